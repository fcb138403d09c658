/*
 * Shows the notification settings step of sign-up, with one toggle for each notification type.
 * When the view is created it attaches the toggle listeners and loads the server settings, which
 * set each toggle and its pref; a tap on a toggle flips its pref directly and refreshes local
 * notifications. A tap on the permission view posts the push token with the stored place and
 * coordinates, then saves the settings with one on/off flag built from the toggle prefs. On
 * success it logs an event for each enabled type and moves to the data loading screen. sendToken
 * and getSettings show the shared ProgressHUD, and whichever callback or branch ends that flow
 * hides it.
 */
package com.talledor.signup.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.talledor.R
import com.talledor.databinding.FragmentNotificationCotrollerBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.retrofit.RetrofitService
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.event
import com.talledor.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Same text as the keys that newInstance writes and onCreate reads, which both use the literals
 * directly.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class NotificationCotrollerFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Non-null only between onCreateView and onDestroyView; callbacks reach views through it with
     * safe calls, so they do nothing once the view is gone.
     */
    private var _binding: FragmentNotificationCotrollerBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }

    }

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationCotrollerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs first so the toggles respond to taps before getSettings returns.
        // getSettings then sets the checked states and attaches the same listeners again.
        initViews()
        getSettings()
    }

    private fun initViews() {
        // Does nothing without a view. Inside, the six set-action calls attach a listener to each
        // toggle.
        _binding?.apply {
            tvNotifPermission.setOnClickListener {
                sendToken()
            }
            setActionForHora()
            setActionForChandrastama()
            setActionForPanchapakshi()
            setActionForMoments()
            setActionNakshatra()
            setActionTalleDor()
        }
    }

    private fun sendToken() {

        ProgressHUD.show(requireActivity())

        // Values go as stored in prefs, with city sent under the key Place.
        val postObj: HashMap<String, Any?> = HashMap()
        postObj["Place"] = prefs.city
        postObj["PushToken"] = prefs.fcmToken
        postObj["Latitude"] = prefs.latitude
        postObj["Longitude"] = prefs.longitude
        postObj["LocationOffset"] = prefs.locationOffset
        RetrofitService.api().onboardPushToken(postObj)
            .enqueue(object : Callback<Models.CommonModel> {
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                    // A transport failure hides the HUD and ends the flow: setSettings is not
                    // called and the screen stays, so a new tap sends the token again.
                    Timber.e(t)
                }

                override fun onResponse(
                    call: Call<Models.CommonModel>, response: Response<Models.CommonModel>
                ) {
                    // Runs on any HTTP response, including error codes; only a transport failure
                    // stops here. The HUD shown in sendToken stays up until setSettings hides
                    // it.
                    setSettings()
                }

            })
    }

    /**
     * notificationEnableFlag defaults to "Y", the only form called here. A caller passing "N"
     * sends "N" without looking at the toggle prefs. Example: Hora on and every other type off
     * gives "Y".
     */
    private fun setSettings(notificationEnableFlag: String = "Y") {
        try {
            // Set before any network check, so it is true even when nothing is sent or the save
            // fails.
            prefs.notificationScreen = true

            var notificationControllerFlag = "N"

            if (notificationEnableFlag == "N")
                notificationControllerFlag = notificationEnableFlag
            else {
                // The flag sent is "Y" only when at least one of these five prefs is on;
                // isTalleDorEnabled is not part of the check, so daily insights alone still
                // sends "N".
                if (prefs.isHoraEnabled || prefs.isChandrastamaEnabled ||
                    prefs.isMomentsEnabled || prefs.isNakshatraEnabled ||
                    prefs.isPanchapakshiEnabled
                ) {
                    notificationControllerFlag = "Y"
                } else
                    notificationControllerFlag = "N"
            }



            // Without a network nothing is sent and no callback runs, so the HUD from sendToken is
            // hidden directly instead.
            if (NativeUtils.isNetworkAvailable(requireActivity())) {
                // transitMode and userMode are sent as stored; userMode is the value getSettings
                // last copied from the server.
                GetRetrofit.api()
                    .setSettingsNew(
                        prefs.transitMode,
                        prefs.userMode,
                        notificationControllerFlag,
                    )
                    .enqueue(object : Callback<Models.SettingsModel> {
                        override fun onFailure(call: Call<Models.SettingsModel>, t: Throwable) {
                            // A failure hides the HUD and keeps the user here; a new tap on the
                            // permission view runs the token post and the save again.
                            ProgressHUD.hide()
                        }

                        override fun onResponse(
                            call: Call<Models.SettingsModel>, response: Response<Models.SettingsModel>
                        ) {
                            try {
                                ProgressHUD.hide()
                                // A non-success HTTP code only hides the HUD: no events are
                                // logged, no flag is set and the screen does not change.
                                if (response.isSuccessful) {

                                    // One analytics event for each enabled pref, including daily
                                    // insights, which does not count toward the flag sent above.
                                    if (prefs.isHoraEnabled)
                                        event("notification_hora")
                                    if (prefs.isChandrastamaEnabled)
                                        event("notification_moon")
                                    if (prefs.isMomentsEnabled)
                                        event("notification_moments")
                                    if (prefs.isNakshatraEnabled)
                                        event("notification_nakshatra")
                                    if (prefs.isPanchapakshiEnabled)
                                        event("notification_pancha_pakshi")
                                    if (prefs.isTalleDorEnabled)
                                        event("notification_daily_insights")

                                    // Set only after a successful save, just before the move to
                                    // the data loading screen.
                                    prefs.notificationController = true
                                    _binding?.root?.findNavController()
                                        ?.navigate(R.id.prepareDataLoadingFragment)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
            } else {
                ProgressHUD.hide()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Fills the toggles and several prefs from the server settings. body, details and items must
     * each be non-null, or nothing below is applied and the toggles keep their current state.
     */
    private fun getSettings() {
        try {
            // Shown before the network check; with no network it is hidden again directly.
            ProgressHUD.show(requireActivity())
            println(":// getSettings called ")

            if (NativeUtils.isNetworkAvailable(requireActivity())) {
                GetRetrofit.api().getSettings()
                    .enqueue(object : Callback<Models.SettingsModel> {
                        // A transport failure hides the HUD and leaves the toggles and their prefs
                        // as they were.
                        override fun onFailure(call: Call<Models.SettingsModel>, t: Throwable) {

                            ProgressHUD.hide()
                            t.printStackTrace()
                            println(":// getSettings onFailure " + Unit)

                        }

                        override fun onResponse(
                            call: Call<Models.SettingsModel>, response: Response<Models.SettingsModel>
                        ) {
                            try {
                                ProgressHUD.hide()
                                if (response.isSuccessful) {
                                    val settingsModel = response.body()
                                    settingsModel?.let { it ->
                                        it.details?.let { detailsBean ->
                                            detailsBean.items?.let { r ->
                                                prefs.timeFormat = detailsBean.items.timeFormat
                                                // Toggle flags are compared with "Y" ignoring case,
                                                // so "y" also turns a toggle on.
                                                _binding?.horaToggle?.isChecked =
                                                    r.HORA.equals("Y", true)
                                                // The pref is read back from the toggle. If the view
                                                // is already gone, the safe call gives null and the
                                                // pref becomes false, whatever the server sent.
                                                prefs.isHoraEnabled =
                                                    _binding?.horaToggle?.isChecked ?: false
                                                // The click listener is also attached in
                                                // initViews, so tapping this toggle changes the
                                                // pref before the settings load too.
                                                setActionForHora()

                                                _binding?.chandrastamaToggle?.isChecked =
                                                    r.chandrastamaNotificationFlag.equals("Y", true)
                                                prefs.isChandrastamaEnabled =
                                                    _binding?.chandrastamaToggle?.isChecked ?: false
                                                setActionForChandrastama()

                                                // Panchapakshi is on only when the server sends Y
                                                // and Pricing.personalizedTiming is true. For
                                                // example, Y with personalizedTiming false leaves
                                                // both the toggle and the pref off.
                                                _binding?.panchapakshiToggle?.isChecked =
                                                    r.PANCHAPAKSHI.equals(
                                                        "Y",
                                                        true
                                                    ) && Pricing.personalizedTiming
                                                prefs.isPanchapakshiEnabled =
                                                    _binding?.panchapakshiToggle?.isChecked ?: false
                                                setActionForPanchapakshi()

                                                // Moments likewise needs Pricing.hasSubscription()
                                                // as well as a server Y.
                                                _binding?.momentsToggle?.isChecked =
                                                    r.MOMENTS.equals(
                                                        "Y",
                                                        true
                                                    ) && Pricing.hasSubscription()
                                                prefs.isMomentsEnabled =
                                                    _binding?.momentsToggle?.isChecked ?: false
                                                setActionForMoments()

                                                _binding?.nakshatraToggle?.isChecked =
                                                    r.nakshatraNotification.equals("Y", true)
                                                prefs.isNakshatraEnabled =
                                                    _binding?.nakshatraToggle?.isChecked ?: false
                                                setActionNakshatra()

                                                _binding?.dailyToggle?.isChecked =
                                                    r.talleDorFlag.equals("Y", true)
                                                prefs.isTalleDorEnabled =
                                                    _binding?.dailyToggle?.isChecked ?: false
                                                setActionTalleDor()

                                                // uiMode and userMode are copied as sent;
                                                // setSettings later sends userMode back.
                                                prefs.uiMode = r.uIMode
                                                prefs.userMode = r.userMode

                                                // This check and the calendar flag below use an
                                                // exact, case-sensitive match, unlike the toggle
                                                // flags, so "y" counts as off here.
                                                if (r.ritualsVedicFlag == "Y") {
                                                    prefs.isAdvanceRitualEnabled = true
                                                } else {
                                                    prefs.isAdvanceRitualEnabled = false
                                                }

                                                if (r.showCalendarTriggerFlag.equals("Y"))
                                                    prefs.showCalendarTriggerFlag = true
                                                else
                                                    prefs.showCalendarTriggerFlag = false
                                            }
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                // An exception partway through keeps the fields already applied
                                // and leaves the rest unchanged. The HUD was hidden first, so it
                                // does not stay up.
                                Timber.d(ex)
                            }
                        }
                    })
            } else {
                ProgressHUD.hide()
            }
        } catch (ex: Exception) {
            // Hides the HUD shown above when requireActivity or setting up the request throws.
            ProgressHUD.hide()
            Timber.d(ex)
        }
    }

    /**
     * Each tap inverts the stored pref and then forces the toggle to match it, so the pref decides
     * the shown state, not the toggle's own click handling. After every change the local
     * notification timestamp is reset to 0 and setLocalNotifications is called with an empty
     * string. setOnClickListener replaces any earlier listener, so calling this again from
     * getSettings still leaves one listener.
     */
    fun setActionForHora() {
        _binding?.horaToggle?.setOnClickListener {
            try {
                prefs.isHoraEnabled = !prefs.isHoraEnabled
                _binding?.horaToggle?.isChecked = prefs.isHoraEnabled
                prefs.localNotificationLastUpdateTimeStamp = 0
                NativeUtils.setLocalNotifications("")
            } catch (e: Exception) {
                Timber.d(e)
            }

        }
    }

    /**
     * Same flip-and-refresh pattern as setActionForHora, for isNakshatraEnabled and the nakshatra
     * toggle.
     */
    fun setActionNakshatra() {

        _binding?.nakshatraToggle?.setOnClickListener {
            try {
                prefs.isNakshatraEnabled = !prefs.isNakshatraEnabled
                _binding?.nakshatraToggle?.isChecked = prefs.isNakshatraEnabled
                prefs.localNotificationLastUpdateTimeStamp = 0
                NativeUtils.setLocalNotifications("")
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Same pattern for isTalleDorEnabled and the daily toggle. A change here does not affect the
     * flag that setSettings computes.
     */
    fun setActionTalleDor() {

        _binding?.dailyToggle?.setOnClickListener {
            try {
                prefs.isTalleDorEnabled = !prefs.isTalleDorEnabled
                _binding?.dailyToggle?.isChecked = prefs.isTalleDorEnabled
                prefs.localNotificationLastUpdateTimeStamp = 0
                NativeUtils.setLocalNotifications("")
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Same pattern for isChandrastamaEnabled and the chandrastama toggle.
     */
    fun setActionForChandrastama() {
        println(":// ")
        _binding?.chandrastamaToggle?.setOnClickListener {
            try {
                prefs.isChandrastamaEnabled = !prefs.isChandrastamaEnabled
                _binding?.chandrastamaToggle?.isChecked = prefs.isChandrastamaEnabled
                prefs.localNotificationLastUpdateTimeStamp = 0
                NativeUtils.setLocalNotifications("")
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Same pattern. This listener does not check Pricing, so a tap can turn the pref on even when
     * getSettings left it off because personalizedTiming was false.
     */
    fun setActionForPanchapakshi() {

        _binding?.panchapakshiToggle?.setOnClickListener {
            try {
                prefs.isPanchapakshiEnabled = !prefs.isPanchapakshiEnabled
                _binding?.panchapakshiToggle?.isChecked = prefs.isPanchapakshiEnabled
                prefs.localNotificationLastUpdateTimeStamp = 0
                NativeUtils.setLocalNotifications("")
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Same pattern. Like Panchapakshi, a tap can turn Moments on without the hasSubscription check
     * that getSettings applies.
     */
    fun setActionForMoments() {

        _binding?.momentsToggle?.setOnClickListener {

            try {
                prefs.isMomentsEnabled = !prefs.isMomentsEnabled
                _binding?.momentsToggle?.isChecked = prefs.isMomentsEnabled
                prefs.localNotificationLastUpdateTimeStamp = 0
                NativeUtils.setLocalNotifications("")
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment NotificationCotrollerFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            NotificationCotrollerFragment().apply {
                // The two strings are stored under param1 and param2, the keys that onCreate reads
                // back.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
