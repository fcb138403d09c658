/*
 * Builds one row per ritual detail inside a dashboard box and wires each row's click to either the
 * ritual detail screen or the subscription screen. Each row is inflated from item_rituals_new into
 * the view holder's container and filled with image, background colour, timing and text. The click
 * handler decides access from the item's subscriptionDisplayType list together with the global
 * Pricing flags. When access is allowed it opens the detail with the fragment's profile id and
 * calendar date; otherwise it opens SubscriptionActivity with purchase hints.
 */
package com.talledor.fragments

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.SubscriptionActivity
import com.talledor.models.Models
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.Pricing
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.hidden
import com.talledor.utils.inflate
import com.talledor.utils.load
import com.talledor.utils.openRitualDetail
import com.talledor.utils.visible
import com.google.android.material.card.MaterialCardView
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Written as a no-argument function so it can be run later as a callback; the adapter gives access
 * to the fragment's activity, profile id and calendar.
 */
internal class RitualItemsInflater(
    private val adapter: HomeNewFragment.DashboardAdapter,
    private val dashboardItem: Models.DashboardModel.DetailsModel.Item,
    private val viewHolder: HomeNewFragment.DashboardAdapter.ViewHolderRitualsBox
) : () -> Unit {

    /**
     * Rows are only appended, never removed, so the container must already be empty or each call
     * adds a second set.
     */
    override fun invoke() {
        dashboardItem.details.forEachIndexed { index, subItem ->
            val itemRitual = viewHolder.container.inflate(R.layout.item_rituals_new).apply {
                val layoutImageBG = findViewById<MaterialCardView>(R.id.layoutImageBG)
                val ivItem = findViewById<ImageView>(R.id.imageView)
                val tvItemTimings = findViewById<TextView>(R.id.tvItemTitle)
                val tvItemDescription = findViewById<TextView>(R.id.tvItemDescription)
                val line = findViewById<View>(R.id.view_line_bottom)
                // The final row's bottom divider is set gone, while every earlier row's divider is
                // set hidden.
                if (index==(dashboardItem.details.size-1)){
                    line.gone()
                }
                else{
                    line.hidden()
                }

                // URL.file keeps the path plus any query; for an image whose path is /a/b.png with
                // query v=2, the argument is /a/b.png?v=2.
                ivItem.load(CreatePreSignedUrl.gets3Imageurl(URL(subItem.image).file))

                // Colour codes work with or without a hash: a code containing # is parsed as
                // given, one like FF8800 is parsed as #FF8800, and an empty code falls back to
                // white.
                if (subItem.colorCode.isNotEmpty()){
                    if (subItem.colorCode.contains("#")){
                        layoutImageBG.setCardBackgroundColor(Color.parseColor(subItem.colorCode))
                    }
                    else{
                        layoutImageBG.setCardBackgroundColor(Color.parseColor("#"+subItem.colorCode))
                    }
                }
                else{
                    layoutImageBG.setCardBackgroundColor(Color.WHITE)
                }
                if (subItem.timingText.isNotEmpty()){
                    tvItemTimings.visible()
                    tvItemTimings.text = subItem.timingText
                }
                else{
                    tvItemTimings.gone()
                }

                tvItemDescription.text = subItem.text
                // Opens the ritual detail when the current plan covers it, otherwise the subscription screen
                setOnClickListener {
                    // Elvis binds tighter than >, so this reads (size ?: 0) > 0. A null or empty
                    // list skips the plan rules and goes to the plain subscription check in the
                    // last else. Four or more entries match none of the size branches, and the
                    // click does nothing.
                    if (subItem.subscriptionDisplayType?.size?:0>0) {
                        // With three entries, any active subscription suffices. Even then, the
                        // detail opens only when detailsFlag is Y. Without a subscription, the
                        // user is sent to buy a monthly plan.
                        if (subItem.subscriptionDisplayType?.size == 3) {
                            if (Pricing.hasSubscription()) {
                                if (subItem.detailsFlag=="Y"){
                                    // Locale.US keeps the yyyy-MM-dd digits ASCII whatever the
                                    // device locale.
                                    val date: String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                                        adapter.fragment.calendar.time
                                    )
                                    (adapter.fragment.activity as BaseActivity).openRitualDetail(
                                        adapter.fragment.profileId,
                                        subItem.id, date
                                    )
                                }
                            } else {
                                adapter.fragment.activity?.gotoActivity(
                                    SubscriptionActivity::class,
                                    mapOf("NeedPurchase" to "Monthly")
                                )
                            }
                        }
                        else if(subItem.subscriptionDisplayType?.size==2){
                            // Two entries require a yearly, yearly free trial or lifetime plan.
                            // Lacking all three, the user goes to the yearly purchase, marked as
                            // an upgrade when a monthly plan is active. For example, monthly true
                            // and the others false gives NeedPurchase Yearly with IsUpgrade Y.
                            if (!Pricing.yearly && !Pricing.yearlyFreeTrial && !Pricing.lifeTime){
                                val isUpgrade = if (Pricing.monthly){
                                    "Y"
                                } else{
                                    "N"
                                }
                                adapter.fragment.activity?.gotoActivity(
                                    SubscriptionActivity::class,
                                    mapOf("NeedPurchase" to "Yearly","IsUpgrade" to isUpgrade)
                                )
                            }
                            else{
                                if (subItem.detailsFlag=="Y"){
                                    val date: String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                                        adapter.fragment.calendar.time
                                    )
                                    (adapter.fragment.activity as BaseActivity).openRitualDetail(
                                        adapter.fragment.profileId,
                                        subItem.id, date
                                    )
                                }
                            }
                        }
                        else if(subItem.subscriptionDisplayType?.size==1){
                            // With one entry, its name picks the required plan, compared ignoring
                            // case. This branch opens the detail without checking detailsFlag. A
                            // name other than YEARLY, LIFETIME or MONTHLY leaves the click with no
                            // effect.
                            val date: String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                                adapter.fragment.calendar.time
                            )
                            if(subItem.subscriptionDisplayType!![0].equals("YEARLY",true)){
                                // YEARLY is met by the same three plans as the two-entry case, but
                                // the purchase hint is sent in upper case.
                                if (!Pricing.yearly && !Pricing.yearlyFreeTrial && !Pricing.lifeTime){
                                    val isUpgrade = if (Pricing.monthly){
                                        "Y"
                                    } else{
                                        "N"
                                    }
                                    adapter.fragment.activity?.gotoActivity(
                                        SubscriptionActivity::class,
                                        mapOf("NeedPurchase" to "YEARLY","IsUpgrade" to isUpgrade)
                                    )
                                }
                                else{
                                    (adapter.fragment.activity as BaseActivity).openRitualDetail(
                                        adapter.fragment.profileId,
                                        subItem.id, date
                                    )
                                }
                            }
                            else if(subItem.subscriptionDisplayType!![0].equals("LIFETIME",true)){
                                // LIFETIME is met only by a lifetime plan.
                                if (Pricing.lifeTime){
                                    (adapter.fragment.activity as BaseActivity).openRitualDetail(
                                        adapter.fragment.profileId,
                                        subItem.id, date
                                    )
                                }
                                else{
                                    adapter.fragment.activity?.gotoActivity(
                                        SubscriptionActivity::class,
                                        mapOf("NeedPurchase" to "LIFETIME")
                                    )
                                }
                            }
                            else if(subItem.subscriptionDisplayType!![0].equals("MONTHLY",true)){
                                // MONTHLY accepts any active subscription.
                                if (Pricing.hasSubscription()) {
                                    (adapter.fragment.activity as BaseActivity).openRitualDetail(
                                        adapter.fragment.profileId,
                                        subItem.id, date
                                    )
                                } else {
                                    adapter.fragment.activity?.gotoActivity(
                                        SubscriptionActivity::class,
                                        mapOf("NeedPurchase" to "MONTHLY")
                                    )
                                }
                            }
                        }

                    } else {
                        // With no plan rule, any active subscription opens the detail when
                        // detailsFlag is Y; otherwise SubscriptionActivity opens with no purchase
                        // hint.
                        if (Pricing.hasSubscription()) {
                            if (subItem.detailsFlag=="Y"){
                                val date: String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                                    adapter.fragment.calendar.time
                                )
                                (adapter.fragment.activity as BaseActivity).openRitualDetail(
                                    adapter.fragment.profileId,
                                    subItem.id, date
                                )
                            }
                        } else {
                            adapter.fragment.activity?.gotoActivity(
                                SubscriptionActivity::class
                            )
                        }
                    }
                }

            }
            viewHolder.container.addView(itemRitual)
        }
    }
}
