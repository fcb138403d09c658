/*
 * Shows the user's list of personality profiles, fetched from the server each time the screen
 * resumes. onResume calls updateCacheClearFlag, whose callback compares the server's profile
 * version with the stored one and then calls getProfileData with a "no-cache" or "public" header.
 * That fetch fills the header views, saves the relationship options to SharedPreferences and sets
 * RecyclerAdapter, whose rows read those options back to label each relationship. isOpenedFromPush
 * is set once in onCreate and is later read when forwarding a single profile and when handling
 * Back.
 */
package com.talledor.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.App
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.bottomsheets.InfoBottomDetail
import com.talledor.databinding.ActivityPersonalityProfilesBinding
import com.talledor.models.Models
import com.talledor.models.Models.CacheModel
import com.talledor.models.Models.ProfileUserModel
import com.talledor.personalityprofile.ui.PersonalityProfileContentListActivity
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.CIOScreenView
import com.talledor.utils.deleteFileCache
import com.talledor.utils.event
import com.talledor.utils.prefs
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.load
import com.talledor.utils.visible
import com.google.gson.Gson
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PersonalityProfilesActivity : BaseActivity() {
    private lateinit var binding: ActivityPersonalityProfilesBinding
    /**
     * Starts as an empty model but takes whatever body the profile response has, so it can become
     * null after a failed or empty response.
     */
    var profileUsermodel: Models.ProfileUserModel? = Models.ProfileUserModel()
    private var profileDescription: String = ""
    private var profileDescriptionHightlightTxt: String = ""
    /**
     * True only when the launching intent has data and an ACTION_VIEW action; it changes the
     * forwarded extras and the Back behaviour.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * Keeps the single-profile forward to one time per activity instance, since onResume reloads
     * the list each time the user comes back here.
     */
    private var singleProfileRedirected: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalityProfilesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSlider()
        event("birthchart_profiles")
        CIOScreenView("birthchart_profiles")

        // All three checks must pass; the action comparison ignores case. The global flag set here
        // is reset to "N" by getProfileData.
        if (intent != null && intent.data != null && intent.action != null) {
            val action = intent.action
            if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
                App.isFromPushNotification = "Y"
            }
        }

        binding.imageBack.setOnClickListener {
            onBackPressed()
        }


        // The layout manager is set here, but the adapter is only attached once a profile response
        // succeeds.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)


    }

    override fun onResume() {
        super.onResume()
        // The only path to getProfileData, so the list is refetched on the first show and on every
        // return to this screen.
        updateCacheClearFlag()
    }

    // Clears the cached profile data when the server reports a different profile version
    fun updateCacheClearFlag() {
        // If api() or getCacheFlag returns null, the !! throws; the outer catch below then still
        // loads the profiles with the "public" header.
        try {
            println(":// cache call start ")
            val params = HashMap<String, String>()
            params["UpdatedVersionFlag"] = "Y"
            GetRetrofit.api()!!.getCacheFlag(params)!!.enqueue(object :
                Callback<CacheModel> {
                override fun onResponse(call: Call<CacheModel>, response: Response<CacheModel>) {
                    try {
                        if (response.isSuccessful) {
                            val cacheModel = response.body()
                            cacheModel?.let {
                                try {
                                    // Example: stored version 3, server version 4 gives a
                                    // mismatch, so cached files under "profile" are deleted, 4 is
                                    // stored, and the fetch uses "no-cache". Equal versions fetch
                                    // with "public". The new version is stored before the fetch,
                                    // which sends it as profileVersion.
                                    if (it.details.profileVersion != prefs.profileVersion) {
                                        deleteFileCache(App.appContext?.cacheDir, "profile")
                                        prefs.profileVersion = it.details.profileVersion
                                        getProfileData("no-cache")
                                    } else {
                                        getProfileData("public")
                                    }
                                } catch (e: Exception) {
                                    Timber.d(e)
                                }
                            } ?: getProfileData("public")
                        } else {
                            // Error responses and failures below also fetch with "public", so the
                            // list still loads when the version check fails.
                            getProfileData("public")
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                        getProfileData("public")
                    }
                }

                override fun onFailure(call: Call<CacheModel>, t: Throwable) {
                    Timber.d(t)
                    getProfileData("public")
                }
            })
        } catch (e: Exception) {
            Timber.d(e)
            getProfileData("public")
        }
    }

    /**
     * header is passed straight through as the first argument of the profile request. With no
     * network nothing is fetched and the progress bar is never shown.
     */
    private fun getProfileData(header:String) {
        if(isNetworkAvailable(this)){
            binding.progressBar.visible()
            // Safe calls: if either call returns null, no request is made.
            GetRetrofit.api("profile")?.getProfileData(header, profileVersion = prefs.profileVersion)?.enqueue(object :
                    Callback<ProfileUserModel> {
                override fun onResponse(call: Call<ProfileUserModel>, response: Response<ProfileUserModel>) {
                    try {
                        binding.progressBar.gone()
                        if (response.isSuccessful) {
                            val model = response.body()
                            // Assigned before the success check, so a body with a successFlag
                            // other than "Y" is still kept in the field.
                            profileUsermodel = model
                            if (model != null && model.successFlag == "Y") {
                                binding.tvPageName.text = getString(R.string.personality_profile)
                                // Example: count 2 and maxProfileCount 5 show "2/5".
                                binding.tvProfileCount.text = model.details.count.toString() +"/"+ model.details.maxProfileCount.toString()
                                binding.imageInfo.visible()
                                binding.imageInfo.setOnClickListener {
                                    val bundle = Bundle()
                                    bundle.putString("Type", "PERSONALITY_PROFILE")
                                    val dialog = InfoBottomDetail()
                                    dialog.arguments = bundle
                                    dialog.show(supportFragmentManager, dialog.getTag())
                                }

                                // The relationship options are saved as a JSON array under
                                // "relataion". This happens before the adapter is set, so the rows
                                // can read them when they bind. apply() updates the in-memory
                                // preferences at once.
                                val relationshipJson = Gson().toJson(model.details.relationshipOptions)
                                val pref = getSharedPreferences("DailyInsight_Pref", MODE_PRIVATE)
                                pref.edit().putString("relataion", relationshipJson).apply()
                                profileDescription = model.details.profileDescription
                                // Only the first highlight entry is kept. An empty list leaves
                                // the text empty.
                                profileDescriptionHightlightTxt = model.details.profileDescriptionHightlightTxt.getOrNull(0)?.toString() ?: ""
                                // With a single profile, only the first load forwards. A push open
                                // forwards "isFromPush" and passes no second argument; other opens
                                // pass true as the second argument. The adapter below is still set.
                                if (model.details.items.size == 1 && !singleProfileRedirected) {
                                    val profileId:String = model.details.items[0].profileId
                                    val profileImage:String = model.details.items[0].profileImage
                                    val profileName:String = model.details.items[0].profileName
                                    val gender:String = model.details.items[0].gender
                                    // Set before navigating so that a later onResume reload does
                                    // not forward again.
                                    singleProfileRedirected = true

                                    if (isOpenedFromPush) {
                                        val params = mapOf(
                                                "isFromPush" to "Y",
                                                "ProfileId" to profileId,
                                                "ProfileImage" to profileImage,
                                                "ProfileName" to profileName,
                                                "Gender" to gender
                                        )
                                        gotoActivity<PersonalityProfileContentListActivity>(params)
                                    } else {
                                        val params = mapOf(
                                                "ProfileId" to profileId,
                                                "ProfileImage" to profileImage,
                                                "ProfileName" to profileName,
                                                "Gender" to gender
                                        )
                                        gotoActivity<PersonalityProfileContentListActivity>(params, true)
                                    }
                                }
                                // A new adapter replaces the old one on every successful load,
                                // including when a single profile was just forwarded.
                                binding.recyclerView.adapter = RecyclerAdapter(model.details.items)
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
        // Runs right after enqueue, before any response, and also when offline, so the global push
        // flag is cleared on each load attempt.
        if (App.isFromPushNotification == "Y") {
            App.isFromPushNotification = "N"
        }
    }

    /**
     * Inner class so rows can read the activity's SharedPreferences and start activities. items is
     * the list from the latest successful response.
     */
    private inner class RecyclerAdapter( val items: List<ProfileUserModel.Detail.Item> ) :
            RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val item = items[position]

            holder.txt_profile_name.text = item.profileName
            val pref = getSharedPreferences("DailyInsight_Pref", MODE_PRIVATE)
            // The stored options are parsed again on every bind. Each entry is read for its "Key"
            // and "Description" strings.
            val json = JSONArray(pref.getString("relataion", ""))

            // Example: relationship "A" with an entry {"Key":"A","Description":"B"} shows "B".
            // With no matching key, or an empty array, the raw relationship value stays.
            if (json.length()>0){
                holder.txt_profile_relation.text = item.relationship
                for (i in 0 until json.length()) {
                    if (json.getJSONObject(i).getString("Key") ==(item.relationship)){
                        holder.txt_profile_relation.text = json.getJSONObject(i).getString("Description")
                        break
                    }
                }
            }
            else {
                holder.txt_profile_relation.text = item.relationship
            }

            // Only the last row hides its divider. The else branch is needed because recycled
            // holders keep the state of their previous row.
            if (position == items.lastIndex) {
                holder.tvDivider.gone()
            } else {
                holder.tvDivider.visible()
            }

            // Hidden first so a recycled row does not keep another profile's image. Matching is
            // exact and case-sensitive over twelve names; any other sign loads nothing.
            holder.image_profile.gone()
            when (item.zodiacSign) {
                "Cancer" -> holder.image_profile.load(R.drawable.ic_transit_cancer)
                "Aquarius" -> holder.image_profile.load(R.drawable.ic_transit_aquarius)
                "Gemini" -> holder.image_profile.load(R.drawable.ic_transit_gemini)
                "Libra" -> holder.image_profile.load(R.drawable.ic_transit_libra)
                "Aries" -> holder.image_profile.load(R.drawable.ic_transit_aries)
                "Leo" -> holder.image_profile.load(R.drawable.ic_transit_leo)
                "Virgo" -> holder.image_profile.load(R.drawable.ic_transit_virgo)
                "Scorpio" -> holder.image_profile.load(R.drawable.ic_transit_scorpio)
                "Taurus" -> holder.image_profile.load(R.drawable.ic_transit_taurus)
                "Capricorn" -> holder.image_profile.load(R.drawable.ic_transit_capricorn)
                "Pisces" -> holder.image_profile.load(R.drawable.ic_transit_pisces)
                "Sagittarius" -> holder.image_profile.load(R.drawable.ic_transit_sagittarus)
            }

            // A tap always forwards the four profile extras with no push flag and no second
            // argument, unlike the single-profile forward.
            holder.itemView.setOnClickListener {
                val profileId:String = item.profileId
                val profileImage:String = item.profileImage
                val profileName:String = item.profileName
                val gender:String = item.gender

                val params = mapOf(
                        "ProfileId" to profileId,
                        "ProfileImage" to profileImage,
                        "ProfileName" to profileName,
                        "Gender" to gender
                )
                gotoActivity<PersonalityProfileContentListActivity>(params)
            }
        }

        /**
         * Every row inflates the same item_profile_list layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
                ViewHolder(parent.inflate(R.layout.item_profile_list))

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txt_profile_name:TextView = itemView.findViewById(R.id.txt_profile_name)
            val txt_profile_relation:TextView = itemView.findViewById(R.id.txt_profile_relation)
            val image_profile:ImageView = itemView.findViewById(R.id.image_profile)
            val tvDivider:TextView = itemView.findViewById(R.id.tvDivider)
        }
    }
    /**
     * Also reached from the back image in the toolbar. super finishes this screen; after a push
     * open, the default activity is started as well.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) {
            gotoDefaultActivity()
            finish()
        }
    }
}
