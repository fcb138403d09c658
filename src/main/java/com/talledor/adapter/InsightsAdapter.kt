/*
 * Lists options as rows with a radio button and lets the user pick up to max of them. Each tap on
 * a row toggles its position in selectedList, passes the whole list to listener.itemClick and
 * rebinds every row. onBindViewHolder then redraws each radio button from selectedList.
 */
package com.talledor.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.aichat.listener.IClickListener
import com.talledor.models.Models
import com.talledor.utils.inflate
import javax.inject.Singleton

@Singleton
class InsightsAdapter(
    val items: ArrayList<Models.UserRegister.DetailsModel.WhatBringsYouHere>,
    val min: Int = 0,
    val max: Int = 0,
    val listener: IClickListener
) : RecyclerView.Adapter<InsightsAdapter.ViewHolder>() {

    lateinit var context: Context

    /**
     * Holds adapter positions, not items; the listener receives this same list after each change.
     */
    var selectedList = ArrayList<Int>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_insights_list))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            with(items[position]) {
                holder.radiobuttion.isChecked = selectedList.contains(position)
                // The button only shows state; selection changes go through the row's click
                // listener.
                holder.radiobuttion.isClickable = false

                holder.txtTitle.text = this.value

                holder.llRootlayer.setOnClickListener {
                    if (selectedList.contains(position)) {
                        selectedList.remove(position)
                    } else if (selectedList.size < max) {
                        selectedList.add(position)
                    }
                    listener.itemClick(selectedList)
                    notifyDataSetChanged()
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val radiobuttion: RadioButton = itemView.findViewById(R.id.radiobuttion)
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        val llRootlayer: LinearLayoutCompat = itemView.findViewById(R.id.llRootlayer)

    }

}
