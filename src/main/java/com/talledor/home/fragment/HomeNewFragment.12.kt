package com.talledor.home.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.bottomsheets.InfoBottomDetail
import com.talledor.home.DashboardNewActivity
import com.talledor.models.Models
import com.talledor.utils.NativeUtils
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.OnProfileSelectListener
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.prefs
import com.talledor.utils.visible
import java.util.Calendar
import timber.log.Timber

// This file shows part of the class HomeNewFragment. This part holds the dashboard
// adapter and its moment, reminder and highlight logic, plus its view holders.
// Members declared in other parts that this code uses:
//   private fun openMomentDetails()
//   fun String.toDate(dateFormat: String = ..., timeZone: TimeZone = ...): Date
//   companion object
//   inner class ViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView)
//   private inner class MomentsInnerAdapter : RecyclerView.Adapter<MomentsInnerAdapter.ViewHolder>
class HomeNewFragment : Fragment(), OnHomeRefreshListener, OnProfileSelectListener {

    /**
     * Message passed to both setting and clearing the moment alarm.
     */
    private var GoldenMomentsNotificationText: String = ""

    private inner class DashboardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class MomentsGraphViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val llWholeContainer: LinearLayoutCompat = v.findViewById(R.id.llWholeContainer)
            val txtSelectedTime: AppCompatTextView = v.findViewById(R.id.txtSelectedTime)
            val imgTimeline: AppCompatImageView = v.findViewById(R.id.imgTimeline)
            val txtSelectedMoment: AppCompatTextView = v.findViewById(R.id.txtSelectedMoment)
            val verticalView: AppCompatTextView = v.findViewById(R.id.verticalView)
            val rlRootlayer: RelativeLayout = v.findViewById(R.id.rlRootlayer)
        }

        /**
         * Binds the moments row: the info sheet, the reminder card, the inner list of details and
         * the ways to open moment details.
         */
        private fun loadMoments(
            viewHolder2: ViewHolder2,
            data: List<Models.DashboardModel.DetailsModel.Item.Detail>,
            text: List<Models.DashboardModel.DetailsModel.Item.NotificationTextModel>
        ) {
            // Any failure while binding is logged, and the rest of the row is left as it was bound
            // before.
            try {
                System.out.println(":// MOMENTS-10 CheckDayFlag ${prefs.checkDayFlag}")
                gone(viewHolder2.progressBar)
                // Opens the info sheet with type "MOMENTS".
                viewHolder2.imageInfo.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("Type", "MOMENTS")
                    val bottomSheetDialog = InfoBottomDetail()
                    bottomSheetDialog.arguments = bundle
                    bottomSheetDialog.show(
                        requireActivity().supportFragmentManager,
                        bottomSheetDialog.tag
                    )
                }
                // With no notification text, the reminder card is hidden and only the moments list
                // is bound.
                if (text.isNotEmpty()) {
                    visible(viewHolder2.cardViewReminder)

                    val spanString: SpannableStringBuilder =
                        SpannableStringBuilder(text.first().text)
                    System.out.println("spanString==>" + spanString)

                    if (text.first().highlightText.isNotEmpty()) {
                        val indexText: String = text.first().highlightText[0].text
                        val findINdex: Int = spanString.indexOf(indexText)

                        System.out.println("findINdex==>" + findINdex)

                        // indexOf gives -1 when the highlight text is absent, and setSpan throws
                        // on a negative start, so the text is then shown unstyled. Only the first
                        // match of the first highlight entry is underlined. For example, "Best
                        // time today" with highlight "today" gives index 10 and a span of 10..15.
                        if (findINdex >= 0)
                            spanString.setSpan(
                                ColoredUnderlineSpan("#ffd41f"),
                                findINdex,
                                findINdex + indexText.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                    }
                    viewHolder2.tvNotificationTitle.text = spanString

                    if (text.first().currentFlag == "Y") {
                        gone(viewHolder2.txtNotification)
                        // View holders are recycled, so a listener from an earlier binding would
                        // otherwise stay on the card. A moment flagged current gets no reminder
                        // action.
                        viewHolder2.cardViewReminder.setOnClickListener(null)
                    } else {
                        visible(viewHolder2.txtNotification)
                        // The label shows "scheduled" only when the stored reminder time matches
                        // this moment's start time exactly as a string.
                        if (prefs.lastGoldenMomentNotificationTime.equals(text.first().startTime)) {
                            viewHolder2.txtNotification.text =
                                getString(R.string.str_scheduled)
                        } else {
                            viewHolder2.txtNotification.text =
                                getString(R.string.str_reminder_emoji)
                        }


                        viewHolder2.cardViewReminder.setOnClickListener {
                            try {
                                val calendar = Calendar.getInstance()
                                event("moments_reminder", false)
                                calendar.time = text.first().startTime.toDate()
                                // The reminder is a toggle keyed on one stored start time, so only
                                // one moment's reminder is tracked at a time. A second tap on the
                                // same moment cancels its alarm and clears the stored time.
                                if (prefs.lastGoldenMomentNotificationTime.equals(text.first().startTime)) {
                                    prefs.lastGoldenMomentNotificationTime = ""
                                    NativeUtils.clearMomentAlarm(
                                        requireActivity(),
                                        calendar.time, GoldenMomentsNotificationText
                                    )
                                    viewHolder2.txtNotification.text =
                                        getString(R.string.str_reminder_emoji)
                                } else {
                                    NativeUtils.setMomentAlarm(
                                        requireActivity(),
                                        calendar.time, GoldenMomentsNotificationText
                                    )
                                    // The time is stored only after setMomentAlarm returns. If
                                    // toDate or the alarm call throws, the catch leaves both the
                                    // preference and the label as they were.
                                    prefs.lastGoldenMomentNotificationTime = text.first().startTime
                                    viewHolder2.txtNotification.text =
                                        getString(R.string.str_scheduled)
                                }
                            } catch (e: Exception) {
                                Timber.e(e)

                            }

                        }
                    }
                } else {
                    gone(viewHolder2.cardViewReminder)
                }
                viewHolder2.recyclerViewMomentsInner.setHasFixedSize(true)
                // Nested scrolling is off so the inner list scrolls with the outer dashboard
                // instead of on its own.
                viewHolder2.recyclerViewMomentsInner.isNestedScrollingEnabled = false
                viewHolder2.recyclerViewMomentsInner.layoutManager =
                    LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                viewHolder2.recyclerViewMomentsInner.adapter =
                    MomentsInnerAdapter(viewHolder2.tvDescription, data)

                prefs.isHomeViewed
                // This is a one-shot request. It is reset before opening, so later rebinds of this
                // row do not open the details again.
                if (DashboardNewActivity.openMomentsPopup) {
                    DashboardNewActivity.openMomentsPopup = false
                    openMomentDetails()

                }
                viewHolder2.tvReadMore.setOnClickListener {
                    openMomentDetails()
                }
                viewHolder2.itemView.setOnClickListener {
                    openMomentDetails()
                }

            } catch (e: Exception) {
                Timber.d(e)

            }
        }

        inner class AncientWisdomHelper(v: View) : RecyclerView.ViewHolder(v) {
            val txtSectionTitle: AppCompatTextView = v.findViewById(R.id.txtSectionTitle)
            val lay_main: LinearLayoutCompat = v.findViewById(R.id.lay_main)
            val txtSectionBackround: AppCompatTextView =
                v.findViewById(R.id.txtSectionBackround)
            val rlMore: RelativeLayout = v.findViewById(R.id.rlMore)
            val txtAncient: AppCompatTextView = v.findViewById(R.id.txtAncient)
            val txtSelfCare: AppCompatTextView = v.findViewById(R.id.txtSelfCare)
            val imgBackground: AppCompatImageView = v.findViewById(R.id.imgBackground)

        }

        inner class DashboardMomentsHelper(v: View) : RecyclerView.ViewHolder(v) {
            val tvMomentTitle: TextView = v.findViewById(R.id.tvMomentTitle)
            val recycler_description: RecyclerView =
                v.findViewById(R.id.recycler_description)
            val recycler_moments: RecyclerView = v.findViewById(R.id.recycler_moments)
            val tv_moment_description: AppCompatTextView =
                v.findViewById(R.id.tv_moment_description)
            val img_moment: AppCompatImageView = v.findViewById(R.id.img_moment)
            val lay_info: RelativeLayout = v.findViewById(R.id.lay_info)
            val llMoments: LinearLayout = v.findViewById(R.id.llMoments)
            val tv_button_moment: AppCompatTextView = v.findViewById(R.id.tv_button_moment)

        }

        inner class KnowYourselfHelper(v: View) : RecyclerView.ViewHolder(v) {
            val lay_main: LinearLayoutCompat = v.findViewById(R.id.lay_main)
            val txtSectionTitle: AppCompatTextView = v.findViewById(R.id.txtSectionTitle)
            val txtSectionBackround: AppCompatTextView = v.findViewById(R.id.txtSectionBackround)
            val txtContentTitle: AppCompatTextView = v.findViewById(R.id.txtContentTitle)
            val txtKnowYourselfContent: AppCompatTextView =
                v.findViewById(R.id.txtKnowYourselfContent)
            val imgBackground: AppCompatImageView = v.findViewById(R.id.imgBackground)
            val txtLearnMore: AppCompatTextView = v.findViewById(R.id.txtLearnMore)

        }

    }

    /**
     * Changes only how the text looks, not its size, so applying it needs no relayout. The colour
     * is a hex string for Color.parseColor, such as "#ffd41f".
     */
    class ColoredUnderlineSpan(private val mColor: String) : CharacterStyle(), UpdateAppearance {
        override fun updateDrawState(tp: TextPaint) {
            try {
                // Hidden TextPaint API that draws a coloured underline of a given thickness
                val method = TextPaint::class.java.getMethod(
                    "setUnderlineText",
                    Int::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType
                )
                // Calls the hidden TextPaint setUnderlineText(int, float) through reflection to
                // draw an underline of its own colour and thickness. If the method is missing or
                // the colour string fails to parse, the catch falls back to a plain underline in
                // the text colour.
                method.invoke(tp, Color.parseColor(mColor), 8.0f)
            } catch (throwables: Exception) {
                tp.isUnderlineText = true
            }
        }
    }
}
