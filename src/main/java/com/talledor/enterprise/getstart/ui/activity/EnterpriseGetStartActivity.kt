/*
 * Runs the enterprise get-started flow. It reads routing and purchase values from the launching
 * intent, then either shows a get-started or subscription fragment in frameContainer or hands off
 * to CreateEnterpriseActvity. It also runs new subscription purchases and plan upgrades through a
 * BillingClient. A matching purchase in PURCHASED state is acknowledged if needed and passed on
 * the UI thread to sendPurchaseData. That method logs analytics events, posts the purchase through
 * the view model and, once the reply arrives, opens the dashboard or organization creation. The
 * intent values stored in the fields decide both how the back button behaves and where the flow
 * lands after payment.
 */
package com.talledor.enterprise.getstart.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.talledor.R
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.getstart.ui.fragment.EnterpriseLetsGoFragment
import com.talledor.enterprise.getstart.ui.fragment.EnterpriseNewGetStartedFragment
import com.talledor.enterprise.getstart.viewmodel.EnterpriseGetStartViewModel
import com.talledor.enterprise.purchase.EnterpriseSubsFragment
import com.talledor.enterprise.purchase.model.EnterprisePurchaseResponseModel
import com.talledor.enterprise.purchase.model.EnterpriseStoreResponseModel
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.home.DashboardNewActivity
import com.talledor.utils.Constants
import com.talledor.utils.L
import com.talledor.utils.fbPurchseEvent
import com.talledor.utils.loadEnterpriseSubsEvent
import com.talledor.utils.localprice
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber

class EnterpriseGetStartActivity : AppCompatActivity(){
      /**
       * Page key taken from the goto extra. Only "GETSTART", "CREATEORG" and "SUBS" are handled by
       * selectPage; any other value leaves the current screen as it is.
       */
      var selectPage = "GETSTART"
        /**
         * Empty when the intent has no master_token. After the server replies to a purchase, an
         * empty value routes to organization creation using the token from the reply; a non-empty
         * value routes to the dashboard.
         */
        var masterToken = ""
      var epName = ""
        var pToken = ""
        var pId = ""
        /**
         * Kept as the raw membercount string and forwarded unchanged to the subscription fragment
         * under the same key.
         */
        var maxProfileCount = ""
        /**
         * The value "epsettings", in any letter case, makes onBackPressed finish the activity.
         */
        var from = ""
        /**
         * "Y", in any letter case, makes back finish the activity at once. It is also forwarded to
         * CreateEnterpriseActvity and to the subscription fragment.
         */
        var instantBack = ""
        /**
         * "Y", in any letter case, makes the post-purchase step only finish this activity and set
         * the refresh flag on both dashboards. Otherwise a fresh dashboard task is started.
         */
        var isUpdate = ""
        /**
         * Created on first access through a ViewModelProvider scoped to this activity, so the same
         * instance outlives configuration changes. It is first touched when a purchase is sent.
         */
        @get:Inject
        val viewModel: EnterpriseGetStartViewModel by lazy {
                ViewModelProvider(this).get(EnterpriseGetStartViewModel::class.java)
        }
        /**
         * Assigned only by makeInAppPurchase or upgradeInAppPurchase, and replaced on every such
         * call. The acknowledge step reads whichever client the field holds when the purchase
         * callback runs.
         */
        lateinit var billingClient:BillingClient
        /**
         * Expiry value from the intent, passed only to the subscription fragment.
         */
        var expire = ""

        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                setContentView(R.layout.activity_enterprise_get_start2)
                System.out.println("enterprise getstarted")

                // Each extra falls back to an empty string, and goto falls back to "GETSTART", so
                // none of the fields is ever null.
                selectPage = intent.getStringExtra("goto")?:"GETSTART"
                masterToken = intent.getStringExtra("master_token")?:""
                epName = intent.getStringExtra("epName")?:""
                pId = intent.getStringExtra("pid")?:""
                maxProfileCount = intent.getStringExtra("membercount")?:""
                pToken = intent.getStringExtra("ptoken")?:""
                from = intent.getStringExtra("from")?:""
                expire = intent.getStringExtra("expire")?:""
                instantBack = intent.getStringExtra("instantBack")?:""
                isUpdate = intent.getStringExtra("isUpdate")?:""

