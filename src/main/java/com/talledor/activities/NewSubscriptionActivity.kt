/*
 * Offers three plans, runs the chosen one through a billing flow, reports the completed purchase
 * to a server and, once the server approves it, records the plan on the device. Tapping a plan
 * passes a product id and type to BillingManager.initiatePurchaseFlow. Finished purchases arrive
 * either through billingUpdatesListener.onOurPurchasesUpdated or through onActivityResult as a
 * JSON extra. Both paths set Firebase user properties from the current Pricing flags and start
 * SaveToServerThePurchased, which posts the purchase in the background. Its onPostExecute calls
 * afterPuchase only when the server reply carries two "Y" success flags, then shows a dialog that
 * leads to the dashboard.
 */
package com.talledor.activities

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.vending.billing.IInAppBillingService
import com.talledor.R
import com.talledor.billing.BillingManager
import com.talledor.dialogs.ProgressHUD
import com.talledor.home.DashboardNewActivity
import com.talledor.utils.NativeUtils
import com.talledor.utils.PostHelper
import com.talledor.utils.Pricing
import com.talledor.utils.bundle2string
import com.talledor.utils.event
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.localprice
import com.talledor.utils.prefs
import com.google.firebase.analytics.FirebaseAnalytics

import io.branch.referral.util.BRANCH_STANDARD_EVENT

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONObject

import timber.log.Timber

class NewSubscriptionActivity : BaseActivity() {

    /**
     * Created in onCreate with billingUpdatesListener. It is nullable so each plan handler can
     * rebuild it when it is missing.
     */
    private var billingManager: BillingManager? = null

    private var mService: IInAppBillingService? = null
    /**
     * Read only by onBackPressed. When true, back goes to gotoDefaultActivity instead of checking
     * the "from" extra.
     */
    private var isOpenedFromPush = false
    private val ONE_YEAR_SUB = 500
    private val ONE_MONTH_SUB = 600
    private val LIFETIME_SUB = 700

