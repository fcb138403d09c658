/*
 * Shows pending profile requests in a vertical list and lets each row be accepted or denied
 * through the view model held by EnterpriseTabFragment. When the activity is created, the fragment
 * asks that shared view model for the list, registers itself for its progress callbacks and
 * observes two LiveData streams. Each list emission builds a fresh adapter, and each accept or
 * deny result asks for the list again. Row clicks reach itemClick as a map, which goes to
 * accpetDenyProfile and so leads back to a list reload.
 */
package com.talledor.enterprise.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.enterprise.adapter.PendingProfileListAdapter
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.listener.IClickListener
import com.talledor.enterprise.model.EnterpriseUserListModel
import com.talledor.models.Models
import com.talledor.utils.gone
import com.talledor.utils.visible

class ProfilePendingListFragment : Fragment(), EnterpriseListener, IClickListener {

    /**
     * Set in onCreateView, so the listener callbacks below must not fire before the view exists,
     * or the lateinit access throws.
     */
    private lateinit var progressBar: ProgressBar
    private lateinit var rvProfileList: RecyclerView

    var profileUserList: ArrayList<Models.ProfileUserModel.Detail.Item> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.profile_list_fragment, container, false)
        progressBar = view.findViewById(R.id.progressBar)
        rvProfileList = view.findViewById(R.id.rvProfileList)


        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        println(":// onActivityCreated ")
        val map = HashMap<String, String>()
        // The same empty map is sent again on every reload below.
        EnterpriseTabFragment.viewModel.getProfileList(map)
        EnterpriseTabFragment.viewModel.setListener(this)
        // The owner is this fragment's view, so the observer is removed when the view is
        // destroyed.
        EnterpriseTabFragment.viewModel.profileListLiveData.observe(viewLifecycleOwner,  {
            println(":// onActivityCreated ${it.details.requestProfileItems}")
            rvProfileList.setHasFixedSize(true)
            // Each emission installs a new layout manager and adapter, so the list is rebuilt
            // rather than updated in place.
            rvProfileList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            val adapter =
                PendingProfileListAdapter(it.details.requestProfileItems as ArrayList<EnterpriseUserListModel.DetailsModel.RequestProfileItem>, this)
            rvProfileList.adapter = adapter
        })

        // Reload the pending list after a profile was accepted or denied
        EnterpriseTabFragment.viewModel.acceptDenyProfileLiveData.observe(viewLifecycleOwner, {
            EnterpriseTabFragment.viewModel.getProfileList(map)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * onStarted shows the bar and each of onSuccess, onFailure and onShowToast hides it, so a
     * request ends with the bar gone whichever way it finishes.
     */
    override fun onStarted() {
        progressBar.visible()
    }

    override fun onSuccess() {
        progressBar.gone()

    }

    override fun onFailure(message: String) {
        progressBar.gone()

    }

    override fun onShowToast(message: String) {
        progressBar.gone()

    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun itemClick(values: HashMap<String, String>) {
        // The reply comes back on acceptDenyProfileLiveData, which the observer above turns into a
        // list reload.
        EnterpriseTabFragment.viewModel.accpetDenyProfile(values)
    }

    override fun itemClick(value: String) {

    }

    override fun itemClick(any: Any?) {
        TODO("Not yet implemented")
    }
}
