/*
 * Lets a user edit a workspace member's name, place and profile picture, starting from a profile
 * serialized as JSON in the launching intent. Save sends the name and location fields through
 * EnterpriseViewModel.editProfile. When insertProfileLiveData then reports a profile id, the
 * staged picture is uploaded as multipart and the activity finishes. A picture comes from the
 * chooser dialog, by camera capture or gallery pick; either way it lands in photoFile, goes
 * through the CropImage activity, and the returned path becomes thePic1, which is uploaded at
 * once. openImageChooser must create photoFile and path before any capture, copy or crop step
 * runs.
 */
package com.talledor.enterprise.home.ui.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider

import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.EditProfile
import com.talledor.crop.CropImage
import com.talledor.databinding.ActivityEnterpriseUserEditBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.home.ui.fragment.EnterpriseMembersFragment
import com.talledor.enterprise.model.EnterpriseProfileListModel
import com.talledor.enterprise.settings.ui.activity.EnterpriseWorkspaceMembersActivity
import com.talledor.enterprise.settings.viewmodel.EnterpriseSettingsViewModel
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.location.LocationSearchActivity
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.GetUTC
import com.talledor.utils.NativeUtils
import com.talledor.utils.gone
import com.talledor.utils.loadCircle
import com.talledor.utils.loadCircleCache
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.google.gson.Gson

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call

import timber.log.Timber

/**
 * Screen state is kept in mutable fields that the click listeners, the activity results and the
 * upload callback all read and overwrite.
 */
class EnterpriseUserEditBottomSheetActivity : BaseActivity() {

    lateinit var binding: ActivityEnterpriseUserEditBinding

    /**
     * Cropped image file, set only after it decodes as a bitmap. While non-null,
     * updateProfilePicture shows it and uploads it, including again after a later save.
     */
    private var thePic1: File? = null

    /**
     * Raw JSON from the intent extra, parsed into profileModel in onCreate.
     */
    var userItemString = ""
    var linkString = ""

    var organizationRole = ""
    /**
     * Temp file created each time the chooser opens. The camera writes into it through a
     * FileProvider Uri, and gallery picks are copied into it.
     */
    private var photoFile: File? = null
    /**
     * Absolute path of photoFile, handed to CropImage as its "image-path" extra.
     */
    private var path: String? = null
    /**
     * Request code for LocationSearchActivity, matched in onActivityResult.
     */
    val profileLoc = 105
    /**
     * Request codes 1 (camera), 2 (crop) and 3 (legacy gallery) select the branch taken in
     * onActivityResult.
     */
    private val CAMERA_CAPTURE = 1
    val PICK_FROM_GALLERY = 3
    private val PIC_CROP = 2
    /**
     * Location state is seeded from the profile, replaced by a location pick, and sent as-is on
     * save.
     */
    var place = ""
    var lat = ""
    var lon = ""
    var locationOffset = ""
    /**
     * Assigned in onCreate before initUi runs. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profileModel: EnterpriseProfileListModel.DetailsModel.Item.UserProfile

    /**
     * Resolved lazily through ViewModelProvider on first access, so the instance is scoped to this
     * activity.
     */
    @get:Inject
    val viewModel: EnterpriseSettingsViewModel by lazy {
        ViewModelProvider(this).get(EnterpriseSettingsViewModel::class.java)
    }

    /**
     * Supplies editProfile for the save button and insertProfileLiveData, whose emission drives
     * the picture upload.
     */
    @get:Inject
    val ep_edit_viewModel: EnterpriseViewModel by lazy {
        ViewModelProvider(this).get(EnterpriseViewModel::class.java)
    }

