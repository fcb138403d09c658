/*
 * Shows one profile's birth chart with a heading, a background image, a planets list and a
 * north-style chart grid, plus a choice between chart and table views. The launching intent
 * supplies the profile and JSON content, and PersonalityViewModel then fetches fresh details. Its
 * observer takes the BIRTH_CHART inner item and the full model from that response, then reruns
 * updateView and chartView. Profile id, name and image live in the companion object, so every
 * instance shares them. getData, the profile picker and onActivityResult set them, and the last
 * two follow up with getDetails and updateProfile. onCreate must call getData before initViews,
 * and initViews must parse item and fullContentItem before chartView reads those lateinit fields.
 */
package com.talledor.personalityprofile.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.PredictionDetailActivity
import com.talledor.chartutils.NorthChartView
import com.talledor.databinding.ActivityBirthChartViewBinding
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.location.LocationSearchActivity
import com.talledor.personalityprofile.listener.PersonalityProfileListener
import com.talledor.personalityprofile.model.PersonalityProfileDetailsModel
import com.talledor.personalityprofile.viewmodel.PersonalityViewModel
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.*
import com.talledor.utils.Constants
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.Pricing
import com.google.gson.Gson

import java.net.URL
import java.util.HashMap

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements PersonalityProfileListener, so the view model's request callbacks show and hide the
 * progress HUD here.
 */
class BirthChartViewActivity : BaseActivity(), PersonalityProfileListener {
    private lateinit var binding: ActivityBirthChartViewBinding
    private lateinit var fullContentItem: PersonalityProfileDetailsModel
    /**
     * Set by the two tab labels and read by chartView, so the chosen tab is restored when
     * chartView runs again after a data refresh.
     */
    var isTableViewSelected: Boolean = false
    /**
     * Supplies the title, description, colours and background images. It is first parsed from the
     * "content" extra and later replaced by the BIRTH_CHART section of a fresh response.
     */
    private lateinit var item: PersonalityProfileDetailsModel.DetailsModel.PersonalityDetailModel.InnerItem
    /**
     * Holds one map per chart cell, with the keys SignNumber, Planets, ShowBg and InnerPlanets.
     * chartView fills it and loadNorthChart reads it.
     */
    private val charts: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * JSON of the full details, passed to every NorthChartView cell. getData sets it from the
     * intent, and it is re-serialized from fullContentItem after each refresh.
     */
    private var fullContent: String = ""
    /**
     * Hold a profile picked in the dialog while the user chooses its default location. They are
     * copied into the companion fields only when saving that location succeeds.
     */
    private var tempProfileId: String = ""
    private var tempProfileName: String = ""
    private var tempProfileImage: String = ""
    /**
     * Created lazily through ViewModelProvider on first access, so it is scoped to this activity.
     */
    @get:Inject
    val viewModel: PersonalityViewModel by lazy {
        ViewModelProvider(this).get(PersonalityViewModel::class.java)
    }
    /**
     * getData fills profileId before initViews sends the request. initViews parses item and
     * fullContentItem before chartView dereferences them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBirthChartViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getData()
        initViews()
        chartView()
        event("birth_chart_chartview")
        CIOScreenView("birth_chart_chartview")
    }

    /**
     * Initialised from prefs when the companion is first loaded. Because they are shared, a
     * profile switch here also changes what later instances start with unless their intent
     * overrides it.
     */
    companion object {
        var profileId = prefs.masterProfileId
        var profileImage: String = prefs.masterProfileImage
        var profileName: String = prefs.masterProfileName
    }

    /**
     * Each missing profile extra falls back to the master profile in prefs, and a missing
     * full_content becomes an empty string.
     */
    private fun getData() {
        val intent = intent
        if (intent != null) {
            profileId =
                intent.getStringExtra("ProfileId")
                    ?: prefs.masterProfileId
            profileImage =
                intent.getStringExtra("ProfileImage")
                    ?: prefs.masterProfileImage
            profileName =
                intent.getStringExtra("ProfileName")
                    ?: prefs.masterProfileName
            fullContent = intent?.getStringExtra("full_content") ?: ""
        }

        // Writes into views, so binding must already be inflated, which onCreate guarantees.
        updateProfile()
        System.out.println(":// profileId getData $profileId");
        System.out.println(":// profileId getData $profileName");
    }

