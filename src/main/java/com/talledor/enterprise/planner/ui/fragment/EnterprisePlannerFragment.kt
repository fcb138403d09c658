package com.talledor.enterprise.planner.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talledor.databinding.FragmentEnterprisePlannerBinding
import com.talledor.enterprise.home.model.EnterprisePlannerTimelineModel
import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.model.EnterpriseListDetailModel
import com.talledor.enterprise.model.EnterpriseProfileListModel
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.fragments.PlannerFragment
import com.talledor.models.Models
import com.google.gson.Gson
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

class EnterprisePlannerFragment : Fragment(), EnterpriseListener {

    private var _binding: FragmentEnterprisePlannerBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    lateinit var epViewModel: EnterpriseViewModel
    private var inflaterprofile: LayoutInflater? = null

    var isCollapsed = false

    private val eplist = ArrayList<HashMap<String, String>>()
    private val epTimelieList = ArrayList<HashMap<String, String>>()
    var epSelectedMasterToken = ""
    var epSelectedEnterpriseName = ""
    var epSelectedProfileId = ""
    var epProfileListModel =  EnterpriseProfileListModel()
    @get:Inject
    val viewModel: EnterpriseHomeViewModel by lazy {
        ViewModelProvider(this)[EnterpriseHomeViewModel::class.java]
    }

    var timeList = ArrayList<TimingSection>()
    var timelineData = ArrayList<EnterprisePlannerTimelineModel.DetailsModel.Item>()
    var pickerStartDate = ""
    var pickerEndDate = ""
    var selectedKey = ""
    var plannerData = Models.CalendarModel()
    var currentWeek = 1
    var calendar: Calendar = Calendar.getInstance()

     private var GenericCosmicTimeline = ""
     private var currentDayInfo = ""
     private var currentDayInfoHighight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> =
         emptyList()
    val days: List<PlannerFragment.DayModel> = ArrayList()
    var jsonString = ""
    var addDetailString = ""
    var addDetails : EnterpriseListDetailModel.DetailsModel.AddMemberDetail = EnterpriseListDetailModel.DetailsModel.AddMemberDetail()
    var item : EnterpriseListDetailModel.DetailsModel.Item = EnterpriseListDetailModel.DetailsModel.Item()
    var selectedDay = PlannerFragment.DayModel()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Malformed or mismatched JSON arguments are only logged, and the fragment carries on with
        // default models.
        try {
            arguments?.let {
                // A missing key yields "" through the getString default, and the elvis also guards
                // against a stored null value.
                jsonString =  it.getString("jsonString","") ?: ""
                addDetailString = it.getString("addDetailString","") ?: ""
                val gson  = Gson()
                // A parse failure here skips the rest of the try block, so item and currentWeek
                // keep their defaults.
                addDetails = gson.fromJson(addDetailString, EnterpriseListDetailModel.DetailsModel.AddMemberDetail::class.java)

                item = gson.fromJson(jsonString, EnterpriseListDetailModel.DetailsModel.Item::class.java)
                println(":// plannerfragment " + jsonString)
                println(":// plannerfragment " + addDetailString)
            }

            // The week of the month is 1-based and depends on the default locale's first day of
            // week, taken from the calendar created with this fragment.
            currentWeek = calendar[Calendar.WEEK_OF_MONTH]
            println(":// currentWeek Number $currentWeek")
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Passes false because the fragment manager attaches the returned view to the container
        // itself.
        _binding = FragmentEnterprisePlannerBinding.inflate(inflater, container, false)
        return binding.root

    }
}
