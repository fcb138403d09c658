/*
 * Shows a list of FAQ questions in which at most one row is expanded to reveal its answer, and the
 * answer is built from a list of answer blocks. Binding a row rebuilds its answer area from
 * scratch: each block of type TEXT, LIST_NUMBERS, LIST or IMAGE inflates its own layout and is
 * added only when it has content. Text that contains markup goes through setTextViewHTML, which
 * uses makeLinkClickable to turn each link into a ClickableSpan, so a tap either opens an in-app
 * deeplink or passes the URL to canOpenUrl. The expanded row is held in selPosition, and every tap
 * on a question changes it and redraws the whole list.
 */
package com.talledor.subscription.adapter

import android.app.Activity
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
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.subscription.data.SubscriptionModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.canOpenUrl
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.openDeeplinkFromWeb
import com.talledor.utils.visible

import java.net.URL
import java.util.ArrayList
import java.util.regex.Pattern

import javax.inject.Singleton

import timber.log.Timber

@Singleton
class FaqInnerAdapter(val activity: Activity, private var faqModel: ArrayList<SubscriptionModel.DetailsModel.Item.InnerItemModel>) : RecyclerView.Adapter<FaqInnerAdapter.ViewHolder>() {
    /**
     * Index of the expanded row. Starting at 0 opens the first question, and -1 means every row is
     * collapsed.
     */
    private var selPosition = 0

    /**
     * Matches any tag-like run from '<' to '>', and allows quoted attribute values that themselves
     * contain '>'. For example 'a <b>x</b>' matches, while '3 < 4' does not, because no '>'
     * follows the '<'. The pattern is compiled once and reused by hasHTMLTags for every block.
     */
    private val HTML_PATTERN = "<(\"[^\"]*\"|\'[^\']*\'|[^\'\">])*>"
    private val pattern = Pattern.compile(HTML_PATTERN)

    override fun getItemCount() = faqModel.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(parent.inflate(R.layout.item_sub_faq))


