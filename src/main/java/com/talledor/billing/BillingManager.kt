package com.talledor.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import java.io.IOException

open class BillingManager : PurchasesUpdatedListener {


    //region ----------------------------------------------- Constructor ----------------------------------------

    private lateinit var mActivity: Activity
    private lateinit var mBillingUpdatesListener: BillingUpdatesListener
    private var mBillingClient: BillingClient? = null

    private var mIsServiceConnected: Boolean = false
    var billingClientResponseCode: Int = BILLING_MANAGER_NOT_INITIALIZED

    constructor(activity: Activity, updatesListener: BillingUpdatesListener) {
        mActivity = activity
        mBillingUpdatesListener = updatesListener

        Log.d(TAG, "Creating Billing client.")

        mBillingClient = BillingClient.newBuilder(mActivity).setListener(this).enablePendingPurchases().build()

        // Start setup. This is asynchronous and the specified listener will be called
        // once setup completes.
        // It also starts to report all the new purchases through onPurchasesUpdated() callback.

        Log.d(TAG, "Starting setup.")

        val executeOnConnectionSuccess: Runnable = object : Runnable {
            override fun run() { // Notifying the listener that billing client is ready
                mBillingUpdatesListener.onBillingClientSetupFinished()
                // IAB is fully set up. Now, query purchases.
                Log.d(TAG, "Setup successful. Querying inventory.")
                queryPurchases()
            }
        }
        startServiceConnection(executeOnConnectionSuccess)

    }

    //endregion ----------------------------------------------------------------------------------------


    //region ---------------------------------------------- OVERRIDE FUNCTIONS --------------------------------------------------------------



