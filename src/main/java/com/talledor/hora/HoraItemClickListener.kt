/*
 * Handles a tap on one row of the hora list. It stores that row as the fragment's
 * selectedPosition, turns its start time white, loads that row's descriptions, recolours the list
 * layer's background gradient from the row's top and bottom colour codes, then redraws the list.
 */
package com.talledor.hora

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout

import com.talledor.R

class HoraItemClickListener(private val fragment: PanchapakshiSheetFragment,
                            private val adapter: PanchapakshiSheetFragment.RecyclerAdapterHoraByTime,
                            private val position: Int,
                            private val holder: PanchapakshiSheetFragment.RecyclerAdapterHoraByTime.ViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.selectedPosition = position
        holder.tvStartTime.setTextColor(fragment.resources.getColor(R.color.white))
        fragment.loadDescriptions(fragment.horaModel, position)
        val background: Drawable? = fragment.view!!.findViewById<LinearLayout>(R.id.llHoraListLayer)
                .background
        // The cast throws if the layer's background is not a GradientDrawable. The colour codes
        // are stored without a leading '#', so one is added before parsing.
        val gradientDrawable: GradientDrawable = background as GradientDrawable
        gradientDrawable.setColors(intArrayOf(
                Color.parseColor("#" + adapter.items[position].topColorCode),
                Color.parseColor("#" + adapter.items[position].bottomColorCode))
        )

        // Rebinds every row after selectedPosition has changed, not only the tapped one.
        adapter.notifyDataSetChanged()

    }
}
