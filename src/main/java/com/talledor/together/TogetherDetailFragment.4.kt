package com.talledor.together

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talledor.R
import com.talledor.databinding.ActivityTogetherBinding
import com.talledor.utils.NativeUtils
import com.talledor.utils.prefs
import com.talledor.utils.gone
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.visible
import timber.log.Timber

class TogetherDetailFragment : Fragment() {

    private var _binding: ActivityTogetherBinding? = null
    /**
     * This is null outside the view lifecycle, and every view update becomes a no-op then.
     */
    private val binding get() = _binding

    /**
     * These are static and shared by every instance, so their values outlive this fragment's view.
     * Empty profile ids mean no profile is selected.
     */
    companion object {
        var isChartOpen = false
        var selectedProfile: String? = null
        var profileId1: String = ""
        var profileName1: String? = null
        var profileImage1: String? = null
        var profileId2: String = ""
        var profileName2: String? = null
        var profileImage2: String? = null
        var profile1Lat: String? = null
        var profile1Lon: String? = null
        var profile1Place: String? = null
        var profile1LocOffset: String? = null
        var profile2Lat: String? = null
        var profile2Lon: String? = null
        var profile2Place: String? = null
        var profile2LocOffset: String? = null
        var selectFilterKey: String? = null
        var selectFilterName: String = ""
        var momentFilterName: String = ""
    }

    private var tvFilterProfile: TextView? = null

    private fun setProfileImage1(isLoad: Boolean = true) {
        try {
            when {
                !profileImage1.isNullOrEmpty() -> {
                    binding?.imgProfile1?.loadCircleNoCache(profileImage1)
                    binding?.tvProfile1?.gone()
                }
                else -> {
                    binding?.tvProfile1?.visible()
                    binding?.imgProfile1?.setImageResource(NativeUtils.randomCircleImage())
                }
            }
            // With no chart open, both filter labels revert to the "together" text. This discards
            // any filter name chosen earlier.
            if (!isChartOpen) {
                selectFilterName = getString(R.string.str_together)
                momentFilterName = getString(R.string.str_together)
            }
            binding?.txtProfileFilter?.text = selectFilterName
            tvFilterProfile?.text = momentFilterName
            // The null-safe String?.equals is false when selectFilterKey is null. For "together"
            // in any case, both ids are comma-joined, e.g. "12,34". This depends on profileId2
            // already being set.
            if (selectFilterKey.equals("TOGETHER", ignoreCase = true))
                selectedProfile = "$profileId1,$profileId2"
            binding?.txtProfileName1?.text = profileName1
            binding?.txtLocation1?.text =
                "${getString(R.string.str_timing_for)} \"$profile1Place\""
            binding?.txtLocation1Dummy?.text =
                "${getString(R.string.str_timing_for)} $profile1Place"
            binding?.tvProfile1?.text = profileName1
            // The master profile uses the location saved in the preferences.
            if (profileId1.equals(prefs.masterProfileId)) {
                profile1Place = prefs.placeName
                profile1Lat = prefs.latitude
                profile1Lon = prefs.longitude
                profile1LocOffset = prefs.locationOffset
                binding?.txtLocation1?.text =
                    "${getString(R.string.str_timing_for)} \"$profile1Place\""
                binding?.txtLocation1Dummy?.text =
                    "${getString(R.string.str_timing_for)} $profile1Place"
            }
            // Data is fetched only once the other profile's id is also set, so nothing loads while
            // just one side is chosen. Passing isLoad = false refreshes the views without
            // fetching.
            if (profileId2.isNotEmpty() && isLoad)
                getCalendarData("no-cache")
        } catch (e: java.lang.Exception) {
            Timber.d(e)
        }
    }

    private fun setProfileImage2(isLoad: Boolean = true) {
        try {
            when {
                !profileImage2.isNullOrEmpty() -> {
                    binding?.imgProfile2?.loadCircleNoCache(profileImage2)
                    binding?.imgProfile2Dummy?.loadCircleNoCache(profileImage2)
                    binding?.tvProfile2?.gone()
                    binding?.tvProfile2Dummy?.gone()
                }
                else -> {
                    binding?.tvProfile2?.visible()
                    binding?.imgProfile2?.setImageResource(NativeUtils.randomCircleImage())
                    binding?.imgProfile2Dummy?.setImageResource(NativeUtils.randomCircleImage())
                    binding?.tvProfile2Dummy?.visible()
                }
            }
            if (!isChartOpen) {
                selectFilterName = getString(R.string.str_together)
                momentFilterName = getString(R.string.str_together)
            }
            binding?.txtProfileFilter?.text = selectFilterName
            tvFilterProfile?.text = momentFilterName
            if (selectFilterKey.equals("TOGETHER", ignoreCase = true))
                selectedProfile = "$profileId1,$profileId2"
            binding?.txtProfileName2?.text = profileName2
            binding?.txtLocation2?.text =
                "${getString(R.string.str_timing_for)} \"$profile2Place\""
            binding?.tvProfile2?.text = profileName2
            binding?.tvProfile2Dummy?.text = profileName2
            // The master profile uses the location saved in the preferences.
            if (profileId2.equals(prefs.masterProfileId)) {
                profile2Place = prefs.placeName
                profile2Lat = prefs.latitude
                profile2Lon = prefs.longitude
                profile2LocOffset = prefs.locationOffset
                binding?.txtLocation2?.text =
                    "${getString(R.string.str_timing_for)} \"$profile2Place\""
                binding?.tvProfile2Dummy?.text =
                    "${getString(R.string.str_timing_for)} \"$profile2Place\""
            }
            // This mirrors setProfileImage1: it loads only when profile 1 is also set.
            if (profileId1.isNotEmpty() && isLoad)
                getCalendarData("no-cache")
        } catch (e: java.lang.Exception) {
            Timber.d(e)
        }
    }

}
