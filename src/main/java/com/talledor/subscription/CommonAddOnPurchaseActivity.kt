/*
 * Sells one in-app add-on, whose id and title come from the launching intent, through Google Play
 * Billing. onCreate builds a BillingClient and a CustomBillingManager. Once the client connects,
 * it fetches the add-on's price for the buy button and hands every in-app history token to the
 * manager for consuming. The buy button starts the manager's purchase flow. A matching PURCHASED
 * result is saved to prefs and reported through UpdatePurchase, then purchases are reloaded
 * through GetPurchasedItemsNew, and a success dialog closes the screen with RESULT_OK.
 */
package com.talledor.subscription

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.billing.CustomBillingManager
import com.talledor.billing.UpdatePurchase
import com.talledor.databinding.ActivityCommonAddOnPurchaseBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.utils.GetPurchasedItemsNew
import com.talledor.utils.L
import com.talledor.utils.localprice
import com.talledor.utils.prefs
import com.talledor.utils.visible
import timber.log.Timber

class CommonAddOnPurchaseActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initViews runs; touching it earlier throws because it is
     * lateinit.
     */
    private lateinit var _binding: ActivityCommonAddOnPurchaseBinding
    /**
     * Created in initBilling, or in the buy click if still null, and destroyed in onDestroy.
     */
    private var billingManager: CustomBillingManager? = null
    /**
     * Read from the "productId" extra and empty when absent. It is the only SKU in the price query
     * and the one SKU that onOurPurchasesUpdated accepts.
     */
    private var productId: String = ""
    private var productTitle: String = ""
    /**
     * Separate from the manager's own client; it serves the price and history queries, and
     * purchase updates on it go to purchasesUpdatedListener.
     */
    private var billingClient: BillingClient? = null

    /**
     * super runs first; an exception from it or from the manager's destroy is logged and not
     * rethrown.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            if (billingManager != null) billingManager?.destroy()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Its billingResult and purchases arguments are never read; each update only triggers a SUBS
     * purchase-history query whose outcome is logged.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->

        //called after response from google
        if (billingClient != null)
            billingClient?.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS) { result, records ->
                if (billingClient == null) {
                    L.e(
                        "error", "Store recovery failed, mBillingClient is null."
                    )
                    return@queryPurchaseHistoryAsync
                }

                // On any non-OK code the records are not examined.
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    L.e(
                        "error", "Query purchase history failed. " + result.responseCode
                    )
                    return@queryPurchaseHistoryAsync
                }

                if (records != null && records.size > 0) {
                    println("purchased items " + records.size)

                    for (record in records) {
                        for (skuName in record.skus) {

                            var purchasePayload = record.developerPayload

                            if (!"null".equals(purchasePayload, ignoreCase = true)
                                && purchasePayload.isNotEmpty()
                            ) {
                            }
                        }
                    }
                } else {
                    L.m("purchase", "Purchase history is empty.")
                }
            }
    }

    /**
     * Passed to CustomBillingManager, which calls these methods on setup, consume and purchase
     * events.
     */
    private val billingUpdatesListener = object : CustomBillingManager.BillingUpdatesListener {
        override fun onConsumeFinished(token: String?, result: Int) {
            println(":// onConsumeFinished $result")
        }

        // Once the manager is set up, it asks the manager for the current purchases.
        override fun onBillingClientSetupFinished() {
            if (billingManager != null) billingManager?.queryPurchases()
        }

        // Only purchases in PURCHASED state count, so pending ones are skipped. For a purchase
        // with skus [productId, X], productId is saved and reported, and X only prints the error
        // line. Null or empty input does nothing.
        override fun onOurPurchasesUpdated(
            billingResult: BillingResult?,
            purchases: List<Purchase>?
        ) {
            try {
                if (purchases != null && purchases.size > 0) {
                    for (purchase in purchases) {
                        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
                        for (purchasedProductId in purchase.skus) {
                            if (purchasedProductId == productId) {
                                val orderId: String
                                val purchaseToken: String
                                try {
                                    val purchaseOrderId = purchase.orderId
                                    purchaseToken = purchase.purchaseToken
                                    // A blank or missing order id means the item was redeemed with a promo code
                                    orderId = if (purchaseOrderId != null) {
                                        // The trim drops spaces and control characters, so an
                                        // order id of "  " becomes "" and maps to
                                        // "PromoCodePurchase".
                                        if (purchaseOrderId.trim { it <= ' ' } == "") "PromoCodePurchase" else purchaseOrderId
                                    } else {
                                        "PromoCodePurchase"
                                    }
                                    // The values are written to prefs before the report, so they
                                    // are kept whatever storePurchaseData then does.
                                    prefs.productId = purchasedProductId
                                    prefs.orderId = orderId
                                    prefs.purchaseToken = purchaseToken
                                    storePurchaseData(purchasedProductId, orderId, purchaseToken)
                                } catch (e: Exception) {
                                    // An exception while reading or saving this purchase shows the
                                    // failure dialog, and other SKUs still continue.
                                    failureAlert()
                                    Timber.d(e)
                                }
                            } else {
                                println(":// purhcase error")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCommonAddOnPurchaseBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        // Both extras are read before initViews sets the title and before initBilling queries the
        // price for productId.
        productId = intent.getStringExtra("productId") ?: ""
        productTitle = intent.getStringExtra("productTitle") ?: ""

        initViews()
        initBilling()

    }

    private fun initBilling() {
        // enablePendingPurchases lets pending purchases reach the listeners, where
        // onOurPurchasesUpdated then skips them.
        billingClient =
            BillingClient.newBuilder(this).setListener(purchasesUpdatedListener)
                .enablePendingPurchases().build()

        billingManager = CustomBillingManager(this, billingUpdatesListener)
        if (billingClient != null) {
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Only an OK setup result runs the price and consume queries; other codes do
                    // nothing.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        try {
                            // Both calls are asynchronous, so their callbacks may finish in either
                            // order. An exception thrown while starting either call is logged.
                            updateProductPriceDetails()
                            getLocalAddons()
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }

                }

                override fun onBillingServiceDisconnected() {}
            })
        }
    }

    private fun initViews() {
        _binding.tvNotNow.setOnClickListener {
            onBackPressed()

        }
        _binding.imgClose.setOnClickListener {
            onBackPressed()

        }
        _binding.txtTitle.text = productTitle
        // With a manager present, this launches the INAPP flow for productId, and the result
        // reaches billingUpdatesListener. A null manager is only created here, so the flow starts
        // on a later tap.
        _binding.rlBuy.setOnClickListener {
            try {
                if (billingManager == null)
                    billingManager = CustomBillingManager(this, billingUpdatesListener)
                else
                    billingManager?.initiatePurchaseFlow(productId, BillingClient.SkuType.INAPP)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Plain dialog whose OK button only closes it.
     */
    fun alert(message: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setNeutralButton(getString(R.string.str_ok), null)
        val alertDialog = builder.create()
        alertDialog.show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Non-cancelable dialog built from the shared alert layout; only its ok view dismisses it, and
     * the screen stays open.
     */
    private fun failureAlert() {
        try {
            val inflater = layoutInflater
            val dialoglayout: View =
                inflater.inflate(R.layout.layout_custom_common_alert, null)
            val builder = AlertDialog.Builder(this)
            val logout_txt: TextView = dialoglayout.findViewById(R.id.txt)
            logout_txt.text = getString(R.string.str_failed_parse)

            val ok: TextView = dialoglayout.findViewById(R.id.ok)


            builder.setView(dialoglayout)
            builder.setCancelable(false)
            val dialog: AlertDialog = builder.create()
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            ok.setOnClickListener {
                dialog.dismiss()
            }
            // A transparent window background lets the custom layout's own background show.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Reports the purchase through UpdatePurchase. Its OnSuccess ignores the success flag it
     * receives and always goes on to getPurchaseData.
     */
    private fun storePurchaseData(
        purchasedProductId: String,
        orderId: String,
        purchaseToken: String
    ) {
        try {
            UpdatePurchase(true, this, object : UpdatePurchase.CallBack {
                override fun OnSuccess(success: Boolean) {
                    try {
                        getPurchaseData()
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }

            }, purchasedProductId, orderId, purchaseToken)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Reached from getPurchaseData on the UI thread. It hides the progress HUD and shows the
     * header image that failureAlert leaves hidden.
     */
    private fun succcessAlert() {
        try {
            ProgressHUD.hide()
            val inflater = layoutInflater
            val dialoglayout: View =
                inflater.inflate(R.layout.layout_custom_common_alert, null)
            val builder = AlertDialog.Builder(this)
            val logout_txt: TextView = dialoglayout.findViewById(R.id.txt)
            logout_txt.text = getString(R.string.str_purchase_success)
            val imgHeader: ImageView = dialoglayout.findViewById(R.id.imgHeader)
            imgHeader.visible()

            val ok: TextView = dialoglayout.findViewById(R.id.ok)


            builder.setView(dialoglayout)
            builder.setCancelable(false)
            val dialog: AlertDialog = builder.create()
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            ok.setOnClickListener {
                dialog.dismiss()
                // RESULT_OK tells the calling screen the add-on was bought before this activity
                // finishes.
                setResult(Activity.RESULT_OK)
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Queries INAPP details for the single productId and puts the store-formatted price on the buy
     * button.
     */
    private fun updateProductPriceDetails() {
        try {
            val skuList: MutableList<String> =
                ArrayList()
            skuList.add(productId)

            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
            println(":// updateProductPriceDetails price updated ")
            if (billingClient != null)
                billingClient!!.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                    try {
                        println(":// updateProductPriceDetails price updated ${skuDetailsList?.size}")
                        if (skuDetailsList != null && skuDetailsList.size > 0) {
                            for (skuDetails in skuDetailsList) {
                                var skudetailSKU = skuDetails.sku
                                val skuprice = skuDetails.price
                                val skudetailsPriceValue =
                                    (skuDetails.priceAmountMicros / 1000000.0).toString()
                                val skuDetailsDescription = skuDetails.description
                                val skuCurrencyCode = skuDetails.priceCurrencyCode
                                val skudetailsPublisherName = skuDetails.title
                                // With more than one result, the last entry's currency and price
                                // win.
                                localprice.localCurrencyType = skuCurrencyCode
                                println(":// purchase price updated $skuprice")
                                runOnUiThread(Runnable {
                                    // The callback may run off the main thread, so the view is
                                    // updated via runOnUiThread. For example, a price of "$1.99"
                                    // shows as "Buy $1.99".
                                    _binding.tvBuyNow.text = "Buy $skuprice"
                                })
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // Consumes previously bought add-ons so they can be purchased again
    private fun getLocalAddons() {
        try {
            println(":// getLocalPurchases")
            if (billingClient != null) {
                // Queries INAPP purchase history on this activity's own client; tokens from it are
                // handed to the manager for consuming.
                billingClient!!.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP) { result, list ->
                    println(":// purhcase list ")
                    if (billingClient == null) {
                        L.e(
                            "error",
                            "Store recovery failed, mBillingClient is null."
                        )
                        return@queryPurchaseHistoryAsync
                    }
                    // A non-OK result is logged and nothing is consumed.
                    if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                        L.e(
                            "error",
                            "Query purchase history failed. " + result.responseCode
                        )
                        return@queryPurchaseHistoryAsync
                    }
                    if (list != null && list.size > 0) {
                        println("purchased items " + list.size)
                        // Loops over every SKU of every record and passes that record's purchase
                        // token to consumeAsync; the manager reports the outcome through
                        // onConsumeFinished.
                        for (record in list) {
                            for (skuName in record.skus) {
                                val payLoad = record.developerPayload
                                val signature = record.signature
                                val purchaseToken = record.purchaseToken

                                if (billingManager != null)
                                    billingManager?.consumeAsync(purchaseToken)
                                if (billingManager != null)
                                    billingManager?.consumeAsync(record.purchaseToken)

                                println(":// Purchase Consume Success...$skuName")
                                println(":// Purchase Consume Success...$purchaseToken")
                            }
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }
    }

    /**
     * Reloads purchases after the report; the four returned lists are ignored, and success only
     * shows the success dialog on the UI thread.
     */
    private fun getPurchaseData() {
        GetPurchasedItemsNew(true, this, object : GetPurchasedItemsNew.CallBack {
            override fun OnSuccess(
                purchasedSKUs: ArrayList<String>,
                purchasedTokens: ArrayList<String>,
                purchasedSubSKUs: ArrayList<String>,
                purchasedSubTokens: ArrayList<String>
            ) {
                try {
                    runOnUiThread(Runnable {
                        succcessAlert()
                    })

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, true, false)
    }

}
