/*
 * Shows a paged FAQ guide list in a RecyclerView, loading 15 items per request from a Retrofit
 * endpoint. onCreate sets up the list with the shared dataItems and loads the first page. A scroll
 * listener asks for the next page when scrolling stops on the last loaded row. getFaq appends each
 * successful page and refreshes the adapter, and rollbackPage undoes the page step when no request
 * is sent, the response is unsuccessful or the call fails.
 */
package com.talledor.faq

import android.os.Bundle
import android.widget.AbsListView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityGuideFaqBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.faq.adapter.GuideListAdapter
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.event
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.setSpan
import com.talledor.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class GuideFaqActivity : BaseActivity() {
    private lateinit var binding: ActivityGuideFaqBinding
    var selectedPosition: Int = 0
    /**
     * Pages are appended here in request order and the adapter is told to refresh after each
     * append.
     */
    var dataItems: ArrayList<FaqModel.DetailsModel.Item> = ArrayList()
    /**
     * One-based page number, sent as the "Page" query value.
     */
    var page = 1
    var maxCount: String = "0"
    /**
     * Index of the last row that already triggered a load, so stopping again on the same row does
     * not send a second request for the same page.
     */
    private var scrollPosition = 0
    private lateinit var adapter: GuideListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityGuideFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            event("faq_guide")
            if (this@GuideFaqActivity.isNightModeEnabled())
                imgTopBg.visible()

            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(this@GuideFaqActivity, RecyclerView.VERTICAL, false)
            adapter = GuideListAdapter(this@GuideFaqActivity, dataItems)
            recyclerView.adapter = adapter

            back.setOnClickListener { super@GuideFaqActivity.onBackPressed() }
            // The first page loads before the scroll listener is attached, with page still 1.
            getFaq()
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Request the next page once scrolling stops on the last loaded item
                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        // This matches only when the final loaded row is on screen, for example
                        // row 14 after one page of 15 items.
                        if ((recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == (dataItems.size - 1)) {
                            // Suppose 15 items are loaded and scrollPosition is 0. Row 14 is then
                            // recorded here and page becomes 2. Further stops on row 14 are
                            // ignored until more rows arrive or rollbackPage resets this value.
                            if (scrollPosition != (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()) {
                                scrollPosition =
                                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                                // page and scrollPosition advance before the request is sent
                                // and are rolled back if it cannot be made or fails.
                                page += 1
                                getFaq()
                            }
                        }
                    }
                }
            })
        }


    }

    private fun getFaq() {
        try {
            if (this@GuideFaqActivity.isNetworkAvailable()) {
                // The progress dialog is hidden in both onResponse and onFailure.
                ProgressHUD.show(this@GuideFaqActivity)
                val map = HashMap<String, String>()
                map["Page"] = page.toString()
                map["Limit"] = "15"
                map["UpdatedVersionFlag"] = "Y"
                GetRetrofit.api()?.getGuideFaqList(map)?.enqueue(object : Callback<FaqModel> {
                    override fun onResponse(
                        call: Call<FaqModel>,
                        response: Response<FaqModel>
                    ) {
                        ProgressHUD.hide()
                        try {
                            if (response.isSuccessful) {
                                val model = response.body()
                                // If the body, its details or the total is null, this throws and
                                // the catch below only logs it, so no items are appended.
                                maxCount = model?.details?.total!!
                                binding.apply {
                                    // The title is built with setSpan and its highlight part only
                                    // when a title is present. Otherwise the text is cleared.
                                    txtTitle.text = if (model != null && model.details !=null && model.details.title!=null) setSpan(
                                        model.details.title,
                                        model.details.titleHighlight
                                    ) else null
                                    txtSubTitle.text = model?.details?.subTitle

                                    println(":// model?.Details?.Items?.size ${model?.details?.items?.size}")
                                    // addAll keeps the earlier pages, so the list grows instead of
                                    // being replaced.
                                    dataItems.addAll(model?.details?.items!!)
                                    adapter.notifyDataSetChanged()

                                }
                            } else {
                                rollbackPage()
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }

                    }

                    override fun onFailure(call: Call<FaqModel>, t: Throwable) {
                        ProgressHUD.hide()
                        Timber.d(t)
                        rollbackPage()
                    }
                })
            } else {
                rollbackPage()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun rollbackPage() {
        // Page never drops below 1. For example, a failed page 3 returns to 2 and scrollPosition
        // is reset to 0, so the next stop on the last row asks for page 3 again.
        if (page > 1) {
            page -= 1
            scrollPosition = 0
        }
    }

}
