/*
 * Retrofit callback for the moments request of a selected planner date. On a successful response
 * it inflates one of two layouts, chosen by whether the first item's type is MOMENTS, and wires
 * that layout's views to fragment actions. It then sets up the horizontal "today at a glance" list
 * for each TODAY_AT_A_GLANCE item and appends the built view to the root container. The progress
 * bar is hidden on both success and failure. Every exception raised while building the views is
 * logged rather than thrown.
 */
package com.talledor.fragments

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chahinem.pageindicator.PageIndicator
import com.talledor.R
import com.talledor.bottomsheets.InfoBottomDetail
import com.talledor.hora.SnapHelperOneByOne
import com.talledor.models.Models
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Pricing
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.visible
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * The progress bar and root container are read through Ref holders when the response arrives, so
 * the callback uses whatever view each holder points to at that moment, not at construction.
 */
class PlannerCalendarSelectedDateCallback(
    private val pbMoments: Ref.ObjectRef<ProgressBar?>,
    private val llMomentsRootContainer: Ref.ObjectRef<LinearLayout>,
    private val fragment: PlannerFragment,
    private val recyclerTodayGlance: RecyclerView,
    private val pageIndicator: PageIndicator
) : Callback<Models.MomentsModels> {

    /**
     * On a network failure only the spinner is hidden, and nothing is added to the container.
     */
    override fun onFailure(call: Call<Models.MomentsModels>, t: Throwable) {
        pbMoments.element?.gone()
        Timber.e(t)
    }

    override fun onResponse(
        call: Call<Models.MomentsModels>,
        response: Response<Models.MomentsModels>
    ) {
        // Any exception in the block below is caught and logged, so a malformed response leaves
        // the container as it was.
        try{
            pbMoments.element?.gone()
            // A null body, a success flag other than "Y" or an empty item list adds no view at
            // all.
            response.body()?.let { momentsModels ->
                if (momentsModels.successFlag == "Y") {
                    if (momentsModels.details.items.isNotEmpty()) {
                        val details = momentsModels.details.items[0].details
                        // Only the first item decides the layout and supplies the inner moment
                        // details, even when the response holds more items.
                        val view = if (momentsModels.details.items[0].type.equals(
                                    "MOMENTS",
                                    true
                                )
                            ) {
                            llMomentsRootContainer.element.inflate(R.layout.planner_item_other_moment)
                        } else {
                            llMomentsRootContainer.element.inflate(R.layout.item_dashboard_moments)
                        }
                        // These are declared outside the branches so the adapter and click setup
                        // after them can use them. In the non-MOMENTS branch they stay null.
                        var tvDescription: TextView? = null
                        var tvReadMore: AppCompatTextView? = null
                        var btnText: TextView? = null
                        var rvMomentsInner: RecyclerView? = null
                        if (momentsModels.details.items[0].type.equals("MOMENTS", true)) {
                            System.out.println(":// planner moments ")
                            // Kept on the fragment rather than locally, so the fragment can show
                            // or hide this sample-data badge later.
                            fragment.imageSampleData = view.findViewById(R.id.imageSampleData)
                            val imageInfo = view.findViewById<ImageView>(R.id.imageInfo)
                            val pbMomentsInner = view.findViewById<ProgressBar>(R.id.progressBar)
                            val cardViewReminder =
                                view.findViewById<RelativeLayout>(R.id.cardViewReminder)
                            rvMomentsInner = view.findViewById(R.id.recyclerViewMomentsInner)
                            tvDescription = view.findViewById(R.id.tvDescription)
                            tvReadMore = view.findViewById(R.id.txtReadMore)
                            val tvReadMoreInner = view.findViewById<TextView>(R.id.tvReadMore)
                            btnText = view.findViewById(R.id.tv_button)
                            pbMomentsInner.gone()
                            // The inner read-more link gets a handler but is hidden at once, so
                            // only txtReadMore (wired below) opens the details.
                            tvReadMoreInner?.setOnClickListener { fragment.openMomentDetails() }
                            tvReadMoreInner?.gone()
                            // A dummy-data flag of "Y", in any case, shows the sample badge to
                            // mark the content as example data.
                            if (momentsModels.details.dummyDataFlag.equals("Y", true)) {
                                fragment.imageSampleData.visible()
                            } else {
                                fragment.imageSampleData.gone()
                            }
                            // Subscribers get an info sheet with arguments Type=MOMENTS and
                            // Page=PLANNER. Everyone else is sent to the subscription screen.
                            imageInfo?.setOnClickListener {
                                if (Pricing.hasSubscription())
                                    InfoBottomDetail().apply {
                                        val bundle = Bundle()
                                        bundle.putString("Type", "MOMENTS")
                                        bundle.putString("Page", "PLANNER")
                                        arguments = bundle
                                        show(
                                            fragment.activity!!.supportFragmentManager,
                                            tag
                                        )
                                    }
                                else fragment.activity?.let { it.gotoActivity(SubscriptionActivity::class) }
                            }
                            cardViewReminder?.gone()
                            // The inner list sits inside a scrolling parent, so nested scrolling
                            // is turned off and it lays out vertically at a fixed size.
                            rvMomentsInner?.setHasFixedSize(true)
                            rvMomentsInner?.isNestedScrollingEnabled = false
                            val linearLayoutManager = LinearLayoutManager(
                                fragment.activity,
                                RecyclerView.VERTICAL,
                                false
                            )
                            rvMomentsInner?.layoutManager = linearLayoutManager
                        } else {
                            System.out.println(":// planner moments9 ")
                            val tvButton = view.findViewById<TextView>(R.id.tv_button)
                            val layButton = view.findViewById<RelativeLayout>(R.id.lay_button)
                            val layMomentsDetails =
                                view.findViewById<LinearLayout>(R.id.lay_moments_container)
                            val txtDescription = view.findViewById<TextView>(R.id.txtDescription)
                            val mainContainer = view.findViewById<LinearLayout>(R.id.llGenericLayer)
                            // The button row is hidden but still gets a handler that opens details
                            // for subscribers and the subscription screen for others.
                            layButton?.gone()
                            layButton?.setOnClickListener {
                                if (Pricing.hasSubscription())
                                    fragment.openMomentDetails()
                                else fragment.activity?.let { it.gotoActivity(SubscriptionActivity::class) }
                            }
                        }
                        // The inner adapter receives the description view and the first item's
                        // detail list. With no list found, the assignment is skipped by the safe
                        // call.
                        rvMomentsInner?.adapter = fragment.MomentsInnerAdapter(tvDescription!!, details)

                        // A failure while setting the button text is logged here, so the rest of
                        // the setup still runs.
                        try {
                            btnText?.text = momentsModels.details.items[0].buttonText
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                        tvReadMore?.setOnClickListener {
                            fragment.openMomentDetails()
                        }

                        // Every TODAY_AT_A_GLANCE item sets up the same shared glance list. If
                        // several match, the last one processed wins for the adapter and indicator
                        // count.
                        for (pos in momentsModels.details.items) {
                            if (pos.type.equals("TODAY_AT_A_GLANCE", true)) {
                                recyclerTodayGlance.setHasFixedSize(true)
                                val linearLayoutManager =
                                    LinearLayoutManager(
                                        fragment.requireContext(),
                                        LinearLayoutManager.HORIZONTAL,
                                        false
                                    )
                                recyclerTodayGlance.layoutManager = linearLayoutManager
                                recyclerTodayGlance.adapter =
                                    fragment.TodayAtGlanceAdapter(pos.details)
                                // The indicator count is set from the item's detail size before
                                // attaching, so one dot is shown per glance card.
                                pageIndicator.setCount(pos.details.size)
                                pageIndicator.attachTo(recyclerTodayGlance)
                                val mSnapHelperOneByOne = SnapHelperOneByOne()
                                mSnapHelperOneByOne.attachToRecyclerView(recyclerTodayGlance)
                                // Shared between the two listeners: the scroll listener writes the
                                // last fully visible position, and the state listener reads it
                                // when scrolling stops.
                                val lastCompleteVisibleItem = Ref.IntRef()
                                recyclerTodayGlance.addOnScrollListener(
                                    PlannerGlanceScrollStateListener(fragment,pos,lastCompleteVisibleItem,recyclerTodayGlance)
                                )
                                recyclerTodayGlance.addOnScrollListener(
                                    PlannerGlanceScrollListener(
                                        linearLayoutManager,
                                        lastCompleteVisibleItem
                                    )
                                )
                            }
                        }
                        // The view is added after all wiring is done. Earlier children are not
                        // removed here, so each successful response appends another view.
                        llMomentsRootContainer.element.addView(view)

                    }
                }
            }
        }
        catch (e:Exception){
            Timber.e(e)
        }
    }
}