    /**
     * Stops any animation still running on the row before its view can be reused.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.clearAnimation()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = faqModel[position]

        // The last row has no divider below it. The else branch is needed because a recycled
        // holder may still carry the hidden state from a row that was last earlier.
        if (position == faqModel.size - 1) {
            gone(holder.viewDivider)
        } else {
            visible(holder.viewDivider)
        }

        if (selPosition == position) {
            visible(holder.llAnswerSection)
            holder.imageArrow.setImageResource(R.drawable.ic_guide_collapse)
        } else {
            gone(holder.llAnswerSection)
            holder.imageArrow.setImageResource(R.drawable.ic_guide_expand)
        }

        // Tapping the open row sets -1, which collapses it. Tapping any other row moves the
        // expansion there, and notifyDataSetChanged rebinds every row so the previously open one
        // closes. holder.adapterPosition is read at click time rather than the captured position,
        // so the value reflects where the row is when it is tapped.
        holder.llRootlayer.setOnClickListener {
            if (selPosition != holder.adapterPosition) {
                selPosition = holder.adapterPosition
            } else {
                selPosition = -1
            }

            notifyDataSetChanged()

        }
        holder.txtQuestions.text = data.question

        // A recycled holder keeps the previous item's answer views, so they are cleared before the
        // blocks are added again.
        holder.llAnswerSection.removeAllViews()

        // Blocks are appended in list order, and a type other than the four handled below adds
        // nothing. In each branch the inflated view is attached only when the block has content,
        // so an empty block leaves no gap.
        data.answerSets.forEach {
            if (it.type.equals("TEXT")) {

                val linearLayout = holder.llAnswerSection.inflate(R.layout.item_article_detail_text)

                val InnerCaption = linearLayout.findViewById(R.id.innerCaption) as TextView

                if (it.value.isNotEmpty()) {
                    InnerCaption.visibility = View.VISIBLE
                    val html = it.value
                    if (hasHTMLTags(html)) {
                        setTextViewHTML(InnerCaption, html)
                    } else {
                        InnerCaption.text = it.value
                    }
                    // The font is applied after the text is set. The link colour follows the
                    // night-mode check so that links contrast with the current theme.
                    updateFont(InnerCaption, it.value_font_family)
                    if (isNightModeEnabled(activity)) {
                        InnerCaption.setLinkTextColor(Color.WHITE)
                    } else {
                        InnerCaption.setLinkTextColor(Color.BLACK)
                    }

                    holder.llAnswerSection.addView(linearLayout)
                } else {
                    InnerCaption.visibility = View.GONE
                }
            } else if (it.type.equals("LIST_NUMBERS")) {
                val linearLayout = holder.llAnswerSection.inflate(R.layout.item_article_detail_list_text_number)
                val InnerCaption = linearLayout.findViewById(R.id.innerCaption) as TextView
                val InnerIndex = linearLayout.findViewById(R.id.innerIndex) as TextView

                if (it.value.isNotEmpty()) {

                    // An index of "3" is shown as "3.". An empty index hides the number view but
                    // still shows the text.
                    if (it.index.isNotEmpty()) {
                        InnerIndex.visibility = View.VISIBLE
                        updateFont(InnerIndex, it.value_font_family)
                        InnerIndex.text = it.index + "."
                    } else {
                        InnerIndex.visibility = View.GONE
                    }

                    InnerCaption.visibility = View.VISIBLE
                    val html = it.value
                    if (hasHTMLTags(html)) {
                        setTextViewHTML(InnerCaption, html)
                    } else {
                        InnerCaption.text = it.value
                    }
                    updateFont(InnerCaption, it.value_font_family)
                    if (isNightModeEnabled(activity)) {
                        InnerCaption.setLinkTextColor(Color.WHITE)
                    } else {
                        InnerCaption.setLinkTextColor(Color.BLACK)
                    }
                    holder.llAnswerSection.addView(linearLayout)
                } else {
                    InnerIndex.visibility = View.GONE
                    InnerCaption.visibility = View.GONE
                }
            } else if (it.type.equals("IMAGE")) {

                val linearLayout = holder.llAnswerSection.inflate(R.layout.item_article_detail_image)

                val InnerImage = linearLayout.findViewById(R.id.innerImage) as ImageView

                if (it.url.isNotEmpty()) {
                    InnerImage.visibility = View.VISIBLE

                    // Tapping the image opens redirectpath only when one is set; otherwise the tap
                    // does nothing.
                    InnerImage.setOnClickListener { _ ->
                        if (!it.redirectpath.isNullOrEmpty()) {
                            activity.canOpenUrl(it.redirectpath, "Y")
                        }
                    }
                    // For images on this host, only URL.file is passed to
                    // CreatePreSignedUrl.gets3Imageurl, and its result is loaded instead of the
                    // raw URL. URL.file holds the path plus any query string. The URL constructor
                    // throws MalformedURLException if the string is not a valid URL.
                    if (it.url.contains("us-west-2.amazonaws.com")) {
                        val url = URL(it.url)
                        val path: String = url.file
                        val urlimg = CreatePreSignedUrl.gets3Imageurl(path)
                        InnerImage.load(urlimg)
                    } else {
                        InnerImage.load(it.url)
                    }
                    holder.llAnswerSection.addView(linearLayout)
                } else {
                    InnerImage.visibility = View.GONE
                }
            } else if (it.type.equals("LIST")) {

                val linearLayout = holder.llAnswerSection.inflate(R.layout.item_article_detail_list_text)

                val InnerCaption = linearLayout.findViewById(R.id.innerCaption) as TextView

                if (it.value.isNotEmpty()) {
                    InnerCaption.visibility = View.VISIBLE
                    val html = it.value
                    if (hasHTMLTags(html)) {
                        setTextViewHTML(InnerCaption, html)
                    } else {
                        InnerCaption.text = it.value
                    }
                    updateFont(InnerCaption, it.value_font_family)
                    if (isNightModeEnabled(activity)) {
                        InnerCaption.setLinkTextColor(Color.WHITE)
                    } else {
                        InnerCaption.setLinkTextColor(Color.BLACK)
                    }
                    holder.llAnswerSection.addView(linearLayout)
                } else {
                    InnerCaption.visibility = View.GONE
                }
            }


        }

    }


    /**
     * Looks up the row's views once per holder, so each bind reuses them instead of searching the
     * layout again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtQuestions: TextView = itemView.findViewById(R.id.txtQuestions)
        val llRootlayer: LinearLayoutCompat = itemView.findViewById(R.id.llRootlayer)
        val llAnswerSection: LinearLayoutCompat = itemView.findViewById(R.id.llAnswerSection)
        val imageArrow: ImageView = itemView.findViewById(R.id.imageArrow)
        val viewDivider: View = itemView.findViewById(R.id.viewDivider)
    }

    /**
     * Maps a style name from the block to a typeface and a size, and the textSize setter takes the
     * size in sp. Any name that is not listed, including an empty one, falls back to the regular
     * face at 16.
     */
    private fun updateFont(txtKey: TextView, value_font_family: String) {

        when (value_font_family) {
            "Body1" -> {
                txtKey.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                txtKey.textSize = 18f
            }
            "Body2" -> {
                txtKey.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                txtKey.textSize = 16f
            }
            "Headline1" -> {
                txtKey.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                txtKey.textSize = 26f
            }
            "Headline2" -> {
                txtKey.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                txtKey.textSize = 24f
            }
            "Headline3" -> {
                txtKey.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                txtKey.textSize = 22f
            }
            "Headline4" -> {
                txtKey.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                txtKey.textSize = 20f
            }
            "Headline5" -> {
                txtKey.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                txtKey.textSize = 18f
            }
            "Headline6" -> {
                txtKey.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                txtKey.textSize = 16f
            }
            "Subtitle1" -> {
                txtKey.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                txtKey.textSize = 22f
            }
            "Subtitle2" -> {
                txtKey.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                txtKey.textSize = 20f
            }
            "Caption" -> {
                txtKey.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                txtKey.textSize = 16f
            }
            "Button" -> {
                txtKey.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                txtKey.textSize = 16f
            }
            "Overline" -> {
                txtKey.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                txtKey.textSize = 18f
            }
            else -> {
                txtKey.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                txtKey.textSize = 16f
            }
        }
    }

