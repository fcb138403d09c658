/*
 * Shows a popup anchored to a given view that lists either the user's profiles, fetched from the
 * server, or a caller-supplied list of signs, and passes the tapped row to whichever listeners
 * were given. All of the behaviour and state live in the companion object and are used statically:
 * the popup view, list view, inflater, selected profile id and backing lists are shared fields
 * that the adapters read directly. For profiles, show checks pricing, then loadProfiles inflates
 * the layout and starts either a cache-version check or a direct fetch; getProfileData later fills
 * profilelist and attaches AdapterPersons. For signs, showSign stores the list and loadSigns
 * attaches AdapterSigns at once. loadProfiles or loadSigns must run before the popup's
 * setContentView, because they are what assign moreProfilePopup_view and inflaterprofile.
 */
package com.talledor.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import com.talledor.App
import com.talledor.R
import com.talledor.activities.EditProfile
import com.talledor.models.Models.CacheModel
import com.talledor.models.Models.ProfileUserModel
import com.talledor.report.model.ReportProductDetailsModel
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CustomPopup
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.deleteFileCache
import com.talledor.utils.gotoActivity
import com.talledor.utils.hidden
import com.talledor.utils.invisible
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.loadCircleCache
import com.talledor.utils.prefs
import com.talledor.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * A Dialog subclass whose constructors only forward to Dialog; the popup itself is driven through
 * the static companion members below, not through an instance.
 */
