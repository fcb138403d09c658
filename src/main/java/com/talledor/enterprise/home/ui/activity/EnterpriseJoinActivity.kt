/*
 * Shows an invitation to join a workspace named by a link token in the launching intent. On
 * creation it requests the workspace details with the stored user token and the link token. If the
 * reply says the user already belongs, it opens the dashboard at once; otherwise it fills in the
 * logo, title, subtitle, member count and up to four member avatars. Tapping join sends the same
 * two tokens to the join call, and each join result opens the dashboard with the first workspace
 * item and first add-member detail as JSON. The join handler reads the details model that the
 * details observer stored earlier.
 */
package com.talledor.enterprise.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.databinding.ActivityEnterpriseJoinBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.model.EnterpriseListDetailModel
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.google.gson.Gson
import timber.log.Timber
import java.util.HashMap
import javax.inject.Inject

class EnterpriseJoinActivity : AppCompatActivity() {

    /**
     * Assigned in getDetails; ViewModelProvider returns one instance per owner and class, so this
     * and viewModel refer to the same view model.
     */
    lateinit var epViewModel: EnterpriseViewModel

    private lateinit var binding: ActivityEnterpriseJoinBinding
    @get:Inject
    val viewModel: EnterpriseViewModel by lazy {
        ViewModelProvider(
            this
        ).get(EnterpriseViewModel::class.java)
    }

    /**
     * Stays empty when the intent carries no "LinkToken" extra, and the requests are still sent
     * with that empty value.
     */
    var linkToken = "";
    /**
     * Starts as a default model and is replaced by each details emission; the join observer reads
     * whatever is held here when its result arrives.
     */
    var enterpriselistDetailModel = EnterpriseListDetailModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterpriseJoinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        linkToken = intent.getStringExtra("LinkToken") ?: ""

        // Starts the details request before any click listener exists, so the screen content comes
        // only from this call.
        getDetails()

