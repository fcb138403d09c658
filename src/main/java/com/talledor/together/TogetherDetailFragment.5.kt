package com.talledor.together

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talledor.R
import com.talledor.databinding.ActivityTogetherBinding
import com.talledor.utils.GetUTC
import com.talledor.utils.NativeUtils
import com.talledor.utils.toast
import com.talledor.utils.visible
import java.util.Calendar

class TogetherDetailFragment : Fragment() {

    /**
     * State lives in the companion, so it is shared by every instance of this fragment and
     * outlives a single view. Reading any lateinit here before it is assigned throws.
     */
    companion object {
        /*Active Profile Profile*/
        private lateinit var selectedProfile: String
        internal lateinit var profileId1: String
        private lateinit var profileName1: String
        private lateinit var profileImage1: String
        internal lateinit var profileId2: String
        private lateinit var profileName2: String
        private lateinit var profileImage2: String

        /*Add More Profile*/

        private lateinit var profileId: String
        private lateinit var profileName: String
        private lateinit var profileImage: String

        /*Location Profile*/
        lateinit var profile1Lat: String
        lateinit var profile1Lon: String
        lateinit var profile1Place: String
        lateinit var profile1LocOffset: String
        private lateinit var profile1TimeZone: String

        lateinit var profile2Lat: String
        lateinit var profile2Lon: String
        lateinit var profile2Place: String
        lateinit var profile2LocOffset: String
        private lateinit var profile2TimeZone: String

        /*Filter*/
        private lateinit var selectFilterKey: String
        private lateinit var selectFilterName: String
        private lateinit var momentFilterName: String
        lateinit var calendar: Calendar
    }

    private var _binding: ActivityTogetherBinding? = null
    private var tvFilterProfile: TextView? = null
    /**
     * Id of the profile whose location is being set under request 222. The success callback
     * matches it against the two slots.
     */
    private var noLocProfileId = ""
    /**
     * These temp values are copied into whichever slot matches noLocProfileId once the location
     * save succeeds.
     */
    private var tempProfileId = ""
    private var tempProfileName = ""
    private var tempProfileImage = ""
    /**
     * Set to "Y" whenever profile 2 gets a new location by either path.
     */
    lateinit var LocationChangeProfile2: String

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        println(":// onActivityResult called ")

