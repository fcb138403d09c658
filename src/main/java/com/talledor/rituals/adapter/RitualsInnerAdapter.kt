/*
 * Shows the inner content items of one ritual in a RecyclerView, with twelve named view types,
 * each with its own layout and holder, plus a fallback text holder. getItemViewType turns each
 * item's type string into a view-type id, onCreateViewHolder inflates the matching layout and
 * records the parent's context, and onBindViewHolder fills the holder and sets up clicks for
 * audio, video, web links, chants, images and the done checkbox. Captions with tag-like text go
 * through setTextViewHTML, which makes their links tappable: app deep links go to
 * openDeeplinkFromWeb and other URLs go to canOpenUrl. Audio taps are passed to the
 * RitualAudioListener, and the done checkbox reports to the hosting RitualsLandingActivity, so the
 * adapter must be shown inside that activity.
 */
package com.talledor.rituals.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.activities.WebPageActivity
import com.talledor.rituals.listener.IPlayerStateCallback
import com.talledor.rituals.listener.RitualAudioListener
import com.talledor.rituals.model.RitualsModel.DetailsModel.RitualSetModel.ContentJsonModel.InnerItemsModel
import com.talledor.rituals.ui.activity.RitualsLandingActivity
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.NestedHorizontalRecyclerView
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
import com.talledor.utils.visible

import java.net.URL
import java.util.regex.Pattern

import timber.log.Timber

/**
 * Items are read by position on every bind from the list passed in, so the caller's list and its
 * notify calls must stay in step. Both the single audio rows and the horizontal audio rows send
 * their play requests to listner. completedFlag only sets the starting state of the done checkbox.
 */
