/*
 * Gives a RecyclerView an adapter with no rows, so the list shows nothing while an adapter stays
 * attached.
 */
package com.talledor.utils

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class EmptyAdapter : RecyclerView.Adapter<EmptyAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(android.R.layout.simple_list_item_1))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

    /**
     * With zero items, RecyclerView never calls the view holder methods above.
     */
    override fun getItemCount(): Int {
        return 0
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
