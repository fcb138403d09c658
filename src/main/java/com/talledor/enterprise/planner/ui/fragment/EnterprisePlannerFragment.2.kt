package com.talledor.enterprise.planner.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.databinding.FragmentEnterprisePlannerBinding
import com.talledor.enterprise.common.EnterpriseModuleInfoSheet
import com.talledor.enterprise.home.model.EnterprisePlannerTimelineModel
import com.talledor.enterprise.home.ui.activity.EnterpriseNotificationActivity
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.model.EnterpriseListDetailModel
import com.talledor.enterprise.planner.adapter.EnterprisePlannerTimelineAdapter
import com.talledor.enterprise.settings.ui.activity.EnterpriseSettingsActivity
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.loadCircleCache
import com.talledor.utils.visible
import org.json.JSONException
import timber.log.Timber
import java.util.HashMap

class EnterprisePlannerFragment : Fragment(), EnterpriseListener {
    private var _binding: FragmentEnterprisePlannerBinding? = null
    private var inflaterprofile: LayoutInflater? = null
    private var epSelectedEnterpriseName = ""
    private var epSelectedMasterToken = ""
    private lateinit var item: EnterpriseListDetailModel.DetailsModel.Item
    private val epTimelieList = ArrayList<HashMap<String, String>>()
    private var selectedKey: String? = null
    private lateinit var timelineData: ArrayList<EnterprisePlannerTimelineModel.DetailsModel.Item>
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epSelectedMasterToken = EnterpriseDashboardActivity.selectedMasterToken
        epSelectedEnterpriseName = "team"
        println("epSelectedMasterToken ==>$epSelectedMasterToken")
        _binding?.epNameDropDown?.text = epSelectedEnterpriseName
        // item is lateinit, so it must be assigned before the view is created or this first read
        // throws.
        if (item.organisationProfileImage.isNotEmpty()) {
            _binding?.enterpriseInitial?.gone()
            _binding?.epOrgImage?.loadCircleCache(item.organisationProfileImage)
        } else {
            _binding?.enterpriseInitial?.visible()
            // Names over two characters show only their first letter, e.g. "Acme" shows "A";
            // shorter names, including empty ones, are shown whole.
            if (item.organisationName.length > 2) {
                _binding?.enterpriseInitial?.text = item.organisationName.substring(0, 1)
            } else {
                _binding?.enterpriseInitial?.text = item.organisationName
            }
        }

        inflaterprofile =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        _binding?.enterpriseName?.text = item.organisationName
        // The emptiness check keeps toInt() off an empty string; "3" gives "3 members", while "1"
        // or "" gives the singular.
        if (item.userProfileCount.isNotEmpty() && item.userProfileCount.toInt()>1) {
            _binding?.enterpriseMembers?.text = item.userProfileCount + " members"
        } else {
            _binding?.enterpriseMembers?.text = item.userProfileCount + " member"
        }
        loadCalendar()
        getListProfiles()
        getPlannerData_2()
        getTimelieData()

        // Role matching ignores case; MEMBER and USER roles never see the notification entry.
        if (EnterpriseDashboardActivity.epListDetailModel.organisationRole.equals(
                "MEMBER",
                true
            ) || EnterpriseDashboardActivity.epListDetailModel.organisationRole.equals(
                "USER",
                true
            )
        ) {
            _binding?.layNotification?.gone() // Hide for member
        } else {
            _binding?.layNotification?.visible() // Show for other roles
        }

        // Both month arrows start hidden, so their click handlers below only fire once the arrows
        // are made visible.
        _binding?.calPrev?.gone()
        _binding?.calNext?.gone()

        // The calendar is shifted first so that getCalendarData and validatePrevNext run against
        // the new month offset.
        _binding?.calPrev?.setOnClickListener {
            loadCalendar(-1)
            getCalendarData()
            validatePrevNext()
        }
        _binding?.calNext?.setOnClickListener {
            loadCalendar(1)
            getCalendarData()
            validatePrevNext()
        }

