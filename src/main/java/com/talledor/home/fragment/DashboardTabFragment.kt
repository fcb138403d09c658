/*
 * Hosts the dashboard's top bar and a three-page tab pager, and lets the user switch the active
 * profile. onCreateView inflates the binding, wires the menu, notification, search and
 * profile-picker views, and registers this fragment in the companion listener field. onViewCreated
 * then builds the tabs and pager, and onActivityCreated observes two view-model flags on
 * DashboardNewActivity that jump the pager to a page. The current profile lives in three fields
 * seeded from prefs. A switch either writes them straight back to prefs or parks the choice in
 * temp fields until a location result comes back through onActivityResult, and tab changes record
 * a label in DashboardNewActivity.selectHomeIdentifier.
 */
package com.talledor.home.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.talledor.R
import com.talledor.activities.CommonSearchActivity
import com.talledor.activities.NotificationsActivity
import com.talledor.databinding.FragmentAppDashboardBinding
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.fragments.DashboardTabsAdapter
import com.talledor.home.DashboardNewActivity
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models
import com.talledor.utils.Constants
import com.talledor.utils.NativeUtils
import com.talledor.utils.OnProfileSelectListener
import com.talledor.utils.CIOScreenView
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.talledor.whatsnew.activity.WhatsNewActivity
import com.google.android.material.tabs.TabLayout
import timber.log.Timber

/**
 * Implements OnProfileSelectListener so other code can make it reload the profile from prefs, and
 * OnTabSelectedListener so tab taps drive the pager.
 */
