/*
 * Reacts to fetched workspace details by hiding the progress overlay and opening the get-start
 * screen at its subscription step in update mode. When the details hold at least one item, it
 * passes the first item's token, id and maximum profile count, the dashboard's selected master
 * token and an instant-back flag. With no items it passes only the master token given to this
 * handler.
 */
package com.talledor.enterprise.ui.activity

import android.content.Intent
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.getstart.ui.activity.EnterpriseGetStartActivity
import com.talledor.enterprise.home.model.EnterpriseWorkspaceDetailsModel
import timber.log.Timber

internal class ConfirmationResultHandler(
    private val activity: EnterpriseDashboardActivity,
    private val masterToken : String
) : Function1<EnterpriseWorkspaceDetailsModel, Unit> {
    override fun invoke(it: EnterpriseWorkspaceDetailsModel) {
        try {
            ProgressHUD.hide()

            // Only the first item is read, and any further items are ignored.
            if (it.details.items.size > 0){
                activity.startActivity(Intent(activity, EnterpriseGetStartActivity::class.java)
                    .putExtra("goto","SUBS")
                    .putExtra("instantBack","Y")
                    .putExtra("master_token",EnterpriseDashboardActivity.selectedMasterToken)
                    .putExtra("ptoken",it.details.items[0].pToken)
                    .putExtra("pid",it.details.items[0].aPId)
                    .putExtra("isUpdate", "Y")
                    .putExtra("membercount", it.details.items[0].maxProfileCount)
                )
                println(":// enterprise dashboard "+it.details.items[0].pToken)
                println(":// enterprise dashboard "+it.details.items[0].aPId)
                println(":// enterprise dashboard "+it.details.items[0].maxProfileCount)
                println(":// enterprise dashboard-- "+EnterpriseDashboardActivity.selectedMasterToken)

            }else{

                // The list is empty here, so no item may be indexed directly
                println(":// enterprise dashboard-1 "+it.details.items.getOrNull(0)?.pToken)
                println(":// enterprise dashboard "+it.details.items.getOrNull(0)?.aPId)
                println(":// enterprise dashboard "+it.details.items.getOrNull(0)?.maxProfileCount)
                println(":// enterprise dashboard--- "+EnterpriseDashboardActivity.selectedMasterToken)

                // This path uses the constructor's master token, not the dashboard's static
                // selected token used in the other branch. It also sends no instant-back flag.
                activity.startActivity(Intent(activity, EnterpriseGetStartActivity::class.java)
                    .putExtra("goto","SUBS")
                    .putExtra("master_token",masterToken)
                    .putExtra("isUpdate", "Y")
                )}

        } catch (e: Exception) {
            // Any failure is logged at error level, including one thrown while starting the
            // activity.
            Timber.e(e)
        }
    }
}
