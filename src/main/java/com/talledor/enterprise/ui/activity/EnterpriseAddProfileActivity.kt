/*
 * Fills a profile form from the launching intent's extras, collects changes through date, time,
 * place and image pickers, and sends the form to EnterpriseViewModel. The form's state lives in
 * the activity's fields: the birth date and time as numbers, the dob_st and tob_st strings that
 * saveProfile requires, and place, lat, lon and locationOffset, which the location search result
 * replaces. saveProfile disables the button, shows ProgressHUD and calls insertProfile or
 * editProfile. The observer on insertProfileLiveData passes each reply to AddProfileInsertHandler.
 * updateProfilePicture sends the cached picture file through Retrofit and leaves the outcome to
 * PictureUploadCallback.
 */
package com.talledor.enterprise.ui.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityEnterpriseAddProfileBinding
import com.talledor.dialogs.DateDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.dialogs.TimeDialog
import com.talledor.enterprise.model.InsertProfileModel
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.location.LocationSearchActivity
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.GetUTC
import com.talledor.utils.gone
import com.talledor.utils.loadCircle
import com.talledor.utils.loadCircleCache
import com.talledor.utils.prefs
import com.talledor.utils.toast
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Adds a profile to the workspace (enterprisegroup/insertprofile) or, with the extra IsEdit "Y",
 * edits the one given by the extras (enterprisegroup/editprofile): name, birth date, time and place,
 * gender, location preference and picture. The picture is uploaded once the profile has an id.
 * Extras: MasterToken, ProfileId, UserToken, ProfileName, ProfileImage, Date (dd-MM-yyyy),
 * Time (HH:mm:ss), Place, Latitude, Longitude, LocationOffset, Dash* (current location), Gender,
 * LocationPreference, Relationship, MasterFlag, hideBirthDetail ("Y" hides the birth details).
 */
class EnterpriseAddProfileActivity : BaseActivity() {

    lateinit var binding: ActivityEnterpriseAddProfileBinding

    /**
     * Created on first use through ViewModelProvider, so the instance is scoped to this activity
     * and survives configuration changes.
     */
    @get:Inject
    val viewModel: EnterpriseViewModel by lazy {
        ViewModelProvider(this)[EnterpriseViewModel::class.java]
    }

    lateinit var pickSingleMediaLauncher: ActivityResultLauncher<Intent>
    /**
     * Request code that onActivityResult matches to send a picked image to setPicture. Images
     * returned through pickSingleMediaLauncher reach setPicture without it.
     */
    val PICK_FROM_GALLERY = 3
    /**
     * Request code for LocationSearchActivity, handled in onActivityResult.
     */
    private val profileLoc = 105

    /**
     * sel_mon is 1-based. A zero in any of the three means it is unset, and the date dialog then
     * opens on today's value.
     */
    var sel_day = 0
    var sel_mon = 0
    var sel_year = 0
    /**
     * An empty dob_st or tob_st means the value was never chosen, and saveProfile rejects the
     * form.
     */
    var dob_st = ""
    var hour = 0
    var minute = 0
    var tob_st = ""
    var displayTime = ""
    /**
     * Stays null until a picture is picked. While it is null, updateProfilePicture returns without
     * uploading.
     */
    var thePic1: File? = null
    var profileId = ""
    var masterToken = ""

