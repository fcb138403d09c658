package com.talledor.home.fragment

import android.app.AlarmManager
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.models.Models
import com.talledor.utils.NativeUtils
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.OnProfileSelectListener
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.invisible
import com.talledor.utils.prefs
import com.talledor.utils.visible
import java.util.Calendar
import timber.log.Timber

class HomeNewFragment : Fragment(), OnHomeRefreshListener, OnProfileSelectListener {

    private var model: Models.DashboardModel? = null
    
    /**
     * Passed as the alarm text when setting or clearing a moment alarm, and may be null.
     */
    private var GoldenMomentsNotificationText: String? = null

    private inner class MomentsNewInnerAdapter(
        private val items: List<Models.DashboardModel.DetailsModel.Item.Detail>,
        private val notifications: List<Models.DashboardModel.DetailsModel.Item.NotificationTextModel>
    ) : RecyclerView.Adapter<MomentsNewInnerAdapter.ViewHolder>() {


        /**
         * Adapter for one moment's inner rows. hightlightPosition decides whether the reminder
         * card can appear on its first row.
         */
        private inner class RecyclerAdapter(
            private val items: MutableList<Models.DashboardModel.DetailsModel.Item.Detail.InnerDetailModel>,
            private val notifications: MutableList<Models.DashboardModel.DetailsModel.Item.NotificationTextModel>,
            private val hightlightPosition: Int,
        ) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

            inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                val layoutItem: LinearLayout = itemView.findViewById(R.id.layoutItem)
                val llRootlayer: LinearLayout = itemView.findViewById(R.id.llRootlayer)
                val tvStartTime: TextView = itemView.findViewById(R.id.tvStartTime)
                val tvEndTime: TextView = itemView.findViewById(R.id.tvEndTime)
                val imageView: ImageView = itemView.findViewById(R.id.imageView)
                val tvText: TextView = itemView.findViewById(R.id.tvText)
                val tvDivider: TextView = itemView.findViewById(R.id.tvDivider)
                val img_right_arrow: ImageView = itemView.findViewById(R.id.img_right_arrow)
                val imgSession: ImageView = itemView.findViewById(R.id.imgSession)
                val txtBestMoment: TextView = itemView.findViewById(R.id.txtBestMoment)

                val txtEndAMPM: TextView = itemView.findViewById(R.id.txtEndAMPM)
                val txtStartAMPM: TextView = itemView.findViewById(R.id.txtStartAMPM)
                val cardViewReminder: RelativeLayout = itemView.findViewById(R.id.cardViewReminder)
                val tvNotificationTitle: TextView = itemView.findViewById(R.id.tvNotificationTitle)
                val txtNotification: TextView = itemView.findViewById(R.id.txtNotification)
            }

