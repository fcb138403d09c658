package com.talledor.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.home.DashboardNewActivity
import com.talledor.activities.NewMuhurtaListActivity
import com.talledor.activities.PurchasePanchak
import com.talledor.activities.PurchasePersonalized
import com.talledor.activities.SubscriptionActivity
import com.talledor.bottomsheets.AddOnsAddRemoveBottomSheet
import com.talledor.bottomsheets.MuhurtaDetailFragment
import com.talledor.bottomsheets.TimingGridFragment
import com.talledor.models.Models
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.Pricing
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.openAuro
import com.talledor.utils.openCalendar
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.talledor.utils.WrapHeightViewPager
import com.github.mikephil.charting.charts.LineChart
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class HomeNewFragment : Fragment(), OnHomeRefreshListener {

    inner class DashboardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Caches the views of a chart row: title, info icon, line chart, progress bar, and a pager
         * with its worm dots indicator.
         */
        inner class ViewHolder9(v: View) : RecyclerView.ViewHolder(v) {
            val imageSampleData: ImageView = v.findViewById(R.id.imageSampleData)
            val tvChartTitle: TextView = v.findViewById(R.id.tvChartTitle)
            val imageInfo: ImageView = v.findViewById(R.id.imageInfo)
            val chart: LineChart = v.findViewById(R.id.chart1)
            val progressBar: ProgressBar = v.findViewById(R.id.ProgressBar)
            val viewPager: WrapHeightViewPager = v.findViewById(R.id.viewPager)
            val worm_dots_indicator: WormDotsIndicator = v.findViewById(R.id.worm_dots_indicator)
        }
    }

    /**
     * Shows one tile per Detail. The tile's icon, lock and action are chosen by the Detail's type
     * string.
     */
    inner class AddOnsAdapter(val items: List<Models.DashboardModel.DetailsModel.Item.Detail>) :
        RecyclerView.Adapter<AddOnsAdapter.ViewHolder>() {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The catch covers only work done during binding, including the one-shot popups. A
            // failing cast, a missing activity or an unset calendar there is logged and leaves the
            // row half bound. Click listeners run later and are outside it.
            try {
                val modelDetail = items[position]
                // Holders are recycled, so icon, lock, click listener and title are reset first; a
                // type with no branch below keeps only its title and no click action instead of a
                // previous tile's state.
                holder.imageTool.setImageDrawable(null)
                holder.imageToolLock.gone()
                holder.tvToolName.text = modelDetail.title
                holder.itemView.setOnClickListener(null)
                // A popup requested through DashboardNewActivity opens once, while its tile is bound
                when (modelDetail.type) {
                    "NOW_SECTION" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_add_ons_now)

                        if (Pricing.personalizedTiming) {
                            holder.imageToolLock.gone()
                            holder.itemView.setOnClickListener {
                                // Pricing.personalizedTiming is read again at tap time because the
                                // value may change after this tile was bound and no rebind
                                // happened.
                                if (Pricing.personalizedTiming) {
                                    (activity as DashboardNewActivity).let {
                                        // false switches the page without the smooth-scroll
                                        // animation.
                                        it.view_pager.setCurrentItem(1, false)
                                    }
                                }
                            }
                        } else {
                            println(":// PurchasePersonalized invoke ")
                            holder.imageToolLock.visible()
                            holder.itemView.setOnClickListener {
                                activity?.gotoActivity(
                                    PurchasePersonalized::class, mapOf(
                                        Pair(
                                            "PageName", "Now"
                                        )
                                    )
                                )
                            }
                        }
                    }

                    "MUHURTA_FINDER" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_add_ons_find_dates)

                        // The flag lives on DashboardNewActivity and is cleared before anything is
                        // shown, so a later rebind of this tile cannot open the list a second
                        // time. The request is consumed even when it ends on SubscriptionActivity
                        // instead. While no MUHURTA_FINDER tile gets bound, the flag stays set.
                        if (DashboardNewActivity.openMuhurthaListPopup) {
                            DashboardNewActivity.openMuhurthaListPopup = false
                            prefs.muhurthaTitle = "Find Dates"
                            if (Pricing.hasSubscription()) {
                                val bundle = Bundle()
                                bundle.putString("profileId", profileId)
                                bundle.putString("profileName", profileName)
                                bundle.putString("profileImage", profileImage)


                                val newMuhurtaListActivity = NewMuhurtaListActivity()
                                newMuhurtaListActivity.arguments = bundle
                                newMuhurtaListActivity.show(
                                    activity!!.supportFragmentManager, newMuhurtaListActivity.tag
                                )
                            } else {
                                activity?.gotoActivity(SubscriptionActivity::class)
                            }
                        }

                        if (DashboardNewActivity.openMuhurthaDetailPopup) {
                            // This is the same one-shot rule as the list request above. Both
                            // requests can be pending together, and then the list sheet is shown
                            // first and the detail sheet after it.
                            DashboardNewActivity.openMuhurthaDetailPopup = false
                            if (Pricing.hasSubscription()) {
                                val bundle = Bundle()
                                bundle.putString("profileId", profileId)
                                bundle.putString("profileName", profileName)
                                bundle.putString("profileImage", profileImage)
                                // The detail sheet takes its id from
                                // DashboardNewActivity.detailId, which is read at the moment the
                                // request is handled.
                                bundle.putString("MuhurtaId", DashboardNewActivity.detailId)

                                val muhurtaDetailFragment = MuhurtaDetailFragment()
                                muhurtaDetailFragment.arguments = bundle
                                muhurtaDetailFragment.show(
                                    activity!!.supportFragmentManager, muhurtaDetailFragment.tag
                                )
                            } else {
                                activity?.gotoActivity(SubscriptionActivity::class)
                            }
                        }

                        // Tapping switches straight to page 6 with no subscription check. Only the
                        // pending popup request above is gated by Pricing.hasSubscription().
                        holder.itemView.setOnClickListener {
                            (activity as DashboardNewActivity).let {
                                it.view_pager.setCurrentItem(6, false)
                            }
                        }
                    }

                    "PANCHANG" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_add_ons_panchang)

                        if (DashboardNewActivity.openPanchangPopup) {
                            DashboardNewActivity.openPanchangPopup = false
                            panchangSheet()
                        }

                        holder.itemView.setOnClickListener {
                            panchangSheet()
                        }
                    }

                    "ASSISTANCE" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_add_ons_assistant)

                        if (DashboardNewActivity.openAssistancePopup) {
                            DashboardNewActivity.openAssistancePopup = false
                            (activity as BaseActivity).openAuro("", "")
                        }

                        holder.itemView.setOnClickListener {
                            (activity as BaseActivity).openAuro("", "")
                        }
                    }

                    "PERSONALITY_PROFILE" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_add_ons_personality_profile)

                        holder.itemView.setOnClickListener {
                            (activity as DashboardNewActivity).let {
                                it.view_pager.setCurrentItem(2, false)
                            }
                        }
                    }

                    "CALENDAR" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_add_ons_calendar_sync)
                        println(":// calendar popup open 1")
                        if (DashboardNewActivity.openCalendarPopup) {
                            println(":// calendar popup open 2")
                            DashboardNewActivity.openCalendarPopup = false
                            activity?.openCalendar()
                        }

                        holder.itemView.setOnClickListener {
                            activity?.openCalendar()
                        }
                    }

                    "PANCHAPAKSHI" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_add_ons_panchapakshi)

                        // A pending request respects Pricing.personalizedTiming in the same way a
                        // tap does, so the purchase screen opens instead of the sheet when the
                        // feature is not available.
                        if (DashboardNewActivity.openPanchapakshiPopup) {
                            DashboardNewActivity.openPanchapakshiPopup = false
                            if (Pricing.personalizedTiming) {
                                panchapakshiSheet(getString(R.string.str_panchapakshi))
                            } else {
                                activity?.gotoActivity(PurchasePersonalized::class)
                            }
                        }

                        // The lock icon follows Pricing.personalizedTiming as it was at bind time.
                        // The listener below reads it again on each tap.
                        if (Pricing.personalizedTiming) {
                            holder.imageToolLock.gone()
                        } else {
                            holder.imageToolLock.visible()
                        }
                        holder.itemView.setOnClickListener {
                            if (Pricing.personalizedTiming) {
                                panchapakshiSheet(getString(R.string.str_panchapakshi))
                            } else {
                                activity?.gotoActivity(PurchasePersonalized::class)
                            }
                        }
                    }

                    "PANCHAK" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_add_ons_panchak)

                        if (DashboardNewActivity.openPanchankPopup) {
                            DashboardNewActivity.openPanchankPopup = false
                            if (Pricing.pachak) {
                                panchapakshiSheet(getString(R.string.str_panchak))
                            } else {
                                activity?.gotoActivity(PurchasePanchak::class)
                            }
                        }

                        // For PANCHAK, both the lock and the listener are fixed at bind time. A
                        // change to Pricing.pachak shows only after this row is bound again.
                        if (Pricing.pachak) {
                            holder.imageToolLock.gone()
                            holder.itemView.setOnClickListener {
                                panchapakshiSheet(getString(R.string.str_panchak))
                            }
                        } else {
                            holder.imageToolLock.visible()
                            holder.itemView.setOnClickListener {
                                activity?.gotoActivity(PurchasePanchak::class)
                            }
                        }
                    }

                    "ADD" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_add_ons_add)

                        // ADD has no pricing check, so both a pending request and a tap always
                        // open the add/remove sheet with the current profile.
                        if (DashboardNewActivity.openAddonsPopup) {
                            DashboardNewActivity.openAddonsPopup = false
                            val addOnsAddRemoveBottomSheet = AddOnsAddRemoveBottomSheet()
                            val bundle = Bundle()
                            bundle.putString("profileId", profileId)
                            bundle.putString("profileName", profileName)
                            bundle.putString("profileImage", profileImage)
                            addOnsAddRemoveBottomSheet.arguments = bundle
                            addOnsAddRemoveBottomSheet.show(
                                activity!!.supportFragmentManager,
                                addOnsAddRemoveBottomSheet.tag
                            )
                        }

                        holder.itemView.setOnClickListener {
                            val addOnsAddRemoveBottomSheet = AddOnsAddRemoveBottomSheet()
                            val bundle = Bundle()
                            bundle.putString("profileId", profileId)
                            bundle.putString("profileName", profileName)
                            bundle.putString("profileImage", profileImage)
                            addOnsAddRemoveBottomSheet.arguments = bundle
                            addOnsAddRemoveBottomSheet.show(
                                activity!!.supportFragmentManager,
                                addOnsAddRemoveBottomSheet.tag
                            )
                        }
                    }

                    "HORA" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_add_ons_hora)

                        // HORA has no pricing check. Both paths open the same sheet with the
                        // str_hora title.
                        if (DashboardNewActivity.openHoraPopup) {
                            DashboardNewActivity.openHoraPopup = false
                            panchapakshiSheet(getString(R.string.str_hora))
                        }

                        holder.itemView.setOnClickListener {
                            panchapakshiSheet(getString(R.string.str_hora))
                        }
                    }

                    "TIMING_GRID" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_add_ons_timing_grid)

                        if (DashboardNewActivity.openTimingGridPopup) {
                            DashboardNewActivity.openTimingGridPopup = false
                            if (Pricing.personalizedTiming) {
                                val bundle = Bundle()
                                bundle.putString("profileId", profileId)
                                bundle.putString("profileName", profileName)
                                bundle.putString("profileImage", profileImage)
                                // Locale.US keeps the digits ASCII whatever the device locale is.
                                // HH is the 24-hour clock, so 9:05:03 in the morning becomes
                                // 09:05:03 and 9:05:03 in the evening becomes 21:05:03.
                                bundle.putString(
                                    "date",
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(
                                        calendar.getTime()
                                    )
                                )

                                val timingGridFragment = TimingGridFragment()
                                timingGridFragment.arguments = bundle
                                timingGridFragment.show(
                                    activity!!.supportFragmentManager, timingGridFragment.tag
                                )
                            } else {
                                activity?.gotoActivity(
                                    PurchasePersonalized::class, mapOf(
                                        Pair(
                                            "PageName", "TimingGrid"
                                        )
                                    )
                                )
                            }
                        }

                        if (Pricing.personalizedTiming) {
                            holder.imageToolLock.gone()
                            holder.itemView.setOnClickListener {
                                val bundle = Bundle()
                                bundle.putString("profileId", profileId)
                                bundle.putString("profileName", profileName)
                                bundle.putString("profileImage", profileImage)
                                bundle.putString(
                                    "date",
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(
                                        calendar.getTime()
                                    )
                                )

                                val timingGridFragment = TimingGridFragment()
                                timingGridFragment.arguments = bundle
                                timingGridFragment.show(
                                    activity!!.supportFragmentManager, timingGridFragment.tag
                                )
                            }
                        } else {
                            holder.imageToolLock.visible()
                            holder.itemView.setOnClickListener {
                                activity?.gotoActivity(
                                    PurchasePersonalized::class, mapOf(
                                        Pair(
                                            "PageName", "TimingGrid"
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        /**
         * Every tile uses the same layout, so there is a single view type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_add_ons_inner))
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val imageTool: ImageView = v.findViewById(R.id.imageTool)
            val imageToolLock: ImageView = v.findViewById(R.id.imageToolLock)
            val tvToolName: TextView = v.findViewById(R.id.tvToolName)
        }
    }

    /**
     * These are shared by every instance of the fragment and outlive any one of them. Anything set
     * here stays set until it is overwritten.
     */
    companion object {
        var onRefreshListener: OnHomeRefreshListener? = null
        var isRefresh: Boolean = false
        var fromLocationSettings: Boolean = false
    }

    /**
     * This must be assigned before a TIMING_GRID tile is bound with a pending request or is
     * tapped, because both read it for the "date" argument.
     */
    lateinit var calendar: Calendar
    /**
     * These may be null, and they are written into each sheet's Bundle as they are. A receiving
     * sheet gets null for a key whose value was null.
     */
    var profileId: String? = null
    var profileName: String? = null
    var profileImage: String? = null
}
