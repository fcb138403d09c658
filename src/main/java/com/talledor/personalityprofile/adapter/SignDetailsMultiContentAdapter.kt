/*
 * Shows a list of DescriptionModel content blocks in a RecyclerView, turning each block's type
 * string into a view type, a layout and a holder, then binding text, images, buttons, progress
 * grids, timelines and gradient boxes. Text blocks follow one path: hasHTMLTags decides whether
 * setTextViewHTML parses the value as HTML, with makeLinkClickable swapping each URLSpan for a
 * ClickableSpan, or whether highLight bolds the listed phrases; updateFont then styles the result.
 * Link targets go to canOpenUrl, openDeeplinkFromWeb or an ACTION_VIEW intent, depending on their
 * link type. The adapter-wide textColor and bgColor are read at bind time, so they must be set
 * before rows bind, or the rows must be rebound.
 */
package com.talledor.personalityprofile.adapter

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.articles.ArticleModel
import com.talledor.askquestion.ui.activity.AskQuestionActivity
import com.talledor.personalityprofile.model.PersonalityProfileDetailsModel.DetailsModel.PersonalityDetailModel.InnerItem.InnerContentModel.DescriptionModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.canOpenUrl
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.invisible
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.loadGif
import com.talledor.utils.openDeeplinkFromWeb
import com.talledor.utils.visible
import com.google.android.material.button.MaterialButton

import java.util.regex.Matcher
import java.util.regex.Pattern

import javax.inject.Singleton

import timber.log.Timber

/**
 * Adapter over a mutable list of description blocks; bgColor is a hex color without the leading
 * '#', and the code adds '#' before parsing it.
 */
