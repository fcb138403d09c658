/*
 * Starts the personality profiles activity with no extras; nothing happens if the fragment has no
 * activity when clicked.
 */
package com.talledor.fragments

import android.view.View
import com.talledor.profile.PersonalityProfilesActivity
import com.talledor.utils.gotoActivity

class AddOnsPersonalityProfilesClickListener(private val adapter: HomeNewFragment.AddOnsAdapter) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.fragment.activity?.gotoActivity(PersonalityProfilesActivity::class)
    }
}