    companion object {
        /**
         * Request code used for the storage and camera permission request, both from the
         * image-area click and from permissionAlert.
         */
        private const val REQUEST_WRITE_EXTERNAL_STORAGE = 3021

        /**
         * Copies in 1024-byte chunks until read returns -1. For example, a 2500-byte stream is
         * written as 1024, 1024 and 452 bytes. A null input throws, and neither stream is closed
         * here.
         */
        fun copyStream(input: InputStream?, output: OutputStream) {
            val buffer = ByteArray(1024)
            var read = input!!.read(buffer)
            while (read != -1) {
                output.write(buffer, 0, read)
                read = input!!.read(buffer)
            }
        }

        /**
         * Decodes the full image rather than bounds only, using RGB_565 at 2 bytes per pixel
         * instead of 4. It is used only to check that the cropped file decodes.
         */
        private fun provideCompressionBitmapFactoryOptions(): BitmapFactory.Options {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = false
            options.inPreferredConfig =
                Bitmap.Config.RGB_565 //Use this if bitmap does not have transparent pixels else use ARGB_8888
            return options
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // An exception from any step is logged, and the rest of onCreate is skipped.
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityEnterpriseUserEditBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Missing extras become empty strings rather than null.
            userItemString = intent.getStringExtra("userItemString") ?: ""
            organizationRole = intent.getStringExtra("organisationRole") ?: ""
            linkString = intent.getStringExtra("linkString") ?: ""
            profileModel =
                Gson().fromJson(
                    userItemString,
                    EnterpriseProfileListModel.DetailsModel.Item.UserProfile::class.java
                )
            // The parsed profile seeds the location fields, so saving without picking a new place
            // sends back the stored values.
            lat = profileModel.latitude
            lon = profileModel.longitude
            locationOffset = profileModel.locationOffset
            place = profileModel.place
            initUi()
            // registerForActivityResult has to run during onCreate, before the activity is
            // started. It serves only the API 33+ photo picker.
            pickSingleMediaLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode != RESULT_OK) {
                    // User has not picked an image.
                    Toast.makeText(this, "Failed picking media.", Toast.LENGTH_SHORT).show()
                } else {
                    // pick media worked fine user can check the image uri

                    val uri = result.data?.data!!
                    println(":// get rui SUCCESS: " + uri.path)
                    println(":// get rui SUCCESS: " + uri)
                    processGalleryFile(uri)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    lateinit var pickSingleMediaLauncher: ActivityResultLauncher<Intent>


    /**
     * Fills the form from profileModel, then wires the save observer and the click listeners.
     */
    private fun initUi() {
        binding.edtName.setText(profileModel.profileName)
        binding.jobname.setText(profileModel.userRole)
        binding.tvPlace.setText(profileModel.place)
        // With an image URL, the cached remote image is shown and the initial view is hidden.
        // Otherwise a grey circle appears and the initial view shows the full profile name.
        if (!profileModel.profileImage.isNullOrEmpty()) {
            binding.epInfoImage.loadCircleCache(profileModel.profileImage)
            binding.epInfoImage.visible()
            binding.epUserInitial.gone()
            println(":// profileModel.ProfileImagePath " + profileModel.profileImage)
        } else {
            binding.epInfoImage.setImageResource(R.drawable.circle_grey)
            binding.epUserInitial.visible()
            binding.epUserInitial.text = profileModel.profileName
        }

        // A non-empty profileId in the save response triggers the upload of thePic1 with
        // needToFinish=true, which closes the screen. Otherwise the screen closes at once. In both
        // cases the member lists are flagged to refresh.
        ep_edit_viewModel.insertProfileLiveData.observe(this) {
            ProgressHUD.hide()
            println(":// _insert " + it)
            if (!it.details.profileId.isNullOrEmpty()) {
                // The upload uses the id from profileModel, not the id returned in the response.
                updateProfilePicture(true, false, profileModel.profileId)
            } else {
                finish()
            }
            EnterpriseWorkspaceMembersActivity.viewModel.setProfileUpdate(true)
            EnterpriseMembersFragment.refresh = true
        }

        // lat, lon, place and locationOffset reflect the latest location pick. Date of birth, ids
        // and user token pass through unchanged, and the master token comes from the dashboard's
        // static selection.
        binding.txtSaveButton.setOnClickListener {
            val map = HashMap<String, String>()
            map["ProfileName"] = binding.edtName.text.toString()
            map["Latitude"] = lat
            map["Longitude"] = lon
            map["LocationOffset"] = locationOffset
            map["Place"] = place
            map["DateOfBirth"] = profileModel.dateOfBirth
            map["WorkspaceProfileId"] = profileModel.profileId
            map["WorkspaceUserToken"] = profileModel.userToken
            map["MasterToken"] = EnterpriseDashboardActivity.selectedMasterToken

            ep_edit_viewModel.editProfile(map)
        }

        binding.tvPlace.setOnClickListener {
            val intent = Intent(this, LocationSearchActivity::class.java)
            // The result arrives in onActivityResult under profileLoc.
            startActivityForResult(intent, profileLoc)
        }

        binding.layImage.setOnClickListener {
            // On API 33+ the chooser opens without a runtime check here. Below that, it opens only
            // if both storage-write and camera permissions are granted; otherwise write, read and
            // camera permissions are requested together.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Handle image upload on Android 13 (API level 33)
                openImageChooser()
            } else {
                // Request permissions on lower Android versions
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Permissions are already granted; proceed with opening the chooser
                    openImageChooser()
                } else {
                    // Request permissions
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        ),
                        REQUEST_WRITE_EXTERNAL_STORAGE
                    )
                }
            }
        }

        binding.imgClose.setOnClickListener {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so cancelled pickers, camera or crop leave the state
        // unchanged.
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == profileLoc) {
                    // Missing extras become empty strings. An empty lat then skips the offset
                    // lookup below.
                    place = data?.getStringExtra("PLACE") ?: ""
                    lat = data?.getStringExtra("LATITUDE") ?: ""
                    lon = data?.getStringExtra("LONGITUDE") ?: ""

                    binding.tvPlace.setText(place)

                    // The offset is fetched asynchronously and only when online. Until the
                    // callback fires, or if it never runs, locationOffset keeps its previous
                    // value, and a save in that window sends the old offset.
                    if (NativeUtils.isNetworkAvailable(this@EnterpriseUserEditBottomSheetActivity)) {
                        if (lat.isNotEmpty()) {
                            GetUTC(this, lat, lon, object : GetUTC.Callback {
                                override fun onResponse(result: String?) {
                                    locationOffset = result!!
                                }
                            })
                        }
                    }
                } else if (requestCode == CAMERA_CAPTURE) {
                    // The camera has already written the image into photoFile through
                    // EXTRA_OUTPUT, so the result intent is not read and the crop starts from
                    // path.
                    startCropImage()
                } else if (requestCode == PIC_CROP) {
                    // CropImage returns the cropped file's path under "image-path". A null path
                    // ends handling.
                    val path = data!!.getStringExtra("image-path")
                    if (path == null) return

                    val bitmap =
                        BitmapFactory.decodeFile(path, provideCompressionBitmapFactoryOptions())
                    // Only a file that decodes becomes thePic1. It is uploaded immediately with a
                    // success toast, and the screen stays open.
                    if (bitmap != null) {
                        thePic1 = File(path)
                        updateProfilePicture(false, true, profileModel.profileId)
                    }
                } else if (requestCode == PICK_FROM_GALLERY) {
                    // For the legacy gallery, the content Uri is copied into photoFile so that
                    // CropImage can work on a plain file path.
                    val selectedImage = data!!.data
                    val inputStream = contentResolver.openInputStream(selectedImage!!)
                    val photoFileOutputStream = FileOutputStream(photoFile)
                    EditProfile.copyStream(inputStream, photoFileOutputStream)
                    photoFileOutputStream.close()
                    inputStream!!.close()
                    startCropImage()
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }


    /**
     * Builds a full-width, title-less dialog with camera, gallery and cancel buttons.
     */
    private fun openImageChooser() {
        val dialog = Dialog(this, R.style.PauseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.image_selection_layout)
        dialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window!!.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val camera = dialog.findViewById<Button>(R.id.camera_btn)
        val gallery = dialog.findViewById<Button>(R.id.gallery_btn)
        val cancel = dialog.findViewById<Button>(R.id.cancel_btn)
        try {
            // A fresh temp file is created on every open, even if the user then cancels. If
            // creation throws, photoFile and path keep their previous values.
            photoFile = createImageFileWith()
            path = photoFile!!.absolutePath
        } catch (e: IOException) {
            Timber.d(e)
        }
        camera.setOnClickListener {
            // On API 33+, permissionAlert is shown only when both storage-write and camera
            // permissions are missing. If either is granted, capture proceeds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this@EnterpriseUserEditBottomSheetActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) !=  PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this@EnterpriseUserEditBottomSheetActivity,
                        Manifest.permission.CAMERA) !=  PackageManager.PERMISSION_GRANTED){
                    permissionAlert()
                } else {
                    dialog.dismiss()
                    // EXTRA_OUTPUT carries a FileProvider content Uri, so the camera app writes
                    // the full-size image into photoFile. The authority string must match a
                    // provider declared in the manifest.
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    intent.putExtra(
                        MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                            this,
                            getString(R.string.file_provider_authority), photoFile!!
                        )
                    )
                    startActivityForResult(intent, CAMERA_CAPTURE)
                }
            } else {
                dialog.dismiss()
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intent.putExtra(
                    MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                        this,
                        getString(R.string.file_provider_authority), photoFile!!
                    )
                )
                startActivityForResult(intent, CAMERA_CAPTURE)
            }
        }
        gallery.setOnClickListener {
            dialog.dismiss()

            // API 33+ uses the system photo picker through pickSingleMediaLauncher, which leads to
            // processGalleryFile. Older versions use ACTION_PICK and the PICK_FROM_GALLERY branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Handle image upload on Android 13 (API level 33)
                pickSingleMediaLauncher.launch(Intent(MediaStore.ACTION_PICK_IMAGES))
            } else {
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                startActivityForResult(intent, PICK_FROM_GALLERY)
            }
        }
        cancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Sends path to CropImage with a 40:30 (4:3) aspect request. For example, a 400-pixel-wide
     * selection pairs with a 300-pixel height.
     */
    private fun startCropImage() {
        val intent = Intent(this, CropImage::class.java)
        intent.putExtra("image-path", path)
        intent.putExtra("scale", true)
        intent.putExtra("aspectX", 40)
        intent.putExtra("aspectY", 30)
        startActivityForResult(intent, PIC_CROP)
    }

    /**
     * needToFinish closes the screen after the call resolves. showmsg adds a success toast. Both
     * the crop result and the save observer call this method.
     */
    fun updateProfilePicture(
        needToFinish: Boolean,
        showmsg: Boolean,
        profile_ID: String?
    ) {
        try {
            if (thePic1 != null) {
                // The local crop is previewed before any network work.
                binding.image?.loadCircle(thePic1!!)
            }
            // A null or empty id does nothing: no progress HUD and no finish.
            if (profile_ID != null && profile_ID.isNotEmpty() && profile_ID.length > 0) {
                println("thePic1==> " + thePic1)
                ProgressHUD.show(this)
                // With no staged picture there is no request body. The HUD is then hidden, and the
                // screen finishes only if needToFinish is set.
                val requestFile = if (thePic1 != null) {
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), thePic1!!)
                } else {
                    null
                }
                println("requestFile==> " + requestFile)
                val body = if (requestFile != null) {
                    // The form field is named "file" and always uses the filename
                    // profile_picture.jpg, whatever the source image was.
                    MultipartBody.Part.createFormData(
                        "file", "profile_picture.jpg",
                        requestFile
                    )
                } else {
                    null
                }


                if (body != null) {
                    // The upload is sent with the profile id, the dashboard's selected master
                    // token and the multipart part. The callbacks run on the main thread, so views
                    // are touched directly.
                    GetRetrofit.api().enterpriseUploadFileWithDeatils(profile_ID, EnterpriseDashboardActivity.selectedMasterToken, body)
                        .enqueue(object : retrofit2.Callback<ResponseBody> {
                            override fun onResponse(
                                call: Call<ResponseBody>,
                                response: retrofit2.Response<ResponseBody>
                            ) {
                                try {
                                    ProgressHUD.hide()
                                    if (response.isSuccessful) {
                                        // Success needs both the top-level SuccessFlag and
                                        // Details.SuccessFlag to be "Y". For example, "Y" outside
                                        // with "N" inside falls to the error toast.
                                        val theRes = JSONObject(response.body()!!.string())
                                        Timber.d("Photo Upload %s", response)
                                        val obj = theRes.getJSONObject("Details")
                                        val suc = theRes.getString("SuccessFlag")
                                        if (suc == "Y") {
                                            val msg = obj.getString("SuccessFlag")
                                            if (msg == "Y") {
                                                if (showmsg) toast(
                                                    this@EnterpriseUserEditBottomSheetActivity,
                                                    getString(R.string.str_profile_pic_upload)
                                                )
                                                // The new ImageUrl is loaded without cache, so the
                                                // fresh image replaces any cached one at the same
                                                // URL.
                                                binding.image!!.loadCircleNoCache(obj.getString("ImageUrl"))
                                                binding.epUserInitial.gone()
                                                if (needToFinish) finish()
                                                EnterpriseWorkspaceMembersActivity.viewModel.setProfileUpdate(
                                                    true)
                                            } else {
                                                toast(
                                                    this@EnterpriseUserEditBottomSheetActivity,
                                                    getString(R.string.str_oops_something_wrong)
                                                )
                                            }
                                        } else {
                                            toast(
                                                this@EnterpriseUserEditBottomSheetActivity,
                                                getString(R.string.str_oops_something_wrong)
                                            )
                                        }
                                    } else {
                                        toast(
                                            this@EnterpriseUserEditBottomSheetActivity,
                                            getString(R.string.str_oops_something_wrong)
                                        )
                                    }
                                    // With needToFinish, the screen closes whatever the response
                                    // was.
                                    if (needToFinish) {
                                        finish()
                                    }
                                } catch (e: Exception) {
                                    Timber.d(e)
                                }
                            }

                            // On a transport failure, the screen always finishes, regardless of
                            // needToFinish.
                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                try {
                                    ProgressHUD.hide()
                                    Timber.d(t)
                                    finish()
                                } catch (e: Exception) {
                                    Timber.d(e)
                                }
                            }
                        })
                } else {
                    ProgressHUD.hide()
                    if (needToFinish) finish()
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    /**
     * Produces a file named JPEG_ plus a yyyyMMdd_HHmmss stamp, random characters from
     * createTempFile and .jpg, placed in Pictures/pics on public external storage. The random part
     * keeps names unique within the same second.
     */
    @Throws(IOException::class)
    fun createImageFileWith(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "JPEG_" + timeStamp
        val storageDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "pics"
        )
        // The mkdirs result is ignored. If the directory still does not exist, createTempFile
        // throws IOException, which openImageChooser logs.
        storageDir.mkdirs()
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
    }


    /**
     * Shows a dialog that cannot be cancelled by back press or outside touch, so only its two
     * buttons close it.
     */
    private fun permissionAlert() {
        try {
            val layout = layoutInflater.inflate(R.layout.layout_file_storeage_access, null)
            val builder = AlertDialog.Builder(this)
            val allow = layout.findViewById<TextView>(R.id.txtOk)
            val not_now = layout.findViewById<TextView>(R.id.txtNotNow)
            builder.setView(layout)
            builder.setCancelable(false)
            val alertDialog = builder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            not_now.setOnClickListener { alertDialog.dismiss() }
            allow.setOnClickListener {
                println("request permission")
                // Requests the same three permissions as the image-area click, under the same
                // request code.
                ActivityCompat.requestPermissions(
                    this, arrayOf<String>(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ), REQUEST_WRITE_EXTERNAL_STORAGE
                )
                alertDialog.dismiss()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Same copy-then-crop step as the legacy gallery branch. It relies on the photoFile created
     * when the chooser opened, and on failure it logs the error without starting the crop.
     */
    private fun processGalleryFile(uri: Uri) {
        try {
            val inputStream = contentResolver.openInputStream(uri)
            val photoFileOutputStream = FileOutputStream(photoFile)
            EditProfile.copyStream(inputStream, photoFileOutputStream)
            photoFileOutputStream.close()
            inputStream!!.close()
            startCropImage()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