        binding.tvJoinWorkspace.setOnClickListener {
            ProgressHUD.show(this@EnterpriseJoinActivity)
            val hashMap = HashMap<String, String>()
            hashMap["LinkToken"] = linkToken
            hashMap["UserToken"] = prefs.userToken
            viewModel.epJoin(hashMap)

            // Dropping earlier observers before adding one keeps repeated taps from stacking
            // observers that would each launch the dashboard.
            viewModel.joinLiveData.removeObservers(this@EnterpriseJoinActivity)
            viewModel.joinLiveData.observe(this@EnterpriseJoinActivity) {
                // Indexing [0] on an empty addMemberDetails or items list throws here; the catch
                // only logs it, so the HUD is already hidden and the screen stays open.
                try {
                    println("success data ==> $it")
                    ProgressHUD.hide()
                    val addDetails: EnterpriseListDetailModel.DetailsModel.AddMemberDetail =
                        enterpriselistDetailModel.details.addMemberDetails[0]
                    val jsonString = Gson().toJson(addDetails)
                    val epDetailsString = Gson().toJson(enterpriselistDetailModel.details.items[0])
                    // Uses the same extras and keys as the already-member branch in getDetails, so
                    // the dashboard gets identical input from both paths.
                    startActivity(Intent(this@EnterpriseJoinActivity,
                        EnterpriseDashboardActivity::class.java).also {
                        it.putExtra("jsonString", epDetailsString)
                        it.putExtra("addDetailString", jsonString)
                        it.putExtra("fromJoinSuccess", "Y")
                    })
                    // finishAffinity clears this activity and those below it in the task, so back
                    // from the dashboard does not return here.
                    finishAffinity()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
        binding.imgClose.setOnClickListener {
            // Closes only this activity, unlike the join path, which also clears the activities
            // below it.
            finish()
        }

    }


    private fun getDetails() {
        epViewModel = ViewModelProvider(this).get(EnterpriseViewModel::class.java)
        val hashMap = HashMap<String, String>()
        hashMap["UserToken"] = prefs.userToken
        hashMap["LinkToken"] = linkToken
        epViewModel.epDetails(hashMap)
        // Runs on every details emission while the activity is at least started, and each run
        // overwrites the stored model.
        epViewModel.enterpriseLiveData.observe(this@EnterpriseJoinActivity) {
            println("ep List data ==> $it")
            enterpriselistDetailModel = it
            // This branch opens the dashboard without finishing this activity, so back returns to
            // the join screen.
            if (enterpriselistDetailModel.details.userAlreadyExist == "Y") {
                val addDetails: EnterpriseListDetailModel.DetailsModel.AddMemberDetail =
                    enterpriselistDetailModel.details.addMemberDetails[0]
                val jsonString = Gson().toJson(addDetails)
                val epDetailsString = Gson().toJson(enterpriselistDetailModel.details.items[0])
                startActivity(Intent(this@EnterpriseJoinActivity,
                    EnterpriseDashboardActivity::class.java).also {
                    it.putExtra("jsonString", epDetailsString)
                    it.putExtra("addDetailString", jsonString)
                    it.putExtra("fromJoinSuccess", "Y")
                })
            } else {
                // When items is empty, or the first item has no join screen details, nothing is
                // filled in and the layout keeps its defaults.
                if (enterpriselistDetailModel.details.items.size > 0) {

                    val ep = enterpriselistDetailModel.details.items[0]
                    if (ep.joinScreenDetails.size > 0) {
                        binding.epImgLogo.loadCircleNoCache(ep.organisationProfileImage)
                        val joins: EnterpriseListDetailModel.DetailsModel.Item.JoinScreenDetailModel =
                            ep.joinScreenDetails[0]
                        binding.tvEpTitle.text = joins.title
                        binding.tvEpDesc.text = joins.subTitle
                        // Picks the plural from the parsed count, so "5" gives "5 members" and "1"
                        // gives "1 member"; an empty count skips the parse and gives " member".
                        if (ep.userProfileCount.isNotEmpty() && ep.userProfileCount.toInt() > 1) {
                            binding.tvMembers.text = ep.userProfileCount + " members"
                        } else {
                            binding.tvMembers.text = ep.userProfileCount + " member"
                        }

                        if (ep.userProfileList.size > 0) {
                            binding.recyclerJoines.visible()
                            binding.recyclerJoines.setHasFixedSize(true)
                            // At most four avatars are shown in a single row
                            var size = ep.userProfileList.size
                            // The span matches the item count up to four, so 2 profiles give 2
                            // columns and 7 profiles give 4 columns with the fourth as an overflow
                            // marker.
                            if (ep.userProfileList.size > 4) size = 4
                            binding.recyclerJoines.layoutManager =
                                GridLayoutManager(this@EnterpriseJoinActivity, size)

                            binding.recyclerJoines.adapter = WorkspaceJoinesAdapter(
                                ep.userProfileList
                            )
                        }
                    }
                }
            }
        }

    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Inner class so it can reach the activity; it draws at most four cells from the full list it
     * is given.
     */
    inner class WorkspaceJoinesAdapter(var enterpriseUsersList: List<EnterpriseListDetailModel.DetailsModel.Item.UserProfileItemModel>) :
        RecyclerView.Adapter<WorkspaceJoinesAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(parent.inflate(R.layout.item_ep_users))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val epUserList = enterpriseUsersList[position]

            holder.tvEpUserName.setText(epUserList.profileName)
            // The fourth slot shows the count of remaining members when the list overflows
            if (position == 3) {
                if (enterpriseUsersList.size > 4) {
                    holder.tvEpUserImage.setImageResource(R.drawable.white_circle_)
                    holder.tvEpUserInitial.visible()
                    // With 7 profiles, three are shown and this cell reads "+4", covering the
                    // fourth profile and the three beyond it.
                    val pendingCount = enterpriseUsersList.size - 3
                    holder.tvEpUserInitial.text = "+" + pendingCount
                } else {
                    // With exactly four profiles the fourth cell is a normal avatar, handled the
                    // same way as the other positions.
                    if (epUserList.profileImage.isNotEmpty()) {
                        holder.tvEpUserImage.loadCircleNoCache(epUserList.profileImage)
                        holder.tvEpUserInitial.gone()
                    } else {
                        holder.tvEpUserInitial.visible()
                        // Names longer than two characters show only their first letter, so "Ana"
                        // gives "A", while "Al" is shown whole; an empty name leaves the text
                        // blank.
                        if (epUserList.profileName.length > 2) {
                            holder.tvEpUserInitial.text =
                                epUserList.profileName.toString().substring(0, 1)
                        } else {
                            holder.tvEpUserInitial.text = epUserList.profileName.toString()
                        }
                    }
                }

            } else {
                if (epUserList.profileImage.isNotEmpty()) {
                    holder.tvEpUserImage.loadCircleNoCache(epUserList.profileImage)
                    holder.tvEpUserInitial.gone()
                } else {
                    holder.tvEpUserInitial.visible()
                    if (epUserList.profileName.length > 2) {
                        holder.tvEpUserInitial.text =
                            epUserList.profileName.toString().substring(0, 1)
                    } else {
                        holder.tvEpUserInitial.text = epUserList.profileName.toString()
                    }
                }

            }

        }

        override fun getItemCount(): Int {
            // Capping at four matches the span set in getDetails; the full size is still used for
            // the overflow count.
            if (enterpriseUsersList.size > 4) return 4
            else {
                return enterpriseUsersList.size
            }
        }

        /**
         * Looks up the three views once per holder so binding only sets their content.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvEpUserName: AppCompatTextView = v.findViewById(R.id.ep_user_name)
            val tvEpUserInitial: AppCompatTextView = v.findViewById(R.id.ep_user_initial)
            val tvEpUserImage: AppCompatImageView = v.findViewById(R.id.ep_user_image)
        }
    }

}
