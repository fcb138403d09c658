/*
 * Renders a vertical list of enterprise detail sections, one row per item in detailsModel,
 * choosing each row's layout from the item's section string. Only the day-color and
 * team-current-moments sections get their own holders; every other section is drawn with an empty
 * layout. A day-color row fills its card from the first color-percentage entry, picks artwork by
 * the entry's key, and loads crown art either as an image or as a Lottie JSON fetched on a
 * background thread and posted back to the view. The team-moments row asks the view model for data
 * and watches its LiveData through a single observer stored in currentMomentsBinder. Private
 * helpers build the planner request, lay out a month calendar grid for EnterpriseCalendarAdapter,
 * and re-request the planner when the filter dialog picks a new profile, while openDayInfo starts
 * the timeline screen with a shared-element transition.
 */
package com.talledor.enterprise.home.adapter

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.talledor.R
import com.talledor.dialogs.TogetherDialog
import com.talledor.enterprise.adapter.EnterpriseCalendarAdapter
import com.talledor.enterprise.home.ui.activity.EnterpriseTimelineActivity
import com.talledor.enterprise.home.ui.fragment.EnterpriseDayInfoBottomSheet
import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel
import com.talledor.enterprise.model.EnterpriseDetailsModel
import com.talledor.enterprise.model.EnterpriseMomentsModel
import com.talledor.enterprise.model.EnterprisePlannerModel
import com.talledor.fragments.PlannerFragment
import com.talledor.models.Models
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.Pricing
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.load
import com.talledor.utils.twoDigit
import com.talledor.utils.visible
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.Executors
import javax.inject.Singleton
import timber.log.Timber

/**
 * detailsModel order is display order. activity serves as the lifecycle owner for every LiveData
 * observer, supplies the fragment manager for the bottom sheets and starts the timeline screen.
 * date and masterToken are copied into each section query the rows send.
 */
