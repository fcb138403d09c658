/*
 * Shows a list of FAQ questions as an accordion in which at most one row is expanded at a time,
 * and builds each answer from a list of typed content entries. Binding reads the shared
 * selPosition to choose the expanded or collapsed look, and a tap on a row changes selPosition and
 * refreshes the whole list. Text entries that contain markup go through setTextViewHTML, which
 * calls makeLinkClickable once for each link so that a tap either opens an in-app deep link or
 * opens a URL. updateFont maps a style name from the data to a typeface and a text size.
 */
package com.talledor.faq.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.articles.ArticleModel
import com.talledor.faq.FaqModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.canOpenUrl
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.load
import com.talledor.utils.openDeeplinkFromWeb
import com.talledor.utils.visible

import java.net.URL
import java.util.regex.Matcher
import java.util.regex.Pattern

import timber.log.Timber

class GuideListAdapter(
    val activity: Activity,
    models: ArrayList<FaqModel.DetailsModel.Item>?
) : RecyclerView.Adapter<GuideListAdapter.ViewHolder>() {
    /**
     * A null list is treated as empty by getItemCount, so onBindViewHolder is never asked for a
     * position and its non-null assertion does not run.
     */
    private var momentItemsModel: ArrayList<FaqModel.DetailsModel.Item>? = models
    /**
     * Adapter position of the one expanded row, or -1 when every row is collapsed.
     */
    private var selPosition: Int = -1
    /**
     * Matches a '<', then any mix of quoted strings and characters that are not quotes or '>',
     * then a closing '>'. For example, "a <b>x</b>" matches at "<b>", while "3 < 4" has no closing
     * '>' and does not match.
     */
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    /**
     * Compiled once per adapter and reused by every hasHTMLTags call.
     */
    private val pattern: Pattern = Pattern.compile(HTML_PATTERN)
    override fun getItemCount(): Int {
        return momentItemsModel?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_guide_faq_list))
    }

    /**
     * Stops any animation still running on a row as it leaves the window, so a recycled view does
     * not carry that animation into its next binding.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.clearAnimation()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model: FaqModel.DetailsModel.Item = momentItemsModel!![position]
        if (selPosition == position) {
            holder.llRootlayer.setBackgroundDrawable(activity.getDrawable(R.drawable.faq_select))
            holder.llAnswerSection.visible()
            holder.imageArrow.setImageResource(R.drawable.ic_guide_collapse)
        } else {
            holder.llAnswerSection.gone()
            holder.llRootlayer.setBackgroundDrawable(activity.getDrawable(R.drawable.faq_unselect))
            holder.imageArrow.setImageResource(R.drawable.ic_guide_expand)
        }
        // Tapping an expanded question collapses it, otherwise it becomes the expanded one
        holder.llRootlayer.setOnClickListener {
            // Reads adapterPosition when the tap happens rather than the bound position, because
            // the holder may have been rebound or shifted since the listener was set.
            if (selPosition != holder.adapterPosition)
                selPosition = holder.adapterPosition
            else
                selPosition = -1
            // A full refresh is needed because two rows change together: the newly expanded row
            // and the row that was expanded before.
            notifyDataSetChanged()
        }



        holder.txtQuestions.text = model.question

        // Recycled holders still hold the previous item's answer views, so without this clear the
        // answers would pile up across bindings.
        holder.llAnswerSection.removeAllViews()

        // The entry type chooses the layout, and types other than the four checked below add
        // nothing. An entry with an empty value or URL is inflated but never added, so it takes no
        // space.
        for (obj in model.answerSet) {

            if (obj.type == "TEXT") {
                val v: View =
                    holder.llAnswerSection.inflate(R.layout.item_article_detail_text)
                val innerCaption1 = v.findViewById<TextView>(R.id.innerCaption)
                if (obj.value.isNotEmpty()) {
                    innerCaption1.isVisible

                    // Markup goes through Html.fromHtml so that tags render and links become
                    // clickable. Plain text is set as it is, so a literal '<' without a matching
                    // '>' is shown unchanged.
                    if (hasHTMLTags(obj.value)) {
                        setTextViewHTML(innerCaption1, obj.value)
                    } else {
                        innerCaption1.text = (obj.value)
                    }

                    updateFont(innerCaption1, obj.value_font_family)

                    holder.llAnswerSection.addView(v)
                } else {
                    innerCaption1.isVisible
                }
            } else if (obj.type == "LIST_NUMBERS") {
                val v: View = holder.llAnswerSection.inflate(
                    R.layout.item_article_detail_list_text_number
                )
                val innerCaption1 = v.findViewById<TextView>(R.id.innerCaption)
                val innerListIndex = v.findViewById<TextView>(R.id.innerIndex)
                if (obj.value.isNotEmpty()) {
                    if (obj.index.isNotEmpty()) {
                        innerListIndex.visibility = View.VISIBLE
                        updateFont(innerListIndex, obj.value_font_family)
                        // The index is shown with a period added, so an index of "3" appears as
                        // "3.", in the same font as the text.
                        innerListIndex.text = obj.index + "."
                    } else {
                        innerListIndex.visibility = View.GONE
                    }

                    innerCaption1.isVisible

                    if (hasHTMLTags(obj.value)) {
                        setTextViewHTML(innerCaption1, obj.value)
                    } else {
                        innerCaption1.text = (obj.value)
                    }

                    updateFont(innerCaption1, obj.value_font_family)

                    holder.llAnswerSection.addView(v)
                } else {
                    innerListIndex.visibility = View.GONE
                    innerCaption1.isVisible
                }
            } else if (obj.type == "IMAGE") {
                val v: View = holder.llAnswerSection.inflate(R.layout.item_article_detail_image)
                val innerImage1 = v.findViewById<ImageView>(R.id.innerImage)
                if (obj.url.isNotEmpty()) {
                    innerImage1.isVisible
                    innerImage1.setOnClickListener {
                        if (!obj.redirectpath.isNullOrEmpty()) {
                            activity.canOpenUrl(obj.redirectpath, "Y")
                        }
                    }

                    // Images hosted on S3 need a pre-signed URL
                    if (obj.url.contains("us-west-2.amazonaws.com")) {
                        val url: URL = URL(obj.url)
                        val s3ImageUrl: String = CreatePreSignedUrl.gets3Imageurl(url.file)
                        innerImage1.load(s3ImageUrl)
                    } else {
                        innerImage1.load(obj.url)
                    }

                    holder.llAnswerSection.addView(v)
                } else {
                    innerImage1.isVisible
                }
            } else if (obj.type == "LIST") {
                val v: View =
                    holder.llAnswerSection.inflate(R.layout.item_article_detail_list_text)
                val innerCaption1 = v.findViewById<TextView>(R.id.innerCaption)
                if (obj.value.isNotEmpty()) {
                    innerCaption1.isVisible

                    if (hasHTMLTags(obj.value)) {
                        setTextViewHTML(innerCaption1, obj.value)
                    } else {
                        innerCaption1.text = (obj.value)
                    }

                    updateFont(innerCaption1, obj.value_font_family)

                    holder.llAnswerSection.addView(v)
                } else {
                    innerCaption1.isVisible
                }
            }
        }

    }

    /**
     * Font choice comes from the style name in the data, and the size is set in sp through the
     * TextView textSize setter. For example, "Headline4" gives inter_semibold at 20, while an
     * empty or unknown name falls to inter_regular at 16.
     */
    private fun updateFont(innerCaption: TextView, value_font_family: String) {
        when (value_font_family) {
            "Headline1" -> {
                innerCaption.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_regular))
                innerCaption.textSize = 26F
            }
            "Headline2" -> {
                innerCaption.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_regular))
                innerCaption.textSize = 24F
            }
            "Headline3" -> {
                innerCaption.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_regular))
                innerCaption.textSize = 22F
            }
            "Headline4" -> {
                innerCaption.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_semibold))
                innerCaption.textSize = 20F
            }
            "Headline5" -> {
                innerCaption.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_semibold))
                innerCaption.textSize = 18F
            }
            "Headline6" -> {
                innerCaption.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_semibold))
                innerCaption.textSize = 16F
            }
            "Subtitle1" -> {
                innerCaption.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_semibold))
                innerCaption.textSize = 22F
            }
            "Subtitle2" -> {
                innerCaption.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_semibold))
                innerCaption.textSize = 20F
            }
            "Body1" -> {
                innerCaption.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_semibold))
                innerCaption.textSize = 18F
            }
            "Body2" -> {
                innerCaption.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_semibold))
                innerCaption.textSize = 16F
            }
            "Overline" -> {
                innerCaption.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_regular))
                innerCaption.textSize = 18F
            }
            "Caption" -> {
                innerCaption.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_regular))
                innerCaption.textSize = 16F
            }
            "Button" -> {
                innerCaption.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_regular))
                innerCaption.textSize = 16F
            }
            else -> {
                innerCaption.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_regular))
                innerCaption.textSize = 16F
            }
        }

    }


    /**
     * Returns true as soon as find() meets the first tag anywhere in the text. If the match
     * throws, the error is logged and the text is treated as plain.
     */
    private fun hasHTMLTags(text: String): Boolean {
        var isHTML: Boolean = false
        try {
            val matcher: Matcher = pattern.matcher(text)
            isHTML = matcher.find()
        } catch (e: Exception) {
            Timber.e(e)
        }

        return isHTML
    }

    /**
     * Puts a ClickableSpan and a blue ForegroundColorSpan over the exact range of the given
     * URLSpan, then removes the URLSpan so that only the custom click handler reacts to taps.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?) {
        val start: Int = strBuilder.getSpanStart(span)
        val end: Int = strBuilder.getSpanEnd(span)
        val flags: Int = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {

                println(":// span url " + span?.url)

                // In-app deep links are routed internally, everything else is opened as a URL
                if (span?.url!!.startsWith("align27://")) {
                    val splits = span?.url.toString().split("://")
                    if (splits[1].indexOf("?")>0 && splits[1].contains("=")) {
                        val deepLinkdata = splits[1].split("=")
                        L.m("deeplink value",deepLinkdata[0])
                        L.m("id value",deepLinkdata[1])
                        activity.openDeeplinkFromWeb(span.url, deepLinkdata[0].split("?")[0], deepLinkdata[1])
                    }else{
                        activity.openDeeplinkFromWeb(span.url, splits[1])
                    }
                } else
                    activity.canOpenUrl(span?.url ?: "")
            }
        }
        // The original span flags are reused so that the clickable span covers the same range with
        // the same boundary behaviour as the link it replaces.
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.setSpan(
            ForegroundColorSpan(Color.BLUE), start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        strBuilder.removeSpan(span)
    }

    /**
     * The parsed result is copied into a SpannableStringBuilder because its spans have to be
     * replaced. LinkMovementMethod is required for a ClickableSpan to receive taps at all.
     */
    public fun setTextViewHTML(text: TextView, html: String?) {
        val sequence = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)

        for (span in urls) {

            makeLinkClickable(strBuilder, span)
        }
        text.setText(strBuilder)
        text.setMovementMethod(LinkMovementMethod.getInstance())

    }

    /**
     * Builds a copy of the text with each non-blank highlight string set in bold, but only at its
     * first occurrence. A string that is not found gives an index of -1 and is skipped.
     */
    private fun highLight(
        text: String,
        highlightTextModel: List<ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel>
    ): SpannableStringBuilder? {
        val spannable = SpannableStringBuilder()
        spannable.append(text)
        try {
            for (model in highlightTextModel) {
                if (model.text.trim().length > 0) {
                    val iStart = text.indexOf(model.text)
                    val iEnd = iStart + model.text.length
                    if (iStart >= 0 && iEnd >= 0) {
                        spannable.setSpan(StyleSpan(Typeface.BOLD), iStart, iEnd, 33)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return spannable
    }

    /**
     * Looks up the row's four child views once at creation, so that binding does not repeat the
     * findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtQuestions: TextView
        val llRootlayer: LinearLayoutCompat
        val imageArrow: ImageView
        val llAnswerSection: LinearLayoutCompat

        init {
            txtQuestions = itemView.findViewById(R.id.txtQuestions)
            llRootlayer = itemView.findViewById(R.id.llRootlayer)
            llAnswerSection = itemView.findViewById(R.id.llAnswerSection)
            imageArrow = itemView.findViewById(R.id.imageArrow)
        }
    }

}
