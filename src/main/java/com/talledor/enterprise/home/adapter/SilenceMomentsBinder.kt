/*
 * Fills a moments view holder's container with a titled card for the current silence moments
 * section, each card holding a vertical list of that section's inner items. Items in other
 * sections are skipped.
 */
package com.talledor.enterprise.home.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.enterprise.model.EnterpriseMomentsModel
import com.talledor.utils.L
import com.talledor.utils.gone
import com.talledor.utils.inflate

internal class SilenceMomentsBinder(
    private val viewHolder: EnterpriseDetailsAdapter.CurrentMomentsViewHolder,
    private val adapter: EnterpriseDetailsAdapter
) : (EnterpriseMomentsModel) -> Unit {
    override fun invoke(model: EnterpriseMomentsModel) {
        for(i in model.details.items){
            if(i.section =="ENTERPRISE_CURRENT_SILENCE_MOMENTS"){
                L.m("ENTERPRISE_CURRENT_SILENCE_MOMENTS", "2")
                // The card reuses the team moments layout, but its divider is hidden and no header
                // or see-all actions are wired.
                val silenceeHolder = viewHolder.llContainer.inflate(R.layout.item_enterprise_chandrastama)
                val txtTitle: TextView = silenceeHolder.findViewById(R.id.txtTitle)
                val view_divider = silenceeHolder.findViewById<View>(R.id.view_divider)
                view_divider.gone()
                val recycler : RecyclerView = silenceeHolder.findViewById(R.id.recycler_view)
                txtTitle.text = i.title
                // Nested scrolling is off so the inner list scrolls with the outer list instead of
                // on its own.
                recycler.setHasFixedSize(true)
                recycler.isNestedScrollingEnabled = false
                recycler.layoutManager = LinearLayoutManager(adapter.context,RecyclerView.VERTICAL,false)
                recycler.adapter = EnterpriseMomentsListAdapter(i.innerItems)
                // The container is cleared on each match, so if several items share this section
                // only the last one's card remains.
                viewHolder.llContainer.removeAllViews()
                viewHolder.llContainer.addView(silenceeHolder)
            }
        }
    }
}