@Singleton
class EnterpriseDetailsAdapter(
    val detailsModel: List<EnterpriseDetailsModel.DetailsModel.Item>,
    val activity: FragmentActivity,
    val viewModel: EnterpriseHomeViewModel,
    val date: String,
    val masterToken: String = "",
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids returned by getItemViewType. They must stay distinct, and VIEW_EMPTY is the
     * fallback for unknown sections.
     */
    private val DAY_COLOR = 1
    private val UPCOMING_CHANDRASTAMA = 2
    private val ENTERPRISE_PLANNER = 3
    private val ENTERPRISE_GOLDEN_MOMENTS = 4
    private val ENTERPRISE_TEAM_CURRENT_MOMENTS = 5
    private val ENTERPRISE_CURRENT_SILENCE_MOMENTS = 6
    private val ENTERPRISE_CURRENT_PRODUCTIVITY_MOMENTS = 7
    private val ENTERPRISE_PANCHAPAKSHI = 8
    private val ENTERPRISE_TEAM_TRANSIT = 9
    private val VIEW_EMPTY = 31
    /**
     * Set in onCreateViewHolder, so it is uninitialized until the first row is created; reading it
     * earlier, for example through openDayInfo, throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Sent as FilterData in getPlanner and passed to the filter dialog as the selected id;
     * togetherProfileFilter replaces it when a different profile is picked.
     */
    var selectFilterKey: String = "ENTERPRISE"
    /**
     * Shown in the filter label after a new pick; it is never sent in a request.
     */
    var selectFilterName: String = "enterprise"
    /**
     * Source list for the filter dialog; entries whose key is "SPLIT" are left out of what the
     * dialog shows, and an empty list gives the dialog no choices.
     */
    var filterList = ArrayList<Models.CalendarModel.DetailsModel.FilterDataModel>()
    /**
     * Null until the first team-moments bind. While non-null it stops the section request from
     * being sent again and names the observer that the next bind must remove.
     */
    private var currentMomentsBinder: Observer<EnterpriseMomentsModel>? = null


    /**
     * Matching is exact and case-sensitive, including the trailing "-" on several keys. Any
     * section not listed, or spelled differently, becomes VIEW_EMPTY.
     */
    override fun getItemViewType(position: Int): Int {
        // An out-of-range position throws from the list lookup, since no bounds check is made
        // here.
        return when (detailsModel[position].section) {
            "DAY_COLOR" -> DAY_COLOR
            "UPCOMING_CHANDRASTAMA-" -> UPCOMING_CHANDRASTAMA
            "ENTERPRISE_PLANNER-" -> ENTERPRISE_PLANNER
            "ENTERPRISE_GOLDEN_MOMENTS-" -> ENTERPRISE_GOLDEN_MOMENTS
            "ENTERPRISE_TEAM_CURRENT_MOMENTS" -> ENTERPRISE_TEAM_CURRENT_MOMENTS
            "ENTERPRISE_CURRENT_SILENCE_MOMENTS-" -> ENTERPRISE_CURRENT_SILENCE_MOMENTS
            "ENTERPRISE_PANCHAPAKSHI-" -> ENTERPRISE_PANCHAPAKSHI
            "ENTERPRISE_TEAM_TRANSIT-" -> ENTERPRISE_TEAM_TRANSIT
            else -> VIEW_EMPTY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Overwritten on every inflation with the parent's context; for one RecyclerView the
        // parent is always that list, so the value does not change between calls.
        context = parent.context
        return when (viewType) {
            DAY_COLOR -> {
                DayViewHolder(parent.inflate(R.layout.item_ep_dayview))
            }
            ENTERPRISE_TEAM_CURRENT_MOMENTS -> {
                CurrentMomentsViewHolder(parent.inflate(R.layout.item_enterprise_current_moments))
            }
            // Both this case and the fallback inflate item_empty, so sections mapped to types 2,
            // 3, 4, 6, 8 and 9 also appear as blank rows.
            VIEW_EMPTY -> {
                ViewEmpty(parent.inflate(R.layout.item_empty))
            }
            else -> {
                ViewEmpty(parent.inflate(R.layout.item_empty))
            }
        }
    }

    /**
     * Every item counts, including those whose section falls back to the empty layout.
     */
    override fun getItemCount() = detailsModel.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val m = detailsModel[position]
        // The type is recomputed from the section rather than read from the holder; types without
        // a branch below, such as VIEW_EMPTY, bind nothing.
        val type = getItemViewType(position)
        when (type) {
            DAY_COLOR -> {
                // Any exception in the day binding, including a failed cast or a malformed crown
                // URL, is logged at debug level and leaves the row only partly bound.
                try {
                    (holder as DayViewHolder).apply {

                        // The card fields are set from entry 0 only, but the highlight-member
                        // setup after the if runs for every entry, so with three entries the list
                        // adapter is replaced three times and the third entry's profiles are what
                        // stays shown. An empty list binds nothing, and the recycled views keep
                        // their previous contents.
                        m.profileColorPercentage.forEachIndexed { index, item ->
                            if (index == 0) {
                                println(":// first item $item")
                                txtDate.text = item.dateText
                                txtDayDes.text = item.title
                                txtDay.text = item.colorText

                                try {
                                    // The percentage is converted through Float and then truncated
                                    // toward zero, so 72.9 counts up to 72; a value that cannot be
                                    // parsed throws here and is caught just below, leaving the
                                    // static text set later.
                                    val animator = ValueAnimator.ofInt(0, item.percentage.toFloat().toInt())
                                    // The count runs from 0 to the target over 1500 ms.
                                    animator.duration = 1500
                                    animator.addUpdateListener {
                                        // Each animation frame writes the current integer with a
                                        // percent sign, for example "36%".
                                        this.txtProgressCount.text = it.animatedValue.toString() + "%"
                                    }
                                    animator.start()

                                } catch (e: Exception) {
                                    Timber.e(e)
                                }
                                // Default state is the percentage view; the crown branches below
                                // swap it for the crown view.
                                rlCrownView.gone()
                                rlDaysPercnet.visible()
                                // A fresh copy of the cream rounded background is fetched per
                                // bind; the tint is set on the wrapped drawable and the fetched
                                // drawable then becomes the top section background.
                                val unwrappedDrawable = AppCompatResources.getDrawable(context, R.drawable.ep_rounded_cream)
                                val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
                                // Keys are compared ignoring case, so "red" and "Red" both match.
                                // A key other than RED, AMBER, GREEN or CROWN leaves the images
                                // and backgrounds a recycled holder already had.
                                if ((item.key).equals("RED", true)) {
                                    rlLayerTop.setBackgroundResource(R.drawable.ep_gradient_red)
                                    imgArrow.setImageResource(R.drawable.ep_day_red_arrow)
                                    imgPercnetage.setImageResource(R.drawable.ep_red_progress)
                                    imgCurveBg.setImageResource(R.drawable.ep_red_curve)
                                    DrawableCompat.setTint(
                                        wrappedDrawable,
                                        context.resources.getColor(R.color.ep_home_card_red)
                                    )
                                    rlTopSectionBg.setBackgroundDrawable(unwrappedDrawable)
                                } else if ((item.key).equals("AMBER", true)) {
                                    imgArrow.setImageResource(R.drawable.ep_day_amber_arrow)
                                    imgPercnetage.setImageResource(R.drawable.ep_amber_progress)
                                    rlLayerTop.setBackgroundResource(R.drawable.ep_gradient_amber)
                                    imgCurveBg.setImageResource(R.drawable.ep_amber_curve)
                                    DrawableCompat.setTint(
                                        wrappedDrawable,
                                        context.resources.getColor(R.color.ep_home_card_amber)
                                    )
                                    rlTopSectionBg.setBackgroundDrawable(unwrappedDrawable)
                                } else if ((item.key).equals("GREEN", true)) {
                                    imgCurveBg.setImageResource(R.drawable.ep_green_curve)
                                    // A GREEN entry with crownFlag "Y", in any case, is drawn with
                                    // the crown presentation, which takes the same view changes as
                                    // the CROWN key.
                                    if ((item.crownFlag).equals("Y", true)) {
                                        DrawableCompat.setTint(
                                            wrappedDrawable,
                                            context.resources.getColor(R.color.ep_home_card_power)
                                        )
                                        rlTopSectionBg.setBackgroundDrawable(unwrappedDrawable)
                                        imgCurveBg.setImageResource(R.drawable.ep_power_curve)
                                        rlLayerTop.setBackgroundResource(R.drawable.ep_power_bg)
                                        rlCrownView.visible()
                                        rlDaysPercnet.gone()
                                        // imageType is compared exactly and case-sensitively; any
                                        // other value leaves the visibility of both crown views as
                                        // it was.
                                        if (item.imageType == "IMAGE") {
                                            animation_view.gone()
                                            imgCrown.visible()
                                            // Only the path-and-query part of crownPath goes to
                                            // the URL helper. This branch has no local try, so a
                                            // malformed crownPath aborts the whole day binding,
                                            // and the click listeners and member list below are
                                            // then not set.
                                            imgCrown.load(CreatePreSignedUrl.gets3Imageurl(URL(item.crownPath).file))
                                        } else if (item.imageType == "JSON") {
                                            animation_view.visible()
                                            imgCrown.gone()
                                            try {
                                                // The surrounding try only covers building the URL
                                                // and submitting the task. A failure in readText
                                                // is caught on the executor thread.
                                                var urlCrownJson = CreatePreSignedUrl.getPreSignedURL2(URL(item.crownPath).file)
                                                println(":// crown json $urlCrownJson")
                                                // A new single-thread executor is made for each
                                                // bind. Calling shutdown right after submitting
                                                // still lets the queued download finish, after which
                                                // the thread exits.
                                                val executor = Executors.newSingleThreadExecutor()
                                                // download the Lottie json off the main thread, play it on the view's thread
                                                executor.execute {
                                                    val jsonResponse = try {
                                                        val urlApp = URL(urlCrownJson)
                                                        urlApp.readText()
                                                    } catch (e: Exception) {
                                                        Timber.e(e)
                                                        return@execute
                                                    }
                                                    animation_view.post {
                                                        // The holder may have been recycled to another row,
                                                        // or detached, while the JSON downloaded; in that
                                                        // case its adapterPosition differs from the captured
                                                        // position and the animation is not applied.
                                                        if (adapterPosition != position) return@post
                                                        animation_view.setAnimationFromJson(jsonResponse)

                                                        animation_view.playAnimation()
                                                        // Setting INFINITE after playAnimation makes the
                                                        // running animation loop.
                                                        animation_view.repeatCount =
                                                            LottieDrawable.INFINITE
                                                    }
                                                }
                                                executor.shutdown()
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }


                                    } else {
                                        DrawableCompat.setTint(
                                            wrappedDrawable,
                                            context.resources.getColor(R.color.ep_home_card_green)
                                        )
                                        rlTopSectionBg.setBackgroundDrawable(unwrappedDrawable)
                                        imgArrow.setImageResource(R.drawable.ep_day_green_arrow)
                                        imgPercnetage.setImageResource(R.drawable.ep_green_progress)
                                        rlLayerTop.setBackgroundResource(R.drawable.ep_gradient_green)
                                    }
                                } else if ((item.key).equals("CROWN", true)) {
                                    // A CROWN key gets the crown presentation directly, using the
                                    // power tint, curve and background with no green artwork
                                    // first.
                                    DrawableCompat.setTint(
                                        wrappedDrawable,
                                        context.resources.getColor(R.color.ep_home_card_power)
                                    )
                                    rlTopSectionBg.setBackgroundDrawable(unwrappedDrawable)
                                    imgCurveBg.setImageResource(R.drawable.ep_power_curve)
                                    rlLayerTop.setBackgroundResource(R.drawable.ep_power_bg)
                                    rlCrownView.visible()
                                    rlDaysPercnet.gone()
                                    rlLayerTop.setBackgroundResource(R.drawable.ep_power_bg)
                                    rlCrownView.visible()
                                    rlDaysPercnet.gone()
                                    if (item.imageType == "IMAGE") {
                                        animation_view.gone()
                                        imgCrown.visible()
                                        imgCrown.load(CreatePreSignedUrl.gets3Imageurl(URL(item.crownPath).file))
                                    } else if (item.imageType == "JSON") {
                                        animation_view.visible()
                                        imgCrown.gone()
                                        try {
                                            // Same download-then-post path as the green crown
                                            // case, including the check that drops the result if
                                            // the holder has moved.
                                            var urlCrownJson = CreatePreSignedUrl.getPreSignedURL2(URL(item.crownPath).file)
                                            println(":// crown json $urlCrownJson")
                                            val executor = Executors.newSingleThreadExecutor()
                                            executor.execute {
                                                val jsonResponse = try {
                                                    val urlApp = URL(urlCrownJson)
                                                    urlApp.readText()
                                                } catch (e: Exception) {
                                                    Timber.e(e)
                                                    return@execute
                                                }
                                                animation_view.post {
                                                    if (adapterPosition != position) return@post
                                                    animation_view.setAnimationFromJson(jsonResponse)

                                                    animation_view.playAnimation()
                                                    animation_view.repeatCount =
                                                        LottieDrawable.INFINITE
                                                }
                                            }
                                            executor.shutdown()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }

                                }

                                // Three views open the same bottom sheet with the same arguments:
                                // the top card, the top section background and the curve layer.
                                cardTop.setOnClickListener {
                                    println(":// EnterpriseMomentsListAdapter before called- ${item.specialProfiles.size}")
                                    // The whole entry is serialized with Gson under "dayinfo" and
                                    // its special profiles under "supremelist"; a fresh sheet and
                                    // a fresh Bundle are made on each tap.
                                    val json = Gson().toJson(item)
                                    val jsonMembers = Gson().toJson(item.specialProfiles)
                                    println(":// cardclick top $jsonMembers")

                                    val bottomSheet = EnterpriseDayInfoBottomSheet()

                                    val args = Bundle()
                                    args.putString("dayinfo", json)
                                    args.putString("supremelist", jsonMembers)
                                    // Arguments must be attached before show so that the sheet has
                                    // them when it is created.
                                    bottomSheet.setArguments(args)

                                    bottomSheet.show(
                                        activity.supportFragmentManager,
                                        bottomSheet.tag
                                    )
                                }

                                // Sets the final value at once; a running animator overwrites it
                                // frame by frame and ends on the same number.
                                txtProgressCount.text =
                                    item.percentage.toFloat().toInt().toString() + "%"

                                // Opens the same day-info sheet as the card tap.
                                rlTopSectionBg.setOnClickListener {

                                    println(":// EnterpriseMomentsListAdapter before called ${item.specialProfiles.size}")
                                    val json = Gson().toJson(item)
                                    val jsonMembers = Gson().toJson(item.specialProfiles)
                                    val bottomSheet = EnterpriseDayInfoBottomSheet()


                                    val args = Bundle()
                                    args.putString("dayinfo", json)
                                    args.putString("supremelist", jsonMembers)
                                    bottomSheet.setArguments(args)

                                    bottomSheet.show(
                                        activity.supportFragmentManager,
                                        bottomSheet.tag
                                    )

                                }
                                // Opens the same sheet; this view is hidden when the entry has no
                                // special profiles, so the tap is then unreachable.
                                rlCurveLayer.setOnClickListener {


                                    println(":// EnterpriseMomentsListAdapter before called ${item.specialProfiles.size}")
                                    val json = Gson().toJson(item)
                                    val jsonMembers = Gson().toJson(item.specialProfiles)
                                    val bottomSheet = EnterpriseDayInfoBottomSheet()


                                    val args = Bundle()
                                    args.putString("dayinfo", json)
                                    args.putString("supremelist", jsonMembers)
                                    bottomSheet.setArguments(args)


                                    bottomSheet.show(
                                        activity.supportFragmentManager,
                                        bottomSheet.tag
                                    )

                                }
                            }
                            // Nested scrolling is disabled so the outer list handles scrolling for
                            // this inner vertical list.
                            rvHighlightMembers.setHasFixedSize(true)
                            rvHighlightMembers.isNestedScrollingEnabled = false
                            rvHighlightMembers.layoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                            println(":// EnterpriseMomentsListAdapter before called ${item.specialProfiles.size}")

                            // With no special profiles, both the member list and the curve layer
                            // are hidden.
                            if (item.specialProfiles.size > 0) {
                                rvHighlightMembers.visible()
                                rlCurveLayer.visible()
                            } else {
                                rvHighlightMembers.gone()
                                rlCurveLayer.gone()
                            }
                            // The section name is passed along with the profiles; a new adapter is
                            // created on every bind.
                            rvHighlightMembers.adapter = EnterpriseHighlightMembersAdapter(
                                item.specialProfiles,
                                m.section
                            )
                            rvHighlightMembers.adapter?.notifyDataSetChanged()
                        }
                    }
                } catch (e: Exception) {
                    // Day-row failures are logged at debug level and do not propagate to
                    // RecyclerView.
                    Timber.d(e)
                }
            }

            // The request is issued on the first bind only. Each bind replaces the previous
            // observer, which is tied to the activity's lifecycle, not to this holder.
            ENTERPRISE_TEAM_CURRENT_MOMENTS -> {

                try {
                    println("load calendar date ENTERPRISE_TEAM_CURRENT_MOMENTS ==>$date")
                    // L.m is called with the section name before the query is built.
                    L.m("ENTERPRISE_TEAM_CURRENT_MOMENTS", "1")
                    // The query carries the section type, the master token and the adapter's date;
                    // masterToken defaults to an empty value when not supplied.
                    val query = HashMap<String, String>()
                    query["SectionType"] = "ENTERPRISE_TEAM_CURRENT_MOMENTS"
                    query["MasterToken"] = masterToken
                    query["Date"] = date

                    // Only the first bind sends the request; on later binds, such as after
                    // scrolling back, the binder already exists and only the observer is
                    // re-attached.
                    if (currentMomentsBinder == null) {
                        viewModel.enterpriseCurrentSection(query)
                    }
                    (holder as CurrentMomentsViewHolder).apply {
                        // The divider is hidden on the last row only; with five items it
                        // disappears at position 4.
                        if (position == detailsModel.size - 1) {
                            viewDivider.gone()
                        } else {
                            viewDivider.visible()
                        }
                        // The previous observer is removed first, so at most one observer from
                        // this branch watches the LiveData at a time.
                        currentMomentsBinder?.let { viewModel.enterpriseCurrentMomentsLiveData.removeObserver(it) }
                        // TeamMomentsBinder receives this holder and the adapter and is wrapped as
                        // the LiveData observer.
                        val binder = Observer(TeamMomentsBinder(this, this@EnterpriseDetailsAdapter))
                        currentMomentsBinder = binder
                        // Observers tied to the activity stay registered until it is destroyed or
                        // the observer is removed, and an active observer receives the latest
                        // value straight away.
                        viewModel.enterpriseCurrentMomentsLiveData.observe(activity, binder)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Unlike the team branch, this one sends its section request on every bind.
            ENTERPRISE_CURRENT_SILENCE_MOMENTS -> {
                try {
                    L.m("ENTERPRISE_CURRENT_SILENCE_MOMENTS", "1")
                    val query = HashMap<String, String>()
                    query["SectionType"] = "ENTERPRISE_CURRENT_SILENCE_MOMENTS"
                    query["MasterToken"] = masterToken
                    query["Date"] = date

                    // The request is issued before the holder cast, so it is sent even if the cast
                    // below throws.
                    viewModel.enterpriseCurrentSection(query)
                    (holder as CurrentMomentsViewHolder).apply {
                        // This branch only ever hides the divider; it never makes it visible
                        // again.
                        if (position == detailsModel.size - 1) {
                            viewDivider.gone()
                        }
                        viewModel.enterpriseCurrentMomentsLiveData.observe(activity) {


                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Builds and sends the planner request for the selected filter. Month is 1-based, so March,
     * which Calendar reports as 2, is sent as "3". Month and Year come from the device clock, not
     * from the adapter's date.
     */
    private fun getPlanner() {
        val qurry = HashMap<String, String>()
        qurry["SectionType"] = "ENTERPRISE_PLANNER"
        qurry["FilterData"] = selectFilterKey
        qurry["Date"] = date
        qurry["Month"] = (Calendar.getInstance().get(Calendar.MONTH) + 1).toString()
        qurry["Year"] = Calendar.getInstance().get(Calendar.YEAR).toString()
        viewModel.enterprisePlanner(qurry)

    }


    /**
     * One calendar cell's fields, each given a default so a cell can be built from only a few
     * named arguments; DummyDataFlag defaults to "N" and the highlight lists default to empty.
     */
    data class DayModel(
        val day: String = "",
        val month: String = "",
        val year: String = "",
        var layoutColorCode: String = "",
        var highlight: Boolean = false,
        var UnlockDays: String = "",
        var isWeekEnd: Boolean = false,
        var ColorCode: String = "",
        var Title: String = "",
        var SubTitle: String = "",
        var DateFrameText: String = "",
        var HighlightText: List<Models.HighlightTextModel> = emptyList(),
        val DummyDataFlag: String = "N",
        val GenericCosmicTimeline: String = "",
        val GenericButtonText: String = "",
        var GenericContent: String = "",
        var GenericHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = emptyList(),
        val TitleArray: List<Models.DashboardModel.DetailsModel.Item.Detail.TitleArrayModel> = emptyList(),
        var CrownImageLink: String = "",
        var CrownFlag: String = "",
        var ProfileStrongerTextHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList(),
        var ProfileStrongerText: String = "",
        var StrongerProfileId: String = "",
        var Profile1ColorCode: String = "",
        var Profile2ColorCode: String = "",
        var Profile1PanchaPakshiActivity: String = "",
        var Profile2PanchaPakshiActivity: String = "",
        var Profile1HoraName: String = "",
        var Profile2HoraName: String = "",
        var Profile1PanchaPakshiActivityHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = emptyList(),
        var Profile2PanchaPakshiActivityHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = emptyList(),
        var Profile1HoraNameHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = emptyList(),
        var Profile2HoraNameHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = emptyList(),
        val GreenDayCountText: String = "",
        val AuspiciousDayText: String = "",
        val GraphTitle: String = "",
        val ShowDayInfoPopupFlag: String = "",
        var ColorSummary: Models.CalendarModel.DetailsModel.ColorSummaryModel = Models.CalendarModel.DetailsModel.ColorSummaryModel(),
        var HappeningNow: List<Models.CalendarModel.DetailsModel.HappeningNowModel> = emptyList()

    )
    /**
     * Views are looked up once, when the holder is created. Each property has a non-null type, so
     * a layout missing any of these ids throws while the holder is being constructed.
     */
    inner class DayViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        val rlLayerTop: RelativeLayout = v.findViewById(R.id.rlLayerTop)
        val rlCrownView: RelativeLayout = v.findViewById(R.id.rlCrownView)
        val rlDaysPercnet: RelativeLayout = v.findViewById(R.id.rlDaysPercnet)

        val cardTop: MaterialCardView = v.findViewById(R.id.cardTop)

        val txtDate: AppCompatTextView = v.findViewById(R.id.txtDate)
        val txtDay: AppCompatTextView = v.findViewById(R.id.txtDay)
        val txtDayDes: AppCompatTextView = v.findViewById(R.id.txtDayDes)
        val txtProgressCount: AppCompatTextView = v.findViewById(R.id.txtProgressCount)

        val imgPercnetage: AppCompatImageView = v.findViewById(R.id.imgPercnetage)
        val animation_view: LottieAnimationView = v.findViewById(R.id.animation_view)
        val imgCrown: AppCompatImageView = v.findViewById(R.id.imgCrown)
        val imgArrow: AppCompatImageView = v.findViewById(R.id.imgArrow)
        val rvHighlightMembers: RecyclerView = v.findViewById(R.id.rvHighlightMembers)
        val imgCurveBg: AppCompatImageView = v.findViewById(R.id.imgCurveBg)
        val rlTopSectionBg: RelativeLayout = v.findViewById(R.id.rlTopSectionBg)
        val rlCurveLayer: RelativeLayout = v.findViewById(R.id.rlCurveLayer)
    }

    /**
     * Holds a title, a description and a divider found by id in the layout it is given.
     */
    inner class PlannerViewHolderNew(v: View) : RecyclerView.ViewHolder(v) {
        val txtTitle: TextView = v.findViewById(R.id.txtTitle)
        val txtDesc: TextView = v.findViewById(R.id.txtDesc)
        val viewDivider: View = v.findViewById(R.id.view_divider)

    }

    /**
     * Holds no views, so binding has nothing to set for it.
     */
    inner class ViewEmpty(v: View) : RecyclerView.ViewHolder(v) {

    }

    inner class EmptyViewHolder(v: View) : RecyclerView.ViewHolder(v) {


    }

    /**
     * Created for the team-moments section; bind toggles viewDivider by position, and llContainer
     * is available to TeamMomentsBinder through the holder.
     */
    inner class CurrentMomentsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val llContainer: LinearLayoutCompat = v.findViewById(R.id.llContainer)
        val viewDivider: View = v.findViewById(R.id.view_divider)
    }
    inner class MomentsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val llContainer: LinearLayoutCompat = v.findViewById(R.id.llContainer)
        val viewDivider: View = v.findViewById(R.id.view_divider)
    }

    inner class SilenceViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtTitle: TextView = v.findViewById(R.id.txtTitle)
        val recycler_view: RecyclerView = v.findViewById(R.id.recycler_view)
        val viewDivider: View = v.findViewById(R.id.view_divider)

    }

    inner class ChandrastamViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtTitle: TextView = v.findViewById(R.id.txtTitle)
        val recycler_view: RecyclerView = v.findViewById(R.id.recycler_view)
        val viewDivider: View = v.findViewById(R.id.view_divider)
    }

    inner class PanchapakshiViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val llContainer: LinearLayoutCompat = v.findViewById(R.id.llContainer)
        val viewDivider: View = v.findViewById(R.id.view_divider)

    }

    inner class TransitViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val llContainer: LinearLayoutCompat = v.findViewById(R.id.llContainer)
        val viewDivider: View = v.findViewById(R.id.view_divider)

    }

    /**
     * Holds a tab strip, a pager, a title and a divider, each found by id.
     */
    inner class DayColorViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tabLayout: TabLayout = v.findViewById(R.id.tabLayout)
        val viewPager: ViewPager = v.findViewById(R.id.viewPagerDayColor)
        val txtTitle: TextView = v.findViewById(R.id.txtTitle)
        val viewDivider: View = v.findViewById(R.id.view_divider)

    }

    /**
     * Builds a month grid starting on Sunday: blank cells up to the weekday of the 1st, one cell
     * per day, then blanks to complete the last week. Server items are then merged into the
     * matching days and a 7-column EnterpriseCalendarAdapter is installed. monthChange shifts from
     * the current month, so -1 shows last month.
     */
    private fun loadCalendar(monthChange: Int = 0, details: EnterprisePlannerModel? = null,calRecyclerView: RecyclerView) {
        try {
            val now = Calendar.getInstance()

            if (monthChange != 0) {
                // Adding months rolls the year over as needed, so -1 in January gives December of
                // the previous year.
                now.add(Calendar.MONTH, monthChange)
            }

            // Actual length of the month, for example 29 for February 2024.
            val maxDate = now.getActualMaximum(Calendar.DAY_OF_MONTH)
            val maxYear = now.get(Calendar.YEAR)
            val month = now.get(Calendar.MONTH)
            // Month is 0-based here and is passed on as such.
            val firstDate = getFirstDateOf(month, maxYear)
            val format = SimpleDateFormat("yyyy-MM-dd")
            val pickerStartDate = details?.details?.pickerStartDate

            // A start date that does not parse as yyyy-MM-dd, or a missing end date, throws, and
            // the catch at the end of the method then leaves the calendar unbuilt.
            if (pickerStartDate != null) {
                val startDateD = format.parse(pickerStartDate)
                val startDateCal = Calendar.getInstance()
                startDateCal.time = startDateD
                startDateCal.get(Calendar.YEAR)
                startDateCal.get(Calendar.MONTH)
                val endDateD = format.parse(details!!.details.pickerEndDate)
                val endDateCal = Calendar.getInstance()
                endDateCal.time = endDateD
                endDateCal.get(Calendar.YEAR)
                endDateCal.get(Calendar.MONTH)

            }
            // Despite its name this holds the weekday of the 1st, formatted in US English and
            // lower-cased so it matches the labels below.
            val monthName = SimpleDateFormat("EEEE", Locale.US).format(firstDate).lowercase()
            SimpleDateFormat("MMM yyyy", Locale.US).format(firstDate)
            // Sunday gives 0 leading blanks and Saturday gives 6; a month that starts on a
            // Wednesday gets 3.
            val week = when (monthName) {
                "monday" -> 1
                "tuesday" -> 2
                "wednesday" -> 3
                "thursday" -> 4
                "friday" -> 5
                "saturday" -> 6
                else -> 0
            }
            //check month start with which day
            val dList = ArrayList<PlannerFragment.DayModel>()
            (1..week).forEach {
                // Blank cells use "0" for day, month and year and carry the same generic texts as
                // real days.
                dList.add(
                    PlannerFragment.DayModel(
                        day = "0",
                        month = "0",
                        year = "0",
                        layoutColorCode = "",
                        highlight = false,
                        dummyDataFlag = details?.details?.dummyDataFlag.toString(),
                        genericCosmicTimeline = details?.details?.genericCosmicTimeline.toString(),
                        genericButtonText = details?.details?.genericButtonText.toString(),
                        genericContent = details?.details?.genericContent.toString(),
                        profileStrongerText = details?.details?.genericContent.toString(),
                    )

                )

                println(":// empty cell counts")
            }
            (1..maxDate).forEach {
                // Day cells store a 1-based month, so month 2 from Calendar is stored as "3".
                dList.add(
                    PlannerFragment.DayModel(
                        day = it.toString(),
                        month = (month + 1).toString(),
                        year = maxYear.toString(),
                        layoutColorCode = "",
                        highlight = false,
                        dummyDataFlag = details?.details?.dummyDataFlag.toString(),
                        genericCosmicTimeline = details?.details?.genericCosmicTimeline.toString(),
                        genericButtonText = details?.details?.genericButtonText.toString(),
                        genericContent = details?.details?.genericContent.toString(),
                        profileStrongerText = details?.details?.genericContent.toString(),
                    )
                )
            }

            // empty cells that fill up the last week row
            val week2 = when (dList.size % 7) {
                // Pads the list to a multiple of 7: 3 leading blanks plus 31 days is 34 cells, 34
                // % 7 is 6, so 1 blank is added for 35 cells in five rows.
                1 -> 6
                2 -> 5
                3 -> 4
                4 -> 3
                5 -> 2
                6 -> 1
                else -> 0
            }
            (1..week2).forEach {
                dList.add(
                    PlannerFragment.DayModel(
                        day = "0",
                        month = "0",
                        year = "0",
                        layoutColorCode = "",
                        highlight = false,
                        dummyDataFlag = details?.details?.dummyDataFlag.toString(),
                        genericCosmicTimeline = details?.details?.genericCosmicTimeline.toString(),
                        genericButtonText = details?.details?.genericButtonText.toString(),
                        genericContent = details?.details?.genericContent.toString(),
                        profileStrongerText = details?.details?.genericContent.toString(),
                    )
                )
            }

            // Each server item is checked against every cell, so the work grows with items times
            // cells; a null details object or item list skips merging and leaves the plain grid.
            details?.details?.items?.iterator()?.forEach { m ->
                dList.forEachIndexed { i, d ->

                    val date = "${d.year}".plus("-").plus("${d.month.toInt().twoDigit()}")
                        .plus("-").plus("${d.day.toInt().twoDigit()}")
                    // Cells are keyed as yyyy-MM-dd, so 2024, 3, 5 compares as "2024-03-05". Blank
                    // cells have year "0" and cannot match a four-digit year.
                    if (date == m.date) {
                        println("date => $date m.Date => ${m.date}")
                        dList[i].layoutColorCode = m.colorCode
                        dList[i].colorCode = m.colorCode
                        dList[i].title = m.title
                        dList[i].subTitle = m.subTitle
                        dList[i].dateFrameText = m.dateFrameText
                        println(":// m.ColorSummary ${m.colorSummary}")
                        println(":// m.HappeningNow ${m.happeningNow}")
                        // Both paths mark a day highlighted when todayHighlightFlag is "Y"; only
                        // users without a subscription also get the day's subtitle copied into
                        // genericContent.
                        if (Pricing.hasSubscription()) {
                            if (m.todayHighlightFlag == "Y") {
                                try {
                                    now.time =
                                        SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(m.date)
                                } catch (e: Exception) {
                                    Timber.d(e)
                                }
                                dList[i].highlight = true
                            }
                        } else {
                            if (m.todayHighlightFlag == "Y") {
                                try {
                                    now.time =
                                        SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(m.date)
                                } catch (e: Exception) {
                                    Timber.d(e)
                                }
                                dList[i].highlight = true
                                dList[i].genericContent = m.subTitle
                            }


                        }
                    }
                }
            }

            calRecyclerView.setHasFixedSize(true)
            calRecyclerView.isNestedScrollingEnabled = false
            // Seven columns, one per weekday, matching the padding above.
            calRecyclerView.layoutManager = GridLayoutManager(activity, 7)
            L.m("total item size", "" + dList.size)
            calRecyclerView.adapter = EnterpriseCalendarAdapter(
                activity, dList
            ) {


            }
        } catch (e: Exception) {
            // Any failure in building the grid is logged at debug level and the previous calendar
            // adapter, if any, stays in place.
            Timber.d(e)
        }
    }

/**
 * Returns the 1st of month m, 0-based, in year y. Only month, year and day are set, so the time of
 * day remains the current time.
 */
private fun getFirstDateOf(m: Int, y: Int): Date {
    val firstDateCal = Calendar.getInstance(Locale.US)
    firstDateCal.set(Calendar.MONTH, m)
    firstDateCal.set(Calendar.YEAR, y)
    firstDateCal.set(Calendar.DAY_OF_MONTH, firstDateCal.getActualMinimum(Calendar.DAY_OF_MONTH))
    return firstDateCal.time
}
/**
 * Shows the filter dialog anchored to view, with the current key selected and "SPLIT" entries
 * removed. Picking a different profile updates the key, the name and the label text and then
 * re-requests the planner.
 */
private fun togetherProfileFilter(view: View,txtProfileFilter: TextView ) {
    val selectedId = selectFilterKey
    val fList = ArrayList<Models.CalendarModel.DetailsModel.FilterDataModel>()
    filterList.forEach {
        if (it.key != "SPLIT") {
            fList.add(it)

        }
    }
    println(":// filterList ${filterList.size}")
    println(":// filterList $filterList")
    TogetherDialog.show(
        activity,
        view,
        selectedId,
        fList,
        object : TogetherDialog.Companion.OnProfileSelect {
            override fun onProfileSelect(
                filterId: String,
                fName: String,
                showType: ArrayList<String>
            ) {
                // Re-selecting the current filter does nothing, so no duplicate planner request is
                // sent.
                if (filterId != selectFilterKey) {
                    selectFilterKey = filterId
                    println(":// selectFilterKey $selectFilterKey")
                    selectFilterName = fName
                    selectFilterKey = filterId
                    txtProfileFilter.text = selectFilterName
                    // The new key is already stored, so the planner request carries it as
                    // FilterData.
                    getPlanner()
                }
            }
        })
}

    /**
     * Starts the timeline screen with the tapped card as a shared element named "timeline". The
     * target screen needs a view with that transition name for the animation to connect. The day's
     * key, date, texts, percentage and subtitle travel as extras together with the master token,
     * and context must already be set by an inflation.
     */
    fun openDayInfo(item: EnterpriseDetailsModel.DetailsModel.Item.ProfileColorPercentageModel, cardview: MaterialCardView) {

        val intent = Intent(context, EnterpriseTimelineActivity::class.java)

        val ac = activity

        // The pair links the card view to the transition name the scene animation looks up in the
        // next screen.
        val p: Pair<View, String> = Pair.create(cardview as View, "timeline")
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(ac, p)



         intent.putExtra("type",item.key)
         intent.putExtra("date",item.dateText)
         intent.putExtra("day",item.colorText)
         intent.putExtra("day_content",item.title)
        // The percentage is passed unconverted, unlike the on-card display, which truncates it to
        // an integer.
        intent.putExtra("percent",item.percentage)
            intent.putExtra("member",item.subTitle)
           intent.putExtra("master_token",masterToken)
        // The options bundle carries the shared-element transition into startActivity.
        ac.startActivity(intent, options.toBundle())


    }
}
