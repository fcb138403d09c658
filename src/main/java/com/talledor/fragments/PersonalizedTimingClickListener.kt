/*
 * Routes a tap on the timing entry through two Pricing checks. Without a subscription it opens the
 * subscription screen. With a subscription but no personalized timing it opens the purchase screen
 * for the timing grid page. With both it shows the timing grid bottom sheet for the fragment's
 * profile and date.
 */
package com.talledor.fragments

import android.os.Bundle
import android.view.View
import com.talledor.activities.PurchasePersonalized
import com.talledor.activities.SubscriptionActivity
import com.talledor.bottomsheets.TimingGridFragment
import com.talledor.utils.Pricing
import com.talledor.utils.gotoActivity
import java.text.SimpleDateFormat
import java.util.Locale

internal class PersonalizedTimingClickListener(private val homeFragment: HomeNewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (Pricing.hasSubscription()) {
            if (Pricing.personalizedTiming)
            {
                val arg = Bundle()
                arg.putString("profileId", homeFragment.profileId)
                arg.putString("profileName", homeFragment.profileName)
                arg.putString("profileImage", homeFragment.profileImage)
                // Unlike the prediction screen, this date also carries the time of day, formatted
                // with Locale.US to keep ASCII digits.
                arg.putString(
                    "date",
                    SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        Locale.US
                    ).format(homeFragment.calendar.time)
                )
                val fragment =
                    TimingGridFragment()
                fragment.arguments = arg
                // Throws if the fragment has been detached, since activity is forced to be
                // non-null.
                fragment.show(homeFragment.activity!!.supportFragmentManager, fragment.tag)
            } else {
                homeFragment.activity?.let {
                    it.gotoActivity(
                        PurchasePersonalized::class,
                        mapOf(
                            Pair("PageName", "TimingGrid")
                        )
                    )
                }
            }
        } else {
            homeFragment.activity?.let {
                it.gotoActivity(SubscriptionActivity::class)
            }
        }
    }
}