class ProfileSelectDialog : Dialog {
    companion object {
        /**
         * Called for a tapped profile; its hasLocation argument is filled from
         * defaultLocationSetFlag == "Y", not from the profile's dash place.
         */
        interface OnProfileSelect {
            fun onProfileSelect(
                profileId: String,
                profileName: String,
                profileImage: String,
                hasLocation: Boolean
            )
        }

        /**
         * Like OnProfileSelect but also receives the profile's gender; hasLocation again comes
         * from defaultLocationSetFlag.
         */
        interface OnProfileSelectWithGender {
            fun onProfileSelect(
                profileId: String,
                profileName: String,
                profileImage: String,
                gender: String,
                hasLocation: Boolean
            )
        }

        /**
         * Here hasLocation is true only when dashPlace is non-empty, and the coordinates, offset
         * and place are passed on as the stored strings.
         */
        interface OnProfileSelectWithLocation {
            fun onProfileSelect(
                profileId: String,
                profileName: String,
                profileImage: String,
                hasLocation: Boolean,
                latitude: String,
                longitude: String,
                locationOffset: String,
                place: String
            )
        }

        /**
         * Receives the Sign at the tapped position of the list handed to showSign.
         */
        interface OnSignSelect {
            fun onSignSelected(signItem: ReportProductDetailsModel.DetailsModel.ItemsModel.Sign)
        }

        /**
         * Points at the list view of whichever popup layout was inflated last; each show or
         * showSign replaces it.
         */
        lateinit var profileLst: ListView
        /**
         * Hidden as soon as the layout is inflated and made visible only after a profile response
         * with successFlag "Y".
         */
        lateinit var imageViewAnchor: ImageView
        private lateinit var my_popup: CustomPopup
        /**
         * Read by AdapterPersons to load the add-new label; only show assigns it, showSign leaves
         * the previous value.
         */
        var get_activity = Activity()
        /**
         * Each profile row's id is compared with this to decide its text alpha.
         */
        private var profileId: String = ""
        /**
         * Replaced on every showSign; it is both the data of AdapterSigns and the lookup for sign
         * clicks by position.
         */
        private var signList: List<ReportProductDetailsModel.DetailsModel.ItemsModel.Sign> = ArrayList()

        /**
         * Backs AdapterPersons and the profile click handler; it is cleared and refilled on each
         * accepted response, so positions match only the latest fetch.
         */
        var profilelist: MutableList<ProfileUserModel.Detail.Item> = ArrayList()

        /**
         * profileId defaults to the stored profile and marks the highlighted row; every listener
         * is optional and each non-null one is called on a tap.
         */
        fun show(
            activity: Activity?,
            view: View,
            profileId: String = prefs.profileId,
            listener: OnProfileSelect? = null,
            genderListener: OnProfileSelectWithGender? = null,
            locListener: OnProfileSelectWithLocation? = null
        ) {
            // Without an activity nothing is stored or shown.
            if (activity == null) return

            get_activity = activity
            this.profileId = profileId

            // A finishing activity gets no popup; a lifetime purchase or an active subscription
            // opens it, otherwise the subscription screen opens instead.
            if (!activity.isFinishing) {
                if (Pricing.lifeTime) {
                    // The popup opens immediately with an empty list; rows appear only when the
                    // asynchronous profile request answers.
                    loadProfiles(activity, listener, genderListener, locListener)
                    my_popup = CustomPopup(view)
                    my_popup.setContentView(moreProfilePopup_view)
                    my_popup.showAt()
                } else if (Pricing.hasSubscription()) {
                    loadProfiles(activity, listener, genderListener, locListener)
                    my_popup = CustomPopup(view)
                    my_popup.setContentView(moreProfilePopup_view)
                    my_popup.showAt()
                } else activity.gotoActivity(SubscriptionActivity::class)
            }
        }

        /**
         * Unlike show, this does no pricing check and does not update get_activity.
         */
        fun showSign(
            activity: Activity?, view: View, profileId: String = prefs.profileId,
            listener: OnSignSelect? = null, signList: List<ReportProductDetailsModel.DetailsModel.ItemsModel.Sign>
        ) {
            if (activity == null) return
            this.profileId = profileId
            if (!activity.isFinishing) {
                // Stored before loadSigns so AdapterSigns counts and binds the new list.
                this.signList = signList
                loadSigns(activity, listener)
                my_popup = CustomPopup(view)
                my_popup.setContentView(moreProfilePopup_view)
                my_popup.showAt()
            }
        }

        /**
         * Set by loadProfiles and loadSigns and used by both adapters to inflate their rows.
         */
        private lateinit var inflaterprofile: LayoutInflater
        /**
         * The root of the popup content, replaced on each load and then set on the new
         * CustomPopup.
         */
        private lateinit var moreProfilePopup_view: View

        @SuppressLint("InflateParams")
        private fun loadProfiles(
            activity: Activity,
            listener: OnProfileSelect?,
            genderListener: OnProfileSelectWithGender? = null,
            locListener: OnProfileSelectWithLocation? = null
        ) {
            // The adapters inflate rows through this shared field, so it must be set before any
            // adapter is attached.
            inflaterprofile = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            moreProfilePopup_view = inflater.inflate(R.layout.pop_up_profile_list, null)
            imageViewAnchor = moreProfilePopup_view.findViewById(R.id.imageViewAnchor)
            imageViewAnchor.hidden()
            profileLst = moreProfilePopup_view.findViewById(R.id.lstview)
            // With no stored profile version the server's version is fetched first, and that path
            // calls getProfileData only when the versions differ; otherwise the list is fetched
            // straight away.
            if (prefs.profileVersion.isEmpty()) {
                updateCacheClearFlag(activity = activity)
            } else {
                getProfileData(activity)
            }
            // Position i indexes profilelist directly, because AdapterPersons shows that list
            // unchanged, including a leading "ADD" row.
            profileLst.setOnItemClickListener { _, _, i, _ ->
                my_popup.dismiss()
                // The "ADD" entry is a placeholder row that opens profile creation
                if (profilelist[i].profileId.equals("ADD", true)) {
                    // Only hasSubscription is checked here, so a lifetime purchase without a
                    // subscription is sent to the subscription screen with these extras.
                    if (Pricing.hasSubscription()) {
                        activity.gotoActivity(EditProfile::class)
                    } else activity.gotoActivity(
                        SubscriptionActivity::class,
                        mapOf("from" to "pushNotification", "sectionName" to "ADD_PROFILE")
                    )
                } else {
                    val profileId = profilelist[i].profileId
                    val profileName = profilelist[i].profileName
                    val profileImage = profilelist[i].profileImage
                    val gender = profilelist[i].gender
                    // A profile with flag "Y" and an empty dashPlace gives true to the first two
                    // listeners and false as hasLocation to the location listener.
                    val isLifeLocation = profilelist[i].defaultLocationSetFlag == "Y"
                    val hasLocation = profilelist[i].dashPlace.isNotEmpty()
                    listener?.onProfileSelect(profileId, profileName, profileImage, isLifeLocation)
                    genderListener?.onProfileSelect(
                        profileId,
                        profileName,
                        profileImage,
                        gender,
                        isLifeLocation
                    )
                    locListener?.onProfileSelect(
                        profileId, profileName, profileImage, hasLocation,
                        profilelist[i].dashLatitude,
                        profilelist[i].dashLongitude,
                        profilelist[i].dashLocationOffset,
                        profilelist[i].dashPlace
                    )
                }
            }
        }

        /**
         * Asks the server for its profile version; when it differs from the stored one, the
         * "profile" file cache is deleted, the new version saved and the list fetched.
         */
        fun updateCacheClearFlag(activity: Activity) {
            try {
                println(":// cache call start ")
                val map = HashMap<String, String>()
                map["UpdatedVersionFlag"] = "Y"
                GetRetrofit.api().getCacheFlag(map).enqueue(object : Callback<CacheModel> {

                    override fun onResponse(call: Call<CacheModel>, response: Response<CacheModel>) {
                        try {
                            if (response.isSuccessful) {
                                val responseData = response.body()
                                responseData?.let {
                                    try {
                                        // Clear the cached profile data when the server version changed
                                        if (it.details.profileVersion != prefs.profileVersion) {
                                            // The new version is saved before getProfileData, so
                                            // the fetch sends the server's current version.
                                            deleteFileCache(App.appContext?.cacheDir, "profile")
                                            prefs.profileVersion = it.details.profileVersion
                                            getProfileData(activity)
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

                    // Nothing is done on failure, so getProfileData is not reached from this path.
                    override fun onFailure(call: Call<CacheModel>, t: Throwable) {

                    }
                })
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        @SuppressLint("InflateParams")
        private fun loadSigns(
            activity: Activity,
            listener: OnSignSelect?,
            genderListener: OnProfileSelectWithGender? = null,
            locListener: OnProfileSelectWithLocation? = null
        ) {
            inflaterprofile = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Uses the sign layout but the same view ids, so the shared fields are reused for the
            // sign popup.
            moreProfilePopup_view = inflater.inflate(R.layout.pop_up_sign_list, null)
            imageViewAnchor = moreProfilePopup_view.findViewById(R.id.imageViewAnchor)
            imageViewAnchor.hidden()
            profileLst = moreProfilePopup_view.findViewById(R.id.lstview)
            // The shared profile list is emptied when a sign popup opens.
            profilelist.clear()

            profileLst.adapter = AdapterSigns()

            // The tapped position indexes signList, the list AdapterSigns shows.
            profileLst.setOnItemClickListener { _, _, i, _ ->
                my_popup.dismiss()
                listener?.onSignSelected(signList[i])
            }
        }

        @SuppressLint("StaticFieldLeak")
        fun getProfileData(activity: Activity) {
            try {
                // Offline, no request is made and no progress indicator is shown, so the list
                // stays empty.
                if (activity.isNetworkAvailable()) {
                    // The progress indicator is hidden in both the failure and the response
                    // callback.
                    ProgressHUD.show(activity)
                    var callings: Call<ProfileUserModel>? = null
                    callings = GetRetrofit.api("profile")?.getProfileDataGridFlag(
                        "public",
                        profileVersion = prefs.profileVersion
                    )

                    callings?.enqueue(object : Callback<ProfileUserModel> {
                        override fun onFailure(call: Call<ProfileUserModel>, t: Throwable) {
                            ProgressHUD.hide()
                            Timber.d(t)
                        }

                        override fun onResponse(
                            call: Call<ProfileUserModel>,
                            response: Response<ProfileUserModel>
                        ) {
                            ProgressHUD.hide()
                            try {

                                if (response.isSuccessful) {
                                    val responseData = response.body()
                                    if (responseData != null) {
                                        // Only a body with successFlag "Y" is stored in prefs and
                                        // replaces the list; other answers leave the previous
                                        // rows.
                                        if (responseData.successFlag == "Y") {
                                            imageViewAnchor.visible()
                                            prefs.setProfileListModel(responseData)
                                            profilelist.clear()

                                            // With addButtonDisable "Y" and three profiles the
                                            // list has three rows; otherwise it has four, and
                                            // tapping position 1 selects the first server profile.
                                            when {
                                                responseData.details.addButtonDisable.equals("Y") -> {
                                                    profilelist.addAll(responseData.details.items)
                                                    profileLst.adapter = AdapterPersons()
                                                }
                                                else -> {
                                                    // The placeholder gets only its id "ADD"; the
                                                    // adapter and the click handler recognise it by that
                                                    // id.
                                                    profilelist.add(ProfileUserModel.Detail.Item().apply { profileId = "ADD" })
                                                    for (data in responseData.details.items) {
                                                        profilelist.add(data)
                                                    }
                                                    profileLst.adapter = AdapterPersons()
                                                }
                                            }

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
         * Shows profilelist as rows, with the "ADD" placeholder drawn as an add-new entry and the
         * other rows as name plus avatar or initial.
         */
        class AdapterPersons : BaseAdapter() {

            inner class ViewHolder {
                internal var txtName: TextView? = null
                internal var image_pro: ImageView? = null
                internal var name_char: TextView? = null
            }

            override fun getCount(): Int {
                return profilelist.size
            }

            /**
             * Rows are recycled: a new row stores its ViewHolder in the tag, and a reused
             * convertView has its holder read back from it.
             */
            override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup): View? {

                var row = convertView
                var holder: ViewHolder

                try {
                    if (convertView == null) {

                        holder = ViewHolder()
                        row = inflaterprofile.inflate(R.layout.item_profile_row, null)

                        holder.txtName = row.findViewById(R.id.name)
                        holder.image_pro = row.findViewById(R.id.image)
                        holder.name_char = row.findViewById(R.id.name_char)

                        row.tag = holder
                    } else {
                        holder = convertView.tag as ViewHolder
                    }

                    // This comparison is case-sensitive, so only the exact id "ADD" gets the add
                    // icon and label.
                    if (profilelist[i].profileId.equals("ADD")) {
                        holder.image_pro!!.setImageResource(R.drawable.ic_profile_add_new)
                        holder.name_char!!.visibility = View.GONE
                        holder.txtName!!.text = get_activity.getString(R.string.str_add_new_profile)

                    } else {
                        holder.txtName!!.text = profilelist[i].profileName

                        // The currently selected profile is shown fully opaque
                        if (profileId.equals(profilelist[i].profileId)) {
                            holder.txtName!!.alpha = 1f
                        } else {
                            holder.txtName!!.alpha = 0.5f
                        }

                        // Without an image URL, a random circle drawable is shown with the name's
                        // first character on top of it.
                        if (profilelist[i].profileImage.isEmpty()) {

                            holder.image_pro!!.setImageResource(NativeUtils.randomCircleImage())

                            holder.name_char!!.visibility = View.VISIBLE
                            // An empty profileName makes first() throw NoSuchElementException,
                            // which is caught and logged below, and the row is still returned.
                            holder.name_char!!.text = profilelist[i].profileName.first().toString()

                        } else {
                            holder.name_char!!.visibility = View.GONE
                            holder.image_pro!!.loadCircleCache(profilelist[i].profileImage)
                        }
                    }

                } catch (e: NoSuchElementException) {
                    Timber.e(e)
                } catch (e: Exception) {
                    Timber.e(e)
                }
                // Any exception while binding is only logged, and the row is returned as it
                // stands.
                return row!!
            }

            override fun getItem(i: Int): Any? {
                return profilelist[i]
            }

            override fun getItemId(i: Int): Long {
                return i.toLong()
            }
        }

        /**
         * Shows signList with each sign's name, a check box that is visible only for selected
         * signs, and a circle image.
         */
        private class AdapterSigns : BaseAdapter() {

            inner class ViewHolder {
                internal var txtName: TextView? = null
                internal var image_pro: ImageView? = null
                internal var name_char: TextView? = null
                internal var radioSelc: CheckBox? = null
            }

            /**
             * Counts signList, not profilelist, so clearing the profile list in loadSigns has no
             * effect on this adapter.
             */
            override fun getCount(): Int {
                return signList.size
            }

            override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup): View? {

                var row = convertView
                var holder: ViewHolder

                try {
                    if (convertView == null) {

                        holder = ViewHolder()
                        row = inflaterprofile.inflate(R.layout.item_sign_row, null)

                        holder.txtName = row.findViewById(R.id.name)
                        holder.image_pro = row.findViewById(R.id.image)
                        holder.name_char = row.findViewById(R.id.name_char)
                        holder.radioSelc = row.findViewById(R.id.radioSelc)

                        row.tag = holder
                    } else {
                        holder = convertView.tag as ViewHolder
                    }

                    holder.txtName!!.text = signList[i].signName

                    // Matching ignores case, so "y" also counts as selected.
                    if (signList[i].selectedFlag.equals("Y", true)) {
                        holder.radioSelc?.visible()
                    } else {
                        holder.radioSelc?.invisible()
                    }

                    // Sign rows never show the initial overlay.
                    holder.name_char!!.visibility = View.GONE
                    holder.image_pro!!.loadCircleCache(signList[i].signName)

                } catch (e: NoSuchElementException) {
                    Timber.e(e)
                } catch (e: Exception) {
                    Timber.e(e)
                }
                return row!!
            }

            /**
             * Returns the Sign at that position, the same one a click passes to OnSignSelect.
             */
            override fun getItem(i: Int): Any? {
                return signList[i]
            }

            override fun getItemId(i: Int): Long {
                return i.toLong()
            }
        }
    }

    /**
     * Both constructors only pass through to Dialog and add no state.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, themeId: Int) : super(context, themeId)
}
