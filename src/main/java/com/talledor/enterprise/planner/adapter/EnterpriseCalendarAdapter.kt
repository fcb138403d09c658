/*
 * Binds each planner day into a calendar grid cell, deciding which of the day text, colour dot,
 * colour image, lock icon, highlight frame and crown are shown. onCreateViewHolder inflates one
 * cell layout, onBindViewHolder hands the day at that position to ViewHolder.bind, and bind
 * reports taps back through the constructor's callback. Visibility depends on the day value,
 * highlight, layoutColorCode, unlockDays, crownFlag, crownImageLink and Pricing.hasSubscription(),
 * checked in a fixed order where later steps override earlier ones.
 */
package com.talledor.enterprise.planner.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.fragments.PlannerFragment
import com.talledor.utils.Pricing
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.invisible
import com.talledor.utils.load
import com.talledor.utils.visible
import javax.inject.Singleton

@Singleton
class EnterpriseCalendarAdapter(
    val items: List<PlannerFragment.DayModel>,
    val listener: (PlannerFragment.DayModel) -> Unit
) :
    RecyclerView.Adapter<EnterpriseCalendarAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up again on every bind, and pos is passed in but not read. Steps run
         * top to bottom and later ones win: blank-day handling, subscription and unlock handling,
         * highlight or crown handling, crown image, then the lock override at the end.
         */
        fun bind(item: PlannerFragment.DayModel, pos: Int, listener: (PlannerFragment.DayModel) -> Unit) {

            var tvDay: TextView
            var tvDot: TextView
            var selectDate: ImageView
            var imgLockIcon: ImageView
            var imgDayColor: ImageView
            var imgCrownSelected: ImageView
            var imgCrown: ImageView

            // Backgrounds are cleared first because a recycled cell keeps the previous day's
            // drawables, and only the highlight branch sets new ones.
            tvDay = itemView.findViewById(R.id.tvDay)
            tvDay.background = null

            tvDot = itemView.findViewById(R.id.tvDot)
            tvDot.background = null

            selectDate = itemView.findViewById(R.id.select_date)
            imgLockIcon = itemView.findViewById(R.id.imgLockIcon)
            imgDayColor = itemView.findViewById(R.id.imgDayColor)
            imgCrownSelected = itemView.findViewById(R.id.imgCrownSelected)
            imgCrown = itemView.findViewById(R.id.imgCrown)

            // Clear any previous highlight background
            selectDate.background = null

            val day = item.day

            // If the day is 0 (or not in the current month), hide everything.
            if (day == "0") {
                tvDay.setText("") // Clear day text for non-current month days
                tvDot.gone()
                imgLockIcon.gone()
                imgDayColor.gone()
                println(":// day = 0 ")
            } else {
                // For valid days, hide the color dot image initially.
                imgDayColor.gone()
                // Show the day text.
                tvDay.setText(day)

                // If user has subscription, allow all dates.
                if (Pricing.hasSubscription()) {
                    tvDot.gone()
                    imgLockIcon.gone()
                    // With a subscription, unlocked days ("Y" in any case) show the colour image;
                    // other days keep it hidden from the step above.
                    if (item.unlockDays.equals("Y",true)) {
                        imgDayColor.visible()
                    }
                } else {
                    println(":// day = 2 ")
                    // Without subscription: unlocked days show the color image and no lock.
                    if (item.unlockDays.equals("Y",true)) {
                        tvDot.gone()
                        imgDayColor.visible()
                        imgLockIcon.gone()
                    }
                }
            }

            // Highlight logic if a day is selected.
            if (item.highlight) {
                selectDate.visible()
                imgCrown.invisible()
                tvDay.alpha = 1f
                selectDate.setBackgroundResource(R.drawable.ic_calender_select_date_highlighter)

                tvDay.setTextColor(itemView.resources.getColor(R.color.color_both_black))

                // Only GREEN, RED and AMBER set a drawable; any other code, or an empty one,
                // leaves the backgrounds cleared above.
                val dayColor = item.layoutColorCode

                if (dayColor.length > 0) {
                    // Set the image background based on the dayColor value.
                    when (dayColor) {
                        "GREEN" -> {
                            imgDayColor.setBackgroundResource(R.drawable.circle_day_green)
                            tvDot.setBackgroundResource(R.drawable.circle_day_green)
                        }

                        "RED" -> {
                            imgDayColor.setBackgroundResource(R.drawable.circle_day_red)
                            tvDot.setBackgroundResource(R.drawable.circle_day_red)
                        }

                        "AMBER" -> {
                            imgDayColor.setBackgroundResource(R.drawable.circle_day_amber)
                            tvDot.setBackgroundResource(R.drawable.circle_day_amber)
                        }
                    }

                }
            } else {
                println(":// day = 4 ")
                tvDot.gone()
                // When not highlighted, ensure no green dot is set.

                val dayColor = item.layoutColorCode

                // Example: layoutColorCode "" dims the day to 0.5 alpha and skips the lock logic;
                // "RED" with unlockDays "N" and no subscription gives full alpha and a grey-tinted
                // lock icon.
                if (dayColor.isNullOrEmpty()) {
                    tvDay.setAlpha(0.5f) // 50% opacity for days without layout color
                } else {
                    tvDay.setAlpha(1f) // Full opacity for days with layout color

                    // Create and set lock drawable
                    if (item.unlockDays.equals("Y",true)) {
                        imgLockIcon.gone()
                    }
                    else if(!Pricing.hasSubscription()) {
                        tvDot.gone()
                        imgLockIcon.visible()
                        imgLockIcon.setImageResource(R.drawable.ic_circle_lock)
                        imgLockIcon.setColorFilter(Color.argb(255, 136, 144, 146))
                    }
                }
                println(":// item.CrownFlag " + item.crownFlag)
                // The crown is shown only on days that are not highlighted; a highlighted day
                // has its crown hidden.
                if (item.crownFlag.equals("Y",true)) {

                    // A crowned day hides the dot and the selected-crown image, and makes the
                    // select frame invisible while it keeps its space.
                    tvDot.gone()
                    imgCrownSelected.gone()
                    selectDate.invisible()
                    imgCrown.visible()
                } else {

                    imgCrown.invisible()
                }
            }

            // Runs for highlighted and plain days alike and only loads the image; visibility was
            // decided above. An empty link hides both crown views.
            if (item.crownImageLink.length > 0) {
                imgCrown.load(item.crownImageLink)
            } else {
                imgCrownSelected.gone()
                imgCrown.invisible()
            }

            // Final override for locked days without a subscription: whatever earlier steps
            // showed, the cell ends with the lock visible and the colour image and crown hidden.
            // Example: a plain day with crownFlag "Y" and unlockDays "n" still ends with no crown.
            if (!Pricing.hasSubscription() && item.unlockDays.equals("N",true)) {
                tvDot.gone()
                imgLockIcon.visible()
                imgDayColor.invisible()
                imgCrown.invisible()
            }

            // Set on each bind so a reused cell reports the day it currently shows.
            itemView.setOnClickListener {
                listener(item)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_ep_planner_calendar))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items.get(position), position, listener)
    }

    override fun getItemCount(): Int = items.size

}
