/*
 * Shows each box entry as a title and subtitle over a background tinted with the entry's colour
 * code. onBindViewHolder sets the texts first and tints afterwards in its own try block, so a bad
 * colour code still leaves the texts in place.
 */
package com.talledor.report.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.report.model.ReportsModel
import com.talledor.utils.inflate
import timber.log.Timber
import javax.inject.Singleton

@Singleton
class ReportBoxItemAdapter(
    val items: List<ReportsModel.DetailsModel.Item.ItemX>,
    val activity: FragmentActivity
) : RecyclerView.Adapter<ReportBoxItemAdapter.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder; it is lateinit, so reading it before then throws.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_report_box_list))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            try {
                val x = items.get(position)
                txtTitle.text = x.title
                txtSubTitle.text = x.subTitle
                try {
                    // mutate() gives this view its own drawable state, so the tint does not spread
                    // to other views whose backgrounds come from the same resource.
                    val wrappedDrawable = DrawableCompat.wrap(
                        holder.llRootlayer.background
                    ).mutate()
                    // The code is stored without the hash, so "FF5722" becomes "#FF5722"; a value
                    // Color.parseColor rejects throws, is logged by Timber.e, and the background
                    // keeps its current look, which on a recycled row may be an earlier entry's
                    // tint.
                    DrawableCompat.setTint(wrappedDrawable, Color.parseColor("#" + x.colourCode))
                    holder.llRootlayer.setBackgroundDrawable(wrappedDrawable)
                } catch (e: Exception) {
                    Timber.e(e)
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int = items.size
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        val llRootlayer: LinearLayoutCompat = itemView.findViewById(R.id.llRootlayer)
        val txtSubTitle: AppCompatTextView = itemView.findViewById(R.id.txtSubTitle)
    }

}
