/*
 * Shows each ritual set as a row holding its own vertical list. That list's items are bound by a
 * RitualsRecyclerAdapter built from the set's content, its completion flag and the shared audio
 * listener. Until the mark-done tooltip preference is set, binding scrolls the inner list to its
 * first mark-done button. The HTML helpers match those in AudioScrollAdapter: a regex tag check,
 * conversion of HTML to spans, and replacement of each link with a blue clickable span that routes
 * app deep links or other urls.
 */
package com.talledor.rituals.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.rituals.listener.RitualAudioListener
import com.talledor.rituals.model.RitualsModel
import com.talledor.utils.L
import com.talledor.utils.canOpenUrl
import com.talledor.utils.getPrefs
import com.talledor.utils.inflate
import com.talledor.utils.openDeeplinkFromWeb

import java.util.regex.Pattern

import timber.log.Timber

class RitualContentRecyclerAdapter(
    var activity: Activity,
    val items: ArrayList<RitualsModel.DetailsModel.RitualSetModel>,
    val listner: RitualAudioListener
) : RecyclerView.Adapter<RitualContentRecyclerAdapter.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder; because it is lateinit, it is unavailable until the first
     * row is created.
     */
    lateinit var context: Context

    private val HTML_PATTERN = ("<(\"[^\"]*\"|'[^']*'|[^'\">])*>")
    private val pattern: Pattern = Pattern.compile(HTML_PATTERN)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_ritual_content_recycler))
    }

    /**
     * A new inner adapter and layout manager are attached on every bind, so a recycled row never
     * shows the previous set's items. Any exception is printed and swallowed, which can leave the
     * row only partly set up.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val model = items[position]
            holder.recyclerContent.setHasFixedSize(true)
            val adapter = RitualsRecyclerAdapter(activity,model.contentJson,model.completedFlag,listner)
            holder.recyclerContent.setHasFixedSize(true)
            holder.recyclerContent.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            holder.recyclerContent.adapter = adapter
            // While the preference is false, the loop scrolls to the first item typed
            // "MARK_DONE_BUTTON" and returns. If there is none, the new list stays at the top. For
            // example, types [a, b, MARK_DONE_BUTTON] scroll to index 2.
            if (!getPrefs().threeRitualsMarkDoneTooltip) {
                for (i in model.contentJson.indices) {
                    if (model.contentJson[i].type.equals("MARK_DONE_BUTTON")) {
                        holder.recyclerContent.scrollToPosition(i)
                        return
                    }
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
        val recyclerContent: RecyclerView = itemView.findViewById(R.id.recyclerContent)
    }

    /**
     * Finding any tag-shaped substring is enough to return true; a matching failure is logged and
     * reported as false.
     */
    private fun hasHTMLTags(text: String): Boolean {
        val result: Boolean
        try {
            val matcher = pattern.matcher(text)
            result = matcher.find()
        } catch (e: java.lang.Exception) {
            Timber.e(e)
            return false
        }
        return result
    }

    /**
     * Link spans are swapped in a mutable copy of the parsed text. LinkMovementMethod is what
     * delivers taps to the new clickable spans.
     */
    fun setTextViewHTML(text: TextView, html: String?) {
        val sequence: CharSequence = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls: Array<URLSpan> = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                println(":// span url " + span?.url)
                if (span?.url!!.startsWith("insightapp://")) {
                    val arr = span?.url.toString().split("://")
                    // The id split happens only when a "?" comes after at least one character and
                    // an "=" is present. Only the text between the first and second "=" is taken
                    // as the id, so "page?a=1&b=2" yields "page" and "1&b".
                    if (arr[1].indexOf("?") > 0 && arr[1].contains("=")) {
                        val deeplinkarr = arr[1].split("=")
                        L.m("deeplink value", deeplinkarr[0])
                        L.m("id value", deeplinkarr[1])
                        openDeeplinkFromWeb(
                            activity,
                            span!!.url,
                            deeplinkarr[0].split("?")[0],
                            deeplinkarr[1]
                        )
                    } else {
                        openDeeplinkFromWeb(activity, span!!.url, arr[1])

                    }
                } else
                    activity.canOpenUrl(span?.url ?: "")
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.setSpan(
            ForegroundColorSpan(Color.BLUE),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Removed last, after its range and flags were read, so that the replacement span alone
        // handles taps on that text.
        strBuilder.removeSpan(span)
    }
}
