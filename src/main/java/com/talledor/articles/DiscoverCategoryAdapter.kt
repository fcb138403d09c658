/*
 * Builds a vertical list in which rows whose type is "CATEGORIES" show a title, a horizontal list
 * of category cards and a page indicator, and every other row uses the recent-section layout.
 * getItemViewType picks the view type from each item's type string, onCreateViewHolder inflates
 * the matching holder, and onBindViewHolder fills it. Each bind also starts a slide animation
 * whose direction depends on lastPosition, which is shared across binds, and
 * onViewDetachedFromWindow stops that animation when a row leaves the window.
 */
package com.talledor.articles

import android.app.Activity
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chahinem.pageindicator.PageIndicator
import com.talledor.R
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.visible

import javax.inject.Singleton

@Singleton
class DiscoverCategoryAdapter(
    private val activity: Activity,
    private var items: List<DiscoverModel.DetailModel.ItemModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts at -1 so the first bind, at position 0 or later, counts as moving down the list.
     */
    private var lastPosition = -1
    private val LAYOUT_CATEGORIES = 1
    /**
     * Replaces the whole list and redraws every row; lastPosition is not reset, so later
     * animations still compare against the last position bound from the old list.
     */
    fun setData(items: List<DiscoverModel.DetailModel.ItemModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The match is exact and case-sensitive, and a null type fails it, so "categories" or
            // null gets the recent layout.
            items[position].type?.equals("CATEGORIES") == true -> LAYOUT_CATEGORIES
            else -> super.getItemViewType(position)
        }
    }

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvSectionTitle: TextView = itemView.findViewById(R.id.tvSectionTitle)
        var recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        var pageIndicator: PageIndicator = itemView.findViewById(R.id.pageIndicator)
    }

    class RecentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvSectionTitle: TextView = itemView.findViewById(R.id.tvSectionTitle)
        var lay_recent: LinearLayout = itemView.findViewById(R.id.lay_recent)
        var recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LAYOUT_CATEGORIES -> CategoryViewHolder(parent.inflate(R.layout.item_category))
            else -> RecentViewHolder(parent.inflate(R.layout.item_discover_recent))
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops a slide still running, so a view that scrolls off mid-animation is not reused
        // while it is still animating.
        holder.itemView.clearAnimation()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position after the last bound one slides up from the bottom, otherwise down from the
        // top: binding 4 then 5 uses up_from_bottom, then 3 uses down_from_top.
        val anim_slide = AnimationUtils.loadAnimation(
            activity, if (position > lastPosition) R.anim.up_from_bottom
            else R.anim.down_from_top
        )
        holder.itemView.startAnimation(anim_slide)
        lastPosition = position
        val model = items[position]
        when (getItemViewType(position)) {
            LAYOUT_CATEGORIES -> {
                if (holder is CategoryViewHolder) {
                    holder.tvSectionTitle.text = model.title
                    // A new layout manager and adapter are set on every bind, so a reused holder
                    // shows this item's details and not those of its previous row.
                    holder.recyclerView.apply {
                        setHasFixedSize(true)
                        isNestedScrollingEnabled = false
                        setItemViewCacheSize(20)
                        isDrawingCacheEnabled = true
                        drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        adapter = DiscoverCategoryInnerAdapter(activity, model.details)
                    }
                    // One indicator page per three entries, rounded down: 7 details give 2 pages
                    // and a visible indicator, while 5 give 1 and it is hidden.
                    val newPosition = (model.details.size) / 3
                    holder.pageIndicator.setCount(newPosition)
                    holder.pageIndicator.attachTo(holder.recyclerView)
                    if (newPosition > 1) holder.pageIndicator.visible() else holder.pageIndicator.gone()
                    var currentPage = 0
                    val handler = Handler()
                    val update = Runnable {
                        if (currentPage == newPosition) {
                            currentPage = 0
                        }
                        holder.recyclerView.smoothScrollToPosition(currentPage++)
                    }
                }
            }
            else -> {
                if (holder is RecentViewHolder) {
                    // Full width with zero height, so the recent section takes no vertical space.
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 0)
                    holder.lay_recent.layoutParams = params
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
