/*
 * Renders question entries in a RecyclerView with the question, answer, profile name, posted time
 * and like or dislike state for each row. Binding row 0 with both time strings sets the shared
 * totalSec from their difference. If that row has no answer and the count is positive, runTimer
 * starts a Handler loop that rewrites txtTimer and decrements totalSec once per second. A like
 * click sends parameters to the view model's setLike, and a dislike click only passes "DISLIKE" to
 * the listener. cancelTimer is the only method that stops the loop.
 */
package com.talledor.askquestion.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.askquestion.model.QuestionDetailsModel.Item
import com.talledor.askquestion.viewmodel.AskQuestionViewmodel
import com.talledor.enterprise.listener.IClickListener
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.prefs
import com.talledor.utils.visible

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import javax.inject.Singleton

@Singleton
class QuestionDetailsAdapter(
    val items: List<Item>,
    val listener: IClickListener,
    val viewModel: AskQuestionViewmodel,
    val showFeedbackOption: String
) : RecyclerView.Adapter<QuestionDetailsAdapter.ViewHolder>() {
    /**
     * The timer runnable reads this for getString, which works because rows are always created
     * before they are bound.
     */
    lateinit var context: Context
    /**
     * One value shared by all rows. The first row's bind with both times present sets it, and the
     * running timer decrements it.
     */
    var totalSec: Long = 0
    /**
     * Holds the running loop so that a restart or cancelTimer can remove the pending tick.
     */
    private var timerHandler: Handler? = null
    private var timerRunnable: Runnable? = null

    @SuppressLint("SimpleDateFormat")
    private val originalFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        context = viewGroup.context
        return ViewHolder(viewGroup.inflate(R.layout.item_question_details))
    }

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]
            // Clearing the listeners first means that if a later step throws, a recycled row keeps
            // no click handler from its previous item.
            holder.imgLiked.setOnClickListener(null)
            holder.imgDisLiked.setOnClickListener(null)
            holder.txtQuestions.text = item.question
            holder.txtAnswers.text = item.answer
            holder.txtProfileName.text = item.profileName
            holder.name_char.text = item.profileName

            holder.txtAstrologerName.text = item.completedBy

            // A value other than null, empty, THUMBS_UP or THUMBS_DOWN leaves both icons as the
            // recycled view last showed them.
            if (item.feedbackType.isNullOrEmpty()) {
                holder.imgDisLiked.setImageResource(R.drawable.aq_feedback_dislike)
                holder.imgLiked.setImageResource(R.drawable.aq_feedback_like)
            } else {
                if (item.feedbackType == "THUMBS_UP") {
                    holder.imgLiked.setImageResource(R.drawable.aq_feedback_liked)
                    holder.imgDisLiked.setImageResource(R.drawable.aq_feedback_dislike)
                } else if (item.feedbackType == "THUMBS_DOWN") {
                    holder.imgDisLiked.setImageResource(R.drawable.aq_feedback_disliked)
                    holder.imgLiked.setImageResource(R.drawable.aq_feedback_like)
                }
            }
            // If either time is missing, totalSec keeps whatever value it had before.
            if (item.answerExpectTime.isNullOrEmpty() || item.currentTime.isNullOrEmpty()) {

            } else {
                // A string that does not match the pattern throws a ParseException, which skips
                // the rest of the bind.
                val answerExpiryTime =
                    originalFormat.parse(item.answerExpectTime)
                val answerCurrentTime = originalFormat.parse(item.currentTime)

                val answerEstimatedTime = Calendar.getInstance()
                answerEstimatedTime.time = answerExpiryTime

                if (position == 0) {
                    // For example, an expected time 30 minutes after the current time gives
                    // 1,800,000 ms, so totalSec is 1800.
                    totalSec = (answerExpiryTime.time - answerCurrentTime.time) / 1000
                }
            }

            // Unanswered rows hide the answer, feedback and astrologer views. Only row 0 shows the
            // timer layer, and it starts the loop only when totalSec > 0. Otherwise the layer
            // keeps its old text.
            if (item.answer.isNullOrEmpty()) {
                gone(holder.llFeedbackSection)
                gone(holder.txtAstrologerName)
                gone(holder.imgAstrologer)
                println(":// qustiondetails totalSec $totalSec")
                println(":// qustiondetails totalSec $position")
                if (position == 0) {
                    visible(holder.llTimerLayer)
                    if (totalSec > 0) {
                        runTimer(holder.txtTimer)
                    }
                } else {
                    gone(holder.llTimerLayer)
                }
                gone(holder.llAnswerSection)
            } else {
                // Answered rows hide the timer and show the answer. Feedback is shown only on row
                // 0 and only when showFeedbackOption is exactly "Y".
                gone(holder.llTimerLayer)
                visible(holder.llAnswerSection)
                if (position == 0) {
                    if(showFeedbackOption.equals("Y")){
                        visible(holder.llFeedbackSection)
                    }else{
                        gone(holder.llFeedbackSection)
                    }

                } else {
                    gone(holder.llFeedbackSection)
                }
                visible(holder.txtAstrologerName)
            }

            // Both parse and output use the user's language code, so month names follow
            // prefs.selectlanguagecode. A time of 14:05:00 prints as "2:05 PM". A null or
            // unparseable questionPostTime throws, and the click listeners below are then never
            // set.
            var targetMessageDateTime = Calendar.getInstance(Locale.US)
            var inputFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale(prefs.selectlanguagecode))
            targetMessageDateTime.time = inputFormat.parse(item.questionPostTime)
            var outputFormat =
                SimpleDateFormat("MMM dd, h:mm a", Locale(prefs.selectlanguagecode))
            var messagetimeStamp = outputFormat.format(targetMessageDateTime.time)

            holder.txtPostedTime.text = "posted on ${messagetimeStamp}"

            holder.imgDisLiked.setOnClickListener {
                listener.itemClick("DISLIKE")
            }
            // Uses the item captured at bind time. If it is already THUMBS_UP, the call sends
            // FeedbackRemoveFlag "Y" to undo the like. Otherwise it logs the analytics event and
            // sends the like without the flag.
            holder.imgLiked.setOnClickListener {
                val feedbackParam = HashMap<String, String?>()
                feedbackParam?.put("QuestionId", item.questionId)
                feedbackParam?.put("Feedback", "")
                feedbackParam?.put("FeedbackType", "THUMBS_UP")
                feedbackParam?.put("PushId", prefs.lastPushId)
                if (item.feedbackType == "THUMBS_UP") {
                    feedbackParam?.put("FeedbackRemoveFlag", "Y")
                } else {
                    event("askquestion_thumbs_up")
                }
                viewModel.setLike(feedbackParam)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Views are looked up once per holder. A missing id or a different view type makes a cast
     * throw while the holder is created.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtQuestions: AppCompatTextView
        val txtAnswers: AppCompatTextView
        val name_char: AppCompatTextView
        val txtProfileName: AppCompatTextView
        val txtAstrologerName: AppCompatTextView
        val txtPostedTime: AppCompatTextView
        val llFeedbackSection: LinearLayoutCompat
        val llAnswerSection: LinearLayoutCompat
        val imgDisLiked: AppCompatImageView
        val imgLiked: AppCompatImageView
        val imgAstrologer: AppCompatImageView
        val llTimerLayer: LinearLayoutCompat
        val imgDetailsTimer: AppCompatImageView
        val txtTimer: AppCompatTextView

        init {
            name_char = itemView.findViewById<View>(R.id.name_char) as AppCompatTextView
            txtAnswers = itemView.findViewById<View>(R.id.txtAnswers) as AppCompatTextView
            txtQuestions = itemView.findViewById<View>(R.id.txtQuestions) as AppCompatTextView
            txtProfileName = itemView.findViewById<View>(R.id.txtProfileName) as AppCompatTextView
            txtPostedTime = itemView.findViewById<View>(R.id.txtPostedTime) as AppCompatTextView
            txtAstrologerName =
                itemView.findViewById<View>(R.id.txtAstrologerName) as AppCompatTextView
            llFeedbackSection =
                itemView.findViewById<View>(R.id.llFeedbackSection) as LinearLayoutCompat
            llAnswerSection =
                itemView.findViewById<View>(R.id.llAnswerSection) as LinearLayoutCompat
            imgDisLiked = itemView.findViewById<View>(R.id.imgDisLiked) as AppCompatImageView
            imgLiked = itemView.findViewById<View>(R.id.imgLiked) as AppCompatImageView
            imgAstrologer = itemView.findViewById<View>(R.id.imgAstrologer) as AppCompatImageView
            llTimerLayer = itemView.findViewById<View>(R.id.llTimerLayer) as LinearLayoutCompat
            imgDetailsTimer = itemView.findViewById<View>(R.id.imgDetailsTimer) as AppCompatImageView
            txtTimer = itemView.findViewById<View>(R.id.txtTimer) as AppCompatTextView
        }
    }

    /**
     * Handler() binds to the calling thread's looper. The first tick runs at once, then each tick
     * reposts itself 1000 ms later until the count reaches zero or cancelTimer removes it.
     */
    private fun runTimer(txtTime: AppCompatTextView) {
        try {
            // Removing the previous tick keeps only one loop running. Rebinding row 0 restarts the
            // loop from the current totalSec.
            timerRunnable?.let { timerHandler?.removeCallbacks(it) }
            val handler = Handler()
            timerHandler = handler
            // Counts the remaining seconds down once per second
            val runnable = object : Runnable {
                override fun run() {
                    // For example, totalSec 3725 gives hr 1, min 2, sec 5, which shows as
                    // "Estimated Time: 1:2:5" with no zero padding.
                    val hr = (totalSec / 3600).toInt()
                    val min = (totalSec % 3600 / 60).toInt()
                    val sec = (totalSec % 60).toInt()

                    val hrFormat = String.format(
                        Locale.getDefault(), "%d" + context.getString(R.string.str_hr) + " ", hr, min, sec
                    )
                    val minFormat = String.format(
                        Locale.getDefault(),
                        "%02d" + context.getString(R.string.str_mins),
                        min
                    )
                    val time =
                        "Estimated Time: " + hr + ':' + min + ':' + sec

                    // The text shows the count before this tick's decrement, so the last tick
                    // shows 0:0:0 and posts nothing further.
                    txtTime.text = time

                    if (totalSec > 0) {
                        totalSec--
                        handler.postDelayed(this, 1000)
                    }
                }
            }
            timerRunnable = runnable
            handler.post(runnable)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does not reset totalSec, so a later runTimer resumes from the remaining count. Until this
     * runs, pending ticks keep a reference to the row's txtTimer.
     */
    fun cancelTimer() {
        timerRunnable?.let { timerHandler?.removeCallbacks(it) }
    }

}
