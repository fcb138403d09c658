/*
 * Sends the user to the subscription screen on any tap, and does nothing if the fragment has no
 * activity.
 */
package com.talledor.fragments

import android.view.View
import com.talledor.activities.SubscriptionActivity
import com.talledor.utils.gotoActivity

internal class OpenSubscriptionClickListener(private val homeFragment: HomeNewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        homeFragment.activity?.let {
            it.gotoActivity(SubscriptionActivity::class)
        }
    }
}
