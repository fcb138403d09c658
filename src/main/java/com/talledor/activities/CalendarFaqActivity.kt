/*
 * Shows a list of calendar FAQ entries fetched from a remote API, where each entry expands to show
 * its answer as a series of typed content blocks. onCreate inflates the binding and records the
 * screen, and initViews sets up the back button and the list before getData starts the request. A
 * successful response installs FaqAdapter, which keeps the single expanded row in selectedPosition
 * and gives every row its own nested ArticleDetailsAdapter. That inner adapter picks a layout from
 * each block's type string and turns HTML in text blocks into spans whose links go either to
 * openDeeplinkFromWeb or to canOpenUrl.
 */
package com.talledor.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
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
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.articles.ArticleModel
import com.talledor.databinding.ActivityCalendarFaqBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.CIOScreenView
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.canOpenUrl
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.load
import com.talledor.utils.openDeeplinkFromWeb
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.google.android.material.button.MaterialButton

import java.net.URL
import java.util.regex.Pattern

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class CalendarFaqActivity : BaseActivity() {

    /**
     * Assigned to this in onCreate; reading it before onCreate runs throws, since it is lateinit.
     */
    lateinit var activity: Activity

    private lateinit var binding: ActivityCalendarFaqBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalendarFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)

            // Both calls get the same "calendar_faq" key, once through event and once through
            // CIOScreenView.
            event("calendar_faq")
            CIOScreenView("calendar_faq")
            activity = this

            // Must run after setContentView, because initViews and getData read views from
            // binding.
            initViews()

    }

    private fun initViews() {
        // Any exception during setup is only printed, which leaves the screen with no list and no
        // message.
        try {
            binding.imageBack.setOnClickListener {
                super.onBackPressed() }

            // Fixed size lets RecyclerView skip re-measuring itself when the adapter changes.
            binding.recyclerView.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.layoutManager = layoutManager
            // Called last so the layout manager is already in place when the callback assigns the
            // adapter.
            getData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getData() {
        // When offline, no request is made and the same toast is shown as for a network failure.
        if (NativeUtils.isNetworkAvailable(this)) {
            // The HUD is hidden in both onResponse and onFailure, so each request shows and hides
            // it exactly once.
            ProgressHUD.show(this)
            val call = GetRetrofit.apiCustomLocation().calendarFaq()
            call.enqueue(object : Callback<Models.CalendarFaqModel> {

                override fun onResponse(call: Call<Models.CalendarFaqModel>, response: Response<Models.CalendarFaqModel>) {
                    ProgressHUD.hide()
                    // A non-2xx status or a null body hides the HUD and leaves the list empty with
                    // no toast.
                    if (response.isSuccessful) {
                        response.body()?.let {

                            // Each successful response replaces the adapter, so expansion state
                            // from an earlier FaqAdapter is dropped.
                            findViewById<RecyclerView>(R.id.recycler_view).adapter = FaqAdapter(this@CalendarFaqActivity as Activity, it.details.items)

                        }
                    }
                }

                override fun onFailure(call: Call<Models.CalendarFaqModel>, t: Throwable) {
                    ProgressHUD.hide()
                    // Reached on I/O or parsing failures; HTTP error statuses go to onResponse
                    // instead.
                    toast(this@CalendarFaqActivity, getString(R.string.str_make_sure_device))
                }
            })
        } else {
            toast(this, getString(R.string.str_make_sure_device))
        }
    }




    /**
     * Accordion adapter: at most one row is expanded at a time. It is an inner class so it can
     * pass this@CalendarFaqActivity to the nested layout managers.
     */
    private inner class FaqAdapter(
        private val activity: Activity,
        val items: List<Models.CalendarFaqModel.Details.Item>
    ) :
        RecyclerView.Adapter<FaqAdapter.ViewHolder>() {
        /**
         * Position of the expanded row, or -1 when every row is collapsed; the valid range is -1
         * to items.size - 1.
         */
        var selectedPosition = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                parent.inflate(R.layout.item_calendar_faq)
            )
        }

        /**
         * Example: with selectedPosition = 2, row 2 shows the answer text, the nested list and an
         * up arrow, and every other row is collapsed with a down arrow.
         */
        override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
            try {
                val model = items[position]

                if (selectedPosition==position) {
                    holder.txtAnswers.visible()
                    holder.innerrecyclerview.visible()
                    holder.imageBack.setImageResource(R.drawable.vec_arrow_up)
                } else {
                    holder.txtAnswers.gone()
                    holder.innerrecyclerview.gone()
                    holder.imageBack.setImageResource(R.drawable.vec_arrow_down)
                }

                // A new nested adapter and layout manager are built on every bind, even for
                // collapsed rows, so the answer blocks are always those of the item currently at
                // this position.
                val articleDetailsAdapter = ArticleDetailsAdapter(activity, model)
                holder.innerrecyclerview.setHasFixedSize(true)
                val layoutManager = LinearLayoutManager(this@CalendarFaqActivity, LinearLayoutManager.VERTICAL, false)
                holder.innerrecyclerview.layoutManager = layoutManager
                holder.innerrecyclerview.adapter = articleDetailsAdapter
                articleDetailsAdapter.notifyDataSetChanged()




                holder.txtQuestions.text = model.title

                // Toggle: if row 1 is open, tapping row 3 sets selectedPosition to 3, and tapping
                // row 3 again sets it to -1. notifyDataSetChanged rebinds every row, which
                // collapses the one that was open before. The position is the one captured at bind
                // time.
                holder.rlExpand.setOnClickListener {
                    if (selectedPosition != position) {
                        selectedPosition = position
                    } else {
                        selectedPosition = -1
                    }
                    notifyDataSetChanged()
                }
            } catch (e: Exception) {
                // A failure part-way through leaves the row partly bound and is only logged.
                Timber.e(e)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtQuestions: TextView = itemView.findViewById(R.id.txtQuestions)
            val txtAnswers: TextView = itemView.findViewById(R.id.txtAnswers)
            val rlExpand: RelativeLayout = itemView.findViewById(R.id.rlExpand)
            val imageBack: ImageView = itemView.findViewById(R.id.imageBack)
            val innerrecyclerview: RecyclerView = itemView.findViewById(R.id.innerrecyclerview)
        }


    }

    /**
     * Renders one FAQ item's content list: each block's type string picks a view type, a holder
     * class and a bind branch, and these three must stay in step.
     */
    class ArticleDetailsAdapter(
        val activity: Activity,
        var articleModel: Models.CalendarFaqModel.Details.Item
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var lastPosition = -1
        /**
         * These values differ from the 0 that super.getItemViewType returns, so unknown block
         * types stay distinguishable.
         */
        private val LAYOUT_TYPE_IMAGE = 11
        private val LAYOUT_TYPE_BUTTON = 12
        private val LAYOUT_TYPE_LIST = 13
        private val LAYOUT_TYPE_LIST_NUMBERS = 14
        private val LAYOUT_TYPE_TEXT = 15
        /**
         * Matches a '<', then any mix of double-quoted strings, single-quoted strings or
         * characters other than quotes and '>', then a '>'. "<b>" matches, and so does an anchor
         * tag whose quoted attribute contains '>'; "a < b" does not match because no '>' follows.
         */
        private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
        private val pattern: Pattern = Pattern.compile(HTML_PATTERN)

        /**
         * "TEXT" maps to 15. An unknown string such as "VIDEO" maps to super's 0, which
         * onCreateViewHolder and onBindViewHolder both treat as plain text.
         */
        override fun getItemViewType(position: Int): Int {
            val value: Int

            when (articleModel.content[position].type) {
                "IMAGE" -> value = LAYOUT_TYPE_IMAGE
                "BUTTON" -> value = LAYOUT_TYPE_BUTTON
                "LIST" -> value = LAYOUT_TYPE_LIST
                "TEXT" -> value = LAYOUT_TYPE_TEXT
                "LIST_NUMBERS" -> value = LAYOUT_TYPE_LIST_NUMBERS
                else -> value = super.getItemViewType(position)
            }
            return value
        }

        override fun getItemCount(): Int {
            return articleModel.content.size
        }

        /**
         * Unknown types fall into else and get the text layout, so the TextViewHolder cast in the
         * bind else branch holds for them.
         */
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                LAYOUT_TYPE_IMAGE -> ImageTypeViewHolder(viewGroup.inflate(R.layout.item_article_detail_image))
                LAYOUT_TYPE_BUTTON -> ButtonViewHolder(viewGroup.inflate(R.layout.item_article_detail_button))
                LAYOUT_TYPE_LIST -> ListViewHolder(viewGroup.inflate(R.layout.item_article_detail_list_text))
                LAYOUT_TYPE_LIST_NUMBERS -> ListNumberViewHolder(viewGroup.inflate(R.layout.item_article_detail_list_text_number))
                else -> TextViewHolder(viewGroup.inflate(R.layout.item_article_detail_text))
            }
        }

        /**
         * Clears any running animation so a recycled view does not carry it into its next
         * position.
         */
        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            holder.itemView.clearAnimation()
        }

        @SuppressLint("InflateParams", "ResourceType")
        override fun onBindViewHolder(rawHolder: RecyclerView.ViewHolder, position: Int) {
            lastPosition = position

            println(":// position $position")
            println(":// value ${articleModel.content[position].value}")


            // Each branch recomputes the view type and casts the holder; a cast only succeeds
            // while this mapping matches onCreateViewHolder.
            when {
                getItemViewType(position) == LAYOUT_TYPE_IMAGE -> {
                    val holder = rawHolder as ImageTypeViewHolder
                    val model = articleModel.content[position]

                    // An empty URL clears the drawable as well as hiding the view, so a recycled
                    // holder cannot show the previous block's image.
                    if (model.url.isNotEmpty()) {
                        holder.innerImage.visibility = View.VISIBLE
                        holder.innerImage.setOnClickListener {
                        }


                        // URL.file is the path plus any query, so "/img/a.png" with query "v=1"
                        // becomes "/img/a.png?v=1", and that string is what gets passed on. A
                        // malformed URL makes the URL constructor throw here.
                        if (model.url.contains("us-west-2.amazonaws.com")) {
                            val urlFileName =
                                URL(model.url).file
                            val getFileName = CreatePreSignedUrl.gets3Imageurl(urlFileName)
                            holder.innerImage.load(getFileName)
                        } else {
                            holder.innerImage.load(model.url)
                        }

                    } else {
                        holder.innerImage.setImageDrawable(null)
                        holder.innerImage.visibility = View.GONE
                    }
                }
                getItemViewType(position) == LAYOUT_TYPE_BUTTON -> {
                    val holder = rawHolder as ButtonViewHolder
                    val model = articleModel.content[position]

                    // The button's visibility depends only on whether value is empty.
                    if (model.value.isNotEmpty()) {
                        holder.innerButton.visibility = View.VISIBLE
                    } else {
                        holder.innerButton.visibility = View.GONE
                    }
                    holder.innerButton.setOnClickListener {
                    }
                }
                getItemViewType(position) == LAYOUT_TYPE_LIST -> {
                    val holder = rawHolder as ListViewHolder
                    val model = articleModel.content[position]

                    // Tagged values are parsed as HTML with clickable links; anything else is set
                    // as plain text.
                    if (model.value.isNotEmpty()) {
                        holder.innerCaption.visibility = View.VISIBLE
                        if ((hasHTMLTags(model.value)))
                            setTextViewHTML(holder.innerCaption, model.value)
                        else
                            holder.innerCaption.text = model.value
                    } else {
                        // Text is reset as well as hidden, because holders are reused between
                        // positions.
                        holder.innerCaption.text = ""
                        holder.innerCaption.visibility = View.GONE
                    }
                }
                getItemViewType(position) == LAYOUT_TYPE_LIST_NUMBERS -> {
                    val holder = rawHolder as ListNumberViewHolder
                    val model = articleModel.content[position]
                    if (model.value.isNotEmpty()) {
                        // An index of "3" is shown as "3."; an empty index hides only the number,
                        // and the caption still shows.
                        if (model.index.isNotEmpty()) {
                            holder.innerIndex.visibility = View.VISIBLE
                            holder.innerIndex.text = "${model.index}."
                        } else {
                            holder.innerIndex.visibility = View.GONE
                        }
                        holder.innerCaption.visibility = View.VISIBLE
                        if ((hasHTMLTags(model.value)))
                            setTextViewHTML(holder.innerCaption, model.value)
                        else
                            holder.innerCaption.text = model.value
                    } else {
                        // Both views are hidden when value is empty, even if index is set.
                        holder.innerIndex.visibility = View.GONE
                        holder.innerCaption.text = ""
                        holder.innerCaption.visibility = View.GONE
                    }
                }
                else -> {

                    val holder = rawHolder as TextViewHolder
                    val model = articleModel.content[position]
                    println(":// value ${model.value}")
                    if (model.value.isNotEmpty()) {
                        holder.innerCaption.visibility = View.VISIBLE
                        if ((hasHTMLTags(model.value)))
                            setTextViewHTML(holder.innerCaption, model.value)
                        else
                            holder.innerCaption.text = model.value
                    } else {
                        holder.innerCaption.text = ""
                        holder.innerCaption.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * find() looks for a tag anywhere in the text. Any exception is logged and the text is
         * then treated as plain.
         */
        private fun hasHTMLTags(text: String): Boolean {
            return try {
                pattern.matcher(text).find()
            } catch (e: Exception) {
                Timber.e(e)
                return false
            }
        }

        class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var innerButton: MaterialButton = itemView.findViewById(R.id.innerButton)
        }

        class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
        }

        class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var innerDot: TextView = itemView.findViewById(R.id.innerDot)
            var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
        }

        class ListNumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var innerIndex: TextView = itemView.findViewById(R.id.innerIndex)
            var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
        }

        class ImageTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var innerImage: ImageView = itemView.findViewById(R.id.innerImage)
        }

        /**
         * Parses the HTML, copies it into a mutable builder so its spans can be swapped, replaces
         * every URLSpan through makeLinkClickable, and installs LinkMovementMethod so taps reach
         * the new spans.
         */
        @SuppressLint("ClickableViewAccessibility")
        fun setTextViewHTML(text: TextView, html: String?) {

            val sequence = Html.fromHtml(html)
            val strBuilder = SpannableStringBuilder(sequence)
            // The spans are collected before the loop because makeLinkClickable removes each one
            // from the builder.
            val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)

            for (span in urls) {
                makeLinkClickable(strBuilder, span)
            }

            text.text = strBuilder
            text.movementMethod = LinkMovementMethod.getInstance()

        }

        /**
         * Replaces one URLSpan with a ClickableSpan over the same start, end and flags, colours
         * that range blue, and then removes the URLSpan so its default handler never runs.
         */
        fun makeLinkClickable(
            strBuilder: SpannableStringBuilder,
            span: URLSpan?
        ) {
            val start = strBuilder.getSpanStart(span)
            val end = strBuilder.getSpanEnd(span)
            val flags = strBuilder.getSpanFlags(span)
            val clickable: ClickableSpan = object : ClickableSpan() {
                // App deeplinks are opened inside the app, any other link through canOpenUrl
                override fun onClick(view: View) {
                    println(":// span url ${span?.url}")
                    if (span?.url!!.startsWith("exampleapp://")) {
                        val lin = span?.url.toString().split("://")
                        if (lin[1].indexOf("?") > 0 && lin[1].contains("=")) {
                            val data = lin[1].split("=")
                            L.m("deeplink value", data[0])
                            L.m("id value", data[1])
                            activity.openDeeplinkFromWeb(span!!.url, data[0].split("?")[0], data[1])
                        } else {
                            activity.openDeeplinkFromWeb(span!!.url, lin[1])
                        }
                    } else {
                        // Links with any other scheme go to canOpenUrl, and a null URL becomes an
                        // empty string.
                        activity.canOpenUrl(span?.url ?: "")
                    }
                }
            }
            // Reuses the original span's flags so the clickable range behaves the same way when
            // the text around it changes.
            strBuilder.setSpan(clickable, start, end, flags)
            strBuilder.setSpan(
                ForegroundColorSpan(Color.BLUE),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            strBuilder.removeSpan(span)
        }

        private fun highLight(
            value: String,
            highLightText:
            List<ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel>
        ): SpannableStringBuilder {
            val spannable = SpannableStringBuilder()
            spannable.append(value)
            try {
                for (item in highLightText) {
                    if (item.text.trim().isNotEmpty()) {
                        val wordtoSpan = item.text
                        val start = value.indexOf(wordtoSpan)
                        val end = start + wordtoSpan.length
                        if (start >= 0 && end >= 0) {
                            spannable.setSpan(
                                StyleSpan(Typeface.BOLD), start, end, 33

                            )
                        }
                    }
                }
            } catch (exception: Exception) {
                Timber.e(exception)
            }
            return spannable
        }
    }

}
