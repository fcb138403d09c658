package com.talledor.together

import android.content.Intent
import android.graphics.Point
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talledor.R
import com.talledor.activities.EditProfile
import com.talledor.databinding.ActivityTogetherBinding
import com.talledor.dialogs.ProfileWithLocationSelectDialog
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.prefs
import com.talledor.utils.visible
import timber.log.Timber

class TogetherDetailFragment : Fragment() {
    private var tvFilterProfile: TextView? = null

    /**
     * Kept in the companion, so the chosen pair and their places are shared by every instance and
     * outlive view and fragment recreation while the process lives.
     */
    companion object {
        var profileId1: String? = null
        private var profileName1: String? = null
        private var profileImage1: String? = null

        var profileId2: String? = null
        private var profileName2: String? = null
        private var profileImage2: String? = null

        private var profileId: String? = null
        private var profileName: String? = null
        private var profileImage: String? = null
        var profile1Place: String? = null
        private var profile1TimeZone: String? = null
        var profile2Place: String? = null
        private var profile2TimeZone: String? = null
    }

    private var noLocProfileId: String = ""
    private var tempProfileId: String = ""
    private var tempProfileName: String = ""
    private var tempProfileImage: String = ""

    private var _binding: ActivityTogetherBinding? = null

    /**
     * Shows the picker for slot 1. A choice equal to profileId2 is ignored, so both slots never
     * end up with the same profile from here.
     */
    private fun profile1(view: View) {
        ProfileWithLocationSelectDialog.show(
            requireActivity(),
            view,
            profileId1,
            place = "$profile1Place ($profile1TimeZone)",
            listener = object : ProfileWithLocationSelectDialog.Companion.OnProfileSelectWithLocation {
                override fun onProfileSelect(
                    profileId: String,
                    profileName: String,
                    profileImage: String,
                    hasLocation: Boolean,
                    latitude: String,
                    longitude: String,
                    locationOffset: String,
                    place: String,
                    timeZone: String,
                    isMasterProfile: Boolean,
                    isAddProfile: Boolean
                ) {
                    System.out.println(":// profile1  $place")
                    // The request code tells slot 1's new-profile result apart from slot 2's,
                    // which uses addProfile2.
                    if (isAddProfile) {
                        val intent = Intent(requireActivity(), EditProfile::class.java)
                        intent.putExtra("From", "TOGETHER")
                        startActivityForResult(intent, addProfile1)
                    } else if (profileId2 != profileId) {
                        setProfileChangedFlag("Y")
                        System.out.println(":// isMasterProfile $isMasterProfile")
                        if (isMasterProfile) {
                            profileId1 = prefs.masterProfileId
                            profileName1 = prefs.masterProfileName
                            profileImage1 = prefs.masterProfileImage
                            _binding?.txtProfileName1?.text = profileName1
                            profile1Place = prefs.placeName
                            profile1Lat = prefs.latitude
                            profile1Lon = prefs.longitude
                            profile1LocOffset = prefs.locationOffset
                            _binding?.txtLocation2?.text =
                                getString(R.string.str_timing_for) + " \"" + profile2Place + "\""
                            setLocationChangeProfile2("Y")
                            setProfileImage1(false)
                            getCalendarData("no-cache")
                        } else {
                            if (hasLocation) {
                                _binding?.txtProfileName1?.text = profileName
                                profileId1 = profileId
                                profileName1 = profileName
                                profileImage1 = profileImage
                                profile1Place = place
                                profile1Lat = latitude
                                profile1Lon = longitude
                                profile1LocOffset = locationOffset
                                setProfileImage1()
                                setSelectFilterKey("TOGETHER")
                                setSelectFilterName(getString(R.string.str_together))
                                setMomentFilterName(getString(R.string.str_together))
                                _binding?.txtProfileFilter?.text = (getSelectFilterName())
                                tvFilterProfile?.text = getMomentFilterName()
                                if (getSelectFilterKey().equals("TOGETHER", true)) {
                                    // The comma-joined pair, e.g. "12,34". A null id is joined as
                                    // "null".
                                    selectedProfile = (profileId1 + "," + profileId2)
                                }
                                getCalendarData("no-cache")
                            } else {
                                // Profile has no location: use the default location and show the alert
                                tempProfileId = profileId
                                tempProfileName = profileName
                                tempProfileImage = profileImage
                                // The default location is written before the user answers, so the
                                // labels below already show it.
                                profile1Place = prefs.city
                                profile1Lat = prefs.latitude
                                profile1Lon = prefs.longitude
                                profile1LocOffset = prefs.locationOffset
                                // Keeps the id that was in slot 1 before this choice, or "" if
                                // there was none.
                                noLocProfileId = profileId1 ?: ""
                                defaultLocationAlert(
                                    requireActivity(),
                                    profileName,
                                    Profile1OnProfileSelectCallback(this@TogetherDetailFragment)
                                )
                            }

                        }
                        // Runs after every real change, including the no-location path, so the
                        // label then shows the default city. The dummy view gets the same text
                        // without quotes.
                        _binding?.txtLocation1?.text =
                            getString(R.string.str_timing_for) + " \"" + profile1Place + "\""
                        _binding?.txtLocation1Dummy?.text =
                            getString(R.string.str_timing_for) + " " + profile1Place
                        _binding?.txtLocation1?.visible()
                    }
                }
            }
        )
    }

