/*
 * Shows purchase options as a single-choice list: each row shows its title, description, price and
 * profile count. The row whose index equals selectedPosition gets a checked radio button and the
 * selected backgrounds, and every other row gets the unselected look. Tapping a row stores its
 * position, passes the item to the listener, then rebinds every row so that only the tapped row
 * looks selected. Because selectedPosition starts at 0, the first option appears selected before
 * any tap.
 */
package com.talledor.askquestion.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.askquestion.ui.activity.AskQuestionPurchaseActivity
import com.talledor.enterprise.listener.IClickListener
import com.talledor.utils.inflate
import java.util.ArrayList
import javax.inject.Singleton

@Singleton
class AskQuestionPurchaseAdapter(
    val items: ArrayList<AskQuestionPurchaseActivity.PurchaseModel>,
    val listener: IClickListener
) :
    RecyclerView.Adapter<AskQuestionPurchaseAdapter.ViewHolder>() {
    lateinit var context: Context
    /**
     * This is the index of the highlighted row. It is never range-checked, so on an empty list no
     * row matches it.
     */
    var selectedPosition = 0

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val txtQuestionCount = itemView.findViewById(R.id.txtMembersCount) as AppCompatTextView
        val txtDes = itemView.findViewById(R.id.txtDes) as AppCompatTextView
        val txtCount = itemView.findViewById(R.id.txtCount) as AppCompatTextView
        val txtPrice = itemView.findViewById(R.id.txtPrice) as AppCompatTextView
        val llRootlayer = itemView.findViewById(R.id.llRootlayer) as LinearLayout
        val radiobutton = itemView.findViewById(R.id.radiobutton) as AppCompatRadioButton
        val llSubsSel = itemView.findViewById(R.id.llSubsSel) as RelativeLayout
        val llSubs = itemView.findViewById(R.id.llSubs) as LinearLayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_aq_purchase))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]
            holder.txtQuestionCount.text = item.title
            holder.txtDes.text = item.description
            holder.txtPrice.text = item.price
            holder.txtCount.text = item.profileCount
            // Both branches set the radio button and both backgrounds, so a recycled view never
            // keeps another row's state. For example, with selectedPosition 2, row 2 is checked
            // with the green border and rows 0, 1 and 3 are unchecked.
            if (selectedPosition == position) {
                holder.radiobutton.isChecked = true
                holder.llSubsSel.setBackgroundResource(R.drawable.item_green_border_ai)
                holder.llSubs.setBackgroundResource(R.drawable.item_aq_purchase_bg)
            } else {
                holder.radiobutton.isChecked = false
                holder.llSubsSel.setBackgroundResource(R.drawable.item_aq_purchase_bg)
                holder.llSubs.setBackgroundResource(R.drawable.aq_sub_unselect)
            }
            // The lambda captures the position from bind time. This stays correct because
            // notifyDataSetChanged rebinds all rows after each tap.
            holder.llRootlayer.setOnClickListener {
                // The selection is updated before the listener runs, so the listener sees the new
                // index if it reads selectedPosition.
                selectedPosition = position
                listener.itemClick(item)
                // A full refresh repaints the row that was selected before as unselected, as well
                // as the newly tapped row.
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            // The error is only logged, so the row keeps whatever fields were set before the
            // failure.
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

}
