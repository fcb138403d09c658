/*
 * Shows a popup listing the user's profiles from the server, then passes the tapped profile to a
 * caller's listener or opens a screen for adding a profile. All state lives in the companion
 * object, so each show call overwrites the activity, highlighted id, inflated views and popup left
 * by the last call. show checks the pricing state, loadProfiles inflates the popup view and starts
 * getProfileData, and only then is the popup shown. The request is asynchronous, so the popup
 * first appears empty; the response fills profilelist and attaches an AdapterPersons, which reads
 * that shared list and the shared inflater directly.
 */
package com.talledor.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.talledor.R
import com.talledor.activities.EditProfile
import com.talledor.models.Models
import com.talledor.report.model.ReportProductDetailsModel
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CustomPopup
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.hidden
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.loadCircleCache
import com.talledor.utils.prefs
import com.talledor.utils.visible

import java.util.ArrayList
import java.util.NoSuchElementException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class AIProfileSelectDialog : Dialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int) : super(context, theme)

    companion object {

        // Called only for a real profile row, never for the add row; hasLocation is true when the
        // item's dashPlace is non-empty, and the other arguments are copied from the tapped item.
        interface OnProfileSelect {
            fun onProfileSelect(
                profileId: String,
                profileName: String,
                profileImage: String,
                hasLocation: Boolean,
                latitude: String,
                longitude: String,
                locationOffset: String,
                dateOfBirth: String,
                place: String
            )
        }

        private lateinit var imageViewAnchor: ImageView
        // Replaced by each show call; the adapter uses it to look up the add-profile label and its
        // colour.
        var get_activity: Activity = Activity()
        // Id of the profile to highlight; rows whose profileId equals it get the highlight image.
        private var profileId = ""

        /**
         * local list and data types define start
         */
        private var profilelist: MutableList<Models.ProfileUserModel.Detail.Item> =
            ArrayList()
        private var signList: MutableList<ReportProductDetailsModel.DetailsModel.ItemsModel.Sign> =
            ArrayList()
        // Set in loadProfiles before any adapter is attached, so getView can inflate rows with it.
        private lateinit var inflaterprofile: LayoutInflater
        private lateinit var profileLst: ListView
        private lateinit var moreProfilePopup_view: View
        // Assigned in show after loadProfiles returns; the item click handler dismisses it, which
        // works because rows can only be tapped once the popup is showing.
        private lateinit var my_popup: CustomPopup

        /**
         * local list and data types define End
         */
        fun show(
            activity: Activity?, view: View, profileId: String = prefs.profileId,
            listener: OnProfileSelect?
        ) {
            // A null activity makes the call do nothing.
            if (activity == null)
                return

            this.get_activity = activity
            AIProfileSelectDialog.profileId = profileId
            if (!activity.isFinishing) {
                // When Pricing.lifeTime is true or a subscription is active, the popup is built
                // and shown; otherwise the user is sent to the subscription screen and no popup
                // appears.
                if (Pricing.lifeTime) {
                    loadProfiles(activity, listener!!)
                    my_popup = CustomPopup(view)
                    my_popup.setContentView(moreProfilePopup_view)
                    my_popup.showAt()

                } else if (Pricing.hasSubscription()) {

                    loadProfiles(activity, listener)
                    my_popup = CustomPopup(view)
                    my_popup.setContentView(moreProfilePopup_view)
                    my_popup.showAt()
                } else {
                    activity.gotoActivity(SubscriptionActivity::class)
                }
            }
        }

        /**
         * Load Profiles
         */
        private fun loadProfiles(activity: Activity, listener: OnProfileSelect?) {
            inflaterprofile = activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            val inflater = activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // A fresh view is inflated on every call, so the list and anchor below belong to this
            // popup only.
            moreProfilePopup_view = inflater.inflate(R.layout.aq_profile_popup, null)
            imageViewAnchor = moreProfilePopup_view
                .findViewById(R.id.imageViewAnchor)
            imageViewAnchor.hidden()
            /**
             * <----------------------------------------------------->
             * Profile View Fuction Calling Start
             * <----------------------------------------------------->
             */
            profileLst = moreProfilePopup_view.findViewById(R.id.lstview)
            // Returns before the data arrives; rows appear only when the response callback
            // attaches an adapter.
            getProfileData(activity)
            // position indexes profilelist directly, which matches the adapter because both read
            // the same list; when the add row is present it sits at position 0.
            profileLst.setOnItemClickListener { _, _, position, _ ->
                my_popup.dismiss()
                if (profilelist[position].profileId.equals("ADD", ignoreCase = true)) {
                    // Adding a profile needs a subscription even when the popup was opened under
                    // Pricing.lifeTime; without one the subscription screen opens with extras
                    // naming the add-profile section.
                    if (Pricing.hasSubscription()) {
                        activity.gotoActivity(EditProfile::class)
                    } else {
                        activity.gotoActivity(
                            SubscriptionActivity::class,
                            mapOf(
                                "from" to "pushNotification",
                                "sectionName" to "ADD_PROFILE"
                            )
                        )
                    }
                } else {
                    val profileId = profilelist[position].profileId
                    val profileName = profilelist[position].profileName
                    val profileImage = profilelist[position].profileImage
                    val dateOfBirth = profilelist[position].dateOfBirth
                    // A profile counts as having a location when its dashPlace is non-empty;
                    // latitude, longitude and offset are passed on unchanged.
                    val hasLocation = profilelist[position].dashPlace.isNotEmpty()
                    listener?.onProfileSelect(
                        profileId,
                        profileName,
                        profileImage,
                        hasLocation,
                        profilelist[position].latitude,
                        profilelist[position].longitude,
                        profilelist[position].locationOffset,
                        dateOfBirth, profilelist[position].place,
                    )
                }
            }
        }

        /**
         * <----------------------------------------------------->
         * Calling Profile View API (Select Profile)
         * <----------------------------------------------------->
         */
        private fun getProfileData(activity: Activity) {
            try {
                // Without a network nothing is requested, so the new list gets no adapter and the
                // popup stays empty.
                if (activity.isNetworkAvailable()) {
                    // The progress HUD is hidden in both onResponse and onFailure, so every
                    // enqueued call clears it.
                    ProgressHUD.show(activity)
                    val api = GetRetrofit.api("profile")
                    val call = api?.getProfileDataGridFlag(
                        "public",
                        profileVersion = prefs.profileVersion
                    )
                    call?.enqueue(object : Callback<Models.ProfileUserModel> {
                        override fun onResponse(
                            call: Call<Models.ProfileUserModel>,
                            response: Response<Models.ProfileUserModel>
                        ) {
                            ProgressHUD.hide()
                            try {
                                if (response.isSuccessful) {
                                    val model = response.body()
                                    if (model != null) {
                                        // Only a success flag of Y changes anything; any other
                                        // flag, an empty body or an HTTP error leaves profilelist
                                        // as it was and attaches no adapter.
                                        if (model.successFlag == "Y") {
                                            // The model is cached in prefs before the list is
                                            // rebuilt.
                                            prefs.setProfileListModel(model)
                                            profilelist.clear()
                                            // When addButtonDisable is Y only the server items are
                                            // shown; otherwise a synthetic item with profileId ADD
                                            // is put first, so three server profiles become four
                                            // rows with the add row at position 0.
                                            if (model.details.addButtonDisable.equals("Y")) {
                                                profilelist.addAll(model.details.items)
                                                profileLst.adapter = AdapterPersons()
                                            } else {
                                                val detalis = Models.ProfileUserModel.Detail.Item()
                                                detalis.profileId = "ADD"
                                                profilelist.add(detalis)
                                                model.details.items.forEach {
                                                    profilelist.add(it)
                                                }
                                                profileLst.adapter = AdapterPersons()
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }

                        override fun onFailure(call: Call<Models.ProfileUserModel>, t: Throwable) {
                            ProgressHUD.hide()
                            Timber.d(t)
                        }
                    })
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        /**
         * <----------------------------------------------------->
         * Profile Selection Dailog View Adapter
         * <----------------------------------------------------->
         */
        private class AdapterPersons : BaseAdapter() {
            /**
             * Holds no data of its own: count, items and rows all come from the shared
             * profilelist, so changing that list's contents changes what this adapter reports.
             */
            override fun getCount(): Int {
                return profilelist.size
            }

            override fun getItem(position: Int): Any? {
                return profilelist[position]
            }

            override fun getItemId(position: Int): Long {
                return position.toLong()
            }

            /**
             * Rows are recycled: a new row is inflated and its ViewHolder stored in the tag, and a
             * reused row's holder is read back from the tag.
             */
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                var dataview: View? = convertView
                var holder: ViewHolder
                try {
                    if (dataview == null) {
                        holder = ViewHolder()
                        dataview = inflaterprofile.inflate(R.layout.aq_item_profile_row, null)
                        holder.txtName = dataview!!.findViewById(R.id.name)
                        // The row's original text colours are saved so a row reused after showing
                        // the purple add label can get them back.
                        holder.defaultTextColors = holder.txtName?.textColors
                        holder.image_pro = dataview.findViewById(R.id.image)
                        holder.imgHighlight = dataview.findViewById(R.id.imgHighlight)
                        holder.name_char = dataview.findViewById(R.id.name_char)
                        dataview.tag = holder
                    } else {
                        holder = dataview.tag as ViewHolder
                    }
                    // The add row shows the add drawable and a purple label, and hides the initial
                    // letter and the highlight.
                    if (profilelist[position].profileId.equals("ADD")) {
                        holder.image_pro!!.setImageResource(R.drawable.aq_profile_add)
                        holder.name_char!!.visibility = View.GONE
                        holder.imgHighlight?.gone()
                        holder.txtName!!.text = get_activity.getString(R.string.str_add_new_profile)
                        holder.txtName?.setTextColor(
                            ContextCompat.getColor(
                                get_activity,
                                R.color.aq_purple
                            )
                        )
                    } else {
                        holder.txtName!!.text = profilelist[position].profileName
                        // Restores the saved colours, which a recycled add row would otherwise
                        // leave purple.
                        holder.defaultTextColors?.let { holder.txtName!!.setTextColor(it) }
                        if (profileId.equals(profilelist[position].profileId)) {

                            holder.imgHighlight?.visible()
                        } else {
                            holder.imgHighlight?.gone()
                        }
                        // With no image URL the row shows a random circle image with the name's
                        // first character over it; an empty name makes first() throw
                        // NoSuchElementException, which is caught below and logged, leaving the
                        // row partly bound.
                        if (profilelist[position].profileImage.isEmpty()) {
                            holder.image_pro!!.setImageResource(NativeUtils.randomCircleImage())
                            holder.name_char!!.visibility = View.VISIBLE
                            holder.name_char!!.text =
                                profilelist[position].profileName.first().toString()
                        } else {
                            holder.name_char!!.visibility = View.GONE
                            holder.image_pro!!.loadCircleCache(profilelist[position].profileImage)
                        }
                    }
                } catch (e: NoSuchElementException) {
                    Timber.e(e)
                } catch (e: Exception) {
                    Timber.e(e)
                }
                return dataview!!
            }

            inner class ViewHolder {
                internal var txtName: TextView? = null
                internal var image_pro: ImageView? = null
                internal var imgHighlight: ImageView? = null
                internal var name_char: TextView? = null
                internal var defaultTextColors: ColorStateList? = null
            }
        }
    }
}
