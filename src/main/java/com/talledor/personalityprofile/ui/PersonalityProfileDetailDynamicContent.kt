/*
 * Shows one inner item of a personality profile in detail. It reads JSON extras from the launching
 * intent and parses them with Gson into the selected item and the full profile, then fills the
 * title, description and background image. Every inner item of every personality section goes into
 * a horizontal snapping list that opens at the selected one. Profile id, image and name come from
 * intent extras and fall back to prefs. Click callbacks can open ReportsActivity for flagged
 * signs, and a nested adapter relaunches this activity for a tapped planet row.
 */
package com.talledor.personalityprofile.ui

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
import android.view.animation.LayoutAnimationController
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
import com.talledor.databinding.ActivityPersonalityProfileDetailDynamicContentBinding
import com.talledor.enterprise.listener.IClickListener
import com.talledor.hora.SnapHelperOneByOne
import com.talledor.personalityprofile.adapter.PersonalityProfileDyanmicAdapter
import com.talledor.personalityprofile.model.PersonalityProfileDetailsModel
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

import java.net.URL

import timber.log.Timber

class PersonalityProfileDetailDynamicContent : BaseActivity(), IClickListener {

    /**
     * Assigned in onCreate before initViews runs; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: ActivityPersonalityProfileDetailDynamicContentBinding

    /**
     * The entry this screen was opened for, parsed from the "content" extra; its selectedKey picks
     * the starting list position.
     */
    private lateinit var item: PersonalityProfileDetailsModel.DetailsModel.PersonalityDetailModel.InnerItem
    /**
     * Whole profile parsed from "full_content"; its sections feed the horizontal list and the row
     * clicks in FirstRecyclerAdapter.
     */
    private lateinit var fullContentItem: PersonalityProfileDetailsModel
    var isTableViewSelected: Boolean = true
    private val charts = ArrayList<HashMap<String, String>>()
    /**
     * Flattened inner items of all sections, in section order; only appended to in initViews.
     */
    private var innerItems =
        ArrayList<PersonalityProfileDetailsModel.DetailsModel.PersonalityDetailModel.InnerItem>()
    /**
     * Start with prefs values at construction; initViews replaces each one with the matching
     * intent extra when that extra is present.
     */
    private var profileId = prefs.masterProfileId
    private var profileImage = prefs.masterProfileImage
    private var profileName = prefs.masterProfileName

    override fun onCreate(savedInstanceState: Bundle?) {
        println("://PersonalityProfileDetailDynamicContent  ")
        super.onCreate(savedInstanceState)
        _binding =
            ActivityPersonalityProfileDetailDynamicContentBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        // Must follow setContentView, because initViews reads and writes views through _binding.
        initViews()
    }

