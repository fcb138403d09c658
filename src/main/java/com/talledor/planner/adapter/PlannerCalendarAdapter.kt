/*
 * Renders a month grid of DayModel cells in a RecyclerView, where each cell shows the day number,
 * a colour marker, a lock, crown indicators, up to three event icons and a selection ring.
 * onBindViewHolder first clears the recycled backgrounds, then runs a fixed chain of visibility
 * blocks in which later blocks override earlier ones. The chain goes through placeholder or day,
 * subscription, crown flag, highlighted or not, empty crown link and finally the non-subscriber
 * lock. Tapping an unlocked cell notifies the listener, moves the highlight flag inside the shared
 * items list and rebinds every cell. The context captured in onCreateViewHolder is what bind later
 * uses for colours and night-mode checks.
 */
package com.talledor.planner.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.talledor.R
import com.talledor.planner.listener.PlannerItemClickListener
import com.talledor.planner.model.DayModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.Pricing
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.invisible
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.prefs
import com.talledor.utils.twoDigit
import com.talledor.utils.visible

import java.net.URL

import javax.inject.Singleton

import timber.log.Timber

@Singleton
class PlannerCalendarAdapter(val items: MutableList<DayModel>, val listener: PlannerItemClickListener) : RecyclerView.Adapter<PlannerCalendarAdapter.ViewHolder>() {

