/*
 * Renders a ritual's list of ContentJsonModel entries in a RecyclerView, choosing one of eleven
 * row layouts from each entry's type string and falling back to a plain text row for any other
 * type. getItemViewType maps the type string to a layout id, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills that holder from the same list position with the
 * entry's font style, background colour and caption. Captions that contain tag-like markup go
 * through setTextViewHTML and makeLinkClickable, which turn their links into spans that open
 * either an in-app deep link or a URL. Row taps hand off to the hosting activity: video rows open
 * YoutubePlayerActivity, links open WebPageActivity or an external opener, and the mark-done
 * checkbox calls RitualsLandingActivity. Description and title rows nest a RitualsInnerAdapter for
 * their inner items.
 */
package com.talledor.rituals.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.activities.WebPageActivity
import com.talledor.rituals.listener.RitualAudioListener
import com.talledor.rituals.model.RitualsModel.DetailsModel.RitualSetModel.ContentJsonModel
import com.talledor.rituals.ui.activity.RitualsLandingActivity
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.YoutubePlayerActivity
import com.talledor.utils.canOpenUrl
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.getstyleFromText
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.loadGlideCache
import com.talledor.utils.openDeeplinkFromWeb
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

import java.net.URL
import java.util.regex.Pattern

import timber.log.Timber

/**
 * completedFlag is compared to "Y" to set the mark-done checkbox's initial state, and it is handed
 * unchanged, along with listner, to every nested RitualsInnerAdapter. The contentItems list is
 * read by position on every bind, so it must not shrink without notifying the adapter.
 */
