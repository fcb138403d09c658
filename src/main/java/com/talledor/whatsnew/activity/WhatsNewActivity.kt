/*
 * Shows a "what's new" screen: onCreate asks WhatsNewViewModel for release notes and fills the
 * header and a RecyclerView when its LiveData emits. The listener callbacks show and hide the
 * progress bar around that request. Each list row goes through RecyclerAdapter, which turns HTML
 * captions into styled text via hasHTMLTags, setTextViewHTML and makeLinkClickable. Tapped links
 * route to the app's deeplink handler or a plain URL opener. A background Jsoup task scrapes the
 * store listing, but its result is only printed.
 */
package com.talledor.whatsnew.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityWhatsNewBinding
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.canOpenUrl
import com.talledor.utils.prefs
import com.talledor.utils.getstyleFromText
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.openDeeplinkFromWeb
import com.talledor.utils.visible
import com.talledor.whatsnew.listener.WhatsNewListener
import com.talledor.whatsnew.model.WhatsNewModel.DetailsModel.ItemModel.JsonDataModel
import com.talledor.whatsnew.viewmodel.WhatsNewViewModel
import org.jsoup.Jsoup
import timber.log.Timber
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Activity that acts as its own WhatsNewListener, so the view model's request lifecycle drives the
 * progress bar directly.
 */
class WhatsNewActivity : BaseActivity(), WhatsNewListener {

    /**
     * Created lazily on first access, so it must not be touched before the activity is attached;
     * onCreate reaches it first through setListener.
     */
    @get:Inject
    val viewModel: WhatsNewViewModel by lazy {
        ViewModelProvider(this).get(WhatsNewViewModel::class.java)

    }
    private lateinit var binding: ActivityWhatsNewBinding
    /**
     * Matches any "<...>" run whose quoted parts may contain ">", e.g. "<a href='x>y'>" counts as
     * one tag, while "a < b" with no closing ">" does not match.
     */
    private val HTML_PATTERN =
        "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    private val pattern = Pattern.compile(HTML_PATTERN)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWhatsNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.setListener(this)
        // May be null; the String?.equals extension then returns false, so the button falls back
        // to "Ok" and finish().
        val updateAvailable: String? = intent.getStringExtra("UpdateAvailable")
        // Skip and update stay hidden until data arrives, so the user cannot leave through them
        // before the notes load.
        gone(binding.tvSkip)
        gone(binding.buttonUpdate)

        // AsyncTask delivers the scraped text on the main thread; null means the fetch or parse
        // threw.
        GetPlayStoreVersionTask { result ->
            if (result != null) {
                println("Current Play Store version: $result")
            } else {
                println("Failed to get Play Store version")
            }
        }.execute()

