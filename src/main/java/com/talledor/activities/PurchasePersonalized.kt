/*
 * Runs a paid add-on screen for in-app product "1009". It starts the purchase through
 * CustomBillingManager and handles a finished purchase in either of two ways: the billing
 * listener's onOurPurchasesUpdated, or the INAPP_PURCHASE_DATA JSON returned to onActivityResult.
 * Both paths log revenue and analytics, write the product, order and token to prefs, and pass them
 * to storePurchaseData. storePurchaseData shows the success dialog only through the UpdatePurchase
 * callback. The "PageName" extra chooses the banner texts and the names of the events logged, and
 * the "from" extra decides what happens after Back.
 */
package com.talledor.activities

import android.annotation.SuppressLint
import android.app.Activity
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
import com.talledor.billing.UpdatePurchase
import com.talledor.databinding.ActivityBuyPersonalizedBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.home.DashboardNewActivity
import com.talledor.utils.CIOScreenView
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
import com.facebook.appevents.AppEventsConstants
import com.google.firebase.analytics.FirebaseAnalytics
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import org.json.JSONObject
import timber.log.Timber

/**
 * The screen is driven by two extras: "PageName" sets the texts and event names, and "from" is
 * read again on every back press.
 */
class PurchasePersonalized : BaseActivity() {
    private lateinit var binding: ActivityBuyPersonalizedBinding
    var NeedPurchase = ""
    var IsUpgrade = ""
    var from = ""
    /**
     * Holds the "PageName" extra, or "" when it is absent. It is reused as the label of the
     * INITIATE_PURCHASE event when the buy button is tapped.
     */
    var pageName = ""
    /**
     * Declared before billingManager because onCreate and the buy button pass this same object
     * into each CustomBillingManager they create.
     */
    private val billingUpdatesListener:com.talledor.billing.CustomBillingManager.BillingUpdatesListener = object:com.talledor.billing.CustomBillingManager.BillingUpdatesListener {
        override fun onBillingClientSetupFinished() {
            println(":// purchase onBillingClientSetupFinished")
            // As soon as the client is ready, asks the manager to query purchases. The ?. operator
            // skips the call while the field is still null.
            billingManager?.queryPurchases()
        }

        // billingResult is ignored. A null or empty list does nothing, and every SKU of every
        // purchase is checked on its own.
        override fun onOurPurchasesUpdated(billingResult: BillingResult?, purchases: List<Purchase>?) {
            try {
                if (purchases != null && purchases.size > 0) {
                    for (purchase in purchases) {
                      for (skuObj in purchase.skus) {
                                when(skuObj) {
                                    "1009" -> {
                                        // This try sits inside the SKU loop, so a failure on one
                                        // "1009" SKU shows failureAlert and the loop still moves
                                        // on to the next SKU.
                                        try {


                                                event("purchase_panchapakshi")
                                                // A null orderId becomes "". The revenue and
                                                // purchase events below are sent with this raw
                                                // value, and the promo replacement further down
                                                // happens only after them.
                                                var orderID = purchase.orderId ?: ""
                                                val purchaseToken = purchase.purchaseToken
                                                // The revenue comes from the cached local price
                                                // micros converted to Double, not from any price
                                                // carried by the Purchase object.
                                                logAdjustRevenueWithOrderId(Constants.panchapakshi_addon_purchase, "panchapakshi_addon_purchase", localprice.localCurrencyType, localprice.panchapakshiMicros.toDouble(), orderID!!, skuObj, purchaseToken)

                                                fbPurchseEvent(
                                                    AppEventsConstants.EVENT_NAME_PURCHASED,
                                                    "panchapakshi_addon_purchase",
                                                    localprice.localCurrencyType,
                                                    localprice.panchapakshiMicros.toDouble(),
                                                    orderID,
                                                    skuObj,
                                                    "",
                                                    true
                                                )
                                                // A blank order id marks a promo code purchase
                                                if (orderID.trim { it <= ' ' } == "") {
                                                    orderID = "PromoCodePurchase"
                                                }
                                                // This block never sets Pricing.personalizedTiming,
                                                // so "Purchased_Panchapakshi" reports whatever that
                                                // flag already held.
                                                val firebaseAnalytics =
                                                    FirebaseAnalytics.getInstance(this@PurchasePersonalized)
                                                firebaseAnalytics.setUserId(prefs.email)
                                                firebaseAnalytics.setUserProperty(
                                                    "emailId",
                                                    prefs.email
                                                )
                                                firebaseAnalytics.setUserProperty(
                                                    "userToken",
                                                    prefs.userToken
                                                )
                                                firebaseAnalytics.setUserProperty(
                                                    "Purchased_LifeTime",
                                                    if (Pricing.lifeTime) "Y" else "N"
                                                )
                                                firebaseAnalytics.setUserProperty(
                                                    "Purchased_Yearly",
                                                    if (Pricing.yearly) "Y" else "N"
                                                )
                                                firebaseAnalytics.setUserProperty(
                                                    "Purchased_Yearly_Trial",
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

                                                // The prefs are written before storePurchaseData, so
                                                // the product, order and token stay saved even if
                                                // the later upload never succeeds.
                                                prefs.productId = skuObj
                                                prefs.orderId = orderID
                                                prefs.purchaseToken = purchaseToken
                                                // Reset to "N" here, the same value the buy button
                                                // writes before starting the flow.
                                                prefs.personalizedUpdated = "N"
                                                storePurchaseData(skuObj, orderID, purchaseToken)
                                            } catch (e: Exception) {
                                                failureAlert()
                                                Timber.d(e)
                                            }


                                    }
                                    else -> {
                                        // Any SKU other than "1009" is only printed and is not
                                        // stored or reported.
                                        println(":// purhcase error")
                                    }
                                }
                        }
                    }
                }

            } catch (e: Exception) {
                // Catches failures outside the per-SKU try, such as reading purchase.skus; those
                // are only printed and show no dialog.
                e.printStackTrace()
            }
        }
        // Left empty: this screen reacts to no consume result.
        override fun onConsumeFinished(token: String?, result: Int) {

        }
    }

    /**
     * Created in onCreate. The buy button creates it again if it is ever null.
     */
    private var billingManager: com.talledor.billing.CustomBillingManager? = null


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSlider()
        binding = ActivityBuyPersonalizedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The manager is built after setContentView, so the alert dialogs that its callbacks open
        // have a laid-out window behind them.
        billingManager = com.talledor.billing.CustomBillingManager(this, billingUpdatesListener)
        val tv_titile = findViewById<TextView>(R.id.tvTitle)
        val tv_content = findViewById<TextView>(R.id.text_content)
        val img_banner = findViewById<ImageView>(R.id.img_banner)
        // Only "TimingGrid" and "Now" replace the layout's texts and banner with the timing grid
        // versions and log a "Timing Grid" view. Any other value, or no extra at all, logs
        // "Panchapakshi" and keeps the layout's own texts. Example: PageName "Now" gives the
        // timing grid banner here and the "now_addon" events below.
        if (intent != null && intent.hasExtra("PageName") &&
            (intent.getStringExtra("PageName") == "TimingGrid" || intent.getStringExtra("PageName") == "Now")) {
                NativeUtils.logBranchEvent(
                    this,
                    BRANCH_STANDARD_EVENT.VIEW_ITEM.name,
                    "Timing Grid",
                )
                tv_titile.text = getString(R.string.timing_grid_add_on_title)
                tv_content.text = getString(R.string.timing_grid_add_on)
                img_banner.setImageResource(R.drawable.ic_timinggrid_banner)
        } else {
                NativeUtils.logBranchEvent(
                    this, BRANCH_STANDARD_EVENT.VIEW_ITEM.name,
                    "Panchapakshi"
                )
        }

        // The default "" matches none of the three branches, so no screen event is logged.
        pageName = intent.getStringExtra("PageName") ?: ""
        try {
            System.out.println(":// pageName $pageName")
            if(pageName != null && pageName.equals("Now")){
                event("now_addon")
                CIOScreenView("now_addon")
            }else if(pageName != null && pageName.equals("TimingGrid")){
                event("timing_grid_addon")
                CIOScreenView("timing_grid_addon")
            }else if(pageName != null && pageName.equals("Panchapakshi")){
                event("panchapakshi_addon")
                CIOScreenView("panchapakshi_addon")
            }

        }catch (e:Exception){
            Timber.e(e.message)
        }
        // The button label joins the add_on string and the cached local price text with a space.
        findViewById<TextView>(R.id.tvBuyNow).text =
            getString(R.string.add_on) + " " + localprice.panchapakshi
        val con = this
        // Not Now and the close icon both go through onBackPressed, so the pushNotification
        // redirect applies to them as well.
        findViewById<View>(R.id.tvNotNow).setOnClickListener { view: View? -> con.onBackPressed() }
        findViewById<View>(R.id.img_close).setOnClickListener { view: View? -> con.onBackPressed() }
        binding.layButton.setOnClickListener {
            try
            {
                prefs.personalizedUpdated = "N"
                // If the manager is null, this tap only creates a new one and starts no purchase.
                // The flow for INAPP SKU "1009" starts only when a manager already exists. The
                // INITIATE_PURCHASE event is logged in both cases.
                if (billingManager == null) billingManager =
                    com.talledor.billing.CustomBillingManager(this, billingUpdatesListener) else billingManager?.initiatePurchaseFlow(
                    "1009",
                    BillingClient.SkuType.INAPP
                )
                NativeUtils.logBranchEvent(this, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.name, pageName, "1009"
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows msg in a plain dialog; the OK button has a null listener, so it only closes the
     * dialog.
     */
    fun alert(msg: String?) {
        val alert = AlertDialog.Builder(this)
        alert.setMessage(msg)
        alert.setNeutralButton(getString(R.string.str_ok), null)
        alert.create().show()
    }

    /**
     * The normal back handling runs first. gotoDefaultActivity is called only when the "from"
     * extra is exactly "pushNotification"; any other value, or no extra, gets the plain back
     * behavior.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (intent != null && intent.hasExtra("from")) {
            if (intent.getStringExtra("from") == "pushNotification") {
                gotoDefaultActivity(this)
            }
        }
    }

    /**
     * Shows the str_failed_parse message in the shared custom alert layout. Back presses and
     * touches outside are disabled, so only the OK view closes it, and the transparent window
     * background lets the layout's own shape show.
     */
    private fun failureAlert() {
        try {
            @SuppressLint("InflateParams") val troubleView =
                layoutInflater.inflate(R.layout.layout_custom_common_alert, null)
            val alert = AlertDialog.Builder(this)
            (troubleView.findViewById<View>(R.id.txt) as TextView).text =
                getString(R.string.str_failed_parse)
            val pro_ok = troubleView.findViewById<TextView>(R.id.ok)
            alert.setView(troubleView)
            alert.setCancelable(false)
            val loading = alert.create()
            loading.setCancelable(false)
            loading.setCanceledOnTouchOutside(false)
            loading.show()
            pro_ok.setOnClickListener { loading.dismiss() }
            val window = loading.window
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Constructing UpdatePurchase is the whole call; the instance is not kept. A null order id is
     * sent as "".
     */
    private fun storePurchaseData(
        product_id: String,
        order_id: String?,
        purchase_token: String
    ) {
        try {
            val updatePurchase =
                UpdatePurchase(true, this, object: UpdatePurchase.CallBack {
                    // succcessAlert runs whatever the success value is.
                    override fun OnSuccess(success: Boolean) {
                        try {
                            succcessAlert()
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                }, product_id, order_id ?: "", purchase_token)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Hides the progress HUD, then shows the same custom layout as failureAlert with the
     * purchased-timing text and a visible header image. This dialog can also be closed only
     * through OK.
     */
    private fun succcessAlert() {
        try {
            ProgressHUD.hide()
            @SuppressLint("InflateParams") val troubleView =
                layoutInflater.inflate(R.layout.layout_custom_common_alert, null)
            val alert = AlertDialog.Builder(this)
            (troubleView.findViewById<View>(R.id.txt) as TextView).text =
                getString(R.string.str_personalized_timing_purchased)
            val pro_ok = troubleView.findViewById<TextView>(R.id.ok)
            val imgHeader = troubleView.findViewById<ImageView>(R.id.imgHeader)
            visible(imgHeader)
            alert.setView(troubleView)
            alert.setCancelable(false)
            val loading = alert.create()
            loading.setCancelable(false)
            loading.setCanceledOnTouchOutside(false)
            loading.show()
            val context = this
            pro_ok.setOnClickListener { v: View? ->
                loading.dismiss()
                val intent = Intent(context, DashboardNewActivity::class.java)
                // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK.
                // Together they make the dashboard the only activity in a fresh task, and finish
                // then closes this screen as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only RESULT_OK is handled; any other result code leaves the screen unchanged without a
     * message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val purchaseData = data?.getStringExtra("INAPP_PURCHASE_DATA")
            try {
                // The extras dump is logged in its own try, so a failure there cannot block the
                // parsing below.
                val m = data?.extras
                val purchaseDataBn = bundle2string(m)
                Timber.d("PURCHASED_JSON = %s", purchaseDataBn)
            } catch (e: Exception) {
                Timber.d(e)
            }
            try {
                val purchasedJson = JSONObject(purchaseData)
                // productId and purchaseToken use getString, which throws when either key is
                // missing and so leads to failureAlert. orderId uses optString, which returns ""
                // when it is absent. Example: {"productId":"1009","purchaseToken":"t"} leaves
                // order_id as "PromoCodePurchase".
                val product_id = purchasedJson.getString("productId")
                var order_id = purchasedJson.optString("orderId")
                order_id = if (order_id == null || order_id.trim { it <= ' ' } == "") {
                    "PromoCodePurchase"
                } else {
                    order_id
                }
                val purchase_token = purchasedJson.getString("purchaseToken")
                // These properties are set before Pricing.personalizedTiming is turned on below,
                // so "Purchased_Panchapakshi" still carries the earlier value.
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
                    "Purchased_Yearly_Trial",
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


                event("panchapakshi_addon_buy_now")
                // Unlike the listener path, this event uses the panchapakshi2 price and receives
                // the order id after the promo replacement.
                NativeUtils.branchEvent(
                    this, localprice.panchapakshi2.toDouble(), "Panchapakshi",
                    product_id, order_id, false
                )


                // The match ignores case, so "1009" in any letter case unlocks the flag. Other
                // product ids are still written to prefs and passed to storePurchaseData.
                if (product_id.equals("1009", ignoreCase = true))
                {
                    Pricing.personalizedTiming = true
                }



                prefs.productId = product_id
                prefs.orderId = order_id
                prefs.purchaseToken = purchase_token
                storePurchaseData(product_id, order_id, purchase_token)
                // The last notification update time is reset to 0 just before
                // setLocalNotifications is called with an empty string.
                prefs.localNotificationLastUpdateTimeStamp = 0
                NativeUtils.setLocalNotifications("")

            } catch (e: Exception) {
                failureAlert()
                Timber.d(e)
            }
        }
    }
}