class RitualsRecyclerAdapter(
    var activity: Activity,
    val contentItems: ArrayList<ContentJsonModel>,
    val completedFlag: String,
    val listner: RitualAudioListener,

    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned from the parent on every onCreateViewHolder call. RecyclerView always creates a
     * holder before binding it, so the mark-done branch of onBindViewHolder can read it safely.
     * That branch casts it to RitualsLandingActivity, so the RecyclerView must sit inside that
     * activity or the click throws ClassCastException.
     */
    lateinit var context: Context


    /**
     * View-type ids only need to differ from each other and from 0. 0 is what
     * super.getItemViewType returns for an unrecognised type, and it reaches the else branches
     * that use TextViewHolder.
     */
    private val LAYOUT_TYPE_DESCRIPTION = 11
    private val LAYOUT_TYPE_TITLE = 12
    private val LAYOUT_TYPE_MARK_DONE_BUTTON = 13
    private val LAYOUT_TYPE_AUDIO = 14
    private val LAYOUT_TYPE_VIDEO = 15
    private val LAYOUT_LIST_BULLET = 16
    private val LAYOUT_LIST_NUMBER = 17
    private val LAYOUT_LIST_IMAGE = 18
    private val LAYOUT_TYPE_CHANT = 19
    private val LAYOUT_TYPE_WEBLINK = 20
    private val LAYOUT_IMAGE = 21
    /**
     * Matches a '<', then any run of quoted strings or characters other than quotes and '>', then
     * a '>'. "<b>hi</b>" matches, and so does "a <> b" because the run may be empty. "a < b" has
     * no closing '>' and does not match, so it stays plain text.
     */
    private val HTML_PATTERN =
        "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    /**
     * Compiled once per adapter so hasHTMLTags only creates a new matcher on each call.
     */
    private val pattern: Pattern = Pattern.compile(HTML_PATTERN)


    /**
     * Each branch inflates a layout whose view ids the matching holder class looks up in its field
     * initialisers, so a layout and its holder must change together.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {

            LAYOUT_TYPE_DESCRIPTION -> DescriptionViewHolder(
                parent.inflate(R.layout.item_three_day_rituals_description)
            )

            LAYOUT_TYPE_TITLE -> TitleViewHolder(
                parent.inflate(R.layout.item_three_day_rituals_title)
            )

            LAYOUT_TYPE_MARK_DONE_BUTTON -> MarkDoneViewHolder(
                parent.inflate(R.layout.item_three_day_mark_button)
            )

            LAYOUT_LIST_BULLET -> BulletListViewHolder(
                parent.inflate(R.layout.item_three_day_rituals_list_bullet)
            )


            LAYOUT_LIST_NUMBER -> NumberListViewHolder(
                parent.inflate(R.layout.item_three_day_rituals_list_numbers)
            )


            LAYOUT_LIST_IMAGE -> ImageListViewHolder(
                parent.inflate(R.layout.item_three_day_rituals_list_image)
            )


            LAYOUT_TYPE_AUDIO -> AudioViewHolder(
                parent.inflate(R.layout.item_three_day_rituals_audio)
            )

            LAYOUT_TYPE_VIDEO -> VideoViewHolder(
                parent.inflate(R.layout.item_three_day_rituals_video)
            )

            LAYOUT_TYPE_CHANT -> ChantViewHolder(
                parent.inflate(R.layout.item_three_day_rituals_chant)
            )

            LAYOUT_TYPE_WEBLINK -> WebLinkViewHolder(
                parent.inflate(R.layout.item_three_day_rituals_weblink)
            )

            LAYOUT_IMAGE -> ImageViewHolder(
                parent.inflate(R.layout.item_three_day_rituals_image)
            )

            else -> {
                // Any view type not listed above, in practice 0 from getItemViewType, gets the
                // generic article text row.
                TextViewHolder(parent.inflate(R.layout.item_article_text))

            }
        }
    }

    /**
     * The match is exact and case-sensitive: "audio", "video" and "weblink" are lower case while
     * the rest are upper case. "AUDIO" or "List_Bullet" would return 0 and render as the fallback
     * text row. Worked case: type "LIST_NUMBER" gives 17, which onCreateViewHolder turns into a
     * NumberListViewHolder.
     */
    override fun getItemViewType(position: Int): Int {


        return when (contentItems[position].type) {
            "DESCRIPTION" -> LAYOUT_TYPE_DESCRIPTION
            "TITLE" -> LAYOUT_TYPE_TITLE
            "MARK_DONE_BUTTON" -> LAYOUT_TYPE_MARK_DONE_BUTTON
            "audio" -> LAYOUT_TYPE_AUDIO
            "video" -> LAYOUT_TYPE_VIDEO
            "CHANT" -> LAYOUT_TYPE_CHANT
            "weblink" -> LAYOUT_TYPE_WEBLINK
            "LIST_BULLET" -> LAYOUT_LIST_BULLET
            "LIST_NUMBER" -> LAYOUT_LIST_NUMBER
            "LIST_IMAGE"-> LAYOUT_LIST_IMAGE
            "IMAGE"-> LAYOUT_IMAGE

            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is recomputed from the item rather than read from the holder, so the cast
        // in each branch is only valid while the item's type at this position is unchanged since
        // the holder was created.
        val viewType = getItemViewType(position)
        when (viewType) {
            LAYOUT_TYPE_DESCRIPTION -> {
                val myViewHolder = holder as DescriptionViewHolder
                val item = contentItems[position]
                val bColorCode = item.backgroundColor
                // A null or empty colour gives a transparent row. Otherwise the value is expected
                // to be six hex digits without '#', because Color.parseColor throws
                // IllegalArgumentException on anything it cannot parse, and that call is outside
                // the try block.
                if (bColorCode != null && bColorCode.isNotEmpty()) {
                    if (activity.isNightModeEnabled()) {
                        // Prepending two hex digits yields an #AARRGGBB string, so in night mode
                        // the same colour is drawn with a fixed alpha instead of fully opaque. For
                        // example, "FF8800" becomes "#1AFF8800".
                        myViewHolder.layout_main.setBackgroundColor(Color.parseColor("#1A${item.backgroundColor}"))
                    } else {
                        myViewHolder.layout_main.setBackgroundColor(Color.parseColor("#${item.backgroundColor}"))
                    }
                } else {
                    myViewHolder.layout_main.setBackgroundColor(Color.TRANSPARENT)
                }
                // getstyleFromText converts the entry's font-family string into the style resource
                // that setTextAppearance expects. The same pattern is repeated in every
                // text-bearing branch below.
                val style = item.value_font_family.getstyleFromText()
                myViewHolder.tvDescription.setTextAppearance(
                    activity,
                    style
                )
                println(" Caption ==> " + item.caption)
                // Only the description row guards caption rendering. A failure from the pattern or
                // from HTML parsing leaves the TextView with whatever text it had from a previous
                // bind.
                try {
                    if (hasHTMLTags(item.caption)) {
                        setTextViewHTML(myViewHolder.tvDescription, item.caption)
                    } else {
                        myViewHolder.tvDescription.text = item.caption
                    }

                } catch (e: Exception) {
                    println(" Entered Exception ")
                }



                // A new RitualsInnerAdapter and layout manager are created on every bind, so a
                // recycled holder never keeps the previous item's inner list. With no inner items,
                // the nested list is hidden with gone() so it takes no space.
                if (item.innerItems.size > 0) {
                    myViewHolder.recyclerAVView.visible()
                    val innerAdapter =
                        RitualsInnerAdapter(activity, item.innerItems, listner, completedFlag)
                    myViewHolder.recyclerAVView.layoutManager = LinearLayoutManager(
                        activity,
                        LinearLayoutManager.VERTICAL, false
                    )
                    myViewHolder.recyclerAVView.adapter = innerAdapter
                } else {
                    myViewHolder.recyclerAVView.gone()
                }
            }

            LAYOUT_TYPE_TITLE -> {
                val myViewHolder = holder as TitleViewHolder
                val item = contentItems[position]
                val bColorCode = item.backgroundColor
                if (bColorCode != null && bColorCode.isNotEmpty()) {
                    if (activity.isNightModeEnabled()) {
                        myViewHolder.layout_main.setBackgroundColor(Color.parseColor("#1A${item.backgroundColor}"))
                    } else {
                        myViewHolder.layout_main.setBackgroundColor(Color.parseColor("#${item.backgroundColor}"))
                    }
                } else {
                    myViewHolder.layout_main.setBackgroundColor(Color.TRANSPARENT)
                }
                val style = item.value_font_family.getstyleFromText()
                myViewHolder.tvTitle.setTextAppearance(
                    activity,
                    style
                )
                // Unlike the description row, this branch has no try/catch, so an exception while
                // rendering the caption propagates out of onBindViewHolder.
                if (hasHTMLTags(item.caption)) {
                    setTextViewHTML(myViewHolder.tvTitle, item.caption)
                } else {
                    myViewHolder.tvTitle.text = item.caption
                }
                if (item.innerItems.size > 0) {
                    myViewHolder.recyclerAVView.visible()
                    val innerAdapter =
                        RitualsInnerAdapter(activity, item.innerItems, listner, completedFlag)
                    myViewHolder.recyclerAVView.layoutManager = LinearLayoutManager(
                        activity,
                        LinearLayoutManager.VERTICAL, false
                    )
                    myViewHolder.recyclerAVView.adapter = innerAdapter
                } else {
                    myViewHolder.recyclerAVView.gone()
                }

            }


            LAYOUT_TYPE_MARK_DONE_BUTTON -> {
                println("entered MARk DONE BUTTON Recycler Adapter")
                val myViewHolder = holder as MarkDoneViewHolder
                val item = contentItems[position]

                // Only the exact string "Y" counts as done; any other value, including an empty
                // string, shows the unchecked "Mark as Done" state.
                if (completedFlag == "Y") {
                    myViewHolder.chkDone.isChecked = true
                    myViewHolder.chkDone.text = "Done"
                } else {
                    myViewHolder.chkDone.isChecked = false
                    myViewHolder.chkDone.text = "Mark as Done"
                }
                // The checkbox has already toggled by the time this listener runs, so isChecked is
                // the new state. Checking sends "Y" and unchecking sends "R" for the position
                // stored in RitualsLandingActivity.selectedPosition, not this adapter position.
                // The label is updated locally and is not rebound from completedFlag.
                myViewHolder.chkDone.setOnClickListener {
                    if (myViewHolder.chkDone.isChecked) {
                        (context as RitualsLandingActivity).doneButtonClick(
                            RitualsLandingActivity.selectedPosition,
                            "Y"
                        )
                        myViewHolder.chkDone.text = "Done"
                    } else {
                        (context as RitualsLandingActivity).doneButtonClick(
                            RitualsLandingActivity.selectedPosition,
                            "R"
                        )
                        myViewHolder.chkDone.text = "Mark as Done"
                    }
                }

                // The tooltip is built and shown on each bind of this row until it is dismissed
                // once. Dismissal sets the preference, and later binds skip this block.
                if (!prefs.threeRitualsMarkDoneTooltip) {
                    val tooltip = SimpleTooltip.Builder(context)
                        .anchorView(myViewHolder.chkDone)
                        .gravity(Gravity.TOP).dismissOnOutsideTouch(true)
                        .dismissOnInsideTouch(false)
                        .arrowColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.dark_blue
                            )
                        )
                        .contentView(R.layout.dialog_mark_done_tooltip)
                        .focusable(true)
                        .onDismissListener(object : SimpleTooltip.OnDismissListener {
                            // Setting the preference here, rather than when the tooltip is shown,
                            // means the hint comes back if the row is rebound before the user
                            // dismisses it.
                            override fun onDismiss(tooltip: SimpleTooltip) {
                                tooltip.dismiss()
                                prefs.threeRitualsMarkDoneTooltip = true

                            }

                        })
                        .build()

                    tooltip.show()

                }
            }
            LAYOUT_TYPE_AUDIO -> {
                val myViewHolder = holder as AudioViewHolder
                val item = contentItems[position]
                val style = item.value_font_family.getstyleFromText()
                myViewHolder.tvTitle.setTextAppearance(
                    activity,
                    style
                )
                if (hasHTMLTags(item.caption)) {
                    setTextViewHTML(myViewHolder.tvTitle, item.caption)
                } else {
                    myViewHolder.tvTitle.text = item.caption
                }
                myViewHolder.img_play_pause_icon.setOnClickListener {}
            }


            LAYOUT_TYPE_VIDEO -> {
                val myViewHolder = holder as VideoViewHolder
                val item = contentItems[position]
                val style = item.value_font_family.getstyleFromText()
                myViewHolder.tvTitle.setTextAppearance(
                    activity,
                    style
                )
                if (hasHTMLTags(item.caption)) {
                    setTextViewHTML(myViewHolder.tvTitle, item.caption)
                } else {
                    myViewHolder.tvTitle.text = item.caption
                }
                // The intent starts even when url is empty, in that case without any extras. When
                // url is present, a null audioOnly is sent as "N", so the player always gets an
                // Audio extra alongside Url.
                myViewHolder.lay_main.setOnClickListener {
                    val playerIntent = Intent(activity, YoutubePlayerActivity::class.java)
                    if (item.url.isNotEmpty()) {
                        playerIntent.putExtra("Url", item.url)
                        playerIntent.putExtra("Audio", item.audioOnly ?: "N")
                    }
                    activity.startActivity(
                        playerIntent
                    )
                }
                myViewHolder.tvWatch.text = item.buttonText

            }

            LAYOUT_TYPE_WEBLINK ->  {
                val myViewHolder = holder as WebLinkViewHolder
                val item = contentItems[position]
                val style = item.value_font_family.getstyleFromText()
                myViewHolder.tvWebLink.setTextAppearance(
                    activity,
                    style
                )
                if (hasHTMLTags(item.caption)) {
                    setTextViewHTML(myViewHolder.tvWebLink, item.caption)
                } else {
                    myViewHolder.tvWebLink.text = item.caption
                }
                myViewHolder.lay_main.setOnClickListener {
                    // Only "Y" opens the URL through canOpenUrl. Any other value, including null,
                    // loads it inside WebPageActivity under the "URL" key.
                    if(item.externalFlag=="Y"){
                        activity.canOpenUrl(item.url)
                    }else {
                        activity.gotoActivity(
                            WebPageActivity::class,
                            mapOf(Pair("URL", item.url))
                        )
                    }

                }
                myViewHolder.tvOpen.text = item.buttonText
            }
            LAYOUT_TYPE_CHANT -> {
                val myViewHolder = holder as ChantViewHolder
                val item = contentItems[position]
                val style = item.value_font_family.getstyleFromText()
                myViewHolder.tvTitle.setTextAppearance(
                    activity,
                    style
                )
                if (hasHTMLTags(item.caption)) {
                    setTextViewHTML(myViewHolder.tvTitle, item.caption)
                } else {
                    myViewHolder.tvTitle.text = item.caption
                }
                // Chant rows always use canOpenUrl, with no externalFlag check like the weblink
                // row has.
                myViewHolder.lay_main.setOnClickListener {

                        activity.canOpenUrl(item.url)

                }
                myViewHolder.tvChant.text = item.buttonText
            }
            LAYOUT_LIST_BULLET -> {
                val myViewHolder = holder as BulletListViewHolder
                val item = contentItems[position]

                val style = item.value_font_family.getstyleFromText()
                myViewHolder.tvContent.setTextAppearance(
                    activity,
                    style
                )
                if (hasHTMLTags(item.caption)) {
                    setTextViewHTML(myViewHolder.tvContent, item.caption)
                } else {
                    myViewHolder.tvContent.text = item.caption
                }


            }
            LAYOUT_LIST_NUMBER -> {
                val myViewHolder = holder as NumberListViewHolder
                val item = contentItems[position]
                val style = item.value_font_family.getstyleFromText()
                myViewHolder.tvContent.setTextAppearance(
                    activity,
                    style
                )
                if (hasHTMLTags(item.caption)) {
                    setTextViewHTML(myViewHolder.tvContent, item.caption)
                } else {
                    myViewHolder.tvContent.text = item.caption
                }
                // The index comes from the data as text rather than from the adapter position, and
                // it gets the same text appearance as the content.
                myViewHolder.tvIndex.text = item.index
                myViewHolder.tvIndex.setTextAppearance(
                    activity,
                    style
                )


            }
            LAYOUT_LIST_IMAGE -> {
                val myViewHolder = holder as ImageListViewHolder
                val item = contentItems[position]
                val style = item.value_font_family.getstyleFromText()
                myViewHolder.tvContent.setTextAppearance(
                    activity,
                    style
                )
                if (hasHTMLTags(item.caption)) {
                    setTextViewHTML(myViewHolder.tvContent, item.caption)
                } else {
                    myViewHolder.tvContent.text = item.caption
                }
                // URLs containing "amazonaws.com" are loaded through a presigned URL built from
                // URL(...).file, which is the path plus any query. Any other path goes through
                // loadGlideCache. A malformed URL makes the URL constructor throw
                // MalformedURLException, which is not caught here.
                if (item.imagePath.contains("amazonaws.com")) {
                    var img = item.imagePath
                    // In night mode the path segment "/align/images/" is swapped for
                    // "/align/dark_images/". For example, ".../align/images/a.png" is requested as
                    // ".../align/dark_images/a.png". If the segment is absent, no load call is
                    // made in this branch.
                    if (activity.isNightModeEnabled()) {
                        if (img?.contains("/align/images/") == true) {
                            img =
                                img.replace("/align/images/", "/align/dark_images/")
                            val imgUrl = CreatePreSignedUrl.gets3Imageurl(URL(img).file)
                            // The signed URL carries credentials, so it is not printed
                            println("LAYOUT LIST IMAGE DARK")
                            myViewHolder.imgView.load(imgUrl)

                        }
                    } else {
                        val imgUrl =
                            CreatePreSignedUrl.gets3Imageurl(URL(item.imagePath).file)
                        println("LAYOUT LIST IMAGE LIGHT")
                        myViewHolder.imgView.load(imgUrl)
                        myViewHolder.imgView.load(
                            CreatePreSignedUrl.gets3Imageurl(URL(item.imagePath).file)
                        )

                    }

                } else {
                    myViewHolder.imgView.loadGlideCache(item.imagePath)
                }


            }

            LAYOUT_IMAGE -> {
                val myViewHolder = holder as ImageViewHolder
                val item = contentItems[position]

                // Same light/dark presigned loading rule as the list-image row, applied to a row
                // with no caption.
                if (item.imagePath.contains("amazonaws.com")) {
                    var img = item.imagePath
                    if (activity.isNightModeEnabled()) {
                        if (img?.contains("/align/images/") == true) {
                            img =
                                img.replace("/align/images/", "/align/dark_images/")
                            val imgUrl = CreatePreSignedUrl.gets3Imageurl(URL(img).file)
                            // The signed URL carries credentials, so it is not printed
                            println("LIST IMAGE DARK")
                            myViewHolder.imgView.load(imgUrl)

                        }
                    } else {
                        val imgUrl =
                            CreatePreSignedUrl.gets3Imageurl(URL(item.imagePath).file)
                        println("LIST IMAGE LIGHT")
                        myViewHolder.imgView.load(imgUrl)
                        myViewHolder.imgView.load(
                            CreatePreSignedUrl.gets3Imageurl(URL(item.imagePath).file)
                        )

                    }

                } else {
                    myViewHolder.imgView.loadGlideCache(item.imagePath)
                }

                // A tap only navigates when the item has a non-empty url. Otherwise the click
                // listener is still attached but does nothing.
                myViewHolder.itemView.setOnClickListener {
                    if(item.url.isNotEmpty()){
                        activity.gotoActivity(
                            WebPageActivity::class,
                            mapOf(Pair("URL",item.url))
                        )
                    }

                }


            }

            else -> {
                // Fallback rows are not filled from the item, so they show the inflated layout's
                // defaults.
                val myViewHolder = holder as TextViewHolder
                val item = contentItems[position]


            }

        }
    }

    override fun getItemCount(): Int {
        return contentItems.size
    }

    /**
     * find() looks for a tag anywhere in the text, not a full match. Any exception is logged and
     * reported as false, so the caller then shows the caption as plain text.
     */
    private fun hasHTMLTags(text: String): Boolean {
        return try {
            val matcher = pattern.matcher(text)
            matcher.find()
        } catch (ex: Exception) {
            Timber.e(ex)
            false
        }
    }

    /**
     * Html.fromHtml returns a Spanned. Copying it into a SpannableStringBuilder makes the spans
     * mutable, so each URLSpan can be swapped in place.
     */
    fun setTextViewHTML(text: TextView, html: String?) {
        val sequence: CharSequence = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        // Spans are collected into an array before the loop, so removing and adding spans inside
        // makeLinkClickable does not disturb the iteration.
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {

            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        // Without LinkMovementMethod the TextView does not route touches to ClickableSpan.onClick,
        // so the links would render blue but not respond.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Replaces one URLSpan with a ClickableSpan over the same range and with the same flags, adds
     * a blue foreground, and then removes the original. Removing it means a tap only runs the
     * custom handler.
     */
    fun makeLinkClickable(
        strBuilder: SpannableStringBuilder,
        span: URLSpan?
    ) {
        // Start, end and flags must be read while the URLSpan is still attached, because after
        // removeSpan these getters return -1 and 0.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {

                println(":// span url " + span?.url)
                if (span?.url!!.startsWith("align27://")) {
                    val deepLinkValues =
                        (span.url.toString()).split("://")
                    if (deepLinkValues[1].indexOf("?") > 0 && deepLinkValues[1].contains("=")) {
                        val array = deepLinkValues[1].split("=")
                        L.m("deeplink value", array[0])
                        L.m("id value", array[1])

                        activity.openDeeplinkFromWeb(
                            span.url,
                            array[0].split("?")[0],
                            array[1]
                        )
                    } else {
                        // Deep links without a query, or with '?' as their first character, pass
                        // the whole remainder as the target.
                        activity.openDeeplinkFromWeb(span.url, deepLinkValues[1])
                    }
                } else {
                    // Every other scheme goes to canOpenUrl. The null fallback to "" is never
                    // reached, because the non-null assertion above would already have thrown.
                    activity.canOpenUrl(span.url ?: "")
                }


            }
        }
        // The original flags are reused so the new span keeps the same behaviour when text is
        // inserted at its edges. The colour span uses exclusive-exclusive, so it does not grow
        // with such inserts.
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.setSpan(
            ForegroundColorSpan(Color.BLUE),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        strBuilder.removeSpan(span)
    }



    /**
     * Holders look up their views once at creation, so binding only sets values. The nested
     * RecyclerView and the background container belong to the description layout.
     */
    class DescriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        var recyclerAVView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        var layout_main = itemView.findViewById<LinearLayoutCompat>(R.id.layout_main)


    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var recyclerAVView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        var layout_main = itemView.findViewById<LinearLayoutCompat>(R.id.layout_main)

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutContainer: LinearLayoutCompat = itemView.findViewById(R.id.layoutContainer)
    }

    /**
     * Only chkDone is used while binding. The surrounding layout is looked up but not touched by
     * this adapter.
     */
    class MarkDoneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var rlMark = itemView.findViewById<RelativeLayout>(R.id.rlMark)
        var chkDone = itemView.findViewById<AppCompatCheckBox>(R.id.chkDone)

    }


    class AudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvTitle = itemView.findViewById<AppCompatTextView>(R.id.tvAudioTitle)
        var img_play_pause_icon = itemView.findViewById<AppCompatImageView>(R.id.img_play_pause_icon)

    }

    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvTitle = itemView.findViewById<AppCompatTextView>(R.id.tvVideoTitle)
        var tvWatch = itemView.findViewById<AppCompatTextView>(R.id.tvWatch)
        var lay_main = itemView.findViewById<LinearLayoutCompat>(R.id.lay_main)
    }

    class WebLinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvWebLink = itemView.findViewById<AppCompatTextView>(R.id.tvWebLinkTitle)
        var lay_main = itemView.findViewById<LinearLayoutCompat>(R.id.lay_main)
        var tvOpen = itemView.findViewById<AppCompatTextView>(R.id.tvOpen)
    }

    class ChantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvTitle = itemView.findViewById<AppCompatTextView>(R.id.tvChantTitle)
        var lay_main = itemView.findViewById<LinearLayoutCompat>(R.id.lay_main)
        var tvChant = itemView.findViewById<AppCompatTextView>(R.id.tvChant)
    }

    class BulletListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvContent = itemView.findViewById<AppCompatTextView>(R.id.tvContent)


    }

    class NumberListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvContent = itemView.findViewById<AppCompatTextView>(R.id.tvContent)
        var tvIndex = itemView.findViewById<AppCompatTextView>(R.id.tvIndex)

    }

    class ImageListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvContent = itemView.findViewById<AppCompatTextView>(R.id.tvContent)
        var imgView = itemView.findViewById<AppCompatImageView>(R.id.imgView)

    }
    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var imgView = itemView.findViewById<AppCompatImageView>(R.id.imgView)

    }

    /**
     * Fallback holder for unrecognised types. Its caption view is found but not bound.
     */
    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)

    }

    /**
     * Highlights the given checkbox with a one-step TapTargetSequence. Its listener callbacks are
     * empty, so finishing or cancelling the sequence has no further effect.
     */
    private fun showTooltip(chkDone: AppCompatCheckBox) {
        val target: TapTarget =
            TapTarget.forView(
                chkDone,
                "Button Tooltip",
                "This button does something cool!"
            )
                .outerCircleColor(R.color.colorPrimary) // Specify a color for the outer circle
                .targetCircleColor(android.R.color.white) // Specify a color for the target circle
                .textColor(android.R.color.white) // Specify a color for both the title and description text
                .textTypeface(Typeface.SANS_SERIF) // Specify a typeface for the text
                .dimColor(android.R.color.black) // Dim behind the view with the given color
                .drawShadow(true) // Whether to draw a drop shadow or not
                .cancelable(true) // Whether tapping outside the outer circle dismisses the view
                .tintTarget(true) // Whether to tint the target view's color
                .transparentTarget(true) // Whether the target is transparent

        TapTargetSequence(activity).targets(target)
            .listener(object : TapTargetSequence.Listener {
                override fun onSequenceFinish() {}
                override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {}
                override fun onSequenceCanceled(lastTarget: TapTarget) {}
            })
            .start()
    }
}
