package com.talledor.discover.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.discover.model.WebinarVideosModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.getstyleFromText
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.loadGlideCache
import com.talledor.utils.openDeeplinkFromWeb
import com.talledor.utils.canOpenUrl
import java.net.URL
import java.util.regex.Pattern
import timber.log.Timber

class WebinarRSVPAdpater(
    val activity: Activity,
    val items: ArrayList<WebinarVideosModel.DetailsModel.RSVPModel.ContentModel>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stored in onCreateViewHolder; binding itself uses activity for styles and links.
     */
    lateinit var context: Context
    private val LAYOUT_TYPE_TEXT = 11
    private val LAYOUT_TYPE_IMAGE = 12
    /**
     * Matches a "<", then any run of quoted strings or characters other than quotes and ">", then
     * ">". For example, "Hi <b>x</b>" matches, while "1 < 2" does not.
     */
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    private val pattern = Pattern.compile(HTML_PATTERN)

    /**
     * Any view type other than the two constants, including the default 0, inflates the text
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        context = parent.context
        if (viewType == LAYOUT_TYPE_TEXT) {
            return TextViewHolder(parent.inflate(R.layout.item_rsvp_text))
        } else if (viewType == LAYOUT_TYPE_IMAGE) {
            return ImageViewHolder(parent.inflate(R.layout.item_rsvp_image))
        }
        return TextViewHolder(parent.inflate(R.layout.item_rsvp_text))
    }

    /**
     * super returns 0, which equals neither constant, so an unknown type falls through to the text
     * branch.
     */
    override fun getItemViewType(position: Int): Int {
        val viewItem = items[position]
        return if (viewItem.type == "TEXT") {
            LAYOUT_TYPE_TEXT
        } else if (viewItem.type == "LIST_IMAGE") {
            LAYOUT_TYPE_IMAGE
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        println(" View Type Inner  ==> $position ==> ${getItemViewType(position)}")

        // Recomputes the type with the same mapping that onCreateViewHolder used, so each cast
        // below matches the holder that was created.
        when (getItemViewType(position)) {
            LAYOUT_TYPE_TEXT -> {
                holder as TextViewHolder
                val item = items[position]
                // The text style is resolved from the item's font family name before the text is
                // set.
                holder.innerCaption.setTextAppearance(
                    activity,
                    getstyleFromText(item.value_font_family)
                )
                println(" Caption ==> ${item.value}")
                // If the conversion throws, the text is not set, and a recycled holder keeps its
                // earlier text.
                try {
                    if (hasHTMLTags(item.value)) {
                        setTextViewHTML(holder.innerCaption, item.value)
                    } else {
                        holder.innerCaption.text = item.value
                    }
                } catch (ex: Exception) {
                    println(" Entered Exception ")
                }
                // "CENTER", in any letter case, centres the text; other values restore the layout's.
                if (item.textalignment.equals("CENTER", true)) {
                    holder.innerCaption.gravity = Gravity.CENTER
                } else {
                    // Restoring the captured gravity matters because a holder centred for one item
                    // may be reused for another.
                    holder.innerCaption.gravity = holder.defaultGravity
                }
            }
            LAYOUT_TYPE_IMAGE -> {
                holder as ImageViewHolder
                val video = items[position]
                holder.tvContent.setTextAppearance(activity, getstyleFromText(video.value_font_family))
                if(hasHTMLTags(video.value)){
                    setTextViewHTML(holder.tvContent,video.value)
                }else{
                    holder.tvContent.text = video.value
                }

                // Only URLs containing "amazonaws.com" are signed, from their path-and-query part;
                // any other URL is loaded as given through the Glide cache.
                if(video.url.contains("amazonaws.com")){
                    val s = video.url
                    if (isNightModeEnabled(activity)) {
                        // Dark mode uses the dark variant of the image when one exists
                        if(s.contains("/align/images/"))
                        {
                            // For example, ".../align/images/x.png" becomes
                            // ".../align/dark_images/x.png". In dark mode a URL without
                            // "/align/images/" loads the image as given.
                            var d= s.replace("/align/images/","/align/dark_images/")
                            val get3image = CreatePreSignedUrl.gets3Imageurl(URL(d).file)
                            println("LAYOUT LIST IMAGE DARK ==> $get3image")
                            holder.imgView.load(get3image)
                        } else {
                            holder.imgView.load(CreatePreSignedUrl.gets3Imageurl(URL(s).file))
                        }
                    }
                    else {
                        val get3image = CreatePreSignedUrl.gets3Imageurl(URL(video.url).file)
                        println("LAYOUT LIST IMAGE LIGHT==> $get3image")
                        holder.imgView.load(get3image)
                    }
                }else{
                    holder.imgView.loadGlideCache(video.url)
                }
                if (!hasHTMLTags(video.value)) holder.tvContent.text = video.value
            }
            else -> {
                holder as TextViewHolder
                val item = items[position]
            }
        }
    }

    override fun getItemCount(): Int = items.size

    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerCaption: AppCompatTextView = itemView.findViewById(R.id.innerCaption)
        /**
         * Captured once, from the freshly inflated layout, before any bind can change the gravity.
         */
        val defaultGravity: Int = innerCaption.gravity
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvContent = itemView.findViewById<AppCompatTextView>(R.id.tvContent)
        var imgView = itemView.findViewById<AppCompatImageView>(R.id.imgView)
    }

     /**
      * True if any substring matches the tag pattern. If the matcher throws, this returns false
      * and the value is shown as plain text.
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
     * For example, "<a href='x'>Go</a>" becomes "Go" carrying one URLSpan, which is then swapped
     * for a clickable span. LinkMovementMethod is needed for taps on those spans to reach onClick.
     */
    fun setTextViewHTML(text: TextView, html: String) {
        val sequence: CharSequence = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls: Array<URLSpan> =
            strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span: URLSpan in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Copies the URLSpan's start, end and flags so the new ClickableSpan covers exactly the same
     * range. The link is coloured blue, and the original span is removed so it no longer handles
     * the tap.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?) {
        val start: Int = strBuilder.getSpanStart(span)
        val end: Int = strBuilder.getSpanEnd(span)
        val flags: Int = strBuilder.getSpanFlags(span)

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                println(":// span url ${span?.url}")
                val checkPath: String = span?.url!!
                // App deep links are opened in-app, everything else as an external url
                if (checkPath.startsWith("align27://")) {
                    val path: List<String> = span?.url.toString().split("://")
                    // A "?" after the first character means there is a query. substringBefore("&")
                    // keeps "webinar?id=5", and splitting at the first "=" gives ["webinar?id",
                    // "5"]. The deep link name is then "webinar" and the id is "5". Only the first
                    // parameter's value is used, and the id is "" when there is no "=".
                    if (path[1].indexOf("?") > 0) {
                        val pathSplit = path[1].substringBefore("&").split("=", limit = 2)
                        L.m("deeplink value", pathSplit[0])
                        L.m("id value", pathSplit.getOrElse(1) { "" })
                        openDeeplinkFromWeb(activity, span!!.url, pathSplit[0].split("?")[0], pathSplit.getOrElse(1) { "" })
                    } else {
                        // With no query, the whole part after "://" is passed as the deep link
                        // name.
                        openDeeplinkFromWeb(activity, span!!.url, path[1])
                    }
                } else {
                    // Any other scheme, such as https, goes to canOpenUrl with the raw URL.
                    canOpenUrl(activity, span?.url ?: "")
                }
            }
        }
        strBuilder.setSpan(clickableSpan, start, end, flags)
        strBuilder.setSpan(ForegroundColorSpan(Color.BLUE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        strBuilder.removeSpan(span)
    }

}
