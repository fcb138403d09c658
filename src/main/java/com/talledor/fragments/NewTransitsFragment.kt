/*
 * Shows planet transit predictions for one selected profile and sends taps to detail or
 * subscription screens depending on the user's plan. Loading starts in setProfileImage. When a
 * transit version is stored, it first calls getTransits with "public". It then calls
 * updateCacheClearFlag, which asks the server for the current version and, on a mismatch, deletes
 * the "transit" cache folder, stores the new version and calls getTransits again with "no-cache".
 * A successful response fills the header texts and three lists: daily cards, a two-column personal
 * summary grid, and transit groups that each hold a nested list of rows. The profile fields are
 * shared state that the loader, the dialog callbacks and the detail and search taps read when they
 * run, and onResume reloads when the day changes or the companion flag isRefresh is set.
 */
package com.talledor.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.App
import com.talledor.R
import com.talledor.WeeklyForeCastActivity
import com.talledor.activities.CommonSearchActivity
import com.talledor.activities.NewPersonalDetailActivity
import com.talledor.activities.PredictionDetailActivity
import com.talledor.activities.TransitDetailActivity
import com.talledor.databinding.FragmentPredictionsBinding
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.home.DashboardNewActivity
import com.talledor.home.adapter.TransitTagAdapter
import com.talledor.models.Models.CacheModel
import com.talledor.models.Models.PredictionModel
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Constants
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.deleteFileCache
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.hidden
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.loadCircleCache
import com.talledor.utils.localprice
import com.talledor.utils.prefs
import com.talledor.utils.setSpan
import com.talledor.utils.themePresignImageUrl
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.talledor.utils.getCurrentDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Profile state lives in profileId, profileName and profileImage, which start from prefs when the
 * fragment object is built. The temp fields hold a profile picked without a location until
 * onActivityResult confirms that one was saved. Nothing in this class writes the chosen profile
 * back to prefs, so a new instance starts again from the stored profile.
 */
