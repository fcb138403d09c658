/*
 * Shows the find-dates topic list for the dashboard's selected workspace on today's date. When the
 * view is created, getData registers the fragment as the view model's listener, sends the request
 * and observes findDatesLiveData. Each emission builds a new adapter from the response items and
 * picker date range, and copies the items into the companion list. The listener callbacks switch
 * between the shimmer placeholder and the list.
 */
package com.talledor.enterprise.findates.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.databinding.FragmentEnterpriseFindatesBinding
import com.talledor.enterprise.findates.adapter.EnterpriseFindDateslistAdapter
import com.talledor.enterprise.findates.model.EnterpriseFindDatesModel
import com.talledor.enterprise.findates.viewmodel.EnterpriseFindDatesViewModel
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.listener.IClickListener
import com.talledor.enterprise.model.EnterpriseDetailsModel
import com.talledor.enterprise.model.EnterpriseListDetailModel
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.utils.gone
import com.talledor.utils.visible
import com.google.gson.Gson
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

class EnterpriseFindatesFragment  : Fragment() , IClickListener ,
    EnterpriseListener
{
    // Companion fields belong to the class, not to one fragment, so they outlive the view and are
    // shared by every instance; of these, the shown code writes only findatesList.
    companion object {
        var dayType : String = ""
        var userList = ArrayList<EnterpriseDetailsModel.DetailsModel.Item.InnerItem>()
        var  percentModel= ArrayList<EnterpriseDetailsModel.DetailsModel.Item.ProfileColorPercentageModel>()
        var  findatesList = ArrayList<EnterpriseFindDatesModel.Item>()
    }

    // _binding stays null until onCreateView, and the binding getter throws if read before then;
    // the observer uses safe calls on _binding instead, so a null binding skips those steps.
    private var _binding : FragmentEnterpriseFindatesBinding? =null; private val binding get() = _binding!!
    var calendar: Calendar = Calendar.getInstance()
    @get:Inject
    val viewModel: EnterpriseFindDatesViewModel by lazy {
        ViewModelProvider(this).get(EnterpriseFindDatesViewModel::class.java)
    }
    var  jsonString=""
    var  addDetailString=""
    var item=EnterpriseListDetailModel.DetailsModel.Item()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val args = arguments
            if (args != null) {
                // A missing key gives an empty string; malformed JSON makes Gson throw, the catch
                // below logs it, and item keeps its default.
                jsonString = args.getString("jsonString", "") ?: ""
                item = Gson().fromJson(jsonString, EnterpriseListDetailModel.DetailsModel.Item::class.java)
                println(
                    ":// addetails item ${item.masterToken}"
                )
            }

        }
        catch (e: java.lang.Exception){
            Timber.e(e)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEnterpriseFindatesBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    // Runs from onViewCreated. It sends the dashboard's selected workspace token (a workspace
    // picked in the drawer comes with no "jsonString") with the calendar's current date as
    // yyyy-MM-dd, four-digit year, then two-digit month and day. Locale.US keeps the digits ASCII
    // on any device locale.
    private fun getData(){
        viewModel.setListener(this)
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val currentDate = sdf.format(calendar.time)

        val hashMap = hashMapOf<String,String>()
        hashMap["MasterToken"]=EnterpriseDashboardActivity.selectedMasterToken
        hashMap["Date"]=currentDate
        viewModel.epFindDates(hashMap)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; each
        // emission replaces the layout manager and adapter rather than updating the old ones.
        viewModel.findDatesLiveData.observe(viewLifecycleOwner, { response->
            try {
                _binding?.recyclerView?.setHasFixedSize(true)
                _binding?.recyclerView?.layoutManager =  LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)


                val dailyAdapter = EnterpriseFindDateslistAdapter(
                    requireActivity(),
                    response.details.items,
                    viewModel, EnterpriseDashboardActivity.selectedMasterToken, response.details.pickerStartDate, response.details.pickerEndDate

                )
                _binding?.recyclerView?.adapter = dailyAdapter
                // Overwrites the shared companion list with the latest items, so readers of
                // findatesList see only the newest response.
                findatesList = response.details.items

            }catch (e: java.lang.Exception){
                // Any exception in building the list, such as a missing details object, is only
                // logged, and the list on screen stays as it was.
                Timber.e(e)

            }
        })

    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getData()
    }

    // The view model calls this when a request begins, and onSuccess below hides the shimmer and
    // reveals the list.
    override fun onStarted() {
        _binding?.shimmerLayout?.visible()
    }

    override fun onSuccess() {
        println(":// todaydata onSuccess")
        _binding?.shimmerLayout?.gone()
        _binding?.recyclerView?.visible()
    }

    // Nothing happens on failure, so the views stay as onStarted left them.
    override fun onFailure(message: String) {

    }

    override fun onShowToast(message: String) {

    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    // The IClickListener overloads have no effect in this fragment.
    override fun itemClick(`object`: Any?) {


    }
    override fun itemClick(values: HashMap<String, String>) {


    }

    override fun itemClick(value: String) {


    }
}
