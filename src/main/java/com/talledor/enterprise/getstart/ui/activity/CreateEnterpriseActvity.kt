/*
 * Runs the screen where a user names a new enterprise team, or renames an existing one, and can
 * attach a logo. Tapping the logo checks permissions and opens a camera/gallery dialog. That
 * dialog first creates a target file, so the image lands in photoFile and is then cropped by
 * CropImage. A successful crop sets thePic1. On Continue, a logo plus name goes out as a Retrofit
 * multipart upload, while a name alone goes through EnterpriseViewModel and its LiveData, with
 * progress reported back through the EnterpriseListener callbacks. Both paths end the same way:
 * edit mode sets refresh flags and finishes, and create mode clears the task and opens the
 * dashboard with the first workspace item as JSON.
 */
package com.talledor.enterprise.getstart.ui.activity

import android.Manifest
import android.app.Activity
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
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.EditProfile
import com.talledor.crop.CropImage
import com.talledor.databinding.ActivityCreateEnterpriseActvityBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.getstart.ui.fragment.EnterpriseLetsGoFragment
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.model.EnterpriseTeamNameModel
import com.talledor.enterprise.settings.ui.activity.EnterpriseSettingsActivity
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.EmojiFilter
import com.talledor.utils.gone
import com.talledor.utils.loadCircle
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.showKeyboard
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.google.gson.Gson

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Implements EnterpriseListener so the ViewModel's name request can show and hide the progress HUD
 * on this screen.
 */
class CreateEnterpriseActvity : BaseActivity(), EnterpriseListener {
    private lateinit var binding: ActivityCreateEnterpriseActvityBinding

    private lateinit var pickSingleMediaLauncher: ActivityResultLauncher<Intent>
    /**
     * Request codes matched in onActivityResult; on Android 13+ the gallery result arrives through
     * pickSingleMediaLauncher instead, so PICK_FROM_GALLERY is only used on older versions.
     */
    private val CAMERA_CAPTURE = 1
    private val PIC_CROP = 2
    private val PICK_FROM_GALLERY = 3
    private var epName: String = ""
    /**
     * A non-empty value switches the title and button to edit wording and, unless createNow is
     * "Y", makes success finish this screen instead of opening the dashboard.
     */
    private var forEdit: String = ""
    private var masterToken: String = ""
    private var createNow: String = ""
    private var from: String = ""
    /**
     * Set only after a cropped file decodes to a bitmap; whether it is non-null decides if
     * Continue uploads a logo or sends just the name.
     */
    private var thePic1: File? = null
    /**
     * path and photoFile are set together in openImageChooser; the camera writes into photoFile,
     * the gallery copy overwrites it, and CropImage reads it back by path.
     */
    private var path: String? = null
    private var photoFile: File? = null

