/*
 * Runs the onboarding step that asks for notification permission and then moves the user to the
 * dashboard. When the view is created, it goes straight to the dashboard if notifications are
 * already enabled. The "turn on" button either registers the push token at once or first gets the
 * permission, from the system prompt or the app settings page. The token call leads into the
 * notification-status call, which then opens the dashboard, so the progress HUD shown by sendToken
 * stays up across both requests. The "not now" button skips all of this and leaves for the
 * dashboard.
 */
package com.talledor.signup.ui.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.talledor.R
import com.talledor.databinding.FragmentNotificationPreferenceBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.home.DashboardNewActivity
import com.talledor.models.Models
import com.talledor.retrofit.RetrofitService
import com.talledor.utils.event
import com.talledor.utils.getPrefs
import com.talledor.utils.setSpanWordHighLight
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class NotificationPreferenceFragment : Fragment() {

    private var param1: String? = null
    private var param2: String? = null

    private var _binding: FragmentNotificationPreferenceBinding? = null
    /**
     * Throws if read outside onCreateView to onDestroyView, because _binding is null then;
     * listeners and callbacks use _binding?. instead.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentNotificationPreferenceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy so the fragment does not keep it after its view is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindingViews()


        // Runs after the listeners are set, so the already-enabled case leaves for the dashboard
        // before the user sees the choices.
        if(hasNotificationPermission()){
            gotoDashboard()
        }
    }

    private fun initViews() {
        _binding?.txtTurnItOn?.setOnClickListener {
            event("notification_turn_on")
            System.out.println("if 1")
            // If POST_NOTIFICATIONS is already granted, no prompt is needed and the token is sent
            // at once.
            if (ContextCompat.checkSelfPermission(requireContext(),
                    android.Manifest.permission.POST_NOTIFICATIONS ) == PackageManager.PERMISSION_GRANTED) {
                sendToken()
            } else {
                // True after an earlier denial; the user is sent to this app's system details page
                // instead of being prompted again.
                if (shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
                    // Direct the user to the settings to enable the permission
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", requireContext().packageName, null)
                    // The result of this launch is ignored, so coming back from settings does not
                    // move the flow forward by itself.
                    startForResult.launch(intent)
                } else {
                    // The system prompt's answer arrives in requestPermissionLauncher.
                    requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }

        _binding?.txtDismiss?.setOnClickListener {
            event("notification_not_now")
            // Navigation happens first, but gotoDashboard right after it starts a new task and
            // finishes this activity.
            _binding?.root?.findNavController()?.navigate(R.id.prepareDataLoadingFragment)

            gotoDashboard()
        }

        _binding?.txtHeader?.setText(
            setSpanWordHighLight(getString(R.string.str_user_notif_title_highlight), "75%", requireContext(), "sfpro_semibold", 1.75f)
        )
    }

    /**
     * Posts the saved city, FCM token, coordinates and location offset. Any onResponse, including
     * an HTTP error, chains into sendController, because the response is not checked.
     */
    private fun sendToken(){
        ProgressHUD.show(requireActivity())
        val params = HashMap<String, Any?>()
        params["Place"] = getPrefs().city
        params["PushToken"] = getPrefs().fcmToken
        params["Latitude"] = getPrefs().latitude
        params["Longitude"] = getPrefs().longitude
        params["LocationOffset"] = getPrefs().locationOffset

        RetrofitService.api().onboardPushToken(params)
            .enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel?>) {
                    // If the fragment was detached while waiting, the chain stops here, since
                    // sendController and gotoDashboard need an attached context and activity.
                    if (!isAdded) {
                        ProgressHUD.hide()
                        return
                    }
                    sendController()
                }

                // On a network failure the HUD is hidden and the user stays on this screen to try
                // again.
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                    Timber.e(t)
                }
            })
    }

    private fun sendController(){
        val params = HashMap<String, Any?>()
        params["NotificationTriggerType"] = ""
        // Read when the call is made, so it reports the current system setting: "Y" when enabled
        // and "N" otherwise, even after a denial.
        params["NotificationStatus"] = if (hasNotificationPermission()) "Y" else "N"

        RetrofitService.api().setNotificationController(params)
            .enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel?>) {
                    if (!isAdded) {
                        ProgressHUD.hide()
                        return
                    }
                    gotoDashboard()
                }

                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                    Timber.e(t)
                }
            })
    }

    /**
     * CLEAR_TASK together with NEW_TASK replaces the whole task, so Back cannot return to
     * onboarding. The "show_purchase" extra is added only for a new sign-up.
     */
    private fun gotoDashboard() {
        val intent = Intent(requireActivity(), DashboardNewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if(getPrefs().isSignUpNew) {
            intent.putExtra("show_purchase", "Y")
        }
        startActivity(intent)
        requireActivity().finish()
    }

    private fun bindingViews() {

    }

    /**
     * Created as a property initializer because registerForActivityResult must run before the
     * fragment is started. sendToken runs whether or not permission was granted; only the two pref
     * flags depend on the grant.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        getPrefs().notificationScreen
        sendToken()
        if (isGranted) {
            System.out.println(":// permission granted ")
            getPrefs().notificationScreen = true
            getPrefs().notificationPermission = true
        }
    }

    /**
     * Its callback is empty; it only gives the settings intent a launcher.
     */
    val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        }

    /**
     * Reflects the app-wide notification switch, which is what sendController reports and what
     * onViewCreated uses to skip the screen.
     */
    private fun hasNotificationPermission(): Boolean {
        // Check if notifications are enabled for the app
        val notificationManager = NotificationManagerCompat.from(requireContext())
        return notificationManager.areNotificationsEnabled()
    }
}
