/*
 * Binds a key rituals model to the key rituals section card: it hides the spinner, then sizes the
 * root layout either to zero or to wrap-content height and full width, depending on whether
 * details exist. It then fills a vertical list with the details. Failures are logged and skip the
 * rest of the binding.
 */
package com.talledor.home.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.models.Models
import com.talledor.utils.gone
import com.talledor.utils.visible
import timber.log.Timber

internal class KeyRitualsSectionCallback(
    private val viewHolder: HomeNewFragment.DashboardAdapter.ViewHolderKeyRitualsSection,
    private val fragment: HomeNewFragment
) : (Models.KeyRitualsModel) -> Unit {
    override fun invoke(keyRituals: Models.KeyRitualsModel) {
        try {
            gone(viewHolder.progressBar)

            if (keyRituals.details.details.size <= 0) {
                val layoutParams: ViewGroup.LayoutParams = viewHolder.llRootLayer.layoutParams
                layoutParams.height = 0
                layoutParams.width = 0
                viewHolder.llRootLayer.minimumHeight = 0
                viewHolder.llRootLayer.layoutParams = layoutParams
                viewHolder.llRootLayer.minimumHeight = 1
            } else {
                // Restoring the layout size undoes an earlier zero-size collapse from the branch
                // above, so a holder first bound with empty details shows again once details
                // arrive.
                val layoutParams: ViewGroup.LayoutParams = viewHolder.llRootLayer.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                viewHolder.llRootLayer.layoutParams = layoutParams
                visible(viewHolder.recyvlerViewKeyRituals)
                visible(viewHolder.llRootLayer)
            }
            viewHolder.recyvlerViewKeyRituals.setHasFixedSize(true)
            viewHolder.recyvlerViewKeyRituals.setNestedScrollingEnabled(false)
            viewHolder.recyvlerViewKeyRituals.layoutManager =
                LinearLayoutManager(fragment.activity, LinearLayoutManager.VERTICAL, false)
            viewHolder.recyvlerViewKeyRituals.adapter =
                fragment.KeyRitualsAdapter(keyRituals.details.details)
        } catch (e: Exception) {
            Timber.d(e)
        }    }
}
