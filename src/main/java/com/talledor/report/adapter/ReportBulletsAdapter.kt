/*
 * Shows each bullet entry as a single line of text taken from the entry's subtitle; the title is
 * not displayed, and each bound value is also printed to standard output.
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
import javax.inject.Singleton

@Singleton
class ReportBulletsAdapter(
    val items: List<ReportsModel.DetailsModel.Item.ItemX>,
    val activity: FragmentActivity
) : RecyclerView.Adapter<ReportBulletsAdapter.ViewHolder>() {
    /**
     * Assigned from the parent in onCreateViewHolder; it is lateinit, so reading it before then
     * throws.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_report_bullet_list))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            try {
                // An out-of-range position or any other failure is printed as a stack trace and
                // leaves the row's text from its earlier binding.
                val x = items.get(position)
                txtTitle.text = x.subTitle
                println(":// ReportBulletsAdapter " + x.subTitle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int = items.size
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
    }

}
