/*
 * Shows subscription plans as a single-choice list. Each row gets a checked radio button and blue
 * border when it is the selected position, or a gray background otherwise. Rows matching the
 * current product id are dimmed, and prices come from localprice by pack type. Tapping a row
 * records its position, reports its product id to the listener and rebinds every row so the
 * highlight moves.
 */
package com.talledor.enterprise.purchase.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.talledor.enterprise.getstart.model.EnterpriseSubscriptionModel
import com.talledor.enterprise.listener.IClickListener
import com.talledor.utils.inflate
import com.talledor.utils.localprice

class SubscriptionListAdapter(
    private val activity: Activity,
    private val items: ArrayList<EnterpriseSubscriptionModel.DetailsModel.SubscriptionContentModel.Subscription>,
    private val pId: String,
    private val listener: IClickListener,
) :
    RecyclerView.Adapter<SubscriptionListAdapter.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder; reading it before any holder is created throws.
     */
    private lateinit var context: Context
    /**
     * Index of the highlighted row; starts at the first item.
     */
    var selectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(com.talledor.R.layout.item_subs_list))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val radiobutton: AppCompatRadioButton
        val txtMembersCount: AppCompatTextView
        val txtMonth: AppCompatTextView
        val txtPrice: AppCompatTextView
        val txtDes: AppCompatTextView
        val llSubs: LinearLayout

        init {
            radiobutton = itemView.findViewById(com.talledor.R.id.radiobutton)
            txtMembersCount = itemView.findViewById(com.talledor.R.id.txtMembersCount)
            txtMonth = itemView.findViewById(com.talledor.R.id.txtMonth)
            txtPrice = itemView.findViewById(com.talledor.R.id.txtPrice)
            txtDes = itemView.findViewById(com.talledor.R.id.txtDes)
            llSubs = itemView.findViewById(com.talledor.R.id.llSubs)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any failure while binding is printed and leaves the row partly filled.
        try {
            val d = items[position]

            if (selectedPosition == position) {
                holder.radiobutton.isChecked = true
                holder.llSubs.background = activity.getDrawable(com.talledor.R.drawable.ep_border_blue)
            } else {
                holder.radiobutton.isChecked = false
                holder.llSubs.background = activity.getDrawable(com.talledor.R.drawable.ep_subs_gray_unselect)
            }

            // A row whose product id equals pId, ignoring case, is drawn at half opacity and
            // unchecked even when selected, which overrides the step above.
            if (pId.equals(d.androidProductId, ignoreCase = true)) {
                holder.llSubs.alpha = 0.5f
                holder.radiobutton.isChecked = false
            } else {
                holder.llSubs.alpha = 1.0f
            }

            holder.txtMembersCount.text = d.title
            holder.txtMonth.text = d.durationTxt

            // Pack types 5Profile, 10Profile and 20Profile map to localprice fields; any other
            // type leaves the price text as it was, and an exception falls back to the model's own
            // price.
            try {
                if (d.packType.equals("5Profile", ignoreCase = true))
                    holder.txtPrice.text = localprice.profile_5
                else if (d.packType.equals("10Profile", ignoreCase = true))
                    holder.txtPrice.text = localprice.profile_10
                else if (d.packType.equals("20Profile", ignoreCase = true))
                    holder.txtPrice.text = localprice.profile_20
                else
                    println(":// price not setting for all " + d.packType)
            } catch (e: Exception) {
                println("exception")
                holder.txtPrice.text = d.price
            }

            holder.txtDes.text = d.subTitle

            // Captures the position and item from this bind; notifyDataSetChanged rebinds every
            // row so the previous selection is redrawn unselected.
            holder.llSubs.setOnClickListener {
                selectedPosition = position
                listener.itemClick(d.androidProductId)
                notifyDataSetChanged()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