        getData()
        // Runs on every emission, so the adapter, the image and both preference values are reset
        // each time the view model posts.
        viewModel.whatsNewLiveData.observe(this, androidx.lifecycle.Observer {
            println(":// details sections " + it)
            visible(binding.tvSkip)
            visible(binding.buttonUpdate)

            if (updateAvailable.equals("Y")) {
                binding.buttonUpdate.text = "Update Now"
            } else {
                binding.buttonUpdate.text = "Ok"

            }

            val whatsNewData = it.details.items
            binding.tvTitle.text = whatsNewData.title
            binding.tvSubText.text = whatsNewData.updateDescription

            if (!whatsNewData.imagePath.isNullOrEmpty()) {
                // URL.file keeps only the path and query, which CreatePreSignedUrl turns into a
                // loadable link; a malformed imagePath throws here.
                binding.imgView.load(CreatePreSignedUrl.gets3Imageurl(URL(whatsNewData.imagePath).file))
            }

            binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.adapter = RecyclerAdapter(whatsNewData.jsonData)
            // Both preferences take the same androidVersion, which records that this version's
            // notes have been shown.
            prefs.androidVersion = whatsNewData.androidVersion
            prefs.whatsNewShownVersion = whatsNewData.androidVersion
            binding.tvVersion.text = whatsNewData.androidVersion
        })
        binding.tvSkip.setOnClickListener {
            onBackPressed()
        }
        binding.buttonUpdate.setOnClickListener {
            if (updateAvailable.equals("Y")) {
                checkForUpdate()
            } else {
                finish()

            }
        }
    }


    /**
     * Builds the request with today's date as yyyy-MM-dd in US locale and a fixed VersionNumber;
     * the empty second argument and searchMode are passed through to whatsNew unchanged.
     */
    private fun getData(searchMode: String = "public") {
        val calender = Calendar.getInstance(Locale.US)
        val requestMap = HashMap<String, String>()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val currentDate = dateFormat.format(calender.time)
        requestMap["Date"] = currentDate
        requestMap["VersionNumber"] = "180"

        viewModel.whatsNew(requestMap, "", searchMode)
    }

    override fun onStarted() {
        visible(binding.progressBar)
    }

    override fun onSuccess() {
        gone(binding.progressBar)
    }

    override fun onFailure(message: String) {
        gone(binding.progressBar)
    }

    override fun noInternet(isNetworkAvaialble: Boolean) {
    }

    override fun onShowToast(message: String) {
    }

    /**
     * Returns true when at least one tag-like run appears, e.g. "<b>New</b>" gives true and "plain
     * text" gives false; a matcher error is logged and treated as no tags.
     */
    private fun hasHTMLTags(text: String): Boolean {
        var matched = false
        val matcher: Matcher
        try {
            matcher = pattern.matcher(text)
            matched = matcher.find()
        } catch (re: Exception) {
            Timber.e(re)
        }
        return matched
    }


    /**
     * Parses the HTML into spans, then replaces every URLSpan with a custom clickable span so taps
     * go through makeLinkClickable's routing.
     */
    fun setTextViewHTML(text: TextView, html: String?) {
        val sequence: CharSequence = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        // Without LinkMovementMethod the TextView would not dispatch taps to the ClickableSpans.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?) {
        // The new spans reuse the URLSpan's exact range and flags so the link covers the same
        // characters.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                println(":// span url " + span?.url)
                // App deeplinks look like align27://path?key=value
                if (span?.url!!.startsWith("align27://")) {
                    val data = span?.url.toString().split("://")
                    if (data[1].indexOf("?") > 0) {
                        // Only the text after the first "=" is used as the id, e.g. "a?x=1&y=2"
                        // yields "1&y".
                        val firstData = data[1].split("=")
                        val path = firstData[0].split("?")
                        L.m("deeplink value", firstData[0])
                        L.m("id value", firstData.getOrElse(1) { "" })
                        openDeeplinkFromWeb(
                            this@WhatsNewActivity,
                            span!!.url,
                            path[0],
                            firstData.getOrElse(1) { "" }
                        )
                    } else {
                        // Also taken when "?" is the first character, since indexOf then returns
                        // 0.
                        openDeeplinkFromWeb(this@WhatsNewActivity, span!!.url, data[1])
                    }
                } else {
                    canOpenUrl(this@WhatsNewActivity, span?.url ?: "")
                }
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.setSpan(
            ForegroundColorSpan(Color.BLUE),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Dropping the URLSpan leaves the new ClickableSpan as the only link on that range, so
        // LinkMovementMethod calls its onClick.
        strBuilder.removeSpan(span)
    }

    private fun checkForUpdate() {
        println(" checkForUpdate ")
        // Opens the store page through any app handling ACTION_VIEW for that https link.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.talledor")))


    }

    /**
     * Nested, not inner, so it holds no reference to the activity, only the callback.
     */
    class GetPlayStoreVersionTask(val callback: (String?) -> Unit) :
        AsyncTask<Void, Void, String?>() {
        override fun doInBackground(vararg params: Void?): String? {
            return try {
                Jsoup.connect("https://play.google.com/store/apps/details?id=com.talledor")
                    .get()
                    .select("div.hAyfc:nth-child(4) > span:nth-child(2) > div:nth-child(1) > span:nth-child(1)")
                    .text()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            callback(result)
        }
    }


    /**
     * Inner so rows can call the activity's HTML helpers and check night mode.
     */
    private inner class RecyclerAdapter(val item: ArrayList<JsonDataModel>) :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_whats_new_desc))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val itemData = item[position]
            // Visibility and plain text are set here first; the caption and subtext are set again
            // further down with HTML handling, which overwrites them.
            if (itemData.caption.isNotEmpty()) {
                visible(holder.tvCaption)
                holder.tvCaption.text = (itemData.caption)
            } else {
                gone(holder.tvCaption)
            }

            if (itemData.subText.isNotEmpty()) {
                visible(holder.tvCaption2)
                holder.tvCaption2.text = (itemData.subText)
            } else {
                gone(holder.tvCaption2)
            }
            // Clearing the drawable before hiding stops a recycled holder from showing the
            // previous row's bullet when this row has no icon.
            holder.imgBullet.setImageDrawable(null)
            gone(holder.imgBullet)
            itemData.icon?.let {
                visible(holder.imgBullet)

                // S3-hosted icons are re-signed through CreatePreSignedUrl; any other URL loads as
                // given.
                if (it.contains("us-west-2.amazonaws.com")) {
                    if (this@WhatsNewActivity.isNightModeEnabled()) {
                        // In night mode only URLs containing "/align/images/" are loaded, after
                        // being swapped to the "/align/dark_images/" folder.
                        if (it.contains("/align/images/")) {
                            val darkUrl = it.replace("/align/images/", "/align/dark_images/")
                            val darkImageName = URL(darkUrl).file
                            val imgDark = CreatePreSignedUrl.gets3Imageurl(darkImageName)
                            println("LIST IMAGE DARK ==> $imgDark")

                            holder.imgBullet.load(imgDark)
                        }
                    } else {
                        val imageName = URL(it).file
                        val imgNormal = CreatePreSignedUrl.gets3Imageurl(imageName)
                        println("LIST IMAGE LIGHT==> $imgNormal")
                        holder.imgBullet.load(imgNormal)
                    }
                } else {
                    holder.imgBullet.load(it)

                }
            }
            // Applied before the text is set, so HTML spans added afterwards sit on top of this
            // base style.
            holder.tvCaption.setTextAppearance(
                this@WhatsNewActivity,
                getstyleFromText(itemData.value_font_family)

            )
            if (hasHTMLTags(itemData.caption)) {
                setTextViewHTML(holder.tvCaption, itemData.caption)
            } else {
                holder.tvCaption.text = (itemData.caption)

            }

            // Subtext gets the same tag check as the caption, but only when non-empty; empty
            // subtext hides the view.
            if (itemData.subText.isNotEmpty()) {
                visible(holder.tvCaption2)
                if (hasHTMLTags(itemData.subText)) {
                    setTextViewHTML(holder.tvCaption2, itemData.subText)
                } else {
                    holder.tvCaption2.text = (itemData.subText)

                }
            } else {
                gone(holder.tvCaption2)
            }

        }

        override fun getItemCount(): Int {
            return item.size
        }

        /**
         * Looks up the three row views once per holder so binding does not repeat findViewById.
         */
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvCaption: AppCompatTextView = view.findViewById(R.id.tvCaption)
            val tvCaption2: AppCompatTextView = view.findViewById(R.id.tvCaption2)
            val imgBullet: AppCompatImageView = view.findViewById(R.id.imgBullet)


        }
    }


}