@Singleton
class SignDetailsMultiContentAdapter(
    private val activity: Activity,
    private var description: ArrayList<DescriptionModel>,
    val bgColor: String = "FFF8E2"
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Hex text color without '#', shared by every text row. Empty leaves each TextView with the
     * color from its layout.
     */
    var textColor = ""
    private var lastPosition = -1

    // Layout types
    private val LAYOUT_TYPE_IMAGE = 11
    /**
     * Each view-type constant must stay distinct and nonzero, because the default type 0 from
     * super.getItemViewType falls through to the plain text holder.
     */
    private val LAYOUT_TYPE_BUTTON = 12
    private val LAYOUT_TYPE_LIST = 13
    private val LAYOUT_TYPE_LIST_NUMBERS = 14
    private val PERCENT = 15
    private val GRADIENT_IMAGE_BOX = 16
    private val TIME_LINE_LIST = 17
    private val HEADER_TITLE_TEXT = 18


    // Regex patterns
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    /**
     * Compiled once and reused by hasHTMLTags on every bind.
     */
    private val pattern: Pattern = Pattern.compile(HTML_PATTERN)


    override fun getItemViewType(position: Int): Int {
        // Type strings are matched exactly and case-sensitively. Any other string, including an
        // empty one, gets the default type 0 and is shown as plain text.
        return when (description[position].type) {
            "LIST_NUMBERS" -> LAYOUT_TYPE_LIST_NUMBERS
            "LIST" -> LAYOUT_TYPE_LIST
            "HEADER_TITLE_TEXT" -> HEADER_TITLE_TEXT
            "PERCENT" -> PERCENT
            "IMAGE" -> LAYOUT_TYPE_IMAGE
            "BUTTON" -> LAYOUT_TYPE_BUTTON
            "TIME_LINE_LIST" -> TIME_LINE_LIST
            "GRADIENT_IMAGE_BOX" -> GRADIENT_IMAGE_BOX
            else -> super.getItemViewType(position)
        }
    }


    override fun getItemCount(): Int {
        return description.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Must map every value that getItemViewType returns to the holder that onBindViewHolder
        // casts to, or the casts there throw ClassCastException.
        return when (viewType) {
            LAYOUT_TYPE_IMAGE -> ImageTypeViewHolder(parent.inflate(R.layout.item_article_detail_image))
            LAYOUT_TYPE_BUTTON -> ButtonViewHolder(parent.inflate(R.layout.item_article_detail_button))
            LAYOUT_TYPE_LIST -> ListViewHolder(parent.inflate(R.layout.item_article_detail_list_text))
            LAYOUT_TYPE_LIST_NUMBERS -> ListNumberViewHolder(
                parent.inflate(
                    R.layout.item_article_detail_list_text_number
                )
            )

            PERCENT -> PercentViewHolder(parent.inflate(R.layout.item_progress_layer))
            GRADIENT_IMAGE_BOX -> GradientBoxViewHolder(parent.inflate(R.layout.item_gradient_box))
            TIME_LINE_LIST -> TimeLineViewHolder(parent.inflate(R.layout.item_timeline_view))
            HEADER_TITLE_TEXT -> SectionTitleViewHolder(parent.inflate(R.layout.item_header_text))
            else -> TextViewHolder(parent.inflate(R.layout.item_bc_text))
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops any animation still running on a row as it leaves the window, so a recycled view
        // does not come back mid-animation.
        holder.itemView.clearAnimation()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        lastPosition = position
        // Works out the type again for this position and casts the holder to match. This is sound
        // only while the list is not changed between onCreateViewHolder and this bind.
        when (getItemViewType(position)) {
            HEADER_TITLE_TEXT -> {
                holder as SectionTitleViewHolder
                val item = description[position]
                holder.txtSectionTitle.text = item.value
            }

            // progress bar
            PERCENT -> {
                holder as PercentViewHolder
                val item = description[position]
                // The span count equals the number of inner items, so all of them share a single
                // row; for example, three items give three equal-width columns.
                holder.recylerView.layoutManager =
                    GridLayoutManager(activity, item.innerItems.size, GridLayoutManager.VERTICAL, false)
                val proadapter = PersonalityProfileProgressAdapter(activity, item.innerItems)
                holder.recylerView.adapter = proadapter
            }
            // time line custom layout
            TIME_LINE_LIST -> {
                // Any exception while rows are built is logged, and rows already added stay on
                // screen.
                try {
                    holder as TimeLineViewHolder
                    val item = description[position]
                    println(":// timelinelist called ${item.innerItems.size}")
                    holder.txtYear.text = item.value

                    // Timeline rows are inflated again on every bind, so the container is cleared
                    // first; otherwise a recycled holder would keep rows from its previous item.
                    holder.llContainer.removeAllViews()
                    item.innerItems.forEachIndexed { index, innerItem ->
                        val itemView = holder.llContainer.inflate(
                            R.layout.item_birthchart_timeline_detail
                        )
                        val txtDate = itemView.findViewById<AppCompatTextView>(R.id.txtDate)
                        val txtTime = itemView.findViewById<AppCompatTextView>(R.id.txtTime)
                        val txtViewRituals = itemView.findViewById<AppCompatTextView>(R.id.txtViewRituals)
                        val bottomView: View = itemView.findViewById(R.id.bottomView)
                        txtDate.text = innerItem.title
                        txtTime.text = innerItem.value
                        txtViewRituals.text = innerItem.buttonText
                        // Hides the connector under the last row, except when it is the only row.
                        // With three items only index 2 is hidden; with one item index 0 keeps its
                        // connector.
                        if (index != 0 && index == item.innerItems.size - 1) {
                            bottomView.invisible()
                        }
                        // deep_link and web_link are compared ignoring case. Any other link type
                        // makes the tap do nothing.
                        txtViewRituals.setOnClickListener {
                            if (innerItem.linkType.equals("deep_link", true)) {
                                activity.canOpenUrl(innerItem.link, "Y")
                            } else if (innerItem.linkType.equals("web_link", true)) {
                                val webpage = Uri.parse(innerItem.link)
                                val i = Intent(Intent.ACTION_VIEW, webpage)
                                activity.startActivity(i)
                            }
                        }
                        holder.llContainer.addView(itemView)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            // Gradient Box custom layout
            GRADIENT_IMAGE_BOX -> {
                try {
                    holder as GradientBoxViewHolder
                    val item = description[position]


                    // Inner try, so a bad image URL, such as one that throws
                    // MalformedURLException, only skips the icon while title, text and colors
                    // still bind.
                    try {
                        // Only TOP_RIGHT, in any case, puts the icon on the right. Any other
                        // value, empty included, shows it on the left, and the unused side is set
                        // to gone.
                        if (item.image_type.equals("TOP_RIGHT", true)) {
                            // URL.file keeps the path and query but drops the scheme and host.
                            // Only that part goes to CreatePreSignedUrl.gets3Imageurl, and its
                            // result is loaded.
                            val image_path = java.net.URL(item.image_path).file
                            holder.imgRightIcon.load(CreatePreSignedUrl.gets3Imageurl(image_path))
                            holder.imgLeftIcon.gone()
                            holder.imgRightIcon.visible()
                        } else {
                            val image_path = java.net.URL(item.image_path).file
                            holder.imgLeftIcon.load(CreatePreSignedUrl.gets3Imageurl(image_path))
                            holder.imgLeftIcon.visible()
                            holder.imgRightIcon.gone()
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }

                    holder.txtDescription.text = item.value
                    holder.txtTitle.text = item.title
                    holder.txtSubTitle.text = item.subTitle
                    // Only the description gets the configurable font; title and subtitle keep
                    // their layout styling.
                    updateFont(
                        holder.txtDescription,
                        item.value_font_family
                    )
                    val gradientDrawable: GradientDrawable =
                        holder.llMain.background as GradientDrawable
                    // The stored colors lack '#', so one is added before parsing. A bad value
                    // throws and is caught by the outer catch, which leaves the row's previous
                    // background in place.
                    val colors: IntArray = if (activity.isNightModeEnabled()) {
                        intArrayOf(
                            Color.parseColor("#" + item.dark_box_color_start),
                            Color.parseColor("#" + item.dark_box_color_end)
                        )
                    } else {
                        intArrayOf(
                            Color.parseColor("#" + item.box_color_start),
                            Color.parseColor("#" + item.box_color_end)
                        )
                    }
                    // A new drawable is built on every bind with a top-left to bottom-right
                    // gradient and a 40-pixel corner radius, replacing the layout background.
                    val newGradientDrawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, colors)
                    newGradientDrawable.cornerRadius = 40f
                    holder.llMain.background = newGradientDrawable
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            // content type image
            LAYOUT_TYPE_IMAGE -> {

                holder as ImageTypeViewHolder
                val item = description[position]
                // An empty url hides the image. The click listener only acts when redirectpath is
                // non-empty.
                if (item.url.isNotEmpty()) {
                    holder.innerImage.visibility = View.VISIBLE
                    holder.innerImage.setOnClickListener {
                        if (!item.redirectpath.isNullOrEmpty()) {
                            activity.canOpenUrl(item.redirectpath, "Y")
                        }
                    }


                    // URLs containing this host substring are reduced to their path and query and
                    // passed through CreatePreSignedUrl.gets3Imageurl. The .gif check is then done
                    // on the returned URL to choose between loadGif and load.
                    if (item.url.contains("us-west-2.amazonaws.com")) {
                        val image_path = java.net.URL(item.url).file
                        val imageUrl = CreatePreSignedUrl.gets3Imageurl(image_path)
                        if (imageUrl.contains(".gif")) {
                            holder.innerImage.loadGif(imageUrl)
                            println(":// imageUrl $imageUrl")
                        } else {
                            holder.innerImage.load(imageUrl)
                            println(":// imageUrl $imageUrl")
                        }

                    } else {
                        if (item.url.contains(".gif")) {
                            // URLs from other hosts go through NativeUtils.getDarkImages first,
                            // with the same .gif test on the stored URL.
                            holder.innerImage.loadGif(NativeUtils.getDarkImages(activity, item.url))
                        } else {
                            holder.innerImage.load(NativeUtils.getDarkImages(activity, item.url))
                        }
                    }
                } else {
                    holder.innerImage.visibility = View.GONE
                }

            }
            // content type Button
            LAYOUT_TYPE_BUTTON -> {

                holder as ButtonViewHolder
                val item = description[position]
                if (item.value.isNotEmpty()) {
                    holder.innerButton.visibility = View.VISIBLE
                    // The label may carry bold highlight spans from highLight.
                    holder.innerButton.text = highLight(item.value, item.highlightText)
                } else {
                    holder.innerButton.visibility = View.GONE
                }

                // The listener is set even when the button is hidden, and it always passes
                // item.url with the "Y" flag.
                holder.innerButton.setOnClickListener {
                    activity.canOpenUrl(item.url, "Y")
                }

            }
            // content type List
            LAYOUT_TYPE_LIST -> {

                holder as ListViewHolder
                val item = description[position]
                if (textColor.isNotEmpty()) {
                    holder.innerCaption.setTextColor(Color.parseColor("#$textColor"))
                }
                // The dot tint comes from bgColor and is parsed on every bind; a value that is not
                // valid hex throws IllegalArgumentException here.
                holder.innerDot.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#$bgColor"))
                if (item.value.isNotEmpty()) {
                    holder.innerCaption.visibility = View.VISIBLE
                    // Values with tag-like text go to the HTML path, where highlightText is not
                    // applied. Plain values get bold highlights but no link handling.
                    if (hasHTMLTags(item.value)) {
                        setTextViewHTML(holder.innerCaption, item.value, textColor)
                    } else {
                        holder.innerCaption.text = highLight(item.value, item.highlightText)
                    }
                    updateFont(holder.innerCaption, item.value_font_family)
                } else {
                    holder.innerCaption.visibility = View.GONE
                }


            }
            // content type List Numbers
            LAYOUT_TYPE_LIST_NUMBERS -> {
                holder as ListNumberViewHolder
                val item = description[position]
                if (item.value.isNotEmpty()) {
                    // The index label is its value plus a period, so "3" shows as "3."; an empty
                    // index hides the label while the caption still shows.
                    if (item.index.isNotEmpty()) {
                        holder.innerIndex.visibility = View.VISIBLE
                        updateFont(holder.innerIndex, item.value_font_family)
                        holder.innerIndex.text = item.index + "."
                    } else {
                        holder.innerIndex.visibility = View.GONE
                    }
                    // Caption and index get the same shared color, each only when textColor is
                    // set.
                    if (textColor.isNotEmpty()) {
                        holder.innerCaption.setTextColor(Color.parseColor("#$textColor"))
                    }
                    if (textColor.isNotEmpty()) {
                        holder.innerIndex.setTextColor(Color.parseColor("#$textColor"))
                    }
                    holder.innerCaption.visibility = View.VISIBLE
                    if (hasHTMLTags(item.value)) {
                        setTextViewHTML(holder.innerCaption, item.value, textColor)
                    } else {
                        holder.innerCaption.text = highLight(item.value, item.highlightText)
                    }
                    updateFont(holder.innerCaption, item.value_font_family)

                } else {
                    // An empty value hides the whole row content, including the index.
                    holder.innerIndex.visibility = View.GONE
                    holder.innerCaption.visibility = View.GONE
                }
            }
            // content type text or also default
            else -> {

                holder as TextViewHolder
                val item = description[position]
                println(":// value ${item.value}")
                if (item.value.isNotEmpty()) {
                    // Only &#39; is decoded up front. Plain text shows other entities literally,
                    // while the HTML path decodes them through Html.fromHtml.
                    val updateSpace = item.value.replace("&#39;", "'")

                    if (textColor.isNotEmpty()) {
                        holder.innerCaption.setTextColor(Color.parseColor("#$textColor"))

                    }
                    holder.innerCaption.visibility = View.VISIBLE
                    if (hasHTMLTags(updateSpace)) {
                        setTextViewHTML(holder.innerCaption, updateSpace, textColor)
                    } else {
                        holder.innerCaption.text = highLight(updateSpace, item.highlightText)
                    }
                    updateFont(holder.innerCaption, item.value_font_family)
                } else {
                    holder.innerCaption.visibility = View.GONE
                }

                // The safe call plus == true treats a null buttonText like an empty one, so the
                // button is hidden.
                if (item.buttonText?.isNotEmpty() == true) {

                    holder.txtCommonButtion.visible()
                    holder.txtCommonButtion.text = item.buttonText

                } else {
                    holder.txtCommonButtion.gone()
                }

                // Same link routing as the timeline rows: deep_link goes to canOpenUrl with "Y",
                // web_link starts an ACTION_VIEW intent, and any other type does nothing.
                holder.txtCommonButtion.setOnClickListener {
                    if (item.linkType.equals("deep_link", true)) {
                        activity.canOpenUrl(item.link, "Y")
                    } else if (item.linkType.equals("web_link", true)) {
                        val webpage = Uri.parse(item.link)
                        val i = Intent(Intent.ACTION_VIEW, webpage)
                        activity.startActivity(i)
                    }
                }


                // The trigger box appears only when triggerContent is present; otherwise it is set
                // to gone, so a recycled holder does not keep it.
                if (item.triggerContent != null) {
                    val background = ContextCompat.getDrawable(activity, R.drawable.personal_white_bg_radius_16)
                    if (item.triggerContent.boxColor.isNotEmpty()) {
                        // SRC_IN paints the box color over the drawable's shape. With an empty
                        // boxColor the layout's own background stays.
                        background!!.setColorFilter(Color.parseColor("#" + item.triggerContent.boxColor), PorterDuff.Mode.SRC_IN)
                        holder.layAskAstro.background = background
                    }
                    if (item.triggerContent.buttonBackgroundColor.isNotEmpty()) {
                        holder.askAstroButtton.setBackgroundColor(Color.parseColor("#" + item.triggerContent.buttonBackgroundColor))
                    }
                    holder.layAskAstro.visible()
                    holder.askAstroContent.text = item.triggerContent.title
                    holder.askAstroButtton.text = item.triggerContent.buttonText
                    // The whole box is clickable, not just its button, and every tap logs the
                    // analytics event before routing.
                    holder.layAskAstro.setOnClickListener {
                        event("birth_chart_reading_askaquestion_trigger")
                        // Here linkType is compared case-sensitively, unlike the ignore-case
                        // checks in the other branches. Any value other than exactly "deep_link"
                        // opens AskQuestionActivity.
                        if (item.triggerContent.linkType.equals("deep_link")) {
                            if (item.triggerContent.link.startsWith("talledor://")) {
                                val link = item.triggerContent?.link
                                val s: List<String> = link!!.split("://")
                                if (s[1].indexOf("?") > 0) {
                                    val pageAndId: List<String> = s[1].split("=")
                                    L.m("deeplink value", pageAndId[0])
                                    L.m("id value", pageAndId.getOrElse(1) { "" })
                                    activity.openDeeplinkFromWeb(
                                        link,
                                        pageAndId[0].split("?")[0],
                                        pageAndId.getOrElse(1) { "" }
                                    )
                                } else {
                                    println(":// open deeplink $link")
                                    println(":// open deeplink ${s[1]}")
                                    activity.openDeeplinkFromWeb(link, s[1])
                                }

                            } else {
                                // Deep links with any other scheme go to canOpenUrl without the
                                // "Y" flag, and a null link becomes an empty string.
                                activity.canOpenUrl(item.triggerContent?.link ?: "")
                            }
                        } else {
                            val intent = Intent(activity, AskQuestionActivity::class.java)
                            activity.startActivity(intent)
                        }
                    }
                } else {
                    holder.layAskAstro.gone()
                }

            }
        }
    }

    // Font type provider
    private fun updateFont(textView: TextView, style: String) {
        // Maps a style name to a font, a size in sp, and extra line spacing in pixels, with the
        // multiplier kept at 1. Any unknown or empty name gets the same settings as Caption and
        // Button: regular weight, 16sp, 1.4 extra.
        when (style) {
            "Caption" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                textView.textSize = 16f
                textView.setLineSpacing(1.4f, 1f)
            }
            "Subtitle1" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 22f
                textView.setLineSpacing(1.4f, 1f)
            }
            "Subtitle2" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 20f
                textView.setLineSpacing(1.4f, 1f)
            }
            "Body1" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 18f
                textView.setLineSpacing(1.4f, 1f)
            }
            "Body2" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 16f
                textView.setLineSpacing(1.4f, 1f)
            }
            "Overline" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize = 18f
                textView.setLineSpacing(1.4f, 1f)
            }
            "Headline1" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize = 26f
                textView.setLineSpacing(1.0f, 1f)
            }
            "Headline2" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize = 24f
                textView.setLineSpacing(1.0f, 1f)
            }
            "Headline3" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize = 22f
                textView.setLineSpacing(1.1f, 1f)
            }
            "Headline4" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 20f
                textView.setLineSpacing(1.1f, 1f)
            }
            "Headline5" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 18f
                textView.setLineSpacing(1.2f, 1f)
            }
            "Headline6" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 16f
                textView.setLineSpacing(1.2f, 1f)
            }
            "Button" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                textView.textSize = 16f
                textView.setLineSpacing(1.4f, 1f)
            }
            else -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                textView.textSize = 16f
                textView.setLineSpacing(1.4f, 1f)
            }
        }
    }

    /**
     * Each holder looks up its views once when it is created, and binds reuse those references on
     * every recycle.
     */
    class ImageTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerImage: ImageView = itemView.findViewById(R.id.innerImage)
    }

    class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerButton: MaterialButton = itemView.findViewById(R.id.innerButton)
    }

    class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerDot: TextView = itemView.findViewById(R.id.innerDot)
        var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }

    class GradientBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgLeftIcon: AppCompatImageView = itemView.findViewById(R.id.imgLeftIcon)
        var imgRightIcon: AppCompatImageView = itemView.findViewById(R.id.imgRightIcon)
        var txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        var txtSubTitle: AppCompatTextView = itemView.findViewById(R.id.txtSubTitle)
        var txtDescription: AppCompatTextView = itemView.findViewById(R.id.txtDescription)
        var llMain: LinearLayoutCompat = itemView.findViewById(R.id.llMain)
    }

    /**
     * Plain-text holder, also used for any unknown type. It adds an optional link button and an
     * optional trigger box under the caption.
     */
    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
        var layAskAstro: LinearLayoutCompat = itemView.findViewById(R.id.layAskAstro)
        var askAstroContent: AppCompatTextView = itemView.findViewById(R.id.askAstroContent)
        var askAstroButtton: AppCompatTextView = itemView.findViewById(R.id.askAstroButtton)
        var txtCommonButtion: AppCompatTextView = itemView.findViewById(R.id.txtCommonButtion)
    }

    class ListNumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerIndex: TextView = itemView.findViewById(R.id.innerIndex)
        var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }

    class PercentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var recylerView: RecyclerView = itemView.findViewById(R.id.recylerView)
    }

    class TimeLineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llContainer: LinearLayoutCompat = itemView.findViewById(R.id.llContainer)
        var txtYear: AppCompatTextView = itemView.findViewById(R.id.txtYear)
    }

    class SectionTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtSectionTitle: AppCompatTextView = itemView.findViewById(R.id.txtSectionTitle)
    }

    // Helper functions
    private fun hasHTMLTags(html: String): Boolean {
        return try {
            // find() succeeds on any '<' followed later by '>' with no unquoted '>' between them.
            // "a <b> c" and even "2 < 3 > 1" count as HTML, while "2 < 3" does not.
            val m: Matcher = pattern.matcher(html)
            m.find()
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    /**
     * Replaces one URLSpan with a ClickableSpan over the same range and with the same flags, so
     * taps go through the app's own deep-link routing instead of the default URL handler.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?, textColor: String) {
        try {
            val start = strBuilder.getSpanStart(span)
            val end = strBuilder.getSpanEnd(span)
            val flags = strBuilder.getSpanFlags(span)
            val clickable = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    println(":// span url ${span?.url}")

                    if (span?.url!!.startsWith("talledor://")) {
                        val s: List<String> = span?.url.toString().split("://")
                        if (s[1].indexOf("?") > 0) {
                            val pageAndId: List<String> = s[1].split("=")
                            L.m("deeplink value", pageAndId[0])
                            L.m("id value", pageAndId.getOrElse(1) { "" })
                            activity.openDeeplinkFromWeb(
                                span.url,
                                pageAndId[0].split("?")[0],
                                pageAndId.getOrElse(1) { "" }
                            )
                        } else {
                            activity.openDeeplinkFromWeb(span.url, s[1])
                        }

                    } else {
                        activity.canOpenUrl(span?.url ?: "")
                    }


                }
            }
            // The new span is added before the old one is removed, so the range stays linked even
            // when coloring fails.
            strBuilder.setSpan(clickable, start, end, flags)
            // When textColor is not valid hex, this throws after the ClickableSpan is already set.
            // The error is logged and the original URLSpan is left in place too.
            if (textColor.isNotEmpty())
                strBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#" + textColor)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Removing the URLSpan stops a second, default link action from firing on the same
            // range.
            strBuilder.removeSpan(span)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun setTextViewHTML(text: TextView, html: String?, textColor: String) {
        // Parses the HTML, collects every URLSpan in the whole text, and passes each one to
        // makeLinkClickable.
        val sequence: CharSequence = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span, textColor)
        }
        text.text = strBuilder
        // LinkMovementMethod is needed for ClickableSpan.onClick to receive taps in a TextView.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Builds a copy of the text and bolds the first case-sensitive occurrence of each highlight
     * phrase. Phrases that are blank or not found are skipped, and overlapping phrases each get
     * their own span.
     */
    private fun highLight(text: String, models: List<ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel>?): SpannableStringBuilder {
        val highlightedText = SpannableStringBuilder()
        highlightedText.append(text)
        try {
            if (models != null) {
                if (models.isNotEmpty()) {
                    for (item in models) {
                        if (item.text.trim().isNotEmpty()) {
                            // Example: in "Be calm and calm" the phrase "calm" starts at 3 and
                            // ends at 7, so only the first "calm" is bolded.
                            val startIndex = text.indexOf(item.text)
                            val endIndex = startIndex + item.text.length
                            if (startIndex >= 0 && endIndex >= 0) {
                                highlightedText.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // On any error the text is still returned, with the spans set so far.
            Timber.e(e)
        }
        return highlightedText
    }


}
