/*
 * Collects a team name and an optional logo, then either creates a new enterprise workspace or
 * renames the one passed in. Continue sends a multipart upload of name, master token and cropped
 * logo when a logo is ready, and otherwise a name-only request through the view model, observed on
 * the view lifecycle. Picking a logo runs a permission check, a chooser dialog, camera or gallery
 * into one temp file, a crop screen, then a decode check in onActivityResult that sets thePic1. On
 * success, edit mode finishes with refresh flags set, while create mode clears the task and opens
 * the dashboard.
 */
package com.talledor.enterprise.getstart.ui.fragment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talledor.R
import com.talledor.crop.CropImage
import com.talledor.databinding.ActivityEnterpriseTeamNameBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.model.EnterpriseTeamNameModel
import com.talledor.enterprise.settings.ui.activity.EnterpriseSettingsActivity
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.EmojiFilter
import com.talledor.utils.gone
import com.talledor.utils.loadCircle
import com.talledor.utils.loadCircleCache
import com.talledor.utils.showKeyboard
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
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Registered with the view model in initViews as its EnterpriseListener; the callbacks near the
 * end only show or hide the progress overlay.
 */
class CreateEnterpriseFragment : Fragment(), EnterpriseListener {
    /**
     * Set in onCreateView; binding below throws if read while this is null, so the click handlers
     * and callbacks go through _binding?. instead.
     */
    private var _binding: ActivityEnterpriseTeamNameBinding? = null

    /**
     * Built on first access, which happens in initViews, and scoped to this fragment through
     * ViewModelProvider(this).
     */
    @get:Inject
    val viewModel by lazy { ViewModelProvider(this)[EnterpriseViewModel::class.java] }
    /**
     * Absolute path of the temp file made by openImageChooser; the crop screen receives it as the
     * image-path extra.
     */
    private var path: String? = null
    /**
     * Temp file that the camera output or the gallery copy is written into; it stays null until
     * the chooser has opened once.
     */
    private var photoFile: File? = null
    /**
     * Cropped image file, set only after the crop output decodes as a bitmap; when it is non-null,
     * Continue uploads a logo instead of sending the name alone.
     */
    private var thePic1: File? = null
    /**
     * Request codes matched in onActivityResult; PICK_FROM_GALLERY (3) and the permission code
     * 3021 must stay distinct from them.
     */
    private val CAMERA_CAPTURE = 1
    private val PIC_CROP = 2
    /**
     * Team name; it starts as the epName argument and is overwritten with the typed text just
     * before an upload.
     */
    private var epName: String = ""
    /**
     * Copy of the starting epName argument; a non-empty value means edit mode, which changes the
     * title, button text and success handling.
     */
    private var forEdit: String = ""
    private var masterToken: String = ""
    /**
     * Only the value epsettings changes the back button to the activity's own back press.
     */
    private var from: String = ""
    /**
     * Receives the Android 13+ photo-picker result; registered in onCreate.
     */
    lateinit var pickSingleMediaLauncher: ActivityResultLauncher<Intent>

    private val binding get() = _binding!!