class DashboardTabFragment : Fragment(), OnProfileSelectListener,
    TabLayout.OnTabSelectedListener {
    private lateinit var rlHomeNotif: RelativeLayout
    private lateinit var layoutMenu: RelativeLayout
    private lateinit var layoutProfilePicker: RelativeLayout
    private lateinit var imageViewSearch: ImageView
    private lateinit var imgProfileImage: ImageView
    private lateinit var imageViewWhatsNew: ImageView
    private lateinit var tvProfileName: TextView
    /**
     * Replaced in onCreateView from the "SelectTab" argument. Only "Together", matched ignoring
     * case, changes the starting page in initTab; any other value leaves the pager on page 0.
     */
    var selectTab = "You"
    val ITEMS = 10
    var profileUserList = ArrayList<Models.ProfileUserModel.Detail.Item>()

    private var _binding: FragmentAppDashboardBinding? = null
    /**
     * Throws NullPointerException while _binding is null, so only onCreateView and the
     * notification click use it; the other methods go through _binding? instead.
     */
    private val binding get() = _binding!!

    /**
     * Read once when the fragment object is built. After that they change only through the profile
     * dialog, a successful location save, or onProfileSelected re-reading prefs.
     */
    private var profileId = prefs.profileId
    private var profileName = prefs.profileName
    private var profileImage = prefs.profileImage

    /**
     * Hold a profile picked in the dialog that has no location yet. They stay empty until such a
     * pick and are copied into the real fields only after the location screen returns OK and the
     * save succeeds.
     */
    private var tempProfileId = ""
    private var tempProfileName = ""
    private var tempProfileImage = ""

    /**
     * Any exception from the superclass detach is logged with Timber instead of being thrown to
     * the caller.
     */
    override fun onDetach() {
        try {
            super.onDetach()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppDashboardBinding.inflate(inflater, container, false)
        val view = binding.root
        // onDestroyView clears the companion field again while it still points here.

        onProfileSelectListener = this

        layoutMenu = view.findViewById(R.id.layoutMenu)
        rlHomeNotif = view.findViewById(R.id.rlNotif)
        layoutProfilePicker = view.findViewById(R.id.layoutProfilePicker)
        imageViewSearch = view.findViewById(R.id.imageViewSearch)
        tvProfileName = view.findViewById(R.id.tvProfileName)
        imgProfileImage = view.findViewById(R.id.imgProfileImage)

        imageViewWhatsNew = view.findViewById(R.id.imageViewWhatsNew)
        // The what's-new icon is hidden as soon as it is found, although its click listener is
        // still attached below.
        imageViewWhatsNew.gone()

        imageViewWhatsNew.setOnClickListener {
            requireActivity().startActivity(Intent(activity, WhatsNewActivity::class.java))
        }

        layoutMenu.setOnClickListener {
            try {
                // Acts only when the host is DashboardNewActivity and its isClickable gate passes.
                // The drawer is unlocked before it is opened from the start edge, then
                // getProiflePurhcaseData is called; any exception is logged at debug level.
                if (activity is DashboardNewActivity && DashboardNewActivity.isClickable()) {
                    (activity as DashboardNewActivity).drawerLayout.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_UNLOCKED
                    )
                    (activity as DashboardNewActivity).drawerLayout.openDrawer(Gravity.START)
                    (activity as DashboardNewActivity).getProiflePurhcaseData()
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        try {
            // Missing arguments or a missing key both fall back to "You".
            selectTab = this.arguments?.getString("SelectTab") ?: "You"
        } catch (e: Exception) {
            Timber.d(e)
        }

        rlHomeNotif.setOnClickListener {
            try {
                if (DashboardNewActivity.isClickable()) {
                    if (activity != null) {
                        if (activity is DashboardNewActivity) {
                            activity?.let {
                                it.gotoActivity(NotificationsActivity::class)
                            }
                            // The unread-count badge is hidden right after NotificationsActivity
                            // is started, under the same host and isClickable checks.
                            binding.txtNotificationCount.gone()
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
        layoutProfilePicker.setOnClickListener {
            if (DashboardNewActivity.isClickable())
                showProfileDialog(it)
        }

        imageViewSearch.setOnClickListener {
            if (DashboardNewActivity.isClickable()) {
                // Sends this fragment's current profile fields, not a fresh read of prefs,
                // together with Type "DASHBOARD".
                val intent = Intent(requireActivity(), CommonSearchActivity::class.java)
                intent.putExtra("profileId", profileId)
                intent.putExtra("profileName", profileName)
                intent.putExtra("profileImage", profileImage)
                intent.putExtra("Type", "DASHBOARD")
                startActivity(intent)
            }
        }
        // Must come after the findViewById calls above, because setProfileImage touches the
        // lateinit image and name views.
        setProfileImage()

        return view
    }

    override fun onDestroyView() {
        // The identity check clears the static field only if it still points at this instance, so
        // a newer fragment registered in between keeps its registration.
        if (onProfileSelectListener === this) {
            onProfileSelectListener = null
        }
        super.onDestroyView()
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view goes away. A true
     * value moves the pager and records a label, while false is ignored; for example,
     * isBirthChartSelectLiveData emitting true selects page 1 and stores "Birth Chart".
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        try {
            super.onActivityCreated(savedInstanceState)
            val togetherSelect =
                DashboardNewActivity.viewModel.isTogetherSelectLiveData
            togetherSelect.observe(viewLifecycleOwner, Observer {
                println(":// isTogetherSelectLiveData ")
                if (it) {
                    // Uses _binding? so a null binding simply skips the page change.
                    _binding?.viewPager?.currentItem = 2
                    DashboardNewActivity.selectHomeIdentifier = "Together"
                }
            })

            val isBirthChartSelectLiveData =
                DashboardNewActivity.viewModel.isBirthChartSelectLiveData
            isBirthChartSelectLiveData.observe(viewLifecycleOwner, Observer {
                println(":// isTogetherSelectLiveData ")
                if (it) {
                    _binding?.viewPager?.currentItem = 1
                    DashboardNewActivity.selectHomeIdentifier = "Birth Chart"
                }
            })
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun showProfileDialog(v: View) {
        // Anchors the dialog to the tapped view and passes the current profileId.
        ProfileSelectDialog.show(activity as Activity, v, profileId,
            object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(
                    id: String,
                    name: String,
                    image: String,
                    hasLocation: Boolean
                ) {
                    try {
                        // With a location, the switch is committed at once. Otherwise the choice
                        // waits in the temp fields while the user picks a location; request code
                        // profileDefaultLocationRequestCode is matched in onActivityResult.
                        if (hasLocation) {
                            // The fields and prefs are updated together so that the avatar redraw
                            // and the home fragment's reload both see the new profile.
                            profileId = id
                            profileName = name
                            profileImage = image
                            prefs.profileId = profileId
                            prefs.profileName = profileName
                            prefs.profileImage = profileImage
                            setProfileImage()
                            HomeNewFragment.onProfileSelectListener!!.onProfileSelected()
                        } else {
                            tempProfileId = id
                            tempProfileName = name
                            tempProfileImage = image
                            // The lambda opens LocationSearchActivity for a result when the alert
                            // invokes it. Until that result arrives, the current profile and prefs
                            // stay unchanged.
                            activity?.defaultLocationAlert(name) {
                                val intent = Intent(
                                    requireActivity(),
                                    LocationSearchActivity::class.java
                                )
                                startActivityForResult(intent, Constants.profileDefaultLocationRequestCode)
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        )
    }

    /**
     * Does nothing when the fragment has no activity, and otherwise posts the work to the UI
     * thread. With profileImage "", the name text shows and the ic_profile_switch drawable is set.
     * With a non-empty image string, the circular image is loaded and the name is hidden. The name
     * text is assigned in both cases.
     */
    private fun setProfileImage() {
        try {
            activity?.runOnUiThread {
                if (!profileImage.isNullOrEmpty()) {
                    loadCircleNoCache(
                        imgProfileImage,
                        profileImage
                    )
                    tvProfileName.gone()
                } else {
                    tvProfileName.visible()
                    imgProfileImage.setImageDrawable(activity?.getDrawable(R.drawable.ic_profile_switch))
                }

                tvProfileName.text = profileName

                println("set profile ")
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Only an OK result for request profileDefaultLocationRequestCode is handled. Missing extras become empty strings.
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == Constants.profileDefaultLocationRequestCode) {
                    // A null Intent and an absent extra both become "", so the save call always
                    // receives non-null strings.
                    val place = data?.getStringExtra("PLACE") ?: ""
                    val latitude = data?.getStringExtra("LATITUDE") ?: ""
                    val longitude = data?.getStringExtra("LONGITUDE") ?: ""
                    // Saves the location against tempProfileId. On success the temp values are
                    // committed exactly as in the immediate path of showProfileDialog. On failure
                    // only a toast appears, and the current profile, prefs and temp fields are
                    // left as they were.
                    NativeUtils.setProfileDefaultLocation(
                        requireActivity(),
                        tempProfileId,
                        place,
                        latitude,
                        longitude,
                        object : NativeUtils.ListenerProfileDefaultLocation {
                            override fun onSuccess() {
                                profileId = tempProfileId
                                profileName = tempProfileName
                                profileImage = tempProfileImage
                                prefs.profileId = profileId
                                prefs.profileName = profileName
                                prefs.profileImage = profileImage
                                setProfileImage()
                                // Only this location path clears profileVersion; the immediate
                                // switch in showProfileDialog leaves it untouched.
                                prefs.profileVersion = ""
                                HomeNewFragment.onProfileSelectListener!!.onProfileSelected()
                            }

                            override fun onFailure() {
                                toast(getString(R.string.str_oops_try_later))
                            }

                        })
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Runs before initTab. An exception in either one is logged, which can leave the tabs
            // missing or only partly built.
            NativeUtils.languageSet(requireContext())

            initTab()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Adds three tabs in a fixed order: You, Birth Chart, Together. Positions 0, 1 and 2 are the
     * indices that the tab callbacks and the view-model observers rely on. It is called from
     * onViewCreated.
     */
    fun initTab() {
        _binding?.dashboardTab?.addTab(_binding?.dashboardTab?.newTab()!!.setText(getString(R.string.str_you)))
        _binding?.dashboardTab?.addTab(_binding?.dashboardTab?.newTab()!!.setText(getString(R.string.str_birth_chart)))
        _binding?.dashboardTab?.addTab(_binding?.dashboardTab?.newTab()!!.setText(getString(R.string.str_together)))

        _binding?.dashboardTab?.tabGravity = TabLayout.GRAVITY_FILL

        // tabCount is 3 here because three tabs were just added. If dashboardTab is null, the
        // adapter is null and the pager gets no pages.
        val adapter = _binding?.dashboardTab?.tabCount?.let {
            DashboardTabsAdapter(
                childFragmentManager,
                it
            )
        }

        _binding?.viewPager?.adapter = adapter
        // The two directions of sync are split. This listener moves the selected tab when the page
        // is swiped, while onTabSelected below moves the pager when a tab is tapped.
        _binding?.viewPager?.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(_binding?.dashboardTab)
        )
        _binding?.dashboardTab?.setOnTabSelectedListener(this)
        _binding?.dashboardTab?.setSelectedTabIndicatorColor(
            ContextCompat.getColor(requireContext(), R.color.yellow)
        )
        // Converts 5 dp to pixels and drops the fraction: density 2.0 gives 10 px, and 2.75 gives
        // 13 px, since 13.75 is truncated.
        _binding?.dashboardTab?.setSelectedTabIndicatorHeight(
            (5 * resources.displayMetrics.density).toInt()
        )
        _binding?.dashboardTab?.setTabTextColors(
            resources.getColor(R.color.tab_unselect_color),
            resources.getColor(R.color.txt_color_black)
        )

        println("SelectTab ==> $selectTab")
        // The match ignores case, so "together" also opens page 2. "Birth Chart" has no branch
        // here, so it starts on page 0.
        if (selectTab.equals("Together", true)) {
            _binding?.viewPager?.currentItem = 2
            DashboardNewActivity.selectHomeIdentifier = "Together"
        }
    }

    /**
     * Moves the pager to the tapped position. The font and color styling applies only to tabs
     * whose custom view is an AppCompatTextView; tabs made with setText alone have no custom view.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            _binding?.viewPager?.setCurrentItem(it.position)
            val tabTextView = it.customView
            if (tabTextView is AppCompatTextView) {
                val typeface: Typeface = TypefaceCompat.create(
                    requireContext(), ResourcesCompat.getFont(
                        requireContext(),
                        R.font.inter_semibold
                    ), Typeface.BOLD
                )
                tabTextView.typeface = typeface
                tabTextView.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.md_black_1000
                    )
                )
            }
            // Maps position 0 to "You", 1 to "BirthChart" and 2 to "Together". Position 1 also
            // sends the birth_chart_landing event, and position 2 makes three tracking calls every
            // time it is selected.
            if (it.position == 0) {
                println("SelectTab ==> You")
                DashboardNewActivity.selectHomeIdentifier = "You"
            } else if (it.position == 1) {
                println("SelectTab ==> Together")
                event("birth_chart_landing", true)
                DashboardNewActivity.selectHomeIdentifier = "BirthChart"
            } else if (it.position == 2) {
                println("SelectTab ==> Enterprise")
                event("together_getstarted")
                CIOScreenView("together_getstarted")
                logAdustEventWithToken(Constants.together, "together")
                DashboardNewActivity.selectHomeIdentifier = "Together"
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // Clears the background of the tab's view when the tab loses selection.
            tab.view.background = null
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Reselection maps the tab's position, the same way onTabSelected does.
        println("SelectTab ==> ${tab?.position}")
        // Unlike onTabSelected, this sends no tracking calls and does not move the pager.
        if (tab?.position == 0)
            DashboardNewActivity.selectHomeIdentifier = "You"
        else if (tab?.position == 2)
            DashboardNewActivity.selectHomeIdentifier = "Together"
        else if (tab?.position == 1)
            DashboardNewActivity.selectHomeIdentifier = "BirthChart"
    }

    /**
     * Re-reads the three profile values from prefs and redraws the avatar; other code reaches it
     * through the companion field. The inner try logs redraw errors at debug level, and the outer
     * one logs any other error at error level.
     */
    override fun onProfileSelected() {
        try {
            profileId = prefs.profileId
            profileName = prefs.profileName
            profileImage = prefs.profileImage
            try {
                setProfileImage()
            } catch (e: Exception) {
                Timber.d(e)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    companion object {
        /**
         * This is static, so it holds the last registered fragment until another one replaces it
         * or that fragment's view is destroyed.
         */
        var onProfileSelectListener: OnProfileSelectListener? = null
    }
}
