/*
 * Sells a horoscope report add-on: it loads product details from the view model, shows them as
 * swipeable pages, and asks Play Billing for the local price to show on the buy button. Purchases
 * arrive through CustomBillingManager's listener. Each item matching the current product id is
 * consumed, logged as a purchase event and stored through UpdatePurchase. A success dialog then
 * either opens the sign list or submits the sign passed in the intent. The fields
 * androidProductId, horoscopeMicros, productDetails and signKey are shared between these steps.
 * The product details callback overwrites the default androidProductId, so purchases are matched
 * against the default id until that callback has run.
 */
package com.talledor.report.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.talledor.R
import com.talledor.billing.CustomBillingManager
import com.talledor.billing.UpdatePurchase
import com.talledor.databinding.ActivityReportPurchaseBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.listener.IClickListener
import com.talledor.listener.ICommonListener
import com.talledor.report.adapter.ReportPurchaseAdapter
import com.talledor.report.viewmodel.ReportsViewmodel
import com.talledor.utils.L
import com.talledor.utils.event
import com.talledor.utils.fbPurchseEvent
import com.talledor.utils.gotoActivity
import com.talledor.utils.localprice
import com.talledor.utils.visible
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

class ReportPurchaseActivity : AppCompatActivity(), ICommonListener, IClickListener {
    private lateinit var binding: ActivityReportPurchaseBinding

    @get:Inject
    val viewModel: ReportsViewmodel by lazy {
        ViewModelProvider(this).get(ReportsViewmodel::class.java)
    }
    private var billingManager: CustomBillingManager? = null
    private var billingClient: BillingClient? = null
    /**
     * Default id, replaced by the first server product id once details arrive;
     * onOurPurchasesUpdated only handles SKUs equal to this value.
     */
    var androidProductId="astrology.horoscope"
    /**
     * Holds the price in whole currency units, not micros: a priceAmountMicros of 2,990,000 is
     * stored as 2.99 and later passed to the purchase event.
     */
    var horoscopeMicros= 0.0
    /**
     * JSON of the server's product items, forwarded as the product_details extra to
     * ReportSignListActivity from both the buy button and the success dialog.
     */
    var productDetails=""
    /**
     * Empty unless the launching intent carried a sign; after a successful purchase, a non-empty
     * value submits that sign directly instead of opening the sign list.
     */
    var signKey=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        event("horoscope_addon", true)

        // The cast accepts a null extra and falls back to empty, but an extra of another type
        // throws ClassCastException.
        if (intent.hasExtra("sign_key")) {
            signKey =
                intent.extras?.get("sign_key") as String? ?: ""
        }

        // Purchase results reach this screen through billingUpdatesListener, which is the only
        // path that consumes and stores purchases.
        billingManager = CustomBillingManager(
            this,
            billingUpdatesListener
        )
        // This second client is the one used for the SKU price query; its own update events go to
        // purchasesUpdatedListener.
        billingClient = BillingClient.newBuilder(this!!)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        if (billingClient != null) {
            // Connection is asynchronous, so the price query later issued in
            // updateSubscriptionsPriceDetails goes to whatever connection state this client has
            // reached by then.
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    billingResult.responseCode
                }

