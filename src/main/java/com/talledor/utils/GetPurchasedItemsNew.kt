/*
 * Syncs the user's purchase state from Google Play Billing and from the app's backend, starting as
 * soon as the object is built. The init block connects a BillingClient. When setup reports OK, it
 * starts the GetPurchase AsyncTask, requests store prices for in-app and subscription products
 * into localprice, walks subscription and in-app purchase history, and queries current purchases
 * so each one whose prefs update flag is still N goes to UpdatePurchase. All the Play requests
 * answer through async callbacks, so CallBack fires right after they are started, not after they
 * finish. GetPurchase reads unlocked packages from the backend on a worker thread, writes them
 * into prefs and Pricing, and then rebuilds Pricing from the purchase SKU lists on the main
 * thread.
 */
package com.talledor.utils

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.talledor.App
import com.talledor.billing.CustomBillingManager
import com.talledor.billing.SendPurhcaseIntegntService
import com.talledor.billing.UpdatePurchase
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.purchase.EnterpriseConstant
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.google.gson.Gson
import timber.log.Timber

/**
 * Building an instance starts the whole sync; no method has to be called afterwards. mActivity
 * must be non-null: a null value throws inside init, the catch there swallows it, and the object
 * stays idle with no callback. showProgressHUD decides only whether onPreExecute shows the HUD.
 * getOtherPlatform decides whether GetPurchase contacts the backend at all.
 */
