package com.talledor.enterprise.planner.ui.fragment

import androidx.fragment.app.Fragment
import com.talledor.databinding.FragmentEnterprisePlannerBinding
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.utils.visible
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EnterprisePlannerFragment : Fragment(), EnterpriseListener {

    private var _binding: FragmentEnterprisePlannerBinding? = null

    private val eplist = ArrayList<HashMap<String, String>>()
    private var epSelectedMasterToken: String = ""
    private var epSelectedEnterpriseName: String = ""
    private var epSelectedProfileId: String = ""

    /**
     * Must be set before observePlannerData, since getCalendarData reads it and lateinit throws
     * otherwise.
     */
    lateinit var calendar: Calendar

    // Profile id and user token of the selected personal entry, sent as JSON.
    inner class PersonalDataModel(var ProfileId: String = "", var UserToken: String = "")

    private fun observePlannerData() {

        viewModel.setListener(this)

        getCalendarData()

        //********************************************************************************************
        // Observe plannerModelLiveData to receive the planner data.
        //********************************************************************************************
        viewModel.plannerModelLiveData.observe(requireActivity()) {

            // The month label uses the device locale, unlike the request fields.
            val monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())

            _binding?.monthName?.text = monthName

            // A null emission throws here.
            plannerData = it!!

            // Take the picker start and end dates from the model.
            pickerStartDate = plannerData.details.pickerStartDate
            pickerEndDate = plannerData.details.pickerEndDate

            println("pickerStartDate ==> $pickerStartDate")
            println("pickerEndDate ==> $pickerEndDate")

            // Validate when reach the start and End date.
            validatePrevNext()

            loadCalendar(model = it)
        }
    }



    private fun getCalendarData() {

        val hashMap: HashMap<String, String> = HashMap()

        // Matched ignoring case; "team" sends an empty ProfileId and no PersonalToken, while any
        // other name sends the personal entry as JSON.
        if (epSelectedEnterpriseName.equals("team", true)) {

            hashMap["MasterToken"] = epSelectedMasterToken
            hashMap["ProfileId"] = ""

            _binding?.progressLayout?.visible()
        }
        else {

            //Convert the Personal data after clicked in to JSON Data
            val personalDataModel = PersonalDataModel()
            // The first entry whose "Key" equals the selected profile id wins; with no match, both
            // JSON fields stay empty strings.
            for (i in eplist.indices) {
                val it = eplist[i]

                if (epSelectedProfileId == it["Key"]!!) {

                    personalDataModel.ProfileId = it["Key"]!!
                    personalDataModel.UserToken = it["UserToken"]!!

                    break
                }
            }

            hashMap["MasterToken"] = epSelectedMasterToken
            hashMap["PersonalToken"] = Gson().toJson(personalDataModel)

            _binding?.progressLayout?.visible()
        }

        // Locale.US keeps the digits ASCII whatever the device locale; Month is zero-padded, e.g.
        // "03" for March.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        val month = SimpleDateFormat("MM", Locale.US).format(calendar.time)
        val year = SimpleDateFormat("yyyy", Locale.US).format(calendar.time)

        hashMap["Month"] = month
        hashMap["Year"] = year
        hashMap["Date"] = date

        viewModel.getEnterprisePlanner(hashMap)
    }
}
