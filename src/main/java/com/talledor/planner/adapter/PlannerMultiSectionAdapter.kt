/*
 * Builds the planner's scrolling list of sections, picking a layout per section from each item's
 * type string and filling it with nested lists, titles and click handlers. getItemViewType turns
 * the type into a number, onCreateViewHolder inflates the matching holder and keeps the parent's
 * context, and onBindViewHolder fills it using that context. Clicks and data requests go out
 * through the listener as page keys, and the good-day section gets its rows from an observer on
 * the view model's LiveData. A per-holder view tag and an adapter-wide flag keep the good-day
 * setup and its request from being repeated.
 */
package com.talledor.planner.adapter

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.chahinem.pageindicator.PageIndicator
import com.talledor.R
import com.talledor.bottomsheets.InfoBottomDetail
import com.talledor.planner.listener.PlannerItemClickListener
import com.talledor.planner.model.TimingModel
import com.talledor.planner.viewmodel.PlannerViewModel
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.visible

import timber.log.Timber

/**
 * Shows one row per entry of sectionList. The list is only read here and is never swapped, so the
 * row count stays fixed for the adapter's life.
 */
class PlannerMultiSectionAdapter(
    private val activity: FragmentActivity,
    private var sectionList: List<TimingModel.DetailsModel.Item>,
    val listener: PlannerItemClickListener,
    val viewModel: PlannerViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type numbers that getItemViewType returns and onCreateViewHolder and onBindViewHolder
     * switch on.
     */
    private val MOMENTS = 1
    private val TODAY_AT_A_GLANCE = 2
    private val TIMELINE_CHART = 3
    private val GOOD_DAY_FOR = 4
    private val TIMELINE = 4
    /**
     * Set from the parent in onCreateViewHolder. Binding code uses it for layout managers, which
     * works because RecyclerView always creates a holder before binding it.
     */
    lateinit var context: Context
    var textColor = ""
    /**
     * Shared by the whole adapter rather than stored per holder, so the good-day page request goes
     * out at most once even if several holders bind that section.
     */
    private var isGoodDayLoaded =
        false;  // variable added to ensure add data once to good day section


    override fun getItemViewType(position: Int): Int {
        // Unknown type strings fall back to the base adapter's view type, which matches none of
        // the constants above. onCreateViewHolder then gives those rows a DummyHolder.
        return when (sectionList[position].type) {
            "MOMENTS" -> MOMENTS
            "TODAY_AT_A_GLANCE" -> TODAY_AT_A_GLANCE
            "GOOD_DAY_FOR_DAY" -> GOOD_DAY_FOR
            "TIMELINE_CHART" -> TIMELINE_CHART
            else -> super.getItemViewType(position)
        }
    }

    /**
     * CASE-1 :MOMENTS
     */
    class MomentsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looks up every view once when the holder is built, so binds that reuse the holder skip
         * findViewById. The inner moments list and the count grid are both filled in
         * onBindViewHolder.
         */
        val imageSampleData: ImageView = itemView.findViewById(R.id.imageSampleData)
        val imageInfo: ImageView = itemView.findViewById(R.id.imageInfo)
        val txtMomentTitle: TextView = itemView.findViewById(R.id.txtMomentTitle)
        val progressBar: ProgressBar = itemView.findViewById(R.id.ProgressBar)
        val cardViewReminder: RelativeLayout = itemView.findViewById(R.id.cardViewReminder)
        val tvNotificationTitle: TextView = itemView.findViewById(R.id.tvNotificationTitle)
        val txtNotification: TextView = itemView.findViewById(R.id.txtNotification)
        val recyclerViewMomentsInner: RecyclerView =
            itemView.findViewById(R.id.recyclerViewMomentsInner)

        val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        val tvReadMore: TextView = itemView.findViewById(R.id.tvReadMore)
        val llMoments: LinearLayout = itemView.findViewById(R.id.llMoments)
        val llRootMoments: LinearLayout = itemView.findViewById(R.id.llRootMoments)
        val llCountLayer: LinearLayout = itemView.findViewById(R.id.llCountLayer)
        val txtMomentsCount: TextView = itemView.findViewById(R.id.txtMomentsCount)
        val txtShowAllMoments: TextView = itemView.findViewById(R.id.txtShowAllMoments)
        val recyclerCount: RecyclerView = itemView.findViewById(R.id.recyclerCount)

    }


    /**
     * CASE-2 :TODAY_AT_A_GLANCE
     */
    class TodayGlanceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The horizontal list and its page indicator are set up together in onBindViewHolder,
         * which also attaches a snap helper and scroll listeners.
         */
        var recycler_today_glance: RecyclerView = itemView.findViewById(R.id.recycler_today_glance)
        var pageIndicator: PageIndicator = itemView.findViewById(R.id.pageIndicator)
        val txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        val imageInfo: ImageView = itemView.findViewById(R.id.imageInfo)
        val llTitleLayer: LinearLayoutCompat = itemView.findViewById(R.id.llTitleLayer)
    }

    /**
     * CASE-3 :TIMELINE_CHART
     */
    class TimelineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * txtTitle gets the section title, and a tap anywhere on llTopLayer opens the chart page.
         */
        var txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        var llTopLayer: RelativeLayout = itemView.findViewById(R.id.llTopLayer)
    }

    /**
     *  CASE-4 :GOOD_DAY_FOR_DAY
     */
    class DayForVeiwHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The progress bar shows until the view model's good-day data arrives. The moments
         * container is then collapsed or restored depending on whether any rows came back.
         */
        var tvMomentTitle: TextView = itemView.findViewById(R.id.tvMomentTitle)
        var recylerView: RecyclerView = itemView.findViewById(R.id.recylerView)
        var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        var moments: LinearLayout = itemView.findViewById(R.id.moments)


    }


    override fun getItemCount(): Int {
        return sectionList.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        context = parent.context

        // Each known view type inflates its own layout. Anything else gets a plain text layout
        // held by DummyHolder, which is never bound with data.
        return when (viewType) {
            MOMENTS -> MomentsViewHolder(parent.inflate(R.layout.planner_item_moments_item_new))
            TODAY_AT_A_GLANCE -> TodayGlanceViewHolder(parent.inflate(R.layout.item_dashboard_today_glance_new))
            TIMELINE_CHART -> TimelineViewHolder(parent.inflate(R.layout.item_planner_timeline))
            GOOD_DAY_FOR -> DayForVeiwHolder(parent.inflate(R.layout.item_planner_day_for))
            else -> DummyHolder(parent.inflate(R.layout.item_bc_text))
        }


    }

    /**
     * Placeholder holder for rows whose type string matched no known section.
     */
    class DummyHolder(v: View) : RecyclerView.ViewHolder(v)

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        /**
         * Stops any animation still running on the row's view once it leaves the window, so a
         * recycled view does not come back mid-animation.
         */
        holder.itemView.clearAnimation()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {
            MOMENTS -> {
                // Wrapped in run so that the return inside ends onBindViewHolder straight after
                // this section is bound.
                run {

                    val momentsViewHolder: MomentsViewHolder? = holder as MomentsViewHolder?
                    val item: TimingModel.DetailsModel.Item = sectionList[position]
                    val itemDetailsModel: TimingModel.DetailsModel.Item = item
                    momentsViewHolder!!.txtMomentTitle.setText(itemDetailsModel.headerTitle)
                    momentsViewHolder.imageInfo.setOnClickListener {
                        // The two taps send different page keys, MOMENTS_INFO for the info icon
                        // and MOMENTS for the show-all link.
                        listener.goToPage("MOMENTS_INFO")
                    }
                    momentsViewHolder.txtShowAllMoments.setOnClickListener {
                        listener.goToPage("MOMENTS")
                    }


                    // The inner list is only built when the section has details. It is vertical
                    // with nested scrolling off, so it sizes inside the outer list instead of
                    // scrolling on its own.
                    if (item.details.size > 0) {
                        momentsViewHolder.recyclerViewMomentsInner.setHasFixedSize(true)
                        momentsViewHolder.recyclerViewMomentsInner.isNestedScrollingEnabled = false
                        momentsViewHolder.recyclerViewMomentsInner.setLayoutManager(
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                        )
                        // The inner adapter also receives the section's notificationText along
                        // with its details and the click listener.
                        momentsViewHolder.recyclerViewMomentsInner.setAdapter(
                            PlannerMomentsInnerAdapter(
                                activity,
                                item.details,
                                listener,
                                itemDetailsModel.notificationText
                            )
                        )
                        println(":// item.Details " + item.details.size)

                    }


                    try {
                        // Wraps the button text in u tags and parses it with Html.fromHtml, so the
                        // link shows underlined.
                        momentsViewHolder.txtShowAllMoments.setText(
                            Html.fromHtml(
                                "<u>" + itemDetailsModel.buttonText + "</u>"
                            )
                        )
                        // Only the first dayInfoDetails entry is used. Its title fills the count
                        // label and its innerDetails fill a grid three cells wide, so seven
                        // entries make three rows of 3, 3 and 1. With no entries the whole count
                        // layer is hidden.
                        if (!item.dayInfoDetails.isEmpty()) {
                            visible(momentsViewHolder.llCountLayer)
                            momentsViewHolder.txtMomentsCount.setText(item.dayInfoDetails[0].title)

                            momentsViewHolder.recyclerCount.setHasFixedSize(true)
                            momentsViewHolder.recyclerCount.isNestedScrollingEnabled = false
                            momentsViewHolder.recyclerCount.setLayoutManager(
                                GridLayoutManager(
                                    activity,
                                    3
                                )
                            )
                            momentsViewHolder.recyclerCount.setAdapter(
                                NotifConuntAdapter(
                                    item.dayInfoDetails[0].innerDetails
                                )
                            )
                        } else {
                            gone(momentsViewHolder.llCountLayer)
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while filling the link text or the count layer is
                        // logged, and the rest of the bind still goes ahead.
                        Timber.e(e)
                    }

                    return
                }
            }
            TIMELINE_CHART -> {
                run {
                    val timelineViewHolder: TimelineViewHolder? = holder as TimelineViewHolder?
                    val item: TimingModel.DetailsModel.Item? =
                        sectionList[position]
                    timelineViewHolder!!.txtTitle.setText(item!!.title)

                    // Every tap on the timeline header asks the listener for the chart page.
                    timelineViewHolder.llTopLayer.setOnClickListener(View.OnClickListener {
                        listener.goToPage("CHART")
                    })
                }
            }
            TODAY_AT_A_GLANCE -> {
                run {
                    val viewHolder: TodayGlanceViewHolder? = holder as TodayGlanceViewHolder?
                    val item: TimingModel.DetailsModel.Item = sectionList[position]

                    // An empty or null title hides the whole title layer. A present title shows
                    // both the layer and the text view.
                    if (!item.title.isNullOrEmpty()) {
                        visible(viewHolder!!.llTitleLayer)
                        visible(viewHolder.txtTitle)
                        viewHolder.txtTitle.setText(item.title)
                    } else {
                        gone(viewHolder!!.llTitleLayer)
                    }

                    // The info icon is shown only when displayExplanationFlag is Y, compared
                    // without regard to case.
                    if (item.displayExplanationFlag.equals("Y", true)) {
                        visible(viewHolder.imageInfo)
                    } else {
                        gone(viewHolder.imageInfo)
                    }

                    if (item.displayExplanationFlag.equals("Y", true)) {
                        visible(viewHolder.imageInfo)
                    } else {
                        gone(viewHolder.imageInfo)
                    }

                    viewHolder.imageInfo.setOnClickListener {
                        // Opens the explanation sheet with Type set to TODAY_AT_A_GLANCE, so the
                        // sheet knows which section asked for it.
                        val bundle = Bundle()
                        bundle.putString("Type", "TODAY_AT_A_GLANCE")
                        val detail = InfoBottomDetail()
                        detail.arguments = bundle
                        detail.show(activity.supportFragmentManager, detail.tag)
                    }

                    viewHolder.recycler_today_glance.setHasFixedSize(true)

                    val manager = LinearLayoutManager(
                        context,
                        RecyclerView.HORIZONTAL, false
                    )
                    viewHolder.recycler_today_glance.layoutManager = manager

                    viewHolder.recycler_today_glance.adapter = PlannerTodayAtGlanceAdapter(
                        item.details
                    )

                    // Clears scroll listeners left by an earlier bind of a recycled holder, so the
                    // page indicator and the two listeners below are attached only once per bind.
                    viewHolder.recycler_today_glance.clearOnScrollListeners()
                    viewHolder.pageIndicator.setCount(item.details.size)
                    viewHolder.pageIndicator.attachTo(viewHolder.recycler_today_glance)
                    // LinearSnapHelper.attachToRecyclerView throws if the list already has a fling
                    // listener, and a recycled list may still hold one from its previous snap
                    // helper, so it is cleared first.
                    viewHolder.recycler_today_glance.onFlingListener = null
                    LinearSnapHelper().attachToRecyclerView(viewHolder.recycler_today_glance)
                    // Shared by the two listeners below. onScrolled writes the last fully visible
                    // index and the idle callback reads it. It starts at 0, so sizing before any
                    // scroll uses the first item.
                    var lastCompleteVisibleItem = 0
                    // Resize the pager to fit the title of the item that scrolling settled on
                    viewHolder.recycler_today_glance.addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        // When scrolling comes to rest, the list's minimum height is set from the
                        // title length of the last fully visible card plus 30. For example, a
                        // 150-character title gives the 265 size from setHeight, plus 30.
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            try {
                                super.onScrollStateChanged(recyclerView, newState)
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    val glanceHeight =
                                        setHeight(item.details[lastCompleteVisibleItem].title.length)
                                    viewHolder.recycler_today_glance.setMinimumHeight(glanceHeight + 30)
                                }
                            } catch (e: Exception) {
                                // Any exception here is logged instead of thrown, and the list
                                // keeps its previous minimum height.
                                Timber.e(e)

                            }
                        }
                    })
                    viewHolder.recycler_today_glance.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                                try {
                                    super.onScrolled(view, dx, dy)

                                    // Tracked on every scroll step so the value is current once
                                    // scrolling goes idle.
                                    lastCompleteVisibleItem = manager.findLastCompletelyVisibleItemPosition()
                                } catch (e: Exception) {
                                    Timber.e(e)
                                }
                            }
                        })
                    return
                }
            }

            GOOD_DAY_FOR -> {
                run {

                    // A tag on the holder's view marks it as set up, so this block runs once per
                    // holder. Later binds of the same holder leave it as it is.
                    if (holder.itemView.getTag(R.id.moments) == null) {

                        // Sets the tag before anything else so the setup below runs only once for
                        // this holder, as the comment above describes.
                        holder.itemView.setTag(R.id.moments, true)
                        val dayForHolder: DayForVeiwHolder? = holder as DayForVeiwHolder
                        val item = sectionList[position]

                        dayForHolder!!.tvMomentTitle.setText(item.title)
                        println(":// GOOD_DAY_FOR " + item.details)

                        visible(dayForHolder.progressBar)
                        // Kept before the observer can change it, so that a collapsed container
                        // can later be given back its height from the layout.
                        val momentsHeight = dayForHolder.moments.layoutParams.height

                        // Tied to the activity's lifecycle, not the holder's. Every value the view
                        // model posts, including one it already holds when this registers, hides
                        // the progress bar and builds a fresh GoodDayAdapter with the listener.
                        viewModel.goodDayForLiveData.observe(activity, Observer {
                            gone(dayForHolder.progressBar)
                            println(":// GOOD_DAY_FOR goodday details data " + it.details.items.size)

                            dayForHolder.recylerView.setHasFixedSize(true)
                            dayForHolder.recylerView.isNestedScrollingEnabled = false
                            dayForHolder.recylerView.setLayoutManager(
                                LinearLayoutManager(
                                    context,
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )
                            )
                            dayForHolder.recylerView.setAdapter(GoodDayAdapter(it.details.items, listener))

                            // With no rows, the container is hidden and its height set to 0 so it
                            // takes no space. With rows, the saved layout height is put back
                            // before it is shown again.
                            if (it.details.items.isNullOrEmpty()) {
                                gone(dayForHolder.moments)
                                dayForHolder.moments.layoutParams.height = 0


                            } else {
                                dayForHolder.moments.layoutParams.height = momentsHeight
                                visible(dayForHolder.moments)
                            }


                        })

                        // Runs only on the first bind of the section, right after the observer is registered.
                        if (!isGoodDayLoaded) {
                            isGoodDayLoaded = true
                            // This request happens after the observer is attached, so the data it
                            // leads to reaches the observer. The page key is GOOD_DAY_FOR.
                            listener.goToPage("GOOD_DAY_FOR")
                        }

                    }

                }
            }

            else -> {
                val dummyHolder: DummyHolder? = holder as DummyHolder?
            }
        }
    }


    /**
     * Maps a title length in characters to a height through a chain of ranges, and each result is
     * passed through dpToPx. The first matching branch wins. For example, 109 gives 220, 120 gives
     * 235, 150 gives 265, 300 gives 325, and anything from 370 up gives 370.
     */
    private fun setHeight(length: Int): Int {
        println(":// layer height " + length)
        return when {
            length < 110 -> (220).dpToPx()


            length in 110..139 -> {
                (235).dpToPx()
            }

            length in 110..139 -> {
                (250).dpToPx()
            }

            (length in 140..169) -> {
                (265).dpToPx()
            }

            (length in 170..199) -> {
                (280).dpToPx()
            }

            (length in 200..234) -> {
                (295).dpToPx()
            }
            (length in 235..269) -> {
                (310).dpToPx()
            }

            (length in 270..309) -> {
                (325).dpToPx()
            }

            (length in 310..339) -> {
                (340).dpToPx()
            }


            (length in 340..369) -> {
                (355).dpToPx()
            }
            else -> {
                (370).dpToPx()

            }


        }
    }

}
