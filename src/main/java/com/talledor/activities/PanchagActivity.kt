/*
 * Shows daily panchang data for one profile and one date. The selected date lives in a shared
 * Calendar, and the profile in profileId; the arrow buttons, the date picker and profile changes
 * each update one of these and then call getPanchang. getPanchang sends both values to the API
 * and, on a "Y" success flag, gives the two RecyclerViews fresh adapters: a vertical list of
 * detail items and a two-column grid of timings. Picking a profile with no default location first
 * stores it in the temp fields, sends the user to location search, and commits the profile in
 * onActivityResult only after that location is saved.
 */
package com.talledor.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.bottomsheets.InfoBottomDetail
import com.talledor.dialogs.CalendarPicker
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.Constants
import com.talledor.utils.NativeUtils
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.canOpenDeeplink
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
import com.google.android.material.appbar.MaterialToolbar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PanchagActivity : BaseActivity() {


    lateinit private var inflaterprofile: LayoutInflater
    private var isOpenedFromPush: Boolean = false
    /**
     * The one selected date, starting at now. setTime, showCalendarPicker and getPanchang all read
     * or change it, so it must be updated before each fetch.
     */
    private val calendar: Calendar = Calendar.getInstance(Locale.US)

    /**
     * Holds the last parsed response. A null body is stored as a fresh default model.
     */
    private var panchangModel = Models.PanchangModel()
    /**
     * The profile currently shown and sent to the API. onCreate fills it from intent extras or
     * prefs, and the profile picker or onActivityResult replace it.
     */
    var profileId: String = ""
    var profileName: String = ""
    var profileImage: String = ""
    /**
     * Holds a picked profile that has no default location yet. These values are copied into the
     * current profile fields only when the location save succeeds, so a failed save leaves the
     * shown profile unchanged.
     */
    var tempProfileId: String = ""
    var tempProfileName: String = ""
    var tempProfileImage: String = ""

    /**
     * Does nothing without a network: no request, no message, and the lists keep their old
     * content. Otherwise it shows the HUD and hides it again in both callbacks.
     */
    private fun getPanchang() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            // The API gets only the calendar's day in a year-month-day form with a US locale, so
            // the time of day is dropped.
            val selected_date: String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)

            GetRetrofit.api()
                    .getPanchang(profileId, selected_date, "P")
                    .enqueue(object : Callback<Models.PanchangModel> {
                        // On a transport failure the error is only logged, and the lists keep
                        // their previous adapters.
                        override fun onFailure(call: Call<Models.PanchangModel>, t: Throwable) {
                            ProgressHUD.hide()
                            Timber.d(t)
                        }

                        override fun onResponse(call: Call<Models.PanchangModel>, response: Response<Models.PanchangModel>) {
                            ProgressHUD.hide()
                            try {
                                if (response.isSuccessful) {
                                    panchangModel = response.body() ?: Models.PanchangModel()
                                    // Only a "Y" flag replaces the adapters. Any other flag, or an
                                    // unsuccessful HTTP response, leaves what was shown before.
                                    if (panchangModel.successFlag == "Y") {
                                        findViewById<RecyclerView>(R.id.recyclerView).adapter = RecyclerAdapter(panchangModel.details.items)
                                        findViewById<RecyclerView>(R.id.recyclerViewTiming).adapter = RecyclerAdapterTimings(panchangModel.details.timingSection)
                                    }
                                }
                            } catch (ex: Exception) {
                                Timber.d(ex)
                            }
                        }
                    })
        }
    }

    /**
     * Sets the name label and refetches. Every profile change goes through here, so this is where
     * the list data follows the profile.
     */
    fun setProfileImage(imageurl: String, strname: String?) {
        findViewById<TextView>(R.id.tvProfileName).text = strname

        getPanchang()
    }

    /**
     * A day of 0 only relabels and refetches. Otherwise Calendar.add on DAY_OF_MONTH rolls over
     * month and year bounds, so +1 on the last day of a month gives day 1 of the next month, and
     * -1 on day 1 gives the last day of the previous month.
     */
    private fun setTime(day: Int = 0) {
        if (day != 0) {
            calendar.add(Calendar.DAY_OF_MONTH, day)
        }
        val sdf: SimpleDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)
        val result: String = sdf.format(calendar.time)
        findViewById<TextView>(R.id.tvDate).text = result

        getPanchang()
    }

    /**
     * The picker opens on the current calendar time and returns day, month and year as separate
     * strings.
     */
    private fun showCalendarPicker() {
        CalendarPicker.show(this, calendar.time, object : CalendarPicker.Companion.OnDateSelect {
            override fun selectedDate(dd: String, MM: String, YYYY: String) {
                val sdfDB: SimpleDateFormat = SimpleDateFormat("dd MM yyyy", Locale.US)
                // The strings are joined with spaces to match the "dd MM yyyy" pattern, so the
                // parsed Date is that day at midnight.
                val since_date: Date = sdfDB.parse("$dd $MM $YYYY")

                val sdf: SimpleDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)
                val result: String = sdf.format(since_date)
                findViewById<TextView>(R.id.tvDate).text = result

                // The calendar is set to the picked day before fetching, so the fetch and later
                // arrow steps start from that day.
                calendar.time = since_date
                getPanchang()
            }
        })
    }

    /**
     * Handles only a successful return from location search. Missing extras become empty strings
     * and are passed on as they are.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode -> {
                val strPlace: String = data?.getStringExtra("PLACE") ?: ""
                val strLat: String = data?.getStringExtra("LATITUDE") ?: ""
                val strLon: String = data?.getStringExtra("LONGITUDE") ?: ""
                // The location is saved for the temp profile, not the current one. On success that
                // profile becomes current and its data is fetched; on failure a toast is shown and
                // the current profile is kept.
                NativeUtils.setProfileDefaultLocation(this, tempProfileId, strPlace, strLat, strLon, object : NativeUtils.ListenerProfileDefaultLocation {
                    override fun onSuccess() {
                        profileId = tempProfileId
                        profileName = tempProfileName
                        profileImage = tempProfileImage
                        setProfileImage(profileImage, profileName)
                    }

                    override fun onFailure() {
                        toast(this@PanchagActivity, getString(R.string.str_oops_try_later))
                    }
                })
            }
        }
    }

    /**
     * super runs first and closes the screen as usual. When the screen was opened by a VIEW
     * intent, the default activity is also started.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        when (isOpenedFromPush) {
            true -> {
                gotoDefaultActivity(this)
                finish()
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_panchag)

        setupSlider()
        event("Panchang")

        // A non-null intent extra wins, and a missing or null extra falls back to the stored prefs
        // value. The same rule applies to name and image below.
        profileId = (if (intent.hasExtra("profileId")) intent.extras?.get("profileId") as String? else null) ?: getPrefs().profileId
        profileName = (if (intent.hasExtra("profileName")) intent.extras?.get("profileName") as String? else null) ?: getPrefs().profileName
        profileImage = (if (intent.hasExtra("profileImage")) intent.extras?.get("profileImage") as String? else null) ?: getPrefs().profileImage

        when {
            (intent != null && intent.data != null && intent.action != null && intent.action!!.equals(Intent.ACTION_VIEW, true)) -> {
                isOpenedFromPush = true
                // If the link check fails, the splash screen is opened and onCreate returns at
                // once, so no views are wired and nothing is fetched.
                if (!canOpenDeeplink("\"dailyinsights:\\/\\/showpanchang\"")) {
                    gotoSplashActivity(this)
                    return
                }
            }
        }

        inflaterprofile = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerViewTiming).setHasFixedSize(true)
        // Timings are laid out two per row.
        findViewById<RecyclerView>(R.id.recyclerViewTiming).layoutManager = GridLayoutManager(this, 2)

        // Both info icons open the same bottom sheet; only the "Type" argument tells them apart.
        findViewById<ImageView>(R.id.imageInfo).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("Type", "PANCHANG")
            val panchangDialog = InfoBottomDetail()
            panchangDialog.arguments = bundle
            panchangDialog.show(supportFragmentManager, panchangDialog.tag)
        }
        findViewById<ImageView>(R.id.imageInfo1).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("Type", "PANCHANG_TIMING")
            val panchangDialog = InfoBottomDetail()
            panchangDialog.arguments = bundle
            panchangDialog.show(supportFragmentManager, panchangDialog.tag)
        }

        // A profile with a default location is applied at once. Otherwise it is kept in the temp
        // fields, and the alert's action starts location search with the request code that
        // onActivityResult checks.
        findViewById<RelativeLayout>(R.id.layoutProfilePicker).setOnClickListener {
            ProfileSelectDialog.show(this, findViewById<RelativeLayout>(R.id.layoutProfilePicker), profileId, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(selectedProfileId: String, selectedProfileName: String, selectedProfileImage: String, hasDefaultLocaltion: Boolean) {
                    when (hasDefaultLocaltion) {
                        true -> {
                            profileId = selectedProfileId
                            profileImage = selectedProfileImage
                            profileName = selectedProfileName
                            setProfileImage(profileImage, profileName)
                        }
                        else -> {
                            tempProfileId = selectedProfileId
                            tempProfileName = selectedProfileName
                            tempProfileImage = selectedProfileImage
                            defaultLocationAlert(this@PanchagActivity, selectedProfileName) {
                                startActivityForResult(Intent(this@PanchagActivity, LocationSearchActivity::class.java), Constants.profileDefaultLocationRequestCode)
                            }
                        }
                    }
                }
            })
        }

        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        // Sets the date label for today before the first fetch.
        findViewById<TextView>(R.id.tvDate).text = SimpleDateFormat("MMM dd, yyyy", Locale.US).format(calendar.time)
        findViewById<TextView>(R.id.tvDate).setOnClickListener {
            showCalendarPicker()
        }
        findViewById<ImageView>(R.id.imageCalPrevious).setOnClickListener {
            setTime(-1)
        }
        findViewById<ImageView>(R.id.imageCalNext).setOnClickListener {
            setTime(1)
        }
        // The first fetch happens through this call.
        setProfileImage(profileImage, profileName)

        // Runs on every scroll change. Past 70 px, for example a scrollY of 71, the toolbar gets
        // 10 elevation and the app background color. At 70 or less it is flat and transparent
        // again.
        findViewById<NestedScrollView>(R.id.nestedScrollView).viewTreeObserver.addOnScrollChangedListener {
            when {
                findViewById<NestedScrollView>(R.id.nestedScrollView).scrollY > 70 -> {
                    ViewCompat.setElevation(findViewById<MaterialToolbar>(R.id.materialToolbar), 10f)
                    findViewById<MaterialToolbar>(R.id.materialToolbar).setBackgroundColor(ContextCompat.getColor(this, R.color.app_background))
                }
                else -> {
                    ViewCompat.setElevation(findViewById<MaterialToolbar>(R.id.materialToolbar), 0f)
                    findViewById<MaterialToolbar>(R.id.materialToolbar).setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }


    // Inner Class - RecyclerAdapter
    private inner class RecyclerAdapter(val items: List<Models.PanchangModel.DetailsModel.Item>) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.tvKey.text = item.caption
            holder.tvValue.text = item.description
            // Visibility is set both ways because recycled holders may still carry a hidden or
            // shown state from an earlier row.
            when (item.description.length) {
                0 -> gone(holder.tvValue)
                else -> visible(holder.tvValue)
            }
            // A recycled holder still has the child views of its earlier row, so they are cleared
            // before the children are added again.
            holder.layoutContainer.removeAllViews()
            item.details.forEachIndexed { index, childModel ->
                val viewItemHor: View = inflate(holder.layoutContainer, R.layout.item_panchang_inner)
                val txtText = viewItemHor.findViewById<TextView>(R.id.tvKey)
                val txtSep = viewItemHor.findViewById<TextView>(R.id.tvDivider)
                txtText.text = childModel.title
                // Only the last child hides its divider. With three children, dividers show after
                // the first and second titles and not after the third.
                when (index) {
                    item.details.size - 1 -> gone(txtSep)
                    else -> visible(txtSep)
                }
                holder.layoutContainer.addView(viewItemHor)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(inflate(parent, R.layout.item_panchang))

        // View Holder - RecyclerAdapter -> ViewHolder
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvKey: TextView = v.findViewById(R.id.tvKey)
            val tvValue: TextView = v.findViewById(R.id.tvValue)
            val layoutContainer: LinearLayout = v.findViewById(R.id.layoutContainer)
        }
    }

    // Inner Class - RecyclerAdapterTimings
    private inner class RecyclerAdapterTimings(val items: List<Models.PanchangModel.DetailsModel.TimingSectionModel>) : RecyclerView.Adapter<RecyclerAdapterTimings.ViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            // The title is wrapped in a bold tag and parsed as HTML, so any markup in the title is
            // parsed too.
            holder.tvKey.text = Html.fromHtml("<b>" + item.title + "</b>")
            holder.tvValue.text = item.description
            // setColors gets the title, the cell's timeline layout and whether currentFlag is
            // exactly "Y".
            setColors(item.title, holder.layoutTimeline, item.currentFlag == "Y")
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(inflate(parent, R.layout.item_panchapakshi))

        // View Holder - RecyclerAdapterTimings -> ViewHolder
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvKey: TextView = v.findViewById(R.id.tvKey)
            val tvValue: TextView = v.findViewById(R.id.tvValue)
            val layoutTimeline: RelativeLayout = v.findViewById(R.id.layoutTimeline)
        }
    }
}