    private fun initViews() {
        val gson = Gson()
        val contentString = intent?.getStringExtra("content") ?: ""
        val fullContentString = intent?.getStringExtra("full_content") ?: ""
        val chartData = intent?.getStringExtra("selectedType") ?: ""
        // Elvis operator: a missing extra (null) keeps the prefs value, while a present but empty
        // extra is used as is.
        profileId = intent?.getStringExtra("ProfileId") ?: prefs.masterProfileId
        profileImage = intent?.getStringExtra("ProfileImage") ?: prefs.masterProfileImage
        profileName = intent?.getStringExtra("ProfileName") ?: prefs.masterProfileName

        println(":// details PersonalityProfileDetailDynamicContent --  ${intent?.getStringExtra("ProfileImage")}")
        println(":// details PersonalityProfileDetailDynamicContent --  ${contentString}")
        println(":// details PersonalityProfileDetailDynamicContent --  ${chartData}")

        event("birth_chart_landing")

        CIOScreenView("birth_chart_landing")

        item = gson.fromJson(
            contentString,
            PersonalityProfileDetailsModel.DetailsModel.PersonalityDetailModel.InnerItem::class.java
        )

        fullContentItem = gson.fromJson(
            fullContentString,
            PersonalityProfileDetailsModel::class.java
        )
        println(":// details content  $contentString")
        println(":// details content selectedKey ${item.selectedKey}")
        //  Shared element
        if (!item.textTransitionName.isNullOrEmpty()) {
            _binding.txtTitle.transitionName = item.textTransitionName
            _binding.imgBackground.transitionName = item.imageTransitionName
            if (item.subtextTransitionName != null)
                _binding.txtDescription.transitionName = item.subtextTransitionName
        }

        _binding.txtTitle.text = item.title
        _binding.txtDescription.text = item.description
        _binding.imgClose.setOnClickListener { super.onBackPressed() }
        //  Background Image
        if (!item.presignedBackgroundImage.isNullOrEmpty()) {
            _binding.imgBackground.loadGlideCache(item.presignedBackgroundImage)
        } else if (!item.detailsBackgroundImage.isNullOrEmpty()) {
            val key = URL(item.detailsBackgroundImage)
            CreatePreSignedUrl.gets3Imageurl(
                key.file
            ).also { _binding.imgBackground.loadGlideCache(it) }
        } else if (!item.backgroundImage.isNullOrEmpty()) {
            val key = URL(item.backgroundImage)
            CreatePreSignedUrl.gets3Imageurl(
                key.file
            ).also { _binding.imgBackground.loadGlideCache(it) }
        }
        _binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        var position = 0
        // Concatenates every section's innerItems so one list can page across all sections.
        for (details in fullContentItem.details.personalityDetails) {
            println(":// mycontent PersonalityDetails ${fullContentItem.details.personalityDetails}")
            innerItems.addAll(details.innerItems)
        }
        // Finds the last index whose sectionType equals either selectedKey or the "selectedType"
        // extra, ignoring case; no match leaves 0. Example: sectionTypes [a, B, c] with
        // selectedKey "b" gives position 1, and if chartData also matched "c", position would
        // become 2.
        val itr = innerItems.listIterator()
        for ((index, innerItem) in itr.withIndex()) {
            if (item.selectedKey.equals(
                    innerItem.sectionType,
                    true
                ) || chartData.equals(innerItem.sectionType, true)
            ) {
                position = index
            }
        }
        //  Inner Item RecyclerView
        _binding.recyclerView.run {
            // This horizontal manager replaces the vertical one set just above, so the list pages
            // sideways.
            this.layoutManager =
                LinearLayoutManager(this@PersonalityProfileDetailDynamicContent, RecyclerView.HORIZONTAL, false)
            val controller: LayoutAnimationController = AnimationUtils
                .loadLayoutAnimation(
                    this@PersonalityProfileDetailDynamicContent,
                    R.anim.lalyout_climb
                )
            // The layout animation plays when the list first lays out its children.
            layoutAnimation = controller
            itemAnimator = DefaultItemAnimator()
            println(":// my content $innerItems")
            println(":// my content $fullContentItem")
            adapter = PersonalityProfileDyanmicAdapter(
                innerItems,
                fullContentItem,
                fullContentString,
                this@PersonalityProfileDetailDynamicContent,
                this@PersonalityProfileDetailDynamicContent,
                profileName,
                profileImage
            )
            // The snap helper is attached after the adapter is set. scrollToPosition then jumps
            // without animation to the index computed above.
            SnapHelperOneByOne().attachToRecyclerView(this)
            println(":// inner item")
            scrollToPosition(position)
        }

        // Keeps the chart layer hidden and the description layer shown on entry.
        _binding.llChartLayer.gone()
        _binding.llDes.visible()
    }

    /**
     * Dims both view toggle labels to 30% opacity and resets their captions to the default
     * strings.
     */
    private fun clearSelected() {
        _binding.txtChart.alpha = 0.3f
        _binding.txtTable.alpha = 0.3f

        _binding.txtTable.text = getString(R.string.str_table_view)
        _binding.txtChart.text = getString(R.string.str_chart_view)
    }

    /**
     * Rebuilds layoutChart from a fresh NorthChartView whose click callback does nothing. Each map
     * gives one cell: SignNumber is parsed to an Int and Planets is the bottom text. The
     * background is BLUE_BG if LagnaFlag is "Y", OPACITY_BG if ShowBg is "RED" or Planets is
     * non-empty, and NO_BG otherwise. Example: at i=0, {SignNumber "5", LagnaFlag "N", ShowBg "",
     * Planets "Su"} calls update(5, "Su", OPACITY_BG, 1, valuesJson). A missing SignNumber throws
     * NullPointerException.
     */
    private fun loadNorthChart(
        chartData: ArrayList<HashMap<String, String>>,
        valuesJson: String
    ) {
        _binding.layoutChart.removeAllViews()

        val chartView = NorthChartView(
            this,
            _binding.layoutChart
        ) { rashiNo, friendStatus, enemyStatus -> }

        for (i in chartData.indices) {
            val rashiNo = chartData[i]["SignNumber"]!!.toInt()
            var backgroundColor = Constants.NO_BG

            if (chartData[i]["LagnaFlag"] == "Y") {
                backgroundColor = Constants.BLUE_BG
            } else if (chartData[i]["ShowBg"] == "RED") {
                backgroundColor = Constants.OPACITY_BG
            } else if (chartData[i]["Planets"]!!.isNotEmpty()) {
                backgroundColor = Constants.OPACITY_BG
            }
            val bottomText = (chartData[i]["Planets"])
            if (backgroundColor == Constants.RED_BG)
                backgroundColor = Constants.OPACITY_BG

            // The cell index passed is 1-based (i + 1), and the same valuesJson is passed to every
            // cell.
            chartView.update(
                rashiNo,
                bottomText,
                backgroundColor,
                i + 1,
                valuesJson
            )
        }
    }