class NewTransitsFragment : Fragment() {
    /**
     * Assigned in onCreateView. The network callbacks write through _binding?. so that a null
     * binding makes those writes no-ops.
     */
    private var _binding: FragmentPredictionsBinding? = null
    /**
     * Reading binding while _binding is null throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var lay_today_detail: RelativeLayout
    private lateinit var lay_predictions_details: RelativeLayout
    private lateinit var lay_personal_summary: RelativeLayout
    /**
     * Its paint receives the gradient shader built in Recycler_PersonalSummary_Adapter, so the
     * look of this heading depends on which summary cards were bound.
     */
    private lateinit var txtYourSummary: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var layoutProfilePicker: RelativeLayout
    private lateinit var tvDate: TextView
    private lateinit var layoutSampleData: RelativeLayout
    private lateinit var imageViewSearch: ImageView
    private lateinit var txt_title: TextView
    private lateinit var txt_date: TextView
    private lateinit var txt_description: TextView
    private lateinit var recycler_dailypredictions: RecyclerView
    private lateinit var recycler_personalsummary: RecyclerView
    private lateinit var imgProfileImage: ImageView
    private lateinit var tvProfileName: TextView
    /**
     * Starts from prefs.userCountTotalSeconds and counts down by one per tick in runTimer, but
     * only while running is true. runTimer splits it into hours and minutes for txtPremium.
     */
    private var seconds = prefs.userCountTotalSeconds
    private var running: Boolean = false
    /**
     * Captured with Locale.US when the fragment object is created. onResume replaces it when the
     * day changes so that tvDate shows the new day.
     */
    private var calendar = Calendar.getInstance(Locale.US)
    private lateinit var tvDescription: TextView
    private lateinit var recyclerView: RecyclerView
    /**
     * Holds the getCurrentDate value seen in onCreate or at the last day change. onResume compares
     * it with a fresh call to decide whether to reload. It stays 0 if onCreate could not read it.
     */
    private var currentDate: Int = 0
    private lateinit var llPremiumLayer: LinearLayout
    private lateinit var txtPremiumTitle: TextView
    private lateinit var layPremium: RelativeLayout
    private lateinit var txtPremium: TextView
    private lateinit var tv2: TextView
    private lateinit var tvTryItNow: TextView
    private lateinit var lay_button: LinearLayout
    private lateinit var tv_button: TextView
    private lateinit var lay_connection_error: LinearLayout
    /**
     * These fields hold a profile chosen in the dialog that has no location yet. It becomes the
     * shown profile only when onSuccess runs in onActivityResult, so a failed or cancelled
     * location save leaves the current profile unchanged.
     */
    private var tempProfileId = ""
    private var tempProfileName = ""
    private var tempProfileImage = ""
    /**
     * Read from prefs once, when the fragment object is constructed. Later profile changes replace
     * these values in memory only.
     */
    private var profileId = prefs.profileId
    private var profileName = prefs.profileName
    private var profileImage = prefs.profileImage

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // If activity is null, the !! throws, the catch logs it and currentDate keeps 0. The
            // first onResume then treats the day as changed, unless getCurrentDate also returns 0.
            currentDate = activity?.let { getCurrentDate(it) }!!
        } catch (ex: Exception) {
            Timber.d(ex)
        }

    }

    /**
     * Builds the view tree and wires the click listeners but loads no data. Loading begins in
     * onViewCreated through setProfileImage, once these views exist.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        NativeUtils.languageSet(requireContext())
        _binding = FragmentPredictionsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // These three come from the included profile layout. initViews then assigns tvProfileName
        // and layoutProfilePicker again by findViewById on root, and that second lookup is what
        // the fields hold afterwards.
        tvProfileName = binding.includeProfiles.tvProfileName
        imgProfileImage = binding.includeProfiles.imgProfileImage
        layoutProfilePicker = binding.includeProfiles.layoutProfilePicker
        // Any exception during setup is logged and the root view is still returned. Views assigned
        // before the failure stay usable, while later lateinit fields stay unset.
        try {
            initViews(root)
            // For example, 5 March formats as "Mar 05". Locale.US keeps English month names
            // whatever the device language is.
            tvDate.text = SimpleDateFormat("MMM dd", Locale.US).format(calendar.time)
            recyclerView.setHasFixedSize(true)
            // recyclerView lists the transit groups and recycler_dailypredictions the daily cards.
            // recycler_personalsummary lays summary cards out two per row, so three cards take two
            // rows with the last card alone.
            recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL,false)
            recycler_dailypredictions.setHasFixedSize(true)
            recycler_dailypredictions.layoutManager =
                LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL,false)
            recycler_personalsummary.setHasFixedSize(true)
            recycler_personalsummary.layoutManager = GridLayoutManager(requireActivity(), 2)

            // Reads the profile fields when tapped, so a profile switched after onCreateView is
            // the one passed on. Without a subscription it opens the subscription screen with
            // PERSONALISED_SUMMARY as both Type and sectionName.
            lay_today_detail.setOnClickListener {
                if (Pricing.hasSubscription()) {
                    activity?.let {
                        it.gotoActivity(
                            PredictionDetailActivity::class,
                            mapOf(
                                "ProfileId" to profileId,
                                "ProfileName" to profileName,
                                "ProfileImage" to profileImage,
                            )
                        )
                    }

                } else { // Open Subscription Screen
                    activity?.let {
                        it.gotoActivity(
                            SubscriptionActivity::class,
                            mapOf(
                                "PremiumTagType" to "TRANSITS",
                                "Type" to "PERSONALISED_SUMMARY",
                                "sectionName" to "PERSONALISED_SUMMARY"
                            )
                        )
                    }
                }
            }

            // Passes the profile shown at tap time, with Type "TRANSIT", to the search screen.
            imageViewSearch.setOnClickListener { _ ->
                val intent = Intent(requireActivity(), CommonSearchActivity::class.java)
                intent.putExtra("profileId", profileId)
                intent.putExtra("profileName", profileName)
                intent.putExtra("profileImage", profileImage)
                intent.putExtra("Type", "TRANSIT");
                startActivity(intent)
            }
            // The event is logged only for subscribers, right before the dialog opens. Other users
            // go to the subscription screen with Type PROFILE_PICKER and see no dialog.
            layoutProfilePicker.setOnClickListener { view: View ->
                if (Pricing.hasSubscription()) {
                    event("transit_profile_picker", true)
                    showProfileDialog(view)
                } else {
                    activity?.let {
                        it.gotoActivity(
                            SubscriptionActivity::class, mapOf(
                                "Type" to "PROFILE_PICKER",
                                "PremiumTagType" to "TRANSITS",
                            )
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }

        return root
    }

    /**
     * setProfileImage runs first and starts the data load. The rest only decides whether the
     * bottom strip is shown and, for non-subscribers, what it says.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            setProfileImage()
            val hasSubscription = Pricing.hasSubscription()
            // Subscribers never see the strip, and its texts are filled only in the else branch.
            if (hasSubscription) {
                gone(layoutSampleData)
            } else {
                visible(layoutSampleData)
                // Three cases choose the strip texts, and each prefs value is used only when it is
                // neither null nor empty. With a renew link, missing values fall back to
                // str_subscription_des, trigger_text and str_try_free. Without a link and with INR
                // as the local currency, the fallbacks are the same except that the button uses
                // str_buy_now. For any other currency only tv2 and tvTryItNow are set, so
                // txtPremium keeps its layout text.
                if (!prefs.renewLink.isNullOrEmpty()) {
                    if (prefs.TRANSIT_CONTENT.isNullOrEmpty().not()) tv2.text =
                        prefs.TRANSIT_CONTENT
                    else tv2.text = getString(R.string.str_subscription_des)


                    if (prefs.TRANSIT_TITLE.isNullOrEmpty().not()) txtPremium.text =
                        prefs.TRANSIT_TITLE
                    else txtPremium.text = getString(R.string.trigger_text)

                    if (prefs.TRANSIT_BUTTON.isNullOrEmpty().not()) tvTryItNow.text =
                        prefs.TRANSIT_BUTTON
                    else tvTryItNow.text = getString(R.string.str_try_free)
                } else {
                    val localCurrencyType = localprice.localCurrencyType

                    if (localCurrencyType.isNullOrEmpty()
                            .not() && localCurrencyType.equals("INR", true)
                    ) {
                        tv2.text = prefs.renewStateText
                        if (prefs.TRANSIT_CONTENT.isNullOrEmpty().not()) tv2.text =
                            prefs.TRANSIT_CONTENT
                        else tv2.text = getString(R.string.str_subscription_des)


                        if (prefs.TRANSIT_TITLE.isNullOrEmpty().not()) txtPremium.text =
                            prefs.TRANSIT_TITLE
                        else txtPremium.text = getString(R.string.trigger_text)

                        if (prefs.TRANSIT_BUTTON.isNullOrEmpty().not()) tvTryItNow.text =
                            prefs.TRANSIT_BUTTON
                        else tvTryItNow.text = getString(R.string.str_buy_now)
                    } else {
                        if (prefs.TRANSIT_CONTENT.isNullOrEmpty().not()) tv2.text =
                            prefs.TRANSIT_CONTENT
                        else tv2.text = getString(R.string.str_subscription_des)

                        if (prefs.TRANSIT_BUTTON.isNullOrEmpty().not()) tvTryItNow.text =
                            prefs.TRANSIT_BUTTON
                        else tvTryItNow.text = getString(R.string.str_try_free)
                    }


                }

                // renewLink is read again at tap time, so a tap can open the link or the
                // subscription screen without the strip being refilled. ACTION_VIEW lets the
                // system pick an app that can open the parsed URI.
                layoutSampleData.setOnClickListener { view ->
                    if (!prefs.renewLink.isNullOrEmpty()) {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(prefs.renewLink!!))
                        startActivity(i)
                    } else {
                        // Open Subscription Screen
                        activity?.let {
                            it.gotoActivity(
                                SubscriptionActivity::class, mapOf(
                                    "PremiumTagType" to "TRANSITS",
                                    "sectionName" to "BOTTOM_STRIP"
                                )
                            )
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * The dialog is given the current profileId. Its callback uses hasLocation to decide whether
     * the picked profile can be shown now or first needs a default location.
     */
    private fun showProfileDialog(view: View) {
        ProfileSelectDialog.show(activity, view, profileId, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(
                    selectProfileId: String,
                    name: String,
                    profileImage: String,
                    hasLocation: Boolean
                ) {
                    // A profile that has a location replaces the shown one at once, and
                    // setProfileImage reloads the transits for it.
                    if (hasLocation) {
                        profileId = selectProfileId
                        profileName = name
                        // Qualified with the fragment because the callback parameter has the same
                        // name; a bare profileImage here refers to that parameter.
                        this@NewTransitsFragment.profileImage = profileImage
                        setProfileImage()
                    } else {
                        // onActivityResult for request profileDefaultLocationRequestCode uses these fields once a location is
                        // saved.
                        tempProfileId = selectProfileId
                        tempProfileName = name
                        tempProfileImage = profileImage
                        activity?.let {
                            defaultLocationAlert(it, name, TransitsLocationSearchAction(this@NewTransitsFragment))
                        }
                    }
                }
            })
    }

    /**
     * Serves as the reload entry point for onViewCreated, the profile callbacks and onResume, not
     * only as the avatar setter. With a stored transit version it loads at once with "public" and
     * then starts the version check. For example, on a first run transitVersion is empty, so
     * nothing loads until the check returns a differing version, stores it and loads with
     * "no-cache".
     */
    private fun setProfileImage() {
        try {
            tvProfileName.text = profileName
            if (prefs.transitVersion.isNotEmpty()) {
                getTransits("public")
            }
            // Runs after the first load request so that stored data can show while the check is
            // pending. A changed version triggers a second getTransits call.
            updateCacheClearFlag()
        // A blank image path shows the switch icon with the name beside it. A real image is loaded
        // as a circle and replaces the name, which is hidden.
        if (profileImage.trim().isEmpty()) {
            imgProfileImage.setImageDrawable(activity?.getDrawable(R.drawable.ic_profile_switch))
            tvProfileName.text = profileName
            visible(tvProfileName)
        } else {
            loadCircleCache(imgProfileImage, profileImage)
            tvProfileName.text = profileName
            gone(tvProfileName)
        }
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    /**
     * Handles only a RESULT_OK result for profileDefaultLocationRequestCode. A missing extra
     * becomes an empty string before it is passed to setProfileDefaultLocation along with
     * tempProfileId.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode) {
            val PLACE = data?.getStringExtra("PLACE") ?: ""
            val LATITUDE = data?.getStringExtra("LATITUDE") ?: ""
            val LONGITUDE = data?.getStringExtra("LONGITUDE") ?: ""
            NativeUtils.setProfileDefaultLocation(requireActivity(),
                tempProfileId, PLACE, LATITUDE, LONGITUDE,
                object : NativeUtils.ListenerProfileDefaultLocation {
                    // The temp profile becomes the shown one only after the location is saved, and
                    // setProfileImage then reloads the data for it.
                    override fun onSuccess() {
                        profileId = tempProfileId
                        profileName = tempProfileName
                        profileImage = tempProfileImage
                        setProfileImage()
                    }

                    // On failure the temp fields keep their values and the shown profile does not
                    // change; a toast is the only feedback.
                    override fun onFailure() {

                        toast(this@NewTransitsFragment, getString(R.string.str_oops_try_later))
                    }

                })
        }
    }

    /**
     * Asks the server for the current cache version with UpdatedVersionFlag "Y". A non-successful
     * response or a null body changes nothing. For example, a stored "4" against a server "5"
     * deletes the transit cache folder, stores "5" and reloads with "no-cache". A stored "5"
     * against a server "5" leaves the "public" result on screen.
     */
    fun updateCacheClearFlag() {
        try {
            println(":// cache call start ")
            val params = HashMap<String, String>()
            params["UpdatedVersionFlag"] = "Y"
            GetRetrofit.api()?.getCacheFlag(params)?.enqueue(object : Callback<CacheModel?> {

                override fun onResponse(
                    call: Call<CacheModel?>, response: Response<CacheModel?>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val cacheModel =
                                response.body()
                            cacheModel?.let {
                                try {
                                    if (cacheModel.details.transitVersion != prefs.transitVersion) {
                                        // delete cache folder
                                        // GetCache Data
                                        deleteFileCache(App.appContext?.cacheDir, "transit")
                                        prefs.transitVersion = cacheModel.details.transitVersion
                                        this@NewTransitsFragment.getTransits("no-cache")
                                    }
                                } catch (ex: Exception) {
                                    Timber.d(ex)
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        Timber.d(ex)
                    }

                }

                // On a failed version check nothing is retried. The data already loaded with
                // "public" stays on screen; with no stored version none was loaded, so the error
                // screen is shown as when offline.
                override fun onFailure(call: Call<CacheModel?>, t: Throwable) {
                    if (prefs.transitVersion.isEmpty()) {
                        gone(progressBar)
                        gone(lay_predictions_details)
                        visible(lay_connection_error)
                    }
                }
            })
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    /**
     * headerFlag is passed to get_Transits unchanged; the callers in this class use "public" and
     * "no-cache". When there is no network, the details layout is swapped for the connection error
     * screen and no request is made.
     */
    private fun getTransits(headerFlag: String) {
        if (isNetworkAvailable(requireActivity())) {
            visible(lay_predictions_details)
            gone(lay_connection_error)

            // The header texts are cleared and the spinner is shown, so the previous profile's
            // text does not stay visible while the request runs.
            txt_title.text = ""
            txt_date.text = ""
            txt_description.text = ""
            visible(progressBar)
            println(":// App.IsFromPushNotification-1 " + App.isFromPushNotification)
            // profileId is read when getTransits runs, so a profile switch followed by
            // setProfileImage requests data for the new profile.
            val params = HashMap<String, String>()
            params["ProfileId"] = profileId
            params["UpdatedVersionFlag"] = "P"
            params["TitleDetailsFlag"] = "Y"
            GetRetrofit.api("transit")?.get_Transits(headerFlag, params)
                ?.enqueue(object : Callback<PredictionModel?> {

                    // A failed request only hides the spinner, and the header texts stay cleared.
                    override fun onFailure(call: Call<PredictionModel?>, t: Throwable) {
                        try {
                            // Setting pushLink to empty and isFromPushNotification to "N" ends the
                            // push-opened state after one load attempt, whether the load
                            // succeeded, failed or was skipped offline. Without this, onResume
                            // would select the prediction tab again on every resume.
                            if (App.pushLink.equals("showtransitspage")) {
                                App.pushLink = ""
                                App.isFromPushNotification = "N"
                            }
                            gone(progressBar)
                            Timber.d(t)
                        } catch (ex: java.lang.Exception) {
                            Timber.d(ex)
                        }
                    }

                    override fun onResponse(
                        call: Call<PredictionModel?>, response: Response<PredictionModel?>
                    ) {
                        try {

                            if (App.pushLink.equals("showtransitspage")) {
                                App.pushLink = ""
                                App.isFromPushNotification = "N"
                            }
                            // The spinner is hidden before the body is checked, so it also goes
                            // away for error responses. An unsuccessful HTTP status changes
                            // nothing else.
                            gone(progressBar)
                            if (response.isSuccessful) {
                                val viewModel = response.body()
                                // successFlag must be exactly "Y", or the lists are skipped. The
                                // premium layer below is still updated in that case because it
                                // sits outside this check.
                                if (viewModel != null && viewModel.successFlag.equals("Y")) {
                                    if (viewModel.details.subTitle.isNullOrEmpty()
                                            .not()
                                    ) {
                                        visible(tvDescription)
                                        tvDescription.text = viewModel.details.subTitle
                                    } else {
                                        gone(tvDescription)
                                    }

                                    // Each pass overwrites the header texts, so they end up
                                    // showing the last detail of the last daily prediction that
                                    // has details. If there are none, they stay blank from the
                                    // clearing above.
                                    for (i in viewModel.details.dailyPredictions) {
                                        for (j in i.details) {
                                            txt_title.text = j.title
                                            txt_date.text = j.timeFrameTxt
                                            txt_description.text = j.subTitle
                                        }
                                    }

                                    val arr_dailypredictions =
                                        viewModel.details.dailyPredictions
                                    // The daily list adapter is replaced on every accepted
                                    // response, even when the list is empty.
                                    recycler_dailypredictions.adapter =
                                        Recycler_Daily_Adapter(arr_dailypredictions)

                                    // An empty summary list does not replace the adapter, so
                                    // recycler_personalsummary keeps the cards from any earlier
                                    // load.
                                    if (viewModel.details.yourPersonalSummary.size > 0) {
                                        val arr_personalsummary =
                                            viewModel.details.yourPersonalSummary
                                        recycler_personalsummary.adapter =
                                            Recycler_PersonalSummary_Adapter(arr_personalsummary)
                                    }


                                    println(" model.Details.ListItems ===> " + viewModel.details.listItems.size)
                                    val arr_transits = viewModel.details.listItems
                                    // Each list item is a caption with its own nested list of
                                    // transit rows, rendered by RecyclerAdapter.
                                    recyclerView.adapter = RecyclerAdapter(arr_transits)
                                }


                                // The subscription is checked when the response arrives, not when
                                // the request was sent.
                                if (Pricing.hasSubscription()) {
                                    gone(llPremiumLayer)
                                } else {
                                    if (viewModel?.details?.noSubscriptionSet != null) {
                                        val noSubscriptionSet =
                                            viewModel.details.noSubscriptionSet
                                        if (noSubscriptionSet != null) {
                                            txtPremiumTitle.text = noSubscriptionSet.title
                                            _binding?.txtPremiumDes?.text =
                                                noSubscriptionSet.subText
                                            // A null or empty premiumText hides txtPriceDetails
                                            // instead of leaving an empty line.
                                            if (noSubscriptionSet.premiumText != null && !noSubscriptionSet.premiumText.isNullOrEmpty()) _binding?.txtPriceDetails?.text =
                                                noSubscriptionSet.premiumText
                                            else _binding?.txtPriceDetails?.let { priceDetails ->
                                                gone(
                                                    priceDetails
                                                )
                                            }
                                            _binding?.txtBtnName?.text =
                                                noSubscriptionSet.buttonText
                                        }
                                    }
                                    // The layer is shown even when noSubscriptionSet is missing,
                                    // and its texts then keep their previous values.
                                    visible(llPremiumLayer)
                                    // A new listener is attached on each response, and
                                    // setOnClickListener replaces the earlier one.
                                    layPremium.setOnClickListener { v ->
                                        activity?.let {
                                            it.gotoActivity(
                                                SubscriptionActivity::class,
                                                mapOf(
                                                    "PremiumTagType" to "TRANSITS",
                                                    "sectionName" to "TRY_IT_FREE"
                                                )
                                            )
                                        }
                                    }
                                    // Runs on a later pass of the main thread, after the title
                                    // text set above has been applied.
                                    txtPremiumTitle.post(Runnable {

                                        println(":// post called ")

                                        // The gradient runs from x 0 to the measured text width
                                        // and from y 0 to the text size, and CLAMP keeps the end
                                        // colour beyond that. For example, a title measuring 300
                                        // px blends across those 300 px, and any wider area keeps
                                        // the second colour.
                                        val textPaint: TextPaint = txtPremiumTitle.getPaint()
                                        val width: Float =
                                            textPaint.measureText(txtPremiumTitle.getText().toString()) / 1f
                                        val textShader: Shader = LinearGradient(
                                            0f,
                                            0f,
                                            width,
                                            txtPremiumTitle.getTextSize(),
                                            intArrayOf(
                                                Color.parseColor("#1b008f"),
                                                Color.parseColor("#fdd01e"),
                                            ),
                                            null,
                                            Shader.TileMode.CLAMP
                                        )
                                        txtPremiumTitle.getPaint().setShader(textShader)
                                        // Forces a redraw so that the new shader is used.
                                        txtPremiumTitle.invalidate()
                                    })
                                }
                            }
                        } catch (ex: java.lang.Exception) {
                            Timber.d(ex)
                        }
                    }
                })
        } else {
            gone(lay_predictions_details)
            visible(lay_connection_error)
            if (App.pushLink.equals("showtransitspage")) {
                App.pushLink = ""
                App.isFromPushNotification = "N"
            }
        }
    }

    /**
     * A new day or a set isRefresh reloads the data. For example, a fragment created on one day
     * and resumed after midnight gets a new getCurrentDate value. The date label is then rebuilt,
     * currentDate is updated and setProfileImage is called.
     */
    override fun onResume() {
        super.onResume()
        try {
            val currentActivity = activity
            if (currentActivity == null || currentDate != getCurrentDate(
                    currentActivity
                )
            ) {
                // Setting the shared flag here makes the isRefresh check below run the reload for
                // the date change as well.
                isRefresh = true
                calendar = Calendar.getInstance(Locale.US)
                tvDate.text = SimpleDateFormat("MMM dd", Locale.US).format(calendar.time)
                currentDate = activity?.let { getCurrentDate(it) }!!
            }
            if (isRefresh) {
                // Cleared before reloading, so one refresh request causes one reload.
                isRefresh = false
                setProfileImage()
            }

            // isFromPushNotification stays "Y" until a getTransits callback or the offline path
            // resets it, so any resume before then selects the prediction tab again.
            if (App.isFromPushNotification.equals("Y") && activity is DashboardNewActivity) {
                (activity as DashboardNewActivity).selectPredictionTab()
            }
        } catch (ex: java.lang.Exception) {
            Timber.d(ex)
        }
    }

    /**
     * Views not taken from the binding are found by id here. The connection error screen starts
     * hidden and is shown by getTransits when offline, or when the first version check fails.
     */
    private fun initViews(view: View) {
        progressBar = view.findViewById(R.id.progressBar)
        // Replaces the tvProfileName and layoutProfilePicker taken from includeProfiles in
        // onCreateView, using the first view with each id found in the tree.
        tvProfileName = view.findViewById(R.id.tvProfileName)
        layoutProfilePicker = view.findViewById(R.id.layoutProfilePicker)
        tvDate = view.findViewById(R.id.tvDate)
        layoutSampleData = view.findViewById(R.id.layoutSampleData)
        imageViewSearch = view.findViewById(R.id.imageViewSearch)
        tvDescription = view.findViewById(R.id.tvDescription)
        txt_title = view.findViewById(R.id.txt_title)
        txt_date = view.findViewById(R.id.txt_date)
        txt_description = view.findViewById(R.id.txt_description)
        nestedScrollView = view.findViewById(R.id.nestedScrollView)
        lay_today_detail = view.findViewById(R.id.lay_today_detail)
        recyclerView = view.findViewById(R.id.recyclerView)
        recycler_personalsummary = view.findViewById(R.id.recycler_personalsummary)
        recycler_dailypredictions = view.findViewById(R.id.recycler_dailypredictions)
        llPremiumLayer = view.findViewById(R.id.llPremiumLayer)
        txtPremiumTitle = view.findViewById(R.id.txtPremiumTitle)
        layPremium = view.findViewById(R.id.layPremium)
        txtPremium = view.findViewById(R.id.txtPremium)
        tv2 = view.findViewById(R.id.tv2)
        tvTryItNow = view.findViewById(R.id.tvTryItNow)
        lay_predictions_details =
            view.findViewById(R.id.layout_predictions_details)
        lay_connection_error = view.findViewById(R.id.lay_connection_error)
        lay_personal_summary = view.findViewById(R.id.lay_personal_summary)
        txtYourSummary = view.findViewById(R.id.txtYourSummary)
        tv_button = view.findViewById(R.id.tv_button)

        // Hide the ConnectionErrorScreen by default.
        // by default we are showing Prediction Page
        gone(lay_connection_error)
    }

    /**
     * Each tick rebuilds txtPremium from seconds and reposts itself after 1000 ms on the looper of
     * the thread that created the Handler. For example, 7385 seconds gives 2 hours, 3 minutes and
     * 5 seconds. The "%d hr " format uses only the hours and ignores the extra arguments, so the
     * text reads "Expires in 2 hr  03 mins". seconds drops by one per tick only while running is
     * true.
     */
    private fun runTimer() {
        // Creates a new Handler
        val handler = Handler()
        // Call the post() method,
        // passing in a new Runnable.
        // The post() method processes
        // code without a delay,
        // so the code in the Runnable
        // will run almost immediately.
        handler.post(object : Runnable {
            override fun run() {
                val hours = seconds / 3600
                val minutes = seconds % 3600 / 60
                val secs = seconds % 60
                // Format the hours and the minutes.
                val time = String.format(
                    Locale.getDefault(), "%d hr ", hours, minutes, secs
                )
                val minutess = String.format(
                    Locale.getDefault(), "%02d mins", minutes
                )
                txtPremium!!.text = "Expires in $time $minutess"
                // Should the stopwatch be running?
                if (running) {
                    seconds--
                }
                // Post the code again
                // with a delay of 1 second.
                handler.postDelayed(this, 1000)
            }
        })
    }


    /**
     * Binds one group per item: the caption heads a nested vertical list that RecyclerInnerAdapter
     * builds from the item's details.
     */
    private inner class RecyclerAdapter(val items: List<PredictionModel.DetailsModel.ItemDetail>) :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        // Provide a direct reference to each of the views within a data item
        // Used to cache the views within the item layout for fast access
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            // Your holder should contain a member variable
            // for any view that will be set as you render a row
            val tvItemTitle: TextView
            val ritualCatContainer: RecyclerView


            // We also create a constructor that accepts the entire item row
            // and does the view lookups to find each subview
            init {
                tvItemTitle = v.findViewById(R.id.tvItemTitle)
                ritualCatContainer = v.findViewById(R.id.ritualCatContainer)
            }
        }

        // Create new views (invoked by the layout manager)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Create a new view, which defines the UI of the list item
            val view = inflate(parent, R.layout.item_rituals_categories_box)

            // Return a new holder instance
            return ViewHolder(view)
        }

        // Replace the contents of a view (invoked by the layout manager)
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val model = items[position]
                // A group with no details hides its caption but still gets an empty inner list.
                if (model.details.size > 0) {
                    holder.tvItemTitle?.let { visible(it) }
                } else {
                    holder.tvItemTitle?.let { gone(it) }
                }
                println("Caption ==>" + model.caption)
                holder.tvItemTitle?.text = model.caption

                // A fresh layout manager and adapter are set on each bind, so a recycled holder
                // does not keep the rows of the group it showed before.
                holder.ritualCatContainer?.also {
                    it.setHasFixedSize(true)
                    it.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL,false)
                    it.adapter = RecyclerInnerAdapter(model.details)
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // Return the size of your dataset (invoked by the layout manager)
        override fun getItemCount(): Int {
            return items.size
        }

    }


    /**
     * Renders single transit rows. Each row gets its texts, a horizontal tag list, a
     * planet-specific icon and tint, and a tap handler that checks the user's plan against the
     * row's subscriptionDisplayType.
     */
    private inner class RecyclerInnerAdapter(val items: List<PredictionModel.DetailsModel.ItemDetail.Detail>) :
        RecyclerView.Adapter<RecyclerInnerAdapter.ViewHolder>() {

        // Create new views (invoked by the layout manager)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Create a new view, which defines the UI of the list item
            val view = inflate(parent, R.layout.item_prediction_list)
            // Return a new holder instance
            return ViewHolder(view)
        }

        // Get the data model based on position
        // Replace the contents of a view (invoked by the layout manager)
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])

        }

        // Return the size of your dataset (invoked by the layout manager)
        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            fun bind(model: PredictionModel.DetailsModel.ItemDetail.Detail) {
                val tvSubTitle: TextView = itemView.findViewById(R.id.tvSubTitle)
                val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
                val tvLifeTime: TextView = itemView.findViewById(R.id.tvLifeTime)
                val view_line_top: View = (itemView.findViewById(R.id.view_line_top) as View)
                val img_planet: ImageView = itemView.findViewById(R.id.img_planet)
                val imgLifeCyle: ImageView = itemView.findViewById(R.id.img_transit_life_cyle)
                val llItemBgLayer: LinearLayout = itemView.findViewById(R.id.llItemBgLayer)
                val recylerView: RecyclerView = itemView.findViewById(R.id.recylerViewTag)

                tvSubTitle.text = model.dateTimeTitle
                tvTitle.text = model.title
                // setSpan combines leftText with cycleHighlightedText. An empty leftText hides the
                // lifecycle text instead.
                if (model.leftText.isNotEmpty()) {
                    visible(tvLifeTime)
                    tvLifeTime.text = setSpan(model.leftText, model.cycleHighlightedText)
                } else {
                    hidden(tvLifeTime)
                }
                // Nested scrolling is off so that the horizontal tag list does not join the page's
                // vertical scrolling. The list is hidden when the row has no tags.
                recylerView.setHasFixedSize(true)
                recylerView.isNestedScrollingEnabled = false
                recylerView.layoutManager =
                    LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                recylerView.adapter = TransitTagAdapter(model.planetTags)

                if (model.planetTags.isNotEmpty()) visible(recylerView) else gone(recylerView)

                // planet is matched exactly, with case, against nine names. A match sets the
                // planet icon, tints the row background only outside night mode, and picks the
                // dark or light lifecycle image by night mode. Any other value only clears the
                // planet icon, so the background tint and lifecycle image stay as the recycled
                // view had them.
                if (model.planet == "Sun") {
                    img_planet.load(R.drawable.ic_transit_planet_sun)
                    // mutate gives this row its own drawable state, so the tint does not spread to
                    // other views that share the same background drawable.
                    if(!isNightModeEnabled(requireContext()))DrawableCompat.wrap(llItemBgLayer.background).mutate()
                        .let { wrapped ->
                        DrawableCompat.setTint(
                            wrapped, ContextCompat.getColor(
                                itemView.context,
                                R.color.color_quotes_sun
                            )
                        )
                    }
                    if (isNightModeEnabled(requireActivity()))
                        imgLifeCyle.load(R.drawable.ic_inner_sun_dark)
                    else
                        imgLifeCyle.load(R.drawable.ic_inner_sun)

                } else if (model.planet == "Moon") {
                    img_planet.load(R.drawable.ic_transit_planet_moon)
                    if(!isNightModeEnabled(requireContext()))DrawableCompat.wrap(llItemBgLayer.background).mutate()
                        .let { wrapped ->
                        DrawableCompat.setTint(
                            wrapped, ContextCompat.getColor(
                                itemView.context,
                                R.color.color_quotes_moon
                            )
                        )
                    }
                    if (isNightModeEnabled(requireActivity()))
                        imgLifeCyle.load(R.drawable.ic_inner_moon_dark)
                    else
                        imgLifeCyle.load(R.drawable.ic_inner_moon)

                } else if (model.planet == "Mars") {
                    img_planet.load(R.drawable.ic_transit_planet_mars)
                    if(!isNightModeEnabled(requireContext()))DrawableCompat.wrap(llItemBgLayer.background).mutate()
                        .let { wrapped ->
                        DrawableCompat.setTint(
                            wrapped, ContextCompat.getColor(
                                itemView.context,
                                R.color.color_quotes_mars
                            )
                        )
                    }
                    if (isNightModeEnabled(requireActivity()))
                        imgLifeCyle.load(R.drawable.ic_inner_mars_dark)
                    else
                        imgLifeCyle.load(R.drawable.ic_inner_mars)
                } else if (model.planet == "Mercury") {
                    img_planet.load(R.drawable.ic_transit_planet_mercury)
                    if(!isNightModeEnabled(requireContext()))DrawableCompat.wrap(llItemBgLayer.background).mutate()
                        .let { wrapped ->
                        DrawableCompat.setTint(
                            wrapped, ContextCompat.getColor(
                                itemView.context,
                                R.color.color_quotes_mercury
                            )
                        )
                    }
                   if (isNightModeEnabled(requireActivity()))
                        imgLifeCyle.load(R.drawable.ic_inner_mercury_dark)
                    else
                        imgLifeCyle.load(R.drawable.ic_inner_mercury)
                } else if (model.planet == "Jupiter") {
                    img_planet.load(R.drawable.ic_transit_planet_jupiter)
                    if(!isNightModeEnabled(requireContext()))DrawableCompat.wrap(llItemBgLayer.background).mutate()
                        .let { wrapped ->
                        DrawableCompat.setTint(
                            wrapped, ContextCompat.getColor(
                                itemView.context,
                                R.color.color_quotes_jupiter
                            )
                        )
                    }
                    if (isNightModeEnabled(requireActivity()))
                        imgLifeCyle.load(R.drawable.ic_inner_jupiter_dark)
                    else
                        imgLifeCyle.load(R.drawable.ic_inner_jupiter)
                } else if (model.planet == "Venus") {
                    img_planet.load(R.drawable.ic_transit_planet_venus)
                    if(!isNightModeEnabled(requireContext()))DrawableCompat.wrap(llItemBgLayer.background).mutate()
                        .let { wrapped ->
                        DrawableCompat.setTint(
                            wrapped, ContextCompat.getColor(
                                itemView.context,
                                R.color.color_quotes_venus
                            )
                        )
                    }
                   if (isNightModeEnabled(requireActivity()))
                        imgLifeCyle.load(R.drawable.ic_inner_venus_dark)
                    else
                        imgLifeCyle.load(R.drawable.ic_inner_venus)
                } else if (model.planet == "Saturn") {
                    img_planet.load(R.drawable.ic_transit_planet_saturn)
                    if(!isNightModeEnabled(requireContext()))DrawableCompat.wrap(llItemBgLayer.background).mutate()
                        .let { wrapped ->
                        DrawableCompat.setTint(
                            wrapped, ContextCompat.getColor(
                                itemView.context,
                                R.color.color_quotes_saturn
                            )
                        )
                    }
                    if (isNightModeEnabled(requireActivity()))
                        imgLifeCyle.load(R.drawable.ic_inner_saturn_dark)
                    else
                        imgLifeCyle.load(R.drawable.ic_inner_saturn)
                } else if (model.planet == "Rahu") {
                    img_planet.load(R.drawable.ic_transit_planet_rahu)
                    if(!isNightModeEnabled(requireContext()))DrawableCompat.wrap(llItemBgLayer.background).mutate()
                        .let { wrapped ->
                        DrawableCompat.setTint(
                            wrapped, ContextCompat.getColor(
                                itemView.context,
                                R.color.color_quotes_rahu
                            )
                        )
                    }
                    if (isNightModeEnabled(requireActivity()))
                        imgLifeCyle.load(R.drawable.ic_inner_rahu_dark)
                    else
                        imgLifeCyle.load(R.drawable.ic_inner_rahu)
                } else if (model.planet == "Ketu") {
                    img_planet.load(R.drawable.ic_transit_planet_ketu)
                    if(!isNightModeEnabled(requireContext()))DrawableCompat.wrap(llItemBgLayer.background).mutate()
                        .let { wrapped ->
                        DrawableCompat.setTint(
                            wrapped, ContextCompat.getColor(
                                itemView.context,
                                R.color.color_quotes_ketu
                            )
                        )
                    }
                    if (isNightModeEnabled(requireActivity()))
                        imgLifeCyle.load(R.drawable.ic_inner_ketu_dark)
                    else
                        imgLifeCyle.load(R.drawable.ic_inner_ketu)
                } else {
                    img_planet?.setImageDrawable(null)

                }
                // Access depends on how many plans subscriptionDisplayType lists. With three, any
                // subscription opens the detail. With two, only a yearly, yearly trial or lifetime
                // plan does. With one, the value decides. For example, a monthly subscriber
                // tapping a row with two entries is sent to the subscription screen with
                // NeedPurchase Yearly and IsUpgrade Y. A list of four or more, or a single unknown
                // value, does nothing on tap.
                itemView.setOnClickListener { v: View? ->
                    val id = profileId
                    val transitId = model.id

                    if (model.subscriptionDisplayType.isNotEmpty()) {
                        // For three and two entries only the count is used; the entries themselves
                        // are not read.
                        if (model.subscriptionDisplayType.size == 3) {
                            // All are Listed
                            if (Pricing.hasSubscription()) {
                                activity?.let {
                                    it.gotoActivity(
                                        TransitDetailActivity::class,
                                        mapOf(
                                            "ProfileId" to id,
                                            "TransitId" to transitId
                                        )
                                    )
                                }
                            } else {
                                // Open Subscription Screen
                                activity?.let {
                                    it.gotoActivity(
                                        SubscriptionActivity::class,
                                        mapOf(
                                            "NeedPurchase" to "Monthly",
                                            "PremiumTagType" to "TRANSITS",
                                            "sectionName" to "TRANSIT_DETAILS"
                                        )
                                    )
                                }
                            }

                        } else if (model.subscriptionDisplayType.size == 2) {
                            // Two are Listed
                            if (Pricing.yearly || Pricing.yearlyFreeTrial || Pricing.lifeTime) {
                                // Allow user to see the Page
                                activity?.let {
                                    it.gotoActivity(
                                        TransitDetailActivity::class,
                                        mapOf(
                                            "ProfileId" to id,
                                            "TransitId" to transitId
                                        )
                                    )
                                }
                            } else {
                                // Ask user to Buy Yearly Subscription
                                val isUpgrade = if (Pricing.monthly) "Y" else "N"
                                // Open Subscription Screen
                                activity?.let {
                                    it.gotoActivity(
                                        SubscriptionActivity::class,
                                        mapOf(
                                            "NeedPurchase" to "Yearly",
                                            "IsUpgrade" to isUpgrade,
                                            "PremiumTagType" to "TRANSITS",
                                            "sectionName" to "TRANSIT_DETAILS"
                                        )
                                    )
                                }
                            }

                        } else if (model.subscriptionDisplayType.size == 1) {
                            // Single
                            if (model.subscriptionDisplayType[0].equals("YEARLY", true)) {
                                if (Pricing.yearly || Pricing.yearlyFreeTrial || Pricing.lifeTime) {
                                    // Allow user to see the Page
                                    activity?.let {
                                        it.gotoActivity(
                                            TransitDetailActivity::class,
                                            mapOf(
                                                "ProfileId" to id,
                                                "TransitId" to transitId
                                            )
                                        )
                                    }
                                } else {
                                    // Ask user to Buy Yearly Subscription
                                    val isUpgrade = if (Pricing.monthly) "Y" else "N"
                                    activity?.let {
                                        it.gotoActivity(
                                            SubscriptionActivity::class,
                                            mapOf(
                                                "NeedPurchase" to "YEARLY",
                                                "IsUpgrade" to isUpgrade,
                                                "PremiumTagType" to "TRANSITS",
                                                "sectionName" to "TRANSIT_DETAILS"
                                            )
                                        )
                                    }
                                }
                            } else if (model.subscriptionDisplayType[0].equals("LIFETIME", true)) {
                                // Only a lifetime plan opens a LIFETIME row, and yearly
                                // subscribers are sent to buy lifetime.
                                if (Pricing.lifeTime) {
                                    // Allow user to see the Page
                                    activity?.let {
                                        it.gotoActivity(
                                            TransitDetailActivity::class,
                                            mapOf(
                                                "ProfileId" to id,
                                                "TransitId" to transitId
                                            )
                                        )
                                    }
                                } else {
                                    // Ask user to Buy Lifetime Subscription
                                    activity?.let {
                                        it.gotoActivity(
                                            SubscriptionActivity::class,
                                            mapOf(
                                                "NeedPurchase" to "LIFETIME",
                                                "PremiumTagType" to "TRANSITS",
                                                "sectionName" to "TRANSIT_DETAILS"
                                            )
                                        )
                                    }
                                }
                            } else if (model.subscriptionDisplayType[0].equals("MONTHLY", true)) {
                                // MONTHLY rows open for any subscription.
                                if (Pricing.hasSubscription()) {
                                    // Allow user to see the Page
                                    activity?.let {
                                        it.gotoActivity(
                                            TransitDetailActivity::class,
                                            mapOf(
                                                "ProfileId" to id,
                                                "TransitId" to transitId
                                            )
                                        )
                                    }
                                } else {
                                    // Ask user to Buy Monthly Subscription
                                    activity?.let {
                                        it.gotoActivity(
                                            SubscriptionActivity::class,
                                            mapOf(
                                                "NeedPurchase" to "MONTHLY",
                                                "PremiumTagType" to "TRANSITS",
                                                "sectionName" to "TRANSIT_DETAILS"
                                            )
                                        )
                                    }
                                }
                            }
                        }

                    } else {
                        // An empty list falls back to the plain rule: any subscription opens the
                        // detail.
                        if (Pricing.hasSubscription()) {
                            // Allow user to see the Page
                            activity?.let {
                                it.gotoActivity(
                                    TransitDetailActivity::class,
                                    mapOf(
                                        "ProfileId" to id,
                                        "TransitId" to transitId
                                    )
                                )
                            }
                        } else {
                            // Open Subscription Screen
                            activity?.let { it.gotoActivity(
                                SubscriptionActivity::class,
                                mapOf(
                                    "PremiumTagType" to "TRANSITS",
                                    "sectionName" to "TRANSIT_DETAILS"
                                )
                            ) }
                        }
                    }
                }

            }
        }
    }

    /**
     * Binds daily cards by type. DAILY_INSIGHTS fills the row's own views and its tap handler,
     * while YOUR_PERSONAL_SUMMARY writes to the fragment's header views instead. Both read
     * details[0], so a card with empty details throws IndexOutOfBoundsException. The catch logs
     * it, and the card stays partly bound.
     */
    private inner class Recycler_Daily_Adapter(val items: List<PredictionModel.DailyPrediction>) :
        RecyclerView.Adapter<Recycler_Daily_Adapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind(model: PredictionModel.DailyPrediction) {
                val txtTime: TextView = itemView.findViewById(R.id.txtTime)
                val tv_title: TextView = itemView.findViewById(R.id.txt_title)
                val tvDescription: TextView = itemView.findViewById(R.id.txt_description)
                val txtTodayHoroscope: TextView = itemView.findViewById(R.id.txtTodayHoroscope)
                val imgMoonPhase: ImageView = itemView.findViewById(R.id.imgMoonPhase)
                val imgSign: ImageView = itemView.findViewById(R.id.imgSign)
                val tv_button: TextView = itemView.findViewById(R.id.tv_button)
                val lay_today_detail: RelativeLayout =
                    itemView.findViewById(R.id.lay_today_detail)

                try {
                    // type is compared with case. A card of any other type fills none of these
                    // views and keeps its layout or recycled content.
                    if (model.type == "DAILY_INSIGHTS") {
                        // lay_personal_summary here is the fragment's view, not part of this card,
                        // so an insights card hides it.
                        gone(lay_personal_summary)
                        tv_title.text = model.details[0].title
                        txtTime.text = model.details[0].timeFrameTxt
                        tvDescription.text = model.details[0].subTitle
                        txtTodayHoroscope.text = model.mainTitle
                        // buttonText is wrapped in u tags and parsed as HTML so that the label is
                        // underlined. Any markup inside buttonText is parsed as well.
                        tv_button.text = Html.fromHtml("<u>" + model.buttonText + "</u>")
                        println(":// buttion text " + model.buttonText)

                        if (isNightModeEnabled(requireActivity())) {
                            imgSign.load(themePresignImageUrl(requireActivity(), model.moonSignImage))
                            imgMoonPhase.load(
                                themePresignImageUrl(
                                    requireActivity(), model.moonPhaseImage
                                )
                            )
                        } else {
                            imgSign.load(themePresignImageUrl(requireActivity(), model.moonSignImage))
                            imgMoonPhase.load(
                                themePresignImageUrl(
                                    requireActivity(), model.moonPhaseImage
                                )
                            )
                        }
                        // The listener goes on the card's own lay_today_detail and reads the
                        // profile fields at tap time.
                        lay_today_detail.setOnClickListener { v: View? ->
                            if (Pricing.hasSubscription()) {
                                activity?.let {
                                    it.gotoActivity(
                                        PredictionDetailActivity::class,
                                        mapOf(
                                            "ProfileId" to profileId,
                                            "ProfileName" to profileName,
                                            "ProfileImage" to profileImage,
                                        )
                                    )
                                }
                            } else {
                                // Open Subscription Screen
                                activity?.let{ it.gotoActivity(
                                    SubscriptionActivity::class,
                                    mapOf(
                                        "PremiumTagType" to "TRANSITS",
                                        "sectionName" to "TODAY_HOROSCOPE"
                                    )
                                ) }
                            }
                        }
                    }

                    // Looked up for every card, although only YOUR_PERSONAL_SUMMARY cards write to
                    // it.
                    val txt_personal_title: TextView =
                        itemView.findViewById(R.id.txt_personal_title)
                    if (model.type == "YOUR_PERSONAL_SUMMARY") {
                        // This card type hides the fragment's header card and shows the fragment's
                        // summary layout. txt_date below is also the fragment's field, so the
                        // header date text changes too.
                        gone(this@NewTransitsFragment.lay_today_detail)
                        visible(lay_personal_summary)
                        txt_personal_title.text = model.details[0].title
                        txt_date.text = model.details[0].timeFrameTxt

                        // Each such card re-sets the listener on the fragment's layout, so the
                        // last bound card's model is used. TransitId carries the type string.
                        lay_personal_summary.setOnClickListener { v: View? ->
                            if (Pricing.hasSubscription()) {
                                val id = profileId
                                val transitId = model.type
                                activity?.let { it.gotoActivity(
                                    NewPersonalDetailActivity::class,
                                    mapOf(
                                        "ProfileId" to id,
                                        "ProfileName" to profileName,
                                        "ProfileImage" to profileImage,
                                        "TransitId" to transitId
                                    )
                                ) }
                            } else {
                                // Open Subscription Screen
                                activity?.let { it.gotoActivity(
                                    SubscriptionActivity::class,
                                    mapOf(
                                        "PremiumTagType" to "TRANSITS",
                                        "sectionName" to "PERSONALISED_SUMMARY"
                                    )
                                ) }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e(e)
                }
            }
        }

        // Create new views (invoked by the layout manager)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Create a new view, which defines the UI of the list item
            val view = inflate(parent, R.layout.item_today_horoscope)


            // Return a new holder instance
            return ViewHolder(view)
        }


        // Return the size of your dataset (invoked by the layout manager)
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: Recycler_Daily_Adapter.ViewHolder, position: Int) {
            holder.bind(items[position])
        }

    }


    /**
     * Fills the two-column summary grid. The first card is tinted clr_your_transit and every later
     * card clr_weekly_transit. With three items, card 0 has one colour and cards 1 and 2 share the
     * other.
     */
    private inner class Recycler_PersonalSummary_Adapter(val items: List<PredictionModel.YourPersonalSummary>) :
        RecyclerView.Adapter<Recycler_PersonalSummary_Adapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * position is passed in from onBindViewHolder so that the first card can get its own
             * tint.
             */
            fun bind(model: PredictionModel.YourPersonalSummary, position: Int) {
                try {
                    val tv_description: TextView = itemView.findViewById(R.id.tvYourSummary)
                    val tv_title: TextView = itemView.findViewById(R.id.tv_transit_title)
                    val lay_personal_summary: RelativeLayout =
                        itemView.findViewById(R.id.lay_personal_summary_new)
                    tv_title.text = model.title

                    visible(lay_personal_summary)
                    if (position == 0) {
                        // The wrapped drawable is set back as the background so that the tint
                        // stays in effect whether wrap returned the same object or a wrapper.
                        // mutate keeps the tint off other views that share the drawable.
                        DrawableCompat.wrap(lay_personal_summary.background).mutate().let { wrapped ->
                            DrawableCompat.setTint(
                                wrapped, ContextCompat.getColor(
                                    requireActivity(), R.color.clr_your_transit
                                )
                            )
                            lay_personal_summary.background = wrapped
                        }
                    } else {
                        DrawableCompat.wrap(lay_personal_summary.background).mutate().let { wrapped ->
                            DrawableCompat.setTint(
                                wrapped, ContextCompat.getColor(
                                    requireActivity(), R.color.clr_weekly_transit
                                )
                            )
                            lay_personal_summary.background = wrapped
                        }
                    }
                    // The post runs on tv_description but styles the fragment's txtYourSummary.
                    // Each bound card replaces the shader, so the last card bound decides the
                    // gradient, and night mode only changes the two colours.
                    tv_description.post(Runnable {
                        println(":// post called ")
                        val textPaint = txtYourSummary.paint
                        val width = textPaint.measureText(model.details.firstOrNull()?.subTitle.orEmpty())
                        if (isNightModeEnabled(requireContext())) {
                            // The width is measured from this item's first detail subtitle (zero
                            // when it has no details) using txtYourSummary's paint. The gradient
                            // spans width / 2.2 and MIRROR reflects it back and forth. For
                            // example, a 440 px measurement gives a 200 px band that reverses
                            // every 200 px across the text.
                            val textShader = LinearGradient(
                                0f,
                                0f,
                                width / 2.2f,
                                txtYourSummary.textSize,
                                intArrayOf(
                                    Color.parseColor("#a48fff"),
                                    Color.parseColor("#ffd41f"),
                                ),
                                null,
                                Shader.TileMode.MIRROR
                            )
                            txtYourSummary.paint.shader = textShader
                        } else {
                            val textShader = LinearGradient(
                                0f,
                                0f,
                                width / 2.2f,
                                txtYourSummary.textSize,
                                intArrayOf(
                                    Color.parseColor("#1b008f"),
                                    Color.parseColor("#fdd01e"),
                                ),
                                null,
                                Shader.TileMode.MIRROR
                            )
                            txtYourSummary.paint.shader = textShader
                        }
                        txtYourSummary.invalidate()
                    })
                    // Routes by model.type, and TransitId carries the type string in all three
                    // branches. YOUR_PERSONAL_SUMMARY opens NewPersonalDetailActivity and
                    // YOUR_WEEKLY_FORCAST opens WeeklyForeCastActivity. Any other type also opens
                    // WeeklyForeCastActivity for subscribers, while non-subscribers get the
                    // PERSONALISED_SUMMARY subscription screen.
                    lay_personal_summary.setOnClickListener { v: View? ->
                        println("Clicked ==> ${this@NewTransitsFragment.lay_personal_summary}")
                        if (model.type == "YOUR_PERSONAL_SUMMARY") {
                            if (Pricing.hasSubscription()) {
                                val id = profileId
                                val transitId = model.type
                                activity?.let {
                                    it.gotoActivity(
                                        NewPersonalDetailActivity::class,
                                        mapOf(
                                            "ProfileId" to id,
                                            "ProfileName" to profileName,
                                            "ProfileImage" to profileImage,
                                            "TransitId" to transitId
                                        )
                                    )
                                }
                            } else {
                                // Open Subscription Screen
                                activity?.let {
                                    it.gotoActivity(
                                        SubscriptionActivity::class,
                                        mapOf(
                                            "NeedPurchase" to "Monthly",
                                            "Type" to "PERSONALISED_SUMMARY",
                                            "PremiumTagType" to "TRANSITS",
                                            "sectionName" to "PERSONALISED_SUMMARY"
                                        )
                                    )
                                }
                            }
                        } else if (model.type == "YOUR_WEEKLY_FORCAST") {
                            if (Pricing.hasSubscription()) {
                                val id = profileId
                                val name = profileName
                                val image = profileImage
                                val transitId = model.type
                                activity?.let {
                                    it.gotoActivity(
                                        WeeklyForeCastActivity::class,
                                        mapOf(
                                            "ProfileId" to id,
                                            "ProfileName" to name,
                                            "ProfileImage" to image,
                                            "TransitId" to transitId
                                        )
                                    )
                                }
                            } else {
                                // Open Subscription Screen
                                activity?.let {
                                    it.gotoActivity(
                                        SubscriptionActivity::class,
                                        mapOf(
                                            "NeedPurchase" to "Monthly",
                                            "PremiumTagType" to "TRANSITS",
                                            "sectionName" to "WEEKLY_FORECAST"
                                        )
                                    )
                                }

                            }
                        } else {
                            if (Pricing.hasSubscription()) {
                                val id = profileId
                                val name = profileName
                                val image = profileImage
                                val transitId = model.type
                                activity?.let {
                                    it.gotoActivity(
                                        WeeklyForeCastActivity::class,
                                        mapOf(
                                            "ProfileId" to id,
                                            "ProfileName" to name,
                                            "ProfileImage" to image,
                                            "TransitId" to transitId
                                        )
                                    )
                                }
                            } else {
                                // Open Subscription Screen
                                activity?.let {
                                    it.gotoActivity(
                                        SubscriptionActivity::class,
                                        mapOf(
                                            "NeedPurchase" to "Monthly",
                                            "Type" to "PERSONALISED_SUMMARY",
                                            "PremiumTagType" to "TRANSITS",
                                            "sectionName" to "PERSONALISED_SUMMARY"
                                        )
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e(e)
                }
            }
        }

        // Create new views (invoked by the layout manager)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Create a new view, which defines the UI of the list item
            val view = inflate(parent, R.layout.item_personal_summary)


            // Return a new holder instance
            return ViewHolder(view)
        }


        override fun onBindViewHolder(
            holder: NewTransitsFragment.Recycler_PersonalSummary_Adapter.ViewHolder, position: Int
        ) {
            holder.bind(items[position], position)
        }

        // Return the size of your dataset (invoked by the layout manager)
        override fun getItemCount(): Int {
            return items.size
        }

    }

    /**
     * isRefresh lives in the companion, so every instance of this fragment shares it. onResume
     * reads it, clears it and reloads once. Setting it anywhere forces that reload on the next
     * resume.
     */
    companion object {
        var isRefresh = false
    }
}
