/*
 * Click handler that opens the add-ons bottom sheet for the fragment's current profile, passing
 * its id, name and image as string arguments under the keys profileId, profileName and
 * profileImage.
 */
package com.talledor.fragments

import android.os.Bundle
import android.view.View
import com.talledor.bottomsheets.AddOnsAddRemoveBottomSheet

internal class OpenAddOnsListener(
    private val adapter: HomeNewFragment.DashboardAdapter
) : View.OnClickListener {

    override fun onClick(v: View) {
        val bundle = Bundle()
        bundle.putString(
            "profileId",
            adapter.fragment.profileId
        )
        bundle.putString(
            "profileName",
            adapter.fragment.profileName
        )
        bundle.putString(
            "profileImage",
            adapter.fragment.profileImage
        )
        val addOnsAddRemoveBottomSheet = AddOnsAddRemoveBottomSheet()
        addOnsAddRemoveBottomSheet.arguments = bundle
        // The sheet is shown on the activity's fragment manager, so the fragment must be attached
        // when the click arrives.
        addOnsAddRemoveBottomSheet.show(adapter.fragment.activity!!.supportFragmentManager, addOnsAddRemoveBottomSheet.tag)
    }
}
