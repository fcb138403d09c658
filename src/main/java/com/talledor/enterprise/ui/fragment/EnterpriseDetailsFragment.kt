/*
 * Shows an enterprise dashboard for a single day. On view creation it asks the view model for that
 * day's details and observes the returned live data to fill the header, icon and list layout,
 * while listener callbacks show and hide a progress indicator. Tapping the date row opens a
 * calendar picker whose bounds come from NewRitualsFragment's shared response. A pick updates this
 * fragment's calendar, relabels the date and requests that day again, and the answer reaches the
 * same observer. The companion's isRefresh flag makes the next onResume reload the data.
 */
package com.talledor.enterprise.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.databinding.FragmentEnterpriseDashboardBinding
import com.talledor.dialogs.CalendarPicker
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.ui.activity.EnterpriseShareActivity
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.fragments.NewRitualsFragment
import com.talledor.models.Models
import com.talledor.utils.NativeUtils
import com.talledor.utils.gone
import com.talledor.utils.loadCircleCache
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.google.android.material.tabs.TabLayout
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class EnterpriseDetailsFragment() : Fragment(), TabLayout.OnTabSelectedListener,
    EnterpriseListener, Parcelable {
    val ITEMS = 5
    var profileUserList: ArrayList<Models.ProfileUserModel.Detail.Item> = ArrayList()
    private var _binding: FragmentEnterpriseDashboardBinding? = null
    /**
     * Throws if read before onCreateView sets _binding, so the rest of the code goes through
     * _binding?. and tolerates a missing view.
     */
    private val binding get() = _binding!!
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Clears the tab's background when it loses selection.
        tab?.view?.setBackgroundDrawable(null)
    }

    /**
     * Created on first use and scoped to this fragment, so every loadData call and picker request
     * reaches the same view model and live data.
     */
    val viewModel: EnterpriseViewModel by lazy {
        ViewModelProvider(this).get(EnterpriseViewModel::class.java)
    }
    /**
     * Holds the day on screen. It starts at the current time and only the picker callback changes
     * it, while loadData and the observer read it.
     */
    val calendar=Calendar.getInstance()

    constructor(parcel: Parcel) : this()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentEnterpriseDashboardBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    fun loadData() {
        try {

            val hashMap = HashMap<String, String>()
            // The calendar's day, so a reload after a pick keeps the picked day the header shows.
            hashMap["Date"] = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
            viewModel.enterpriseDetails(hashMap)
            // Registers this fragment so the view model's onStarted, onSuccess, onFailure and
            // onShowToast calls drive the progress indicator.
            viewModel.setListener(this)
            // The content stays hidden until the observer receives a model and shows it again.
            _binding?.nestedScroll?.let { gone(it) }
            // loadData can run more than once, from onViewCreated and from onResume, and clearing
            // old observers first stops each call from adding another observer that would repeat
            // the same update.
            viewModel.enterpriseDetailsLiveData.removeObservers(viewLifecycleOwner)
            viewModel.enterpriseDetailsLiveData.observe(
                viewLifecycleOwner
            ) { model ->
                try {
                    _binding?.llStrongerLayer?.let { visible(it) }
                    _binding?.rlGroupIconLayer?.let { visible(it) }
                    _binding?.nestedScroll?.let { visible(it) }
                    // With an empty image string, a drawable from NativeUtils.randomCircleImage is
                    // shown and txtInitial gets the profile name instead.
                    if (model.details.enterPriseDetails.profileImage.isNotEmpty()) {
                        _binding?.imgGroupIcon?.let { loadCircleCache(it,
                            model.details.enterPriseDetails.profileImage
                        ) }
                    } else {
                        _binding?.imgGroupIcon?.setImageResource(NativeUtils.randomCircleImage())
                        _binding?.txtInitial?.text = model.details.enterPriseDetails.profileName
                    }

                    // Formatted with the US locale here, while the picker callback formats the
                    // same label with the language from prefs.selectlanguagecode.
                    _binding?.txtDate?.text = SimpleDateFormat("MMM dd", Locale.US).format(calendar.time)
                    _binding?.txtGroupName?.text = model.details.enterPriseDetails.profileName
                    _binding?.txtMembersCount?.text = model.details.enterPriseDetails.totalProfileCount
                    _binding?.recyclerView?.setHasFixedSize(true)
                    _binding?.recyclerView?.layoutManager =
                        LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)


                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            _binding?.llDatePicker?.setOnClickListener {
                _binding?.txtDate?.let {
                    showCalendarPicker(it)
                }
            }
            _binding?.rlGroupIconLayer?.setOnClickListener {
                startActivity(Intent(requireContext(), EnterpriseShareActivity::class.java))
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {

    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun onStarted() {
        // Shown on start and hidden on success, failure or toast; the message arguments are not
        // displayed.
        _binding?.profileProgress?.let { visible(it) }
    }

    override fun onSuccess() {
        _binding?.profileProgress?.let { gone(it) }
    }

    override fun onFailure(message: String) {
        _binding?.profileProgress?.let { gone(it) }
    }

    override fun onShowToast(message: String) {
        _binding?.profileProgress?.let { gone(it) }
    }

    private fun showCalendarPicker(tvDate: TextView) {
        // The initial selection and the picker's bounds come from NewRitualsFragment's shared
        // state rather than this fragment's calendar, and an absent response gives empty bound
        // strings.
        val selectedDate: Date = NewRitualsFragment.calendar.time
        val responseModel = NewRitualsFragment.responseModel
        var start = responseModel?.details?.pickerStartDate ?: ""
        var end = NewRitualsFragment.responseModel?.details?.pickerEndDate ?: ""
        CalendarPicker.showNew(activity,
            selectedDate,
            start,
            end,
            object : CalendarPicker.Companion.OnDateSelect {
                @SuppressLint("SetTextI18n")
                override fun selectedDate(dd: String, mm: String, yyyy: String) {
                    // The picker's three strings are joined with spaces so that they match the "dd
                    // MM yyyy" pattern.
                    val date =
                        SimpleDateFormat("dd MM yyyy", Locale.US).parse("$dd $mm $yyyy")
                    tvDate.text =
                        SimpleDateFormat(
                            "MMM dd",
                            Locale(prefs.selectlanguagecode)
                        ).format(date)

                    // Keeps the picked day for any later loadData call, such as one from onResume,
                    // so that a reload requests the same day.
                    calendar.time = date

                    // Re-requests for the picked day; the result comes back through the
                    // observer registered in loadData.
                    val hashMap = HashMap<String, String>()
                    hashMap["Date"] = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
                    viewModel.enterpriseDetails(hashMap)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // isRefresh is shared by all instances. Clearing it before loadData means one raised flag
        // causes exactly one reload.
        if (isRefresh) {
            isRefresh = false
            loadData()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR so it serves as the Parcelable creator, and it also
     * holds the shared refresh flag.
     */
    companion object CREATOR : Parcelable.Creator<EnterpriseDetailsFragment> {
        var isRefresh=false
        override fun createFromParcel(parcel: Parcel): EnterpriseDetailsFragment {
            // Returns a new fragment built through the parcel constructor, which reads nothing
            // from the parcel.
            return EnterpriseDetailsFragment(parcel)
        }

        override fun newArray(size: Int): Array<EnterpriseDetailsFragment?> {
            return arrayOfNulls(size)
        }
    }
}