    companion object {

        /**
         * Request code for the permission dialog, checked in onRequestPermissionsResult.
         */
        private const val REQUEST_WRITE_EXTERNAL_STORAGE: Int = 3021

        /**
         * Full decode, not bounds-only, at RGB_565, which uses 2 bytes per pixel instead of the 4
         * of ARGB_8888; used only to check that the crop output decodes.
         */
        private fun provideCompressionBitmapFactoryOptions(): BitmapFactory.Options {
            val bitmapFactoryOptions = BitmapFactory.Options()
            bitmapFactoryOptions.inJustDecodeBounds = false
            bitmapFactoryOptions.inPreferredConfig = Bitmap.Config.RGB_565

            return bitmapFactoryOptions
        }

        /**
         * @param input  input stream (i.e. image stream)
         * @param output output stream
         * @throws IOException
         */
        @Throws(IOException::class)
        fun copyStream(input: InputStream?, output: OutputStream) {
            // Copies in 1024-byte chunks until read returns -1; a 2500-byte image takes writes of
            // 1024, 1024 and 452 bytes. Neither stream is closed here, and a null input throws at
            // the !!.
            val buffer = ByteArray(1024)
            var bytesRead: Int
            while (input!!.read(buffer).also { bytesRead = it } != -1) {
                output.write(buffer, 0, bytesRead)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to empty strings, so a fragment without arguments runs in create
        // mode with an empty master token.
        arguments?.let {
            masterToken = it.getString("master_token", "")
            epName = it.getString("epName", "")
            forEdit = epName
            from = it.getString("from", "")
        }
        // ADJUST_PAN shifts the window so the focused name field stays visible rather than
        // resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Result launchers must be registered before the fragment is started, which is why this
        // happens in onCreate rather than when the gallery button is tapped.
        pickSingleMediaLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                // A cancelled or failed pick only shows a toast; photoFile and thePic1 keep their
                // earlier values.
                Toast.makeText(
                    requireContext(),
                    "Failed picking media.",
                    Toast.LENGTH_SHORT
                ).show()
                return@registerForActivityResult
            }
            // A RESULT_OK that carries no data URI throws here.
            val uri = result.data?.data!!
            println(":// get rui SUCCESS: ${uri.path}")
            println(":// get rui SUCCESS: $uri")
            // Copies the picked image into photoFile and then opens the crop screen on it.
            processGalleryFile(uri)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        _binding =
            ActivityEnterpriseTeamNameBinding.inflate(inflater,container,false)
         return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception from wiring the views is logged, leaving a partly wired screen rather than
        // a crash.
        try {
            initViews()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * On Android 13 and later the chooser opens at once; on earlier versions both storage write
     * and camera must be granted, otherwise the explanation dialog appears first and the chooser
     * reopens from onRequestPermissionsResult once all are granted.
     */
    fun pickImage() {
        System.out.println("click image")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openImageChooser()
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                openImageChooser()
            } else {
                System.out.println("permission alert")
                permissionAlert()
            }
        }
    }

    private fun initViews() {
        try {

            // Prefills the field with the name being edited.
            if (epName.isNotEmpty()) {
                _binding?.txtEnterName?.setText("${epName}")
            }
            // In edit mode the title and button switch to their update texts.
            if (forEdit != null && forEdit.isNotEmpty()) {
                _binding?.txtTitle?.setText(getString(R.string.str_ep_edit_team))
                _binding?.tvTogetherButton?.setText(getString(R.string.str_ep_update))
            }

            // Logo and initials come from the dashboard's shared epListDetailModel, not from
            // arguments; a stored image URL hides the initials view, otherwise edit mode shows the
            // organisation name in that view.
            if (EnterpriseDashboardActivity.epListDetailModel.organisationProfileImage.isNotEmpty()) {
                _binding?.tvInitial?.let { gone(it) }
                _binding?.epLogo?.loadCircleCache(EnterpriseDashboardActivity.epListDetailModel.organisationProfileImage)
            } else {
                if (forEdit.isNotEmpty()) {
                    _binding?.tvInitial?.let { visible(it) }
                    _binding?.tvInitial?.text =
                        EnterpriseDashboardActivity.epListDetailModel.organisationName
                }
            }

            _binding?.txtEnterName?.setShowSoftInputOnFocus(true)
            _binding?.txtEnterName?.showKeyboard()
            // Assigning filters replaces any input filters set in the layout for this field.
            _binding?.txtEnterName?.filters = EmojiFilter.getFilter()
            // From here on the view model's request callbacks reach onStarted, onSuccess and the
            // others below.
            viewModel.setListener(this)


            // Continue picks the request: a non-blank name plus a cropped logo stores the
            // untrimmed text in epName and uploads both; a name alone goes to createName; a blank
            // name only shows a toast. For example, "  Ops  " passes the trim check and is sent
            // with its spaces.
            _binding?.rlContiune?.setOnClickListener {
                if (_binding?.txtEnterName?.text.toString().trim().length > 0 && thePic1 != null) {
                    epName = _binding?.txtEnterName?.text.toString()
                    updateProfilePicture(false, true)
                } else {
                    if (_binding?.txtEnterName?.text.toString().trim().length > 0) {
                        createName(_binding?.txtEnterName?.text.toString())
                    } else toast("Enter Team Name")
                }
            }

            // Both the logo and the description text open the same picker flow.
            _binding?.epLogo?.setOnClickListener { pickImage() }
            _binding?.txtDes?.setOnClickListener { pickImage() }

            _binding?.imageBack?.setOnClickListener {
                try {
                    // When opened from enterprise settings the activity handles back itself;
                    // otherwise this fragment is popped from the back stack.
                    if (from == "epsettings") {
                        requireActivity().onBackPressed()
                    } else requireActivity().supportFragmentManager.popBackStack()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun createName(name: String) {
        // Keys here are the field names the create request sends.
        val params: HashMap<String, String> = HashMap()
        params["OrganisationName"] = name
        params["MasterToken"] = masterToken
        viewModel.epCreateName(params)
        // The observer is tied to the fragment's view lifecycle. Each call replaces the previous
        // observer on createNameLiveData.
        viewModel.createNameLiveData.removeObservers(viewLifecycleOwner)
        viewModel.createNameLiveData.observe(viewLifecycleOwner) { it ->
            if (it.details.workspaceDetails.size > 0) {
                // Only a non-empty workspaceDetails list counts as success; the first item is the
                // one serialized to JSON and passed on.
                val epDetItem = it.details.workspaceDetails.get(0)
                println("success data ==> ${it}")
                val epDetJsonString: String =
                    Gson().toJson(epDetItem) // convert java object to JSON format,
                println("epDetItem ==> ${epDetJsonString}")
                val bundle = Bundle()
                bundle.apply {
                    putString("jsonString", epDetJsonString)
                }
                EnterpriseLetsGoFragment().apply {
                    arguments = bundle
                }

                println("success data ==> ${it}")
                // Edit mode sets both refresh flags so the settings and dashboard screens reload,
                // then closes only this activity.
                if (forEdit != null && forEdit.isNotEmpty()) {
                    toast("$name ${getString(R.string.str_ep_teamupdated_success)}")
                    EnterpriseSettingsActivity.refresh = true
                    EnterpriseDashboardActivity.refresh = true
                    requireActivity().finish()
                } else {
                    toast("$name ${getString(R.string.str_ep_teamcreated_success)}")
                    // finishAffinity closes this activity and those below it in the task; the
                    // dashboard is then started from the still-attached context with the workspace
                    // JSON.
                    requireActivity().finishAffinity()
                    startActivity(
                        Intent(requireContext(), EnterpriseDashboardActivity::class.java).putExtra(
                            "jsonString",
                            epDetJsonString
                        )
                    )
                }

            } else {
                // Responses with no workspace details are only logged, and the form stays open.
                println(" Data ===> $it")
            }
        }
    }

    /**
     * Progress overlay shown when the view model starts a request.
     */
    override fun onStarted() {
        ProgressHUD.show(requireActivity())
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    /**
     * Failure and toast callbacks only hide the overlay; the message is not shown.
     */
    override fun onFailure(message: String) {
        ProgressHUD.hide()
    }

    override fun onShowToast(message: String) {
        ProgressHUD.hide()
    }

    /**
     * Request code for the pre-Android 13 gallery pick.
     */
    val PICK_FROM_GALLERY = 3

    private fun openImageChooser() {
        // Custom dialog offering camera, gallery or cancel.
        val dialog = Dialog(requireContext(), R.style.PauseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.image_selection_layout)
        // Full width and wrap height; ColorDrawable(0) is fully transparent, so only the layout's
        // own background shows.
        dialog.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        val btnCamera = dialog.findViewById(R.id.camera_btn) as Button
        val btnGallery = dialog.findViewById(R.id.gallery_btn) as Button
        val btnCancel = dialog.findViewById(R.id.cancel_btn) as Button
        try {
            // A fresh temp file is created each time the chooser opens. The camera output and the
            // gallery copy both land in it, and path is what the crop screen reads. If creation
            // throws, a message is shown and the chooser does not open.
            photoFile = createImageFileWith()
            path = photoFile!!.absolutePath
        } catch (e: IOException) {
            Timber.d(e)
            toast("Failed creating image file.")
            return
        }
        // EXTRA_OUTPUT points at a FileProvider URI for photoFile, so the camera writes the full
        // image there and the CAMERA_CAPTURE branch of onActivityResult only has to start the
        // crop.
        btnCamera.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionAlert()
                } else {
                    dialog.dismiss()
                    val cameraImageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    cameraImageIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                            requireContext(), getString(R.string.file_provider_authority), photoFile!!
                        )
                    )
                    startActivityForResult(cameraImageIntent, CAMERA_CAPTURE)
                }
            } else {
                dialog.dismiss()
                val cameraImageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                cameraImageIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                        requireContext(), getString(R.string.file_provider_authority), photoFile!!
                    )
                )
                startActivityForResult(cameraImageIntent, CAMERA_CAPTURE)
            }
        }

