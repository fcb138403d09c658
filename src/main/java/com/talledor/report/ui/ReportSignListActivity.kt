/*
 * Shows the signs offered for a report product and, when one is tapped, either opens the report
 * already bought for it or starts an in-app purchase. onCreate reads the intent extras and creates
 * the billing manager. It also observes product details from ReportsViewmodel, which fill the
 * texts and the RecyclerView adapter. initUi then requests the profile list and product details.
 * Purchases reported by billingUpdatesListener are consumed, stored through UpdatePurchase and
 * confirmed in a dialog whose OK button sends the chosen sign, and a reply then opens
 * ReportsActivity. The shared companion flags make onResume rebuild billing and reload data after
 * a tap.
 */
package com.talledor.report.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.billing.CustomBillingManager
import com.talledor.billing.UpdatePurchase
import com.talledor.databinding.ActivityReportProfileListBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.listener.IClickListener
import com.talledor.listener.ICommonListener
import com.talledor.report.adapter.ReportSignListAdapter
import com.talledor.report.model.ReportProductDetailsModel
import com.talledor.report.viewmodel.ReportsViewmodel
import com.talledor.utils.event
import com.talledor.utils.visible
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

/**
 * ICommonListener callbacks bracket view-model requests with the progress HUD, and the Any
 * overload of IClickListener.itemClick handles sign taps.
 */
