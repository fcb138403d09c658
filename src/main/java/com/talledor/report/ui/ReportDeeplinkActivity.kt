/*
 * Picks which report screen to open after fetching product details for the 2024_HOROSCOPE report
 * type. onCreate shows a progress HUD, reads the isFromDeeplink extra, clears the landing screen's
 * shared isLanding flag, requests details through ReportsViewmodel and observes its
 * productDetailsLiveData. The observer hides the HUD and routes on purchasedCount and
 * selectedCount, passing the items serialized as JSON under product_details. The landing screen
 * sets isLanding back to true when it is created, which stops this observer from routing again.
 */
package com.talledor.report.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.dialogs.ProgressHUD
import com.talledor.report.viewmodel.ReportsViewmodel
import com.talledor.utils.gotoActivity
import com.google.gson.Gson

class ReportDeeplinkActivity : BaseActivity() {
    lateinit var reportViewModel: ReportsViewmodel;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProgressHUD.show(this)
        setContentView(R.layout.activity_report_deeplink)

        // A missing extra and a null value both fall back to "Y", so only an explicit other string
        // sends the user straight to the sign list.
        var isDeeplinkData: String = if (intent.hasExtra("isFromDeeplink")) {
            intent.extras?.get("isFromDeeplink") as String?
        } else {
            null
        } ?: "Y"

        reportViewModel = ViewModelProvider(this).get(ReportsViewmodel::class.java)
        // This must happen before the observer runs, otherwise a true value left by an earlier
        // landing screen would block every route below.
        ReportPurhcaseLandingActivity.isLanding = false
        println("lay_report clicked")
        val params = HashMap<String, String>()
        params["ReportType"] = "2024_HOROSCOPE"
        reportViewModel.getProductDetails(params)
        reportViewModel.productDetailsLiveData.observe(this, { model ->
            ProgressHUD.hide()
            if (!ReportPurhcaseLandingActivity.isLanding) {
                val product_details = Gson().toJson(model.details.items)
                println("PurchasedCount ==> ${model.details.items.purchasedCount}")
               // The comparison is case-sensitive, so "y" takes the else branch to the sign list.
               if (isDeeplinkData.equals("Y",false)) {
                   // A null or empty purchasedCount goes to the landing screen in the else branch,
                   // while a count that is not a number makes parseInt throw a
                   // NumberFormatException.
                   if (!model.details.items.purchasedCount.isNullOrEmpty()) {
                       // The counts are parsed again for each test. Purchased 0 and selected 0
                       // opens the purchase screen, purchased 5 opens the landing screen, and
                       // purchased 12 or more opens the sign list.
                       if (Integer.parseInt(model.details.items.purchasedCount) == 0 && Integer.parseInt(model.details.items.selectedCount) == 0) {
                           println("Condition 2 ==>  ticked")
                           gotoActivity(
                               ReportPurchaseActivity::class,
                               mapOf(
                                   "from" to "dashboard",
                                   "product_details" to product_details
                               ),
                               true
                           )
                       } else if (Integer.parseInt(model.details.items.purchasedCount) >= 1 && Integer.parseInt(
                               model.details.items.purchasedCount
                           ) <= 11
                       ) {
                           println("Condition 3 ==>  ticked")
                           // This branch finishes itself and starts the landing screen with
                           // FLAG_ACTIVITY_REORDER_TO_FRONT, so a landing instance already in the
                           // task is brought forward rather than created again.
                           finish()
                           val i = Intent(this, ReportPurhcaseLandingActivity::class.java)
                           i.putExtra("from", "dashboard")
                           i.putExtra("product_details", product_details)
                           i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                           startActivity(i)
                       } else if (Integer.parseInt(model.details.items.purchasedCount) >= 12) {
                           println("Condition 4 ==>  ticked")
                           gotoActivity(
                               ReportSignListActivity::class,
                               mapOf(
                                   "from" to "dashboard",
                                   "product_details" to product_details
                               ),
                               true
                           )
                       }
                   } else {
                       println("Condition 1 ==>  ticked")
                       gotoActivity(
                           ReportPurhcaseLandingActivity::class,
                           mapOf(
                               "from" to "dashboard",
                               "product_details" to product_details
                           ),
                           true
                       )
                   }
               }else{
                   // Any flag value other than "Y" skips the count checks entirely.
                   gotoActivity(
                       ReportSignListActivity::class,
                       mapOf(
                           "from" to "dashboard",
                           "product_details" to product_details
                       ),
                       true
                   )
               }
            }
        })
    }
}
