/*
 * Shows the user's profiles in a list. On every resume it loads the list from the profile API and
 * checks a server-side profile version. onResume fetches with the "public" header and then asks
 * the cache-flag endpoint for the current profile version. When that version differs from the one
 * kept in prefs, the profile file cache is deleted, the new version is stored and the list is
 * fetched again with "no-cache". The deleteFlag field is shared by the header button and the
 * adapter, which rebinds every row to offer either edit or delete. Deletion runs in an AsyncTask
 * that repeats the same fetch and version check.
 */
package com.talledor.profile

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.App
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.EditProfile
import com.talledor.databinding.ActivityManageProfilesBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models.CacheModel
import com.talledor.models.Models.ProfileUserModel
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.NativeUtils
import com.talledor.utils.PostHelper
import com.talledor.utils.Pricing
import com.talledor.utils.CIOScreenView
import com.talledor.utils.deleteFileCache
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.load
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Owns the screen state: the push-launch marker, the edit/delete mode and the profile description
 * text taken from the last successful response.
 */
class ManageProfilesActivity : BaseActivity() {

    private lateinit var binding: ActivityManageProfilesBinding
    /**
     * Set only in onCreate for an ACTION_VIEW intent that carries data; onBackPressed reads it to
     * choose where back leads.
     */
    private var isOpenedFromPush = false

    private var profileDescription: String = ""
    /**
     * Takes the first highlight entry from the last successful response, or stays empty when the
     * server sends none.
     */
    private var profileDescriptionHightlightTxt: String = ""
    /**
     * "N" means edit mode and "Y" means delete mode; onBindViewHolder reads it on every bind.
     */
    private var deleteFlag: String = "N"

