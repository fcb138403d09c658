/*
 * Shows a bottom sheet of guide pages. onCreate reads the title, key, start position and a JSON
 * list of guide items from the arguments and parses that list with Gson. When the key maps to an
 * event name, it also sends an analytics event and a screen view. onViewCreated lays the items out
 * as a horizontal pager that shows one page at a time, with a page indicator and prev/next arrows,
 * and opens at the requested position. Each bound page fetches its detail from the guide API and
 * builds its body from a nested JSON answer set of text, image, Lottie, button and two-column grid
 * blocks. Taps on those blocks go through openDeepLink, openMomentDetails, findDates or
 * timingGrid; these check subscription state before opening premium screens.
 */
package com.talledor.bottomsheets

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.talledor.R
import com.talledor.activities.NewMuhurtaListActivity
import com.talledor.activities.PurchasePersonalized
import com.talledor.databinding.GuideDetailsListBottomsheetBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.moments.MomentsBottomSheet
import com.talledor.retrofit.GetRetrofit
import com.talledor.retrofit.RetrofitService
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.YoutubePlayerActivity
import com.talledor.utils.addImage
import com.talledor.utils.canOpenUrl
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.openDeeplinkFromWeb
import com.talledor.utils.prefs
import com.talledor.utils.setSpanHightLightWithFont
import com.talledor.utils.setSpanWithJsonArray
import com.talledor.utils.setSpanWithJsonArrayExact
import com.talledor.utils.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.net.URL
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * All arguments are read as strings, including "pos", which is parsed to an Int. A missing "pos"
 * gives page 0. A non-numeric one throws and is caught by onCreate's catch, which then skips
 * everything after it in that method, including the list parse and setStyle.
 */
class GuideDetailsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView. Most view access in this class goes through _binding?., so a call that
     * arrives while there is no view does nothing.
     */
    private var _binding: GuideDetailsListBottomsheetBinding? = null
    private val binding get() = _binding!!
    /**
     * One adapter instance for the sheet's whole life. The arrow click handlers call
     * notifyDataSetChanged on this same instance.
     */
    private val recyler_adapter = GuideDetailsAdapter()
    /**
     * Starts as the argument title, but onResponse overwrites it with each fetched page's title.
     * After several pages load, it holds the title of whichever response arrived last.
     */
    var title: String = ""
    var icon: String = ""
    /**
     * Case-sensitive guide key from the arguments. It picks the analytics event name in onCreate
     * and is otherwise only printed.
     */
    var key: String = ""
    /**
     * Stays empty when key matches none of the branches in onCreate; in that case no event and no
     * screen view are sent.
     */
    var strEventName: String = ""
    var subType: String = ""
    /**
     * Adapter index of the page the pager opens at. It is applied once, by scrollToPosition in
     * onViewCreated.
     */
    var pos: Int = 0
    /**
     * Raw JSON array text of the inner items, turned into listItem in onCreate.
     */
    var json: String = ""
    /**
     * Assigned in onViewCreated. The scroll listener and both arrow click handlers read positions
     * from it, so none of them may run before the view exists.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Page data for the pager. Being lateinit, any read before onCreate's Gson parse has succeeded
     * throws, and getItemCount reads it.
     */
    private lateinit var listItem: List<Models.GuideModel.DetailsModel.Item.InnerItem>

    /**
     * Reads the arguments, parses the page list, maps the key to an analytics name and applies the
     * dialog theme, all inside one try. The first failing step skips every later step in the
     * method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            if (arguments != null) {
                title = arguments?.getString("Title") ?: ""
                icon = arguments?.getString("Icon") ?: ""
                key = arguments?.getString("Key") ?: ""
                subType = arguments?.getString("SubType") ?: ""
                // Example: "pos" = "2" gives 2, and a missing "pos" falls back to the string "0"
                // and so to page 0.
                pos = Integer.parseInt(arguments?.getString("pos") ?: "0")
                json = arguments?.getString("json") ?: ""
            } else {
                println(":// auguments is null ")
            }

            println(":// pos $pos")
            println(":// json $json")

            // TypeToken keeps the generic element type at runtime, so Gson builds InnerItem
            // objects rather than untyped maps.
            val type = object : TypeToken<ArrayList<Models.GuideModel.DetailsModel.Item.InnerItem>>() {}.type
            // Malformed JSON throws here, and the catch then skips the event mapping and setStyle
            // below.
            listItem = Gson().fromJson(json, type)
            println("swipeList size ==> " + listItem.size)
            println("swipeList size ==> " + listItem)
            println("swipeList size ==> $type")

            // Each branch is an exact, case-sensitive match. For example, "MOON" gives
            // "moon_guide", but "moon" sets nothing. The == and equals forms used across the chain
            // compare String contents the same way.
            if (key == "AVOID") {
                strEventName = "avoid_uncomfortable_situations_guide"
            }else if (key == "ENERGY") {
                strEventName = "maximize_favorable_cosmic_energy_guide"
            }else if (key == "PLAN_AHEAD") {
                strEventName = "plan_ahead_guide"
            }else if (key == "CLARITY") {
                strEventName = "get_more_clarity_guide"
            }else if (key == "RELATIONSHIP") {
                strEventName = "improve_relationships_guide"
            }else if (key == "TIME") {
                strEventName = "do_things_at_optimum_times_guide"
            }else if (key == "CAREER") {
                strEventName = "thrive_in_my_career_guide"
            }else if (key == "OBSTACLE") {
                strEventName = "overcome_obstacles_guide"
            }else if (key == "PEACE") {
                strEventName = "get_peace_of_mind_guide"
            }else if (key == "FRIENDS") {
                strEventName = "understand_my_friends_better_guide"
            }else if (key == "BIRTHCHART") {
                strEventName = "learn_more_about_my_birth_chart_guide"
            }else if (key == "BOSS") {
                strEventName = "manage_my_difficult_boss_guide"
            }else if (key == "SPIRITUAL") {
                strEventName = "enhance_my_spiritual_growth_guide"
            }

            else if (key == "CURIOUS") {
                // Only one branch can match, since the whole mapping is a single if/else-if chain.
                strEventName = "just_curious_guide"
            }else if (key == "FAQ") {
                strEventName = "faq_guide"
            }else if (key == "GREEN_AMBER_RED") {
                strEventName = "green_amber_and_red_day_guide"
            }else if (key == "MOMENTS") {
                strEventName = "moments_guide"
            }else if (key.equals("TIMELINE_GRAPH")) {
                strEventName = "cosmic_timeline_guide"
            }else if (key.equals("TOGETHER")) {
                strEventName = "together_guide"
            }else if (key.equals("RITUALS")) {
                strEventName = "rituals_guide"
            }else if (key == "PERSONALITY_PROFILE") {
                strEventName = "your_birth_chart_guide"
            }else if (key == "TRANSIT") {
                strEventName = "transits_guide"
            }else if (key == "CALENDAR") {
                strEventName = "calendar_guide"
            }

            else if (key == "HORA") {
                strEventName = "hora_guide"
            }else if (key == "PANCHANG") {
                strEventName = "panchang_guide"
            }else if (key == "PANCHAPAKSHI") {
                strEventName = "panchapakshi_guide"
            }else if (key == "PANCHAK") {
                strEventName = "panchak_guide"
            }else if (key == "TIMING_GRID") {
                strEventName = "timing_grid_guide"
            }else if (key == "NOW") {
                strEventName = "now_guide"
            }else if (key == "FIND_DATES") {
                strEventName = "find_dates_guide"
            }else if (key == "ASSISTANT") {
                strEventName = "assistant_guide"
            }

            else if (key.equals("SUN")) {
                strEventName = "sun_guide"
            }else if (key.equals("MOON")) {
                strEventName = "moon_guide"
            }else if (key.equals("MERCURY")) {
                strEventName = "mercury_guide"
            }else if (key.equals("MARS")) {
                strEventName = "mars_guide"
            }else if (key.equals("JUPITER")) {
                strEventName = "jupiter_guide"
            }else if (key.equals("VENUS")) {
                strEventName = "venus_guide"
            }else if (key.equals("SATURN")) {
                strEventName = "saturn_guide"
            }else if (key.equals("RAHU")) {
                strEventName = "rahu_guide"
            }else if (key.equals("KETU")) {
                strEventName = "ketu_guide"
            }

            else if (key.equals("ARIES")) {
                strEventName = "aries_guide"
            }else if (key.equals("TAURUS")) {
                strEventName = "taurus_guide"
            }else if (key.equals("GEMINI")) {
                strEventName = "gemini_guide"
            }else if (key.equals("CANCER")) {
                strEventName = "cancer_guide"
            }else if (key.equals("LEO")) {
                strEventName = "leo_guide"
            }else if (key.equals("VIRGO")) {
                strEventName = "virgo_guide"
            }else if (key.equals("LIBRA")) {
                strEventName = "libra_guide"
            }else if (key.equals("SCORPIO")) {
                strEventName = "scorpio_guide"
            }else if (key.equals("SAGITTARIUS")) {
                strEventName = "sagittarius_guide"
            }else if (key.equals("CAPRICORN")) {
                strEventName = "capricorn_guide"
            }else if (key.equals("AQUARIUS")) {
                strEventName = "aquarius_guide"
            }else if (key.equals("PISCES")) {
                strEventName = "pisces_guide"
            }

            else if (key.equals("1ST_HOUSE")) {
                // House keys map without the _guide suffix used elsewhere; for example,
                // "1ST_HOUSE" gives "1st_house".
                strEventName = "1st_house"
            }else if (key.equals("2ND_HOUSE")) {
                strEventName = "2nd_house"
            }else if (key.equals("3RD_HOUSE")) {
                strEventName = "3rd_house"
            }else if (key.equals("4TH_HOUSE")) {
                strEventName = "4th_house"
            }else if (key.equals("5TH_HOUSE")) {
                strEventName = "5th_house"
            }else if (key.equals("6TH_HOUSE")) {
                strEventName = "6th_house"
            }else if (key.equals("7TH_HOUSE")) {
                strEventName = "7th_house"
            }else if (key.equals("8TH_HOUSE")) {
                strEventName = "8th_house"
            }else if (key.equals("9TH_HOUSE")) {
                strEventName = "9th_house"
            }else if (key.equals("10TH_HOUSE")) {
                strEventName = "10th_house"
            }else if (key.equals("11TH_HOUSE")) {
                strEventName = "11th_house"
            }else if (key.equals("12TH_HOUSE")) {
                strEventName = "12th_house"
            }

            // The same name goes to both event and CIOScreenView, once per creation of the sheet.
            if (strEventName.isNotEmpty()){
                event(strEventName)
                CIOScreenView(strEventName)
            }

            // DialogFragment applies the style when it builds the dialog, so setStyle has to run
            // here, before onCreateDialog.
            setStyle(STYLE_NORMAL, R.style.AppBottomSheetYellowDialogTheme)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Forcing STATE_EXPANDED on show opens the sheet at full height rather than at its
        // collapsed peek height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the frame that the Material bottom sheet dialog puts the
            // content view into; its behaviour controls the sheet state.
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.talledor.R.id.design_bottom_sheet) as FrameLayout?
            BottomSheetBehavior.from(bottomSheet ?:FrameLayout(requireContext())).state = BottomSheetBehavior.STATE_EXPANDED

        }
        return dialog
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the dialog fragment adds the returned root itself.
        _binding = GuideDetailsListBottomsheetBinding.inflate(inflater, container, false)
        return _binding?.root

    }

    /**
     * Builds the pager in this order: layout manager, snap helper, adapter, indicator, then the
     * jump to pos. The scroll listener only acts on SCROLL_STATE_IDLE, so arrows for the first
     * page shown come from onBindViewHolder, not from the listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        println(":// onViewCreated bottomsheet ")

        // Fixed size tells RecyclerView that adapter changes never resize it, so it can skip
        // re-measuring on updates.
        _binding?.recyclerView?.setHasFixedSize(true)
        // Horizontal, not reversed: index 0 is the leftmost page, which is what the prev/next
        // arrow arithmetic assumes.
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        _binding?.recyclerView?.layoutManager = linearLayoutManager
        // PagerSnapHelper settles every fling on exactly one page. That lets
        // findFirstVisibleItemPosition act as the current page once the pager is at rest.
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(_binding?.recyclerView)
        _binding?.recyclerView?.adapter = recyler_adapter

        _binding?.recyclerView?.let {
            // The indicator follows the same RecyclerView; the arrow handlers also step it with
            // swipeNext and swipePrevious.
            _binding?.pageIndicator?.attachTo(it)
        }
        // Jumps without animation; with pos 3 the sheet opens directly on the fourth page.
        _binding?.recyclerView?.scrollToPosition(pos)

        // Arrows are updated only once the snap has settled. With 3 pages, page 0 hides prev, page
        // 2 hides next, and page 1 shows both. The first and last branches hide one arrow and
        // show the other when there is more than one page.
        _binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findSnapView gives the page view nearest the snap point, and getPosition
                    // turns that view into its adapter index for the arrow branches below.
                    val snapView = helper.findSnapView(linearLayoutManager)
                    val snappedPosition: Int = linearLayoutManager.getPosition(snapView!!)

                    if(snappedPosition == 0){
                        _binding?.imgPrev?.gone()
                        if (listItem.size > 1) _binding?.imgNext?.visible()
                    }else if(snappedPosition == listItem.size  - 1){
                        _binding?.imgNext?.gone()
                        _binding?.imgPrev?.visible()
                    }else{
                        _binding?.imgPrev?.visible()
                        _binding?.imgNext?.visible()
                    }
                }
            }
        })


        _binding?.recyclerView?.post {
            for (muhurtaTimeModel in RitualsDetailBottomFragment.dataList) {
            }
        }



    }


    /**
     * Pager adapter over listItem. Each page is one guide item, and its body is fetched over the
     * network on every bind. It also sets the visibility and listeners of the sheet-level arrows,
     * which live outside the pages.
     */
    inner class GuideDetailsAdapter : RecyclerView.Adapter<GuideDetailsAdapter.ViewHolder>() {
        /**
         * Reads listItem directly, so it depends on onCreate's parse having succeeded.
         */
        override fun getItemCount(): Int {
            return listItem.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.layout_guide_detals_item))
        }

        /**
         * Stops any running view animation on a page as it leaves the window.
         */
        override fun onViewDetachedFromWindow(holder: ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            holder.itemView.clearAnimation()
        }

        /**
         * For the bound position, this sets arrow visibility, replaces the arrow listeners and
         * starts the detail request. RecyclerView may bind neighbouring pages too, so the arrows
         * follow the most recent bind until the scroll listener corrects them after a swipe
         * settles.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            var item = listItem[position]
            // A guide with one item hides both arrows and the page indicator.
            if (position == 0 &&  listItem.size == 1){
                _binding?.imgPrev?.gone()
                _binding?.imgNext?.gone()
                _binding?.pageIndicator?.gone()
            } else {
                // Example with 3 items: binding 0 hides prev, binding 2 hides next and binding 1
                // shows both. The first and last branches only hide an arrow; they never show the
                // other one.
                if (position == 0) {
                    _binding?.imgPrev?.gone()
                } else if (position == listItem.size - 1) {
                    _binding?.imgNext?.gone()
                } else {
                    _binding?.imgPrev?.visible()
                    _binding?.imgNext?.visible()
                }
            }

            // The arrow views belong to the sheet, not to the page, so each bind replaces their
            // listeners. The listener reads the page currently shown: a page shown at 2 sends
            // "next" to 3. notifyDataSetChanged rebinds the visible pages, and each rebind issues
            // a new detail request.
            _binding?.imgNext?.setOnClickListener {
                println(":// imgnext click received ")
                // Once the pager is at rest, the first visible position is the current page
                // because the snap helper keeps a single page in view.
                var p = linearLayoutManager.findFirstVisibleItemPosition() + 1
                // Moving past the last page, or before the first, returns without scrolling or
                // rebinding.
                if (p !in listItem.indices) return@setOnClickListener
                item = listItem[p]
                _binding?.recyclerView?.scrollToPosition(p)
                recyler_adapter.notifyDataSetChanged()
                _binding?.pageIndicator?.swipeNext()

            }
            _binding?.imgPrev?.setOnClickListener {
                // Mirror of the next handler: one page back, with the same bounds check.
                var p = linearLayoutManager.findFirstVisibleItemPosition() - 1
                if (p !in listItem.indices) return@setOnClickListener
                item = listItem[p]
                _binding?.recyclerView?.scrollToPosition(p)
                recyler_adapter.notifyDataSetChanged()
                _binding?.pageIndicator?.swipePrevious()
            }

            println(":// https onBindViewHolder $position")
            println(":// https onBindViewHolder ${item.key}")
            println(":// https onBindViewHolder ${item.question}")
            // Runs on every bind, including the rebinds caused by notifyDataSetChanged, so
            // returning to a page fetches it again.
            getDetailData(item, holder)
        }

        /**
         * Tags the holder with its item. Then, only when the network is available, it shows the
         * progress HUD and enqueues a guide request keyed by item.key. The response fills the
         * page's icon, title and body. With no network, nothing is requested or cleared, and the
         * holder keeps what it showed before.
         */
        private fun getDetailData(item: Models.GuideModel.DetailsModel.Item.InnerItem, holder: ViewHolder) {
            // The tag lets the asynchronous response check that this holder has not since been
            // bound to another item.
            holder.itemView.tag = item
            if (NativeUtils.isNetworkAvailable(requireContext())) {
                ProgressHUD.show(requireActivity())
                val map = java.util.HashMap<String, String>()
                // KeyType carries the page's own key, so each page asks for its own detail.
                map["KeyType"] = item.key
                map["UpdatedVersionFlag"] = "A"
                // enqueue runs the call asynchronously; with Retrofit on Android the callbacks
                // arrive on the main thread, which the view updates below rely on.
                RetrofitService.api("guide")?.getGuideListSet("public", map)?.enqueue(object : Callback<Models.GuideDetailsModel> {
                        override fun onFailure(call: Call<Models.GuideDetailsModel>, t: Throwable) {
                            // On failure the HUD is hidden, the error goes to Timber, and the page
                            // keeps its previous content.
                            ProgressHUD.hide()
                            Timber.d(t)
                        }

                        override fun onResponse(call: Call<Models.GuideDetailsModel>, response: Response<Models.GuideDetailsModel>) {
                            ProgressHUD.hide()
                            // Identity check (!==): if the holder has been rebound to a different
                            // item, this stale response is dropped. The HUD is hidden before the
                            // check, so dropped responses still clear it.
                            if (holder.itemView.tag !== item) return
                            if (!response.isSuccessful) return
                            try {
                                // A null body stops here. Any parse or view error below falls to
                                // the catch at the end, which logs it and leaves the page partly
                                // built.
                                val model = response.body() ?: return
                                val items = model.details.items
                                // This also overwrites the sheet-wide title field, not just this
                                // page's text.
                                title = items.title
                                // The highlight and answer data go into prefs; the answer set is
                                // then read back from prefs.getAnswerMOdel a few lines below.
                                prefs.setHighLigtModel(items.highlightText)
                                prefs.setAnswerMOdel(items.answerSet)

                                // The icon path goes through NativeUtils.getDarkImages, then
                                // URL.file keeps only the path and query of that result, and
                                // CreatePreSignedUrl.gets3Imageurl builds the address to load. A
                                // malformed URL throws into the catch.
                                if (items.detailIconPath != null && items.detailIconPath.isNotEmpty()) {
                                    holder.imgTypeIcon.visible()
                                    holder.imgTypeIcon.load(CreatePreSignedUrl.gets3Imageurl(URL(NativeUtils.getDarkImages(requireActivity(), items.detailIconPath)).file))
                                } else {
                                    holder.imgTypeIcon.gone()
                                }


                                // A null or empty question leaves prefs.selectedQuery as it was.
                                if (items.question != null && items.question.length > 0) {
                                    prefs.selectedQuery = items.question
                                }

                                // The title is styled using the response's highlightText.
                                holder.txtTitle.setText(title.setSpanHightLightWithFont(items.highlightText, requireContext(), ""))

                                // The answer set is an array of groups, each an array of blocks.
                                // Each group becomes one root content view and each block one
                                // content view inside it. Example: [[text, image], [button]] gives
                                // two groups holding two blocks and one block.
                                val jsonArray = JSONArray(prefs.getAnswerMOdel())
                                println(":// jsonArray answer $jsonArray")

                                // Clearing first matters because holders are recycled and a page
                                // may be fetched again on rebind; without it, blocks would stack
                                // up.
                                holder.llContainer.removeAllViews()
                                for (i in 0 until jsonArray.length()) {
                                    val rootContentView: View = holder.llContainer.inflate(R.layout.layout_guide_root_content)
                                    val lay_root_content: LinearLayout = rootContentView.findViewById(R.id.llRootContent)

                                    lay_root_content.removeAllViews()

                                    val innerArray = jsonArray.getJSONArray(i)
                                    for (j in 0 until innerArray.length()) {
                                        // getJSONObject throws if an element is not an object; the
                                        // outer catch then stops the build with the earlier blocks
                                        // already added.
                                        val jobj: JSONObject = innerArray.getJSONObject(j)

                                        println(":// jobj --------- $jobj")
                                        println(":// jobj Type--------- " + jobj.getString("Type"))

                                        val contentView: View = lay_root_content.inflate(R.layout.layout_guide_content)
                                        val lay_item: LinearLayout = contentView.findViewById(R.id.lay_item)
                                        val tvDesc: TextView = contentView.findViewById(R.id.txtContent)
                                        val imgContent: ImageView = contentView.findViewById(R.id.imgContent)
                                        val lottieAnim: LottieAnimationView = contentView.findViewById(R.id.lottieAnim)
                                        val lay_buttton: RelativeLayout = contentView.findViewById(R.id.lay_buttton)
                                        val btn_txt: AppCompatTextView = contentView.findViewById(R.id.btn_txt)
                                        val recyler_column: RecyclerView = contentView.findViewById(R.id.recycler_column)
                                        // Defaults before the type switch: image hidden, animation
                                        // shown. Each branch then sets the visibility of every
                                        // part it uses.
                                        imgContent.gone()
                                        lottieAnim.visible()


                                        // Text and Image are matched case-sensitively, while the
                                        // later types ignore case. A block with no Type, or with
                                        // an unknown one, falls to the final branch and shows
                                        // nothing.
                                        if (jobj.has("Type") && jobj.getString("Type").equals("Text")) {

                                            lay_buttton.gone()
                                            recyler_column.gone()
                                            if (jobj.has("HighlightText")) {
                                                // When HighlightText is present, it is passed with
                                                // the description to setSpanWithJsonArray to build
                                                // the styled text; otherwise the plain description
                                                // is shown.
                                                tvDesc.text = jobj.getString("Description").setSpanWithJsonArray(jobj.getJSONArray("HighlightText"), requireContext())
                                            } else {
                                                tvDesc.text = jobj.getString("Description")
                                            }
                                            imgContent.gone()
                                            tvDesc.visible()
                                            lottieAnim.gone()
                                        } else if (jobj.has("Type") && jobj.getString("Type").equals("Image")) {
                                            tvDesc.gone()
                                            lay_buttton.gone()
                                            lottieAnim.gone()
                                            recyler_column.gone()

                                            // Same URL path as the page icon: getDarkImages, then
                                            // URL.file, then gets3Imageurl.
                                            imgContent.load(CreatePreSignedUrl.gets3Imageurl(URL(NativeUtils.getDarkImages(requireActivity() , jobj.getString("ImagePath"))).file))

                                            imgContent.visible()
                                        } else if (jobj.has("Type") && jobj.getString("Type").equals("JSON", true)) {

                                            imgContent.gone()
                                            tvDesc.gone()
                                            lay_buttton.gone()
                                            recyler_column.gone()
                                            // JsonName is the asset base name; the .lottie
                                            // extension and optional language and theme parts are
                                            // added below.
                                            val fileName: String = jobj.getString("JsonName")
                                            // For any language code other than "en", the most
                                            // specific asset that exists is used. Example: base
                                            // "intro", language "hi", dark mode tries
                                            // intro_hi_dark.lottie, then intro_hi.lottie, then
                                            // plain intro.lottie. The last fallback is not checked
                                            // for existence.
                                            if (!prefs.selectlanguagecode.equals("en")) {
                                               // This branch takes the theme from
                                               // prefs.selectedMode, whereas the English branch
                                               // below uses isNightModeEnabled.
                                               val theme = if (prefs.selectedMode.equals("DARK")) "dark" else "light"
                                               println(":// json name-> " + fileName)

                                                if (checkFileExist(fileName + "_" + prefs.selectlanguagecode + "_" + theme + ".lottie")){
                                                   lottieAnim.setAnimation(fileName + "_" + prefs.selectlanguagecode + "_" + theme + ".lottie")
                                                   lottieAnim.visible()
                                                } else if (checkFileExist(fileName + "_" + prefs.selectlanguagecode + ".lottie")){
                                                   lottieAnim.setAnimation(fileName + "_" + prefs.selectlanguagecode.toString() + ".lottie")
                                                   lottieAnim.visible()
                                               }else{
                                                   lottieAnim.setAnimation(fileName + ".lottie")
                                                   lottieAnim.visible()
                                               }

                                            } else {

                                               // In English, only these two names switch to a _dark
                                               // asset when night mode is on; every other name
                                               // loads as given.
                                               if (fileName.equals("golden_moments") || fileName.equals("silence_moments")) {
                                                  val darkMode = activity?.let { isNightModeEnabled(it) }
                                                   if (darkMode!!) {
                                                     println(":// NightMode " + fileName)
                                                      lottieAnim.setAnimation(fileName + "_dark.lottie")
                                                      lottieAnim.visible()
                                                  } else {

                                                      println("://" + fileName)
                                                      lottieAnim.setAnimation(fileName + ".lottie")
                                                       lottieAnim.visible()
                                                  }
                                               } else {
                                                  lottieAnim.setAnimation(fileName + ".lottie")
                                                  lottieAnim.visible()
                                                  println(":// json name-> " + fileName)
                                               }
                                           }
                                            // Made clickable so the animation's click listener set
                                            // below receives taps.
                                            lottieAnim.isClickable = true
                                            println(":// lottie file name $fileName")
                                            println(":// Key " + key)
                                        } else if (jobj.has("Type") && jobj.getString("Type").equals("Button", true)) {
                                            imgContent.gone()
                                            lay_buttton.visible()
                                            tvDesc.gone()
                                            recyler_column.gone()
                                            lottieAnim.gone()
                                            btn_txt.setText(jobj.getString("ButtonText"))
                                        } else if (jobj.has("Type") && jobj.getString("Type").equals("Video_Button", true)) {
                                            imgContent.gone()
                                            lay_buttton.visible()
                                            tvDesc.gone()
                                            recyler_column.gone()
                                            lottieAnim.gone()
                                            btn_txt.setText(jobj.getString("ButtonText"))
                                        } else if (jobj.has("Type") && jobj.getString("Type").equals("TextWithImage", true)) {
                                            // TextWithImage shows only text. Any images come from
                                            // the inline placeholders replaced below.
                                            lay_buttton.gone()
                                            imgContent.gone()
                                            tvDesc.visible()
                                            lottieAnim.gone()
                                            recyler_column.gone()
                                            if (jobj.has("HighlightText")) {
                                                tvDesc.text = jobj.getString("Description").setSpanWithJsonArrayExact(jobj.getJSONArray("HighlightText"), requireContext())
                                            } else {
                                                tvDesc.text = jobj.getString("Description")
                                            }
                                            // A non-empty Description is shown, styled by
                                            // setSpanWithJsonArrayExact when HighlightText is
                                            // present; an empty one hides the text view.
                                            if ((jobj.has("Description") && jobj.getString("Description").length > 0)) {
                                                if (jobj.has("HighlightText")) {
                                                    tvDesc.text = jobj.getString("Description").setSpanWithJsonArrayExact(jobj.getJSONArray("HighlightText"), requireContext())
                                                } else {
                                                    tvDesc.text = jobj.getString("Description")
                                                }
                                                tvDesc.visible()
                                            } else {
                                                tvDesc.gone()
                                            }

                                            /*replace inline image placeholders with moment icons*/
                                            if(tvDesc.text.contains("[img_golden]")){
                                                // addImage gets the placeholder token, a drawable
                                                // and a size. Golden and productive icons use 50 by
                                                // 50, silence uses 40 by 40.
                                                tvDesc.addImage("[img_golden]" , R.drawable.ic_golden_moment , 50, 50)
                                            }
                                            if(tvDesc.text.contains("[img_productive]")){
                                                tvDesc.addImage("[img_productive]" , R.drawable.ic_productivity_moment , 50, 50)
                                            }
                                            if(tvDesc.text.contains("[img_silence]")){
                                                tvDesc.addImage("[img_silence]" , R.drawable.ic_silence_moment, 40, 40)
                                            }
                                        } else if (jobj.has("Type") && jobj.getString("Type").equals("Column_Text", true)) {
                                            lay_buttton.gone()
                                            // Column_Text shows only the grid, which is filled
                                            // from InnerColumn.
                                            recyler_column.visible()
                                            imgContent.gone()
                                            lottieAnim.gone()
                                            tvDesc.gone()

                                            recyler_column.removeAllViews()
                                            recyler_column.setHasFixedSize(true)
                                            // With two columns, InnerColumn entries fill left then
                                            // right; indexes 0 and 1 form the first row.
                                            recyler_column.setLayoutManager(GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false))
                                            recyler_column.setAdapter(RecyclerGridAdapter(jobj.getJSONArray("InnerColumn")))

                                        } else {
                                            lay_buttton.gone()
                                            recyler_column.gone()
                                            imgContent.gone()
                                            lottieAnim.gone()
                                            tvDesc.gone()
                                        }

                                        // Listeners are attached to every block whatever its type,
                                        // and each closes over its own jobj, so a tap acts on that
                                        // block's data. For JSON blocks the tap sends guide
                                        // analytics, then routes on DeepLink; for other types it
                                        // opens Url when present.
                                        imgContent.setOnClickListener {
                                            try {
                                                if (jobj.has("Type") && jobj.getString("Type").equals("JSON", true)) {
                                                    val JsonName: String = jobj.getString("JsonName")
                                                    val Key: String = jobj.getString("Key")
                                                    val Deeplink: String = jobj.getString("DeepLink")
                                                    println(":// Clicked JSN ==> $JsonName Key ==> $Key Deeplink ==> $Deeplink")
                                                    callguideAnalytics(JsonName, Key, Deeplink)
                                                    // Matching is by substring: a deep link containing
                                                    // momentsdetail opens the moments sheet in place
                                                    // instead of following the link, and likewise for
                                                    // showmuhurtafinder and showtiminggrid.
                                                    if (Deeplink.contains("momentsdetail")) {
                                                        openMomentDetails()
                                                    } else if (Deeplink.contains("showmuhurtafinder")) {
                                                        findDates()
                                                    } else if (Deeplink.contains("showtiminggrid")) {
                                                        timingGrid()
                                                    } else {

                                                        openDeepLink(Deeplink)
                                                    }
                                                } else {
                                                    if (jobj.has("Url")) {
                                                        val Url: String = jobj.getString("Url")
                                                        openDeepLink(Url)
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                L.e("Exception", e.toString())
                                            }
                                        }
                                        // Url takes priority over VideoPath, and a block with
                                        // neither does nothing on tap.
                                        lay_buttton.setOnClickListener {
                                            try {
                                                if (jobj.has("Url")) {
                                                    val Url: String = jobj.getString("Url")
                                                    openDeepLink(Url)
                                                } else {
                                                    if (jobj.has("VideoPath")) {
                                                        // An empty VideoPath still starts the player, just
                                                        // without the "Url" extra.
                                                        val intent = Intent(Intent(requireContext(), YoutubePlayerActivity::class.java))
                                                        if (jobj.getString("VideoPath").length > 0) {
                                                            intent.putExtra("Url", jobj.getString("VideoPath"))
                                                        }
                                                        startActivity(intent)
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                L.e("Exception", e.toString())
                                            }
                                        }
                                        // Same routing as the image handler, for taps on the
                                        // animation.
                                        lottieAnim.setOnClickListener(View.OnClickListener { view: View? ->
                                            try {
                                                if (jobj.has("Type") && jobj.getString("Type").equals("JSON", true)) {
                                                    val JsonName: String = jobj.getString("JsonName")
                                                    val Key: String = jobj.getString("Key")
                                                    val Deeplink: String = jobj.getString("DeepLink")
                                                    println("Clicked JSN ==> $JsonName Key ==> $Key Deeplink ==> $Deeplink")
                                                    callguideAnalytics(JsonName, Key, Deeplink)
                                                    if (Deeplink.contains("momentsdetail")) {
                                                        openMomentDetails()
                                                    } else if (Deeplink.contains("showmuhurtafinder")) {
                                                        findDates()
                                                    } else if (Deeplink.contains("showtiminggrid")) {
                                                        timingGrid()
                                                    } else {

                                                        openDeepLink(Deeplink)
                                                    }
                                                } else {
                                                    if (jobj.has("Url")) {
                                                        val Url: String = jobj.getString("Url")
                                                        openDeepLink(Url)
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                L.e("Exception", e.toString())
                                            }
                                        })


                                        // Blocks are appended in JSON order, so the display order
                                        // follows the answer set.
                                        lay_root_content.addView(contentView)
                                    }

                                    holder.llContainer.addView(rootContentView)
                                }
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }
                    })
            }
        }

        /**
         * Looks up the three views once per holder, so rebinding does not search the layout again.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imgTypeIcon: ImageView = itemView.findViewById(R.id.imgTypeIcon)
            val txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
            val llContainer: LinearLayout = itemView.findViewById(R.id.llContainer)
        }
    }

    /**
     * Grid adapter for one Column_Text block. Its cells read InnerColumn objects directly from the
     * JSONArray by position.
     */
    private inner class RecyclerGridAdapter(val innerItems: JSONArray) : RecyclerView.Adapter<RecyclerGridAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_guide_grid_colum))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                // Each cell catches its own JSON errors, so one bad entry leaves only that cell
                // unfilled.
                val innerItem: JSONObject = innerItems.getJSONObject(position)

                // An empty HighlightText array uses the plain description, the same as a missing
                // one.
                if (innerItem.has("HighlightText") && innerItem.getJSONArray("HighlightText").length() > 0) {
                    holder.txtTitle.setText(innerItem.getString("Description").setSpanWithJsonArrayExact(innerItem.getJSONArray("HighlightText"), requireContext()))
                } else {
                    holder.txtTitle.text = innerItem.getString("Description")
                }

                // A missing or empty InnerImage skips the icon load; the path is built the same
                // way as the page images.
                if (innerItem.has("InnerImage") && innerItem.getString("InnerImage").length > 0) {
                    holder.imgIcon.load(CreatePreSignedUrl.gets3Imageurl(URL(NativeUtils.getDarkImages(requireActivity() , innerItem.getString("InnerImage"))).file))

                }
                // Odd positions, which are the right-hand column of the two-column grid, show the
                // divider. Example: 0 hidden, 1 shown, 2 hidden, 3 shown.
                if (position == 1) {
                    holder.view_divider.visible()
                } else {
                    if (position % 2 != 0) {
                        holder.view_divider.visible()
                    } else {
                        holder.view_divider.gone()
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        override fun getItemCount(): Int {
            return innerItems.length()
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val txtTitle: TextView = v.findViewById(R.id.txtTitle)
            val imgIcon: ImageView = v.findViewById(R.id.imgIcon)
            val view_divider: View = v.findViewById(R.id.view_divider)

        }
    }

    /**
     * Subscribers go straight to the muhurta list with the current profile's id, name and image.
     * Everyone else goes to the subscription screen tagged MUHURTA_FINDER.
     */
    private fun findDates() {
        if (Pricing.hasSubscription()) {
            activity?.gotoActivity(NewMuhurtaListActivity::class, mapOf("profileId" to prefs.profileId, "profileName" to prefs.profileName, "profileImage" to prefs.profileImage))
        } else {
            activity?.gotoActivity(SubscriptionActivity::class, mapOf<String, String>("Type" to "MUHURTA_FINDER", "PremiumTagType" to "DASHBOARD", "sectionName" to "MUHURTA_FINDER"))

        }
    }


    private fun openDeepLink(deeplink: String?) {
        if (deeplink?.startsWith("exampleapp://") == true)
        {
            var strSplit = deeplink.toString().split("://")
            // indexOf must be above 0, so a "?" right after the scheme, at index 0, takes the
            // no-query branch.
            if(strSplit!![1].indexOf("?")>0){
                strSplit = strSplit[1].split("=")
                L.m("deeplink value" , strSplit[0]!!)
                L.m("id value" , strSplit.getOrElse(1) { "" })

                // Only the pieces either side of the first "=" are used. Example: page?a=1&b=2
                // passes name "page" and id "1&b".
                var questionName = strSplit[0].split("?")
                requireActivity().openDeeplinkFromWeb(deeplink , questionName!![0]  , strSplit.getOrElse(1) { "" })

            }else{
                println(":// open deeplink $deeplink")
                println(":// open deeplink ${strSplit[1]}")
                requireActivity().openDeeplinkFromWeb(deeplink , strSplit[1])
            }
        } else {
            requireActivity().canOpenUrl(deeplink ?: "")
        }
    }

    /**
     * Subscribers get the moments sheet for today, with profile details and Page "DASH". Others go
     * to the subscription screen tagged MOMENTS.
     */
    private fun openMomentDetails() {
        if (Pricing.hasSubscription()) {
            val bundle = Bundle()
            bundle.putString("profileId", prefs.profileId)
            bundle.putString("profileName", prefs.profileName)
            bundle.putString("profileImage", prefs.profileImage)
            bundle.putString("Page", "DASH")
            // Locale.US keeps the yyyy-MM-dd digits in Western form whatever the device locale is.
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val cal = Calendar.getInstance()
            val date = dateFormat.format(cal.time)
            // The static previousDate is set before show, so the new sheet can read it once it
            // starts.
            MomentsBottomSheet.previousDate = date
            val newMomentBottomSheet = MomentsBottomSheet()
            newMomentBottomSheet.arguments = bundle
            newMomentBottomSheet.show(requireActivity().supportFragmentManager, newMomentBottomSheet.tag)
        } else {
            activity?.gotoActivity(SubscriptionActivity::class, mapOf<String, String>("Type" to "MOMENTS", "PremiumTagType" to "DASHBOARD", "sectionName" to "MOMENTS"))
        }
    }

    /**
     * Runs on every start, once the view exists. It sets the close handler and, in night mode,
     * shows the top background. This code only ever makes that background visible, never hides it.
     */
    override fun onStart() {
        super.onStart()

        _binding?.imgClose?.setOnClickListener {
            dismiss()

        }

        if(isNightModeEnabled(requireContext())){
            _binding?.imgTopBg?.visible()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /*check lottie animation file path present in assets folder*/
    fun checkFileExist(fileName: String): Boolean {
        // Stays false on any IOException, so a failed lookup falls through to the next asset name
        // in the caller.
        var flag = false
        try {
            val assetManager = requireActivity().assets

            // list("") returns only the top level of the assets folder, so files inside subfolders
            // are never matched.
            val files: Array<String> = assetManager.list("")
            flag = files.contains(fileName)
        } catch (e: IOException) {
            flag = false
            e.printStackTrace()
        }
        return flag
    }


    /*Call Guide Analytics API*/
    fun callguideAnalytics(JsonName: String, Key: String, Deeplink: String) {
        // The result is ignored: both callbacks are empty, so a failed send has no visible effect
        // on the sheet.
        try {
            val sendGuideData = java.util.HashMap<String, String>()
            sendGuideData["JsonName"] = JsonName
            sendGuideData["GuideJSONKey"] = Key
            sendGuideData["DeepLink"] = Deeplink
            GetRetrofit.api().sendGuideClicks(sendGuideData).enqueue(object : Callback<Models.ResponseModel?> {
                override fun onFailure(call: Call<Models.ResponseModel?>, t: Throwable) {}
                override fun onResponse(call: Call<Models.ResponseModel?>, response: Response<Models.ResponseModel?>) {

                }
            })
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    /**
     * Pricing.personalizedTiming gates the timing grid. Without it, the purchase screen opens with
     * PageName "TimingGrid".
     */
    private fun timingGrid() {
        if (Pricing.personalizedTiming) {
            val timingGridFragment = TimingGridFragment()
            timingGridFragment.show(requireActivity().supportFragmentManager, timingGridFragment.tag)
        } else {
            activity?.gotoActivity(PurchasePersonalized::class, mapOf("PageName" to "TimingGrid"))
        }
    }


}
