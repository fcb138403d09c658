/*
 * Routes a tap on a dashboard sub-item either to the transit detail screen or to the subscription
 * screen. The number of entries in the detail's subscriptionDisplayType list decides which Pricing
 * flags must hold. Three entries means any subscription, two means yearly or better, one names a
 * single tier, and an empty list falls back to any subscription. Detail launches carry the origin,
 * the fragment's profileId and the detail id, while subscription launches carry the tier to buy.
 */
package com.talledor.fragments

import android.view.View
import com.talledor.activities.SubscriptionActivity
import com.talledor.activities.TransitDetailActivity
import com.talledor.models.Models
import com.talledor.utils.Pricing
import com.talledor.utils.gotoActivity
import kotlin.jvm.internal.Ref

class DashboardSubItemClickListener(
    private val adapter: HomeNewFragment.DashboardAdapter,
    private val subItem: Ref.ObjectRef<Models.DashboardModel.DetailsModel.Item.Detail?>
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (subItem.element!!.subscriptionDisplayType.size > 0) {
            // Sizes above three match no branch, so the tap does nothing.
            if (subItem.element!!.subscriptionDisplayType.size == 3) {
                if (Pricing.hasSubscription()) {
                    // The activity safe call means a detached fragment launches nothing.
                    adapter.fragment.activity?.gotoActivity(
                        TransitDetailActivity::class,
                        mapOf(
                            "from" to "Home",
                            "ProfileId" to adapter.fragment.profileId,
                            "TransitId" to subItem.element!!.id
                        )
                    )
                } else adapter.fragment.activity?.gotoActivity(
                    SubscriptionActivity::class,
                    mapOf("NeedPurchase" to "Monthly")
                )

            } else if (subItem.element!!.subscriptionDisplayType.size == 2) {
                // Yearly, its free trial or lifetime all count as enough here, but monthly alone
                // does not.
                if (Pricing.yearly || Pricing.yearlyFreeTrial || Pricing.lifeTime) {
                    adapter.fragment.activity?.gotoActivity(
                        TransitDetailActivity::class,
                        mapOf(
                            "from" to "Home",
                            "ProfileId" to adapter.fragment.profileId,
                            "TransitId" to subItem.element!!.id
                        )
                    )
                } else {
                    // Since the three higher flags were just found false, IsUpgrade ends up Y only
                    // when Pricing.monthly is set; for example, a monthly subscriber gets
                    // NeedPurchase Yearly with IsUpgrade Y.
                    adapter.fragment.activity?.gotoActivity(
                        SubscriptionActivity::class,
                        mapOf(
                            "NeedPurchase" to "Yearly",
                            "IsUpgrade" to if (Pricing.yearly || Pricing.yearlyFreeTrial || Pricing.lifeTime || Pricing.monthly) "Y" else "N"
                        )
                    )
                }
            } else if (subItem.element!!.subscriptionDisplayType.size == 1) {
                // The single entry is compared ignoring case, so yearly or Yearly also match, and
                // any value other than the three names reaches no branch and the tap does nothing.
                if (subItem.element!!.subscriptionDisplayType[0].equals("YEARLY", true)) {
                    if (Pricing.yearly || Pricing.yearlyFreeTrial || Pricing.lifeTime) {
                        adapter.fragment.activity?.gotoActivity(
                            TransitDetailActivity::class,
                            mapOf(
                                "from" to "Home",
                                "ProfileId" to adapter.fragment.profileId,
                                "TransitId" to subItem.element!!.id
                            )
                        )
                    } else {
                        adapter.fragment.activity?.gotoActivity(
                            SubscriptionActivity::class,
                            mapOf(
                                "NeedPurchase" to "YEARLY",
                                "IsUpgrade" to if (Pricing.yearly || Pricing.yearlyFreeTrial || Pricing.lifeTime || Pricing.monthly) "Y" else "N"
                            )
                        )
                    }
                } else if (subItem.element!!.subscriptionDisplayType[0].equals(
                        "LIFETIME",
                        true
                    )
                ) {
                    // Only a lifetime purchase opens details for a lifetime-only item; yearly does
                    // not.
                    if (Pricing.lifeTime) {
                        adapter.fragment.activity?.gotoActivity(
                            TransitDetailActivity::class,
                            mapOf(
                                "from" to "Home",
                                "ProfileId" to adapter.fragment.profileId,
                                "TransitId" to subItem.element!!.id
                            )
                        )
                    } else {
                        adapter.fragment.activity?.gotoActivity(
                            SubscriptionActivity::class,
                            mapOf("NeedPurchase" to "LIFETIME")
                        )
                    }
                } else if (subItem.element!!.subscriptionDisplayType[0].equals("MONTHLY", true)) {
                    // A monthly-only item accepts whatever hasSubscription reports, the same check
                    // used for three entries and for an empty list.
                    if (Pricing.hasSubscription()) {
                        adapter.fragment.activity?.gotoActivity(
                            TransitDetailActivity::class,
                            mapOf(
                                "from" to "Home",
                                "ProfileId" to adapter.fragment.profileId,
                                "TransitId" to subItem.element!!.id
                            )
                        )
                    } else adapter.fragment.activity?.gotoActivity(
                        SubscriptionActivity::class,
                        mapOf("NeedPurchase" to "MONTHLY")
                    )
                }
            }
        } else {
            // An empty list launches SubscriptionActivity without extras, unlike the sized cases.
            if (Pricing.hasSubscription()) {
                adapter.fragment.activity?.gotoActivity(
                    TransitDetailActivity::class,
                    mapOf(
                        "from" to "Home",
                        "ProfileId" to adapter.fragment.profileId,
                        "TransitId" to subItem.element!!.id
                    )
                )
            } else adapter.fragment.activity?.gotoActivity(SubscriptionActivity::class)
        }

    }
}
