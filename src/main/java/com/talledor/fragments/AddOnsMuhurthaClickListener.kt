/*
 * Gates the muhurtha add-on behind a subscription. Subscribers get the detail's title stored in
 * prefs, and the muhurta list activity opens with the current profile's id, name and image.
 * Everyone else is sent to the subscription screen.
 */
package com.talledor.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.talledor.activities.NewMuhurtaListActivity
import com.talledor.activities.SubscriptionActivity
import com.talledor.models.Models
import com.talledor.utils.Pricing
import com.talledor.utils.gotoActivity
import com.talledor.utils.prefs

class AddOnsMuhurthaClickListener(
    private val adapter: HomeNewFragment.AddOnsAdapter,
    private val detail: Models.DashboardModel.DetailsModel.Item.Detail
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (Pricing.hasSubscription()){
            // The title goes through prefs, not the intent extras, which carry only the three
            // profile fields.
            prefs.muhurthaTitle = detail.title
            val args = Bundle()
            args.putString("profileId",adapter.fragment.profileId)
            args.putString("profileName",adapter.fragment.profileName)
            args.putString("profileImage",adapter.fragment.profileImage)
            adapter.fragment.startActivity(Intent(adapter.fragment.activity!!, NewMuhurtaListActivity::class.java).putExtras(args))
        }else{
            adapter.fragment.activity?.gotoActivity(SubscriptionActivity::class)
        }
    }
}