            override fun getItemCount(): Int = items.size

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                // Any exception, such as a parse failure, ends binding for this row at that point.
                // It is printed rather than rethrown.
                try {
                    val model = items[position]

                    // Calculate duration
                    cal.time = sdf.parse(model.startTimeFrmt.date)
                    val startTime = cal.timeInMillis
                    cal.time = sdf.parse(model.endTimeStFrmt.date)
                    // Elapsed minutes between the parsed start and end, truncated toward zero. For
                    // example, 10:00 to 11:30 is 5,400,000 ms, which gives 90. The value is
                    // negative if the end parses earlier than the start.
                    val duration = (cal.timeInMillis - startTime) / 1000 / 60

                    // Dynamic background setup
                    if (model.highlightFlag == "Y") {
                        when (position) {
                            // Branches are tested in order, so a one-item list matches lastIndex
                            // before 0. Only a single highlighted row gets all four corners
                            // rounded.
                            items.lastIndex -> {
                                if (position == 0 && items.size == 1) {
                                    holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter_corners)
                                } else {
                                    holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter_bottom)
                                }
                            }

                            // The top row of a longer list gets only top corners. Middle rows take
                            // the plain highlighter.
                            0 -> holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter_top)
                            else -> holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter)
                        }
                    } else {
                        holder.layoutItem.setBackgroundColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                android.R.color.transparent
                            )
                        )
                    }

                    // Text visibility
                    if (model.highlightFlag == "Y") {
                        holder.tvText.gone()
                        holder.imageView.invisible()
                    } else {
                        holder.tvText.visible()
                        holder.imageView.invisible()
                    }

                    // Time setup
                    if (model.startTime.split(" ").size > 1) holder.txtStartAMPM.text =
                        model.startTime.split(" ")[1]
                    if (model.endTime.split(" ").size > 1) holder.txtEndAMPM.text =
                        model.endTime.split(" ")[1]

                    holder.tvStartTime.text = model.startTime.split(" ")[0]
                    holder.tvEndTime.text = model.endTime.split(" ")[0]
                    holder.tvText.text = "$duration ${requireActivity().getString(R.string.str_mins)}"
                    holder.img_right_arrow.gone()

                    // Moment Tag
                    if (model.momentTag.isNullOrEmpty()) {
                        holder.txtBestMoment.gone()
                        holder.tvText.visible()
                    } else {
                        holder.txtBestMoment.text = model.momentTag
                        holder.txtBestMoment.visible()
                        holder.tvText.gone()
                    }

                    // Click listener
                    holder.itemView.setOnClickListener {
                        openMomentDetails()
                    }

                    // Divider visibility
                    if (position != items.lastIndex) {
                        holder.tvDivider.visible()
                    } else {
                        holder.tvDivider.gone()
                    }

                    // Notification handling
                    if (notifications.isNotEmpty() && hightlightPosition == 0 && position == 0) {
                        holder.cardViewReminder.visible()
                        val spanString = SpannableStringBuilder(notifications.first().text)
                        System.out.println("spanString==>$spanString")

                        if (notifications.first().highlightText.isNotEmpty()) {
                            val text = notifications.first().highlightText[0].text
                            val findINdex = spanString.indexOf(text)
                            System.out.println("findINdex==>$findINdex")

                            // indexOf returns -1 when the highlight text is absent. In that case
                            // the title shows unstyled. Only the first occurrence is bolded.
                            if (findINdex >= 0)
                                spanString.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    findINdex,
                                    findINdex + text.length,
                                    SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                        }

                        holder.tvNotificationTitle.text = spanString

                        // A currentFlag of "Y" hides the reminder toggle entirely.
                        if (notifications.first().currentFlag == "Y") {
                            holder.txtNotification.gone()
                        } else {
                            holder.txtNotification.visible()
                            // The pref holds the startTime of the one scheduled moment alarm. A
                            // match means this reminder is already set.
                            if (prefs.lastGoldenMomentNotificationTime == notifications.first().startTime) {
                                holder.txtNotification.text = getString(R.string.str_scheduled)
                            } else {
                                holder.txtNotification.text = getString(R.string.str_reminder_emoji)
                            }

                            holder.txtNotification.setOnClickListener {
                                try {
                                    val alarmManager =
                                        requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager

                                    // canScheduleExactAlarms exists only from API 31. On older
                                    // versions exact alarms need no runtime grant, so the check is
                                    // skipped.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                                        permissionAert()
                                    } else {
                                        // This local Calendar shadows the one used above for
                                        // durations, so the toggle leaves that shared instance
                                        // untouched.
                                        val cal: Calendar = Calendar.getInstance()
                                        event("moments_reminder", false)

                                        cal.time = notifications.first().startTime.toDate()

                                        // Tapping toggles the reminder. A matching pref clears the
                                        // alarm; otherwise the alarm is set and its start time
                                        // recorded.
                                        if (prefs.lastGoldenMomentNotificationTime == (notifications.first().startTime)) {
                                            prefs.lastGoldenMomentNotificationTime = ""
                                            NativeUtils.clearMomentAlarm(
                                                requireActivity(),
                                                cal.time,
                                                GoldenMomentsNotificationText
                                            )
                                            holder.txtNotification.text =
                                                getString(R.string.str_reminder_emoji)
                                        } else {
                                            // The pref is written only after setMomentAlarm
                                            // returns. If it throws, the catch below leaves the
                                            // row showing the unscheduled state.
                                            NativeUtils.setMomentAlarm(
                                                requireActivity(),
                                                cal.time,
                                                GoldenMomentsNotificationText
                                            )
                                            prefs.lastGoldenMomentNotificationTime = notifications.first().startTime
                                            holder.txtNotification.text =
                                                getString(R.string.str_scheduled)
                                        }
                                    }
                                } catch (ex: Exception) {
                                    Timber.e(ex)
                                }
                            }
                        }

                    } else {
                        holder.cardViewReminder.gone()
                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }


        }


        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            val imgCategory: ImageView = itemView.findViewById(R.id.imgCategory)
            val llHighLightBg: LinearLayoutCompat = itemView.findViewById(R.id.llHighLightBg)
            val layData: LinearLayout = itemView.findViewById(R.id.layData)
            val recyclerView_Moments: RecyclerView = itemView.findViewById(R.id.recyclerView_Moments)
            val txtHighlightMoment: AppCompatTextView = itemView.findViewById(R.id.txtHighlightMoment)
            val imgSession: ImageView = itemView.findViewById(R.id.imgSession)
        }
    }

    /**
     * Adapter for the coloured-dot summary lines, one per InnerDetailsModel.
     */
    private class NotifConuntAdapter(val items: List<Models.DashboardModel.DetailsModel.Item.DayInfoDetailsModel.InnerDetailsModel>) :

        RecyclerView.Adapter<NotifConuntAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtContent: TextView = itemView.findViewById(R.id.txtContent)
            val tvDot: TextView = itemView.findViewById(R.id.tvDot)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_moment_notif_count))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val model = items[position]
                holder.txtContent.text = model.description
                holder.tvDot.visible()

                // Types other than these three set no background here.
                when (model.type) {

                    "GOLDEN" -> holder.tvDot.setBackgroundResource(R.drawable.circle_golden)
                    "SILENCE" -> holder.tvDot.setBackgroundResource(R.drawable.circle_silence)
                    "PRODUCTIVITY" -> holder.tvDot.setBackgroundResource(R.drawable.circle_productivity)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }


}