    /**
     * Sends UpdatedVersionFlag=Y. The call is enqueued and runs asynchronously, and its result
     * goes to CacheFlagCallback. Only exceptions thrown while building or enqueuing the call are
     * caught here. They are logged and not rethrown.
     */
    fun updateCacheClearFlag() {
        try {
            println(":// cache call start ")
            val json = HashMap<String, String>()
            json["UpdatedVersionFlag"] = "Y"
            GetRetrofit.api().getCacheFlag(json).enqueue(CacheFlagCallback())
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Same flow as profile1 for slot 2. A choice equal to profileId1 is ignored.
     */
    private fun profile2(view: View) {
        ProfileWithLocationSelectDialog.show(
            requireActivity(),
            view,
            profileId2,
            place = "$profile2Place ($profile2TimeZone)",
            listener = object : ProfileWithLocationSelectDialog.Companion.OnProfileSelectWithLocation {
                override fun onProfileSelect(
                    profileId: String,
                    profileName: String,
                    profileImage: String,
                    hasLocation: Boolean,
                    latitude: String,
                    longitude: String,
                    locationOffset: String,
                    place: String,
                    timeZone: String,
                    isMasterProfile: Boolean,
                    isAddProfile: Boolean
                ) {
                    if (isAddProfile) {
                        val intent = Intent(requireActivity(), EditProfile::class.java)
                        intent.putExtra("From", "TOGETHER")
                        startActivityForResult(intent, addProfile2)
                    } else if (profileId1 != profileId) {
                        setProfileChangedFlag("Y")
                        if (isMasterProfile) {
                            profileId2 = prefs.masterProfileId
                            profileName2 = prefs.masterProfileName
                            profileImage2 = prefs.masterProfileImage
                            _binding?.txtProfileName2?.text = profileName2
                            profile2Place = prefs.placeName
                            profile2Lat = prefs.latitude
                            profile2Lon = prefs.longitude
                            profile2LocOffset = prefs.locationOffset
                            _binding?.txtLocation2?.text =
                                getString(R.string.str_timing_for) + " \"" + profile2Place + "\""
                            setLocationChangeProfile2("Y")
                            setProfileImage2(false)
                            getCalendarData("no-cache")
                        } else {
                            if (hasLocation) {
                                _binding?.txtProfileName2?.text = profileName
                                profileId2 = profileId
                                profileName2 = profileName
                                profileImage2 = profileImage
                                profile2Place = place
                                profile2Lat = latitude
                                profile2Lon = longitude
                                profile2LocOffset = locationOffset
                                setProfileImage2()
                                setSelectFilterKey("TOGETHER")
                                setSelectFilterName(getString(R.string.str_together))
                                setMomentFilterName(getString(R.string.str_together))
                                // Here the pair is rebuilt before the filter labels are set, the
                                // reverse of slot 1. It reads the values set just above either
                                // way.
                                if (getSelectFilterKey().equals("TOGETHER", true)) {
                                    selectedProfile = (profileId1 + "," + profileId2)
                                }
                                _binding?.txtProfileFilter?.text = (getSelectFilterName())
                                tvFilterProfile?.text = getMomentFilterName()
                                getCalendarData("no-cache")
                            } else {
                                // Profile has no location: use the default location and show the alert
                                tempProfileId = profileId
                                tempProfileName = profileName
                                tempProfileImage = profileImage
                                profile2Place = prefs.city
                                profile2Lat = prefs.latitude
                                profile2Lon = prefs.longitude
                                profile2LocOffset = prefs.locationOffset
                                // The previous slot 2 id, or "" if there was none.
                                noLocProfileId = profileId2 ?: ""
                                defaultLocationAlert(
                                    requireActivity(),
                                    profileName,
                                    Profile2OnProfileSelectCallback(this@TogetherDetailFragment)
                                )
                            }
                        }
                        _binding?.txtLocation2?.text =
                            getString(R.string.str_timing_for) + " \"" + profile2Place + "\""
                        _binding?.txtLocation2?.visible()
                    }
                }
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts, so returning to it sends the flag again.
        updateCacheClearFlag()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Index 0 of the array is x and index 1 is y, both in screen pixels for the view's top-left
     * corner.
     */
    fun getLocationOnScreen(view: View): Point {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }
}
