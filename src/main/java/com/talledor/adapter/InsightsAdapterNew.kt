/*
 * Works like the radio-button option list but shows a checkbox and an icon per row. Binding sets
 * the check state from selectedList, the title, and an icon loaded from imagePath, signing S3
 * links first. A tap toggles the row's position in selectedList within max, passes the list to
 * listener.itemClick and rebinds only that row.
 */
package com.talledor.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.aichat.listener.IClickListener
import com.talledor.models.Models
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.inflate
import com.talledor.utils.load
import java.net.URL
import javax.inject.Singleton

@Singleton
class InsightsAdapterNew(
    val items: ArrayList<Models.UserRegister.DetailsModel.WhatBringsYouHere>,
    val min: Int = 0,
    val max: Int = 0,
    val listener: IClickListener
) : RecyclerView.Adapter<InsightsAdapterNew.ViewHolder>() {

    lateinit var context: Context

    /**
     * Stores adapter positions; the listener is handed this same list on every tap.
     */
    var selectedList = ArrayList<Int>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_insights_list_new))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            with(items[position]) {
                holder.radiobuttion.isChecked = selectedList.contains(position)
                holder.radiobuttion.isClickable = false

                holder.txtTitle.text = this.value

                // Rows with a null or empty imagePath get no load call, so img_icon is cleared
                // instead.
                if (imagePath != null && imagePath!!.isNotEmpty()) {
                    // S3-hosted images need a pre-signed URL
                    if (imagePath!!.contains("us-west-2.amazonaws.com")) {
                        // URL(...).file keeps the path and query of imagePath and drops the scheme
                        // and host before signing; a malformed imagePath throws here and lands in
                        // the catch below.
                        var url = CreatePreSignedUrl.gets3Imageurl(URL(imagePath).file)

                        holder.img_icon.load(url)
                    } else {
                        holder.img_icon.load(imagePath!!)
                    }
                } else {
                    // Clearing matters because a recycled holder would otherwise keep the icon of
                    // the row it showed before.
                    holder.img_icon.setImageDrawable(null)
                }


                holder.llRootlayer.setOnClickListener {
                    if (selectedList.contains(position)) {
                        selectedList.remove(position)
                    } else if (selectedList.size < max) {
                        selectedList.add(position)
                    }
                    listener.itemClick(selectedList)
                    // Rebinding only this row is enough, because a tap never changes another row's
                    // check state.
                    notifyItemChanged(position)

                }

            }

        } catch (e: Exception) {
            // Any failure while binding, such as a bad image URL, is only printed and leaves the
            // row partly bound.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val radiobuttion: AppCompatCheckBox = itemView.findViewById(R.id.radiobuttion)
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        val img_icon: AppCompatImageView = itemView.findViewById(R.id.img_icon)
        val llRootlayer: LinearLayoutCompat = itemView.findViewById(R.id.llRootlayer)

    }

}
