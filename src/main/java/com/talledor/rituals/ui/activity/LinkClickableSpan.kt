/*
 * Handles taps on a link span in ritual text. URLs with the app's custom scheme are opened with
 * openDeeplinkFromWeb from the detail activity, and every other URL goes to canOpenUrl.
 */
package com.talledor.rituals.ui.activity

import android.app.Activity
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import com.talledor.utils.L
import com.talledor.utils.canOpenUrl
import com.talledor.utils.openDeeplinkFromWeb

class LinkClickableSpan(val span : URLSpan?, val fragment :RitualsDetailBottomFragment) : ClickableSpan() {

    override fun onClick(widget: View) {
        println("://"+" span url ${span?.url}")
        if(span?.url!!.startsWith("align27://")) {
            var split = span?.url.toString().split("://")
            // With the remainder ritual?Id=42, splitting on = gives ritual?Id and 42, so the
            // deeplink name is ritual and the id is 42. Only the text between the first and second
            // = becomes the id. With no query, or with ? at index 0, the whole remainder is
            // passed.
            if(split[1].indexOf("?") > 0 && split[1].contains("=")) {
                val split = split[1].split("=")
                L.m("deeplink value", split[0])
                L.m("id value", split[1])
                openDeeplinkFromWeb(fragment as Activity, span!!.url, split[0].split("?")[0], split[1])
            }else{
                openDeeplinkFromWeb(fragment as Activity, span!!.url, split[1])
            }
        }
        else{
            canOpenUrl(fragment as Activity,span?.url ?: "")
        }
    }
 }
