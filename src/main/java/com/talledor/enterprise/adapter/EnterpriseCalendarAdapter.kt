/*
 * Shows a calendar grid of PlannerFragment.DayModel cells and reports taps on them. Each bind
 * first clears what a recycled holder may still show. It then fills in the day number, an outline
 * for highlighted days, a coloured disc chosen by the day's colour codes and the crown markers,
 * and sets a click listener that passes the cell's item to the listener lambda. drawCircle300
 * renders the disc as a 300 by 300 bitmap, either one full circle or two half circles, using
 * colours from the activity's resources. Cells whose day is "0" stay blank.
 */
package com.talledor.enterprise.adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.fragments.PlannerFragment
import com.talledor.utils.Pricing
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.invisible
import com.talledor.utils.visible

import javax.inject.Singleton

@Singleton
class EnterpriseCalendarAdapter(
    val activity: FragmentActivity,
    val items: List<PlannerFragment.DayModel>,
    val listener:(PlannerFragment.DayModel) ->Unit
) :
    RecyclerView.Adapter<EnterpriseCalendarAdapter.ViewHolder>() {
    // Gets the number of days in the list
    override fun getItemCount(): Int {
        return items.size
    }

    // Inflates the item views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflate(R.layout.item_calendar_enterprise))

    // Binds each day in the list to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position,listener)
    }

    /*
    *
    * Draw a one- or two-color circle
    *
    * */
    private fun drawCircle300(
        profile1Color: String,
        profile2Color: String,
        hightlightDay: Boolean
    ): Bitmap {
        // A new ARGB_8888 bitmap starts fully transparent, so the corners outside the disc stay
        // clear. The oval spans the whole square, so the arcs form a circle that fills it.
        val bitmap = Bitmap.createBitmap(
            300,
            300,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.strokeWidth = 3f
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true

        var arcTop = 0f
        var arcBottom = 300f
        var arcLeft = 0f
        var arcRight = 300f

        val oval = RectF(arcLeft, arcTop, arcRight, arcBottom)
        var startAngle = 0
        var endAngle = 0f

        var layoutType = 0

        // Two non-empty codes give two passes of a half sweep each. Otherwise a single pass sweeps
        // the full 360 degrees.
        if (profile1Color.isNotEmpty() && profile2Color.isNotEmpty()) {
            // (360 % 2) / 2f is 0f and 360 / 2 is 180, so endAngle becomes 180f.
            endAngle = ((360 % 2) / 2f + (360 / 2)).toFloat()
            layoutType = 2
        } else {
            endAngle = (0 + 360).toFloat()
            layoutType = 1
        }


        // get layout type 1 for default, 2 for 2 colors
        for (index in 0 until layoutType) {
            // The first pass takes its colour from profile1Color, but a profile2Color of CROWN
            // overrides it with white because that test runs last. A code that matches none of the
            // tests leaves the paint's default colour. Both branches of every hightlightDay test
            // pick the same colour, so the flag does not change the output.
            if (index == 0) {
                // set only first profile_color_code
                if (profile1Color.equals("GREEN", true)) {
                    if (hightlightDay)
                        paint.color = ContextCompat.getColor(activity, R.color.ep_planner_green)
                    else
                        paint.color = ContextCompat.getColor(activity, R.color.ep_planner_green)
                }
                if (profile1Color.equals("RED", true)) {
                    if (hightlightDay)
                        paint.color = ContextCompat.getColor(activity, R.color.ep_planner_red)
                    else
                        paint.color = ContextCompat.getColor(activity, R.color.ep_planner_red)
                }
                if (profile1Color.equals("AMBER", true)) {
                    if (hightlightDay)
                        paint.color = ContextCompat.getColor(activity, R.color.ep_planner_amber)
                    else
                        paint.color = ContextCompat.getColor(activity, R.color.ep_planner_amber)
                }
                if (profile2Color.equals("CROWN", true)) {
                    if (hightlightDay)
                        paint.color = ContextCompat.getColor(activity, R.color.ep_white)
                    else
                        paint.color = ContextCompat.getColor(activity, R.color.ep_white)
                }
            }


            // The second pass runs only in the two-colour case and takes its colour from
            // profile2Color alone. An unmatched code keeps the first pass's colour.
            if (index == 1) {
                // set only second profile_color_code
                if (profile2Color.equals("GREEN", true)) {
                    if (hightlightDay)
                        paint.color = ContextCompat.getColor(activity, R.color.ep_planner_green)
                    else
                        paint.color = ContextCompat.getColor(activity, R.color.ep_planner_green)
                }
                if (profile2Color.equals("RED", true)) {
                    if (hightlightDay)
                        paint.color = ContextCompat.getColor(activity, R.color.ep_planner_red)
                    else
                        paint.color = ContextCompat.getColor(activity, R.color.ep_planner_red)
                }
                if (profile2Color.equals("AMBER", true)) {
                    if (hightlightDay)
                        paint.color = ContextCompat.getColor(activity, R.color.ep_planner_amber)
                    else
                        paint.color = ContextCompat.getColor(activity, R.color.ep_planner_amber)
                }
                if (profile2Color.equals("CROWN", true)) {
                    if (hightlightDay)
                        paint.color = ContextCompat.getColor(activity, R.color.ep_white)
                    else
                        paint.color = ContextCompat.getColor(activity, R.color.ep_white)
                }
            }


            //draw filling rectangle, arguments: RectF object, start angle, arc angle, fill, paint
            canvas.drawArc(oval, startAngle.toFloat(), endAngle, true, paint)
            // Moves the next wedge's start to where this one ended: 0 and then 180 for two halves,
            // so the second half covers 180 to 360 degrees.
            startAngle = (startAngle + endAngle).toInt()
        }

        return bitmap
    }

    // Holds the views for adding it to image and text
    inner class ViewHolder(itemView: android.view.View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(
            item: PlannerFragment.DayModel,
            pos: Int,
            listener:(PlannerFragment.DayModel) ->Unit
        ) = with(itemView) {

            // Holders are reused for other days, so the outline background and the disc bitmap are
            // cleared before anything new is set.
            val tvDay = itemView.findViewById<TextView>(R.id.tvDay)
            tvDay.background = null
            val selectDate = itemView.findViewById<ImageView>(R.id.select_date)
            val imgDayColor = itemView.findViewById<ImageView>(R.id.imgDayColor)
            selectDate.background = null
            imgDayColor.setImageBitmap(null)
            // A day of "0" is an empty grid slot: no number, no outline, and the disc view takes
            // no space.
            if (item.day == "0") {
                tvDay.text = ""
                invisible(selectDate)
                gone(imgDayColor)
            } else {
                System.out.println(":// day != 1 "+item.day)
                tvDay.text = item.day
                visible(imgDayColor)

                // With a subscription the outline view is made visible, but its background stays
                // null unless the day is highlighted below.
                if (!(Pricing.hasSubscription())) {
                    System.out.println(":// day = 2 ")

                    if (!(item.unlockDays.equals("Y", true))) {
                    }
                } else {
                    visible(selectDate)
                }
            }
            // This runs after the branch above, so a day that is not highlighted ends with the
            // outline hidden even with a subscription, unless the crown check below shows it
            // again.
            if (item.highlight) {
                tvDay.alpha = 1.0f
                selectDate.setBackgroundResource(R.drawable.ep_planner_black_outline_circle)
                visible(selectDate)
                System.out.println(":// item.highlight "+item.highlight)
                System.out.println(":// item.highlight "+item.day)

            } else {
                invisible(selectDate)
            }

            // colorCode is passed as both colours. A non-empty code therefore draws two halves of
            // the same colour, and CROWN draws both halves white. An empty code draws one full
            // circle with no colour set on the paint. A layoutColorCode outside the four listed
            // leaves the image cleared by the reset above.
            when (item.layoutColorCode) {
                "RED" -> imgDayColor.setImageBitmap(
                    drawCircle300(
                        item.colorCode,
                        item.colorCode,
                        true
                    )
                )
                "AMBER" -> imgDayColor.setImageBitmap(
                    drawCircle300(
                        item.colorCode,
                        item.colorCode,
                        true
                    )
                )
                "CROWN" -> imgDayColor.setImageBitmap(
                    drawCircle300(
                        item.colorCode,
                        item.colorCode,
                        true
                    )
                )
                "GREEN" -> imgDayColor.setImageBitmap(
                    drawCircle300(
                        item.colorCode,
                        item.colorCode,
                        true
                    )
                )
            }

            val imgCrownSelected = itemView.findViewById<ImageView>(R.id.imgCrownSelected)
            var selectDateCrown = itemView.findViewById<ImageView>(R.id.select_date_crown)

            // crownFlag is matched ignoring case. "Y" shows the outline view and both crown
            // images; any other value hides only the two crown images.
            if (item.crownFlag.equals("Y", true)) {
                visible(selectDate)
                visible(imgCrownSelected)
                visible(selectDateCrown)
            } else {
                invisible(imgCrownSelected)
                invisible(selectDateCrown)
            }


            // The listener is set again on every bind, so a reused holder reports the day it shows
            // now.
            itemView.setOnClickListener {
                listener(item)
            }

        }
    }

}
