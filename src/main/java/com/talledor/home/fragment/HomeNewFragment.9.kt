package com.talledor.home.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.ChandrastamaActivity
import com.talledor.activities.NewMuhurtaListActivity
import com.talledor.activities.PurchasePanchak
import com.talledor.activities.PurchasePersonalized
import com.talledor.askquestion.ui.activity.AskQuestionActivity
import com.talledor.askquestion.ui.activity.AskQuestionLandingActivity
import com.talledor.bottomsheets.AddOnsAddRemoveBottomSheet
import com.talledor.bottomsheets.MuhurtaDetailFragment
import com.talledor.bottomsheets.TimingGridFragment
import com.talledor.home.DashboardNewActivity
import com.talledor.models.Models
import com.talledor.personalityprofile.ui.PersonalityProfileContentListActivity
import com.talledor.profile.PersonalityProfilesActivity
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.BottonTabItems
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.OnProfileSelectListener
import com.talledor.utils.Pricing
import com.talledor.utils.canOpenUrl
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.openAuro
import com.talledor.utils.openCalendar
import com.talledor.utils.prefs
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

/**
 * The home dashboard fragment. It receives home refresh and profile selection callbacks, and its
 * add-ons grid routes each tile to its screen or to a purchase screen.
 */
class HomeNewFragment : Fragment(), OnHomeRefreshListener, OnProfileSelectListener {
    /**
     * This is the date handed to the timing grid. It is lateinit, so reading it before assignment
     * throws.
     */
    private lateinit var calendar: Calendar
    /**
     * The full dashboard item list. The "ADD" tile searches it for the add-ons section position.
     */
    private lateinit var dashboardItemModel: List<Models.DashboardModel.DetailsModel.Item>
    /**
     * The profile fields stay null until set. They are forwarded as-is to sheets and activities.
     */
    private var profileId: String? = null
    private var profileName: String? = null
    private var profileImage: String? = null

