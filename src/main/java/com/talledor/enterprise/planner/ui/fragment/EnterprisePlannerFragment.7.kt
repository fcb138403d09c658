package com.talledor.enterprise.planner.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talledor.R
import com.talledor.databinding.FragmentEnterprisePlannerBinding
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.model.EnterpriseListDetailModel
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.utils.gone
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class EnterprisePlannerFragment : Fragment(), EnterpriseListener {
    private var _binding: FragmentEnterprisePlannerBinding? = null

    private var inflaterprofile: LayoutInflater? = null

    private val eplist = ArrayList<HashMap<String, String>>()
    private val epTimelieList = ArrayList<HashMap<String, String>>()

    private lateinit var pickerStartDate: String
    private lateinit var pickerEndDate: String
    private lateinit var calendar: Calendar

    private var item: EnterpriseListDetailModel.DetailsModel.Item? = null

    /**
     * Shows the shimmer placeholder in place of the timeline. onSuccess reverses both.
     */
    override fun onStarted() {
       _binding?.shimmer?.visible()
        _binding?.rlTimelineHighlight?.gone()
    }

    override fun onSuccess() {
        _binding?.shimmer?.gone()
        _binding?.rlTimelineHighlight?.visible()
    }

    /**
     * Only stops the shimmer, whatever isNetAvl is. The timeline stays hidden.
     */
    override fun noInternet(isNetAvl: Boolean) {
      _binding?.shimmer?.gone()
    }

    override fun onFailure(message: String) {

    }

    override fun onShowToast(message: String) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class AdapterEnterprises : BaseAdapter() {
        override fun getCount(): Int {
            return eplist.size
        }

        override fun getItem(position: Int): Any {
            return eplist[position]
        }

        /**
         * Ids follow position, so they are not stable when the list changes.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ViewHolder
            val vi: View
            // Rows are inflated once and reused through the tag holder. inflaterprofile must be
            // set before the list draws, or the !! throws.
            if (convertView == null) {
                holder = ViewHolder()
                vi = inflaterprofile!!.inflate(R.layout.ep_relation_row, null)
                holder.textView = vi.findViewById(R.id.relation)
                holder.llRootLayer = vi.findViewById(R.id.llRootLayer)
                vi.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
                vi = convertView
            }

            // A map without "Description" shows an empty row.
            holder.textView?.text = eplist[position]["Description"]

            return vi
        }

        internal inner class ViewHolder {
            var textView: TextView? = null
            var llRootLayer: LinearLayout? = null
        }
    }

    /**
     * Same row layout as AdapterEnterprises, backed by epTimelieList.
     */
    private inner class AdapterTimline : BaseAdapter() {
        override fun getCount(): Int {
            return epTimelieList.size
        }

        override fun getItem(position: Int): Any {
            return epTimelieList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ViewHolder
            val vi: View
            if (convertView == null) {
                holder = ViewHolder()
                vi = inflaterprofile!!.inflate(R.layout.ep_relation_row, null)
                holder.textView = vi.findViewById(R.id.relation)
                holder.llRootLayer = vi.findViewById(R.id.llRootLayer)
                vi.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
                vi = convertView
            }

            holder.textView?.text = epTimelieList[position]["Description"]

            return vi
        }

        internal inner class ViewHolder {
            var textView: TextView? = null
            var llRootLayer: LinearLayout? = null
        }
    }

    private fun getListProfiles() {
        epViewModel = ViewModelProvider(this)[EnterpriseViewModel::class.java]
        val map: MutableMap<String, String> = HashMap()
        // The request is scoped by the master token chosen on the dashboard, read at call time.
        map["MasterToken"] = EnterpriseDashboardActivity.selectedMasterToken
        epViewModel.epProfileList(map)
        // With the activity as owner, this observer stays active until the activity is destroyed,
        // not just this fragment's view.
        epViewModel.getEpProfileListLiveData().observe(requireActivity()) { epProfileListModel ->
            println("ep profiile List data ==> $epProfileListModel")

            this.epProfileListModel = epProfileListModel!!

            // Only the first item is read. An empty list leaves the view unchanged.
            if(this.epProfileListModel.getDetails().getItems().size>0){
                val item = this.epProfileListModel.getDetails().getItems().get(0)

                val userStatus = item.getUserProfileCount().toInt()
                val maxStatus = item.getMaxProfileCount().toInt()
                var prodPercentage: Int
                // A maximum of zero skips the division, so no ArithmeticException is thrown.
                if(maxStatus>0){
                    // Multiplying before dividing keeps integer precision: 3 of 8 profiles gives
                    // 300 / 8 = 37, whereas 3 / 8 * 100 would give 0. The result truncates toward
                    // zero.
                    val userConvert = userStatus*100
                    println("userConvert ==> $userConvert")

                    prodPercentage = userConvert/maxStatus
                    println("Percentage Users ==> $prodPercentage")

                }
            }

        }

    }

    internal inner class PersonalDataModel(var ProfileId: String = "", var UserToken: String = "")

    internal data class MomentsModels(
        var type: String = "", var time: String = "", var position: Int = 0
    )

    internal data class TimingSection(
        var time: Int = 0,
        var Etime: Int = 0,
        var display: String = "",
        var type: String = "",
        var title: String = "",
        var key: String? = "",
        var image: String = "",
        var color: Int = 0,
        var minDiff: Int = 0
    )

    private fun validatePrevNext() {
        println("validatePrevNext ==> Entrerd")
        // Create a SimpleDateFormat object with the desired format
        val sdf = SimpleDateFormat("MM-yyyy", Locale.US)

        /**
         * calendar holds the month on screen. Formatting it as "MM-yyyy" drops the day so it can
         * be matched against the months of the picker bounds.
         */
        val currentDate = sdf.format(calendar!!.time)

        val calendarPickerStartDate = Calendar.getInstance()
        val inputDateFormatPickerStartDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        /**
         * pickerStartDate and pickerEndDate must already hold "yyyy-MM-dd" text. Reading a
         * lateinit before it is assigned throws, and parse throws ParseException on any other
         * format.
         */
        calendarPickerStartDate.time = inputDateFormatPickerStartDate!!.parse(pickerStartDate)


        val pickerStartDateMonth = SimpleDateFormat("MM-yyyy", Locale.US)
        val pickerStartDateM_Y = pickerStartDateMonth.format(calendarPickerStartDate.time)


        val calendarPickerEndDate = Calendar.getInstance()
        val inputeepickerEDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        calendarPickerEndDate.time = inputeepickerEDate.parse(pickerEndDate)


        val pickerEndDateMonth = SimpleDateFormat("MM-yyyy", Locale.US)
        val pickerEndDateM_Y = pickerEndDateMonth.format(calendarPickerEndDate.time)

        println("currentDate ==> $currentDate")
        println("pickerStartDateM_Y ==> $pickerStartDateM_Y")
        println("pickerEndDateM_Y ==> $pickerEndDateM_Y")

        /**
         * Only month and year are compared, so any day in the picker's first month hides the
         * previous arrow. When start and end fall in the same month, this branch wins and next
         * stays visible.
         */
        if (currentDate == pickerStartDateM_Y) {
            _binding?.calPrev?.gone()
            _binding?.calNext?.visible()
        } else if (currentDate == pickerEndDateM_Y) {
            _binding?.calNext?.gone()
            _binding?.calPrev?.visible()
        } else {
            _binding?.calNext?.visible()
            _binding?.calPrev?.visible()
        }
    }

}