class ReportSignListActivity : BaseActivity(), ICommonListener,
    IClickListener {
    private lateinit var binding: ActivityReportProfileListBinding

    @get:Inject
    val viewModel by lazy {
        ViewModelProvider(this).get(ReportsViewmodel::class.java)
    }

    /**
     * Holds the last tapped sign and stays empty until itemClick runs; succcessAlert uses an empty
     * key to reopen this screen instead of sending a selection.
     */
    var signKey = ""
    var signName = ""

    var from = ""
    var productDetails = ""
    var onlyBuy = ""
    /**
     * Starts as an empty model, is replaced by the intent JSON when given, and is replaced again
     * by every product-details response.
     */
    var model = ReportProductDetailsModel.DetailsModel.ItemsModel()
    /**
     * Product id used for the purchase flow and for matching returned purchases, until product
     * details supply their first Android id.
     */
    var androidProductId: String = "astrology.horoscope"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportProfileListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        event("horoscope_profiles", true)

        // Created once per instance here; onResume destroys and recreates it whenever isRefresh is
        // set.
        if(billingManager == null){
            println("billingManager null init entered")
            billingManager = CustomBillingManager(this, billingUpdatesListener)
        }

        // Clears the shared flag so the onResume that follows onCreate does not rebuild billing or
        // repeat initUi.
        isRefresh = false

        val productDetails = getIntent().getStringExtra("product_details") ?: ""
        from = getIntent().getStringExtra("from") ?: ""
        onlyBuy = getIntent().getStringExtra("onlyBuy") ?: ""

        // An empty extra leaves the default ItemsModel in place.
        if (productDetails.length > 0) {
            val gson = Gson()
            model = gson.fromJson(productDetails, ReportProductDetailsModel.DetailsModel.ItemsModel::class.java)
        }

        binding.tvPageName.text = model.reportPopUpContent!![0]!!.title

            // Runs on every product-details emission, including those caused by the reload in
            // onResume.
            viewModel.productDetailsLiveData.observe(this) { data ->
                binding.tvHintList.visible()
                var profileSub = ""
                isRefresh = false
                model = data.details!!.items!!
                // Only the first product entry is read; an empty list keeps the previous id.
                if(data.details!!.items!!.productDetails!!.isNotEmpty()){
                    androidProductId = data.details!!.items!!.productDetails!![0]!!.androidProductId!!
                }
                // Joins the lines with newlines, e.g. ["A", "B"] gives "A\nB", and an empty list
                // gives "".
                for (item in model.profileSignDetails) {
                    println("item String ==> $item")
                    if (profileSub.length > 0) {
                        profileSub = profileSub + "\n" + item
                    } else {
                        profileSub = item
                    }
                }
                binding.tvReportInfo.text = profileSub
                binding.tvReportDesc.text = model.reportDescription
                // Layout manager and adapter are rebuilt on each emission, and any exception is
                // only logged.
                try {
                    binding.rvProfileList.setHasFixedSize(true)
                    binding.rvProfileList.layoutManager = LinearLayoutManager(
                        this@ReportSignListActivity, LinearLayoutManager.VERTICAL, false
                    )

                    val signListAdapter = ReportSignListAdapter(
                        model.signList,
                        this,
                        this, onlyBuy
                    )
                    binding.rvProfileList.adapter = signListAdapter
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

        initUi()
    }

    private var billingManager: CustomBillingManager? = null
    private fun initUi() {

        binding.imBack.setOnClickListener { super.onBackPressed() }

        // Lets the view model report start, success and failure back through this activity's
        // ICommonListener methods.
        viewModel.setListener(this)

        val jsonBody = HashMap<String, String>()
        // The same body is sent for both the profile-list request and the product-details request.
        jsonBody["ReportType"] = "2024_HOROSCOPE"

        if (model!!.reportPopUpContent!!.size > 0) {
            binding.tvPageName.text = model!!.reportPopUpContent!!.get(0)!!.title
        }
        
        viewModel.getReportProfileList(jsonBody)

        viewModel.profileListLiveData.observe(this) { }

        // The response reaches the productDetailsLiveData observer registered in onCreate.
        viewModel.getProductDetails(jsonBody)
    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onShowToast(message: String) {

    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure(message: String) {
        ProgressHUD.hide()
    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun itemClick(value: String) {

    }

    override fun itemClick(values: HashMap<String, String>) {

    }

    override fun itemClick(obj: Any?) {
        println("Sign click received")
        try {
            // Set before branching, so returning from the report or from the purchase UI makes
            // onResume reload the list with fresh flags.
            isRefresh = true
            println("Entered try")
            // A wrong type or a null key or name throws here and is caught by the outer catch.
            val signObj = obj as ReportProductDetailsModel.DetailsModel.ItemsModel.Sign
            signKey = signObj.signKey!!
            signName = signObj.signName!!
            println("SelectedFlag  ==> ${signObj.selectedFlag}")

            // A case-insensitive "Y" marks the sign as owned, and an onlyBuy of "Y" stops the
            // report from opening.
            if (signObj.selectedFlag.equals("Y", true)) {
                // already purchased
                var reportTitle = model.title + " - " + signName
                if (!onlyBuy.equals("Y", true)) {
                    startActivity(
                        Intent(this, ReportsActivity::class.java)
                            .putExtra("Title", reportTitle)
                            .putExtra("sign_key", signKey)
                    )
                }
            } else {
                    println("billingManager purchase initiate")
                    //start in app purchase
                    try {
                        // Buys the single product id, not a per-sign item; the result comes back
                        // through billingUpdatesListener.
                        billingManager?.initiatePurchaseFlow(androidProductId, "inapp")
                    }catch (e: Exception){
                        Timber.e(e)
                    }
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * UpdatePurchase gets the product id, order id and token, and its callback opens the success
     * dialog.
     */
    private fun storePurchaseData(productId: String, orderId: String, purchaseToken: String){
        try {
            UpdatePurchase(true, this, object : UpdatePurchase.CallBack {
                override fun OnSuccess(success: Boolean) {
                    try{
                        succcessAlert()
                    }catch (e:Exception){
                        Timber.d(e)
                    }
                }
            }, productId, orderId, purchaseToken)
        }catch (e:Exception){
            Timber.d(e)
        }
    }


    /**
     * Cannot be dismissed by back or an outside touch, so the OK button is its only exit.
     */
    private fun succcessAlert() {
        try {
            val dialogView = layoutInflater.inflate(R.layout.layout_custom_common_alert, null)
            val dialogBuilder = AlertDialog.Builder(this)

            val msgTxt = dialogView.findViewById<TextView>(R.id.txt)
            msgTxt.text = getString(R.string.str_report_purchased)
            val okBtn = dialogView.findViewById<TextView>(R.id.ok)
            dialogBuilder.setView(dialogView)
            dialogBuilder.setCancelable(false)
            val alertDialog = dialogBuilder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)


            alertDialog.show()
            okBtn.setOnClickListener {
                try{
                    alertDialog.dismiss()
                    if(signKey.length==0){
                        startActivity(
                            Intent(this, ReportSignListActivity::class.java)
                                .putExtra("product_details", productDetails))
                    }else{
                        // sendSelectSign lets the sendSignListLiveData observer open the report
                        // once the selection is sent.
                        ReportPurhcaseLandingActivity.isRefresh = true
                        sendSelectSign = true
                        sendSelectedSign()
                    }
                }catch (e:Exception){
                   Timber.e(e)
                }
            }
        }catch (e:java.lang.Exception){
            Timber.d(e)
        }

    }

    /**
     * Static across instances, so any screen of this class or the landing activity sees the same
     * values.
     */
    companion object{
        var sendSelectSign = false
        var isRefresh = false
    }





    /**
     * Wraps the key in a one-element array, e.g. signKey "aries" gives [{"Sign":"aries"}], sent as
     * a string under "SignKey".
     */
    private fun sendSelectedSign() {
        val selectedList = JSONArray()
        try {
            val selectedItemjObj = JSONObject()
            selectedItemjObj.put("Sign", signKey)
            selectedList.put(selectedList.length(), selectedItemjObj)
        } catch (e: Exception) {
            Timber.d(e)
        }


        val customerFamilyBody = HashMap<String, String>()
        customerFamilyBody["ReportType"] = "2024_HOROSCOPE"
        customerFamilyBody["SignKey"] = "" + selectedList.toString()




        viewModel.selectedProfile(customerFamilyBody)

        // A new observer is added on each call, and it only navigates while sendSelectSign is
        // true.
        viewModel.sendSignListLiveData.observe(this) { data->
            if (sendSelectSign) {
                    var reportTitle = model.title + " - " + signName
                    startActivity(
                        Intent(this, ReportsActivity::class.java)
                            .putExtra("Title", reportTitle)
                            .putExtra("sign_key", signKey)
                    )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if(isRefresh){
            try {
                // The old client is destroyed before the replacement is created, and failures are
                // only printed.
                billingManager?.destroy()
                billingManager = CustomBillingManager(this, billingUpdatesListener)
            } catch (e:Exception){
                e.printStackTrace()
            }
            initUi()
        }

    }


    // purchase update callbacks from billing library
    private val billingUpdatesListener: CustomBillingManager.BillingUpdatesListener = object : CustomBillingManager.BillingUpdatesListener {
        // Once the client is connected, existing purchases are queried, and they arrive in
        // onOurPurchasesUpdated.
        override fun onBillingClientSetupFinished() {
            billingManager?.queryPurchases()
        }

        override fun onOurPurchasesUpdated(billingResult: BillingResult?, purchases: List<Purchase>?) {
            try {
                println(":// purchase onOurPurchasesUpdated ${purchases?.size}")
                // Every sku of every purchase is compared with androidProductId, and only matches
                // are consumed and stored.
                if (purchases != null && purchases.isNotEmpty()) {
                    for (purchase in purchases) {
                        println(":// purchase purchases $purchases")
                        for (pid in purchase.skus) {
                            println(":// onConsumeFinished start token ${purchase.purchaseToken}")
                            println(":// onConsumeFinished start pid $androidProductId")
                            println(":// onConsumeFinished start pid $pid")
                            println(":// onConsumeFinished start orderId ${purchase.orderId}")
                            println(":// onConsumeFinished start -------------- ")
                            if (pid == androidProductId) {
                                billingManager?.consumeAsync(purchase.purchaseToken)
                                // A null order id is stored as an empty string.
                                storePurchaseData(pid, purchase.orderId ?: "", purchase.purchaseToken)
                            } else{
                                println(":// purhcase error")
                            }
                        }
                    }
                }
            }catch (e: Exception){
                Timber.e(e)
            }
        }

        // The consume result is only logged here.
        override fun onConsumeFinished(token: String?, result: Int) {
            println(":// onConsumeFinished token $token")
        }
    }
}
