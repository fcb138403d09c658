package com.talledor.home.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.OnProfileSelectListener
import com.google.android.material.card.MaterialCardView

class HomeNewFragment : Fragment(), OnHomeRefreshListener, OnProfileSelectListener {

    /**
     * Inner, so each adapter holds a reference to this fragment and can use its members directly.
     * An adapter kept alive longer also keeps the fragment reachable.
     */
    inner class DashboardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Every holder below is inner too and so holds its adapter. All view lookups run once,
         * when the holder is created. If an id is missing from the inflated layout, the Kotlin
         * non-null check throws here. If the view has a different type, the cast throws
         * ClassCastException.
         */
        inner class ViewHolderHeaderSection(v: View) : RecyclerView.ViewHolder(v) {
            val tvTitle: TextView = v.findViewById(R.id.txt_title)
            val tvDescription: TextView = v.findViewById(R.id.txt_description)
            val view_line: View = v.findViewById(R.id.view_line)
        }

        inner class ViewHolderDayInfo(v: View) : RecyclerView.ViewHolder(v) {
            val viewBG: LinearLayout = v.findViewById(R.id.dashboard_day_info)
            val tvDate: TextView = v.findViewById(R.id.tvDate)
            val llDayInfo: LinearLayout = v.findViewById(R.id.llDayInfo)
            val llFirstTimeUserInfo: LinearLayout = v.findViewById(R.id.llFirstTimeUserInfo)
            val tvFirstTimeTitle: TextView = v.findViewById(R.id.tvFirstTimeTitle)
            val tv_infoButton: TextView = v.findViewById(R.id.tv_infoButton)
            val rlInfoButtonLayer: RelativeLayout = v.findViewById(R.id.rlInfoButtonLayer)
            val tvFirstTimeDescription: TextView = v.findViewById(R.id.tvFirstTimeDescription)

            /**
             * The id is shared with other holders' layouts. findViewById searches only inside this
             * holder's own view tree, so the ids do not clash.
             */
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            val tvDescription: TextView = v.findViewById(R.id.tvDescription)

            val lay_header: LinearLayout = v.findViewById(R.id.lay_header)
            val tv_button: TextView = v.findViewById(R.id.tv_button)
            val lay_button: RelativeLayout = v.findViewById(R.id.lay_button)

        }

        inner class ViewHolderCalendarTrigger(v: View) : RecyclerView.ViewHolder(v) {
            val imgCal: ImageView = v.findViewById(R.id.imgCal)
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            val tvDescription: TextView = v.findViewById(R.id.tvDescription)
            val imgClose: ImageView = v.findViewById(R.id.imgClose)
            val ProgressBar: ProgressBar = v.findViewById(R.id.ProgressBar)
            val btnSendIcv: TextView = v.findViewById(R.id.btnSendIcv)

        }

        inner class ViewHolderCommonTrigger(v: View) : RecyclerView.ViewHolder(v) {
            val recyvlerViewCommonTrigger: RecyclerView = v.findViewById(R.id.recyvlerViewCommonTrigger)
            val progressBar: ProgressBar = v.findViewById(R.id.progressBar)
            /**
             * R.id.llRootlayer is not the same id as R.id.llRootLayer in the key rituals holder.
             * Each must match its own layout exactly.
             */
            val llRootlayer: LinearLayout = v.findViewById(R.id.llRootlayer)

        }

        inner class ViewHolderKeyRitualsSection(v: View) : RecyclerView.ViewHolder(v) {
            val recyvlerViewKeyRituals: RecyclerView = v.findViewById(R.id.recyvlerViewKeyRituals)
            val progressBar: ProgressBar = v.findViewById(R.id.progressBar)
            /**
             * Capital L, unlike the common trigger holder's llRootlayer.
             */
            val llRootLayer: LinearLayout = v.findViewById(R.id.llRootLayer)

        }

        inner class ViewHolderRituals(v: View) : RecyclerView.ViewHolder(v) {
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            val tvDescription: TextView = v.findViewById(R.id.tvDescription)
            val ritual_container: LinearLayout = v.findViewById(R.id.ritual_container)

            val tv_button: TextView = v.findViewById(R.id.tv_button)
            val lay_button: RelativeLayout = v.findViewById(R.id.lay_button)
            val txtGenericContent: TextView = v.findViewById(R.id.txtGenericContent)
            val progressBar: ProgressBar = v.findViewById(R.id.progressBar)

        }

        inner class ViewHolderMoments(v: View) : RecyclerView.ViewHolder(v) {
            val tv_button: TextView = v.findViewById<TextView>(R.id.tv_button)
            val lay_button: RelativeLayout = v.findViewById<RelativeLayout>(R.id.lay_button)

            val lay_moments_container: LinearLayout = v.findViewById<LinearLayout>(R.id.lay_moments_container)
            val llMomentsContainer: LinearLayout = v.findViewById<LinearLayout>(R.id.llMomentsContainer)
            val txtDescription: TextView = v.findViewById<TextView>(R.id.txtDescription)
            val llGenericLayer: LinearLayout = v.findViewById<LinearLayout>(R.id.llGenericLayer)

        }

        inner class ViewHolderDailyStatSection(v: View) : RecyclerView.ViewHolder(v) {
            /**
             * itemView is the same view as v. The superclass constructor sets it before these
             * initializers run.
             */
            val txtRitualsName: TextView = itemView.findViewById(R.id.txtRitualsName)
            val txtSubtitle: TextView = itemView.findViewById(R.id.txtSubtitle)
            val txtDescription: TextView = itemView.findViewById(R.id.txtDescription)
            val cardView: MaterialCardView = itemView.findViewById(R.id.cardView)
        }

        inner class ViewHolderBirthChart(v: View) : RecyclerView.ViewHolder(v) {
            val txtRitualsName: TextView = v.findViewById(R.id.txtRitualsName)
            val txtSubtitle: TextView = v.findViewById(R.id.txtSubtitle)
            val txtDescription: TextView = v.findViewById(R.id.txtDescription)
            /**
             * The view in the layout must be an AppCompatImageView or a subclass, or the cast
             * fails when the holder is created.
             */
            val imgBirthChart: AppCompatImageView = v.findViewById(R.id.imgBirthChart)
            val cardView: MaterialCardView = v.findViewById(R.id.cardView)
        }

        inner class ViewHolderTimeLine(v: View) : RecyclerView.ViewHolder(v) {
            val imageView: ImageView = v.findViewById<ImageView>(R.id.imageView)
            val tvTitle: TextView = v.findViewById<TextView>(R.id.tvTitle)
            val tvDescription: TextView = v.findViewById<TextView>(R.id.tvDescription)
            val tvReadMore: TextView = v.findViewById<TextView>(R.id.tvReadMore)
            val layoutTrial: LinearLayout = v.findViewById<LinearLayout>(R.id.layoutTrial)
            val tvTryNow: TextView = v.findViewById<TextView>(R.id.tvTryNow)
        }

        inner class ViewHolderButton1(v: View) : RecyclerView.ViewHolder(v) {
            val tv_button: TextView = v.findViewById<TextView>(R.id.tv_button)
            val lay_button: RelativeLayout = v.findViewById<RelativeLayout>(R.id.lay_button)
        }

    }

}
