package com.talledor.together

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.activities.PurchasePersonalized
import com.talledor.models.Models
import com.talledor.utils.Pricing
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load

class TogetherDetailFragment :
    Fragment() {
    private var GenericCosmicTimeline = ""

    /**
     * Plain holder for one day's display data. Every lateinit field must be assigned before
     * hashCode or toString runs, because both read all of them and an unset one throws
     * UninitializedPropertyAccessException.
     */
    class DayModel {
        lateinit var day: String
        lateinit var month: String
        lateinit var year: String
        lateinit var layoutColorCode: String
        var highlight = false
        lateinit var UnlockDays: String
        var isWeekEnd = false
        lateinit var ColorCode: String
        lateinit var Title: String
        lateinit var SubTitle: String
        lateinit var DateFrameText: String
        lateinit var HighlightText: List<Models.HighlightTextModel>
        lateinit var DummyDataFlag: String

        lateinit var GenericCosmicTimeline: String
        lateinit var GenericButtonText: String
        lateinit var GenericContent: String
        var GenericHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? =
            null
        lateinit var TitleArray: List<Models.DashboardModel.DetailsModel.Item.Detail.TitleArrayModel>

        lateinit var CrownImageLink: String
        lateinit var CrownFlag: String
        lateinit var ProfileStrongerTextHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>
        lateinit var ProfileStrongerText: String
        lateinit var StrongerProfileId: String

        lateinit var Profile1ColorCode: String
        lateinit var Profile2ColorCode: String
        lateinit var Profile1PanchaPakshiActivity: String
        lateinit var Profile2PanchaPakshiActivity: String
        lateinit var Profile1HoraName: String
        lateinit var Profile2HoraName: String
        var Profile1PanchaPakshiActivityHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? =
            null
        var Profile2PanchaPakshiActivityHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? =
            null
        var Profile1HoraNameHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? =
            null
        var Profile2HoraNameHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? =
            null

        lateinit var GreenDayCountText: String
        lateinit var CommonDayColorContent: List<Models.CalendarModel.DetailsModel.CommonDayColorContentModel>
        lateinit var AuspiciousDayText: String
        lateinit var GraphTitle: String
        lateinit var ShowDayInfoPopupFlag: String
        lateinit var ColorSummary: Models.CalendarModel.DetailsModel.ColorSummaryModel
        lateinit var HappeningNow: List<Models.CalendarModel.DetailsModel.HappeningNowModel>

        /**
         * Combines every field with the usual 31 multiplier, so changing any field changes the
         * hash. The nullable highlight lists add 0 when null, while the lateinit fields have no
         * such fallback.
         */
        override fun hashCode(): Int {
            var result = day.hashCode()
            result = 31 * result + month.hashCode()
            result = 31 * result + year.hashCode()
            result = 31 * result + layoutColorCode.hashCode()
            result = 31 * result + (if (highlight) 1 else 0)
            result = 31 * result + UnlockDays.hashCode()
            result = 31 * result + (if (isWeekEnd) 1 else 0)
            result = 31 * result + ColorCode.hashCode()
            result = 31 * result + Title.hashCode()
            result = 31 * result + SubTitle.hashCode()
            result = 31 * result + DateFrameText.hashCode()
            result = 31 * result + HighlightText.hashCode()
            result = 31 * result + DummyDataFlag.hashCode()
            result = 31 * result + GenericCosmicTimeline.hashCode()
            result = 31 * result + GenericButtonText.hashCode()
            result = 31 * result + GenericContent.hashCode()
            result = 31 * result + (GenericHighlight?.hashCode() ?: 0)
            result = 31 * result + TitleArray.hashCode()
            result = 31 * result + CrownImageLink.hashCode()
            result = 31 * result + CrownFlag.hashCode()
            result = 31 * result + ProfileStrongerTextHighlight.hashCode()
            result = 31 * result + ProfileStrongerText.hashCode()
            result = 31 * result + StrongerProfileId.hashCode()
            result = 31 * result + Profile1ColorCode.hashCode()
            result = 31 * result + Profile2ColorCode.hashCode()
            result = 31 * result + Profile1PanchaPakshiActivity.hashCode()
            result = 31 * result + Profile2PanchaPakshiActivity.hashCode()
            result = 31 * result + Profile1HoraName.hashCode()
            result = 31 * result + Profile2HoraName.hashCode()
            result = 31 * result + (Profile1PanchaPakshiActivityHighlight?.hashCode() ?: 0)
            result = 31 * result + (Profile2PanchaPakshiActivityHighlight?.hashCode() ?: 0)
            result = 31 * result + (Profile1HoraNameHighlight?.hashCode() ?: 0)
            result = 31 * result + (Profile2HoraNameHighlight?.hashCode() ?: 0)
            result = 31 * result + GreenDayCountText.hashCode()
            result = 31 * result + CommonDayColorContent.hashCode()
            result = 31 * result + AuspiciousDayText.hashCode()
            result = 31 * result + GraphTitle.hashCode()
            result = 31 * result + ShowDayInfoPopupFlag.hashCode()
            result = 31 * result + ColorSummary.hashCode()
            result = 31 * result + HappeningNow.hashCode()
            return result
        }

        override fun toString(): String {
            return "DayModel(day=$day, month=$month, year=$year, layoutColorCode=$layoutColorCode, highlight=$highlight, UnlockDays=$UnlockDays, isWeekEnd=$isWeekEnd, ColorCode=$ColorCode, Title=$Title, SubTitle=$SubTitle, DateFrameText=$DateFrameText, HighlightText=$HighlightText, DummyDataFlag=$DummyDataFlag, GenericCosmicTimeline=$GenericCosmicTimeline, GenericButtonText=$GenericButtonText, GenericContent=$GenericContent, GenericHighlight=$GenericHighlight, TitleArray=$TitleArray, CrownImageLink=$CrownImageLink, CrownFlag=$CrownFlag, ProfileStrongerTextHighlight=$ProfileStrongerTextHighlight, ProfileStrongerText=$ProfileStrongerText, StrongerProfileId=$StrongerProfileId, Profile1ColorCode=$Profile1ColorCode, Profile2ColorCode=$Profile2ColorCode, Profile1PanchaPakshiActivity=$Profile1PanchaPakshiActivity, Profile2PanchaPakshiActivity=$Profile2PanchaPakshiActivity, Profile1HoraName=$Profile1HoraName, Profile2HoraName=$Profile2HoraName, Profile1PanchaPakshiActivityHighlight=$Profile1PanchaPakshiActivityHighlight, Profile2PanchaPakshiActivityHighlight=$Profile2PanchaPakshiActivityHighlight, Profile1HoraNameHighlight=$Profile1HoraNameHighlight, Profile2HoraNameHighlight=$Profile2HoraNameHighlight, GreenDayCountText=$GreenDayCountText, CommonDayColorContent=$CommonDayColorContent, AuspiciousDayText=$AuspiciousDayText, GraphTitle=$GraphTitle, ShowDayInfoPopupFlag=$ShowDayInfoPopupFlag, ColorSummary=$ColorSummary, HappeningNow=$HappeningNow)"
        }

    }

    /**
     * Inner class so binding can reach the fragment's requireContext, requireActivity and
     * activity. Binding while the fragment is detached therefore throws from requireContext.
     */
    private inner class HoraPanchapakhiAdapter(val items: List<Models.CalendarModel.DetailsModel.HappeningNowModel.HappeningNowInnerItem>) :
        RecyclerView.Adapter<HoraPanchapakhiAdapter.ViewHolder>() {
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val llBgLayer: LinearLayoutCompat = itemView.findViewById(R.id.llBgLayer)
            val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            val imagePlanet: ImageView = itemView.findViewById(R.id.imgHora)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = parent.inflate(R.layout.item_hora_panchapakshi)
            return ViewHolder(view)
        }

        /**
         * Every branch below resets the background and the icon, because recycled holders would
         * otherwise keep the previous item's state.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val current = items[position]

            holder.tvTitle.text = current.innerText

            // In night mode the box drawable is used untinted. Only the light theme colours it
            // from the item.
            val context = requireContext()
            if (context.isNightModeEnabled) {
                val background =
                    AppCompatResources.getDrawable(requireActivity(), R.drawable.auro_white_box)
                // Throws NullPointerException if the drawable resource cannot be loaded.
                val wrappedDrawable = DrawableCompat.wrap(background!!)
                holder.llBgLayer.background = background
            } else {
                var background =
                    AppCompatResources.getDrawable(requireActivity(), R.drawable.auro_white_box)
                val wrappedDrawable = DrawableCompat.wrap(background!!)
                // colorCode is expected as bare hex without the leading '#', for example "4CAF50"
                // becomes "#4CAF50". A malformed or empty code makes parseColor throw
                // IllegalArgumentException and fails the bind.
                DrawableCompat.setTint(wrappedDrawable, Color.parseColor("#" + current.colorCode))
                holder.llBgLayer.background = background
            }


            // Matching is exact and case-sensitive, so "sun" or a name with trailing space falls
            // through to else.
            when (current.horaName) {
                "Sun" -> {
                    holder.imagePlanet.load(R.drawable.ic_transit_planet_sun)
                }
                "Moon" -> {
                    holder.imagePlanet.load(R.drawable.ic_transit_planet_moon)
                }
                "Venus" -> {
                    holder.imagePlanet.load(R.drawable.ic_transit_planet_venus)
                }
                "Mercury" -> {
                    holder.imagePlanet.load(R.drawable.ic_transit_planet_mercury)
                }
                "Mars" -> {
                    holder.imagePlanet.load(R.drawable.ic_transit_planet_mars)
                }
                "Jupiter" -> {
                    holder.imagePlanet.load(R.drawable.ic_transit_planet_jupiter)
                }
                "Saturn" -> {
                    holder.imagePlanet.load(R.drawable.ic_transit_planet_saturn)
                }
                "Rahu" -> {
                    holder.imagePlanet.load(R.drawable.ic_transit_planet_rahu)
                }
                "Ketu" -> {
                    holder.imagePlanet.load(R.drawable.ic_transit_planet_ketu)
                }
                "Retrograde" -> {
                    holder.imagePlanet.setImageDrawable(null)
                }
                else -> {
                    holder.imagePlanet.setImageDrawable(null)
                }
            }

            // The tap only leads to the purchase screen when personalized timing is not yet owned.
            // Otherwise it does nothing. activity?. makes it a no-op once the fragment is
            // detached.
            holder.llBgLayer.setOnClickListener {
                if (!Pricing.personalizedTiming) {
                    activity?.gotoActivity(PurchasePersonalized::class)
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }
}
