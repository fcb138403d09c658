/*
 * Shows a two-column grid of public articles fetched from the server, and handles being opened by
 * a view intent. onCreate checks the incoming intent first and may send the user to the splash
 * screen; otherwise it wires the grid to an empty DiscoverRecentsAdapter and calls getData.
 * getData sends an asynchronous request, and its callback converts the returned items into the
 * adapter's model type.
 */
package com.talledor.articles

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.App
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.retrofit.RetrofitService
import com.talledor.utils.canOpenDeeplink
import com.talledor.utils.gone
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.gotoSplashActivity
import com.talledor.utils.prefs
import com.talledor.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class ArticlesActivity : BaseActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var discoverRecentsAdapter: DiscoverRecentsAdapter
    private var isOpenedFromPush: Boolean = false

    /**
     * After the normal back handling, an activity launched by a view intent also opens the default
     * activity, so the user stays in the app.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) {
            gotoDefaultActivity(this)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_articles)
        setupSlider()


        // Only intents carrying data and the ACTION_VIEW action count as opened from a push; when
        // the deeplink check fails, the method returns before any view is looked up or any request
        // is made.
        if (intent != null && intent.data != null && intent.action != null) {
            if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
                if (!canOpenDeeplink("\"align27:\\/\\/articlelist\"")) {
                    gotoSplashActivity(this)
                    return
                }else{
                    App.isFromPushNotification = "Y"
                    }
            }
        }

        progressBar = findViewById(R.id.ProgressBar)


        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        // Starts with an empty list; the grid is filled only when getData's response arrives.
        discoverRecentsAdapter = DiscoverRecentsAdapter(this, listOf())
        recyclerView.adapter = discoverRecentsAdapter

        getData()
    }

    /**
     * Page defaults to 1, and each call asks for up to 50 items; latitude, longitude and offset
     * come from the stored preferences.
     */
    fun getData(page: Int = 1) {

        progressBar.visible()

        val dataMap = HashMap<String, String>()
        dataMap["ListType"] = "ALL"
        dataMap["Page"] = page.toString()
        dataMap["Limit"] = "50"
        dataMap["Latitude"] = prefs.latitude
        dataMap["Longitude"] = prefs.longitude
        dataMap["LocationOffset"] = prefs.locationOffset


        RetrofitService.api().getArticles("public", dataMap).enqueue(object : Callback<ArticleModel> {
            override fun onFailure(call: Call<ArticleModel>, t: Throwable) {
                progressBar.gone()
                Timber.e(t)
            }

            override fun onResponse(call: Call<ArticleModel>, response: Response<ArticleModel>) {

                progressBar.gone()

                // A null body leaves the adapter's current data in place; the progress bar is
                // hidden on both success and failure.
                if (response.body() != null) {
                    run {
                        val d = response.body()!!
                        // Copies the id, title, subtitle, banner image and image of each article
                        // into the detail model that DiscoverRecentsAdapter takes.
                        val detailsModel = arrayListOf<DiscoverModel.DetailModel.ItemModel.DetailsModel>()
                        d.details.items.forEach {
                            detailsModel.add(DiscoverModel.DetailModel.ItemModel.DetailsModel(
                                                    it.id,
                                                    it.title,
                                                    it.subTitle,
                                                    it.bannerImage,
                                                    it.image
                                            ))
                        }

                        discoverRecentsAdapter.setData(detailsModel)

                    }
                }
            }

        })

        // Runs right after the request is enqueued, not when the response comes back, so the Y set
        // in onCreate is cleared before either callback runs.
        if (App.isFromPushNotification == "Y") {
            App.isFromPushNotification = "N"
        }
    }
}
