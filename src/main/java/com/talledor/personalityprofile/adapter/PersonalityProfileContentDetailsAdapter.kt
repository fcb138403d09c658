/*
 * Binds personality-profile detail pages into a RecyclerView, one page per inner item. A page
 * whose sectionType is not "BIRTH_CHART" shows a header image or icon and a nested
 * SignDetailsAdapter list. A "BIRTH_CHART" page shows a planet list from FirstRecyclerAdapter and
 * lets the user switch between a table view and a chart drawn by NorthChartView. Chart rows flow
 * from fullContentItem.details.chartData[0] into the shared charts list of string maps, and
 * loadNorthChart reads those maps by key. context is captured in onCreateViewHolder, so every bind
 * and row click depends on that having run first.
 */
package com.talledor.personalityprofile.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.PredictionDetailActivity
import com.talledor.chartutils.NorthChartView
import com.talledor.enterprise.listener.IClickListener
import com.talledor.personalityprofile.model.PersonalityProfileDetailsModel
import com.talledor.personalityprofile.ui.PersonalityProfileContentDetailsActivity
import com.talledor.utils.Constants
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.loadGlideCache
import com.talledor.utils.visible
import com.google.gson.Gson

import java.net.URL

import javax.inject.Singleton

@Singleton
class PersonalityProfileContentDetailsAdapter(
    val items: MutableList<PersonalityProfileDetailsModel.DetailsModel.PersonalityDetailModel.InnerItem>,
    val fullContentItem: PersonalityProfileDetailsModel,
    val fullContent: String,
    val activity: BaseActivity,
    val listener: IClickListener,
    val sourceType: String
) :
    RecyclerView.Adapter<PersonalityProfileContentDetailsAdapter.ViewHolder>() {

    /**
     * Assigned from the parent on each onCreateViewHolder and then read by onBindViewHolder and by
     * FirstRecyclerAdapter's row click handler.
     */
    lateinit var context: Context
    /**
     * Shared by all holders, so a toggle made on one page is reused when any birth-chart page is
     * bound again. It starts true, so the table view is shown first.
     */
    var isTableViewSelected = true
    /**
     * Reused across binds. It is cleared only when chart data is present, so an empty chartData
     * list leaves the previous bind's entries to be drawn again.
     */
    private val charts = ArrayList<HashMap<String, String>>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflate(R.layout.item_personality_profile_content)).also {
            this.context = parent.context
        }

    /**
     * Every step runs inside one try, so a failure part-way, such as a null innerContent, stops
     * the rest of that page's binding.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any other exception here is only printed.
        // The holder keeps whatever was bound before the failure.
        try {
            val item = items[position]
            // Reads the full display width in pixels. It is used only to centre a single page.
            val windowManager =
                context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val width = size.x

            // Example: a width of 1080 gives deviceWidth 972 and a margin of (1080 - 972) / 2 = 54
            // px on each side.
            val deviceWidth = (width * 0.9).toInt()
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Layout margins are raw pixels. With several pages each gets 8 px on each side, and a
            // lone page is inset to 90% of the screen width.
            if (items.size > 1) {
                params.marginStart = 8
                params.marginEnd = 8
            } else {
                params.marginStart = ((width - deviceWidth) / 2)
                params.marginEnd = ((width - deviceWidth) / 2)
            }

            holder.llRootlayer?.layoutParams = params

            // Closing any page finishes the whole hosting activity.
            holder.imgClose.setOnClickListener {

                activity.finish()
            }
            holder.txtProfileName.text = item.title
            holder.txtDescription.text = item.description
            // Every sectionType other than "BIRTH_CHART" takes this header-and-list layout.
            if (item.sectionType != "BIRTH_CHART") {

                // A presigned image is used as is. Otherwise the raw detailsBackgroundImage path
                // is turned into a URL through CreatePreSignedUrl.
                if (!item.presignedBackgroundImage.isNullOrEmpty()) {
                    holder.imgBackground.loadGlideCache(item.presignedBackgroundImage)
                } else if (!item.detailsBackgroundImage.isNullOrEmpty()) {
                    var detailsBackgroundImage: String = item.detailsBackgroundImage

                    // In night mode the first occurrence of the path segment "align/images" is
                    // replaced with "align/dark_images", and the dark variant is loaded.
                    if (context.isNightModeEnabled()) {
                        detailsBackgroundImage =
                            item.detailsBackgroundImage!!.replace("align/images", "align/dark_images")
                    }

                    // URL(...).file keeps the path and query and drops the scheme and host. A
                    // malformed URL throws here and is only printed, so the text fields stay
                    // bound.
                    try {
                        holder.imgBackground.load(
                            CreatePreSignedUrl.gets3Imageurl(
                                URL(detailsBackgroundImage!!).file
                            )
                        )
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }

                }
                // The transition names pair these views with views on another screen for
                // shared-element animations. They are set only when a text transition name exists.
                if (!item.textTransitionName.isNullOrEmpty()) {
                    holder.txtProfileName.transitionName = item.textTransitionName
                    holder.imgBackground.transitionName = item.imageTransitionName
                    if (item.subtextTransitionName != null)
                        holder.txtDescription.transitionName = item.subtextTransitionName
                }
                println(":// mycontent item.InnerContent ${item}")
                println(":// mycontent item.InnerContent ${item.innerContent}")
                println(":// mycontent item.InnerContent ${item.detailsBackgroundColor}")
                println(":// mycontent item.InnerContent ${sourceType}")
                // The comparison ignores case. Any sourceType other than the two shown here leaves
                // the icon and background visibility as the layout or an earlier bind left them.
                if (sourceType.equals("ASPECTS_SATURN", true)) {
                    holder.imgSaturnIcon.visible()
                    holder.imgVedicIcon.gone()
                    holder.imgBackground.gone()
                    try {
                        holder.imgSaturnIcon.load(
                            CreatePreSignedUrl.gets3Imageurl(
                                URL(item.headerIconPath!!).file
                            )
                        )
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                } else if (sourceType.equals("YOUR_VEDIC_BIRTHDAY", true)) {
                    holder.imgSaturnIcon.gone()
                    holder.imgVedicIcon.visible()
                    holder.imgBackground.gone()
                    try {
                        holder.imgVedicIcon.load(
                            CreatePreSignedUrl.gets3Imageurl(
                                URL(item.headerIconPath!!).file
                            )
                        )
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
                // For this source the heading row wraps its content, and requestLayout makes the
                // new height take effect.
                if (sourceType.equals("YOUR_VEDIC_BIRTHDAY", true)) {
                    holder.llHeading.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // Request layout to reflect changes
                    holder.llHeading.requestLayout()
                }

                holder.recyclerView.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Each bind builds a new nested adapter for the page's innerContent, tinted with
                // the page's background colour.
                val adapter = SignDetailsAdapter(
                    item.innerContent!!,
                    item.detailsBackgroundColor,
                    sourceType
                )
                holder.recyclerView.adapter = adapter
                holder.llChartLayer.gone()
                holder.recyclerView.visible()
            } else {
                // Birth-chart branch: the nested sign list is hidden and the chart, planet list
                // and toggle views are shown.
                holder.imgBackground.loadGlideCache(item.presignedBackgroundImage)
                holder.recyclerView.gone()
                holder.llChartLayer.visible()
                holder.recyclerViewFirst.setHasFixedSize(true)
                holder.recyclerViewFirst.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                holder.llDes.visible()
                holder.llHouseLayer.visible()
                holder.llViews.visible()
                // The planet list comes from the shared fullContentItem, not from the bound item,
                // so every birth-chart page lists the same planets.
                holder.recyclerViewFirst.adapter = FirstRecyclerAdapter(
                    fullContentItem.details.details.planetsList,
                    fullContentItem.details.details.content
                )

                // Only the selected label is underlined and set to full alpha here. The other
                // label keeps whatever alpha and text it had before.
                if (isTableViewSelected) {
                    holder.rlCharts.gone()
                    holder.llHouseLayer.visible()
                    holder.txtTable.alpha = 1.0f
                    holder.txtTable.text =
                        Html.fromHtml("<u>${context.getString(R.string.str_table_view)}</u>")
                } else {
                    holder.rlCharts.visible()
                    holder.llHouseLayer.gone()
                    holder.txtChart.alpha = 1.0f
                    holder.txtChart.text =
                        Html.fromHtml("<u>${context.getString(R.string.str_chart_view)}</u>")
                }

                // Both handlers first dim both labels to 0.3 and clear the underlines, then raise
                // the chosen one to 1.0 and underline it. This keeps exactly one label
                // highlighted.
                holder.txtTable.setOnClickListener {
                    isTableViewSelected = true
                    holder.txtChart.alpha = 0.3f
                    holder.txtTable.alpha = 0.3f
                    holder.txtTable.text = context.getString(R.string.str_table_view)
                    holder.txtChart.text = context.getString(R.string.str_chart_view)
                    holder.txtTable.alpha = 1.0f
                    holder.txtTable.text =
                        Html.fromHtml("<u>${context.getString(R.string.str_table_view)}</u>")
                    holder.rlCharts.gone()
                    holder.llHouseLayer.visible()
                }

                holder.txtChart.setOnClickListener {
                    isTableViewSelected = false
                    holder.txtChart.alpha = 0.3f
                    holder.txtTable.alpha = 0.3f
                    holder.txtTable.text = context.getString(R.string.str_table_view)
                    holder.txtChart.text = context.getString(R.string.str_chart_view)
                    holder.txtChart.alpha = 1.0f
                    holder.txtChart.text =
                        Html.fromHtml("<u>${context.getString(R.string.str_chart_view)}</u>")
                    holder.rlCharts.visible()
                    holder.llHouseLayer.gone()
                }

                // A failure while building the chart is only printed, so the rest of the
                // birth-chart page stays bound.
                try {
                    holder.SignDes.text = fullContentItem.details.details.houseRedirectText
                    holder.txtVedicDes.text =
                        fullContentItem.details.details.vedicSignDescription
                    // Only the first chartData entry is drawn.
                    if (fullContentItem.details.chartData.size > 0) {
                        charts.clear()

                        println(
                            "NorthChartData ==>" +
                                    fullContentItem.details.chartData[0]
                        )
                        // Each chart box becomes a map with the keys SignNumber, Planets, ShowBg
                        // and InnerPlanets, which loadNorthChart reads back by name.
                        for (item in fullContentItem.details.chartData[0].northChartData) {
                            println("chartData==> ${item}")
                            val hashmap = HashMap<String, String>()
                            hashmap["SignNumber"] = item.signNumber.toString()
                            println("chartData SignNumber==> ${item.signNumber}")
                            var planets = ("")
                            // Non-empty planet names are joined with ":". ["Su", "", "Ma"] and
                            // ["Su", "Ma", ""] both give "Su:Ma".
                            val plan = buildString {
                                for (i in 0 until item.planets.size)
                                    if (item.planets[i].isNotEmpty()) {
                                        if (isNotEmpty())
                                            append(":")

                                        append(item.planets[i])
                                    }
                            }
                            planets += plan
                            hashmap["Planets"] = planets
                            println("chartData Planets==> $planets")


                            // Only the exact value "Y" counts. loadNorthChart gives "RED" and
                            // "OPACITY" boxes the same OPACITY_BG unless planets or a lagna flag
                            // change the result.
                            if (item.retroFlag == "Y") {
                                hashmap["ShowBg"] = "RED"
                            } else {
                                hashmap["ShowBg"] = "OPACITY"
                            }
                            // Only the first inner planet is kept, and an empty list becomes "".
                            if (item.innerPlanets.size > 0) {
                                hashmap["InnerPlanets"] = item.innerPlanets[0]
                            } else {
                                hashmap["InnerPlanets"] = ""
                            }
                            println("chartData InnerPlanets==> ${item.innerPlanets}")
                            charts.add(hashmap)
                        }
                    }

                    loadNorthChart(charts, fullContent, holder.layoutChart)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }


            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Looks up every child view once per holder, so rebinds reuse the same references.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgBackground: AppCompatImageView = itemView.findViewById(R.id.imgBackground)
        val txtProfileName: AppCompatTextView = itemView.findViewById(R.id.txtProfileName)
        val txtDescription: AppCompatTextView = itemView.findViewById(R.id.txtDescription)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        val llRootlayer: LinearLayoutCompat = itemView.findViewById(R.id.llRootlayer)
        val imgClose: AppCompatImageView = itemView.findViewById(R.id.imgClose)

        val llHeading: LinearLayout = itemView.findViewById(R.id.llHeading)
        val recyclerViewFirst: RecyclerView = itemView.findViewById(R.id.recyclerViewFirst)
        val llChartLayer: LinearLayoutCompat = itemView.findViewById(R.id.llChartLayer)
        val llDes: LinearLayoutCompat = itemView.findViewById(R.id.llDes)
        val llHouseLayer: LinearLayoutCompat = itemView.findViewById(R.id.llHouseLayer)
        val llViews: LinearLayoutCompat = itemView.findViewById(R.id.llViews)
        val layoutChart: LinearLayoutCompat = itemView.findViewById(R.id.layoutChart)
        val rlCharts: RelativeLayout = itemView.findViewById(R.id.rlCharts)
        val txtChart: AppCompatTextView = itemView.findViewById(R.id.txtChart)
        val txtTable: AppCompatTextView = itemView.findViewById(R.id.txtTable)
        val SignDes: AppCompatTextView = itemView.findViewById(R.id.SignDes)
        val txtVedicDes: AppCompatTextView = itemView.findViewById(R.id.txtVedicDes)
        val imgSaturnIcon: AppCompatImageView = itemView.findViewById(R.id.imgSaturnIcon)
        val imgVedicIcon: AppCompatImageView = itemView.findViewById(R.id.imgVedicIcon)

        val lay_bottom: LinearLayout = itemView.findViewById(R.id.lay_bottom)

    }

    /**
     * Rebuilds the chart each time it is called. Old child views are removed first so redraws do
     * not stack up, and the box click callback ignores its three arguments.
     */
    private fun loadNorthChart(
        charts: ArrayList<HashMap<String, String>>,
        fullContent: String,
        layoutChart: LinearLayoutCompat?
    ) {
        if (layoutChart != null) {
            layoutChart.removeAllViews()
        }
        val northChartView = NorthChartView(activity!!, layoutChart) { _, _, _ ->
            // Do nothing
        }
        for (i in 0 until charts.size) {

            // Box numbers are 1-based and follow list order, so the order of northChartData
            // decides which box each map fills.
            val boxNo = i + 1
            // A SignNumber that is not numeric throws NumberFormatException. The exception
            // propagates to the try in onBindViewHolder.
            val signNumber = charts[i]["SignNumber"]!!.toInt()
            var bgColor = Constants.NO_BG
            // Order of precedence: LagnaFlag "Y" gives BLUE_BG, then ShowBg "RED" or any planets
            // give OPACITY_BG, else NO_BG. Example: Planets "" and ShowBg "OPACITY" give NO_BG,
            // while Planets "Su:Ma" gives OPACITY_BG.
            if (charts[i]["LagnaFlag"] == "Y") {
                bgColor = Constants.BLUE_BG
            } else if (charts[i]["ShowBg"] == "RED") {
                bgColor = Constants.OPACITY_BG
            } else if (charts[i]["Planets"]!!.isNotEmpty()) {
                bgColor = Constants.OPACITY_BG
            }
            val planets = charts[i]["Planets"]

            if (bgColor == Constants.RED_BG)
                bgColor = Constants.OPACITY_BG

            // Sends one box's sign, joined planet names, background and position to the chart
            // view, together with the full content string.
            northChartView.update(
                signNumber,
                planets,
                bgColor,
                boxNo,
                fullContent
            )
        }
    }

    // Planet list shown in the birth chart section

    private inner class FirstRecyclerAdapter(
        val items: List<PersonalityProfileDetailsModel.DetailsModel.DetailsItem.PlanetsListModel>,
        val contentItems: List<PersonalityProfileDetailsModel.DetailsModel.DetailsItem.ContentItem>
    ) :
        RecyclerView.Adapter<FirstRecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(parent.inflate(R.layout.item_profile_detail_list_one))

        /**
         * Binds one planet row: an icon chosen by imageKey, a fill colour, display text with the
         * highlighted planet in bold, then sign and house.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
           val model = items[position]
            holder.imageView.load(PredictionDetailActivity.getSmallImageForPlanet(model!!.imageKey))
            // fillColorCode is expected without the leading "#". For example, "FFAA00" becomes
            // "#FFAA00" before parsing.
            holder.llContainer.setBackgroundColor(Color.parseColor("#" + model.fillColorCode))
            var str = model.displayText

            var highlightPlanet = model.highlightPlanet
            // Only the first occurrence is bolded. Example: displayText "Sun in Leo" with
            // highlightPlanet "Sun" gives startIndex 0 and a bold span over 0..3. A miss returns
            // -1, and the text is then shown plain.
            val startIndex = str.indexOf(highlightPlanet!!)
            println("startIndex ==> $startIndex")
            println("DisplayText ==> $str")
            val text = SpannableString(str)
            if (startIndex >= 0) {
                text.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    startIndex + highlightPlanet.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.tvTitle.setText(text)
            } else {
                holder!!.tvTitle.text = model!!.displayText
            }
            holder!!.tvDescription1.text = model!!.sign
            holder!!.tvDescription2.text =
                model!!.house

            if (position != items!!.size.minus(1))
                holder.tvDivider.gone()
            else
                holder.tvDivider.gone()

            // The click handler walks every personality detail's inner items and starts one
            // activity for each item whose sectionType equals this row's. Several matches
            // therefore open several screens.
            holder.itemView.setOnClickListener {
                fullContentItem.details.personalityDetails!!.forEach {
                    it.innerItems.forEach()
                    {
                        if (model.sectionType == it.sectionType) {
                            // The matching inner item and the whole profile are passed as JSON
                            // strings under the extras "content" and "full_content".
                            val innerPersonalityContent = Gson().toJson(it)
                            val fullContentJson = Gson().toJson(fullContentItem)
                            val intent = Intent(
                                context,
                                PersonalityProfileContentDetailsActivity::class.java
                            )
                            intent.putExtra("content", innerPersonalityContent)
                            intent.putExtra(
                                "full_content",
                                fullContentJson
                            )
                            context!!.startActivity(intent)
                        }
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return items!!.size
        }

        /**
         * Holds the child views of one planet row.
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