    override fun onCreate(savedInstanceState: Bundle?) {

        try {
            NativeUtils.languageSet(this)
            super.onCreate(savedInstanceState)

            binding = ActivityManageProfilesBinding.inflate(layoutInflater)
            setContentView(binding.root)


            event("manage_profiles")
            CIOScreenView("manage_profiles")

            setupSlider()

            // A launch counts as coming from a push only when data is present and the action
            // equals ACTION_VIEW, ignoring case. The global "Y" is reset to "N" by the next
            // getProfileData call.
            if (intent != null) {
                if (intent.data != null) {
                    if (intent.action != null) {
                        val action = intent.action
                        if (Intent.ACTION_VIEW.equals(action, ignoreCase = true)) {
                            isOpenedFromPush = true
                            App.isFromPushNotification = "Y"
                        }
                    }
                }
            }

            binding.imageBack.setOnClickListener {
                onBackPressed()
            }

            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            // Without a subscription, tapping add goes to the subscription screen with extras
            // naming this section instead of opening EditProfile.
            binding.floatingUp.setOnClickListener {
                if (Pricing.hasSubscription()) {
                    gotoActivity(EditProfile::class)
                } else {
                    gotoActivity(SubscriptionActivity::class,
                        mapOf("from" to "pushNotification", "sectionName" to "ADD_PROFILE"))
                }
            }

            // Toggles between the two modes and relabels the button. notifyDataSetChanged is
            // needed because each row's icon and click listener are chosen at bind time, so
            // existing rows would otherwise keep the old mode.
            binding.tvDelete.setOnClickListener {
                if (deleteFlag=="N") {
                    deleteFlag="Y"
                    binding.tvDelete.text = getString(R.string.str_done)
                } else {
                    deleteFlag="N"
                    binding.tvDelete.text = getString(R.string.str_delete)
                }
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }



        } catch (e: Exception) {
            // Any exception during setup is only logged, so every setup step after the failing one
            // is skipped.
            Timber.e(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()

            // This runs on every resume, including the return from EditProfile, so the list
            // reflects edits. Both calls are asynchronous, and the version check can trigger a
            // second fetch that replaces the first result.
            getProfileData("public")
            updateCacheClearFlag()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    /**
     * Requests the server's cache flags and, on a version change, invalidates the local profile
     * cache and reloads with "no-cache".
     */
    fun updateCacheClearFlag(){
        try{
            println(":// cache call start ")

            val hashHeader = HashMap<String, String>()
            // The header value is fixed at "Y" for every request made here.
            hashHeader["UpdatedVersionFlag"] = "Y"

            GetRetrofit.api().getCacheFlag(hashHeader).enqueue(object :
                Callback<CacheModel?> {
                override fun onResponse(call: Call<CacheModel?>, response: Response<CacheModel?>) {
                    try {
                        if (response.isSuccessful) {
                            val responseData = response.body()
                            if (responseData != null) {
                                try {
                                    // Example: prefs hold "" and the server returns "3". The
                                    // "profile" cache files are deleted, "3" is stored and the
                                    // list is refetched. On the next resume both sides read "3"
                                    // and no refetch happens.
                                    if (responseData.details.profileVersion!=prefs.profileVersion){
                                        deleteFileCache(App.appContext?.cacheDir, "profile")
                                        prefs.profileVersion = responseData.details.profileVersion
                                        getProfileData("no-cache")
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

                // Failures are ignored, so the list stays as the "public" fetch left it.
                override fun onFailure(call: Call<CacheModel?>, t: Throwable) {

                }

            })
        } catch (e: Exception){
            Timber.d(e)
        }
    }

    /**
     * The header is passed as the first argument together with the stored profileVersion. When
     * offline, nothing is requested, the spinner is not shown and the current list stays.
     */
    private fun getProfileData(header: String) {
        if (isNetworkAvailable(this)) {
            binding.progressBar.visible()
            // A null api skips the request through the safe calls below, and the progress bar then
            // stays visible.
            val api = GetRetrofit.api("profile")
            val call = api?.getProfileData(header, profileVersion = prefs.profileVersion)
            call?.enqueue(object : Callback<ProfileUserModel> {
                override fun onResponse(call: Call<ProfileUserModel>, response: Response<ProfileUserModel>) {
                    try {
                        binding.progressBar.gone()
                        if (response.isSuccessful) {
                            val modelProfile = response.body()
                            // Only a body with successFlag "Y" updates the screen; otherwise just
                            // the spinner is hidden.
                            if (modelProfile != null && modelProfile.successFlag == "Y") {

                                if (modelProfile.details.addButtonDisable=="Y"){
                                    binding.floatingUp.gone()
                                } else {
                                    binding.floatingUp.visible()
                                }

                                binding.tvPageName.text = getString(R.string.manage_profiles)

                                // The count is compared as a string: exactly "10" hides the add
                                // description, and any other value shows it.
                                if (modelProfile.details.count=="10"){
                                    binding.tvDescription.gone()
                                } else{
                                    binding.tvDescription.visible()
                                }
                                binding.tvDescription.text = modelProfile.details.addProfileDesc

                                binding.layoutProgress.visible()
                                // Each profile adds 10 to the bar, so 3 items set progress to 30.
                                binding.progressBarCount.progress = modelProfile.details.items.size*10
                                // The count label joins the server's two strings, for example "3"
                                // and "10" give "3/10".
                                binding.tvProfileCount.text = modelProfile.details.count + "/" + modelProfile.details.maxProfileCount

                                // Relationship labels are cached for the list items
                                val s = Gson().toJson(modelProfile.details.relationshipOptions)
                                // The options are stored as JSON under "relataion". This happens
                                // before the adapter is created because onBindViewHolder parses
                                // this key for every row.
                                getSharedPreferences("DailyInsight_Pref", MODE_PRIVATE).edit()
                                    .putString("relataion", s).apply()

                                profileDescription = modelProfile.details.profileDescription
                                // Only the first highlight entry is kept. An empty list leaves
                                // the text empty.
                                profileDescriptionHightlightTxt = modelProfile.details.profileDescriptionHightlightTxt.firstOrNull()?.toString() ?: ""

                                // With one item, that profile's name and image become the current
                                // profile in prefs and delete is hidden. An empty list makes
                                // items[0] throw; the catch below only logs it, so the adapter is
                                // not replaced.
                                if (modelProfile.details.items.size<=1) {
                                    prefs.profileName = modelProfile.details.items[0].profileName
                                    prefs.profileImage = modelProfile.details.items[0].profileImage
                                    binding.tvDelete.gone()
                                }else {
                                    binding.tvDelete.visible()
                                }

                                // Each successful response installs a new adapter, which drops the
                                // previous one and its rows.
                                val adapter = RecyclerAdapter(modelProfile.details.items)
                                binding.recyclerView.adapter = adapter
                            }
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }

                override fun onFailure(call: Call<ProfileUserModel>, t: Throwable) {
                    binding.progressBar.gone()
                    Timber.d(t)
                }
            })
        }
        // This runs right after the request is queued, not after the response, and also runs when
        // offline.
        if (App.isFromPushNotification == "Y") {
            App.isFromPushNotification = "N"
        }
    }

    /**
     * Binds each profile row and sets the row's click action for the current mode.
     */
    private inner class RecyclerAdapter (val items: List<ProfileUserModel.Detail.Item>) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerAdapter.ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_manage_profile))
        }

        override fun onBindViewHolder(holder: RecyclerAdapter.ViewHolder, position: Int) {
            val item: ProfileUserModel.Detail.Item = items[position]
            holder.txt_profile_name.text = item.profileName
            getSharedPreferences("DailyInsight_Pref", MODE_PRIVATE).apply {
                // Parses the stored relationship options again for every row bound.
                val jsonArray = JSONArray(getString("relataion",""))
                println("MAsterFlag ==> "+item.masterFlag)

                // The master profile shows its relationship text as sent. Other rows look up the
                // first option whose Key equals the relationship and show its Description. When
                // nothing matches, the text is left as it was.
                if ("Y".equals(item.masterFlag, true)) {
                    println("Relationship ==> "+item.relationship)
                    holder.txt_profile_relation.text = item.relationship
                } else {
                    for (it in 0 until jsonArray.length()) {
                        if (jsonArray.getJSONObject(it).getString("Key")==item.relationship){
                            holder.txt_profile_relation.text = jsonArray.getJSONObject(it).getString("Description")
                            break
                        }

                    }
                }
            }

            // Every row except the last shows a divider.
            if (position!=items.lastIndex) {
                holder.tvDivider.visible()
            } else {
                holder.tvDivider.gone()
            }

            // An unlisted sign matches no branch and loads nothing, leaving image_profile as it
            // was.
            when (item.zodiacSign) {
                "Aquarius" -> holder.image_profile.load(R.drawable.ic_transit_aquarius)
                "Pisces" -> holder.image_profile.load(R.drawable.ic_transit_pisces)
                "Taurus" -> holder.image_profile.load(R.drawable.ic_transit_taurus)
                "Scorpio" -> holder.image_profile.load(R.drawable.ic_transit_scorpio)
                "Sagittarius" -> holder.image_profile.load(R.drawable.ic_transit_sagittarus)
                "Leo" -> holder.image_profile.load(R.drawable.ic_transit_leo)
                "Aries" -> holder.image_profile.load(R.drawable.ic_transit_aries)
                "Libra" -> holder.image_profile.load(R.drawable.ic_transit_libra)
                "Virgo" -> holder.image_profile.load(R.drawable.ic_transit_virgo)
                "Capricorn" -> holder.image_profile.load(R.drawable.ic_transit_capricorn)
                "Cancer" -> holder.image_profile.load(R.drawable.ic_transit_cancer)
                "Gemini" -> holder.image_profile.load(R.drawable.ic_transit_gemini)
            }

                // In delete mode the master row hides its icon, while every other row gets a
                // delete icon and a confirm dialog on tap.
                if (deleteFlag=="Y") {
                    if (item.masterFlag=="Y") {
                        holder.imageAddDelete.gone()
                    } else {
                        holder.imageAddDelete.visible()
                        holder.imageAddDelete.setImageResource(R.drawable.ic_delete_circle)
                        holder.itemView.setOnClickListener {
                            try {
                                val builder = AlertDialog.Builder(this@ManageProfilesActivity)
                                builder.setTitle(getString(R.string.app_name))
                                builder.setMessage(getString(R.string.str_delete_profile))
                                builder.setPositiveButton(getString(R.string.str_yes)) { dialog, which ->
                                    val deleteProfile = DeleteProfile(this@ManageProfilesActivity,item.profileId)
                                    deleteProfile.execute()
                                }
                                builder.setNegativeButton(getString(R.string.str_no)) { dialog, which ->
                                    dialog.cancel()
                                }
                                builder.create().show()

                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }
                    }
                } else {
                    // In edit mode every row, the master included, opens EditProfile with all its
                    // fields passed as extras.
                    holder.imageAddDelete.visible()
                    holder.imageAddDelete.setImageResource(R.drawable.ic_profile_edit)
                    holder.itemView.setOnClickListener {
                        val intent = Intent(this@ManageProfilesActivity, EditProfile::class.java)
                        intent.putExtra("ProfileImage", item.profileImage)
                        intent.putExtra("ProfileName", item.profileName)
                        intent.putExtra("Latitude", item.latitude)
                        intent.putExtra("Longitude", item.longitude)
                        intent.putExtra("LocationOffset", item.locationOffset)
                        intent.putExtra("Place", item.place)
                        intent.putExtra("DashLatitude", item.dashLatitude)
                        intent.putExtra("DashLongitude", item.dashLongitude)
                        intent.putExtra("DashLocationOffset", item.dashLocationOffset)
                        intent.putExtra("DashPlace", item.dashPlace)
                        intent.putExtra("Relationship", item.relationship)
                        intent.putExtra("MasterFlag", item.masterFlag)
                        intent.putExtra("ProfileId", item.profileId)
                        intent.putExtra("Gender", item.gender)
                        intent.putExtra("LocationPreference", item.locationPreference)

                        // dateOfBirth is parsed once per extra and split into two parts. For
                        // example, "1990-04-23 14:05:00" gives Date "23-04-1990" and Time
                        // "14:05:00". Locale.US keeps the digits and field layout fixed regardless
                        // of the device language.
                        val birthFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
                        val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
                        intent.putExtra("Date", dateFormat.format(birthFormat.parse(item.dateOfBirth)))
                        intent.putExtra("Time", timeFormat.format(birthFormat.parse(item.dateOfBirth)))

                        startActivity(intent)
                    }
                }

        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val image_profile: ImageView = itemView.findViewById(R.id.image_profile)
            val txt_profile_name: TextView = itemView.findViewById(R.id.txt_profile_name)
            val txt_profile_relation: TextView = itemView.findViewById(R.id.txt_profile_relation)
            val imageAddDelete: ImageView = itemView.findViewById(R.id.imageAddDelete)
            val tvDivider: TextView = itemView.findViewById(R.id.tvDivider)
        }
    }

    /**
     * Posts a profile deletion off the main thread and, on success, resets the current profile to
     * the master one and reloads the list.
     */
    inner class DeleteProfile(private val activity: ManageProfilesActivity, private val ProfileId: String) : AsyncTask<String?, Void?, Boolean>() {
        private var regResponse: String? = null

        override fun onPreExecute() {
            ProgressHUD.show(activity)
        }

        /**
         * Sends ProfileId and UserToken as POST data. The result is true whenever the task was not
         * cancelled and any response string came back, since the body's content is not inspected.
         */
        override fun doInBackground(vararg params: String?): Boolean? {
            return try {
                val data = HashMap<String, String>()
                data["ProfileId"] = ProfileId
                data["UserToken"] = prefs.userToken
                regResponse = PostHelper().performPostCall("https://api.service.example/v3/public/user/deleteprofiles", data, activity)
                !isCancelled && regResponse!=null
            } catch (e: Exception) {
                Timber.d(e)
                false
            }
        }

        override fun onPostExecute(result: Boolean) {
            // The progress HUD is hidden whatever the result; a false result changes nothing else.
            ProgressHUD.hide()
            if (result) {
                // After a successful delete, the current profile in prefs falls back to the master
                // profile.
                prefs.profileId = prefs.masterProfileId
                prefs.profileName = prefs.masterProfileName
                prefs.profileImage = prefs.masterProfileImage
                // Clearing the stored version makes the next cache-flag check differ from any
                // non-empty server version, so the cache is wiped and the list is refetched with
                // "no-cache".
                prefs.profileVersion = ""
                activity.getProfileData("public")
                updateCacheClearFlag()
            }
        }
    }

    /**
     * super runs first, so a push-launched screen both goes back and then opens the default
     * activity before finishing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) {
            gotoDefaultActivity(this)
            finish()
        }
    }
}
