package com.talledor.home.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.talledor.R
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.OnProfileSelectListener
import com.google.android.material.card.MaterialCardView

class HomeNewFragment : Fragment(), OnHomeRefreshListener, OnProfileSelectListener {

    /**
     * The item type is the base ViewHolder so that rows of different holder classes can share one
     * adapter, and binding code has to check which holder class it received. Because it is inner,
     * the adapter keeps a reference to the fragment, and each inner holder keeps a reference to
     * the adapter.
     */
    private inner class DashboardAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Every lookup runs once, when the holder is created, and later binds reuse these
         * references. If the inflated layout lacks one of these ids, findViewById returns null and
         * the non-null property type throws at creation.
         */
        inner class ViewHolder1(v: View) : RecyclerView.ViewHolder(v) {
            val viewBG: LinearLayout = v.findViewById(R.id.dashboard_day_info)
            val tvDate: TextView = v.findViewById(R.id.tvDate)
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            val tvTitle_1: TextView = v.findViewById(R.id.tvTitle_1)
            val tvDescription: TextView = v.findViewById(R.id.tvDescription)
            val tvDescription_1: TextView = v.findViewById(R.id.tvDescription_1)
            val weekRecyclerView: RecyclerView = v.findViewById(R.id.weekRecyclerView)
            val tv_button: TextView = v.findViewById(R.id.tv_button)
            val tv_profile_name_calendar: TextView = v.findViewById(R.id.tv_profile_name_calendar)
            val lay_button: RelativeLayout = v.findViewById(R.id.lay_button)
            val lay_card_day_info: RelativeLayout = v.findViewById(R.id.lay_card_day_info)
            val img_profile_border: AppCompatImageView =
                v.findViewById(R.id.img_profile_border)
            val img_profile: AppCompatImageView = v.findViewById(R.id.img_profile)

            val tv_profile_name_calendar_1: TextView =
                v.findViewById(R.id.tv_profile_name_calendar_1)
            val img_profile_border_1: AppCompatImageView =
                v.findViewById(R.id.img_profile_border_1)
            val img_profile_1: AppCompatImageView = v.findViewById(R.id.img_profile_1)
            val tvDayInfo: AppCompatTextView = v.findViewById(R.id.tvDayInfo)
            val tvDeep: AppCompatTextView = v.findViewById(R.id.tvDeep)
        }


        inner class ViewHolder10(v: View) : RecyclerView.ViewHolder(v) {
            val imageInfo: ImageView = v.findViewById(R.id.imageInfo)
            val tvEdit: TextView = v.findViewById(R.id.tvEdit)
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            val txtAddonDes: TextView = v.findViewById(R.id.txtAddonDes)
            val recyclerViewTools: RecyclerView = v.findViewById(R.id.recyclerViewTools)
        }

        /**
         * It looks up no child views and holds only its root view.
         */
        inner class ViewEmpty(v: View) : RecyclerView.ViewHolder(v) {}


        inner class TodayRitualsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val imgSectionBg: AppCompatImageView = v.findViewById(R.id.imgSectionBg)
            val cardView: MaterialCardView = v.findViewById(R.id.cardView)
            val animationView: LottieAnimationView = v.findViewById(R.id.animation_view)
            val txtTitle: AppCompatTextView = v.findViewById(R.id.txtTitle)
            val txtSubText: AppCompatTextView = v.findViewById(R.id.txtSubText)
            val txtStratNow: AppCompatTextView = v.findViewById(R.id.txtStratNow)
            val lay_main: LinearLayoutCompat = v.findViewById(R.id.lay_main)
            /**
             * This uses the same id as animationView, so both properties point at one
             * LottieAnimationView, and a change made through either one shows on the same view.
             */
            val animation_view: LottieAnimationView = v.findViewById(R.id.animation_view)
        }

        /**
         * Holders are recycled across positions. Visibility, text and nested adapters set on these
         * views stay in place until the next bind overwrites them, so each bind must set every
         * view it may have changed.
         */
        inner class MomentsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val imageSampleData: ImageView = v.findViewById(R.id.imageSampleData)
            val imageInfo: ImageView = v.findViewById(R.id.imageInfo)
            val progressBar: ProgressBar = v.findViewById(R.id.ProgressBar)
            val recyclerViewMomentsInner: RecyclerView =
                v.findViewById(R.id.recyclerViewMomentsInner)
            val txtMomentTitle: TextView = v.findViewById(R.id.txtMomentTitle)
            val tvDescription: TextView = v.findViewById(R.id.tvDescription)
            val tvReadMore: TextView = v.findViewById(R.id.tvReadMore)
            val llMoments: LinearLayout = v.findViewById(R.id.llMoments)
            val llRootMoments: LinearLayout = v.findViewById(R.id.llRootMoments)
            val llFirstTimeUserMoments: LinearLayout =
                v.findViewById(R.id.llFirstTimeUserMoments)
            val tvFirstTimeTitle: TextView = v.findViewById(R.id.tvFirstTimeTitle)
            val tv_infoButton: TextView = v.findViewById(R.id.tv_infoButton)
            val lottieAnim: LottieAnimationView = v.findViewById(R.id.lottieAnim)
            val rlInfoButtonLayer: RelativeLayout =
                v.findViewById(R.id.rlInfoButtonLayer)
            val tvFirstTimeDescription: TextView =
                v.findViewById(R.id.tvFirstTimeDescription)
            val txtMomentsCount: TextView = v.findViewById(R.id.txtMomentsCount)
            val txtShowAllMoments: TextView = v.findViewById(R.id.txtShowAllMoments)
            val recyclerCount: RecyclerView = v.findViewById(R.id.recyclerCount)
            val llCountLayer: LinearLayout = v.findViewById(R.id.llCountLayer)
        }
    }
}
