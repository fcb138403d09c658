/*
 * Shows and manages the calendar sync settings. On create it fetches the calendar details with the
 * stored user token, fills the labels and buttons, and replaces the profile, coordinate and
 * input-data fields, which start out from preferences. Re-sync sends those fields with the device
 * time zone id to insert an ICS event and, on success, opens the success screen with the texts the
 * server returned. When the details carry a latitude, GetUTC is asked for the offset and its
 * callback updates locationOffset, so a re-sync before that callback uses the saved value. Edit
 * opens a bottom sheet and disconnect opens the FAQ screen.
 */
package com.talledor.activities

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.talledor.R
import com.talledor.bottomsheets.CalendarSyncNowBottomSheet
import com.talledor.databinding.ActivityCalendarEditBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.L
import com.talledor.utils.GetUTC
import com.talledor.utils.NativeUtils
import com.talledor.utils.event
import com.talledor.utils.CIOScreenView
import com.talledor.utils.getPrefs
import com.talledor.utils.gotoActivity
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.toast
import com.talledor.utils.visible
import java.util.TimeZone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class CalendarEditActivity constructor():  AppCompatActivity() {

    private lateinit var binding: ActivityCalendarEditBinding
    private lateinit var aniRotateClk: Animation

    /**
     * Profile fields start from preferences; a successful details response replaces the id and
     * name and clears the image.
     */
    private var ProfileId=getPrefs().profileId
    private var ProfileName=getPrefs().profileName
    private var ProfileImage=getPrefs().profileImage

    /**
     * Location fields are read from preferences when the activity is built; latitude, longitude
     * and locationOffset are later replaced from the details response and GetUTC, while place
     * keeps the saved city.
     */
    var locationOffset:String = getPrefs().locationOffset
    var place:String= getPrefs().city
    var latitude:String=getPrefs().latitude
    var longitude:String=getPrefs().longitude
    /**
     * Sent to the bottom sheet as INPUT_TYPE and to the ICS insert; it stays empty until details
     * load successfully.
     */
    var inputData:String=""

    /**
     * Exceptions thrown during setup are printed instead of propagated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding=ActivityCalendarEditBinding.inflate(layoutInflater)
            setContentView(binding.root)
            initViews()

            event("calendar_settings")
            CIOScreenView("calendar_settings")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initViews() {
        try {
            // Details are requested only when online; otherwise only a toast is shown.
            if (isNetworkAvailable(this)) {
                getCalendarDetails()
            } else {
                toast(this, getString(R.string.str_make_sure_device))
            }

                binding.imageBack.setOnClickListener {
                    super.onBackPressed()
                }

            // The sheet receives inputData as it is at tap time, so an empty string if details
            // have not loaded yet.
            binding.llEdit.setOnClickListener{

                val args = Bundle()
                args.putString("INPUT_TYPE", inputData)
                args.putString("ProfileName", ProfileName)
                val calendarSyncNowBottomSheet = CalendarSyncNowBottomSheet()
                calendarSyncNowBottomSheet.arguments = args
                calendarSyncNowBottomSheet.show(supportFragmentManager, calendarSyncNowBottomSheet.tag)

            }

            binding.llReSync.setOnClickListener{
                addInsertEvent()
            }
            binding.llDisconnnect.setOnClickListener{
                if (isNetworkAvailable(this)) {
                    gotoActivity(CalendarFaqActivity::class)
                } else {
                    toast(this, getString(R.string.str_make_sure_device))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the current field values; the two empty strings are fixed arguments between place and
     * the time zone id.
     */
    private fun addInsertEvent() {
        if (NativeUtils.isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            GetRetrofit.apiCustomLocation().insertEventIcsFile(
                inputData, latitude, longitude, locationOffset, place,"","",
                TimeZone.getDefault().id)
                .enqueue(object : Callback<Models.CalendarInsertIcsMode> {
                    override fun onResponse(call: Call<Models.CalendarInsertIcsMode>, response: Response<Models.CalendarInsertIcsMode>) {
                        ProgressHUD.hide()
                        // The success screen opens only for a successful response with a body; any
                        // missing detail goes into the map as null.
                        if (response.isSuccessful) {
                            val model = response.body()
                            model?.let { calendarInsertIcsMode->
                                this@CalendarEditActivity.gotoActivity(CalendarSuncSuccessfulActivity::class, mapOf("Message" to calendarInsertIcsMode.details?.message,
                                    "Description"  to calendarInsertIcsMode.details?.description,
                                    "Title"  to calendarInsertIcsMode.details?.title,
                                    "ButtonText"  to calendarInsertIcsMode.details?.buttonText))
                            }
                        }
                    }

                    override fun onFailure(call: Call<Models.CalendarInsertIcsMode>, t: Throwable) {
                        ProgressHUD.hide()
                        // On failure the HUD is hidden and a line is printed; the user sees no
                        // message.
                        println(":// insert eent failure ")
                    }
                })
        }else{
            toast(this, getString(R.string.str_make_sure_device))
        }
    }

    private fun getCalendarDetails() {
        ProgressHUD.show(this)
        // No network check here because initViews checks before calling.
        GetRetrofit.apiCustomLocation().calendarDetails(getPrefs().userToken)
            .enqueue(object : Callback<Models.CalendarDetailsModel> {
                override fun onResponse(call: Call<Models.CalendarDetailsModel>, response: Response<Models.CalendarDetailsModel>) {
                    try {
                        // The root layer is shown before the body is examined, so it appears even
                        // for an error or empty response.
                        binding.rlRootlayer.visible()
                        ProgressHUD.hide()
                        val aniRotate = AnimationUtils.loadAnimation(
                            applicationContext,
                            R.anim.short_fade_in
                        )
                        binding.imgLoading.startAnimation(aniRotate)

                        val model = response.body()
                        // Fields and labels change only when successFlag is exactly "Y"; any other
                        // flag leaves the layout defaults and preference values in place.
                        if (model!= null && model.successFlag == "Y") {
                            binding.txtName.text = model.details.profileName
                            binding.txtCity.text = model.details.place
                            binding.txtLastSync.text = model.details.lastEmailed
                            binding.txtLastSyncTime.text = model.details.dateFormated

                            ProfileId = model.details.profileId
                            ProfileName = model.details.profileName
                            ProfileImage = ""
                            latitude = model.details.latitude
                            longitude  = model.details.longitude
                            inputData =  model.details.inputData

                            // The moment start and end times are saved to preferences, not just
                            // kept on screen.
                            getPrefs().momentsCalendarStartTime=model.details.momentStartTime
                            getPrefs().momentsCalendarEndTime=model.details.momentEndTime

                            binding.txtTitle.text = model.details.titleText
                            binding.button1.text = model.details.button1
                            binding.button2.text = model.details.button2
                            binding.button3.text = model.details.button3

                            // The offset lookup runs only when online and the latitude is
                            // non-empty; each result GetUTC reports overwrites locationOffset.
                            if (NativeUtils.isNetworkAvailable(this@CalendarEditActivity)
                                && latitude.length != 0) {
                                val callback: GetUTC.Callback = object : GetUTC.Callback{
                                    override fun onResponse(s: String?) {
                                        locationOffset = s!!
                                    }
                                }
                                GetUTC(this@CalendarEditActivity,
                                    latitude, longitude, callback);

                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while binding the response still hides the HUD.
                        ProgressHUD.hide()
                        e.printStackTrace()
                    }
                }
                 // On failure the root layer is still shown, with no details filled in.
                 override fun onFailure(call: Call<Models.CalendarDetailsModel>, t: Throwable) {
                     ProgressHUD.hide()
                     binding.rlRootlayer.visible()
                     Timber.d(t)
                 }
            })
    }

    /**
     * Posts insertKeys with the profile id, location and time zone id; either outcome clears the
     * imgLoading animation, and a successful body is only logged.
     */
    private fun addInsertEvent(insertKeys:String) {
        GetRetrofit.apiCustomLocation()
            .addInsertEvent(insertKeys,ProfileId,latitude, this.longitude,
                locationOffset, place, TimeZone.getDefault().id)
            .enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                    binding.imgLoading.setAnimation(null)
                    if (response.isSuccessful) {
                        val model = response.body()
                        L.m("addInsertEvent", model.toString());
                    }
                }

                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    println(":// insert eent failure ")
                    binding.imgLoading.setAnimation(null)
                }
            })
    }
}
