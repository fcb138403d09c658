/*
 * Collects a profile's name, birth date, birth time, place, gender and location preference, and
 * checks the required fields. It then posts them as one form map, and whether a ProfileId key is
 * in that map picks insert or edit. `onCreate` seeds the fields from the intent. The dialogs, the
 * place search result and the picture picker then update shared state that `saveProfile` reads:
 * `sel_*`, `hour`/`minute`, `place`/`lat`/`lon`/`locationOffset` and `pictureFile`. Network calls
 * run on background tasks whose `onPostExecute` reports on the main thread. A delete clears the
 * stored profile version, asks for the cache flag and finishes with RESULT_OK.
 */
package com.talledor.activities

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.talledor.R
import com.talledor.databinding.ActivityProfileEditBinding
import com.talledor.dialogs.DateDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.dialogs.TimeDialog
import com.talledor.location.LocationSearchActivity
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.Constants
import com.talledor.utils.GetUTC
import com.talledor.utils.PostHelper
import com.talledor.utils.gone
import com.talledor.utils.loadCircle
import com.talledor.utils.loadCircleCache
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Adds a profile (user/insertprofile) or, when the extras carry a ProfileId, edits it
 * (user/editprofile) or deletes it (user/deleteprofiles): name, birth date, time and place,
 * gender, location preference and picture (user/uploadimage, once the profile has an id).
 * Extras: From (TOGETHER, BIRTH_CHART or AIQUESTION, kept in goto_), ProfileId, ProfileName,
 * ProfileImage, Date (dd-MM-yyyy), Time (HH:mm:ss), Place, Latitude, Longitude, LocationOffset,
 * DashPlace, Gender, LocationPreference, Relationship, MasterFlag.
 */
class EditProfile : BaseActivity() {

    lateinit var binding: ActivityProfileEditBinding

    /**
     * Registered in `onCreate`, before the activity starts, as the Activity Result API requires.
     * The callback passes the URI to `setPicture` only on RESULT_OK with non-null data.
     */
    lateinit var pickSingleMediaLauncher: ActivityResultLauncher<Intent>
    /**
     * Request code that `onActivityResult` matches for a gallery pick; `profileLoc` (105) marks
     * the place search.
     */
    val PICK_FROM_GALLERY = 3
    private val profileLoc = 105

    /**
     * Empty rather than null after `onCreate` when no id was passed, and an empty id means add
     * mode everywhere below.
     */
    var ProfileId: String? = null
    var goto_: String? = null
    /**
     * Birth date parts, with `sel_mon` 1-based (January is 1). A 0 in any part means none known,
     * and the date dialog then takes that part from today.
     */
    var sel_day = 0
    var sel_mon = 0
    var sel_year = 0
    /**
     * Non-empty once a date is known. `saveProfile` uses it only as an "entered" check and builds
     * DateOfBirth from `sel_*` instead.
     */
    var dob_st = ""
    /**
     * 24-hour values; 0:00 is both midnight and the unset default, so `tob_st` being non-empty,
     * not these, tells whether a time was entered.
     */
    var hour = 0
    var minute = 0
    var tob_st = ""
    var displayTime = ""
    /**
     * Set only after the picture has been copied into the cache, so a failed copy leaves the
     * previous file in place.
     */
    var pictureFile: File? = null
    var mydate: TextView? = null
    var mytime: TextView? = null
    var myimage: ImageView? = null
    var name_char: TextView? = null

    private var place = ""
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""
    private var gender = ""
    /**
     * Kept when the extra is missing or empty, and changed afterwards only by the two radio
     * buttons.
     */
    private var locationPreference = "Precise"
    private var relationship = ""

