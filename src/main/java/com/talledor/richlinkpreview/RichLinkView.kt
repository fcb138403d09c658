/*
 * setLink sets up the tap right away. A new thread then fetches and parses the page with jsoup,
 * passes the values to the UI thread through post, and calls the ViewListener from the loading
 * thread itself.
 */
package com.talledor.richlinkpreview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talledor.utils.gone
import com.talledor.utils.load
import org.jsoup.Jsoup

/**
 * Preview card of a link: reads the page's Open Graph title, description and image (else its
 * title and meta description) on a background thread, shows them, and opens the link when tapped.
 */
class RichLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val imageView = ImageView(context)
    private val titleView = TextView(context)
    private val descriptionView = TextView(context)

    init {
        orientation = VERTICAL
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(titleView)
        addView(descriptionView)
    }

    fun setLink(url: String, listener: ViewListener) {
        setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        Thread {
            try {
                // This does network I/O off the main thread. Redirects are followed, so the card
                // shows the tags of the final page.
                val document = Jsoup.connect(url).followRedirects(true).get()
                // Either attribute matches, so pages that write Open Graph tags with name= also
                // count. attr gives an empty string when nothing matches, which triggers the
                // fallbacks below.
                fun meta(property: String) =
                    document.select("meta[property=$property], meta[name=$property]").attr("content")
                val title = meta("og:title").ifEmpty { document.title() }
                val description = meta("og:description").ifEmpty { meta("description") }
                // The abs: prefix resolves a relative image path against the page's URL.
                val image = document.select("meta[property=og:image]").attr("abs:content")
                post {
                    titleView.text = title
                    descriptionView.text = description
                    if (image.isNotEmpty()) imageView.load(image) else imageView.gone()
                }
                // This runs right after post, so the listener may fire before the views show the
                // new text.
                listener.onSuccess(true)
            } catch (e: Exception) {
                listener.onError(e)
            }
        }.start()
    }
}
