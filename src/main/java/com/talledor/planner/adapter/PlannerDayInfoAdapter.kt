/*
 * Renders a planner day as a list of cards, one per special event or a single card for the day
 * itself when there are no events. The day model's colorCode picks the width and colour of the
 * line bar, and the length of its dayArray picks which date, title and crown views are filled. In
 * the event path, each card switches to the event's image, title and description, and a tap opens
 * a ritual page through the listener, a deep link, or a view intent. In the plain path, a tap
 * hands the day model back through listener.changeDate. Each image goes through loadS3Image, and
 * the context captured when holders are created is used for colours, the night-mode check and
 * starting activities.
 */
package com.talledor.planner.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.planner.listener.PlannerItemClickListener
import com.talledor.planner.model.CalendarModel
import com.talledor.planner.model.DayModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.canOpenUrl
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.visible

import java.net.URL
import java.util.Calendar

import javax.inject.Singleton

import timber.log.Timber

/**
 * dayModel is shared by every row, and the length of specialEventsList alone decides both the row
 * count and which bind path runs.
 */
@Singleton
class PlannerDayInfoAdapter(
        val dayModel: DayModel,
        val specialEventsList: List<CalendarModel.DetailsModel.Item.SpecialEventListModel>,
        val listener: PlannerItemClickListener,
        val calendar: Calendar
) :
        RecyclerView.Adapter<PlannerDayInfoAdapter.ViewHolder>() {

    /**
     * This is assigned from the parent in onCreateViewHolder, so bind and click code can read it;
     * reading it before any holder has been created throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ViewHolder {

        context = parent.context

        return ViewHolder(
                parent.inflate(R.layout.item_planner_day_info)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Any other exception stops binding this row partway and is only printed. Image URLs are
        // loaded through loadS3Image, which logs its own failures.
        try {

            // getItemCount returns the list size whenever the list is non-empty, so position
            // always indexes inside specialEventsList here.
            if (specialEventsList.size > 0) {
                holder.apply {

                    val specialEvent = specialEventsList[position]

                    rlDayInfo.visible()
                    rlRightArrow.gone()
                    rlSpecialEvents.gone()

                    // The line bar width is written as a raw layout value, not in dp: "GREEN"
                    // gives 200, "RED" gives 135, and any other value (null included) gives 222
                    // with the amber colour; the icon is tinted to match only in night mode.
                    val p: ViewGroup.LayoutParams = tvLine.layoutParams
                    if (dayModel.colorCode == "GREEN") {
                        p.width = 200
                        tvLine.setBackgroundColor(context.resources.getColor(R.color.green_day))
                        if (isNightModeEnabled(context))
                            imgDayInfo.setColorFilter(context.resources.getColor(R.color.green_day))
                    } else if (dayModel.colorCode == "RED") {
                        p.width = 135
                        tvLine.setBackgroundColor(context.resources.getColor(R.color.red_day))
                        if (isNightModeEnabled(context))
                            imgDayInfo.setColorFilter(context.resources.getColor(R.color.red_day))
                    } else {
                        p.width = 222
                        tvLine.setBackgroundColor(context.resources.getColor(R.color.amber_day))
                        if (isNightModeEnabled(context))
                            imgDayInfo.setColorFilter(context.resources.getColor(R.color.amber_day))
                    }
                    // The params object is edited in place, and setting it again is what makes the
                    // view request a new layout with the changed width.
                    tvLine.setLayoutParams(p)

                    // dayArray sizes map as follows: 1 shows only the date, 2 shows the date and a
                    // title from index 1, and 3 shows the date, a crown image from index 1 and a
                    // title from index 2; a size of 0 or more than 3 sets none of these views.
                    if (dayModel.dayArray.size == 1) {
                        tvDate.text = dayModel.dayArray[0].text
                        tvTitle.gone()
                        imgCrown.gone()
                        rlDayInfo.visible()
                        rlRightArrow.gone()
                    } else if (dayModel.dayArray.size == 2) {
                        tvDate.text = dayModel.dayArray[0].text
                        tvTitle.text = dayModel.dayArray[1].text
                        imgCrown.gone()
                        rlDayInfo.visible()
                        rlRightArrow.gone()
                    } else if (dayModel.dayArray.size == 3) {
                        imgCrown.visible()
                        tvDate.text = dayModel.dayArray[0].text
                        tvTitle.text = dayModel.dayArray[2].text
                        // URL(...).file passes only the path and query of the image URL to
                        // gets3Imageurl. A null or malformed URL is logged and the image cleared.
                        loadS3Image(imgCrown, dayModel.dayArray[1].image)

                        rlDayInfo.visible()
                        rlRightArrow.gone()
                    }

                    // In this path the subtitle is replaced further down by the event description,
                    // so the event text is what ends up shown.
                    tvDescription.text = dayModel.subTitle

                    // From here the row switches to the event layout: the day-info block is hidden
                    // and the event block is shown, whatever the dayArray branch above set.
                    rlDayInfo.gone()
                    rlRightArrow.visible()
                    rlSpecialEvents.visible()
                    loadS3Image(imgSpecialEvents, specialEvent.image)
                    tvDescription.text = specialEvent.description
                    txtSpecialEvents.text = specialEvent.title
                    // isNullOrEmpty treats both null and "" as no link, so the arrow appears only
                    // for a real link string.
                    if (!specialEvent.link.isNullOrEmpty()) {
                        rlRightArrow.visible()
                    } else {
                        rlRightArrow.gone()
                    }

                    // On a tap, a non-empty ritualId takes priority over any link; otherwise
                    // linkType decides between the app's deep-link handler and a plain ACTION_VIEW
                    // intent.
                    cardDaySectionView.setOnClickListener {
                        try {
                            println(":// sout specialEvent ${specialEvent.link}")
                            // The analytics event fires before the navigation choice, so it is
                            // recorded even when the navigation that follows fails.
                            event("planner_ritual_details", true)
                            if (!specialEvent.ritualId.isNullOrEmpty()) {
                                listener.goToPage("RITUALS", specialEvent.ritualId!!, "")
                            } else {
                                // For deep links, "&From=PLANNER" is appended to the raw link
                                // string; for example, "a?b=1" becomes "a?b=1&From=PLANNER".
                                if (specialEvent.linkType == "deep_link")
                                    (context as Activity).canOpenUrl(specialEvent.link+"&From=PLANNER","Y")
                                else
                                    (context as Activity).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(specialEvent.link)))
                            }
                        } catch (e: Exception) {
                            // This also catches a ClassCastException from casting a non-Activity
                            // context, and a failing startActivity call, so a bad link only logs
                            // and does not crash the tap.
                            Timber.e(e)
                        }
                    }
                }
            } else {
                // The no-event path uses the same dayArray layout but does not touch the line bar,
                // icon tint or event views, and its tap passes the whole day model with the
                // "DAY_INFO" tag.
                holder.apply {

                    if (dayModel.dayArray.size == 1) {
                        tvDate.text = dayModel.dayArray[0].text
                        tvTitle.gone()
                        imgCrown.gone()
                        rlDayInfo.visible()
                        rlRightArrow.gone()
                    } else if (dayModel.dayArray.size == 2) {
                        tvDate.text = dayModel.dayArray[0].text
                        tvTitle.text = dayModel.dayArray[1].text
                        imgCrown.gone()
                        rlDayInfo.visible()
                        rlRightArrow.gone()
                    } else if (dayModel.dayArray.size == 3) {
                        imgCrown.visible()
                        tvDate.text = dayModel.dayArray[0].text
                        tvTitle.text = dayModel.dayArray[2].text
                        loadS3Image(imgCrown, dayModel.dayArray[1].image)
                        rlDayInfo.visible()
                        rlRightArrow.gone()
                    }

                    tvDescription.text = dayModel.subTitle

                    cardDaySectionView.setOnClickListener {
                        listener.changeDate(dayModel, "DAY_INFO")
                    }
                }
            }
        } catch (e: Exception) {
            // The event-path click handler is attached last, so an exception thrown earlier in
            // binding leaves this row's card without a new listener.
            e.printStackTrace()
        }
    }

    /**
     * With 3 events this returns 3 and every row uses the event layout; with none it returns 1 so
     * the day card still shows.
     */
    override fun getItemCount(): Int {

        return if (specialEventsList.size > 0) {
            specialEventsList.size
        } else {
            1
        }
    }

    /**
     * Loads the image at the path and query of the given URL. A null or malformed URL is logged
     * and the image is cleared.
     */
    private fun loadS3Image(view: ImageView, image: String?) {
        // gets3Imageurl receives only the path and query of the URL, so the host in the stored
        // image string does not reach it.
        try {
            view.load(CreatePreSignedUrl.gets3Imageurl(URL(image).file))
        } catch (e: Exception) {
            Timber.e(e)
            // Clearing the drawable keeps a recycled holder from still showing the image of the
            // row it was last bound to.
            view.setImageDrawable(null)
        }
    }

    private fun setDayGradient(
            topLeftColor: String,
            rightColor: String
    ) {
        try {
            println(":// setDayGradient $topLeftColor")
            println(":// setDayGradient $rightColor")
            val colors = intArrayOf(
                    Color.parseColor("#$topLeftColor"), Color.parseColor("#$rightColor")
            )
            GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    colors
            ).cornerRadius = (0f)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Each view is looked up once per inflated row, and every `as` cast throws if an id is missing
     * from the layout or names a view of another type.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDate = itemView.findViewById(R.id.tvDate) as TextView
        val tvLine = itemView.findViewById(R.id.tvLine) as TextView
        val txtSpecialEvents = itemView.findViewById(R.id.txtSpecialEvents) as TextView
        val tvDescription = itemView.findViewById(R.id.tvDescription) as TextView
        val cardDaySectionView = itemView.findViewById(R.id.cardDaySectionView) as LinearLayout
        val layDay = itemView.findViewById(R.id.layDay) as RelativeLayout
        val rlSpecialEvents = itemView.findViewById(R.id.rlSpecialEvents) as RelativeLayout
        val rlTextLayer = itemView.findViewById(R.id.rlTextLayer) as RelativeLayout
        val rlDayInfo = itemView.findViewById(R.id.rlDayInfo) as RelativeLayout
        val rlRightArrow = itemView.findViewById(R.id.rlRightArrow) as RelativeLayout
        val imgSpecialEvents = itemView.findViewById(R.id.imgSpecialEvents) as ImageView
        val imgDayInfo = itemView.findViewById(R.id.imgDayInfo) as ImageView
        val imgInfoIcon = itemView.findViewById(R.id.imgInfoIcon) as ImageView
        val imgCrown = itemView.findViewById(R.id.imgCrown) as ImageView
        val tvTitle = itemView.findViewById(R.id.tvTitle) as TextView
        val tvReadMore = itemView.findViewById(R.id.tvReadMore) as TextView
    }
}