    companion object {
        /**
         * Copies in 1024-byte chunks until read returns -1. Neither stream is closed here.
         */
        fun copyStream(input: InputStream?, output: OutputStream) {
            val buffer = ByteArray(1024)
            // A null stream throws `NullPointerException` here; `setPicture` catches and logs it.
            var read = input!!.read(buffer)
            // Only -1 marks end of stream. A read of 0 bytes writes nothing and reads again.
            while (read != -1) {
                output.write(buffer, 0, read)
                read = input.read(buffer)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSlider()

        mydate = binding.mydate
        mytime = binding.time
        myimage = binding.image
        name_char = binding.nameChar

        pickSingleMediaLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) result.data?.data?.let { setPicture(it) }
            }

        goto_ = intent.getStringExtra("From") ?: ""
        // The elvis turns a missing id into "", which `isNullOrEmpty` treats as add mode.
        ProfileId = intent.getStringExtra("ProfileId") ?: ""
        place = intent.getStringExtra("Place") ?: ""
        lat = intent.getStringExtra("Latitude") ?: ""
        lon = intent.getStringExtra("Longitude") ?: ""
        locationOffset = intent.getStringExtra("LocationOffset") ?: ""
        gender = intent.getStringExtra("Gender") ?: ""
        // `ifEmpty` maps "" to null so the elvis applies. Both a missing extra and "" keep
        // "Precise", while "Closest" replaces it.
        locationPreference = intent.getStringExtra("LocationPreference")?.ifEmpty { null } ?: locationPreference
        relationship = intent.getStringExtra("Relationship") ?: ""
        // Drives the page title and the delete button here. `saveProfile` decides insert or edit
        // again from `ProfileId` itself.
        val isEdit = !ProfileId.isNullOrEmpty()

        binding.tvPageName.text = getString(if (isEdit) R.string.str_edit_profile else R.string.add_profile)
        binding.name.setText(intent.getStringExtra("ProfileName") ?: "")
        binding.place.text = place
        binding.dashPlace.text = intent.getStringExtra("DashPlace") ?: ""
        binding.relation.text = relationship
        if (relationship.isEmpty()) binding.relationProfile.gone()
        // The master profile is the account's own and cannot be deleted here.
        if (!isEdit || intent.getStringExtra("MasterFlag") == "Y") binding.tvDelete.gone() else binding.tvDelete.visible()
        val profileImage = intent.getStringExtra("ProfileImage") ?: ""
        if (profileImage.isNotEmpty()) {
            binding.image.loadCircleCache(profileImage)
            binding.nameChar.gone()
        } else {
            // With no picture, the first letter of the name stands in as an avatar. An empty name
            // gives an empty letter, and later name edits do not update it.
            binding.nameChar.text = binding.name.text.take(1)
        }
        readBirthDetails(intent.getStringExtra("Date") ?: "", intent.getStringExtra("Time") ?: "")

        // Anything but exactly "Male" or "Female", including "", checks the not-specified button.
        when (gender) {
            "Male" -> binding.radioMale.isChecked = true
            "Female" -> binding.radioFemale.isChecked = true
            else -> binding.radioNotSpedify.isChecked = true
        }
        // Matched ignoring case, so "closest" checks Closest. `locationPreference` still keeps the
        // passed spelling and sends it unchanged unless a radio is clicked.
        if (locationPreference.equals("Closest", true)) binding.radioClosest.isChecked = true
        else binding.radioPrecise.isChecked = true

        binding.back.setOnClickListener { onBackPressed() }
        binding.mydate.setOnClickListener {
            val calendar = Calendar.getInstance()
            val day = if (sel_day > 0) sel_day else calendar[Calendar.DAY_OF_MONTH]
            // The dialog takes a 0-based month and hands back a 1-based one.
            val month = if (sel_mon > 0) sel_mon - 1 else calendar[Calendar.MONTH]
            val year = if (sel_year > 0) sel_year else calendar[Calendar.YEAR]
            DateDialog(this).DisplayDialog(getString(R.string.str_enter_date_of_birth), day, month, year, DateSetListener(this))
        }
        binding.time.setOnClickListener {
            // With no time read from the intent, this passes "0" and "0".
            TimeDialog(this).DisplayDialog(hour.toString(), minute.toString(), TimeSetListener(this))
        }
        binding.place.setOnClickListener {
            // The result arrives in `onActivityResult` under `profileLoc`.
            startActivityForResult(Intent(this, LocationSearchActivity::class.java), profileLoc)
        }
        binding.radioClosest.setOnClickListener { locationPreference = "Closest" }
        binding.radioPrecise.setOnClickListener { locationPreference = "Precise" }
        binding.getimage.setOnClickListener { openImageChooser() }
        // Validation, gender and the request map are all built at tap time, so nothing is sent
        // until every required field is present.
        binding.layButton.setOnClickListener { saveProfile() }
        binding.tvDelete.setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage(R.string.str_delete_profile)
                .setPositiveButton(R.string.str_delete, DeleteProfileClickListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    /** Date is dd-MM-yyyy and Time HH:mm:ss, as the list screens pass them; either may be missing. */
    private fun readBirthDetails(date: String, time: String) {
        // One try covers both parts. A bad date throws before the time is read, and any failure
        // leaves the fields unset so the user must pick them again.
        try {
            if (date.isNotEmpty()) {
                val calendar = Calendar.getInstance()
                // Locale.US keeps digit parsing independent of the device locale. Example:
                // "05-03-1990" gives `sel_day` 5, `sel_mon` 3, `sel_year` 1990 and `dob_st`
                // "5-3-1990", unpadded.
                calendar.time = SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(date)!!
                sel_day = calendar[Calendar.DAY_OF_MONTH]
                // Calendar months are 0-based, so one is added to match the 1-based `sel_mon`.
                sel_mon = calendar[Calendar.MONTH] + 1
                sel_year = calendar[Calendar.YEAR]
                dob_st = "$sel_day-$sel_mon-$sel_year"
                binding.mydate.text = dob_st
            }
            if (time.isNotEmpty()) {
                val parsed = SimpleDateFormat("HH:mm:ss", Locale.US).parse(time)!!
                val calendar = Calendar.getInstance()
                calendar.time = parsed
                // Example: "09:05:00" gives `hour` 9, `minute` 5 and `tob_st` "9:5"; the date part
                // of the parsed value is ignored.
                hour = calendar[Calendar.HOUR_OF_DAY]
                minute = calendar[Calendar.MINUTE]
                tob_st = "$hour:$minute"
                // The shown text follows the time pattern stored in prefs, while `hour`/`minute`
                // stay 24-hour.
                displayTime = SimpleDateFormat(prefs.selectedTimeFormat, Locale.US).format(parsed)
                binding.time.text = displayTime
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun saveProfile() {
        val name = binding.name.text.toString().trim()
        // Checked in this order, and only the first missing field is reported; for example, with
        // no name and no date, only the name message shows.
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
        // The not-specified button, or none, sends an empty Gender.
        gender = when (binding.radioGroup.checkedRadioButtonId) {
            R.id.radioMale -> "Male"
            R.id.radioFemale -> "Female"
            else -> ""
        }
        val map = HashMap<String, String>()
        map["UserToken"] = prefs.userToken
        map["ProfileName"] = name
        // Example: 1990, 3, 5 at 9:05 becomes "1990-03-05 09:05:00". Seconds are always 00, and
        // the zero padding undoes the unpadded forms in `dob_st`/`tob_st`.
        map["DateOfBirth"] = String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:00", sel_year, sel_mon, sel_day, hour, minute)
        map["Place"] = place
        map["Latitude"] = lat
        map["Longitude"] = lon
        map["LocationOffset"] = locationOffset
        map["Gender"] = gender
        map["LocationPreference"] = locationPreference
        map["Relationship"] = relationship
        // The presence of this key is what makes `SaveProfile` call the edit endpoint instead of
        // insert.
        if (!ProfileId.isNullOrEmpty()) map["ProfileId"] = ProfileId!!
        SaveProfile(map).execute()
    }

    /**
     * Posts the profile off the main thread: an insert without a ProfileId, else an edit. On
     * success a dialog confirms it; its button hands on to AddProfileClickListener (the "Details"
     * object carries the new profile under "Data") or EditProfileClickListener.
     */
    inner class SaveProfile(private val map: HashMap<String, String>) : AsyncTask<String?, Void?, String?>() {
        /**
         * Read from the map rather than the activity, so the task keeps the mode it was started
         * with.
         */
        private val isEdit = map.containsKey("ProfileId")

        override fun onPreExecute() {
            ProgressHUD.show(this@EditProfile)
        }

        override fun doInBackground(vararg params: String?): String? {
            // Any failure, network or otherwise, becomes null, which `onPostExecute` turns into
            // the generic error toast.
            return try {
                PostHelper().performPostCall(if (isEdit) Constants.Editprofile else Constants.AddProfile, map, this@EditProfile)
            } catch (e: Exception) {
                Timber.d(e)
                null
            }
        }

        override fun onPostExecute(result: String?) {
            // Hidden first so every path below, error or success, leaves no progress shown.
            ProgressHUD.hide()
            try {
                // A null result becomes "", which JSONObject rejects, so it lands in the catch
                // like any malformed reply.
                val details = JSONObject(result ?: "").getJSONObject("Details")
                if (details.getString("SuccessFlag") != "Y") {
                    // Uses the server's Message when present, otherwise the generic text.
                    this@EditProfile.toast(details.optString("Message", getString(R.string.str_oops_something_wrong)))
                    return
                }
                val view = layoutInflater.inflate(R.layout.layout_custom_common_alert, null)
                view.findViewById<TextView>(R.id.txt).text =
                    getString(if (isEdit) R.string.str_profile_updated else R.string.str_profile_added)
                // Not cancelable, not even by touching outside, so the OK button and its listener
                // are the only way on.
                val alertDialog = AlertDialog.Builder(this@EditProfile).setView(view).setCancelable(false).create()
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.show()
                view.findViewById<TextView>(R.id.ok).setOnClickListener(
                    if (isEdit) EditProfileClickListener(alertDialog, this@EditProfile)
                    else AddProfileClickListener(details, this@EditProfile, alertDialog)
                )
            } catch (e: Exception) {
                Timber.d(e)
                this@EditProfile.toast(getString(R.string.str_oops_something_wrong))
            }
        }
    }

    /**
     * Deletes the profile; when it was the current one, the master profile becomes current.
     */
    inner class DeleteProfile(private val profileId: String?) : AsyncTask<String?, Void?, Boolean>() {
        override fun onPreExecute() {
            ProgressHUD.show(this@EditProfile)
        }

        override fun doInBackground(vararg params: String?): Boolean {
            // Returns true only for a reply whose Details.SuccessFlag is "Y"; any exception or
            // other flag gives false.
            return try {
                val data = HashMap<String, String>()
                // A null id is sent as "".
                data["ProfileId"] = profileId ?: ""
                data["UserToken"] = prefs.userToken
                val response = PostHelper().performPostCall(Constants.Deleteprofile, data, this@EditProfile)
                JSONObject(response).getJSONObject("Details").getString("SuccessFlag") == "Y"
            } catch (e: Exception) {
                Timber.d(e)
                false
            }
        }

        override fun onPostExecute(result: Boolean) {
            ProgressHUD.hide()
            if (!result) {
                this@EditProfile.toast(getString(R.string.str_oops_something_wrong))
                return
            }
            // Switches the current profile to the master one only when the deleted id was the
            // current one; other deletions leave prefs' current profile alone.
            if (profileId == prefs.profileId) {
                prefs.profileId = prefs.masterProfileId
                prefs.profileName = prefs.masterProfileName
                prefs.profileImage = prefs.masterProfileImage
            }
            // Emptied before the cache flag request, so the version is fetched again afterwards.
            prefs.profileVersion = ""
            updateCacheClearFlag()
            // Tells the caller the list changed, and `finish` runs even though the cache request
            // may still be pending.
            setResult(RESULT_OK)
            finish()
        }
    }

    /** Asks the server for the profile version; CacheClearCallback drops the stale profile cache. */
    fun updateCacheClearFlag() {
        // The call is enqueued and returns at once. Only errors raised while building or enqueuing
        // it are caught here; the reply goes to `CacheClearCallback`.
        try {
            val params = HashMap<String, String>()
            params["UpdatedVersionFlag"] = "Y"
            GetRetrofit.api().getCacheFlag(params).enqueue(CacheClearCallback())
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * The camera button is hidden, so the dialog offers only gallery and cancel.
     */
    private fun openImageChooser() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.image_selection_layout)
        dialog.findViewById<Button>(R.id.camera_btn).visibility = View.GONE
        dialog.findViewById<Button>(R.id.gallery_btn).setOnClickListener(PickImageClickListener(dialog, this))
        dialog.findViewById<Button>(R.id.cancel_btn).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Copies the picked image into the cache and shows it. An existing profile gets it uploaded at
     * once; a new one keeps it until the save returns an id.
     */
    private fun setPicture(uri: Uri) {
        try {
            // A fixed name in `cacheDir`, so each pick overwrites the last one.
            val file = File(cacheDir, "profile_picture.jpg")
            val input = contentResolver.openInputStream(uri)
            // Both `use` blocks close their stream even when the copy throws.
            input.use {
                FileOutputStream(file).use { output -> copyStream(input, output) }
            }
            pictureFile = file
            binding.image.loadCircle(file)
            binding.nameChar.gone()
            // Shows a message and does not finish or return an intent.
            if (!ProfileId.isNullOrEmpty()) updateProfilePicture(false, true, null)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /** Uploads pictureFile for ProfileId; ProfilePictureCallback returns the intent or ends the screen. */
    fun updateProfilePicture(needToFinish: Boolean, showMsg: Boolean, intent: Intent?) {
        // Returns without showing progress when no picture has been picked.
        val picture = pictureFile ?: return
        ProgressHUD.show(this)
        // Sent as part "file" with the same fixed filename the cache copy uses.
        val body = MultipartBody.Part.createFormData(
            "file", "profile_picture.jpg", picture.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
        // The id goes as a plain form text part; a null id is sent as "".
        GetRetrofit.api().uploadFileWithDeatils((ProfileId ?: "").toRequestBody(MultipartBody.FORM), body)
            .enqueue(ProfilePictureCallback(showMsg, this, intent, needToFinish))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or missing data returns early and keeps the previous place and picture.
        if (resultCode != RESULT_OK || data == null) return
        if (requestCode == PICK_FROM_GALLERY) {
            data.data?.let { setPicture(it) }
        } else if (requestCode == profileLoc) {
            // All three are replaced together, and a missing extra becomes "".
            place = data.getStringExtra("PLACE") ?: ""
            lat = data.getStringExtra("LATITUDE") ?: ""
            lon = data.getStringExtra("LONGITUDE") ?: ""
            binding.place.text = place
            // The offset is fetched only when a latitude came back. Until the callback runs,
            // `locationOffset` keeps its previous value.
            if (lat.isNotEmpty()) {
                GetUTC(this, lat, lon, object : GetUTC.Callback {
                    override fun onResponse(response: String?) {
                        // A null response stores "".
                        locationOffset = response ?: ""
                    }
                })
            }
        }
    }
}
