package com.talledor.fragments

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.models.Models
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.Pricing
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.invisible
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.prefs
import com.talledor.utils.visible
import java.net.URL
import timber.log.Timber

class PlannerFragment : Fragment() {

    private var GenericCosmicTimeline : String?= null
    private inner class CalendarAdapter(
            val items: List<DayModel>,   // Items to show
            val listener: (DayModel) -> Unit) :
            RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
        ) = ViewHolder(

                parent.inflate(R.layout.item_calendar_together)
        )

        override fun onBindViewHolder(
                holder: ViewHolder,
                position: Int
        ) = holder.bind(items[position], position, listener)

        override fun getItemCount() = items.size

        inner class ViewHolder(itemView: View) :
                RecyclerView.ViewHolder(itemView) {

            fun bind(
                    item: DayModel,
                    pos: Int,
                    listener: (DayModel) -> Unit
            ) =with(itemView) {

                if (pos % 7 == 0 || pos == 0) {

                }
                else if ((pos + 1) % 7 === 0) {

                }
                val tvDay: TextView = findViewById(R.id.tvDay)
                val tvDot: TextView = findViewById(R.id.tvDot)
                val selectDate: ImageView = findViewById(R.id.select_date)
                val imgLockIcon: ImageView = findViewById(R.id.imgLockIcon)
                val imgDayColor: ImageView = findViewById(R.id.imgDayColor)
                val imgCrown: ImageView = findViewById(R.id.imgCrown)
                val imgCrownSelected: ImageView = findViewById(R.id.imgCrownSelected)
                // Holders are recycled, so backgrounds from a previously bound day are cleared
                // first. Otherwise an old highlight or colour circle would show on this day.
                tvDay.background = null
                tvDot.background = null
                selectDate.background = null
                // A day of "0" is drawn as a blank cell with no text, dot, lock or colour marker.
                // The highlight and crown logic below still runs for it.
                if (item.day == "0") {

                    tvDay.text = ""
                    tvDot.gone()
                    imgLockIcon.gone()
                    imgDayColor.gone()
                    println(":// day = 0 ")

                } else {
                    imgDayColor.gone()
                    tvDay.text = item.day
                    // Subscribers never get the lock here. The colour marker is shown only when
                    // the day is unlocked.
                    if (Pricing.hasSubscription()) {
                        tvDot.gone()
                        imgLockIcon.gone()
                        if (item.UnlockDays.equals("Y", ignoreCase = true)) {
                            imgDayColor.visible()
                        }
                    } else {
                        println(":// day = 2 ")
                        if (item.UnlockDays.equals("Y", ignoreCase = true)) {
                            tvDot.gone()
                            imgDayColor.visible()
                            imgLockIcon.gone()
                        }
                    }
                }
                // Highlighted days use the full-strength circle drawables. Other days use the
                // "_light" variants.
                if (item.highlight) {

                    selectDate.visible()
                    tvDay.alpha = 1.0f
                    selectDate.setBackgroundResource(R.drawable.ic_calender_select_date_highlighter)
                    tvDay.setTextColor(resources.getColor(R.color.color_both_black))
                    if (item.layoutColorCode.isNotEmpty()) {
                        when (item.layoutColorCode) {
                            "GREEN" -> {
                                imgDayColor.setBackgroundResource(R.drawable.circle_day_green)
                                tvDot.setBackgroundResource(R.drawable.circle_day_green)
                            }
                            "AMBER" -> {
                                imgDayColor.setBackgroundResource(R.drawable.circle_day_amber)
                                tvDot.setBackgroundResource(R.drawable.circle_day_amber)
                            }
                            "RED" -> {
                                imgDayColor.setBackgroundResource(R.drawable.circle_day_red)
                                tvDot.setBackgroundResource(R.drawable.circle_day_red)
                            }
                        }
                    }
                    // The showcase is started at most once, from the first highlighted cell bound.
                    // The flag is saved right after, so later binds and rebinds skip it.
                    if (!prefs.isPlannerViewed) {
                        Timber.d("plannercalled = called")
                        getPlannerListenerShowCaseBuilder(tvDay)
                        prefs.isPlannerViewed = true
                    }
                    if (item.UnlockDays.equals("Y", ignoreCase = true)) {
                        imgLockIcon.gone()
                    } else if (!Pricing.hasSubscription()) {
                        tvDot.gone()
                        imgLockIcon.visible()
                        imgLockIcon.setImageResource(R.drawable.ic_circle_lock)
                        imgLockIcon.setColorFilter(Color.argb(255, 136, 144, 146))
                    }
                    println(":// day = 3 ")

                    if (item.getCrownFlag().equals("Y",ignoreCase = true)){
                        tvDot.gone()
                        selectDate.visible()
                        if(item.UnlockDays.equals("Y")) {
                            imgCrown.visible()
                        }
                    }
                    else{
                        tvDot.gone()
                        imgCrown.invisible()
                    }

                }
                else {
                    println(":// day = 4 ")
                    selectDate.gone()
                    if (item.layoutColorCode.isNotEmpty()) {
                        if (Pricing.hasSubscription()) {
                            tvDay.setTextColor(resources.getColor(R.color.color_both_black))
                        }
                        when (item.layoutColorCode) {
                            "GREEN" -> imgDayColor.setBackgroundResource(R.drawable.circle_day_green_light)
                            "AMBER" -> imgDayColor.setBackgroundResource(R.drawable.circle_day_amber_light)
                            "RED" -> imgDayColor.setBackgroundResource(R.drawable.circle_day_red_light)
                        }
                    }else{
                        // Only uncoloured days get the night-mode tint. Coloured days keep the
                        // subscriber black text set above.
                        if (isNightModeEnabled(requireContext())) {
                            tvDay.setTextColor(resources.getColor(R.color.arrow_icon_tint))
                        }
                    }
                    tvDot.gone()

                    // Days without a colour code are dimmed to half opacity.
                    if (item.layoutColorCode.isNullOrEmpty()) {
                        tvDay.alpha = 0.5f
                    } else {
                        tvDay.alpha = 1.0f
                        if (item.UnlockDays.equals("Y", ignoreCase = true)) {
                            imgLockIcon.gone()
                        } else if (!Pricing.hasSubscription()) {
                            tvDot.gone()
                            imgLockIcon.visible()
                            imgLockIcon.setImageResource(R.drawable.ic_circle_lock)
                            imgLockIcon.setColorFilter(Color.argb(255, 136, 144, 146))
                        }
                    }
                    println(":// item.CrownFlag ${item.getCrownFlag()}")

                    if (item.getCrownFlag().equals("Y",ignoreCase = true)){
                        tvDot.gone()
                        imgCrownSelected.gone()
                        selectDate.invisible()
                        imgCrown.visible()

                    }else{
                        imgCrown.invisible()
                    }

                }

                // An empty crown link hides both crown views. This overrides any crown visibility
                // set by the CrownFlag checks above.
                if (item.getCrownImageLink().isNotEmpty()) {
                    imgCrown.load(item.getCrownImageLink())
                } else {
                    imgCrownSelected.gone();
                    imgCrown.invisible();
                }

                // This runs after every earlier branch and wins over them. A non-subscriber's day
                // whose UnlockDays is "N" (any case) always ends with the lock shown and the
                // colour and crown hidden. Empty or other values do not take this path.
                if (!Pricing.hasSubscription() && item.UnlockDays.equals("N", ignoreCase = true)) {
                    tvDot.gone()
                    imgLockIcon.visible()
                    imgDayColor.invisible()
                    imgCrown.invisible()
                }

                // The listener is set again on every bind, so a recycled row always reports the
                // item it currently shows.
                itemView.setOnClickListener {
                    listener(item)
                }
            }

        }
    }


    /**
     * Only "ColorCode" hints show a coloured dot and only "ImageText" hints show a loaded image.
     * Other types keep whatever visibility the recycled row had.
     */
    private inner class CalendarHintAdapter(val items: ArrayList<Models.CalendarModel.DetailsModel.Hint>) :
            RecyclerView.Adapter<CalendarHintAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtContent: AppCompatTextView = itemView.findViewById(R.id.txtContent)
            val tvDot: TextView = itemView.findViewById(R.id.tvDot)
            val imgCrown: ImageView = itemView.findViewById(R.id.imgCrown)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                    parent.inflate(R.layout.item_calendar_hint)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item: Models.CalendarModel.DetailsModel.Hint = items[position]

            holder.txtContent.text = item.text

            if (item.type.equals("ColorCode", ignoreCase = true)) {

                holder.imgCrown.gone()
                holder.tvDot.visible()

                // Any other value leaves the dot's background as it was before this bind.
                when (item.image) {
                    "GREEN" -> holder.tvDot.setBackgroundResource(R.drawable.circle_day_green)
                    "AMBER" -> holder.tvDot.setBackgroundResource(R.drawable.circle_day_amber)
                    "RED" -> holder.tvDot.setBackgroundResource(R.drawable.circle_day_red)
                }
            } else if (item.type.equals("ImageText", ignoreCase = true)) {

                holder.imgCrown.visible()
                holder.tvDot.gone()
                holder.imgCrown.load(CreatePreSignedUrl.gets3Imageurl(URL(item.image).file))
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * This flag lives in the companion object, so it is shared by every PlannerFragment instance
     * for the life of the process.
     */
    companion object {
        private var isRefresh = false

        fun isRefresh(): Boolean {
            return isRefresh
        }

        fun setRefresh(isRefresh: Boolean) {
            Companion.isRefresh = isRefresh
        }
    }

    /**
     * One calendar cell. A day of "0" is rendered blank. UnlockDays "Y" or "N" (compared without
     * case, except at one crown check) decides lock and colour visibility. highlight marks the
     * selected cell.
     */
    class DayModel(
            val day: String = "",
            val month: String = "",
            val year: String = "",
            var layoutColorCode: String = "",
            var highlight: Boolean = false,
            var UnlockDays: String = "",
            val isWeekEnd: Boolean = false,
            private var ColorCode: String = "",
            private var Title: String = "",
            private var SubTitle: String = "",
            private var DateFrameText: String = "",
            private var HighlightText: List<Models.HighlightTextModel> = listOf(),
            private val DummyDataFlag: String = "N",
            private val GenericCosmicTimeline: String = "",
            private val GenericButtonText: String = "",
            var isExpanded: Boolean = false,
            var weekNumber: Int = 0,
            private var GenericContent: String = "",
            private var GenericHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),
            private val TitleArray: List<Models.DashboardModel.DetailsModel.Item.Detail.TitleArrayModel> = listOf(),
            private var CrownImageLink: String = "",
            private var CrownFlag: String = "",
            private var Key: String = "",
            private var Percentage: String = "",
            private var ColorText: String = "",
            private var ImageType: String = "",
            private var SpecialProfiles: List<Models.CalendarModel.DetailsModel.SpecialProfilesModel> = listOf(),
            private var DateText:String = "") {

    }
}
