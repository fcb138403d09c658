/*
 * Shows the enterprise workspace admin settings screen and routes its three actions: adding
 * members, managing members and deleting the workspace. The add-member path reads profile counts
 * kept as static state on EnterpriseDashboardActivity. From them it either opens a bottom sheet,
 * fetches workspace details through EnterpriseHomeViewModel to offer a subscription step, or
 * composes an email from EnterpriseSettingsActivity.epSettingsModel. Deletion runs through
 * EnterpriseSettingsViewModel after a confirmation dialog and leaves the screen only when the
 * response reports success. The binding must be inflated before initUi runs, because every
 * listener is attached to binding views.
 */
package com.talledor.enterprise.settings.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityEnterpriseAdminSettingsBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.getstart.ui.activity.EnterpriseGetStartActivity
import com.talledor.enterprise.home.ui.fragment.EnterpriseCommonBottomSheet
import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.settings.viewmodel.EnterpriseSettingsViewModel
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivityNew
import com.talledor.utils.gone
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as the EnterpriseListener handed to viewModel before a delete request, but every callback
 * body is empty, so those events change nothing on screen.
 */
class EnterpriseAdminSettingsActivity : BaseActivity(), EnterpriseListener {
    private lateinit var binding: ActivityEnterpriseAdminSettingsBinding
    /**
     * Created lazily on first access, so this view model comes into being only once the delete
     * path is used.
     */
    val viewModel: EnterpriseSettingsViewModel by lazy {
        ViewModelProvider(this).get(EnterpriseSettingsViewModel::class.java)
    }
    /**
     * Stays empty when the "MasterToken" extra is absent; it feeds the manage-members screen and
     * the delete request, while the add-member path uses
     * EnterpriseDashboardActivity.selectedMasterToken instead.
     */
    var masterToken:String = ""
    @get:Inject
    val homeViewModel: EnterpriseHomeViewModel by lazy {
        ViewModelProvider(this).get(EnterpriseHomeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterpriseAdminSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Any exception while reading the extra or wiring the views is only logged, leaving the
        // screen with whatever listeners were attached before the failure.
        try {
            masterToken = intent.getStringExtra("MasterToken") ?: ""
            initUi()
        }catch (e:Exception){
            Timber.e(e)
        }
    }

    private fun initUi() {
        binding.imageBack.setOnClickListener {
            finish()
        }

        binding.rlAddMembers.setOnClickListener {
            val userCount: Int
            val maxCount: Int
            // If either count string is null or empty, both counts fall back to 0, so 0 >= 0 holds
            // and the details-fetch branch below runs instead of the bottom sheet.
            if (EnterpriseDashboardActivity.epListDetailModel.userProfileCount.isNullOrEmpty() || EnterpriseDashboardActivity.epListDetailModel.maxProfileCount.isNullOrEmpty()) {
                userCount = 0
                maxCount = 0
            } else {
                userCount = EnterpriseDashboardActivity.userCount
                maxCount = EnterpriseDashboardActivity.maxCount
            }

            // Worked cases: 20 of 20 sends the contact email; 12 of 12 or 30 of 25 fetches
            // workspace details; 5 of 10, or 20 of 25, opens the add-members bottom sheet.
            if (userCount >= maxCount && userCount == 20) {
                contactUpgrade()
            } else if (userCount >= maxCount) {
                val params = HashMap<String, String>()
                params["MasterToken"] = EnterpriseDashboardActivity.selectedMasterToken
                // A MANAGER at the limit gets no response at all; the click returns before any
                // request or dialog.
                if (EnterpriseDashboardActivity.epListDetailModel.organisationRole == "MANAGER"){
                    return@setOnClickListener
                }
                // LiveData replays its last value to a new observer, so the current value is kept
                // and compared by identity below. This way only a fresh response opens the dialog,
                // and clearing old observers first stops earlier clicks from firing again.
                val stale = homeViewModel.getWorkspaceDetailsLiveData.value
                homeViewModel.getWorkspaceDetailsLiveData.removeObservers(this)
                homeViewModel.getWorkspaceDetails(params)
                // The progress overlay is hidden only when a non-replayed value arrives.
                ProgressHUD.show(this)
                homeViewModel.getWorkspaceDetailsLiveData.observe(this, Observer {
                    if (it === stale) return@Observer
                    ProgressHUD.hide()
                    // Only the first item of the details list is passed on, and an empty list
                    // leaves no dialog.
                    if (it.details.items.isNotEmpty()) {
                        showConfirmationDialog(it.details.items[0].pToken,it.details.items[0].aPId,it.details.items[0].maxProfileCount)
                    }
                })
            } else {
                // The sheet's static close flag is reset before each showing, and the sheet gets
                // an empty argument bundle.
                EnterpriseCommonBottomSheet.needToClose = false
                val addMembersBottomSheet = EnterpriseCommonBottomSheet()
                val bundle = Bundle()
                addMembersBottomSheet.arguments = bundle
                addMembersBottomSheet.show(supportFragmentManager,addMembersBottomSheet.tag)
            }
        }

        binding.rlManageMembers.setOnClickListener {
            gotoActivity(
                EnterpriseWorkspaceMembersActivity::class,
                mapOf("MasterToken" to masterToken)
            )
        }
        // Only an OWNER role, matched case-insensitively, sees the delete row; the click listener
        // is attached either way.
        if (EnterpriseDashboardActivity.epListDetailModel.organisationRole.equals("OWNER",ignoreCase = true)){
            binding.rlDeleteWorkspace.visible()
        }else{
            binding.rlDeleteWorkspace.gone()
        }
        binding.rlDeleteWorkspace.setOnClickListener {
            deleteWorkSpace()
        }
    }

    private fun deleteWorkSpace() {
        val deleteConfirmationString = getString(R.string.str_delete_workspace)
        println("deleteConfirmationString 1==> $deleteConfirmationString")
        // The "[WORKSPACE_NAME]" token in the string resource is replaced with the selected
        // workspace name; if the token is absent the text is shown unchanged.
        val deleteConfirmation = deleteConfirmationString.replace("[WORKSPACE_NAME]",EnterpriseDashboardActivity.selectedWorkspaceName)
        println("deleteConfirmationString 2 ==> $deleteConfirmation")
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("")
        builder.setMessage(deleteConfirmation)
        builder.setPositiveButton(getString(R.string.str_yes)) { dialog, _ ->
            try {
                // The listener is registered before the request so the view model's callbacks
                // reach this activity.
                viewModel.setListener(this)
                val params = HashMap<String, String>()
                params["MasterToken"] = masterToken
                params["OrganisationName"] = EnterpriseDashboardActivity.selectedWorkspaceName
                params["UserToken"] = prefs.userToken
                viewModel.workspaceDelete(params)
                viewModel.deleteWorkspaceLiveData.observe(this, {
                    try {
                        // Navigation to the default screen needs both the outer and the nested
                        // successFlag to equal "Y"; any other response leaves the user here with
                        // no message.
                        if (it.successFlag == "Y" && it.details.successFlag == "Y"){
                            gotoDefaultActivityNew()
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                })
            } catch (e: Exception) {
                Timber.e(e)
            }
            // The dialog closes right after the request is issued, without waiting for the
            // response.
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.str_no)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }
    /**
     * Builds a send intent addressed to the configured contact email, with the configured subject
     * and body, and offers it through a chooser.
     */
    private fun contactUpgrade() {
        val emailSubject = "EmailSubject ==> ${EnterpriseSettingsActivity.epSettingsModel.details.emailSubject}"
        println(emailSubject)
        val emailText = "EmailText ==> ${EnterpriseSettingsActivity.epSettingsModel.details.emailText}"
        println(emailText)
        val contactEmail = "ContactEmail${EnterpriseSettingsActivity.epSettingsModel.details.contactEmail}"
        println(contactEmail)
        val TO = arrayOf(EnterpriseSettingsActivity.epSettingsModel.details.contactEmail)
        val CC = arrayOf("")
        val emailIntent = Intent(Intent.ACTION_SEND);
        emailIntent.data = Uri.parse("mailto:");
        emailIntent.type = "message/rfc822"

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_CC, CC);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, EnterpriseSettingsActivity.epSettingsModel.details.emailSubject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, EnterpriseSettingsActivity.epSettingsModel.details.emailText)

        // When no app can handle the intent, a toast shows the no-email-client string instead.
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ex: android.content.ActivityNotFoundException) {
            toast(this,getString(R.string.str_no_email_client))
        }
    }

