/*
 * Shows one personality profile section in detail. The launching intent carries the selected inner
 * item and the whole profile model as JSON strings, which Gson decodes. The code fills the header
 * and background image from the decoded item. It then joins every section of the profile into one
 * list, shows that list in a horizontal RecyclerView, and scrolls to the section that matches the
 * selection. Profile id, image and name sit in companion fields that every instance shares; they
 * start out from prefs and are overwritten from intent extras each time initViews runs. Clicking a
 * sign through itemClick(Any?) opens the reports screen.
 */
package com.talledor.personalityprofile.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.PredictionDetailActivity
import com.talledor.chartutils.NorthChartView
import com.talledor.databinding.ActivityPersonalityProfileContentDetailsBinding
import com.talledor.enterprise.listener.IClickListener
import com.talledor.hora.SnapHelperOneByOne
import com.talledor.personalityprofile.adapter.PersonalityProfileContentDetailsAdapter
import com.talledor.personalityprofile.model.PersonalityProfileDetailsModel
import com.talledor.personalityprofile.model.PersonalityProfileDetailsModel.DetailsModel.PersonalityDetailModel.InnerItem
import com.talledor.report.model.ReportProductDetailsModel
import com.talledor.report.ui.ReportsActivity
import com.talledor.utils.Constants
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.loadGlideCache
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.google.gson.Gson

import timber.log.Timber

/**
 * Implements IClickListener, and the activity passes itself twice to the content adapter's
 * constructor.
 */
class PersonalityProfileContentDetailsActivity : BaseActivity(), IClickListener {
    /**
     * Inflated in onCreate before initViews runs, so any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: ActivityPersonalityProfileContentDetailsBinding
    /**
     * Both this and item are assigned only in initViews from Gson, and most of the rest of the
     * class reads them after that.
     */
    private lateinit var fullContentItem: PersonalityProfileDetailsModel
    private lateinit var item: InnerItem
    var isTableViewSelected = true
    private val charts = ArrayList<HashMap<String, String>>()

    /**
     * Only appended to in initViews, in profile detail order and then inner item order, so its
     * indices are the adapter positions used for the initial scroll.
     */
    private var innerItems = java.util.ArrayList<InnerItem>()

    /**
     * These fields are static across all instances and take their prefs values once, when the
     * companion is first loaded; each later initViews replaces them.
     */
    companion object {
        var profileId = prefs.masterProfileId
        var profileImage = prefs.masterProfileImage
        var profileName = prefs.masterProfileName
    }

