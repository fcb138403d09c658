/*
 * Renders one article's content items as RecyclerView rows. Each item's type string picks a view
 * type, which picks a layout and a bind branch for its text, image and click handling. Text takes
 * one of two paths: if a regex finds something tag-like, setTextViewHTML parses it and turns its
 * links into custom click handlers coloured with textColor; otherwise highLight bolds the item's
 * highlight phrases. updateFont then sets typeface, size and spacing from the item's font family
 * name. setData swaps the article and colour and rebinds every row, and each bind starts an entry
 * animation whose direction depends on the previously bound position.
 */
package com.talledor.articles

import android.app.Activity
import android.content.res.ColorStateList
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
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.articles.ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel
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

import javax.inject.Singleton

import timber.log.Timber

/**
 * Holds the current article and text colour as mutable state; row count and view types are read
 * from articleModel.content by adapter position.
 */
@Singleton
class ArticleDetailsAdapter(
    private val activity: Activity,
    private var articleModel: ArticleModel.DetailModel.ItemModel,
    contentColor: String = "000000"
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Hex colour digits without the leading "#", applied to captions, titles, numbers and link
     * spans. Empty means no colour is set by the bind. A non-empty value must parse once "#" is
     * prefixed, e.g. "333333", or Color.parseColor throws.
     */
    var textColor:String=""

    /**
     * Position of the most recently bound row, starting at -1 so the very first bind counts as
     * moving forward.
     */
    private var lastPosition = -1

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; any other id, including RecyclerView's default 0, gets the plain text
     * layout.
     */
    private val LAYOUT_TYPE_IMAGE: Int = 11
    private val LAYOUT_TYPE_BUTTON: Int = 12
    private val LAYOUT_TYPE_LIST: Int = 13
    private val LAYOUT_TYPE_LIST_NUMBERS: Int = 14
    private val LAYOUT_LIST_IMAGE: Int = 15
    private val LAYOUT_LIST_IMAGE_LARGE: Int = 16
    /**
     * Matches "<", then any run of double-quoted strings, single-quoted strings or characters
     * other than quotes and ">", then ">". So "<b>hi</b>" and even "2 < 3 > 1" match, while "a <
     * b" with no closing ">" does not.
     */
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"

    /**
     * Compiled once in init and reused by every hasHTMLTags call.
     */
    private val pattern: Pattern

    init {
        pattern = Pattern.compile(HTML_PATTERN)
    }

    /**
     * Replaces the article and the colour together; textColor defaults to empty, so a call that
     * omits it clears any colour set before. notifyDataSetChanged rebinds every row because the
     * count and all view types may have changed.
     */
    fun setData(model: ArticleModel.DetailModel.ItemModel,textColor:String="") {
        this.textColor=textColor
        this.articleModel = model
        notifyDataSetChanged()
    }


    /**
     * Item type used for determining load type
     */
    override fun getItemViewType(position: Int): Int {

        // Types are exact, case-sensitive strings: "IMAGE" gives 11, while "image" or an unknown
        // type falls through to the default below.
        when (articleModel.content[position].type) {
            "LIST_NUMBERS" -> return LAYOUT_TYPE_LIST_NUMBERS
            "LIST" -> return LAYOUT_TYPE_LIST
            "IMAGE" -> return LAYOUT_TYPE_IMAGE
            "LIST_IMAGE_LARGE" -> {
                return LAYOUT_LIST_IMAGE_LARGE
            }
            "BUTTON" -> return LAYOUT_TYPE_BUTTON
            "LIST_IMAGE" -> return LAYOUT_LIST_IMAGE
            else -> {
            }
        }

        // RecyclerView's base implementation returns 0, which both onCreateViewHolder and
        // onBindViewHolder treat as a plain text row.
        return super.getItemViewType(position)
    }


    /**
     * One row per content item; an empty content list shows no rows.
     */
    override fun getItemCount(): Int {
        return articleModel.content.size
    }

    /** get views by xml   */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        viewHolder = if (viewType == LAYOUT_TYPE_IMAGE) {
            val v: View = parent.inflate(R.layout.item_article_detail_image)
            ImageTypeViewHolder(v)
        } else if (viewType == LAYOUT_TYPE_BUTTON) {
            val v: View = parent.inflate(R.layout.item_article_detail_button)
            ButtonViewHolder(v)
        } else if (viewType == LAYOUT_TYPE_LIST) {
            val v: View = parent.inflate(R.layout.item_article_detail_list_text)
            ListViewHolder(v)
        } else if (viewType == LAYOUT_TYPE_LIST_NUMBERS) {
            val v: View = parent.inflate(R.layout.item_article_detail_list_text_number)
            ListNumberViewHolder(v)
        } else if (viewType == LAYOUT_LIST_IMAGE) {
            val v: View = parent.inflate(R.layout.item_discover_list_image)
            ListImageViewHolder(v)
        } else if (viewType == LAYOUT_LIST_IMAGE_LARGE) {
            val v: View = parent.inflate(R.layout.item_discover_list_image_large)
            LargeListImageViewHolder(v)
        } else {
            // Fallback for every unmatched type, mirroring the final else of onBindViewHolder, so
            // both methods must agree on which id gets which holder.
            val v: View = parent.inflate(R.layout.item_article_text)
            TextViewHolder(v)
        }
        return viewHolder
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops any running entry animation so a recycled view does not carry it into its next
        // bind.
        holder.itemView.clearAnimation()

    }

    /** used for set animation */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding a higher position than the last one, e.g. 5 after 4, slides the row up from the
        // bottom; binding 3 after 5 slides it down from the top.
        val animation: Animation =
            AnimationUtils.loadAnimation(
                activity,
                if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top
            )
        holder.itemView.startAnimation(animation)
        lastPosition = position

        // Recomputed from the item, not read from the holder, so each cast below relies on the
        // holder having been created for this same type.
        val viewType: Int = getItemViewType(position)
        if (viewType === LAYOUT_TYPE_IMAGE) {
            val holderImageTypeViewHolder: ImageTypeViewHolder =
                holder as ImageTypeViewHolder
            val model = articleModel.content[position]

            // An empty URL hides the image view; a non-empty one shows it again, since a recycled
            // holder may have been hidden by an earlier bind.
            if (model.url.isNotEmpty()) {
                holderImageTypeViewHolder.innerImage.visibility = View.VISIBLE
                // Taps act only when redirectpath is set; otherwise the listener stays attached
                // but does nothing.
                holderImageTypeViewHolder.innerImage.setOnClickListener {
                    if (!model.redirectpath.isNullOrEmpty()) {
                        canOpenUrl(activity, model.redirectpath, "Y")
                    }
                }

                // URLs on this host are not loaded directly: only URL.file, the path plus any
                // query string, goes to CreatePreSignedUrl.gets3Imageurl, and the returned string
                // is loaded. The URL must parse with java.net.URL, or its constructor throws.
                if (model.url.contains("us-west-2.amazonaws.com")) {

                    val imageUrl= URL(model.url).file
                    val path = CreatePreSignedUrl.gets3Imageurl(imageUrl)
                    // The GIF test is a case-sensitive substring check on the returned path, so
                    // "a.gif?x=1" goes to loadGif and "a.GIF" goes to load.
                    if (path.contains(".gif")) {
                        loadGif(holderImageTypeViewHolder.innerImage, path)
                        println(":// imageUrl $path")

                    } else {
                        load(holderImageTypeViewHolder.innerImage, path)
                        println(":// imageUrl $path")

                    }

                } else {
                    // Here ".gif" is tested on the item URL, while the address actually loaded is
                    // whatever NativeUtils.getDarkImages returns for it.
                    if (model.url.contains(".gif")) {
                        loadGif(
                            holderImageTypeViewHolder.innerImage,
                            NativeUtils.getDarkImages(
                                activity,
                                model.url
                            )
                        )

                    } else {
                        load(
                            holderImageTypeViewHolder.innerImage,
                            NativeUtils.getDarkImages(
                                activity,
                                model.url
                            )
                        )

                    }
                }

            } else {
                holderImageTypeViewHolder.innerImage.visibility = View.GONE
            }

        } else if (viewType === LAYOUT_TYPE_BUTTON) {
            val holderButton: ButtonViewHolder = holder as ButtonViewHolder
            val model = articleModel.content[position]

            // Empty text hides the button; the click listener below is attached either way and
            // opens model.url.
            if (model.value.isNotEmpty()) {
                holderButton.innerButton.visibility = View.VISIBLE
                holderButton.innerButton.text =
                    highLight(model.value, model.highlightText)
            } else {
                holderButton.innerButton.visibility = View.GONE
            }

            holderButton.innerButton.setOnClickListener {
                canOpenUrl(activity, model.url, "Y")
            }

        } else if (viewType === LAYOUT_TYPE_LIST) {
            val holderList: ListViewHolder = holder as ListViewHolder
            val model = articleModel.content[position]

            // Only a non-empty textColor sets the caption colour here; the dot tint below is set
            // independently.
            if (!textColor.isNullOrEmpty())
                holderList.innerCaption.setTextColor(Color.parseColor("#$textColor"))

            // The bullet dot's tint comes from the article-level descriptionTextColor, not
            // textColor, so one colour applies to every list row of the article.
            if (articleModel.descriptionTextColor.isNotEmpty())
                holderList.innerDot.setBackgroundTintList(
                    ColorStateList.valueOf(
                        Color.parseColor(
                            "#" + articleModel.descriptionTextColor
                        )
                    )
                )

            if (model.value.isNotEmpty()) {
                holderList.innerCaption.visibility = View.VISIBLE

                // Tag-like text goes through Html.fromHtml with link handling, and plain text gets
                // bold highlight spans. The two paths are exclusive, so highlightText has no
                // effect on HTML items.
                if(hasHTMLTags(model.value)){
                    setTextViewHTML(holderList.innerCaption, model.value,textColor)
                }else{
                    holderList.innerCaption.text = highLight(model.value, model.highlightText)
                }
                // Applied after the text is set, so the family's size, typeface and spacing
                // replace whatever the layout defined.
                updateFont(holderList.innerCaption,model.value_font_family)
            } else {
                holderList.innerCaption.visibility = View.GONE
            }
        } else if (viewType === LAYOUT_TYPE_LIST_NUMBERS) {
            val holderListNumber: ListNumberViewHolder = holder as ListNumberViewHolder
            val model = articleModel.content[position]

            if (model.value.isNotEmpty()) {

                // The index is shown with a trailing dot, so index "3" displays "3.". An empty
                // index is hidden while the caption still shows.
                if (model.index.isNotEmpty()) {
                    holderListNumber.innerIndex.setVisibility(View.VISIBLE)
                    updateFont(holderListNumber.innerIndex,model.value_font_family)
                    holderListNumber.innerIndex.setText(model.index+".")
                } else {
                    holderListNumber.innerIndex.setVisibility(View.GONE)
                }

                if (!textColor.isNullOrEmpty())
                    holderListNumber.innerCaption.setTextColor(Color.parseColor("#$textColor"))

                if (!textColor.isNullOrEmpty())
                    holderListNumber.innerIndex.setTextColor(Color.parseColor("#$textColor"))

                holderListNumber.innerCaption.visibility = View.VISIBLE

                if(hasHTMLTags(model.value)){
                    setTextViewHTML(holderListNumber.innerCaption, model.value,textColor)
                }else{
                    holderListNumber.innerCaption.text =
                        highLight(model.value, model.highlightText)
                }

                updateFont(holderListNumber.innerCaption,model.value_font_family)

            } else {
                // An empty value hides both the number and the caption, leaving an empty row.
                holderListNumber.innerIndex.setVisibility(View.GONE)
                holderListNumber.innerCaption.visibility = View.GONE
            }

        } else if (viewType === LAYOUT_LIST_IMAGE) {
            var holderListImage = holder as ListImageViewHolder
            val model = articleModel.content[position]
            holderListImage.txtTitle.text = model.value

            if (!textColor.isNullOrEmpty())
                holderListImage.txtTitle.setTextColor(Color.parseColor("#$textColor"))

            // Both branches go through loadGlideCache, with the same host rewrite as the image
            // rows.
            if (model.url != null) {
                if (model.url.contains("us-west-2.amazonaws.com")) {
                    var imageUrl = URL(model.url).file

                    var originalUrl = CreatePreSignedUrl.gets3Imageurl(imageUrl)
                    loadGlideCache(holderListImage.imgIcon, originalUrl)
                } else {
                    loadGlideCache(holderListImage.imgIcon, model.url)
                }
            }
            if (model.value.isNotEmpty()) {
                // Only the "&#39;" entity is turned into an apostrophe before the tag check, so
                // "It&#39;s" shows as "It's" in the plain-text path. Other entities stay literal
                // unless the HTML path runs.
                var newTitle = model.value.replace("&#39;", "'")
                holderListImage.txtTitle.visible()

                if(hasHTMLTags(newTitle)){
                    setTextViewHTML(holderListImage.txtTitle, newTitle, textColor)
                }else{
                    holderListImage.txtTitle.text =
                        highLight(newTitle, model.highlightText)
                }
                updateFont(holderListImage.txtTitle,model.value_font_family)

            } else {
                holderListImage.txtTitle.gone()
            }

        } else if (viewType === LAYOUT_LIST_IMAGE_LARGE) {

            // Same title handling as the list-image row, but the image is loaded before the title
            // is checked, so it shows even when the title is hidden.
            var holderListImageLarge = holder as LargeListImageViewHolder
            val model = articleModel.content[position]

            if (!textColor.isNullOrEmpty())
                holderListImageLarge.txtTitle.setTextColor(Color.parseColor("#$textColor"))
            holderListImageLarge.txtTitle.text = model.value
            println("item url ==>" + model.url)
            if (model.url.contains("us-west-2.amazonaws.com")) {

                val imageUrl= URL(model.url).file
                val path = CreatePreSignedUrl.gets3Imageurl(imageUrl)
                loadGlideCache(holderListImageLarge.imgIcon, path)

            } else {
                loadGlideCache(holderListImageLarge.imgIcon, model.url)
            }

            if (model.value.isNotEmpty()) {

                var newTitle = model.value.replace("&#39;", "'")
                holderListImageLarge.txtTitle.visible()

                if(hasHTMLTags(newTitle)){
                    setTextViewHTML(holderListImageLarge.txtTitle, newTitle, textColor)
                }else{
                    holderListImageLarge.txtTitle.text =
                        highLight(newTitle, model.highlightText)
                }

                updateFont(holderListImageLarge.txtTitle,model.value_font_family)
            } else {
                holderListImageLarge.txtTitle.gone()
            }
        } else {
            // Catches every type not matched above, including items whose type is empty.
            val holderCaption: TextViewHolder = holder as TextViewHolder
            val model = articleModel.content[position]
            println(":// value ${model.value}")
            println("LAYOUT_LIST_IMAGE_LARGE ITEM textColor1 ==>$model")
            println("LAYOUT_LIST_IMAGE_LARGE ITEM textColor1 ==>$textColor")
            if (model.value.isNotEmpty()) {

                // Same entity replacement as the list-image rows, done before the tag check, so a
                // value whose only markup is "&#39;" stays on the plain highlight path.
                var newTitle = model.value.replace("&#39;", "'")
                if (!textColor.isNullOrEmpty())
                    holderCaption.innerCaption.setTextColor(Color.parseColor("#$textColor"))
                holderCaption.innerCaption.visibility = View.VISIBLE

                if(hasHTMLTags(newTitle)){
                    setTextViewHTML(holderCaption.innerCaption, newTitle, textColor)
                }else{
                    holderCaption.innerCaption.text =
                        highLight(newTitle, model.highlightText)
                }

                updateFont(holderCaption.innerCaption,model.value_font_family)
            } else {
                holderCaption.innerCaption.visibility = View.GONE
            }
        }
    }

    /**
     * Each holder looks up its views once, at creation; the inflated layout must contain these
     * ids.
     */
    class ImageTypeViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        var innerImage: ImageView

        init {
            innerImage = v.findViewById(R.id.innerImage)
        }
    }

    class ButtonViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        var innerButton: MaterialButton

        init {
            innerButton = v.findViewById(R.id.innerButton)
        }
    }

    class ListViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        var innerDot: TextView
        var innerCaption: TextView

        init {
            innerDot = v.findViewById(R.id.innerDot)
            innerCaption = v.findViewById(R.id.innerCaption)
        }
    }

    class ListNumberViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        var innerIndex: TextView
        var innerCaption: TextView

        init {
            innerIndex = v.findViewById(R.id.innerIndex)
            innerCaption = v.findViewById(R.id.innerCaption)
        }
    }

    class TextViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        var innerCaption: TextView

        init {
            innerCaption = v.findViewById(R.id.innerCaption)
        }
    }

    /**
     * Looks up its views in property initialisers instead of init, with the same once-per-holder
     * rule.
     */
    class ListImageViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        val imgIcon: AppCompatImageView = v.findViewById(R.id.imgIcon)
        val txtTitle: AppCompatTextView = v.findViewById(R.id.txtTitle)

    }
    /**
     * Declared inner, so each instance keeps a reference to the adapter; the other holders are
     * nested and do not.
     */
    inner class LargeListImageViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        val imgIcon: AppCompatImageView = v.findViewById(R.id.imgIcon)
        val txtTitle: AppCompatTextView = v.findViewById(R.id.txtTitle)
        val view_divider: View = v.findViewById(R.id.view_divider)

    }

    /**
     * Maps the item's font family name to a typeface, a text size in sp and line spacing. Names
     * match exactly; any other value, including empty, gets regular 16sp like Caption and Button.
     * setLineSpacing takes extra spacing in pixels first and a multiplier second, so Headline1
     * adds 1.0 pixel and Body1 adds 1.4 pixels, with no scaling.
     */
    private fun updateFont(textView: TextView,style:String){

        when(style){
            "Headline1"-> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize=26f
                textView.setLineSpacing(1.0f, 1.0f)
            }
            "Headline2"-> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize=24f
                textView.setLineSpacing(1.0f, 1.0f)
                println(":// Headline2 --> ${textView.text}")
            }
            "Headline3"-> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize=22f
                textView.setLineSpacing(1.1f, 1.0f)
            }
            "Headline4"-> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize=20f
                textView.setLineSpacing(1.1f, 1.0f)
            }
            "Headline5"-> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize=18f
                textView.setLineSpacing(1.2f, 1.0f)
            }
            "Headline6"-> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize=16f
                textView.setLineSpacing(1.2f, 1.0f)
            }
            "Subtitle1"-> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize=22f
                textView.setLineSpacing(1.4f, 1.0f)
            }
            "Subtitle2"-> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize=20f
                textView.setLineSpacing(1.4f, 1.0f)
            }
            "Body1"-> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize=18f
                textView.setLineSpacing(1.4f, 1.0f)
            }
            "Body2"-> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize=16f
                textView.setLineSpacing(1.4f, 1.0f)
            }
            "Caption"-> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                textView.textSize=16f
                textView.setLineSpacing(1.4f, 1.0f)
            }
            "Overline"-> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize=18f
                textView.setLineSpacing(1.4f, 1.0f)
            }
            "Button"-> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                textView.textSize=16f
                textView.setLineSpacing(1.4f, 1.0f)
            }
            else -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                textView.textSize=16f
                textView.setLineSpacing(1.4f, 1.0f)
            }
        }

    }

    /**
     * True when the pattern finds a tag-like run anywhere in the text. Any exception is logged and
     * counted as plain text, which sends the caller down the highlight path.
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
     * Swaps a URLSpan for a ClickableSpan over the same range and flags, and adds a colour span.
     * The URLSpan is removed so a tap fires only the custom handler. If textColor does not parse,
     * the exception is thrown after the URLSpan has been swapped, so only the colour span is
     * missing.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?,textColor: String) {
        try {

            println("entered make link clickable")
            println("get textColor $textColor")

            // Range and flags are read before removeSpan, because once the span is removed the
            // builder reports -1 for them.
            val start  = strBuilder.getSpanStart(span)
            val end  = strBuilder.getSpanEnd(span)
            val flags    = strBuilder.getSpanFlags(span)
            val clickable: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    println(":// span url ${span?.url}")
                    if (span?.url!!.startsWith("align27://")) {
                        val l: List<String> = span?.url.toString().split("://")
                        if (l[1].indexOf("?") > 0) {
                            val deeplinkS = l[1].split("=")
                            L.m("deeplink value", deeplinkS[0])
                            L.m("id value", deeplinkS.getOrElse(1) { "" })
                            openDeeplinkFromWeb(activity,span!!.url,deeplinkS[0].split("?")[0],deeplinkS.getOrElse(1) { "" })
                        } else {
                            openDeeplinkFromWeb(activity,span!!.url,l[1])
                        }
                    } else {
                        // Any other scheme goes to canOpenUrl, with an empty string when the URL
                        // is null.
                        canOpenUrl(activity, span?.url ?: "")
                    }
                }
            }
            strBuilder.setSpan(clickable, start, end, flags)
            strBuilder.removeSpan(span)
            //Changing only text color
            strBuilder.setSpan(
                ForegroundColorSpan(
                    Color.parseColor("#$textColor")
                ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    /**
     * Converts HTML to styled text with Html.fromHtml, which also decodes entities, then rewrites
     * every link span through makeLinkClickable before showing the result. Copying into
     * SpannableStringBuilder gives a mutable target for those span edits. LinkMovementMethod lets
     * taps reach the ClickableSpans; without it the links would render but not respond.
     */
    fun setTextViewHTML(
        text: TextView,
        html: String,
        textColor: String
    ) {
        val sequence: CharSequence = Html.fromHtml(html)

        val strBuilder = SpannableStringBuilder(sequence)
        // Collected once before the loop, so spans added while rewriting are never revisited.
        val urls: Array<URLSpan> =
            strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span,textColor)
        }

        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }



    /**
     * Bolds the first case-sensitive match of each non-blank highlight phrase in value. For "Eat
     * well daily" and phrase "well", indexOf gives 4 and the span covers 4 to 8. A missing phrase
     * gives -1 and is skipped, and a second "well" later in the text stays plain. An exception is
     * logged, and the text is returned with whatever spans were already set.
     */
    private fun highLight(value: String,highlight:List<HighlightTextModel>):SpannableStringBuilder{
        var spannableString = SpannableStringBuilder()
        spannableString.append(value)
        try{
            highlight.forEach {
                // Blank phrases are skipped, but a phrase with surrounding spaces is searched as
                // given, spaces included.
                if (it.text.trim().length>0) {
                    var a: Int = value.indexOf(it.text, 0, false)

                    var b = a + it.text.length

                    if (a >= 0 && b >= 0) {
                        spannableString.setSpan(

                            StyleSpan(Typeface.BOLD),
                            a,
                            b,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }catch (e:Exception){
            Timber.e(e)
        }


        return spannableString
    }


}
