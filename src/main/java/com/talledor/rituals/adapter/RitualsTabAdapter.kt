/*
 * Shows a row of tab labels in a RecyclerView and highlights the one whose index equals the static
 * RitualsLandingActivity.selectedPosition, which this adapter and the landing activity both read
 * and write. Tapping a tab stores its index, has the activity load that tab's data, redraws every
 * tab and then calls checkButtonCLick. moveNext and movePrev step the shared index and redraw.
 * Stepping past the last tab either closes the activity or opens the confirmation screen, and the
 * "next" and "completed" analytics events are logged at most once per day. The activity casts rely
 * on context, which is only set in onCreateViewHolder.
 */
package com.talledor.rituals.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.rituals.listener.RitualsClickListener
import com.talledor.rituals.model.RitualsModel
import com.talledor.rituals.ui.activity.RitualsConfirmationActivity
import com.talledor.rituals.ui.activity.RitualsLandingActivity
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.prefs
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class RitualsTabAdapter(val items: ArrayList<String>, listener: RitualsClickListener) :
    RecyclerView.Adapter<RitualsTabAdapter.ViewHolder>() {

    /**
     * Taken from the parent's context. The casts below assume the RecyclerView is hosted in
     * RitualsLandingActivity.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = parent.inflate(R.layout.item_rituals_tab)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            val item = items[position]
            // The selected tab gets black text, the selected background, a fade-in and full
            // opacity; all other tabs are drawn at half opacity. Every tab is rebound on
            // notifyDataSetChanged, so the selected tab fades in again on each change.
            if (position == RitualsLandingActivity.selectedPosition) {
                holder.txtNumber.setTextColor(context.resources.getColor(R.color.color_both_black))
                holder.txtNumber.setBackgroundDrawable(
                    context.getDrawable(R.drawable.three_rituals_selected))
                val myFadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.short_fade_in)
                holder.txtNumber.startAnimation(myFadeInAnimation)
                holder.txtNumber.alpha = 1F
            } else {
                holder.txtNumber.setTextColor(context.resources.getColor(R.color.txt_color_black))
                holder.txtNumber.setBackgroundDrawable(
                    context.getDrawable(R.drawable.three_rituals_unselected))
                holder.txtNumber.alpha = 0.5F
            }

            holder.txtNumber.text = item

            // The right-hand view is hidden on the last tab only. With 3 items, position 2 hides
            // it and positions 0 and 1 show it.
            if (position == items.size - 1) {
                holder.viewRight.gone()
            } else {
                holder.viewRight.visible()
            }

            // The bind-time position is safe to capture because each change redraws every row.
            // selectedPosition must be set before getDataSelectAdapter and checkButtonCLick read
            // it.
            holder.txtNumber.setOnClickListener {

                RitualsLandingActivity.selectedPosition = position
                (context as RitualsLandingActivity).getDataSelectAdapter(RitualsLandingActivity.selectedPosition)
                notifyDataSetChanged()
                (context as RitualsLandingActivity).checkButtonCLick(RitualsLandingActivity.selectedPosition)

            }


        } catch (e: Exception) {
            // A failure here is printed and leaves the row partly bound.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtNumber: AppCompatTextView = itemView.findViewById(R.id.txtNumber)
        val viewRight: View = itemView.findViewById(R.id.viewRight)
    }

    public fun moveNext(detailModels: RitualsModel.DetailsModel) {
        try {
            // Analytics events are logged at most once per day, keyed by the stored date
            if (RitualsLandingActivity.fromKey == "Rituals") {
                // An empty stored value means the event was never logged, so it is logged and
                // today's "yyyy-MM-dd" string is stored. A stored value equal to today skips the
                // event. A value from any earlier day logs it again and overwrites the stored
                // date.
                if (prefs.ritualsFromThreeRitualsNextClicked.isEmpty()) {
                    println("Rituals From 3rituals ==> Next Button ===> Event Called ")
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val currentDate = sdf.format(Calendar.getInstance().getTime())
                    prefs.ritualsFromThreeRitualsNextClicked = currentDate
                    "rituals_threerituals_nextbutton".event(false)
                } else {
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val currentDate = sdf.format(Calendar.getInstance().getTime())
                    if (prefs.ritualsFromThreeRitualsNextClicked == currentDate) {
                        println("Rituals From 3rituals ==> Next Button ===> Event Already Called ")
                    } else {
                        println("Rituals From 3rituals ==> Next Button ===> Event Called ")
                        prefs.ritualsFromThreeRitualsNextClicked = currentDate
                        "rituals_threerituals_nextbutton".event(false)
                    }
                }
            }else{
                // Uses the same once-per-day rule, with separate preference keys and event names,
                // when fromKey is not "Rituals".
                if (prefs.threeRitualsNextClicked.isEmpty()) {
                    println("3rituals ==> Next Button ===> Event Called ")
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val currentDate = sdf.format(Calendar.getInstance().getTime())
                    prefs.threeRitualsNextClicked = currentDate
                    "threerituals_nextbutton".event(false)
                } else {
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val currentDate = sdf.format(Calendar.getInstance().getTime())
                    if (prefs.threeRitualsNextClicked == currentDate) {
                        println("3rituals ==> Next Button ===> Event Already Called ")
                    } else {
                        println("3rituals ==> Next Button ===> Event Called ")
                        prefs.threeRitualsNextClicked = currentDate
                        "threerituals_nextbutton".event(false)
                    }
                }
            }


            // The index only advances while it is still a valid tab index. With 3 items, index 2
            // becomes 3, which reaches the end branch below, while an index already at 3 stays at
            // 3.
            if (items.size - 1 >= RitualsLandingActivity.selectedPosition) {
                RitualsLandingActivity.selectedPosition++
            }

            if (items.size <= RitualsLandingActivity.selectedPosition) {

                // If any ritual in the set still has completedFlag "N", the landing activity is
                // closed. In that case no completion event is logged and no confirmation is shown.
                for (i in 0 until detailModels.ritualSet.size) {
                    if (detailModels.ritualSet[i].completedFlag == "N") {
                        (context as RitualsLandingActivity).finish()
                        return
                    }
                }
                // Once every ritual is complete, the completion event follows the same daily rule.
                // After that, the confirmation screen opens with the title, description and button
                // text of the first confirmationText entry. An empty confirmationText list throws
                // here, and the exception is caught and logged below.
                if (RitualsLandingActivity.fromKey == "Rituals") {
                    if (prefs.ritualsFromThreeRitualsCompleted.isEmpty()) {
                        println("RitualsFrom 3rituals ==> Completed ===> Event Called ")
                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        val currentDate = sdf.format(Calendar.getInstance().getTime())
                        prefs.ritualsFromThreeRitualsCompleted = currentDate
                        "rituals_threerituals_completed".event(false)

                    } else {
                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        val currentDate = sdf.format(Calendar.getInstance().getTime())
                        if (prefs.ritualsFromThreeRitualsCompleted == currentDate) {
                            println("RitualsFrom3rituals ==> Completed ===> Event Already Called ")
                        } else {
                            println("RitualsFrom 3rituals ==> Completed ===> Event Called ")
                            prefs.ritualsFromThreeRitualsCompleted = currentDate
                            "rituals_threerituals_completed".event(false)
                        }
                    }

                }else{
                    if (prefs.threeRitualsCompleted.isEmpty()) {
                        println("3rituals ==> Completed ===> Event Called ")
                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        val currentDate = sdf.format(Calendar.getInstance().getTime())
                        prefs.threeRitualsCompleted = currentDate
                        "threerituals_completed".event(false)
                    } else {
                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        val currentDate = sdf.format(Calendar.getInstance().getTime())
                        if (prefs.threeRitualsCompleted == currentDate) {
                            println("3rituals ==> Completed ===> Event Already Called ")
                        } else {
                            println("3rituals ==> Completed ===> Event Called ")
                            prefs.threeRitualsCompleted = currentDate
                            "threerituals_completed".event(false)
                        }
                    }
                }

                (context as Activity).gotoActivity(
                    RitualsConfirmationActivity::class,
                    mapOf(
                        "Title" to detailModels.confirmationText[0].title,
                        "Desc" to detailModels.confirmationText[0].description,
                        "ButtonText" to detailModels.confirmationText[0].buttonText
                    ), true
                )

            } else {
                // The index is still in range, so a redraw moves the highlight to the next tab.
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            // Any failure, including a context that was never set or a host of another type, is
            // logged and leaves the index as already changed.
            Timber.e(e)
        }
    }

    /**
     * Steps back one tab and never goes below 0.
     */
    public fun movePrev() {
        try {
            if (RitualsLandingActivity.selectedPosition != 0) {
                RitualsLandingActivity.selectedPosition--
            }

            // After the decrement the index is normally in range, so the tabs redraw. With an
            // empty list, or an index left more than one past the end, the confirmation screen
            // opens instead, without any extras. For example, with 3 items an index of 5 becomes
            // 4, and that is not below 3.
            if (items.size > RitualsLandingActivity.selectedPosition) {
                notifyDataSetChanged()
            } else {
                (context as Activity).gotoActivity(RitualsConfirmationActivity::class)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

}
