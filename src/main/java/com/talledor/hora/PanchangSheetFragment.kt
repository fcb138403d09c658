/*
 * Fetches one profile's panchang for a chosen day from the API and shows it in an expanded bottom
 * sheet. The detail items go in a vertical list and the timing sections in a two-column grid. The
 * profile comes from the arguments or from prefs, and the date from the "date" argument or today;
 * both can be changed later through a profile dialog and a calendar picker. Each change ends in
 * setProfileImage or getPanchang, and both of these read profileId and calendar to build the
 * request. Picking a profile with no location first goes through LocationSearchActivity. The temp
 * fields carry that choice until onActivityResult saves the location.
 */
package com.talledor.hora

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.App
import com.talledor.R
import com.talledor.bottomsheets.InfoBottomDetail
import com.talledor.databinding.ActivityPanchagBinding
import com.talledor.dialogs.CalendarPicker
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models.PanchangModel
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.Constants
import com.talledor.utils.CustomTypefaceSpan
import com.talledor.utils.NativeUtils
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.prefs
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.loadCircleCache
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.CIOScreenView
import com.talledor.utils.setColors
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

@Suppress("DEPRECATION")
class PanchangSheetFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView. The binding getter throws if it is read while this is null, so view
     * code must run only after inflation.
     */
    private var _binding: ActivityPanchagBinding? = null
    private val binding get() = _binding!!
    /**
     * The selected day. It feeds both the date label and the request date, and the picker and
     * setTime change it in place.
     */
    private val calendar: Calendar = Calendar.getInstance(Locale.US)
    private var imgBack: ImageView? = null
    private var imgProfileImage: ImageView? = null
    private var inflaterprofile: LayoutInflater? = null
    private var isOpenedFromPush = false
    private var layoutProfilePicker: RelativeLayout? = null
    /**
     * Replaced on every successful response. A null body becomes an empty model, so later reads
     * never see null.
     */
    private var panchangModel: PanchangModel = PanchangModel()
    /**
     * The active profile. onCreateView fills it, and it changes only through a profile selection
     * that has a location or through a saved default location.
     */
    private var profileId: String = ""
    private var profileImage: String = ""
    private var profileName: String = ""
    private var tvProfileName: TextView? = null
    /**
     * Reads the incoming "date" argument and formats today's date. It uses the same pattern as the
     * request date built in getPanchang.
     */
    private val originalFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records the screen events once per fragment creation, before the view exists.
        event("panchang")
        CIOScreenView("panchang")
        logAdustEventWithToken(Constants.panchang, "panchang")
        // The style must be set before the dialog is created, which is why this happens in
        // onCreate rather than in onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ActivityPanchagBinding.inflate(inflater, container, false)
        // Each of the three profile values prefers the argument and falls back to the stored prefs
        // value when the key is missing.
        profileId = if (arguments?.getString("ProfileId") != null) {
            arguments?.getString("ProfileId")!!
        } else {
            prefs!!.profileId
        }

        profileName = if (arguments?.getString("profileName") != null) {
            arguments?.getString("profileName")!!
        } else {
            prefs!!.profileName
        }

        profileImage = if (arguments?.getString("profileImage") != null) {
            arguments?.getString("profileImage")!!
        } else {
            prefs!!.profileImage
        }
        tvProfileName = binding.tvProfileName
        imgProfileImage = binding.imgProfileImage
        layoutProfilePicker = binding.layoutProfilePicker
        imgBack = binding.imgBack
        val dateReceived: String
        // With no "date" argument, today is used, formatted as yyyy-MM-dd. A supplied date must
        // match that pattern or parse throws ParseException.
        if (requireArguments().getString("date") != null) {
            val dateStr = requireArguments().getString("date")
            dateReceived = dateStr!!
        } else {
            dateReceived = originalFormat.format(Date())
        }
        val date: Date
        // An empty date string skips parsing, so calendar keeps the current time from its
        // creation.
        if (dateReceived != "") {
            date = originalFormat.parse(dateReceived)
            calendar.time = date
        }

        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflaterprofile = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The details list scrolls vertically, one row per item.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)


        binding.recyclerViewTiming.setHasFixedSize(true)
        // Timing sections go in two columns, so entries fill the grid left to right, two per row.
        binding.recyclerViewTiming.layoutManager = GridLayoutManager(activity, 2)

        // Opens the explanation sheet for the details section. The "Type" argument picks the
        // content, and the timing info button below passes "PANCHANG_TIMING".
        binding.imageInfo.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("Type", "PANCHANG")
            val bottomSheetFragment = InfoBottomDetail()
            bottomSheetFragment.arguments = bundle
            bottomSheetFragment.show(
                requireActivity().supportFragmentManager, bottomSheetFragment.tag
            )
        }

        binding.imageInfo1.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("Type", "PANCHANG_TIMING")
            val bottomSheetFragment = InfoBottomDetail()
            bottomSheetFragment.arguments = bundle
            bottomSheetFragment.show(requireActivity().supportFragmentManager, bottomSheetFragment.tag)
        }

        // Removes this fragment and also pops the back stack, so an entry added when it was shown
        // is dropped too.
        binding.imgBack.setOnClickListener {
            println("Back Click ==> received")
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
            requireActivity().supportFragmentManager.popBackStack()
        }


        // A profile that has a location becomes active at once and reloads. A profile without one
        // is kept in the temp fields, and the user is asked to pick a location first.
        binding.layoutProfilePicker.setOnClickListener {
            event("panchang_profile_picker", true)
            ProfileSelectDialog.show(
                activity, binding.layoutProfilePicker,
                profileId, object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(
                        profileId: String, profileName: String, profileImage: String,
                        isHasLocation: Boolean
                    ) {
                        if (isHasLocation) {
                            this@PanchangSheetFragment.profileId = profileId
                            this@PanchangSheetFragment.profileImage = profileImage
                            this@PanchangSheetFragment.profileName = profileName
                            setProfileImage(profileImage, profileName)
                        } else {
                            // The pending choice is kept here because the location result arrives
                            // later in onActivityResult, not in this callback.
                            tempProfileId = profileId
                            tempProfileName = profileName
                            tempProfileImage = profileImage
                            activity?.let { fragmentActivity ->
                                defaultLocationAlert(fragmentActivity, profileName) {
                                    // This uses the fragment's startActivityForResult, so the
                                    // result comes back to this fragment's onActivityResult under
                                    // profileDefaultLocationRequestCode.
                                    startActivityForResult(
                                        Intent(
                                            activity,
                                            LocationSearchActivity::class.java
                                        ), Constants.profileDefaultLocationRequestCode
                                    )
                                }
                            }
                        }
                    }
                })
        }

        // The month name follows the language code saved in prefs, while the day and year order
        // stays fixed by the pattern.
        binding.tvDate.text =
            SimpleDateFormat("MMM dd, yyyy", Locale(prefs!!.selectlanguagecode)).format(calendar.time)
        binding.tvDate.setOnClickListener(View.OnClickListener {
            showCalendarPicker()
        })
        binding.imageCal.setOnClickListener(View.OnClickListener {
            showCalendarPicker()
        })

        // This first call also starts the first fetch, because setProfileImage ends in
        // getPanchang.
        setProfileImage(profileImage, profileName)

        binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            val y: Int = binding.nestedScrollView.scrollY
        }

        binding.tvDate.setOnClickListener(View.OnClickListener {
            showCalendarPicker()
        })
    }

    /**
     * Applies a profile to the header and reloads. It shows the name, puts the profile image or a
     * random circle image in place, resets the date label and calls getPanchang, so every profile
     * change refreshes the data.
     */
    fun setProfileImage(imageUrl: String, name: String) {
        binding.tvProfileName.text = name
        // trim with it <= ' ' strips spaces and control characters, so a URL made only of
        // whitespace counts as blank and gets the random image with the name shown.
        if (imageUrl.trim { it <= ' ' }.length == 0) {
            binding.imgProfileImage.setImageResource(NativeUtils.randomCircleImage())
            visible(binding.tvProfileName)
        } else {
            // Callers pass profileImage itself, so this field check matches the imageUrl argument.
            // With an image present, the name label is hidden.
            if (profileImage.length != 0) {
                gone(binding.tvProfileName)
            }
            binding.imgProfileImage.loadCircleCache(imageUrl)
        }
        binding.tvDate.text =
            SimpleDateFormat("MMM dd, yyyy", Locale(prefs!!.selectlanguagecode)).format(calendar.time)
        getPanchang()
    }


    /**
     * Hold the profile picked in the dialog while its default location is being chosen. They are
     * copied into the active fields only when the location is saved.
     */
    var tempProfileId = ""
    var tempProfileName = ""
    var tempProfileImage = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result from the location search: save it as the chosen profile's default location
        super.onActivityResult(requestCode, resultCode, data)
        // Missing extras become empty strings, so the save call always receives non-null place,
        // latitude and longitude.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode) {

            val editableString = data?.getStringExtra("PLACE") ?: ""
            val latitude = data?.getStringExtra("LATITUDE") ?: ""
            val longitude = data?.getStringExtra("LONGITUDE") ?: ""

            NativeUtils.setProfileDefaultLocation(
                activity,
                tempProfileId,
                editableString,
                latitude,
                longitude,
                object : NativeUtils.ListenerProfileDefaultLocation {
                    // Only after the location is stored does the pending profile become active and
                    // the sheet reload for it.
                    override fun onSuccess() {
                        profileId = tempProfileId
                        profileName = tempProfileName
                        profileImage = tempProfileImage
                        setProfileImage(profileImage, profileName)
                    }

                    override fun onFailure() {
                        // On failure the previously active profile stays in place, and only a
                        // toast is shown.
                        this@PanchangSheetFragment.toast(getString(R.string.str_oops_try_later))
                    }

                })


        }
    }

    /**
     * Opens the picker on the current selected day. The picked day, month and year arrive as
     * separate strings and are reassembled in US locale so parsing does not depend on the device
     * language.
     */
    private fun showCalendarPicker() {
        event("panchang_date_picker", true)
        val selectedDate = calendar.time
        CalendarPicker.show(activity, selectedDate,
            object : CalendarPicker.Companion.OnDateSelect {
                override fun selectedDate(dd: String, MM: String, yyyy: String) {
                    val date = SimpleDateFormat(
                        "dd MM yyyy", Locale.US
                    ).parse("$dd $MM $yyyy")

                    // format the picked date for display
                    val newDate = SimpleDateFormat(
                        "MMM dd, yyyy", Locale(prefs!!.selectlanguagecode)
                    ).format(date)
                    binding.tvDate.text = newDate
                    // calendar is updated before getPanchang because the request date is read from
                    // it.
                    calendar.time = date
                    getPanchang()
                }
            })
    }

    /**
     * Moves the selected day by i days and reloads. Calendar.add carries across month and year
     * ends, so from the last day of a month, i = 1 gives the first day of the next month. With i =
     * 0 it only refreshes the label and data.
     */
    private fun setTime(i: Int = 0) {
        if (i != 0) calendar.add(Calendar.DAY_OF_MONTH, i)
        binding.tvDate.text =
            SimpleDateFormat("MMM dd, yyyy", Locale(prefs!!.selectlanguagecode)).format(calendar.time)
        getPanchang()
    }


    /**
     * Requests the data for profileId and the selected day, in yyyy-MM-dd form with the fixed "P"
     * argument. The progress HUD is shown before the call and hidden in both callbacks. Without a
     * network, no request is made and no message is shown.
     */
    private fun getPanchang() {
        val mContext = this.requireActivity()
        if (isNetworkAvailable(mContext)) {
            ProgressHUD.show(activity)
            val strDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
            val callPush = GetRetrofit.api().getPanchang(profileId, strDate, "P")
            callPush.enqueue(object : Callback<PanchangModel> {
                override fun onFailure(call: Call<PanchangModel>, error: Throwable) {
                    ProgressHUD.hide()
                    Timber.d(error)
                }

                override fun onResponse(
                    call: Call<PanchangModel>, response: Response<PanchangModel>
                ) {
                    ProgressHUD.hide()
                    try {
                        if (response.isSuccessful) {
                            panchangModel = response.body() ?: PanchangModel()

                            // Adapters are replaced only when successFlag is "Y". Any other flag,
                            // or an unsuccessful HTTP code, leaves the lists as they were.
                            if (panchangModel.successFlag == "Y") {
                                binding.recyclerView.adapter =
                                    RecyclerAdapter(panchangModel.details.items)
                                // An empty timing section keeps any grid adapter from an earlier
                                // load instead of clearing it.
                                if (panchangModel.details.timingSection.size > 0) {
                                    binding.recyclerViewTiming.adapter =
                                        RecyclerAdapterTimings(panchangModel.details.timingSection)
                                }
                            }
                        }

                    } catch (e: Exception) {
                        // Exceptions thrown while reading the response or binding the lists are
                        // logged and swallowed, so the sheet stays open.
                        Timber.d(e)
                    }
                }
            })

        }
        // This runs whether or not a request was made, so a pending "showpanchang" push link is
        // used up on the first load attempt.
        if (App.pushLink == "showpanchang") {
            App.pushLink = ""
            App.isFromPushNotification = "N"
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // When the dialog shows, the sheet is switched straight to the expanded state instead of
        // opening at its peek height.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Expand the BottomSheetDialogFragment on show
        dialog.setOnShowListener { shownDialog ->
            val bottomsheetDialog = shownDialog as BottomSheetDialog
            val bottomSheet = bottomsheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(
                bottomSheet ?: FrameLayout(requireContext())
            )
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    /**
     * Binds one detail item per row: caption, description, an icon chosen by type, and an inner
     * layout rebuilt from the item's details on every bind.
     */
    private inner class RecyclerAdapter constructor(val items: List<PanchangModel.DetailsModel.Item>) :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.layout_panchang_row_item))
        }

        @SuppressLint("InflateParams")
        override fun onBindViewHolder(
            holder: RecyclerAdapter.ViewHolder, position: Int
        ) {
            val row = items[position]
            holder.tvKey.text = row.caption
            holder.tvValue.text = row.description
            when (row.type) {
                "KARANA" -> {
                    holder.imgIcon.setImageResource(R.drawable.ic_karanam_icon)
                }
                "NAKSHATRA" -> {
                    holder.imgIcon.setImageResource(R.drawable.ic_nakshatra_icon)
                }
                "VARA" -> {
                    holder.imgIcon.setImageResource(R.drawable.ic_vara_icon)
                }
                "YOGA" -> {
                    holder.imgIcon.setImageResource(R.drawable.ic_yogam_icon)
                }
                "TITHI" -> {
                    holder.imgIcon.setImageResource(R.drawable.ic_thithi_icon)
                }
                "LUNAR_MONTH" -> {
                    holder.imgIcon.setImageResource(R.drawable.ic_lunar_icon)
                }
            }

            // hide value view if no text exists, otherwise change its text color
            if (row.description.length == 0) {
                gone(holder.tvValue)
            } else {
                visible(holder.tvValue)
                holder.tvValue.setTextColor(resources.getColor(R.color.clr_arrow_color))
            }

            // Clearing the container is needed because holders are reused. Without it, inner views
            // from earlier rows would pile up.
            holder.layoutContainer.removeAllViews()

            // TITHI uses a fixed layout with up to four slots, filled in detail order. Details
            // beyond the fourth are ignored. The inner view is added at index 2 when there
            // are exactly three details, or at index 3. With one or two details it is added after the loop.
            if (row.type == "TITHI") {
                val view: View = holder.layoutContainer.inflate(R.layout.layout_thithi_inner_row_item)
                val rootlayer: RelativeLayout = view.findViewById(R.id.rootlayer)

                val txtAtSunrise1: TextView = view.findViewById(R.id.txtAtSunrise1)
                val txtAtSunrise2: TextView = view.findViewById(R.id.txtAtSunrise2)
                val txtAtSunrise3: TextView = view.findViewById(R.id.txtAtSunrise3)
                val txtAtSunrise4: TextView = view.findViewById(R.id.txtAtSunrise4)

                val txtTitle1: TextView = view.findViewById(R.id.txtTitle1)
                val txtTitle2: TextView = view.findViewById(R.id.txtTitle2)
                val txtTitle3: TextView = view.findViewById(R.id.txtTitle3)
                val txtTitle4: TextView = view.findViewById(R.id.txtTitle4)

                val txtTimings1: TextView = view.findViewById(R.id.txtTimings1)
                val txtTimings2: TextView = view.findViewById(R.id.txtTimings2)
                val txtTimings3: TextView = view.findViewById(R.id.txtTimings3)
                val txtTimings4: TextView = view.findViewById(R.id.txtTimings4)

                val txtDivider2: TextView = view.findViewById(R.id.txtDivider2)
                val txtDivider3: TextView = view.findViewById(R.id.txtDivider3)
                val txtDivider4: TextView = view.findViewById(R.id.txtDivider4)

                var des: PanchangModel.DetailsModel.Item.Detail


                for (i in 0..<row.details.size) {
                    des = row.details[i]
                    println(":// des Title " + des.title)
                    println(":// des Description " + des.description)
                    println(":// des Caption " + des.caption)
                    println(":// des SubText " + des.subText)
                    println(":// des " + row.type)
                    when (i) {
                        0 -> {
                            txtAtSunrise1.text = des.caption
                            txtTitle1.text = des.description
                            txtTimings1.text = des.subText
                        }

                        1 -> {
                            txtAtSunrise2.text = des.caption
                            txtTitle2.text = des.description
                            txtTimings2.text = des.subText
                        }

                        2 -> {
                            txtAtSunrise3.text = des.caption
                            txtTitle3.text = des.description
                            txtTimings3.text = des.subText
                            if (row.details.size < 4) {
                                gone(txtDivider3)
                                holder.layoutContainer.addView(view)
                            }
                        }

                        3 -> {
                            // The fourth slot needs a taller root: 400dp is converted to pixels
                            // with the screen density. At a density of 2.0 this gives 800 px.
                            val params = rootlayer.layoutParams
                            params.height = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 400.0f,resources.displayMetrics

                            ).toInt()
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT
                            rootlayer.layoutParams = params
                            txtAtSunrise4.text = des.caption
                            txtTitle4.text = des.description
                            txtTimings4.text = des.subText
                            gone(txtDivider4)
                            holder.layoutContainer.addView(view)
                        }
                    }
                }
                // With zero details nothing is added, so a TITHI row with no details shows only
                // its caption and value.
                if (row.details.size in 1..2) {
                    holder.layoutContainer.addView(view)
                }
            } else if (row.type == "NAKSHATRA") {
                println(":// type nakshatra " + row.type)
                val view: View = holder.layoutContainer.inflate(R.layout.layout_nakshatra_inner_row_item)
                val rlRootLayout: RelativeLayout = view.findViewById(R.id.rlRootLayout)

                val txtAtSunrise1: TextView = view.findViewById(R.id.txtAtSunrise1)
                val txtAtSunrise2: TextView = view.findViewById(R.id.txtAtSunrise2)

                val txtTitle1: TextView = view.findViewById(R.id.txtTitle1)
                val txtTitle2: TextView = view.findViewById(R.id.txtTitle2)

                val txtTimings1: TextView = view.findViewById(R.id.txtTimings1)
                val txtTimings2: TextView = view.findViewById(R.id.txtTimings2)

                val llUpcomingLayer: LinearLayout = view.findViewById(R.id.llUpcomingLayer)
                val txtDivider1: TextView = view.findViewById(R.id.txtDivider1)
                val flImageLayer: RelativeLayout = view.findViewById(R.id.flImageLayer)

                var des: PanchangModel.DetailsModel.Item.Detail


                for (i in 0..<row.details.size) {
                    des = row.details[i]
                    when (i) {
                        0 -> {
                            txtAtSunrise1.text = des.caption
                            txtTitle1.text = des.description
                            txtTimings1.text = des.subText

                            if (row.details.size == 1) {
                                holder.layoutContainer.addView(view)
                                visible(llUpcomingLayer)
                                gone(txtDivider1)
                                gone(flImageLayer)
                                val params = rlRootLayout.layoutParams
                                // This value is in pixels, not dp, unlike the 400dp TITHI height,
                                // so its on-screen size varies with density.
                                params.height = 200
                                params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
                                rlRootLayout.layoutParams = params
                            }

                        }

                        1 -> {
                            txtAtSunrise2.text = des.caption
                            txtTitle2.text = des.description
                            txtTimings2.text = des.subText

                            if (row.details.size == 2) {
                                holder.layoutContainer.addView(view)
                            }
                        }


                    }
                }
            } else {
                // VARA adds no inner views and only rewrites the row caption. Every other type
                // gets one inner row per detail.
                for (description in row.details) {
                    if (row.type != "VARA") {
                        val view: View = holder.layoutContainer.inflate(R.layout.layout_panchang_inner_item)
                        val valueView = view.findViewById<TextView>(R.id.tvKey)
                        valueView.typeface = ResourcesCompat.getFont(
                            activity!!, R.font.inter_regular
                        )
                        // The first highLightText.length characters use the medium font and the
                        // rest the regular one. For a title of "Ends at 10:30" with highLightText
                        // "Ends at", chars 0 to 7 are medium and 7 to 13 regular. highLightText
                        // must not be longer than title, or setSpan throws
                        // IndexOutOfBoundsException.
                        val builder = SpannableStringBuilder(description.title)

                        val boldTypeface = TypefaceCompat.create(
                            context!!,
                            ResourcesCompat.getFont(context!!, R.font.inter_medium),
                            Typeface.BOLD
                        )
                        val normalTypeface = TypefaceCompat.create(
                            context!!,
                            ResourcesCompat.getFont(context!!, R.font.inter_regular),
                            Typeface.NORMAL
                        )

                        builder.setSpan(
                            CustomTypefaceSpan("inter_medium", boldTypeface),
                            0,
                            description.highLightText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        builder.setSpan(
                            CustomTypefaceSpan("inter_regular", normalTypeface),
                            description.highLightText.length,
                            description.title.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        valueView.setText(builder, TextView.BufferType.SPANNABLE)
                        valueView.textSize = 16f

                        holder.layoutContainer.addView(view)
                    } else {
                        // Each VARA detail overwrites the caption as "caption - title", so with
                        // several details only the last one's title remains.
                        holder.tvKey.text = row.caption + " - " + description.title
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvKey: TextView = v.findViewById(R.id.tvKey)
            val tvValue: TextView = v.findViewById(R.id.tvValue)
            val imgIcon: ImageView = v.findViewById(R.id.imgIcon)
            val layoutContainer: LinearLayout = v.findViewById(R.id.layoutContainer)
        }
    }

    /**
     * Binds one timing section per grid cell. The title is in bold and the description below it,
     * and setColors styles the timeline using the section key and whether currentFlag is "Y".
     */
    private inner class RecyclerAdapterTimings constructor(val items: List<PanchangModel.DetailsModel.TimingSectionModel>) :
        RecyclerView.Adapter<RecyclerAdapterTimings.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_panchapakshi))
        }

        @SuppressLint("InflateParams")
        override fun onBindViewHolder(
            holder: RecyclerAdapterTimings.ViewHolder, position: Int
        ) {
            val row = items[position]
            // The title goes through HTML parsing wrapped in bold tags, so any markup in the title
            // is also interpreted and not shown as text.
            holder.tvKey.text = Html.fromHtml("<b>" + row.title + "</b>")
            holder.tvValue.text = row.description

            setColors(row.key, holder.layoutTimeline, row.currentFlag == "Y")
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvKey: TextView = v.findViewById(R.id.tvKey)
            val tvValue: TextView = v.findViewById(R.id.tvValue)
            val layoutTimeline: RelativeLayout = v.findViewById(R.id.layoutTimeline)
        }

    }

}
