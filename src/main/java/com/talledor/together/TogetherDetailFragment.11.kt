package com.talledor.together

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.databinding.ActivityTogetherBinding
import com.talledor.dialogs.TogetherDialog
import com.talledor.models.Models
import com.talledor.models.Models.CalendarModel
import com.talledor.models.Models.CalendarModel.DetailsModel.FilterDataModel
import com.talledor.models.Models.ProfileUserModel
import com.talledor.retrofit.API
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.getPrefs
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import java.text.DecimalFormat
import java.text.NumberFormat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class TogetherDetailFragment  : Fragment() {

    private var _binding: ActivityTogetherBinding? = null
    private var tvFilterProfile: TextView? = null
    private lateinit var togetherFilterList: ArrayList<Models.CalendarModel.DetailsModel.FilterDataModel>
    private var calendarModel = CalendarModel()

    /**
     * Kept in the companion, so every instance of this fragment and any other reader share one
     * filter selection.
     */
    companion object {
        var selectFilterKey = "TOGETHER"
        var selectFilterName = "Together"
        var momentFilterKey = "TOGETHER"
        var momentFilterName = "Together"
        var selectedProfile = ""
        var profileId1: String? = ""
        var profileId2: String? = ""
        const val TOGETHER = "TOGETHER"
        const val SPLIT = "SPLIT"
        var selectProfile1: Boolean = false;
    }

    fun togetherProfileFilter(
        view: View, fromCal: Boolean
    ) {
        val togetherFilterList1: ArrayList<FilterDataModel> = arrayListOf()

        // Fall back to the filters of the loaded calendar, or reload the calendar when none are known yet
        if (togetherFilterList.size == 0) {
            if (calendarModel.details.filterData.size > 0) {
                togetherFilterList =
                    calendarModel.details.filterData
            } else {
                getCalendarData("public")
            }
        }
        var selectedFilter = momentFilterKey

        if (fromCal) {
            selectedFilter = selectFilterKey
            togetherFilterList1.addAll(togetherFilterList)
        } else {
            // Outside the calendar the dialog never offers the SPLIT entry.
            for (obj in togetherFilterList) {
                if (obj.key != "SPLIT") {
                    togetherFilterList1.add(obj)
                }
            }
        }
        TogetherDialog.show(
            requireActivity(),
            view,
            selectedFilter,
            togetherFilterList1,
            object : TogetherDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(filterId: String, fName: String, showType: ArrayList<String>) {
                    // Picking the filter that is already selected changes nothing and triggers no
                    // reload.
                    if (filterId != selectFilterKey) {
                        selectFilterKey = filterId
                        selectFilterName = fName
                        // The moment filter follows the choice only when that filter applies to
                        // both calendar and moment. Otherwise it falls back to Together.
                        if (showType.contains("CALENDAR") && showType.contains("MOMENT")) {
                            momentFilterName = fName
                            momentFilterKey = filterId
                        } else {
                            momentFilterName = getString(R.string.str_together)
                            momentFilterKey = TOGETHER
                        }
                        println(":// selectFilterKey selectFilterKey $selectFilterKey")
                        println(":// selectFilterKey selectFilterName $selectFilterName")
                        _binding?.txtProfileFilter?.text = selectFilterName
                        getTvFilterProfile()?.text = momentFilterName
                        // TOGETHER and SPLIT both request both profiles as a comma-joined pair. A
                        // single profile is requested only when the key equals one of the two
                        // profile ids.
                        if (selectFilterKey.equals(TOGETHER, ignoreCase = true) || selectFilterKey.equals(
                                SPLIT, ignoreCase = true
                            )
                        ) {
                            selectedProfile = "$profileId1,$profileId2"
                            selectProfile1 = false
                        } else {
                            if (filterId == profileId1) {
                                selectedProfile = profileId1.toString()
                                selectProfile1 = true
                            } else if (filterId == profileId2) {
                                selectedProfile = profileId2.toString()
                                selectProfile1 = false
                            } else {
                                selectProfile1 = false
                                selectedProfile = "$profileId1,$profileId2"
                            }
                        }
                        getCalendarData("public")
                    }
                }
            }
        )
    }

    /**
     * Turns an offset in seconds into a label, e.g. "19800" gives hour 5, remainder 1800, min 30,
     * so "GMT +05:30", and "-16200" gives "GMT -04:30". Empty or non-numeric input yields "".
     */
    fun getTimeZoneOffset(timeSec:String):String
    {
        val str_TimeZone: String
        var str_UTC_TimeZone = ""
        try {
            if (timeSec.length == 0)
            {
                return str_UTC_TimeZone
            }
            val hour = timeSec.toInt() / 3600
            val num = timeSec.toInt() - (hour * 3600)
            // The sign is carried by the hour part only
            val min = Math.abs(num / 60)
            val decimalFormat: NumberFormat = DecimalFormat("00")
            val hourD = decimalFormat.format(hour)
            val minD = decimalFormat.format(min)
            // DecimalFormat already puts the minus sign on a negative hour, so only the other
            // branch adds an explicit plus.
            str_TimeZone = if (timeSec.contains("-")) {
                "GMT $hourD:$minD"
            } else {
                "GMT +$hourD:$minD"
            }
            str_UTC_TimeZone = str_TimeZone
        } catch (e: Exception) {
            Timber.e(e)
        }
        return str_UTC_TimeZone
    }

    private fun getProfileData(activity: Activity){
        try{
            if (isNetworkAvailable(activity)) {
                val apiServices = GetRetrofit.api("profile")
                val call: Call<ProfileUserModel>? = apiServices?.getProfileDataGridFlag(
                    "no-cache",
                    profileVersion = getPrefs().profileVersion
                )

                // Failures and unsuccessful responses are only logged, and the current profiles
                // stay as they are.
                call?.enqueue(object : Callback<ProfileUserModel> {
                    override fun onResponse(
                        call: Call<ProfileUserModel>,
                        response: Response<ProfileUserModel>
                    ) {
                        try {
                            if (response.isSuccessful) {
                                val settings = response.body()

                                println("profileId1 ==> $profileId1")
                                println("profileId2 ==> $profileId2")

                                val profileIds = mutableListOf<String>()
                                // A successful response with no body throws here and ends in the
                                // catch below, so the selection screen does not open.
                                for (i in 0 until settings!!.details.items.size) {
                                    profileIds.add(settings.details.items[i].profileId)
                                }

                                if (settings.details.togetherSelectedProfiles.profileId1.isEmpty() || settings.details.togetherSelectedProfiles.profileId2.isEmpty()){
                                    println("Empty Profile Id")
                                    callProfileSelect()
                                }else if (!profileIds.contains(profileId1) || !profileIds.contains(profileId2)){
                                    println("Profile Id not matched in list")
                                    callProfileSelect()
                                }
                            }
                        } catch (ex: Exception) {
                            Timber.d(ex)
                        }
                    }

                    override fun onFailure(call: Call<ProfileUserModel>, t: Throwable) {
                        Timber.d(t)
                    }
                })
            }

        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    private fun callProfileSelect()
    {
        // Does nothing while the tab container is unknown. The transaction goes on the back stack,
        // so back returns to the previous screen.
        TogetherTabFragment.flTogetherTab?.let {
            val fm = requireActivity().supportFragmentManager
            val ft: FragmentTransaction = fm.beginTransaction()
            val fragment = TogetherProfileSelectFragment()
            ft.replace(
                it.id,
                fragment,
            )
            ft.addToBackStack(null)
            ft.commit()
        }
    }

    private inner class CalendarAdapter(
        val items: List<DayModel>,
        val listener: (DayModel) -> Unit
    ) : RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(
                parent.inflate(R.layout.item_calendar_together)
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position], position, listener)
        }

        override fun getItemCount(): Int = items.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    private fun loadGenericContent(model: CalendarModel) {

    }
}
