/*
 * Binds each string in the list, in order, to one inflated tag view.
 */
package com.talledor.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talledor.databinding.ItemTranistTagBinding

/**
 * Shows a transit's planet tags as a row of text chips (item_tranist_tag).
 */
class TransitTagAdapter(private val items: List<String>) :
    RecyclerView.Adapter<TransitTagAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTranistTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes the list directly, so the count and the items always come from the
        // same list.
        holder.binding.txtTag.text = items[position]
    }

    class ViewHolder(val binding: ItemTranistTagBinding) : RecyclerView.ViewHolder(binding.root)
}
