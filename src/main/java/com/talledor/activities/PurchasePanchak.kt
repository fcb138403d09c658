/*
 * Sells the Panchak add-on as a one-time in-app product: the screen shows its local price, starts
 * the billing flow when the button is tapped, and records a completed purchase. A purchase can
 * arrive through the billing listener or as purchase JSON in onActivityResult. Either path logs
 * analytics, saves product id, order id and token in prefs, then calls storePurchaseData, whose
 * callback shows a success dialog that leads to the dashboard. An exception while handling a
 * matched purchase shows failureAlert instead. The billingManager field is shared by onCreate, the
 * buy button and the listener.
 */
package com.talledor.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.talledor.R
import com.talledor.billing.CustomBillingManager
import com.talledor.billing.UpdatePurchase
import com.talledor.databinding.ActivityBuyPanchakBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.home.DashboardNewActivity
import com.talledor.utils.Constants
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.bundle2string
import com.talledor.utils.event
import com.talledor.utils.fbPurchseEvent
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.localprice
import com.talledor.utils.logAdjustRevenueWithOrderId
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.talledor.utils.CIOScreenView
import com.google.firebase.analytics.FirebaseAnalytics
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import org.json.JSONObject
import timber.log.Timber

class PurchasePanchak : BaseActivity() {

    /**
     * Created in onCreate. It is only null here if that construction failed, and then the buy
     * button rebuilds it.
     */
    private var billingManager: CustomBillingManager? = null

