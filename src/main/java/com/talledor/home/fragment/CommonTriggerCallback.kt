/*
 * Binds a key rituals model to the common trigger card: it hides the spinner, collapses the card's
 * root layout to zero size when there are no details and otherwise makes it visible, then fills a
 * vertical, non-nested-scrolling list with the details. Any exception is logged, and the rest of
 * the binding is skipped.
 */
package com.talledor.home.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.models.Models
import com.talledor.utils.gone
import com.talledor.utils.visible
import timber.log.Timber

internal class CommonTriggerCallback(
    private val viewHolder: HomeNewFragment.DashboardAdapter.ViewHolderCommonTrigger,
    private val fragment: HomeNewFragment
) : (Models.KeyRitualsModel) -> Unit {
    override fun invoke(keyRituals: Models.KeyRitualsModel) {

        try {
            gone(viewHolder.progressBar)

            // Setting zero width and height, rather than hiding the view, keeps the card from
            // taking space. The list adapter is still set below with the empty details.
            if (keyRituals.details.details.size <= 0) {
                val layoutParams: ViewGroup.LayoutParams = viewHolder.llRootlayer.layoutParams
                layoutParams.height = 0
                layoutParams.width = 0
                viewHolder.llRootlayer.minimumHeight = 0
                viewHolder.llRootlayer.layoutParams = layoutParams
            } else {
                visible(viewHolder.llRootlayer)
            }
            viewHolder.recyvlerViewCommonTrigger.setHasFixedSize(true)
            viewHolder.recyvlerViewCommonTrigger.setNestedScrollingEnabled(false)
            viewHolder.recyvlerViewCommonTrigger.layoutManager =
                LinearLayoutManager(fragment.activity, LinearLayoutManager.VERTICAL, false)
            viewHolder.recyvlerViewCommonTrigger.adapter =
                fragment.CommonTriggerAdapter(keyRituals.details.details)

        } catch (e: Exception) {
            Timber.d(e)
        }    }
}