    /**
     * Handle a callback that purchases were updated from the Billing library
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        try {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchases!!) {
                    handlePurchase(purchase)
                }

                println(":// onPurchasesUpdated check")
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                Log.i(TAG,
                    "onPurchasesUpdated() - user cancelled the purchase flow - skipping")
            } else {
                Log.w(
                    TAG,
                    "onPurchasesUpdated() got unknown resultCode: " + billingResult.responseCode
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //endregion -----------------------------------------------------------------------------------------------


    //region ------------------------------------ FUNCTIONS --------------------------   ------------------------

    fun initiatePurchaseFlow(skuId: String, @BillingClient.ProductType billingType: String?) {
        try {
            val skuList: MutableList<String> = ArrayList()
            skuList.add(skuId)
            val queryProductDetailsParams: QueryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(skuId)
                            .setProductType(billingType!!)
                            .build()
                    )
                )
                .build()

            mBillingClient?.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                // process returned productDetailsList
                try {
                    for (productDetails in productDetailsList) {
                        System.out.println(":// offerToken details $productDetails")

                        val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken
                        System.out.println(":// offerToken == $offerToken")

                        var productDetailsParamsList: List<BillingFlowParams.ProductDetailsParams>
                        if (offerToken.isNullOrEmpty()){
                            productDetailsParamsList= listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails)
                                    .build()
                            )
                        }else{
                            productDetailsParamsList= listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails)
                                    .setOfferToken(offerToken!!)
                                    .build()
                            )
                        }


                        // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build()

                        System.out.println(":// offerToken billingFlowParams $billingFlowParams")

                        val billingResult = mBillingClient?.launchBillingFlow(mActivity, billingFlowParams)
                        System.out.println(":// offerToken billingResult $billingResult")
                        val responseCode = billingResult?.responseCode
                        System.out.println(":// offerToken responseCode $responseCode")
                        if (responseCode != null && responseCode == BillingClient.BillingResponseCode.OK) {
                            System.out.println(":// offerToken queryPurchases $responseCode")
                        }

                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Replaces the subscription [oldSkuId] by [skuId]. Without [oldPurchaseToken] the token of the
     * owned [oldSkuId] purchase is looked up; when none is owned, [skuId] is bought plainly.
     */
    fun initiateUpgradePurchaseFlow(oldSkuId: String, skuId: String, @BillingClient.ProductType billingType: String?, oldPurchaseToken: String? = null) {
        if (oldPurchaseToken.isNullOrEmpty()) {
            executeServiceRequest {
                mBillingClient?.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(billingType!!).build()
                ) { _, purchases ->
                    val token = purchases.firstOrNull { it.products.contains(oldSkuId) }?.purchaseToken
                    if (token == null) initiatePurchaseFlow(skuId, billingType)
                    else initiateUpgradePurchaseFlow(oldSkuId, skuId, billingType, token)
                }
            }
            return
        }
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(skuId).setProductType(billingType!!).build()))
            .build()
        mBillingClient?.queryProductDetailsAsync(queryProductDetailsParams) { _, productDetailsList ->
            for (productDetails in productDetailsList) {
                val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                productDetails.subscriptionOfferDetails?.get(0)?.offerToken?.let { productDetailsParams.setOfferToken(it) }
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(productDetailsParams.build()))
                    .setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(oldPurchaseToken)
                            .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION)
                            .build()
                    )
                    .build()
                mBillingClient?.launchBillingFlow(mActivity, billingFlowParams)
            }
        }
    }

    fun getContext(): Context{
        return mActivity
    }


     fun destroy() {
        Log.d(TAG, "Destroying the manager.")
        if(mBillingClient!=null && mBillingClient!!.isReady()){
            mBillingClient?.endConnection()
            mBillingClient = null
        }

    }



     fun consumeAsync(purchaseToken: String) { // If we've already scheduled to consume this token - no action is needed
        if (!this::mTokensToBeConsumed.isInitialized)
            mTokensToBeConsumed = HashSet()
        else if (mTokensToBeConsumed.contains(purchaseToken)) {
            Log.i(
                TAG,
                "Token was already scheduled to be consumed - skipping..."
            )
            return
        }

       if (this::mTokensToBeConsumed.isInitialized)
        mTokensToBeConsumed.add(purchaseToken)


        // Generating Consume Response listener
        val onConsumeListener = ConsumeResponseListener { billingResult, s ->

            System.out.println(":// ")

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) { // Notify the listener
                mBillingUpdatesListener.onConsumeFinished(s, billingResult.responseCode)
            }
        }
        // Creating a runnable from the request to use it inside our connection retry policy below
        val consumeRequest = Runnable {
            // Consume the purchase async

            val params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
            mBillingClient?.consumeAsync(params, onConsumeListener)
        }
        executeServiceRequest(consumeRequest)
    }

    private lateinit var  mTokensToBeConsumed: MutableSet<String?>
    private val mPurchases: MutableList<Purchase> = ArrayList()

    private fun handlePurchase(purchase: Purchase) {
        try{
            System.out.println(":// handlePurchase ${purchase.purchaseState}")
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Acknowledge the purchase if it hasn't already been acknowledged.
                if (!purchase.isAcknowledged) {

                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()


                    val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener {
                        System.out.println(":// onAcknowledgePurchaseResponse before ${it.responseCode}")
                        if(it.responseCode == BillingClient.BillingResponseCode.OK) {
                            mBillingUpdatesListener.onOurPurchasesUpdated(it, mPurchases);
                            System.out.println(":// onAcknowledgePurchaseResponse acknowledged ${it.responseCode}")
                        }else{
                            System.out.println(":// onAcknowledgePurchaseResponse not acknowledged ${it.responseCode}")
                            mBillingUpdatesListener.onOurPurchasesUpdated(it, mPurchases);
                        }
                    }

                    mBillingClient?.acknowledgePurchase(
                        acknowledgePurchaseParams,
                        acknowledgePurchaseResponseListener
                    )
                }
            }else{
                System.out.println(":// handlePurchase-1 1")
            }

            mPurchases.add(purchase);

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Checks if subscriptions are supported for current client
     * <P></P>
     * Note: This method does not automatically retry for RESULT_SERVICE_DISCONNECTED.
     *
     */
     fun areSubscriptionsSupported(): Boolean {
        val billingResult = mBillingClient?.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        @BillingClient.BillingResponseCode var responseCode = billingResult?.responseCode
        if ( responseCode!=BillingClient.BillingResponseCode.OK) {
            Log.w(
                TAG, "areSubscriptionsSupported() got an error response: " + responseCode
            )
        }
        return (responseCode!=null && responseCode == BillingClient.BillingResponseCode.OK)
    }

    /**
     * Query subscription purchases and clear the cached purchase list on success
     */
     fun queryPurchases() {
        try {
            val queryToExecute = Runnable {
                mBillingClient!!.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS).build()
                ) {
                        billingResult, purchases ->

                    println(":// Querying purchases elapsed time: ${billingResult.responseCode}")

                    if (areSubscriptionsSupported()) {


                        if( purchases.size>0){
                            System.out.println(":// subs ${purchases.get(0).originalJson}")
                            try {

                                // Have we been disposed of in the meantime? If so, or bad result code, then quit
                                if (mBillingClient == null || billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                                    Log.w(
                                        TAG,
                                        "Billing client was null or result code (" + billingResult.responseCode
                                                + ") was bad - quitting"
                                    )
                                    return@queryPurchasesAsync
                                }


                                Log.d(TAG, "Query inventory was successful.")

                                mPurchases.clear();

                            } catch (e: Exception) {

                                e.printStackTrace()
                            }

                        }
                    }
                }


            }
            // Executing the query right away or if there's no connection, we connect and we execute
            executeServiceRequest(queryToExecute)
        } catch (e: Exception) {

            e.printStackTrace()

        }
    }

    /**
     * @param executeOnSuccess this has to be called upon successful connection (here you should
     * execute queries)
     * This method establishes a service connection with Google Play (if necessary) and calls back
     * to your code through Runnable.run() as soon as connection is established and executes
     * your queries
     */
     fun startServiceConnection(executeOnSuccess: Runnable?) {
        mBillingClient?.startConnection(object : BillingClientStateListener {


            // Estableciendo respuesta del estado de la conexion
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode

                Log.d(TAG, "Setup finished. Response code: $responseCode")

                // Si la conexion fue un exito la maneja
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    mIsServiceConnected = true
                    executeOnSuccess?.run()
                }
                billingClientResponseCode = responseCode
            }

            //region --------------------------------- on Billing Service Disconnected() ---------------------------
            override fun onBillingServiceDisconnected() {
                mIsServiceConnected = false;
            }
            //endregion
        })
    }

    /**
     * Executes a billing service request right away if connected to Play Services,
     * otherwise connects first and executes it once the connection is established.
     *
     * @param runnable The request to execute upon connecting to Play Services
     */
    private fun executeServiceRequest(runnable: Runnable) {
        if (mIsServiceConnected) {
            runnable.run()
        } else { // Connect to Play Services; the provided runnable will be executed once connected
            startServiceConnection(runnable)
        }
    }


    //endregion -------------------------------------------------------------------------------------


    //region ------------------------------------------- HELPER METHODS ----------------------------------------


    /**
     * Verifies that the purchase was signed correctly for this developer's public key.
     *
     *
     * Note: It's strongly recommended to perform such check on your backend since hackers can
     * replace this method with "constant true" if they decompile/rebuild your app.
     *
     */
    private fun verifyValidSignature(signedData: String, signature: String): Boolean { // Sanity check that the public key has been set
        if (BASE_64_ENCODED_PUBLIC_KEY.contains("CONSTRUCT_YOUR")) {
            throw RuntimeException("Please update your app's public key at: "
                    + "BASE_64_ENCODED_PUBLIC_KEY")
        }
        var result = false
        try {
            result =
                Security.verifyPurchase(BASE_64_ENCODED_PUBLIC_KEY, signedData, signature)
        } catch (e: IOException) {
            Log.e(TAG,
                "Got an exception trying to validate a purchase: $e")
        }
        return result
    }

    /**
     * Interface to implement to hook the UI to the billing manager.
     */
    interface BillingUpdatesListener {
        fun onBillingClientSetupFinished()
        fun onOurPurchasesUpdated(billingResult: BillingResult?, purchases: List<Purchase>?)
        fun onConsumeFinished(token: String?, result: Int)
    }

    //endregion -----------------------------------------------------------------------------------

    companion object {
        private const val TAG = "BillingManager"
        const val BILLING_MANAGER_NOT_INITIALIZED = -1

        // Base64 encoded default public key
        private const val BASE_64_ENCODED_PUBLIC_KEY =
            "YOUR_BASE64_ENCODED_PUBLIC_KEY"
    }



}
