/*
 * Shows a popup with explanatory content for a screen chosen by the ContentType extra. onCreate
 * hides the content, reads that extra into momentType and starts getMomentsDetails, which fetches
 * the popup data for that type through Retrofit while a progress HUD is shown. On a response, the
 * first returned item fills the title, description and footer, its detail rows go to
 * RecyclerAdapter, and momentType picks the header icon; a transport failure closes the popup
 * instead. momentType is the state that the setup and the response callback share.
 */
package com.talledor.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.bold
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.hidden
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.load
import com.talledor.utils.visible
import com.google.gson.internal.LinkedTreeMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

//This file is used to show the information related popup for Moments view and Timeline view
class InfoPopupActivity : Activity() {

    /**
     * Overwritten in onCreate before the request is made, with an empty string when the intent has
     * no ContentType extra.
     */
    private var momentType = " "

    //Method to call the API and populate the data
    private fun getMomentsDetails() {

        //Check for network connection
        if (isNetworkAvailable(this@InfoPopupActivity)) {
            //Show ProgressHUD
            ProgressHUD.show(this@InfoPopupActivity)
            //Method to call the API to get the info popup details
            GetRetrofit.api()
                .getInfoPopupDetails(momentType, "A")
                .enqueue(object : Callback<Models.MomentsModel> {
                    // A transport failure hides the HUD and closes the popup, so the user is not
                    // left on the hidden layout.
                    override fun onFailure(call: Call<Models.MomentsModel>, t: Throwable) {
                        //Hide ProgressHUD
                        ProgressHUD.hide()
                        Timber.d(t)
                        onBackPressed()
                    }

                    override fun onResponse(call: Call<Models.MomentsModel>, response: Response<Models.MomentsModel>) {
                        //Hide ProgressHUD
                        ProgressHUD.hide()
                        // The content is revealed on any response, even an unsuccessful one,
                        // before the body is checked.
                        val layoutParent = findViewById<RelativeLayout>(R.id.layoutParent)
                        visible(layoutParent)

                        // Exceptions while filling the views are only logged, and the views set so
                        // far stay as they are.
                        try {
                            if (response.isSuccessful) {
                                //Check for Response body data is not null
                                val response = response.body()
                                // Only the first item is shown; a flag other than "Y" or an empty
                                // item list leaves the views as onCreate set them, but with the
                                // parent now visible.
                                if (response != null && response.successFlag == "Y" && response.details.items.isNotEmpty()) {
                                    findViewById<TextView>(R.id.txt_title).text = response.details.items[0].title
                                    findViewById<TextView>(R.id.txt_description).text = response.details.items[0].subTitle
                                    findViewById<TextView>(R.id.txt_footer).text = response.details.items[0].downTitle

                                    val stringSubTitle = response.details.items[0].subTitle

                                    // subTitleHighlight can arrive as a JSON string or a JSON
                                    // array; Gson turns an array of objects into a list of
                                    // LinkedTreeMap, so the list case reads its entries as maps.
                                    if (response.details.items[0].subTitleHighlight is String) {
                                        findViewById<TextView>(R.id.txt_description).text = stringSubTitle
                                    } else if (response.details.items[0].subTitleHighlight is List<*>) {
                                        val subItems = response.details.items[0].subTitleHighlight as ArrayList<LinkedTreeMap<String, String>>

                                        if (subItems.isNotEmpty()) {
                                            // Only the "Text" value of the first highlight entry
                                            // is used, with an empty string when the key is
                                            // missing, and it is passed to bold along with the
                                            // subtitle.
                                            val highlightText = subItems[0]["Text"] ?: ""
                                            findViewById<TextView>(R.id.txt_description).text = bold(stringSubTitle, highlightText)
                                        } else {
                                            findViewById<TextView>(R.id.txt_description).text = stringSubTitle
                                        }
                                    }

                                    //Check for items list is not empty
                                    if (response.details.items[0].details.isNotEmpty()) {
                                        //Show recycler view
                                        visible(findViewById<RecyclerView>(R.id.recyclerview_moments))
                                        //Get the items list and set to ui
                                        findViewById<RecyclerView>(R.id.recyclerview_moments).adapter =
                                            RecyclerAdapter(response.details.items[0].details
                                            ) {
                                        }
                                    } else {
                                        // With no detail rows, the list is removed from the layout
                                        // so it takes no space.
                                        gone(findViewById<RecyclerView>(R.id.recyclerview_moments))
                                    }

                                    // Picks the header icon from momentType; ADVANCED_TOOLS hides
                                    // it, and any type not listed here keeps the icon gone as
                                    // onCreate set it. For example, "HORA" shows
                                    // ic_advance_tool_hora, while PANCHANG and PANCHANG_TIMING
                                    // share one icon.
                                    if (momentType == "MOMENTS") {
                                        visible(findViewById<ImageView>(R.id.imageIcon))
                                        findViewById<ImageView>(R.id.imageIcon).load(R.drawable.ic_golden_moment)
                                    } else if (momentType == "TIMELINE_GRID") {
                                        visible(findViewById<ImageView>(R.id.imageIcon))
                                        findViewById<ImageView>(R.id.imageIcon).load(R.drawable.ic_advance_tool_timing_grid)
                                    } else if (momentType == "ADVANCED_TOOLS") {
                                        gone(findViewById<ImageView>(R.id.imageIcon))
                                    } else if (momentType == "TIMELINE") {
                                        visible(findViewById<ImageView>(R.id.imageIcon))
                                        findViewById<ImageView>(R.id.imageIcon).load(R.drawable.ic_graph)
                                    } else if (momentType == "PANCHANG") {
                                        visible(findViewById<ImageView>(R.id.imageIcon))
                                        findViewById<ImageView>(R.id.imageIcon).load(R.drawable.ic_advance_tool_panchang)
                                    } else if (momentType == "PANCHANG_TIMING") {
                                        visible(findViewById<ImageView>(R.id.imageIcon))
                                        findViewById<ImageView>(R.id.imageIcon).load(R.drawable.ic_advance_tool_panchang)
                                    } else if (momentType == "PANCHAK") {
                                        visible(findViewById<ImageView>(R.id.imageIcon))
                                        findViewById<ImageView>(R.id.imageIcon).load(R.drawable.ic_advance_tool_panchak)
                                    } else if (momentType == "HORA") {
                                        visible(findViewById<ImageView>(R.id.imageIcon))
                                        findViewById<ImageView>(R.id.imageIcon).load(R.drawable.ic_advance_tool_hora)
                                    } else if (momentType == "PANCHAPAKSHI") {
                                        visible(findViewById<ImageView>(R.id.imageIcon))
                                        findViewById<ImageView>(R.id.imageIcon).load(R.drawable.ic_advance_tool_pakshi)
                                    } else if (momentType == "NOW") {
                                        visible(findViewById<ImageView>(R.id.imageIcon))
                                        findViewById<ImageView>(R.id.imageIcon).load(R.drawable.ic_advance_tool_pakshi)

                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_popup)

        // The content and icon start hidden, so nothing shows until the response callback makes
        // the parent visible.
        hidden(findViewById<RelativeLayout>(R.id.layoutParent))
        gone(findViewById<ImageView>(R.id.imageIcon))

//      Get extras from intent
        momentType = if (intent.hasExtra("ContentType")) intent.extras?.get("ContentType") as String? ?: "" else ""
        // The event name is "Info" followed by the type, for example "InfoHORA" for ContentType
        // "HORA", or just "Info" when the extra is absent.
        event("Info$momentType")
        //Method to call the API and get the information
        getMomentsDetails()

        //On click listener call for Back icon button
        findViewById<RelativeLayout>(R.id.imageBack)
            .setOnClickListener {
                // Back closes the popup; the request failure path makes the same call.
                onBackPressed()
            }

        //Recycler view setup
        findViewById<RecyclerView>(R.id.recyclerview_moments).apply {
            // Tells RecyclerView that its size does not depend on the adapter contents.
            setHasFixedSize(true)
            // The layout manager is set after the request has been started. This works because the
            // enqueued callback runs later, after onCreate has returned and before the adapter is
            // attached.
            findViewById<RecyclerView>(R.id.recyclerview_moments).layoutManager = LinearLayoutManager(this@InfoPopupActivity, LinearLayoutManager.VERTICAL, false)
        }
    }

    //Recycler adapter for the items list from API response
    private inner class RecyclerAdapter(
        val items: List<Models.MomentsModel.DetailsModel.Item.Detail>,
        val listener: (Models.MomentsModel.DetailsModel.Item.Detail) -> Unit
    ) :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        /**
         * One row for each detail entry of the first response item, in response order.
         */
        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position], listener)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_moments))
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Sets the row title and description, then chooses an icon by comparing the title with
             * string resources.
             */
            fun bind(item: Models.MomentsModel.DetailsModel.Item.Detail, listener: (Models.MomentsModel.DetailsModel.Item.Detail) -> Unit) = with(itemView) {

                itemView.findViewById<TextView>(R.id.txt_title_moments).text = item.title

                itemView.findViewById<TextView>(R.id.txt_description).text = item.description

                // A title matches only if it equals the resource text exactly, so any other
                // wording or language falls to the last branch.
                if (item.title == getString(R.string.str_golden_moments)) {
                    itemView.findViewById<ImageView>(R.id.img_moments).setImageResource(R.drawable.ic_golden_moment)
                } else if (item.title == getString(R.string.str_productive_moments)) {
                    itemView.findViewById<ImageView>(R.id.img_moments).setImageResource(R.drawable.ic_productivity_moment)
                } else if (item.title == getString(R.string.str_silence_moments)) {
                    itemView.findViewById<ImageView>(R.id.img_moments).setImageResource(R.drawable.ic_silence_moment)
                } else {
                    // Without an icon, the title gets padding instead and the image is removed;
                    // setPadding takes raw pixels, so 24 stays 24 pixels at every screen density.
                    itemView.findViewById<TextView>(R.id.txt_title_moments).setPadding(24, 24, 24, 16)
                    gone(itemView.findViewById<ImageView>(R.id.img_moments))
                    itemView.findViewById<ImageView>(R.id.img_moments).setImageDrawable(null)
                }
            }
        }
    }
}