                override fun onBillingServiceDisconnected() {
                }
            })
        }

        initUi()
    }

    /**
     * Queries one in-app product id and, for each returned detail, sets the shared currency code
     * and horoscopeMicros and rewrites the button with the store-formatted price. If several
     * details come back, the last one wins. A null or empty list leaves the dollar text set by
     * initUi.
     */
    private fun updateSubscriptionsPriceDetails(GOOGLE_PLAY_SKU_SUBS: String, txtBuyOneProfile: AppCompatTextView) {

        try {
            val skuList= ArrayList<String>()
            skuList.add(GOOGLE_PLAY_SKU_SUBS)
            val bundle = Bundle().apply { putStringArrayList("ITEM_ID_LIST", skuList) }
            val params = SkuDetailsParams.newBuilder()
            params.run {
                // The query type is in-app, so only one-time products are looked up, whatever the
                // parameter name suggests.
                setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
            }

            if (billingClient != null) {
                billingClient!!.querySkuDetailsAsync(
                    params.build()
                ) { billingResult, skuDetailsList ->
                    try {
                        if (skuDetailsList != null) {
                            if (skuDetailsList.size > 0) {
                                for (j in skuDetailsList) {
                                    val sku = j.sku
                                    val price = j.price
                                    val description = j.description
                                    val priceCurrencyCode = j.priceCurrencyCode
                                    val title = j.title
                                    // A null currency code throws here; the inner catch logs it
                                    // and the button keeps its earlier text.
                                    localprice.localCurrencyType=priceCurrencyCode!!
                                    (j.priceAmountMicros.toDouble()/1000000).toString()
                                    horoscopeMicros= j.priceAmountMicros.toDouble()/1000000
                                    println(":// report product price details $price")
                                    println(":// report product price details $description")
                                    println(":// report product price details $priceCurrencyCode")
                                    // Replaces the server's US dollar placeholder with the
                                    // localized price string.
                                    txtBuyOneProfile.text =
                                        getString(R.string.str_buy_report) + " " + price

                                }
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initUi() {
        binding.imgClose.setOnClickListener {
            finish()
        }
        // Routes the view model's start, success and failure callbacks to this activity's progress
        // indicator methods.
        viewModel.setListener(this)
        val map= HashMap<String,String>()
        map["ReportType"]="2024_HOROSCOPE"

        viewModel.getProductDetails(map)
        viewModel.productDetailsLiveData.observe(this, {
            // Shows the server's US price at once; the Play query started on the next line may
            // later replace it.
            binding.txtBuyOneProfile.text=getString(R.string.str_buy_report)+"$"+it.details.items.productDetails[0].productPriceUS
            updateSubscriptionsPriceDetails(it.details.items.productDetails[0].androidProductId,binding.txtBuyOneProfile)

            if(it.details.items.productDetails.isNotEmpty()){
                androidProductId = it.details.items.productDetails[0].androidProductId
            }
            // Stored as a string so it can travel as an intent extra.
            productDetails="""${Gson().toJson(it.details.items)}"""
            val snapHelper = PagerSnapHelper()
            // attachToRecyclerView throws IllegalStateException if a fling listener is already
            // set, which would happen when this observer runs again on the same RecyclerView.
            binding.recyclerView.onFlingListener=null
            snapHelper.attachToRecyclerView(binding.recyclerView)
            val adapter=ReportPurchaseAdapter(this@ReportPurchaseActivity,it.details.items.reportPopUpContent)
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager=LinearLayoutManager(this@ReportPurchaseActivity, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter=adapter
            // Indicator page count equals the adapter's item count, so each snapped page has one
            // dot.
            val pageCount = it.details.items.reportPopUpContent.size
            binding.pageIndicator.count=pageCount
            binding.pageIndicator.attachTo(binding.recyclerView)
            binding.txtBuyOneProfile.setOnClickListener {
                try {
                    val data = mapOf("product_details" to productDetails)
                    gotoActivity(
                        this,
                        ReportSignListActivity::class,
                        data,
                        true
                    )

                }catch (e:Exception){
                    e.printStackTrace()
                }


            }
        })

    }

    /**
     * Each update triggers a subscription purchase history query. The callback returns early when
     * the client is null, the response is not OK, or the history is null or empty, and otherwise
     * walks each record's SKUs and payload.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->

        billingClient?.let {

            val purchasesResult = it.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS){ result, purchaseHistoryRecordList ->
                println(":// queryPurchaseHistoryAsync ")

                if (billingClient == null) {
                    L.e("error", "Store recovery failed, mBillingClient is null.")
                    return@queryPurchaseHistoryAsync
                }
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    L.e("error", "Query purchase history failed. " + result.responseCode)
                    return@queryPurchaseHistoryAsync
                }
                if (purchaseHistoryRecordList == null || purchaseHistoryRecordList.size <= 0) {
                    L.m("purchase", "Purchase history is empty.")
                    return@queryPurchaseHistoryAsync
                }
                println("purchased items " + purchaseHistoryRecordList.size)
                for (purchaseHistoryRecord in purchaseHistoryRecordList) {
                    for (skuId in purchaseHistoryRecord.skus) {
                        val pk = purchaseHistoryRecord.developerPayload
                        if (!"null".equals(pk, ignoreCase = true) && pk.isNotEmpty()) {


                        }
                    }
                }

            }

        }
    }
    /**
     * Once the manager's setup finishes it queries existing purchases, which lets earlier
     * unconsumed purchases be handled as well as new ones.
     */
    private val billingUpdatesListener =  object:CustomBillingManager.BillingUpdatesListener{
        override fun onBillingClientSetupFinished() {

            billingManager?.queryPurchases()
        }

        // For every purchase and each of its SKUs equal to androidProductId, the purchase is
        // consumed, reported and stored; other SKUs are only logged. Exceptions anywhere stop the
        // remaining purchases in this batch.
        override fun onOurPurchasesUpdated(billingResult: BillingResult?,purchases: List<Purchase>?) {
            try {
                println(":// purchase onOurPurchasesUpdated ${purchases?.size}")
                if(purchases!=null && purchases.size>0) {

                        purchases.forEach { purchase ->
                            println(":// purchase purchases " + purchases)
                            purchase.skus.forEach {


                                println(":// onConsumeFinished start token " + purchase!!.purchaseToken)
                                    println(":// onConsumeFinished start token " + androidProductId)

                                if (it == androidProductId) {

                                    // Consuming the token lets this one-time product be bought
                                    // again; storing the record below does not wait for the
                                    // consume result.
                                    billingManager?.consumeAsync(purchase.purchaseToken)
                                    val orderId = purchase.orderId ?: ""
                                    val purchaseToken = purchase.purchaseToken
                                    // Reports the shared currency and price from the last Play
                                    // query, so a purchase handled before that query returns
                                    // reports 0.0.
                                    fbPurchseEvent(
                                        "fb_mobile_purchase",
                                        "horoscope_addon_purchase",
                                        localprice.localCurrencyType,
                                        horoscopeMicros,
                                        orderId,
                                        it, "", true
                                    )
                                    // Passes the SKU, order id (empty if absent) and token so the
                                    // purchase can be recorded.
                                    storePurchaseData(it,orderId,purchaseToken)

                                } else {
                                    println(":// purhcase error")
                                }
                            }
                        }



                }
            }catch (e:Exception){
                Timber.e(e)
            }

        }

        override fun onConsumeFinished(token: String?, result: Int) {
            println(":// onConsumeFinished token " + token)
        }

    }

    /**
     * The progress indicator shows while a view model request runs and hides on success or
     * failure.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure(message: String) {
        ProgressHUD.hide()
    }

    override fun onShowToast(message: String) {
    }

    override fun noInternet(isNetAvl: Boolean) {}

    override fun itemClick(obj: Any?) {

    }

    override fun itemClick(value: String) {
    }

    override fun itemClick(values: HashMap<String, String>) {
    }

    /**
     * Construction of UpdatePurchase is the only call made here; the success dialog appears only
     * when its callback's OnSuccess fires, whatever the boolean it receives.
     */
    private fun storePurchaseData(
        androidProductId: String,
        orderId: String,
        purchaseToken: String
    ) {
        try {
            var data = UpdatePurchase(true, this@ReportPurchaseActivity,object : UpdatePurchase.CallBack {
                override fun OnSuccess(success: Boolean) {

                    try {
                        succcessAlert()
                    } catch(e: Exception){
                        Timber.d(e)
                    }
                }

            },androidProductId,orderId,purchaseToken)
        } catch (e:Exception){
            Timber.d(e)
        }
    }

    /**
     * The dialog can be closed neither by back nor by an outside touch, so OK is the only way
     * forward, and OK decides the next screen from signKey.
     */
    private fun succcessAlert() {
        try {
            val layout: View = layoutInflater.inflate(R.layout.layout_custom_common_alert, null)
            val builder = AlertDialog.Builder(
                this
            )
            val txtText: TextView = layout.findViewById(R.id.txt)
            txtText.text = getString(R.string.str_app_purchased)
            val txtDone: TextView = layout.findViewById(R.id.ok)
            val imgHeader = layout.findViewById<ImageView>(R.id.imgHeader)
            imgHeader.visible()
            builder.setView(layout)
            builder.setCancelable(false)
            val alertDialog = builder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            txtDone.setOnClickListener {

                try {
                    // A preselected sign skips the sign list and submits directly.
                    if(signKey.isNotEmpty()){
                        sendSelectedSign()
                    } else {
                        // Without a sign, the user picks one in ReportSignListActivity, which
                        // receives the same product details as the buy button.
                        startActivity(Intent(this,ReportSignListActivity::class.java).putExtra("product_details",productDetails))
                    }
                }catch (e:Exception){
                    Timber.e(e)
                }
                alertDialog.dismiss()

            }
        } catch (e: Exception) {
            Timber.d(e)
        }

    }
    /**
     * Builds a one-element array such as [{"Sign":"leo"}] from signKey and sends it with the
     * report type. When the view model publishes the result, ReportsActivity opens in a new task.
     */
    private fun sendSelectedSign() {
        val signJsonArray = JSONArray()
        try {
            val signObject = JSONObject()
            signObject.put("Sign", signKey)
            // Putting at index length() appends, so the single object lands at index 0.
            signJsonArray.put(signJsonArray.length(), signObject)
        } catch (e: java.lang.Exception) {
            Timber.d(e)
        }
        val map = HashMap<String, String>()
        map["ReportType"]= "2024_HOROSCOPE"

        map["SignKey"] = signJsonArray.toString()
        viewModel.selectedProfile(map)
        viewModel.sendSignListLiveData.observe(this, {
            // Clearing the task removes the purchase screens from the back stack, and the sign key
            // is passed on to the reports screen.
            startActivity(
                Intent(
                    this,
                    ReportsActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("sign_key", signKey)
            )
        })
    }

}
