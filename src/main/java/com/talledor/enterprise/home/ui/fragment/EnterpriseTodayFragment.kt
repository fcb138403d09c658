/*
 * Shows the enterprise dashboard list for one date. Once the view exists, it asks the shared view
 * model for dashboard data, sending the master token from the activity's shared detail model and
 * the date formatted as yyyy-MM-dd. It rebuilds the recycler adapter each time the dashboard
 * LiveData emits. When the shared selected value is "today" the calendar is reset to now before
 * each request; otherwise a date emitted by the picker LiveData is kept and triggers a new
 * request. The view model reports progress through the listener callbacks, which switch between
 * the shimmer placeholder and the list.
 */
package com.talledor.enterprise.home.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.enterprise.home.adapter.EnterpriseDetailsAdapter
import com.talledor.enterprise.home.listener.IFragmentCommunicator
import com.talledor.enterprise.home.model.EnterpriseDatepickerModel
import com.talledor.enterprise.home.ui.fragment.EnterpriseHomeFragment.Companion.selected
import com.talledor.enterprise.home.ui.fragment.EnterpriseHomeFragment.Companion.viewModel
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.listener.IClickListener
import com.talledor.enterprise.listener.OnNotificationUIListener
import com.talledor.enterprise.model.EnterpriseDetailsModel
import com.talledor.enterprise.model.EnterpriseListDetailModel
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity.Companion.epListDetailModel
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity.Companion.notifiCount
import com.talledor.utils.getPrefs
import com.talledor.utils.gone
import com.talledor.utils.visible
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import timber.log.Timber

