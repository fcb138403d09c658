/*
 * Shows one day's set of rituals for a chosen profile as a horizontally paged list, with a
 * numbered tab strip and Prev/Next buttons kept in step with the page. A request built from the
 * profile, stored location and the selected calendar day goes to RitualsViewModel, and
 * ritualDetailsLiveData rebuilds both lists and detailModels. Scrolling, the tab adapter and the
 * buttons all share the companion selectedPosition, and checkButtonCLick turns it into button
 * state. Rows ask for mantra audio through RitualAudioListener, and a fresh ExoPlayer is built per
 * request and released in onStop. Changing profile is gated by subscription and may first require
 * saving a default location through LocationSearchActivity.
 */
package com.talledor.rituals.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityRitualsLandingBinding
import com.talledor.dialogs.CalendarPicker
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.location.LocationSearchActivity
import com.talledor.rituals.adapter.RitualContentRecyclerAdapter
import com.talledor.rituals.adapter.RitualsTabAdapter
import com.talledor.rituals.listener.IPlayerStateCallback
import com.talledor.rituals.listener.RitualAudioListener
import com.talledor.rituals.listener.RitualsClickListener
import com.talledor.rituals.listener.RitualsListener
import com.talledor.rituals.model.RitualsModel
import com.talledor.rituals.viewmodel.RitualsViewModel
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Constants
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivityNew
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the view model's listener, the player's event listener and the click and audio listener
 * for the row adapters, so callbacks from all of them land on this one instance.
 */