class GetPurchasedItemsNew(
    private val showProgressHUD: Boolean,
    private val mActivity: Activity?,
    private val callBack: CallBack?,
    private val getOtherPlatform: Boolean = false,
    private val updatePrice: Boolean = false,
    private val consumeTogether: Boolean = false
) {


    /**
     * Stays null if init fails. Most uses go through ?. or an explicit null check. queryPurchases
     * dereferences it with !!, inside a try that catches the resulting exception.
     */
    private var billingClient: BillingClient? = null


    /**
     * These four lists are the data handed to callBack.OnSuccess during setup and to
     * Pricing.setAll in GetPurchase.onPostExecute. Both readers get the same instances, so
     * anything added before onPostExecute runs is visible there.
     */
    private val purchaseSKUs = ArrayList<String>()
    private val purchaseTokens = ArrayList<String>()
    private val purchaseSubSKUs = ArrayList<String>()
    private val purchaseSubTokens = ArrayList<String>()
    /**
     * Registered on the BillingClient through setListener in init, so the billing library calls it
     * whenever purchases change. It does not work from the billingResult or purchases it receives.
     * It starts a fresh subscription history query and walks the records that come back.
     */
    private val purchasesUpdatedListener: PurchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            billingClient?.queryPurchaseHistoryAsync("subs") { result, purchasesList ->
                println(":// queryPurchaseHistoryAsync ")
                // Checked again inside the callback because billingClient is a mutable field, read
                // only after the async history query has returned.
                if (billingClient == null) {
                    L.e("error", "Store recovery failed, mBillingClient is null.")
                    return@queryPurchaseHistoryAsync
                }
                // Any response code other than OK logs the code and stops before the records are
                // touched, so a failed query and an empty history end the same way apart from the
                // log text.
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    L.e(
                        "error",
                        "Query purchase history failed. " + result.responseCode
                    )
                    return@queryPurchaseHistoryAsync
                }
                if (purchasesList != null && purchasesList.size > 0) {
                    println("purchased items " + purchasesList.size)
                    for (record in purchasesList) {
                        for (sku in record.skus) {
                            val developerPayLoad = record.developerPayload
                            if (!"null".equals(developerPayLoad, ignoreCase = true)) {
                                developerPayLoad.length
                            }
                        }
                    }
                } else {
                    L.m("purchase", "Purchase history is empty.")
                }
            }
        }
    /**
     * A second billing wrapper, separate from billingClient, built in init with
     * billingUpdatesListener. Its own queryPurchases runs from that listener once its setup
     * finishes. That is independent of this class's queryPurchases.
     */
    private var billingManager: CustomBillingManager? = null
    private val billingUpdatesListener: CustomBillingManager.BillingUpdatesListener =
        object : CustomBillingManager.BillingUpdatesListener {
            // Runs when the manager's own billing connection is ready. It asks the manager, not
            // this class, to query purchases.
            override fun onBillingClientSetupFinished() {
                billingManager?.queryPurchases()
            }

            override fun onConsumeFinished(token: String?, result: Int) {}
            // Only the size of the update reaches the log; the try keeps a failure here from
            // escaping into the manager's callback.
            override fun onOurPurchasesUpdated(billingResult: BillingResult?, purchases: List<Purchase>?) {
                try {
                    println(":// purchase onOurPurchasesUpdated " + purchases?.size)
                } catch (e: java.lang.Exception) {
                    Timber.e(e)
                }
            }
        }

    /**
     * Everything after the first throwing statement is skipped if mActivity is null. The first !!
     * on mActivity throws, the catch below logs it, and billingClient, billingManager and the
     * connection are never set up.
     */
    init {
        try {
            billingClient = BillingClient.newBuilder(mActivity!!)
                .setListener(purchasesUpdatedListener).enablePendingPurchases().build()
            billingManager = CustomBillingManager(mActivity!!, billingUpdatesListener)
            // startConnection returns at once. All later work begins in onBillingSetupFinished
            // once the library reports the connection result.
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    println(":// Response is OK and working fine 0")
                    println(":// Response is OK and working fine--1 " + billingResult.responseCode)
// After the connection is successful, we can get all purchased information
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // This path is reached only when setup returned OK. Any other response
                        // code leaves the instance idle: no price queries, no history walks and no
                        // CallBack. The outer try makes sure an exception from any step below is
                        // logged instead of thrown into the billing library's callback.
                        try {
                            println(":// Response is OK and working fine $updatePrice")
                            // execute() returns at once. doInBackground runs on an AsyncTask
                            // worker thread, while the store requests below continue on this
                            // thread, so backend results and store results can arrive in either
                            // order.
                            GetPurchase().execute()
                            try {
                                val updateTime = System.currentTimeMillis()
                                // Both price requests are started before queryPurchases because
                                // its listeners pass localprice micros values into UpdatePurchase.
                                // The requests are not awaited, so whether a price reply lands
                                // before the purchase reply depends on the billing library.
                                updateProductPriceDetails()
                                updateSubscriptionsPriceDetails()
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                            // These two history walks run asynchronously. Of the two, only the
                            // subscription walk writes to prefs.
                            getLocalSubsCriptions()
                            getLocalAddons()

                            // Starts the subscription and in-app purchase queries whose listeners
                            // may call UpdatePurchase.
                            queryPurchases()

                            try {
                                // Called on the same thread right after the async requests above
                                // were started, so the implementation sees the four lists as they
                                // are at this moment, before any of those replies are handled.
                                // Exceptions thrown by the implementation are caught and logged
                                // here.
                                if (callBack != null) {
                                    callBack!!.OnSuccess(
                                        purchaseSKUs,
                                        purchaseTokens,
                                        purchaseSubSKUs,
                                        purchaseSubTokens)
                                }
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        } catch (e: java.lang.Exception) {
                            Timber.e(e)
                        }
                    }
                }

                override fun onBillingServiceDisconnected() {
                }
            })
        }catch (e:Exception){
            Timber.d(e)
        }


    }



    /**
     * Asks Play for subscription purchase history. For every SKU in every returned record, it sets
     * prefs.isTrailExpires to true, so one record with one SKU is enough to set it. An empty list,
     * a null list or a non-OK response leaves the preference as it was. The surrounding try only
     * covers failures while starting the query; the callback runs later, outside it.
     */
    private fun getLocalSubsCriptions() {
        try {
            println(":// getLocalPurchases")
            if (billingClient != null) {



                // "subs" is the same product type string as BillingClient.SkuType.SUBS.
                billingClient?.queryPurchaseHistoryAsync("subs") { result, purchasesList ->
                    println(":// purhcase list ")
                    if (billingClient == null) {
                        L.e("error", "Store recovery failed, mBillingClient is null.")
                        return@queryPurchaseHistoryAsync
                    }
                    // A non-OK history response stops here, before isTrailExpires can be written.
                    if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                        L.e("error", "Query purchase history failed. " + result.responseCode)
                        return@queryPurchaseHistoryAsync
                    }
                    if (purchasesList != null && purchasesList.size > 0) {
                        println("purchased items " + purchasesList.size)
                        for (record in purchasesList) {
                            for (sku in record.skus) {
                                prefs.isTrailExpires=true
                                val developerPayLoad = record.developerPayload
                                val purchaseToken = record.purchaseToken
                                if (!"null".equals(developerPayLoad, ignoreCase = true)) {
                                    developerPayLoad.length
                                }
                            }
                        }
                    } else {
                        L.m("purchase", "Purchase history is empty.")
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            println("exception new billingclient")
        }
    }

    /**
     * Runs the same sequence of checks as getLocalSubsCriptions, against in-app ("inapp") purchase
     * history. It reads payload, signature and token for each SKU of each record. An empty or null
     * history logs under the Addons tag.
     */
    private fun getLocalAddons() {
        try {
            println(":// getLocalPurchases")
            if (billingClient != null) {



                billingClient?.queryPurchaseHistoryAsync("inapp") { result, purchasesList ->
                    println(":// purhcase list ")
                    if (billingClient == null) {
                        L.e("error", "Store recovery failed, mBillingClient is null.")
                        return@queryPurchaseHistoryAsync
                    }
                    if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                        L.e("error", "Query purchase history failed. " + result.responseCode)
                        return@queryPurchaseHistoryAsync
                    }
                    if (purchasesList != null && purchasesList.size > 0) {
                        println("purchased items " + purchasesList.size)
                        for (record in purchasesList) {
                            for (sku in record.skus) {

                                val developerPayLoad = record.developerPayload
                                val signature = record.signature
                                val purchaseToken = record.purchaseToken

                                if (!"null".equals(developerPayLoad, ignoreCase = true)) {
                                    developerPayLoad.length
                                }
                            }
                        }
                    } else {
                        L.m("Addons", "Purchase history is empty.")
                    }
                }



            }
        } catch (e: Exception) {
            println("exception new billingclient")
        }
    }


    /**
     * Implemented by callers to receive the four purchase lists. It is invoked at most once per
     * instance, only after billing setup returned OK, and only when callBack is non-null.
     */
    interface CallBack {
        fun OnSuccess(
            purchasedSKUs: ArrayList<String>,
            purchasedTokens: ArrayList<String>,
            purchasedSubSKUs: ArrayList<String>,
            purchasedSubTokens: ArrayList<String>
        )
    }

    /**
     * Requests store details for the seven subscription IDs added below, then copies each returned
     * item's formatted price and its price in units into localprice, choosing fields by SKU. The
     * reply arrives asynchronously, so localprice changes some time after this method returns. The
     * outer try covers only building and starting the request.
     */
    private fun updateSubscriptionsPriceDetails() {
        try {
            val skuList: MutableList<String> = ArrayList()
            skuList.add("1091") // monthly
            skuList.add("1092") // yearly
            skuList.add("1093") // six months
            skuList.add("1095") // promotional yearly
            skuList.add(EnterpriseConstant.SKU_E_5_PROFILES)
            skuList.add(EnterpriseConstant.SKU_E_10_PROFILES)
            skuList.add(EnterpriseConstant.SKU_E_20_PROFILES)


            val params = Bundle()
            params.putStringArrayList("ITEM_ID_LIST", skuList as ArrayList<String>)

            val billingParams_sub =
                SkuDetailsParams.newBuilder()
            billingParams_sub.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)


            // billingResult is not checked. Only a null detail list is skipped, and an empty list
            // does nothing. A returned SKU that matches no when branch is still logged but writes
            // only the currency code.
            billingClient?.querySkuDetailsAsync(billingParams_sub.build()
            ) { billingResult, skuDetailsLis ->


                if (skuDetailsLis != null) {
                    if (skuDetailsLis.size > 0) {
                        for (j in skuDetailsLis.indices) {

                            var sku = ""
                            sku = skuDetailsLis[j].sku
                            val price = skuDetailsLis[j].price
                            val post_price = skuDetailsLis[j].introductoryPrice
                            val description = skuDetailsLis[j].description
                            val priceCurrencyCode = skuDetailsLis[j].priceCurrencyCode
                            val title = skuDetailsLis[j].title

                            println(":// querySkuDetailsAsync-- " + skuDetailsLis[j])
                            println(":// querySkuDetailsAsync-- $post_price")


                            // The currency code is overwritten for each returned item, so after
                            // the loop it holds the code of the last item in the list.
                            localprice.localCurrencyType = priceCurrencyCode
                            // priceAmountMicros is the price times one million. Dividing by the
                            // Double 1000000.0 keeps the fraction: 4990000 becomes 4.99 and is
                            // stored as the string "4.99", where integer division would give 4.
                            val micros = (skuDetailsLis[j].priceAmountMicros / 1000000.0).toString()
                            when (sku) {
                                "1091" -> {
                                    // The same formatted price goes into both the plain and the
                                    // "2" field. The micros string goes into the matching Micros
                                    // field read later by queryPurchases.
                                    localprice.monthly = price
                                    localprice.monthly2 = price
                                    localprice.monthlyMicros = micros
                                }
                                "1092" -> {
                                    localprice.yearly = price
                                    localprice.yearly2 = price
                                    localprice.yearlyMicros = micros
                                }
                                "1093" -> {
                                    localprice.sixmonth = price
                                    localprice.sixmonth2 = price
                                    localprice.sixMonthMicros = micros
                                }
                                "1095" -> {
                                    localprice.promoteyearly = price
                                    localprice.sixmonth2 = price
                                    localprice.promoteyearlyMicros = micros
                                    // Only this branch records the item's introductoryPrice,
                                    // stored as the promotional offer price.
                                    localprice.promoteyearlyOfferPrice = post_price
                                    println(":// Pricing.PromoteYearly $price")
                                }
                                "enterprise_org1_5members" -> {
                                    // The enterprise branches match literal strings, while the
                                    // request list uses EnterpriseConstant values. A returned
                                    // enterprise item fills these fields only when those constants
                                    // equal the literals.
                                    localprice.profile_5 = price
                                    localprice.profile_5_micros = micros
                                }
                                "enterprise_org1_10members" -> {
                                    localprice.profile_10 = price
                                    localprice.profile_10_micros = micros
                                }
                                "enterprise_org1_20members" -> {
                                    localprice.profile_20 = price
                                    localprice.profile_20_micros = micros
                                }
                            }
                            L.m("hererereeer- item     ", sku)
                            L.m("hererereeer- price     ", price)
                            L.m("hererereeer- descr     ", description)
                            L.m("hererereeer- code     ", priceCurrencyCode)
                            L.m("hererereeer- title     ", title)
                            L.m("hererereeer- micros     ", "" + micros.toDouble())
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts two async purchase queries, subscriptions and then in-app. Each listener walks every
     * SKU of every purchase and calls UpdatePurchase only when the matching prefs flag for that
     * product equals "N" (ignoring case) and Pricing does not mark the product as granted through
     * another platform. For example, a "1091" purchase with monthlyUpdated "n" and
     * monthlyFromOtherPlatform false is sent with localprice.monthlyMicros. With monthlyUpdated
     * "Y" it is skipped. It is public, so it can be called again later on an instance whose
     * billingClient is connected.
     */
    fun queryPurchases() {
        executeServiceRequest {

            try {
                val queryListener =
                    PurchasesResponseListener { billingResult, purchases ->
                        if (purchases.size > 0) {
                            for (purchase in purchases) {
                                for (productId in purchase.skus) {
                                    val orderId = purchase.orderId!!
                                    val purchaseToken = purchase.purchaseToken
                                    when (productId) {
                                        "1091" -> {
                                            // Both conditions must hold: the prefs flag still
                                            // reads N, and the backend has not reported the
                                            // monthly plan as coming from another platform.
                                            if (prefs.monthlyUpdated.equals(
                                                    "N",
                                                    ignoreCase = true
                                                ) && !Pricing.monthlyFromOtherPlatform
                                            ) {
                                                try {
                                                    // Each UpdatePurchase is wrapped on its own, so a
                                                    // failure for one product does not stop the loop
                                                    // over the remaining SKUs.
                                                    UpdatePurchase(
                                                        false,
                                                        mActivity,
                                                        null,
                                                        productId,
                                                        orderId,
                                                        purchaseToken,
                                                        localprice.monthlyMicros
                                                    )
                                                } catch (e: java.lang.Exception) {
                                                    Timber.d(e)
                                                }
                                            }
                                        }
                                        "1092" -> {
                                            if (prefs.yearlyUpdated.equals(
                                                    "N",
                                                    ignoreCase = true
                                                ) && !Pricing.yearlyFromOtherPlatform
                                            ) {
                                                try {
                                                    UpdatePurchase(
                                                        false,
                                                        mActivity,
                                                        null,
                                                        productId,
                                                        orderId,
                                                        purchaseToken,
                                                        localprice.yearlyMicros
                                                    )
                                                } catch (e: java.lang.Exception) {
                                                    Timber.d(e)
                                                }
                                            }
                                        }
                                        "1093" -> {
                                            // This branch requires both the yearly and the
                                            // six-month other-platform flags to be false. A yearly
                                            // plan granted elsewhere therefore also blocks
                                            // reporting this product.
                                            if (prefs.sixMonthUpdated.equals(
                                                    "N",
                                                    ignoreCase = true
                                                ) && !Pricing.yearlyFromOtherPlatform && !Pricing.sixMonthFromOtherPlatform
                                            ) {
                                                try {
                                                    UpdatePurchase(
                                                        false,
                                                        mActivity,
                                                        null,
                                                        productId,
                                                        orderId,
                                                        purchaseToken,
                                                        localprice.sixMonthMicros
                                                    )
                                                } catch (e: java.lang.Exception) {
                                                    Timber.d(e)
                                                }
                                            }
                                        }
                                        "1095" -> {
                                            if (prefs.sixMonthUpdated.equals(
                                                    "N",
                                                    ignoreCase = true
                                                ) && !Pricing.yearlyFromOtherPlatform && !Pricing.sixMonthFromOtherPlatform
                                            ) {
                                                try {
                                                    UpdatePurchase(
                                                        false,
                                                        mActivity,
                                                        null,
                                                        productId,
                                                        orderId,
                                                        purchaseToken,
                                                        localprice.sixMonthMicros
                                                    )
                                                } catch (e: java.lang.Exception) {
                                                    Timber.d(e)
                                                }
                                            }
                                        }
                                        else -> {

                                        }
                                    }
                                }
                            }
                        }
                    }


                // Uses BillingClient.SkuType.SUBS as the product type. The listener runs
                // asynchronously, and its orderId !! is evaluated there, outside the try that
                // wraps this call.
                billingClient!!.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.SkuType.SUBS)
                        .build(), queryListener
                )




                // Handles the four in-app product IDs; any other productId falls through the when
                // without a branch. Of the four, only the "1008" branch passes a micros value to
                // UpdatePurchase.
                val queryListenerInApp =
                    PurchasesResponseListener { billingResult, purchases ->
                        if (purchases.size > 0) {
                            println(":// innapp size " + purchases.size)

                            for (purchase in purchases) {
                                for (productId in purchase.skus) {
                                    val orderId = purchase.orderId!!
                                    val purchaseToken = purchase.purchaseToken
                                    println(":// innapp productId $productId")
                                    println(":// innapp orderId $orderId")
                                    println(":// innapp purchaseToken $purchaseToken")
                                    when (productId) {
                                        "1008" -> {
                                            println(":// addons check LifeTime " + prefs.lifeTimeUpdated)
                                            if (prefs.lifeTimeUpdated.equals(
                                                    "N",
                                                    ignoreCase = true
                                                ) && !Pricing.lifeTimeFromOtherPlatform
                                            ) {
                                                try {
                                                    UpdatePurchase(
                                                        false, mActivity, null, productId, orderId, purchaseToken, localprice.lifeTimeMicros
                                                    )
                                                } catch (e: java.lang.Exception) {
                                                    Timber.d(e)
                                                }
                                            }
                                        }

                                        "1009" -> {
                                            println(":// addons check PersonalizedTiming " + prefs.personalizedUpdated)
                                            if (prefs.personalizedUpdated.equals(
                                                    "N",
                                                    ignoreCase = true
                                                ) && !Pricing.personalizedTimingsFromOtherPlatform
                                            ) {
                                                try {
                                                    UpdatePurchase(
                                                        false, mActivity, null, productId, orderId, purchaseToken
                                                    )
                                                } catch (e: java.lang.Exception) {
                                                    Timber.d(e)
                                                }
                                            }
                                        }

                                        "1010" -> {
                                            println(":// addons check Together " + prefs.togetherUpdated)
                                            println(":// addons check Together $productId")
                                            println(":// addons check Together " + Pricing.togetherFromOtherPlatform)
                                            // Unlike the other add-on branches, only the prefs
                                            // flag gates this one.
                                            // Pricing.togetherFromOtherPlatform is printed above
                                            // but not part of the condition.
                                            if (prefs.togetherUpdated.equals(
                                                    "N",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                try {
                                                    UpdatePurchase(
                                                        false, mActivity, null, productId, orderId, purchaseToken
                                                    )
                                                } catch (e: java.lang.Exception) {
                                                    Timber.d(e)
                                                }
                                            }
                                        }
                                        "1084" -> {
                                            println(":// addons check Pachak " + prefs.pachakUpdated)
                                            if (prefs.pachakUpdated.equals(
                                                    "N",
                                                    ignoreCase = true
                                                ) && !Pricing.panchakFromOtherPlatform
                                            ) {
                                                try {
                                                    UpdatePurchase(
                                                        false, mActivity, null, productId, orderId, purchaseToken
                                                    )
                                                } catch (e: java.lang.Exception) {
                                                    Timber.d(e)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }


                // Started right after the subscription query without waiting for it, so the two
                // listeners can run in either order.
                billingClient!!.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.SkuType.INAPP)
                        .build(), queryListenerInApp
                )
            } catch (e: java.lang.Exception) {
                Timber.e(e)
            }


        }

    }

    /**
     * Runs the runnable synchronously on the caller's thread and prints any exception instead of
     * throwing it. It does not check the billing connection or retry.
     */
    private fun executeServiceRequest(runnable: Runnable) {
        try {
            runnable.run()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests store details for the seven in-app IDs below and copies the formatted price and its
     * price in units into localprice by SKU. The price in units uses the same micros-to-string
     * conversion as updateSubscriptionsPriceDetails. "1084" fills the panchak fields and "1009"
     * fills the panchapakshi fields.
     */
    private fun updateProductPriceDetails() {
        try {
            val skuList: MutableList<String> = ArrayList()
            skuList.add("1008") // life time
            skuList.add("1084") // panchak
            skuList.add("1009") // personalized
            skuList.add("1010") // together
            skuList.add("align27_astrology_1question") // 1 question
            skuList.add("align27_astrology_5questions") // 5 questions
            skuList.add("align27_astrology_10questions") // 10 questions

            val billingParams_in =
                SkuDetailsParams.newBuilder()
            billingParams_in.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
            billingClient?.querySkuDetailsAsync(
                billingParams_in.build()
            ) { billingResult, skuDetailsLis ->

                if (skuDetailsLis != null) {
                    // This try sits inside the async callback, so an exception while copying a
                    // detail item stops the rest of the loop and is printed, instead of escaping
                    // into the billing library.
                    try {
                        if (skuDetailsLis.size > 0) {

                            for (j in skuDetailsLis.indices) {
                                var sku = ""
                                sku = skuDetailsLis[j].sku
                                val price = skuDetailsLis[j].price
                                val micros =
                                    (skuDetailsLis[j].priceAmountMicros / 1000000.0).toString()
                                val description = skuDetailsLis[j].description
                                val priceCurrencyCode = skuDetailsLis[j].priceCurrencyCode
                                val title = skuDetailsLis[j].title

                                // As in the subscription query, each item overwrites the currency
                                // code, leaving the last item's value.
                                localprice.localCurrencyType = priceCurrencyCode
                                when (sku) {
                                    "1008" -> {
                                        localprice.lifeTime = price
                                        localprice.lifeTime2 = price
                                        localprice.lifeTimeMicros = micros
                                    }
                                    "1084" -> {
                                        localprice.panchak = price
                                        localprice.panchak2 = price
                                        localprice.panchakMicros = micros
                                    }
                                    "1009" -> {
                                        localprice.panchapakshi = price
                                        localprice.panchapakshi2 = price
                                        localprice.panchapakshiMicros = micros
                                    }
                                    "align27_astrology_1question" -> {
                                        localprice.aq_1_question = price
                                        localprice.aq_1_question_micros = micros
                                    }
                                    "align27_astrology_5questions" -> {
                                        localprice.aq_5_questions = price
                                        localprice.aq_5_question_micros = micros
                                    }
                                    "align27_astrology_10questions" -> {
                                        localprice.aq_10_questions = price
                                        localprice.aq_10_question_micros = micros
                                    }
                                    "1010" -> {
                                        localprice.together = price
                                        localprice.together2 = price
                                        localprice.togetherMicros = micros
                                    }
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * An inner class, so it reads the outer instance's showProgressHUD, mActivity,
     * getOtherPlatform and SKU lists directly. Each instance is executed once, from init.
     */
    private inner class GetPurchase : AsyncTask<Void?, Void?, Void?>() {
        private var RESPONSE_RESULT_OK = 0
        private val GOOGLE_API_VERSION = 3
        private val PRODUCT_TYPE_MANAGED = "inapp"
        private val PRODUCT_TYPE_SUB = "subs"
        private val RESPONSE_CODE = "RESPONSE_CODE"
        private val INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST"
        private val INAPP_PURCHASE_ITEM_LIST = "INAPP_PURCHASE_ITEM_LIST"
        private val INAPP_DATA_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST"
        private val INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA"
        private val RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE"
        private val RESPONSE_ORDER_ID = "orderId"
        private val RESPONSE_PRODUCT_ID = "productId"
        private val RESPONSE_PACKAGE_NAME = "packageName"
        private val RESPONSE_PURCHASE_TIME = "purchaseTime"
        private val RESPONSE_PURCHASE_STATE = "purchaseState"
        private val RESPONSE_PURCHASE_TOKEN = "purchaseToken"
        private val RESPONSE_DEVELOPER_PAYLOAD = "developerPayload"
        private val RESPONSE_TYPE = "type"
        private val RESPONSE_TITLE = "title"
        private val RESPONSE_DESCRIPTION = "description"
        private val RESPONSE_PRICE = "price"
        private val RESPONSE_PRICE_CURRENCY = "price_currency_code"
        private val RESPONSE_PRICE_MICROS = "price_amount_micros"
        private val RESPONSE_SUBSCRIPTION_PERIOD = "subscriptionPeriod"
        private val RESPONSE_AUTO_RENEWING = "autoRenewing"
        private val RESPONSE_FREE_TRIAL_PERIOD = "freeTrialPeriod"
        private val RESPONSE_INTRODUCTORY_PRICE = "introductoryPrice"
        private val RESPONSE_INTRODUCTORY_PRICE_MICROS = "introductoryPriceAmountMicros"
        private val RESPONSE_INTRODUCTORY_PRICE_PERIOD = "introductoryPricePeriod"
        private val RESPONSE_INTRODUCTORY_PRICE_CYCLES = "introductoryPriceCycles"
        /**
         * Runs on the main thread before doInBackground. It shows the progress HUD only when the
         * outer flag asks for it.
         */
        override fun onPreExecute() {
            try {
                super.onPreExecute()
                if (showProgressHUD) {
                    ProgressHUD.show(mActivity)
                }
            } catch (e: java.lang.Exception) {
                Timber.d(e)
            }
        }


        /**
         * Runs on the main thread instead of onPostExecute if the task is cancelled. Here the HUD
         * is hidden only when showProgressHUD is set.
         */
        override fun onCancelled() {
            try {
                super.onCancelled()
                if (showProgressHUD) {
                    ProgressHUD.hide()
                }
            } catch (e: java.lang.Exception) {
                Timber.d(e)
            }
        }

        /**
         * Runs on a worker thread, which is why the blocking Retrofit execute() call is allowed
         * here. It first syncs backend state into prefs and Pricing, then starts the
         * purchase-sending service if a stored purchase is complete. Every early return in the
         * first try also skips that second step.
         */
        protected override fun doInBackground( vararg voids: Void?): Void? {
            // Any failure while syncing unlocked packages skips the purchase upload below
            try {
                // Without getOtherPlatform, or without a network, the task does nothing in the
                // background. It also never reaches the service start below, though onPostExecute
                // still runs.
                if (!getOtherPlatform || !NativeUtils.isNetworkAvailable(mActivity)) {
                    return null
                }

                val apiInterface =
                    GetRetrofit.api()
                val userProductUnlockedModelCall = apiInterface.getUnlockedPackages("J")
                val userProductUnlockedModelResponse =
                    userProductUnlockedModelCall.execute()
                // A non-2xx HTTP response or a missing body returns before any prefs or Pricing
                // field is written.
                if (!userProductUnlockedModelResponse.isSuccessful) {
                    return null
                }
                val userProductUnlockedModelResponseContent =
                    userProductUnlockedModelResponse.body() ?: return null

                // Only a success flag of exactly "Y" applies the response. Any other value skips
                // the whole block, but control still reaches the service start below.
                if (userProductUnlockedModelResponseContent.successFlag=="Y") {
                    // The stored trial flag is read before it is overwritten, so a change from "Y"
                    // to "N" can be detected. For example, stored "Y" and server "N" logs
                    // trial_ended once. The stored value then becomes "N", so the next run does
                    // not log it again.
                    val freeTrialLog = prefs.trialStatusFlag.equals("Y")
                    if (freeTrialLog && userProductUnlockedModelResponseContent.details.trialStatusFlag.equals("N")) {
                        logAdustEventWithToken(Constants.trial_ended,"trial_ended")
                    }
                    // Each !! throws if the server sent null for that field. The catch at the end
                    // of this try then returns null, so the fields after it keep their old values
                    // and the service is not started.
                    prefs.trialStatusFlag =   userProductUnlockedModelResponseContent.details.trialStatusFlag!!
                    prefs.trialExpiredDateTime =   userProductUnlockedModelResponseContent.details.expiredDateTime!!
                    Pricing.yearlyFreeTrial =  prefs.trialStatusFlag.equals("Y", ignoreCase = true)
                    prefs.autoRenewingFlag = userProductUnlockedModelResponseContent.details.autoRenewingFlag!!
                    prefs.renewStateText = userProductUnlockedModelResponseContent.details.renewStateText!!
                    prefs.renewStateTitle = userProductUnlockedModelResponseContent.details.renewStateTitle!!
                    prefs.hideAskQuestionLandingPage = userProductUnlockedModelResponseContent.details.hideAskQuestionLandingPage!!
                    prefs.renewLink = userProductUnlockedModelResponseContent.details.renewLink!!
                    prefs.calendarTrialMessage = userProductUnlockedModelResponseContent.details.calendarTrialMessage!!
                    prefs.togetherTrialMessage = userProductUnlockedModelResponseContent.details.togetherTrialMessage!!
                    val horoscopeReport: Models.UnlockedPackagesModel.DetailsModel.HoroscopeModel = userProductUnlockedModelResponseContent.details.horoscopeReport
                    // The horoscope report model is stored as a Gson JSON string, not as separate
                    // preference fields.
                    val json: String = Gson().toJson(horoscopeReport)
                    prefs.horoscopePurchase =    json


                    val products: Models.UnlockedPackagesModel.DetailsModel.ProductsModel = userProductUnlockedModelResponseContent.details.products
                    // A null or empty count leaves the previously stored profile count in place.
                    if (products.count!=null && products.count.isNotEmpty()) prefs.profileCount =    products.count
                    Pricing.personalizedTimingsFromOtherPlatform = products.panchaPakshi=="Y"
                    Pricing.panchakFromOtherPlatform =products.panchak=="Y"
                    Pricing.togetherFromOtherPlatform=products.together=="Y"

                    // These checks compare the plan flags left over from the last sync with the
                    // new subscriptionFlag, so they must run before the reset below. Only the
                    // first matching plan, in the order yearly, monthly, six-month, logs an ended
                    // event.
                    if(Pricing.yearlyFromOtherPlatform  && userProductUnlockedModelResponseContent.details.subscriptionFlag.equals("N")){
                        logAdustEventWithToken(Constants.yearly_subscription_ended,"yearly_subscription_ended")
                    }else if(Pricing.monthlyFromOtherPlatform  && userProductUnlockedModelResponseContent.details.subscriptionFlag.equals("N")){
                        logAdustEventWithToken(Constants.monthly_subscription_ended,"monthly_subscription_ended")
                    }else if(Pricing.sixMonthFromOtherPlatform  && userProductUnlockedModelResponseContent.details.subscriptionFlag.equals("N")){
                        logAdustEventWithToken(Constants.six_month_subscription_ended,"six_month_subscription_ended")
                    }
                    println(":// before reset "+Pricing.hasSubscription()
                    )

                    // The four plan flags and addOnProducts are cleared before being set again
                    // from this response. Without the reset, a plan the backend no longer reports
                    // would stay true.
                    Pricing.lifeTimeFromOtherPlatform = false
                    Pricing.yearlyFromOtherPlatform = false
                    Pricing.monthlyFromOtherPlatform = false
                    Pricing.sixMonthFromOtherPlatform = false
                    Pricing.addOnProducts = ""


                    prefs.showPromotionYearly = userProductUnlockedModelResponseContent.details.showPromotionYearly
                    prefs.indianYearlyDes = userProductUnlockedModelResponseContent.details.showPromotionYearlyTxt
                    prefs.promotionYearlyOfferTxt = userProductUnlockedModelResponseContent.details.promotionYearlyOfferTxt
                    println()
                    // Both comparisons are case-sensitive. A subscriptionFlag other than "Y", or
                    // an unrecognised status, leaves every plan flag false after the reset above.
                    if (userProductUnlockedModelResponseContent.details.subscriptionFlag.equals("Y")){
                        if (userProductUnlockedModelResponseContent.details.subscriptionStatus.equals("LIFETIME")){
                            Pricing.lifeTimeFromOtherPlatform = true
                        }else if (userProductUnlockedModelResponseContent.details.subscriptionStatus.equals("YEARLY")){
                            Pricing.yearlyFromOtherPlatform = true
                        }else if (userProductUnlockedModelResponseContent.details.subscriptionStatus.equals("MONTHLY")){
                            Pricing.monthlyFromOtherPlatform = true
                        }else if (userProductUnlockedModelResponseContent.details.subscriptionStatus.equals("SIX_MONTHLY")){
                            Pricing.sixMonthFromOtherPlatform = true
                        }else if (userProductUnlockedModelResponseContent.details.subscriptionStatus.equals("YEARLY_INDIAN")){
                            Pricing.promoteYearlyFromOtherPlatform = true
                        }
                    }
                    // Kotlin's toString on a null value yields the text "null", so a missing
                    // bundle id is stored as that text rather than as null.
                    Pricing.addOnProducts = userProductUnlockedModelResponseContent.details.androidBundleId.toString()

                    // Each recognised TYPE stores its marker, title, content and highlight model
                    // in prefs. If a type appears twice in the array, the later entry wins.
                    // Unrecognised types are only printed.
                    for (adking in userProductUnlockedModelResponseContent.details.premiumArray) {
                        when (adking.TYPE) {
                            "PREMIUM_PLANNER" -> {
                                prefs.PREMIUM_PLANNER = "PREMIUM_PLANNER"
                                prefs.PREMIUM_PLANNER_TITLE = adking.title
                                prefs.PREMIUM_PLANNER_CONTENT = adking.content
                                prefs.setPremiumPlannerHighLigtModel(adking.highlightText)
                            }
                            "PERSONALIZED_RITUALS" -> {
                                prefs.PERSONALIZED_RITUALS = "PERSONALIZED_RITUALS"
                                prefs.PERSONALIZED_TITLE = adking.title
                                prefs.PERSONALIZED_CONTENT = adking.content
                                prefs.setPersonalizedRitualHighLigtModel(adking.highlightText)
                            }
                            "PREMIUM_TOGETHER" -> {
                                prefs.PREMIUM_TOGETHER = "PREMIUM_TOGETHER"
                                prefs.PREMIUM_TOGETHER_TITLE = adking.title
                                prefs.PREMIUM_TOGETHER_CONTENT = adking.content
                                prefs.PREMIUM_TOGETHER_SUBTITLE = adking.subTitle
                                prefs.PREMIUM_TOGETHER_SUBTITLE_HIGHTLIGHT = adking.subTitleHighlight
                                prefs.setTogetherHighLigtModel(adking.highlightText)
                            }
                            "TIMELINE_GRAPH" -> {
                                prefs.TIMELINE_GRAPH = "TIMELINE_GRAPH"
                                prefs.TIMELINE_GRAPH_TITLE = adking.title
                                prefs.TIMELINE_GRAPH_CONTENT = adking.content
                                prefs.setTimelineGraphHighLigtModel(adking.highlightText)
                            }
                            "CALENDAR_ADD_ON" -> {
                                prefs.CALENDAR_ADD_ON = "CALENDAR_ADD_ON"
                                prefs.CALENDAR_ADD_ON_TITLE = adking.title
                                prefs.CALENDAR_ADD_ON_CONTENT = adking.content
                                prefs.setCalendarAddonHighLigtModel(adking.highlightText)
                                prefs.CALENDAR_ADD_ON_HEADERSUBTEXT = adking.headerSubText
                            }
                            "PERSONALISED_SUMMARY" -> {
                                prefs.PERSONALISED_SUMMARY = "PERSONALISED_SUMMARY"
                                prefs.PERSONALIZED_SUMMARY_TITLE = adking.title
                                prefs.PERSONALIZED_SUMMARY_CONTENT = adking.content
                                prefs.setPersonalizedSummaryHighLigtModel(adking.highlightText)
                            }
                            "GO_PREMIUM" -> {
                                prefs.GO_PREMIUM = "GO_PREMIUM"
                                prefs.GO_PREMIUM_TITLE = adking.title
                                prefs.GO_PREMIUM_CONTENT = adking.content
                                prefs.setGoPremiumHighLigtModel(adking.highlightText)
                            }
                            "TRANSIT_LONG_SHORT" -> {
                                prefs.TRANSIT_LONG_SHORT = "TRANSIT_LONG_SHORT"
                                prefs.TRANSIT_LONG_TITLE = adking.title
                                prefs.TRANSIT_LONGSHORT_CONTENT = adking.content
                                prefs.setTransitLongShortHighLigtModel(adking.highlightText)
                            }
                            else -> {
                                println(":// final block ")
                            }
                        }
                    }
                    // Stores title, subtitle and button text per tag type. "DISCOVER" is matched
                    // but writes nothing, and other types are only printed.
                    for (adking in userProductUnlockedModelResponseContent.details.premiumTag) {
                        when (adking.type) {
                            "TRANSIT" -> {
                                prefs.TRANSIT_TITLE = adking.title
                                prefs.TRANSIT_CONTENT = adking.subTitle
                                prefs.TRANSIT_BUTTON = adking.buttonText
                            }
                            "PLANNER" -> {
                                prefs.PLANNER_TITLE = adking.title
                                prefs.PLANNER_CONTENT = adking.subTitle
                                prefs.PLANNER_BUTTON = adking.buttonText
                            }
                            "DASHBOARD" -> {
                                prefs.DASHBOARD_TITLE = adking.title
                                prefs.DASHBOARD_CONTENT = adking.subTitle
                                prefs.DASHBOARD_BUTTON = adking.buttonText
                            }
                            "DISCOVER" -> {}
                            "RITUALS" -> {
                                prefs.RITUALS_TITLE = adking.title
                                prefs.RITUALS_CONTENT = adking.subTitle
                                prefs.RITUALS_BUTTON = adking.buttonText
                            }
                            else -> {
                                println(":// final block ")
                            }
                        }
                    }

                    prefs.userCountDownStartTime = userProductUnlockedModelResponseContent.details.userCountDown.startTime
                    prefs.userCountDownEndTime = userProductUnlockedModelResponseContent.details.userCountDown.endTime
                    prefs.userCountHour = userProductUnlockedModelResponseContent.details.userCountDown.coundDownSet.hours
                    prefs.userCountMins = userProductUnlockedModelResponseContent.details.userCountDown.coundDownSet.minutes
                    prefs.userCountSec = userProductUnlockedModelResponseContent.details.userCountDown.coundDownSet.seconds
                    println(":// time "+userProductUnlockedModelResponseContent.details.userCountDown.startTime
                    )
                    println(":// time "+prefs.userCountHour
                    )
                    println(":// time "+prefs.userCountMins
                    )
                    println(":// time "+prefs.userCountSec
                    )
                    val hours=prefs.userCountHour
                    val minutes=prefs.userCountMins
                    val seconds=prefs.userCountSec
                    // A missing or empty part sets the total to 0. Otherwise the total is hours ×
                    // 3600 + minutes × 60 + seconds: "1", "30" and "15" give 3600 + 1800 + 15 =
                    // 5415. A part that is not a whole number makes toInt throw, which the catch
                    // below turns into an early return.
                    if (hours.isNullOrEmpty()||minutes.isNullOrEmpty()||seconds.isNullOrEmpty()){
                        prefs.userCountTotalSeconds=0
                    }else {
                        val totalSeconds = prefs.userCountHour!!.toInt() * 3600 + prefs.userCountMins!!.toInt() * 60 + prefs.userCountSec!!.toInt()
                        prefs.userCountTotalSeconds = totalSeconds
                    }


                }
            } catch (e: java.lang.Exception) {
                Timber.d(e)
                return null
            }
            // The service starts only when App.prefs exists and all four stored values (user
            // token, product id, order id and purchase token) are non-empty. A null App.prefs
            // makes each check treat the value as empty, so the service is skipped. A failure here
            // is printed and does not affect the return value.
            try {
                println(":// check getpurchase-- "+Pricing.lifeTimeFromOtherPlatform
                )
                println(":// check getpurchase-- "+Pricing.hasSubscription()
                )
                if (!App.prefs?.userToken.isNullOrEmpty()&& !App.prefs?.productId.isNullOrEmpty()&& !App.prefs?.orderId.isNullOrEmpty()
                    && !App.prefs?.purchaseToken.isNullOrEmpty()){
                    mActivity?.startService(
                        Intent(
                            mActivity,
                            SendPurhcaseIntegntService::class.java
                        )
                    )
                }
            }catch (x:java.lang.Exception){
                x.printStackTrace()
            }
            return null
        }

        /**
         * Runs on the main thread after doInBackground, including after its early returns. It
         * hides the HUD whether or not showProgressHUD was set, then has Pricing clear its state
         * and apply the SKUs from both purchase lists.
         */
        override fun onPostExecute(aVoid: Void?) {
            try {
                super.onPostExecute(aVoid)
                ProgressHUD.hide()
                try {

                    Pricing.clearAll()
                    Pricing.setAll(purchaseSKUs)
                    Pricing.setAll(purchaseSubSKUs)
                } catch (e: java.lang.Exception) {
                    Timber.d(e)
                }
            } catch (e: java.lang.Exception) {
                Timber.d(e)
            }
        }

    }
}
