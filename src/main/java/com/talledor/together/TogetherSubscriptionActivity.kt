/*
 * Shows the Together add-on screen and runs its in-app purchase. onCreate inflates the view and
 * creates a CustomBillingManager wired to billingUpdatesListener, and the purchase button starts
 * the flow for product 1010. When purchases are reported, each 1010 purchase is logged to
 * analytics, saved to prefs and passed to UpdatePurchase. UpdatePurchase's success callback shows
 * a dialog whose OK button opens DashboardNewActivity in a fresh task, and an error while handling
 * the purchase shows a failure dialog instead. Back navigation also calls gotoDefaultActivity when
 * the screen was opened from a push notification.
 */
package com.talledor.together

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.billing.CustomBillingManager
import com.talledor.billing.UpdatePurchase
import com.talledor.databinding.ActivityTogetherSubscriptionBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.home.DashboardNewActivity
import com.talledor.utils.Constants
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.fbPurchseEvent
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.localprice
import com.talledor.utils.logAdjustRevenueWithOrderId
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.google.firebase.analytics.FirebaseAnalytics
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import timber.log.Timber

class TogetherSubscriptionActivity : BaseActivity() {

    /**
     * Set in onCreate from the inflated layout; because it is lateinit, any read before that
     * throws.
     */
    private lateinit var binding: ActivityTogetherSubscriptionBinding
    /**
     * Null until onCreate builds it; the purchase tap rebuilds it if it is still null.
     */
    private var billingManager: CustomBillingManager? = null

    override fun onDestroy() {
        super.onDestroy()
    }


    var NeedPurchase = ""
    var IsUpgrade = ""
    var from = ""

    /**
     * super.onCreate and all setup sit inside one try, so a failure anywhere here is printed, the
     * rest of the setup is skipped, and nothing is rethrown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityTogetherSubscriptionBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setupSlider()

            NativeUtils.logBranchEvent(this, BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(), "Together")
            // Its listener calls queryPurchases once the billing client reports that setup has
            // finished.
            billingManager = CustomBillingManager(this, billingUpdatesListener);
            // Label is the add_on string, a space, then localprice.together.
            binding.tvTogetherButton.setText(getString(R.string.add_on) + " " + localprice.together)
            event("together_addon")
            CIOScreenView("together_addon")

            binding.imageBack.setOnClickListener {
                // The back arrow goes through this class's onBackPressed override, so it also
                // applies the push-notification redirect.
                onBackPressed()
            }
            binding.rlPurchase.setOnClickListener {
                try {
                    // Reset to N on every tap, before the purchase starts; it is set to N again
                    // once a 1010 purchase is recorded.
                    prefs.togetherUpdated = "N";

                    // When the manager is missing, this tap only creates it; no purchase flow
                    // starts until the next tap.
                    if (billingManager == null) {
                        billingManager = CustomBillingManager(this, billingUpdatesListener);
                    } else {
                        // Product 1010 as a one-time INAPP item; onOurPurchasesUpdated acts only
                        // on this same id.
                        billingManager!!.initiatePurchaseFlow("1010", BillingClient.SkuType.INAPP);
                        NativeUtils.logBranchEvent(
                            this,
                            BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                            "Together",
                            "1010"
                        )
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace();
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Initialized when the activity is constructed, before onCreate runs, so passing it to
     * CustomBillingManager there never passes null.
     */
    private val billingUpdatesListener: CustomBillingManager.BillingUpdatesListener =
        object : CustomBillingManager.BillingUpdatesListener {
            override fun onBillingClientSetupFinished() {
                // Once the billing client is ready, asks it for the user's current purchases.
                if (billingManager != null) billingManager!!.queryPurchases()
            }

            // Consume results are ignored by this screen.
            override fun onConsumeFinished(purchaseToken: String?, result: Int) {

            }

