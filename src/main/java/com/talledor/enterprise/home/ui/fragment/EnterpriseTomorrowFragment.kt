/*
 * Shows a list of enterprise dashboard items for one date, by default the day after today.
 * onCreate takes the master token from EnterpriseDashboardActivity and parses the add-member
 * details. onViewCreated then calls getData, which makes this fragment the shared viewModel's
 * listener, requests the dashboard and observes its results. Each result builds a new
 * EnterpriseDetailsAdapter, and each date from the picker LiveData starts another request, so
 * calendar links the picker, the request and the adapter. The viewModel and selected come from
 * EnterpriseHomeFragment's companion and are shared with it, while onStarted and onSuccess swap a
 * shimmer placeholder for the list.
 */
package com.talledor.enterprise.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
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
import com.talledor.enterprise.model.EnterpriseDetailsModel
import com.talledor.enterprise.model.EnterpriseListDetailModel
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.utils.gone
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import timber.log.Timber

class EnterpriseTomorrowFragment : Fragment(), IClickListener, EnterpriseListener,
    IFragmentCommunicator {
    /**
     * Date the fragment requests and passes to the adapter; onCreate replaces it, the picker
     * observer replaces it, and it is reset whenever selected is "tomorrow".
     */
    var calendar: Calendar = Calendar.getInstance()
    lateinit var recycler_view_tomorrow: RecyclerView
    lateinit var item: EnterpriseListDetailModel.DetailsModel.Item
    lateinit var shimmerview: ShimmerFrameLayout
    /**
     * Companion fields live for the process and are shared by every instance; of them only
     * percentModel is read here, and only for a log line.
     */
    companion object {
        var dayType: String = ""
        var userList: ArrayList<EnterpriseDetailsModel.DetailsModel.Item.InnerItem> =
            arrayListOf()

        var percentModel: ArrayList<EnterpriseDetailsModel.DetailsModel.Item.ProfileColorPercentageModel> =
            arrayListOf()
    }

    var jsonString: String = ""
    lateinit var addDetails: EnterpriseListDetailModel.DetailsModel.AddMemberDetail
    var addDetailString: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            arguments?.let {
                // Set before the parse below, which may throw.
                item = EnterpriseDashboardActivity.epListDetailModel
                calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, 1)
                // A missing or empty argument falls back to the model stored in prefs, serialized
                // again so both paths go through the same parse.
                addDetailString = it.getString("addDetailString", "")
                if (addDetailString.isEmpty()) {
                    addDetailString = Gson().toJson(prefs.getAddMemberModel())
                }
                addDetails = Gson()
                    .fromJson(
                        addDetailString,
                        EnterpriseListDetailModel.DetailsModel.AddMemberDetail::class.java
                    ) as EnterpriseListDetailModel.DetailsModel.AddMemberDetail

                println(":// addetails addDetails ${addDetails}")
                println(":// addetails item ${if (EnterpriseDashboardActivity.epListDetailModel.masterToken.isNullOrEmpty()) "empty" else "set"}")
            }
        } catch (e: Exception) {
            Timber.e(e)
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_enterprise_tomorrow, container, false)
        recycler_view_tomorrow = view.findViewById(R.id.recycler_view_tomorrow)
        shimmerview = view.findViewById(R.id.shimmerview)
        return view
    }

    private fun getData() {
        viewModel.setListener(this)
        getDashboardData()

        // Observed with viewLifecycleOwner, so the observer goes away with the view and is
        // registered again on each onViewCreated.
        viewModel.epDashboardDetailsLiveData.observe(viewLifecycleOwner) {
            try {
                viewModel.setPickerDate(
                    EnterpriseDatepickerModel(
                        it.details.pickerStartDate,
                        it.details.pickerEndDate
                    )
                )

                recycler_view_tomorrow.setHasFixedSize(true)
                recycler_view_tomorrow.layoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

                // Matched ignoring case here, whereas getDashboardData compares exactly, so a
                // value such as "Tomorrow" resets the date only in this observer.
                if (selected.equals("tomorrow", ignoreCase = true)) {
                    calendar = Calendar.getInstance()
                    calendar.add(Calendar.DATE, 1)
                }
                // Locale.US keeps the yyyy-MM-dd digits ASCII whatever the device locale is,
                // matching the format getDashboardData sends in the request.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

                val currentDate: String = sdf.format(calendar.time)

                val adapter = EnterpriseDetailsAdapter(
                    it.details.items,
                    requireActivity(),
                    viewModel,
                    currentDate,
                    item.masterToken
                )
                recycler_view_tomorrow.adapter = adapter
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        // A picked date replaces calendar and starts a new request; its result arrives through the
        // observer above and rebuilds the adapter.
        viewModel.datepickerCalendarLiveData.observe(viewLifecycleOwner) {
            println(":// calendarpicker livedata called")
            calendar = it
            getDashboardData()
        }

    }

    fun getDashboardData() {
        // While selected is exactly "tomorrow", calendar is reset to now plus one day before
        // formatting, so a picked date is overridden; adding Calendar.DATE rolls over month and
        // year ends.
        if (selected == "tomorrow") {
            calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 1)
        }
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val currentDate: String = sdf.format(calendar.time)

        // The request carries two keys: MasterToken from the item set in onCreate, and Date as
        // yyyy-MM-dd. For this reason onCreate must have run with arguments before this call.
        val map: HashMap<String, String> = HashMap()
        map["MasterToken"] = item.masterToken
        map["Date"] = currentDate
        viewModel.getDashboard(map)
    }


    /**
     * getData needs the views bound in onCreateView and a viewLifecycleOwner, and both exist only
     * from this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        println(":// percentModel size ${percentModel.size}")

        getData()
        val card: MaterialCardView = view.findViewById(R.id.cardTop) as MaterialCardView
        ViewCompat.setTransitionName(card, "card_trans")
    }

    /**
     * Called by the viewModel as the listener set in getData; the shimmer stays visible until
     * onSuccess hides it and shows the list.
     */
    override fun onStarted() {
        shimmerview.visible()
    }

    override fun onSuccess() {
        println(":// todaydata onSuccess")
        if (shimmerview!=null && recycler_view_tomorrow!=null){
            shimmerview.gone()
            recycler_view_tomorrow.visible()
        }

    }

    override fun getCalendar(calendar: Calendar) {
        println(":// calendar received ${calendar.time}")
    }

    /**
     * The failure, toast and connectivity callbacks do nothing, so after onStarted the shimmer
     * stays visible unless onSuccess follows.
     */
    override fun onFailure(message: String) {

    }

    override fun onShowToast(message: String) {

    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    /**
     * None of the three itemClick overloads acts on its input.
     */
    override fun itemClick(value: String) {

    }

    override fun itemClick(values: HashMap<String, String>) {

    }

    override fun itemClick(obj: Any?) {

    }

}
