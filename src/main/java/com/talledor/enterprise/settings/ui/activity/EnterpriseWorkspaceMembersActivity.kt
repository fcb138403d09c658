/*
 * Lists the members of an enterprise workspace for the master token passed in the intent, showing
 * the user profiles of the first returned item in a RecyclerView. getData makes this activity the
 * view model's listener, which shows a progress HUD when a request starts and hides it on success,
 * failure or no network. It requests the profile list and observes three LiveData streams: the
 * list stream rebuilds the adapter, and deletion or role-update completion each request the list
 * again. The search field filters the last loaded list locally, and clearing it restores the full
 * list. The companion refresh flag makes onResume run getData again.
 */
package com.talledor.enterprise.settings.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityEnterpriseWorkspaceMembersBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.model.EnterpriseProfileListModel
import com.talledor.enterprise.settings.adapter.EnterpriseManageMembersAdapter
import com.talledor.enterprise.settings.viewmodel.EnterpriseSettingsViewModel
import com.talledor.utils.L
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import timber.log.Timber

class EnterpriseWorkspaceMembersActivity : BaseActivity(), EnterpriseListener {
    private lateinit var binding: ActivityEnterpriseWorkspaceMembersBinding
    var calendar = Calendar.getInstance()
    /**
     * Read from the "MasterToken" extra, or empty if that extra is absent; it is the only field of
     * every list request.
     */
    var masterToken = ""
    /**
     * Replaced on each list emission; both search and the clear-search restore read from it, so
     * before the first load they see a default-constructed model.
     */
    var enterpriseProfileListModel = EnterpriseProfileListModel()
    var enterpriseProfileSearchListModel = EnterpriseProfileListModel()

    companion object {
        // Kept in the companion object, so it is shared by all instances; onCreate must assign it
        // before getData reads it.
        lateinit var viewModel: EnterpriseSettingsViewModel
        // While true, each onResume runs getData again; nothing here resets it.
        var refresh = false

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterpriseWorkspaceMembersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            masterToken = intent.getStringExtra("MasterToken") ?: ""
            viewModel = ViewModelProvider(this).get(EnterpriseSettingsViewModel::class.java)
            initUi()
            getData()

            binding.editText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    key: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // An empty field rebuilds the adapter from the full first-item list; for example,
                // deleting the last typed character brings back every member.
                override fun afterTextChanged(editable: Editable) {
                    var strText = editable.toString()
                    println("editable ==> $strText")
                    if (strText.isNotEmpty()) {
                        filterProfiles(strText)
                    } else {
                        // Guards the index below, because with no items there is nothing to
                        // restore.
                        if (enterpriseProfileListModel.details.items.size > 0) {
                            val userProfileList =
                                enterpriseProfileListModel.details.items[0].userProfileList
                            val organisationRole =
                                enterpriseProfileListModel.details.items[0].organisationRole
                            val enterpriseMembersAdapter = EnterpriseManageMembersAdapter(
                                this@EnterpriseWorkspaceMembersActivity,
                                userProfileList, organisationRole
                            )
                            binding.rvManageMembers.adapter = enterpriseMembersAdapter
                        }
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun initUi() {
        binding.imageBack.setOnClickListener {
            this.finish()
        }
    }

    private fun getData() {
        viewModel.setListener(this)
        // The deletion and role-update observers capture this map, so their reloads reuse the same
        // token.
        val reqBody = HashMap<String, String>()
        reqBody["MasterToken"] = masterToken
        viewModel.epProfileList(reqBody)

        // Each emission resets the layout manager and adopts the new model; `it!!` throws on a
        // null value. Only items[0] is displayed, with its organisation role passed to the
        // adapter.
        viewModel.epProfileListLiveData.observe(this) {
            binding.rvManageMembers.setHasFixedSize(true)
            binding.rvManageMembers.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            sdf.format(calendar.time)
            enterpriseProfileListModel = it!!
            if (enterpriseProfileListModel.details.items.size > 0) {
                val userProfileList = enterpriseProfileListModel.details.items[0].userProfileList
                val organisationRole =
                    enterpriseProfileListModel.details.items[0].organisationRole
                val enterpriseMembersAdapter = EnterpriseManageMembersAdapter(
                    this,
                    userProfileList, organisationRole
                )
                binding.rvManageMembers.adapter = enterpriseMembersAdapter
            }
        }

        // Refreshes the list after a member is deleted.
        viewModel.epDeleteCompltedLiveData.observe(this) {
            println(":// epHomeViewModel.epDeleteCompltedLiveData $it")
            viewModel.epProfileList(reqBody)
        }

        // Refreshes the list after a member's role is updated.
        viewModel.epProfileUpdateLiveData.observe(this) {
            println("://.epProfileRoleUpdate$it")
            viewModel.epProfileList(reqBody)
        }

    }

    /**
     * Paired with onSuccess, onFailure and noInternet, which all hide the same HUD; onShowToast
     * does nothing.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onShowToast(message: String) {

    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure(message: String) {
        ProgressHUD.hide()
    }

    override fun noInternet(isNetAvl: Boolean) {
        ProgressHUD.hide()
    }

    /**
     * onResume also runs right after onCreate, so if refresh is already true, getData runs twice
     * on launch. Each call also registers the three observers again.
     */
    override fun onResume() {
        super.onResume()
        println("onResume")
        if (refresh) {
            getData()
        }
    }

    /**
     * Matching is case-insensitive through toLowerCase. For example, with "Anna", "Hannah" and
     * "Bob", the query "an" puts Anna in prefixMatches and Hannah in otherMatches, giving [Anna,
     * Hannah], and drops Bob.
     */
    private fun filterProfiles(strText: String?) {
        try {
            var userList: ArrayList<EnterpriseProfileListModel.DetailsModel.Item.UserProfile> =
                ArrayList()
            userList.clear()
            if (strText != null && strText.isNotEmpty()) {
                var prefixMatches: ArrayList<EnterpriseProfileListModel.DetailsModel.Item.UserProfile> =
                    ArrayList()
                var otherMatches: ArrayList<EnterpriseProfileListModel.DetailsModel.Item.UserProfile> =
                    ArrayList()

                // Prefix matches are listed before other substring matches
                for (i in enterpriseProfileListModel.details.items[0].userProfileList) {
                    // Only profileName is compared; no other profile field is searched.
                    val p_name = i.profileName
                    println("getPName  ==>" + p_name)
                    if (p_name.toString().toLowerCase()
                            .startsWith(strText.toLowerCase())
                    ) {
                        prefixMatches.add(i)
                    } else if (p_name.toLowerCase().toString()
                            .contains(strText.toLowerCase())
                    ) {
                        otherMatches.add(i)
                    }
                }

                userList.clear()
                userList.addAll(prefixMatches)
                userList.addAll(otherMatches)
            }

            // With no matches, an empty list replaces the previous results.
            if (userList.size > 0) {
                var manageMembersAdapter =
                    EnterpriseManageMembersAdapter(
                        this, userList,
                        enterpriseProfileListModel.details.items[0].organisationRole
                    )
                binding.rvManageMembers.adapter = manageMembersAdapter
            } else {
                System.out.println("Search is empty")
                binding.rvManageMembers.adapter = EnterpriseManageMembersAdapter(
                    this, userList,
                    enterpriseProfileListModel.details.items[0].organisationRole
                )
            }
        } catch (e: Exception) {
            // An exception, such as indexing items[0] when the model has no items, is only logged,
            // and the list shown before the search stays in place.
            L.e(e.toString(), "")
        }
    }
}