            override fun onOurPurchasesUpdated(
                billingResult: BillingResult?,
                purchases: List<Purchase>?
            ) {

                try {
                    // A null or empty list does nothing; every sku of every purchase is checked,
                    // so a purchase is handled once for each 1010 entry it lists.
                    if (purchases != null && purchases.size > 0) {
                        for (purchase in purchases) {
                            for (sku in purchase.skus) {
                                when (sku) {
                                    "1010" -> {
                                        try {
                                            // orderId may be null; the orderId!! below then
                                            // throws, the inner catch shows failureAlert, and
                                            // nothing is saved to prefs or passed to
                                            // UpdatePurchase.
                                            var orderId = purchase.orderId
                                            val purchaseToken = purchase.purchaseToken
                                            event("purchase_together")
                                            logAdjustRevenueWithOrderId(
                                                Constants.together_addon_purchase,
                                                "together_addon_purchase",
                                                localprice.localCurrencyType,
                                                localprice.togetherMicros.toDouble(),
                                                orderId!!,
                                                sku,
                                                purchaseToken,
                                            )
                                            // Receives the raw orderId, before the blank check
                                            // below replaces it.
                                            fbPurchseEvent(
                                                "fb_mobile_purchase",
                                                "together_addon_purchase",
                                                localprice.localCurrencyType,
                                                localprice.togetherMicros.toDouble(),
                                                orderId,
                                                sku,
                                                "",
                                                true
                                            )

                                            // A blank id, such as one made only of spaces or
                                            // control characters, becomes PromoCodePurchase for
                                            // prefs and storePurchaseData; the analytics calls
                                            // above got the original.
                                            if (orderId.trim { it <= ' ' }.isEmpty()) orderId = "PromoCodePurchase"
                                            // User properties record the Pricing flags as they are
                                            // when this callback runs, each as Y or N.
                                            val mFirebaseAnalytics: FirebaseAnalytics =
                                                FirebaseAnalytics.getInstance(this@TogetherSubscriptionActivity)
                                            mFirebaseAnalytics.setUserId(prefs.email)
                                            mFirebaseAnalytics.setUserProperty(
                                                "emailId",
                                                prefs.email
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "userToken",
                                                prefs.userToken
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_LifeTime",
                                                if (Pricing.lifeTime) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Yearly",
                                                if (Pricing.yearly) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Yearly_Trial",
                                                if (Pricing.yearlyFreeTrial) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Monthly",
                                                if (Pricing.monthly) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Panchapakshi",
                                                if (Pricing.personalizedTiming) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Panchak",
                                                if (Pricing.pachak) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Together",
                                                if (Pricing.together) "Y" else "N"
                                            )

                                            // Saved locally before the server update, so prefs
                                            // hold the last 1010 purchase even if UpdatePurchase
                                            // throws.
                                            prefs.productId = sku;
                                            prefs.orderId = orderId;
                                            prefs.purchaseToken = purchaseToken
                                            prefs.togetherUpdated = "N"
                                            // Hands the purchase to UpdatePurchase; its success
                                            // callback shows the purchased dialog.
                                            storePurchaseData(sku, orderId, purchaseToken)
                                        } catch (e: Exception) {
                                            // Any exception while handling this purchase,
                                            // including a null orderId, shows the parse-failure
                                            // dialog and is logged.
                                            failureAlert()
                                            Timber.d(e)
                                        }
                                    }

                                    else -> {
                                        // Other product ids are only printed and otherwise
                                        // ignored.
                                        println(":// purhcase error")
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Catches failures outside a single purchase's handling, such as reading the
                    // list or its skus; they are only printed.
                    e.printStackTrace()
                }
            }
        }

    /**
     * Shows msg in a plain dialog whose single OK button just closes it.
     */
    fun alert(msg: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg)
        builder.setNeutralButton(getString(R.string.str_ok), null)
        builder.create().show()
    }

    /**
     * super handles the back press first; then, only when the launching intent has from =
     * pushNotification, gotoDefaultActivity(this) also runs.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (intent != null && intent.hasExtra("from") && intent.getStringExtra("from") == "pushNotification") {
            gotoDefaultActivity(this)
        }
    }

    /**
     * Shows str_failed_parse in the shared custom alert layout; back and outside touches can't
     * cancel the dialog, so OK is the only way to close it.
     */
    private fun failureAlert() {
        try {
            val view = layoutInflater.inflate(R.layout.layout_custom_common_alert, null)
            val builder = AlertDialog
                .Builder(this)
            (view.findViewById(R.id.txt) as TextView).text = getString(R.string.str_failed_parse)
            val tvOk = view.findViewById(R.id.ok) as TextView


            builder.setView(view)
            builder.setCancelable(false)
            val dialog = builder
                .create()
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            tvOk.setOnClickListener(View.OnClickListener { view ->
                dialog.dismiss()
            })
            // A transparent window background means only the inflated layout's own background is
            // drawn.
            val window = dialog.window
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    /**
     * The status passed to OnSuccess is not checked, so the success dialog appears whenever the
     * callback fires; errors thrown while constructing UpdatePurchase are only logged, with no
     * failure dialog.
     */
    private fun storePurchaseData(
        productId: String,
        orderId: String,
        purchaseToken: String,
    ) {
        try {
            UpdatePurchase(
                true,
                this,
                object : UpdatePurchase.CallBack {
                    override fun OnSuccess(status: Boolean) {
                        try {
                            succcessAlert()
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }

                },
                productId,
                orderId,
                purchaseToken,
            )
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Hides the progress HUD, then shows the purchased message with its header image made visible;
     * as with failureAlert, only OK can close it.
     */
    private fun succcessAlert() {
        try {
            ProgressHUD.hide()
            val view = layoutInflater.inflate(R.layout.layout_custom_common_alert, null)
            val builder = AlertDialog
                .Builder(this)
            (view.findViewById(R.id.txt) as TextView).text = getString(R.string.str_together_purchased)
            val tvOk = view.findViewById(R.id.ok) as TextView
            val imgHeader = view.findViewById(R.id.imgHeader) as ImageView
            visible(imgHeader)

            builder.setView(view)
            builder.setCancelable(false)
            val dialog = builder
                .create()
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            tvOk.setOnClickListener(View.OnClickListener { view ->
                dialog.dismiss()
                // OK replaces the whole back stack with the dashboard and finishes this screen.
                val intent = Intent(this, DashboardNewActivity::class.java)
                // CLEAR_TASK only takes effect together with NEW_TASK, which is added below; the
                // order of the addFlags calls does not matter because the flags are OR-ed
                // together.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            })
            val window = dialog.window
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only forwards to the base class; no request code is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