    private var isEdit = false
    private var userToken = ""
    private var place = ""
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""
    private var gender = ""
    private var locationPreference = "Precise"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterpriseAddProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered in onCreate because the Activity Result API requires registration before the
        // activity starts. Cancelled or empty results are ignored.
        pickSingleMediaLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) result.data?.data?.let { setPicture(it) }
            }

        // Only the exact string "Y" turns on edit mode. A missing or different value means add.
        isEdit = intent.getStringExtra("IsEdit") == "Y"
        // With no MasterToken extra, the dashboard's selected master token is used.
        masterToken = intent.getStringExtra("MasterToken") ?: EnterpriseDashboardActivity.selectedMasterToken
        profileId = intent.getStringExtra("ProfileId") ?: ""
        userToken = intent.getStringExtra("UserToken") ?: ""
        place = intent.getStringExtra("Place") ?: ""
        lat = intent.getStringExtra("Latitude") ?: ""
        lon = intent.getStringExtra("Longitude") ?: ""
        locationOffset = intent.getStringExtra("LocationOffset") ?: ""
        gender = intent.getStringExtra("Gender") ?: ""
        // ifEmpty turns an empty extra into null, so an empty string also keeps the default
        // "Precise".
        locationPreference = intent.getStringExtra("LocationPreference")?.ifEmpty { null } ?: locationPreference

        binding.tvPageName.text = getString(if (isEdit) R.string.str_edit_profile else R.string.add_profile)
        binding.edtProfileName.setText(intent.getStringExtra("ProfileName") ?: "")
        binding.txtPlace.text = place
        binding.dashPlace.text = intent.getStringExtra("DashPlace") ?: ""
        binding.relation.text = intent.getStringExtra("Relationship") ?: ""
        if (binding.relation.text.isEmpty()) binding.relationProfile.gone()
        val profileImage = intent.getStringExtra("ProfileImage") ?: ""
        if (profileImage.isNotEmpty()) {
            binding.image.loadCircleCache(profileImage)
            binding.nameChar.gone()
        } else {
            // With no picture, the first letter of the name is shown instead. An empty name gives
            // empty text.
            binding.nameChar.text = binding.edtProfileName.text.take(1)
        }
        // Runs after the views are set up because it writes the parsed date and time into mydate
        // and txtTimeofBirth.
        readBirthDetails(intent.getStringExtra("Date") ?: "", intent.getStringExtra("Time") ?: "")
        // Hiding only affects the views. saveProfile still requires dob_st, tob_st and place, so
        // with this flag they have to arrive in the extras.
        if (intent.getStringExtra("hideBirthDetail") == "Y") {
            binding.layBdt.gone()
            binding.hintBDate.gone()
            binding.txtTimeofBirth.gone()
            binding.tvHintBirthLoc.gone()
            binding.txtPlace.gone()
            binding.radioLocation.gone()
        }

        // Any value other than exactly "Male" or "Female", including an empty one, checks the
        // not-specified button.
        when (gender) {
            "Male" -> binding.radioMale.isChecked = true
            "Female" -> binding.radioFemale.isChecked = true
            else -> binding.radioNotSpedify.isChecked = true
        }
        // The match ignores case, but the stored string is kept as passed: an extra of "closest"
        // checks radioClosest and is sent as "closest" unless a radio button is tapped.
        if (locationPreference.equals("Closest", true)) binding.radioClosest.isChecked = true
        else binding.radioPrecise.isChecked = true

        viewModel.insertProfileLiveData.observe(this, AddProfileObserverAdapter {
            AddProfileInsertHandler(this).invoke(it as InsertProfileModel?)
        })

        binding.back.setOnClickListener { onBackPressed() }
        binding.layBdt.setOnClickListener {
            val calendar = Calendar.getInstance()
            // Each part falls back to today's value while the field is unset.
            val day = if (sel_day > 0) sel_day else calendar[Calendar.DAY_OF_MONTH]
            // The dialog takes a 0-based month and hands back a 1-based one.
            val month = if (sel_mon > 0) sel_mon - 1 else calendar[Calendar.MONTH]
            val year = if (sel_year > 0) sel_year else calendar[Calendar.YEAR]
            DateDialog(this).EpDisplayDialog(getString(R.string.str_enter_date_of_birth), day, month, year,
                AddProfileDateListener(this))
        }
        binding.mydate.setOnClickListener { binding.layBdt.performClick() }
        binding.txtTimeofBirth.setOnClickListener {
            // Hour and minute go to the dialog as strings, both "0" when no time has been read or
            // chosen.
            TimeDialog(this).EpDisplayDialog(hour.toString(), minute.toString(), AddProfileTimeListener(this))
        }
        binding.txtPlace.setOnClickListener {
            startActivityForResult(Intent(this, LocationSearchActivity::class.java), profileLoc)
        }
        binding.radioClosest.setOnClickListener { locationPreference = "Closest" }
        binding.radioPrecise.setOnClickListener { locationPreference = "Precise" }
        binding.getimage.setOnClickListener { openImageChooser() }
        binding.layButton.setOnClickListener { saveProfile() }
    }

    /** Date is dd-MM-yyyy and Time HH:mm:ss, as the list screens pass them; either may be missing. */
    private fun readBirthDetails(date: String, time: String) {
        // Date and time share one try block, so an unparsable date skips the time as well. Fields
        // already set before the failure keep their values.
        try {
            if (date.isNotEmpty()) {
                val calendar = Calendar.getInstance()
                calendar.time = SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(date)!!
                sel_day = calendar[Calendar.DAY_OF_MONTH]
                // Calendar.MONTH is 0-based. For "05-03-1990" this gives sel_day 5, sel_mon 3 and
                // sel_year 1990, and dob_st becomes "5-3-1990", without padding.
                sel_mon = calendar[Calendar.MONTH] + 1
                sel_year = calendar[Calendar.YEAR]
                dob_st = "$sel_day-$sel_mon-$sel_year"
                binding.mydate.text = dob_st
            }
            if (time.isNotEmpty()) {
                val parsed = SimpleDateFormat("HH:mm:ss", Locale.US).parse(time)!!
                val calendar = Calendar.getInstance()
                calendar.time = parsed
                hour = calendar[Calendar.HOUR_OF_DAY]
                minute = calendar[Calendar.MINUTE]
                // tob_st is not padded: "07:05:00" gives "7:5". saveProfile only checks that it is
                // not empty.
                tob_st = "$hour:$minute"
                // The displayed time follows the user's stored time-format pattern, while hour and
                // minute stay in 24-hour form.
                displayTime = SimpleDateFormat(prefs.selectedTimeFormat, Locale.US).format(parsed)
                binding.txtTimeofBirth.text = displayTime
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun saveProfile() {
        val name = binding.edtProfileName.text.toString().trim()
        // Checks run in this order, and only the first missing field's message is shown.
        val missing = when {
            name.isEmpty() -> R.string.str_profile_name_required
            dob_st.isEmpty() -> R.string.str_pls_enter_date_of_birth
            tob_st.isEmpty() -> R.string.str_pls_enter_time_of_birth
            place.isEmpty() -> R.string.str_pls_enter_place_of_birth
            else -> 0
        }
        if (missing != 0) {
            toast(getString(missing))
            return
        }
        // Gender is re-read from the radio group at save time. Not-specified sends an empty
        // string.
        gender = when (binding.radioGroup.checkedRadioButtonId) {
            R.id.radioMale -> "Male"
            R.id.radioFemale -> "Female"
            else -> ""
        }
        val map = HashMap<String, String>()
        map["MasterToken"] = masterToken
        map["ProfileName"] = name
        // For example, 1990, 3, 5, 7 and 5 give "1990-03-05 07:05:00". Seconds are always 00.
        map["DateOfBirth"] = String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:00", sel_year, sel_mon, sel_day, hour, minute)
        map["Place"] = place
        map["Latitude"] = lat
        map["Longitude"] = lon
        map["LocationOffset"] = locationOffset
        map["Gender"] = gender
        map["LocationPreference"] = locationPreference
        // The button is disabled before the request, so a second tap cannot send the form twice.
        binding.layButton.isEnabled = false
        binding.layButton.isClickable = false
        ProgressHUD.show(this)
        if (isEdit) {
            // Only an edit sends the profile id and user token, so the server knows which profile
            // to change.
            map["WorkspaceProfileId"] = profileId
            map["WorkspaceUserToken"] = userToken
            viewModel.editProfile(map)
        } else {
            viewModel.insertProfile(map)
        }
    }

    private fun openImageChooser() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.image_selection_layout)
        // The camera option is hidden, leaving gallery and cancel.
        dialog.findViewById<Button>(R.id.camera_btn).visibility = View.GONE
        dialog.findViewById<Button>(R.id.gallery_btn).setOnClickListener(PickImageClickListener(dialog, this))
        dialog.findViewById<Button>(R.id.cancel_btn).setOnClickListener(DismissDialogClickListener(dialog))
        dialog.show()
    }

    /** Copies the picked image into the cache, shows it, and keeps it for the upload after saving. */
    private fun setPicture(uri: Uri) {
        try {
            // The file name is fixed, so each pick overwrites the previous copy.
            val file = File(cacheDir, "profile_picture.jpg")
            contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
            thePic1 = file
            binding.image.loadCircle(file)
            binding.nameChar.gone()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /** Uploads thePic1 for the profile (enterprise/uploadimage); PictureUploadCallback ends the screen. */
    fun updateProfilePicture(needToFinish: Boolean, showMsg: Boolean, profileId: String, masterToken: String) {
        // With no picture picked, the method returns before the progress indicator is shown.
        val picture = thePic1 ?: return
        ProgressHUD.show(this)
        val body = MultipartBody.Part.createFormData(
            "file", "profile_picture.jpg", picture.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
        GetRetrofit.api().enterpriseUploadFileWithDeatils(profileId, masterToken, body)
            .enqueue(PictureUploadCallback(showMsg, this, needToFinish))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data leave every field as it was.
        if (resultCode != RESULT_OK || data == null) return
        if (requestCode == PICK_FROM_GALLERY) {
            data.data?.let { setPicture(it) }
        } else if (requestCode == profileLoc) {
            // A missing extra becomes an empty string, and an empty place later fails
            // saveProfile's check.
            place = data.getStringExtra("PLACE") ?: ""
            lat = data.getStringExtra("LATITUDE") ?: ""
            lon = data.getStringExtra("LONGITUDE") ?: ""
            binding.txtPlace.text = place
            // The offset arrives later through the callback, and locationOffset keeps its previous
            // value until then. Without a latitude it is not refreshed at all.
            if (lat.isNotEmpty()) {
                GetUTC(this, lat, lon, object : GetUTC.Callback {
                    override fun onResponse(response: String?) {
                        locationOffset = response ?: ""
                    }
                })
            }
        }
    }
}