class RitualsLandingActivity : BaseActivity(),
    RitualsListener,
    ExoPlayer.EventListener,
    RitualsClickListener,
    RitualAudioListener {

    private lateinit var binding : ActivityRitualsLandingBinding
    /**
     * The companion fields are shared by every instance and outlive the activity, so a new launch
     * starts from whatever selectedPosition the last one left.
     */
    companion object {
        var selectedPosition = 0
        var fromKey: String = ""
    }

    private lateinit var imgPlayPause: AppCompatImageView
    /**
     * True when launched by a VIEW intent that is not marked as coming from the app; it switches
     * on the subscription check at start and changes where Back goes.
     */
    var isOpenedFromPush = false
    /**
     * Set before the date picker opens and cleared when ritual details arrive, so taps on the date
     * row during a pick or a load open no second picker.
     */
    var loadData = false

    /**
     * Created lazily on first access through ViewModelProvider, so it is bound to this activity's
     * view-model store and kept across configuration changes.
     */
    @get:Inject
    val viewModel: RitualsViewModel by lazy {
        ViewModelProvider(this).get(RitualsViewModel::class.java)
    }

    /**
     * Null whenever no mantra is loaded; playMantra replaces it and onStop releases and clears it.
     */
    internal var mediaPlayer: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRitualsLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The header falls back to the default "three rituals today" string when the launching
        // intent carries no Title.
        val title = intent.getStringExtra("Title") ?: getString(R.string.str_three_rituals_today)
        fromKey = intent.getStringExtra("fromKey") ?: ""

        // A VIEW intent with data counts as external when FromApp is absent or holds anything but
        // "Y"; FromApp "Y" marks it as launched from inside the app.
        if (intent != null && intent.data != null && intent.action != null) {
            val action = intent.action
            if (action!!.equals("android.intent.action.VIEW", ignoreCase = true)) {
                isOpenedFromPush = if (!intent.hasExtra("FromApp")) {
                    true
                } else intent.getStringExtra("FromApp") != "Y"
            }
        }

        binding.txtTitle.text = title
        binding.imageBack.setOnClickListener {
            onBackPressed()
        }
        binding.includeProfile.layoutProfilePicker.setOnClickListener { view -> showProfileDialog(view) }

        // Each profile value comes from the intent when present, otherwise from the master profile
        // saved in preferences.
        profileId = intent.getStringExtra("ProfileId") ?: prefs.masterProfileId
        profileImage = intent.getStringExtra("ProfileImage") ?: prefs.masterProfileImage
        profileName = intent.getStringExtra("ProfileName") ?: prefs.masterProfileName
        viewModel.listener = this
        // Only the one fixed account email gets the tappable date row in place of the title; every
        // other account sees the title and cannot change the day.
        if (prefs.email == "reviewer@mail.example") {
            gone(binding.txtTitle)
            visible(binding.layoutDataPicker)
        }else{
            gone(binding.layoutDataPicker)
            visible(binding.txtTitle)
        }

        // The day is shown in the user's selected language, while every request date is formatted
        // with Locale.US.
        binding.tvDate.text = SimpleDateFormat("MMM dd, EEE", Locale(prefs.selectlanguagecode)).format(calendar.time)
        binding.layoutDataPicker.setOnClickListener {
            if (!loadData) {
                loadData = true
                showCalendarPicker(binding.tvDate)
            }
        }
        // A "date" extra in yyyy-MM-dd form picks the day; without it today is used. On a parse
        // failure the error is only logged and the calendar keeps its current time.
        try {
            val dateString = (if(intent.hasExtra("date")) intent.extras?.get("date") as String? else null)
                ?: SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateString)
            calendar.time = date
            binding.tvDate.text = SimpleDateFormat("MMM dd, EEE", Locale(prefs.selectlanguagecode)).format(calendar.time)
        } catch (e: Exception) {
            Timber.d(e)
        }

        updateProfile()
        // An external launch without a subscription goes to the subscription screen and finishes,
        // so no ritual data is requested; every other launch loads at once.
        if (isOpenedFromPush) {
            if (Pricing.hasSubscription()) {
                getData()
            } else {
                gotoActivity(
                    SubscriptionActivity::class,
                    mapOf(
                        "from" to "pushNotification",
                        "PremiumTagType" to "RITUALS_TODAY",
                        "sectionName" to "RITUALS_TODAY"
                    )
                )
                finish()
            }
        }else{

            getData()
        }

         // Runs for every load, including those after a profile or date change, and rebuilds both
         // adapters from the new ritual set.
         viewModel.ritualDetailsLiveData.observe(this) {
            println(":// ritualDetails SuccessFlag ${it.successFlag}")
            loadData = false

            detailModels = it.details
             val contentAdapter = RitualContentRecyclerAdapter(this, it.details.ritualSet, this)
             binding.recylerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
             binding.recylerView.adapter = contentAdapter
             val snapHelper = PagerSnapHelper()
             // PagerSnapHelper refuses to attach to a RecyclerView that already has a fling
             // listener, so the one left by the previous load is cleared first.
             binding.recylerView.onFlingListener = null
             snapHelper.attachToRecyclerView(binding.recylerView)

             // Tab labels are a zero prefix plus the 1-based index, so three rituals give "01",
             // "02" and "03".
             itemList = arrayListOf()
             println(" RitualSet Size ==> ${it.details.ritualSet.size}")
             for (i in 0 until it.details.ritualSet.size) {
                 itemList.add("0${i + 1}")
             }
             println(" itemList Size ==> ${itemList.size}")
             binding.recylerViewCounter.setHasFixedSize(true);
             binding.recylerViewCounter.setLayoutManager(
                 LinearLayoutManager(
                     this, LinearLayoutManager.HORIZONTAL, false
                 )
             )

             adapter = RitualsTabAdapter(itemList, this)
             binding.recylerViewCounter.setAdapter(adapter)
        }

        binding.recylerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Offset and width are both in pixels along the horizontal axis of the content
                // list.
                val offset: Int = binding.recylerView.computeHorizontalScrollOffset()
                val width: Int = binding.recylerView.width
                // A whole number of widths means the pager has snapped onto a page
                if ( offset % width == 0) {
                    // With a width of 1080 and an offset of 2160, the page is 2; the tab strip,
                    // the shared position and the buttons all follow it.
                    val currentPosition = (offset / width)
                    println(" Current Position ==> $currentPosition")
                    binding.recylerViewCounter.scrollToPosition(currentPosition)
                    selectedPosition = currentPosition
                    // Redraws every tab so the adapter can show the new selectedPosition.
                    binding.recylerViewCounter.adapter!!.notifyDataSetChanged()
                    checkButtonCLick(selectedPosition)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }
        })

        // The tab adapter advances first, then the button labels and the content list are updated
        // from the shared selectedPosition as it stands after that call.
        binding.txtNext.setOnClickListener {

            // Move Next
            adapter.moveNext(detailModels)
            checkButtonCLick(selectedPosition)

            getDataSelectAdapter(selectedPosition)
        }

        // Mirrors Next: the adapter steps back, then the buttons and the content page follow the
        // shared position.
        binding.txtPrev.setOnClickListener {
            adapter.movePrev()
            checkButtonCLick(selectedPosition)

            getDataSelectAdapter(selectedPosition)

        }
    }

    /**
     * Only moves the content list; button state is set by checkButtonCLick.
     */
    fun getDataSelectAdapter(selectedPosition: Int){
        println(" selectedPosition ==> $selectedPosition")
        binding.recylerView.scrollToPosition(selectedPosition)

    }

    /**
     * Prev is hidden on the first page, and Next reads "Done" on the last page. With three
     * rituals, page 0 shows Next only, page 1 shows Prev and Next, and page 2 shows Prev and Done.
     * A single ritual shows Done with no Prev.
     */
    fun checkButtonCLick(selectedPosition: Int) {
        println(" selectedPosition ==> $selectedPosition")

        if(selectedPosition == 0){
            gone(binding.txtPrev)
            visible(binding.txtNext)
            binding.txtNext.setText(getString(R.string.str_next_move))
            if (selectedPosition == detailModels.ritualSet.size-1) {
                binding.txtNext.setText(getString(R.string.str_done))

            }
        }else{
            if (selectedPosition >= (detailModels.ritualSet.size-1)) {
                visible(binding.txtPrev)
                visible(binding.txtNext)
                binding.txtNext.setText(getString(R.string.str_done))
            }else{
                binding.txtNext.setText(getString(R.string.str_next_move))
                visible(binding.txtPrev)
                visible(binding.txtNext)
            }
        }
        binding.recylerView.scrollToPosition(selectedPosition)

    }



    /**
     * Replaced with a fresh list on each load; the tab adapter made here starts from this empty
     * list until the first response.
     */
    var itemList: ArrayList<String> = arrayListOf()
    var adapter: RitualsTabAdapter = RitualsTabAdapter(itemList, this)

    /**
     * Holds the latest ritual set; starts empty so checkButtonCLick and the Next handler have
     * something to read before the first load.
     */
    var detailModels: RitualsModel.DetailsModel = RitualsModel.DetailsModel()

    /**
     * "Y" is stored locally as "Y" and any other flag as "N", but the server request receives the
     * flag exactly as passed. An index past the end skips the local update and leaves the
     * exception to the updateDone line.
     */
    fun doneButtonClick(selectedPosition: Int, completedFlag: String) {
        try {
            if (detailModels.ritualSet.size > selectedPosition) {
                if(completedFlag == "Y") {
                    detailModels.ritualSet[selectedPosition].completedFlag = completedFlag
                }else{
                    detailModels.ritualSet[selectedPosition].completedFlag = "N"
                }
            }

        }catch (e: Exception){
            e.printStackTrace()
        }
        updateDone(detailModels.ritualSet[selectedPosition].id, completedFlag)

    }

    /**
     * Sends the current profile, the location from preferences and the selected day; the response
     * arrives through ritualDetailsLiveData.
     */
    private fun getData() {
        val map = HashMap<String, String>()
        map["ProfileId"] = profileId
        map["Latitude"] = prefs.latitude
        map["Longitude"] = prefs.longitude
        map["LocationOffset"] = prefs.locationOffset

        val strDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        map["Date"] = strDate
        viewModel.getRitualDetails(map)
    }

    /**
     * Uses the same profile, location and date fields as getData, plus the ritual id and flag, so
     * the mark applies to the day currently shown.
     */
    private fun updateDone(ritualId: String, completedFlag: String) {
        val map = HashMap<String, String>()
        map["ProfileId"] = profileId
        map["Latitude"] = prefs.latitude
        map["Longitude"] = prefs.longitude
        map["LocationOffset"] = prefs.locationOffset
        map["RitualId"] = ritualId
        map["CompletedFlag"] = completedFlag

        val strDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        map["Date"] = strDate
        viewModel.updateMarkDone(map)
    }

    /**
     * With an image URL the picture replaces the name; with an empty one the name is shown beside
     * a placeholder icon.
     */
    private fun updateProfile() {
        binding.includeProfile.tvProfileName.text = profileName

        if (profileImage.isNotEmpty()) {
            loadCircleNoCache(binding.includeProfile.imgProfileImage, profileImage)
            visible(binding.includeProfile.imgProfileImage)
            gone(binding.includeProfile.tvProfileName)
        } else {
            visible(binding.includeProfile.tvProfileName)
            binding.includeProfile.imgProfileImage.setImageResource(R.drawable.ic_calender_select_date_highlighter)
        }
    }

    /**
     * Current profile, replaced only by a picker choice that has a location or by a saved default
     * location.
     */
    private var profileId = ""
    private var profileImage = ""
    private var profileName = ""
    /**
     * The selected day; every request formats it as yyyy-MM-dd, and both the intent date and the
     * date picker set it.
     */
    private val calendar: Calendar = Calendar.getInstance(Locale.US)

    /**
     * RitualsListener callbacks: the progress overlay is shown when work starts and hidden on
     * success or failure; the failure message is not displayed.
     */
    override fun onStarted() {
       ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure(message: String) {
        ProgressHUD.hide()
    }

    /**
     * Releasing the player here stops audio once the screen is no longer visible; the next
     * playAudio builds a new one.
     */
    override fun onStop() {
       try {
        super.onStop()
           if (mediaPlayer != null) {
               mediaPlayer?.stop()
               mediaPlayer?.release()
               mediaPlayer = null
           }
       } catch (e: Exception) {
           e.printStackTrace()
       }
    }

    /**
     * Only onPlayerStateChanged drives the UI; the other player events are left empty.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onSeekProcessed() {
    }

    override fun onTimelineChanged(timeline: Timeline?, manifest: Any?, reason: Int) {
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray?, trackSelections: TrackSelectionArray?) {
    }

    override fun onPlayerError(error: ExoPlaybackException) {

    }

    /**
     * Idle resets the row's icon to play and reports idle to the stored status callback, ready
     * switches it to pause, and buffering leaves it unchanged.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        try {
            println(":// onPlayerStateChanged $playbackState")
            when (playbackState) {
                ExoPlayer.STATE_IDLE -> {  // when player is on Idle State
                    imgPlayPause.setImageResource(R.drawable.exo_icon_play)
                    statusCallback.status(ExoPlayer.STATE_IDLE)
                }
                ExoPlayer.STATE_BUFFERING -> {// when player is on Buffering State

                }
                ExoPlayer.STATE_READY -> {// when player is on Ready State
                    imgPlayPause.setImageResource(R.drawable.exo_icon_pause)
                }
                ExoPlayer.STATE_ENDED -> {
                    // Stopping moves the player to idle, so this same method then runs the idle
                    // branch and the row's icon returns to play.
                    mediaPlayer?.playWhenReady = false
                    mediaPlayer?.stop()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a new adaptive-track ExoPlayer for every request, so only one mantra plays at a time.
     * The source is read through a default data source with a "talledor" user agent and default
     * extractors.
     */
    private fun playMantra(uri: Uri) {
        try {
            // The previous player is stopped and released before being replaced, so its audio ends
            // and its resources are freed.
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
            val bandwidthMeter: BandwidthMeter =
                DefaultBandwidthMeter()

            // Create a default TrackSelector
            val videoTrackSelectionFactory: TrackSelection.Factory = AdaptiveTrackSelection.Factory(bandwidthMeter)
            val trackSelector: TrackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

            // Create the player
            val loadControl: LoadControl =
                DefaultLoadControl()
            mediaPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector, loadControl)
            // Produces DataSource instances through which media data is loaded.
            val dataSourceFactory: DefaultDataSourceFactory =
                DefaultDataSourceFactory(this, Util.getUserAgent(this, "talledor"))
            val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
            val url = uri
            val videoSource: MediaSource = ExtractorMediaSource(url, dataSourceFactory, extractorsFactory, null, null)
            // Prepares with the position reset and the player state kept, then starts playback as
            // soon as enough is buffered.
            mediaPlayer?.prepare(videoSource, true, false)
            mediaPlayer?.addListener(this)
            mediaPlayer?.playWhenReady = true

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * An externally launched screen may have nothing beneath it, so Back opens the app's default
     * screen instead of finishing.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            gotoDefaultActivityNew(this)
        } else super.onBackPressed()
    }

    /**
     * Without a subscription, tapping the profile opens the subscription screen instead of the
     * picker.
     */
    private fun showProfileDialog(view: View) {
        if (Pricing.hasSubscription()) {
            ProfileSelectDialog.show(this, view, profileId, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(pid: String, pname: String, pimage: String, hasLocation: Boolean) {
                    try {
                        if (hasLocation) {
                            // A profile that already has a location is taken at once: Next returns
                            // to its normal label, data reloads and the header updates.
                            profileId = pid
                            profileName = pname
                            profileImage = pimage
                            binding.txtNext.setText(getString(R.string.str_next_move))
                            getData()
                            updateProfile()
                            // The analytics event name depends on the screen named in fromKey.
                            if(fromKey == "Rituals") {
                                event("rituals_threerituals_profilepicker_changedprofile", false)
                            }else {
                                event("threerituals_profilepicker_changedprofile", false)
                            }
                        } else {
                            // The choice is kept in the temp fields while the location search for
                            // request code 222 runs. The current profile is unchanged until the
                            // place is saved as the chosen profile's default.
                            tempProfileId = pid
                            tempProfileName = pname
                            tempProfileImage = pimage
                            defaultLocationAlert(this@RitualsLandingActivity, pname) {
                                val i = Intent(this@RitualsLandingActivity, LocationSearchActivity::class.java)
                                startActivityForResult(i, Constants.profileDefaultLocationRequestCode)
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            })
        } else {
            gotoActivity(
                SubscriptionActivity::class,
                mapOf("Type" to "PROFILE_PICKER", "PremiumTagType" to "YOUR_BIRTH_CHART", "sectionName" to "KARMAS_CHAKRAS")
            )
        }
    }

    override fun itemClick() {
        //ignored
    }

    /**
     * Held only between choosing a profile without a location and the result of the location
     * search.
     */
    private var tempProfileId = ""
    private var tempProfileName = ""
    private var tempProfileImage = ""

    /**
     * Only a successful result for the default-location request code is handled; other results and
     * cancellations change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode) {
            // Missing extras become empty strings before being saved as the profile's default
            // location.
            val place = data?.getStringExtra("PLACE") ?: ""
            val latitude = data?.getStringExtra("LATITUDE") ?: ""
            val longitude = data?.getStringExtra("LONGITUDE") ?: ""
            NativeUtils.setProfileDefaultLocation(this, tempProfileId, place, latitude, longitude,
                object : NativeUtils.ListenerProfileDefaultLocation {
                    override fun onSuccess() {
                        // The temporary choice becomes the current profile only after the location
                        // is saved; on failure a toast is shown and the old profile stays.
                        profileId = tempProfileId
                        profileName = tempProfileName
                        profileImage = tempProfileImage
                        binding.txtNext.setText(getString(R.string.str_next_move))
                        getData()
                        updateProfile()
                    }

                    override fun onFailure() {
                        toast(this@RitualsLandingActivity, getString(R.string.str_oops_try_later))
                    }
                })
        }
    }

    // The old player's stop reaches the old row before the new row takes these fields.
    override fun playAudio(url: Uri, playPause: AppCompatImageView) {
        println(":// playAudio $url")
       playMantra(url)
       imgPlayPause = playPause
    }
    /**
     * Set only by the overload that takes a status callback; the idle branch of
     * onPlayerStateChanged reports to it.
     */
    lateinit var statusCallback: IPlayerStateCallback
    /**
     * Same as the two-argument form, but also keeps the row's status callback so the row hears
     * when playback goes idle.
     */
    override fun playAudio(url: Uri, playPause: AppCompatImageView, status: IPlayerStateCallback) {
         playMantra(url)
        statusCallback = status
        imgPlayPause = playPause
    }

    /**
     * Pause, stop, mute and reset requests do nothing here, so playback ends only through a new
     * playAudio, the end of the track or onStop.
     */
    override fun pauseAudio() {
        //ignored
    }

    override fun stopAudio() {
        //ignored
    }

    override fun muteAudio(audioMute: AppCompatImageView) {
        //ignored
    }

    override fun resetPlayer() {
        //ignored
    }

    /**
     * Builds a player with the same track selector and load control as playMantra but gives it no
     * media source.
     */
    private fun initPlayer() {
        try {
            val bandwidthMeter: BandwidthMeter =
                DefaultBandwidthMeter()

            // Create a default TrackSelector
            val videoTrackSelectionFactory: TrackSelection.Factory = AdaptiveTrackSelection.Factory(bandwidthMeter)
            val trackSelector: TrackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

            // Create the player
            val loadControl: LoadControl =
                DefaultLoadControl()
            mediaPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector, loadControl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the picker event, then opens the calendar at the current day; a chosen day replaces the
     * calendar, updates the label and reloads.
     */
    private fun showCalendarPicker(tvDate: TextView) {
       event("ritual_date_picker", true)
        CalendarPicker.showNew(this, calendar.time, "","", object : CalendarPicker.Companion.OnDateSelect {
            override fun selectedDate(dd: String, MM: String, yyyy: String) {
                // The picker hands back day, month and year as separate strings, which are joined
                // with spaces and parsed in Locale.US.
                val date = SimpleDateFormat("dd MM yyyy", Locale.US).parse("$dd $MM $yyyy")
                calendar.time = date
                tvDate.text = SimpleDateFormat("MMM dd, EEE", Locale(prefs.selectlanguagecode)).format(calendar.time)
                getData()
            }
        })
    }

    /**
     * Toast and connectivity callbacks from the view model are accepted but not acted on.
     */
    override fun onShowToast(message: String) {
        //ignored
    }

    override fun noInternet(isNetAvl: Boolean) {
        //ignored
    }
}
