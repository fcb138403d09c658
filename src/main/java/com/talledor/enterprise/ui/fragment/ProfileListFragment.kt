/*
 * Shows a scrolling list of enterprise profiles, loaded through the view model held by
 * EnterpriseTabFragment, with an extra add-profile tile at the top. onViewCreated calls
 * getProfileList, which sends the list request and observes profileListLiveData; each result
 * rebuilds the adapter. Clicks come back through the IClickListener overloads: a string is taken
 * as a profile id and, after a confirmation dialog, deleted and the list reloaded; an item object
 * opens EnterpriseAddProfileActivity in edit mode. The EnterpriseListener callbacks show and hide
 * the progress bar, and the companion flag isRefresh asks for a reload on the next onResume.
 */
package com.talledor.enterprise.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.databinding.ProfileListFragmentBinding
import com.talledor.enterprise.adapter.ProfileListAdapter
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.listener.IClickListener
import com.talledor.enterprise.model.EnterpriseUserListModel
import com.talledor.enterprise.ui.activity.EnterpriseAddProfileActivity
import com.talledor.models.Models
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.toast
import com.talledor.utils.visible
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale

class ProfileListFragment : Fragment(), EnterpriseListener, IClickListener {
    private var _binding: ProfileListFragmentBinding? = null
    /**
     * Throws if read while _binding is null, such as before onCreateView; the observer uses
     * _binding with safe calls so it does nothing then.
     */
    private val binding get() = _binding!!
    lateinit var progressBar: ProgressBar
    var profileUserList: ArrayList<Models.ProfileUserModel.Detail.Item> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ProfileListFragmentBinding.inflate(inflater, container, false)
        // Must be set before onViewCreated runs getProfileList, since the observer and listener
        // callbacks touch this lateinit field.
        progressBar = binding.root.findViewById(R.id.progressBar)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts here rather than in onCreate because the observers need
        // viewLifecycleOwner, which exists only once the view is created.
        getProfileList()
    }

    /*Getting Profile List*/
    private fun getProfileList() {
        val hashMap: HashMap<String, String> = HashMap()
        EnterpriseTabFragment.viewModel.getProfileList(hashMap)
        // Passes this fragment as the EnterpriseListener whose callbacks below show and hide the
        // progress bar.
        EnterpriseTabFragment.viewModel.setListener(this)
        // The observer is bound to the view's lifecycle and replaces any earlier one, so it does
        // not run after this fragment's view is destroyed. Each emission rebuilds the whole adapter.
        EnterpriseTabFragment.viewModel.profileListLiveData.removeObservers(viewLifecycleOwner)
        EnterpriseTabFragment.viewModel.profileListLiveData.observe(viewLifecycleOwner) {
            gone(progressBar)
            _binding?.rvProfileList?.setHasFixedSize(true)
            _binding?.rvProfileList?.layoutManager =
                LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            // A local list that shadows the property of the same name. If the response holds 3
            // items, the adapter gets 4, and index 0 is the tile whose createdDate is "ADD".
            val profileUserList: ArrayList<EnterpriseUserListModel.DetailsModel.Item> =
                arrayListOf()
            // First entry is the "add profile" tile
            profileUserList.add(
                EnterpriseUserListModel.DetailsModel.Item(
                    place = resources.getString(R.string.add_profile),
                    createdDate = "ADD"
                )
            )
            profileUserList.addAll(it.details.items)
            val profileListAdapter = ProfileListAdapter(profileUserList, this)
            _binding?.rvProfileList?.adapter = profileListAdapter
        }
    }

    /* Delete a profile, then reload the profile list */
    private fun deleteProfile(profileId: String) {
        val body: HashMap<String, String> = HashMap()
        body["ProfileId"] = profileId
        // Captured before the request. When the observer is attached, LiveData replays its current
        // value at once, and the identity check below skips that old object. Only a new response
        // object shows the toast and reloads.
        val previousResult = EnterpriseTabFragment.viewModel.deleteProfileLiveData.value
        EnterpriseTabFragment.viewModel.deleteProfile(body)
        EnterpriseTabFragment.viewModel.deleteProfileLiveData.removeObservers(viewLifecycleOwner)
        EnterpriseTabFragment.viewModel.deleteProfileLiveData.observe(viewLifecycleOwner) { delteProfileList ->
            if (previousResult != null && delteProfileList === previousResult) return@observe
            // The toast shows only when successFlag is "Y", but the list is reloaded in either
            // case.
            if (delteProfileList.details.successFlag == "Y") {
                toast(this@ProfileListFragment, getString(R.string.str_successfully_deleted))
            }
            /*Getting Profile List*/
            val hashMap: HashMap<String, String> = HashMap()
            // Only sends the request; the observer already attached in getProfileList rebuilds the
            // list when the new data arrives.
            EnterpriseTabFragment.viewModel.getProfileList(hashMap)
        }
    }

    /* Delete Confirmation through Alert Dialog*/
    private fun deleteConfirmations(profileId: String) {
        // Errors from building or showing the dialog, such as requireActivity failing after
        // detach, are only logged.
        try {
            AlertDialog.Builder(requireActivity())
                .setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.str_delete_profile))
                .setPositiveButton(getString(R.string.str_yes)) { _, _ ->
                    deleteProfile(profileId)
                }.setNegativeButton(getString(R.string.str_no)) { dialog, _ ->
                    dialog.cancel()
                }.create().show()
        } catch (e: java.lang.Exception) {
            Timber.d(e)
        }
    }

    override fun onStarted() {
        visible(progressBar)
    }

    override fun onSuccess() {
        gone(progressBar)
    }

    /**
     * The message is not shown; only the progress bar is hidden.
     */
    override fun onFailure(message: String) {
        gone(progressBar)
    }

    override fun onShowToast(message: String) {
        gone(progressBar)
    }

    /**
     * A string click is taken as a profile id and leads to a confirmed delete.
     */
    override fun itemClick(value: String) {
        deleteConfirmations(value)
    }

    override fun itemClick(values: HashMap<String, String>) {
    }

    override fun itemClick(obj: Any?) {
        // The cast throws if obj is null or not an Item, so callers must pass the adapter's list
        // item.
        val dataItem: EnterpriseUserListModel.DetailsModel.Item = obj as EnterpriseUserListModel.DetailsModel.Item
        println(":// itemclick " + dataItem.profileId)
        println(":// itemclick $dataItem")
        // dateOfBirth must match this pattern or parse throws. For example, "1990-05-21 14:30:00"
        // becomes Date "21-05-1990" and Time "14:30:00".
        val inputFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        val formattedDate =
            outputFormat.format(inputFormat.parse(dataItem.dateOfBirth))
        val outputFormatTime = SimpleDateFormat("HH:mm:ss", Locale.US)
        // Navigation is skipped when the fragment has no activity. "IsEdit" set to "Y" opens the
        // screen for editing an existing profile.
        activity?.let {
            it.gotoActivity(EnterpriseAddProfileActivity::class, mapOf("IsEdit" to "Y",
                    "ProfileName" to dataItem.profileName,"Place" to dataItem.place,"Latitude" to dataItem.latitude,"Longitude" to dataItem.longitude,
                    "LocationOffset" to dataItem.locationOffset,"DashLatitude" to dataItem.dashLatitude,"DashLongitude" to dataItem.dashLongitude,
                    "DashLocationOffset" to dataItem.dashLocationOffset,"DashPlace" to dataItem.dashPlace,"Relationship" to dataItem.relationship,
                    "MasterFlag" to dataItem.masterFlag,"ProfileId" to dataItem.profileId,"Gender" to dataItem.gender,"LocationPreference" to dataItem.locationPreference,
                    "Date" to formattedDate,"Time" to outputFormatTime.format(inputFormat.parse(dataItem.dateOfBirth))) )
        }
    }

    companion object {
        /**
         * Shared by all instances; onResume reads it and clears it.
         */
        var isRefresh: Boolean = false
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so each time it is set leads to exactly one
        // reload.
        if (isRefresh) {
            isRefresh = false
            getProfileList()
        }
    }

    override fun noInternet(isNetAvl: Boolean) {
    }

}
