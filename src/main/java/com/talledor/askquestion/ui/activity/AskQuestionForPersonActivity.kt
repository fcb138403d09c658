/*
 * Lets the user confirm whose birth details a question is for, then submits the question with
 * those details. On start the activity reads the question and category from intent extras. It
 * fills the birth-detail views from the master profile in the cached profile list, or fetches that
 * list over the network when the cache is missing or empty. Mutable string fields hold the current
 * profile's id, name, birth date and location; the Me choice, the profile picker dialog and the
 * edit-profile result each overwrite them, and storeQuestions reads them when Get Started is
 * tapped. The view model reports progress through the listener callbacks, and its storeQuestions
 * LiveData closes the screen with result code 101.
 */
package com.talledor.askquestion.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import androidx.lifecycle.ViewModelProvider
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.EditProfile
import com.talledor.askquestion.listener.IAskQuestionsListener
import com.talledor.askquestion.viewmodel.AskQuestionViewmodel
import com.talledor.databinding.ActivityAskQuestionForPersonBinding
import com.talledor.dialogs.AIProfileSelectDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.CustomTypefaceSpan
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.getPrefs
import com.talledor.utils.isNetworkAvailable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class AskQuestionForPersonActivity : BaseActivity() , IAskQuestionsListener {
    /**
     * Starts as the master profile id from prefs in onCreate and is replaced by whichever profile
     * is currently selected; it is sent as ProfileId and handed to the picker dialog and the edit
     * screen.
     */
    var _profileId: String = ""
    var _profileName: String = ""
    var _profileImage: String = ""
    /**
     * Raw birth timestamp in yyyy-MM-dd HH:mm:ss form, for example "1990-05-14 18:30:00". It is
     * sent unchanged as DateOfBirth and parsed again for the edit screen, so it must keep that
     * pattern.
     */
    var sdob: String = ""
    /**
     * After forMyself or the picker, both fields hold the raw timestamp. After an edit-profile
     * result, they hold the formatted date and time shown on screen.
     */
    var _dob: String = ""
    var _tob: String = ""
    var _lat: String = ""
    var _lon: String = ""
    var _locOffset: String = ""
    var _place: String = ""
    var _gender: String = ""

    var _d_lat: String = ""
    var _d_lon: String = ""
    var _d_locoffset: String = ""
    var _d_place: String = ""
    var _relationship: String = ""
    lateinit var binding: ActivityAskQuestionForPersonBinding

    /**
     * Either "SELF" or "OTHERS". It is sent as QuestionType and decides nothing else inside this
     * activity.
     */
    var _questionType: String = "SELF"
    private var profileListModel: Models.ProfileUserModel? = null
    @get:Inject
    val viewModel by lazy {
        ViewModelProvider(this)[AskQuestionViewmodel::class.java]
    }
    /**
     * Both come from the launching intent's QUESTION and CATEGORY extras and fall back to an empty
     * string when absent.
     */
    var message: String = ""
    var category: String = ""

    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            println(":// startForResult " + result.resultCode)
            when (result.resultCode) {
                else -> Unit
            }
        }


    /**
     * The order of steps matters: binding must be inflated before updateUi wires the click
     * handlers, and the handlers must exist before the profile data fills the views. Any exception
     * during setup is only logged, leaving the screen partly filled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = ActivityAskQuestionForPersonBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Default id used when no master item is found below.
            _profileId = getPrefs().masterProfileId
            message = intent.getStringExtra("QUESTION") ?: ""
            category = intent.getStringExtra("CATEGORY") ?: ""
            // The analytics event and the screen view are reported under the same name on every
            // creation.
            event("askaquestion_profile")
            CIOScreenView("askaquestion_profile")

            binding.llOthersSel.background =
                resources.getDrawable(R.drawable.item_transparent_bg_ai)

            // Registers this activity as the view model listener and attaches all click handlers
            // before any profile data is loaded.
            updateUi()

            // Get profileListModel list
            profileListModel = getPrefs().getProfileListModel()
            // A cached list with items is used directly. A null cache or an empty item list falls
            // through to getProfileData, which fills the views later from its callback.
            if (profileListModel != null) {
                if (profileListModel!!.details!!.items!!.size > 0) {
                    try {
                        for (i in profileListModel!!.details!!.items!!.indices) {
                            // Only the first item whose masterFlag is "Y" is used, and the loop
                            // then breaks. If no item matches, the fields keep their defaults and
                            // the birth views stay unfilled.
                            if (profileListModel!!.details!!.items!![i].masterFlag.equals("Y")) {
                                sdob = profileListModel!!.details!!.items!![i].dateOfBirth!!

                                // Input is always parsed with Locale.US, while output uses the
                                // language code stored in prefs, so month names and AM/PM markers
                                // follow the app language.
                                val imputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                                val date: Date =
                                    imputFormat.parse(profileListModel!!.details!!.items!![i].dateOfBirth!!)!!

                                val _outformat: SimpleDateFormat
                                // A case-insensitive match on "24_HOUR" picks the HH:mm pattern,
                                // and any other value picks h:mm a. For example, 18:30:00 shows as
                                // "18:30" or "6:30 PM" in English.
                                if (getPrefs().timeFormat.equals("24_HOUR", true)) {
                                    _outformat = SimpleDateFormat(
                                        "HH:mm",
                                        Locale(getPrefs().selectlanguagecode!!)
                                    )
                                } else {
                                    _outformat = SimpleDateFormat(
                                        "h:mm a",
                                        Locale(getPrefs().selectlanguagecode!!)
                                    )
                                }
                                val _format = SimpleDateFormat(
                                    "MMM dd, yyyy",
                                    Locale(getPrefs().selectlanguagecode!!)
                                )
                                // With "1990-05-14 18:30:00" and English, dob becomes "May 14,
                                // 1990".
                                val dob: String = _format.format(date)
                                val tob: String = _outformat.format(date)
                                binding.tvBirthDate.setText(dob)
                                binding.tvBirthTime.setText(tob)
                                binding.tvBirthLocation.setText(profileListModel!!.details!!.items!![i].place)
                                binding.tvBirthName.setText(profileListModel!!.details!!.items!![i].profileName)

                                _profileId = profileListModel!!.details!!.items!![i].profileId!!
                                _profileName = profileListModel!!.details!!.items!![i].profileName!!

                                // Unlike the views, these two fields keep the unformatted
                                // timestamp.
                                _dob = profileListModel!!.details!!.items!![i].dateOfBirth.toString()
                                _tob = profileListModel!!.details!!.items!![i].dateOfBirth!!

                                _lat = profileListModel!!.details!!.items!![i].latitude!!
                                _lon = profileListModel!!.details!!.items!![i].longitude!!
                                _locOffset = profileListModel!!.details!!.items!![i].locationOffset!!
                                _place = profileListModel!!.details!!.items!![i].place!!
                                break
                            }
                        }
                    } catch (e: Exception) {
                        // A parse failure or a null field stops the loop midway; fields assigned
                        // before the failure keep their new values.
                        Timber.e(e)
                    }
                } else {
                    getProfileData()
                }
            } else {
                getProfileData()
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Reloads the master profile into the views and fields and resets _questionType to SELF. It
     * uses the given model, from the network callback, or the cached one in prefs when called from
     * the Me choice. An empty item list does nothing here and does not trigger a fetch.
     */
    private fun forMyself(dataModel: Models.ProfileUserModel? = null) {
        if (dataModel != null) {
            profileListModel = dataModel
        } else {
            profileListModel = getPrefs().getProfileListModel()
        }
        if (profileListModel != null) {
            if (profileListModel!!.details!!.items!!.size > 0) {
                try {
                    for (i in profileListModel!!.details!!.items!!.indices) {
                        if (profileListModel!!.details!!.items!![i].masterFlag.equals("Y")) {
                            sdob = profileListModel!!.details!!.items!![i].dateOfBirth!!
                            // date
                            val imputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                            val date: Date =
                                imputFormat.parse(profileListModel!!.details!!.items!![i].dateOfBirth!!)!!

                            val _outformat: SimpleDateFormat
                            if (getPrefs().timeFormat.equals("24_HOUR", true)) {
                                _outformat = SimpleDateFormat(
                                    "HH:mm",
                                    Locale(getPrefs().selectlanguagecode!!)
                                )
                            } else {
                                _outformat = SimpleDateFormat(
                                    "h:mm a",
                                    Locale(getPrefs().selectlanguagecode!!)
                                )
                            }
                            val _format = SimpleDateFormat(
                                "MMM dd, yyyy",
                                Locale(getPrefs().selectlanguagecode!!)
                            )
                            val dob: String = _format.format(date)
                            val tob: String = _outformat.format(date)
                            binding.tvBirthDate.setText(dob)
                            binding.tvBirthTime.setText(tob)
                            binding.tvBirthLocation.setText(profileListModel!!.details!!.items!![i].place)
                            binding.tvBirthName.setText(profileListModel!!.details!!.items!![i].profileName)

                            _profileId = profileListModel!!.details!!.items!![i].profileId!!
                            _profileName = profileListModel!!.details!!.items!![i].profileName!!

                            _dob = profileListModel!!.details!!.items!![i].dateOfBirth.toString()
                            _tob = profileListModel!!.details!!.items!![i].dateOfBirth!!

                            _lat = profileListModel!!.details!!.items!![i].latitude!!
                            _lon = profileListModel!!.details!!.items!![i].longitude!!
                            _locOffset = profileListModel!!.details!!.items!![i].locationOffset!!
                            _place = profileListModel!!.details!!.items!![i].place!!
                            _questionType = "SELF"
                            break
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Does nothing without a network connection. Otherwise it shows the progress HUD, and both
     * callbacks hide it. Only a successful response whose successFlag is "Y" is cached in prefs
     * and passed to forMyself; any other response leaves the screen unchanged.
     */
    private fun getProfileData() {
        try {
            if (isNetworkAvailable(this@AskQuestionForPersonActivity)) {
                ProgressHUD.show(this@AskQuestionForPersonActivity)

                val api = GetRetrofit.api("profile")
                val call = api?.getProfileDataGridFlag("public", profileVersion = getPrefs().profileVersion)

                call?.enqueue(object : Callback<Models.ProfileUserModel> {
                    override fun onFailure(call: Call<Models.ProfileUserModel>, t: Throwable) {
                        ProgressHUD.hide()
                        Timber.d(t)
                    }

                    override fun onResponse(
                        call: Call<Models.ProfileUserModel>,
                        response: Response<Models.ProfileUserModel>,
                    ) {
                        ProgressHUD.hide()
                        try {
                            if (response.isSuccessful) {
                                val responseBody = response.body()
                                if (responseBody != null) {
                                    if (responseBody.successFlag.equals("Y")) {
                                        // Caching the response first means a later Me tap, which
                                        // reads prefs, sees the same list.
                                        getPrefs().setProfileListModel(responseBody)
                                        println(":// data model " + responseBody.details)
                                        forMyself(responseBody)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    /**
     * Collects the current selection into the request map at tap time, so whatever the last
     * selection step wrote is what gets sent. The outcome comes back through the listener
     * callbacks and the storeQuestions LiveData observed in updateUi.
     */
    private fun storeQuestions() {
        var params: HashMap<String, String> = HashMap()
        params.put("ProfileId", _profileId)
        params.put("ProfileName", _profileName)
        params.put("DateOfBirth", sdob)
        params.put("Latitude", _lat)
        params.put("Longitude", _lon)
        params.put("LocationOffset", _locOffset)

        // QuestionCategory and Question come from the launching intent, not from this screen.
        params.put("QuestionType", _questionType)
        params.put("Place", _place)
        params.put("QuestionCategory", category)
        params.put("Question", message)
        params.put("PushId", getPrefs().lastPushId!!)
        println(":// storeQuestions $params")
        viewModel.storeQuestions(params)
    }

    /**
     * Wires every interaction once; each handler reads and writes the shared profile fields when
     * it fires, not when it is registered.
     */
    private fun updateUi() {
        try {
            viewModel.setListener(this@AskQuestionForPersonActivity)
            binding.rlGetStarted.setOnClickListener {
                storeQuestions()
            }

            // Rebuilds the selection from the cached master profile rather than restoring any
            // earlier state.
            binding.llMeSel.setOnClickListener {
                _questionType = "SELF"
                binding.rdoMe.setChecked(true)
                binding.rdoOthers.setChecked(false)
                forMyself()
                binding.llOthersSel.setBackgroundResource(R.drawable.item_transparent_bg_ai)
                binding.llMeSel.setBackgroundResource(R.drawable.item_transparent_yellow_border_ai)
                binding.txtForMe.alpha = 1.0f
                binding.txtSomeOneElse.alpha = 0.3f
            }

            // The radio and background styling switch to Others immediately. The profile fields
            // and _questionType change only inside onProfileSelect, so closing the dialog without
            // a choice keeps the previous profile data.
            binding.llOthersSel.setOnClickListener {
                event("askaquestion_profile_picker",true)
                binding.rdoMe.setChecked(false)
                binding.rdoOthers.setChecked(true)

                binding.txtForMe.alpha = 0.3f
                binding.txtSomeOneElse.alpha = 1.0f

                binding.llOthersSel.setBackgroundResource(R.drawable.item_transparent_yellow_border_ai)
                binding.llMeSel.setBackgroundResource(R.drawable.item_transparent_bg_ai)
                // Passes the tapped view and the current profile id to the dialog.
                AIProfileSelectDialog.show(this@AskQuestionForPersonActivity,
                    it,
                    _profileId,
                    object : AIProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(
                            profileId: String,
                            profileName: String,
                            profileImage: String,
                            hasLocation: Boolean,
                            latitude: String,
                            longitude: String,
                            locationOffset: String,
                            dateOfBirth: String,
                            place: String,
                        ) {
                            _profileId = profileId
                            _questionType = "OTHERS"

                            // sdob, _dob and _tob all take the raw picked timestamp, matching what
                            // forMyself stores.
                            sdob = dateOfBirth
                            _place = place
                            _dob = dateOfBirth
                            _tob = dateOfBirth
                            _lat = latitude
                            _lon = longitude
                            _locOffset = locationOffset
                            _profileName = profileName

                            val outputFormat: SimpleDateFormat
                            if (getPrefs().timeFormat.equals("24_HOUR", true)) {
                                outputFormat = SimpleDateFormat(
                                    "HH:mm",
                                    Locale(getPrefs().selectlanguagecode!!)
                                )
                            } else {
                                outputFormat = SimpleDateFormat(
                                    "h:mm a",
                                    Locale(getPrefs().selectlanguagecode!!)
                                )
                            }
                            val outputDate = SimpleDateFormat(
                                "MMM dd, yyyy",
                                Locale(getPrefs().selectlanguagecode!!)
                            )
                            // A dateOfBirth outside yyyy-MM-dd HH:mm:ss makes parse throw here,
                            // and this callback runs after updateUi's try has finished.
                            val imputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                            val date = imputFormat.parse(dateOfBirth)

                            val dobTime = outputFormat.format(date!!)
                            // This local _dob shadows the field, so the field keeps the raw
                            // timestamp assigned above.
                            val _dob: String = outputDate.format(date)

                            binding.tvBirthDate.setText(_dob)
                            binding.tvBirthTime.setText(dobTime)
                            binding.tvBirthLocation.setText(place)
                            binding.tvBirthName.setText(profileName)
                        }
                    })
            }



            binding.close.setOnClickListener {
                onBackPressed()
            }

            // Forwards the current selection to the edit screen; the request code 109 is the one
            // onActivityResult checks.
            binding.layEdit.setOnClickListener {
                val intent = Intent(this, EditProfile::class.java)
                intent.putExtra("From", "AIQUESTION")
                intent.putExtra("ProfileImage", _profileImage)
                intent.putExtra("ProfileName", _profileName)
                intent.putExtra("Latitude", _lat)
                intent.putExtra("Longitude", _lon)
                intent.putExtra("LocationOffset", _locOffset)
                intent.putExtra("Place", _place)
                intent.putExtra("DashLatitude", _d_lat)
                intent.putExtra("DashLongitude", _d_lon)
                intent.putExtra("DashLocationOffset", _d_locoffset)
                intent.putExtra("DashPlace", _d_place)
                intent.putExtra("Relationship", _relationship)
                intent.putExtra("ProfileId", _profileId)
                intent.putExtra("Gender", _gender)

                // All three formats use Locale.US, so "1990-05-14 18:30:00" becomes Date
                // "14-05-1990" and Time "18:30:00" regardless of app language.
                val _inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val _formatDate = SimpleDateFormat("dd-MM-yyyy", Locale.US)
                val _formatTime = SimpleDateFormat("HH:mm:ss", Locale.US)
                // An empty sdob opens the edit screen without a date and time. This runs inside
                // the click handler, outside the try in updateUi.
                if (sdob.isNotEmpty()) {
                    val date: Date =
                        _inputFormat.parse(sdob)!!
                    val _date = _formatDate.format(date)
                    val _time = _formatTime.format(date)

                    intent.putExtra("Date", _date.toString())
                    intent.putExtra("Time", _time.toString())
                }
                startActivityForResult(intent, 109)
            }


            // Any emission from the view model marks the result as 101 and closes the screen;
            // hiding the HUD is left to onSuccess or onFailure.
            viewModel.storeQuestions.observe(this) {
                setResult(101)
                onBackPressed()
            }

            var stringData =
                SpannableString(getString(R.string.str_aq_profile_des))

            // The phrase "yourself or someone else?" is exactly 25 characters, which is why the
            // span ends at findINdex + 25. A translation without this exact phrase gives -1, and
            // the text is shown without the span.
            var findINdex = stringData.indexOf("yourself or someone else?")
            println(":// findINdex $findINdex")
            if (findINdex >= 0) {
                val typeface = ResourcesCompat.getFont(this, R.font.inter_medium)
                // The inter_medium font is wrapped with Typeface.NORMAL, and that typeface is
                // applied through CustomTypefaceSpan along with the family name string as given.
                val compatBoldTypeface = TypefaceCompat.create(this, typeface, Typeface.NORMAL)
                stringData.setSpan(
                    CustomTypefaceSpan(
                        "sfpro_semibold",
                        compatBoldTypeface
                    ), findINdex, findINdex + 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding.tvTitle.setText(stringData)

        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    override fun noInternet(isNetAvl: Boolean) {

    }

    /**
     * Progress is shown on start and hidden on success or failure; the failure message is ignored.
     */
    override fun onStarted() {
        ProgressHUD.show(this@AskQuestionForPersonActivity)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure(message: String) {
        ProgressHUD.hide()
    }


    override fun onShowToast(message: String) {
    }

    /**
     * Only a RESULT_OK reply to request 109 is handled, and such a reply must carry data. Its
     * extra keys are the upper-case names PROFILEID, DOB, LATITUDE, OFFSET and PLACE, and any
     * missing key becomes an empty string. _questionType is left unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && requestCode == 109) {
            _profileId = data!!.getStringExtra("PROFILEID") ?: ""
            _profileName = data.getStringExtra("PROFILENAME") ?: ""


            // Here _dob and _tob are set to display strings, such as "May 14, 1990" and "6:30 PM",
            // rather than the raw timestamp.
            sdob = data.getStringExtra("DOB") ?: ""
            println("get_dob ==>" + sdob)
            // When DOB is empty, _dob and _tob keep their previous values, and those older values
            // are what the views show below.
            if (sdob.length > 0) {
                val imputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val date: Date = imputFormat.parse(sdob!!)!!
                val _format = SimpleDateFormat(
                    "MMM dd, yyyy",
                    Locale(getPrefs().selectlanguagecode!!)
                )

                _dob = _format.format(date)
            }
            // The same timestamp is parsed a second time to produce the time of birth with the 12-
            // or 24-hour pattern from prefs.
            if (sdob.length > 0) {
                val imputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val date: Date = imputFormat.parse(sdob!!)!!
                val _outformat: SimpleDateFormat
                if (getPrefs().timeFormat.equals("24_HOUR", true)) {
                    _outformat = SimpleDateFormat(
                        "HH:mm",
                        Locale(getPrefs().selectlanguagecode!!)
                    )
                } else {
                    _outformat = SimpleDateFormat(
                        "h:mm a",
                        Locale(getPrefs().selectlanguagecode!!)
                    )
                }

                _tob = _outformat.format(date)
            }

            // Location fields are overwritten even when empty, so a reply without them clears the
            // previous coordinates that storeQuestions would send.
            _lat = data.getStringExtra("LATITUDE") ?: ""
            _lon = data.getStringExtra("LONGITUDE") ?: ""
            _locOffset = data.getStringExtra("OFFSET") ?: ""
            _place = data.getStringExtra("PLACE") ?: ""

            binding.tvBirthDate.setText(_dob)
            binding.tvBirthTime.setText(_tob)
            binding.tvBirthLocation.setText(_place)
            binding.tvBirthName.setText(_profileName)
        }
    }
}
