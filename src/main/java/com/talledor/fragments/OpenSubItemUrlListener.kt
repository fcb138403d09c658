/*
 * Click handler that opens a ritual sub-item's url with an ACTION_VIEW intent, letting whichever
 * installed app handles that URI, such as a browser, show it.
 */
package com.talledor.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.talledor.models.Models

internal class OpenSubItemUrlListener(
    private val adapter: HomeNewFragment.DashboardAdapter,
    private val subItem: Models.DashboardModel.DetailsModel.Item.Detail
) : View.OnClickListener {

    override fun onClick(v: View) {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(subItem.url)
        )
        // If no installed app can handle the URI, the exception is caught and the click has no
        // effect.
        try {
            adapter.fragment.startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }

}
