/*
 * Shows a webinar video's detail content as a RecyclerView list, with one row for each entry in
 * videoItemModel.content. Each entry's type string is turned into a view type id. That id picks
 * the layout and holder in onCreateViewHolder and the branch that fills it in onBindViewHolder.
 * Text rows share the same helpers: hasHTMLTags chooses between setTextViewHTML, which renders
 * HTML and turns its links into tap handlers through makeLinkClickable, and highLight, which bolds
 * chosen phrases in plain text. updateFont then sets the style. textColor is mutable state read on
 * every bind, and lastPosition carries the last bound position from one bind to the next.
 */
package com.talledor.discover.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.discover.model.WebinarVideosDetailsModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.canOpenUrl
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.load
import com.talledor.utils.loadGif
import com.talledor.utils.loadGlideCache
import com.talledor.utils.openDeeplinkFromWeb
import com.talledor.utils.visible
import com.google.android.material.button.MaterialButton

import java.net.URL
import java.util.regex.Pattern

import timber.log.Timber

/**
 * The activity supplies fonts, animations and the context for opening links, and the item's
 * content list decides every row. That list is read directly on each call, so a change to it only
 * shows once the adapter is notified.
 */
class VideosDetailAdapter(
    val activity: Activity,
    private var videoItemModel: WebinarVideosDetailsModel.DetailsModel.Item,
    contentColor: String = "000000"
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A hex colour without "#", such as "1A1A1A", applied to captions and link ranges when it is
     * non-empty. It is read at bind time, so rows bound before it is set keep their earlier colour
     * until they are bound again.
     */
    var textColor: String = ""

    /**
     * Starts at -1 so the first bind, at position 0, counts as moving forward and gets the
     * up-from-bottom animation.
     */
    private var lastPosition = -1
    /**
     * Type ids 11 to 16 all differ from 0, the value super.getItemViewType returns, and 0 is what
     * sends unknown entry types to the plain text layout.
     */
    private val LAYOUT_TYPE_IMAGE = 11
    private val LAYOUT_TYPE_BUTTON = 12
    private val LAYOUT_TYPE_LIST = 13
    private val LAYOUT_TYPE_LIST_NUMBERS = 14
    private val LAYOUT_LIST_IMAGE = 15
    private val LAYOUT_LIST_IMAGE_LARGE = 16

    /**
     * Matches "<", then any run of double-quoted strings, single-quoted strings or characters
     * other than quotes and ">", then ">". So "<b>x</b>" and "<a href='u'>" match and "5 < 6" does
     * not, but "a < b > c" also matches and takes the HTML path.
     */
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    /**
     * Compiled once for each adapter and reused by hasHTMLTags on every bind.
     */
    private val pattern: Pattern = Pattern.compile(HTML_PATTERN)

    /**
     * Type strings are compared exactly and with case, so "image" or any unlisted value gives 0
     * and the entry renders as text.
     */
    override fun getItemViewType(position: Int): Int = when (videoItemModel.content[position].type) {
        "IMAGE" -> LAYOUT_TYPE_IMAGE
        "BUTTON" -> LAYOUT_TYPE_BUTTON
        "LIST" -> LAYOUT_TYPE_LIST
        "LIST_NUMBERS" -> LAYOUT_TYPE_LIST_NUMBERS
        "LIST_IMAGE" -> LAYOUT_LIST_IMAGE
        "LIST_IMAGE_LARGE" -> LAYOUT_LIST_IMAGE_LARGE
        else -> super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        return videoItemModel.content.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // onBindViewHolder casts the holder back using the same ids, so this mapping and the
            // bind branches must stay in step or the cast throws ClassCastException.
            LAYOUT_TYPE_IMAGE -> ImageTypeViewHolder(parent inflate R.layout.item_article_detail_image)
            LAYOUT_TYPE_BUTTON -> ButtonViewHolder(parent inflate R.layout.item_article_detail_button)
            LAYOUT_TYPE_LIST -> ListViewHolder(parent inflate R.layout.item_article_detail_list_text)
            LAYOUT_TYPE_LIST_NUMBERS -> ListNumberViewHolder(parent inflate R.layout.item_article_detail_list_text_number)
            LAYOUT_LIST_IMAGE -> ListImageViewHolder(parent inflate R.layout.item_discover_list_image)
            LAYOUT_LIST_IMAGE_LARGE -> LargeListImageViewHolder(parent inflate R.layout.item_discover_list_image_large)
            else -> TextViewHolder(parent inflate R.layout.item_article_text)
        }
    }

    class ImageTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var innerImage = view.findViewById<ImageView>(R.id.innerImage)!!
    }

    class ButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var innerButton = view.findViewById<MaterialButton>(R.id.innerButton)!!
    }

    class ListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var innerDot = view.findViewById<TextView>(R.id.innerDot)!!
        var innerCaption = view.findViewById<TextView>(R.id.innerCaption)!!
    }

    class ListNumberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var innerIndex = view.findViewById<TextView>(R.id.innerIndex)!!
        var innerCaption = view.findViewById<TextView>(R.id.innerCaption)!!
    }

    class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var innerCaption = view.findViewById<TextView>(R.id.innerCaption)!!
        /**
         * The layout's own gravity is captured once for each holder, so a later bind can undo
         * CENTER left over from an earlier entry.
         */
        val defaultGravity = innerCaption.gravity
    }

    class ListImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgIcon: AppCompatImageView = view.findViewById(R.id.imgIcon)
        val txtTitle: AppCompatTextView = view.findViewById(R.id.txtTitle)
    }

    inner class LargeListImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgIcon: AppCompatImageView = view.findViewById(R.id.imgIcon)
        val txtTitle: AppCompatTextView = view.findViewById(R.id.txtTitle)
        /**
         * The divider is found here but not changed by the bind code, so it keeps whatever the
         * layout defines.
         */
        val view_divider: View = view.findViewById(R.id.view_divider)
    }

    /**
     * Stopping the entry animation on detach keeps a recycled view from starting its next bind
     * partway through an old animation.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.clearAnimation()
    }

    /**
     * Plays the scroll-direction animation, then branches on view type. Each branch reads the
     * entry at the same position again and casts the holder to the class that onCreateViewHolder
     * made for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        //ANIMATION
        val animation: Animation = AnimationUtils.loadAnimation(
            activity, if (position > lastPosition)
                R.anim.up_from_bottom else R.anim.down_from_top
        )
        holder.itemView.startAnimation(animation)
        lastPosition = position

        val itemType = getItemViewType(position)
        if (itemType == LAYOUT_TYPE_IMAGE) {
            val imageHolder = holder as ImageTypeViewHolder
            val model = videoItemModel.content[position]
            // An empty url hides the image and skips loading it.
            if (model.url.isNotEmpty()) {
                imageHolder.innerImage.visibility = View.VISIBLE

                imageHolder.innerImage.setOnClickListener {
                    // A tap does nothing unless redirectpath has text.
                    if (!model.redirectpath.isNullOrEmpty()) {
                        activity.canOpenUrl(model.redirectpath, "Y")
                    }
                }
                if (model.url.contains("us-west-2.amazonaws.com")) {


                    val fileLocation = URL(model.url).file

                    val imageUrl = CreatePreSignedUrl.gets3Imageurl(fileLocation)
                    // The GIF test is a substring check, so ".gif" anywhere in the returned URL,
                    // including its query, selects loadGif.
                    if (imageUrl.contains(".gif")){
                        loadGif(imageHolder.innerImage, imageUrl)
                        println(":// imageUrl $imageUrl")
                    } else {
                        load(imageHolder.innerImage, imageUrl)
                        println(":// imageUrl $imageUrl")
                    }

                } else {
                    // Other URLs are passed through NativeUtils.getDarkImages with the activity
                    // before loading. The original url still decides GIF versus still image
                    // through the same substring rule.
                    if (model.url.contains(".gif")){
                        loadGif(imageHolder.innerImage, NativeUtils.getDarkImages(activity, model.url))
                    } else {
                        load(imageHolder.innerImage, NativeUtils.getDarkImages(activity, model.url))
                    }

                }

            } else {
                imageHolder.innerImage.visibility = View.GONE
            }
        } else if (itemType == LAYOUT_TYPE_BUTTON) {
            val buttonHolder = holder as ButtonViewHolder
            val model = videoItemModel.content[position]
            // An empty value hides the button. Otherwise the label is the value with its highlight
            // phrases made bold.
            if (model.value.isNotEmpty()) {
                buttonHolder.innerButton.visibility = View.VISIBLE
                buttonHolder.innerButton.text = highLight(model.value, model.highlightText)
            } else {
                buttonHolder.innerButton.visibility = View.GONE
            }
            // The listener is set whether the button is shown or hidden, and it opens model.url.
            buttonHolder.innerButton.setOnClickListener {
                activity.canOpenUrl(model.url, "Y")
            }

        } else if (itemType == LAYOUT_TYPE_LIST) {
            val listHolder = holder as ListViewHolder
            val model = videoItemModel.content[position]

            // The caption takes the adapter-wide textColor, while the bullet is tinted from the
            // item's descriptionTextColor. Both are hex without "#", and a malformed value makes
            // Color.parseColor throw.
            if (!textColor.isNullOrEmpty()) {
                listHolder.innerCaption.setTextColor(Color.parseColor("#" + textColor))
            }
            if (videoItemModel.descriptionTextColor.isNotEmpty()) {
                listHolder.innerDot.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#" + videoItemModel.descriptionTextColor))
            }

            if (model.value.isNotEmpty()) {
                listHolder.innerCaption.visibility = View.VISIBLE
                // Values with tag-like text are rendered as HTML with tappable links, and the rest
                // as plain text with bold highlights. In both cases updateFont then sets the
                // typeface, size and spacing.
                if (hasHTMLTags(model.value)) {
                    setTextViewHTML(listHolder.innerCaption, model.value, textColor)
                } else {
                    listHolder.innerCaption.text = highLight(model.value, model.highlightText)
                }

                updateFont(listHolder.innerCaption, model.value_font_family)

            } else {
                listHolder.innerCaption.visibility = View.GONE
            }
        } else if (itemType == LAYOUT_TYPE_LIST_NUMBERS) {
            val listNumberHolder = holder as ListNumberViewHolder
            val model = videoItemModel.content[position]
            if (model.value.isNotEmpty()) {


                // The index is shown with a trailing dot, so "3" displays as "3.". An empty index
                // hides only that view and keeps the caption.
                if (model.index.isNotEmpty()) {
                    listNumberHolder.innerIndex.visibility = View.VISIBLE
                    updateFont(listNumberHolder.innerIndex, model.value_font_family)

                    listNumberHolder.innerIndex.text = "${model.index}."
                } else {
                    listNumberHolder.innerIndex.visibility = View.GONE
                }

                if (!textColor.isNullOrEmpty()) {
                    listNumberHolder.innerCaption.setTextColor(Color.parseColor("#" + textColor))
                }

                if (!textColor.isNullOrEmpty()) {
                    listNumberHolder.innerIndex.setTextColor(Color.parseColor("#" + textColor))
                }
                listNumberHolder.innerCaption.visibility = View.VISIBLE

                if (hasHTMLTags(model.value)) {
                    setTextViewHTML(listNumberHolder.innerCaption, model.value, textColor)
                } else {
                    listNumberHolder.innerCaption.text = highLight(model.value, model.highlightText)

                }
                updateFont(listNumberHolder.innerCaption, model.value_font_family)

            } else {
                // An empty value hides both views, even when the entry has an index.
                listNumberHolder.innerIndex.visibility = View.GONE
                listNumberHolder.innerCaption.visibility = View.GONE
            }
        } else if (itemType == LAYOUT_LIST_IMAGE) {
            val listImageHolder = holder as ListImageViewHolder
            val model = videoItemModel.content[position]

            listImageHolder.txtTitle.setText(model.value)

            if (!textColor.isNullOrEmpty()) {
                listImageHolder.txtTitle.setTextColor(Color.parseColor("#" + textColor))
            }

            // The image goes through loadGlideCache. The same host check as image rows decides
            // whether the gets3Imageurl result or the raw url is used.
            if (model.url != null) {
                if (model.url.contains("us-west-2.amazonaws.com")) {
                    val fileLocation = URL(model.url).file
                    val imageUrl = CreatePreSignedUrl.gets3Imageurl(fileLocation)
                    loadGlideCache(listImageHolder.imgIcon, imageUrl)
                } else {
                    loadGlideCache(listImageHolder.imgIcon, model.url)
                }
            }

            if (model.value.isNotEmpty()) {
                // "&#39;" is turned into an apostrophe before the HTML check, so "It&#39;s"
                // displays as "It's" even when no tags are present.
                val txtBody = model.value.replace("&#39;", "'")
                listImageHolder.txtTitle.visible()
                if (hasHTMLTags(txtBody)) {
                    setTextViewHTML(listImageHolder.txtTitle, txtBody, textColor)
                } else {
                    val valueText = highLight(txtBody, model.highlightText)
                    listImageHolder.txtTitle.text = valueText
                }

                updateFont(listImageHolder.txtTitle, model.value_font_family)

            } else {
                listImageHolder.txtTitle.gone()
            }


        } else if (itemType == LAYOUT_LIST_IMAGE_LARGE) {
            val largeListImageHolder = holder as LargeListImageViewHolder
            val model = videoItemModel.content[position]

            if (!textColor.isNullOrEmpty()) {
                largeListImageHolder.txtTitle.setTextColor(Color.parseColor("#" + textColor))
            }

            largeListImageHolder.txtTitle.setText(model.value)
            model.url
            println("item url ==>" + model.url)

            // Uses the same host rule as the small list-image row, loading through loadGlideCache.
            if (model.url.contains("us-west-2.amazonaws.com")) {
                val fileLocation = URL(model.url).file
                val imageUrl = CreatePreSignedUrl.gets3Imageurl(fileLocation)
                loadGlideCache(largeListImageHolder.imgIcon, imageUrl)
            } else {
                loadGlideCache(largeListImageHolder.imgIcon, model.url)
            }

            if (model.value.isNotEmpty()) {
                val txtBody = model.value.replace("&#39;", "'")
                largeListImageHolder.txtTitle.visible()
                if (hasHTMLTags(txtBody)) {
                    setTextViewHTML(largeListImageHolder.txtTitle, txtBody, textColor)
                } else {
                    val valueText = highLight(txtBody, model.highlightText)
                    largeListImageHolder.txtTitle.text = valueText
                }

                updateFont(largeListImageHolder.txtTitle, model.value_font_family)

            } else {
                largeListImageHolder.txtTitle.gone()
            }

        } else {
            val textHolder = holder as TextViewHolder
            val model = videoItemModel.content[position]
            println(":// value ${model.value}")
            println("LAYOUT_LIST_IMAGE_LARGE ITEM textColor1 ==>" + model)
            println("LAYOUT_LIST_IMAGE_LARGE ITEM textColor1 ==>" + textColor)
            if (model.value.isNotEmpty()) {

                // Converts the apostrophe entity the same way the list-image rows do before
                // checking for tags.
                val txtBody = model.value.replace("&#39;", "'")

                // Colour, visibility and gravity are all set again here, so a recycled holder does
                // not keep them from its previous entry, provided textColor is set.
                if (!textColor.isNullOrEmpty()) {
                    textHolder.innerCaption.setTextColor(Color.parseColor("#" + textColor))
                }

                textHolder.innerCaption.visibility = View.VISIBLE
                if (hasHTMLTags(txtBody)) {
                    setTextViewHTML(textHolder.innerCaption, txtBody, textColor)
                } else {
                    val valueText = highLight(txtBody, model.highlightText)
                    textHolder.innerCaption.text = valueText
                }

                updateFont(textHolder.innerCaption, model.value_font_family)

            } else {
                textHolder.innerCaption.visibility = View.GONE
            }

            // "CENTER" (any case) centres the text; other values restore the layout's gravity.
            if (model.textalignment.equals("CENTER", true)) {
                textHolder.innerCaption.gravity = Gravity.CENTER
            } else {
                textHolder.innerCaption.gravity = textHolder.defaultGravity
            }

        }
    }

    /**
     * Maps a style name to a typeface, a size and line spacing. Sizes are in sp, because the
     * textSize setter uses scaled pixels. In setLineSpacing the first argument is extra pixels
     * added to each line and the second is a multiplier kept at 1.0. Every branch sets all three,
     * so a recycled TextView never keeps the previous entry's style. Unknown or empty names fall
     * to the else branch (regular, 16sp, 1.4 extra), which matches "Button" and "Caption". For
     * example, "Headline1" gives medium weight at 26sp with 1.0 extra.
     */
    private fun updateFont(textView: TextView, style: String) {
        when (style) {
            "Headline1" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize = 26f
                textView.setLineSpacing(1.0f, 1.0f)
            }
            "Headline2" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize = 24f
                textView.setLineSpacing(1.0f, 1.0f)
                println(":// Headline2 --> ${textView.text}")
            }
            "Headline3" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize = 22f
                textView.setLineSpacing(1.1f, 1.0f)
            }
            "Headline4" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 20f
                textView.setLineSpacing(1.1f, 1.0f)
            }
            "Headline5" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 18f
                textView.setLineSpacing(1.2f, 1.0f)
            }
            "Headline6" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 16f
                textView.setLineSpacing(1.2f, 1.0f)
            }
            "Subtitle1" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 22f
                textView.setLineSpacing(1.4f, 1.0f)
            }
            "Subtitle2" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 20f
                textView.setLineSpacing(1.4f, 1.0f)
            }
            "Body1" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 18f
                textView.setLineSpacing(1.4f, 1.0f)
            }
            "Body2" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 16f
                textView.setLineSpacing(1.4f, 1.0f)
            }
            "Button" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                textView.textSize = 16f
                textView.setLineSpacing(1.4f, 1.0f)
            }
            "Caption" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                textView.textSize = 16f
                textView.setLineSpacing(1.4f, 1.0f)
            }
            "Overline" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize = 18f
                textView.setLineSpacing(1.4f, 1.0f)
            }
            else -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                textView.textSize = 16f
                textView.setLineSpacing(1.4f, 1.0f)
            }
        }
    }


    /**
     * find() looks for a match anywhere in the text rather than requiring the whole string to
     * match. Any exception is logged through Timber and counted as no tags, so the text takes the
     * plain highlight path.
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
     * Swaps one URLSpan for a ClickableSpan with the same start, end and flags, and colours that
     * range with textColor when set, a hex string without "#". The URLSpan is removed afterwards
     * so a tap runs only the handler below. If anything throws, the error is logged and the
     * original span stays as it was.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?, textColor: String) {
        try {
            println("entered make link clickable")
            println("get textColor $textColor")
            val start = strBuilder.getSpanStart(span)
            val end = strBuilder.getSpanEnd(span)
            val flags = strBuilder.getSpanFlags(span)
            var clickable: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {

                    println(":// span url ${span?.url}")
                    if (span?.url!!.startsWith("align27://")) {
                        val prefixbase = span?.url.toString().split("://")
                        if (prefixbase[1].indexOf("?") > 0) {
                            val prefixwithparam = prefixbase[1].substringBefore("&").split("=", limit = 2)
                            L.m("deeplink value", prefixwithparam[0])
                            L.m("id value", prefixwithparam.getOrElse(1) { "" })
                            openDeeplinkFromWeb(activity, span!!.url, prefixwithparam[0].split("?")[0], prefixwithparam.getOrElse(1) { "" })
                        } else {
                            openDeeplinkFromWeb(activity, span!!.url, prefixbase[1])
                        }
                    } else {
                        // Any other scheme, such as https, goes to canOpenUrl through its
                        // one-argument form.
                        activity.canOpenUrl(span?.url ?: "")
                    }
                }
            }
            // Reusing the URLSpan's flags makes the new span expand at its ends exactly as the
            // original did.
            strBuilder.setSpan(clickable, start, end, flags)
            if (!textColor.isNullOrEmpty()) {
                strBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#" + textColor)),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            strBuilder.removeSpan(span)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Converts the HTML to spans, then hands each URLSpan found across the full length to
     * makeLinkClickable. The span array is fetched before the loop, so spans removed during the
     * loop do not disturb it. LinkMovementMethod is what sends taps to ClickableSpans; without it
     * the links show but do nothing.
     */
    fun setTextViewHTML(text: TextView, html: String?, textColor: String) {
        val spannedHtml: Spanned = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(spannedHtml)
        val urls = strBuilder.getSpans(0, spannedHtml.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span, textColor)
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Returns data in a builder, with only the first occurrence of each highlight text set bold.
     * For data "Save 20% today" and text "20%", indexOf gives 5 and last is 8, so characters 5 to
     * 7 become bold. Texts that are not found give -1 and are skipped, blank texts are skipped by
     * the trim check, and overlapping highlights simply stack. An empty highlight list returns the
     * plain text. If anything throws, the error is logged and the builder is returned with the
     * spans already set.
     */
    private fun highLight(
        data: String,
        spanModel: List<WebinarVideosDetailsModel.DetailsModel.Item.ContentModel.HighlightTextModel>
    ): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        ssb.append(data)

        try {
            spanModel.forEach { model ->
                if (model.text.trim().toString().isNotEmpty()) {
                    val first = data.indexOf(model.text)
                    val last = first + model.text.length

                    if (first >= 0 && last >= 0) {
                        ssb.setSpan(
                            StyleSpan(Typeface.BOLD),
                            first,
                            last,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return ssb
    }
}