        // Android 13+ uses the photo picker through the launcher, older versions use ACTION_PICK
        // with PICK_FROM_GALLERY; both paths end in processGalleryFile.
        btnGallery.setOnClickListener {
            try {
                dialog.dismiss()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pickSingleMediaLauncher.launch(
                        Intent(MediaStore.ACTION_PICK_IMAGES)
                    )
                } else {
                    val galleryPicIntent = Intent(
                        Intent.ACTION_PICK
                    )
                    galleryPicIntent.type = "image/*"
                    startActivityForResult(galleryPicIntent, PICK_FROM_GALLERY)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun startCropImage() {
        // aspectX 40 and aspectY 30 ask for a 4:3 crop; the crop screen returns its output path in
        // the image-path extra read in onActivityResult.
        val intent = Intent(requireContext(), CropImage::class.java)
        intent.putExtra("image-path", path)
        intent.putExtra("scale", true)
        intent.putExtra("aspectX", 40)
        intent.putExtra("aspectY", 30)
        startActivityForResult(intent, PIC_CROP)
    }

    @Throws(IOException::class)
    fun createImageFileWith(): File {
        // Timestamp to the second, plus the random digits createTempFile adds, keeps names apart
        // even for two files made in the same second.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "JPEG_$timeStamp"
        val storageDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "pics"
        )
        // mkdirs returns false when the folder already exists; the result is ignored, and
        // createTempFile throws IOException if the folder is still missing.
        storageDir.mkdirs()
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    private fun permissionAlert() {
        try {
            // Non-cancellable explanation dialog: Not now closes it, OK asks for storage read,
            // storage write and camera together.
            val view: View = layoutInflater.inflate(R.layout.layout_file_storeage_access, null)
            val builder =
                AlertDialog.Builder(requireContext())
            val txtOk: TextView = view.findViewById(R.id.txtOk)
            val txtNotNow: TextView = view.findViewById(R.id.txtNotNow)
            builder.setView(view)
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()

            txtNotNow.setOnClickListener { dialog.dismiss() }

            txtOk.setOnClickListener {
                System.out.println("request permission")
                // The answer arrives in onRequestPermissionsResult under
                // REQUEST_WRITE_EXTERNAL_STORAGE.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    REQUEST_WRITE_EXTERNAL_STORAGE
                )

                dialog.dismiss()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Overwrites photoFile with the picked image bytes, then crops path, which names the same
     * file. If photoFile is null, FileOutputStream throws and only a log entry is written.
     */
    private fun processGalleryFile(uri: Uri) {
        try {
            val inputStream = requireActivity().contentResolver.openInputStream(uri)
            inputStream.use { input ->
                FileOutputStream(photoFile).use { fos -> copyStream(input, fos) }
            }
            startCropImage()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The chooser reopens only when all three permissions are granted; any denial leaves the
        // user on the form with no message.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                openImageChooser()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled camera, crop or gallery results are ignored, so thePic1 keeps any earlier
        // crop.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        try {
            if (requestCode == CAMERA_CAPTURE) {
                try {
                    startCropImage()
                } catch (e: Exception) {
                    Timber.d(e)
                }
            } else if (requestCode == PIC_CROP) {
                try {
                    // A crop result without an image-path extra ends handling here.
                    val picUri = data!!.getStringExtra("image-path") ?: return
                    // Decoding proves the crop output is a readable image; only then does it
                    // become thePic1 and the circular preview.
                    if (BitmapFactory.decodeFile(picUri,
                            provideCompressionBitmapFactoryOptions()) != null
                    ) {
                        thePic1 = File(picUri)
                        _binding?.epLogo?.loadCircle(thePic1!!)
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            } else if (requestCode == PICK_FROM_GALLERY) {
                try {
                    // Pre-Android 13 gallery result; the picked URI follows the same
                    // copy-then-crop path as the photo picker.
                    val imageUri = data!!.data!!
                    processGalleryFile(imageUri)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Uploads name, token and logo as one multipart request; the overlay is shown here and hidden
     * in both callbacks.
     */
    private fun updateProfilePicture(needToFinish: Boolean, showmsg: Boolean, data: Intent? = null) {

        try {
            if (thePic1 != null) {
                _binding?.epLogo?.loadCircle(thePic1!!)
            }
            ProgressHUD.show(requireActivity())
            var part: MultipartBody.Part? = null
            // The file part is always named profile_picture.jpg, whatever the temp file is called.
            val file: RequestBody? = thePic1?.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            if (file != null) {
                part = MultipartBody.Part.createFormData(
                    "file",
                    "profile_picture.jpg", file
                )
            }
            // Plain text fields are sent as form parts alongside the file.
            val organizationName = epName.toRequestBody(MultipartBody.FORM)
            val masterToken = masterToken.toRequestBody(MultipartBody.FORM)
            if (part != null) {
                // enqueue runs the call off the main thread, and Retrofit on Android delivers
                // these callbacks on the main thread.
                GetRetrofit.api().uploadFileWithEnterprise(organizationName, masterToken, part).enqueue(object : Callback<EnterpriseTeamNameModel> {
                    override fun onResponse(
                        call: Call<EnterpriseTeamNameModel>,
                        response: Response<EnterpriseTeamNameModel>
                    ) {
                        try {
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                val resp = response.body()
                                // Success needs an HTTP success, successFlag Y and a non-empty
                                // workspaceDetails; anything else only hides the overlay, and a
                                // null body throws into the catch below.
                                if (resp!!.details.successFlag.equals("Y")) {
                                    var epDetItem: EnterpriseTeamNameModel.DetailsModel.Item
                                    if (resp!!.details.workspaceDetails.size > 0) {
                                        epDetItem = resp.details.workspaceDetails.get(0)
                                        // Same edit and create handling as in createName, using
                                        // the stored epName for the message.
                                        if (forEdit != null && forEdit.isNotEmpty()) {
                                            toast("$epName ${getString(R.string.str_ep_teamupdated_success)}")
                                            EnterpriseDashboardActivity.refresh = true
                                            EnterpriseSettingsActivity.refresh = true
                                            requireActivity().finish()
                                        } else {
                                            toast("$epName ${getString(R.string.str_ep_teamcreated_success)}")
                                            requireActivity().finishAffinity()
                                            val epDetJsonString: String =
                                                Gson().toJson(epDetItem) // convert java object to JSON format,
                                            startActivity(
                                                Intent(
                                                    requireContext(),
                                                    EnterpriseDashboardActivity::class.java
                                                )
                                                    .putExtra("jsonString", epDetJsonString)
                                            )
                                        }
                                    }
                                }

                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }

                    // Network or conversion failures hide the overlay and show a short toast.
                    override fun onFailure(call: Call<EnterpriseTeamNameModel>, t: Throwable) {
                        try {
                            ProgressHUD.hide()
                            Timber.d(t)
                            toast("Failed uploading logo.")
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
     * No-op; connectivity changes are not shown on this screen.
     */
    override fun noInternet(isNetAvl: Boolean) {

    }
}