    private fun hasHTMLTags(html: String): Boolean {
        return try {
            // find() reports a tag anywhere in the string rather than requiring the whole string
            // to match. Any exception is logged and the text is treated as plain.
            pattern.matcher(html).find()
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    /**
     * Replaces one URLSpan with a ClickableSpan over the same range and with the same flags, then
     * colours that range to suit the current theme.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                println(":// span url " + span.url)
                if (span.url.startsWith("align27://")) {
                    val list = (span.url ?: "").split("://")

                    if (list.get(1).indexOf("?", 0) > 0) {
                        val list = list.get(1).split("=")
                        L.m("deeplink value", list.get(0))
                        L.m("id value", list.getOrElse(1) { "" })
                        activity.openDeeplinkFromWeb(span.url,list.get(0).split("?").get(0),list.getOrElse(1) { "" })
                    } else {
                        activity.openDeeplinkFromWeb(span.url,list.get(1))
                    }
                } else {
                    // Any link without the align27 scheme is passed to canOpenUrl unchanged.
                    activity.canOpenUrl(span.url ?: "")
                }

            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.setSpan(ForegroundColorSpan(Color.BLUE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (isNightModeEnabled(activity)) {
            strBuilder.setSpan(ForegroundColorSpan(Color.WHITE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            strBuilder.setSpan(ForegroundColorSpan(Color.BLACK), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Removing the original URLSpan leaves only the custom click handler on the range, so the
        // default URL handling does not also fire.
        strBuilder.removeSpan(span)
    }

    fun setTextViewHTML(text: TextView, html: String) {
        val sequence = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        // getSpans returns an array, so makeLinkClickable can remove spans from the builder during
        // the loop without disturbing the iteration.
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // would not respond.
        text.movementMethod = LinkMovementMethod.getInstance()
    }
}
