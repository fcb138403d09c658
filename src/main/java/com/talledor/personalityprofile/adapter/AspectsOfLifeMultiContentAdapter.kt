/*
 * Renders a list of description entries as mixed rows in a RecyclerView, where each entry's type
 * string picks a row layout and a bind branch. getItemViewType turns the string into an int code,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the holder back by
 * the same code and fills it. Most text rows share one pipeline: apply textColor, let night mode
 * override it, render the value as HTML when tags are found or as bold-highlighted plain text
 * otherwise, then apply a named font style. Two row kinds hand their inner list to
 * AspectOfLifeBoxAdapter in a nested RecyclerView. The context is captured at holder creation and
 * is read by later binds.
 */
package com.talledor.personalityprofile.adapter

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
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

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.articles.ArticleModel
import com.talledor.personalityprofile.model.AspectsOfYourLifeModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.canOpenUrl
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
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
 * Adapter over a fixed list of DescriptionModel entries, held by reference; getItemCount and every
 * bind read mContentList directly. bgColor is a hex color without '#', because every use prepends
 * one. It tints list bullets and is passed on to each nested AspectOfLifeBoxAdapter, so it must
 * parse with Color.parseColor once "#" is added.
 */
@Singleton
class AspectsOfLifeMultiContentAdapter (
    private val activity: Activity, private var mContentList: ArrayList<AspectsOfYourLifeModel.DetailsModel.PersonalityDetail.InnerItem.InnerContentModel.DescriptionModel>,
    val bgColor: String = "FFF8E2"
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned from the parent's context in onCreateViewHolder and read in onBindViewHolder.
     * RecyclerView always creates a holder before binding it, so the lateinit is set before any
     * bind reads it.
     */
    private lateinit var contex: Context
    /**
     * Optional hex text color without '#', set by the caller before rows are bound. An empty
     * string keeps the layout's own color. A non-empty value that is not valid hex makes
     * Color.parseColor throw inside onBindViewHolder, where nothing catches it. It is also passed
     * to setTextViewHTML to color link ranges.
     */
    var textColor: String = "";

    override fun getItemViewType(position: Int): Int {
        // Maps the entry's type string to a view-type code. The match is exact and case-sensitive,
        // so "text" does not map to TEXT.
        when (mContentList[position].type) {
            "LIST_NUMBERS" -> {
                return LAYOUT_TYPE_LIST_NUMBERS
            }
            "LIST" -> {
                return LAYOUT_TYPE_LIST
            }
            "TEXT" -> {
                return TEXT
            }
            "IMAGE" -> {
                return LAYOUT_TYPE_IMAGE
            }
            "LIST_IMAGE_LARGE" -> {
                return LIST_IMAGE_LARGE
            }
            "KARMA_IMAGE_DETAILS" -> {
                return KARMA_IMAGE_DETAILS
            }
            "COLOUR_BOX" -> {
                return COLOUR_BOX
            }
            "BUTTON" -> {
                return LAYOUT_TYPE_BUTTON
            }
            "LIST_IMAGE" -> {
                return LIST_IMAGE
            }
        }
        // Reached for any unrecognized or empty type string. The base adapter returns 0, which
        // matches no constant, so onCreateViewHolder falls to its last branch and inflates
        // TextViewHolder, and onBindViewHolder's final else casts to that same class.
        return super.getItemViewType(position)
    }

    private var lastPosition = -1

    /**
     * Holder for the fallback row used by unknown types; it has only the caption view.
     */
    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerCaption : TextView = itemView.findViewById(R.id.innerCaption)
    }

    /**
     * View-type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder. Keep
     * them distinct and nonzero, because 0 is what unknown types fall back to. A new code needs a
     * branch in all three methods, or its rows are inflated and bound as the plain text fallback.
     */
    companion object {
        private val LAYOUT_TYPE_IMAGE = 11
        private val LAYOUT_TYPE_BUTTON = 12
        private val LAYOUT_TYPE_LIST = 13
        private val LAYOUT_TYPE_LIST_NUMBERS = 14
        private val COLOUR_BOX = 15
        private val LIST_IMAGE = 18
        private val LIST_IMAGE_LARGE = 17
        private val KARMA_IMAGE_DETAILS = 19
        private val TEXT = 16
    }

    override fun getItemCount(): Int {
        // The row count is the size of the backing list, so one entry yields exactly one row.
        return mContentList!!.size
    }

    /**
     * Bulleted row: innerDot is tinted with bgColor and innerCaption holds the text.
     */
    class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerDot : TextView = itemView.findViewById(R.id.innerDot)
        var innerCaption : TextView = itemView.findViewById(R.id.innerCaption)
    }

    /**
     * Numbered row: innerIndex shows the entry's index followed by a period.
     */
    class ListNumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerIndex : TextView = itemView.findViewById(R.id.innerIndex)
        var innerCaption : TextView = itemView.findViewById(R.id.innerCaption)
    }

    class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerButton : MaterialButton = itemView.findViewById(R.id.innerButton)
    }

    /**
     * Icon-and-title row that can also hold a nested vertical list, filled from the entry's
     * valueInner through AspectOfLifeBoxAdapter.
     */
    inner class ListImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgIcon = itemView.findViewById<AppCompatImageView>(R.id.imgIcon)
        val txtTitle = itemView.findViewById<AppCompatTextView>(R.id.txtTitle)
        var recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        var view_divider: View = itemView.findViewById(R.id.view_divider)
    }

    inner class LargeListImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgIcon = itemView.findViewById<AppCompatImageView>(R.id.imgIcon)
        val txtTitle = itemView.findViewById<AppCompatTextView>(R.id.txtTitle)
        val view_divider = itemView.findViewById<View>(R.id.view_divider)
    }

    /**
     * Six fixed rows of title, description and percentage views. onBindViewHolder fills them in
     * order from score_value positions 0 to 5, so the list order decides which row shows which
     * item.
     */
    class KarmaImageviewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgBackground = itemView.findViewById<AppCompatImageView>(R.id.imgBackground)
        var tvThirdEye = itemView.findViewById<AppCompatTextView>(R.id.tvThirdEye)
        var tvThroat = itemView.findViewById<AppCompatTextView>(R.id.tvThroat)
        var tvHeart = itemView.findViewById<AppCompatTextView>(R.id.tvHeart)
        var tvSolar = itemView.findViewById<AppCompatTextView>(R.id.tvSolar)
        var tvSacred = itemView.findViewById<AppCompatTextView>(R.id.tvSacred)
        var tvRoot = itemView.findViewById<AppCompatTextView>(R.id.tvRoot)
        var tvThirdEyeDesc = itemView.findViewById<AppCompatTextView>(R.id.tvThirdEyeDesc)
        var tvThroatDesc = itemView.findViewById<AppCompatTextView>(R.id.tvThroatDesc)
        var tvHeartDesc = itemView.findViewById<AppCompatTextView>(R.id.tvHeartDesc)
        var tvSolarDesc = itemView.findViewById<AppCompatTextView>(R.id.tvSolarDesc)
        var tvSacredDesc = itemView.findViewById<AppCompatTextView>(R.id.tvSacredDesc)
        var tvRootDesc = itemView.findViewById<AppCompatTextView>(R.id.tvRootDesc)
        var tvThirdEyePerc = itemView.findViewById<AppCompatTextView>(R.id.tvThirdEyePerc)
        var tvThroatPerc = itemView.findViewById<AppCompatTextView>(R.id.tvThroatPerc)
        var tvHeartPerc = itemView.findViewById<AppCompatTextView>(R.id.tvHeartPerc)
        var tvSolarPerc = itemView.findViewById<AppCompatTextView>(R.id.tvSolarPerc)
        var tvSacredPerc = itemView.findViewById<AppCompatTextView>(R.id.tvSacredPerc)
        var tvRootPerc = itemView.findViewById<AppCompatTextView>(R.id.tvRootPerc)
    }

    class ImageTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerImage : ImageView = itemView.findViewById(R.id.innerImage)
    }

    class TextContentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtContent : AppCompatTextView = itemView.findViewById(R.id.txtContent)
    }

    /**
     * Box row whose llRootLayer background is tinted from the entry's bgcolor. The nested
     * recyclerView lists valueInner.
     */
    class ColorBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var recyclerView : RecyclerView = itemView.findViewById(R.id.recyclerView)
        var txtBoxTitle : AppCompatTextView = itemView.findViewById(R.id.txtBoxTitle)
        var llRootLayer : LinearLayoutCompat = itemView.findViewById(R.id.llRootLayer)
    }

    /**
     * Matches a '<', then any run of double-quoted strings, single-quoted strings or characters
     * other than quotes and '>', then a closing '>'. A '>' inside quotes therefore does not end
     * the match. "a <b>x</b>" matches, "3 < 4" does not, and "3 < 4 > 2" does, through "< 4 >".
     */
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    private val pattern: Pattern = Pattern.compile(HTML_PATTERN)

    /**
     * Stores the parent's context for later binds, then picks the layout by view-type code. Any
     * code with no explicit branch, including the 0 fallback, gets the basic text layout, and that
     * must stay in step with the last else of onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        contex = parent.context

        return if (viewType == LAYOUT_TYPE_IMAGE) {   //Image
            ImageTypeViewHolder(parent.inflate(R.layout.item_article_detail_image))
        } else if (viewType == LIST_IMAGE_LARGE) {  //List Large image
            LargeListImageViewHolder(parent.inflate(R.layout.item_soul_planet_list_image))
        } else if (viewType == LIST_IMAGE) {   //List Image
            ListImageViewHolder(parent.inflate(R.layout.item_soul_planet_list))
        } else if (viewType == LAYOUT_TYPE_BUTTON) {
            ButtonViewHolder(parent.inflate(R.layout.item_article_detail_button))
        } else if (viewType == LAYOUT_TYPE_LIST) {
            ListViewHolder(parent.inflate(R.layout.item_article_detail_list_text))
        } else if (viewType == LAYOUT_TYPE_LIST_NUMBERS) {
            ListNumberViewHolder(parent.inflate(R.layout.item_article_detail_list_text_number))
        } else if (viewType == COLOUR_BOX) {
            ColorBoxViewHolder(parent.inflate(R.layout.item_color_box))
        } else if (viewType == KARMA_IMAGE_DETAILS) {
            KarmaImageviewHolder(parent.inflate(R.layout.item_karma_image))
        } else if (viewType == TEXT) {
            TextContentHolder(parent.inflate(R.layout.item_text_content))
        } else {
            TextViewHolder(parent.inflate(R.layout.item_bc_text))
        }
    }

    /**
     * Clears any animation set on the item view when it leaves the window, so it does not carry
     * over when the holder is reused for another position.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.clearAnimation()
    }


    /**
     * Recomputes the view type from the position and casts the holder to the class that
     * onCreateViewHolder made for that code. A holder made for one code and bound under another
     * would throw ClassCastException here. Each branch reads only the entry at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        lastPosition = position
        val viewType = getItemViewType(position)
        if (viewType == KARMA_IMAGE_DETAILS) {
            val viewHolder: KarmaImageviewHolder = holder as KarmaImageviewHolder
            val item = mContentList!![position];
            println(" item description ==> ${item}");
            // Uses each score_value item's index to choose which of the six fixed rows it fills.
            // Items past index 5 are ignored, and rows past the list's length are not set here.
            for ((i, ics) in item.score_value.withIndex()) {
                when (i){
                    0 -> {
                        viewHolder.tvThirdEye.setText(ics.title)
                        // The sub-description is wrapped in parentheses, so "calm" is shown as
                        // "(calm)".
                        viewHolder.tvThirdEyeDesc.setText("("+ics.subDesc+")")
                        viewHolder.tvThirdEyePerc.setText(ics.percentValue)

                    }
                    1 -> {
                        viewHolder.tvThroat.setText(ics.title)
                        viewHolder.tvThroatDesc.setText("("+ics.subDesc+")")
                        viewHolder.tvThroatPerc.setText(ics.percentValue)
                    }
                    2 -> {
                        viewHolder.tvHeart.setText(ics.title)
                        viewHolder.tvHeartDesc.setText("("+ics.subDesc+")")
                        viewHolder.tvHeartPerc.setText(ics.percentValue)

                    }
                    3 -> {
                        viewHolder.tvSolar.setText(ics.title)
                        viewHolder.tvSolarDesc.setText("("+ics.subDesc+")")
                        viewHolder.tvSolarPerc.setText(ics.percentValue)
                    }
                    4->{
                        viewHolder.tvSacred.setText(ics.title)
                        viewHolder.tvSacredDesc.setText("("+ics.subDesc+")")
                        viewHolder.tvSacredPerc.setText(ics.percentValue)
                    }
                    5 -> {
                        viewHolder.tvRoot.setText(ics.title)
                        viewHolder.tvRootDesc.setText("("+ics.subDesc+")")
                        viewHolder.tvRootPerc.setText(ics.percentValue)
                    }
                }
            }

        } else if (viewType == LAYOUT_TYPE_IMAGE) {
            val viewHolder: ImageTypeViewHolder = holder as ImageTypeViewHolder
            val content = mContentList!![position];

            // An empty url hides the image. A non-empty one shows it and loads it through one of
            // two paths, chosen by the URL's host text.
            if (content.url.length > 0) {
                viewHolder.innerImage.visibility = View.VISIBLE
                viewHolder.innerImage.setOnClickListener {
                    // A tap opens redirectpath only when it is present and non-empty. Without one
                    // the tap does nothing.
                    if (content.redirectpath != null && content.redirectpath.isNotEmpty()) {
                        canOpenUrl(activity, content.redirectpath, "Y")
                    }
                }

                // URLs containing this host text are reduced to their path and rebuilt through
                // CreatePreSignedUrl before loading. URL() throws MalformedURLException if
                // content.url is not an absolute URL.
                if (content.url.contains("amazonaws.com")) {
                    val dataUrl = URL(content.url).file
                    val imageUrl = CreatePreSignedUrl.gets3Imageurl(dataUrl)
                    // Any ".gif" substring, not only the extension at the end, sends the image
                    // through loadGif instead of load.
                    if (imageUrl.contains(".gif")) {
                        loadGif(viewHolder.innerImage, imageUrl)
                        println(":// imageUrl $imageUrl")
                    } else {
                        load(viewHolder.innerImage, imageUrl)
                        println(":// imageUrl $imageUrl")
                    }
                } else {
                    // Other URLs go through NativeUtils.getDarkImages with the activity before
                    // loading, and the same ".gif" substring test picks the loader.
                    if (content.url.contains(".gif")) {
                        loadGif(viewHolder.innerImage, NativeUtils.getDarkImages(activity, content.url))
                    } else {
                        load(viewHolder.innerImage, NativeUtils.getDarkImages(activity, content.url))
                    }
                }
            } else {
                viewHolder.innerImage.visibility = View.GONE
            }
        } else if (viewType == LIST_IMAGE_LARGE) {
            val viewHolder: LargeListImageViewHolder = holder as LargeListImageViewHolder
            val content = mContentList!![position];

            // Hides the divider only under the last row. With 4 entries, position 3 hides it and
            // positions 0 to 2 show it.
            if (mContentList?.size?.minus(1) == position) {
                gone(viewHolder.view_divider)
            } else {
                visible(viewHolder.view_divider)
            }
            // Sets the raw value first. When the value is non-empty, the block below replaces this
            // text, and when it is empty the title is hidden.
            viewHolder.txtTitle.text = content.value
            if (content.url != null) {
                // This branch tests a narrower host text than the LAYOUT_TYPE_IMAGE branch.
                // Matching URLs get their path rebuilt through CreatePreSignedUrl, and all URLs
                // load through loadGlideCache. A null url skips the icon load entirely.
                if (content.url.contains("us-west-2.amazonaws.com")) {
                    val url = URL(content.url).file
                    val imageUrl = CreatePreSignedUrl.gets3Imageurl(url)
                    loadGlideCache(viewHolder.imgIcon, imageUrl)
                } else {
                    loadGlideCache(viewHolder.imgIcon, content.url)
                }
            }

            if (content.value.length > 0) {
                // Only this one entity is decoded before the HTML check, e.g. "It&#39;s" becomes
                // "It's". The plain-text path would otherwise show it literally.
                var dataVal = content.value.replace("&#39;", "'")
                // The caller's textColor is applied first so that the night-mode check below can
                // override it. In night mode with textColor "333333", the title ends up in
                // color_both_white.
                if (textColor.isNotEmpty()) {
                    viewHolder.txtTitle.setTextColor(Color.parseColor("#${textColor}"))
                }

                if (isNightModeEnabled(contex)) {
                    viewHolder.txtTitle.setTextColor(contex.resources.getColor(R.color.color_both_white))
                }

                visible(viewHolder.txtTitle as View)

                // HTML is detected on the apostrophe-decoded value. Tagged text goes through
                // setTextViewHTML, which makes links tappable. Plain text gets bold highlights
                // from highlightText instead.
                if (hasHTMLTags(dataVal)) {
                    setTextViewHTML(viewHolder.txtTitle as TextView, dataVal, textColor)
                } else {
                    viewHolder.txtTitle.text = highLight(dataVal, content.highlightText)
                }
                // Font style is applied last and sets typeface, size and line spacing. It does not
                // change the text color.
                updateFont(viewHolder.txtTitle as TextView, content.value_font_family)
            } else {
                gone(viewHolder.txtTitle as View)
            }
        } else if (viewType == LIST_IMAGE) {
            val viewHolder: ListImageViewHolder = holder as ListImageViewHolder
            val content = mContentList!![position];

            // Divider, text, night-mode and icon handling follow the same rules as the
            // LIST_IMAGE_LARGE branch above. This branch adds the nested list at the end.
            if (mContentList?.size?.minus(1) == position) {
                gone(viewHolder.view_divider)
            } else {
                visible(viewHolder.view_divider)
            }

            viewHolder.txtTitle.text = content.value

            // Night mode colors the title white here before any text handling. For a non-empty
            // value, the block below sets the color again, with night mode still winning.
            if (isNightModeEnabled(contex)) {
                viewHolder.txtTitle.setTextColor(contex.resources.getColor(R.color.color_both_white))
            }

            if (content.url != null) {
                if (content.url.contains("us-west-2.amazonaws.com")) {
                    val url = URL(content.url).file
                    val imageUrl = CreatePreSignedUrl.gets3Imageurl(url)
                    loadGlideCache(viewHolder.imgIcon, imageUrl)
                } else {
                    loadGlideCache(viewHolder.imgIcon, content.url)
                }
            }


            if (content.value.length > 0) {
                var dataVal = content.value.replace("&#39;", "'")
                if (textColor.isNotEmpty()) {
                    viewHolder.txtTitle.setTextColor(Color.parseColor("#${textColor}"))
                }

                if (isNightModeEnabled(contex)) {
                    viewHolder.txtTitle.setTextColor(contex.resources.getColor(R.color.color_both_white))
                }

                visible(viewHolder.txtTitle as View)

                if (hasHTMLTags(dataVal)) {
                    setTextViewHTML(viewHolder.txtTitle as TextView, dataVal, textColor)
                } else {
                    viewHolder.txtTitle.text = highLight(dataVal, content.highlightText)
                }
                updateFont(viewHolder.txtTitle as TextView, content.value_font_family)
            } else {
                gone(viewHolder.txtTitle as View)
            }

            // The nested list is shown only when valueInner is non-null and non-empty; otherwise
            // it is hidden. That reset matters because holders are reused across positions.
            if (content.valueInner != null && content.valueInner.size > 0) {
                visible(viewHolder.recyclerView as View)
                viewHolder.recyclerView.layoutManager =
                    LinearLayoutManager(contex, LinearLayoutManager.VERTICAL, false)
                // A new LinearLayoutManager and a new AspectOfLifeBoxAdapter are created on every
                // bind, so the nested list always reflects the current entry's valueInner and the
                // shared bgColor.
                var adapterlist = AspectOfLifeBoxAdapter(activity, content.valueInner, bgColor)
                viewHolder.recyclerView.adapter = adapterlist
                visible(viewHolder.recyclerView as View)
            } else {
                gone(viewHolder.recyclerView as View)
            }


        } else if (viewType == LAYOUT_TYPE_BUTTON) {
            val viewHolder: ButtonViewHolder = holder as ButtonViewHolder
            val content = mContentList!![position];
            // Hides the button for an empty value. Otherwise its label gets the same
            // first-occurrence bold highlighting as text rows.
            if (content.value.length > 0) {
                viewHolder.innerButton.visibility = View.VISIBLE
                viewHolder.innerButton.text = highLight(content.value, content.highlightText)
            } else {
                viewHolder.innerButton.visibility = View.GONE
            }
            // The click listener is set whether or not the button is visible. It always passes
            // content.url to canOpenUrl, without checking that url first.
            viewHolder.innerButton.setOnClickListener {
                canOpenUrl(activity, content.url, "Y")

            }
        } else if (viewType == TEXT) {
            val viewHolder: TextContentHolder = holder as TextContentHolder
            val content = mContentList!![position];
            // TEXT rows follow the same pipeline as the fallback row: decode apostrophe, apply
            // textColor, apply the night-mode override, render as HTML or highlighted text, then
            // set the font.
            if (content.value.length > 0) {
                var dataVal = content.value.replace("&#39;", "'")
                if (textColor.isNotEmpty()) {
                    viewHolder.txtContent.setTextColor(Color.parseColor("#${textColor}"))
                }

                if (isNightModeEnabled(contex)) {
                    viewHolder.txtContent.setTextColor(contex.resources.getColor(R.color.color_both_white))
                }

                visible(viewHolder.txtContent as View)

                if (hasHTMLTags(dataVal)) {
                    setTextViewHTML(viewHolder.txtContent as TextView, dataVal, textColor)
                } else {
                    viewHolder.txtContent.text = highLight(dataVal, content.highlightText)
                }
                updateFont(viewHolder.txtContent as TextView, content.value_font_family)
            } else {
                gone(viewHolder.txtContent as View)
            }
        } else if (viewType == LAYOUT_TYPE_LIST) {
            val viewHolder: ListViewHolder = holder as ListViewHolder
            val content = mContentList!![position];
            if (textColor.isNotEmpty()) {
                viewHolder.innerCaption.setTextColor(Color.parseColor("#${textColor}"))
            }
            // The bullet is tinted with bgColor on every bind, so bgColor must be a valid hex
            // string or Color.parseColor throws here.
            viewHolder.innerDot.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#" + bgColor))
            if (content.value.length > 0) {
                viewHolder.innerCaption.visibility = View.VISIBLE
                if (isNightModeEnabled(contex)) {
                    viewHolder.innerCaption.setTextColor(contex.resources.getColor(R.color.color_both_white))
                }

                // This branch tests the raw value for tags. The "&#39;" replacement is done only
                // on the plain-text path below, and the HTML path gets the string unchanged.
                if (hasHTMLTags(content.value)) {
                    setTextViewHTML(viewHolder.innerCaption, content.value, textColor)
                } else {
                    viewHolder.innerCaption.text = highLight(content.value.replace("&#39;", "'"), content.highlightText)
                }
                updateFont(viewHolder.innerCaption, content.value_font_family)
            } else {
                viewHolder.innerCaption.visibility = View.GONE
            }
        } else if (viewType == LAYOUT_TYPE_LIST_NUMBERS) {
            val viewHolder: ListNumberViewHolder = holder as ListNumberViewHolder
            val content = mContentList!![position];
            if (content.value.length > 0) {

                // The index is shown with a trailing period, so "3" becomes "3.". It uses the
                // value's font style. An empty index hides the index view, while the caption can
                // still show.
                if (content.index.length > 0) {
                    viewHolder.innerIndex.visibility = View.VISIBLE
                    updateFont(viewHolder.innerIndex, content.value_font_family)
                    viewHolder.innerIndex.text = content.index + "."
                } else {
                    viewHolder.innerIndex.visibility = View.GONE
                }

                if (textColor.isNotEmpty()) {
                    viewHolder.innerCaption.setTextColor(Color.parseColor("#${textColor}"))
                }

                if (textColor.isNotEmpty()) {
                    viewHolder.innerIndex.setTextColor(Color.parseColor("#${textColor}"))
                }

                // Night mode overrides textColor for both the index and the caption, because it
                // runs after both textColor checks.
                if (isNightModeEnabled(contex)) {
                    viewHolder.innerIndex.setTextColor(contex.resources.getColor(R.color.color_both_white))
                    viewHolder.innerCaption.setTextColor(contex.resources.getColor(R.color.color_both_white))
                }
                viewHolder.innerCaption.visibility = View.VISIBLE

                if (hasHTMLTags(content.value)) {
                    setTextViewHTML(viewHolder.innerCaption, content.value, textColor)
                } else {
                    viewHolder.innerCaption.text = highLight(content.value, content.highlightText)
                }
                updateFont(viewHolder.innerCaption, content.value_font_family)
            } else {
                viewHolder.innerIndex.visibility = View.GONE
                viewHolder.innerCaption.visibility = View.GONE
            }
        } else if (viewType == COLOUR_BOX) {

            println("Enter COlor BOx")
            val viewHolder: ColorBoxViewHolder = holder as ColorBoxViewHolder
            val content = mContentList!![position];

            // The nested list is always shown and always given content.valueInner. Unlike the
            // LIST_IMAGE branch, nothing here checks valueInner for null or emptiness.
            viewHolder.recyclerView.layoutManager =
                LinearLayoutManager(contex, LinearLayoutManager.VERTICAL, false)
            var adapterlist = AspectOfLifeBoxAdapter(activity, content.valueInner, bgColor)
            viewHolder.recyclerView.adapter = adapterlist
            visible(viewHolder.recyclerView as View)


            // The title is shown only when it is non-null and non-empty, and is hidden otherwise.
            if (content.title != null && content.title.length > 0) {
                visible(viewHolder.txtBoxTitle as View)
                viewHolder.txtBoxTitle.setText(content.title)
            } else {
                gone(viewHolder.txtBoxTitle as View)
            }

            if (isNightModeEnabled(contex)) {
                viewHolder.txtBoxTitle.setTextColor(contex.resources.getColor(R.color.color_both_white))
            }

            // With a bgcolor set, the rounded box drawable is tinted with SRC_IN, so the
            // drawable's shape is kept and its pixels take the entry's color. bgcolor must be hex
            // without '#'. A null bgcolor leaves the background as it was.
            if (content.bgcolor != null) {
                var bgShape: Drawable = ContextCompat.getDrawable(activity, R.drawable.rounded_color_box_bg)!!
                bgShape.setColorFilter(Color.parseColor("#${content.bgcolor}"), PorterDuff.Mode.SRC_IN)
                viewHolder.llRootLayer.setBackgroundDrawable(bgShape)
            }

        } else {
            val viewHolder: TextViewHolder = holder as TextViewHolder
            val content = mContentList!![position];
            println(":// value final-- $position")
            println(":// value final-- $content")
            // The fallback row, used for unknown types and the 0 code, treats the value as TEXT
            // rows do but binds it into innerCaption.
            if (content.value.isNotEmpty()) {

                var dataVal = content.value.replace("&#39;", "'")
                if (textColor.isNotEmpty()) {
                    viewHolder.innerCaption.setTextColor(Color.parseColor("#${textColor}"))
                }
                if (isNightModeEnabled(contex)) {
                    viewHolder.innerCaption.setTextColor(contex.resources.getColor(R.color.color_both_white))
                }
                visible(viewHolder.innerCaption as View)

                if (hasHTMLTags(dataVal)) {
                    setTextViewHTML(viewHolder.innerCaption, dataVal, textColor)
                } else {
                    viewHolder.innerCaption.text = highLight(dataVal, content.highlightText)
                }
                updateFont(viewHolder.innerCaption, content.value_font_family)
            } else {
                gone(viewHolder.innerCaption as View)
            }
        }
    }

    /**
     * Maps a style name to a typeface, a text size and line spacing. The size setter takes sp
     * units. The first argument of setLineSpacing is extra pixels added to each line, and the
     * second is a multiplier, always 1.0 here. For example, "Headline3" gives inter_medium at 22sp
     * with 1.1px extra per line.
     */
    private fun updateFont(textView: TextView, style: String) {
        when (style) {
            "Headline1" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize = 26.0F
                textView.setLineSpacing (1.0F, 1.0F)

            }
            "Headline2" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize = 24.0F
                textView.setLineSpacing (1.0F, 1.0F)

            }
            "Headline3" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize = 22.0F
                textView.setLineSpacing (1.1F, 1.0F)
            }
            "Headline4" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 20.0F
                textView.setLineSpacing (1.1F, 1.0F)
            }
            "Headline5" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 18.0F
                textView.setLineSpacing (1.2F, 1.0F)
            }
            "Headline6" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 16.0F
                textView.setLineSpacing (1.2F, 1.0F)
            }
            "Subtitle1" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 22.0F
                textView.setLineSpacing (1.4F, 1.0F)
            }
            "Subtitle2" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 20.0F
                textView.setLineSpacing (1.4F, 1.0F)
            }
            "Body1" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 18.0F
                textView.setLineSpacing (1.4F, 1.0F)
            }
            "Body2" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 16.0F
                textView.setLineSpacing (1.4F, 1.0F)

            }
            "Button" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                textView.textSize = 16.0F
                textView.setLineSpacing (1.4F, 1.0F)

            }
            "Caption" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                textView.textSize = 16.0F
                textView.setLineSpacing (1.4F, 1.0F)

            }
            "Overline" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize = 18.0F
                textView.setLineSpacing (1.4F, 1.0F)
            }
            else -> {
                // Any unmatched name, including an empty one, gets inter_regular at 16sp with
                // 1.4px extra spacing. That is the same result as "Button" and "Caption".
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                textView.textSize = 16.0F
                textView.setLineSpacing (1.4F, 1.0F)
            }
        }
    }


    /**
     * Returns true when HTML_PATTERN finds at least one tag-like run anywhere in the text. Any
     * exception is logged and treated as no tags, so the caller falls back to plain highlighted
     * text.
     */
    private fun hasHTMLTags(text: String): Boolean {
        return try {
            pattern.matcher(text).find()
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }


    /**
     * Swaps a URLSpan for a ClickableSpan over the same range and with the same flags, then colors
     * that range with textColor when it is not empty. textColor must be hex without '#', since "#" is prepended. Any
     * exception, such as a textColor that is not valid hex, is logged and the remaining steps for
     * this link are skipped.
     */
    fun makeLinkClickable(
        strBuilder: SpannableStringBuilder,
        span: URLSpan,
        textColor: String
    ) {
        try {
            // The range and flags are read before any spans change, so the ClickableSpan and the
            // color span cover exactly the link's text.
            val start = strBuilder.getSpanStart(span)
            val end = strBuilder.getSpanEnd(span)
            val flags = strBuilder.getSpanFlags(span)
            val clickable: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    println(":// span url ${span.url}")
                    // Links with the custom scheme prefix tested here are routed into the app
                    // through openDeeplinkFromWeb. Every other link goes to canOpenUrl. The url!!
                    // means a URLSpan with a null url throws when tapped.
                    if(span.url!!.startsWith("align27://")){
                        val pathItem = span.url.toString().split("://")
                        if(pathItem[1].indexOf("?") > 0) {
                            val param = (pathItem[1].split("="))
                            L.m("deeplink value", param[0])
                            L.m("id value", param.getOrElse(1) { "" })
                            openDeeplinkFromWeb(
                                activity,
                                span.url,
                                param[0].split("?")[0],
                                param.getOrElse(1) { "" }
                            )
                        } else {
                            openDeeplinkFromWeb(activity, span.url, pathItem[1])
                        }
                    } else {
                        // A null url is passed as an empty string rather than stopping the call.
                        canOpenUrl(activity, span.url?:"")
                    }

                }
            }
            // The new span reuses the old span's flags, so the click area behaves the same when
            // text is inserted at the link's edges.
            strBuilder.setSpan(clickable, start, end, flags)
            if (textColor.isNotEmpty()) {
                strBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#${textColor}")),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The original URLSpan is removed last. Only the ClickableSpan then handles taps on
            // this range.
            strBuilder.removeSpan(span)
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }
    }

    /**
     * Parses html into styled text and swaps every URLSpan for a ClickableSpan through
     * makeLinkClickable. It then installs LinkMovementMethod, without which a TextView does not
     * send taps to ClickableSpans. The textColor parameter is used for link ranges in place of the
     * field of the same name.
     */
    fun setTextViewHTML(
        text: TextView,
        html: String,
        textColor: String
    ) {
        // From API 24 the legacy flag is passed explicitly. Older versions use the single-argument
        // overload.
        val sequence: CharSequence = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
        val strBuilder = SpannableStringBuilder(sequence)
        // Collects every URLSpan over the whole text, from 0 to its length, before any are
        // replaced.
        val urls =
            strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span, textColor)
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Bolds the first occurrence of each non-blank highlight string in content. The match is
     * case-sensitive and exact, including surrounding spaces. For "Be calm and kind" with
     * highlight "calm", indexOf gives 3 and the end is 7, so characters 3 to 6 are bold.
     */
    private fun highLight(content: String, text: List<ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel>?): SpannableStringBuilder {
        val span = SpannableStringBuilder()
        span.append(content)
        try {
            if (text != null) {
                for (idex in text) {
                    if (idex.text.trim().isNotEmpty()) {
                        // Only the first match is found, so "kind" in "kind and kind" bolds only
                        // characters 0 to 3.
                        val startIndex = content.indexOf(idex.text)
                        val endIndex = startIndex + idex.text.length
                        // A highlight not found in content has startIndex -1 and is skipped.
                        // Entries that are null or whitespace-only are skipped above.
                        if (startIndex >= 0 && endIndex >= 0) {
                            span.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }

                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        // The builder is returned even after a caught exception, holding the content and any bold
        // spans added before it.
        return span
    }
}
