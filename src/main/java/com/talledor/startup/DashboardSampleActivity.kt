/*
 * Shows a sample dashboard built from the shared companion models, then lets the user either buy
 * the subscription or skip into the main app. onCreate fills the header, the seven-column week
 * grid and the day-info sections from dashboardModel, so that model must be populated before the
 * activity starts. Purchases arrive along two paths: the BillingManager listener and
 * onActivityResult. Both record Firebase user properties, write the product id, order id and token
 * to prefs, and pass them to storePurchaseData. The UpdatePurchase success callback opens a
 * non-cancelable alert whose OK button calls gotoDashboard. gotoDashboard copies the account
 * fields from boardingResponseModel into prefs and routes to DashboardNewActivity or
 * SubscriptionActivity.
 */
package com.talledor.startup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.billing.BillingManager
import com.talledor.billing.UpdatePurchase
import com.talledor.databinding.ActivityDashboardSampleBinding
import com.talledor.home.DashboardNewActivity
import com.talledor.models.Models
import com.talledor.signup.ui.activity.StartupActivity
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Pricing
import com.talledor.utils.bundle2string
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.heapEventTrack
import com.talledor.utils.inflate
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject
import timber.log.Timber
import java.text.SimpleDateFormat

class DashboardSampleActivity : BaseActivity() {
    /**
     * Companion-level holders keep their last assigned value across instances of this activity.
     * This class only reads them and never assigns them, so whatever they hold when onCreate or
     * gotoDashboard runs is what gets shown or saved.
     */
    companion object {
        /**
         * Source of the TIMING_DETAILS week grid and of the onBoardDetails sections read in
         * onCreate. If nothing was assigned, its details are whatever the no-arg constructor
         * yields.
         */
        @JvmStatic
        var dashboardModel = Models.DashboardModel()

        /**
         * gotoDashboard copies userToken, email, profileId, profileName and profileImage from its
         * details into prefs.
         */
        @JvmStatic
        var boardingResponseModel = BoardingResponseModel()

        @JvmStatic
        var onboardingResponseModel = OnBoardResponseModel()
    }

    private lateinit var binding: ActivityDashboardSampleBinding
    /**
     * Stays null when the constructor throws in onCreate. A later subscribe tap then only retries
     * construction and starts no purchase, so the user has to tap again.
     */
    private var billingManager: BillingManager? = null
    private val ONE_YEAR_SUB = 500
    /**
     * Parses model dates in yyyy-MM-dd form. Locale.US keeps the parse independent of the device
     * language.
     */
    private val serverFormat = SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
    /**
     * Formats as abbreviated weekday, abbreviated month and two-digit day in the language from
     * prefs.selectlanguagecode. The locale is read once, when the activity object is constructed,
     * so a language change afterwards does not affect this instance.
     */
    private val localFormat =
        SimpleDateFormat("EEE, MMM dd", java.util.Locale(prefs.selectlanguagecode))

