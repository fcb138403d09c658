/*
 * Shows a popup of timing details for one profile on one day, loaded from the server. onCreate
 * works out the profile id and date, keeps the root layout hidden, and then either requests the
 * details or opens the purchase screen when personalized timing is not enabled. getMomentsDetails
 * shows a progress dialog and enqueues the call. On a reply it reveals the layout, fills four
 * fixed title and subtitle pairs from the first four items, and gives the descriptions to
 * RecyclerAdapter. A failed call closes the screen.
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
import com.talledor.utils.Pricing
import com.talledor.utils.event
import com.talledor.utils.prefs
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.hidden
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.load
import com.talledor.utils.visible

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class NowSectionPopupActivity : Activity() {
    /**
     * Held as yyyy-MM-dd and sent with profileId to getNowSection; both fields are set in onCreate
     * before any request is made.
     */
    private var date: String = ""
    private var profileId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_now_section_popup)
        val layoutParent = findViewById<RelativeLayout>(R.id.layoutParent)
        // Stays hidden until onResponse makes it visible, so the text views are not seen before
        // data arrives; on the purchase path it is never revealed.
        hidden(layoutParent)
        // An absent extra and an extra that resolves to null both fall back to prefs.profileId.
        profileId = if (intent.hasExtra("profileId")) intent.extras?.get("profileId") as String? ?: prefs.profileId else prefs.profileId
        // Locale.US keeps the formatted digits ASCII whatever the device locale; with no usable
        // extra, today's date is used as a four-digit year, month and day joined by hyphens.
        date = if (intent.hasExtra("date")) intent.extras?.get("date") as String? ?: SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()) else SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        event("Info-NOW")
        findViewById<RelativeLayout>(R.id.imageBack).setOnClickListener(View.OnClickListener { onBackPressed() })
        findViewById<RecyclerView>(R.id.recyclerview_moments).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerview_moments).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Comparing with == true means anything other than true takes the purchase branch, and no
        // request is made there.
        if (Pricing.personalizedTiming == true)
            getMomentsDetails()
        else {
            gotoActivity(PurchasePersonalized::class, mapOf("PageName" to "TimingGrid", "from" to "pushNotification"))
        }

    }

    private fun getMomentsDetails() {
        if (isNetworkAvailable(this)) {
            // The dialog is shown before enqueueing, and each callback hides it before doing
            // anything else.
            ProgressHUD.show(this as Activity)
            GetRetrofit.api().getNowSection(profileId, date).enqueue(object : Callback<Models.MomentsModel> {
                override fun onFailure(call: Call<Models.MomentsModel>, t: Throwable) {
                    ProgressHUD.hide()
                    Timber.d(t)
                    // A failed call logs the error and closes the screen, as the offline branch
                    // does.
                    onBackPressed()
                }

                override fun onResponse(call: Call<Models.MomentsModel>, response: Response<Models.MomentsModel>) {
                    ProgressHUD.hide()
                    val layoutParent = findViewById<RelativeLayout>(R.id.layoutParent)
                    // The layout is revealed for every reply, including HTTP errors and a
                    // successFlag other than Y; in those cases the text views keep their layout
                    // values and the list gets no adapter.
                    visible(layoutParent)
                    // Exceptions while reading the body are logged rather than thrown, and the
                    // layout stays visible.
                    try {
                        if (response.isSuccessful) {
                            val timingModel = response.body()
                            // The safe call makes a null body compare unequal to Y, so nothing is
                            // filled.
                            if (timingModel?.successFlag == "Y") {
                                // Each of the four slots checks size against its index and clears
                                // both views when that item is missing. For example, with two
                                // items, slots 1 and 2 are filled and slots 3 and 4 are set to
                                // empty text. Items after the fourth are never shown.
                                if (timingModel.details.items.size > 0) {
                                    findViewById<TextView>(R.id.tvText1).text = timingModel.details.items[0].title
                                    findViewById<TextView>(R.id.tvText11).text = timingModel.details.items[0].subTitle
                                }
                                else {
                                    findViewById<TextView>(R.id.tvText1).text = ""
                                    findViewById<TextView>(R.id.tvText11).text = ""
                                }
                                if (timingModel.details.items.size > 1) {
                                    findViewById<TextView>(R.id.tvText2).text = timingModel.details.items[1].title
                                    findViewById<TextView>(R.id.tvText22).text = timingModel.details.items[1].subTitle
                                }
                                else {
                                    findViewById<TextView>(R.id.tvText2).text = ""
                                    findViewById<TextView>(R.id.tvText22).text = ""
                                }
                                if (timingModel.details.items.size > 2) {
                                    findViewById<TextView>(R.id.tvText3).text = timingModel.details.items[2].title
                                    findViewById<TextView>(R.id.tvText33).text = timingModel.details.items[2].subTitle
                                }
                                else {
                                    findViewById<TextView>(R.id.tvText3).text = ""
                                    findViewById<TextView>(R.id.tvText33).text = ""
                                }
                                if (timingModel.details.items.size > 3) {
                                    findViewById<TextView>(R.id.tvText4).text = timingModel.details.items[3].title
                                    findViewById<TextView>(R.id.tvText44).text = timingModel.details.items[3].subTitle
                                }
                                else {
                                    findViewById<TextView>(R.id.tvText4).text = ""
                                    findViewById<TextView>(R.id.tvText44).text = ""
                                }
                                // A new adapter is attached for each successful reply; the list is
                                // set only inside the Y branch.
                                findViewById<RecyclerView>(R.id.recyclerview_moments).adapter = RecyclerAdapter(timingModel.details.descriptions)
                            }
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }

            })
        } else {
            // Without a connection no call is made, so the screen closes as it does after a failed call.
            onBackPressed()
        }

    }

    /**
     * Holds a fixed list passed once to the constructor; there is no method to update it, so new
     * data needs a new adapter.
     */
    private inner class RecyclerAdapter(val items: List<Models.MomentsModel.DetailsModel.Description>) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_now_info))
        }

        inner class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind(item: Models.MomentsModel.DetailsModel.Description) {
                itemView.findViewById<TextView>(R.id.txt_title).text = item.title
                itemView.findViewById<TextView>(R.id.txt_description).text = item.description
                // The type must match one of four strings exactly. Every branch sets the icon's
                // visibility, so a recycled row that showed an icon does not keep it when bound to
                // an item of another type.
                when (item.type) {
                    "HORA" -> visible(itemView.findViewById<ImageView>(R.id.imageIcon)).also { itemView.findViewById<ImageView>(R.id.imageIcon).load(R.drawable.ic_advance_tool_hora) }
                    "PANCHAK" -> visible(itemView.findViewById<ImageView>(R.id.imageIcon)).also { itemView.findViewById<ImageView>(R.id.imageIcon).load(R.drawable.ic_advance_tool_panchak) }
                    "PANCHAPAKSHI" -> visible(itemView.findViewById<ImageView>(R.id.imageIcon)).also { itemView.findViewById<ImageView>(R.id.imageIcon).load(R.drawable.ic_advance_tool_pakshi) }
                    "PANCHANG" -> visible(itemView.findViewById<ImageView>(R.id.imageIcon)).also { itemView.findViewById<ImageView>(R.id.imageIcon).load(R.drawable.ic_advance_tool_panchang) }
                    else -> gone(itemView.findViewById<ImageView>(R.id.imageIcon))
                }
            }
        }
    }
}