    /**
     * Applies a server-approved purchase locally: it maps the product id to a plan, sends a branch
     * event with the local price, logs an analytics event, replaces Pricing with that single plan,
     * and rebuilds local notifications after setting their timestamp to 0. An id outside the three
     * cases does nothing. The outer try means a failure only logs, leaving any steps already done
     * in place.
     */
    private fun afterPuchase(productId: String, orderId: String, jsonDetails: JSONObject?) {
        try {
            when (productId) {
                "1008" -> {
                    println(":// LifeTime subscription")
                    NativeUtils.branchEvent(
                        this@NewSubscriptionActivity,
                        localprice.lifeTime2.toDouble(),
                        "LifeTime",
                        productId,
                        orderId,
                        false
                    )
                    event("PurchaseLifeTime")
                    Pricing.setAll(listOf(Pricing.LifeTime))
                    prefs.localNotificationLastUpdateTimeStamp = 0L
                    NativeUtils.setLocalNotifications("")
                }
                "1091" -> {
                    println(":// monthly subscription")

                    NativeUtils.branchEvent(
                        this@NewSubscriptionActivity,
                        localprice.monthly2.toDouble(),
                        "Monthly",
                        productId,
                        orderId,
                        false
                    )
                    event("PurchaseMonthly")
                    Pricing.setAll(listOf(Pricing.Monthly))
                    // ExpiredDateTime is stored only if the server sent it. A failure here is
                    // logged, while the event and Pricing set above stay.
                    try {
                        if (jsonDetails != null) {
                            if (jsonDetails.has("ExpiredDateTime")) {
                                prefs.trialExpiredDateTime =
                                    jsonDetails.getString("ExpiredDateTime")
                            }
                        }
                        prefs.localNotificationLastUpdateTimeStamp = 0L
                        NativeUtils.setLocalNotifications("")
                    } catch (e: java.lang.Exception) {
                        Timber.d(e)
                    }
                }
                "1092" -> {
                    println(":// Yearly subscription")
                    // Stays false unless ExpiredDateTime is present, parses, and falls inside the
                    // four-day window below.
                    var freeTrial = false
                    try {
                        if (jsonDetails != null) {
                            if (jsonDetails.has("ExpiredDateTime")) {
                                prefs.trialExpiredDateTime =
                                    jsonDetails.getString("ExpiredDateTime")
                                // The stored string must match "yyyy-MM-dd HH:mm:ss". Any other
                                // form throws, which is caught at the end of this block. freeTrial
                                // then stays false, but trialExpiredDateTime has already been
                                // saved.
                                val serverTrialExpiredDate: Date =
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                                        .parse(prefs.trialExpiredDateTime)
                                val calendar: Calendar = Calendar.getInstance(Locale.US)
                                // Compares the server expiry with now plus four days. An expiry
                                // three days out is earlier than that, so it counts as a trial and
                                // trialStatusFlag becomes "Y". An expiry thirty days out is later,
                                // so it counts as a paid year.
                                calendar.add(Calendar.DATE, 4)
                                val currentTrialExpiredDate = calendar.time
                                // An expiry less than four days away is treated as a free trial
                                if (currentTrialExpiredDate.time > serverTrialExpiredDate.time) {
                                    freeTrial = true
                                    prefs.trialStatusFlag = "Y"
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        Timber.d(e)
                    }
                    // Both cases report the yearly2 price. A paid year is named "Yearly" with the
                    // last flag false; a trial uses the START_TRIAL event name with the flag true.
                    if (!freeTrial) {
                        NativeUtils.branchEvent(
                            this@NewSubscriptionActivity,
                            localprice.yearly2.toDouble(),
                            "Yearly",
                            productId,
                            orderId,
                            false
                        )
                    } else {
                        NativeUtils.branchEvent(
                            this@NewSubscriptionActivity,
                            localprice.yearly2.toDouble(),
                            BRANCH_STANDARD_EVENT.START_TRIAL.getName(),
                            productId,
                            orderId,
                            true
                        )
                    }
                    event("PurchaseYearly")
                    Pricing.setAll(listOf(Pricing.Yearly))
                    // Set on every yearly purchase, whatever freeTrial was found to be above.
                    Pricing.yearlyFreeTrial = true
                    prefs.localNotificationLastUpdateTimeStamp = 0L
                    NativeUtils.setLocalNotifications("")
                }
            }
        } catch (e: java.lang.Exception) {
            Timber.d(e)
        }
    }

    /**
     * Handles purchases returned as an activity result, and only when the result is RESULT_OK. The
     * purchase JSON is read from the INAPP_PURCHASE_DATA extra. A missing extra makes parsing
     * fail, which leads to the alert below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val purchasePayLoadJSON = data?.getStringExtra("INAPP_PURCHASE_DATA")
            try {
                // Logging sits in its own try, so a failure in bundle2string cannot stop the
                // purchase from being processed.
                Timber.d("PURCHASED_JSON = %s", bundle2string(data?.extras))
            } catch (e: java.lang.Exception) {

                Timber.d(e)
            }
            val jObject: JSONObject
            try {
                jObject = JSONObject(purchasePayLoadJSON)
                val purchaseId = jObject.getString("productId")
                var orderId = jObject.optString("orderId")
                // optString gives "" when orderId is absent. A blank or whitespace-only id, such
                // as "  ", is replaced so the server always gets a non-empty OrderId.
                if (orderId == null || orderId.trim { it <= ' ' }.isEmpty()) orderId =
                    "PromoCodePurchase"
                val purchaseToken = jObject.getString("purchaseToken")
                // These properties reflect the Pricing flags as they were before this purchase.
                // Pricing changes only later, in afterPuchase, after the server replies.
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                firebaseAnalytics.setUserId(prefs.email)
                firebaseAnalytics.setUserProperty("emailId", prefs.email)
                firebaseAnalytics.setUserProperty("userToken", prefs.userToken)
                firebaseAnalytics.setUserProperty(
                    "Purchased_LifeTime",
                    if (Pricing.lifeTime) "Y" else "N"
                )
                firebaseAnalytics.setUserProperty(
                    "Purchased_Yearly",
                    if (Pricing.yearly) "Y" else "N"
                )
                firebaseAnalytics.setUserProperty(
                    "Purchased_Yearly_Free_Trial",
                    if (Pricing.yearlyFreeTrial) "Y" else "N"
                )
                firebaseAnalytics.setUserProperty(
                    "Purchased_Monthly",
                    if (Pricing.monthly) "Y" else "N"
                )

                firebaseAnalytics.setUserProperty(
                    "Purchased_Panchapakshi",
                    if (Pricing.personalizedTiming) "Y" else "N"
                )
                firebaseAnalytics.setUserProperty(
                    "Purchased_Panchak",
                    if (Pricing.pachak) "Y" else "N"
                )
                // The argument order must match params[0], params[1] and params[2] in
                // doInBackground.
                SaveToServerThePurchased().execute(purchaseId, orderId, purchaseToken)
            } catch (e: Exception) {
                // Reached when the JSON is malformed or lacks productId or purchaseToken. Nothing
                // is sent to the server.
                val alert_confirm = AlertDialog.Builder(this).apply {
                    setMessage("Failed to parse purchase.")
                    setNeutralButton(getString(R.string.str_ok), null)
                }.create()
                alert_confirm.show()
                Timber.d(e)
            }
        }
    }


    /**
     * super runs first and finishes this screen as usual. The branches below then decide where to
     * go next. A missing "from" extra becomes "", so any value other than the two listed ends with
     * only super's behaviour.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        var from: String? = null
        if (intent.hasExtra("from")) {
            from = intent.extras?.get("from") as String?
        }
        if (from == null) from = ""
        println(":// onBackPressed isOpenedFromPush $isOpenedFromPush")
        if (isOpenedFromPush) {
            gotoDefaultActivity(this)
            finish()
        } else if (from == "signup" || from == "pushNotification") {
            // Clearing the task makes the dashboard the new root, so pressing back there does not
            // return to this screen.
            val intent = Intent(this, DashboardNewActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription)

        // billingUpdatesListener is already set here, because property initializers run when the
        // activity is constructed, before onCreate.
        billingManager = BillingManager(this, billingUpdatesListener)

        // If the manager is missing, the tap only rebuilds it and starts no purchase, so the user
        // must tap again. Otherwise it starts the "1091" subscription flow.
        findViewById<LinearLayout>(R.id.layoutOneMonth).setOnClickListener {
            if (billingManager == null) {
                println(":// billingManager is null")
                billingManager = BillingManager(
                    this,
                    billingUpdatesListener
                )
            } else {
                println(":// billingManager is not null")
                billingManager?.initiatePurchaseFlow("1091", "subs")
            }
        }
        findViewById<RelativeLayout>(R.id.layoutOneYear).setOnClickListener {
            if (billingManager == null) {
                println(":// billingManager is null")
                billingManager = BillingManager(this, billingUpdatesListener)
            } else {
                println(":// billingManager is not null")
                billingManager?.initiatePurchaseFlow("1092", "subs")
            }
        }
        // Uses the "inapp" type rather than "subs", unlike the other two plans.
        findViewById<LinearLayout>(R.id.layoutLifeTime).setOnClickListener {
            if (billingManager == null) {
                println(":// billingManager is null")
                billingManager = BillingManager(this, billingUpdatesListener)
            } else {
                println(":// billingManager is not null")
                billingManager?.initiatePurchaseFlow("1008", "inapp")
            }
        }
        // Closing goes through onBackPressed, so the same navigation rules apply.
        findViewById<ImageView>(R.id.imageClose).setOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private val billingUpdatesListener: BillingManager.BillingUpdatesListener =
        object : BillingManager.BillingUpdatesListener {
            // Only the first sku of each purchase is checked. Ids other than the three plan ids
            // are logged and skipped. Every matching purchase in the list starts its own upload
            // task.
            override fun onOurPurchasesUpdated(
                billingResult: BillingResult?,
                purchases: List<Purchase>?
            ) {
                println(":// purchase onOurPurchasesUpdated ${purchases?.size}")

                if (purchases != null && purchases.size > 0) {
                    for (purchase in purchases) {
                        println(":// purchase purchaseToken ${purchase.purchaseToken}")
                        println(":// purchase orderId ${purchase.orderId}")
                        println(":// purchase originalJson ${purchase.originalJson}")
                        when (purchase.skus[0]) {
                            "1091", "1092", "1008" -> {
                                try {
                                    val productId = purchase.skus[0]
                                    var orderId = purchase.orderId
                                    // Same fallback as in onActivityResult, so both paths send the
                                    // server the same kind of OrderId.
                                    if (orderId == null || orderId.trim { it <= ' ' }.isEmpty()) orderId = "PromoCodePurchase"
                                    val purchaseToken = purchase.purchaseToken
                                    // As in onActivityResult, these properties describe Pricing
                                    // before this purchase is applied.
                                    val firebaseAnalytics = FirebaseAnalytics.getInstance(this@NewSubscriptionActivity)
                                    firebaseAnalytics.setUserId(prefs.email)
                                    firebaseAnalytics.setUserProperty("emailId", prefs.email)
                                    firebaseAnalytics.setUserProperty("userToken", prefs.userToken)
                                    firebaseAnalytics.setUserProperty("Purchased_LifeTime", if (Pricing.lifeTime) "Y" else "N")
                                    firebaseAnalytics.setUserProperty("Purchased_Yearly", if (Pricing.yearly) "Y" else "N")
                                    firebaseAnalytics.setUserProperty("Purchased_Yearly_Free_Trial", if (Pricing.yearlyFreeTrial) "Y" else "N")
                                    firebaseAnalytics.setUserProperty("Purchased_Monthly", if (Pricing.monthly) "Y" else "N")

                                    firebaseAnalytics.setUserProperty("Purchased_Panchapakshi", if (Pricing.personalizedTiming) "Y" else "N")
                                    firebaseAnalytics.setUserProperty("Purchased_Panchak", if (Pricing.pachak) "Y" else "N")
                                    SaveToServerThePurchased().execute(productId, orderId, purchaseToken)
                                } catch (e: java.lang.Exception) {
                                    val alert_confirm = AlertDialog.Builder(this@NewSubscriptionActivity).apply {
                                        setMessage("Failed to parse purchase.")
                                        setNeutralButton(getString(R.string.str_ok), null)
                                    }.create()
                                    alert_confirm.show()
                                    Timber.d(e)
                                }
                            }
                            else -> {
                                println(":// purhcase error")
                            }
                        }
                    }
                }
            }

            override fun onConsumeFinished(token: String?, result: Int) {

            }

            // Purchases are queried only after the billing client reports that setup has finished.
            override fun onBillingClientSetupFinished() {
                println(":// purchase onBillingClientSetupFinished")
                billingManager!!.queryPurchases()
            }
        }


    /**
     * An inner class, so it can call afterPuchase and start activities from this screen. productId
     * and orderId are written in doInBackground and read in onPostExecute, which AsyncTask runs on
     * the main thread after the background work ends. The lifecycle shows the progress HUD, posts,
     * then hides it.
     */
    internal inner class SaveToServerThePurchased :
        AsyncTask<String?, Void?, Boolean>() {
        var productId = ""
        var orderId = ""
        var response = ""
        /**
         * Expects product id, order id and token, in that order. A null among them throws at !!,
         * which is caught, so the task returns false and response stays "". It also returns false
         * if the task was cancelled.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            try {
                productId = params[0]!!
                orderId = params[1]!!
                val purchaseToken = params[2]
                val postData: HashMap<String, String> = HashMap()
                postData["UserToken"] = prefs.userToken
                postData["PurchaseId"] = productId
                postData["OrderId"] = orderId
                postData["PurchaseToken"] = purchaseToken!!
                val postHelper = PostHelper()
                response = postHelper.performPostCall(
                    "https://purchase-api.example/v1/public/user/purchasedata",
                    postData,
                    this@NewSubscriptionActivity
                )
                return !this.isCancelled
            } catch (error: java.lang.Exception) {
                Timber.d(error)
            }
            return false
        }

        /**
         * The Boolean result is not consulted; only response is parsed. The purchased dialog below
         * is shown whether or not the server check passed.
         */
        override fun onPostExecute(result: Boolean) {
            ProgressHUD.hide()
            try {
                if (response.isNotEmpty()) {
                    val jsonObject = JSONObject(response)
                    // Both the top-level SuccessFlag and the one inside Details must equal "Y".
                    // Details is then passed on, because it may carry ExpiredDateTime for
                    // afterPuchase.
                    if (jsonObject.has("SuccessFlag") && jsonObject.getString(
                            "SuccessFlag"
                        ) == "Y"
                    ) {
                        if (jsonObject.has("Details")) {
                            val jsonDetails = jsonObject.getJSONObject("Details")
                            if (jsonDetails.has("SuccessFlag") && jsonDetails.getString(
                                    "SuccessFlag"
                                ) == "Y"
                            ) {
                                afterPuchase(productId, orderId, jsonDetails)
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                Timber.d(e)
            }
            try {
                val alertDialog: androidx.appcompat.app.AlertDialog?
                val view: View = layoutInflater.inflate(R.layout.simple_alert, null)
                val alertDialogBuilder =
                    androidx.appcompat.app.AlertDialog.Builder(this@NewSubscriptionActivity)
                val txtVw = view.findViewById<TextView>(R.id.txt)
                txtVw.text = getString(R.string.str_app_purchased)
                val txtOk = view.findViewById<TextView>(R.id.ok)
                // The dialog cannot be cancelled or dismissed by an outside tap, so the OK text is
                // the only way out.
                val builder = alertDialogBuilder.setView(view)
                builder.setCancelable(false)
                alertDialog = alertDialogBuilder.create()
                alertDialog.setCancelable(false)
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.show()
                // OK dismisses the dialog, opens the dashboard as the root of a new task, and
                // finishes this screen.
                txtOk.setOnClickListener {
                    try {
                        alertDialog.dismiss()
                        val intent = Intent(this@NewSubscriptionActivity, DashboardNewActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: java.lang.Exception) {
                Timber.d(e)
            }
        }

        /**
         * Runs on the main thread before doInBackground. The HUD it shows is hidden at the start
         * of onPostExecute.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@NewSubscriptionActivity)
        }
    }
}
