/*
 * Shows one of three day-timing pages for a profile and a date, Panchak, Hora or Panchapakshi,
 * picked from the PageName extra or from a deep-link host. Each page mode has its own loader,
 * which fetches that mode's model for the current profileId and the calendar date, keeps it in a
 * field, then calls sort() and loadDescriptions(). sort() draws the stored model either by time or
 * grouped by activity or planet, using the matching inner adapter, and flips
 * selectedSortTypeByTime. Every reload path inverts that flag first so that sort() redraws the
 * same view, and restoreSortType() brings the flag back in line with the adapter on screen when
 * nothing was drawn.
 */
package com.talledor.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.bottomsheets.InfoBottomDetail
import com.talledor.databinding.ActivityPanchapakshiBinding
import com.talledor.dialogs.CalendarPicker
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models.HighlightTextModel
import com.talledor.models.Models.HoraModel
import com.talledor.models.Models.PanchakModel
import com.talledor.models.Models.PanchapakshiModel
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.*

import com.talledor.utils.Constants
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class PanchapakshiActivity : BaseActivity() {

    private lateinit var binding: ActivityPanchapakshiBinding
    private var isOpenedFromPush = false
    private lateinit var mLayoutInflater: LayoutInflater
    /**
     * Read by sort(): true means the by-time view is on screen, so the next sort() switches to the
     * grouped view; setNorth() and setSouth() are what set it after a draw.
     */
    var selectedSortTypeByTime = false
    /**
     * Single date source shared by the header label, the previous and next arrows, the calendar
     * picker and every API request; it starts at the current date and time.
     */
    private val calendar = Calendar.getInstance(Locale.US)
    /**
     * Keep the last fetched response for each mode so the tabs can re-sort without a new request.
     */
    private var panchapakshiModel: PanchapakshiModel = PanchapakshiModel()
    private var panchakModel: PanchakModel = PanchakModel()
    private var horaModel: HoraModel = HoraModel()

    var profileId = ""
    var profileImage = ""
    var profileName = ""
    /**
     * Hold a profile picked without a saved location until onActivityResult stores one; only then
     * are these copied into the live profile fields.
     */
    var tempProfileId = ""
    var tempProfileName = ""
    var tempProfileImage = ""
    /**
     * Lets RecyclerAdapterHoraByTime auto-scroll to the current hora once per load; every reload
     * path sets it back to true.
     */
    private var isFirstTime = true
    /**
     * Mode key for the whole screen: every branch compares it to localized string resources, so a
     * value equal to neither the Panchak nor the Hora string behaves as Panchapakshi.
     */
    private var PageName = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPanchapakshiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSlider()

        // Each extra falls back to the stored preference when the extra is missing or null; a
        // present extra that is not a String makes the cast throw.
        profileId = (if (intent.hasExtra("profileId")) intent.extras?.get("profileId") as String?
            else null) ?: prefs.profileId
        profileName = (if (intent.hasExtra("profileName")) intent.extras?.get("profileName") as String?
            else null) ?: prefs.profileName
        profileImage = (if (intent.hasExtra("profileImage")) intent.extras?.get("profileImage") as String?
            else null) ?: prefs.profileImage
        // Defaults to the Panchapakshi title when the extra is absent or null.
        PageName = if (intent.hasExtra("PageName")) intent.extras?.get("PageName") as String?
            ?: getString(R.string.str_panchapakshi) else getString(R.string.str_panchapakshi)
        val isFromLocalNotification =
            if (intent.hasExtra("IsFromLocalNotification")) intent.extras?.get("IsFromLocalNotification") as String?
                ?: "" else ""

        // Only the exact string "true" counts; isOpenedFromPush later controls paywall checks and
        // where back navigation leads.
        if (isFromLocalNotification == "true") {
            isOpenedFromPush = true
        }


        // An ACTION_VIEW intent with data is treated like a push open; its host or full data
        // string picks the mode, and canOpenDeeplink gates each one, sending the user to the
        // splash screen and stopping setup when it returns false.
        if (intent != null && intent.data != null && intent.action != null) {
            val action: String = intent.action!!
            if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
                val host = intent?.data?.host ?: ""
                if (host == "showpanchank") {
                    if (!canOpenDeeplink(""""align27:\/\/showpanchank"""")) {
                        gotoSplashActivity(this)
                        return
                    }
                    PageName = getString(R.string.str_panchak)
                } else if (host == "showpanchapakshi" || intent?.data?.toString() == "panchapakshishortcut") {
                    if (!canOpenDeeplink(""""align27:\/\/showpanchapakshi"""")) {
                        gotoSplashActivity(this)
                        return
                    }
                    PageName = getString(R.string.str_panchapakshi)
                } else if (host == "showhorapage" || intent?.data?.toString() == "horashortcut") {
                    if (!canOpenDeeplink(""""align27:\/\/showhorapage"""")) {
                        gotoSplashActivity(this)
                        return
                    }
                    PageName = getString(R.string.str_hora)
                }
            }
        }

        mLayoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding.tvPageName.text = PageName
        binding.tvInfoTitle.text = PageName

        event(PageName)

        // Opens the info sheet with a Type argument matching the mode, falling back to
        // PANCHAPAKSHI for any other PageName.
        binding.imageInfo.setOnClickListener {
            if (PageName == getString(R.string.str_panchak)) {
                val bundle = Bundle()
                bundle.putString("Type", "PANCHAK")
                val infoBottomDetail = InfoBottomDetail()
                infoBottomDetail.arguments = bundle
                infoBottomDetail.show(supportFragmentManager, infoBottomDetail.tag)
            } else if (PageName == getString(R.string.str_hora)) {
                val bundle = Bundle()
                bundle.putString("Type", "HORA")
                val infoBottomDetail = InfoBottomDetail()
                infoBottomDetail.arguments = bundle
                infoBottomDetail.show(supportFragmentManager, infoBottomDetail.tag)
            } else {
                val bundle = Bundle()
                bundle.putString("Type", "PANCHAPAKSHI")
                val infoBottomDetail = InfoBottomDetail()
                infoBottomDetail.arguments = bundle
                infoBottomDetail.show(supportFragmentManager, infoBottomDetail.tag)
            }
        }

        // Picking a profile reloads data only when the profile already has a location; otherwise
        // the user is asked to set one first.
        binding.layoutProfilePicker.setOnClickListener { view ->
            ProfileSelectDialog.show(
                this, view, profileId, object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(
                        profileId: String,
                        profileName: String,
                        profileImage: String,
                        hasLocation: Boolean
                    ) {
                        // The flag is inverted before setProfileImage reloads, so the sort() after
                        // the response keeps the view that is on screen now.
                        if (hasLocation) {
                            selectedSortTypeByTime = !selectedSortTypeByTime
                            this@PanchapakshiActivity.profileId = profileId
                            this@PanchapakshiActivity.profileImage = profileImage
                            this@PanchapakshiActivity.profileName = profileName
                            setProfileImage(profileImage, profileName)
                        } else {
                            // Stashed rather than applied, so the page keeps showing the old
                            // profile if the location step is cancelled or fails.
                            tempProfileId = profileId
                            tempProfileName = profileName
                            tempProfileImage = profileImage

                            defaultLocationAlert(this@PanchapakshiActivity, profileName) {
                                val intent = Intent(
                                    this@PanchapakshiActivity, LocationSearchActivity::class.java
                                )
                                startActivityForResult(intent, Constants.profileDefaultLocationRequestCode)
                            }
                        }
                    }
                })
        }

        binding.back.setOnClickListener { onBackPressed() }


        // The header uses the user's chosen language for the month name, while API requests format
        // the same calendar separately in Locale.US.
        binding.tvDate.text = SimpleDateFormat(
            "MMM dd, yyyy", Locale(prefs.selectlanguagecode)
        ).format(calendar.time)

        binding.tvDate.setOnClickListener {
            showCalendarPicker()
        }

        // Move the shown date one day back or forward and reload the current mode.
        binding.imageCalPrevious.setOnClickListener {
            setTime(-1)
        }

        binding.imageCalNext.setOnClickListener {
            setTime(1)
        }

        // On the Hora page the second tab groups by planet, so its label changes.
        if (PageName == getString(R.string.str_hora)) {
            binding.tvSouth.text = getString(R.string.str_by_planet)
        }

        // Both tabs call sort(), which switches to whichever view is not on screen, so tapping the
        // already selected tab also switches the view.
        binding.tvNorth.setOnClickListener {
            sort()
        }

        binding.tvSouth.setOnClickListener {
            sort()
        }

        // Opens from a push or deep link re-check access: Panchak without Pricing.pachak goes to
        // SubscriptionActivity and closes this screen; Panchapakshi without
        // Pricing.personalizedTiming opens PurchasePersonalized and loads no data here.
        if (isOpenedFromPush) {
            if (PageName == getString(R.string.str_panchak)) {
                if (Pricing.pachak) {
                    setProfileImage(profileImage, profileName)
                } else {
                    gotoActivity(this, SubscriptionActivity::class, mapOf("from" to "pushNotification"))
                    finish()
                }
            } else if (PageName == getString(R.string.str_panchapakshi)) {
                if (Pricing.personalizedTiming) {
                    setProfileImage(profileImage, profileName)
                } else {
                    gotoActivity(this, PurchasePersonalized::class, mapOf("from" to "pushNotification"))
                }
            } else {
                setProfileImage(profileImage, profileName)
            }
        } else {
            setProfileImage(profileImage, profileName)
        }


        // Once the content scrolls past 70 pixels the toolbar gets a solid background and
        // elevation so it stands out from the content; at 70 or less it goes flat and transparent
        // again.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            if (binding.scrollView.scrollY > 70) {
                ViewCompat.setElevation(binding.materialToolbar, 10f)
                binding.materialToolbar.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.app_background
                    )
                )
            } else {
                ViewCompat.setElevation(binding.materialToolbar, 0f)
                binding.materialToolbar.setBackgroundColor(Color.TRANSPARENT)
            }
        }

    }

    /**
     * A day of 0 only refreshes the label and reloads; Calendar.add carries across month and year
     * ends, so adding 1 to the last day of a month gives day 1 of the next month.
     */
    private fun setTime(day: Int = 0) {
        if (day != 0) {
            calendar.add(Calendar.DAY_OF_MONTH, day)
        }
        binding.tvDate.text = SimpleDateFormat(
            "MMM dd, yyyy", Locale(prefs.selectlanguagecode)
        ).format(calendar.time)

        // Inverting the flag before the load makes the sort() in the response handler redraw the
        // same view: by time shown (true) becomes false, and sort() then calls setByTime again.
        isFirstTime = true
        selectedSortTypeByTime = !selectedSortTypeByTime

        if (PageName == getString(R.string.str_panchak)) {
            getPanchak()
        } else if (PageName == getString(R.string.str_hora)) {
            getHora()
        } else {
            getPanchapakshi()
        }
    }


    /**
     * Draws the opposite of what selectedSortTypeByTime says is shown, and setNorth or setSouth
     * then updates the flag, so each call switches the view.
     */
    private fun sort() {
        if (PageName == getString(R.string.str_panchak)) {
            if (selectedSortTypeByTime) {
                setByActivity(panchakModel)
            } else {
                setByTime(panchakModel)
            }
        } else if (PageName == getString(R.string.str_hora)) {
            if (selectedSortTypeByTime) {
                setByActivity(horaModel)
            } else {
                setByTime(horaModel)
            }
        } else {
            if (selectedSortTypeByTime) {
                setByActivity(panchapakshiModel)
            } else {
                setByTime(panchapakshiModel)
            }
        }
    }

    /**
     * Updates the name label and reloads the current mode for profileId; callers set profileId
     * first, and the flag stays untouched, so the first call from onCreate (flag false) shows the
     * by-time view.
     */
    fun setProfileImage(imageUrl: String, name: String) {
        binding.tvProfileName.text = name
        isFirstTime = true
        if (PageName == getString(R.string.str_panchak)) {
            getPanchak()
        } else if (PageName == getString(R.string.str_hora)) {
            getHora()
        } else {
            getPanchapakshi()
        }
    }

    /**
     * Only a successful return from LocationSearchActivity with the default-location request code
     * is handled; missing extras become empty strings.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode) {
            val place = data?.getStringExtra("PLACE") ?: ""
            val latitude = data?.getStringExtra("LATITUDE") ?: ""
            val longitude = data?.getStringExtra("LONGITUDE") ?: ""
            // The location is saved for tempProfileId, the profile waiting in the temp fields, not
            // the profile currently shown.
            NativeUtils.setProfileDefaultLocation(this,
                tempProfileId,
                place,
                latitude,
                longitude,
                object : NativeUtils.ListenerProfileDefaultLocation {
                    // Only after the location is stored does the pending profile become current;
                    // the flag is inverted so the reload keeps the present view.
                    override fun onSuccess() {
                        selectedSortTypeByTime = !selectedSortTypeByTime
                        profileId = tempProfileId
                        profileName = tempProfileName
                        profileImage = tempProfileImage
                        setProfileImage(profileImage, profileName)
                    }

                    override fun onFailure() {
                        toast(this@PanchapakshiActivity, getString(R.string.str_oops_try_later))
                    }

                })
        }
    }

    /**
     * Panchak by time uses a three-column grid of allItems, and the grouped view below uses a
     * two-column grid of groupItems.
     */
    private fun setByTime(model: PanchakModel) {
        setNorth()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = RecyclerAdapterPanchankByTime(model.details.allItems)
    }

    private fun setByActivity(model: PanchakModel) {
        setSouth()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = RecyclerAdapterPanchankByActivity(model.details.groupItems)
    }

    /**
     * Hora uses a vertical list for both views, with rows built from different layouts.
     */
    private fun setByTime(model: HoraModel) {
        setNorth()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = RecyclerAdapterHoraByTime(model.details.allItems)
    }

    private fun setByActivity(model: HoraModel) {
        setSouth()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = RecyclerAdapterHoraByActivity(model.details.groupItems)
    }

    private fun setByTime(model: PanchapakshiModel) {
        setNorth()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = RecyclerAdapterPanchapakshiByTime(model.details.allItems)
    }

    private fun setByActivity(model: PanchapakshiModel) {
        setSouth()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = RecyclerAdapterPanchapakshiByActivity(model.details.groupItems)
    }

    /**
     * One cell per Panchak period, showing its name, its start and end times, and its highlight
     * state.
     */
    private inner class RecyclerAdapterPanchankByTime(val items: List<PanchakModel.DetailsModel.Item>) :
        RecyclerView.Adapter<RecyclerAdapterPanchankByTime.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvKey = v.findViewById<TextView>(R.id.tvKey)!!
            val tvValue = v.findViewById<TextView>(R.id.tvValue)!!
            val layoutTimeline = v.findViewById<RelativeLayout>(R.id.layoutTimeline)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_panchapakshi))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]

            // A name of exactly two space-separated words gets its first word bolded, so "A B"
            // renders as bold A then B; one word or three or more words are bolded whole.
            val keys = item.calcData.split(" ")
            if (keys.size == 2) {
                holder.tvKey.text = Html.fromHtml("<b>${keys[0]}</b> ${keys[1]}")
            } else {
                holder.tvKey.text = Html.fromHtml("<b>${item.calcData}</b>")
            }

            // Start and end are shown on separate lines.
            holder.tvValue.text =
                "${item.startTime}\n${item.endTime}"

            // The name chooses the cell colors, and currentFlag "Y" marks the period that is
            // running now.
            setColors(item.calcData, holder.layoutTimeline, item.currentFlag == "Y")
        }
    }

    private inner class RecyclerAdapterPanchankByActivity(val items: List<PanchakModel.DetailsModel.GroupItem>) :
        RecyclerView.Adapter<RecyclerAdapterPanchankByActivity.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvKey = v.findViewById<TextView>(R.id.tvKey)!!
            val tvValue = v.findViewById<TextView>(R.id.tvValue)!!
            val layoutTimeline = v.findViewById<RelativeLayout>(R.id.layoutTimeline)!!

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_panchapakshi))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Same cell layout as the by-time adapter, but each cell lists every range for one grouped
         * name.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]

            val keys = item.calcData.split(" ")
            if (keys.size == 2) {
                holder.tvKey.text = Html.fromHtml("<b>${keys[0]}</b> ${keys[1]}")
            } else {
                holder.tvKey.text = Html.fromHtml("<b>${item.calcData}</b>")
            }

            holder.tvValue.text = ""

            // Each inner range adds a "start - end" line ending in a newline, and the cell counts
            // as current if any inner item has currentFlag "Y"; an empty innerItems list leaves
            // the text blank and the cell not current.
            var temp = ""
            var isCurrent = false
            for (data in item.innerItems) {
                temp += "${data.startTime} - ${data.endTime}\n"
                if (!isCurrent) {
                    isCurrent = data.currentFlag == "Y"
                }
            }
            holder.tvValue.text = temp


            setColors(item.calcData, holder.layoutTimeline, isCurrent)
        }
    }


    /**
     * Same as the Panchak by-time adapter, but the label and colors come from the activity field.
     */
    private inner class RecyclerAdapterPanchapakshiByTime(
        val items: List<PanchapakshiModel.DetailsModel.Item>
    ) : RecyclerView.Adapter<RecyclerAdapterPanchapakshiByTime.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvKey = v.findViewById<TextView>(R.id.tvKey)!!
            val tvValue = v.findViewById<TextView>(R.id.tvValue)!!
            val layoutTimeline = v.findViewById<RelativeLayout>(R.id.layoutTimeline)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_panchapakshi))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]

            val keys = item.activity.split(" ")
            if (keys.size == 2) {
                holder.tvKey.text = Html.fromHtml("<b>${keys[0]}</b> ${keys[1]}")
            } else {
                holder.tvKey.text = Html.fromHtml("<b>${item.activity}</b>")
            }

            holder.tvValue.text =
                "${item.startTime}\n${item.endTime}"

            setColors(item.activity, holder.layoutTimeline, item.currentFlag == "Y")
        }
    }

    /**
     * Same as the Panchak grouped adapter, but it is keyed on activity: all ranges listed, and
     * current if any inner item is flagged.
     */
    private inner class RecyclerAdapterPanchapakshiByActivity(
        val items: List<PanchapakshiModel.DetailsModel.GroupItem>
    ) : RecyclerView.Adapter<RecyclerAdapterPanchapakshiByActivity.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvKey = v.findViewById<TextView>(R.id.tvKey)!!
            val tvValue = v.findViewById<TextView>(R.id.tvValue)!!
            val layoutTimeline = v.findViewById<RelativeLayout>(R.id.layoutTimeline)!!

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_panchapakshi))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]

            val keys = item.activity.split(" ")
            if (keys.size == 2) {
                holder.tvKey.text = Html.fromHtml("<b>${keys[0]}</b> ${keys[1]}")
            } else {
                holder.tvKey.text = Html.fromHtml("<b>${item.activity}</b>")
            }

            holder.tvValue.text = ""

            var temp = ""
            var isCurrent = false
            for (data in item.innerItems) {
                temp += "${data.startTime} - ${data.endTime}\n"
                if (!isCurrent) {
                    isCurrent = data.currentFlag == "Y"
                }
            }
            holder.tvValue.text = temp

            setColors(item.activity, holder.layoutTimeline, isCurrent)
        }
    }

    /**
     * One row per hora in time order, showing its name, range, planet icon and a "now" marker.
     */
    private inner class RecyclerAdapterHoraByTime(val items: List<HoraModel.DetailsModel.Item>) :
        RecyclerView.Adapter<RecyclerAdapterHoraByTime.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val imagePlanet = v.findViewById<ImageView>(R.id.imagePlanet)!!
            val tvKey = v.findViewById<TextView>(R.id.tvKey)!!
            val tvNow = v.findViewById<TextView>(R.id.tvNow)!!
            val layoutTimeline = v.findViewById<RelativeLayout>(R.id.layoutTimeline)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_hora))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]

            holder.tvKey.text =
                Html.fromHtml("<b>${item.horaName}</b> - ${item.startTime} to ${item.endTime}")

            // The visible and gone calls both run so recycled rows do not keep a marker from an
            // earlier binding.
            if (item.currentFlag == "Y") {
                visible(holder.tvNow)
                if (isFirstTime) {
                    isFirstTime = false
                    // Posted so the scroll waits until layout has placed the row; itemView.bottom
                    // is measured inside the RecyclerView, and isFirstTime limits this to one
                    // scroll per load.
                    binding.scrollView.post {
                        binding.scrollView.smoothScrollTo(0, holder.itemView.bottom)
                    }

                }
            } else {
                gone(holder.tvNow)
            }

            // Icons are matched by exact English planet name; any other name clears the image so a
            // recycled row does not show the previous planet.
            when (item.horaName) {
                "Saturn" -> load(holder.imagePlanet, R.drawable.ic_hora_saturn)
                "Mercury" -> load(holder.imagePlanet, R.drawable.ic_hora_mercury)
                "Sun" -> load(holder.imagePlanet, R.drawable.ic_hora_sun)
                "Mars" -> load(holder.imagePlanet, R.drawable.ic_hora_mars)
                "Moon" -> load(holder.imagePlanet, R.drawable.ic_hora_moon)
                "Venus" -> load(holder.imagePlanet, R.drawable.ic_hora_venus)
                "Jupiter" -> load(holder.imagePlanet, R.drawable.ic_hora_jupiter)
                else -> holder.imagePlanet.setImageDrawable(null)
            }

            // The third argument is always true here, unlike the Panchak and Panchapakshi cells,
            // which pass the current flag.
            setHoraColors(item.horaName, holder.layoutTimeline, true)
        }
    }

    /**
     * One row per planet, with all of its hora ranges listed under the bold name and a "now"
     * marker if any of them is current.
     */
    private inner class RecyclerAdapterHoraByActivity(
        val items: List<HoraModel.DetailsModel.GroupItem>
    ) :
        RecyclerView.Adapter<RecyclerAdapterHoraByActivity.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val imagePlanet = v.findViewById<ImageView>(R.id.imagePlanet)!!
            val tvKey = v.findViewById<TextView>(R.id.tvKey)!!
            val tvNow = v.findViewById<TextView>(R.id.tvNow)!!
            val layoutTimeline = v.findViewById<RelativeLayout>(R.id.layoutTimeline)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_hora_by_planet))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]

            var temp = ""
            var isNow = false
            for (data in item.innerItems) {
                // Each range starts with a line break, so after HTML rendering the name sits on
                // the first line and each range on its own line below it.
                temp += "<br>${data.startTime} to ${data.endTime}"
                if (!isNow) {
                    isNow = data.currentFlag == "Y"
                }
            }

            holder.tvKey.text =
                Html.fromHtml("<b>${item.horaName}</b>${temp}")

            if (isNow) {
                visible(holder.tvNow)
            } else {
                gone(holder.tvNow)
            }

            when (item.horaName) {
                "Saturn" -> load(holder.imagePlanet, R.drawable.ic_hora_saturn)
                "Mercury" -> load(holder.imagePlanet, R.drawable.ic_hora_mercury)
                "Sun" -> load(holder.imagePlanet, R.drawable.ic_hora_sun)
                "Mars" -> load(holder.imagePlanet, R.drawable.ic_hora_mars)
                "Moon" -> load(holder.imagePlanet, R.drawable.ic_hora_moon)
                "Venus" -> load(holder.imagePlanet, R.drawable.ic_hora_venus)
                "Jupiter" -> load(holder.imagePlanet, R.drawable.ic_hora_jupiter)
                else -> holder.imagePlanet.setImageDrawable(null)
            }

            setHoraColors(item.horaName, holder.layoutTimeline, true)
        }
    }

    /**
     * The picker returns day, month and year as separate strings, which are joined and parsed;
     * parse throws on text that does not match "dd MM yyyy".
     */
    private fun showCalendarPicker() {
        CalendarPicker.show(this, calendar.time, object : CalendarPicker.Companion.OnDateSelect {
            override fun selectedDate(dd: String, MM: String, yyyy: String) {
                val date = SimpleDateFormat("dd MM yyyy", Locale.US).parse("$dd $MM $yyyy")

                val result = SimpleDateFormat(
                    "MMM dd, yyyy", Locale(prefs.selectlanguagecode)
                ).format(date)

                binding.tvDate.text = result

                isFirstTime = true
                // Inverted before the load so the response's sort() keeps the current view, as in
                // setTime.
                selectedSortTypeByTime = !selectedSortTypeByTime
                // The calendar is updated before the load because each loader reads calendar.time
                // to build its request date.
                calendar.time = date
                if (PageName == getString(R.string.str_panchak)) {
                    getPanchak()
                } else if (PageName == getString(R.string.str_hora)) {
                    getHora()
                } else {
                    getPanchapakshi()
                }

            }
        })
    }

    /**
     * Requests Panchak data for profileId on the calendar date; the HUD shows until the callback,
     * and any path that draws nothing still ends in restoreSortType.
     */
    private fun getPanchak() {
        // Offline, nothing is requested and no message is shown; only the sort flag is restored.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)

            // Locale.US keeps the request date in ASCII digits whatever display language is
            // chosen.
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .format(calendar.time)

            val api = GetRetrofit.api()
            val call = api.getPanchak(
                profileId, date
            )

            // Retrofit on Android runs these callbacks on the main thread, so they can touch views
            // directly.
            call.enqueue(object : Callback<PanchakModel> {
                override fun onFailure(call: Call<PanchakModel>, t: Throwable) {
                    ProgressHUD.hide()
                    Timber.d(t)
                    restoreSortType()
                    toast(this@PanchapakshiActivity, getString(R.string.str_oops_try_later))
                }

                override fun onResponse(
                    call: Call<PanchakModel>, response: Response<PanchakModel>
                ) {
                    ProgressHUD.hide()
                    try {
                        if (response.isSuccessful) {
                            // The stored model is replaced by any successful response, even one
                            // whose successFlag is not "Y", and later tab taps sort that stored
                            // model.
                            panchakModel = response.body() ?: PanchakModel()
                            // Only successFlag "Y" redraws the list and the descriptions;
                            // otherwise the old views stay on screen.
                            if (panchakModel.successFlag == "Y") {
                                sort()
                                loadDescriptions(panchakModel)
                            }
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                    // Runs after success too, where the flag already matches the new adapter;
                    // after an exception or a non-"Y" reply it undoes the earlier inversion.
                    restoreSortType()
                }
            })
        } else {
            restoreSortType()
        }
    }

    /**
     * Same flow as getPanchak, but it fetches and stores the Hora model.
     */
    private fun getHora() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)

            val date = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .format(calendar.time)

            val api = GetRetrofit.api()
            val call = api.getHoralist(profileId, date
            )

            call.enqueue(object : Callback<HoraModel> {
                override fun onFailure(call: Call<HoraModel>, t: Throwable) {
                    ProgressHUD.hide()
                    Timber.d(t)
                    restoreSortType()
                    toast(this@PanchapakshiActivity, getString(R.string.str_oops_try_later))
                }

                override fun onResponse(call: Call<HoraModel>, response: Response<HoraModel>) {
                    ProgressHUD.hide()
                    try {
                        if (response.isSuccessful) {
                            horaModel = response.body() ?: HoraModel()
                            if (horaModel.successFlag == "Y") {
                                sort()
                                loadDescriptions(horaModel)
                            }
                        }

                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                    restoreSortType()
                }
            })
        } else {
            restoreSortType()
        }
    }

    /**
     * Same flow as getPanchak, but it fetches and stores the Panchapakshi model.
     */
    private fun getPanchapakshi() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)

            val date = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .format(calendar.time)

            val api = GetRetrofit.api()
            val call = api.getPanchapakshi(
                profileId, date
            )

            call.enqueue(object : Callback<PanchapakshiModel> {
                override fun onFailure(call: Call<PanchapakshiModel>, t: Throwable) {
                    ProgressHUD.hide()
                    Timber.d(t)
                    restoreSortType()
                    toast(this@PanchapakshiActivity, getString(R.string.str_oops_try_later))
                }

                override fun onResponse(
                    call: Call<PanchapakshiModel>, response: Response<PanchapakshiModel>
                ) {
                    ProgressHUD.hide()
                    try {
                        if (response.isSuccessful) {
                            panchapakshiModel = response.body() ?: PanchapakshiModel()
                            if (panchapakshiModel.successFlag == "Y") {
                                sort()
                                loadDescriptions(panchapakshiModel)
                            }
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                    restoreSortType()
                }
            })
        } else {
            restoreSortType()
        }
    }

    /**
     * Sets selectedSortTypeByTime to match the view on screen, so a load that draws nothing does
     * not leave it inverted. After a redraw it already matches.
     */
    private fun restoreSortType() {
        val adapter = binding.recyclerView.adapter
        // With no adapter yet the flag becomes false, so the next sort() draws the by-time view.
        selectedSortTypeByTime = adapter is RecyclerAdapterPanchankByTime ||
            adapter is RecyclerAdapterHoraByTime || adapter is RecyclerAdapterPanchapakshiByTime
    }

    /**
     * Chooses the branch by the runtime type of model; the three branches are identical except for
     * the model type they read.
     */
    private fun <T> loadDescriptions(model: T) {
        // Cleared first so that reloads replace the description rows instead of adding to them.
        binding.layoutDescriptions.removeAllViews()
        if (model is PanchapakshiModel) {
            for (item in model.details.explaination) {
                val view = binding.layoutDescriptions.inflate(R.layout.item_description)
                val tvText = view.findViewById<TextView>(R.id.tvText)!!
                val boldList = mutableListOf<HighlightTextModel>()
                boldList.add(HighlightTextModel(item.title))
                // A view is inflated for every entry, but entries with an empty title are never
                // added; added entries show "title - description" with the title bolded through
                // setSpan.
                if (item.title.isNotEmpty()) {
                    tvText.text = setSpan("${item.title} - ${item.description}", boldList)
                    binding.layoutDescriptions.addView(view)
                }
            }
        } else if (model is PanchakModel) {
            for (item in model.details.explaination) {
                val view = binding.layoutDescriptions.inflate(R.layout.item_description)
                val tvText = view.findViewById<TextView>(R.id.tvText)!!
                val boldList = mutableListOf<HighlightTextModel>()
                boldList.add(HighlightTextModel(item.title))
                if (item.title.isNotEmpty()) {
                    tvText.text = setSpan("${item.title} - ${item.description}", boldList)
                    binding.layoutDescriptions.addView(view)
                }
            }
        } else if (model is HoraModel) {
            for (item in model.details.explaination) {
                val view = binding.layoutDescriptions.inflate(R.layout.item_description)
                val tvText = view.findViewById<TextView>(R.id.tvText)!!
                val boldList = mutableListOf<HighlightTextModel>()
                boldList.add(HighlightTextModel(item.title))
                if (item.title.isNotEmpty()) {
                    tvText.text = setSpan("${item.title} - ${item.description}", boldList)
                    binding.layoutDescriptions.addView(view)
                }
            }
        }
    }

    /**
     * Marks the by-time tab selected and sets the flag to true, which is how sort() knows that
     * view is showing.
     */
    private fun setNorth() {
        selectedSortTypeByTime = true
        binding.tvNorth.setTextColor(ContextCompat.getColor(this, R.color.select_text))
        binding.tvNorth.background = ContextCompat.getDrawable(this, R.drawable.chart_north_selected)

        binding.tvSouth.setTextColor(ContextCompat.getColor(this, R.color.un_select_text))
        binding.tvSouth.background =
            ContextCompat.getDrawable(this, R.drawable.chart_south_unselected)
    }

    /**
     * Marks the grouped tab selected and sets the flag to false.
     */
    private fun setSouth() {
        selectedSortTypeByTime = false
        binding.tvNorth.setTextColor(ContextCompat.getColor(this, R.color.un_select_text))
        binding.tvNorth.background =
            ContextCompat.getDrawable(this, R.drawable.chart_north_unselected)

        binding.tvSouth.setTextColor(ContextCompat.getColor(this, R.color.select_text))
        binding.tvSouth.background = ContextCompat.getDrawable(this, R.drawable.chart_south_selected)
    }

    /**
     * After the normal back handling, a screen opened from a push or deep link also opens the
     * default activity and finishes, so back does not leave the user without a screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) {
            gotoDefaultActivity(this)
            finish()
        }
    }

}