    /**
     * Assigned from the parent in onCreateViewHolder, so binding depends on at least one holder
     * having been created first.
     */
    private lateinit var context : Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_planner_calendar))

    }

    /**
     * Order matters here: each block below can undo what an earlier one set. For example, a
     * non-subscriber's day with unlockDays "N" ends with the lock shown and the colour and crown
     * hidden, because the final subscription check runs after the highlight branches.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        // Holders are recycled, so backgrounds are cleared first; otherwise a previous day's
        // colour circle or selection ring would stay on this cell.
        holder.tvDay.background = null
        holder.tvDot.background = null
        holder.select_date.background = null
        holder.imgDayColor.background = null
        // A day value of "0" is drawn as a blank cell with no dot, lock or colour marker.
        if (item.day=="0"){
            holder.tvDay.text = ""
            holder.tvDot.gone()
            holder.imgLockIcon.gone()
            holder.imgDayColor.gone()
            println(":// day = 0 ")
        }else{
            holder.imgDayColor.gone()
            holder.tvDay.text = item.day
            // With a subscription the lock is hidden for every day. With or without one, the
            // colour marker appears only when unlockDays is "Y" in any case.
            if (Pricing.hasSubscription()){
                holder.tvDot.gone()
                holder.imgLockIcon.gone()
                if (item.unlockDays.equals("Y",true)){
                    holder.imgDayColor.visible()
                }
            }else{
                println(":// day = 2 ")
                if (item.unlockDays.equals("Y",true)){
                    holder.tvDot.gone()
                    holder.imgDayColor.visible()
                    holder.imgLockIcon.gone()
                }

            }
        }

        // The crown flag is compared ignoring case, but the crown animation below needs unlockDays
        // to be exactly uppercase "Y".
        if (item.crownFlag.equals("Y",true)){
            holder.tvDot.gone()
            holder.imgCrownDays.visible()
            if (item.unlockDays == "Y"){
                holder.imgCrown.visible()
            }
        }else{
            holder.tvDot.gone()
            holder.imgCrown.invisible()
            holder.imgCrownDays.invisible()
        }
        // The highlighted day gets the selection ring, full opacity, black text, and the same
        // colour on both the marker and the dot.
        if(item.highlight) {
            holder.select_date.visible()
            (holder.tvDay.setAlpha(1f))
            holder.select_date.setBackgroundResource(R.drawable.ic_planner_calendar_select)
            holder.tvDay.setTextColor(context.resources.getColor(R.color.color_both_black))
            var colorCode = ""
            if (item.layoutColorCode.isNotEmpty()) {
                colorCode = item.layoutColorCode


                // Only the exact strings "RED", "GREEN" and "AMBER" map to drawables; any other
                // code leaves the backgrounds that were cleared at the top of bind.
                when (colorCode) {
                    "RED" -> {
                        holder.imgDayColor.setBackgroundResource(R.drawable.circle_day_red)
                        holder.tvDot.setBackgroundResource(R.drawable.circle_day_red)
                    }
                    "GREEN" -> {
                        holder.imgDayColor.setBackgroundResource(R.drawable.circle_day_green)
                        holder.tvDot.setBackgroundResource(R.drawable.circle_day_green)
                    }
                    "AMBER" -> {
                        holder.imgDayColor.setBackgroundResource(R.drawable.circle_day_amber)
                        holder.tvDot.setBackgroundResource(R.drawable.circle_day_amber)
                    }
                }
            }
            // The first bind of a highlighted cell records in prefs that the planner was viewed;
            // later binds skip the write.
            if(!prefs.isPlannerViewed){
                Timber.d("plannercalled = called")
                prefs.isPlannerViewed = true
            }
            // A locked day shows the circle lock with a fixed grey tint, but only for users
            // without a subscription.
            if (item.unlockDays.equals("Y",true)){
                holder.imgLockIcon.gone()
            }
            else{
                if(!Pricing.hasSubscription()){
                holder.tvDot.gone()
                holder.imgLockIcon.visible()
                holder.imgLockIcon.setImageResource(R.drawable.ic_circle_lock)
                holder.imgLockIcon.setColorFilter(Color.argb(255, 136, 144, 146))
               }
            }
            holder.select_date.visible()

        }else{
            // A day that is not highlighted hides the ring, and only imgDayColor is coloured; the
            // dot stays hidden further down.
            holder.select_date.invisible()
            if (item.layoutColorCode.isNotEmpty()) {
                if (Pricing.hasSubscription()){
                    holder.tvDay.setTextColor(context.resources.getColor(R.color.color_both_black))
                }

                when (item.layoutColorCode) {
                    "RED" -> {
                        holder.imgDayColor.setBackgroundResource(R.drawable.circle_day_red)
                    }
                    "GREEN" -> {
                        holder.imgDayColor.setBackgroundResource(R.drawable.circle_day_green)
                    }
                    "AMBER" -> {
                        holder.imgDayColor.setBackgroundResource(R.drawable.circle_day_amber)
                    }
                }
            } else {
                    // With no colour code, the text colour is changed only in night mode.
                    if (isNightModeEnabled(context)) {
                        holder.tvDay.setTextColor(context.resources.getColor(R.color.arrow_icon_tint))
                    }


            }

            holder.tvDot.gone()

            // Days with a colour code are drawn fully opaque, and days without one at 0.5 alpha,
            // which dims days that have no status.
            if (!item.layoutColorCode.isNullOrEmpty()){
                holder.tvDay.setAlpha(1f)
                if (item.unlockDays.equals("Y",true)){
                    holder.imgLockIcon.gone()
                }
                else{
                    if(!Pricing.hasSubscription()){
                        holder.tvDot.gone()
                        holder.imgLockIcon.visible()
                        holder.imgLockIcon.setImageResource(R.drawable.ic_circle_lock)
                        holder.imgLockIcon.setColorFilter(Color.argb(255, 136, 144, 146))
                    }
                }
            }
            else{
                holder.tvDay.setAlpha(.5f)
            }

            println(":// item.CrownFlag ${item.crownFlag}")

            // On a crowned day that is not highlighted, the crown animation takes the place of the
            // selection image and the selected-crown view.
            if (item.crownFlag.equals("Y",true)){
                holder.tvDot.gone()
                holder.imgCrownSelected.gone()
                holder.select_date.invisible()
                holder.imgCrown.visible()
            }else{
                holder.imgCrown.invisible()
            }




        }

        // An empty crownImageLink hides both crown views, whatever the crown flag blocks above
        // decided.
        if (item.crownImageLink.isEmpty()){
            holder.imgCrownSelected.gone()
            holder.imgCrown.invisible()


        }


        // Runs after every other visibility step, so for non-subscribers a day with unlockDays "N"
        // always shows the lock and hides its colour and crown.
        if (!Pricing.hasSubscription()){
            if (item.unlockDays.equals("N",true)){
                holder.tvDot.gone()
                holder.imgLockIcon.visible()
                holder.imgDayColor.invisible()
                holder.imgCrown.invisible()

            }
        }

        // Only unlocked days can be selected; moves the highlight to the tapped day
        holder.txtTopLayer.setOnClickListener {
            // Builds a key from year, month and day through twoDigit. A non-numeric month or day
            // in any item makes toInt throw, and the exception is caught and logged below.
            try {
                if (item.unlockDays.equals("Y",true)){
                    // The listener is told about the change before the highlight flags move in the
                    // list.
                    listener.changeDate(item,"CALENDAR")
                    val selectedDate = "${item.year}-${twoDigit(item.month.toInt())}-${twoDigit(item.day.toInt())}"
                    val isHighlighted = items.find { it.highlight }
                    // Only the first highlighted item is cleared and only the first item matching
                    // the key is set, so the list should hold one highlight at a time.
                    isHighlighted?.highlight = false
                    val selectedItem = items.find {
                        "${it.year}-${twoDigit(it.month.toInt())}-${twoDigit(it.day.toInt())}" == selectedDate
                    }

                    selectedItem?.highlight = true

                    // A full rebind is needed because two cells change: the old highlight and the
                    // new one.
                    notifyDataSetChanged()
                }
            }catch (e:Exception){
                Timber.e(e)
            }
        }

        // Up to three event icons: top, bottom and right, by position in the event type list
        holder.imgSpecialEventBottom.gone()
        holder.imgSpecialEventRight.gone()
        // Event index 0, 1 and 2 fill the top, bottom and right icons; any further entries are
        // ignored. Each icon uses the first eventTypeList entry whose type matches, ignoring case,
        // and only the path part of its image URL is passed to CreatePreSignedUrl.gets3Imageurl.
        if (!item.eventType.isNullOrEmpty() && !item.eventTypeList.isNullOrEmpty()){
            try {
                item.eventType?.forEachIndexed{index, value ->
                    when(index){
                        0->{
                            holder.imgSpecialEventTop.visible()
                            val model = item.eventTypeList?.filter {
                                it.type.equals(value,ignoreCase = true)
                            }
                            // If no entry matches, indexing the empty result throws; the catch
                            // logs it, and the remaining icons for this cell are not loaded.
                            holder.imgSpecialEventTop.load(CreatePreSignedUrl.gets3Imageurl(URL(model!![0].image).file))
                        }
                        1->{
                            holder.imgSpecialEventBottom.visible()
                            val model = item.eventTypeList?.filter {
                                it.type.equals(value,ignoreCase = true)
                            }
                            holder.imgSpecialEventBottom.load(CreatePreSignedUrl.gets3Imageurl(URL(model!![0].image).file))
                        }
                        2->{
                            holder.imgSpecialEventRight.visible()
                            val model = item.eventTypeList?.filter {
                                it.type.equals(value,ignoreCase = true)
                            }
                            holder.imgSpecialEventRight.load(CreatePreSignedUrl.gets3Imageurl(URL(model!![0].image).file))
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }else{
            // Bottom and right are hidden before the loop, but top is hidden only here, when the
            // cell has no events.
            holder.imgSpecialEventTop.gone()
        }

    }

    override fun getItemCount(): Int = items.size

    /**
     * Views are looked up once per inflated cell and reused across binds, so each bind has to set
     * every view state it relies on.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDay:TextView = view.findViewById(R.id.tvDay)
        val tvDot:TextView = view.findViewById(R.id.tvDot)
        val select_date:ImageView = view.findViewById(R.id.select_date)
        val imgDayColor:ImageView = view.findViewById(R.id.imgDayColor)
        val imgLockIcon:ImageView = view.findViewById(R.id.imgLockIcon)
        val imgCrownSelected: ImageView = view.findViewById(R.id.imgCrownSelected)
        val imgCrown:LottieAnimationView = view.findViewById(R.id.imgCrown)
        val imgCrownDays:ImageView = view.findViewById(R.id.imgCrownDays)
        val imgSpecialEventTop:ImageView = view.findViewById(R.id.imgSpecialEventTop)
        val imgSpecialEventBottom:ImageView = view.findViewById(R.id.imgSpecialEventBottom)
        val imgSpecialEventRight:ImageView = view.findViewById(R.id.imgSpecialEventRight)
        val txtTopLayer:LinearLayout = view.findViewById(R.id.txtTopLayer)
    }

}
