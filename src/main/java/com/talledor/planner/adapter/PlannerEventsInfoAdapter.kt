/*
 * Shows a planner item's description list as a RecyclerView, one row per entry, with the layout
 * picked from the entry's type string. getItemViewType maps that string to a view-type number,
 * onCreateViewHolder inflates the matching layout and stores the parent's context, and
 * onBindViewHolder fills the row, plays an enter animation and, for some types, collapses the row
 * to zero height while the notification preference is on. Row text is run through hasHTMLTags:
 * tagged text goes to setTextViewHTML, which rewires links via makeLinkClickable, and plain text
 * goes to highLight; updateFont then styles it. The notification switch flips the shared
 * preference, rebinds every row and sends settings through setSettings.
 */
package com.talledor.planner.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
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
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.planner.model.PlannerInfoModel
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.canOpenUrl
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.load
import com.talledor.utils.loadGif
import com.talledor.utils.loadGlideCache
import com.talledor.utils.openDeeplinkFromWeb
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.google.android.material.button.MaterialButton

import java.net.URL
import java.util.regex.Matcher
import java.util.regex.Pattern

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class PlannerEventsInfoAdapter(
    val activity: Activity,
    private val contentModel: PlannerInfoModel.DetailModel.ItemModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type numbers returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder. All eight values differ from each other and from 0, the value the base
     * class returns for unknown types.
     */
    private val LAYOUT_TYPE_IMAGE = 11
    private val LAYOUT_TYPE_BUTTON = 12
    private val LAYOUT_TYPE_LIST = 13
    private val LAYOUT_TYPE_LIST_NUMBERS = 14
    private val LAYOUT_LIST_IMAGE = 15
    private val LAYOUT_LIST_IMAGE_LARGE = 16
    private val NOTIFICATION_TRIGGER = 17
    private val LAYOUT_TYPE_LIST_TEXT = 18

    // Matches any HTML/XML tag
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    /**
     * Compiled once and reused by hasHTMLTags on every bind. Quoted attribute values may contain
     * '>' without ending the tag, so <a title="x>y"> counts as one tag.
     */
    private val pattern: Pattern = Pattern.compile(HTML_PATTERN)

    /**
     * Position of the most recently bound row. Starting at -1 means the first bind, at position 0,
     * counts as moving down.
     */
    private var lastPosition = -1
    /**
     * Hex colour without the leading '#', set from outside, such as "FF0000" or "80FF0000". An
     * empty value leaves each text view with the colour it already has, from the layout or an
     * earlier bind.
     */
    public var textColor: String = ""

    /**
     * Fallback row for plain text and for any type string not listed in getItemViewType. layMain
     * is the view that gets collapsed and restored.
     */
    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
        var layMain: LinearLayout = itemView.findViewById(R.id.layMain)
    }

    class PlannerTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }

    class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerButton: MaterialButton = itemView.findViewById(R.id.innerButton)
    }

    /**
     * layMain is the view whose height collapses to 0 when the entry is flagged and the preference
     * is on.
     */
    class ImageTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerImage: ImageView = itemView.findViewById(R.id.innerImage)
        var layMain: LinearLayout = itemView.findViewById(R.id.layMain)
    }

    class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerDot: TextView = itemView.findViewById(R.id.innerDot)
        var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }

    class ListNumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerIndex: TextView = itemView.findViewById(R.id.innerIndex)
        var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }

    class ListImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imgIcon: AppCompatImageView = itemView.findViewById(R.id.imgIcon)
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
    }

    /**
     * Declared inner, so each instance holds a reference to the adapter. The divider is found here
     * but is not changed in onBindViewHolder.
     */
    inner class LargeListImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imgIcon: AppCompatImageView = itemView.findViewById(R.id.imgIcon)
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        val view_divider: View = itemView.findViewById(R.id.view_divider)


    }

    /**
     * Row with the switch that turns the preference on or off. layMain is collapsed the same way
     * as text and image rows.
     */
    class NotificationTriggerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        val switchNotification: SwitchCompat = itemView.findViewById(R.id.switchNotification)
        val layMain: RelativeLayout = itemView.findViewById(R.id.layMain)

    }

    /**
     * Assigned in onCreateViewHolder from the parent's context. hasNotificationPermission and
     * setSettings read it, so they only work after at least one view holder has been created.
     */
    private lateinit var context: Context

    /**
     * Compares the type string against each known name. Matching is exact and case-sensitive, so
     * "image" falls through to the default text row.
     */
    override fun getItemViewType(position: Int): Int {

        val model =
            contentModel.description[position]

        if (model.type == "NOTIFICATION_TRIGGER") {
            return NOTIFICATION_TRIGGER

        } else if (model.type == "LIST_NUMBERS") {
            return LAYOUT_TYPE_LIST_NUMBERS
        } else if (model.type == "LIST") {
            return LAYOUT_TYPE_LIST
        } else if (model.type == "IMAGE") {
            return LAYOUT_TYPE_IMAGE
        } else if (model.type == "LIST_IMAGE_LARGE") {
            return LAYOUT_LIST_IMAGE_LARGE
        } else if (model.type == "LIST_TEXT") {
            return LAYOUT_TYPE_LIST_TEXT
        } else if (model.type == "BUTTON") {
            return LAYOUT_TYPE_BUTTON
        } else if (model.type == "LIST_IMAGE") {
            return LAYOUT_LIST_IMAGE
        }
        // The base adapter returns 0, which matches no constant, so onCreateViewHolder and
        // onBindViewHolder both take their else branch (TextViewHolder).
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        return contentModel.description.size
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Overwritten on every holder creation. All holders share the same parent, so the value
        // stays the same RecyclerView context.
        context = parent.context
        return when {
            viewType == LAYOUT_TYPE_IMAGE -> {
                ImageTypeViewHolder(parent.inflate(R.layout.item_article_detail_image))
            }
            viewType == LAYOUT_TYPE_BUTTON -> {
                ButtonViewHolder(parent.inflate(R.layout.item_article_detail_button))
            }
            viewType == LAYOUT_TYPE_LIST -> {
                ListViewHolder(parent.inflate(R.layout.item_planner_detail_list_text))
            }
            viewType == LAYOUT_TYPE_LIST_TEXT -> {
                PlannerTextViewHolder(parent.inflate(R.layout.item_planner_list_text))
            }
            viewType == LAYOUT_TYPE_LIST_NUMBERS -> {
                ListNumberViewHolder(parent.inflate(R.layout.item_article_detail_list_text_number))
            }
            viewType == LAYOUT_LIST_IMAGE -> {
                ListImageViewHolder(
                    parent.inflate(R.layout.item_discover_list_image)
                )
            }
            viewType == LAYOUT_LIST_IMAGE_LARGE -> {
                LargeListImageViewHolder(parent.inflate(R.layout.item_discover_list_image_large))
            }
            viewType == NOTIFICATION_TRIGGER -> {
                NotificationTriggerViewHolder(parent.inflate(R.layout.item_notification_trigger))
            }
            else -> TextViewHolder(parent.inflate(R.layout.item_planner_text))
        }
    }

    /**
     * Stops a row's enter animation when it scrolls off, so a recycled view does not carry an
     * unfinished animation into its next bind.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.clearAnimation()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        _holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Picks the animation from the scroll direction. Binding position 5 after 4 plays
        // up_from_bottom; binding 3 after 5 plays down_from_top. lastPosition is updated straight
        // after, so the next bind compares against this one.
        val animation = AnimationUtils.loadAnimation(
            activity,
            if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top
        )
        _holder.itemView.startAnimation(animation)
        lastPosition = position

        // Calls getItemViewType again rather than using holder.itemViewType. Each branch casts the
        // holder to the class that onCreateViewHolder made for the same number.
        when (getItemViewType(position)) {
            NOTIFICATION_TRIGGER -> {
                val holder = _holder as NotificationTriggerViewHolder

                val model =
                    contentModel.description[position]

                // Must run before the collapse check below. A recycled row collapsed by an earlier
                // entry would otherwise stay at height 0 for an entry that should show.
                restoreRowHeight(holder.layMain)
                // Rows flagged "Y" hide once the preference is on. Their height is set to 0 while
                // they stay in the list, so positions and item count do not change.
                if (model.shouldShowNotification == "Y") {
                
                    if (prefs.isChandrastamaEnabled) {
                        // The cast requires layMain to be the row's root view, since only the
                        // root's params come from RecyclerView.
                        val params = holder.layMain.layoutParams as RecyclerView.LayoutParams
                        params.height = 0
                        holder.layMain.layoutParams = params
                    }
                }

                holder.txtTitle.text = "${model.value}"

                // The switch mirrors the preference on every bind.
                holder.switchNotification.isChecked = prefs.isChandrastamaEnabled

                holder.switchNotification.setOnClickListener {

                    try {
                        // The preference is flipped first so the switch, the notification reset
                        // and setSettings all read the new value. The full rebind lets every row
                        // flagged "Y" collapse or show again.
                        prefs.isChandrastamaEnabled = !prefs.isChandrastamaEnabled
                        // The switch is set again from the preference so that what it shows
                        // matches the stored value, whatever state the click left it in.
                        holder.switchNotification.isChecked = prefs.isChandrastamaEnabled
                        // Resetting the timestamp to 0 comes right before the local notification
                        // call, so that call runs with no stored last-update time.
                        prefs.localNotificationLastUpdateTimeStamp = 0
                        NativeUtils.setLocalNotifications("")
                        notifyDataSetChanged()
                        setSettings()
                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                }
            }

            // Image rows follow the same order as the notification row: restore the saved height
            // first, then collapse if the entry is flagged and the preference is on.
            LAYOUT_TYPE_IMAGE -> {


                val holder = _holder as ImageTypeViewHolder
                restoreRowHeight(holder.layMain)
                val model =
                    contentModel.description[position]

                if (model.shouldShowNotification == "Y") {
                    if (prefs.isChandrastamaEnabled) {
                        val params = holder.layMain.layoutParams as RecyclerView.LayoutParams
                        params.height = 0
                        holder.layMain.layoutParams = params
                    }
                }

                if (model.url.isNotEmpty()) {
                    // Visibility is set back explicitly because a recycled holder may have been
                    // hidden by the else branch for an earlier entry.
                    holder.innerImage.isVisible = true

                    holder.innerImage.setOnClickListener {
                        // The tap goes to redirectpath, not to the image url. Entries with no
                        // redirectpath get a listener that does nothing.
                        if (!model.redirectpath.isNullOrEmpty()) {
                            canOpenUrl(activity, model.redirectpath, "Y")
                        }
                    }

                    // Images whose url contains this host are not loaded directly. Their path is
                    // passed to CreatePreSignedUrl to build the address to load.
                    if (model.url.contains("us-west-2.amazonaws.com")) {
                        // URL() throws MalformedURLException for a string it cannot parse, and
                        // nothing in onBindViewHolder catches it.
                        val url = URL(model.url)
                        val url_path = url.file

                        var imageUrl = CreatePreSignedUrl.gets3Imageurl(url_path)
                        // The loader is chosen by a ".gif" substring test on the generated
                        // address, not on the original url, so the query part can also trigger it.
                        if (imageUrl.contains(".gif")) {
                            holder.innerImage.loadGif(imageUrl)
                            println(":// imageUrl $imageUrl")
                        } else {
                            holder.innerImage.load(imageUrl)
                            println(":// imageUrl $imageUrl")
                        }
                    } else {
                        if (model.url.contains(".gif")) {
                            // Urls on other hosts go through NativeUtils.getDarkImages first; the
                            // ".gif" test here uses the original url.
                            holder.innerImage.loadGif(NativeUtils.getDarkImages(activity, model.url))
                        } else {
                            holder.innerImage.load(NativeUtils.getDarkImages(activity, model.url))
                        }
                    }
                } else {
                    // With no url the image is hidden, but the row itself keeps its height.
                    holder.innerImage.isGone = true
                }
            }

            LAYOUT_TYPE_BUTTON -> {
                val holder = _holder as ButtonViewHolder
                val model =
                    contentModel.description[position]

                // An empty value hides the button, but the click listener below is still attached,
                // and a hidden button receives no taps.
                if (model.value.isNotEmpty()) {
                    holder.innerButton.isVisible = true
                    // A null highlightText throws here, outside any catch.
                    holder.innerButton.text =
                        highLight(model.value, model.highlightText)
                } else {
                    holder.innerButton.isGone = true
                }

                holder.innerButton.setOnClickListener {
                    // Passes "Y" as the third argument, the same as the image tap. Links inside
                    // HTML text call canOpenUrl with two arguments instead.
                    canOpenUrl(activity, model.url, "Y")
                }

            }

            LAYOUT_TYPE_LIST -> {

                val holder = _holder as ListViewHolder
                val model =
                    contentModel.description[position]

                if (textColor.isNotEmpty()) {
                    // parseColor needs "#RRGGBB" or "#AARRGGBB". With textColor "1A2B3C" the
                    // caption gets #1A2B3C; a value that is not valid hex throws
                    // IllegalArgumentException from this bind.
                    holder.innerCaption.setTextColor(Color.parseColor("#$textColor"))
                }
                // The dot colour comes from the parent item, so every LIST row in this adapter
                // gets the same tint.
                if (contentModel.descriptionTextColor.isNotEmpty()) {
                    holder.innerDot.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#" + contentModel.descriptionTextColor))
                }

                if (model.value.isNotEmpty()) {
                    holder.innerCaption.isVisible = true

                    // Tagged text goes through Html.fromHtml and ignores highlightText. Only plain
                    // text gets bold highlights.
                    if (hasHTMLTags(model.value)) {
                            setTextViewHTML(
                                holder.innerCaption,
                                model.value,
                                textColor
                            )
                    } else {
                        holder.innerCaption.text =
                            highLight(
                                model.value,
                                model.highlightText
                            )
                    }
                    // Font is applied after the text. It only changes typeface, size and spacing,
                    // so the spans set above stay.
                    updateFont(holder.innerCaption, model.value_font_family)
                } else {
                    holder.innerCaption.isGone = true
                }

            }


            LAYOUT_TYPE_LIST_NUMBERS -> {

                val holder = _holder as ListNumberViewHolder
                val model =
                    contentModel.description[position]
                if (model.value.isNotEmpty()) {
                    // A non-empty index such as "3" is shown as "3."; an empty one hides the index
                    // view and leaves only the caption.
                    if (model.index.isNotEmpty()) {
                        holder.innerIndex.visibility = View.VISIBLE
                        // The index gets the same font style as its caption, so number and text
                        // line up in size.
                        updateFont(holder.innerIndex, model.value_font_family)
                        holder.innerIndex.text = "${model.index}."
                    } else {
                        holder.innerIndex.visibility = View.GONE
                    }

                    if (textColor.isNotEmpty()) {
                        holder.innerCaption.setTextColor(Color.parseColor("#$textColor"))
                    }

                    if (textColor.isNotEmpty()) {
                        holder.innerIndex.setTextColor(Color.parseColor("#$textColor"))
                    }

                    holder.innerCaption.isVisible = true
                    if (hasHTMLTags(model.value)) {
                            setTextViewHTML(
                                holder.innerCaption,
                                model.value,
                                textColor
                            )
                    } else {
                        holder.innerCaption.text = highLight(model.value, model.highlightText)
                    }
                    updateFont(holder.innerCaption, model.value_font_family)
                } else {
                    // Both views are hidden, but unlike collapsed rows the row's own height is not
                    // changed.
                    holder.innerIndex.visibility = View.GONE
                    holder.innerCaption.isGone = true
                }
            }

            LAYOUT_LIST_IMAGE -> {
                val holder =_holder as ListImageViewHolder

                val model =
                    contentModel.description[position]


                // Sets the raw value first. The block further down replaces it with the decoded,
                // highlighted or HTML version when value is not empty.
                holder.txtTitle.text= model.value

                if (textColor.isNotEmpty()){
                    holder.txtTitle.setTextColor(Color.parseColor("#$textColor"))
                }

                // Null and non-null urls both reach here; only non-null ones load an icon. A
                // recycled row with a null url keeps the previous entry's icon.
                if (model.url != null) {
                    if (model.url.contains("us-west-2.amazonaws.com")) {
                        val url = URL(model.url)
                        val url_path = url.file

                        // Same host rule as image rows: URL.file, path plus query, becomes the
                        // generated address loaded through the cached loader.
                        val imageUrl = CreatePreSignedUrl.gets3Imageurl(url_path)
                        holder.imgIcon.loadGlideCache(imageUrl)
                    } else {
                        holder.imgIcon.loadGlideCache(model.url)

                    }
                }

                if (model.value.isNotEmpty()) {
                    // The apostrophe entity is decoded before the HTML check because the
                    // plain-text path never runs Html.fromHtml and would otherwise show "&#39;"
                    // literally. Highlight offsets are then measured against this decoded text.
                    val modelText = model.value.replace("&#39;", "'")
                    holder.txtTitle.visible()
                    // The HTML check runs on the decoded text. Html.fromHtml would decode the
                    // entity anyway, so decoding first only changes the plain-text path.
                    if (hasHTMLTags(modelText)) {
                            setTextViewHTML(
                                holder.txtTitle,
                                modelText,
                                textColor
                            )
                    } else {
                        holder.txtTitle.text =
                            highLight(
                                modelText,
                                model.highlightText
                            )
                    }
                    updateFont(holder.txtTitle, model.value_font_family)
                } else {

                    holder.txtTitle.gone()

                }

            }

            LAYOUT_LIST_IMAGE_LARGE -> {
                val holder = _holder as LargeListImageViewHolder

                val model =
                    contentModel.description[position]

                if (textColor.isNotEmpty()){
                    holder.txtTitle.setTextColor(Color.parseColor("#$textColor"))
                }


                 // Plain value set first; the block at the end overwrites it when value is not
                 // empty, the same as LIST_IMAGE rows.
                 holder.txtTitle.text = "${model.value}"

                model.url
                println("item url ==>${model.url}")


                // Unlike LIST_IMAGE, there is no null check here before calling contains on the
                // url.
                if (model.url.contains("us-west-2.amazonaws.com")) {
                    val url = URL(model.url)
                    val url_path = url.file

                    val imageUrl = CreatePreSignedUrl.gets3Imageurl(url_path)
                    holder.imgIcon.loadGlideCache(imageUrl)
                } else {
                    holder.imgIcon.loadGlideCache(model.url)

                }





                if (model.value.isNotEmpty()) {
                    // Decodes "&#39;" to an apostrophe so plain text shows it correctly and
                    // highlight offsets match the shown characters.
                    val modelText = "${model.value.replace("&#39;", "'")}"

                    holder.txtTitle.visible()
                    if (hasHTMLTags(modelText)) {
                            setTextViewHTML(
                                holder.txtTitle,
                                modelText,
             textColor
                            )
                    } else {
                        holder.txtTitle.text =
                            highLight(
                                modelText,
                                model.highlightText
                            )
                    }

                    updateFont(holder.txtTitle, model.value_font_family)
                } else {

                    holder.txtTitle.gone()

                }
            }

            // LIST_TEXT rows do not save, restore or collapse their height. Only
            // notification-trigger, image and default text rows do.
            LAYOUT_TYPE_LIST_TEXT -> {

                val holder = _holder as PlannerTextViewHolder
                val model =
                    contentModel.description[position]


                println(":// value ${model.value}")

                println("LAYOUT_LIST_IMAGE_LARGE ITEM textColor1 ==>$model")
                println("LAYOUT_LIST_IMAGE_LARGE ITEM textColor1 ==>$textColor")



                if (model.value.isNotEmpty()) {
                    // For "Rahu&#39;s hour" the caption shows "Rahu's hour", and a highlight "s
                    // hour" is found at index 5 in that decoded text.
                    val model_text = model.value.replace("&#39;", "'")
                    if (textColor.isNotEmpty()){
                        holder.innerCaption.setTextColor(Color.parseColor("#$textColor"))
                    }

                    holder.innerCaption.isVisible = true
                    if (hasHTMLTags(model_text)) {
                            setTextViewHTML(
                                holder.innerCaption,
                                model_text,
                                textColor
                            )
                    } else {
                        holder.innerCaption.text =
                            highLight(
                                model_text,
                                model.highlightText
                            )
                    }
                    updateFont(holder.innerCaption, model.value_font_family)
                } else {
                    holder.innerCaption.isGone = true
                }

            }

            else -> {

                val holder = _holder as TextViewHolder
                // Restore runs before the collapse check, the same as image rows, so reused
                // default rows return to their saved height.
                restoreRowHeight(holder.layMain)
                val model =
                    contentModel.description[position]


                println(":// value ${model.value}")

                println("LAYOUT_LIST_IMAGE_LARGE ITEM textColor1 ==>$model")
                println("LAYOUT_LIST_IMAGE_LARGE ITEM textColor1 ==>$textColor")


                // Default rows flagged "Y" collapse while the preference is on and come back after
                // the switch turns it off and notifyDataSetChanged rebinds them.
                if (model.shouldShowNotification == "Y") {
                    if (prefs.isChandrastamaEnabled){
                        val params = holder.layMain.layoutParams as RecyclerView.LayoutParams
                        params.height = 0
                        holder.layMain.layoutParams = params
                    }
                }

                if (model.value.isNotEmpty()) {
                    val model_text = "${model.value.replace("&#39;", "'")}"
                    holder.innerCaption.isVisible = true
                    if (textColor.isNotEmpty()){
                        holder.innerCaption.setTextColor(Color.parseColor("#$textColor"))
                    }

                    if (holder.innerCaption.isVisible) {

                    }
                    // Decoded text goes to whichever renderer suits it; highlightText only matters
                    // on the plain-text path.
                    if (hasHTMLTags(model_text)) {
                            setTextViewHTML(
                                holder.innerCaption,
                                model_text,
                                textColor
                            )
                    } else {
                        holder.innerCaption.text =
                            highLight(
                                model_text,
                                model.highlightText
                            )
                    }
                    updateFont(holder.innerCaption, model.value_font_family)
                } else {
                    holder.innerCaption.isGone = true
                }
            }
        }
    }

    /**
     * Maps a style name to a font, a text size and extra line spacing. The textSize setter takes
     * scaled pixels, and setLineSpacing's first argument is extra space added to each line with a
     * multiplier of 1. "Headline3", for example, gives Inter Medium at 22sp plus 1.1 extra.
     */
    private fun updateFont(textView: TextView, value_font_family: String) {
        when (value_font_family) {
            "Headline1" -> {
                textView.typeface =
                    ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize = 26F
                textView.setLineSpacing(1F, 1f)
            }

            "Headline2" -> {
                textView.typeface =
                    ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize = 24F
                textView.setLineSpacing(1F, 1f)
                println(":// Headline2 --> ${textView.text}")
            }

            "Headline3" -> {
                textView.typeface =
                    ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize = 22F
                textView.setLineSpacing(1.1F, 1f)
            }

            "Headline4" -> {
                // From Headline4 on, all named styles except Overline, Caption and Button use the
                // semibold font.
                textView.typeface =
                    ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 20F
                textView.setLineSpacing(1.1F, 1f)
            }

            "Headline5" -> {
                textView.typeface =
                    ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 18F
                textView.setLineSpacing(1.2F, 1f)
            }

            "Headline6" -> {
                textView.typeface =
                    ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 16F
                textView.setLineSpacing(1.2F, 1f)
            }

            "Subtitle1" -> {
                textView.typeface =
                    ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 22F
                textView.setLineSpacing(1.4F, 1f)
            }

            "Subtitle2" -> {
                textView.typeface =
                    ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 20F
                textView.setLineSpacing(1.4F, 1f)
            }

            "Body1" -> {
                textView.typeface =
                    ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 18F
                textView.setLineSpacing(1.4F, 1f)
            }

            "Body2" -> {
                textView.typeface =
                    ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 16F
                textView.setLineSpacing(1.4F, 1f)
            }

            "Overline" -> {
                textView.typeface =
                    ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize = 18F
                textView.setLineSpacing(1.4F, 1f)
            }

            "Caption" -> {
                textView.typeface =
                    ResourcesCompat.getFont(activity, R.font.inter_regular)
                textView.textSize = 16F
                textView.setLineSpacing(1.4F, 1f)
            }

            "Button" -> {
                textView.typeface =
                    ResourcesCompat.getFont(activity, R.font.inter_regular)
                textView.textSize = 16F
                textView.setLineSpacing(1.4F, 1f)
            }

            else -> {
                textView.typeface =
                    ResourcesCompat.getFont(activity, R.font.inter_regular)
                textView.textSize = 16F
                textView.setLineSpacing(1.4F, 1f)
            }
        }
    }

    /**
     * Returns true if any tag-like run appears anywhere in the text. "a <b>bold</b>" and "3 < 5 >
     * 2" both match; "3 < 5" does not, because no '>' follows. A regex failure is logged and
     * treated as plain text.
     */
    private fun hasHTMLTags(text: String): Boolean {
        return try {
            val matcher: Matcher = pattern.matcher(text)
            val response: Boolean = matcher.find()
            response
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    /**
     * Records a row's height on its first bind and puts it back on later binds, so a recycled
     * row that was collapsed shows again.
     */
    private fun restoreRowHeight(row: View) {
        // Rows with no layout params yet are skipped, leaving nothing saved until a later bind.
        val params = row.layoutParams ?: return
        // The layMain id is used only as the tag key. The first value stored, such as WRAP_CONTENT
        // (-2), is put back on every later bind, so a row collapsed to 0 returns to -2.
        val saved = row.getTag(R.id.layMain) as? Int
        if (saved == null) {
            row.setTag(R.id.layMain, params.height)
        } else {
            params.height = saved
            row.layoutParams = params
        }
    }

    /**
     * Swaps one URLSpan for a ClickableSpan over the same range and flags, adds a colour span when
     * textColor is not empty, then removes the URLSpan so the link has a single click handler. If
     * textColor is not empty and not valid
     * hex, parseColor throws after the ClickableSpan is set. The catch then leaves both that span
     * and the original URLSpan in place.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?, textColor: String) {
        try {
            println("entered make link clickable")
            println("get textColor $textColor")
            // Range and flags are read before removeSpan at the end; after removal getSpanStart
            // and getSpanEnd return -1.
            val start = strBuilder.getSpanStart(span)
            val end = strBuilder.getSpanEnd(span)
            val flags = strBuilder.getSpanFlags(span)
            val clickable: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {

                    println(":// span url ${span?.url}")
                    // Links using the scheme tested here open inside the app through
                    // openDeeplinkFromWeb. Every other link goes to canOpenUrl.
                    if (span?.url!!.startsWith("align27://")) {
                        val s = span?.url.toString().split("://")
                        // Only a '?' after the first character counts. For the part after "://"
                        // equal to "planner?id=42", the split on '=' gives ["planner?id", "42"],
                        // so the target is "planner" and the id is "42".
                        if (s[1].indexOf("?") > 0) {
                            val queryParts = s[1].split("=")
                            L.m("deeplink value", queryParts[0])
                            // Extra '=' signs are not handled as separate pairs: "x?a=1&b=2"
                            // yields id "1&b". Without any '=', the id falls back to an empty
                            // string.
                            L.m("id value", queryParts.getOrElse(1) { "" })
                            openDeeplinkFromWeb(activity, span.url, queryParts[0].split("?")[0], queryParts.getOrElse(1) { "" })
                        } else {
                            // With no query, the whole part after "://" is passed as the target.
                            openDeeplinkFromWeb(activity, span.url, s[1])
                        }

                    } else {
                        canOpenUrl(activity, span?.url ?: "")
                    }


                }
            }
            strBuilder.setSpan(clickable, start, end, flags)
            if (textColor.isNotEmpty()) {
                strBuilder.setSpan(
                    ForegroundColorSpan((Color.parseColor("#$textColor"))),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The ClickableSpan is already set, so removing the URLSpan leaves one handler.
            // LinkMovementMethod would otherwise also fire the URLSpan's own open action.
            strBuilder.removeSpan(span)
        } catch (e: Exception) {
            Timber.e(e)
        }

    }




    /**
     * Converts HTML to spans, replaces every URLSpan found across the whole text, then sets the
     * result. textColor here is the adapter's own value, passed by every caller.
     */
    fun setTextViewHTML(text: TextView, html: String?, textColor: String) {
        // The one-argument fromHtml also decodes character entities, so "&#39;" and similar show
        // as characters on this path.
        val sequence = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls =
            strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {

            makeLinkClickable(strBuilder, span, textColor)

        }
        text.setText(strBuilder)
        text.movementMethod = LinkMovementMethod.getInstance() // this is required to make link clickable
    }

    /**
     * Wraps text in a SpannableStringBuilder and bolds the first occurrence of each highlight. For
     * "Eat rice today" and highlight "rice", start is 4 and end is 8. Later occurrences stay
     * plain, and overlapping highlights each get their own span.
     */
    private fun highLight(
        text: String,
        models: List<PlannerInfoModel.DetailModel.ItemModel.DescriptionModel.HighlightTextModel>
    ): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        sb.append(text)
        try {

            models.forEach { model ->
                if (model.text.trim().isNotEmpty()) {
                    val start: Int = text.indexOf(model.text)
                    val end: Int = start + model.text.length
                    // The start test does the filtering: a missing highlight gives start -1, while
                    // end can still be 0 or more once the length is added.
                    if (start >= 0 && end >= 0) {
                        val boldItalicSpan =
                            StyleSpan(Typeface.BOLD)
                        sb.setSpan(boldItalicSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }

        } catch (error: Exception) {
            // An error stops the loop but returns the builder with whatever spans were already
            // added.
            Timber.e(error)
        }

        return sb
    }


    private fun hasNotificationPermission(): Boolean {

        // Reads context, so calling it before any view holder is created throws
        // UninitializedPropertyAccessException.
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }


    /**
     * Sends the stored transit and user modes to the server. With the defaults used by the switch,
     * showProgress is false, so neither callback hides the progress HUD, and the response changes
     * nothing shown by the adapter.
     */
    private fun setSettings(
        mode: String = "", showProgress: Boolean = false, reloadPage: Boolean = false
    ) {
        try {
            // When offline, no request is made and the preference change stays local.
            if (context.isNetworkAvailable()) {
                // enqueue runs the call asynchronously and delivers the callbacks later, so the
                // switch handler returns before the server replies.
                GetRetrofit.api().setSettings(prefs.transitMode, prefs.userMode)
                    .enqueue(object : Callback<Models.SettingsModel> {
                        override fun onFailure(
                            call: Call<Models.SettingsModel>,
                            t: Throwable
                        ) {
                            // Hides the HUD only if the caller asked to show progress, so a failed
                            // request and a successful one leave the screen the same.
                            if (showProgress) {
                                ProgressHUD.hide()
                            }
                        }

                        override fun onResponse(
                            call: Call<Models.SettingsModel>,
                            response: Response<Models.SettingsModel>
                        ) {
                            try {
                                if (showProgress) {
                                    ProgressHUD.hide()
                                }
                                if (response.isSuccessful) {

                                    val model = response.body()

                                    if (model != null) {

                                    }


                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }


                        }

                    })
            }
           
           
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


}
