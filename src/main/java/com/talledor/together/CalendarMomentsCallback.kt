/*
 * Builds the moments card of the together calendar from a moments response. Whatever the outcome,
 * it first hides the outer progress bar. On a "Y" flag with at least one item, it inflates a card,
 * wires its views and clicks from the first item only, hands the card's filter and sample-data
 * views to the fragment, attaches the fragment's inner adapter and appends the card. The
 * Ref.ObjectRef holders let the caller share mutable view references with this callback.
 */
package com.talledor.together

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.bottomsheets.InfoBottomDetail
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

class CalendarMomentsCallback(
    private val pbMoments: Ref.ObjectRef<ProgressBar?>,
    private val llMomentsRootContainer: Ref.ObjectRef<LinearLayout>,
    private val fragment: TogetherDetailFragment
) : Callback<Models.MomentsModels> {

    override fun onFailure(call: Call<Models.MomentsModels>, t: Throwable) {
        pbMoments.element?.gone()
        Timber.e(t)
    }

    override fun onResponse(
        call: Call<Models.MomentsModels>,
        response: Response<Models.MomentsModels>
    ) {
        try {
            pbMoments.element?.gone()

            // A null body, a flag other than "Y" or an empty item list leaves the container
            // untouched.
            response.body()?.let { momentsModel ->
                if (momentsModel.successFlag == "Y" && momentsModel.details.items.isNotEmpty()) {
                    // Only items[0] is read; its details feed the inner adapter below.
                    val planner = momentsModel.details.items[0].details

                    val viewOfCard: View = llMomentsRootContainer.element.inflate(
                        R.layout.together_item_other_moment
                    )

                    // These stay null unless the first item's type is MOMENTS. If they stay null,
                    // the adapter and button-text steps are skipped, but the inflated card is
                    // still added.
                    var cardtitle: TextView? = null
                    var cardRv: RecyclerView? = null
                    var cardbtn: TextView? = null

                    if (momentsModel.details.items[0].type.equals("MOMENTS", ignoreCase = true)) {
                        println(":// planner moments ")
                        // The sample image, filter row and filter label are stored on the
                        // fragment, replacing those of any earlier card, so the fragment's own
                        // code can reach them.
                        fragment.imageSampleData = viewOfCard.findViewById(R.id.imageSampleData)
                        val cardimginfo: ImageView? = viewOfCard.findViewById(R.id.imageInfo)
                        cardbtn = viewOfCard.findViewById(R.id.txtButtonName)

                        val rlBottomRemind: RelativeLayout? =
                            viewOfCard.findViewById(R.id.cardViewReminder)
                        cardRv = viewOfCard.findViewById(R.id.recyclerViewMomentsInner)
                        cardtitle = viewOfCard.findViewById(R.id.tvDescription)

                        val cardViewMoreBtn: TextView? = viewOfCard.findViewById(R.id.tvReadMore)
                        val cardTitleMain = viewOfCard.findViewById<TextView>(R.id.tvMomentTitle)
                        val pbMomentsInternal = viewOfCard.findViewById<ProgressBar>(R.id.ProgressBar)
                        fragment.rlTogether = viewOfCard.findViewById(R.id.rlTogether)
                        fragment.tvFilterProfile = viewOfCard.findViewById(R.id.tvFilterProfile)

                        fragment.rlTogether?.setOnClickListener { view ->
                            fragment.togetherProfileFilter(view!!, false)
                        }
                        // The label shows the filter name kept on the fragment class, shared
                        // across instances.
                        fragment.tvFilterProfile?.text = TogetherDetailFragment.momentFilterName

                        pbMomentsInternal.gone()

                        cardViewMoreBtn?.setOnClickListener {
                            fragment.openMomentDetails()
                        }

                        // The read-more button gets a listener but is then hidden, so that
                        // listener is not reachable while it stays gone.
                        cardViewMoreBtn?.gone()

                        // Only a "Y" dummy-data flag, in any case, shows the sample overlay; any
                        // other value hides it.
                        if (momentsModel.details.dummyDataFlag.equals("Y", ignoreCase = true)) {
                            fragment.imageSampleData.visible()
                        } else {
                            fragment.imageSampleData.gone()
                        }

                        cardimginfo?.setOnClickListener {
                            // Subscribers get an info bottom sheet given the type MOMENTS; others
                            // go to the subscription screen with TOGETHER as type, premium tag and
                            // section.
                            if (Pricing.hasSubscription()) {
                                val data = Bundle().apply {
                                    putString("Type", "MOMENTS")
                                }
                                val bottomSheetFragment = InfoBottomDetail().apply {
                                    arguments = data
                                }
                                bottomSheetFragment.show(
                                    fragment.requireActivity().supportFragmentManager,
                                    bottomSheetFragment.tag
                                )
                            } else {
                                fragment.activity?.gotoActivity(
                                    SubscriptionActivity::class,
                                    mapOf(
                                        "Type" to "TOGETHER",
                                        "PremiumTagType" to "TOGETHER",
                                        "sectionName" to "TOGETHER"
                                    )
                                )
                            }
                        }

                        // Errors setting the title or layout manager are only printed, so the card
                        // is still built and added.
                        try {
                            cardTitleMain.text = momentsModel.details.items[0].title
                            rlBottomRemind?.gone()

                            if (cardRv != null) {
                                cardRv.setHasFixedSize(true)
                                cardRv.isNestedScrollingEnabled = false
                                cardRv.layoutManager = LinearLayoutManager(
                                    fragment.requireActivity(),
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    if (cardRv != null) {
                        // cardtitle!! throws if the layout has no tvDescription view; the outer
                        // catch then logs it and the card is never added.
                        cardRv.adapter = fragment.MomentsInnerAdapter(cardtitle!!, planner)
                    }

                    cardbtn?.let {
                        try {
                            // A failure here is logged and does not stop the card from being
                            // added.
                            it.text = momentsModel.details.items[0].buttonText
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }

                    // Each successful call appends a new card; nothing here removes earlier ones.
                    llMomentsRootContainer.element.addView(viewOfCard)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
