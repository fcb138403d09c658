/*
 * Handles the result of inserting a new profile. It hides the progress overlay, stores the
 * returned profile id on the activity, then either starts the picture upload or leaves the screen.
 * A non-null result also raises static refresh flags on several screens, adds one to the dashboard
 * user count and re-enables the submit button. A null result only leaves the screen.
 */
package com.talledor.enterprise.ui.activity

import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.home.ui.fragment.EnterpriseCommonBottomSheet
import com.talledor.enterprise.home.ui.fragment.EnterpriseMembersFragment
import com.talledor.enterprise.model.InsertProfileModel
import com.talledor.enterprise.settings.ui.activity.EnterpriseWorkspaceMembersActivity

class AddProfileInsertHandler(
    private val activity: EnterpriseAddProfileActivity
) : Function1<InsertProfileModel?, Unit> {
    override fun invoke(it: InsertProfileModel?) {
        ProgressHUD.hide()
        println(":// _insert $it")
        try {
            if (it!=null) {
                val profileId = it.details.data.profileId
                activity.profileId = profileId
                // The upload starts only when a picture was chosen and the id is non-empty.
                // Otherwise the screen is left at once.
                if (activity.thePic1 != null && profileId != null && profileId.isNotEmpty()) {
                    println("Process upload Picture")
                    activity.updateProfilePicture(true, false, profileId, activity.masterToken)
                } else {
                    activity.onBackPressed()
                }

                // These flags are set after the upload starts or the screen is left, in either
                // case.
                EnterpriseDashboardActivity.refresh = true
                EnterpriseDashboardActivity.userCount += 1
                EnterpriseCommonBottomSheet.needToClose = true
                EnterpriseMembersFragment.refresh = true
                EnterpriseWorkspaceMembersActivity.refresh = true

                activity.binding.layButton.isEnabled = true
                activity.binding.layButton.isClickable = true
            } else {
                activity.onBackPressed()
            }

        } catch (e: Exception) {
            e.printStackTrace()

        }

    }
}
