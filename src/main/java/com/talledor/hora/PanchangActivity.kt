/*
 * Shows the panchang for a chosen profile and day, fetched from the server and shown in two lists.
 * onCreate picks the profile from intent extras or stored preferences, wires the date, calendar,
 * info and profile controls, and then calls setProfileImage, which does the first load. The
 * calendar field holds the day on screen. Each date change updates the date label and calls
 * getPanchang, which sends the profile id and the day and, when the reply carries success flag
 * "Y", installs new adapters. A profile with no location goes through LocationSearchActivity
 * first, and its selection waits in the temp fields until onActivityResult saves the location.
 */
package com.talledor.hora

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.bottomsheets.InfoBottomDetail
import com.talledor.dialogs.CalendarPicker
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models.PanchangModel
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.Constants
import com.talledor.utils.NativeUtils
import com.talledor.utils.canOpenDeeplink
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.event
import com.talledor.utils.getPrefs
import com.talledor.utils.gone
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.gotoSplashActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.setColors
import com.talledor.utils.toast
import com.talledor.utils.visible

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class PanchangActivity : BaseActivity() {

    private var inflaterprofile: LayoutInflater? = null
    /**
     * This is the one record of the day on screen. It starts at the current date, and setTime and
     * the picker change it in place, so getPanchang always reads the latest choice.
     */
    private val calendar: Calendar = Calendar.getInstance(Locale.US)
    /**
     * Each successful HTTP response replaces this model as a whole, with an empty model used when
     * the body is null.
     */
    private var panchangModel: PanchangModel = PanchangModel()
    /**
     * Set only when the activity is launched by an ACTION_VIEW intent that carries data, so that
     * onBackPressed also opens the default activity.
     */
    private var isOpenedFromPush = false
    var profileId: String = ""
    var profileName: String = ""
    var profileImage: String? = ""
    /**
     * These three fields hold a profile picked without a location. They are copied into the live
     * fields only after its default location has been saved.
     */
    var tempProfileId: String = ""
    var tempProfileName: String = ""
    var tempProfileImage: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_panchang)
        setupSlider()
        event("Panchang")

        // A present, non-null extra wins. A missing extra or a null value falls back to the stored
        // preference. The same rule applies to name and image below.
        profileId =
                if (intent.hasExtra("profileId")) intent.extras?.get("profileId") as String? ?: getPrefs().profileId
                else getPrefs().profileId
        profileName =
                if (intent.hasExtra("profileName")) intent.extras?.get("profileName") as String? ?: getPrefs().profileName
                else getPrefs().profileName
        profileImage =
                if (intent.hasExtra("profileImage")) intent.extras?.get("profileImage") as String? ?: getPrefs().profileImage
                else getPrefs().profileImage

        if (intent != null && intent.data != null && intent.action != null) {
            if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
                // If the deep link can't be opened, the splash screen takes over and onCreate
                // returns before any of the view setup below runs.
                if (!canOpenDeeplink("""${'"'}align27:\/\/showpanchang${'"'}""")) return gotoSplashActivity(this)
            }
        }

        inflaterprofile = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        // The details list scrolls vertically, while the timing list below lays its cards out in
        // two columns.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        findViewById<RecyclerView>(R.id.recyclerViewTiming).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerViewTiming).layoutManager = GridLayoutManager(this, 2)

        // Opens the shared info sheet with Type "PANCHANG_TIMING" as its only argument.
        findViewById<ImageView>(R.id.imageInfo1).setOnClickListener {
            val args = Bundle()
            args.putString("Type", "PANCHANG_TIMING")
            val infoBottomDetail = InfoBottomDetail()
            infoBottomDetail.arguments = args
            infoBottomDetail.show(this@PanchangActivity.supportFragmentManager, infoBottomDetail.tag)
        }

        findViewById<RelativeLayout>(R.id.layoutProfilePicker).setOnClickListener {
            ProfileSelectDialog.show(this, findViewById(R.id.layoutProfilePicker), profileId, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(profileId: String, profileName: String, profileImage: String, hasLocation: Boolean) {
                    // Only a profile that already has a location switches at once. setProfileImage
                    // then fetches data for the new id.
                    if (hasLocation) {
                        this@PanchangActivity.profileId = profileId
                        this@PanchangActivity.profileImage = profileImage
                        this@PanchangActivity.profileName = profileName
                        this@PanchangActivity.setProfileImage(profileImage, profileName)
                    } else {
                        // Remember the selection until a default location has been set for it
                        tempProfileId = profileId
                        tempProfileName = profileName
                        tempProfileImage = profileImage
                        // Accepting the alert opens location search. Its result comes back in
                        // onActivityResult under profileDefaultLocationRequestCode.
                        defaultLocationAlert(this@PanchangActivity, profileName) {
                            val profileLocation = Intent(this@PanchangActivity, LocationSearchActivity::class.java)
                            startActivityForResult(profileLocation, Constants.profileDefaultLocationRequestCode)
                        }
                    }
                }
            })
        }

        findViewById<TextView>(R.id.tvDate).text = SimpleDateFormat("MMM dd, yyyy", Locale.US).format(calendar.time)
        findViewById<TextView>(R.id.tvDate).setOnClickListener {
            showCalendarPicker()
        }
        // Only a previous-day arrow is wired here. It moves the calendar back one day and
        // refetches.
        findViewById<ImageView>(R.id.imageCalPrevious).setOnClickListener {
            setTime(-1)
        }
        findViewById<ImageView>(R.id.imageCal).setOnClickListener {
            showCalendarPicker()
        }
        // Besides setting the name label, this call makes the first fetch, because setProfileImage
        // always ends in getPanchang.
        setProfileImage(profileImage, profileName)

        findViewById<NestedScrollView>(R.id.nestedScrollView).viewTreeObserver.addOnScrollChangedListener {
            findViewById<NestedScrollView>(R.id.nestedScrollView).scrollY
        }
    }

    /**
     * Only a RESULT_OK location result for the default-location request is handled. Any other
     * result leaves the active profile and the temp fields as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode) {
            // A missing extra becomes an empty string and is passed on to
            // setProfileDefaultLocation unchanged.
            val place: String = data?.getStringExtra("PLACE") ?: ""
            val latitude: String = data?.getStringExtra("LATITUDE") ?: ""
            val longitude: String = data?.getStringExtra("LONGITUDE") ?: ""
            NativeUtils.setProfileDefaultLocation(this, tempProfileId, place,
                    latitude, longitude, object : NativeUtils.ListenerProfileDefaultLocation {
                // On failure only a toast is shown, and the previously active profile stays
                // selected.
                override fun onFailure() {
                    toast(this@PanchangActivity, this@PanchangActivity.getString(R.string.str_oops_try_later))
                }

                override fun onSuccess() {
                    // The temp selection becomes the active profile, and setProfileImage reloads
                    // the data for it.
                    this@PanchangActivity.profileId = tempProfileId
                    this@PanchangActivity.profileName = tempProfileName
                    this@PanchangActivity.profileImage = tempProfileImage
                    this@PanchangActivity.setProfileImage(this@PanchangActivity.profileImage, this@PanchangActivity.profileName)
                }
            })
        }
    }

    private fun showCalendarPicker() {
        // The picker opens on the day currently held by the calendar.
        CalendarPicker.show(this, calendar.time, object : CalendarPicker.Companion.OnDateSelect {
            override fun selectedDate(dd: String, mm: String, yyyy: String) {
                // The picker returns day, month and year as separate strings. They are joined and
                // parsed with the matching "dd MM yyyy" pattern, so the time of day becomes
                // midnight.
                val newDate = SimpleDateFormat("dd MM yyyy", Locale.US).parse("$dd $mm $yyyy")
                val text = SimpleDateFormat("MMM dd, yyyy", Locale.US).format(newDate)
                findViewById<TextView>(R.id.tvDate).text = text
                calendar.time = newDate
                this@PanchangActivity.getPanchang()
            }
        })
    }

    /**
     * With the default 0 the function only redraws the label and refetches the same day. A nonzero
     * value shifts the date by that many days, and Calendar carries across months and years, so -1
     * from the first of a month gives the last day of the previous month.
     */
    private fun setTime(day: Int = 0) {
        if (day != 0) calendar.add(Calendar.DATE, day)
        val text = SimpleDateFormat("MMM dd, yyyy", Locale.US).format(calendar.time)
        findViewById<TextView>(R.id.tvDate).text = text
        getPanchang()
    }

    /**
     * imageUrl is not used here; only the name is shown before the refetch.
     */
    fun setProfileImage(imageUrl: String?, name: String) {
        findViewById<TextView>(R.id.tvProfileName).text = name
        getPanchang()
    }

    private fun getPanchang() {
        // Without a network the call does nothing, and the lists from the last load stay on
        // screen.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            // The server receives the day as yyyy-MM-dd, independent of the "MMM dd, yyyy" label
            // format.
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
            GetRetrofit.api().getPanchang(profileId, date, "P")
                    .enqueue(object : Callback<PanchangModel> {
                        override fun onResponse(call: Call<PanchangModel>, response: Response<PanchangModel>) {
                            // The HUD is hidden before the body is handled, so it closes even when
                            // handling throws.
                            ProgressHUD.hide()
                            try {
                                if (response.isSuccessful) {
                                    // A non-successful HTTP response leaves both the model and the
                                    // lists unchanged.
                                    panchangModel = response.body() ?: PanchangModel()
                                    // Only flag "Y" replaces the adapters. With any other flag the
                                    // model has already been replaced, but the lists still show
                                    // the previous load.
                                    if (this@PanchangActivity.panchangModel.successFlag == "Y") {
                                        findViewById<RecyclerView>(R.id.recyclerView).adapter = RecyclerAdapter(panchangModel.details.items)
                                        findViewById<RecyclerView>(R.id.recyclerViewTiming).adapter = RecyclerAdapterTimings(panchangModel.details.timingSection)
                                    }
                                }
                            } catch (e: Exception) {
                                // Errors while building the adapters are only logged, so the user
                                // sees no message.
                                Timber.d(e)
                            }
                        }

                        override fun onFailure(call: Call<PanchangModel>, t: Throwable) {
                            ProgressHUD.hide()
                            // Network failures are only logged, and the screen keeps whatever it
                            // showed before.
                            Timber.d(t)
                        }
                    })
        }
    }

    /**
     * super finishes the activity first. When it was opened from a deep link, the default activity
     * is started as well.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (this.isOpenedFromPush) {
            gotoDefaultActivity(this)
            finish()
        }
    }

    /**
     * Binds one row per item. Each row holds a caption, an optional description and one nested
     * line for each detail title.
     */
    private inner class RecyclerAdapter(val items: List<PanchangModel.DetailsModel.Item>) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(inflate(parent, R.layout.layout_panchang_row_item))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = items[position]
            holder.tvKey.text = model.caption
            holder.tvValue.text = model.description

            // Visibility is set in both branches because holders are recycled. An empty
            // description hides the value, and a non-empty one must turn it back on.
            if (model.description.isEmpty())
                holder.tvValue.gone()
            else {
                holder.tvValue.visible()
                holder.tvValue.setTextColor(resources.getColor(R.color.fade_out_color))
            }

            // Recycled holders keep the children of the row they showed before. Without this
            // clear, detail lines would pile up on each rebind.
            holder.layoutContainer.removeAllViews()
            // A new inner view is inflated for every detail on every bind. Only its title is
            // shown, in poppins_regular at 16sp.
            model.details.forEach { detail ->
                val view = inflate(holder.layoutContainer, R.layout.layout_panchang_inner_item)
                view.findViewById<TextView>(R.id.tvKey).apply {
                    typeface = ResourcesCompat.getFont(this@PanchangActivity, R.font.poppins_regular)
                    text = detail.title
                    textSize = 16f
                }
                holder.layoutContainer.addView(view)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvKey = v.findViewById<TextView>(R.id.tvKey)
            val tvValue = v.findViewById<TextView>(R.id.tvValue)
            val layoutContainer = v.findViewById<LinearLayout>(R.id.layoutContainer)
        }
    }

    /**
     * Fills the two-column timing grid: a bold title, a description and a coloured timeline for
     * each section.
     */
    private inner class RecyclerAdapterTimings(val items: List<PanchangModel.DetailsModel.TimingSectionModel>) : RecyclerView.Adapter<RecyclerAdapterTimings.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(inflate(parent, R.layout.item_panchapakshi))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = items[position]
            // The title is wrapped in bold HTML tags and rendered through Html.fromHtml.
            holder.tvKey.text = Html.fromHtml("<b>${model.title}</b>")
            holder.tvValue.text = model.description
            // setColors receives the title, the timeline container and whether currentFlag is "Y".
            setColors(model.title, holder.layoutTimeline, model.currentFlag == "Y")
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * The views are looked up once per holder, so binding only assigns text and colours.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvKey: TextView = v.findViewById(R.id.tvKey)
            val tvValue: TextView = v.findViewById(R.id.tvValue)
            val layoutTimeline: RelativeLayout = v.findViewById(R.id.layoutTimeline)
        }
    }
}