class RitualsInnerAdapter(
    var activity: Activity,
    val items: ArrayList<InnerItemsModel>,
    val listner: RitualAudioListener,
    val completedFlag:String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These view-type ids are returned by getItemViewType and switched on in both
     * onCreateViewHolder and onBindViewHolder. They must stay distinct. None may be 0, because 0
     * is what unknown type strings fall back to, and that value must map to TextViewHolder.
     */
    private val LAYOUT_TYPE_DESCRIPTION: Int = 11
    private val LAYOUT_TYPE_TITLE: Int = 12
    private val LAYOUT_TYPE_MARK_DONE_BUTTON: Int = 13
    private val LAYOUT_TYPE_AUDIO: Int = 14
    private val LAYOUT_TYPE_VIDEO: Int = 15
    private val LAYOUT_LIST_BULLET: Int = 16
    private val LAYOUT_LIST_NUMBER: Int = 17
    private val LAYOUT_LIST_IMAGE: Int = 18
    private val LAYOUT_TYPE_CHANT: Int = 19
    private val LAYOUT_TYPE_WEBLINK: Int = 20
    private val LAYOUT_IMAGE: Int = 21
    private val LAYOUT_TYPE_AUDIO_SCROLL: Int = 22
    /**
     * Set from the parent in each onCreateViewHolder call and read by the done checkbox handler.
     * Because it is lateinit, reading it before any holder has been created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Matches a '<', then any run of double-quoted strings, single-quoted strings or characters
     * other than quotes and '>', then a closing '>'. For example "Tap <b>here</b>" matches at
     * "<b>", and "<>" matches with zero repetitions. "a < b" does not match, because no '>'
     * follows.
     */
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    /**
     * Compiled once per adapter and reused by hasHTMLTags for every caption it checks.
     */
    private val pattern: Pattern = Pattern.compile(HTML_PATTERN)

    /**
     * RecyclerView creates a holder for a view type before it binds one, so context is set by the
     * time any click handler in onBindViewHolder runs. Any view type not listed here, including
     * the 0 returned for unknown type strings, gets a TextViewHolder built from item_article_text.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when {
            viewType == LAYOUT_TYPE_DESCRIPTION -> DescriptionViewHolder(parent.inflate(R.layout.item_three_day_rituals_description))
            viewType == LAYOUT_TYPE_TITLE -> TitleViewHolder(parent.inflate(R.layout.item_three_day_rituals_title))
            viewType == LAYOUT_LIST_BULLET -> BulletListViewHolder(parent.inflate(R.layout.item_three_day_rituals_list_bullet))
            viewType == LAYOUT_LIST_NUMBER -> NumberListViewHolder(parent.inflate(R.layout.item_three_day_rituals_list_numbers))
            viewType == LAYOUT_LIST_IMAGE -> ImageListViewHolder(parent.inflate(R.layout.item_three_day_rituals_list_image))
            viewType == LAYOUT_TYPE_AUDIO -> AudioViewHolder(parent.inflate(R.layout.item_three_day_rituals_audio))
            viewType == LAYOUT_TYPE_VIDEO -> VideoViewHolder(parent.inflate(R.layout.item_three_day_rituals_video))
            viewType == LAYOUT_TYPE_CHANT -> ChantViewHolder(parent.inflate(R.layout.item_three_day_rituals_chant))
            viewType == LAYOUT_TYPE_WEBLINK -> WebLinkViewHolder(parent.inflate(R.layout.item_three_day_rituals_weblink))
            viewType == LAYOUT_TYPE_MARK_DONE_BUTTON -> MarkDoneViewHolder(parent.inflate(R.layout.item_three_day_mark_button))
            viewType == LAYOUT_IMAGE -> ImageViewHolder(parent.inflate(R.layout.item_three_day_rituals_image))
            viewType == LAYOUT_TYPE_AUDIO_SCROLL -> AudioScrollHolder(parent.inflate(R.layout.item_three_day_audio_scroll))
            else -> TextViewHolder(parent.inflate(R.layout.item_article_text))
        }
    }


    /**
     * Each branch gets the view type again from getItemViewType(position). onCreateViewHolder used
     * that same value, so the holder cast in each branch matches the holder's real class. Branches
     * that attach click listeners attach them again on every bind, because holders are recycled
     * between items of the same type.
     */
    override fun onBindViewHolder(holdr: RecyclerView.ViewHolder, position: Int) {
        println(" View Type Inner  ==> $position ==> ${getItemViewType(position)}")
        if (getItemViewType(position) == LAYOUT_TYPE_DESCRIPTION) {
            val holder = holdr as DescriptionViewHolder
            val model = items[position]
            // getstyleFromText turns the item's font family string into a style resource id, and
            // setTextAppearance(Context, int) applies that style to the caption view.
            var attrCM = getstyleFromText(model.value_font_family)
            holder.tvDescription.setTextAppearance(activity,attrCM)
            println(" Caption ==> ${model.caption}")
            // Only this branch guards its caption handling. A null caption throws at caption!!,
            // and that exception, or any other from HTML parsing, is caught and only printed. This
            // bind then gives tvDescription no new text.
            try {
                // Captions with tag-like text are parsed as HTML so their links become tappable.
                // Plain captions are set as they are, so an entity such as &amp; in a caption
                // without tags stays exactly as typed.
                if (hasHTMLTags(model.caption!!)) {
                    setTextViewHTML(holder.tvDescription, model.caption!!)
                } else {
                    holder.tvDescription.text = model.caption
                }
            }catch (e:Exception)
            {
                println(" Entered Exception " )
            }
            }
        else if (getItemViewType(position) == LAYOUT_TYPE_TITLE) {
            val holder = holdr as TitleViewHolder
            val model = items[position]
            var attrCM = getstyleFromText(model.value_font_family)
            holder.tvTitle.setTextAppearance(activity,attrCM)
            // In this and the later branches caption must not be null. caption!! throws
            // NullPointerException otherwise, and nothing here catches it.
            if (hasHTMLTags(model.caption!!)) {
                setTextViewHTML(holder.tvTitle,model.caption!!)
            } else {
                holder.tvTitle.text = model.caption
            }
        }
        else if (getItemViewType(position) == LAYOUT_TYPE_MARK_DONE_BUTTON) {
            val holder = holdr as MarkDoneViewHolder
            val model = items[position]
            println("entered MARk DONE BUTTON Inner Adapter")
            // Only the exact string "Y" counts as completed. Any other value shows the unchecked
            // "Mark as Done" state.
            if (completedFlag == "Y") {
                holder.chkDone.isChecked = true
                holder.chkDone.text = "Done"
            } else {
                holder.chkDone.isChecked = false
                holder.chkDone.text = "Mark as Done"
            }
                // A CheckBox flips its checked state before it calls the click listener, so
                // isChecked here already holds the new state. Checking sends "Y" and unchecking
                // sends "R" to doneButtonClick, for the activity's current selectedPosition. The
                // context must be a RitualsLandingActivity, or the cast throws ClassCastException
                // on tap. completedFlag itself is not changed, so a later rebind shows the state
                // taken from completedFlag.
                holder.chkDone.setOnClickListener {
                    if (holder.chkDone.isChecked) {
                        (this@RitualsInnerAdapter.context as RitualsLandingActivity).doneButtonClick(
                            RitualsLandingActivity.selectedPosition,
                            "Y",
                        )
                        holder.chkDone.text = "Done"
                    } else {
                        (this@RitualsInnerAdapter.context as RitualsLandingActivity).doneButtonClick(
                            RitualsLandingActivity.selectedPosition,
                            "R",
                        )
                        holder.chkDone.text = "Mark as Done"
                    }
                }
            }
        else if (getItemViewType(position) == LAYOUT_TYPE_AUDIO) {
            val holder = holdr as AudioViewHolder
            val model = items[position]
            var attrCM = getstyleFromText(model.value_font_family)
            holder.tvTitle.setTextAppearance(activity,attrCM)
            if (hasHTMLTags(model.caption!!)) {
                setTextViewHTML(holder.tvTitle,model.caption!!)
            } else {
                holder.tvTitle.text = model.caption
            }
            // The play icon is shown only when the item has a URL. url!! requires the URL to be
            // non-null, and after that check Kotlin treats it as non-null for the next test.
            if (model.url!!.isNotEmpty())
                holder.img_play_pause_icon.visible()
            else
                holder.img_play_pause_icon.gone()
            if (model.url.isNotEmpty()) {
                holder.llTopLayer.setOnClickListener {
                    val uri: Uri
                    // On every API level the URL is parsed exactly as given.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        uri = Uri.parse(model.url)
                    } else {
                        uri = Uri.parse(model.url)
                    }

                    // The row stops taking taps before playAudio is called and takes them again
                    // only when the player reports a status through the callback, whatever that
                    // status is. If no status ever arrives, the row stays unclickable. The icon
                    // view is passed along with the URI so the listener has the view for this row.
                    holder.llTopLayer.isClickable = false
                    listner.playAudio(uri, holder.img_play_pause_icon, object : IPlayerStateCallback {
                        override fun status(status: Int) {
                            println(":// IPlayerStateCallback status $status")
                            holder.llTopLayer.isClickable = true
                        }

                    })
                }
            } else {
                // Clearing the listener matters for recycled holders. Without it, a row with no
                // URL would keep the play action of an earlier audio item bound to the same
                // holder.
                holder.llTopLayer.setOnClickListener(null)
            }
        } else if (getItemViewType(position) == LAYOUT_TYPE_VIDEO) {
            val holder = holdr as VideoViewHolder
            val model = items[position]
            var attrCM = getstyleFromText(model.value_font_family)
            holder.tvTitle.setTextAppearance(activity,attrCM)
            holder.tvTitle2.setTextAppearance(activity,attrCM)
            // Both title views get the same caption. Which of the two layouts is shown is decided
            // below by caption length.
            if (hasHTMLTags(model.caption!!)) {
                setTextViewHTML(holder.tvTitle,model.caption!!)
                setTextViewHTML(holder.tvTitle2,model.caption!!)
            } else {
                holder.tvTitle.text = model.caption
                holder.tvTitle2.text = model.caption
            }
            holder.lay_main.setOnClickListener {
                // Intent(Intent) copies the explicit intent that targets YoutubePlayerActivity.
                // The "Url" and "Audio" extras are added only when url is not empty, and audioOnly
                // defaults to "N" when it is null. The player activity is started in both cases.
                val intent = Intent(
                    Intent(
                        activity,
                        YoutubePlayerActivity::class.java
                    )
                )
                if (model.url.isNotEmpty()) {
                    intent.putExtra(
                        "Url",
                        model.url
                    )
                    intent.putExtra(
                        "Audio",
                        model.audioOnly ?: "N"
                    )
                }
                activity.startActivity(intent)
            }
            println(" Caption length ==> ${model.caption!!.length}")
            // Captions longer than 20 characters show the second layout and hide the first. A
            // 21-character caption shows layOrientation2, and a 20-character caption shows
            // layOrientation. The length counts the raw caption, including any HTML tags, not the
            // rendered text.
            if(model.caption!!.length>20){
                holder.layOrientation2.visible()
                holder.layOrientation.gone()
            }
            else{
                holder.layOrientation2.gone()
                holder.layOrientation.visible()
            }
            // The button text goes into both layouts, so whichever layout is visible shows it.
            holder.tvWatch.text = model.buttonText
            holder.tvWatch2.text = model.buttonText
        } else if (getItemViewType(position) == LAYOUT_TYPE_WEBLINK) {
            val holder = holdr as WebLinkViewHolder
            val model = items[position]
            var attrCM = getstyleFromText(model.value_font_family)
            holder.tvWebLink.setTextAppearance(activity,attrCM)
            if (hasHTMLTags(model.caption!!)) {
                setTextViewHTML(holder.tvWebLink,model.caption!!)
            } else {
                holder.tvWebLink.text = model.caption
            }
            holder.lay_main.setOnClickListener {
                // Only "Y" sends the link to canOpenUrl on the activity. Any other value opens
                // WebPageActivity through gotoActivity, with the link under the "URL" key.
                if(model.externalFlag == "Y")
                {
                    activity.canOpenUrl(model.url)
                }
                else
                {
                    gotoActivity(
                        activity,
                        WebPageActivity::class,
                        mapOf("URL" to model.url),
                        false
                    )
                }
            }
            holder.tvOpen.text = model.buttonText
        } else if (getItemViewType(position) == LAYOUT_TYPE_CHANT) {
            val holder = holdr as ChantViewHolder
            val model = items[position]
            var attrCM = getstyleFromText(model.value_font_family)
            holder.tvTitle.setTextAppearance(activity,attrCM)
            holder.tvTitle2.setTextAppearance(activity,attrCM)
            if (hasHTMLTags(model.caption!!)) {
                setTextViewHTML(holder.tvTitle,model.caption!!)
                setTextViewHTML(holder.tvTitle2,model.caption!!)
            } else {
                holder.tvTitle.text = model.caption
                holder.tvTitle2.text = model.caption
            }

            holder.lay_main.setOnClickListener {
                // Chant links always go to canOpenUrl, whatever other fields the item has.
                activity?.canOpenUrl(model.url)
            }

            holder.tvChant.text = model.buttonText
            holder.tvChant2.text = model.buttonText
            println(" Caption length ==> ${model.caption!!.length}")
            // This is the same 20-character threshold as in the video branch, choosing between the
            // two chant layouts.
            if(model.caption!!.length>20){
                holder.layOrientation2.visible()
                holder.layOrientation.gone()
            }
            else{
                holder.layOrientation2.gone()
                holder.layOrientation.visible()
            }
        } else if (getItemViewType(position) == LAYOUT_LIST_BULLET) {
            val holder = holdr as BulletListViewHolder
            val model = items[position]
            var attrCM = getstyleFromText(model.value_font_family)
            holder.tvContent.setTextAppearance(activity,attrCM)
            if (hasHTMLTags(model.caption!!)) {
                setTextViewHTML(holder.tvContent,model.caption!!)
            } else {
                holder.tvContent.text = model.caption
            }
        } else if (getItemViewType(position) == LAYOUT_LIST_NUMBER) {
            val holder = holdr as NumberListViewHolder
            val model = items[position]
            var attrCM = getstyleFromText(model.value_font_family)
            holder.tvContent.setTextAppearance(activity,attrCM)
            if (hasHTMLTags(model.caption!!)) {
                setTextViewHTML(holder.tvContent,model.caption!!)
            } else {
                holder.tvContent.text = model.caption
            }
            // The index label is the model's index string as given, not a number worked out from
            // the position. It gets the same text style as the content.
            holder.tvIndex.text = model.index
            holder.tvIndex.setTextAppearance(activity,attrCM)

        }
        else if (getItemViewType(position) == LAYOUT_LIST_IMAGE) {
            val holder = holdr as ImageListViewHolder
            val model = items[position]
            var attrCM = getstyleFromText(model.value_font_family)
            holder.tvContent.setTextAppearance(activity,attrCM)
            if (hasHTMLTags(model.caption!!)) {
                setTextViewHTML(holder.tvContent,model.caption!!)
            } else {
                holder.tvContent.text = model.caption
            }
            // S3-hosted images are loaded through a presigned URL built from URL(path).file, which
            // is the path plus any query. In night mode "/talledor/images/" is swapped for
            // "/talledor/dark_images/". For example, ".../talledor/images/a.png" becomes
            // "/talledor/dark_images/a.png". In night mode a path without that segment loads
            // nothing. URL() throws MalformedURLException on a malformed string.
            if (model.imagePath.contains("amazonaws.com")) {
                val imagePath = model.imagePath
                if (activity.isNightModeEnabled()) {
                    if (imagePath.contains("/talledor/images/")) {
                        val updateUrl = imagePath.replace(
                            "/talledor/images/",
                            "/talledor/dark_images/"
                        )
                        val url =
                            CreatePreSignedUrl.gets3Imageurl(
                                URL(updateUrl).file
                            )
                        println("LAYOUT LIST IMAGE DARK ==> $url")
                        holder.imgView.load(url)
                    }
                } else {
                    val url =
                        CreatePreSignedUrl.gets3Imageurl(
                            URL(imagePath).file
                        )
                    println("LAYOUT LIST IMAGE LIGHT==> $url")
                    holder.imgView.load(url)
                }
            } else {
                // Paths without "amazonaws.com" skip presigning and the night-mode swap, and are
                // passed straight to loadGlideCache.
                holder.imgView.loadGlideCache(model.imagePath)
            }
        }
        else if (getItemViewType(position) == LAYOUT_IMAGE) {
            val holder = holdr as ImageViewHolder
            val model = items[position]
            // This uses the same presigning and night-mode path swap as the LIST_IMAGE branch,
            // with the same results for each kind of path.
            if (model.imagePath.contains("amazonaws.com")) {
                val imagePath = model.imagePath
                if (activity.isNightModeEnabled()) {
                    if (imagePath.contains("/talledor/images/")) {
                        val updateUrl = imagePath.replace(
                            "/talledor/images/",
                            "/talledor/dark_images/"
                        )
                        val url =
                            CreatePreSignedUrl.gets3Imageurl(
                                URL(updateUrl).file
                            )
                        println("LIST IMAGE DARK ==> $url")
                        holder.imgView.load(url)
                    }
                } else {
                    val url =
                        CreatePreSignedUrl.gets3Imageurl(
                            URL(imagePath).file
                        )
                    println("LIST IMAGE LIGHT==> $url")
                    holder.imgView.load(url)
                }
            } else {
                holder.imgView.loadGlideCache(model.imagePath)
            }
            println(" Image Url ==> ${model.url}" )
            // A tap opens WebPageActivity with the item's url only when url is not empty;
            // otherwise the tap does nothing. The listener is set on every bind, so a recycled
            // holder uses the current item's url.
            holder.itemView.setOnClickListener {
               if(model.url.isNotEmpty()) {
                   gotoActivity(
                       activity,
                       WebPageActivity::class,
                       mapOf("URL" to model.url),
                       false
                   )
               }
            }
        }
            else if (getItemViewType(position) == LAYOUT_TYPE_AUDIO_SCROLL) {
                println("Entered AUDIO_SCROLL")
                val holder = holdr as AudioScrollHolder
                val model = items[position]
                // A recycled holder still contains the previous item's rows, so those are removed
                // before one row is added for each mantraInner entry. Without this, rows would
                // pile up over repeated binds.
                holder.lay_horizontal.removeAllViews()
                for (j in 0 until model.mantraInner.size)
                {
                    var item = model.mantraInner[j]
                    // Each row inflates the same layout that AudioViewHolder uses. With a null
                    // parent, the root's layout_ attributes are not applied, and the row gets the
                    // default layout parameters lay_horizontal supplies in addView.
                    val view = activity!!.getLayoutInflater().inflate(
                        R.layout.item_three_day_rituals_audio,
                        null
                    )
                    val tvTitle = view.findViewById(R.id.tvAudioTitle) as AppCompatTextView
                    val llTopLayer = view.findViewById(R.id.llTopLayer) as LinearLayoutCompat
                    val img_play_pause_icon = view.findViewById(R.id.img_play_pause_icon) as AppCompatImageView
                    var attrCM = getstyleFromText(item.value_font_family)
                    tvTitle.setTextAppearance(activity,attrCM)
                    if (hasHTMLTags(item.caption!!)) {
                        setTextViewHTML(tvTitle,item.caption!!)
                    } else {
                        tvTitle.text = item.caption
                    }
                    // The rules are the same as for the single audio row: the icon shows only when
                    // there is a URL, and the row ignores taps until the player callback reports a
                    // status. No listener needs clearing for an empty URL, because every row view
                    // here is newly inflated.
                    if (item.url!!.isNotEmpty())
                        img_play_pause_icon.visible()
                    else
                        img_play_pause_icon.gone()
                    if (item.url.isNotEmpty()) {
                        llTopLayer.setOnClickListener {
                            val uri: Uri
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                uri = Uri.parse(item.url)
                            } else {
                                uri = Uri.parse(item.url)
                            }
                            llTopLayer.isClickable = false
                            listner.playAudio(
                                uri,
                                img_play_pause_icon,
                                object : IPlayerStateCallback {
                                    override fun status(status: Int) {
                                        println(":// IPlayerStateCallback status $status")
                                        llTopLayer.isClickable = true
                                    }

                                })
                        }
                    }
                    holder.lay_horizontal.addView(view)
                }
                // The same mantraInner list also goes to a new AudioScrollAdapter on the nested
                // horizontal list, so every entry is given to both lay_horizontal and
                // recyclerView. A new adapter and layout manager are created on every bind.
                val audioScrollAdapter = AudioScrollAdapter(activity, model.mantraInner, listner)
                holder.recyclerView.setHasFixedSize(true)
                holder.recyclerView.layoutManager = LinearLayoutManager(
                    activity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                holder.recyclerView.adapter = audioScrollAdapter
            }
            else {
                val holder = holdr as TextViewHolder
                val model = items[position]
        }
    }

    /**
     * Maps the item's type string to a view-type id. Matching is exact and case-sensitive:
     * "audio", "video" and "weblink" are lowercase while the rest are uppercase, so "AUDIO" counts
     * as unknown. For example "audio_horizontal_scroll" gives 22. Unknown strings fall to
     * RecyclerView.Adapter's default, which returns 0, and so get TextViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val value = items[position].type
        return when (value) {
            "DESCRIPTION" -> {
                LAYOUT_TYPE_DESCRIPTION
            }
            "TITLE" -> {
                LAYOUT_TYPE_TITLE
            }
            "MARK_DONE_BUTTON" -> {
                LAYOUT_TYPE_MARK_DONE_BUTTON
            }
            "audio" -> {
                LAYOUT_TYPE_AUDIO
            }
            "video" -> {
                LAYOUT_TYPE_VIDEO
            }
            "LIST_BULLET" -> {
                LAYOUT_LIST_BULLET
            }
            "LIST_NUMBER" -> {
                LAYOUT_LIST_NUMBER
            }
            "LIST_IMAGE" -> {
                LAYOUT_LIST_IMAGE
            }
            "CHANT" -> {
                LAYOUT_TYPE_CHANT
            }
            "weblink" -> {
                LAYOUT_TYPE_WEBLINK
            }
            "IMAGE" -> {
                LAYOUT_IMAGE
            }
            "audio_horizontal_scroll" -> {
                LAYOUT_TYPE_AUDIO_SCROLL
            }
            else -> super.getItemViewType(position)
        }
    }

    override fun getItemCount() = items.size
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutContainer: LinearLayoutCompat

        init {

            layoutContainer = itemView.findViewById(R.id.layoutContainer)
        }
    }
    /**
     * Fallback holder, created for any view type that onCreateViewHolder does not list.
     */
    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }


    class DescriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layout_main: LinearLayoutCompat
        var recyclerAVView: RecyclerView
        var tvDescription: TextView

        init {
            layout_main = itemView.findViewById(R.id.layout_main)
            recyclerAVView = itemView.findViewById(R.id.recyclerView)
            tvDescription = itemView.findViewById(R.id.tvDescription)
        }
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layout_main: LinearLayoutCompat
        var tvTitle: TextView

        init {
            layout_main = itemView.findViewById(R.id.layout_main)
            tvTitle = itemView.findViewById(R.id.tvTitle)
        }
    }

    class MarkDoneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rlMark: RelativeLayout
        var chkDone: AppCompatCheckBox

        init {
            rlMark = itemView.findViewById(R.id.rlMark);
            chkDone = itemView.findViewById(R.id.chkDone);
        }
    }

    class AudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: AppCompatTextView
        var llTopLayer: LinearLayoutCompat
        var img_play_pause_icon: AppCompatImageView

        init {
            tvTitle = itemView.findViewById(R.id.tvAudioTitle);
            llTopLayer = itemView.findViewById(R.id.llTopLayer);
            img_play_pause_icon = itemView.findViewById(R.id.img_play_pause_icon);
        }
    }

    /**
     * Holds two alternative layouts, layOrientation and layOrientation2, each with its own title
     * and button text. Binding fills both and shows one of them, chosen by caption length.
     */
    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var lay_main: LinearLayoutCompat
        var tvTitle: AppCompatTextView
        var tvWatch: AppCompatTextView
        var layTitle: RelativeLayout
        var layWatch: RelativeLayout
        var layOrientation: RelativeLayout
        var layOrientation2: RelativeLayout

        var tvTitle2: AppCompatTextView
        var tvWatch2: AppCompatTextView

        init {
            lay_main = itemView.findViewById(R.id.lay_main);
            tvTitle = itemView.findViewById(R.id.tvVideoTitle);
            tvWatch = itemView.findViewById(R.id.tvWatch);
            layTitle = itemView.findViewById(R.id.layTitle);
            layWatch = itemView.findViewById(R.id.lay_watch);
            layOrientation = itemView.findViewById(R.id.layOrientation);
            layOrientation2 = itemView.findViewById(R.id.layOrientation2);

            tvTitle2 = itemView.findViewById(R.id.tvVideoTitle2);
            tvWatch2 = itemView.findViewById(R.id.tvWatch2);

        }
    }

    class BulletListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvContent: AppCompatTextView

        init {
            tvContent = itemView.findViewById(R.id.tvContent);

        }
    }

    class NumberListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvContent: AppCompatTextView
        var tvIndex: AppCompatTextView

        init {
            tvContent = itemView.findViewById(R.id.tvContent);
            tvIndex = itemView.findViewById(R.id.tvIndex)
        }
    }

    /**
     * Like the video holder, this has a first and a second set of title, button and layout views.
     * Binding fills both sets and shows one layout, chosen by caption length.
     */
    class ChantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        var tvTitle: AppCompatTextView
        var lay_main: LinearLayoutCompat
        var tvChant: AppCompatTextView
        var layTitle: RelativeLayout
        var layWatch: RelativeLayout
        var layOrientation: RelativeLayout
        var layOrientation2: RelativeLayout

        var tvTitle2: AppCompatTextView
        var tvChant2: AppCompatTextView
        var layTitle2: RelativeLayout
        var layWatch2: RelativeLayout

        init {
            tvTitle = itemView.findViewById(R.id.tvChantTitle);
            lay_main = itemView.findViewById(R.id.lay_main);
            tvChant = itemView.findViewById(R.id.tvChant);
            layTitle = itemView.findViewById(R.id.layTitle);
            layWatch = itemView.findViewById(R.id.lay_watch);
            layOrientation = itemView.findViewById(R.id.layOrientation);
            layOrientation2 = itemView.findViewById(R.id.layOrientation2);

            tvTitle2 = itemView.findViewById(R.id.tvChantTitle2);
            tvChant2 = itemView.findViewById(R.id.tvChant2);
            layTitle2 = itemView.findViewById(R.id.layTitle2);
            layWatch2 = itemView.findViewById(R.id.lay_watch2);


        }
    }

    class WebLinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvWebLink: AppCompatTextView
        var lay_main: LinearLayoutCompat
        var tvOpen: AppCompatTextView

        init {
            lay_main = itemView.findViewById(R.id.lay_main);
            tvWebLink = itemView.findViewById(R.id.tvWebLinkTitle);
            tvOpen = itemView.findViewById(R.id.tvOpen);

        }
    }

    class ImageListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvContent: AppCompatTextView
        var imgView: AppCompatImageView
        init {
            tvContent = itemView.findViewById(R.id.tvContent)
            imgView = itemView.findViewById(R.id.imgView)
        }
    }
    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgView: AppCompatImageView
        init {
            imgView = itemView.findViewById(R.id.imgView)
        }
    }


    /**
     * Returns true when HTML_PATTERN finds a match anywhere in the text. Any exception is logged
     * through Timber and reported as false, so the caller then sets the text as plain text.
     */
    private fun hasHTMLTags(text: String): Boolean {
        var ret = false
        try {
            val match = pattern.matcher(text)
            ret = match.find()
        }catch (e:Exception)
        {
            Timber.e(e)
        }

        return ret
    }
    /**
     * Html.fromHtml parses the markup into styled text, and makeLinkClickable replaces each
     * URLSpan in it. LinkMovementMethod is needed for the ClickableSpans to receive taps; without
     * it the links would show but not respond.
     */
    fun setTextViewHTML(text: TextView, html: String) {
        val sequence = Html.fromHtml(html)
        // Copied into a SpannableStringBuilder, which has the same length as the parsed text, so
        // that spans can be added and removed in place.
        val builder = SpannableStringBuilder(sequence)
        val urls = builder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(builder, span)
        }
        text.text = builder
        text.movementMethod = LinkMovementMethod.getInstance()
    }
    /**
     * Lays a ClickableSpan over the exact range of the given URLSpan, using the same flags, and
     * colours that range blue. It then removes the URLSpan, so only this click handler runs for
     * that link.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                println(":// span url ${span?.url}")
                // App deep links are handled in-app, other links are opened as URLs
                if (span?.url!!.startsWith("talledor://")) {

                    // Splitting on "://" leaves the rest of the link in element 1. For a rest of
                    // "ritual?id=42", '?' is at index 6 and '=' is present, so splitting on '='
                    // gives "ritual?id" and "42", and openDeeplinkFromWeb receives "ritual" and
                    // "42". If '?' is at index 0 or there is no '=', the whole rest is passed
                    // instead.
                    val deepLinkValue =
                        span?.url.toString().split("://")
                    if (deepLinkValue[1].indexOf("?") > 0 && deepLinkValue[1].contains("=")) {
                        // Only the text between the first and second '=' becomes the id. For
                        // example "a?x=1&y=2" splits into "a?x", "1&y" and "2", so the id passed
                        // on is "1&y".
                        val idprefix = deepLinkValue[1].split("=")
                        L.m("deeplink value", idprefix[0])
                        L.m("id value", idprefix[1])
                        openDeeplinkFromWeb(activity,span!!.url,idprefix[0].split("?")[0],idprefix[1])
                    } else {
                        openDeeplinkFromWeb(activity,span!!.url,deepLinkValue[1])
                    }
                } else {
                    activity.canOpenUrl(span?.url?:"")
                }
            }
        }
        // The new spans use the URLSpan's start and end. The colour span is exclusive-exclusive,
        // so text inserted at either edge is not coloured.
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.setSpan(ForegroundColorSpan(Color.BLUE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        strBuilder.removeSpan(span)
    }

    /**
     * Holds both the horizontal container that binding fills row by row and the nested list that
     * binding gives its own adapter.
     */
    class AudioScrollHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var recyclerView: NestedHorizontalRecyclerView
        var lay_horizontal: LinearLayoutCompat


        init {
            recyclerView = itemView.findViewById(R.id.recyclerView);
            lay_horizontal = itemView.findViewById(R.id.lay_horizontal);
        }
    }

}
