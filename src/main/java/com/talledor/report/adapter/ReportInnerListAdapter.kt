/*
 * Shows each inner list entry as a title line and a subtitle line; the item count and the bound
 * data both come from the same items list given to the constructor.
 */
package com.talledor.report.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.report.model.ReportsModel
import com.talledor.utils.inflate

class ReportInnerListAdapter(
    val items: List<ReportsModel.DetailsModel.Item.ItemX>,
    val activity: FragmentActivity
) : RecyclerView.Adapter<ReportInnerListAdapter.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder; it is lateinit, so any earlier read throws.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_report_inner_list))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            try {
                // If the lookup or a text set fails, the stack trace is printed and the row keeps
                // what it showed before.
                val x = items.get(position)
                txtTitle.text = x.title
                txtSubTitle.text = x.subTitle
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int = items.size
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        val txtSubTitle: AppCompatTextView = itemView.findViewById(R.id.txtSubTitle)
    }

}
