/*
 * Turns a list of DescriptionModel rows into RecyclerView items: images, buttons, bulleted list
 * lines, numbered list lines and text blocks. Each row's type string is mapped to an integer view
 * type, and that integer picks both the layout inflated in onCreateViewHolder and the branch taken
 * in onBindViewHolder. Text-bearing rows are routed by hasHTMLTags: HTML goes through
 * setTextViewHTML, which rewrites link spans via makeLinkClickable, and plain text goes through
 * highLight for bolding. updateFont then styles the view. The mutable textColor is read at bind
 * time, so it must be set before rows are bound, or rows rebound after it changes.
 */
package com.talledor.subscription.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.articles.ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel
import com.talledor.subscription.data.SubscriptionModel.DetailsModel.Item.DescriptionModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.canOpenUrl
import com.talledor.utils.inflate
import com.talledor.utils.load
import com.talledor.utils.loadGif
import com.talledor.utils.openDeeplinkFromWeb
import com.google.android.material.button.MaterialButton

import java.net.URL
import java.util.regex.Pattern

import timber.log.Timber

/**
 * Adapter over a caller-supplied description list; item count and every bind read this list
 * directly by position, so the list must not change without notifying the adapter.
 */
class SubscriptionMultiContentAdapter(
        private val activity: Activity,
        private var description: ArrayList<DescriptionModel>,
        val bgColor: String = "FFF8E2"
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Hex colour without the leading "#" applied to caption and index text. Empty keeps the
     * layout's colour; a value that Color.parseColor cannot read throws an
     * IllegalArgumentException during binding.
     */
    var textColor = ""
    private var lastPosition = -1
    /**
     * View type codes returned by getItemViewType; any unrecognised type string falls back to the
     * base adapter's value, which onCreateViewHolder and onBindViewHolder treat as plain text.
     */
    private val LAYOUT_TYPE_IMAGE = 11
    private val LAYOUT_TYPE_BUTTON = 12
    private val LAYOUT_TYPE_LIST = 13
    private val LAYOUT_TYPE_LIST_NUMBERS = 14
    private val LIST_TEXT = 15

    override fun getItemViewType(position: Int): Int {
        val layoutType = description[position].type

        // Example: a row whose type is "IMAGE" yields 11, so an ImageTypeViewHolder is created and
        // the image branch binds it; a type of "PARAGRAPH" falls to the else branch.
        return when (layoutType) {
            "LIST_NUMBERS" -> LAYOUT_TYPE_LIST_NUMBERS
            "LIST" -> LAYOUT_TYPE_LIST
            "IMAGE" -> LAYOUT_TYPE_IMAGE
            "LIST_TEXT" -> LIST_TEXT
            "BUTTON" -> LAYOUT_TYPE_BUTTON
            else -> super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int {
        return description.size
    }

    /**
     * Both LIST_TEXT and the fallback use TextViewHolder but inflate different layouts, so both
     * layouts must contain an innerCaption view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == LAYOUT_TYPE_IMAGE) {
            ImageTypeViewHolder(parent.inflate(R.layout.item_article_detail_image))
        } else if (viewType == LAYOUT_TYPE_BUTTON) {
            ButtonViewHolder(parent.inflate(R.layout.item_article_detail_button))
        } else if (viewType == LAYOUT_TYPE_LIST) {
            ListViewHolder(parent.inflate(R.layout.item_subscription_list))
        } else if (viewType == LIST_TEXT) {
            TextViewHolder(parent.inflate(R.layout.item_list_image))
        } else if (viewType == LAYOUT_TYPE_LIST_NUMBERS) {
            ListNumberViewHolder(parent.inflate(R.layout.item_article_detail_list_text_number))
        } else {
            TextViewHolder(parent.inflate(R.layout.item_bc_text))
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops any animation still running on the item view so it does not carry over when the
        // view is reused for another row.
        holder.itemView.clearAnimation()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        lastPosition = position
        // The type is recomputed from the row rather than taken from the holder, and the holder is
        // cast to match; this relies on onCreateViewHolder having paired each type with that
        // holder class.
        val viewHolderType = getItemViewType(position)
        if (viewHolderType == LAYOUT_TYPE_IMAGE) {
            holder as ImageTypeViewHolder
            val model = description[position]
            // An empty url hides the image; a non-empty one shows it and attaches a click that
            // opens redirectpath only when that is set.
            if (model.url.isNotEmpty()) {
                holder.innerImage.visibility = View.VISIBLE
                holder.innerImage.setOnClickListener {
                    if (!model.redirectpath.isNullOrEmpty())
                        activity.canOpenUrl(model.redirectpath, "Y")
                }

                // URLs on this storage host are reduced to their path and passed through
                // CreatePreSignedUrl.gets3Imageurl, and the returned string is what gets loaded;
                // other URLs go through NativeUtils.getDarkImages instead.
                if (model.url.contains("us-west-2.amazonaws.com")) {
                    val url = URL(model.url)
                    val imageurl = url.file

                    val file = CreatePreSignedUrl.gets3Imageurl(imageurl)
                    // The GIF loader is chosen when ".gif" appears anywhere in the string, not
                    // only as the extension.
                    if (file.contains(".gif")) {
                        holder.innerImage.loadGif(file)
                        println(":// imageUrl " + file)

                    } else {
                        holder.innerImage.load(file)

                        println(":// imageUrl " + file)

                    }

                } else {

                    if (model.url.contains(".gif")) {
                        holder.innerImage.loadGif(NativeUtils.getDarkImages(activity,model.url))
                    } else {
                        holder.innerImage.load(NativeUtils.getDarkImages(activity,model.url))
                    }
                }
            } else {
                holder.innerImage.visibility = View.GONE
            }
        } else if (viewHolderType == LAYOUT_TYPE_BUTTON) {
            holder as ButtonViewHolder
            val model = description[position]
            // The click listener below is attached even when the button is hidden for an empty
            // value.
            if (model.value.isNotEmpty()) {
                holder.innerButton.visibility = View.VISIBLE
                holder.innerButton.text = highLight(model.value, model.highlightText)
            } else {
                holder.innerButton.visibility = View.GONE
            }
            holder.innerButton.setOnClickListener {
                activity.canOpenUrl(model.url, "Y")

            }
        } else if (viewHolderType == LAYOUT_TYPE_LIST) {
            holder as ListViewHolder
            val model = description[position]

            // The colour is set on the whole view first, so in the HTML path the
            // ForegroundColorSpan added by makeLinkClickable only recolours the link ranges.
            if (!textColor.isNullOrEmpty()) {
                holder.innerCaption.setTextColor(Color.parseColor("#$textColor"))
            }
            if (model.value.isNotEmpty()) {
                holder.innerCaption.visibility = View.VISIBLE

                if (hasHTMLTags(model.value)) {
                    setTextViewHTML(holder.innerCaption, model.value, textColor)

                } else {
                    holder.innerCaption.text = highLight(model.value, model.highlightText)

                }
                // Font, size and spacing are applied after the text, so updateFont always decides
                // the final typeface regardless of the path taken above.
                updateFont(holder.innerCaption, model.value_font_family)

            } else {
                holder.innerCaption.visibility = View.GONE
            }
        } else if (viewHolderType == LAYOUT_TYPE_LIST_NUMBERS) {
            holder as ListNumberViewHolder
            val model = description[position]
            if (model.value.isNotEmpty()) {
                // The index is shown with a trailing period, for example "3" becomes "3."; an
                // empty index hides the number but still shows the caption.
                if (model.index.isNotEmpty()) {
                    holder.innerIndex.visibility = View.VISIBLE
                    updateFont(holder.innerIndex, model.value_font_family)

                    holder.innerIndex.text = model.index + "."

                } else {

                    holder.innerIndex.visibility = View.GONE
                }
                if (!textColor.isNullOrEmpty()) {
                    holder.innerCaption.setTextColor(Color.parseColor("#$textColor"))
                }
                if (!textColor.isNullOrEmpty()) {
                    holder.innerIndex.setTextColor(Color.parseColor("#$textColor"))
                }

                holder.innerCaption.visibility = View.VISIBLE
                if (hasHTMLTags(model.value)) {

                    setTextViewHTML(holder.innerCaption, model.value, textColor)
                } else {
                    holder.innerCaption.text = highLight(model.value, model.highlightText)

                }
                updateFont(holder.innerCaption, model.value_font_family)


            } else {
                // With no value the whole numbered row collapses, including an index that may be
                // present.
                holder.innerIndex.visibility = View.GONE
                holder.innerCaption.visibility = View.GONE
            }
        } else if (viewHolderType == LIST_TEXT) {
            holder as TextViewHolder
            val model = description[position]

            println(":// value " + model.value)

            if (model.value.isNotEmpty()) {

                // Turns the HTML apostrophe entity into a literal quote before the HTML check, so
                // plain text such as "It&#39;s" shows as "It's" without needing Html.fromHtml.
                val value = model.value.replace("&#39;", "'")
                if (!textColor.isNullOrEmpty()) {
                    holder.innerCaption.setTextColor(Color.parseColor("#$textColor"))
                }
                holder.innerCaption.visibility = View.VISIBLE
                if (hasHTMLTags(value)) {
                    setTextViewHTML(holder.innerCaption, value, textColor)

                } else {
                    holder.innerCaption.text = highLight(value, model.highlightText)
                }
                updateFont(holder.innerCaption, model.value_font_family)

            } else {
                holder.innerCaption.visibility = View.GONE
            }
        } else {
            // Fallback for every type not matched above; binds the same way as LIST_TEXT.
            holder as TextViewHolder
            val model = description[position]

            println(":// value " + model.value)

            if (model.value.isNotEmpty()) {

                val value = model.value.replace("&#39;", "'")
                if (!textColor.isNullOrEmpty()) {
                    holder.innerCaption.setTextColor(Color.parseColor("#$textColor"))
                }
                holder.innerCaption.visibility = View.VISIBLE
                if (hasHTMLTags(value)) {
                    setTextViewHTML(holder.innerCaption, value, textColor)

                } else {
                    holder.innerCaption.text = highLight(value, model.highlightText)
                }
                updateFont(holder.innerCaption, model.value_font_family)


            } else {
                holder.innerCaption.visibility = View.GONE
            }
        }
    }

    /**
     * Maps a named text style to a typeface, a size in sp and extra line spacing. setLineSpacing
     * takes an additive amount first and a multiplier second, so 1.4f adds 1.4 pixels and keeps
     * the normal multiplier. A null or unknown name falls to the else branch: regular weight at
     * 16sp, the same result as "Caption" and "Button".
     */
    private fun updateFont(textView: TextView, font: String?) {

        when (font) {
            "Caption" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)

                textView.setTextSize(16f)

                textView.setLineSpacing(1.4f, 1.0f)
                return

            }
            "Subtitle1" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)

                textView.setTextSize(22f)

                textView.setLineSpacing(1.4f, 1.0f)
            }
            "Subtitle2" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)

                textView.setTextSize(20f)

                textView.setLineSpacing(1.4f, 1.0f)
            }
            "Body1" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)

                textView.setTextSize(18f)

                textView.setLineSpacing(1.4f, 1.0f)
            }
            "Body2" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)

                textView.setTextSize(16f)

                textView.setLineSpacing(1.4f, 1.0f)
            }
            "Overline" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)

                textView.setTextSize(18f)

                textView.setLineSpacing(1.4f, 1.0f)
            }
            "Headline1" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)

                textView.setTextSize(26f)

                textView.setLineSpacing(1.0f, 1.0f)
            }
            "Headline2" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)

                textView.setTextSize(24f)

                textView.setLineSpacing(1.0f, 1.0f)
            }
            "Headline3" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)

                textView.setTextSize(22f)

                textView.setLineSpacing(1.1f, 1.0f)
            }
            "Headline4" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)

                textView.setTextSize(20f)

                textView.setLineSpacing(1.1f, 1.0f)
            }
            "Headline5" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)

                textView.setTextSize(18f)

                textView.setLineSpacing(1.2f, 1.0f)
            }
            "Headline6" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)

                textView.setTextSize(16f)

                textView.setLineSpacing(1.2f, 1.0f)
            }
            "Button" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)

                textView.setTextSize(16f)

                textView.setLineSpacing(1.4f, 1.0f)
            }

            else -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)

                textView.setTextSize(16f)

                textView.setLineSpacing(1.4f, 1.0f)
            }
        }
    }

    class ImageTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerImage: ImageView = itemView.findViewById(R.id.innerImage)
    }

    class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerButton: MaterialButton = itemView.findViewById(R.id.innerButton)
    }

    /**
     * Plain text holder shared by LIST_TEXT rows and the fallback; since innerCaption is non-null,
     * a layout lacking it fails when the holder is created.
     */
    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }

    /**
     * The bulleted layout must provide both innerDot and innerCaption; binding only writes
     * innerCaption.
     */
    class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerDot: TextView = itemView.findViewById(R.id.innerDot)
        var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }

    class ListNumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerIndex: TextView = itemView.findViewById(R.id.innerIndex)
        var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }

    // Helper methods
    private val HTML_PATTERN =
            "<(\"[^\"]*\"|'[^']*'|[^'\">])*>" // Regular expression to check HTML tags in String
    /**
     * Compiled once per adapter and reused by every hasHTMLTags call during binding.
     */
    private val pattern = Pattern.compile(HTML_PATTERN)

    /**
     * Returns true if any substring looks like a tag: a "<", then characters or quoted runs, then
     * ">". For example "a <b>c</b>" is true, while "x < y" is false because no ">" follows; "3 < 4
     * > 2" would also count. Any exception is logged and treated as plain text.
     */
    private fun hasHTMLTags(text: String): Boolean {
        return try {
            val matcher = pattern.matcher(text)
            matcher.find()
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    /**
     * Convert a span to a link
     *
     * @param strBuilder String builder
     * @param span  URL span
     * @param textColor  link colour as hex without "#"
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?,textColor: String) {
        // Swaps one URLSpan for a ClickableSpan over the same range with the same flags,
        // optionally colours that range, then removes the URLSpan so only the custom click runs.
        // On an exception the error is logged and the method returns; the caller's loop continues
        // with the next span.
        try {
            val start = strBuilder.getSpanStart(span)
            val end = strBuilder.getSpanEnd(span)
            val flags = strBuilder.getSpanFlags(span)
            val clickable: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    println(":// span url ${span?.url}")

                    // Links with the app's own scheme open inside the app; splitting on "://"
                    // leaves the part after the scheme in list[1].
                    if (span?.url!!.startsWith("talledor://")) {
                        val list = span?.url.toString().split("://")
                        if (list[1].indexOf("?") > 0) {
                            val ar = list[1].split("=")
                            L.m("deeplink value", ar[0])
                            L.m("id value", ar.getOrElse(1) { "" })
                            activity.openDeeplinkFromWeb(span.url, ar[0].split("?")[0], ar.getOrElse(1) { "" })
                        } else {
                            activity.openDeeplinkFromWeb(span.url, list[1])
                        }
                    } else {
                        // All other schemes are handed to canOpenUrl, with an empty string if the
                        // URL is null.
                        activity.canOpenUrl(span?.url ?: "")
                    }
                }
            }
            strBuilder.setSpan(clickable, start, end, flags)
            if (textColor.isNotEmpty())
                strBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#$textColor")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            strBuilder.removeSpan(span)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Render HTML into the TextView with clickable links
     *
     * @param text  TextView
     * @param html  String
     * @param textColor  link colour as hex without "#"
     */
    fun setTextViewHTML(text: TextView, html: String?,textColor: String) {
        // Html.fromHtml yields an immutable Spanned, which is copied into a builder so link spans
        // can be replaced.
        val sequence: CharSequence = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        // Collects every URLSpan across the whole text up front; the loop works from this array,
        // so removing spans inside makeLinkClickable does not disturb the iteration.
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span,textColor)
        }
        text.text = strBuilder
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links show
        // but do nothing.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Bolds the first case-sensitive occurrence of each non-blank highlight text in value. For
     * value "Save 20% today" and highlight "20%", firstIndex is 5 and secondIndex 8, so characters
     * 5 to 7 become bold. Text that is not found gives -1 and is skipped, and later occurrences
     * stay unbolded. A null or empty list returns the plain text.
     */
    private fun highLight(
            value: String,
            models: List<HighlightTextModel>?
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(value)

        try {
            if (!models.isNullOrEmpty()) {
                for (model in models) {
                    if (model.text.trim().length > 0) {
                        val firstIndex = value
                                .indexOf(
                                        model.text,
                                        0,
                                        false
                                )
                        val secondIndex = firstIndex + model.text.length
                        if (firstIndex >= 0 && secondIndex >= 0) {
                            spannableStringBuilder.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    firstIndex,
                                    secondIndex,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any error while applying spans is logged, and the text is returned with whatever
            // bolding was already applied.
            Timber.e(e)
        }
        return spannableStringBuilder
    }
}