                // Only a fresh start on the default page places EnterpriseLetsGoFragment, and it
                // adds no back stack entry. Every other page, and every recreation from saved
                // state, goes through selectPage, which adds an entry. So a recreated GETSTART
                // screen shows EnterpriseNewGetStartedFragment on top of the fragments the manager
                // restored.
                if (savedInstanceState == null && selectPage == "GETSTART") {
                        supportFragmentManager.beginTransaction()
                                .replace(
                                        R.id.frameContainer,
                                        EnterpriseLetsGoFragment()
                                )
                                .commit()
                } else {

                        selectPage(selectPage)
                }



                // Logs only whether a token is present, never its value.
                System.out.println("GetStarted masterToken ==> " + if (masterToken.isEmpty()) "<empty>" else "<set>")
        }




        /**
         * Maps a page key to a fragment or to a screen change. Unknown keys leave fragment null,
         * so nothing is committed.
         */
        fun selectPage(displayPage: String) {
                try {
                        System.out.println(":// selectPage ")
                        var fragment: Fragment? = null
                        val bundle = Bundle()
                        when (displayPage) {


                                "GETSTART" -> {
                                        fragment = EnterpriseNewGetStartedFragment()
                                }
                              "CREATEORG" -> {

                                        // Forwards token, name, origin and instantBack. finish()
                                        // runs before startActivity, so this activity is gone and
                                        // back from the creation screen does not return here.
                                        val i =
                                                Intent(this@EnterpriseGetStartActivity, CreateEnterpriseActvity::class.java)
                                        i.putExtra("master_token", masterToken)
                                        i.putExtra("epName", epName)
                                        i.putExtra("from", from)
                                        i.putExtra("instantBack",instantBack)
                                        finish()
                                        startActivity(i)

                                }
                                "SUBS" -> {
                                        // The purchase context is handed to the subscription
                                        // fragment under the same key names the launching intent
                                        // used.
                                        bundle.putString("master_token", masterToken)
                                        bundle.putString("ptoken", pToken)
                                        bundle.putString("pid", pId)
                                        bundle.putString("membercount", maxProfileCount)
                                        bundle.putString("instantBack",instantBack)
                                        bundle.putString("isUpdate",isUpdate)
                                        bundle.putString("expire", expire)
                                        fragment = EnterpriseSubsFragment()
                                        fragment.arguments = bundle
                                }
                        }
                        // Every fragment placed here is added to the back stack. onBackPressed
                        // relies on that count to decide between popping and finishing.
                        if (fragment != null) {
                                val ft = supportFragmentManager.beginTransaction()
                                ft.replace(R.id.frameContainer, fragment)
                                ft.addToBackStack(null)
                                ft.commit()
                        }
                } catch (e: Exception) {
                        // Any failure while building or committing is logged and swallowed, and
                        // the current screen stays.
                        Timber.e(e)
                }
        }




        /**
         * The checks run in a fixed order: origin first, then instantBack, then the topmost
         * fragment, then the back stack count.
         */
        override fun onBackPressed() {


                L.m("backStackEntryCount  ==> ", "backStackEntryCount ==> ${supportFragmentManager.backStackEntryCount}")


                System.out.println(":// instant flag $instantBack")

                // This branch does not return, so the instantBack and fragment checks below still
                // run after finish().
                if(from.equals("epsettings",true))
                {
                        finish()
                }
                if(instantBack.equals("Y",true))
                {
                        System.out.println(":// instant flag finish $instantBack")

                        finish()

                }else {
                        // The most recently added fragment is taken as the visible one.
                        val fragment = supportFragmentManager.fragments.last()
                        if (fragment is EnterpriseLetsGoFragment) {

                                finish()
                                System.out.println(":// backStackEntryCount ==>0 ${supportFragmentManager.backStackEntryCount}")

                        } else if (supportFragmentManager.backStackEntryCount > 1) {


                                supportFragmentManager.popBackStack()
                                System.out.println(":// backStackEntryCount ==>-1 ${supportFragmentManager.backStackEntryCount}")

                        } else {
                                System.out.println(":// backStackEntryCount ==>-2 ${supportFragmentManager.backStackEntryCount}")

                                finish()


                        }
                }
        }


   /**
    * Parses the store purchase JSON, reports analytics by plan size, and sends the ids to the
    * server through the view model. It then reacts to the server reply by navigating. It must run
    * on the main thread because it registers a LiveData observer.
    */
   private fun sendPurchaseData(originalJson: String, signature: String) {

           System.out.println(":// sendPurchaseData originalJson length " + originalJson.length)
           System.out.println(":// sendPurchaseData signature length " + signature.length)
           System.out.println(":// sendmasterToken " + if (masterToken.isEmpty()) "<empty>" else "<set>")




           // A null parse result throws NullPointerException here. This parse sits outside the try
           // blocks below, so the exception reaches the caller's UI-thread runnable.
           val data = Gson().fromJson<EnterprisePurchaseResponseModel>(
                   originalJson, EnterprisePurchaseResponseModel::class.java
           )!!
           // Bundles the parsed purchase with the platform label "ANDROID" and the store
           // signature.
           val payLoad = EnterpriseStoreResponseModel(
                   data,
                   "ANDROID",
                    signature
           )
           var type =""
           // The first matching marker wins, checked from "org1" to "org5" and ignoring case. For
           // example, a product id containing "org3" gives "team3". An id with none of the markers
           // gives an empty prefix.
           type = if (payLoad.appPurchaseResponse.productId.contains("org1",true))
           {
                   "team1"
           }else if (payLoad.appPurchaseResponse.productId.contains("org2",true))
           {
                   "team2"
           }else if (payLoad.appPurchaseResponse.productId.contains("org3",true))
           {
                   "team3"
           }else if (payLoad.appPurchaseResponse.productId.contains("org4",true))
           {
                   "team4"
           }else if (payLoad.appPurchaseResponse.productId.contains("org5",true))
           {
                   "team5"
           }else{
                   ""
           }

           // Analytics calls are wrapped so that a failure there is logged and the server send
           // below still happens.
           try {

                   // The plan size picks the local price in micros and the event label, and the
                   // first match wins. For example, an id containing "org2" and "10members" logs
                   // label "team2_10members" with profile_10_micros. An id with no member marker
                   // logs no event but is still sent.
                   if (payLoad.appPurchaseResponse.productId.contains("5members", true)) {

                           loadEnterpriseSubsEvent(
                                   Constants.enterprise_subscription_started,
                                   "enterprise_subscription_started",
                                   localprice.localCurrencyType,
                                   localprice.profile_5_micros.toDouble(),
                                   payLoad.appPurchaseResponse.orderId,
                                   payLoad.appPurchaseResponse.productId,
                                   payLoad.appPurchaseResponse.purchaseToken,
                                   type + "_5members"
                           )
                           fbPurchseEvent(
                                   "Subscribe",
                                   "enterprise_subscription_started",
                                   localprice.localCurrencyType,
                                   localprice.profile_5_micros.toDouble(),
                                   payLoad.appPurchaseResponse.orderId,
                                   payLoad.appPurchaseResponse.productId,
                                   type + "_5members",
                                   true
                           )


                   }
                   else
                   if (payLoad.appPurchaseResponse.productId.contains("10members", true)) {

                           loadEnterpriseSubsEvent(
                                   Constants.enterprise_subscription_started,
                                   "enterprise_subscription_started",
                                   localprice.localCurrencyType,
                                   localprice.profile_10_micros.toDouble(),
                                   payLoad.appPurchaseResponse.orderId,
                                   payLoad.appPurchaseResponse.productId,
                                   payLoad.appPurchaseResponse.purchaseToken,
                                   type +"_10members"
                           )
                           fbPurchseEvent(
                                   "Subscribe",
                                   "enterprise_subscription_started",
                                   localprice.localCurrencyType,
                                   localprice.profile_10_micros.toDouble(),
                                   payLoad.appPurchaseResponse.orderId,
                                   payLoad.appPurchaseResponse.productId,
                                   type +"_10members",
                                   true
                           )

                   }

                   else
                   if (payLoad.appPurchaseResponse.productId.contains("20members", true)) {

                           loadEnterpriseSubsEvent(
                                   Constants.enterprise_subscription_started,
                                   "enterprise_subscription_started",
                                   localprice.localCurrencyType,
                                   localprice.profile_20_micros.toDouble(),
                                   payLoad.appPurchaseResponse.orderId,
                                   payLoad.appPurchaseResponse.productId,
                                   payLoad.appPurchaseResponse.purchaseToken,
                                   type +"_20members"
                           )
                           fbPurchseEvent(
                                   "Subscribe",
                                   "enterprise_subscription_started",
                                   localprice.localCurrencyType,
                                   localprice.profile_20_micros.toDouble(),
                                   payLoad.appPurchaseResponse.orderId,
                                   payLoad.appPurchaseResponse.productId,
                                   type +"_20members",
                                   true
                           )

                   }



           }catch (e:Exception)
           {
                   Timber.e(e)
           }

           // These are the four values the server receives. MasterToken is an empty string when
           // the intent carried none.
           var m = HashMap<String, String>()
           m.put("PurchaseId", payLoad.appPurchaseResponse.productId)
           m.put("OrderId", payLoad.appPurchaseResponse.orderId)
           m.put("PurchaseToken", payLoad.appPurchaseResponse.purchaseToken)
           m.put("MasterToken", masterToken)
         // The request is started first and the observer is attached afterwards.
         viewModel.epSendSubscriptionData(m)

         // The observer is tied to this activity's lifecycle. If the LiveData already holds a
         // value, a newly added observer receives it right away.
         viewModel.subsSendDataLiveData.observe(this@EnterpriseGetStartActivity, Observer {

                 try {
                         System.out.println(":// subsSendDataLiveData $it")
                         // Hides the progress indicator shown by the purchase listener when the
                         // store update arrived.
                         ProgressHUD.hide()


                         // A known master token means the organization already exists, so the flow
                         // goes to its dashboard. Otherwise the organization is created next.
                         if (masterToken.isNotEmpty()) {


                                 try {

                                         // An upgrade returns to the screen beneath. The static
                                         // refresh flags tell both dashboards to reload when they
                                         // next check them.
                                         if(isUpdate.equals("Y",true))
                                         {
                                                 finish()
                                                 EnterpriseDashboardActivity.refresh = true
                                                 DashboardNewActivity.refresh = true

                                         }else {
                                                 // The dashboard receives its list model as JSON,
                                                 // built from the static epListDetailModel held by
                                                 // EnterpriseDashboardActivity.
                                                 var jsonString =
                                                         Gson().toJson(EnterpriseDashboardActivity.epListDetailModel)

                                                 val intent = Intent(
                                                         this@EnterpriseGetStartActivity,
                                                         EnterpriseDashboardActivity::class.java
                                                 )
                                                 intent.putExtra("jsonString", jsonString)
                                                 // CLEAR_TASK together with NEW_TASK makes the
                                                 // dashboard the only activity in a new task, which
                                                 // removes this activity without calling finish().
                                                 intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                 intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                 startActivity(intent)
                                         }

                                 }
                                 catch (e: Exception) {

                                         Timber.e(e)
                                 }




                         }else{



                                 // The new organization is created with the master token returned
                                 // in the server reply, not with the empty field. createNow "Y" is
                                 // passed along with it.
                                 val i =
                                         Intent(
                                                 this@EnterpriseGetStartActivity,
                                                 CreateEnterpriseActvity::class.java
                                         )
                                 i.putExtra("master_token", it.details.masterToken)
                                 i.putExtra("createNow", "Y")

                                 finish()
                                 startActivity(i)

                         }

                 } catch (e: Exception) {
                         Timber.e(e)
                 }


         })


   }

        /**
         * Connects a new client whose listener handles purchase updates for prodcutId, and launches
         * the purchase flow that replaces the plan of oldPurchaseToken. The acknowledge and send
         * steps match makeInAppPurchase.
         */
        fun upgradeInAppPurchase(prodcutId:String,oldPurchaseToken:String)
        {


                // Handles store updates for the upgrade. Any update first shows the progress
                // indicator. Cancel and error paths hide it here; the success path leaves it for
                // the server-reply observer.
                val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
                        ProgressHUD.show(this)
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                                // Only the purchase whose skus contain prodcutId is used. If none
                                // matches, or the state is not PURCHASED (for example pending),
                                // nothing is sent.
                                val purchase = purchases.firstOrNull { it.skus.contains(prodcutId) }
                                if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {

                                        // Both outcomes of the acknowledge call go on to send the
                                        // purchase. An already acknowledged purchase is sent
                                        // directly.
                                        if (!purchase.isAcknowledged) {
                                                val acknowledgePurchaseParams =
                                                        AcknowledgePurchaseParams.newBuilder()
                                                                .setPurchaseToken(
                                                                        purchase.purchaseToken
                                                                )
                                                billingClient.acknowledgePurchase(
                                                        acknowledgePurchaseParams.build(),
                                                        AcknowledgePurchaseResponseListener { billingResult ->
                                                                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                                                                        // Billing callbacks may arrive off the main thread,
                                                                        // and sendPurchaseData registers a LiveData
                                                                        // observer, which must happen on the main thread.
                                                                        runOnUiThread {
                                                                                sendPurchaseData(
                                                                                        purchase.originalJson,
                                                                                        purchase.signature
                                                                                )
                                                                        }



                                                                } else {
                                                                        // Logs the order id and still sends the purchase
                                                                        // when acknowledging fails.
                                                                        System.out.println(
                                                                                ":// purhcase response before acknowledge failure " + purchase.orderId
                                                                        )
                                                                        runOnUiThread {
                                                                                sendPurchaseData(
                                                                                        purchase.originalJson,
                                                                                        purchase.signature
                                                                                )
                                                                        }


                                                                }
                                                        })
                                        } else {
                                                runOnUiThread {
                                                        sendPurchaseData(
                                                                purchase.originalJson,
                                                                purchase.signature
                                                        )
                                                }
                                        }
                                }
                                return@PurchasesUpdatedListener
                        }


                        // A user cancel and any other error code both just log and hide the
                        // progress indicator. Nothing is sent in either case.
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                                Log.e(
                                        "IN-APP", "PurchasesUpdatedListener: Cnceled" + billingResult.debugMessage
                                )
                                ProgressHUD.hide()
                        } else {
                                // Handle any other error codes.

                                Log.e(
                                        "IN-APP",
                                        "PurchasesUpdatedListener: ERROR " + billingResult.responseCode + " " + billingResult.debugMessage
                                )

                                ProgressHUD.hide()
                        }
                }

                // A new client is built per call, bound to this call's listener and prodcutId, and
                // stored in the shared field.
                billingClient =
                        BillingClient.newBuilder(this).setListener(purchasesUpdatedListener)
                                .enablePendingPurchases().build()



                // Connecting is asynchronous. The product query and the purchase screen follow
                // only after setup reports OK.
                billingClient.startConnection(object : BillingClientStateListener {
                        override fun onBillingSetupFinished(billingResult: com.android.billingclient.api.BillingResult) {
                                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                        // The BillingClient is ready. You can query purchases here.
                                        val skuList: MutableList<String> = ArrayList()
                                        skuList.add(prodcutId)
                                        val params = SkuDetailsParams.newBuilder()
                                        // The product is looked up as a subscription. An id not
                                        // known as a subscription yields no details, and then no
                                        // flow is launched.
                                        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)


                                        // The plan bought before is replaced by this one.
                                        billingClient.querySkuDetailsAsync(params.build()) { _, skuDetailsList ->
                                                if (!skuDetailsList.isNullOrEmpty()) {
                                                        // Uses the first returned detail. The old purchase
                                                        // token tells the store which existing subscription
                                                        // this purchase replaces.
                                                        val flowParams = BillingFlowParams.newBuilder()
                                                                .setSkuDetails(skuDetailsList[0])
                                                                .setSubscriptionUpdateParams(
                                                                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                                                                .setOldPurchaseToken(oldPurchaseToken)
                                                                                .build()
                                                                )
                                                                .build()
                                                        billingClient.launchBillingFlow(this@EnterpriseGetStartActivity, flowParams)
                                                }
                                        }


                                }else{
                                        // A failed setup logs the code only. No flow is launched
                                        // and the progress indicator is not involved yet.
                                        Log.e("IN-APP", "onBillingSetupFinished: FAIL " +billingResult.responseCode )
                                }
                        }

                        // A disconnect is only logged. No reconnect is attempted, and a later
                        // purchase call builds a new client anyway.
                        override fun onBillingServiceDisconnected() {
                                Log.e("IN-APP", "onBillingServiceDisconnected: " )
                        }

                })
        }
   /**
    * Starts a new subscription purchase for prodcutId. It follows the same connect, query, launch,
    * acknowledge and send path as upgradeInAppPurchase, but with no subscription update
    * parameters.
    */
   fun makeInAppPurchase(prodcutId:String) {


           // Same listener logic as the upgrade. Only a PURCHASED purchase whose skus contain
           // prodcutId is acknowledged if needed and then sent, whatever the acknowledge result.
           val purchasesUpdatedListener =
                   PurchasesUpdatedListener { billingResult, purchases ->
                           ProgressHUD.show(this)
                           if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                                   val purchase = purchases.firstOrNull { it.skus.contains(prodcutId) }
                                   if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {

                                           if (!purchase.isAcknowledged) {

                                                   // Logs the order id and only the length of the
                                                   // signature.
                                                   System.out.println(":// purhcase response before acknowledge " + purchase.orderId)
                                                   System.out.println(":// purhcase response before acknowledge signature length " + purchase.signature.length)
                                                   val acknowledgePurchaseParams =
                                                           AcknowledgePurchaseParams.newBuilder()
                                                                   .setPurchaseToken(
                                                                           purchase.purchaseToken
                                                                   )
                                                   billingClient.acknowledgePurchase(
                                                           acknowledgePurchaseParams.build(),
                                                           AcknowledgePurchaseResponseListener { billingResult ->
                                                                   if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                                                                           runOnUiThread {
                                                                                   sendPurchaseData(
                                                                                           purchase.originalJson,
                                                                                           purchase.signature
                                                                                   )
                                                                           }


                                                                   } else {
                                                                           System.out.println(
                                                                                   ":// purhcase response before acknowledge failure " + purchase.orderId
                                                                           )
                                                                           runOnUiThread {
                                                                                   sendPurchaseData(
                                                                                           purchase.originalJson,
                                                                                           purchase.signature
                                                                                   )
                                                                           }


                                                                   }
                                                           })
                                           } else {
                                                   runOnUiThread {
                                                           sendPurchaseData(
                                                                   purchase.originalJson,
                                                                   purchase.signature
                                                           )
                                                   }

                                           }
                                   }
                                   return@PurchasesUpdatedListener
                           }

                           if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                                   Log.e(
                                           "IN-APP", "PurchasesUpdatedListener: Cnceled" + billingResult.debugMessage
                                   )
                                   ProgressHUD.hide()
                           } else {
                                   // Handle any other error codes.

                                   Log.e(
                                           "IN-APP",
                                           "PurchasesUpdatedListener: ERROR " + billingResult.responseCode + " " + billingResult.debugMessage
                                   )

                                   ProgressHUD.hide()
                           }
                   }

           // Replaces any client from an earlier purchase or upgrade call. Later acknowledge calls
           // use this one.
           billingClient =
                   BillingClient.newBuilder(this).setListener(purchasesUpdatedListener)
                           .enablePendingPurchases().build()



           billingClient.startConnection(object : BillingClientStateListener {
                   override fun onBillingSetupFinished(billingResult: com.android.billingclient.api.BillingResult) {
                           if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                   // The BillingClient is ready. You can query purchases here.
                                   Log.e(
                                           "IN-APP",
                                           "onBillingSetupFinished: SUCCESS"
                                   )
                                   Log.e("IN-APP prodcutId", " " + prodcutId)
                                   val skuList: MutableList<String> = ArrayList()
                                   skuList.add(prodcutId)
                                   val params = SkuDetailsParams.newBuilder()
                                   params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)


                                   // A purchase screen is launched only when the returned list is
                                   // non-empty.
                                   billingClient.querySkuDetailsAsync(params.build()) { br, skuDetailsList ->


                                           if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                                                   val skuDetails = skuDetailsList[0]
                                                   val flowParams = BillingFlowParams.newBuilder()
                                                           .setSkuDetails(skuDetails!!)
                                                           .build()
                                                   // The returned result only reports whether the
                                                   // purchase screen opened. The purchase itself
                                                   // arrives later through purchasesUpdatedListener.
                                                   val responseCode =
                                                           billingClient.launchBillingFlow(
                                                                   this@EnterpriseGetStartActivity,
                                                                   flowParams
                                                           )
                                                   Log.e("IN-APP","Launch: " +responseCode.responseCode)


                                           }


                                   }


                           } else {
                                   Log.e("IN-APP", "onBillingSetupFinished: FAIL " + billingResult.responseCode)
                           }
                   }

                   // As in the upgrade path, a disconnect is only logged and the connection is not
                   // retried.
                   override fun onBillingServiceDisconnected() {
                           Log.e("IN-APP", "onBillingServiceDisconnected: ")
                   }

           })
   }
}
