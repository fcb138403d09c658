/*
 * Shows a vertical list where each outer row holds its own nested vertical RecyclerView, paged one
 * item per swipe and filled from that row's innerDetails through GetStartInnerAdapter.
 * getItemViewType maps the four known type strings to LIST_ITEM, onCreateViewHolder turns that
 * into a ListViewHolder, and onBindViewHolder sets up the nested list on it. Rows with any other
 * type get the default view type and a placeholder holder that binding leaves untouched.
 */
package com.talledor.enterprise.getstart.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.enterprise.getstart.model.EnterpriseGroupGetStartModel
import com.talledor.utils.inflate
import javax.inject.Singleton

@Singleton
class GetStartOuterAdapter (
    private val activity: Activity,
    private val models: ArrayList<EnterpriseGroupGetStartModel.DetailsModel.StartScreenModel.InnerItemsModel>? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept different from the 0 that RecyclerView.Adapter's default getItemViewType returns, so
     * known rows and other rows get separate holders.
     */
    private val LIST_ITEM = 1

    override fun getItemCount(): Int {
        // A null list reports zero rows.
        return models?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // For example, "SCREEN_TWO" gives 1, while an unknown or null type gives the default 0 and
        // leads to DummyHolder.
        return when (models?.get(position)?.type) {
            "GUIDE" -> LIST_ITEM
            "SCREEN_ONE" -> LIST_ITEM
            "SCREEN_TWO" -> LIST_ITEM
            "SCREEN_THREE" -> LIST_ITEM
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // View type 1 inflates the layout holding the nested list, and any other type falls
            // through to the placeholder layout.
            viewType == LIST_ITEM -> ListViewHolder(parent.inflate(R.layout.item_recycler_view))
            viewType == LIST_ITEM -> BottomViewHolder(parent.inflate(R.layout.item_premium_bottomsection))
            else -> DummyHolder(parent.inflate(R.layout.item_dashboard_day_info_box))
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // This is null when models is null, and then the inner adapter receives null details.
        val model = models?.get(position)
        when {
            // Only LIST_ITEM rows are set up here; placeholder rows bind nothing.
            getItemViewType(position) == LIST_ITEM -> {
                // If setup fails, for example through a failed cast, the trace is printed and the
                // row stays without a nested adapter.
                try {
                    (holder as GetStartOuterAdapter.ListViewHolder).recyclerView.setLayoutAnimation(
                        AnimationUtils.loadLayoutAnimation(
                            activity,
                            R.anim.layout_animation
                        )
                    )
                    holder.recyclerView.itemAnimator = DefaultItemAnimator()

                    val helper = PagerSnapHelper()
                    // PagerSnapHelper throws if the RecyclerView already has a fling listener. A
                    // recycled holder keeps the one from its earlier bind, so it is cleared first.
                    holder.recyclerView.onFlingListener = null
                    helper.attachToRecyclerView(holder.recyclerView)
                    // A new inner adapter is built on every bind, so a recycled row shows the data
                    // for its current position.
                    val adapter = GetStartInnerAdapter(
                        activity,
                        model?.innerDetails
                    )
                    holder.recyclerView.setHasFixedSize(true)
                    holder.recyclerView.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    holder.recyclerView.adapter = adapter
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Holds the nested list found by the id recycler_view in item_recycler_view.
     */
    inner class ListViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val recyclerView: RecyclerView = v.findViewById(R.id.recycler_view)
    }

    inner class DummyHolder(v: View) : RecyclerView.ViewHolder(v)

    inner class BottomViewHolder(v: View) : RecyclerView.ViewHolder(v) {
         val recyclerView: RecyclerView = v.findViewById(R.id.recyclerView)
    }

}
