/*
 * Shows the timing grid bottom sheet for the fragment's current profile and calendar moment,
 * passing profile id, name, image and date as strings.
 */
package com.talledor.fragments

import android.os.Bundle
import android.view.View
import com.talledor.bottomsheets.TimingGridFragment
import java.text.SimpleDateFormat
import java.util.Locale

class AddOnsTimingGridClickListener(private val adapter: HomeNewFragment.AddOnsAdapter) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val args = Bundle()
        args.putString("profileId",adapter.fragment.profileId)
        args.putString("profileName",adapter.fragment.profileName)
        args.putString("profileImage",adapter.fragment.profileImage)
        // Unlike the info-now sheet, the date keeps the time, as yyyy-MM-dd HH:mm:ss in 24-hour
        // form, so hour, minute and second reach the grid.
        args.putString("date",SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(adapter.fragment.calendar.time))
        val modalBottomSheet = TimingGridFragment()
        modalBottomSheet.arguments = args
        modalBottomSheet.show(adapter.fragment.activity!!.supportFragmentManager, modalBottomSheet.tag)
    }
}
