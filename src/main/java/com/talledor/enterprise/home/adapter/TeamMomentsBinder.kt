/*
 * Builds the team current moments cards inside a moments view holder's container. The container is
 * cleared once, then one card is appended for each item in the team moments section, so several
 * such items stack in order. Each card has a title, a vertical list of inner items, a see-all link
 * that hands the adapter's date to the dashboard activity, and a header and info icon that open
 * the moments info sheet.
 */
package com.talledor.enterprise.home.adapter

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.enterprise.common.EnterpriseModuleInfoSheet
import com.talledor.enterprise.model.EnterpriseMomentsModel
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.utils.L
import com.talledor.utils.gone
import com.talledor.utils.inflate

internal class TeamMomentsBinder(
    private val viewHolder: EnterpriseDetailsAdapter.CurrentMomentsViewHolder,
    private val adapter: EnterpriseDetailsAdapter
) : (EnterpriseMomentsModel) -> Unit {
    override fun invoke(model: EnterpriseMomentsModel) {
        // Clearing before the loop lets a rebind replace earlier cards instead of adding
        // duplicates.
        viewHolder.llContainer.removeAllViews()
        for (i in model.details.items) {
            if (i.section == "ENTERPRISE_TEAM_CURRENT_MOMENTS") {
                L.m("ENTERPRISE_TEAM_CURRENT_MOMENTS", "2")
                val momentsHolder = viewHolder.llContainer.inflate(R.layout.item_enterprise_chandrastama)
                val  txtTitle: TextView = momentsHolder.findViewById(R.id.txtTitle)
                val imgMomentsInfo=momentsHolder.findViewById<AppCompatImageView>(R.id.imgMomentsInfo)
                val rlHeaderLayer=momentsHolder.findViewById<RelativeLayout>(R.id.rlHeaderLayer)
                val txtSeeAll=momentsHolder.findViewById<AppCompatTextView>(R.id.txtSeeAll)
                val view_divider=momentsHolder.findViewById<View>(R.id.view_divider)
                txtSeeAll.setOnClickListener {
                    // The is-check smart-casts the activity so momentsSelectTa can be called; in
                    // any other activity the tap does nothing.
                    if (adapter.activity is EnterpriseDashboardActivity)
                        adapter.activity.momentsSelectTa("MOMENTS", adapter.date)
                }
                view_divider.gone()
                val recycler: RecyclerView = momentsHolder.findViewById(R.id.recycler_view)
                txtTitle.text = i.title
                // The header row and the info icon open the same sheet with Type set to MOMENTS,
                // so tapping either one gives the same result.
                rlHeaderLayer.setOnClickListener {
                    val args = Bundle()
                    args.putString("Type", "MOMENTS")
                    val bottomSheet = EnterpriseModuleInfoSheet()
                    bottomSheet.arguments = args
                    // The sheet is shown on the activity's fragment manager, so it belongs to the
                    // activity rather than to this row.
                    bottomSheet.show(
                        adapter.activity.supportFragmentManager, bottomSheet.tag
                    )
                }
                imgMomentsInfo.setOnClickListener {
                    val args = Bundle()
                    args.putString("Type", "MOMENTS")
                    val bottomSheet = EnterpriseModuleInfoSheet()
                    bottomSheet.arguments = args
                    bottomSheet.show(
                        adapter.activity.supportFragmentManager, bottomSheet.tag
                    )
                }
                recycler.setHasFixedSize(true)
                recycler.isNestedScrollingEnabled = false
                recycler.layoutManager = LinearLayoutManager(adapter.context, RecyclerView.VERTICAL, false)
                println(":// EnterpriseMomentsListAdapter before called ${i.innerItems.size}")
                // Unlike the silence binder, this list adapter is also given the section name.
                val adapterList = EnterpriseMomentsListAdapter(i.innerItems,i.section)
                recycler.adapter = adapterList
                recycler.adapter?.notifyDataSetChanged()
                // Cards are added in the order of model.details.items, after their click listeners
                // and list are set up.
                viewHolder.llContainer.addView(momentsHolder)
            }
        }
    }
}
