/*
 * Shows a transparent dialog screen that parses the JSON "content" extra into a PlannerInfoModel
 * and shows the first item's title, background image and a vertical list through
 * PlannerEventsInfoAdapter. When the adapter calls goToPage, the screen checks notification
 * permission. If it is already granted, the screen uploads the push token. Otherwise it opens the
 * app settings page or asks for POST_NOTIFICATIONS. Every token upload shows a progress HUD, which
 * both network callbacks hide.
 */
package com.talledor.planner.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityPlannerInforDialogBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.planner.adapter.PlannerEventsInfoAdapter
import com.talledor.planner.listener.PlannerItemClickListener
import com.talledor.planner.model.PlannerInfoModel
import com.talledor.planner.viewmodel.PlannerViewModel
import com.talledor.retrofit.RetrofitService
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.event
import com.talledor.utils.load
import com.talledor.utils.prefs
import com.google.gson.Gson

import java.net.URL

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class PlannerInforDialogActivity : BaseActivity(), PlannerItemClickListener {
    private lateinit var binding: ActivityPlannerInforDialogBinding

    private lateinit var model: PlannerInfoModel
    /**
     * Raw JSON from the intent; stays empty when the extra is absent.
     */
    var content = ""

    @get:Inject
    val viewModel: PlannerViewModel by lazy {
        ViewModelProvider(this)[PlannerViewModel::class.java]
    }

    /**
     * The callback is empty, so returning from the settings page sends no token.
     */
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        }
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            prefs.notificationScreen
            // The token is sent before isGranted is checked, so it is uploaded on denial too; only
            // the two prefs flags depend on the grant.
            sendToken()
            if (isGranted) {
                println(":// permission granted ")
                prefs.notificationScreen = true
                prefs.notificationPermission = true
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        binding = ActivityPlannerInforDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        event("special_events_info", true)
        initViews()
        bindViews()
    }

    /**
     * Must run before bindViews. If parsing throws, the error is logged and model stays
     * uninitialized, so bindViews fails on its first model access.
     */
    private fun initViews() {
        try {
            content = intent.getStringExtra("content") ?: ""
            model = Gson().fromJson(content, PlannerInfoModel::class.java)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun bindViews() {
        try {
            // The close button is set up before any model access, so it still works when the model
            // is missing or has no items.
            binding.imgClose.setOnClickListener { finish() }
            // Only items[0] is used. An empty list throws here, and the catch below leaves the
            // image and list unset.
            binding.txtTitleBottom.text = model.details.items[0].title
            binding.imgTopBg.load(CreatePreSignedUrl.gets3Imageurl(
                    URL(model.details.items[0].backgroundImage).file))
            val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.recylerView.layoutManager = layoutManager
            binding.recylerView.isNestedScrollingEnabled = false
            binding.recylerView.adapter = PlannerEventsInfoAdapter(this, model.details.items[0])
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Every navigation request starts the permission flow, whatever its type, id or title.
     */
    override fun goToPage(type: String, id: String, title: String) {
        this.notificationPermissions()
    }

    override fun changeDate(imte: Any, type: String) {
    }

    /**
     * There are three outcomes: the permission is already granted, a rationale is due, or this is
     * a first or repeat request.
     */
    private fun notificationPermissions() {
        println("if 1")
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            sendToken()
            // FCM SDK (and your app) can post notifications.
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            // When a rationale is due, the app details settings screen opens instead of the system
            // prompt.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", packageName, null)
            startForResult.launch(intent)
        } else {
            // The result arrives in requestPermissionLauncher, which then sends the token.
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun sendToken() {
        ProgressHUD.show(this)
        // The request body is built only from values stored in prefs, so they must be set before
        // this call.
        val hashMap = HashMap<String, String>()
        hashMap.apply {
            this["Place"] = prefs.city
            this["PushToken"] = prefs.fcmToken
            this["Latitude"] = prefs.latitude
            this["Longitude"] = prefs.longitude
            this["LocationOffset"] = prefs.locationOffset
        }
        RetrofitService.api().onboardPushToken(hashMap).enqueue(object :
            Callback<Models.CommonModel> {
            override fun onResponse(
                call: Call<Models.CommonModel>,
                response: Response<Models.CommonModel>
            ) {
                // The HUD is hidden on any HTTP response; neither the status nor the body is
                // inspected.
                ProgressHUD.hide()
            }

            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                ProgressHUD.hide()
                Timber.e(t)
            }
        })
    }
}
