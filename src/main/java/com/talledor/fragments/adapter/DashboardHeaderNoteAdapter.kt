/*
 * Binds dashboard note entries into a RecyclerView and shows each entry's sub-text with its
 * highlight phrases in bold. onBindViewHolder gathers the text of every subTextHighlight entry
 * into a list and passes it, along with subText, to the private highLight extension, which returns
 * a styled copy. The adapter keeps the items list by reference and reports its size as the item
 * count, so changes to that list appear only after the adapter is notified.
 */
package com.talledor.fragments.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.models.Models
import com.talledor.utils.inflate

import javax.inject.Singleton

import timber.log.Timber

@Singleton
class DashboardHeaderNoteAdapter(val items: ArrayList<Models.DashboardModel.DetailsModel.Item.InnerDetailModel>) :
    RecyclerView.Adapter<DashboardHeaderNoteAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_moments_description))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        // The styled text set at the end of the method replaces this plain assignment.
        holder.tv_description.text = model.subText
        val highlightList: ArrayList<String> = arrayListOf()
        // Highlights keep their order; an empty subTextHighlight list leaves the text with no
        // bold.
        for (i in model.subTextHighlight.indices) {
            highlightList += model.subTextHighlight[i].text
        }

        holder.tv_description.text = model.subText.highLight(highlightList)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Bolds the first occurrence of each non-blank highlight in the text
    private fun String.highLight(toBeHiglightedArray: List<String>): SpannableStringBuilder {
        // The builder holds the whole receiver string, so offsets found in the receiver match span
        // positions one to one.
        val spannableString = SpannableStringBuilder()
        spannableString.append(this)
        try {

            for (ii in toBeHiglightedArray) {
                // Blank highlights are skipped, so a phrase made only of spaces never bolds
                // whitespace.
                if (ii.trim().isNotEmpty()) {
                    // Matching is case-sensitive: for the text "Eat well today" and the highlight
                    // "well", start is 4 and end is 8, so characters 4 to 7 are bolded.
                    val start = this.indexOf(ii)
                    val end = start + ii.length
                    // indexOf returns -1 when the phrase is absent, and then no span is set.
                    if (start >= 0 && end >= 0)
                        spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return spannableString
    }

    /**
     * The description view is looked up once for each holder and then reused on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_description: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_description)
    }
}