        // Failures while opening the sheet are logged rather than rethrown, so a click never
        // crashes the fragment.
        _binding?.imgInfo?.setOnClickListener {
            try {
                val bundles = Bundle()
                bundles.putString("Type", "ALL")
                val enterpriseModuleInfoSheet = EnterpriseModuleInfoSheet()
                enterpriseModuleInfoSheet.arguments = bundles
                enterpriseModuleInfoSheet.show(
                    requireActivity().supportFragmentManager, enterpriseModuleInfoSheet.tag
                )

            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        _binding?.imgSettings?.setOnClickListener {
            try {
              println("OrganisationRole from dash  ==>")
                // The token comes from the dashboard's epListDetailModel, not from
                // epSelectedMasterToken.
                requireActivity().gotoActivity(
                    EnterpriseSettingsActivity::class, mapOf(
                        Pair("MasterToken", EnterpriseDashboardActivity.epListDetailModel.masterToken),
                    )
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        _binding?.imgNotification?.setOnClickListener {
            try {
                requireActivity().gotoActivity(
                    EnterpriseNotificationActivity::class, mapOf(
                        Pair("MasterToken", EnterpriseDashboardActivity.epListDetailModel.masterToken),
                    )
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        _binding?.epNameDropDown?.setOnClickListener {
            showPopupWindow(_binding?.epNameDropDown)
        }
        // Both labels open the same chooser, and the chosen description is written into whichever
        // label opened it.
        _binding?.txtTimeline?.setOnClickListener {
            showTimeline(_binding?.txtTimeline)
        }
        _binding?.txtListView?.setOnClickListener {
            showTimeline(_binding?.txtListView)
        }
    }


    fun showTimeline(anchorView: AppCompatTextView?) {
        val layoutInflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView =
            layoutInflater.inflate(R.layout.layout_dialog_enterprises, null)
        val mPopupWindow = PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            true)
        val lstView = customView.findViewById<ListView>(R.id.lstview)

        try {
            // The list is rebuilt on every open, so it always holds exactly these two options and
            // never duplicates.
            epTimelieList.clear()

            val map_0 = HashMap<String, String>()
            map_0["Key"] = "TIMELINE"
            map_0["Description"] = getString(R.string.str_ep_timeline)
            epTimelieList.add(map_0)

            val map_1 = HashMap<String, String>()
            map_1["Key"] = "LIST"
            map_1["Description"] = getString(R.string.str_ep_list_view)
            epTimelieList.add(map_1)

            val adapter = AdapterTimline()
            lstView?.adapter = adapter
            lstView.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    try {
                        println(":// eplistview-0 $selectedKey")
                        // selectedKey starts null and equals(null, true) is false, so the first
                        // pick always applies; re-picking the current option only dismisses the
                        // popup.
                        if ((epTimelieList[position]["Key"] ?: "").equals(selectedKey, true)) {
                            println(":// eplistview-1 $selectedKey")
                        } else {
                            // Both maps built above carry Key and Description, so these !! reads
                            // always find a value.
                            selectedKey = (epTimelieList[position]["Key"]!!)
                            anchorView?.text =
                                (epTimelieList[position]["Description"]!!)

                            println(":// eplistview-2 $selectedKey")

                            if ("LIST".equals(selectedKey, true)) {
                                _binding?.verticalView?.gone()
                                _binding?.rlTimelineHighlight?.gone()
                                _binding?.llListviewLayer?.visible()
                                println(":// eplistview-3 $selectedKey")

                              // timelineData is lateinit; if it has not been assigned when LIST is
                              // picked, this read throws and the catch below logs it.
                              println(":// eplistview-5 ${timelineData.size}")

                                _binding?.rvEnterpriseList?.setHasFixedSize(true)
                                _binding?.rvEnterpriseList?.isNestedScrollingEnabled = false
                                _binding?.rvEnterpriseList?.layoutManager =
                                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                                // A new adapter is attached on every switch to LIST, so it
                                // reflects timelineData at that moment.
                                _binding?.rvEnterpriseList?.adapter =
                                    EnterprisePlannerTimelineAdapter(timelineData)
                            } else {
                                println(":// eplistview-4 $selectedKey")
                                _binding?.verticalView?.visible()
                                _binding?.rlTimelineHighlight?.visible()
                                _binding?.llListviewLayer?.gone()
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                    // Dismissal runs after every click, whether the selection changed, stayed the
                    // same or threw.
                    mPopupWindow.dismiss()
                }
        } catch (e: JSONException) {
            Timber.d(e)
        }
        // The popup is anchored directly below the label that opened it, with no offset.
        mPopupWindow.showAsDropDown(anchorView, 0, 0)
    }

}
