/*
 * Shows a bottom sheet with one of three day schedules for a profile and a date: Hora, Panchak or
 * Panchapakshi, picked by the PageName argument. Each fetch method formats the calendar date and
 * calls the Retrofit API for profileId. A successful reply is stored in the matching model field
 * and passed through sort(). sort() fills the RecyclerView and loadDescriptions() fills the detail
 * panel below it. Two scroll listeners track the first fully visible row and, once scrolling
 * stops, make it the selected row. The date, profile and page controls all set shared fields first
 * and then call the same fetch methods again.
 */
package com.talledor.hora

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.talledor.App
import com.talledor.R
import com.talledor.activities.PurchasePersonalized
import com.talledor.activities.SubscriptionActivity
import com.talledor.bottomsheets.InfoBottomDetail
import com.talledor.dialogs.CalendarPicker
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models.HighlightTextModel
import com.talledor.models.Models.HoraModel
import com.talledor.models.Models.PanchakModel
import com.talledor.models.Models.PanchapakshiModel
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.Pricing
import com.talledor.utils.getPrefs
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.load
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.setSpan
import com.talledor.utils.visible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Holds one fragment-wide state used by all three schedule types. selectedPosition, calendar,
 * PageName and the three model fields are read by the adapters, the scroll listeners and
 * loadDescriptions, so a change to one of them affects every page type.
 */
class PanchapakshiSheetFragment : BottomSheetDialogFragment() {
    private lateinit var mLayoutInflater: LayoutInflater
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var horaAdapter: RecyclerAdapterHoraByTime
    private lateinit var panchaPakshiAdapter: RecyclerAdapterPanchapakshiByTime
    /**
     * Index of the highlighted row. It is reset to 0 on each successful fetch and moved by the
     * idle-scroll listener. Each adapter compares it with the bound position to choose the white
     * or white_40 start-time colour.
     */
    var selectedPosition = 0
    /**
     * Keeps updateViewWhileScroll from stacking a second pair of listeners when setByTime runs
     * again after a new date or profile is loaded.
     */
    private var scrollListenersAdded = false
    /**
     * Read by sort(): true leads to setByActivity and false to setByTime. Each of those methods
     * then overwrites the flag through setSouth or setNorth.
     */
    var selectedSortTypeByTime = false
    var horaModel = HoraModel()
    var panchakModel = PanchakModel()
    var panchapakshiModel = PanchapakshiModel()
    /**
     * Holds the selected date. Every fetch formats it as the request date, the tvDate label shows
     * it, and isBeforeTime copies its year, month and day. It starts at the device's current date
     * and time.
     */
    private val calendar = Calendar.getInstance(Locale.US)
    var profileId = ""
    var tempProfileId = ""
    var profileName = ""
    var tempProfileName = ""
    /**
     * Compared with the str_panchak and str_hora string resources to decide the page type. Any
     * other value, including the empty default, is handled as Panchapakshi.
     */
    private var PageName = ""
    /**
     * Set back to true before every fetch. The Hora adapter clears it when it binds the first row
     * whose currentFlag is "Y".
     */
    private var isFirstTime = true
    /**
     * The last value from findFirstCompletelyVisibleItemPosition. It is only copied into
     * selectedPosition once scrolling goes idle.
     */
    private var scrollPosition = 0
    /**
     * Set only when the IsFromLocalNotification argument is the string "true". onViewCreated then
     * checks purchase flags before loading anything.
     */
    private var isOpenedFromPush = false
    var profileImage = ""
    var tempProfileImage = ""
    private lateinit var panchakAdapter: RecyclerAdapterPanchankByTime
    /**
     * Looked up through requireView() on every access, so reading it while the fragment has no
     * view throws IllegalStateException.
     */
    private val recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
    private val layoutDescriptions: LinearLayout get() = requireView().findViewById(R.id.layoutDescriptions)