    /**
     * Sends the details request, then parses the intent JSON into item and fullContentItem and
     * picks a background colour and image.
     */
    private fun initViews() {
        getDetails()
        viewModel.setListener(this)
        binding.layoutProfilePicker.setOnClickListener {
            event( "birth_chart_profile_picker" , true)
            showProfileDialog(it)
        }

        val gson = Gson()
        var content = intent?.getStringExtra("content") ?: ""
        // This local shadows the fullContent field. Parsing uses the intent value, and the field
        // keeps its own copy until a refresh overwrites it.
        var fullContent = intent?.getStringExtra("full_content") ?: ""
        System.out.println(":// details content--  $content");
        item = gson.fromJson(
            content,
            PersonalityProfileDetailsModel.DetailsModel.PersonalityDetailModel.InnerItem::class.java
        )
        fullContentItem = gson.fromJson(fullContent, PersonalityProfileDetailsModel::class.java)
        // In night mode the theme colour is used. Otherwise "#" is prepended to the item's colour,
        // so detailsBackgroundColor must be bare hex digits, e.g. "1A2B3C" becomes "#1A2B3C".
        // Color.parseColor throws IllegalArgumentException on anything else.
        if (isNightModeEnabled(this))
            binding.llRootlayer.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.app_background
                )
            )
        else binding.llRootlayer.setBackgroundColor(Color.parseColor("#" + item.detailsBackgroundColor))
        // Image priority is presignedBackgroundImage, then detailsBackgroundImage, then
        // backgroundImage. For the last two only URL.file (path plus query) is passed to
        // gets3Imageurl, which builds the URL that gets loaded.
        if (item.presignedBackgroundImage.isNullOrEmpty()) {
            if (item.detailsBackgroundImage.isNullOrEmpty()) {
                if (!item.backgroundImage.isNullOrEmpty()) {
                    val path: String = URL(item.backgroundImage).file
                    val url = CreatePreSignedUrl.gets3Imageurl(path)
                    loadGlideCache(binding.imgBackground, url)
                }
            } else {
                // In night mode the path is rewritten to the dark-images folder. If building the
                // URL throws, the catch retries with the unmodified detailsBackgroundImage.
                try {
                    var url = item.detailsBackgroundImage
                    if (isNightModeEnabled(this))
                        url = url.replace("align/images", "align/dark_images")
                    val path: String = URL(url).file
                    val newUrl: String = CreatePreSignedUrl.gets3Imageurl(path)
                    loadGlideCache(binding.imgBackground, newUrl)
                } catch (e: Exception) {
                    val path: String = URL(item.detailsBackgroundImage).file
                    val newUrl: String = CreatePreSignedUrl.gets3Imageurl(path)
                    loadGlideCache(binding.imgBackground, newUrl)
                }
            }
        } else {
            loadGlideCache(binding.imgBackground, item.presignedBackgroundImage)
        }
        updateView()
        // Each emission rebuilds the screen. A malformed response is logged and leaves the
        // previous content in place.
        viewModel.getProfileDetails().observe(this) {
            try {
                for (personality in it.details.personalityDetails) {
                    for (inner in personality.innerItems) {
                        // Case-insensitive match. If several inner items are BIRTH_CHART, the last
                        // one found wins.
                        if (inner.sectionType.equals("BIRTH_CHART", true)) {
                            item = inner
                        }
                    }
                }
                fullContentItem = it
                updateView()
                val gson = Gson()
                // Re-serializing keeps the JSON handed to the chart cells in step with the model
                // just received.
                fullContent = gson.toJson(this.fullContentItem)
                chartView()
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }


    }

    /**
     * Sets the title and shared-element transition names, then sizes the background image from the
     * heading's measured height.
     */
    private fun updateView() {
        binding.txtPageTitle.text = item.title
        if (!item.textTransitionName.isNullOrEmpty()) {
            binding.imgBackground.transitionName = item.imageTransitionName
            if (item.subtextTransitionName != null) {
                binding.txtDescription.transitionName = item.subtextTransitionName
            }
        }
        // Heights are 0 until layout, so this waits for the first global layout pass. Each
        // updateView call registers a new listener, and each removes itself after one run.
        binding.llHeading.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Remove the listener to prevent multiple calls
                binding.llHeading.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Now, the view has been measured, and you can access its height
                val newHeight = binding.llHeading.height
                System.out.println(" llHeading Height ==> $newHeight")

                // Set the height
                if (newHeight > 0) {

                    val layoutParams = binding.imgBackground.layoutParams
                    // Pixel arithmetic. A heading 400 px tall gives the image 650 px, so the image
                    // always extends 250 px below the heading.
                    layoutParams.height = 250 + newHeight
                    binding.imgBackground.layoutParams = layoutParams
                }
            }
        })

        binding.imgClose.setOnClickListener {
            super.onBackPressed()
        }
    }

    /**
     * Builds the request for the current companion profileId and the location stored in prefs. The
     * flag values are sent to the view model exactly as written.
     */
    private fun getDetails() {
        val mapData: HashMap<String, String> = HashMap<String, String>()
        mapData["ProfileId"] = profileId
        mapData["Latitude"] = prefs.latitude
        mapData["Longitude"] = prefs.longitude
        mapData["LocationOffset"] = prefs.locationOffset
        mapData["IncludeChartDataFlag"] = "Y"
        mapData["IncludePersonalityDetailsFlag"] = "Y"
        mapData["FormatContentFlag"] = "Y"
        mapData["UpdatedVersionFlag"] = "PP"
        mapData["DetailSectionType"] = ""
        mapData["NakshatraAnalysisFlag"] = "Y"
        mapData["TopImageHideFlag"] = "Y"
        viewModel.getProfileDetails(mapData)
    }

    /**
     * Fills the header text, rebuilds the planets adapter, restores the selected tab, wires both
     * tab labels and converts chartData into cells for loadNorthChart.
     */
    private fun chartView() {
        binding.txtProfileName.text = item.title
        binding.txtDescription.text = item.description
        loadGlideCache(binding.imgBackground, item.presignedBackgroundImage)
        visible(binding.llChartLayer)
        binding.recyclerViewFirst.setHasFixedSize(true)
        binding.recyclerViewFirst.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        visible(binding.llHouseLayer)
        visible(binding.llViews)
        val items = fullContentItem.details.details.planetsList
        val contentItems = fullContentItem.details.details.content
        val adapter = FirstRecyclerAdapter(items, contentItems)
        binding.recyclerViewFirst.adapter = adapter

        // Table mode shows llHouseLayer and hides rlCharts; chart mode does the reverse. The
        // selected label gets alpha 1 and underlined text.
        if (isTableViewSelected) {
            gone(binding.rlCharts)
            visible(binding.llHouseLayer)
            binding.txtTable.alpha = 1F
            binding.txtTable.text =
                Html.fromHtml(
                    "<u>" + getString(R.string.str_table_view) + "</u>"
                )
        } else {
            binding.txtChart.alpha = 0.3F
            binding.txtTable.alpha = 0.3F
            binding.txtTable.text = getString(R.string.str_table_view)
            binding.txtChart.text = getString(R.string.str_chart_view)
            binding.txtChart.alpha = 1F
            binding.txtChart.text = Html.fromHtml(
                "<u>" + getString(R.string.str_chart_view) + "</u>"
            )
            visible(binding.rlCharts)
            gone(binding.llHouseLayer)
        }
        // Both labels are first dimmed to 0.3 with plain text, then the tapped one is highlighted.
        // The result is the same whichever label was active before.
        binding.txtTable.setOnClickListener {
            isTableViewSelected = true
            binding.txtChart.alpha = 0.3F
            binding.txtTable.alpha = 0.3F
            binding.txtTable.text = getString(R.string.str_table_view)
            binding.txtChart.text = getString(R.string.str_chart_view)
            binding.txtTable.alpha = 1F
            binding.txtTable.text = Html.fromHtml(
                "<u>" + getString(R.string.str_table_view) + "</u>"
            )
            gone(binding.rlCharts)
            visible(binding.llHouseLayer)
        }
        binding.txtChart.setOnClickListener {
            isTableViewSelected = false

            binding.txtChart.alpha = 0.3F
            binding.txtTable.alpha = 0.3F
            binding.txtTable.text = getString(R.string.str_table_view)
            binding.txtChart.text = getString(R.string.str_chart_view)

            binding.txtChart.alpha = 1F
            binding.txtChart.text =
                Html.fromHtml(
                    "<u>" + getString(R.string.str_chart_view) + "</u>"
                )


            visible(binding.rlCharts)
            gone(binding.llHouseLayer)
        }
        // Any missing field or failed conversion below throws here, which skips drawing the chart
        // and prints the stack trace.
        try {
            binding.SignDes.text = fullContentItem.details.details.houseRedirectText

            binding.txtVedicDes.text = fullContentItem.details.details.vedicSignDescription
            System.out.println(":// binding.txtVedicDes.text ${fullContentItem.details.details.vedicSignDescription}")

            // The !! operators throw NullPointerException when details or chartData is null, which
            // the catch absorbs. Only the first chartData entry is drawn.
            if (fullContentItem?.details!!.chartData!!.size > 0) {
                charts.clear()

                System.out.println("NorthChartData ==>" + fullContentItem?.details!!.chartData!![0])
                val chartData = fullContentItem?.details!!.chartData!![0]
                for (i in chartData.northChartData) {
                    System.out.println("chartData==> " + i)
                    val chartEntry = HashMap<String, String>()
                    chartEntry.put("SignNumber", "" + i.signNumber)
                    System.out.println("chartData SignNumber==> " + i.signNumber)
                    val planetsArray = i.planets
                    val listStringIndicatedByComma = StringBuilder()

                    // Joins the non-empty planet names with ":". For example, ["A", "", "B"]
                    // becomes "A:B", and a list of only empty strings gives "".
                    for (j in 0..planetsArray.size - 1) {
                        if (planetsArray[j].isNotEmpty()) {
                            // A ":" separator goes before every planet but the first
                            if (listStringIndicatedByComma.isNotEmpty()) {
                                listStringIndicatedByComma.append(":")
                            }
                            listStringIndicatedByComma.append(planetsArray[j])
                        }
                    }

                    chartEntry.put("Planets", listStringIndicatedByComma.toString())
                    System.out.println("chartData Planets==> " + listStringIndicatedByComma)
                    // Only the exact string "Y" marks the cell RED. Every other value, including
                    // null, gives OPACITY.
                    if (i.retroFlag == "Y") {
                        chartEntry.put("ShowBg", "RED")
                    } else {
                        chartEntry.put("ShowBg", "OPACITY")
                    }

                    // Only the first inner planet is kept. An empty list stores "" so that the key
                    // is always present.
                    if (i.innerPlanets.count() > 0) {
                        chartEntry.put("InnerPlanets", i.innerPlanets[0])
                    } else {
                        chartEntry.put("InnerPlanets", "")
                    }
                    System.out.println("chartData InnerPlanets==> " + i.innerPlanets)
                    charts.add(chartEntry)
                }
            }
            loadNorthChart(charts, fullContent, binding.layoutChart)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the container and creates a NorthChartView with a no-op click callback. It then
     * updates one cell per map, passing a 1-based position.
     */
    private fun loadNorthChart(
        charts: ArrayList<HashMap<String, String>>,
        fullContent: String,
        layoutChart: LinearLayoutCompat
    ) {
        if (layoutChart != null) {
            layoutChart.removeAllViews()
        }
        var northChartView = NorthChartView(
            this, layoutChart
        ) { _, _, _ -> }

        for (position in charts.indices) {
            val chartEntry = charts[position]
            // SignNumber is parsed with toInt, so a non-numeric value throws
            // NumberFormatException. chartView's catch receives it because the call runs inside
            // that try.
            val signNumber = chartEntry.get("SignNumber")?.toInt()

            // The background defaults to NO_BG, and LagnaFlag "Y" gives BLUE_BG. Otherwise ShowBg
            // "RED" or a non-empty Planets string gives OPACITY_BG. For example, ShowBg "OPACITY"
            // with Planets "" stays NO_BG, while Planets "A:B" becomes OPACITY_BG.
            var mBackGroundColor = Constants.NO_BG
            if (charts[position]["LagnaFlag"].equals("Y")) {
                mBackGroundColor = Constants.BLUE_BG
            } else {
                if (charts[position]["ShowBg"].equals("RED")) {
                    mBackGroundColor = Constants.OPACITY_BG
                } else if ((charts[position]["Planets"]!!.isNotEmpty())) {
                    mBackGroundColor = Constants.OPACITY_BG
                }
            }
            val planet = chartEntry.get("Planets")
            if (mBackGroundColor == Constants.RED_BG)
                mBackGroundColor = Constants.OPACITY_BG

            northChartView.update(
                signNumber!!,
                planet,
                mBackGroundColor,
                position + 1,
                fullContent
            )
        }


    }

    /**
     * Only subscribers get the picker. Everyone else is sent to SubscriptionActivity with extras
     * that name this module and the profile-picker feature.
     */
    private fun showProfileDialog(view: View) {
        if (Pricing.hasSubscription()) {
            ProfileSelectDialog.show(this, view, profileId, object :
                ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(
                    pid: String,
                    pname: String,
                    pimage: String,
                    hasLocation: Boolean
                ) {
                    try {
                        // A profile with a location is applied at once and refetched. Otherwise it
                        // is parked in the temp fields, and after the alert the user picks a place
                        // in LocationSearchActivity.
                        if (hasLocation) {
                            profileId = pid
                            profileName = pname
                            profileImage = pimage
                            getDetails()
                            updateProfile()
                        } else {
                            // for default location
                            tempProfileId = pid
                            tempProfileName = pname
                            tempProfileImage = pimage
                            defaultLocationAlert(this@BirthChartViewActivity, pname) {
                                startActivityForResult(
                                    Intent(
                                        this@BirthChartViewActivity,
                                        LocationSearchActivity::class.java
                                    ), Constants.profileDefaultLocationRequestCode
                                )
                            }
                        }
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }
                }
            })
        } else {
            gotoActivity(SubscriptionActivity::class, mapOf(
                "Type" to "",
                "PremiumTagType" to "YOUR_BIRTH_CHART",
                "sectionName" to "BIRTH_CHART",
                "FILTER_EVENT" to "Y",
                "FEATURE" to "PROFILE_PICKER",
                "MODULE" to "BIRTH_CHART"
            ))
        }
    }

    /**
     * Handles only the default-location request code with RESULT_OK, and missing extras become
     * empty strings. On success the parked profile becomes current and is refetched; on failure a
     * toast is shown and the current profile stays.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.profileDefaultLocationRequestCode && resultCode == RESULT_OK) {
            NativeUtils.setProfileDefaultLocation(this, tempProfileId, data?.getStringExtra("PLACE") ?: "",
                data?.getStringExtra("LATITUDE") ?: "", data?.getStringExtra("LONGITUDE") ?: "",
                object : NativeUtils.ListenerProfileDefaultLocation {
                    override fun onSuccess() {
                        profileId = tempProfileId
                        profileName = tempProfileName
                        profileImage = tempProfileImage
                        getDetails()
                        updateProfile()
                    }

                    override fun onFailure() {
                        toast(this@BirthChartViewActivity, getString(R.string.str_oops_try_later))
                    }
                })
        }
    }

    /**
     * With a non-empty image, the circular picture shows and the name text is hidden. With an
     * empty image, the name text shows and the placeholder drawable is set.
     */
    private fun updateProfile() {
        binding.tvProfileName.text = profileName
        System.out.println(":// updateProfile $profileName")
        if (profileImage.isNotEmpty()) {
            if (profileImage.isNotEmpty())
                loadCircleNoCache(binding.imgProfileImage, profileImage)
            visible(binding.imgProfileImage)
            gone(binding.tvProfileName)
        } else {
            visible(binding.tvProfileName)
            binding.imgProfileImage.setImageResource(R.drawable.ic_calender_select_date_highlighter)
        }
    }

    /**
     * Each request shows the HUD, and both onSuccess and onFailure hide it. The failure message
     * itself is not displayed.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure(message: String) {
        ProgressHUD.hide()
    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun onShowToast(message: String) {

    }

    /**
     * Binds one row per planetsList entry. The row count comes from items alone.
     */
    private inner class FirstRecyclerAdapter(
        val items: List<PersonalityProfileDetailsModel.DetailsModel.DetailsItem.PlanetsListModel>,
        val contentItems: List<PersonalityProfileDetailsModel.DetailsModel.DetailsItem.ContentItem>
    ) :
        RecyclerView.Adapter<FirstRecyclerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                parent.inflate(
                    R.layout.item_profile_detail_list_one
                )
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Looks up the row's views once, when the holder is created, so onBindViewHolder does no
         * findViewById calls.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView: AppCompatImageView = itemView.findViewById(R.id.imageView)
            val imgArrow: AppCompatImageView = itemView.findViewById(R.id.imgArrow)
            val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            val tvDescription1: TextView = itemView.findViewById(R.id.tvDescription1)
            val tvDescription2: TextView = itemView.findViewById(R.id.tvDescription2)
            val tvDivider: TextView = itemView.findViewById(R.id.tvDivider)
            val llContainer: LinearLayout = itemView.findViewById(R.id.llContainer)

        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]

            holder.imageView.load(
                PredictionDetailActivity.getSmallImageForPlanet(
                    item.imageKey
                )
            )
            holder.imgArrow.gone()
            // Like the page background, fillColorCode must be bare hex digits, because "#" is
            // prepended before parsing.
            holder.llContainer.setBackgroundColor(Color.parseColor("#" + item.fillColorCode))

            val highlightedText = item.highlightPlanet
            val string = item.displayText
            // Bolds the first occurrence of highlightPlanet. For example, with "Sun in Leo" and
            // "Sun" the index is 0 and the span covers 0 to 3. When it is not found, indexOf
            // returns -1 and the plain text is shown.
            val startIndex: Int = string.indexOf(highlightedText)
            System.out.println("startIndex ==> " + startIndex)
            System.out.println("DisplayText ==> " + string)
            val spannableString = SpannableString(string)

            // 2.) Create a bold style span
            val boldSpan = StyleSpan(Typeface.BOLD)

            // 3.) Set the bold style span to the range of the specified substring in the SpannableString
            if (startIndex >= 0) {
                spannableString.setSpan(
                    boldSpan,
                    startIndex,
                    startIndex + highlightedText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.tvTitle.text = spannableString
            } else {
                holder.tvTitle.text = item.displayText
            }
            holder.tvDescription1.text = item.sign
            holder.tvDescription2.text = item.house
            if (position != items.lastIndex) {
                holder.tvDivider.gone()
            } else {
                holder.tvDivider.gone()
            }
            System.out.println(":// birthchart item clicked--- ${item.sectionType}");
            // A tap only logs the personality sections, then asks canOpenUrl to open the app's
            // birth-chart deep link, built from this row's sectionType with the section fixed to
            // BIRTH_CHART_READING.
            holder.itemView.setOnClickListener {
                System.out.println(":// birthchart item clicked ${item.sectionType}");
                for (i in fullContentItem.details.personalityDetails) {
                    System.out.println(":// birthchart item clicked-  ${i.innerItems.size}");
                }
                canOpenUrl(
                    this@BirthChartViewActivity,
                    "align27://birthchart?type=" + item.sectionType + "&section=BIRTH_CHART_READING",
                    "y"
                )
            }
        }
    }


}
