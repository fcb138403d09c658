/*
 * Opens the add/remove bottom sheet for the adapter's fragment, passing the current profile's id,
 * name and image as string arguments.
 */
package com.talledor.fragments

import android.os.Bundle
import android.view.View
import com.talledor.bottomsheets.AddOnsAddRemoveBottomSheet

class AddOnsAddRemoveClickListener(private val adapter: HomeNewFragment.AddOnsAdapter) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val args = Bundle()
        args.putString("profileId",adapter.fragment.profileId)
        args.putString("profileName",adapter.fragment.profileName)
        args.putString("profileImage",adapter.fragment.profileImage)
        val modalBottomSheet = AddOnsAddRemoveBottomSheet()
        modalBottomSheet.arguments = args
        // The sheet is shown on the host activity's fragment manager, and the non-null assertion
        // throws if no activity is attached.
        modalBottomSheet.show(adapter.fragment.activity!!.supportFragmentManager, modalBottomSheet.tag)
    }
}
