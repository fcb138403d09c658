/*
 * Shows a popup listing the user's profiles, fetched from the server, and reports the tapped
 * profile through up to three optional listener interfaces. show stores the selected profile id
 * and time zone in companion state, then loadProfiles inflates the popup view, wires the click
 * handlers and starts either a cache-version check or a direct profile fetch, and finally the
 * popup is attached to the anchor view. A successful fetch replaces the shared profilelist, shows
 * or hides the add-profile row and installs a fresh AdapterPersons, which reads profilelist,
 * profileId and timeZone to draw each row. All of this state lives in the companion object, so
 * each call to show overwrites what an earlier call set.
 */
package com.talledor.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.talledor.App
import com.talledor.R
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CustomPopup
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.deleteFileCache
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.hidden
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.loadCircleCache
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Dialog subclass whose constructors only forward to Dialog; the popup behaviour sits entirely in
 * the companion object.
 */
class ProfileWithLocationSelectDialog : Dialog {

    companion object {
        /**
         * Set by loadProfiles and used by AdapterPersons.getView to inflate rows, so rows can only
         * be built after loadProfiles has run.
         */
        private lateinit var inflaterprofile: LayoutInflater
        private lateinit var moreProfilePopup_view: View
        /**
         * Replaced wholesale on each successful fetch; item clicks and adapter rows index into it
         * by position, so it must match whatever adapter is currently installed.
         */
        var profilelist = mutableListOf<Models.ProfileUserModel.Detail.Item>()
        private lateinit var my_popup: CustomPopup
        lateinit var profileLst: ListView
        lateinit var llAddProfile: RelativeLayout
        lateinit var tvDivider:TextView
        /**
         * Both are written by show and read by the adapter: profileId decides which row gets the
         * tick, and a non-empty timeZone replaces the place text of the matching master profile.
         */
        private var profileId = ""
        private var timeZone = ""

        /**
         * Hidden when the view is inflated and set to gone once profiles load.
         */
        internal lateinit var imageViewAnchor:ImageView

        /**
         * Here hasLocation receives the profile's defaultLocationSetFlag == "Y", not whether it
         * has a place.
         */
        interface OnProfileSelect {
            fun onProfileSelect(profileId: String, profileName: String, profileImage: String, hasLocation: Boolean)
        }

        /**
         * Same values as OnProfileSelect plus the profile's gender string.
         */
        interface OnProfileSelectWithGender {
            fun onProfileSelect(profileId: String, profileName: String, profileImage: String, gender: String, hasLocation: Boolean)
        }

        /**
         * Here hasLocation is true when dashPlace is non-empty; isAddProfile is true only when the
         * add-profile row is tapped, and then every other text field is empty.
         */
        interface OnProfileSelectWithLocation {
            fun onProfileSelect(profileId: String, profileName: String, profileImage: String, hasLocation: Boolean, latitude: String,longitude:String,locationOffset:String,place:String,timeZone:String,isMasterFlag:Boolean, isAddProfile: Boolean = false)
        }

        /**
         * profileId defaults to the stored prefs value; loadProfiles must run before
         * setContentView because it is what creates moreProfilePopup_view. Both Pricing.lifeTime
         * branches perform the same steps.
         */
        fun show(activity: Activity?, view: View, profileId: String = prefs.profileId, listener: OnProfileSelect? = null, genderListener: OnProfileSelectWithGender? = null, locListener: OnProfileSelectWithLocation? = null, timeZone: String = "") {
            if (activity == null) return
            this.profileId = profileId
            this.timeZone = timeZone
            // A finishing activity gets no popup, so nothing is attached to a window that is being
            // torn down.
            if (!activity.isFinishing) {
                if (Pricing.lifeTime) {
                    loadProfiles(activity, listener,genderListener,locListener)
                    my_popup = CustomPopup(view)
                    my_popup.setContentView(moreProfilePopup_view)
                    my_popup.showAt()
                } else {
                    loadProfiles(activity, listener,genderListener,locListener)
                    my_popup = CustomPopup(view)
                    my_popup.setContentView(moreProfilePopup_view)
                    my_popup.showAt()

                }
            }
        }

        /**
         * Builds a new popup view on every call, binds the add-row and item click handlers, then
         * starts loading data asynchronously, so the list is empty until a network callback fills
         * it.
         */
        private fun loadProfiles(activity: Activity, listener: OnProfileSelect?, genderListener: OnProfileSelectWithGender? = null, locListener: OnProfileSelectWithLocation? = null) {
            inflaterprofile = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            moreProfilePopup_view = inflater.inflate(R.layout.popup_together_profile_list, null)
            imageViewAnchor = moreProfilePopup_view.findViewById(R.id.imageViewAnchor)
            llAddProfile = moreProfilePopup_view.findViewById(R.id.llAddProfile)
            tvDivider = moreProfilePopup_view.findViewById(R.id.tvDivider)
            imageViewAnchor.hidden()
            profileLst = moreProfilePopup_view.findViewById(R.id.lstview)
            // Example: with exactly one profile loaded, the tap always reports an add request
            // (isAddProfile true, empty fields); with more, it reports one only with a
            // subscription, otherwise it opens SubscriptionActivity with the PROFILE_PICKER type.
            llAddProfile.setOnClickListener {
                my_popup.dismiss()
                if(profilelist.size == 1){
                    locListener?.onProfileSelect(profileId,"","",false,"","","","","",false,true)
                } else {
                    if(Pricing.hasSubscription()) {
                        locListener?.onProfileSelect(profileId, "", "", false, "", "", "", "", "", false, true)
                    }else{
                        activity.gotoActivity(SubscriptionActivity::class, mapOf("Type" to "PROFILE_PICKER","PremiumTagType" to "TOGETHER"))
                    }
                }

            }
            // Without a cached profile version, refresh the cache flag first
            if (prefs.profileVersion.length==0){
                updateCacheClearFlag(activity = activity)
            }else{
                // With a cached version the list is fetched directly; on the other path
                // updateCacheClearFlag fetches only if the server reports a different version.
                getProfileData(activity = activity)
            }
            // Without a subscription the popup stays open and SubscriptionActivity is opened
            // instead; with one, every non-null listener is called with fields read from
            // profilelist at the tapped position.
            profileLst.setOnItemClickListener { parent, view, position, id ->
                if(Pricing.hasSubscription()) {
                    my_popup.dismiss()
                    val profileId = profilelist[position].profileId
                    val profileName = profilelist[position].profileName
                    val profileImage = profilelist[position].profileImage
                    val gender = profilelist[position].gender
                    val dashtimeZoneFormatted = profilelist[position].dashTimeZoneFormatted
                    // Two different location notions: defaultFlag goes to the first two listeners,
                    // while hasLocation goes to the location listener.
                    val defaultFlag = profilelist[position].defaultLocationSetFlag == "Y"
                    val hasLocation = profilelist[position].dashPlace.length > 0
                    val masterProfileFlag = profilelist[position].masterFlag == "Y"
                    listener?.onProfileSelect(profileId, profileName, profileImage, defaultFlag)
                    genderListener?.onProfileSelect(profileId, profileName, profileImage, gender, defaultFlag)
                    locListener?.onProfileSelect(profileId, profileName, profileImage, hasLocation, profilelist[position].dashLatitude, profilelist[position].dashLongitude, profilelist[position].dashLocationOffset, profilelist[position].dashPlace, dashtimeZoneFormatted, masterProfileFlag)
                }else{
                    activity.gotoActivity(SubscriptionActivity::class, mapOf("Type" to "PREMIUM_TOGETHER","PremiumTagType" to "TOGETHER","sectionName" to "TOGETHER"))
                }
            }
        }

        /**
         * Posts UpdatedVersionFlag=Y and compares the returned profileVersion with the stored one;
         * on a mismatch it deletes the cached "profile" files, stores the new version and then
         * fetches profiles. When the versions match, nothing is fetched, and failures are only
         * logged.
         */
        fun updateCacheClearFlag( activity: Activity) {
            try {
                println(":// cache call start ")
                val map = HashMap<String, String>()
                map["UpdatedVersionFlag"] = "Y"

                val call =
                    GetRetrofit.api().getCacheFlag(map)
                call.enqueue(object : Callback<Models.CacheModel> {
                    override fun onResponse(
                        call: Call<Models.CacheModel>,
                        response: Response<Models.CacheModel>
                    ) {
                        try {
                            if (response.isSuccessful) {
                                val infoModel = response.body()
                                if (infoModel != null) {
                                    try {
                                        if (infoModel.details.profileVersion != prefs.profileVersion) {
                                            deleteFileCache(App.appContext?.cacheDir, "profile")
                                            prefs.profileVersion = infoModel.details.profileVersion
                                            getProfileData(activity = activity)
                                        }
                                    } catch (e: Exception) {
                                        Timber.d(e)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }

                    override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {
                        Timber.d(t)
                    }
                })

            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        /**
         * Does nothing without network. Sends the stored profileVersion with the request and, on a
         * response whose successFlag is "Y", saves the model to prefs, refills profilelist,
         * updates the add row and sets a new adapter.
         */
        fun getProfileData(activity: Activity) {

            try {
                if (activity.isNetworkAvailable()) {

                    val apiService = GetRetrofit.api("profile")
                    // The ?. calls mean a null service skips the request without any callback.
                    val call = apiService?.getTogetherProfileDataGridFlag(
                        "public",
                        null,
                        null,
                        prefs.profileVersion,null
                    )
                    call?.enqueue(object : Callback<Models.ProfileUserModel> {

                        override fun onResponse(
                            call: Call<Models.ProfileUserModel>,
                            response: Response<Models.ProfileUserModel>
                        ) {
                            try {
                                if (response.isSuccessful) {
                                    val listModel = response.body()
                                    if (listModel != null) {
                                        if (listModel.successFlag == "Y") {
                                            imageViewAnchor.gone()
                                            prefs.setProfileListModel(listModel)

                                            profilelist.clear()
                                            profilelist.addAll(listModel.details.items)

                                            println("CreatedProfileCount==> ${listModel.details.createdProfileCount}")

                                            // Both counts are strings parsed with toInt; for
                                            // example max "5" and created "3" shows the add row,
                                            // while created "5" hides it. A non-numeric value
                                            // throws and is caught below after profilelist has
                                            // already been refilled, so no new adapter is set.
                                            if (listModel.details.maxProfileCount.toInt() > listModel.details.createdProfileCount.toInt()) {
                                                llAddProfile.visible()
                                                tvDivider.visible()
                                            }else{
                                                llAddProfile.gone()
                                                tvDivider.gone()
                                            }
                                            // A new adapter per fetch instead of notifying the old
                                            // one, so the list view always reads the freshly
                                            // filled profilelist.
                                            profileLst.adapter = AdapterPersons()

                                            // The relationship options are stored as Gson JSON in
                                            // the DailyInsight_Pref shared preferences under the
                                            // key shown, for readers elsewhere.
                                            val relationshipOptions = listModel.details.relationshipOptions
                                            val gson = Gson()
                                            val json = gson.toJson(relationshipOptions)
                                            val sharedPreferences = activity.getSharedPreferences("DailyInsight_Pref", Context.MODE_PRIVATE)
                                            sharedPreferences.edit().putString("relataion", json.toString()).apply()
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }

                        override fun onFailure(call: Call<Models.ProfileUserModel>, t: Throwable) {
                            Timber.d(t)
                        }
                    })
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        /**
         * Rows mirror profilelist directly, so its size is the row count, and each item id is
         * simply its position.
         */
        class AdapterPersons : BaseAdapter() {
            override fun getCount(): Int {
                return profilelist.size

            }

            override fun getItem(position: Int): Any {
                return profilelist[position]
            }

            override fun getItemId(position: Int): Long {
                return position.toLong()
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                var view: View? = convertView
                val holder: ViewHolder
                // Standard holder pattern: a new row is inflated and its child views cached in the
                // tag; a recycled row reuses the cached holder.
                if (convertView == null) {
                    holder = ViewHolder()
                    view = inflaterprofile.inflate(R.layout.item_together_profile_row, null)
                    holder.txtName = view?.findViewById(R.id.name)
                    holder.imgTick = view?.findViewById(R.id.imgTick)
                    holder.txtPlace = view?.findViewById(R.id.txtPlace)
                    holder.image_pro = view!!.findViewById(R.id.image)
                    holder.name_char = view.findViewById(R.id.name_char)
                    view.tag = holder
                } else {
                    holder = convertView.tag as ViewHolder
                    view = convertView
                }
                holder.txtName?.text = profilelist[position].profileName
                // Place text priority: the timeZone passed to show for the selected master
                // profile, else "place (formatted zone)" when dashPlace is set, else empty.
                // Example: dashPlace "A" with zone "B" gives "A (B)".
                if(timeZone.length != 0 && profilelist[position].masterFlag == "Y" && profileId == profilelist[position].profileId) {
                    holder.txtPlace?.text = timeZone
                }else if(profilelist[position].dashPlace.length > 0) {
                    holder.txtPlace?.text = "${profilelist[position].dashPlace} (${profilelist[position].dashTimeZoneFormatted})"
                } else {
                    holder.txtPlace?.text = ""
                }
                // Set in both directions because recycled rows may still show an earlier tick.
                if(profileId == profilelist[position].profileId) holder.imgTick?.visible() else holder.imgTick?.gone()


                // With no image URL, a random circle drawable plus the first letter of the name
                // stands in for the picture; otherwise the letter is hidden and the image is
                // loaded. Visibility is set in both branches because rows are recycled.
                if (profilelist[position].profileImage.length==0){
                    try {
                        holder.image_pro?.setImageResource(NativeUtils.randomCircleImage())
                        holder.name_char?.visibility = View.VISIBLE
                        if (profilelist[position].profileName.length>0){
                            holder.name_char?.text = profilelist[position].profileName.first().toString()
                        }else{
                            holder.name_char?.text = ""
                        }
                    } catch (e: Exception) {
                        println(e.printStackTrace())
                    }
                }else{
                    holder.name_char?.visibility = View.GONE
                    holder.image_pro?.loadCircleCache(profilelist[position].profileImage)
                }


                return view
            }

            /**
             * Fields are nullable because the findViewById lookups above are stored without
             * checks, and every use goes through ?.
             */
            inner class ViewHolder {

                internal var txtName: TextView? = null
                internal var txtPlace: TextView? = null
                internal var image_pro: ImageView? = null
                internal var name_char: TextView? = null
                internal var imgTick: ImageView? = null
            }
        }
    }

    /**
     * Both constructors only pass their arguments to Dialog.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)
}
