/*
 * Feeds a RecyclerView from a mixed list in which String entries act as section headers and every
 * other entry is a detail row, and also answers a sticky-header decoration's queries.
 * getItemViewType classifies each position, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder receives the entry. The decoration calls getHeaderPositionForItem to find the
 * section above a row, then getHeaderLayout and bindHeaderData to draw that header. All methods
 * index the same dataList.
 */
package com.talledor.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.models.Models

/**
 * getItemViewType returns these codes, and onCreateViewHolder branches on them.
 */
const val TYPE_HEADER = 0
const val TYPE_ITEM = 1

class UserAdapter(
    val dataList: List<Any>, val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    StickyHeaderItemDecoration.StickyHeaderInterface {

    /**
     * The header type gets the transit detail box layout; any other type falls through to the item
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val layout =
                LayoutInflater.from(parent.context).inflate(R.layout.item_transit_detail_box, parent, false)
            ViewHolderHeader(layout)
        } else {
            val layout =
                LayoutInflater.from(parent.context).inflate(R.layout.item_personal_list, parent, false)
            ViewHolderItem(layout)
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Non-String entries reach the item branch and are cast to DetailItem, so any other type in
     * dataList throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataItem = dataList[position]
        when (holder) {
            is ViewHolderItem -> {
                val detailModel = dataItem as Models.PersonalDetailModel.DetailsModel.Item.DetailItem
                println(":// dataItem.YourTranistText " + detailModel.yourTranistText)
                if (detailModel.leftText.isNotEmpty()) {

                }
                when (detailModel.planet) {
                    "Saturn" -> {}
                    "Mercury" -> {}
                    "Sun" -> {}
                    "Ketu" -> {}
                    "Mars" -> {}
                    "Moon" -> {}
                    "Rahu" -> {}
                    "Venus" -> {}
                    "Jupiter" -> {}
                }
            }

            is ViewHolderHeader -> {
                println(":// dataItem.toString() $dataItem")
            }
        }
    }

    inner class ViewHolderItem(view: View) : RecyclerView.ViewHolder(view)
    class ViewHolderHeader(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The type comes only from the runtime class: every String entry is a header and anything else
     * is an item.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position] is String) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }

    /**
     * Walks backward from the given position to the nearest String entry and returns 0 when none
     * is found. For example, with ["A", x, "B", y], position 3 yields 2 and position 1 yields 0.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var itemPosition = itemPosition

        var headerPosition = 0
        do {
            if (isHeader(itemPosition)) {
                headerPosition = itemPosition
                break
            }
            itemPosition -= 1
        } while (itemPosition >= 0)
        return headerPosition
    }

    /**
     * Every section uses the same sticky header layout, whatever the position.
     */
    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.item_personalized_header
    }

    /**
     * Assumes the inflated header root is a LinearLayout whose first child is a TextView; the
     * title is the header entry's toString().
     */
    override fun bindHeaderData(header: View, headerPosition: Int) {
        //Set header item without convert view
        val linearLayout: LinearLayout = header as LinearLayout
        val textView = linearLayout.getChildAt(0) as TextView
        textView.text = dataList[headerPosition].toString()

    }

    /**
     * The sticky-header lookup relies on this; it indexes dataList directly, so an out-of-range
     * position throws.
     */
    override fun isHeader(itemPosition: Int): Boolean {
        println(":// itemPosition " + dataList[itemPosition] is String)
        return dataList[itemPosition] is String
    }


}
