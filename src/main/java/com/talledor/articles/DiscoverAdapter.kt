/*
 * Binds a vertical list of sections for the discover screen. Items of type "DISCOVER" become a
 * horizontal carousel that snaps page by page, has a page indicator, and scrolls itself every
 * three seconds. The same section also has a search field and a button that opens
 * DiscoverSearchActivity. All other items use a recent-section layout whose row is set to zero
 * height. Each bound row slides in from a direction picked by comparing its position with the last
 * bound one. Every carousel holder owns a Timer that is replaced on rebind and cancelled when the
 * holder is recycled.
 */
package com.talledor.articles

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chahinem.pageindicator.PageIndicator
import com.talledor.R
import com.talledor.discover.ui.DiscoverSearchActivity
import com.talledor.utils.hideKeyboard
import com.talledor.utils.inflate
import com.google.android.material.card.MaterialCardView
import java.util.Timer
import java.util.TimerTask
import javax.inject.Singleton
import kotlin.math.max

@Singleton
class DiscoverAdapter(
    private val activity: Activity,
    private var items: List<DiscoverModel.DetailModel.ItemModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type for "DISCOVER" rows; it differs from the default 0 returned by super for every
     * other row.
     */
    private val LAYOUT_DISCOVER = 1
    /**
     * Last bound position, used to pick the entry animation. Binding 5 after 4 (scrolling down)
     * slides up from the bottom; binding 1 after 5 slides down from the top.
     */
    private var lastPosition = -1
    /**
     * Replaces the whole list and redraws every row, since no per-item change is reported.
     */
    fun setData(items: List<DiscoverModel.DetailModel.ItemModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].type == "DISCOVER") {
            LAYOUT_DISCOVER
        } else {
            // Every non-"DISCOVER" type returns the default type, which onCreateViewHolder maps to
            // RecentViewHolder.
            super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == LAYOUT_DISCOVER) DiscoverViewHolder(inflate(parent, R.layout.item_discover))
        else RecentViewHolder(inflate(parent, R.layout.item_discover_recent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val animation: Animation =
            AnimationUtils.loadAnimation(
                activity,
                if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top
            )
        holder.itemView.startAnimation(animation)
        lastPosition = position

        val model = items[position]

        if (getItemViewType(position) == LAYOUT_DISCOVER) {
            if (holder is DiscoverViewHolder) {
                holder.tvSectionTitle.text = model.title

                // The layout manager, snap helper and inner adapter are rebuilt on every bind, so
                // a recycled holder shows the new item's details.
                holder.recyclerView.apply {
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                    val snapHelper = PagerSnapHelper()
                    // PagerSnapHelper.attachToRecyclerView throws if a fling listener is already
                    // set, which a rebound holder would still have from its earlier bind.
                    onFlingListener = null
                    snapHelper.attachToRecyclerView(this)
                    adapter = DiscoverFirstAdapter(activity, model.details)
                }
                val count = model.details.size
                holder.pageIndicator.setCount(count)
                holder.pageIndicator.attachTo(holder.recyclerView)

                // Auto-advance the carousel every 3 seconds, wrapping back to the start
                var current = 0
                // The no-argument Handler uses the binding thread's looper, the main thread, so
                // Update touches views on the UI thread even though the timer fires on its own
                // thread.
                val handler = Handler()
                val Update = Runnable {
                    if (current == count) {
                        current = 0
                    }
                    holder.recyclerView.smoothScrollToPosition(current++)
                }
                // Cancelling the holder's previous timer keeps one auto-scroll per holder when it
                // is rebound.
                holder.timer?.cancel()
                val timer = Timer()
                holder.timer = timer
                // First tick after 500 ms, then one every 3000 ms; once the activity is destroyed
                // the next tick cancels the timer instead of posting.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        if (activity.isDestroyed) timer.cancel() else handler.post(Update)
                    }
                }, 500, 3000)

                holder.editText.setOnEditorActionListener { _, actionId, _ ->
                    return@setOnEditorActionListener when (actionId) {
                        // On Done the keyboard is hidden and the search card shrinks away in a
                        // circular animation. The radius starts at the row's larger side and ends
                        // at 0, centred at the card's right and bottom values.
                        EditorInfo.IME_ACTION_DONE -> {
                            holder.editText.hideKeyboard()
                            val cx = holder.materialCardView.right
                            val cy = holder.materialCardView.bottom
                            val finalRadius =
                                max(holder.itemView.width, holder.itemView.height).toFloat()
                            val anim = ViewAnimationUtils.createCircularReveal(
                                holder.materialCardView,
                                cx,
                                cy,
                                finalRadius,
                                0f
                            )

                            anim.addListener(object : Animator.AnimatorListener {
                                override fun onAnimationEnd(animator: Animator) {
                                    holder.materialCardView.visibility =
                                        View.INVISIBLE // Hidden after animation
                                }

                                override fun onAnimationCancel(animator: Animator) {
                                }

                                override fun onAnimationRepeat(animator: Animator) {
                                }

                                override fun onAnimationStart(animator: Animator) {
                                }
                            })
                            anim.start()
                            // Returning false leaves the action unconsumed, so the editor's
                            // default Done handling still runs.
                            return@setOnEditorActionListener false
                        }
                        else -> return@setOnEditorActionListener false
                    }
                }

                holder.imageViewSearch.setOnClickListener {
                    val intent = Intent(activity, DiscoverSearchActivity::class.java)
                    activity.startActivity(intent)
                }
            }
        } else {
            if (holder is RecentViewHolder) {
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0
                )
                // A height of 0 collapses every non-"DISCOVER" row, so those rows take no space.
                holder.lay_recent.layoutParams = params
            }
        }
    }

    class DiscoverViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var materialCardView: MaterialCardView = itemView.findViewById(R.id.materialCardView)
        var editText: EditText = itemView.findViewById(R.id.editText)
        var tvSectionTitle: TextView = itemView.findViewById(R.id.tvSectionTitle)
        var imageViewSearch: ImageView = itemView.findViewById(R.id.imageViewSearch)
        var recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        var pageIndicator: PageIndicator = itemView.findViewById(R.id.pageIndicator)
        /**
         * Carousel timer owned by this holder; null until first bound and after recycling.
         */
        var timer: Timer? = null
    }

    class RecentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvSectionTitle: TextView = itemView.findViewById(R.id.tvSectionTitle)
        var lay_recent: LinearLayout = itemView.findViewById(R.id.lay_recent)
        var tvViewAll: TextView = itemView.findViewById(R.id.tvViewAll)
        var recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops an unfinished entry animation so it does not keep running on a detached view.
        holder.itemView.clearAnimation()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is DiscoverViewHolder) {
            // Stops the auto-scroll so a recycled holder's old timer does not keep scrolling a
            // carousel that is no longer on screen.
            holder.timer?.cancel()
            holder.timer = null
        }
    }
}
