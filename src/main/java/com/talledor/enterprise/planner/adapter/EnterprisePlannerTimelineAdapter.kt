/*
 * Shows the timeline's moments, one item_enterprise_today_moments row per entry, each with a time
 * span, title, image and an optional nested list of peak-performance profiles. onBindViewHolder
 * first resets both backgrounds to the plain list-item drawable. The moment type then chooses the
 * title colour and, for Supreme, a golden highlight. When the entry has profiles, a new
 * EnterprisePlannerSupremeListAdapter with a vertical LinearLayoutManager is attached to the row's
 * inner RecyclerView; otherwise that list is hidden.
 */
package com.talledor.enterprise.planner.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.enterprise.home.model.EnterprisePlannerTimelineModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.NativeUtils
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.loadCircleCache
import com.talledor.utils.visible

import java.net.URL

import javax.inject.Singleton

@Singleton
class EnterprisePlannerTimelineAdapter(val items: ArrayList<EnterprisePlannerTimelineModel.DetailsModel.Item>,val section:String="") : RecyclerView.Adapter<EnterprisePlannerTimelineAdapter.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder, which runs for each holder before it is bound, so
     * onBindViewHolder can use it for colours and the layout manager.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_enterprise_today_moments))
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            val mData = items.get(position)
            println("${"://"} EnterpriseMomentsListAdapter called $section")
            // The reset must come first because only the Supreme branch below changes these
            // backgrounds. Without it, a recycled Supreme row would keep its highlight.
            holder.flRootlayer.setBackgroundResource(R.drawable.ep_listitem_bg)
            holder.rvSupremeMemberList.setBackgroundResource(R.drawable.ep_listitem_bg)
            // Start and end are joined by one space. For example, startTime 09:00 and endTime
            // 10:00 show as "09:00 10:00".
            holder.tv_moment_duration.text = "${mData.startTime} ${mData.endTime}"
            holder.tv_moment_tile.text = mData.title
            // The type comparison is case-sensitive, and other types get the layout's default title colour.
            if (mData.type == "Silence") {
                holder.tv_moment_tile.setTextColor(ContextCompat.getColor(context, R.color.ep_silence1))
            } else if (mData.type == "Productivity") {
                holder.tv_moment_tile.setTextColor(ContextCompat.getColor(context, R.color.ep_productive1))
            } else if (mData.type == "Golden") {
                holder.tv_moment_tile.setTextColor(ContextCompat.getColor(context, R.color.ep_golden1))
            } else if (mData.type == "Supreme") {
                holder.tv_moment_tile.setTextColor(ContextCompat.getColor(context, R.color.ep_supreme))
                holder.flRootlayer.setBackgroundResource(R.drawable.ep_listitem_golden_highlight)
                holder.rvSupremeMemberList.setBackgroundResource(R.drawable.ep_listitem_golden_highlight)
            } else {
                holder.tv_moment_tile.setTextColor(holder.defaultTitleColors)
            }
            if (!mData.imagePath.isNullOrEmpty()) {
                // Every non-empty imagePath is passed to gets3Imageurl as its path and query,
                // whatever its host. A value URL cannot parse throws, and the catch then skips the
                // rest of this bind, including the profile list.
                var imagePath = CreatePreSignedUrl.gets3Imageurl(URL(mData.imagePath.toString()).file)
                holder.imgProfile.loadCircleCache(imagePath)
            } else {
                holder.imgProfile.setImageResource(NativeUtils.randomLightCircleImage())
            }
            if (mData.peakPerfomamceProfile.size > 0) {
                holder.rvSupremeMemberList.run { visible() }
                holder.rvSupremeMemberList.setHasFixedSize(true)
                holder.rvSupremeMemberList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // A new adapter is built on each bind, so the nested list shows this entry's
                // profiles rather than those of a recycled row.
                holder.rvSupremeMemberList.adapter = EnterprisePlannerSupremeListAdapter(mData.peakPerfomamceProfile)
            } else {
                holder.rvSupremeMemberList.run { gone() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun getItemCount(): Int {
        return items.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgProfile: AppCompatImageView = itemView.findViewById(R.id.imgProfile)
        val tv_moment_tile: AppCompatTextView = itemView.findViewById(R.id.tv_moment_tile)
        /**
         * Captured when the holder is created, before any bind recolours the title, so the
         * fallback branch restores the layout's own colour.
         */
        val defaultTitleColors = tv_moment_tile.textColors
        val rvSupremeMemberList: RecyclerView = itemView.findViewById(R.id.rvSupremeMemberList)
        val llSupremeMemberList: LinearLayoutCompat = itemView.findViewById(R.id.llSupremeMemberList)
        val tv_moment_duration: AppCompatTextView = itemView.findViewById(R.id.tv_moment_duration)
        val flRootlayer: RelativeLayout = itemView.findViewById(R.id.flRootlayer)
    }
}
