package com.talledor.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.activities.CommonSearchActivity
import com.talledor.databinding.FragmentPlannerBinding
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.models.Models
import com.talledor.utils.Constants
import com.talledor.utils.OnSwipeTouchListener
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.getCurrentDate
import com.talledor.utils.getPrefs
import com.talledor.utils.gone
import com.talledor.utils.invisible
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.visible
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class PlannerFragment : Fragment() {

    private var _binding: FragmentPlannerBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private lateinit var monthName: TextView
    internal lateinit var calRecyclerView: RecyclerView
    private lateinit var calHintRecycler: RecyclerView
    private lateinit var recyclerContainer: FrameLayout
    internal lateinit var progressBar: ProgressBar

    private lateinit var cal_prev: ImageView
    private lateinit var cal_next: ImageView
    private lateinit var imageViewSearch: ImageView
    private lateinit var imageSampleData: ImageView
    internal var calendar: Calendar = Calendar.getInstance(Locale.US)
    private lateinit var layoutSampleData: RelativeLayout
    private lateinit var txtPremium: TextView
    private lateinit var tv2: TextView
    private lateinit var tvTryItNow: TextView

    private lateinit var tvProfileName: TextView
    private lateinit var imgProfileImage: ImageView
    private lateinit var layoutProfilePicker: RelativeLayout
    private lateinit var layoutContainer1: LinearLayout
    private lateinit var layoutContainer: LinearLayout
    private lateinit var layoutSwipe: LinearLayout
    private lateinit var txtGenericHeader: TextView
    private lateinit var lay_planner_details: RelativeLayout

    private lateinit var lay_connection_error: LinearLayout

    private var currentDate = 0
    private lateinit var rlTogetherSection: RelativeLayout
    private lateinit var togetherCard: CardView
    private lateinit var imgTriggerIcon: ImageView
    private lateinit var txtTitle: TextView
    private lateinit var txtSubtext: TextView
    private lateinit var mLayoutInflater: LayoutInflater


    var handler = Handler()
    private var running = false

    private var currentDayInfo: String = ""
    private var currentDayInfoHighight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> =
        emptyList()
    private var GenericCosmicTimeline: String = ""

    var tempProfileId = ""
    var tempProfileName = ""
    var tempProfileImage = ""
    /**
     * These three are read from prefs once, when the fragment is constructed. After that they
     * change only when a profile is picked in the dialog.
     */
    var profileId: String = getPrefs().profileId
    var profileName: String = getPrefs().profileName
    var profileImage: String = getPrefs().profileImage
    internal var seconds: Int = getPrefs().userCountTotalSeconds

    companion object {
        /**
         * Shared by every PlannerFragment instance. Setting it true makes the next onResume reload
         * the calendar and dashboard once.
         */
        var isRefresh = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // If the fragment is not attached yet, activity!! throws and the exception is logged.
            // currentDate then stays 0, and onResume compares against that value.
            currentDate = getCurrentDate(activity!!)
            logAdustEventWithToken(Constants.planner, "planner")
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPlannerBinding.inflate(inflater, container, false)
        val root: View = binding.root
        try {
            initViews(root)
            loadCalendar()
            // The tapped arrow is hidden before the calendar moves back one month and that month's
            // data is fetched.
            cal_prev.setOnClickListener {
                v ->
                v.invisible()
                loadCalendar(-1)
                getCalendarData("public")
            }
            cal_next.setOnClickListener {
                v ->
                v.invisible()
                loadCalendar(+1)
                getCalendarData("public")
            }
            imageViewSearch.setOnClickListener {
                val intent = Intent(requireActivity(), CommonSearchActivity::class.java)
                intent.putExtra("profileId", profileId)
                intent.putExtra("profileName", profileName)
                intent.putExtra("profileImage", profileImage)
                intent.putExtra("Type", "PLANNER")
                startActivity(intent)
            }

            layoutProfilePicker.setOnClickListener {
                showProfileDialog(it)
            }


            // A left swipe moves forward a month and a right swipe moves back, like the arrows,
            // but neither arrow is hidden.
            calRecyclerView.setOnTouchListener(object : OnSwipeTouchListener(context) {

                override fun onSwipeLeft() {
                    super.onSwipeLeft()
                    loadCalendar(+1)
                    getCalendarData("public")
                }

                override fun onSwipeRight() {
                    super.onSwipeRight()
                    loadCalendar(-1)
                    getCalendarData("public")
                }

            })


        } catch (e: Exception) {
            Timber.e(e)
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // Showing the profile also fetches calendar data and refreshes the dashboard. On first
            // display, onResume may fetch again if isRefresh is set.
            setProfileImage()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()  // After a pause OR at startup
        try {
            // If the day changed while paused, the calendar goes back to today's month, so a month
            // the user had browsed to is dropped. If activity is null, the flag and calendar are
            // still reset, but activity!! then throws before loading. isRefresh stays true, so a
            // later resume retries.
            if ((activity == null) || currentDate != getCurrentDate(activity!!)) {
                isRefresh = true
                calendar = Calendar.getInstance(Locale.US)
                currentDate = getCurrentDate(activity!!)
            }
            if (isRefresh) {
                // Cleared before reloading, so a failure inside the reload is logged once and does
                // not repeat on every resume.
                isRefresh = false
                loadCalendar()
                getCalendarData("public")
                updateCacheClearFlagAndDashboard()

            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    private fun initViews(view: View) {
        monthName = view.findViewById(R.id.monthName)
        cal_prev = view.findViewById(R.id.cal_prev)
        cal_next = view.findViewById(R.id.cal_next)
        imageViewSearch = view.findViewById(R.id.imageViewSearch)
        imageSampleData = view.findViewById(R.id.imageSampleData)
        calRecyclerView = view.findViewById(R.id.calRecyclerView)
        calHintRecycler = view.findViewById(R.id.calHintRecycler)
        recyclerContainer = view.findViewById(R.id.recyclerContainer)
        layoutSampleData = view.findViewById(R.id.layoutSampleData)
        txtPremium = view.findViewById(R.id.txtPremium)
        tv2 = view.findViewById(R.id.tv2)
        tvTryItNow = view.findViewById(R.id.tvTryItNow)
        mLayoutInflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        progressBar = view.findViewById(R.id.progressBar)
        //Profile Picker
        tvProfileName = view.findViewById(R.id.tvProfileName)
        imgProfileImage = view.findViewById(R.id.imgProfileImage)
        layoutProfilePicker = view.findViewById(R.id.layoutProfilePicker)
        layoutContainer1 = view.findViewById(R.id.layoutContainer1)
        layoutContainer = view.findViewById(R.id.layoutContainer)
        txtGenericHeader = view.findViewById(R.id.txtGenericHeader)
        layoutSwipe = view.findViewById(R.id.lay_swipe)
        lay_planner_details = view.findViewById(R.id.layout_planner_details)
        lay_connection_error = view.findViewById(R.id.lay_connection_error)
        rlTogetherSection = view.findViewById(R.id.rlTogetherSection)
        togetherCard = view.findViewById(R.id.togetherCard)
        imgTriggerIcon = view.findViewById(R.id.imgTriggerIcon)
        txtTitle = view.findViewById(R.id.txtTitle)
        txtSubtext = view.findViewById(R.id.txtSubtext)


        // Starts hidden whatever the layout declares.
        lay_connection_error.gone()
    }

    private fun showProfileDialog(view: View) {
        try {
            ProfileSelectDialog.show(
                activity,
                view,
                profileId,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(
                        _profileId: String, _profileName: String, _profileImage: String,
                        hasLocation: Boolean
                    ) {
                        // A profile that has a location is applied at once. Otherwise the choice
                        // waits in the temp fields and is copied over only from the alert's
                        // callback. Until then the current profile stays in effect.
                        if (hasLocation) {
                            profileId = _profileId
                            profileName = _profileName
                            profileImage = _profileImage
                            setProfileImage()
                        } else {
                            tempProfileId = _profileId
                            tempProfileName = _profileName
                            tempProfileImage = _profileImage

                            // Switch to the picked profile once the location alert is accepted
                            activity?.defaultLocationAlert(profileName) {
                                profileId = tempProfileId
                                profileName = tempProfileName
                                profileImage = tempProfileImage
                                setProfileImage()
                            }
                        }
                    }
                }

            )

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun setProfileImage() {

        try {
            // With no image URL, the name text is shown over the default switch icon. With an
            // image, the name is hidden.
            if (profileImage.isNotEmpty()) {
                imgProfileImage.loadCircleNoCache(profileImage)
                tvProfileName.gone()
            } else {
                tvProfileName.visible()
                imgProfileImage.setImageDrawable(activity?.getDrawable(R.drawable.ic_profile_switch))
            }

            tvProfileName.text = profileName
            // Every profile change refetches the calendar for the selected profile and updates the
            // dashboard.
            getCalendarData("public")
            updateCacheClearFlagAndDashboard()

        } catch (e: Exception) {
            Timber.d(e)
        }
    }

}
