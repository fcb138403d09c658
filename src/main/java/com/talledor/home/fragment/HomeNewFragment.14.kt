package com.talledor.home.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.talledor.R
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.OnProfileSelectListener
import com.talledor.utils.WrapHeightViewPager
import com.github.mikephil.charting.charts.LineChart
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

/**
 * Implementing both listener interfaces lets this fragment be passed wherever an
 * OnHomeRefreshListener or OnProfileSelectListener is expected.
 */
class HomeNewFragment : Fragment(), OnHomeRefreshListener, OnProfileSelectListener {

    // Dashboard list adapter; each view holder binds one kind of card.
    inner class DashboardAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Each view in the card layout is looked up once, when the holder is created, so binding
         * never searches the view tree again. As an inner class, every holder keeps a reference to
         * the adapter and, through it, to the fragment.
         */
        inner class ViewHolder2(v: View) : RecyclerView.ViewHolder(v) {

            val imageSampleData: ImageView
            val imageInfo: ImageView
            val progressBar: ProgressBar
            val cardViewReminder: RelativeLayout
            val tvNotificationTitle: TextView
            val txtNotification: TextView
            val recyclerViewMomentsInner: RecyclerView
            val tvDescription: TextView
            val tvReadMore: TextView
            val llMoments: LinearLayout
            val llRootMoments: LinearLayout
            val llFirstTimeUserMoments: LinearLayout
            val tvFirstTimeTitle: TextView
            val tv_infoButton: TextView
            val lottieAnim: LottieAnimationView
            val rlInfoButtonLayer: RelativeLayout
            val tvFirstTimeDescription: TextView

            /**
             * The properties are non-null, so a layout missing any of these ids fails here, when
             * the holder is created, rather than later while binding.
             */
            init {
                imageSampleData = v.findViewById(R.id.imageSampleData)
                imageInfo = v.findViewById(R.id.imageInfo)
                // The field is progressBar but the id is ProgressBar; the same capitalised id is
                // read in ViewHolder9.
                progressBar = v.findViewById(R.id.ProgressBar)
                cardViewReminder = v.findViewById(R.id.cardViewReminder)
                tvNotificationTitle = v.findViewById(R.id.tvNotificationTitle)
                txtNotification = v.findViewById(R.id.txtNotification)
                recyclerViewMomentsInner = v.findViewById(R.id.recyclerViewMomentsInner)
                tvDescription = v.findViewById(R.id.tvDescription)
                tvReadMore = v.findViewById(R.id.tvReadMore)
                llMoments = v.findViewById(R.id.llMoments)
                llRootMoments = v.findViewById(R.id.llRootMoments)
                llFirstTimeUserMoments = v.findViewById(R.id.llFirstTimeUserMoments)
                tvFirstTimeTitle = v.findViewById(R.id.tvFirstTimeTitle)
                tv_infoButton = v.findViewById(R.id.tv_infoButton)
                lottieAnim = v.findViewById(R.id.lottieAnim)
                rlInfoButtonLayer = v.findViewById(R.id.rlInfoButtonLayer)
                tvFirstTimeDescription = v.findViewById(R.id.tvFirstTimeDescription)
            }
        }

        /**
         * Looks up the same seven ids as the first-time-user part of ViewHolder2, so any layout
         * inflated for this holder must define all of them.
         */
        inner class ViewHolder2Momens(v: View) : RecyclerView.ViewHolder(v) {

            val llRootMoments: LinearLayout
            val llFirstTimeUserMoments: LinearLayout
            val tvFirstTimeTitle: TextView
            val tv_infoButton: TextView
            val lottieAnim: LottieAnimationView
            val rlInfoButtonLayer: RelativeLayout
            val tvFirstTimeDescription: TextView

            init {
                llRootMoments = v.findViewById(R.id.llRootMoments)
                llFirstTimeUserMoments = v.findViewById(R.id.llFirstTimeUserMoments)
                tvFirstTimeTitle = v.findViewById(R.id.tvFirstTimeTitle)
                tv_infoButton = v.findViewById(R.id.tv_infoButton)
                lottieAnim = v.findViewById(R.id.lottieAnim)
                rlInfoButtonLayer = v.findViewById(R.id.rlInfoButtonLayer)
                tvFirstTimeDescription = v.findViewById(R.id.tvFirstTimeDescription)
            }
        }