    /**
     * Shows a non-cancelable custom dialog telling the user the member limit is reached; only the
     * close icon dismisses it. Its positive button repeats the count check from initUi, but every
     * case other than 20 at or above the limit fetches fresh workspace details. It then opens
     * EnterpriseGetStartActivity in subscription mode ("SUBS", expire "N") with the first item's
     * token, id and member count.
     */
    internal fun showConfirmationDialog(pToken: String,pId: String, maxProfileCount: String = "") {
        try {
            val dialogView: View = layoutInflater.inflate(R.layout.ep_cutom_simple_alert, null)
            val dialogBuilder = AlertDialog.Builder(this)
            val txtMessage  = dialogView.findViewById<TextView>(R.id.txtTitle)
            val imgClose = dialogView.findViewById<AppCompatImageView>(R.id.img_close)
            txtMessage.text = getString(R.string.str_ep_member_reached)
            val txtPositive = dialogView.findViewById<TextView>(R.id.txtPositive)
            dialogBuilder.setView(dialogView)
            dialogBuilder.setCancelable(false)
            val alertDialog = dialogBuilder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)

            alertDialog.show()
            txtPositive.setOnClickListener {

                val userCount: Int
                val maxCount: Int
                if (EnterpriseDashboardActivity.epListDetailModel.userProfileCount.isNullOrEmpty() || EnterpriseDashboardActivity.epListDetailModel.maxProfileCount.isNullOrEmpty()) {
                    userCount = 0
                    maxCount = 0
                } else {
                    userCount = EnterpriseDashboardActivity.userCount
                    maxCount = EnterpriseDashboardActivity.maxCount
                }

                // Here there is no bottom-sheet branch, so counts below the limit also lead to the
                // details fetch.
                if (userCount >= maxCount && userCount == 20) {
                    contactUpgrade()
                } else {
                    val params = HashMap<String, String>()
                    params["MasterToken"] = EnterpriseDashboardActivity.selectedMasterToken
                    // The same replay guard as in initUi keeps a stale cached value from launching
                    // the subscription screen.
                    val stale = homeViewModel.getWorkspaceDetailsLiveData.value
                    homeViewModel.getWorkspaceDetailsLiveData.removeObservers(this)
                    homeViewModel.getWorkspaceDetails(params)
                    ProgressHUD.show(this)
                    homeViewModel.getWorkspaceDetailsLiveData.observe(this, Observer {
                        if (it === stale) return@Observer
                        ProgressHUD.hide()
                        println(":// purchase details $it")
                        if (it.details.items.isNotEmpty()) {
                            startActivity(
                                Intent(this, EnterpriseGetStartActivity::class.java)
                                    .putExtra("goto", "SUBS")
                                    .putExtra(
                                        "master_token",
                                        EnterpriseDashboardActivity.selectedMasterToken
                                    )
                                    .putExtra(
                                        "master_token",
                                        EnterpriseDashboardActivity.selectedMasterToken
                                    )
                                    .putExtra("expire", "N")
                                    .putExtra("ptoken", it.details.items[0].pToken)
                                    .putExtra("pid", it.details.items[0].aPId)
                                    .putExtra("membercount",it.details.items[0].maxProfileCount)
                            )

                        }
                    })
                }
            }

            imgClose.setOnClickListener {
                alertDialog.dismiss()

            }
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }
    /**
     * This and the following listener callbacks are intentionally empty; delete progress,
     * failures, toasts and connectivity changes from the view model produce no visible feedback.
     */
    override fun onStarted() {
    }

    override fun onSuccess() {
    }

    override fun onFailure(message: String) {
    }

    override fun onShowToast(message: String) {
    }

    override fun noInternet(isNetAvl: Boolean) {
    }
}
