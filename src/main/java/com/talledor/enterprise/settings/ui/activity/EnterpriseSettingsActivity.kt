/*
 * Shows the settings screen for one workspace and adjusts its rows by role. onCreate reads the
 * MasterToken and fromJoinSuccess extras, initUi attaches every row's click handler, and getData
 * requests settings through EnterpriseSettingsViewModel. Each settings response is stored in the
 * companion's epSettingsModel, and the click handlers read it later, so a tap before the first
 * response sees the default model. The role and profile counts used by the Upgrade and Invite rows
 * come from static fields on EnterpriseDashboardActivity. A progress HUD is driven by the
 * EnterpriseListener callbacks, and onResume refetches only when the companion's refresh flag is
 * set.
 */
package com.talledor.enterprise.settings.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.WebPageActivity
import com.talledor.databinding.ActivityEnterpriseSettingsBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.getstart.ui.activity.EnterpriseGetStartActivity
import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.settings.model.EnterpriseSettingsModel
import com.talledor.enterprise.settings.viewmodel.EnterpriseSettingsViewModel
import com.talledor.enterprise.ui.activity.EnterpriseAddProfileActivity
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.utils.CIOScreenView
import com.talledor.utils.NativeUtils
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivityNew
import com.talledor.utils.invisible
import com.talledor.utils.toast
import com.talledor.utils.visible
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class EnterpriseSettingsActivity : BaseActivity(),
    EnterpriseListener {
    /**
     * Shared by every instance and visible to other classes. Each getData call clears refresh, and
     * onResume reads it, so setting it from elsewhere asks for exactly one reload on the next
     * resume. epSettingsModel holds the latest settings response and starts as an empty default
     * model.
     */
    companion object {
        var refresh = false
        var epSettingsModel = EnterpriseSettingsModel()

    }

    private lateinit var binding: ActivityEnterpriseSettingsBinding

    /**
     * Created lazily on first access, after the activity exists. getData and leaveWorkspace use
     * this same instance and register the activity as its listener before each request.
     */
    @get:Inject
    val viewModel: EnterpriseSettingsViewModel by lazy {
        ViewModelProvider(this)[EnterpriseSettingsViewModel::class.java]
    }


    /**
     * Both lazy properties ask the same provider for the same class with no key, so both return
     * one shared EnterpriseHomeViewModel. The Upgrade and Invite handlers therefore observe the
     * same getWorkspaceDetailsLiveData.
     */
    val epViewModel: EnterpriseHomeViewModel by lazy {
        ViewModelProvider(this)[EnterpriseHomeViewModel::class.java]
    }
    val epPViewModel: EnterpriseHomeViewModel by lazy {
        ViewModelProvider(this)[EnterpriseHomeViewModel::class.java]
    }

    /**
     * Holds the MasterToken extra, or empty when the extra is absent, and is sent with the
     * settings and leave requests. The Upgrade and Invite handlers send
     * EnterpriseDashboardActivity.selectedMasterToken instead.
     */
    var masterToken: String = ""
    /**
     * Only the value Y, in any case, has an effect. When the response role is neither OWNER nor
     * MANAGER, it selects the restricted member layout in getData.
     */
    var fromJoinSuccess: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterpriseSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extras are read before getData runs, because getData sends masterToken. An exception
        // anywhere in setup is logged and leaves the screen as inflated.
        try {
            masterToken = intent.getStringExtra("MasterToken") ?: ""
            fromJoinSuccess = intent.getStringExtra("fromJoinSuccess") ?: ""
            initUi()
            getData()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Only attaches handlers and reads no settings itself. A handler that uses epSettingsModel
     * gets whatever getData has stored by the time of the tap.
     */
    private fun initUi() {
        try {
            // An exact, case-sensitive match, so a role of "manager" leaves the Upgrade text as it
            // is here. getData later sets its visibility again from the response role.
            if (EnterpriseDashboardActivity.epListDetailModel.organisationRole.equals("MANAGER")) {
                invisible(binding.txtUpgrade)
            }
            binding.txtUpgrade.setOnClickListener {
                // Both counts drop to 0 when either profile-count string on the dashboard model is
                // null or empty. Otherwise the dashboard's numeric userCount and maxCount are
                // used.
                val usercount = if (EnterpriseDashboardActivity.epListDetailModel.userProfileCount.isNullOrEmpty() || EnterpriseDashboardActivity.epListDetailModel.maxProfileCount.isNullOrEmpty()) {
                    0
                } else {
                    EnterpriseDashboardActivity.userCount
                }

                val maxcount = if (EnterpriseDashboardActivity.epListDetailModel.userProfileCount.isNullOrEmpty() || EnterpriseDashboardActivity.epListDetailModel.maxProfileCount.isNullOrEmpty()) {
                    0
                } else {
                    EnterpriseDashboardActivity.maxCount
                }
                // Both tests must hold. With usercount 20 and maxcount 20 the contact email opens.
                // With 20 and 25, or with 5 and 5, the workspace-details request runs instead.
                // With both counts at 0 the second test fails, so the request path is taken.
                if (usercount >= maxcount && usercount == 20) {
                    contactUpgrade()
                } else {
                    // The current value is captured before the new request so the observer can
                    // skip it. LiveData redelivers its last value to a new observer, and without
                    // the identity check a result from an earlier tap would open the next screen
                    // at once. Removing the old observers first keeps repeated taps from stacking
                    // handlers.
                    val stale = epViewModel.getWorkspaceDetailsLiveData.value
                    epViewModel.getWorkspaceDetailsLiveData.removeObservers(this)
                    epViewModel.getWorkspaceDetails(
                        hashMapOf("MasterToken" to EnterpriseDashboardActivity.selectedMasterToken)
                    )
                    // The HUD is hidden inside the observer, so it stays up until a value other
                    // than the captured one is posted.
                    ProgressHUD.show(this)
                    epViewModel.getWorkspaceDetailsLiveData.observe(this) {
                        if (it === stale) return@observe
                        ProgressHUD.hide()
                        println(":// purchase details " + it)
                        // Only the first item is used. An empty items list hides the HUD but
                        // starts nothing.
                        if (it.details.items.size > 0) {
                            // Opens the subscription flow with the selected token, expire N, and
                            // the first item's pToken, aPId and maxProfileCount.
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
                                    .putExtra(
                                        "expire", "N"
                                    )
                                    .putExtra(
                                        "ptoken", it.details.items[0].pToken
                                    )
                                    .putExtra(
                                        "pid", it.details.items[0].aPId
                                    )
                                    .putExtra(
                                        "membercount", it.details.items[0].maxProfileCount
                                    )
                            )
                        }
                    }
                }
            }
            binding.imageBack.setOnClickListener {
                finish()
            }

            // Opens the create-organisation flow only for an OWNER role on the dashboard model, in
            // any case. Any other role gets no response to the tap.
            binding.layAcc.setOnClickListener {
                println("OrganisationRole  ==> " + EnterpriseDashboardActivity.epListDetailModel.organisationRole)
                if (EnterpriseDashboardActivity.epListDetailModel.organisationRole.equals(
                        "OWNER", true
                    )
                ) {
                    startActivity(
                        Intent(
                            this, EnterpriseGetStartActivity::class.java
                        ).putExtra("master_token", EnterpriseDashboardActivity.selectedMasterToken)
                            .putExtra("epName", EnterpriseDashboardActivity.selectedWorkspaceName)
                            .putExtra("goto", "CREATEORG")
                            .putExtra("from", "epsettings")
                    )
                }
            }
            // Opens the notification settings screen with no extras.
            binding.rlNotificationSettings.setOnClickListener {
                gotoActivity(
                    this,
                    EnterpriseNotificationSettings::class,
                )
            }

            binding.rlNotificationSettings.setOnClickListener {
                gotoActivity(
                    this,
                    EnterpriseNotificationSettings::class,
                )

            }
            // Branches on the role from the last settings response. Member or User, in any case,
            // goes to profile editing prefilled from profileDetails. Every other role, including
            // an empty one before data arrives, goes to admin settings with this screen's
            // masterToken.
            binding.rlAdminSettings.setOnClickListener {
                if (epSettingsModel.details.role.equals(
                        "Member", true
                    ) || epSettingsModel.details.role.equals("User", true)
                ) {

                    var date =
                        epSettingsModel.details.profileDetails.dateOfBirth

                    // The birth value is expected as yyyy-MM-dd HH:mm:ss and is parsed twice to
                    // split it. For example, 1990-04-07 13:05:00 gives 07-04-1990 and 13:05:00. A
                    // value that fails to parse yields empty strings instead of stopping the
                    // navigation.
                    val inputFormatter: DateFormat =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    val DateOrdinal = try {
                        SimpleDateFormat("dd-MM-yyyy", Locale.US).format(inputFormatter.parse(date))
                    } catch (e: Exception) { "" }
                    val timeFormat = try {
                        SimpleDateFormat("HH:mm:ss", Locale.US).format(inputFormatter.parse(date))
                    } catch (e: Exception) { "" }

                    // Passes every profile field plus the split date and time. IsEdit is always Y
                    // on this path.
                    gotoActivity(
                        this,
                        EnterpriseAddProfileActivity::class,
                        mapOf(
                            "IsEdit" to "Y",
                            "MasterToken" to EnterpriseDashboardActivity.selectedMasterToken,
                            "ProfileName" to epSettingsModel.details.profileDetails.profileName,
                            "Place" to epSettingsModel.details.profileDetails.place,
                            "Latitude" to epSettingsModel.details.profileDetails.latitude,
                            "Longitude" to epSettingsModel.details.profileDetails.longitude,
                            "LocationOffset" to epSettingsModel.details.profileDetails.locationOffset,
                            "DashLatitude" to epSettingsModel.details.profileDetails.dashLatitude,
                            "DashLongitude" to epSettingsModel.details.profileDetails.dashLongitude,
                            "DashLocationOffset" to epSettingsModel.details.profileDetails.dashLocationOffset,
                            "DashPlace" to epSettingsModel.details.profileDetails.dashPlace,
                            "Relationship" to epSettingsModel.details.profileDetails.enterpriseRelationship,
                            "MasterFlag" to epSettingsModel.details.profileDetails.masterFlag,
                            "ProfileId" to epSettingsModel.details.profileDetails.profileId,
                            "Gender" to epSettingsModel.details.profileDetails.gender,
                            "LocationPreference" to epSettingsModel.details.profileDetails.locationPreference,
                            "UserToken" to epSettingsModel.details.profileDetails.userToken,
                            "Date" to DateOrdinal,
                            "Time" to timeFormat
                        )
                    )
                } else {
                    gotoActivity(
                        this,
                        EnterpriseAdminSettingsActivity::class,
                        mapOf("MasterToken" to masterToken)
                    )
                }
            }

            // Uses the profile id from the last settings response, which is the default model's
            // value before the response arrives. The request starts on the tap, with no
            // confirmation step.
            binding.layLeaveEp.setOnClickListener {
                leaveWorkspace(epSettingsModel.details.profileDetails.profileId)
            }
            // The help and about links come from the settings response and open in the in-app web
            // page screen under the URL extra.
            binding.layHelp.setOnClickListener {
                gotoActivity(
                    this,
                    WebPageActivity::class,
                    mapOf("URL" to epSettingsModel.details.helpLink)
                )
            }

            binding.layAbout.setOnClickListener {
                gotoActivity(
                    this,
                    WebPageActivity::class,
                    mapOf("URL" to epSettingsModel.details.aboutLink)
                )
            }

            // Logs the privacy event and the screen view before opening the link in an external
            // viewer. A bad link or a missing handler app is caught and logged at debug level.
            binding.layoutPrivacyPolicy.setOnClickListener {
                try {
                    event("privacy")
                    CIOScreenView("privacy")
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(epSettingsModel.details.privacyLink)
                    )
                    startActivity(browserIntent)
                } catch (e: Exception) {
                    Timber.d(e)
                }

            }

            // Logs the rate event, then opens the store listing for this app's own package through
            // a market URI. If no app handles that URI, the exception is logged and nothing else
            // happens.
            binding.layoutRateonthePlayStore.setOnClickListener {
                try {
                    NativeUtils.logBranchEvent(
                        this,
                        BRANCH_STANDARD_EVENT.RATE.name
                    )
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + this.packageName)
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    Timber.d(e)
                }


            }
            /*Invite Member*/
            binding.rlInviteMember.setOnClickListener {
                // Uses the same count derivation as the Upgrade handler.
                val usercount = if (EnterpriseDashboardActivity.epListDetailModel.userProfileCount.isNullOrEmpty() || EnterpriseDashboardActivity.epListDetailModel.maxProfileCount.isNullOrEmpty()) {
                    0
                } else {
                    EnterpriseDashboardActivity.userCount
                }

                val maxcount = if (EnterpriseDashboardActivity.epListDetailModel.userProfileCount.isNullOrEmpty() || EnterpriseDashboardActivity.epListDetailModel.maxProfileCount.isNullOrEmpty()) {
                    0
                } else {
                    EnterpriseDashboardActivity.maxCount
                }


                // Three outcomes, checked in order. At the same cap as Upgrade, the contact email
                // opens. At or above the limit otherwise, a purchase-details lookup ends in the
                // limit-reached dialog. Below the limit, the first share link goes out through a
                // chooser. With both counts at 0 the second branch is taken, so an unknown count
                // is treated as full.
                if (usercount >= maxcount && usercount == 20) {
                    contactUpgrade()
                } else if (usercount >= maxcount) {

                    val map = HashMap<String, String>()
                    map["MasterToken"] = EnterpriseDashboardActivity.selectedMasterToken

                    // An exact, case-sensitive MANAGER match ends the handler before any request
                    // is made or the HUD is shown.
                    if (EnterpriseDashboardActivity.epListDetailModel.organisationRole.equals("MANAGER")) {
                        return@setOnClickListener
                    }

                    // Applies the same stale-value guard as the Upgrade handler to the same
                    // LiveData instance. A value left by an earlier Upgrade request is therefore
                    // also skipped.
                    val stale = epPViewModel.getWorkspaceDetailsLiveData.value
                    epPViewModel.getWorkspaceDetailsLiveData.removeObservers(this)
                    epPViewModel.getWorkspaceDetails(map)
                    ProgressHUD.show(this)
                    epPViewModel.getWorkspaceDetailsLiveData.observe(this) {
                        if (it === stale) return@observe
                        ProgressHUD.hide()
                        // Only the first item feeds the dialog. An empty list shows nothing once
                        // the HUD hides.
                        if (it.details.items.size > 0) {
                            showConfirmationDialog(
                                it.details.items[0].pToken,
                                it.details.items[0].aPId,
                                it.details.items[0].maxProfileCount
                            )
                        }
                    }
                } else if (EnterpriseDashboardActivity.epListDetailModel.linkDetails.size > 0) {
                    // Only the first link is shared, as plain text through a chooser.
                    val shareBody =
                        EnterpriseDashboardActivity.epListDetailModel.linkDetails[0].sharelink
                    println("share link==> $shareBody")
                    val sharingIntent = Intent()
                    sharingIntent.action = Intent.ACTION_SEND
                    sharingIntent.type = "text/plain"
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                    startActivity(Intent.createChooser(sharingIntent, "Share via"))
                }

            }

            // Opens a mail chooser with a fixed recipient and subject and an empty body. A missing
            // mail client shows a toast, and any other error is only logged.
            binding.layoutReportaProblem.setOnClickListener {
                try {
                    val TO = arrayOf("info@sampleapp.example")
                    val CC = arrayOf("")
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.data = Uri.parse("mailto:")
                    emailIntent.type = "message/rfc822"
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, TO)
                    emailIntent.putExtra(Intent.EXTRA_CC, CC)
                    emailIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        " sampleapp - Android - V4.3.9.6 Report a Problem"
                    )
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "")
                    try {
                        startActivity(Intent.createChooser(emailIntent, "Send mail..."))
                    } catch (ex: ActivityNotFoundException) {
                        toast(this, getString(R.string.str_no_email_client))
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }

            }
        } catch (e: Exception) {
            Timber.e(e)
        }

    }


    /**
     * Clears refresh before requesting, so onResume reloads again only if the flag is set after
     * this call. A response replaces the shared epSettingsModel and then updates the texts and the
     * role-based visibility. Any failure inside the observer is logged and leaves the remaining
     * views as they were.
     */
    private fun getData() {
        try {
            refresh = false
            viewModel.setListener(this)
            val map = HashMap<String, String>()
            map["MasterToken"] = masterToken
            // Every settings request carries LeaveWorkspaceSettings Y along with this screen's
            // token.
            map["LeaveWorkspaceSettings"] = "Y"
            viewModel.getSettings(map)
            viewModel.getSettingsLiveData.observe(this) {
                try {
                    epSettingsModel = it
                    println(":// settings data " + it)
                    // Both count texts get the same purchaseCount. The role branch below decides
                    // which one stays visible.
                    binding.txtWorkspaceName.text = it.details.organizationName
                    binding.txtMangerMembersCount.text = it.details.purchaseCount
                    binding.txtOwnerMemersCount.text = it.details.purchaseCount
                    println(":// getData " + EnterpriseDashboardActivity.epListDetailModel.organisationRole)

                    // Roles are matched on the response role without regard to case, and the first
                    // match wins. OWNER shows admin settings, the owner count and Upgrade, and
                    // hides the leave row. MANAGER hides Upgrade and the owner count. Any other
                    // role reaches the member layout only through the third test, which also
                    // accepts the dashboard MEMBER role or fromJoinSuccess Y. If none of these
                    // holds, every row keeps its inflated visibility.
                    if (epSettingsModel.details.role.equals("OWNER", true)) {
                        gone(binding.layLeaveEp)
                        gone(binding.viewLeaveEnterprise)
                        visible(binding.rlAdminSettings)
                        visible(binding.txtOwnerMemersCount)
                        visible(binding.txtUpgrade)

                        gone(binding.txtMangerMembersCount)
                    } else if (epSettingsModel.details.role.equals("MANAGER", true)) {
                        gone(binding.txtOwnerMemersCount)
                        gone(binding.txtUpgrade)
                        visible(binding.txtMangerMembersCount)

                        // The row ends visible when any item is "Leave Team", and is hidden at the
                        // last item only when none matches.
                        // An empty list leaves the row's visibility unchanged. This branch never
                        // makes viewLeaveEnterprise visible.
                        for (i in 0 until epSettingsModel.details.items.size) {
                            // subType is compared with exact case, unlike the role checks above.
                            if (epSettingsModel.details.items[i].subType.equals(
                                    "Leave Team"
                                )
                            ) {
                                // With several matching items, each match overwrites the text, so
                                // the title of the last one is shown.
                                visible(binding.layLeaveEp)
                                binding.tvLeaveEnterprise.text =
                                    epSettingsModel.details.items[i].title
                            } else {
                                if (i == epSettingsModel.details.items.size - 1 && epSettingsModel.details.items.none { item -> item.subType.equals("Leave Team") }) {
                                    gone(binding.layLeaveEp)
                                    gone(binding.viewLeaveEnterprise)
                                }
                            }
                        }
                    } else if (epSettingsModel.details.role.equals(
                            "USER",
                            true
                        ) || EnterpriseDashboardActivity.epListDetailModel.organisationRole.equals(
                            "MEMBER",
                            true
                        ) || fromJoinSuccess.equals("Y", true)
                    ) {
                        // Relabels the settings row as profile editing, which matches the
                        // Member/User branch of the admin-settings tap. It then hides the account,
                        // notification, subscription and invite rows together with their dividers.
                        binding.tvsettings.text = getString(R.string.str_edit_profile)
                        gone(binding.viewAccount)
                        gone(binding.rlNotificationSettings)
                        gone(binding.rlSubs)
                        gone(binding.viewSubs)
                        gone(binding.rlInviteMember)
                        gone(binding.viewInviteMembers)
                        // Follows the same leave-row rules as the MANAGER branch, including never
                        // making viewLeaveEnterprise visible on a match.
                        for (i in 0 until epSettingsModel.details.items.size) {
                            if (epSettingsModel.details.items[i].subType.equals(
                                    "Leave Team"
                                )
                            ) {
                                visible(binding.layLeaveEp)
                                binding.tvLeaveEnterprise.text =
                                    epSettingsModel.details.items[i].title
                            } else {
                                if (i == epSettingsModel.details.items.size - 1 && epSettingsModel.details.items.none { item -> item.subType.equals("Leave Team") }) {
                                    gone(binding.layLeaveEp)
                                    gone(binding.viewLeaveEnterprise)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    /**
     * Sends this screen's masterToken with the given profile id. Old observers are removed before
     * the request, so each tap leaves a single handler.
     */
    private fun leaveWorkspace(profileId: String) {
        try {
            viewModel.setListener(this)
            val map = HashMap<String, String>()
            map["MasterToken"] = masterToken
            map["ProfileId"] = profileId

            viewModel.leaveWorkspaceLiveData.removeObservers(this)
            viewModel.leaveWorkspace(map)
            // Success needs both the outer and the inner flag to be exactly Y. Then the inner
            // message is toasted and the app moves to its default screen. Any other result is left
            // to the listener callbacks, which only hide the HUD.
            viewModel.leaveWorkspaceLiveData.observe(this) {
                try {
                    if (it.successFlag.equals("Y") && it.details.successFlag.equals("Y")) {
                        toast(this, it.details.message)
                        gotoDefaultActivityNew(this)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Messages sent through the listener are dropped, and nothing is shown.
     */
    override fun onShowToast(message: String) {

    }

    /**
     * For requests made through viewModel, the listener callbacks drive the HUD. onStarted shows
     * it, and the other three callbacks hide it, ignoring any message or connectivity flag.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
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
     * Builds the mail entirely from the last settings response: recipient, subject and body. A
     * missing mail client shows a toast. Other exceptions are not caught here.
     */
    private fun contactUpgrade() {
        println("EmailSubject ==> " + epSettingsModel.details.emailSubject)
        println("EmailText ==> " + epSettingsModel.details.emailText)
        println("ContactEmail" + epSettingsModel.details.contactEmail)
        val TO = arrayOf(epSettingsModel.details.contactEmail)
        val CC = arrayOf("")

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO)
        emailIntent.putExtra(Intent.EXTRA_CC, CC)
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            epSettingsModel.details.emailSubject
        )
        emailIntent.putExtra(Intent.EXTRA_TEXT, epSettingsModel.details.emailText)
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."))
        } catch (ex: ActivityNotFoundException) {
            toast(
                this,
                getString(R.string.str_no_email_client)
            )
        }
    }

    /**
     * Shows a limit-reached dialog from a custom layout that back presses and outside taps cannot
     * close. Only the close icon or the positive button dismisses it. The positive button first
     * opens the subscription flow with instantBack Y and the given purchase values.
     */
    fun showConfirmationDialog(pToken: String, pId: String, maxProfileCount: String) {
        try {
            val factory = layoutInflater
            // Inflated with a null parent, because the view is handed to the builder rather than
            // attached to a container.
            val alertView: View = factory.inflate(R.layout.ep_cutom_simple_alert, null)
            val builder = AlertDialog.Builder(this)
            val txtTitle: TextView = alertView.findViewById(R.id.txtTitle)
            val img_close: AppCompatImageView = alertView.findViewById(R.id.img_close)
            txtTitle.text = getString(R.string.str_ep_member_reached)
            val btn_ok: TextView = alertView.findViewById(R.id.txtPositive)
            builder.setView(alertView)
            builder.setCancelable(false)
            val alert: AlertDialog = builder.create()
            alert.setCancelable(false)
            alert.setCanceledOnTouchOutside(false)
            alert.show()
            btn_ok.setOnClickListener {
                try {

                    startActivity(
                        Intent(this, EnterpriseGetStartActivity::class.java)
                            .putExtra("goto", "SUBS")
                            .putExtra("instantBack","Y")
                            .putExtra(
                                "master_token", EnterpriseDashboardActivity.selectedMasterToken
                            )
                            .putExtra(
                                "ptoken", pToken
                            )
                            .putExtra(
                                "pid", pId
                            )
                            .putExtra(
                                "membercount", maxProfileCount
                            )
                    )

                    alert.dismiss()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            img_close.setOnClickListener {
                alert.dismiss()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    /**
     * Reloads only when refresh is true. onCreate's getData has already cleared it, so the first
     * resume does not send a second request.
     */
    override fun onResume() {
        super.onResume()

        if (refresh) {
            getData()
        }
    }
}
