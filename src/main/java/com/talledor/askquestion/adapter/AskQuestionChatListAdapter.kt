package com.talledor.askquestion.adapter

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.askquestion.model.AskQuestionsChatListModel
import com.talledor.enterprise.listener.IClickListener
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.invisible
import com.talledor.utils.prefs
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Singleton

/**
 * Binds the asked-question list. Each row shows either an "Answered on" or a "Posted on"
 * timestamp, chosen by the item's completedFlag.
 */
@Singleton
class AskQuestionChatListAdapter(
    val items: List<AskQuestionsChatListModel.DetailsModel.Item>,
    val listener: IClickListener
) :
    RecyclerView.Adapter<AskQuestionChatListAdapter.ViewHolder>() {
    lateinit var context: Context
    var header = ""
    var headerDay = ""
    /**
     * Shared by every bind. Each branch sets its time before formatting, so no value carries over
     * between rows.
     */
    var calendar = Calendar.getInstance()
    var endCalendar = Calendar.getInstance()
    var shownPosition = -1

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val txtQuestions = itemView.findViewById(R.id.txtQuestions) as AppCompatTextView
        val txtNotOpenNotif = itemView.findViewById(R.id.txtNotOpenNotif) as AppCompatTextView
        val txtHeader = itemView.findViewById(R.id.txtHeader) as AppCompatTextView
        val view_top_divider = itemView.findViewById(R.id.view_top_divider) as View
        val txtTimer = itemView.findViewById(R.id.txtTimer) as AppCompatTextView
        val imgIcon = itemView.findViewById(R.id.imgIcon) as AppCompatImageView
        val llTimerLayer = itemView.findViewById(R.id.llTimerLayer) as LinearLayoutCompat
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Captured when the holder is created because onBindViewHolder needs a Context for colour
        // lookups. RecyclerView always creates a holder before binding it.
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_aq_chat_list))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A parse failure or a missing view is printed, and the rest of this row is left unbound.
        try {
            val item = items[position]
            // The date header and the top divider are mutually exclusive. A row that starts a new
            // date group hides the divider.
            if (item.dateHeader.isNullOrEmpty()) {
                holder.txtHeader.gone()
                holder.view_top_divider.visible()
            } else {
                holder.txtHeader.text = item.dateHeader
                holder.txtHeader.visible()
                holder.view_top_divider.gone()
            }

            holder.txtQuestions.text = item.question
            // completedFlag matches "y" or "Y", but userReadFlag only matches exactly "Y".
            if (item.completedFlag.equals("Y", true)) {
                if (item.userReadFlag != "Y") {
                    holder.txtNotOpenNotif.visible()
                } else {
                    // INVISIBLE keeps the badge's space, so the question text does not shift
                    // between read and unread rows.
                    holder.txtNotOpenNotif.invisible()
                }
                holder.txtTimer.setTextColor(ContextCompat.getColor(context, R.color.aq_white))
                if (item.answerReceivedOn.isNullOrEmpty()) {
                    holder.txtTimer.gone()
                    holder.llTimerLayer.gone()
                } else {
                    // The server timestamp is parsed with Locale.US so its digits parse the same
                    // on any device. The display text uses the user's chosen language, so 14:07:00
                    // shows as "02:07:PM" in English.
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    val answeredDate = sdf.parse(item.answerReceivedOn)
                    calendar.time = answeredDate
                    holder.imgIcon.setImageResource(R.drawable.aq_answered_icon)
                    holder.txtTimer.text =
                        "Answered on ${SimpleDateFormat(
                            "MMM dd, yyyy",
                            Locale(prefs.selectlanguagecode)
                        ).format(calendar.time)} at ${SimpleDateFormat(
                            "hh:mm:a",
                            Locale(prefs.selectlanguagecode)
                        ).format(calendar.time)}"
                    holder.txtTimer.alpha = 0.5f
                    holder.txtTimer.visible()
                    holder.llTimerLayer.visible()
                }
            } else {
                // Holders are recycled, so this branch resets the alpha and colour that the
                // answered branch changes.
                holder.txtTimer.alpha = 1f
                holder.txtTimer.setTextColor(ContextCompat.getColor(context, R.color.aq_yellow_1))
                holder.txtNotOpenNotif.invisible()
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                // A null or badly formatted questionPostTime throws here and is caught below.
                val postedDate = sdf.parse(item.questionPostTime)
                calendar.time = postedDate
                holder.imgIcon.setImageResource(R.drawable.aq_unanswered_icon)
                holder.txtTimer.text =
                    "Posted on ${SimpleDateFormat(
                        "MMM dd, yyyy",
                        Locale(prefs.selectlanguagecode)
                    ).format(calendar.time)} at ${SimpleDateFormat(
                        "hh:mm:a",
                        Locale(prefs.selectlanguagecode)
                    ).format(calendar.time)}"
                holder.txtTimer.visible()
                holder.llTimerLayer.visible()
                println(
                    ":// SimpleDateFormat--- " + "Posted on ${SimpleDateFormat(
                        "MMM dd, yyyy",
                        Locale(prefs.selectlanguagecode)
                    ).format(calendar.time)} at ${SimpleDateFormat(
                        "hh:mm:a",
                        Locale(prefs.selectlanguagecode)
                    ).format(calendar.time)}"
                )

            }
            // The click marks the item read locally and rebinds only this row, which hides the
            // unread badge. It uses the position captured at bind time.
            holder.txtQuestions.setOnClickListener {
                println(":// txtQuestions " + item.questionId)
                listener.itemClick(item.questionId)
                item.userReadFlag = "Y"
                notifyItemChanged(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Counts down from reSec, rewriting the text once per second. For 3725 seconds it shows
     * "1:2:5", because the parts are not zero-padded.
     */
    private fun runTimer(reSec: Long, txtTimer: AppCompatTextView) {
        var resSec = reSec
        try {
            // Handler() attaches to the calling thread's Looper.
            val handler = Handler()
            handler.post(object : Runnable {
                override fun run() {
                    val hours = (resSec / 3600).toInt()
                    val minutes = ((resSec % 3600) / 60).toInt()
                    val secs = (resSec % 60).toInt()

                    txtTimer.text = "Estimated Time: $hours:$minutes:$secs"
                    // Each run schedules the next one, so the countdown keeps going while that
                    // Looper runs.
                    resSec--
                    handler.postDelayed(this, 1000) // Run every 1 second (1000 ms)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
