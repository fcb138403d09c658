/*
 * Shows the details of one ritual for a given date and profile. It is opened either by a VIEW
 * intent that carries a URI or by a normal intent with extras. onCreate picks a background color
 * from the "from" extra and reads the date, ritual id and profile id from the launch intent. For
 * URI launches it first checks for a subscription, then calls getRitualDetail. getRitualDetail
 * posts those three values through Retrofit and builds the screen from the response, inflating one
 * row for each description item into layoutContainer.
 */
package com.talledor.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.net.toUri
import com.talledor.R
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.*
import com.talledor.utils.GetPurchasedItems
import com.talledor.utils.Pricing
import android.widget.LinearLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RitualDetailsActivity : BaseActivity() {

    /**
     * Holds the ritual date that onCreate parses from the yyyy-MM-dd string; if parsing fails it
     * keeps the current time from getInstance. The response handler formats it as a three-letter
     * month and a two-digit day for tvDate.
     */
    val calendar: Calendar = Calendar.getInstance(Locale.US)
    /**
     * profileId, ritualId and date stay "" unless the launch intent supplies them, and they are
     * sent to the server as-is.
     */
    private var profileId = ""
    private var ritualId = ""
    private var date = ""
    /**
     * True only when onCreate sees a VIEW action with a data URI; it changes back handling and
     * adds the subscription gate.
     */
    private var isOpenedFromPush = false
    /**
     * These lazy lookups resolve on first use, so they must not be read before setContentView in
     * onCreate.
     */
    private val layoutParentRitualDetail by lazy { findViewById<View>(R.id.layoutParentRitualDetail) }
    private val back by lazy { findViewById<View>(R.id.back) }
    private val ProgressBar by lazy { findViewById<View>(R.id.ProgressBar) }
    private val tvDate by lazy { findViewById<TextView>(R.id.tvDate) }
    private val tvTimingText by lazy { findViewById<TextView>(R.id.tvTimingText) }
    private val layoutContainer by lazy { findViewById<LinearLayout>(R.id.layoutContainer) }

    /**
     * super runs first, so a normal launch just leaves; a URI launch also opens
     * gotoDefaultActivity and finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) {
            gotoDefaultActivity()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ritual_details)
        setupSlider()

        try {
            // A missing extra gives "", which falls to the else branch and the rituals color. A
            // non-String extra makes the cast throw, and the catch below leaves the layout's own
            // background.
            val from = if (intent.hasExtra("from")) intent.extras?.get("from") as String? else ""
            when (from) {
                "Home" -> {
                    layoutParentRitualDetail.setBackgroundColor(resources.getColor(R.color.home))
                }
                "Auro" -> {
                    layoutParentRitualDetail.setBackgroundColor(resources.getColor(R.color.auro))
                }
                else -> {
                    layoutParentRitualDetail.setBackgroundColor(resources.getColor(R.color.rituals))
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        event("RitualDetail")
        // All three parts must be present, and the action is compared to VIEW ignoring case;
        // anything else is read as an extras launch.
        if (intent != null && intent.data != null && intent.action != null && intent.action!!.equals("android.intent.action.VIEW", true)) {
            isOpenedFromPush = true

            // If canOpenDeeplink refuses, the activity goes to the splash screen and returns
            // before the back listener and the fetch are set up.
            if (!canOpenDeeplink("\"align27:\\/\\/showritualsdetail\"")) {
                gotoSplashActivity()
                return
            }

            // A URI launch always uses today's date and the saved profile id; only the "Id" query
            // parameter comes from the URI, and "" if it is missing.
            date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
            ritualId = intent.data?.getQueryParameter("Id") ?: ""
            profileId = prefs.profileId
        } else {
            // A missing extra or a null value both become "".
            date = if (intent.hasExtra("date")) intent.extras?.get("date") as String? ?: "" else ""
            ritualId = if (intent.hasExtra("ritualId")) intent.extras?.get("ritualId") as String? ?: "" else ""
            profileId = if (intent.hasExtra("profileId")) intent.extras?.get("profileId") as String? ?: "" else ""
        }

        try {
            // An empty or malformed date makes parse throw; the error is only logged, so tvDate
            // later shows the current day while the request still sends the raw string.
            calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
        } catch (e: Exception) {
            Timber.d(e)
        }

        // Goes through onBackPressed so the URI-launch redirect also applies to the on-screen back
        // button.
        back.setOnClickListener { onBackPressed() }

        if (isOpenedFromPush) {
            // Only OnSuccess is handled; without a subscription the user goes to
            // SubscriptionActivity, tagged "pushNotification", and this screen closes without
            // fetching.
            GetPurchasedItems(true, this@RitualDetailsActivity, object : GetPurchasedItems.CallBack {
                override fun OnSuccess(purchasedSKUs: ArrayList<String>, purchasedTokens: ArrayList<String>, purchasedSubSKUs: ArrayList<String>, purchasedSubTokens: ArrayList<String>) {
                    if (Pricing.hasSubscription())
                        getRitualDetail()
                    else {
                        gotoActivity(SubscriptionActivity::class, mapOf("from" to "pushNotification"))
                        finish()
                    }
                }
            })
        } else
            getRitualDetail()
    }


    /**
     * Returns silently when offline: no progress bar, no message, and the container keeps whatever
     * it had.
     */
    private fun getRitualDetail() {

        if (!isNetworkAvailable())
            return

        // Shown here and hidden again in both onFailure and onResponse, so each completed call
        // clears it.
        ProgressBar.visible()
        val inputData = hashMapOf(
                "Date" to date,
                "RitualId" to ritualId,
                "ProfileId" to profileId
        )

        // The call is asynchronous; Retrofit on Android runs these callbacks on the main thread,
        // which is why they can change views directly.
        GetRetrofit.api().getRitualDetail("no-cache", inputData).enqueue(object : Callback<Models.RitualDetailsModel> {
            override fun onFailure(call: Call<Models.RitualDetailsModel>, t: Throwable) {
                ProgressBar.gone()
                Timber.d(t)
            }

            override fun onResponse(call: Call<Models.RitualDetailsModel>, response: Response<Models.RitualDetailsModel>) {
                ProgressBar.gone()
                try {
                    if (response.isSuccessful) {
                        val data = response.body()
                        // An HTTP error, an empty body or any flag other than "Y" leaves the
                        // screen as it was, apart from the hidden progress bar.
                        if (data != null && data.successFlag == "Y") {
                            // The header date comes from the locally parsed calendar, not from the
                            // response.
                            tvDate.text = SimpleDateFormat("MMM dd", Locale.US).format(calendar.time)

                            // A null or empty timingText keeps the text already in tvTimingText.
                            data.details.items.timingText?.apply {
                                if (length > 0)
                                    tvTimingText.text = this
                            }

                            // Clearing first means a repeat call replaces the rows instead of
                            // adding them a second time.
                            layoutContainer.removeAllViews()
                            if (data.details.items.description.isNotEmpty()) {
                                for (item in data.details.items.description) {

                                    // Rows follow the server's order, and an item with an unlisted
                                    // type adds no view.
                                    when (item.type) {
                                        "DESCRIPTION", "NAKSHATRA_TIME", "TITHI_TIME" -> {
                                            val view = layoutContainer.inflate(R.layout.item_rituals_description)
                                            val tvDescription = view.findViewById<TextView>(R.id.tvText)
                                            tvDescription.text = setSpan(item.caption, item.highlightText)
                                            layoutContainer.addView(view)
                                        }
                                        "LIST" -> {
                                            val view = layoutContainer.inflate(R.layout.item_rituals_list)
                                            val tvText = view.findViewById<TextView>(R.id.tvText)
                                            tvText.text = setSpan(item.caption, item.highlightText)
                                            layoutContainer.addView(view)
                                        }
                                        "CHANT" -> {
                                            val view = layoutContainer.inflate(R.layout.item_rituals_chant)
                                            val tvSubTitle = view.findViewById<TextView>(R.id.tvSubTitle)
                                            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                                            val tvChantNow = view.findViewById<TextView>(R.id.tvChantNow)
                                            val tvDivider = view.findViewById<TextView>(R.id.tvDivider)
                                            tvSubTitle.text = item.caption
                                            tvTitle.text = item.title
                                            tvChantNow.text = item.buttonTxt
                                            // For the four known schemes the link only launches
                                            // after appInstalledOrNot passes, and otherwise
                                            // nothing happens; any other URL is launched directly,
                                            // and a missing handler is only logged.
                                            tvChantNow.setOnClickListener(object : View.OnClickListener {
                                                override fun onClick(v: View?) {

                                                    // Links to companion apps only open when that app is installed
                                                    if (item.url.toString().startsWith("sattva://")) {
                                                        if (appInstalledOrNot("com.meditation.tracker.android"))
                                                            startActivity(Intent(Intent.ACTION_VIEW, item.url.toUri()))
                                                    } else if (item.url.toString().startsWith("cosmicinsight://")) {
                                                        if (appInstalledOrNot("gman.vedicastro"))
                                                            startActivity(Intent(Intent.ACTION_VIEW, item.url.toUri()))
                                                    }
                                                    else if (item.url.toString().startsWith("japa108://")) {
                                                        if (appInstalledOrNot("com.gman.japa"))
                                                            startActivity(Intent(Intent.ACTION_VIEW, item.url.toUri()))
                                                    }
                                                    else if (item.url.toString().startsWith("align27://")) {
                                                        if (appInstalledOrNot("com.talledor"))
                                                            startActivity(Intent(Intent.ACTION_VIEW, item.url.toUri()))
                                                    }
                                                    else
                                                        try {
                                                            startActivity(Intent(Intent.ACTION_VIEW, item.url.toUri()))
                                                        } catch (e: ActivityNotFoundException) {
                                                            Timber.d(e)
                                                        }
                                                }
                                            })
                                            try {
                                                // Reads "from" again so the button and divider use
                                                // the darker shade matching the background chosen in
                                                // onCreate; the fallback mirrors that block.
                                                val from = if (intent.hasExtra("from")) intent.extras?.get("from") as String? else ""
                                                when (from) {
                                                    "Home" -> {
                                                        tvChantNow.setBackgroundResource(R.drawable.ritual_chant_now_bg_from_home)
                                                        tvDivider.setBackgroundColor(resources.getColor(R.color.home_dark))
                                                    }
                                                    "Auro" -> {
                                                        tvChantNow.setBackgroundResource(R.drawable.ritual_chant_now_bg_from_auro)
                                                        tvDivider.setBackgroundColor(resources.getColor(R.color.auro_dark))
                                                    }
                                                    else -> {
                                                        tvChantNow.setBackgroundResource(R.drawable.ritual_chant_now_bg)
                                                        tvDivider.setBackgroundColor(resources.getColor(R.color.rituals_dark))
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                Timber.d(e)
                                            }

                                            layoutContainer.addView(view)
                                        }
                                        "IMAGE" -> {
                                            val view = layoutContainer.inflate(R.layout.item_rituals_image)
                                            val image = view.findViewById<ImageView>(R.id.imageRitual)
                                            // loadOriginal is handed the image value from the item
                                            // unchanged.
                                            image.loadOriginal(item.image)
                                            layoutContainer.addView(view)
                                        }
                                    }

                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while building rows stops the loop; rows already added stay on
                    // screen and the error is only logged.
                    Timber.d(e)
                }
            }
        })
    }
}