    /**
     * Callbacks from BillingManager. Setup completion triggers a purchase query, and purchase
     * updates are saved and reported to the server through storePurchaseData.
     */
    private val billingUpdatesListener = object : BillingManager.BillingUpdatesListener {
        override fun onBillingClientSetupFinished() {
            // Existing purchases are queried only once the billing client reports that setup has
            // finished.
            billingManager?.queryPurchases()
        }

        override fun onConsumeFinished(token: String?, result: Int) {
            //Unused
        }

        // Does nothing for a null or empty list. The result argument is never inspected, so
        // handling depends on the purchase list alone. Every SKU of every purchase is handled
        // separately, so a purchase listing two known SKUs calls storePurchaseData twice. Unknown
        // SKUs are only printed.
        override fun onOurPurchasesUpdated(
            result: BillingResult?, purchases: List<Purchase>?
        ) {
            try {
                println(":// purchase onOurPurchasesUpdated " + purchases?.size)
                if (purchases != null) {
                    if (purchases.size > 0) {
                        // Declared once outside the loop and reassigned in each SKU branch before
                        // being sent with event().
                        var eventName: String
                        for (purchase in purchases) {
                            println(":// purchase purchaseToken " + purchase.purchaseToken)
                            println(":// purchase orderId " + purchase.orderId)
                            println(":// purchase isAcknowledged " + purchase.isAcknowledged)
                            println(":// purchase originaljson " + purchase.originalJson)

                            val skusList = purchase.skus
                            for (sku in skusList) {
                                // The three known-SKU branches are identical except for the event
                                // name they log. A change to one should be mirrored in the other
                                // two.
                                when (sku) {
                                    "1008" -> {
                                        // Each SKU has its own try, so a failure shows the
                                        // parse-failed dialog for that SKU and the loop continues
                                        // with the next SKU or purchase.
                                        try {
                                            eventName = "purchase_lifetime"
                                            event(eventName)
                                            // A null or blank order id is replaced with
                                            // "PromoCodePurchase". For example, an order id of "
                                            // " trims to "" and becomes the placeholder. The trim
                                            // predicate drops every char up to and including
                                            // space, control characters included.
                                            val orderId = if (purchase.orderId == null || purchase.orderId!!.trim { it <= ' ' } == "") {
                                                "PromoCodePurchase"
                                            } else {
                                                purchase.orderId!!
                                            }
                                            val purchaseToken = purchase.purchaseToken
                                            // Each Purchased_* property is "Y" or "N" according to
                                            // the Pricing flag as it stands when this callback
                                            // runs.
                                            val mFireBaseAnalytics = FirebaseAnalytics.getInstance(
                                                this@DashboardSampleActivity
                                            )
                                            mFireBaseAnalytics.setUserId(prefs.email)
                                            mFireBaseAnalytics.setUserProperty(
                                                "emailId", prefs.email
                                            )
                                            mFireBaseAnalytics.setUserProperty(
                                                "userToken", prefs.userToken
                                            )
                                            mFireBaseAnalytics.setUserProperty(
                                                "Purchased_LifeTime",
                                                if (Pricing.lifeTime) "Y" else "N"
                                            )
                                            mFireBaseAnalytics.setUserProperty(
                                                "Purchased_Yearly",
                                                if (Pricing.yearly) "Y" else "N"
                                            )
                                            mFireBaseAnalytics.setUserProperty(
                                                "Purchased_Yearly_Trial",
                                                if (Pricing.yearlyFreeTrial) "Y" else "N"
                                            )
                                            mFireBaseAnalytics.setUserProperty(
                                                "Purchased_Monthly",
                                                if (Pricing.monthly) "Y" else "N"
                                            )
                                            mFireBaseAnalytics.setUserProperty(
                                                "Purchased_Panchapakshi",
                                                if (Pricing.personalizedTiming) "Y" else "N"
                                            )
                                            mFireBaseAnalytics.setUserProperty(
                                                "Purchased_Panchak",
                                                if (Pricing.pachak) "Y" else "N"
                                            )
                                            // These prefs are written before storePurchaseData
                                            // runs, so they persist even if UpdatePurchase throws
                                            // and its exception is only logged.
                                            prefs.productId = sku
                                            prefs.orderId = orderId
                                            prefs.purchaseToken = purchaseToken
                                            storePurchaseData(
                                                sku, orderId, purchaseToken
                                            )
                                        } catch (ex: Exception) {
                                            // Shown only when something inside this SKU branch
                                            // throws. The neutral button has no listener, so
                                            // tapping it just closes the dialog.
                                            val builder = AlertDialog.Builder(
                                                this@DashboardSampleActivity
                                            )
                                            builder.setMessage(getString(R.string.str_failed_parse))
                                            builder.setNeutralButton(getString(R.string.str_ok), null)
                                            builder.create().show()
                                            Timber.d(ex)
                                        }
                                    }
                                    "1091" -> {
                                        // Same steps as the "1008" branch, logging
                                        // "purchase_monthly" instead.
                                        try {
                                            eventName = "purchase_monthly"
                                            event(eventName)
                                            val orderId = if (purchase.orderId == null || purchase.orderId!!.trim { it <= ' ' } == "") {
                                                "PromoCodePurchase"
                                            } else {
                                                purchase.orderId!!
                                            }
                                            val purchaseToken = purchase.purchaseToken
                                            val mFireBaseAnalytics = FirebaseAnalytics.getInstance(
                                                this@DashboardSampleActivity
                                            )
                                            mFireBaseAnalytics.setUserId(prefs.email)
                                            mFireBaseAnalytics.setUserProperty(
                                                "emailId", prefs.email
                                            )
                                            mFireBaseAnalytics.setUserProperty(
                                                "userToken", prefs.userToken
                                            )
                                            mFireBaseAnalytics.setUserProperty(
                                                "Purchased_LifeTime",
                                                if (Pricing.lifeTime) "Y" else "N"
                                            )
                                            mFireBaseAnalytics.setUserProperty(
                                                "Purchased_Yearly",
                                                if (Pricing.yearly) "Y" else "N"
                                            )
                                            mFireBaseAnalytics.setUserProperty(
                                                "Purchased_Yearly_Trial",
                                                if (Pricing.yearlyFreeTrial) "Y" else "N"
                                            )
                                            mFireBaseAnalytics.setUserProperty(
                                                "Purchased_Monthly",
                                                if (Pricing.monthly) "Y" else "N"
                                            )
                                            mFireBaseAnalytics.setUserProperty(
                                                "Purchased_Panchapakshi",
                                                if (Pricing.personalizedTiming) "Y" else "N"
                                            )
                                            mFireBaseAnalytics.setUserProperty(
                                                "Purchased_Panchak",
                                                if (Pricing.pachak) "Y" else "N"
                                            )
                                            prefs.productId = sku
                                            prefs.orderId = orderId
                                            prefs.purchaseToken = purchaseToken
                                            storePurchaseData(
                                                sku, orderId, purchaseToken
                                            )
                                        } catch (ex: Exception) {
                                            val builder = AlertDialog.Builder(
                                                this@DashboardSampleActivity
                                            )
                                            builder.setMessage(getString(R.string.str_failed_parse))
                                            builder.setNeutralButton(getString(R.string.str_ok), null)
                                            builder.create().show()
                                            Timber.d(ex)
                                        }
                                    }
                                    "1092" -> {
                                        // Same steps as the "1008" branch, logging
                                        // "purchase_yearly". This is the SKU the subscribe button
                                        // buys.
                                        try {
                                            eventName = "purchase_yearly"
                                            event(eventName)
                                            val orderId = if (purchase.orderId == null || purchase.orderId!!.trim { it <= ' ' } == "") {
                                                "PromoCodePurchase"
                                            } else {
                                                purchase.orderId!!
                                            }
                                            val purchaseToken = purchase.purchaseToken
                                            val mFireBaseAnalytics = FirebaseAnalytics.getInstance(
                                                this@DashboardSampleActivity
                                            )
                                            mFireBaseAnalytics.setUserId(prefs.email)
                                            mFireBaseAnalytics.setUserProperty(
                                                "emailId", prefs.email
                                            )
                                            mFireBaseAnalytics.setUserProperty(
                                                "userToken", prefs.userToken
                                            )
                                            mFireBaseAnalytics.setUserProperty(
                                                "Purchased_LifeTime",
                                                if (Pricing.lifeTime) "Y" else "N"
                                            )
                                            mFireBaseAnalytics.setUserProperty(
                                                "Purchased_Yearly",
                                                if (Pricing.yearly) "Y" else "N"
                                            )
                                            mFireBaseAnalytics.setUserProperty(
                                                "Purchased_Yearly_Trial",
                                                if (Pricing.yearlyFreeTrial) "Y" else "N"
                                            )
                                            mFireBaseAnalytics.setUserProperty(
                                                "Purchased_Monthly",
                                                if (Pricing.monthly) "Y" else "N"
                                            )
                                            mFireBaseAnalytics.setUserProperty(
                                                "Purchased_Panchapakshi",
                                                if (Pricing.personalizedTiming) "Y" else "N"
                                            )
                                            mFireBaseAnalytics.setUserProperty(
                                                "Purchased_Panchak",
                                                if (Pricing.pachak) "Y" else "N"
                                            )
                                            prefs.productId = sku
                                            prefs.orderId = orderId
                                            prefs.purchaseToken = purchaseToken
                                            storePurchaseData(
                                                sku, orderId, purchaseToken
                                            )
                                        } catch (ex: Exception) {
                                            val builder = AlertDialog.Builder(
                                                this@DashboardSampleActivity
                                            )
                                            builder.setMessage(getString(R.string.str_failed_parse))
                                            builder.setNeutralButton(getString(R.string.str_ok), null)
                                            builder.create().show()
                                            Timber.d(ex)
                                        }
                                    }
                                    else -> {
                                        // SKUs other than the three listed are printed and
                                        // otherwise ignored. Nothing is stored or sent for them.
                                        println(":// purhcase error")
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                // Catches failures outside the per-SKU tries, such as reading purchase fields for
                // the printouts. The remaining purchases in the list are then skipped.
                Timber.e(ex)
            }
        }
    }

    /**
     * Order matters here. The binding must exist before any view is touched, and the billing
     * manager is created before the subscribe listener that uses it is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardSampleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            // Construction failures are only logged, leaving billingManager null for the subscribe
            // button to retry.
            billingManager = BillingManager(this, billingUpdatesListener)
        } catch (ex: Exception) {
            Timber.d(ex)
        }

        // Skip passes true, so gotoDashboard opens DashboardNewActivity whether or not a
        // subscription exists.
        binding.tvSkip.setOnClickListener { gotoDashboard(true) }

        // Every item of type TIMING_DETAILS overwrites the header views and the grid adapter. If
        // there are several such items, the last one is what stays on screen.
        for (item in dashboardModel.details.items) {
            if (item.type == "TIMING_DETAILS") {
                for (detail in item.details) {
                    // Each detail flagged "Y" sets the header. If more than one is flagged, the
                    // last flagged detail wins.
                    if (detail.todayHighlightFlag == "Y") {
                        // Colors other than GREEN, AMBER and RED leave the background from the
                        // layout unchanged.
                        when (detail.colorText) {
                            "GREEN" -> binding.dashboardDayInfo.setBackgroundResource(R.drawable.ic_dash_green_day_bg)
                            "AMBER" -> binding.dashboardDayInfo.setBackgroundResource(R.drawable.ic_dash_amber_day_bg)
                            "RED" -> binding.dashboardDayInfo.setBackgroundResource(R.drawable.ic_dash_red_day_bg)
                        }
                        // Converts the server's yyyy-MM-dd string into the EEE, MMM dd form of
                        // localFormat, in the prefs language.
                        binding.tvDate.text = localFormat.format(serverFormat.parse(detail.date))
                        binding.tvTitle.text = detail.title
                        binding.tvDescription.text = detail.description
                    }
                }
                binding.weekRecyclerView.isNestedScrollingEnabled = false
                // Seven columns put one detail per cell, so seven details fill one row of the
                // grid.
                binding.weekRecyclerView.layoutManager =
                    GridLayoutManager(binding.weekRecyclerView.context, 7)
                binding.weekRecyclerView.adapter = WeekAdapter(item.details)
            }
        }

        // Entry 0 of onBoardDetails fills the page header and the day-info list. Entry 1 fills the
        // moment section, and only when it exists.
        if (dashboardModel.details.onBoardDetails.isNotEmpty()) {
            val model = dashboardModel.details.onBoardDetails[0]
            // Joins the welcome text and title on two lines.
            binding.tvPageHeader.text = model.welcomeTxt + "\n" + model.title
            binding.tvSectionTitle.text = model.section.title
            // Clears any existing children first, so repeated inflation does not stack duplicate
            // rows.
            binding.layoutContainer.removeAllViews()
            for (info in model.section.items) {
                val view =
                    binding.layoutContainer.inflate(R.layout.item_dashboard_sample_dayinfo)
                val dot = view.findViewById<TextView>(R.id.tvDot)
                val tvDayTitle = view.findViewById<TextView>(R.id.tvDayTitle)
                val tvDayDescription = view.findViewById<TextView>(R.id.tvDayDescription)
                // Same three-color mapping as the header, using the small circle drawables for the
                // dot.
                when (info.colorText) {
                    "GREEN" -> dot.setBackgroundResource(R.drawable.circle_day_green)
                    "AMBER" -> dot.setBackgroundResource(R.drawable.circle_day_amber)
                    "RED" -> dot.setBackgroundResource(R.drawable.circle_day_red)
                }
                tvDayTitle.text = info.title
                tvDayDescription.text = info.description
                // One inflated row is added per section item, in list order.
                binding.layoutContainer.addView(view)
            }

            // With a single onBoardDetails entry, the moment views keep their layout defaults.
            if (dashboardModel.details.onBoardDetails.size > 1) {
            val dayForMoment = dashboardModel.details.onBoardDetails[1]
            binding.tvMomentTitle1.text = dayForMoment.title
            binding.tvMomentTitle2.text = dayForMoment.content.title
            val size = dayForMoment.content.items.size
            // Builds one line per time range with no trailing newline. For example, items
            // 06:00–07:30 and 12:00–13:00 give "06:00 to 07:30\n12:00 to 13:00". An empty list
            // gives "".
            var momentTymigs = ""
            for (i in 0 until size) {
                momentTymigs = if (i == 0) momentTymigs + dayForMoment.content.items[i].startTime + " to " + dayForMoment.content.items[i].endTime
                else {
                    momentTymigs + "\n" + dayForMoment.content.items[i].startTime + " to " + dayForMoment.content.items[i].endTime
                }
            }
            binding.tvMomentTitle3.text = momentTymigs

            binding.tvMomentTitle4.text = dayForMoment.welcomeTxt
            binding.tvSectionTitle2.text = dayForMoment.section.title
            // Maps items by their colorText label: GOLDEN to tvSubTitle1, PRODUCTIVE to
            // tvSubTitle2, SILENCE to tvSubTitle3. Other labels are ignored, and a repeated label
            // leaves the last description.
            for (info in dayForMoment.section.items) {
                if (info.colorText == "GOLDEN") {
                    binding.tvSubTitle1.text = info.description
                }
                if (info.colorText == "PRODUCTIVE") {
                    binding.tvSubTitle2.text = info.description
                }
                if (info.colorText == "SILENCE") {
                    binding.tvSubTitle3.text = info.description
                }
            }
            }
        }

        binding.buttonSubscribe.text = getString(R.string.str_subscribe_now)
        binding.buttonSubscribe.setOnClickListener {
            try {
                // When setup failed earlier, this tap only recreates the manager. The user must
                // tap again to start a purchase.
                if (billingManager == null) {
                    println(":// billingManager is null")
                    billingManager = BillingManager(this, billingUpdatesListener)
                } else {
                    println(":// billingManager is not null")
                    val subscriptionHashMap: HashMap<String, Any> = HashMap()
                    // Tracks the tap with an empty property map before the purchase flow starts.
                    heapEventTrack("IAP_SubscriptionPurchase", subscriptionHashMap)
                    // Takes the upgrade path only when a monthly purchase token and order id are
                    // both stored and neither yearly flag is set. It then upgrades from "1091" to
                    // "1092" using the monthly token. In every other case it starts a plain "1092"
                    // subscription purchase.
                    if (!prefs.monthlyPurchaseToken.isNullOrEmpty() && !prefs.monthlyOrderId.isNullOrEmpty() && !Pricing.yearly && !Pricing.yearlyFreeTrial) {
                        billingManager?.initiateUpgradePurchaseFlow(
                            "1091",
                            "1092", BillingClient.SkuType.SUBS, prefs.monthlyPurchaseToken
                        )
                    } else {
                        billingManager?.initiatePurchaseFlow("1092", BillingClient.SkuType.SUBS)
                    }
                }
            } catch (ex: Exception) {
                Timber.d(ex)
            }
        }
    }

    /**
     * Handles only RESULT_OK. It reads the purchase JSON from the INAPP_PURCHASE_DATA extra and
     * saves it the same way the billing listener does.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            var purchasedJson: String?
            var sku: String
            var orderId: String
            var purchaseToken: String
            purchasedJson = data?.getStringExtra("INAPP_PURCHASE_DATA")
            // Logging the extras has its own try, so a failure there cannot stop the purchase from
            // being parsed.
            try {
                Timber.d("PURCHASED_JSON = %s", bundle2string(data?.extras))
            } catch (ex: Exception) {
                Timber.d(ex)
            }

            try {
                // getString throws when productId or purchaseToken is missing, which lands in the
                // parse-failed dialog. optString returns "" for a missing orderId, which the next
                // check turns into "PromoCodePurchase".
                val jo = JSONObject(purchasedJson)
                sku = jo.getString("productId")
                orderId = jo.optString("orderId")
                if (orderId.trim { it <= ' ' } == "") {
                    orderId = "PromoCodePurchase"
                }
                purchaseToken = jo.getString("purchaseToken")
                val mFireBaseAnalytics = FirebaseAnalytics.getInstance(this)
                mFireBaseAnalytics.setUserId(prefs.email)
                mFireBaseAnalytics.setUserProperty("emailId", prefs.email)
                mFireBaseAnalytics.setUserProperty("userToken", prefs.userToken)
                mFireBaseAnalytics.setUserProperty(
                    "Purchased_LifeTime", if (Pricing.lifeTime) "Y" else "N"
                )
                mFireBaseAnalytics.setUserProperty(
                    "Purchased_Yearly", if (Pricing.yearly) "Y" else "N"
                )
                mFireBaseAnalytics.setUserProperty(
                    "Purchased_Yearly_Trial", if (Pricing.yearlyFreeTrial) "Y" else "N"
                )
                mFireBaseAnalytics.setUserProperty(
                    "Purchased_Monthly", if (Pricing.monthly) "Y" else "N"
                )
                mFireBaseAnalytics.setUserProperty(
                    "Purchased_Panchapakshi", if (Pricing.personalizedTiming) "Y" else "N"
                )
                mFireBaseAnalytics.setUserProperty(
                    "Purchased_Panchak", if (Pricing.pachak) "Y" else "N"
                )
                // Saved to prefs before the server update, matching the listener path.
                prefs.productId = sku
                prefs.orderId = orderId
                prefs.purchaseToken = purchaseToken
                storePurchaseData(sku, orderId, purchaseToken)
            } catch (ex: Exception) {
                // Any exception in parsing, analytics or saving shows this dialog. Nothing is
                // stored past the step that failed.
                val builder = android.app.AlertDialog.Builder(this)
                builder.setMessage(getString(R.string.str_failed_parse))
                builder.setNeutralButton(getString(R.string.str_ok), null)
                builder.create().show()
                Timber.d(ex)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Sends the user back to StartupActivity as the root of a fresh task, clearing the current
     * back stack. If startActivity throws, super.onBackPressed is skipped and only the exception
     * is logged.
     */
    override fun onBackPressed() {
        try {
            val intent = Intent(this, StartupActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            super.onBackPressed()
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    /**
     * Copies account fields from boardingResponseModel into prefs and clears onBoardUserToken
     * before leaving. With skip true, or when Pricing.hasSubscription() is true, it opens
     * DashboardNewActivity with Goto=profile. Otherwise it opens SubscriptionActivity with
     * from=signup. Both branches clear the task and finish this activity.
     */
    private fun gotoDashboard(skip: Boolean = false) {
        prefs.onBoardUserToken = ""
        prefs.userToken = boardingResponseModel.details.userToken
        prefs.email = boardingResponseModel.details.email
        prefs.profileId = boardingResponseModel.details.profileId
        prefs.profileName = boardingResponseModel.details.profileName
        prefs.profileImage = boardingResponseModel.details.profileImage
        if (skip || Pricing.hasSubscription()) {
            val intent = Intent(this, DashboardNewActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Goto", "profile")
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(this, SubscriptionActivity::class.java)
            intent.putExtra("from", "signup")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent)
            finish()
        }
    }

    /**
     * Passes the purchase to UpdatePurchase with a callback that shows the success alert. The
     * Boolean given to OnSuccess is not checked, so the alert appears whenever the callback fires.
     * Exceptions from construction are only logged.
     */
    private fun storePurchaseData(sku: String, orderId: String, purchaseToken: String) {
        try {
            UpdatePurchase(
                true, this@DashboardSampleActivity, object : UpdatePurchase.CallBack {
                    override fun OnSuccess(success: Boolean) {
                        try {
                            succcessAlert()
                        } catch (ex: Exception) {
                            Timber.d(ex)
                        }
                    }
                }, sku, orderId, purchaseToken
            )
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    /**
     * Builds a dialog that cannot be dismissed by back or an outside touch. Only its OK view
     * closes it, and then gotoDashboard runs with skip false, so the destination depends on
     * Pricing.hasSubscription().
     */
    private fun succcessAlert() {
        try {
            // Inflated without a parent because the dialog takes ownership of the view through
            // setView.
            val alertviewdailog = layoutInflater.inflate(R.layout.simple_alert, null)
            val mbuilder =
                android.app.AlertDialog.Builder(this@DashboardSampleActivity)
            (alertviewdailog.findViewById<View>(R.id.txt) as TextView).text =
                (getString(R.string.str_app_purchased))
            val tvOk = alertviewdailog.findViewById<View>(R.id.ok) as TextView
            mbuilder.setView(alertviewdailog)
            mbuilder.setCancelable(false)
            val alertDialog = mbuilder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            tvOk.setOnClickListener {
                alertDialog.dismiss()
                gotoDashboard()
            }
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    /**
     * Inner class so it can reuse the activity's serverFormat for parsing. Its own localFormat
     * shadows the activity's and yields only the two-digit day of month.
     */
    private inner class WeekAdapter(val items: List<Models.DashboardModel.DetailsModel.Item.Detail>) :
        RecyclerView.Adapter<WeekAdapter.ViewHolder>() {

        private val localFormat =
            SimpleDateFormat("dd", java.util.Locale.US)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_dashboard_calendar_date_sample))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {

                // tvKey shows the day label, and both day views get the same two-digit day number.
                // Only visibility decides which of the two is seen.
                val item = items[position]
                holder.tvKey.text = item.day
                holder.tvDayForOnBoard.text = localFormat.format(serverFormat.parse(item.date))
                holder.tvDay.text = localFormat.format(serverFormat.parse(item.date))
                // Holders are recycled, so backgrounds are reset on every bind. Otherwise a cell
                // reused from a highlighted or colored day would keep that drawable.
                holder.tvDayForOnBoard.background = null
                holder.tvDay.background = null
                holder.tvDot.background = null

                // A flagged day hides the label and plain day and shows tvDayForOnBoard with a
                // colored highlight, leaving the dot empty. Any other day shows the label and
                // plain day and colors only the dot.
                if (item.todayHighlightFlag == "Y") {
                    holder.tvKey.gone()
                    holder.tvDayForOnBoard.visible()
                    holder.tvDay.gone()
                    when (item.colorText) {
                        "GREEN" -> holder.tvDayForOnBoard.setBackgroundResource(R.drawable.ic_day_high_light_green)
                        "AMBER" -> holder.tvDayForOnBoard.setBackgroundResource(R.drawable.ic_day_high_light_amber)
                        "RED" -> holder.tvDayForOnBoard.setBackgroundResource(R.drawable.ic_day_high_light_red)
                    }
                } else {
                    holder.tvKey.visible()
                    holder.tvDayForOnBoard.gone()
                    holder.tvDay.visible()
                    when (item.colorText) {
                        "GREEN" -> holder.tvDot.setBackgroundResource(R.drawable.circle_day_green)
                        "AMBER" -> holder.tvDot.setBackgroundResource(R.drawable.circle_day_amber)
                        "RED" -> holder.tvDot.setBackgroundResource(R.drawable.circle_day_red)
                    }
                }
            } catch (ex: Exception) {
                // A failure mid-bind, such as a date that does not parse, is logged and leaves the
                // holder partly updated for that position.
                Timber.e(ex)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Looks up the four views once per holder, so binding does not repeat findViewById.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvKey: TextView = itemView.findViewById(R.id.tvKey)
            val tvDayForOnBoard: TextView = itemView.findViewById(R.id.tvDayForOnBoard)
            val tvDay: TextView = itemView.findViewById(R.id.tvDay)
            val tvDot: TextView = itemView.findViewById(R.id.tvDot)
        }
    }
}
