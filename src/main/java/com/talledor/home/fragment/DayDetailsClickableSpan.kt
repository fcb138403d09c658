/*
 * A link span for one day-details item, drawn without an underline. A tap loads that day's data
 * through the fragment when a subscription is active. Otherwise it opens the subscription screen,
 * tagged with the dashboard day-details section.
 */
package com.talledor.home.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.talledor.models.Models
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Pricing
import com.talledor.utils.gotoActivity

class DayDetailsClickableSpan(private val fragment: HomeNewFragment,  private val item: Models.DashboardModel.DetailsModel.Item) : ClickableSpan(){

     override fun updateDrawState(ds: TextPaint) {
         ds.isUnderlineText = false
   }

     override fun onClick(view: View) {
          if(Pricing.hasSubscription())
                fragment.getDayData(item)
          else
                fragment.activity?.gotoActivity(SubscriptionActivity::class, mapOf("PremiumTagType" to "DASHBOARD","sectionName" to "DAY_DETAILS"))
    }
}