    /**
     * Shows the placeholder icon plus the name label when the profileImage field is empty, or a
     * circular image loaded from that field with the label hidden. The label text is always set to
     * name. It then reloads the current page type for the current profileId and calendar date.
     */
    internal fun setProfileImage(imageUrl: String, name: String) {
        if (profileImage.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tvProfileName).visible()
            requireView().findViewById<ImageView>(R.id.imgProfileImage).setImageDrawable(activity?.getDrawable(R.drawable.ic_profile_switch))
        } else {
            requireView().findViewById<ImageView>(R.id.imgProfileImage).loadCircleNoCache(profileImage)

            requireView().findViewById<TextView>(R.id.tvProfileName).gone()
        }
        requireView().findViewById<TextView>(R.id.tvProfileName).text = name
        // Marks the next Hora bind pass as the first one for this load.
        isFirstTime = true
        // Uses the same three-way page dispatch as setTime and the calendar picker. Anything other
        // than Panchak or Hora falls through to Panchapakshi.
        if (PageName == getString(R.string.str_panchak)) {
            getPanchak()
        } else if (PageName == getString(R.string.str_hora)) {
            getHora()
        } else {
            getPanchapakshi()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the app's bottom sheet theme. setStyle has to be called before the dialog is
        // created, which is why it is done in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates the layout and reads the arguments here. All view setup and the first
        // fetch wait for onViewCreated.
        val view = inflater.inflate(R.layout.activity_hora, container, false)
        try {
            if (arguments != null) {
                // A missing ProfileId key falls back to the stored preference profileId. When
                // there is no Bundle at all, profileId stays empty.
                profileId = arguments?.getString("ProfileId") ?: getPrefs().profileId
                profileName = arguments?.getString("profileName") ?: ""
                profileImage = arguments?.getString("profileImage") ?: ""
                PageName = arguments?.getString("PageName") ?: ""
            }

            // The flag arrives as a string rather than a boolean, so only the exact text "true"
            // switches to the notification path.
            val IsFromLocalNotification = arguments?.getString("IsFromLocalNotification") ?: ""
            if (IsFromLocalNotification == "true") {
                isOpenedFromPush = true
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from the host activity's system service. activity must be attached at this point,
        // or the cast of null throws.
        mLayoutInflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Starts the list background as a plain gradient of two equal colours. Each page's fetch
        // or setByTime later replaces it.
        val background = requireView().findViewById<LinearLayout>(R.id.llHoraListLayer).background as GradientDrawable
        val colors = intArrayOf(
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#FFFFFF")
        )
        background.colors = colors

        // When the sheet is opened from a local notification, Panchak requires Pricing.pachak and
        // Panchapakshi requires Pricing.personalizedTiming before any data is loaded. Hora and
        // other pages load without a check.
        if (isOpenedFromPush) {
            if (PageName == getString(R.string.str_panchak)) {
                if (Pricing.pachak) {
                    setProfileImage(profileImage,profileName)
                } else {

                    activity?.let {
                        it.gotoActivity(
                            SubscriptionActivity::class,
                            mapOf("from" to "pushNotification")
                        )
                    }
                    // Closes the sheet after starting the subscription screen, so no Panchak data
                    // is requested.
                    dismiss()

                }
            } else if (PageName == getString(R.string.str_panchapakshi)) {
                // Without personalizedTiming, the purchase screen is started with
                // from=pushNotification and no fetch is made.
                if (Pricing.personalizedTiming) {
                    setProfileImage(profileImage,profileName)

                } else {
                    activity?.let {
                        it.gotoActivity(
                            PurchasePersonalized::class,
                            mapOf("from" to "pushNotification")
                        )
                    }
                }
            }
            else{
                setProfileImage(profileImage,profileName)
            }
        } else {
            setProfileImage(profileImage,profileName)
        }

        // Formats with Locale.US, so day and month names are always in English, for example "Mon,
        // Jan 05".
        requireView().findViewById<TextView>(R.id.tvDate).text = SimpleDateFormat("EEE, MMM dd", Locale.US).format(calendar.time)

        requireView().findViewById<TextView>(R.id.tvDate).setOnClickListener { showCalendarPicker() }

        // Steps the calendar back one day and refetches through setTime.
        requireView().findViewById<ImageView>(R.id.imageCalPrevious).setOnClickListener {
            setTime(-1)
        }
        requireView().findViewById<ImageView>(R.id.imageCal).setOnClickListener { showCalendarPicker() }

        // The profile row click is handled by ProfileClickListener, which receives this fragment.
        requireView().findViewById<RelativeLayout>(R.id.layoutProfilePicker).setOnClickListener (ProfileClickListener(this))
    }

    /**
     * Requests the Hora list for profileId on the calendar date and, when the reply has
     * successFlag "Y", builds the list and colours the background from the first row. When there
     * is no network, no request is made and the progress HUD is not shown.
     */
    private fun getHora() {
        if (activity!!.isNetworkAvailable()) {
            ProgressHUD.show(activity)
            // The API date is always yyyy-MM-dd in Locale.US, independent of the device language,
            // so the digits stay ASCII.
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val fromDate = dateFormatter.format(calendar.time)
            val service = GetRetrofit.api().getHoralist(profileId, fromDate)
            service.enqueue(object : Callback<HoraModel> {
                override fun onFailure(call: Call<HoraModel>, t: Throwable) {
                    ProgressHUD.hide()
                    Timber.d(t)
                }
                // Retrofit delivers this callback on the main thread on Android, so the view
                // updates below run on the UI thread. The HUD is hidden first, so it closes even
                // if the later code throws.
                override fun onResponse(call: Call<HoraModel>, response: Response<HoraModel>) {
                    ProgressHUD.hide()
                    try {
                        if (response.isSuccessful) {

                            // A null body becomes an empty HoraModel. Its successFlag does not
                            // equal "Y", so nothing is redrawn.
                            horaModel = response.body() ?: HoraModel()
                            requireView().findViewById<TextView>(R.id.txtTimingTitle).text = getString(R.string.str_hora)
                            if (horaModel.successFlag =="Y") {
                                System.out.println(":// gethora called ")

                                // Reset before sort() so that the adapter built there highlights
                                // row 0, matching the description loaded for row 0.
                                selectedPosition = 0
                                sort()
                                val background = requireView().findViewById<LinearLayout>(R.id.llHoraListLayer).background as GradientDrawable

                                // Builds the gradient from row 0's topColorCode and
                                // bottomColorCode with "#" added in front. A malformed code makes
                                // Color.parseColor throw, which the catch below logs.
                                val colors = intArrayOf(
                                    Color.parseColor("#" + horaModel.details!!.allItems!![selectedPosition].topColorCode),
                                    Color.parseColor("#" + horaModel.details!!.allItems!![selectedPosition].bottomColorCode)
                                )
                                background.colors = colors
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure in the block, including a missing view after dismissal or
                        // null details, is only logged, and the screen keeps its earlier contents.
                        Timber.d(e)
                    }
                }
            })
        }

        // Runs right after enqueue, without waiting for the reply, so the push link is cleared
        // whether or not the request succeeds.
        if (App.pushLink == "showhorapage") {
            App.pushLink = ""
            App.isFromPushNotification = "N"
        }


    }

    /**
     * Same request pattern as getHora for Panchak data. The title is set before the success check,
     * so it changes even on an HTTP error.
     */
    private fun getPanchak() {
        if (activity!!.isNetworkAvailable()) {
            ProgressHUD.show(activity)
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val fromDate = dateFormatter.format(calendar.time)
            val service = GetRetrofit.api().getPanchak(profileId, fromDate)
            service.enqueue(object : Callback<PanchakModel> {
                override fun onFailure(call: Call<PanchakModel>, t: Throwable) {
                    ProgressHUD.hide()
                    Timber.d(t)
                }

                override fun onResponse(call: Call<PanchakModel>, response: Response<PanchakModel>) {
                    ProgressHUD.hide()
                    try {
                        requireView().findViewById<TextView>(R.id.txtTimingTitle).text = getString(R.string.timings)
                        if (response.isSuccessful) {
                            panchakModel = response.body() ?: PanchakModel()

                            if (panchakModel.successFlag == "Y") {
                                selectedPosition = 0
                                sort()

                                // The Panchak setByTime does not fill the detail panel, so the
                                // first row's description is loaded here explicitly.
                                loadDescriptions(panchakModel, 0)
                            }
                        }
                    }catch (e:Exception){
                        Timber.d(e)
                    }
                }
            })
        }
        if (App.pushLink == "showpanchank") {
            App.pushLink = ""
            App.isFromPushNotification = "N"
        }
    }

    /**
     * Same request pattern for Panchapakshi data. As with Panchak, loadDescriptions for row 0 is
     * called after sort().
     */
    private fun getPanchapakshi() {
        if (activity!!.isNetworkAvailable()) {
            ProgressHUD.show(activity)
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val fromDate = dateFormatter.format(calendar.time)
            val service = GetRetrofit.api().getPanchapakshi(profileId, fromDate)
            service.enqueue(object : Callback<PanchapakshiModel> {
                override fun onFailure(call: Call<PanchapakshiModel>, t: Throwable) {
                    ProgressHUD.hide()
                    Timber.d(t)
                }

                override fun onResponse(call: Call<PanchapakshiModel>,response: Response<PanchapakshiModel>) {
                    ProgressHUD.hide()
                    try {
                        requireView().findViewById<TextView>(R.id.txtTimingTitle).text = getString(R.string.timings)
                        if (response.isSuccessful) {
                            panchapakshiModel = response.body() ?: PanchapakshiModel()

                            if (panchapakshiModel.successFlag == "Y") {
                                selectedPosition = 0
                                sort()

                                loadDescriptions(panchapakshiModel, 0)

                            }
                        }
                    }catch (e:Exception){
                        Timber.d(e)
                    }
                }
            })
        }
        // Clears only the Panchapakshi push link, in the same way and at the same point as the
        // other two fetch methods.
        if (App.pushLink == "showpanchapakshi") {
            App.pushLink = ""
            App.isFromPushNotification = "N"
        }

    }

    /**
     * setSouth and setNorth only store the flag that sort() reads on the next successful fetch.
     */
    private fun setSouth() {
        selectedSortTypeByTime = false
    }

    private fun setNorth() {
        selectedSortTypeByTime = true
    }

    /**
     * Moves the calendar by day days, when day is non-zero, updates the label and reloads.
     * Calendar.add with DATE rolls across month and year ends, so -1 on the first of a month gives
     * the last day of the previous month.
     */
    @Suppress("SameParameterValue")
    private fun setTime(day: Int = 0) {
        if (day != 0) calendar.add(Calendar.DATE, day)
        val selectedDate = calendar.time
        requireView().findViewById<TextView>(R.id.tvDate).text =
            SimpleDateFormat("EEE, MMM dd", Locale.US).format(selectedDate)
        isFirstTime = true
        // Flipped before every refetch. After a successful setByTime the flag is true, so this
        // flip makes it false and the next sort() takes setByTime again.
        selectedSortTypeByTime = !selectedSortTypeByTime
        if (PageName == getString(R.string.str_panchak)) {
            getPanchak()
        } else if (PageName == getString(R.string.str_hora)) {
            getHora()
        } else {
            getPanchapakshi()
        }
    }

    /**
     * Opens the picker at the current calendar date. The chosen day, month and year arrive as
     * separate strings and are joined as "dd MM yyyy" for parsing.
     */
    private fun showCalendarPicker() {
        CalendarPicker.show(activity, calendar.time, object : CalendarPicker.Companion.OnDateSelect {
            override fun selectedDate(dd: String, MM: String, yyyy: String) {
                // With the zero-padded strings from the picker, the string "05 03 2024" parses to
                // a midnight Date in the device time zone.
                val selectedDate = SimpleDateFormat("dd MM yyyy", Locale.US).parse("$dd $MM $yyyy")
                val selectedDateNew = SimpleDateFormat("EEE, MMM dd", Locale.US).format(selectedDate)
                requireView().findViewById<TextView>(R.id.tvDate).text = selectedDateNew
                isFirstTime = true
                selectedSortTypeByTime = !selectedSortTypeByTime
                // calendar must be updated before the fetch below, because every fetch method
                // reads the request date from it.
                calendar.time = selectedDate
                if (PageName == getString(R.string.str_panchak)) {
                    getPanchak()
                } else if (PageName == getString(R.string.str_hora)) {
                    getHora()
                } else {
                    getPanchapakshi()
                }
            }
        })
    }
    
    /**
     * Opens InfoBottomDetail with a Type of PANCHAK, HORA or PANCHAPAKSHI, chosen by the same
     * PageName comparison used elsewhere. It needs an attached activity because of activity!!.
     */
    private fun showInfo() {

        if (PageName == getString(R.string.str_panchak)){
            val bundle = Bundle()
            bundle.putString("Type", "PANCHAK")
            val bottomSheetDialog = InfoBottomDetail()
            bottomSheetDialog.arguments = bundle
            bottomSheetDialog.show(
                this.activity!!.supportFragmentManager,
                bottomSheetDialog.tag
            )

        }
        else if (PageName == getString(R.string.str_hora)){
            val bundle = Bundle()
            bundle.putString("Type", "HORA")
            val bottomSheetDialog = InfoBottomDetail()
            bottomSheetDialog.arguments = bundle
            bottomSheetDialog.show(
                this.activity!!.supportFragmentManager,
                bottomSheetDialog.tag
            )
        }
        else{
            val bundle = Bundle()
            bundle.putString("Type", "PANCHAPAKSHI")
            val bottomSheetDialog = InfoBottomDetail()
            bottomSheetDialog.arguments = bundle
            bottomSheetDialog.show(
                this.activity!!.supportFragmentManager,
                bottomSheetDialog.tag
            )
        }

    }

    /**
     * Only resets the flag and installs a fresh vertical layout manager. The adapter already on
     * the list stays attached, and the linearLayoutManager field is not changed.
     */
    private fun setByActivity(model: HoraModel) {
        System.out.println(":// set activity called ")

        setSouth()
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    /**
     * Builds the Hora list: snapping, a vertical layout, an adapter over all items, row 0's
     * description and the scroll listeners. Both model.details and allItems must be non-null, or
     * the !! throws inside the caller's try.
     */
    private fun setByTime(model: HoraModel) {
        setNorth()
        val snapHelper: SnapHelper = LinearSnapHelper()
        // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already set.
        // Because a new LinearSnapHelper is created on each call, the old listener is cleared
        // first.
        recyclerView.onFlingListener = null
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        horaAdapter = RecyclerAdapterHoraByTime(model.details!!.allItems!!)
        recyclerView.adapter = horaAdapter
        // Passes the horaModel field rather than model. In the shown call path they are the same
        // object.
        loadDescriptions(horaModel, 0)
        updateViewWhileScroll()
    }

    /**
     * Switches to a two-column grid and leaves the current adapter in place.
     */
    private fun setByActivity(model: PanchapakshiModel) {
        setSouth()
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = GridLayoutManager(activity, 2)

    }

    /**
     * Builds the Panchapakshi list without snapping, then paints a fixed two-colour gradient in
     * place of the per-row Hora colours.
     */
    private fun setByTime(model: PanchapakshiModel) {
        setNorth()
        recyclerView.setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        // Assigning the adapter while linearLayoutManager also points at the attached manager lets
        // the scroll listener read positions from this list.
        panchaPakshiAdapter = RecyclerAdapterPanchapakshiByTime(model.details!!.allItems!!)
        recyclerView.adapter = panchaPakshiAdapter
        val background = requireView().findViewById<LinearLayout>(R.id.llHoraListLayer).background as GradientDrawable
        val colors = intArrayOf(
            Color.parseColor("#F39600"),
            Color.parseColor("#F5C700")
        )
        background.colors = colors
        updateViewWhileScroll()
    }

    /**
     * Like the other setByActivity overloads, it sets only the layout manager. Here the
     * linearLayoutManager field is updated as well.
     */
    private fun setByActivity(model: PanchakModel) {
        setSouth()
        recyclerView.setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager

    }

    /**
     * Same construction as the Panchapakshi setByTime, using the Panchak adapter and the same
     * fixed gradient.
     */
    private fun setByTime(model: PanchakModel) {
        setNorth()
        recyclerView.setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        panchakAdapter = RecyclerAdapterPanchankByTime(model.details!!.allItems!!)
        recyclerView.adapter = panchakAdapter

        val background = requireView().findViewById<LinearLayout>(R.id.llHoraListLayer).background as GradientDrawable
        val colors = intArrayOf(
            Color.parseColor("#F39600"),
            Color.parseColor("#F5C700")
        )
        background.colors = colors
        updateViewWhileScroll()
    }

    /**
     * Chooses the list setup for the current page type. For example, on the Hora page with the
     * flag false, it runs setByTime(horaModel), which sets the flag to true.
     */
    private fun sort() {
        if (PageName == getString(R.string.str_panchak)) {
            if (selectedSortTypeByTime)
                setByActivity(panchakModel)
            else
                setByTime(panchakModel)
        } else if (PageName == getString(R.string.str_hora)) {
            if (selectedSortTypeByTime)
                setByActivity(horaModel)
            else
                setByTime(horaModel)
        } else {
            if (selectedSortTypeByTime)
                setByActivity(panchapakshiModel)
            else
                setByTime(panchapakshiModel)
        }
    }

    /**
     * Adds, once per sheet, two scroll listeners that work together. One records the first fully visible row on
     * every scroll step. The other acts on that row once scrolling goes idle.
     */
    private fun updateViewWhileScroll() {
        if (scrollListenersAdded) return
        scrollListenersAdded = true
        // Once scrolling settles, select the first fully visible row
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Only the idle state acts. Dragging and settling states are ignored, so the
                    // description changes once per gesture rather than on every frame.
                    RecyclerView.SCROLL_STATE_IDLE ->
                    {
                        // Skips the rebuild when the row that settled is already the selected one.
                        if (selectedPosition != scrollPosition) {
                            selectedPosition = scrollPosition

                            // Chooses the model by the first one with items, in the order Hora,
                            // Panchapakshi, Panchak. That order matters because the model fields
                            // keep whatever data was last loaded into them.
                            if (horaModel.details!!.allItems.size > 0 ) {
                                val background = requireView().findViewById<LinearLayout>(R.id.llHoraListLayer).background as GradientDrawable

                                val colors = intArrayOf(
                                    Color.parseColor("#" + horaModel.details!!.allItems[selectedPosition].topColorCode),
                                    Color.parseColor("#" + horaModel.details!!.allItems[selectedPosition].bottomColorCode)
                                )
                                background.colors = colors
                                loadDescriptions(horaModel, selectedPosition)
                                // A full rebind is needed so that both the old and the new
                                // selected rows recolour their start time.
                                horaAdapter.notifyDataSetChanged()

                            } else if (panchapakshiModel.details!!.allItems.size > 0){
                                loadDescriptions(panchapakshiModel, selectedPosition)
                                panchaPakshiAdapter.notifyDataSetChanged()

                            } else if (panchakModel.details!!.allItems.size > 0){
                                loadDescriptions(panchakModel, selectedPosition)
                                panchakAdapter.notifyDataSetChanged()

                            }
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try {
                    super.onScrolled(recyclerView, dx, dy)
                    // Reads the linearLayoutManager field at scroll time, so it uses whichever
                    // manager was assigned most recently. It gives -1 when no row is fully
                    // visible, and any exception is printed and ignored.
                    scrollPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })


    }

    /**
     * Binds Hora rows: the name, the start time, a planet icon and a click listener. The highlight
     * colour follows the fragment's selectedPosition, so changing that field needs a
     * notifyDataSetChanged to show.
     */
    inner class RecyclerAdapterHoraByTime(val items: List<HoraModel.DetailsModel.Item>) :
        RecyclerView.Adapter<RecyclerAdapterHoraByTime.ViewHolder>() {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.tvKey.text = item.horaName
            holder.tvStartTime.text = item.startTime
            // Only the selected row gets full white. Every other row gets white_40.
            if (selectedPosition == position) {
                holder.tvStartTime.setTextColor(resources.getColor(R.color.white))
            } else {
                holder.tvStartTime.setTextColor(resources.getColor(R.color.white_40))
            }

            // Clears the fragment-wide isFirstTime the first time a row flagged as current is
            // bound after a fetch.
            if (item.currentFlag == "Y" && isFirstTime) {
                isFirstTime = false
            }

            // Each bind creates a new HoraItemClickListener carrying the fragment, this adapter,
            // the position and the holder.
            holder.layoutTimeline.setOnClickListener (HoraItemClickListener(this@PanchapakshiSheetFragment, this , position,holder))
            // Matches the exact English planet name. Any other value clears the image, so a
            // recycled row does not keep the previous row's planet.
            when(item.horaName) {
                "Saturn" -> holder.imagePlanet.load(R.drawable.ic_transit_planet_saturn)
                "Mercury" -> holder.imagePlanet.load(R.drawable.ic_transit_planet_mercury)
                "Sun" -> holder.imagePlanet.load(R.drawable.ic_transit_planet_sun)
                "Mars" -> holder.imagePlanet.load(R.drawable.ic_transit_planet_mars)
                "Moon" -> holder.imagePlanet.load(R.drawable.ic_transit_planet_moon)
                "Venus" -> holder.imagePlanet.load(R.drawable.ic_transit_planet_venus)
                "Jupiter" -> holder.imagePlanet.load(R.drawable.ic_transit_planet_jupiter)
                else -> {
                    holder.imagePlanet.setImageDrawable(null)
                }
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // All three adapters inflate the same layout_hora_row_item row layout.
            return ViewHolder(parent.inflate(R.layout.layout_hora_row_item))
        }

        /**
         * Looks the child views up once per holder in init, so binding does not call findViewById.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvKey: TextView
            val tvStartTime: TextView
            val tvNow: TextView
            val layoutTimeline: LinearLayout
            val imagePlanet: ImageView

            init {
                imagePlanet = v.findViewById(R.id.imagePlanet)
                tvKey = v.findViewById(R.id.tvKey)
                tvStartTime = v.findViewById(R.id.tvStartTime)
                tvNow = v.findViewById(R.id.tvNow)
                layoutTimeline = v.findViewById(R.id.layoutTimeline)

            }

        }
    }

    /**
     * Binds Panchapakshi rows from item.activity and startTime, using the same selection colouring
     * as the Hora adapter.
     */
    inner class RecyclerAdapterPanchapakshiByTime(val items: List<PanchapakshiModel.DetailsModel.Item>) :
        RecyclerView.Adapter<RecyclerAdapterPanchapakshiByTime.ViewHolder>() {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            // When the text has exactly two space-separated words, only the first is bold, so "A
            // B" becomes "<b>A</b> B". Any other word count bolds the whole text. The text goes
            // through Html.fromHtml, so markup characters in it are interpreted.
            val split = item.activity.split(" ")
            if (split.size == 2)
                holder.tvKey.text = Html.fromHtml("<b>" + split[0] + "</b> " + split[1])
            else
                holder.tvKey.text = Html.fromHtml("<b>" + item.activity + "</b>")
            holder.tvStartTime.text = item.startTime

            if (selectedPosition == position) {
                holder.tvStartTime.setTextColor(resources.getColor(R.color.white))
            } else {
                holder.tvStartTime.setTextColor(resources.getColor(R.color.white_40))
            }


            holder.tvStartTime.text = item.startTime

            // The click listener receives the fragment, this adapter, the position and the holder.
            holder.layoutTimeline.setOnClickListener(PanchapakshiItemClickListener(this@PanchapakshiSheetFragment, this, position, holder))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.layout_hora_row_item))
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvKey = v.findViewById<TextView>(R.id.tvKey)
            val tvStartTime = v.findViewById<TextView>(R.id.tvStartTime)
            val tvNow = v.findViewById<TextView>(R.id.tvNow)
            val layoutTimeline = v.findViewById<LinearLayout>(R.id.layoutTimeline)

        }
    }

    /**
     * Binds Panchak rows from item.calcData, using the same selection colouring and the same
     * two-word bolding as the Panchapakshi adapter.
     */
    inner class RecyclerAdapterPanchankByTime(val items: List<PanchakModel.DetailsModel.Item>) :
        RecyclerView.Adapter<RecyclerAdapterPanchankByTime.ViewHolder>() {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            System.out.println(":// panchak adapter $position")
            val item = items[position]

            if (selectedPosition == position) {
                holder.tvStartTime.setTextColor(resources.getColor(R.color.white))
            } else {
                holder.tvStartTime.setTextColor(resources.getColor(R.color.white_40))
            }
            // A single space splits the text, so two words separated by a double space produce
            // three parts and the whole text is bolded.
            val split = item.calcData.split(" ")
            if (split.size == 2)
                holder.tvKey.text = Html.fromHtml("<b>" + split[0] + "</b> " + split[1])
            else
                holder.tvKey.text = Html.fromHtml("<b>" + item.calcData + "</b>")
            holder.tvStartTime.text = item.startTime
            // Uses PanchankItemClickListener with the same arguments as the other adapters.
            holder.layoutTimeline.setOnClickListener (PanchankItemClickListener(this@PanchapakshiSheetFragment, this , position,holder))

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.layout_hora_row_item))
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvKey = v.findViewById<TextView>(R.id.tvKey)
            val tvStartTime = v.findViewById<TextView>(R.id.tvStartTime)
            val tvNow = v.findViewById<TextView>(R.id.tvNow)
            val layoutTimeline = v.findViewById<LinearLayout>(R.id.layoutTimeline)

        }
    }

    /**
     * Returns true when startTime, read as "HH:mm" on the date held in calendar, is still in the
     * future. Parsing alone yields a time on the epoch day, so calendar's year, month and day are
     * copied onto it before comparing with now. For example, at 14:00 with today selected "18:30"
     * gives true and "09:15" gives false. Unparseable input returns false, so the caller fades
     * that slot. The comparison is against the device clock.
     */
    private fun isBeforeTime(startTime: String): Boolean {
        return try {

            // Has no explicit locale, so parsing follows the device default. "18:30" becomes 18:30
            // on the epoch day in the device time zone.
            val sdf = SimpleDateFormat("HH:mm")
            val timeNow = sdf.parse(startTime)
            val timeTwo = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // Only the hour and minute come from the parsed time. Seconds and milliseconds are
            // zero, and the date fields are overwritten next.
            timeTwo.time = timeNow!!
            timeTwo[Calendar.YEAR] = year
            timeTwo[Calendar.MONTH] = month
            timeTwo[Calendar.DAY_OF_MONTH] = day
            // Compared strictly with the current instant, so at 14:00:30 a slot "14:00" is already
            // past and returns false.
            Calendar.getInstance().before(timeTwo)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Rebuilds the detail panel for row position of whichever model type is passed in, choosing
     * the branch with is-checks. Any failure, such as an index out of range or null details, is
     * caught below and leaves the panel partly built or empty.
     */
    internal fun <T> loadDescriptions(calculation: T, position: Int) {
        try {
            // Cleared first so that repeated calls for new positions replace the panel instead of
            // appending to it.
            layoutDescriptions.removeAllViews()
            when (calculation) {

                is PanchapakshiModel -> {
                    // The selected row supplies the title, the time range and the key used to find
                    // its group.
                    val item = calculation.details!!.allItems!![position]
                    val key = item.key
                    val view = layoutDescriptions.inflate(R.layout.selected_title_time_layout)
                    val txtNameOfItem = view.findViewById<TextView>(R.id.txtNameOfItem)
                    val txtTime = view.findViewById<TextView>(R.id.txtTime)

                    val name = item.activity.split(" ")
                    if (name.size == 2)
                        txtNameOfItem.text = Html.fromHtml("<b>" + name[0] + "</b> " + name[1])
                    else
                        txtNameOfItem.text = Html.fromHtml("<b>" + item.activity + "</b>")

                    txtTime.text = item.startTime + " - " + item.endTime

                    layoutDescriptions.addView(view)
                    // Uses only the first group whose key matches, ignoring case, and lists its
                    // inner time slots. If no key matches, no slot rows are added.
                    loop@ for (groupedItem in calculation.details!!.groupItems!!) {
                        if (groupedItem.key.equals(key, true)) {
                            for (innerItem in groupedItem.innerItems) {
                                val panchapakshiView = layoutDescriptions.inflate(R.layout.pancha_time_item)
                                val txtTimeItem = panchapakshiView.findViewById<TextView>(R.id.txtTime)
                                txtTimeItem.text = innerItem.startTime + " - " + innerItem.endTime
                                // Slots whose start on the selected date has already passed, or that fail to
                                // parse, get the faded colour.
                                if (!isBeforeTime(innerItem.startTime)) {
                                    txtTimeItem.setTextColor(resources.getColor(R.color.fade_out_color))
                                }

                                layoutDescriptions.addView(panchapakshiView)
                            }
                            // Stops at the first matching group, so later groups with the same key
                            // are never shown.
                            break@loop
                        }
                    }

                    //Here header view added
                    val headerView = layoutDescriptions.inflate(R.layout.panch_header_layout)
                    // The header shows the page name, and its info icon opens showInfo().
                    val tvPageName = headerView.findViewById<TextView>(R.id.tvInfoTitle)
                    val imgInfo = headerView.findViewById<ImageView>(R.id.imageInfo)

                    imgInfo.setOnClickListener (object  : View.OnClickListener{
                        override fun onClick(v: View?) {
                            showInfo()
                        }
                    })

                    tvPageName.text = PageName
                    layoutDescriptions.addView(headerView)

                    //Here Dynamic text view added
                    for (explain in calculation.details!!.explaination!!) {
                        val horaDescriptionView = layoutDescriptions.inflate(R.layout.item_description)
                        val tvTextContent = horaDescriptionView.findViewById<TextView>(R.id.tvText)

                        // Each explanation's title is passed to setSpan as the highlight entry for
                        // its own "title - description" line. Entries with an empty title are
                        // skipped entirely.
                        val searchStrings = ArrayList<HighlightTextModel>().apply {
                            add(HighlightTextModel(explain.title))
                        }
                        if (explain.title.isNotEmpty()) {
                            tvTextContent.text = (explain.title + " - " + explain.description).setSpan(searchStrings)
                            layoutDescriptions.addView(horaDescriptionView)
                        }
                    }

                }
                is PanchakModel -> {
                    // Same panel as the Panchapakshi branch, with calcData in place of activity
                    // for the title text.
                    val item = calculation.details!!.allItems!![position]
                    val key = item.key
                    val view = layoutDescriptions.inflate(R.layout.selected_title_time_layout)
                    val txtNameOfItem = view.findViewById<TextView>(R.id.txtNameOfItem)
                    val txtTime = view.findViewById<TextView>(R.id.txtTime)
                    val name = item.calcData.split(" ")
                    if (name.size == 2)
                        txtNameOfItem.text = Html.fromHtml("<b>" + name[0] + "</b> " + name[1])
                    else
                        txtNameOfItem.text = Html.fromHtml("<b>" + item.calcData + "</b>")
                    txtTime.text = item.startTime + " - " + item.endTime

                    layoutDescriptions.addView(view)
                    loop@ for (groupedItem in calculation.details!!.groupItems!!) {
                        if (groupedItem.key.equals(key, true)) {
                            for (innerItem in groupedItem.innerItems) {
                                val panchapakshiView = layoutDescriptions.inflate(R.layout.pancha_time_item)
                                val txtTimeItem = panchapakshiView.findViewById<TextView>(R.id.txtTime)
                                txtTimeItem.text = innerItem.startTime + " - " + innerItem.endTime
                                if (!isBeforeTime(innerItem.startTime)) {
                                    txtTimeItem.setTextColor(resources.getColor(R.color.fade_out_color))
                                }
                                layoutDescriptions.addView(panchapakshiView)
                            }
                            break@loop
                        }
                    }

                    //Here header view added
                    val headerView = layoutDescriptions.inflate(R.layout.panch_header_layout)
                    val tvPageName = headerView.findViewById<TextView>(R.id.tvInfoTitle)
                    val imgInfo = headerView.findViewById<ImageView>(R.id.imageInfo)

                    tvPageName.text = PageName
                    imgInfo.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            showInfo()
                        }

                    })
                    layoutDescriptions.addView(headerView)


                    //Here Dynamic text view added
                    for (explain in calculation.details!!.explaination!!) {
                        val horaDescriptionView = layoutDescriptions.inflate(R.layout.item_description)

                        val tvTextContent = horaDescriptionView.findViewById<TextView>(R.id.tvText)

                        val searchStrings = ArrayList<HighlightTextModel>().apply {
                            add(HighlightTextModel(explain.title))
                        }
                        if (explain.title.isNotEmpty()) {
                            tvTextContent.text = (explain.title + " - " + explain.description).setSpan(searchStrings)
                            layoutDescriptions.addView(horaDescriptionView)
                        }
                    }
                }
                is HoraModel -> {
                    // Clears the panel again. The view list is already empty from the top of the
                    // method.
                    layoutDescriptions.removeAllViews()
                    // Reads the horaModel field instead of calculation. The only shown callers
                    // pass that same field.
                    val item = horaModel.details!!.allItems[position]
                    val view = layoutDescriptions.inflate(R.layout.layout_hora_description)
                    val imagePlanet = view.findViewById<ImageView>(R.id.imagePlanet)
                    val txtHoraName = view.findViewById<TextView>(R.id.txtHoraName)
                    val txtHoraTime = view.findViewById<TextView>(R.id.txtHoraTime)
                    val txtHoraNameDescription = view.findViewById<TextView>(R.id.txtDescription)
                    txtHoraName.text = item.horaName
                    txtHoraTime.text = "${item.startTime} - ${item.endTime}"

                    when(item.horaName) {
                        "Saturn" -> imagePlanet.load(R.drawable.ic_transit_planet_saturn)
                        "Mercury" -> imagePlanet.load(R.drawable.ic_transit_planet_mercury)
                        "Sun" -> imagePlanet.load(R.drawable.ic_transit_planet_sun)
                        "Mars" -> imagePlanet.load(R.drawable.ic_transit_planet_mars)
                        "Moon" -> imagePlanet.load(R.drawable.ic_transit_planet_moon)
                        "Venus" -> imagePlanet.load(R.drawable.ic_transit_planet_venus)
                        "Jupiter" -> imagePlanet.load(R.drawable.ic_transit_planet_jupiter)
                        else -> {
                            imagePlanet.setImageDrawable(null)
                        }
                    }

                    // Shows the description of the first explanation whose title exactly equals
                    // the row's horaName. If none matches, txtDescription keeps its layout text.
                    for (explain in horaModel.details!!.explaination!!) {

                        val searchStrings = ArrayList<HighlightTextModel>().apply {
                            add(HighlightTextModel(explain.title))
                        }
                        if (explain.title == item.horaName) {
                            txtHoraNameDescription.text = explain.description.toString().setSpan(searchStrings)
                            break
                        }
                    }



                    layoutDescriptions.addView(view)

                    // Sharing the interpolator, fade-in and slide-up run together on the whole
                    // panel each time a Hora row is shown.
                    val animation = AnimationSet(true)
                    val fade_in =
                        AnimationUtils.loadAnimation(activity, R.anim.fade_in)
                    val up_from_bottom =
                        AnimationUtils.loadAnimation(activity, R.anim.up_from_bottom)

                    animation.addAnimation(fade_in)
                    animation.addAnimation(up_from_bottom)

                    layoutDescriptions.startAnimation(animation)
                }
            }
        } catch (e: Exception) {
            // Errors while building the panel are only printed, so a bad row never reaches the
            // caller.
            e.printStackTrace()
        }
    }

}
