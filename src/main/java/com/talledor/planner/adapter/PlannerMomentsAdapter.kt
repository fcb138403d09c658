/*
 * Shows one row per timing detail, titled with its category, and each row holds a nested vertical
 * list that is set up when the row is bound.
 */
package com.talledor.planner.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.planner.model.TimingModel
import com.talledor.utils.inflate

import javax.inject.Singleton

@Singleton
class PlannerMomentsAdapter(
        val items: List<TimingModel.DetailsModel.Item.Detail>

) : RecyclerView.Adapter<PlannerMomentsAdapter.ViewHolder>() {

    /**
     * This is captured from the parent when holders are created and used to build each nested
     * list's layout manager.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_dashboard_moments_inneritem))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items[position]

        holder.tvTitle.text = item.category

        // A fixed size lets the inner list skip re-measuring itself, and turning off nested
        // scrolling leaves scroll gestures to the outer list; a new LinearLayoutManager is
        // assigned on each bind.
        holder.recyclerView_Moments.setHasFixedSize(true)
        holder.recyclerView_Moments.isNestedScrollingEnabled = false
        holder.recyclerView_Moments.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(
            itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val tvTitle = itemView.findViewById(R.id.tvTitle) as TextView
        val recyclerView_Moments = itemView.findViewById(R.id.recyclerView_Moments) as RecyclerView
    }
}
