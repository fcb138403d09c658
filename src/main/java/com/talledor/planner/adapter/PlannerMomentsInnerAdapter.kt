/*
 * Shows a planner's moments as a two-level list. The outer adapter binds one row per category in
 * rootItems, with its title and, when a colour is set, a tinted band with the category image. Each
 * row holds a nested vertical list whose inner adapter binds timed entries, computing durations,
 * positional highlight shapes and AM/PM labels. Only the first inner row of the first category
 * shows a reminder card built from the first notification, whose tap toggles an alarm and a saved
 * preference. Every inner bind reuses sdf, cal and context, and every inner row tap goes to
 * listener.goToPage("MOMENTS").
 */
package com.talledor.planner.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.planner.listener.PlannerItemClickListener
import com.talledor.planner.model.TimingModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.NativeUtils
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.invisible
import com.talledor.utils.load
import com.talledor.utils.prefs
import com.talledor.utils.visible

import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import timber.log.Timber

class PlannerMomentsInnerAdapter(
    val activity: Activity,
    val rootItems: List<TimingModel.DetailsModel.Item.Detail>,
    val listener: PlannerItemClickListener,
    val notifications: List<TimingModel.DetailsModel.Item.NotificationTextModel>
) : RecyclerView.Adapter<PlannerMomentsInnerAdapter.ViewHolder>() {
    /**
     * Shared by every inner bind. It parses in the JVM default time zone, unlike toDate below,
     * which parses in UTC.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    /**
     * Reused across inner rows. Each bind sets it to the start time before reading it, so a row
     * with no end date still holds its own start time and gets a zero duration.
     */
    val cal: Calendar = Calendar.getInstance()
    /**
     * Assigned in onCreateViewHolder and later read by the inner adapter for string lookups. Inner
     * rows only exist inside outer rows, so it is set before they bind.
     */
    private lateinit var context: Context

    private var lastPosition = -1

    /**
     * Caches the views of item_moment_detail so binding does no repeated lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val imgCategoryIcon: AppCompatImageView = itemView.findViewById(R.id.imgCategoryIcon)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView_Moments)
        val llHighLightBg: LinearLayoutCompat = itemView.findViewById(R.id.llHighLightBg)
        val imgSession: ImageView = itemView.findViewById(R.id.imgSession)
        val txtHighlightMoment: AppCompatTextView = itemView.findViewById(R.id.txtHighlightMoment)
    }

    override fun getItemCount(): Int {
        return rootItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = parent.inflate(R.layout.item_moment_detail)
        return ViewHolder(view)
    }

    /**
     * Stops any running animation so a recycled row does not carry it into its next bind.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.clearAnimation()
    }

    /**
     * Builds a fresh layout manager and inner adapter on every bind, then styles the highlight
     * band from the category colour and image.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            println("://" + " onBindViewHolder moments" + " " + rootItems.size)
            lastPosition = position
            val item = rootItems[position]
            holder.tvTitle.text = item.category
            holder.recyclerView.setHasFixedSize(true)
            // With nested scrolling off, the inner list moves with the outer list instead of
            // scrolling on its own.
            holder.recyclerView.isNestedScrollingEnabled = false
            holder.recyclerView.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // The outer position is passed as hightlightPosition, and the inner adapter shows its
            // reminder card only when it is 0. So only the first category can show the card.
            holder.recyclerView.adapter = RecyclerAdapter(
                item.innerDetails,
                "",
                notifications, position
            )
            println("://" + " item.CategoryUrl" + " " + item.innerDetails.size)
            println("://" + " item.CategoryUrl" + " " + item.innerDetails)

            // Clears the tint, image and text left from a previous bind before the conditional
            // block below, so a recycled row without a colour starts blank.
            DrawableCompat.setTintList(holder.llHighLightBg.background, null)
            holder.imgSession.setImageDrawable(null)
            holder.txtHighlightMoment.text = ""
            // The colour is stored without a leading '#'. For example, "FF8800" becomes "#FF8800";
            // a value that cannot be parsed throws, and the catch below leaves the band untinted.
            if (!item.categoryColour.isNullOrEmpty()) {
                val wrapDrawable =
                    DrawableCompat.wrap(holder.llHighLightBg.background).mutate()

                DrawableCompat.setTint(
                    wrapDrawable,
                    Color.parseColor("#" + item.categoryColour)
                )

                holder.llHighLightBg.background = wrapDrawable

                val categoryImageLink = item.categoryImage
                val url = URL(categoryImageLink)
                // Only the file part of the stored link (path plus any query) is kept and passed
                // to CreatePreSignedUrl.gets3Imageurl. A malformed link throws here and skips the
                // image and highlight text.
                val filepath = url.file
                val imgUrl = CreatePreSignedUrl.gets3Imageurl(filepath)

                load(holder.imgSession, imgUrl)
                holder.txtHighlightMoment.text = item.category
            }
        } catch (e: Exception) {
            // Any failure is printed, and the row keeps whatever was bound before the failing
            // step.
            e.printStackTrace()
        }
    }

    /**
     * Binds one category's innerDetails. The notifications list and hightlightPosition decide
     * whether the first row carries the reminder card.
     */
    private inner class RecyclerAdapter(
        val items: List<TimingModel.DetailsModel.Item.Detail.InnerDetail>,
        val selectionTag: String,
        val notifications: List<TimingModel.DetailsModel.Item.NotificationTextModel>,
        val hightlightPosition: Int = 0
    ) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        /**
         * Holds the views of item_moment_details_inner, including the reminder card shown only on
         * the first row of the first category.
         */
        inner class ViewHolder(itemView: android.view.View) :
            RecyclerView.ViewHolder(itemView) {
            val layoutItem: LinearLayout = itemView.findViewById(R.id.layoutItem)
            val llRootlayer: LinearLayout = itemView.findViewById(R.id.llRootlayer)
            val tvStartTime: TextView = itemView.findViewById(R.id.tvStartTime)
            val tvEndTime: TextView = itemView.findViewById(R.id.tvEndTime)
            val imageView: ImageView = itemView.findViewById(R.id.imageView)
            val tvText: TextView = itemView.findViewById(R.id.tvText)
            val tvDivider: TextView = itemView.findViewById(R.id.tvDivider)
            val img_right_arrow: ImageView = itemView.findViewById(R.id.img_right_arrow)
            val txtBestMoment: TextView = itemView.findViewById(R.id.txtBestMoment)
            val txtEndAMPM: TextView = itemView.findViewById(R.id.txtEndAMPM)
            val txtStartAMPM: TextView = itemView.findViewById(R.id.txtStartAMPM)
            val imgSession: ImageView = itemView.findViewById(R.id.imgSession)

            // reminder
            val cardViewReminder: RelativeLayout = itemView.findViewById(R.id.cardViewReminder)
            val tvNotificationTitle: TextView = itemView.findViewById(R.id.tvNotificationTitle)
            val txtNotification: TextView = itemView.findViewById(R.id.txtNotification)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = parent.inflate(R.layout.item_moment_details_inner)
            return ViewHolder(view)
        }

        /**
         * Derives the duration from the two formatted timestamps, then sets the background, time
         * texts, tag, divider and reminder card for the row.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = items[position]
                cal.time = sdf.parse(item.startTimeFrmt.date)
                val startDate = cal.timeInMillis
                if (!item.endTimeStFrmt.date.isNullOrEmpty()) {
                    cal.time = sdf.parse(item.endTimeStFrmt.date)
                }

                // Seconds, then whole minutes by integer division. A start of 10:00:00 and an end
                // of 10:45:00 on the same day give 2700 s, which is 45 minutes; 89 s becomes 1
                // minute.
                val differenceVal = (cal.timeInMillis - startDate) / 1000
                val min = differenceVal / 60


                // highlight background shape depends on the row's place in the list
                if (item.highlightFlag == "Y") {

                    // Picks the highlight shape by position: a lone row gets all corners, the last
                    // row the bottom shape, the first row the top shape, and any other row the
                    // plain shape.
                    if (position == items.lastIndex) {
                        if (position == 0 && items.size == 1) {
                            holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter_corners)
                        } else {
                            holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter_bottom)
                        }
                    } else if (position == 0) {
                        holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter_top)
                    } else if (position != items.lastIndex && position != 0) {
                        holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter)
                    } else {
                        holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter)
                    }
                } else {
                    holder.layoutItem.apply {
                        setBackgroundColor(
                            ContextCompat.getColor(
                                activity,
                                android.R.color.transparent
                            )
                        )
                    }
                }

                // Highlighted rows drop the duration text. imageView stays invisible in both
                // branches, so it keeps its space in the layout.
                if (item.highlightFlag == "Y") {
                    holder.tvText.gone()
                    holder.imageView.invisible()
                } else {
                    holder.tvText.visible()
                    holder.imageView.invisible()
                }

                // startTime and endTime are split on a space into clock text and meridiem, so
                // "9:30 AM" gives "9:30" and "AM". Without a space, the AM/PM view keeps its
                // previous text.
                if (item.startTime.split(" ").size > 1) {
                    holder.txtStartAMPM.text = item.startTime.split(" ")[1]
                }

                if (item.endTime.split(" ").size > 1) {
                    holder.txtEndAMPM.text = item.endTime.split(" ")[1]
                }

                val startSecond = item.startTime.split(" ")[0]
                val endSecond = item.endTime.split(" ")[0]

                holder.tvStartTime.text = startSecond
                holder.tvEndTime.text = endSecond
                holder.tvText.text =
                    min.toString() + " " + activity.getString(R.string.str_mins)

                holder.img_right_arrow.gone()

                // A moment tag takes the duration's place, even on rows where the code above
                // showed tvText.
                if (!item.momentTag.isNullOrEmpty()) {
                    holder.txtBestMoment.text = item.momentTag
                    holder.txtBestMoment.visible()
                    holder.tvText.gone()
                } else {

                    holder.txtBestMoment.gone()
                    holder.tvText.visible()

                }
                holder.itemView.setOnClickListener {
                    listener.goToPage("MOMENTS")
                }

                // Only the last row hides its divider, so no line appears below the list.
                if (position != items.lastIndex) {
                    holder.tvDivider.visible()
                } else {
                    holder.tvDivider.gone()
                }


                // Shown only on the first row of the first category, and only when at least one
                // notification exists. Only the first notification is used.
                if (notifications.isNotEmpty() && hightlightPosition == 0 && position == 0) {
                    holder.cardViewReminder.visible()
                    val spanText = SpannableStringBuilder(notifications.first().text)
                    println("spanString==>$spanText")
                    if (notifications.first().highlightText.size > 0) {
                        val highlight = notifications.first().highlightText[0].text
                        // Bolds the first occurrence of the first highlight text. For "Golden
                        // moment at 6 PM" with highlight "6 PM", indexOf gives 17 and the span
                        // covers 17 to 21; a missing match (-1) adds no span.
                        val findIndex = spanText.indexOf(highlight)
                        println("findINdex==>$findIndex")
                        if (findIndex >= 0) {
                            spanText.setSpan(
                                StyleSpan(Typeface.BOLD),
                                findIndex,
                                findIndex + highlight.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    holder.tvNotificationTitle.text = spanText
                    // currentFlag "Y" hides the reminder button for that notification.
                    if (notifications.first().currentFlag == "Y") {
                        holder.txtNotification.gone()
                    } else {
                        holder.txtNotification.visible()
                        // The reminder counts as scheduled when the saved preference equals this
                        // notification's startTime string.
                        var showCancelBell =
                            prefs.lastGoldenMomentNotificationTime == notifications.first().startTime
                        if (showCancelBell) {
                            holder.txtNotification.text =
                                context.getString(R.string.str_scheduled)
                        } else {
                            holder.txtNotification.text =
                                context.getString(R.string.str_reminder_emoji)
                        }
                        // Reads the preference again at tap time, then toggles. Cancelling clears
                        // the preference and the alarm; otherwise it sets the alarm and saves
                        // startTime. The analytics event fires before parsing, so a tap is counted
                        // even when the date fails to parse.
                        holder.txtNotification.setOnClickListener {
                            try {
                                val calendar = Calendar.getInstance()
                                event("moments_reminder", false)
                                // Parsed by toDate as UTC "yyyy-MM-dd HH:mm:ss". A parse failure
                                // jumps to the Timber log with no alarm or label change.
                                calendar.time = notifications.first().startTime.toDate()

                                showCancelBell =
                                    prefs.lastGoldenMomentNotificationTime == notifications.first().startTime
                                if (showCancelBell) {
                                    prefs.lastGoldenMomentNotificationTime = ""
                                    NativeUtils.clearMomentAlarm(
                                        context,
                                        calendar.time,
                                        context.getString(R.string.str_reminder_notif_text)
                                    )
                                    // After a cancel, the label becomes str_notify_me, which
                                    // differs from the str_reminder_emoji set when binding an
                                    // unscheduled row.
                                    holder.txtNotification.text =
                                        context.getString(R.string.str_notify_me)
                                } else {
                                    NativeUtils.setMomentAlarm(
                                        context,
                                        calendar.time,
                                        context.getString(R.string.str_reminder_notif_text)
                                    )
                                    prefs.lastGoldenMomentNotificationTime = notifications.first().startTime
                                    holder.txtNotification.text =
                                        context.getString(R.string.str_scheduled)
                                }
                            } catch (e: java.lang.Exception) {
                                Timber.e(e)
                            }
                        }
                    }
                } else {
                    holder.cardViewReminder.gone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Member extension usable inside this adapter. It builds a new parser on each call with the
     * default locale and, unless told otherwise, the UTC zone. It throws ParseException when the
     * string does not start with the expected pattern.
     */
    fun String.toDate(
        dateFormat: String = "yyyy-MM-dd HH:mm:ss",
        timeZone: TimeZone = TimeZone.getTimeZone("UTC")
    ): Date {
        val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
        parser.timeZone = timeZone
        println("://" + " String.toDate ${parser.calendar}")
        return parser.parse(this)
    }

}