    /**
     * Only delegates; the close icon calls the same super method directly.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Expects a Sign model. A null or differently typed obj throws inside the try and is only
     * logged by Timber. Only selectedFlag "Y", ignoring case, opens ReportsActivity with this
     * activity's title and the sign's signKey.
     */
    override fun itemClick(obj: Any?) {
        try {
            val signItem = obj as ReportProductDetailsModel.DetailsModel.ItemsModel.Sign
            println("SelectedFlag  ==> ${signItem.selectedFlag}")
            if (signItem.selectedFlag.equals("Y", true)) {
                val intent = Intent(this, ReportsActivity::class.java).putExtra("Title", title)
                    .putExtra("sign_key", signItem.signKey)
                startActivity(intent)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * The String and map callbacks from IClickListener have no effect on this screen.
     */
    override fun itemClick(value: String) {
    }

    override fun itemClick(values: HashMap<String, String>) {

    }

    /**
     * Adapter for planet rows; its item count comes from items alone.
     */
    private inner class FirstRecyclerAdapter(
        val items: List<PersonalityProfileDetailsModel.DetailsModel.DetailsItem.PlanetsListModel>,
        val contentItems: List<PersonalityProfileDetailsModel.DetailsModel.DetailsItem.ContentItem>,
    ) : RecyclerView.Adapter<FirstRecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_profile_detail_list_one))
        }

        /**
         * Chooses the dark or light planet icon by night mode. The row colour is "#" plus
         * fillColorCode, and Color.parseColor throws IllegalArgumentException on an invalid code.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]

            if (isNightModeEnabled()) {
                holder.imageView.load(PredictionDetailActivity.getSmallImageForPlanetDark(item.imageKey))
            } else {
                holder.imageView.load(PredictionDetailActivity.getSmallImageForPlanet(item.imageKey))
            }
            holder.llContainer.setBackgroundColor(Color.parseColor("#" + item.fillColorCode))
            val text = item.displayText
            val subText = item.highlightPlanet

            // Bolds only the first occurrence of highlightPlanet. Example: "Sun in Leo" with "Sun"
            // bolds characters 0 to 3. When it is not found (-1), the plain text is shown.
            val startIndex = text.indexOf(subText)
            println("startIndex ==> $startIndex")
            println("DisplayText ==> $text")
            val spannableString = SpannableString(text)

            if (startIndex >= 0) {
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    startIndex + subText.count(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.tvTitle.text = spannableString
            } else {
                holder.tvTitle.text = item.displayText
            }


            holder.tvDescription1.text = item.sign
            holder.tvDescription2.text = item.house
            if (position == items.lastIndex) {
                holder.tvDivider.gone()
            } else {
                holder.tvDivider.gone()
            }
            // Scans every section's inner items and relaunches this activity for each item whose
            // sectionType matches exactly, so case matters here, unlike initViews. Each matching
            // item starts its own activity. The new screen gets only "content" and "full_content",
            // so its profile values fall back to prefs.
            holder.itemView.setOnClickListener {
                for (personalDetails in fullContentItem.details.personalityDetails) {
                    for (itemInner in personalDetails.innerItems) {
                        if (item.sectionType.equals(itemInner.sectionType)) {
                            val gson = Gson()
                            val contentString = gson.toJson(itemInner)
                            val fullConentString = gson.toJson(fullContentItem)
                            val intent = Intent(
                                this@PersonalityProfileDetailDynamicContent,
                                PersonalityProfileDetailDynamicContent::class.java
                            )
                                .putExtra("content", contentString)
                                .putExtra("full_content", fullConentString)

                            this@PersonalityProfileDetailDynamicContent.startActivity(intent)
                        }
                    }
                }

            }
        }

        /**
         * Row count comes from items only.
         */
        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Looks up each row view once when the holder is created, so binding does not repeat the
         * findViewById calls.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView: AppCompatImageView = itemView.findViewById(R.id.imageView)
            val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            val tvDescription1: TextView = itemView.findViewById(R.id.tvDescription1)
            val tvDescription2: TextView = itemView.findViewById(R.id.tvDescription2)
            val tvDivider: TextView = itemView.findViewById(R.id.tvDivider)
            val llContainer: LinearLayout = itemView.findViewById(R.id.llContainer)
        }
    }
}
