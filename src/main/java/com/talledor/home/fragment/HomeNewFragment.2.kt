package com.talledor.home.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.activities.NotificationsActivity
import com.talledor.home.DashboardNewActivity
import com.talledor.utils.CIOScreenView
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.OnProfileSelectListener
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.prefs
import com.talledor.utils.visible
import timber.log.Timber

class HomeNewFragment : Fragment(), OnHomeRefreshListener, OnProfileSelectListener {

    private lateinit var layoutMenu: RelativeLayout
    private lateinit var rlHomeNotif: RelativeLayout
    private lateinit var txtNotificationCount: TextView
    private lateinit var lay_main: RelativeLayout
    private lateinit var imgProfileImage: ImageView
    private lateinit var layoutProfilePicker: RelativeLayout
    private lateinit var tvProfileName: TextView
    private lateinit var mLayoutInflater: LayoutInflater
    private lateinit var img_day_bg: ImageView
    private lateinit var recyclerView: RecyclerView
    private var nested_scroll: NestedScrollView? = null
    private var top_layout: LinearLayout? = null
    private lateinit var img_free_user_day_bg: ImageView
    private lateinit var layoutSampleData: RelativeLayout
    lateinit var _progressBar: ProgressBar
    private lateinit var txtPremium: TextView
    private lateinit var tv2: TextView
    private lateinit var tvTryItNow: TextView
    private lateinit var layout_hme_details: LinearLayout
    private lateinit var lay_connection_error: LinearLayout
    private lateinit var rlSubscriptionStatusLayer: RelativeLayout
    private lateinit var rlPageHeader: RelativeLayout

    /**
     * Created with the fragment, not the view, so the same adapter instance is reattached each
     * time onCreateView runs.
     */
    val dashboardAdapter = DashboardAdapter()
    /**
     * An empty string means "no day color". The scroll listener reads this value and hides
     * img_day_bg while it is empty.
     */
    private var dayColorCode = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_home_new, container, false)
        // All lookups share one try. If any step throws, the lateinit fields after it stay
        // uninitialized, but the inflated view is still returned.
        try {
            lay_main = view.findViewById(R.id.lay_main)
            imgProfileImage = view.findViewById(R.id.imgProfileImageTop)
            tvProfileName = view.findViewById(R.id.tvProfileNameTop)
            txtNotificationCount = view.findViewById(R.id.txtNotificationCount)
            _progressBar = view.findViewById(R.id.ProgressBar)

            layoutSampleData = view.findViewById(R.id.layoutSampleData)
            txtPremium =  view.findViewById(R.id.txtPremium)
            tv2 = view.findViewById(R.id.tv2)

            tvTryItNow = view.findViewById(R.id.tvTryItNow)

            rlSubscriptionStatusLayer = view.findViewById(R.id.rlSubscriptionStatusLayer)
            layoutMenu = view.findViewById(R.id.layoutMenu)
            rlHomeNotif =  view.findViewById(R.id.rlNotif)
            layoutProfilePicker = view.findViewById(R.id.layoutProfilePicker)
            img_day_bg = view.findViewById(R.id.img_day_bg)
            img_free_user_day_bg = view.findViewById(R.id.img_free_user_day_bg)
            nested_scroll = view.findViewById(R.id.nested_scroll)
            top_layout = view.findViewById(R.id.top_layout)
            recyclerView = view.findViewById(R.id.recyclerView)
            layout_hme_details = view.findViewById(R.id.layout_hme_details)
            lay_connection_error = view.findViewById(R.id.lay_connection_error)
            rlPageHeader = view.findViewById(R.id.rlPageHeader)

            // The connection-error panel starts hidden whatever the layout declares.
            lay_connection_error.gone()

            // Item updates are assumed not to change the RecyclerView's own size, so it skips
            // relayout of its bounds.
            recyclerView.setHasFixedSize(true)
            val llm = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            recyclerView.layoutManager = llm
            recyclerView.adapter = dashboardAdapter


            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView
                        .layoutManager as LinearLayoutManager?

                    val pos =
                        layoutManager!!.findFirstVisibleItemPosition()
                    println("VISIBLE POSITION ==> $pos")

                    // findFirstVisibleItemPosition() returns -1 (RecyclerView.NO_POSITION) when
                    // nothing is laid out, so an empty list also counts as "near the top" and
                    // shows the day background.
                    if (pos <= 2) {
                        img_day_bg.visible()

                        // An empty dayColorCode means there is no day tint, so the background
                        // image is hidden rather than left blank.
                        if (dayColorCode.isNotEmpty()) {
                            // In night mode the tint is applied only if the user explicitly picked
                            // "LIGHT" (any case). Otherwise the image keeps whatever background it
                            // already had.
                            if (isNightModeEnabled(requireContext()) && !prefs.selectedMode.equals("LIGHT", true)) {
                                // do nothing
                            } else {
                                // Codes are matched ignoring case. Any other non-empty code leaves
                                // the previous color in place, with the image still visible.
                                if (dayColorCode.equals("GREEN", true)) img_day_bg.setBackgroundColor(
                                    ContextCompat.getColor(requireContext(), R.color.green_day_g1)
                                ) else if (dayColorCode.equals("AMBER", true)) img_day_bg.setBackgroundColor(
                                    ContextCompat.getColor(requireContext(), R.color.amber_day_g1)
                                ) else if (dayColorCode.equals("RED", true)) img_day_bg.setBackgroundColor(
                                    ContextCompat.getColor(requireContext(), R.color.red_day_g1)
                                )
                            }

                        } else {
                            img_day_bg.gone()
                        }
                    }
                }
            })


            layoutMenu.setOnClickListener {
                try {
                    // Only DashboardNewActivity owns the drawer. Under any other host the tap does
                    // nothing.
                    if (activity != null && activity is DashboardNewActivity) {
                        (activity as DashboardNewActivity).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                        (activity as DashboardNewActivity).drawerLayout.openDrawer(Gravity.START)
                        (activity as DashboardNewActivity).getProiflePurhcaseData()
                        // The analytics calls run only after the drawer has opened. Any exception
                        // in this block is logged, not rethrown.
                        event("sidebar")
                        CIOScreenView("sidebar")
                    }
                } catch (ex: Exception) {
                    Timber.d(ex)
                }
            }

            rlHomeNotif.setOnClickListener {
                try {
                    if (activity != null && activity is DashboardNewActivity) {
                        activity?.let { gotoActivity(it, NotificationsActivity::class) }

                        // The badge is cleared as soon as the notifications screen is launched,
                        // without waiting for a new count.
                        txtNotificationCount.gone()
                    }
                } catch (ex: Exception) {
                    Timber.d(ex)
                }
            }

            layoutProfilePicker.setOnClickListener {
                event("home_profile_picker", true)
                showProfileDialog(it)
            }

            mLayoutInflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        }catch (e: Exception) {
            Timber.d(e)
        }
        return view
    }

}
