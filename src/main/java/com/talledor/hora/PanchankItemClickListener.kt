/*
 * Handles a tap on one row of the panchak list by storing it as the fragment's selectedPosition,
 * whitening its start time, loading the panchak descriptions for it and refreshing the list.
 */
package com.talledor.hora

import android.view.View

import com.talledor.R

class PanchankItemClickListener(private val fragment: PanchapakshiSheetFragment,
                                private val adapter: PanchapakshiSheetFragment.RecyclerAdapterPanchankByTime,
                                private val position: Int,
                                private val holder: PanchapakshiSheetFragment.RecyclerAdapterPanchankByTime.ViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.selectedPosition = position
        holder.tvStartTime.setTextColor(fragment.resources.getColor(R.color.white))
        // selectedPosition was set just above, so it equals position here.
        fragment.loadDescriptions(fragment.panchakModel, fragment.selectedPosition)
        adapter.notifyDataSetChanged()
    }
}
