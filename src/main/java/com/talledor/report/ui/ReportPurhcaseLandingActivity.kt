/*
 * Shows the report purchase landing screen for one product, built from the JSON product_details
 * extra and kept in model. Buy always opens the sign list with onlyBuy set to Y. View opens the
 * report directly only when exactly one report is purchased and selected and a selected sign is
 * found, and otherwise falls back to the sign list. The companion flags are shared with other
 * screens: isLanding tells ReportDeeplinkActivity that this screen is open, and isRefresh makes
 * onResume fetch the details again and replace model.
 */
package com.talledor.report.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.talledor.databinding.ActivityReportPurhcaseLandingBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.report.model.ReportProductDetailsModel.DetailsModel.ItemsModel
import com.talledor.report.viewmodel.ReportsViewmodel
import com.talledor.utils.gotoActivity
import com.google.gson.Gson

class ReportPurhcaseLandingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityReportPurhcaseLandingBinding
    lateinit var reportViewModel: ReportsViewmodel;
     companion object{
         var isLanding = false
         var isRefresh=false
    }
    /**
     * Starts empty and is replaced first from the intent, then by any refresh in onResume; both
     * click handlers read it at click time, so they see the latest details.
     */
    var model: ItemsModel = ItemsModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportPurhcaseLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        reportViewModel = ViewModelProvider(this).get(ReportsViewmodel::class.java)
        isLanding = true
        var product_details = intent.getStringExtra("product_details") ?: ""
        model = Gson().fromJson(product_details, ItemsModel::class.java)
        binding.txtBuyReport.setOnClickListener {
            gotoActivity(
                ReportSignListActivity::class,
                mapOf("from" to "dashboard", "product_details" to Gson().toJson(model),"onlyBuy" to "Y")
            )
        }
        binding.txtViewReport.setOnClickListener {
            // For example, purchasedCount "1", selectedCount "1" and a sign named Aries with
            // selectedFlag "Y" under the title 2024 Horoscope opens ReportsActivity titled "2024
            // Horoscope - Aries".
            if (Integer.parseInt(model.purchasedCount) == 1 && Integer.parseInt(model.selectedCount) == 1) {
                var reportTitle = ""
                var signKey = ""
                // Only the first sign flagged Y is taken. If no sign is flagged, signKey stays
                // empty and the else branch opens the sign list instead.
                for (sign in model.signList) {
                    if (sign.selectedFlag == "Y") {
                        signKey=sign.signKey
                        reportTitle = sign.signName
                        break
                    }
                }
                if(signKey.length>0){
                    reportTitle=model.title+ " - ${reportTitle}"
                    startActivity( Intent(this, ReportsActivity::class.java).putExtra("Title",reportTitle).putExtra("sign_key", signKey))
                }else{
                    gotoActivity(
                        ReportSignListActivity::class,
                        mapOf("from" to "dashboard", "product_details" to Gson().toJson(model))
                    )

                }


            } else {
                gotoActivity(
                    ReportSignListActivity::class,
                    mapOf("from" to "dashboard", "product_details" to Gson().toJson(model))
                )
            }
        }
        binding.close.setOnClickListener {
            onBackPressed()
        }

    }

    override fun onResume() {
        super.onResume()
        if (isRefresh) {
            ProgressHUD.show(this)
            println("lay_report clicked")
            val params = HashMap<String, String>()
            params["ReportType"] = "2024_HOROSCOPE"
            reportViewModel.getProductDetails(params)
            // Clearing earlier observers keeps each resume from adding another one, so each
            // refreshed result is applied once.
            reportViewModel.productDetailsLiveData.removeObservers(this)
            reportViewModel.productDetailsLiveData.observe(this, { model ->
                ProgressHUD.hide()
                // Only model is replaced. The product_details string passed to the sign list is
                // serialized from model at click time.
                this.model = model.details.items
            })
        }
    }
}
