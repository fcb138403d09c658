/*
 * Loads the signed-in user's enterprise workspaces and lists them, then sends a tapped workspace
 * to the screen that fits its state. onCreate inflates the binding and then calls epMenuList,
 * which posts the request, shows the progress HUD and observes the result. The result is saved
 * into prefs and into a static field on EnterpriseDashboardActivity, then handed to
 * WorkspaceAdapter. A row click either opens showConfirmationDialog when the subscription flag is
 * "N", or starts the create-organisation flow or the dashboard. Confirming the dialog as owner
 * fetches workspace details through epHomeViewModel before the subscription screen opens.
 */
package com.talledor.enterprise.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityEnterpriseTeamListBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.getstart.ui.activity.EnterpriseGetStartActivity
import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel
import com.talledor.enterprise.model.EnterpriseListDetailModel
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.together.SelectTogetherViewModel
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.loadCircleCache
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.google.gson.Gson

import javax.inject.Inject

import timber.log.Timber

class EnterpriseTeamListActivity : BaseActivity() {

    /**
     * Set in onCreate before epMenuList runs, so the observer can always reach the views.
     */
    private lateinit var binding: ActivityEnterpriseTeamListBinding
    /**
     * Assigned in epMenuList, so it must not be read before onCreate has called that method.
     */
    lateinit var epViewModel: EnterpriseViewModel

    @Inject
    lateinit var viewModel: SelectTogetherViewModel
    /**
     * Lazy, so the home view model is only created the first time an owner confirms the dialog.
     */
    val epHomeViewModel by lazy {
        ViewModelProvider(this)[EnterpriseHomeViewModel::class.java]

    }