    /**
     * The binding must be inflated and set as content before initViews, because initViews writes
     * to its views right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        println("Enter  DETaill  ")
        super.onCreate(savedInstanceState)
        _binding = ActivityPersonalityProfileContentDetailsBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        initViews()

    }

    private fun initViews() {

        val gson = Gson()

        // A missing extra becomes an empty string, but content and full_content must hold valid
        // JSON because the decoded objects are dereferenced without null checks.
        val jsonStr = intent?.getStringExtra("content") ?: ""
        val fullContent = intent?.getStringExtra("full_content") ?: ""
        val type = intent?.getStringExtra("selectedType") ?: ""

        intent?.getStringExtra("innerSection")

        val sourceType = intent?.getStringExtra("sourceType") ?: ""

        // An extra that is present takes priority over the stored master profile values; an absent
        // one falls back to prefs.
        profileId = intent?.getStringExtra("ProfileId")
            ?: prefs.masterProfileId
        profileImage = intent?.getStringExtra("ProfileImage")
            ?: prefs.masterProfileImage
        profileName = intent?.getStringExtra("ProfileName")
            ?: prefs.masterProfileName

        println(":// details PersonalityProfileContentDetailsActivity --  $jsonStr")
        println(":// details PersonalityProfileContentDetailsActivity --  $type")
        println(":// details PersonalityProfileContentDetailsActivity --  $sourceType")

        event(sourceType.lowercase())
        CIOScreenView(sourceType.lowercase())

        item = gson.fromJson(jsonStr, InnerItem::class.java)
        fullContentItem = gson.fromJson(fullContent, PersonalityProfileDetailsModel::class.java)


        println(":// details content  $jsonStr")
        println(":// details content selectedKey ${item.selectedKey}")

        // Shared element transition names are applied only when the text transition name is set.
        // The image name is copied along with it, even if it is null, while the description gets a
        // name only when its own name is non-null.
        if (!item.textTransitionName.isNullOrEmpty()) {
            _binding.txtTitle.transitionName = item.textTransitionName
            _binding.imgBackground.transitionName = item.imageTransitionName
            if (item.subtextTransitionName != null) {
                _binding.txtDescription.transitionName = item.subtextTransitionName
            }
        }

        _binding.txtTitle.text = item.title
        _binding.txtDescription.text = item.description
        // Calls the superclass back handling directly, which closes this screen.
        _binding.imgClose.setOnClickListener {
            super.onBackPressed()
        }

        if (!item.presignedBackgroundImage.isNullOrEmpty()) {
            loadGlideCache(
                _binding.imgBackground,
                item.presignedBackgroundImage
            )
        } else if (!item.detailsBackgroundImage.isNullOrEmpty()) {

            val fileName: String =
                java.net.URL(item.detailsBackgroundImage).getFile()
            val presignedurl = CreatePreSignedUrl.gets3Imageurl(fileName)
            loadGlideCache(
                _binding.imgBackground,
                presignedurl
            )
        } else if (!item.backgroundImage.isNullOrEmpty()) {
            val fileName: String =
                java.net.URL(item.backgroundImage).getFile()
            val presignedurl = CreatePreSignedUrl.gets3Imageurl(fileName)

            loadGlideCache(
                _binding.imgBackground,
                presignedurl
            )
        }

        println(":// item.PresignedBackgroundImage ${item.presignedBackgroundImage}")
        println(":// item.PresignedBackgroundImage ${item.detailsBackgroundImage}")
        println(":// item.PresignedBackgroundImage ${item.backgroundImage}")
        // This repeats the backgroundImage conversion only to print the result; the image has
        // already been loaded above.
        if (!item.backgroundImage.isNullOrEmpty()) {
            val fileName: String =
                java.net.URL(item.backgroundImage).getFile()

            println(
                ":// item.PresignedBackgroundImage ${
                    CreatePreSignedUrl.gets3Imageurl(
                        fileName
                    )
                }"
            )
        }


        var mainRecyclerAdapter: PersonalityProfileContentDetailsAdapter
        val context: Context = this
        _binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Joins the inner items of every personality detail into one list that the pager shows.
        for (
            item in fullContentItem.details.personalityDetails
        ) {
            println(":// mycontent PersonalityDetails ${fullContentItem.details.personalityDetails}")
            innerItems.addAll(item.innerItems)
        }
        // Position of the last section matching the selected key or type
        var index = 0
        // Later matches overwrite earlier ones. With section types [A, B, A] and a selectedKey of
        // "a", index ends at 2; with no match it stays 0. The comparison ignores case and also
        // accepts the selectedType extra.
        for ((i, item) in innerItems.withIndex()) {
            if (this.item.selectedKey.equals(item.sectionType, ignoreCase = true)
                || type.equals(item.sectionType, ignoreCase = true)
            ) {
                index = i

            }
        }


        // This horizontal manager replaces the vertical one set above before the adapter is
        // attached, so the sections page sideways.
        _binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val controller =
            AnimationUtils.loadLayoutAnimation(context, R.anim.lalyout_climb)

        _binding.recyclerView.layoutAnimation = controller
        _binding.recyclerView.itemAnimator = DefaultItemAnimator()

        println(":// my content $innerItems")
        println(":// my content $fullContentItem")

        // The adapter receives the flat list, the decoded model and the raw full JSON, so it can
        // pass the full profile on without encoding it again.
        mainRecyclerAdapter =
            PersonalityProfileContentDetailsAdapter(
                innerItems,
                fullContentItem,
                fullContent,
                this,
                this,
                sourceType
            )

        _binding.recyclerView.adapter = mainRecyclerAdapter
        val helper = SnapHelperOneByOne()
        helper.attachToRecyclerView(_binding.recyclerView)

        println(":// inner item")
        // The scroll happens after the adapter is attached. Index is always 0 or a valid position
        // in innerItems.
        _binding.recyclerView.scrollToPosition(index)

        // The chart layer starts hidden and the description layer is shown.
        gone(_binding.llChartLayer)
        visible(_binding.llDes)

    }


    /**
     * Binds planet rows, each with an icon, a background colour, a title with the highlighted
     * planet in bold, and sign and house text. Tapping a row opens this activity again for the
     * matching section.
     */
    private inner class FirstRecyclerAdapter(
        val items: List<PersonalityProfileDetailsModel.DetailsModel.DetailsItem.PlanetsListModel>,
        val contentItems: List<PersonalityProfileDetailsModel.DetailsModel.DetailsItem.ContentItem>
    ) : RecyclerView.Adapter<FirstRecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_profile_detail_list_one))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = items[position]

            // The icon set depends on night mode; both lookups take the same imageKey.
            if (this@PersonalityProfileContentDetailsActivity.isNightModeEnabled()) {
                holder.imageView.load(
                    PredictionDetailActivity.getSmallImageForPlanetDark(
                        model.imageKey
                    )
                )
            } else {
                holder.imageView.load(
                    PredictionDetailActivity.getSmallImageForPlanet(
                        model.imageKey
                    )
                )
            }

            // fillColorCode is expected as hex without the hash sign, so FFAA00 becomes #FFAA00. A
            // value that is not valid makes Color.parseColor throw IllegalArgumentException.
            holder.llContainer.setBackgroundColor(Color.parseColor("#" + model.fillColorCode))

            val displayText = model.displayText
            val highlightPlanet = model.highlightPlanet

            // Find where the highlighted planet starts in the text
            val startIndex = displayText.indexOf(highlightPlanet)

            println("startIndex ==> $startIndex")
            println("DisplayText ==> $displayText")
            // Create a SpannableString with the desired style
            val spannableString = SpannableString(displayText)

            if (startIndex >= 0) {

                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    startIndex + highlightPlanet.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Apply the styled text to the TextView
                holder.tvTitle.text = spannableString

            } else {
                holder.tvTitle.text = model.displayText
            }


            holder.tvDescription1.text = model.sign
            holder.tvDescription2.text = model.house

            if (position != items.lastIndex) {
                gone(holder.tvDivider)
            } else {
                gone(holder.tvDivider)
            }
            val activity = this@PersonalityProfileContentDetailsActivity
            // Scans every inner item of every detail and starts a new activity for each one whose
            // sectionType matches, so duplicate section types launch several screens. Only content
            // and full_content are sent, so the new screen finds no selectedType or sourceType
            // extras, and its profile fields fall back to prefs.
            holder.itemView.setOnClickListener {

                for (contentDetail in activity.fullContentItem.details.personalityDetails) {

                    for (i in 0 until contentDetail.innerItems.size) {
                        val innerItem = contentDetail.innerItems[i]

                        // This comparison is case sensitive, unlike the matching in initViews.
                        if (model.sectionType.equals(innerItem.sectionType)) {
                            val gson = Gson()
                            val jsonStr = gson.toJson(innerItem)

                            val fullContent =
                                gson.toJson(activity.fullContentItem)

                            val intent = Intent(
                                activity,
                                PersonalityProfileContentDetailsActivity::class.java
                            )

                            intent.putExtra("content", jsonStr)
                            intent.putExtra("full_content", fullContent)

                            activity.startActivity(intent)

                        }
                    }
                }

            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView: AppCompatImageView = itemView.findViewById(R.id.imageView)
            val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            val tvDescription1: TextView = itemView.findViewById(R.id.tvDescription1)
            val tvDescription2: TextView = itemView.findViewById(R.id.tvDescription2)
            val tvDivider: TextView = itemView.findViewById(R.id.tvDivider)
            val llContainer: LinearLayout = itemView.findViewById(R.id.llContainer)
        }
    }

    /**
     * Dims both view toggles to 0.3 alpha and resets their labels from string resources.
     */
    private fun clearSelected() {
        _binding.txtChart.alpha = 0.3f
        _binding.txtTable.alpha = 0.3f
        _binding.txtTable.text = getString(R.string.str_table_view)
        _binding.txtChart.text = getString(R.string.str_chart_view)
    }


    /**
     * Clears the chart container first so repeated calls do not stack charts. Each map must hold
     * SignNumber and Planets, or the non-null assertions throw. The list position plus one is
     * passed to the chart as the house number.
     */
    private fun loadNorthChart(
        charts: ArrayList<HashMap<String, String>>,
        profileGenerateDate: String
    ) {
        _binding.layoutChart.removeAllViews()

        //load chart
        val chartView = NorthChartView(
            this,
            _binding.layoutChart
        ) { _, _, _ ->
        }

        for (i in charts.indices) {
            // toInt throws NumberFormatException if SignNumber is not numeric.
            val signNumber = charts[i]["SignNumber"]!!.toInt()
            var background = com.talledor.utils.Constants.NO_BG
            // Background precedence: LagnaFlag Y gives BLUE_BG; otherwise ShowBg RED or a
            // non-empty Planets string gives OPACITY_BG; anything else keeps NO_BG.
            if (charts[i]["LagnaFlag"].equals("Y")) {
                background = com.talledor.utils.Constants.BLUE_BG
            } else if (charts[i]["ShowBg"].equals("RED")) { //Highlight
                background = com.talledor.utils.Constants.OPACITY_BG
            } else if (charts[i]["Planets"]!!.isNotEmpty()) {
                background = com.talledor.utils.Constants.OPACITY_BG
            }

            var planets = charts[i]["Planets"]

            if (background == com.talledor.utils.Constants.RED_BG) {
                background = com.talledor.utils.Constants.OPACITY_BG
            }
            val time = if (profileGenerateDate.isEmpty()) "" else profileGenerateDate
            chartView.update(signNumber, planets, background, i + 1, time)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Required by IClickListener; string clicks are ignored here.
     */
    override fun itemClick(value: String) {
    }

    /**
     * Required by IClickListener; map clicks are ignored here.
     */
    override fun itemClick(values: HashMap<String, String>) {
    }

    /**
     * Only a sign model with selectedFlag Y (any case) opens ReportsActivity, passing this
     * screen's title and the sign key. Other objects fail the cast, and the ClassCastException is
     * caught and logged.
     */
    override fun itemClick(obj: Any?) {
        try {
            val model = obj as ReportProductDetailsModel.DetailsModel.ItemsModel.Sign
            println("SelectedFlag  ==> ${model.selectedFlag}")

            if (model.selectedFlag.equals("Y", ignoreCase = true)) {

                startActivity(
                    Intent(this, ReportsActivity::class.java)
                        .putExtra("Title", title)
                        .putExtra("sign_key", model.signKey)
                )
            }

        } catch (e: Exception) {
            Timber.e(e)
        }

    }


}