class EnterpriseTodayFragment : Fragment(), IClickListener, EnterpriseListener,
    IFragmentCommunicator {

    /**
     * Date used for every request and for the adapter; replaced by picker emissions and reset to
     * now whenever selected is "today".
     */
    var calendar: Calendar = Calendar.getInstance()
    lateinit var item: EnterpriseListDetailModel.DetailsModel.Item
    var jsonString: String = ""
    lateinit var addDetails: EnterpriseListDetailModel.DetailsModel.AddMemberDetail
    var addDetailString: String = ""
    private var uiUpdateListener: OnNotificationUIListener? = null

    /**
     * Shared by all instances; of these only percentModel is read here, and only to log its size.
     */
    companion object {
        var dayType = ""
        var userList = arrayListOf<EnterpriseDetailsModel.DetailsModel.Item.InnerItem>()
        var percentModel =
            arrayListOf<EnterpriseDetailsModel.DetailsModel.Item.ProfileColorPercentageModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // item and addDetails are assigned only when arguments exist, and getDashboardData
            // reads item, so the fragment needs arguments before its view is created.
            arguments?.apply {

                // item comes from the activity's shared model, not from the arguments; its
                // masterToken is sent with every dashboard request. It is set before the parse
                // below, which may throw.
                item = epListDetailModel

                // An empty or missing argument falls back to the add-member model stored in
                // preferences, serialized to JSON so both sources pass through the same parse.
                addDetailString = getString("addDetailString", "")

                if (addDetailString.isEmpty()) {
                    // getting from default
                    addDetailString = Gson().toJson(getPrefs().getAddMemberModel())
                }

                // If this parse throws, the catch below logs it and addDetails stays
                // uninitialized, while item is already set.
                addDetails = Gson().fromJson(
                    addDetailString,
                    EnterpriseListDetailModel.DetailsModel.AddMemberDetail::class.java
                )

                println(":// addetails addDetails $addDetails")
                println(":// addetails item loaded")
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun setOnUiUpdateListener(listener: OnNotificationUIListener) {
        uiUpdateListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_enterprise_today, container, false)
        recycler_view_today = view.findViewById(R.id.recycler_view_today)
        shimmerview = view.findViewById(R.id.shimmerview)
        return view
    }

    lateinit var recycler_view_today: RecyclerView
    lateinit var shimmerview: ShimmerFrameLayout

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    /**
     * Fails fast with ClassCastException unless the host implements OnNotificationUIListener;
     * setOnUiUpdateListener can replace the listener later.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is OnNotificationUIListener) {
            throw ClassCastException("$context must implement EPMenuListCommunicator")
        }
        uiUpdateListener = context
    }

    override fun onShowToast(message: String) {

    }

    /**
     * Registers this fragment as the view model listener before requesting, so onStarted can show
     * the shimmer; both observers use viewLifecycleOwner and stop when the view is destroyed.
     */
    private fun getData() {

        viewModel.setListener(this)

        getDashboardData()

        viewModel.epDashboardDetailsLiveData.observe(viewLifecycleOwner, Observer { it ->
            try {
                // The count arrives as a string; a value that is not an integer throws here, and
                // the catch skips the list update for that emission.
                notifiCount = it.details.notificationCount.toInt()
                println("ShowNotificationCount ==> $notifiCount")
                uiUpdateListener?.onUpdateUI()
                // Forwards the server's allowed picker range so the date picker can be limited to
                // it.
                viewModel.setPickerDate(EnterpriseDatepickerModel(
                    it.details.pickerStartDate,
                    it.details.pickerEndDate
                ))
                recycler_view_today.setHasFixedSize(true)
                recycler_view_today.layoutManager =
                    LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                // Recomputes the date exactly as getDashboardData does, so the adapter receives
                // the same date string that was requested.
                if (selected == "today")
                    calendar = Calendar.getInstance()
                // Locale.US keeps the digits and zero padding fixed whatever the device locale is.
                val formatTo = SimpleDateFormat(
                    "yyyy-MM-dd", Locale.US
                ).format(calendar.time)

                println("load calendar date ==>" + formatTo)


                recycler_view_today.adapter = EnterpriseDetailsAdapter(
                    it.details.items,
                    activity = requireActivity(),
                    viewModel = viewModel,
                    formatTo,
                    item.masterToken
                )

            } catch (e: Exception) {
                Timber.e(e)
            }
        })
        // A picked date replaces calendar and refetches; if selected is "today", getDashboardData
        // overrides the picked date with now.
        viewModel.datepickerCalendarLiveData.observe(viewLifecycleOwner, Observer { it ->
            println(":// calendarpicker livedata called")
            calendar = it
            getDashboardData()
        })

    }

    /**
     * Builds the request map with the MasterToken and Date keys; the result arrives through
     * epDashboardDetailsLiveData.
     */
    fun getDashboardData() {
        if (selected == "today")
            calendar = Calendar.getInstance()
        val formatTo =
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        val inHashMap = HashMap<String, String>()
        inHashMap["MasterToken"] = item.masterToken
        inHashMap["Date"] = formatTo
        viewModel.getDashboard(inHashMap)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        println(":// percentModel size ${percentModel.size}")
        getData()

        // Gives the top card a fixed transition name for a shared-element transition.
        ViewCompat.setTransitionName(view.findViewById<MaterialCardView>(R.id.cardTop), "card_trans")
    }

    override fun onStarted() {
        visible(shimmerview)
    }

    /**
     * Hides the shimmer and shows the list; onFailure does nothing, so after a failure the shimmer
     * stays visible.
     */
    override fun onSuccess() {
        println(":// todaydata onSuccess")
        if (shimmerview != null && recycler_view_today != null) {
            gone(shimmerview)
            visible(recycler_view_today)
        }
    }

    override fun onFailure(message: String) {
    }

    override fun getCalendar(calendar: Calendar) {
        println(":// calendar received ${calendar.time}")
    }

    /**
     * Asks the host to refresh on every resume; exceptions from the host are printed and ignored.
     */
    override fun onResume() {
        super.onResume()
        try {
            uiUpdateListener?.onUpdateUI()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun itemClick(values: HashMap<String, String>) {

    }

    override fun itemClick(obj: Any?) {

    }

    override fun itemClick(value: String) {
    }

    override fun noInternet(isNetAvl: Boolean) {

    }
}