    /**
     * Resolved on first access, which happens at setListener in onCreate, and scoped to this
     * activity.
     */
    val viewModel: EnterpriseViewModel by lazy {
        ViewModelProvider(this).get(EnterpriseViewModel::class.java)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateEnterpriseActvityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras become empty strings, so the later length and equals checks never meet
        // null.
        masterToken = intent.getStringExtra("master_token") ?: ""
        epName = intent.getStringExtra("epName") ?: ""
        forEdit = intent.getStringExtra("master_token") ?: ""
        createNow = intent.getStringExtra("createNow") ?: ""
        from = intent.getStringExtra("from") ?: ""
        println(" masterToken ==> ${if (masterToken.isNotEmpty()) "<set>" else "<empty>"}")
        // Registered in onCreate because result launchers must be registered before the activity
        // starts; only the Android 13+ photo picker uses it.
        pickSingleMediaLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                // Handle no media selected or cancelled pick action
                Toast.makeText(this, "Failed picking media.", Toast.LENGTH_SHORT).show()
            } else {
                val selectedImageUri: Uri = result?.data!!.data!!
                // Handle the successful selection
                println(":// get rui SUCCESS: ${selectedImageUri.path}")
                println(":// get rui SUCCESS: ${selectedImageUri}")

                // The picked content Uri is copied into photoFile and then handed to the crop
                // screen.
                processGalleryFile(selectedImageUri)
            }
        }
        try {
            binding.epLogo.setOnClickListener {
                // From Android 13 the chooser opens with no permission check; below that, both
                // WRITE_EXTERNAL_STORAGE and CAMERA must already be granted, otherwise the
                // explanation dialog is shown and the user has to tap the logo again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    openImageChooser()
                } else {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        openImageChooser()
                    } else {
                        println("permission alert")
                        permissionAlert()
                    }

                }
            }
            if (epName.length > 0) {
                binding.txtEnterName.setText(epName)
            }
            if (forEdit.length != 0) {
                binding.txtTitle.setText(getString(R.string.str_ep_edit_team))
                binding.tvTogetherButton.setText(getString(R.string.str_ep_update))
            }

            println("OrganisationProfileImage ==> ${EnterpriseDashboardActivity.epListDetailModel.organisationProfileImage}")
            // The existing logo comes from the dashboard's static detail model: a non-empty URL
            // hides the initials view, and with no URL the team name is shown in its place only in
            // edit mode.
            if (EnterpriseDashboardActivity.epListDetailModel.organisationProfileImage.length > 0) {
                gone(binding.tvInitial)
                loadCircleNoCache(
                    binding.epLogo,
                    EnterpriseDashboardActivity.epListDetailModel.organisationProfileImage
                )
            } else {
                if (forEdit.length > 0) {
                    visible(binding.tvInitial)
                    binding.tvInitial.setText(EnterpriseDashboardActivity.epListDetailModel.organisationName)
                }
            }
            binding.txtEnterName.showSoftInputOnFocus = true
            binding.txtEnterName.showKeyboard()



            binding.txtEnterName.filters = EmojiFilter.getFilter()
            // Must be set before createName runs so onStarted, onSuccess and onFailure reach this
            // activity.
            viewModel.setListener(this);
            binding.rlContiune.setOnClickListener {
                // The name is trimmed only for this check: "  " counts as empty and gets a toast,
                // but a name such as " Ops " is sent untrimmed. epName is refreshed only on the
                // logo branch, because createName receives the text directly.
                if (binding.txtEnterName.text.toString().trim().length > 0 && thePic1 != null) {
                    epName = binding.txtEnterName.text.toString()
                    updateProfilePicture(false, true)
                } else if (binding.txtEnterName.text.toString().trim().length > 0) {
                    println("Update Only EpName")
                    createName(binding.txtEnterName.text.toString())

                } else {
                    toast(this, "Enter Team Name")
                }
            }
            binding.imageBack.setOnClickListener {
                try {
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }



        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    /**
     * Streams the content Uri into photoFile so the crop screen can work on a plain file path; if
     * photoFile was never created or a stream fails, the exception is logged and no crop starts.
     */
    private fun processGalleryFile(selectedImageUri: Uri) {
        try {
            val imageStream = contentResolver.openInputStream(selectedImageUri)
            val os: FileOutputStream = FileOutputStream(photoFile!!)
            EditProfile.copyStream(imageStream, os)
            os.close()
            imageStream!!.close()
            startCropImage()

        } catch (ex: Exception) {
            Timber.d(ex)
        }

    }

    /**
     * The crop screen gets the file path, scaling enabled and a 40:30, that is 4:3, aspect ratio;
     * its result comes back under PIC_CROP.
     */
    private fun startCropImage() {
        val intent = Intent(this, CropImage::class.java)
        intent.putExtra("image-path", path)
        intent.putExtra("scale", true)
        intent.putExtra("aspectX", 40)
        intent.putExtra("aspectY", 30)
        startActivityForResult(intent, PIC_CROP)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any cancelled or failed result is ignored, so a logo chosen earlier stays in thePic1.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            CAMERA_CAPTURE -> {
                try {
                    // The camera already wrote the full image into photoFile through EXTRA_OUTPUT,
                    // so only the crop step remains.
                    startCropImage()
                } catch (ex: Exception) {
                    Timber.d(ex)
                }
            }
            PIC_CROP -> {
                try {
                    // A crop result without a path ends here silently.
                    val filePath = data!!.getStringExtra("image-path") ?: return

                    // Loading profile image
                    val bitmap =
                        BitmapFactory.decodeFile(filePath, provideCompressionBitmapFactoryOptions())
                    if (bitmap == null) return else {
                        thePic1 = File(filePath)
                        loadCircle(binding.epLogo, thePic1!!)
                        gone(binding.tvInitial)
                    }
                } catch (ex: Exception) {
                    Timber.d(ex)
                }
            }
            PICK_FROM_GALLERY -> {
                try {
                    val mCropImageUri = data?.data!!

                    processGalleryFile(mCropImageUri)

                } catch (ex: Exception) {
                    Timber.d(ex)
                }

            }
        }
    }

    /**
     * Provide compression bitmap factory options.
     */
    private fun provideCompressionBitmapFactoryOptions(): BitmapFactory.Options {
        //Bitmap Factory
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = false
        bounds.inPreferredConfig = Bitmap.Config.RGB_565

        return bounds
    }

    /**
     * Sends the team name, master token and logo as one multipart request; the only caller invokes
     * it when thePic1 is set. The HUD shown here is hidden in both callbacks.
     */
    private fun updateProfilePicture(needToFinish: Boolean, showmsg: Boolean, jsnObj: Intent? = null) {
        try {

            println("Update with image")

            if (thePic1 != null) {
                loadCircle(binding.epLogo, thePic1!!)
            }

            ProgressHUD.show(this)
            val requestBody1: RequestBody? = thePic1?.asRequestBody("multipart/form-data".toMediaTypeOrNull())

            var filePart: MultipartBody.Part? = null
            if (requestBody1 != null) {
                // The server receives the logo under the form field "file" with the fixed file
                // name profile_picture.jpg, whatever the local temp file is called.
                filePart = MultipartBody.Part.createFormData("file", "profile_picture.jpg", requestBody1)
            }

            // Plain text parts are encoded as form bodies, alongside the file part.
            val organisationName = epName.toRequestBody(MultipartBody.FORM)
            val masterToken = masterToken.toRequestBody(MultipartBody.FORM)


            if (filePart != null) {
                GetRetrofit.api().uploadFileWithEnterprise(
                    organisationName,
                    masterToken,
                    filePart
                ).enqueue(object : Callback<EnterpriseTeamNameModel> {
                    // on response
                    override fun onResponse(call: Call<EnterpriseTeamNameModel>, response: Response<EnterpriseTeamNameModel>) {
                        try {
                            ProgressHUD.hide()
                            // Checking the response
                            if (response.isSuccessful) {
                                val data = response.body()!!
                                if (data.details.successFlag.equals("Y")) {
                                    if (data.details.workspaceDetails.size > 0) {
                                        val epDet: EnterpriseTeamNameModel.DetailsModel.Item = data.details.workspaceDetails.get(0)
                                        println("forEdit ==> " + if (forEdit.isNotEmpty()) "<set>" else "<empty>")
                                        // Edit without createNow "Y" sets the static refresh flags
                                        // on the dashboard and settings screens and closes this
                                        // one. Otherwise finishAffinity clears this task's
                                        // activities before the dashboard starts with the first
                                        // workspace item serialised as JSON.
                                        if (forEdit.length != 0 && !createNow.equals("Y")) {

                                            toast(this@CreateEnterpriseActvity, epName + " " + getString(
                                                R.string.str_ep_teamupdated_success
                                            ))
                                            EnterpriseDashboardActivity.refresh = true
                                            EnterpriseSettingsActivity.refresh = true
                                            finish()
                                        } else {
                                            toast(this@CreateEnterpriseActvity, epName + " " + getString(
                                                R.string.str_ep_teamcreated_success
                                            ))
                                            finishAffinity()
                                            val gson = Gson()
                                            val jsonString = gson.toJson(epDet)
                                            startActivity(
                                                Intent(
                                                    this@CreateEnterpriseActvity, EnterpriseDashboardActivity::class.java
                                                ).putExtra(
                                                    "jsonString", jsonString
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            Timber.d(ex)
                        }
                    }

                    // on failure
                    override fun onFailure(
                        call: Call<EnterpriseTeamNameModel>, t: Throwable) {
                        try {
                            // Network or conversion failures hide the HUD and show a generic
                            // toast; thePic1 is kept, so Continue retries the upload.
                            ProgressHUD.hide()
                            Timber.d(t)
                            toast(this@CreateEnterpriseActvity, "Failed uploading logo.")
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
     * Open image chooser.
     */
    private fun openImageChooser() {
        // Dialog to choose between camera and gallery
        val dialog = Dialog(this@CreateEnterpriseActvity, R.style.PauseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.image_selection_layout)
        dialog.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        val camerabtn = dialog.findViewById(R.id.camera_btn) as Button
        val gallerybtn = dialog.findViewById(R.id.gallery_btn) as Button
        val cancelbtn = dialog.findViewById(R.id.cancel_btn) as Button

        try {
            // The target file is created before the dialog appears so both buttons have somewhere
            // to write; if creation throws, a toast is shown and the dialog never opens.
            photoFile = createImageFileWith().apply { this@CreateEnterpriseActvity.path = absolutePath }
        } catch (ex: IOException) {
            Timber.d(ex)
            toast(this, "Unable to create image file")
            return
        }

        camerabtn.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionAlert()
            } else {
                dialog.dismiss()
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The camera app can only write to the file through a FileProvider content Uri,
                // built with the authority from resources.
                val photoUri = FileProvider.getUriForFile(
                    this, getString(R.string.file_provider_authority), photoFile!!
                )
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                startActivityForResult(intent, CAMERA_CAPTURE)
            }
        }

        gallerybtn.setOnClickListener {
            try {
                dialog.dismiss()
                // Android 13+ uses the system photo picker through the registered launcher; older
                // versions use ACTION_PICK limited to images with a request code.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                    pickSingleMediaLauncher.launch(intent)
                } else {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    startActivityForResult(intent, PICK_FROM_GALLERY)
                }
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }

        cancelbtn.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * Names the file JPEG_ plus a yyyyMMdd_HHmmss timestamp. createTempFile adds a unique part
     * before ".jpg", so two calls in the same second still get different files. The file goes into
     * a "pics" folder under the public Pictures directory, and IOException propagates to
     * openImageChooser.
     */
    @Throws(IOException::class)
    fun createImageFileWith(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "JPEG_$timeStamp"
        val storageDir =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "pics")
        if (storageDir != null) storageDir.mkdirs()

        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir      /* directory */
        )
    }

    companion object {
        /**
         * Request code passed with the permission request made in permissionAlert.
         */
        private val REQUEST_WRITE_EXTERNAL_STORAGE = 3021
    }
    /**
     * Shows a non-cancellable explanation dialog. "Okay" requests write storage, read storage and
     * camera in one system prompt, and "Not now" only dismisses it; nothing opens the chooser
     * automatically afterwards.
     */
    private fun permissionAlert() {
        try {
            val builder: AlertDialog.Builder
            val layoutView: View =
                layoutInflater.inflate(
                    R.layout.layout_file_storeage_access, null
                )
            builder = AlertDialog.Builder(this)


            val tvOkay = layoutView.findViewById<TextView>(R.id.txtOk)
            val tvNotNow = layoutView.findViewById<TextView>(R.id.txtNotNow)

            builder.setView(layoutView)
            builder.setCancelable(false)
            val alertDialog = builder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            tvNotNow.setOnClickListener {

                alertDialog.dismiss()
            }
            tvOkay.setOnClickListener {
                println("request permission")
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ), REQUEST_WRITE_EXTERNAL_STORAGE
                )
                alertDialog.dismiss()
            }
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    /**
     * Sends the name and master token through the ViewModel and reacts to the LiveData result with
     * the same edit-or-create outcome as the logo upload.
     */
    private fun createName(name: String) {
        val map = HashMap<String, String>()
        map["OrganisationName"] = name
        map["MasterToken"] = masterToken

        viewModel.epCreateName(map)
        // Clearing earlier observers before observing again means repeated taps on Continue leave
        // one observer, so a single result does not produce several toasts, finishes or dashboard
        // launches.
        viewModel.createNameLiveData.removeObservers(this)
        viewModel.createNameLiveData.observe(this, Observer {
            // An empty workspace list is only logged, leaving the user on this screen.
            if (it.details.workspaceDetails.size > 0) {
                val epDetItem =
                    it.details.workspaceDetails.get(0)
                println("success data ==> " + it)
                val gson = Gson()
                val jsonString = gson.toJson(epDetItem)
                println("epDetItem ==> " + jsonString)
                val bundle = Bundle()
                bundle.putString("jsonString", jsonString)
                EnterpriseLetsGoFragment().arguments = bundle

                println("success data ==> " + it)
                // Same rule as the upload path: edit without createNow "Y" sets refresh flags and
                // finishes, anything else clears the task and opens the dashboard with the JSON.
                if (forEdit.length != 0 && !createNow.equals("Y")) {
                    toast(this, name + " " + getString(
                        R.string.str_ep_teamupdated_success
                    ))
                    EnterpriseSettingsActivity.refresh = true
                    EnterpriseDashboardActivity.refresh = true
                    finish()
                } else {
                    toast(this, name + " " + getString(
                        R.string.str_ep_teamcreated_success
                    ))
                    finishAffinity()
                    startActivity(
                        Intent(
                            this, EnterpriseDashboardActivity::class.java
                        ).putExtra(
                            "jsonString", jsonString
                        )
                    )
                }
            } else {

                println(" Data ===> $it")
            }
        })


    }

    /**
     * The ViewModel calls this when the name request begins, which shows the HUD.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    /**
     * Only hides the HUD; the failure message is not shown to the user.
     */
    override fun onFailure(message: String) {
        ProgressHUD.hide()
    }

    /**
     * Offline state and ViewModel toast requests are deliberately left unhandled here.
     */
    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun onShowToast(message: String) {

    }

}