    /**
     * Order matters here: setContentView must come before epMenuList, because the observer fills
     * binding.recyclerWorkspaces.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterpriseTeamListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imageBack.setOnClickListener { this.finish() }
        epMenuList()
    }

    /**
     * Builds the form body from the stored user token plus two fixed "Y" flags, starts the request
     * and observes listLiveData. The HUD shown here is hidden only inside the observer, when a
     * result arrives.
     */
    private fun epMenuList() {

        epViewModel = ViewModelProvider(this)[EnterpriseViewModel::class.java]
        val body = HashMap<String, String>()
        body["UserToken"] = prefs.userToken
        body["TriggerFlag"] = "Y"
        body["UpdatedVersionFlag"] = "Y"
        epViewModel.epMenuList(body)
        ProgressHUD.show(this)

        // Every emission rebuilds the list from scratch. Any exception while reading the result is
        // logged, and the screen is left as it stands.
        epViewModel.listLiveData.observe(this) {
            try {
                println("ep List data ==> $it")
                ProgressHUD.hide()
                // The contact email and the email text and subject are stored so other screens can
                // read them from prefs later.
                prefs.epContactEmail = it.details.contactEmail
                prefs.epEmailText = it.details.emailText
                prefs.epEmailSubject = it.details.emailSubject

                // A static hand-off, so the dashboard can read the same details without another
                // request.
                EnterpriseDashboardActivity.epListDetail = it.details
                // Only the first add-member entry is kept, and an empty list leaves the stored
                // model unchanged.
                if (it.details.addMemberDetails.size > 0) {
                    prefs.setAddMemberModel(it.details.addMemberDetails[0])
                }

                val size = it.details.items.size
                // With no items the list is hidden and no adapter is set.
                if(size > 0){
                    binding.recyclerWorkspaces.visible()
                    binding.recyclerWorkspaces.setHasFixedSize(true)
                    binding.recyclerWorkspaces.layoutManager =
                        LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    // A new adapter is made per emission, holding the whole response and not just
                    // the item list.
                    val adapter = WorkspaceAdapter(it)
                    binding.recyclerWorkspaces.adapter = adapter
                }
                else binding.recyclerWorkspaces.gone()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Binds one row per entry in details.items and decides where a tap on that row leads.
     */
    inner class WorkspaceAdapter(enterpriselistDetailModel: EnterpriseListDetailModel) :
        RecyclerView.Adapter<WorkspaceAdapter.ViewHolder>() {

        /**
         * Holds the full response because clicks also need the error messages and the add-member
         * entries, not just the row item.
         */
        var enterpriseListDetail = enterpriselistDetailModel

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_enterprise_list))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val item = enterpriseListDetail.details.items[position]
            holder.tvEnterpriseName.text = item.organisationName
            // Default text, which stays as it is when the count is empty. Otherwise the count
            // picks the word, so "3" gives "3 members" and "1" gives "1 member".
            holder.tvEnterpriseMembers.text = "${item.userProfileCount} member"
            if (item.userProfileCount.isNotEmpty()) {
                if (item.userProfileCount.toInt() > 1) {
                    holder.tvEnterpriseMembers.text = "${item.userProfileCount} members"
                } else
                    holder.tvEnterpriseMembers.text = "${item.userProfileCount} member"

            }
            // With an image URL the initial is hidden. Without one it shows a text initial
            // instead.
            if (item.organisationProfileImage.isNotEmpty()) {
                holder.tvEnterpriseInitial.gone()
                holder.enterprise_image.loadCircleCache(item.organisationProfileImage)
            } else {
                holder.tvEnterpriseInitial.visible()
                // A name longer than two characters shows its first character, for example "Blue
                // Team" gives "B". A name of one or two characters is shown whole, so "QA" stays
                // "QA".
                if (item.organisationName.length > 2)
                    holder.tvEnterpriseInitial.text = item.organisationName.substring(0, 1)
                else
                    holder.tvEnterpriseInitial.text = item.organisationName
            }
            if (!item.organisationRole.isNullOrEmpty()){
                // OWNER is shown in lower case ("owner"). Every other role hides the label.
                if (item.organisationRole.equals("OWNER", true)){
                    holder.txtuserRole.text = item.organisationRole.toLowerCase()
                    holder.txtuserRole.visible()
                }else{
                    holder.txtuserRole.gone()

                }
            }else {
                holder.txtuserRole.gone()
            }

            holder.itemView.setOnClickListener {

                // Every click reads the first add-member entry, which is null when the list is
                // empty.
                val details: EnterpriseListDetailModel.DetailsModel.AddMemberDetail? =
                    enterpriseListDetail.details.addMemberDetails.firstOrNull()

                // Gson turns a null entry into the JSON text "null", so the extra is always set.
                val addMemberListDetailString = Gson().toJson(details)

                // Set before branching so the dialog path can read it later, when it builds the
                // subscription intent.
                EnterpriseDashboardActivity.selectedMasterToken = item.masterToken
                val json_data = Gson().toJson(item)
                // A subscription flag of "N", in any case, leads to a dialog. Any other flag
                // navigates straight away.
                if (item.subscriptionFlag.equals("N", true)) {

                    // This role check is case-sensitive, unlike the one used for the label. A role
                    // that is not exactly OWNER, MANAGER or USER opens no dialog at all.
                    if (item.organisationRole.equals("OWNER"))
                        showConfirmationDialog(
                            enterpriseListDetail.details.ownerErrorMessage,
                            item.organisationRole,
                            item.organisationName,
                            item.masterToken
                        )
                    else if (item.organisationRole.equals("MANAGER") || item.organisationRole.equals("USER"))
                        showConfirmationDialog(
                            enterpriseListDetail.details.userErrorMessage,
                            item.organisationRole,
                            item.organisationName, item.masterToken
                        )
                } else {
                    // A create flag of "Y" sends the user to the create-organisation step. Any
                    // other value opens the dashboard with the row and the add-member entry as
                    // JSON strings.
                    if (item.createFlag.equals("Y", true)) {
                        startActivity(
                            Intent(this@EnterpriseTeamListActivity, EnterpriseGetStartActivity::class.java)
                                .putExtra("goto", "CREATEORG")
                                .putExtra("master_token", item.masterToken)
                                .putExtra("from", "epsettings")
                        )
                    } else {
                        startActivity(
                            Intent(
                                this@EnterpriseTeamListActivity,
                                EnterpriseDashboardActivity::class.java
                            ).putExtra("jsonString", json_data)
                                .putExtra("addDetailString", addMemberListDetailString)
                        )
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return enterpriseListDetail.details.items.size
        }

        /**
         * Looks each view up once, when the holder is created, so binding does not call
         * findViewById again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvEnterpriseName: AppCompatTextView = v.findViewById(R.id.enterprise_name)
            val tvEnterpriseMembers: AppCompatTextView = v.findViewById(R.id.enterprise_members)
            val tvEnterpriseInitial: AppCompatTextView = v.findViewById(R.id.enterprise_initial)
            val enterprise_image: AppCompatImageView = v.findViewById(R.id.enterprise_image)
            val txtuserRole: AppCompatTextView = v.findViewById(R.id.txtuserRole)
        }

    }


    /**
     * Shows a modal dialog that cannot be cancelled. It can only be closed with the close icon or
     * the button. For owners the button also triggers a workspace-details request, and that
     * request leads to the subscription screen. For all other roles the button just dismisses.
     */
    private fun showConfirmationDialog(
        message: String,
        role: String,
        organisationName: String,
        masterToken: String
    ) {
        try {


            val mDialogView =
                layoutInflater.inflate(R.layout.ep_cutom_simple_alert, null)
            val mBuilder = AlertDialog.Builder(this)

            val des = mDialogView.findViewById<TextView>(R.id.txtDes)
            val img = mDialogView.findViewById<AppCompatImageView>(R.id.img_close)

            // The message may carry a team name placeholder
            val setText = if (message.contains("##TEAMNAME##")) {
                message.replace("##TEAMNAME##", organisationName)
            } else
                message

            des.text = setText
            val button = mDialogView.findViewById<TextView>(R.id.txtPositive)


            mBuilder.setView(mDialogView)
            mBuilder.setCancelable(false)
            val mAlertDialog = mBuilder.create()
            mAlertDialog.setCancelable(false)
            mAlertDialog.setCanceledOnTouchOutside(false)
            mAlertDialog.show()

            // Owners keep the button label from the layout, while other roles see the OK string.
            if (!role.equals("OWNER", true)) {
                button.text = getString(R.string.str_ok)
            }
            img.setOnClickListener {
                mAlertDialog.dismiss()
            }

            button.setOnClickListener {
                try {

                    println("update master_token ==> $masterToken")

                    if (role.equals("OWNER", true)) {

                        val body = HashMap<String, String>()
                        body["MasterToken"] = masterToken
                        ProgressHUD.show(this)
                        // Observers from earlier taps are removed first, so each confirm starts
                        // only one navigation.
                        epHomeViewModel.getWorkspaceDetailsLiveData.removeObservers(this)
                        // LiveData replays its current value to a new observer. The value held
                        // before this request is captured so that the observer can skip it.
                        val cachedDetails = epHomeViewModel.getWorkspaceDetailsLiveData.value
                        epHomeViewModel.getWorkspaceDetails(body)
                        epHomeViewModel.getWorkspaceDetailsLiveData.observe(this) {
                            // Compared by identity, so only a value emitted after this request
                            // goes through.
                            if (it === cachedDetails) return@observe
                            try {
                                ProgressHUD.hide()
                                // With items present, the first item supplies the product token,
                                // the product id and the member count. Both branches carry the
                                // tapped row's master token.
                                if (it.details.items.size > 0) {

                                    startActivity(
                                        Intent(
                                            this,
                                            EnterpriseGetStartActivity::class.java
                                        )
                                            .putExtra("goto", "SUBS")
                                            .putExtra("instantBack", "Y")
                                            .putExtra(
                                                "master_token",
                                                EnterpriseDashboardActivity.selectedMasterToken
                                            )
                                            .putExtra(
                                                "ptoken",
                                                it.details.items[0].pToken
                                            )
                                            .putExtra(
                                                "pid",
                                                it.details.items[0].aPId
                                            )
                                            .putExtra("isUpdate", "Y")
                                            .putExtra(
                                                "membercount",
                                                it.details.items[0].maxProfileCount
                                            )
                                    )

                                    println(":// enterprise dashboard ep ${it.details.items[0].pToken}")
                                    println(":// enterprise dashboard ${it.details.items[0].aPId}")
                                    println(":// enterprise dashboard ${it.details.items[0].maxProfileCount}")
                                    println(":// enterprise dashboard-- ${EnterpriseDashboardActivity.selectedMasterToken}")
                                } else {

                                    println(":// enterprise dashboard ep-1 ${it.details.items.firstOrNull()?.pToken}")
                                    println(":// enterprise dashboard ${it.details.items.firstOrNull()?.aPId}")
                                    println(":// enterprise dashboard ${it.details.items.firstOrNull()?.maxProfileCount}")
                                    println(":// enterprise dashboard--- ${EnterpriseDashboardActivity.selectedMasterToken}")
                                    // Without items, only the master token and the update flag are
                                    // sent.
                                    startActivity(
                                        Intent(
                                            this,
                                            EnterpriseGetStartActivity::class.java
                                        )
                                            .putExtra("goto", "SUBS")
                                            .putExtra(
                                                "master_token",
                                                masterToken
                                            ).putExtra("isUpdate", "Y")

                                    )
                                }
                            } catch (e: Exception) {
                                Timber.e(e)
                            }

                        }


                    }
                    // Runs for every role once the button is tapped, whether or not a request was
                    // started.
                    mAlertDialog.dismiss()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

        } catch (e: Exception) {
            Timber.d(e)
        }
    }

}
