/*
 * Builds the arguments for the info-now bottom sheet from the fragment's current profile and its
 * selected calendar day, then shows the sheet over the host activity. The logic is a function
 * object, so AddOnsInfoNowSectionClickListener can trigger it.
 */
package com.talledor.fragments

import android.os.Bundle
import com.talledor.bottomsheets.InfoNowSectionBottom
import java.text.SimpleDateFormat
import java.util.Locale

class AddOnsInfoNowSectionAction(private val adapter: HomeNewFragment.AddOnsAdapter) :
    () -> Unit {
    override fun invoke() {
        val args = Bundle()
        args.putString("profileId", adapter.fragment.profileId)
        args.putString("profileName", adapter.fragment.profileName)
        args.putString("profileImage", adapter.fragment.profileImage)
        // Only the day is sent, as yyyy-MM-dd with US digits; the timing grid sheet also gets the
        // time.
        args.putString(
            "date",
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(adapter.fragment.calendar.time)
        )
        val modalBottomSheet = InfoNowSectionBottom()
        modalBottomSheet.arguments = args
        modalBottomSheet.show(adapter.fragment.activity!!.supportFragmentManager, modalBottomSheet.tag)
    }
}