    /**
     * This binds each add-on detail by its type string. Pending popup flags on
     * DashboardNewActivity let a bind open a screen without a tap.
     */
    private inner class AddOnsNewAdapter(
        private val items: List<Models.DashboardModel.DetailsModel.Item.Detail>
    ) : RecyclerView.Adapter<AddOnsNewAdapter.ViewHolder>() {

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The try covers only the bind itself. Any failure is logged through Timber and the
            // row keeps whatever state was set before it. Click listener bodies run later, outside
            // this try, so their exceptions are not caught here.
            try {
                val detail = items[position]
                // Holders are recycled, so icon, lock, title and click listener are reset first. A
                // type that matches no branch is left as a titled row with no icon, no lock and no
                // click action.
                holder.imageTool.setImageDrawable(null)
                holder.imageToolLock.gone()
                holder.tvToolName.text = detail.title
                holder.itemView.setOnClickListener(null)
                // A pending popup flag from the dashboard opens its screen once on bind, then is cleared.
                when (detail.type) {
                    "PANCHAPAKSHI" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_panchapakshi)
                        if (DashboardNewActivity.openPanchapakshiPopup) {
                            // Each flag is cleared before its screen is opened. If the open
                            // throws, the flag is already false, and the next bind will not try
                            // again.
                            DashboardNewActivity.openPanchapakshiPopup = false
                            if (Pricing.personalizedTiming) {
                                panchapakshiSheet(getString(R.string.str_panchapakshi))
                            } else {
                                activity?.gotoActivity(PurchasePersonalized::class, mapOf("PageName" to "Panchapakshi"))
                            }
                        }
                        // The purchase state is read again inside the listener at click time. A
                        // purchase made after this bind therefore changes the click action even
                        // though the lock icon stays stale until the next bind.
                        if (Pricing.personalizedTiming) {
                            holder.imageToolLock.gone()
                        } else {
                            holder.imageToolLock.visible()
                        }
                        holder.itemView.setOnClickListener {
                            if (Pricing.personalizedTiming) {
                                event("dashboard_panchapakshi", false)
                                panchapakshiSheet(getString(R.string.str_panchapakshi))
                            } else {
                                activity?.gotoActivity(PurchasePersonalized::class, mapOf("PageName" to "Panchapakshi"))
                            }
                        }
                    }
                    "ASK_YOUR_ASTROLOGER" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_ask_astrology)
                        holder.imageToolLock.gone()
                        holder.itemView.setOnClickListener {
                            event("dashboard_ask_your_astrologer", false)
                            // The landing page is shown only when neither pref equals "Y",
                            // ignoring case. Any other value, including empty, leads to the
                            // landing page.
                            if (!prefs.hideAskQuestionLandingPage.equals("Y", ignoreCase = true)
                                && !prefs.hideAskQuestionInternalFlag.equals("Y", ignoreCase = true)
                            ) {
                                // The last push id is cleared on both paths before the question
                                // screen opens.
                                prefs.lastPushId = ""
                                // NO_HISTORY keeps the landing screen off the back stack once the
                                // user leaves it.
                                activity?.startActivity(
                                    Intent(requireContext(), AskQuestionLandingActivity::class.java)
                                        .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                        .putExtra("PageName", "")
                                        .putExtra("From", "ADDON")
                                )
                            } else {
                                prefs.lastPushId = ""
                                activity?.startActivity(
                                    Intent(requireContext(), AskQuestionActivity::class.java)
                                        .putExtra("PageName", "")
                                        .putExtra("From", "ADDON")
                                )
                            }
                        }
                    }
                    "TOGETHER" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_together)
                        holder.imageToolLock.gone()
                        holder.itemView.setOnClickListener {
                            event("dashboard_together", false)
                            println(":// holder.itemView ")
                            // The tab switch happens only when the host is DashboardNewActivity.
                            // In any other host, the click just logs the event.
                            if (activity is DashboardNewActivity) {
                                (activity as DashboardNewActivity).selectTab(BottonTabItems.HOME, "together")
                            }
                        }
                    }
                    "PANCHAK" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_panchak)
                        if (DashboardNewActivity.openPanchankPopup) {
                            DashboardNewActivity.openPanchankPopup = false
                            if (Pricing.pachak) {
                                panchapakshiSheet(getString(R.string.str_panchak))
                            } else {
                                activity?.gotoActivity(PurchasePanchak::class)
                            }
                        }
                        // Unlike Panchapakshi, the listener is chosen once at bind time. A
                        // purchase made after binding only changes the click action after this row
                        // is bound again.
                        if (Pricing.pachak) {
                            holder.imageToolLock.gone()
                            holder.itemView.setOnClickListener {
                                event("dashboard_panchak", false)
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
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_add)
                        // The add/remove sheet gets the same three profile arguments on the popup
                        // path and on the click path.
                        if (DashboardNewActivity.openAddonsPopup) {
                            DashboardNewActivity.openAddonsPopup = false
                            // Profile values may still be null here. They are passed to the sheet
                            // unchanged.
                            val args = Bundle()
                            args.putString("profileId", profileId)
                            args.putString("profileName", profileName)
                            args.putString("profileImage", profileImage)
                            val sheet = AddOnsAddRemoveBottomSheet()
                            sheet.arguments = args
                            sheet.show(requireActivity().supportFragmentManager, sheet.tag)
                        }
                        holder.itemView.setOnClickListener {
                            event("dashboard_add", false)
                            // This records the index of the "VIEW1_ADD_ONS" item as a string. If
                            // several match, the last one wins. If none match, the stored position
                            // is left unchanged. dashboardItemModel must already be assigned when
                            // this runs.
                            for (i in 0 until dashboardItemModel.size) {
                                if (dashboardItemModel[i].type == "VIEW1_ADD_ONS") {
                                    prefs.add_ons_Position = i.toString()
                                }
                            }
                            val args = Bundle()
                            args.putString("profileId", profileId)
                            args.putString("profileName", profileName)
                            args.putString("profileImage", profileImage)
                            val sheet = AddOnsAddRemoveBottomSheet()
                            sheet.arguments = args
                            sheet.show(requireActivity().supportFragmentManager, sheet.tag)
                        }
                    }
                    "HORA" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_hora)
                        // Hora has no lock or purchase check. Both the popup and the click open
                        // the sheet directly.
                        if (DashboardNewActivity.openHoraPopup) {
                            DashboardNewActivity.openHoraPopup = false
                            panchapakshiSheet(getString(R.string.str_hora))
                        }
                        holder.itemView.setOnClickListener {
                            event("dashboard_hora", false)
                            panchapakshiSheet(getString(R.string.str_hora))
                        }
                    }
                    "MUHURTA_FINDER" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_finddates)
                        // The lock reflects hasSubscription at bind time. The click handler checks
                        // it again, so the destination follows the current state.
                        if (Pricing.hasSubscription()) {
                            holder.imageToolLock.gone()
                        } else {
                            holder.imageToolLock.visible()
                        }
                        // The list flag and the detail flag are checked independently, so one bind
                        // can act on both.
                        if (DashboardNewActivity.openMuhurthaListPopup) {
                            DashboardNewActivity.openMuhurthaListPopup = false
                            // The popup path stores a fixed "find dates" title, while a click
                            // stores the item's own title.
                            prefs.muhurthaTitle = getString(R.string.str_find_dates)
                            if (Pricing.hasSubscription()) {
                                activity?.gotoActivity(
                                    NewMuhurtaListActivity::class,
                                    mapOf("profileId" to profileId, "profileName" to profileName, "profileImage" to profileImage)
                                )
                            } else {
                                holder.imageToolLock.visible()
                                activity?.gotoActivity(
                                    SubscriptionActivity::class,
                                    mapOf("PremiumTagType" to "DASHBOARD", "sectionName" to "MUHURTA_FINDER")
                                )
                            }
                        }
                        if (DashboardNewActivity.openMuhurthaDetailPopup) {
                            DashboardNewActivity.openMuhurthaDetailPopup = false
                            if (Pricing.hasSubscription()) {
                                // requireActivity throws if the fragment is detached, which lands
                                // in the outer catch. The other branches use activity? and
                                // silently do nothing instead.
                                requireActivity().gotoActivity(
                                    MuhurtaDetailFragment::class,
                                    mapOf(
                                        "profileId" to profileId,
                                        "profileName" to profileName,
                                        "profileImage" to profileImage,
                                        "MuhurtaId" to DashboardNewActivity.detailId
                                    )
                                )
                            } else {
                                activity?.gotoActivity(
                                    SubscriptionActivity::class,
                                    mapOf("PremiumTagType" to "DASHBOARD", "sectionName" to "MUHURTA_FINDER")
                                )
                            }
                        }
                        holder.itemView.setOnClickListener {
                            if (Pricing.hasSubscription()) {
                                event("dashboard_muhurta_finder", false)
                                prefs.muhurthaTitle = detail.title
                                activity?.gotoActivity(
                                    NewMuhurtaListActivity::class,
                                    mapOf("profileId" to profileId, "profileName" to profileName, "profileImage" to profileImage)
                                )
                            } else {
                                activity?.gotoActivity(
                                    SubscriptionActivity::class,
                                    mapOf("PremiumTagType" to "DASHBOARD", "sectionName" to "MUHURTA_FINDER")
                                )
                            }
                        }
                    }
                    "CALENDAR" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_calendar)
                        if (Pricing.calendarSubscription()) {
                            holder.imageToolLock.gone()
                        } else {
                            holder.imageToolLock.visible()
                        }
                        // The lock icon reflects only the calendar subscription. Both the popup
                        // and the click delegate to openCalendar, which gets no source on the
                        // popup path and "dashboard" on a click.
                        if (DashboardNewActivity.openCalendarPopup) {
                            DashboardNewActivity.openCalendarPopup = false
                            activity?.openCalendar()
                        }
                        holder.itemView.setOnClickListener {
                            activity?.openCalendar("dashboard")
                        }
                    }
                    "NOW_SECTION" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_now)
                        // The lock icon and the click target are both fixed at bind time. Unlocked
                        // rows open the Now section, and locked rows open the purchase screen for
                        // "Now".
                        if (Pricing.personalizedTiming) {
                            holder.imageToolLock.gone()
                            holder.itemView.setOnClickListener {
                                event("dashboard_now_section", false)
                                openNowSection(this@HomeNewFragment)
                            }
                        } else {
                            holder.imageToolLock.visible()
                            holder.itemView.setOnClickListener {
                                activity?.gotoActivity(PurchasePersonalized::class, mapOf("PageName" to "Now"))
                            }
                        }
                    }
                    "TIMING_GRID" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_timinggrid)
                        if (DashboardNewActivity.openTimingGridPopup) {
                            DashboardNewActivity.openTimingGridPopup = false
                            if (Pricing.personalizedTiming) {
                                val args = Bundle()
                                args.putString("profileId", profileId)
                                args.putString("profileName", profileName)
                                args.putString("profileImage", profileImage)
                                // Locale.US keeps the digits ASCII whatever the device locale is.
                                // calendar is lateinit and must be set before this line or before
                                // a click reaches the same code.
                                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.time)
                                args.putString("date", date)
                                val timingGrid = TimingGridFragment()
                                timingGrid.arguments = args
                                timingGrid.show(requireActivity().supportFragmentManager, timingGrid.tag)
                            } else {
                                activity?.gotoActivity(PurchasePersonalized::class, mapOf("PageName" to "TimingGrid"))
                            }
                        }
                        if (Pricing.personalizedTiming) {
                            holder.imageToolLock.gone()
                            holder.itemView.setOnClickListener {
                                event("dashboard_timing_grid", false)
                                val args = Bundle()
                                args.putString("profileId", profileId)
                                args.putString("profileName", profileName)
                                args.putString("profileImage", profileImage)
                                // This uses the same format as the popup path, so the grid
                                // receives an identical date string either way.
                                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.time)
                                args.putString("date", date)
                                val timingGrid = TimingGridFragment()
                                timingGrid.arguments = args
                                timingGrid.show(requireActivity().supportFragmentManager, timingGrid.tag)
                            }
                        } else {
                            holder.imageToolLock.visible()
                            holder.itemView.setOnClickListener {
                                activity?.gotoActivity(PurchasePersonalized::class, mapOf("PageName" to "TimingGrid"))
                            }
                        }
                    }
                    "2024_HOROSCOPE_REPORT" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_report)
                        holder.itemView.setOnClickListener {
                            event("dashboard_2024_horoscope_report", false)
                            DashboardNewActivity.keyRituals = false
                            // An empty link falls back to the in-app horoscope report deep link.
                            // "N" is passed through to canOpenUrl in both cases.
                            if (detail.link.length > 0) {
                                requireActivity().canOpenUrl(detail.link, "N")
                            } else {
                                println("Link Not found")
                                requireActivity().canOpenUrl("talledor://horoscopereport", "N")
                            }
                        }
                    }
                    "PERSONALITY_PROFILE" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_addons_personality)
                        holder.itemView.setOnClickListener {
                            // If opening the content list throws, the click falls back to the
                            // profiles screen instead of failing.
                            try {
                                println(":// holder.itemView ")
                                event("dashboard_personality_profile", false)
                                activity?.gotoActivity(
                                    PersonalityProfileContentListActivity::class,
                                    mapOf(
                                        "ProfileId" to profileId,
                                        "ProfileImage" to profileImage,
                                        "ProfileName" to profileName,
                                        "Gender" to ""
                                    )
                                )
                            } catch (e: Exception) {
                                activity?.gotoActivity(PersonalityProfilesActivity::class)
                            }
                        }
                    }
                    "PANCHANG" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_panchang)
                        // Panchang has no purchase check either. The popup and the click both open
                        // panchangSheet.
                        if (DashboardNewActivity.openPanchangPopup) {
                            DashboardNewActivity.openPanchangPopup = false
                            panchangSheet()
                        }
                        holder.itemView.setOnClickListener {
                            event("dashboard_panchang", false)
                            panchangSheet()
                        }
                    }
                    "ASSISTANCE" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_assistant)
                        // The assistant is opened with two empty arguments on both the popup path
                        // and the click path. This relies on the host activity being a
                        // BaseActivity.
                        if (DashboardNewActivity.openAssistancePopup) {
                            DashboardNewActivity.openAssistancePopup = false
                            (activity as BaseActivity).openAuro("", "")
                        }
                        holder.itemView.setOnClickListener {
                            event("dashboard_assistance", false)
                            (activity as BaseActivity).openAuro("", "")
                        }
                    }
                    "CHANDRASHTAMA" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_chandrastama)
                        holder.imageToolLock.gone()
                        if (DashboardNewActivity.openChandrastamaPopup) {
                            activity?.gotoActivity(ChandrastamaActivity::class)
                        }
                        holder.itemView.setOnClickListener {
                            event("dashboard_chandrashtama", false)
                            activity?.gotoActivity(ChandrastamaActivity::class)
                        }
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }
}