    var NeedPurchase = ""
    var IsUpgrade = ""
    var from = ""
    private lateinit var binding: ActivityBuyPanchakBinding

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Purchase events from CustomBillingManager come through this listener. Its methods use
     * this@PurchasePanchak for context, so it depends on the activity instance that holds it.
     */
    private val billingUpdatesListener = object : CustomBillingManager.BillingUpdatesListener {
        override fun onBillingClientSetupFinished() {
            // Asks for existing purchases as soon as the billing client is ready, instead of
            // waiting for a new purchase.
            billingManager?.queryPurchases()
        }

        // Left empty: this screen never asks for a consume, so it has no consume result to handle.
        override fun onConsumeFinished(token: String?, result: Int) {
        }

        override fun onOurPurchasesUpdated(
            billingResult: BillingResult?,
            purchases: List<Purchase>?
        ) {
            try {
                // A null or empty list does nothing, so no dialog appears.
                if (purchases != null && purchases.size > 0) {
                    for (purchase in purchases) {
                        // Each SKU of each purchase is checked separately. Only "1084", the id
                        // passed to initiatePurchaseFlow below, is handled. Every other SKU only
                        // prints a message.
                        for (s in purchase.skus) {
                            when (s) {
                                // Panchak add-on product id
                                "1084" -> {
                                    try {
                                        // For Analytics
                                        event("purchase_panchak")
                                        // A null orderId becomes "", which the whitespace check
                                        // below turns into the promo placeholder.
                                        var orderID = purchase.orderId ?: ""
                                        val purchaseToken = purchase.purchaseToken
                                        // The Adjust and Facebook revenue events get the order id
                                        // before it is normalised. An empty id is passed to them
                                        // as "" and not as "PromoCodePurchase".
                                        logAdjustRevenueWithOrderId(
                                            Constants.panchak_addon_purchase,
                                            "panchak_addon_purchase",
                                            localprice.localCurrencyType,
                                            localprice.panchakMicros.toDouble(),
                                            orderID,
                                            s, purchaseToken
                                        )
                                        fbPurchseEvent(
                                            "fb_mobile_purchase",
                                            "panchak_addon_purchase",
                                            localprice.localCurrencyType,
                                            localprice.panchakMicros.toDouble(),
                                            orderID,
                                            s, "", true
                                        )
                                        // filtered is used only as a test and orderID keeps any
                                        // spaces it had. For example, " \n" filters to "" and
                                        // becomes "PromoCodePurchase", while "GPA.1-2 " keeps its
                                        // trailing space.
                                        val filtered =
                                            orderID.filterNot { it.code <= 32 }
                                        if (filtered == "") {
                                            orderID = "PromoCodePurchase"
                                        }
                                        // User properties use the current Pricing flags, mapped to
                                        // "Y" or "N". Purchased_Panchak shows whatever
                                        // Pricing.pachak holds before this purchase is stored.
                                        val mFirebaseAnalytics =
                                            FirebaseAnalytics.getInstance(this@PurchasePanchak)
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
                                        // Prefs are written before the server update, so they hold
                                        // this purchase even if storePurchaseData fails.
                                        prefs.productId = s
                                        prefs.orderId = orderID
                                        prefs.purchaseToken = purchaseToken
                                        prefs.pachakUpdated = "N"
                                        // The purchase token goes into the parameter named planId.
                                        storePurchaseData(s, orderID, purchaseToken)

                                    } catch (e: Exception) {
                                        // Only errors inside the "1084" branch show the failure
                                        // dialog. The outer catch below only prints the stack
                                        // trace.
                                        failureAlert()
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
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    /**
     * Everything, including super.onCreate, is inside one try, so an exception here is printed and
     * the code after the failing step does not run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // The binding is inflated and set as content before any findViewById call, because
            // those lookups search this content view.
            binding = ActivityBuyPanchakBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setupSlider()
            NativeUtils.logBranchEvent(
                this,
                BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(),
                "Panchak"
            )
            event("panchak_grid_addon")
            CIOScreenView("panchak_grid_addon")
            billingManager = CustomBillingManager(this, billingUpdatesListener)

            // The label joins the add_on string and localprice.panchak with one space.
            findViewById<TextView>(R.id.tvBuyNow).text =
                getString(R.string.add_on) + " " + localprice.panchak

            // Both "not now" and close go through onBackPressed, so they get the same
            // push-notification redirect.
            findViewById<View>(R.id.tvNotNow).setOnClickListener { onBackPressed() }
            findViewById<View>(R.id.img_close).setOnClickListener { onBackPressed() }

            binding.layButton.setOnClickListener {
                try {
                    // Reset before each purchase attempt, the same way the listener resets it.
                    prefs.pachakUpdated = "N"
                    // If the manager is missing, this tap only creates it and no purchase flow
                    // starts. The user must tap again.
                    if (billingManager == null) {
                        billingManager = CustomBillingManager(this, billingUpdatesListener)
                    } else {
                        // "1084" with type "inapp" must match the SKU the listener checks. If they
                        // differ, the purchase is ignored.
                        billingManager?.initiatePurchaseFlow(
                            "1084",
                            "inapp"
                        )
                        NativeUtils.logBranchEvent(
                            this,
                            BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                            "Panchak",
                            "1084"
                        )
                        event(BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun alert(message: String) {

        // The neutral button has a null listener, so the dialog's standard button behaviour closes
        // it.
        val ab = AlertDialog.Builder(this)
        ab.setMessage(message)
        ab.setNeutralButton(
            getString(R.string.str_ok),
            null
        )
        ab.create().show()

    }

    /**
     * super runs first and does the normal back handling. After that, a launch whose "from" extra
     * equals "pushNotification" also opens the default activity. A missing or different extra does
     * nothing more.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (intent != null) {
            if (intent.hasExtra("from")) {
                if (intent.getStringExtra("from") == "pushNotification") {
                    gotoDefaultActivity(this)
                }
            }

        }
    }

    /**
     * The dialog cannot be cancelled by the back key or an outside tap. Only its OK button
     * dismisses it.
     */
    private fun failureAlert() {
        try {
            val dialogView =
                layoutInflater.inflate(R.layout.layout_custom_common_alert, null)
            val dialogBuilder = AlertDialog.Builder(this)
            val alertTextView = dialogView.findViewById<TextView>(R.id.txt)
            alertTextView.text = (getString(R.string.str_failed_parse))
            val confirmBtn = dialogView.findViewById<TextView>(R.id.ok)
            dialogBuilder.setView(dialogView)
            dialogBuilder.setCancelable(false)
            val alertDialog2 = dialogBuilder.create()
            alertDialog2.setCancelable(false)
            alertDialog2.setCanceledOnTouchOutside(false)
            alertDialog2.show()

            confirmBtn.setOnClickListener {
                alertDialog2.dismiss()
            }

            val window: Window? = alertDialog2.window
            // A transparent window background lets only the custom layout's own drawing show.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * The third argument is the purchase token, passed through under the name planId.
     */
    private fun storePurchaseData(productId: String, orderID: String, planId: String) {
        try {
            UpdatePurchase(
                true,
                this,
                object : UpdatePurchase.CallBack {
                    // The success dialog is shown on every OnSuccess call, whatever isSuccess
                    // holds.
                    override fun OnSuccess(isSuccess: Boolean) {
                        try {
                            succcessAlert()
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                },
                productId, orderID, planId
            )
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    /**
     * Hides any ProgressHUD still showing, then shows the shared alert layout with its header
     * image made visible.
     */
    private fun succcessAlert() {
        try {
            ProgressHUD.hide()
            val dialogView =
                layoutInflater.inflate(R.layout.layout_custom_common_alert, null)
            val dialogBuilder = AlertDialog.Builder(this)
            val alertTextView = dialogView.findViewById<TextView>(R.id.txt)
            alertTextView.text = (getString(R.string.str_panchak_purchased))
            val confirmBtn = dialogView.findViewById<TextView>(R.id.ok)
            val imageView = dialogView.findViewById<ImageView>(R.id.imgHeader)
            imageView.visible()
            dialogBuilder.setView(dialogView)
            dialogBuilder.setCancelable(false)
            val alertDialog2 = dialogBuilder.create()
            alertDialog2.setCancelable(false)
            alertDialog2.setCanceledOnTouchOutside(false)
            alertDialog2.show()
            confirmBtn.setOnClickListener {
                alertDialog2.dismiss()
                val i = Intent(this, DashboardNewActivity::class.java)
                // CLEAR_TASK only takes effect together with NEW_TASK. With both, the dashboard
                // becomes the only activity in a fresh task, and finish() closes this screen.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Handles purchase data returned as an activity result. Results other than RESULT_OK are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val purchaseData = data?.getStringExtra("INAPP_PURCHASE_DATA")
            try {
                // Only logs the extras. It has its own try so a logging error cannot stop the
                // parsing below.
                Timber.d("PURCHASED_JSON = %s", bundle2string(data?.extras))
            } catch (e: Exception) {
                Timber.d(e)
            }
            try {
                // getString throws if "productId" or "purchaseToken" is missing. Control then goes
                // to the catch, which shows failureAlert.
                val jo = JSONObject(purchaseData)
                val productId = jo.getString("productId")
                // optString returns "" for a missing key, so an absent order id falls into the
                // placeholder case. The null check only satisfies the nullable type.
                var orderID = jo.optString("orderId")
                // Char.toInt() gives the character code, so this is the same rule as in the
                // listener: codes 32 and below are stripped for the test only.
                val filtered = orderID?.filterNot { it.toInt() <= 32 }
                if (filtered == null || filtered == "") {
                    orderID = "PromoCodePurchase"
                }
                val planId = jo.getString("purchaseToken")
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                mFirebaseAnalytics.setUserId(prefs.email)
                mFirebaseAnalytics.setUserProperty("emailId", prefs.email)
                mFirebaseAnalytics.setUserProperty("userToken", prefs.userToken)
                mFirebaseAnalytics.setUserProperty(
                    "Purchased_LifeTime",
                    if (Pricing.lifeTime) "Y" else "N"
                )
                mFirebaseAnalytics.setUserProperty("Purchased_Yearly", if (Pricing.yearly) "Y" else "N")
                mFirebaseAnalytics.setUserProperty("Purchased_Yearly_Trial",
                    if (Pricing.yearlyFreeTrial) "Y" else "N")
                mFirebaseAnalytics.setUserProperty(
                    "Purchased_Monthly",
                    if (Pricing.monthly) "Y" else "N"
                )
                mFirebaseAnalytics.setUserProperty("Purchased_Panchapakshi", if (Pricing.personalizedTiming) "Y" else "N")
                mFirebaseAnalytics.setUserProperty("Purchased_Panchak", if (Pricing.pachak) "Y" else "N")
                // This path logs a Branch event priced from localprice.panchak2, not the micros
                // value used by the listener. It sends no Adjust or Facebook event.
                NativeUtils.branchEvent(
                    this,
                    localprice.panchak2.toDouble(),
                    "Panchak",
                    productId,
                    orderID,
                    false
                )
                // Unlike the listener, this path leaves prefs.pachakUpdated unchanged. It stores
                // the three values and then calls storePurchaseData.
                prefs.productId = productId
                prefs.orderId = orderID
                prefs.purchaseToken = planId
                storePurchaseData(productId, orderID, planId)

            } catch (e: Exception) {
                failureAlert()
                Timber.d(e)
            }
        }
    }
}
