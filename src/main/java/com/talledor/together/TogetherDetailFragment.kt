package com.talledor.together

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.databinding.ActivityTogetherBinding
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.fbPurchseEvent
import com.talledor.utils.gone
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.localprice
import com.talledor.utils.prefs
import com.talledor.utils.visible
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class TogetherDetailFragment : Fragment() {
    private var _binding: ActivityTogetherBinding? = null
    /**
     * Throws if read before onCreateView or once _binding is null; the posted block below uses
     * _binding?. instead for that reason.
     */
    private val binding get() = _binding!!
    lateinit var calRecyclerView: RecyclerView
    lateinit var progressBar: ProgressBar
    private lateinit var cal_prev: ImageView
    private lateinit var cal_next: ImageView
    private lateinit var txtGenericHeader: TextView
    lateinit var imageSampleData: ImageView
    private lateinit var monthName: TextView

    private lateinit var layoutContainer: LinearLayout
    lateinit var layoutContainer1: LinearLayout
    private lateinit var layoutProfilePicker: RelativeLayout

    private var date: String = ""
    var running = false
    var handler = Handler()
    private var currentDate = 0
    private var noLocProfileId = ""
    var scaleDown: ObjectAnimator? = null
    private lateinit var mLayoutInflater: LayoutInflater
    private var calendarModel = Models.CalendarModel()
    var ProfileChangedFlag = "Y"

    private var tempProfileId = ""
    private var tempProfileName = ""
    private var tempProfileImage = ""

    companion object {
        var selectedProfile = ""
        var profileId1 = ""
        var profileName1 = ""
        var profileImage1 = ""
        var profileId2 = ""
        var profileName2 = ""
        var profileImage2 = ""
        /**
         * These three are read from prefs once, when the class is first initialized, and are
         * shared by every instance; later pref changes are not picked up here.
         */
        var profileId = prefs.profileId
        var profileName = prefs.profileName
        var profileImage = prefs.profileImage
        var profile1Lat = ""
        var profile1Lon = ""
        var profile1Place = ""
        var profile1LocOffset = ""
        var profile1TimeZone = ""
        var profile2Lat = ""
        var profile2Lon = ""
        var profile2Place = ""
        var profile2LocOffset = ""
        var profile2TimeZone = ""
        var selectFilterKey = "TOGETHER"
        var selectFilterName = ""
        var momentFilterName = ""
        var momentFilterKey = "TOGETHER"
        var isChartOpen = false
        var isRefresh = false
        var isSelectProfile1 = false

        /**
         * One Calendar shared by all instances, so moving the month in one fragment moves it for
         * any other.
         */
        var calendar: Calendar = Calendar.getInstance(Locale.US)
    }

    private lateinit var tvProfileName: TextView
    private lateinit var tvFilterProfile: TextView
    private lateinit var lay_planner_details: RelativeLayout
    private lateinit var layoutSwipe: LinearLayout
    private lateinit var lay_connection_error: LinearLayout
    private lateinit var rlTogether: RelativeLayout
    private var currentDayInfo: String = ""

    private var currentDayInfoHighight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> =
        emptyList()

    private var GenericCosmicTimeline: String = ""

    /**
     * Request codes for startActivityForResult; they must stay distinct so each result can be
     * matched to the profile and action that asked for it.
     */
    val profile1Loc = 105
    val profile2Loc = 106
    val addProfile1 = 107
    val addProfile2 = 108

    private var listItem: MutableList<Models.CalendarModel.DetailsModel.DayEmojisListModel> = java.util.ArrayList()

    var LocationChangeProfile1 = "N"
    var LocationChangeProfile2 = "N"
    var togetherFilterList: ArrayList<Models.CalendarModel.DetailsModel.FilterDataModel> =
        arrayListOf()
    /**
     * Read once when the fragment is constructed.
     */
    var seconds = prefs.userCountTotalSeconds

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = ActivityTogetherBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            event("together")
            CIOScreenView("together")
            fbPurchseEvent(
                "fb_mobile_content_view",
                "together",
                localprice.localCurrencyType,
                0.0,
                "",
                "",
                "",
                false
            )

            // Runs after onViewCreated returns, so exceptions thrown in here are not caught by the
            // outer try.
            Handler().post {
                try {
                    val hintLayer = view.findViewById<NestedScrollView>(R.id.hintLayer)
                    val txtGotit = view.findViewById<TextView>(R.id.txtGotIt)
                    if (hintLayer != null) {
                        // The hint shows until "Got it" is tapped once; the flag is then stored
                        // and it stays hidden on later visits.
                        if (prefs.togetherHintLoaded) hintLayer.gone() else hintLayer.visible()
                        txtGotit?.setOnClickListener {
                            hintLayer?.gone()
                            prefs.togetherHintLoaded = true
                        }

                    }

                } catch (e1: NullPointerException) {
                    e1.printStackTrace()
                } catch (e: Exception) {
                    Timber.e(e)
                }

                // The lateinit views used below throw if touched before they are set, so this call
                // must stay ahead of them.
                initViews(view)
                updateCacheClearFlagAndDashboard()

                _binding?.rippleProfile1?.startRippleAnimation()
                _binding?.rippleProfile2?.startRippleAnimation()

                // Both arrows are disabled before the month changes, blocking repeat taps; nothing
                // in this block enables them again.
                cal_prev.setOnClickListener {
                    cal_prev.isClickable = false
                    cal_prev.isEnabled = false

                    cal_next.isClickable = false
                    cal_next.isEnabled = false

                    // Step the shared calendar back one month before fetching, so the request uses
                    // the new month.
                    loadCalendar(-1)
                    getCalendarData("public")
                }
                cal_next.setOnClickListener {
                    cal_prev.isClickable = false
                    cal_prev.isEnabled = false

                    cal_next.isClickable = false
                    cal_next.isEnabled = false
                    loadCalendar(+1)
                    getCalendarData("public")
                }

                layoutProfilePicker.setOnClickListener {

                    profile1(it!!)
                }

                _binding?.imgProfile1?.setOnClickListener {
                    event("together_profile_picker")
                    CIOScreenView("together_profile_picker")
                    profile1(it!!)
                }

                _binding?.llFilter?.setOnClickListener {
                    togetherProfileFilter(it!!, true)
                }

                _binding?.imgProfile2?.setOnClickListener {
                    event("together_profile_picker")
                    CIOScreenView("together_profile_picker")
                    profile2(it!!)
                }

                _binding?.llProfileGmt1?.setOnClickListener {
                    // profile1Loc tags the result as belonging to the first profile's location.
                    startActivityForResult(
                        Intent(requireActivity(), LocationSearchActivity::class.java),
                        profile1Loc
                    )
                }

                _binding?.llProfileGmt2?.setOnClickListener {
                    startActivityForResult(
                        Intent(requireActivity(), LocationSearchActivity::class.java),
                        profile2Loc
                    )
                }

                calRecyclerView.setOnTouchListener(object :
                    OnSwipeTouchListener(requireContext()) {
                    // A left swipe moves forward a month: the next arrow is re-enabled and its
                    // click handler run, with a white icon when themePosition is 0.
                    override fun onSwipeLeft() {
                        if (prefs.themePosition == 0) {
                            cal_next.setImageResource(R.drawable.ic_chevron_right_white_24dp)
                        } else {
                            cal_next.setImageResource(R.drawable.ic_chevron_right)
                        }
                        cal_next.isClickable = true
                        cal_next.isEnabled = true
                        cal_next.performClick()
                    }

                    // Mirror of the left swipe, moving back one month through the previous arrow.
                    override fun onSwipeRight() {
                        if (prefs.themePosition == 0) {
                            cal_prev.setImageResource(R.drawable.ic_chevron_left_white_24dp)
                        } else {
                            cal_prev.setImageResource(R.drawable.ic_chevron_left)
                        }
                        cal_prev.isClickable = true
                        cal_prev.isEnabled = true
                        cal_prev.performClick()
                    }
                })

                progressBar.gone()
                // Checked once at setup; the error layout does not follow later connectivity
                // changes.
                if (isNetworkAvailable(requireContext())) {
                    lay_connection_error.gone()
                } else {
                    lay_connection_error.visible()
                }
            }
        } catch (exp: Exception) {
            Timber.e(exp)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

}
