/*
 * Handles a tap on one row of the panchapakshi list by storing it as the fragment's
 * selectedPosition, whitening its start time, loading the panchapakshi descriptions for it and
 * refreshing the list.
 */
package com.talledor.hora

import android.view.View

import com.talledor.R

class PanchapakshiItemClickListener(private val fragment: PanchapakshiSheetFragment,
                                    private val adapter: PanchapakshiSheetFragment.RecyclerAdapterPanchapakshiByTime,
                                    private val position: Int,
                                    private val holder: PanchapakshiSheetFragment.RecyclerAdapterPanchapakshiByTime.ViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.selectedPosition = position
        holder.tvStartTime.setTextColor(fragment.resources.getColor(R.color.white))
        fragment.loadDescriptions(fragment.panchapakshiModel, fragment.selectedPosition)
        // Unlike the hora listener, this leaves the list's background gradient unchanged.
        adapter.notifyDataSetChanged()
    }
}
