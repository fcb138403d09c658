/*
 * Serves as a callback function for an enterprise workspace details result: it hides the progress
 * HUD and opens EnterpriseGetStartActivity with "goto" set to "SUBS" and "isUpdate" set to "Y".
 * The other extras depend on whether the result lists any workspace items. If it does, the first
 * item supplies the profile token, id and member count. If it does not, only the token given to
 * the constructor is passed.
 */
package com.talledor.home

import android.content.Intent
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.getstart.ui.activity.EnterpriseGetStartActivity
import com.talledor.enterprise.home.model.EnterpriseWorkspaceDetailsModel
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import timber.log.Timber

/**
 * Handles the enterprise workspace details result and opens the enterprise get-start screen
 */
class EnterpriseWorkspaceHandler(
    private val activity: DashboardNewActivity,
    private val masterToken: String
) : (EnterpriseWorkspaceDetailsModel) -> Unit {

    override fun invoke(result: EnterpriseWorkspaceDetailsModel) {
        try {
            ProgressHUD.hide()
            if (result.details.items.size > 0) {
                // On this branch the master token comes from the static
                // EnterpriseDashboardActivity.selectedMasterToken, not from the constructor's
                // masterToken. Only the first item is read, and "instantBack" set to "Y" is added
                // only here.
                activity.startActivity(
                    Intent(activity, EnterpriseGetStartActivity::class.java)
                        .putExtra("goto", "SUBS")
                        .putExtra("instantBack", "Y")
                        .putExtra("master_token", EnterpriseDashboardActivity.selectedMasterToken)
                        .putExtra("ptoken", result.details.items[0].pToken)
                        .putExtra("pid", result.details.items[0].aPId)
                        .putExtra("isUpdate", "Y")
                        .putExtra("membercount", result.details.items[0].maxProfileCount)

                )
                println(":// enterprise dashboard ep " + result.details.items[0].pToken)
                println(":// enterprise dashboard " + result.details.items[0].aPId)
                println(":// enterprise dashboard " + result.details.items[0].maxProfileCount)
                println(":// enterprise dashboard-- " + EnterpriseDashboardActivity.selectedMasterToken)
            } else {
                // getOrNull is used because the item list is empty on this branch, so each printed
                // item value is null.
                println(":// enterprise dashboard ep-1 " + result.details.items.getOrNull(0)?.pToken)
                println(":// enterprise dashboard " + result.details.items.getOrNull(0)?.aPId)
                println(":// enterprise dashboard " + result.details.items.getOrNull(0)?.maxProfileCount)
                println(":// enterprise dashboard--- " + EnterpriseDashboardActivity.selectedMasterToken)
                activity.startActivity(
                    Intent(activity, EnterpriseGetStartActivity::class.java)
                        .putExtra("goto", "SUBS")
                        .putExtra("master_token", masterToken)
                        .putExtra("isUpdate", "Y")
                )
            }
        } catch (ex: Exception) {
            // Any exception raised while handling the result is logged at error level and is not
            // passed back to the caller.
            Timber.e(ex)
        }
    }
}
