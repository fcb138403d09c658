package com.talledor.fragments

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.talledor.R
import com.talledor.models.Models
import com.talledor.retrofit.RetrofitService
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.GetPurchasedItemsNew
import com.talledor.utils.Pricing
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.invisible
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.loadFromAws
import com.talledor.utils.localprice
import com.talledor.utils.prefs
import com.talledor.utils.setSpanHightLightWithFont
import com.talledor.utils.visible
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PlannerFragment : Fragment() {
    /**
     * While true, the purchase lookup after a calendar response is skipped.
     */
    var running = false

    private lateinit var cal_next: ImageView
    private lateinit var cal_prev: ImageView
    /**
     * Holds the month being shown. Its time is compared with now to decide which arrow to hide
     * when a month is empty.
     */
    lateinit var calendar: Calendar
    lateinit var progressBar: ProgressBar
    private var profileId: String? = null

    private lateinit var layoutContainer: LinearLayout
    private lateinit var layoutContainer1: LinearLayout

    private lateinit var layoutSampleData: RelativeLayout
    private lateinit var txtPremium: TextView
    private lateinit var tv2: TextView

    private lateinit var tvTryItNow: TextView
    private lateinit var lay_connection_error: LinearLayout
    private lateinit var lay_planner_details: RelativeLayout

    lateinit var imageSampleData: ImageView
    private lateinit var txtGenericHeader: TextView

    private lateinit var rlTogetherSection: RelativeLayout
    private lateinit var togetherCard: CardView
    private lateinit var txtTitle: TextView
    private lateinit var imgTriggerIcon: ImageView
    private lateinit var txtSubtext: TextView

    /**
     * Requests the planner data for the month and year held in calendar. Without an activity or
     * network no request is sent, and the connection error layout replaces the details.
     */
    private fun getCalendarData(headerStr: String) {
        if (activity != null && requireActivity().isNetworkAvailable()) {
            progressBar.visible()
            lay_planner_details.visible()
            lay_connection_error.gone()

            // Locale.US keeps the digits ASCII on any device locale. "MM" is zero-padded, so March
            // gives "03".
            val format = SimpleDateFormat("MM", Locale.US)
            val month = format.format(calendar.time)

            val format1 = SimpleDateFormat("yyyy", Locale.US)
            val year = format1.format(calendar.time)
            val params = HashMap<String, Any?>()
            params["ProfileId"] = profileId
            params["DetailDate"] = ""
            params["Month"] = month
            params["Year"] = year
            params["Latitude"] = prefs.latitude
            params["Longitude"] = prefs.longitude
            params["LocationOffset"] = prefs.locationOffset
            params["PlaceName"] = prefs.placeName
            params["UpdateVersionFlag"] = "D"
            params["ProfileVersion"] = prefs.profileVersion
            params["TodayAtAGlanceFlag"] = "Y"

            val apiService = RetrofitService.api("calendardata")
            val call = apiService?.getCalendarData(headerStr, params)

            call?.enqueue(object : Callback<Models.CalendarModel> {
                // On failure only the progress bar is hidden. The details layout stays visible
                // with whatever it showed before.
                override fun onFailure(call: Call<Models.CalendarModel?>, t: Throwable) {
                    progressBar.gone()
                    Timber.d(t)
                }

                override fun onResponse(call: Call<Models.CalendarModel?>, response: Response<Models.CalendarModel?>) {
                    // Any exception while binding is only logged. Views already updated keep their
                    // new state, and the rest keep the previous month's.
                    try {
                        progressBar.gone()
                        if (response.isSuccessful) {
                            val model = response.body()
                            if (model != null && model.successFlag.equals("Y")) {
                                loadCalendar(model = model)
                                var loadContent = false

                                println(":// final trigger " + model.details.togetherTrigger.type)
                                // The together section is shown only for this exact type string.
                                // Any other value, including a different case, hides it.
                                if (model.details.togetherTrigger.type.equals("TOGETHER_TRIGGER")) {
                                    rlTogetherSection.visible()
                                    txtTitle.text = model.details.togetherTrigger.title
                                    // An empty subtitle uses invisible rather than gone, so the
                                    // space it takes in the layout is kept.
                                    if (model.details.togetherTrigger.subTitle.isEmpty()) {
                                        txtSubtext.invisible()
                                    } else {
                                        txtSubtext.text = model.details.togetherTrigger.subTitle
                                        txtSubtext.visible()

                                    }
                                    val imageUrl = model.details.togetherTrigger.imagePath
                                    val urlString = URL(imageUrl).file

                                    imgTriggerIcon.loadFromAws(CreatePreSignedUrl.gets3Imageurl(urlString))

                                    // Subscribers open profile data. Everyone else is sent to the
                                    // subscription screen.
                                    rlTogetherSection.setOnClickListener() {
                                        if (Pricing.hasSubscription()) {
                                            getProfileData()
                                        } else {
                                            requireActivity().gotoActivity(SubscriptionActivity::class)
                                        }
                                    }
                                } else {
                                    rlTogetherSection.gone()
                                }
                                val date = Calendar.getInstance()

                                // A null items list goes to the else branch. Only a non-null empty
                                // list counts as a month without data.
                                if (model.details.items != null && model.details.items.isEmpty()) {
                                    layoutContainer.removeAllViews()
                                    layoutContainer1.removeAllViews()
                                    // If now is later than the shown month, the empty month is in
                                    // the past, so the back arrow is hidden. Otherwise the forward
                                    // arrow is hidden.
                                    if (date.timeInMillis > calendar.timeInMillis) {
                                        cal_prev.invisible()
                                    } else {
                                        cal_next.invisible()
                                    }
                                    togetherCard.gone()
                                    if (!Pricing.hasSubscription()) {
                                        loadGenericContent(model)
                                    }
                                    println(":// no data ")
                                } else {
                                    // Both arrows are restored here because an earlier empty month
                                    // may have hidden one of them.
                                    cal_prev.visible()
                                    cal_next.visible()
                                    togetherCard.visible()
                                    if (!Pricing.hasSubscription()) {
                                        // Detailed data is loaded only if at least one day is unlocked
                                        for (item in model.details.items) {
                                            // A single unlocked day is enough. The flag is never
                                            // reset to false inside the loop.
                                            if (item.unlockDays.equals("Y")) {
                                                loadContent = true
                                            }
                                        }

                                        println(":// loadContent $loadContent")

                                        if (loadContent) {
                                            newGetCalendarSelectedDateData(true)
                                        } else {
                                            loadGenericContent(model)
                                        }
                                    } else {
                                        newGetCalendarSelectedDateData(true)
                                    }
                                }
                                // This flag is compared ignoring case, while successFlag and
                                // unlockDays must be exactly "Y".
                                if (model.details.dummyDataFlag.equals("Y", true)) {
                                    imageSampleData.visible()
                                }else{
                                    imageSampleData.gone()
                                }

                                // Both a null and an empty generic content hide the header.
                                if (model.details.genericContent == null || model.details.genericContent.isEmpty()) {
                                    txtGenericHeader.gone()
                                } else {
                                    txtGenericHeader.visible()
                                    txtGenericHeader.text = setSpanHightLightWithFont(model.details.genericContent, model.details.highlightText, context!!)
                                }

                                // Subscribers never see the sample-data promo, so none of the
                                // promo text below is bound for them.
                                if (Pricing.hasSubscription()) {
                                    layoutSampleData.gone()
                                } else {
                                    layoutSampleData.visible()
                                    // The promo text has three sources. Without a renew link, INR
                                    // users default to the buy-now button and others to try-free.
                                    // With a renew link, renewStateTitle overrides PLANNER_TITLE.
                                    if (prefs.renewLink.isNullOrEmpty()) {
                                        if (!localprice.localCurrencyType.isNullOrEmpty() && localprice.localCurrencyType.equals("INR", true)) {
                                            tv2.text = prefs.renewStateText

                                            if (prefs.PLANNER_CONTENT.isNullOrEmpty()) {
                                                // The default description is set even though the
                                                // view is hidden, so text read from tv2 is never
                                                // empty.
                                                tv2.text = getString(R.string.str_subscription_des)
                                                tv2.gone()
                                            } else {
                                                tv2.text = prefs.PLANNER_CONTENT
                                                tv2.visible()
                                            }
                                            println(":// planner text " + prefs.PLANNER_CONTENT)
                                            println(":// planner prefs.RenewStateTitle " + prefs.renewStateTitle)
                                            println(":// planner title " + prefs.PLANNER_TITLE)

                                            if (prefs.PLANNER_TITLE.isNullOrEmpty()) {
                                                txtPremium.text = getString(R.string.trigger_text)
                                            } else {
                                                txtPremium.text = prefs.PLANNER_TITLE
                                            }
                                            if (prefs.PLANNER_BUTTON.isNullOrEmpty()) {
                                                tvTryItNow.text = getString(R.string.str_buy_now)
                                            } else {
                                                tvTryItNow.text = prefs.PLANNER_BUTTON
                                            }
                                        } else {
                                            if (prefs.PLANNER_CONTENT.isNullOrEmpty()) {
                                                tv2.text = getString(R.string.str_subscription_des)
                                                tv2.gone()
                                            } else {
                                                tv2.text = prefs.PLANNER_CONTENT
                                                tv2.visible()
                                            }
                                            if (prefs.PLANNER_BUTTON.isNullOrEmpty()) {
                                                tvTryItNow.text = getString(R.string.str_try_free)
                                            } else {
                                                tvTryItNow.text = prefs.PLANNER_BUTTON
                                            }
                                        }
                                    } else {
                                        // With a renew link present the button never uses the
                                        // buy-now default, whatever the currency.
                                        if (prefs.PLANNER_CONTENT.isNullOrEmpty()) {
                                            tv2.text = getString(R.string.str_subscription_des)
                                            tv2.gone()
                                        } else {
                                            tv2.text = prefs.PLANNER_CONTENT
                                            tv2.visible()
                                        }
                                        if (prefs.renewStateTitle.isNullOrEmpty()) {
                                            if (prefs.PLANNER_TITLE.isNullOrEmpty()) {
                                                txtPremium.text = getString(R.string.trigger_text)
                                            } else {
                                                txtPremium.text = prefs.PLANNER_TITLE
                                            }
                                        } else {
                                            txtPremium.text = prefs.renewStateTitle
                                        }
                                        if (prefs.PLANNER_BUTTON.isNullOrEmpty()) {
                                            tvTryItNow.text = getString(R.string.str_try_free)
                                        } else {
                                            tvTryItNow.text = prefs.PLANNER_BUTTON
                                        }
                                    }
                                    // renewLink is read again at click time, so the destination
                                    // follows the current preference even if the labels were
                                    // chosen under another value.
                                    layoutSampleData.setOnClickListener {
                                        if (prefs.renewLink.isNullOrEmpty()) {
                                            activity?.let {
                                                it.gotoActivity(SubscriptionActivity::class, mapOf("Type" to "PREMIUM_PLANNER", "PremiumTagType" to "PLANNER"))
                                            }
                                        } else {
                                            // An implicit VIEW intent for the stored link, handled
                                            // by whatever app claims that URI.
                                            startActivity(
                                                Intent(
                                                    "android.intent.action.VIEW",
                                                    Uri.parse(prefs.renewLink)
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // This runs after any response, including unsuccessful ones and ones whose
                        // successFlag is not "Y". A detached fragment makes activity!! throw, and
                        // the catch below absorbs it.
                        if (prefs.userCountTotalSeconds > 0 && !(Pricing.hasSubscription()) && !running) {
                            GetPurchasedItemsNew(
                                false,
                                activity!!,
                                object : GetPurchasedItemsNew.CallBack {},
                                true,
                                false
                            )
                        }
                    } catch (e: Exception) {
                        Timber.d(e)

                    }
                }
            })

        } else {
            // No request is made here, and the progress bar is left as it was.
            lay_planner_details.gone()
            lay_connection_error.visible()
        }

    }


}
