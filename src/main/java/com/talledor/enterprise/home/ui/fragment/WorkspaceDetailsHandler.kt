/*
 * Handles a loaded EnterpriseWorkspaceDetailsModel and hides ProgressHUD whatever the result. When
 * items exist and the dashboard's organisationRole is not exactly "MANAGER", it asks the fragment
 * for a confirmation dialog using the first item's pToken, aPId and maxProfileCount. An empty
 * items list only hides the progress indicator.
 */
package com.talledor.enterprise.home.ui.fragment

import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.home.model.EnterpriseWorkspaceDetailsModel
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity

class WorkspaceDetailsHandler(private val fragment: EnterpriseMembersFragment) :
    (EnterpriseWorkspaceDetailsModel) -> Unit {
    override fun invoke(value: EnterpriseWorkspaceDetailsModel) {
        ProgressHUD.hide()
        if (value.details.items.isNotEmpty()) {

            if (EnterpriseDashboardActivity.epListDetailModel.organisationRole == "MANAGER") {
                println("://  member is manager do nothing ")
            } else {
                fragment.showConfirmationDialog(
                    value.details.items[0].pToken,
                    value.details.items[0].aPId,
                    value.details.items[0].maxProfileCount
                )
            }

        }

    }
}
