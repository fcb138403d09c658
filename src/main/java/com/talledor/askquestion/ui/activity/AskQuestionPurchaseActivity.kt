/*
 * Shows a paid screen that sells packs of 1, 5 or 10 ask-a-question credits and completes the
 * in-app purchase. onCreate logs the visit, builds three PurchaseModel rows from localprice values
 * and opens billing through initPurchase. A row tap changes productId, and the buy button starts
 * the purchase flow for that SKU. billingUpdatesListener takes the resulting purchases whose SKU
 * equals productId, consumes them, logs revenue events and hands them to storePurchaseData, whose
 * success callback closes the screen with RESULT_OK. A separate BillingClient consumes past in-app
 * purchase tokens as soon as its connection is ready.
 */
package com.talledor.askquestion.ui.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.talledor.R
import com.talledor.askquestion.adapter.AskQuestionPurchaseAdapter
import com.talledor.askquestion.listener.IAskQuestionsListener
import com.talledor.askquestion.viewmodel.AskQuestionViewmodel
import com.talledor.billing.CustomBillingManager
import com.talledor.billing.UpdatePurchase
import com.talledor.databinding.ActivityAskQuestionPurchaseBinding
import com.talledor.enterprise.listener.IClickListener
import com.talledor.utils.Constants
import com.talledor.utils.CustomTypefaceSpan
import com.talledor.utils.L
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.fbPurchseEvent
import com.talledor.utils.localprice
import com.talledor.utils.logAdjustRevenueWithOrderId
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.facebook.appevents.AppEventsConstants
import timber.log.Timber
import java.util.Currency
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the adapter's IClickListener for row taps and as the view model's IAskQuestionsListener,
 * although every listener callback except the itemClick overloads is left empty.
 */
class AskQuestionPurchaseActivity : AppCompatActivity(), IClickListener, IAskQuestionsListener {
    private lateinit var binding: ActivityAskQuestionPurchaseBinding
    /**
     * Holds the SKU the buy button purchases. It starts as the 1-question SKU, so it matches the
     * first row and the initial button label, and itemClick(obj) replaces it.
     * onOurPurchasesUpdated also compares against it, so only purchases of the currently selected
     * SKU are handled.
     */
    var productId = "align27_astrology_1question"

    @get:Inject
    val viewModel: AskQuestionViewmodel by lazy {
        // The view model is scoped to this activity and created lazily, on first access, when
        // setListener runs in onCreate.
        ViewModelProvider(this).get(AskQuestionViewmodel::class.java)
    }
    /**
     * Filled once in onCreate with three rows in the fixed order 1, 5, 10. The adapter receives
     * this same list, and get(0) relies on that order for the default label.
     */
    var purhcaseListModel: ArrayList<PurchaseModel> = arrayListOf()

    /**
     * This and the next three fields default to empty strings and are overwritten from intent
     * extras in onCreate. That happens before getQuestions sends them, so missing extras are
     * logged as empty strings.
     */
    var pageName: String = ""
    var subPageName: String = ""
    var categoryType = ""
    var buttonType = ""