        // Request 222 saves a default location for the profile in noLocProfileId first. The screen
        // state changes only after that save succeeds.
        if (resultCode == RESULT_OK && requestCode == 222) {
            /*Get Profile Location data from intent*/
            val tempLocPlace = data?.getStringExtra("PLACE") ?: ""
            val tempLocLat = data?.getStringExtra("LATITUDE") ?: ""
            val tempLocLon = data?.getStringExtra("LONGITUDE") ?: ""

            /*Call Set Profile Location*/
            NativeUtils.setProfileDefaultLocation(requireActivity(), noLocProfileId,
                tempLocPlace, tempLocLat, tempLocLon,
                object : NativeUtils.ListenerProfileDefaultLocation {
                    override fun onSuccess() {
                        // The match is tested before profileId1 is overwritten with tempProfileId,
                        // so the slot is chosen by the id the location was saved under. If neither
                        // slot matches, only the cache flag is updated.
                        if (noLocProfileId.equals(profileId1)) {
                            /*Copy value to active profile 1st once change data*/
                            profileId1 = tempProfileId
                            profileName1 = tempProfileName
                            profileImage1 = tempProfileImage

                            _binding?.txtProfileName1?.text = profileName1
                            profile1Place = data?.getStringExtra("PLACE") ?: ""
                            profile1Lat = data?.getStringExtra("LATITUDE") ?: ""
                            profile1Lon = data?.getStringExtra("LONGITUDE") ?: ""

                            // txtLocation1 shows the place in quotes, and txtLocation1Dummy shows
                            // it without quotes. Both must be updated together.
                            _binding?.txtLocation1?.text =
                                getString(R.string.str_timing_for) + " \"" + profile1Place + "\""
                            _binding?.txtLocation1Dummy?.text =
                                getString(R.string.str_timing_for) + " " + profile1Place

                            /*Set Profile Image*/
                            setProfileImage1(false)

                            // The offset is only refreshed when online with a latitude. Otherwise
                            // profile1LocOffset keeps its previous value for the new place.
                            if (NativeUtils.isNetworkAvailable(requireActivity()) && profile1Lat.isNotEmpty()) {

                                GetUTC(requireActivity(),
                                    profile1Lat,
                                    profile1Lon,
                                    calendar.time,
                                    object : GetUTC.Callback {
                                        override fun onResponse(response: String?) {
                                            profile1LocOffset = response!!
                                        }
                                    })
                            }

                        } else if (noLocProfileId.equals(profileId2)) {
                            /*Copy value to active profile 2nd once change data*/
                            profileId2 = tempProfileId
                            profileName2 = tempProfileName
                            profileImage2 = tempProfileImage

                            _binding?.txtProfileName2?.text = profileName2
                            profile2Place = data?.getStringExtra("PLACE") ?: ""
                            profile2Lat = data?.getStringExtra("LATITUDE") ?: ""
                            profile2Lon = data?.getStringExtra("LONGITUDE") ?: ""

                            _binding?.txtLocation2?.text =
                                getString(R.string.str_timing_for) + " \"" + profile2Place + "\""
                            LocationChangeProfile2 = "Y"

                            setProfileImage2(false)

                            if (NativeUtils.isNetworkAvailable(requireActivity()) && profile2Lat.isNotEmpty()) {

                                GetUTC(requireActivity(),
                                    profile2Lat,
                                    profile2Lon,
                                    calendar.time,
                                    object : GetUTC.Callback {
                                        override fun onResponse(response: String?) {
                                            profile2LocOffset = response!!
                                        }
                                    })
                            }
                        }
                        // Runs for either slot, and also when no slot matched.
                        updateCacheClearFlag()
                    }

                    override fun onFailure() {
                        // On failure no slot, text or offset changes.
                        toast(getString(R.string.str_oops_try_later))
                    }

                })

        } else if (resultCode == RESULT_OK && requestCode == profile1Loc) {
            /*Get changed location value from Intent*/
            profile1Place = data?.getStringExtra("PLACE") ?: ""
            profile1Lat = data?.getStringExtra("LATITUDE") ?: ""
            profile1Lon = data?.getStringExtra("LONGITUDE") ?: ""

            /*Display touched location name*/
            _binding?.txtLocation1?.text =
                getString(R.string.str_timing_for) + " \"" + profile1Place + "\""
            _binding?.txtLocation1Dummy?.text = getString(R.string.str_timing_for) + " " + profile1Place

            if (NativeUtils.isNetworkAvailable(requireActivity()) && profile1Lat.isNotEmpty()) {

                GetUTC(requireActivity(),
                    profile1Lat,
                    profile1Lon,
                    calendar.time,
                    object : GetUTC.Callback {
                        // Calendar reload and cache flag wait for the offset. If offline or the
                        // latitude is empty, the place text changes but nothing reloads and
                        // LocationChangeProfile1 stays as it was.
                        override fun onResponse(response: String?) {
                            profile1LocOffset = response!!
                            LocationChangeProfile1 = "Y"
                            getCalendarData("no-cache")
                            updateCacheClearFlag()
                        }
                    })
            }
        } else if (resultCode == RESULT_OK && requestCode == profile2Loc) {
            profile2Place = data?.getStringExtra("PLACE") ?: ""
            profile2Lat = data?.getStringExtra("LATITUDE") ?: ""
            profile2Lon = data?.getStringExtra("LONGITUDE") ?: ""
            _binding?.txtLocation2?.text =
                getString(R.string.str_timing_for) + " \"" + profile2Place + "\""

            // Unlike profile 1, the change marker is set before the offset request, so it is "Y"
            // even when no lookup runs.
            LocationChangeProfile2 = "Y"

            if (NativeUtils.isNetworkAvailable(requireActivity()) && profile2Lat.isNotEmpty()) {
                GetUTC(requireActivity(),
                    profile2Lat,
                    profile2Lon,
                    calendar.time,
                    object : GetUTC.Callback {
                        override fun onResponse(response: String?) {
                            profile2LocOffset = response!!
                            getCalendarData("no-cache")
                            updateCacheClearFlag()
                        }
                    })
            }
        } else if (resultCode == RESULT_OK && requestCode == addProfile1) {
            // An empty PROFILEID means no profile came back. Returning here leaves every slot and
            // the filter untouched.
            val profileIdCheck = data?.getStringExtra("PROFILEID") ?: ""
            if (profileIdCheck.isEmpty()) {
                return
            }

            profile1Place = data?.getStringExtra("PLACE") ?: ""
            profile1Lat = data?.getStringExtra("LATITUDE") ?: ""
            profile1Lon = data?.getStringExtra("LONGITUDE") ?: ""
            // The offset comes with the picked profile, so no network lookup is made on this path.
            profile1LocOffset = data?.getStringExtra("OFFSET") ?: ""

            _binding?.txtLocation1?.text =
                getString(R.string.str_timing_for) + " \"" + profile1Place + "\""
            _binding?.txtLocation1Dummy?.text = getString(R.string.str_timing_for) + " " + profile1Place

            profileName = data?.getStringExtra("PROFILENAME") ?: ""
            profileId = data?.getStringExtra("PROFILEID") ?: ""
            profileImage = data?.getStringExtra("PROFILEIMAGE") ?: ""

            _binding?.txtProfileName1?.text = profileName

            profileId1 = profileId
            profileName1 = profileName
            profileImage1 = profileImage
            // The GMT label is derived from the offset just read, so it must follow that
            // assignment.
            profile1TimeZone = getTimeZoneOffset(profile1LocOffset)

            _binding?.txtGmt1?.text = profile1TimeZone
            _binding?.llProfileGmt1?.visible()
            selectFilterKey = "TOGETHER"
            selectFilterName = getString(R.string.str_together)
            momentFilterName = getString(R.string.str_together)
            _binding?.txtProfileFilter?.text = selectFilterName
            tvFilterProfile?.text = momentFilterName

            // The key was set to TOGETHER just above, so this always rebuilds the pair, for
            // example "A,B" for ids A and B.
            if (selectFilterKey.equals("TOGETHER", true)) {
                selectedProfile = "$profileId1,$profileId2"
            }
            // The reload runs after selectedProfile is rebuilt, so it covers both profiles.
            getCalendarData("no-cache")

        } else if (resultCode == RESULT_OK && requestCode == addProfile2) {

            println(":// onActivityResult " + data?.getStringExtra("PROFILEID"))
            println(":// onActivityResult PLACE " + data?.getStringExtra("PLACE"))
            println(":// onActivityResult addProfile2 " + addProfile2)

            val profileIdCheck = data?.getStringExtra("PROFILEID") ?: ""
            if (profileIdCheck.isEmpty()) {
                return
            }


            profile2Place = data?.getStringExtra("PLACE") ?: ""
            profile2Lat = data?.getStringExtra("LATITUDE") ?: ""
            profile2Lon = data?.getStringExtra("LONGITUDE") ?: ""
            profile2LocOffset = data?.getStringExtra("OFFSET") ?: ""

            profileName = data?.getStringExtra("PROFILENAME") ?: ""
            profileId = data?.getStringExtra("PROFILEID") ?: ""
            profileImage = data?.getStringExtra("PROFILEIMAGE") ?: ""

            _binding?.txtLocation2?.text =
                getString(R.string.str_timing_for) + " \"" + profile2Place + "\""
            _binding?.txtProfileName2?.text = profileName

            profileId2 = profileId
            profileName2 = profileName
            profileImage2 = profileImage

            profile2TimeZone = getTimeZoneOffset(profile2LocOffset)
            _binding?.txtGmt2?.text = profile2TimeZone
            _binding?.llProfileGmt2?.visible()
            selectFilterKey = "TOGETHER"
            selectFilterName = getString(R.string.str_together)
            momentFilterName = getString(R.string.str_together)

            // Same pair rebuild as for profile 1, but this path does not call getCalendarData.
            if (selectFilterKey.equals("TOGETHER", true)) {
                selectedProfile = "$profileId1,$profileId2"
            }

            _binding?.txtProfileFilter?.text = selectFilterName
            tvFilterProfile?.text = momentFilterName
            setProfileImage2()
        }
    }
}
