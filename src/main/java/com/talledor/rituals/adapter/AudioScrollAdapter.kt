/*
 * Binds each mantra entry of a ritual to a row that shows its caption and, when the entry has an
 * audio url, a play/pause icon. Captions that contain something shaped like a markup tag go
 * through setTextViewHTML. That method turns the HTML into spans and has makeLinkClickable swap
 * each link for a custom blue span; other captions are set as plain text. Tapping the top layer of
 * a row that has a url hands a parsed Uri and the row's icon to the listener.
 */
package com.talledor.rituals.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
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

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.rituals.listener.RitualAudioListener
import com.talledor.rituals.model.RitualsModel
import com.talledor.utils.L
import com.talledor.utils.canOpenUrl
import com.talledor.utils.gone
import com.talledor.utils.getstyleFromText
import com.talledor.utils.inflate
import com.talledor.utils.openDeeplinkFromWeb
import com.talledor.utils.visible

import java.util.regex.Pattern

import timber.log.Timber

class AudioScrollAdapter(
    var activity: Activity,
    val items: ArrayList<RitualsModel.DetailsModel.RitualSetModel.ContentJsonModel.InnerItemsModel.MantraInnerModel>,
    val listner: RitualAudioListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder; because it is lateinit, reading it before the
     * first view holder is created throws.
     */
    lateinit var context: Context

    /**
     * Matches a "<", then any mix of quoted strings and characters other than quotes and ">", then
     * a ">". For example, "a <b>c</b>" matches at "<b>", while "1 < 2" has no closing ">" and does
     * not match. A ">" inside a quoted attribute value does not end the match.
     */
    private val HTML_PATTERN = ("<(\"[^\"]*\"|'[^']*'|[^'\">])*>")
    private val pattern: Pattern = Pattern.compile(HTML_PATTERN)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return AudioViewHolder(parent.inflate(R.layout.item_three_day_rituals_audio))

    }

    /**
     * Holders are recycled with their old state, so every bind sets the text appearance, the icon
     * visibility and the click listener again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AudioViewHolder
        val model = items[position]
        val selected_style = getstyleFromText(model.value_font_family)
        holder.tvTitle.setTextAppearance(activity, selected_style)
        if (hasHTMLTags(model.caption)) {
            setTextViewHTML(holder.tvTitle, model.caption)
        } else {
            holder.tvTitle.text = model.caption
        }

        if (model.url.length > 0) {
            holder.img_play_pause_icon.visible()
        } else {
            holder.img_play_pause_icon.gone()
        }
        if (model.url.length > 0) {
            holder.llTopLayer.setOnClickListener {
                // On every API level the url is parsed as is.
                val audioUri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    Uri.parse(model.url)
                } else {
                    Uri.parse(model.url)
                }

                listner.playAudio(audioUri, holder.img_play_pause_icon)
            }
        } else {
            // Cleared for rows without a url, so a recycled row does not keep the previous item's
            // playback listener.
            holder.llTopLayer.setOnClickListener(null)
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutContainer: LinearLayoutCompat = itemView.findViewById(R.id.layoutContainer)
    }


    /**
     * Returns true as soon as the tag pattern is found anywhere in the text. An exception from
     * matching is logged and treated as no tags, so the caption falls back to plain text.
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
     * Parses the HTML into spans and copies them into a mutable builder so the link spans can be
     * replaced. LinkMovementMethod is set so that taps on the replacement ClickableSpans reach
     * their onClick.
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

    /**
     * Reads the link's range and flags before removing it, then places a ClickableSpan and a blue
     * colour span over the same range. Once the URLSpan is removed, the new span is the only click
     * target there.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                println(":// span url " + span?.url)
                if (span?.url!!.startsWith("insightapp://")) {
                    val arr = span?.url.toString().split("://")
                    // A "?" at index 0, no "?" at all, or no "=" sends the whole remainder as a
                    // single argument.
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
        strBuilder.removeSpan(span)
    }

    //viewholders
    class AudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up once per holder and reused for every item bound to it.
         */
        var tvTitle = itemView.findViewById<AppCompatTextView>(R.id.tvAudioTitle)
        var llTopLayer = itemView.findViewById<LinearLayoutCompat>(R.id.llTopLayer)
        var img_play_pause_icon =
            itemView.findViewById<AppCompatImageView>(R.id.img_play_pause_icon)
    }
}