        inner class ViewHolder3(v: View) : RecyclerView.ViewHolder(v) {

            val imageSampleData: ImageView
            val imageInfo: ImageView
            val tv1: TextView
            val tv11: TextView
            val tv2: TextView
            val tv22: TextView
            val tv3: TextView
            val tv33: TextView
            val tv4: TextView
            val tv44: TextView

            /**
             * Field names drop the "Text" in the ids: tv1 holds tvText1, tv11 holds tvText11, and
             * so on up to tv44.
             */
            init {
                imageSampleData = v.findViewById(R.id.imageSampleData)
                imageInfo = v.findViewById(R.id.imageInfo)
                tv1 = v.findViewById(R.id.tvText1)
                tv11 = v.findViewById(R.id.tvText11)
                tv2 = v.findViewById(R.id.tvText2)
                tv22 = v.findViewById(R.id.tvText22)
                tv3 = v.findViewById(R.id.tvText3)
                tv33 = v.findViewById(R.id.tvText33)
                tv4 = v.findViewById(R.id.tvText4)
                tv44 = v.findViewById(R.id.tvText44)
            }
        }

        /**
         * ViewHolder4 to ViewHolder7 all read layoutContainer and differ only in the extra views
         * they need. ViewHolder5 and ViewHolder6 require exactly the same two ids.
         */
        inner class ViewHolder4(v: View) : RecyclerView.ViewHolder(v) {

            val tvMomentTitle: TextView
            val container: LinearLayout

            init {
                tvMomentTitle = v.findViewById(R.id.tvMomentTitle)
                container = v.findViewById(R.id.layoutContainer)
            }
        }

        inner class ViewHolder5(v: View) : RecyclerView.ViewHolder(v) {

            val container: LinearLayout
            val tvReadMore: TextView

            init {

                container = v.findViewById(R.id.layoutContainer)
                tvReadMore = v.findViewById(R.id.tvReadMore)
            }
        }

        inner class ViewHolder6(v: View) : RecyclerView.ViewHolder(v) {

            val container: LinearLayout
            val tvReadMore: TextView

            init {
                container = v.findViewById(R.id.layoutContainer)
                tvReadMore = v.findViewById(R.id.tvReadMore)
            }
        }

        inner class ViewHolder7(v: View) : RecyclerView.ViewHolder(v) {
            val container: LinearLayout

            init {
                container = v.findViewById(R.id.layoutContainer)
            }
        }

        inner class ViewHolder8(v: View) : RecyclerView.ViewHolder(v) {
            val imageInfo: ImageView
            val recyclerViewTools: RecyclerView

            init {
                imageInfo = v.findViewById(R.id.imageInfo)
                recyclerViewTools = v.findViewById(R.id.recyclerViewTools)
            }
        }

        inner class ViewHolder9(v: View) : RecyclerView.ViewHolder(v) {
            val imageSampleData: ImageView
            val tvChartTitle: TextView
            val imageInfo: ImageView
            val chart: LineChart
            val progressBar: ProgressBar
            val viewPager: WrapHeightViewPager
            val worm_dots_indicator: WormDotsIndicator

            init {
                imageSampleData = v.findViewById(R.id.imageSampleData)
                tvChartTitle = v.findViewById(R.id.tvChartTitle)
                imageInfo = v.findViewById(R.id.imageInfo)
                // The id is chart1, not chart.
                chart = v.findViewById(R.id.chart1)
                progressBar = v.findViewById(R.id.ProgressBar)

                viewPager = v.findViewById(R.id.viewPager)
                worm_dots_indicator = v.findViewById(R.id.worm_dots_indicator)
            }
        }

        /**
         * Reads the same imageInfo and recyclerViewTools ids as ViewHolder8, plus a title, a
         * description and an edit text.
         */
        inner class ViewHolderAddOns(v: View) : RecyclerView.ViewHolder(v) {

            val tvTitle: TextView
            val txtAddonDes: TextView
            val imageInfo: ImageView
            val tvEdit: TextView
            val recyclerViewTools: RecyclerView

            init {
                tvTitle = v.findViewById(R.id.tvTitle)
                txtAddonDes = v.findViewById(R.id.txtAddonDes)
                imageInfo = v.findViewById(R.id.imageInfo)
                tvEdit = v.findViewById(R.id.tvEdit)
                recyclerViewTools = v.findViewById(R.id.recyclerViewTools)
            }
        }
    }
}