    /**
     * Every setup step shares one try block. The first exception is logged and the remaining steps
     * are skipped. For example, Currency.getInstance throws IllegalArgumentException for an
     * unknown currency code, which would leave the list empty and billing never started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = ActivityAskQuestionPurchaseBinding.inflate(layoutInflater)
            setContentView(binding.root)

            println(":// askquestion micros ${localprice.aq_1_question_micros}")
            println(":// askquestion micros ${localprice.aq_5_question_micros}")
            println(":// askquestion micros ${localprice.aq_10_question_micros}")
            viewModel.setListener(this)
            event("askaquestion_purchase")
            CIOScreenView("askaquestion_purchase")

            pageName = intent?.getStringExtra("PageName") ?: ""
            subPageName = intent?.getStringExtra("SubPageName") ?: ""
            buttonType = intent?.getStringExtra("ButtonType") ?: ""
            categoryType = intent?.getStringExtra("CategoryType") ?: ""

            // Sends the screen-visit log now, after the four context fields have been read from
            // the intent.
            getQuestions()

            // Derives the per-question price for the bundles by dividing the bundle value by its
            // credit count. For example, a 5-pack value of 24.5 gives 4.9.
            val number3digits: Double = (localprice.aq_5_question_micros.toDouble() / 5)!!
            val number3digits2: Double = (localprice.aq_10_question_micros.toDouble() / 10)!!

            val d = String.format(Locale.US, "%.2f", number3digits).toDouble()
            val d1 = String.format(Locale.US, "%.2f", number3digits2).toDouble()

            println(":// number3digits ${d1}")
            println(":// number3digits ${d1}")

            // The symbol is rendered for the device's default locale, for example "$" for USD in a
            // US locale, and is prefixed to the computed per-question prices.
            val instance = Currency.getInstance(localprice.localCurrencyType)
            val symbol_name = instance.symbol

            // The 1-credit row uses the preformatted localprice.aq_1_question string directly for
            // its per-question text, because no division is needed.
            purhcaseListModel.add(
                PurchaseModel(
                    "1 ${getString(R.string.str_aq_credit)}",
                    "(${localprice.aq_1_question}/question)",
                    localprice.aq_1_question,
                    "align27_astrology_1question",
                    "= 1 ${getString(R.string.str_aq_question)}"
                )
            )
            // The label appends a literal "0" to the parsed value. With d = 4.9 the text reads
            // "(symbol4.90/question)".
            purhcaseListModel.add(
                PurchaseModel(
                    "5 ${getString(R.string.str_aq_credits)}",
                    "(${symbol_name}${d}0/question)",
                    localprice.aq_5_questions,
                    "align27_astrology_5questions",
                    "= 5 ${getString(R.string.str_aq_questions)}"
                )
            )
            purhcaseListModel.add(
                PurchaseModel(
                    "10 ${getString(R.string.str_aq_credits)}",
                    "(${symbol_name}${d1}0/question)",
                    localprice.aq_10_questions,
                    "align27_astrology_10questions",
                    "= 10 ${getString(R.string.str_aq_questions)}"
                )
            )

            // The list is made visible and bound before initPurchase, so the choices appear even
            // if billing never connects.
            binding.recyclerView.visible()
            binding.recyclerView.apply {
                setHasFixedSize(true)
                layoutManager =
                    LinearLayoutManager(this@AskQuestionPurchaseActivity, RecyclerView.VERTICAL, false)
                adapter = AskQuestionPurchaseAdapter(purhcaseListModel, this@AskQuestionPurchaseActivity)
            }
            // Billing starts after the list exists. Purchases cannot begin until billingManager is
            // set here, because the buy button's call is null-safe on it.
            initPurchase()
            // Defaults the label to the first row's title, matching the initial productId.
            binding.tvPurchase.text = "${getString(R.string.str_aq_buy) + " " + purhcaseListModel.get(0).title}"
            binding.tvPurchase.setOnClickListener {
                // An empty productId leaves the button inert. A null billingManager also makes the
                // call a no-op.
                if (productId.isNotEmpty())
                    billingManager?.initiatePurchaseFlow(productId, BillingClient.SkuType.INAPP)
            }

            binding.imageBack.setOnClickListener {
                finish()
            }


            val txtCol = SpannableString(getString(R.string.str_aq_subs_title))
            // indexOf returns -1 when the translated title lacks this English phrase, and the
            // guard below then leaves the title unstyled.
            val findINdex = txtCol.indexOf("Unlock Your Birth Chart's Secrets")
            println(":// findINdex ${findINdex}")
            // 33 is the length of the highlighted phrase
            if (findINdex >= 0)
                // Applies the Inter Regular face to the 33 characters starting at the match.
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
                txtCol.setSpan(
                    CustomTypefaceSpan(
                        "inter_regular",
                        TypefaceCompat.create(this, ResourcesCompat.getFont(this, R.font.inter_regular), 0)
                    ),
                    findINdex,
                    findINdex + 33,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );


            binding.txtPageTitle.text = txtCol
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private var billingClient: BillingClient? = null
    private var billingManager: CustomBillingManager? = null
    /**
     * Creates two billing paths. CustomBillingManager reports through billingUpdatesListener and
     * performs purchases and consumption. The directly built BillingClient reports through
     * purchasesUpdatedListener and is used only for purchase-history queries.
     */
    fun initPurchase() {
        billingManager = CustomBillingManager(this, billingUpdatesListener)
        billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // History is queried only on a successful connection. Any other response code is
                // ignored, and nothing reconnects after a disconnect.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    try {
                        getLocalAddons()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {

            }
        })
    }


    /**
     * Changes only the button label. productId keeps its previous value.
     */
    override fun itemClick(value: String) {
        binding.tvPurchase.text = "${getString(R.string.str_aq_buy) + " " + value}"
    }

    override fun itemClick(obj: Any?) {
        // The unchecked cast throws ClassCastException for anything other than a PurchaseModel,
        // and nothing here catches it.
        val purchaseModel = obj as PurchaseModel
        productId = purchaseModel.productId
        binding.tvPurchase.text = "${getString(R.string.str_aq_buy) + " " + purchaseModel.title}"
    }

    /**
     * profileCount carries the "= N question(s)" text rather than a number. price holds the
     * display price string taken from localprice.
     */
    data class PurchaseModel(
        var title: String,
        var description: String,
        var price: String,
        var productId: String,
        var profileCount: String,
    )


    /**
     * UpdatePurchase is built with the callback and the purchase identifiers. On success the
     * activity reports RESULT_OK to its caller and backs out of this screen. The success flag
     * passed to OnSuccess is not inspected.
     */
    private fun storePurchaseData(productId: String, orderId: String, purchaseToken: String) {
        try {

            UpdatePurchase(true, this, object :
                UpdatePurchase.CallBack {
                override fun OnSuccess(success: Boolean) {
                    try {
                        setResult(RESULT_OK)
                        onBackPressed()
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            }, productId, orderId, purchaseToken)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    /**
     * Sends the screen context as string pairs to the view model for logging. ProfileId and PushId
     * come from prefs, and the other four values come from the intent extras.
     */
    private fun getQuestions() {
        try {
            val hashMap = hashMapOf<String, String>()
            hashMap.put("ProfileId", prefs.masterProfileId)
            hashMap.put("SubPageName", subPageName)
            hashMap.put("CategoryType", categoryType)
            hashMap.put("ButtonType", buttonType)
            hashMap.put("PageName", pageName)
            hashMap.put("PushId", prefs.lastPushId)

            viewModel.askQuestionLog(hashMap)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    override fun onSuccess() {
    }

    override fun onFailure(message: String) {
    }

    override fun onStarted() {
    }

    override fun onShowToast(message: String) {
    }

    override fun itemClick(values: HashMap<String, String>) {
    }

    override fun noInternet(isNetAvl: Boolean) {
    }

    override fun onDestroy() {
        try {
            // super.onDestroy runs first. Any failure, there or while destroying the manager, is
            // only logged.
            super.onDestroy()
            billingManager?.destroy()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    /**
     * Runs from onBillingSetupFinished once the BillingClient connection succeeds. It reads the
     * account's in-app purchase history and requests consumption of every record's token through
     * billingManager, so previously bought credit packs do not block a new purchase of the same
     * SKU.
     */
    private fun getLocalAddons() {
        try {
            println(":// getLocalPurchases")
            billingClient?.queryPurchaseHistoryAsync(
                BillingClient.SkuType.INAPP,
                PurchaseHistoryResponseListener { responseCode, purchaseHistoryRecords ->

                    println(":// purhcase list ")
                    // Returns early if the client field is null by the time the callback runs.
                    if (billingClient == null) {
                        L.e("error", "Store recovery failed, mBillingClient is null.")
                        return@PurchaseHistoryResponseListener
                    }
                    if (responseCode.responseCode != BillingClient.BillingResponseCode.OK) {
                        L.e(
                            "error",
                            "Query purchase history failed. " + responseCode.responseCode
                        )
                        return@PurchaseHistoryResponseListener
                    }
                    // A null or empty history ends the callback without consuming anything.
                    if (purchaseHistoryRecords != null && purchaseHistoryRecords.size > 0) {
                        println("purchased items " + purchaseHistoryRecords.size)
                        for (historyRecord in purchaseHistoryRecords) {
                            // The loop runs once per SKU on the record, but the token consumed
                            // belongs to the record, not the SKU.
                            for (skuProductId in historyRecord.skus) {
                                val purchaseToken = historyRecord.purchaseToken

                                billingManager?.consumeAsync(purchaseToken)
                                //Consume
                                if (billingManager != null) {
                                    billingManager?.consumeAsync(historyRecord.purchaseToken)
                                }
                                println(":// Purchase Consume Success...$skuProductId")
                                println(":// Purchase Consume Success...$purchaseToken")
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    /**
     * BillingClient calls this listener when purchases on that client change. The billingResult
     * and purchases arguments go unused. Instead it queries subscription history, not in-app
     * history, and checks each record's developer payload against the text "null" and against
     * being empty.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingClient != null) {
                billingClient!!.queryPurchaseHistoryAsync(
                    BillingClient.SkuType.SUBS,
                    PurchaseHistoryResponseListener { responseCode, purchaseHistoryRecords ->
                        println(":// queryPurchaseHistoryAsync ")
                        if (billingClient == null) {
                            L.e(
                                "error",
                                "Store recovery failed, mBillingClient is null."
                            )
                            return@PurchaseHistoryResponseListener
                        }
                        // A failed history query is logged with its response code and stops
                        // processing.
                        if (responseCode.responseCode != BillingClient.BillingResponseCode.OK) {
                            L.e(
                                "error",
                                "Query purchase history failed. " + responseCode.responseCode
                            )
                            return@PurchaseHistoryResponseListener
                        }

                        if (purchaseHistoryRecords != null && purchaseHistoryRecords.size > 0) {
                            println("purchased items " + purchaseHistoryRecords.size)
                            for (historyRecord in purchaseHistoryRecords) {
                                for (skuProductId in historyRecord.skus) {
                                    val payload = historyRecord.developerPayload
                                    if (!"null".equals(payload, ignoreCase = true)) {
                                        if (payload.isNotEmpty()) {

                                        }
                                    }
                                }
                            }
                        } else {
                            // Reached when the subscription history comes back null or empty.
                            L.m("purchase", "Purchase history is empty.")
                        }

                    })
            }
        }

    /**
     * Receives CustomBillingManager events. This is where new purchases of the selected pack are
     * finalised.
     */
    private val billingUpdatesListener =
        object : CustomBillingManager.BillingUpdatesListener {
            // Triggers queryPurchases as soon as the manager's own client is ready.
            override fun onBillingClientSetupFinished() {
                //Once the mBillingClient is well prepared, we need to query the purchase history.
                billingManager?.queryPurchases()
            }

            override fun onConsumeFinished(token: String?, result: Int) {
                println(":// onConsumeFinished token $token")
            }

            // For each returned purchase and each of its SKUs, only a SKU equal to productId is
            // processed. For example, with productId set to the 5-question SKU, an owned
            // 1-question purchase falls to the else branch and is neither consumed nor stored.
            override fun onOurPurchasesUpdated(billingResult: BillingResult?, accountPurchases: List<Purchase>?) {
                try {
                    println(":// purchase onOurPurchasesUpdated ${accountPurchases?.size}")
                    if (accountPurchases != null && accountPurchases.isNotEmpty()) {
                        for (purchaseItem in accountPurchases) {
                            println(":// purchase purchases $accountPurchases")
                            for (skuProductId in purchaseItem.skus) {
                                println(":// onConsumeFinished start token ${purchaseItem.purchaseToken}")
                                println(":// onConsumeFinished start token $skuProductId")

                                if (skuProductId == productId) {

                                    // orderId can be null, for instance on some test purchases, so
                                    // an empty string is passed downstream instead.
                                    var orderId = purchaseItem.orderId.orEmpty()
                                    val purchaseToken = purchaseItem.purchaseToken
                                    // Consumes the token so the pack can be bought again. The same
                                    // token is passed to consumeAsync again after
                                    // storePurchaseData.
                                    billingManager?.consumeAsync(purchaseItem.purchaseToken)
                                    // Each branch maps its SKU to the matching revenue constant
                                    // and event name and reports the tier's localprice value in
                                    // the local currency. Both the revenue log and the Facebook
                                    // purchase event receive the orderId and SKU, and only the
                                    // revenue log receives the token.
                                    if ("align27_astrology_1question" == skuProductId) {
                                        logAdjustRevenueWithOrderId(
                                            Constants.ask_question_1_purchase,
                                            "ask_question_1_purchase",
                                            localprice.localCurrencyType,
                                            localprice.aq_1_question_micros.toDouble(),
                                            orderId,
                                            skuProductId,
                                            purchaseToken
                                        )
                                        fbPurchseEvent(
                                            AppEventsConstants.EVENT_NAME_PURCHASED,
                                            "ask_question_1_purchase",
                                            localprice.localCurrencyType,
                                            localprice.aq_1_question_micros.toDouble(),
                                            orderId,
                                            skuProductId,
                                            "",
                                            true
                                        )
                                    } else if ("align27_astrology_5questions" == skuProductId) {
                                        logAdjustRevenueWithOrderId(
                                            Constants.ask_question_5_purchase,
                                            "ask_question_5_purchase",
                                            localprice.localCurrencyType,
                                            localprice.aq_5_question_micros.toDouble(),
                                            orderId,
                                            skuProductId,
                                            purchaseToken
                                        )
                                        fbPurchseEvent(
                                            AppEventsConstants.EVENT_NAME_PURCHASED,
                                            "ask_question_5_purchase",
                                            localprice.localCurrencyType,
                                            localprice.aq_5_question_micros.toDouble(),
                                            orderId,
                                            skuProductId,
                                            "",
                                            true
                                        )
                                    } else if ("align27_astrology_10questions" == skuProductId) {
                                        logAdjustRevenueWithOrderId(
                                            Constants.ask_question_10_purchase,
                                            "ask_question_10_purchase",
                                            localprice.localCurrencyType,
                                            localprice.aq_10_question_micros.toDouble(),
                                            orderId,
                                            skuProductId,
                                            purchaseToken
                                        )
                                        fbPurchseEvent(
                                            AppEventsConstants.EVENT_NAME_PURCHASED,
                                            "ask_question_10_purchase",
                                            localprice.localCurrencyType,
                                            localprice.aq_10_question_micros.toDouble(),
                                            orderId,
                                            skuProductId,
                                            "",
                                            true
                                        )
                                    }
                                    // Runs for any matching SKU after the analytics branch. Its
                                    // success callback finishes the activity with RESULT_OK.
                                    storePurchaseData(
                                        skuProductId,
                                        orderId,
                                        purchaseToken
                                    )

                                    billingManager?.consumeAsync(purchaseToken)

                                } else {
                                    println(":// purhcase error")


                                }

                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception aborts the remaining purchases in this batch and is only
                    // logged.
                    Timber.e(e)
                }
            }
        }

}
