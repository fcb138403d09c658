package com.talledor.home.fragment

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.talledor.R
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.OnProfileSelectListener
import com.talledor.utils.Pricing
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.localprice
import com.talledor.utils.prefs
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class HomeNewFragment : Fragment(), OnProfileSelectListener, OnHomeRefreshListener {
    private lateinit var layoutSampleData: RelativeLayout
    private lateinit var txtPremium: TextView
    private lateinit var tv2: TextView
    private lateinit var tvTryItNow: TextView
    var profileId: String? = null
    private lateinit var alarmPermissionLauncher: ActivityResultLauncher<Intent>
    lateinit var calendar: Calendar
    private var model: Models.DashboardModel? = null

    /**
     * Chooses the bottom strip's texts from three cases: a renew link is stored, the local
     * currency is INR, or neither. Stored dashboard texts win over string resources in every case.
     * Any exception is only printed, leaving the strip as it was.
     */
    private fun subscriptionFlow() {
        try {
            if (Pricing.hasSubscription()) {
                layoutSampleData.gone()
            } else {
                layoutSampleData.visible()
                if (!prefs.getRenewLink().isNullOrEmpty()) {
                    if (!prefs.getDASHBOARD_CONTENT().isNullOrEmpty()) {
                        tv2.text = prefs.getDASHBOARD_CONTENT()
                    } else {
                        tv2.text = getString(R.string.str_subscription_des)
                    }
                    if (!prefs.getDASHBOARD_TITLE().isNullOrEmpty()) {
                        txtPremium.text = prefs.getDASHBOARD_TITLE()
                    } else {
                        txtPremium.text = getString(R.string.trigger_text)
                    }
                    if (!prefs.getDASHBOARD_BUTTON().isNullOrEmpty()) {
                        tvTryItNow.text = prefs.getDASHBOARD_BUTTON()
                    } else {
                        tvTryItNow.text = getString(R.string.str_try_free)
                    }
                } else {
                    // Currency is compared case-insensitively, so "inr" also counts.
                    if (!localprice.getLocalCurrencyType().isNullOrEmpty() && localprice.getLocalCurrencyType()
                            .equals("INR", true)
                    ) {
                        // This value is always replaced by the next block, so the renew state text
                        // never stays visible.
                        tv2.text = prefs.getRenewStateText()
                        if (!prefs.getDASHBOARD_CONTENT().isNullOrEmpty()) {
                            tv2.text = prefs.getDASHBOARD_CONTENT()
                        } else {
                            tv2.text = getString(R.string.str_subscription_des)
                        }
                        if (!prefs.getDASHBOARD_TITLE().isNullOrEmpty()) {
                            txtPremium.text = prefs.getDASHBOARD_TITLE()
                        } else {
                            txtPremium.text = getString(R.string.trigger_text)
                        }
                        if (!prefs.getDASHBOARD_BUTTON().isNullOrEmpty()) {
                            tvTryItNow.text = prefs.getDASHBOARD_BUTTON()
                        } else {
                            // Only the INR case falls back to "buy now". The other two cases fall
                            // back to the free-trial label.
                            tvTryItNow.text = getString(R.string.str_buy_now)
                        }
                    } else {
                        // In this case txtPremium is not assigned, so it keeps whatever text the
                        // layout or an earlier call gave it.
                        if (!prefs.getDASHBOARD_CONTENT().isNullOrEmpty()) {
                            tv2.text = prefs.getDASHBOARD_CONTENT()
                        } else {
                            tv2.text = getString(R.string.str_subscription_des)
                        }
                        if (!prefs.getDASHBOARD_BUTTON().isNullOrEmpty()) {
                            tvTryItNow.text = prefs.getDASHBOARD_BUTTON()
                        } else {
                            tvTryItNow.text = getString(R.string.str_try_free)
                        }
                    }
                }

                // A renew link, when set, is opened externally; otherwise the subscription screen is shown
                layoutSampleData.setOnClickListener {
                    if (!prefs.getRenewLink().isNullOrEmpty()) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(prefs.getRenewLink())))
                    } else {
                        this.activity?.gotoActivity(
                            SubscriptionActivity::class,
                            mapOf("PremiumTagType" to "DASHBOARD", "sectionName" to "BOTTOM_STRIP")
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Only JSONException is caught here. Any other failure while building or showing the dialog
     * reaches the caller.
     */
    private fun permissionAert() {
        try {
            val inflater = layoutInflater
            val dialoglayout =
                inflater.inflate(com.talledor.R.layout.layout_custom_common_alert, null)
            val builder = AlertDialog.Builder(requireActivity())
            val txt = dialoglayout.findViewById<View>(com.talledor.R.id.txt) as TextView
            txt.text = getString(com.talledor.R.string.str_schedule_alarm)
            val ok = dialoglayout.findViewById<View>(com.talledor.R.id.ok) as TextView
            ok.text = getString(com.talledor.R.string.str_continue)
            builder.setView(dialoglayout)
            // Cancelling is turned off on both the builder and the dialog, so the dialog can only
            // be closed through the ok button.
            builder.setCancelable(false)
            val alertDialog = builder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            ok.setOnClickListener {
                try {
                    alertDialog.dismiss()
                    val alarmManager =
                        requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // From API 31 exact alarms need a permission granted in system settings
                    if (Build.VERSION.SDK_INT >= 31) {
                        if (!alarmManager.canScheduleExactAlarms()) {
                            val intent =
                                Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
                                    data = Uri.fromParts(
                                        "package",
                                        requireActivity().packageName,
                                        null
                                    )
                                }
                            // The settings screen opens only while the permission is still
                            // missing. The launcher must be registered before this runs.
                            alarmPermissionLauncher.launch(intent)
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            val window = alertDialog.window
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: JSONException) {
            Timber.d(e)
        }
    }

    /**
     * Fetches the key rituals for profileId on the day held in calendar. The callback runs only
     * for a successful response whose successFlag is "Y". With no network, on failure or on any
     * other response, nothing is reported to the caller.
     */
    private fun getKeyRituals(callback: (Models.KeyRitualsModel) -> Unit) {
        try {
            activity?.let { act ->
                if (isNetworkAvailable(act)) {
                    // Locale.US keeps the date digits ASCII and the pattern fixed on every device
                    // locale.
                    val df = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    // calendar must be initialised before this call. Otherwise the access throws,
                    // the outer catch logs it and no request is sent.
                    val inputString1 = df.format(calendar.time)
                    val api = GetRetrofit.api("keyritual")
                    api?.getKeyRituals(
                        "public",
                        profileId,
                        inputString1,
                        "",
                        "V",
                        "R",
                        "Y"
                    )?.enqueue(object : Callback<Models.KeyRitualsModel> {
                        override fun onFailure(call: Call<Models.KeyRitualsModel>, t: Throwable) {
                            Timber.d(t)
                        }

                        override fun onResponse(
                            call: Call<Models.KeyRitualsModel>,
                            response: Response<Models.KeyRitualsModel>
                        ) {
                            try {
                                // activity is read again when the response arrives. If the
                                // fragment has been detached by then, it is null and the result is
                                // dropped.
                                activity?.runOnUiThread {
                                    try {
                                        if (response.isSuccessful) {
                                            val model = response.body()
                                            if (model != null && model.successFlag == "Y") {
                                                callback.invoke(model)
                                            }
                                        }
                                    } catch (ex: Exception) {
                                        Timber.d(ex)
                                    }
                                }
                            } catch (ex: Exception) {
                                Timber.d(ex)
                            }
                        }
                    })
                }
            }
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    /**
     * Same request as getKeyRituals, with "COMMONTRIGGER" in place of the empty fourth argument.
     * The network, date and delivery rules are the same.
     */
    private fun getCommonTrigger(callback: (Models.KeyRitualsModel) -> Unit) {
        try {
            activity?.let { act ->
                if (isNetworkAvailable(act)) {
                    val df = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val inputString1 = df.format(calendar.time)
                    val api = GetRetrofit.api("keyritual")
                    api?.getKeyRituals(
                        "public",
                        profileId,
                        inputString1,
                        "COMMONTRIGGER",
                        "V",
                        "R",
                        "Y"
                    )?.enqueue(object : Callback<Models.KeyRitualsModel> {
                        override fun onFailure(call: Call<Models.KeyRitualsModel>, t: Throwable) {
                            Timber.d(t)
                        }

                        override fun onResponse(
                            call: Call<Models.KeyRitualsModel>,
                            response: Response<Models.KeyRitualsModel>
                        ) {
                            try {
                                activity?.runOnUiThread {
                                    try {
                                        if (response.isSuccessful) {
                                            val model = response.body()
                                            // A body that parses but lacks successFlag "Y" is
                                            // ignored in the same way as an HTTP error.
                                            if (model != null && model.successFlag == "Y") {
                                                callback.invoke(model)
                                            }
                                        }
                                    } catch (ex: Exception) {
                                        Timber.d(ex)
                                    }
                                }
                            } catch (ex: Exception) {
                                Timber.d(ex)
                            }
                        }
                    })
                }
            }
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }


}
