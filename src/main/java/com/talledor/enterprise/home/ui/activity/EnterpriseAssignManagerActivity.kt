/*
 * Shows an enterprise's linked members, except owners, in a checkbox list and sends the checked
 * ones back as the manager role. onCreate reads the token from the intent, stores the settings
 * view model in the companion, then calls initUi and getData. When the profile list arrives,
 * getData filters it into mangerList and attaches ManagerAdapter. Each tap in the adapter writes
 * straight into the isChecked flag of the same UserProfile objects, so saveManagers reads the
 * current selection from mangerList without touching any views. The listener callbacks show and
 * hide the progress overlay around requests.
 */
package com.talledor.enterprise.home.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aitsuki.swipe.SwipeItemLayout
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityEnterpriseAssignManagerBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.home.ui.fragment.EnterpriseMembersFragment
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.model.EnterpriseListDetailModel
import com.talledor.enterprise.model.EnterpriseProfileListModel
import com.talledor.enterprise.model.EnterpriseProfileListModel.DetailsModel.Item.UserProfile
import com.talledor.enterprise.settings.viewmodel.EnterpriseSettingsViewModel
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.loadCircleCache
import com.talledor.utils.visible
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class EnterpriseAssignManagerActivity : BaseActivity(), EnterpriseListener {
    private lateinit var binding: ActivityEnterpriseAssignManagerBinding

    /**
     * Read from the "MasterToken" extra, or empty if the extra is absent; it is used only for the
     * profile list request, while saving takes its token from the dashboard's detail model.
     */
    var masterToken = ""
    var calendar = Calendar.getInstance()
    /**
     * Filled by the profile list observer and handed to ManagerAdapter, which toggles isChecked on
     * these same objects.
     */
    var mangerList = ArrayList<UserProfile>()

    /**
     * Created on first access and scoped to this activity; it carries only the manager role
     * update.
     */
    @get:Inject
    val epviewModel: EnterpriseViewModel by lazy { ViewModelProvider(this).get(
        EnterpriseViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterpriseAssignManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Any exception thrown while reading the intent or wiring the screen is logged, and the
        // activity stays open.
        try {
            masterToken = intent.getStringExtra("MasterToken") ?: ""
            // Must be assigned before getData runs, because getData reaches the view model through
            // the companion field.
            viewModel = ViewModelProvider(this).get(
                EnterpriseSettingsViewModel::class.java
            )

            initUi()
            getData()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun initUi() {
        binding.imageBack.setOnClickListener { finish() }
        binding.rlSave.setOnClickListener { saveManagers() }
    }

    private fun saveManagers() {

        // Each checked profile becomes one entry. With profiles a and b checked out of five, the
        // JSON is [{"ProfileId":"a"},{"ProfileId":"b"}]; with none checked it is "[]".
        var groupProfileId = ArrayList<ProfileSendModel>()

        for (i in mangerList.indices) {
            if (mangerList[i].isChecked) {
                val istargetRequest = ProfileSendModel()
                istargetRequest.ProfileId = mangerList[i].profileId
                groupProfileId.add(istargetRequest)
            }
        }
        var groupprofileList = Gson().toJson(groupProfileId)
        val map = HashMap<String, String>()
        // Taken from the dashboard's static detail model rather than from masterToken.
        map["MasterToken"] = EnterpriseDashboardActivity.epListDetailModel.masterToken
        map["GroupProfileId"] = groupprofileList
        map["RoleType"] = "MANAGER"

        epviewModel.epManagerRoleUpdate(map)
        // The observer runs on any emitted value, null included, and always closes the screen
        // after flagging the members fragment.
        epviewModel.enterpriseManagerRolerLiveData
            .observe(this) { epListDetailModel: EnterpriseListDetailModel? ->
                println("success data ==> $epListDetailModel")
                // Tells the members fragment to reload its list when it is shown again.
                EnterpriseMembersFragment.Companion.refresh = true
                finish()

            }
    }

    /**
     * Gson takes the JSON key from the property name, so renaming ProfileId changes the request
     * payload.
     */
    class ProfileSendModel(var ProfileId: String = "")

    private fun getData() {
        /**
         * Registering the listener lets onStarted and onSuccess drive the progress overlay for
         * this view model's calls.
         */
        viewModel.setListener(this)
        val map = HashMap<String, String>()
        map["MasterToken"] = masterToken
        /**
         * The same map is reused by the delete and update observers below to fetch the list again.
         */
        viewModel.epProfileList(map)
        viewModel.epProfileListLiveData
            .observe(
                this,
                { profileListModel: EnterpriseProfileListModel? ->
                    binding.rvManageMembers.setHasFixedSize(true)
                    binding.rvManageMembers.layoutManager = LinearLayoutManager(
                        this,
                        RecyclerView.VERTICAL,
                        false
                    )
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                    // Only the first item's userProfileList is read, and the !! assertions require
                    // details and items to be non-null.
                    if (profileListModel!!.details!!.items!!.size > 0) {
                        // owners are left out; only linked users can be picked, current managers start checked
                        for (i in profileListModel!!.details!!.items!!.get(0).userProfileList.indices) {
                            val model =
                                profileListModel!!.details!!.items!!.get(0).userProfileList.get(i)
                            if (!model.userRole.equals(
                                    "Owner",
                                    ignoreCase = true
                                )
                            ) {
                                // Compared case-sensitively, so only an exact "Y" counts as
                                // linked.
                                if (model.userLinkedFlag.equals("Y")) {
                                    if (model.userRole.equals(
                                            "MANAGER",
                                            ignoreCase = true
                                        )
                                    ) {
                                        model.isChecked = true
                                    }
                                    mangerList.add(model)
                                }
                            }
                        }
                        // A new adapter is built for each emission of the profile list.
                        val adapter = ManagerAdapter(
                            mangerList
                        )
                        binding.rvManageMembers.adapter = adapter
                    }
                })
        /**
         * After a delete completes, the profile list is requested again, and its observer rebuilds
         * the list.
         */
        viewModel.epDeleteCompltedLiveData.observe(this) { aBoolean: Boolean? ->
            println(":// epHomeViewModel.epDeleteCompltedLiveData $aBoolean")
            viewModel.epProfileList(map)
        }

        /**
         * After a profile update completes, the list is fetched again in the same way.
         */
        viewModel.epProfileUpdateLiveData.observe(this) { aBoolean: Boolean? ->
            println("://.epProfileRoleUpdate$aBoolean")
            viewModel.epProfileList(map)
        }
    }

    /**
     * Called through EnterpriseListener when a request begins.
     */
    override fun onStarted() {
        ProgressHUD.Companion.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.Companion.hide()
    }

    /**
     * The message is ignored; only the overlay is dismissed.
     */
    override fun onFailure(message: String) {
        ProgressHUD.Companion.hide()
    }

    override fun onShowToast(message: String) {}
    /**
     * The overlay is dismissed whatever the value of isNetAvl.
     */
    override fun noInternet(isNetAvl: Boolean) {
        ProgressHUD.Companion.hide()
    }

    override fun onResume() {
        super.onResume()
        println("onResume")
    }


    /**
     * Binds each UserProfile to a row with a name, an email, an avatar or initial, and a manager
     * checkbox.
     */
    inner class ManagerAdapter(var enterpriseUsersList: List<UserProfile>) :
        RecyclerView.Adapter<ManagerAdapter.ViewHolder>() {
        var previousSwipeItemLayout: SwipeItemLayout? = null

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_ep_user_manger))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = enterpriseUsersList[position]
            holder.tvEpMemberName.setText(model.profileName)
            holder.tvEpUserMail.setText(model.email)
            // A non-empty image URL loads a circular avatar and hides the initial; an empty one
            // shows the initial instead. profileImage must not be null.
            if (model.profileImage!!.length > 0) {
                holder.tvEpMemberImage.loadCircleCache(model.profileImage)
                println("ProfileImage ==> " + model.profileImage)
                gone(holder.tvEpUserInitial)
            } else {
                visible(holder.tvEpUserInitial)
                // Names longer than two characters show their first letter, so "Ana" shows "A",
                // while "Al" is shown whole.
                if (model.profileName.length > 2)
                    holder.tvEpUserInitial.setText(model.profileName!!.substring(0,1))
                else
                    holder.tvEpUserInitial.setText(model.profileName)
            }



                // The checkbox is set from the model on every bind, because recycled views keep
                // the previous row's state.
                if (model.isChecked) {
                    holder.chk_manager.setChecked(true)
                } else {
                    holder.chk_manager.setChecked(false)
                    }
            val listSize= enterpriseUsersList.size -1
            println("listSize  ==> "+listSize)
            println("pos  ==> "+position)
           // Only the last row hides its divider; with 4 items listSize is 3, so position 3 hides
           // it.
           if (listSize == position){
                gone(holder.view_divider)
            }else{
               visible(holder.view_divider)
           }

            // The listener is replaced on every bind, so it always toggles the model bound to this
            // position, and that change is what saveManagers later reads.
            holder.chk_manager.setOnClickListener(View.OnClickListener {
                if (model.isChecked) {
                    model.isChecked = false
                    holder.chk_manager.setChecked(false)
                } else {
                    model.isChecked = true
                    holder. chk_manager!!.isChecked =true
                }
            })

        }

        override fun getItemCount(): Int {
            return enterpriseUsersList.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvEpMemberName: AppCompatTextView
            val tvEpUserInitial: AppCompatTextView
            val tvEpUserMail: AppCompatTextView
            val tvEpMemberImage: AppCompatImageView
            val imgProfileSelected: AppCompatImageView
            val chk_manager:AppCompatCheckBox
            val view_divider: AppCompatTextView


            /**
             * The views are looked up once per holder rather than on each bind.
             */
            init {
                view_divider=v.findViewById(R.id.view_divider)
                imgProfileSelected=v.findViewById(R.id.imgProfileSelected)
                tvEpMemberName = v.findViewById(R.id.ep_member_name)
                tvEpUserInitial = v.findViewById(R.id.ep_user_initial)
                tvEpUserMail = v.findViewById(R.id.ep_mail)
                tvEpMemberImage = v.findViewById(R.id.ep_member_image)
                chk_manager =  v.findViewById<AppCompatCheckBox>(R.id.chk_manager)

            }


        }

    }


    /**
     * A static field shared by every instance, set in onCreate; reading it before onCreate assigns
     * it throws.
     */
    companion object {
        lateinit var viewModel: EnterpriseSettingsViewModel
    }
}
