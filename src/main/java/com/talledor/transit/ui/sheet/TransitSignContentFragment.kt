/*
 * Shows a bottom sheet that pages horizontally through twelve signs and loads one sign's transit
 * text from the server whenever the current page changes. onCreateView builds twelve rows with
 * empty descriptions, picks the starting page from the "Sign" argument and fetches that page's
 * content. Swipes and the arrow buttons update selectPos, and each change starts another fetch.
 * getTransitSignContentData's callback stores the description in the page's row and the LIST
 * blocks in doDontList, then rebinds the adapter, which renders those blocks only on the selected
 * page. The share button builds a short link from the share fields set by the last accepted
 * response.
 */
package com.talledor.transit.ui.sheet

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.chahinem.pageindicator.PageIndicator
import com.talledor.R
import com.talledor.models.Models.TransitDetailModel
import com.talledor.models.Models.TransitDetailModel.DetailsModel.ZodiacDescriptionModel
import com.talledor.retrofit.RetrofitService
import com.talledor.utils.CustomTypefaceSpan
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.getPrefs
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.shareContent
import com.talledor.utils.visible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Reads all its inputs from the fragment arguments, and the preferences supply profile and
 * location. The adapter is an inner class that reads this fragment's selectPos, signArraysList,
 * doDontList and listLoaded directly.
 */
class TransitSignContentFragment : BottomSheetDialogFragment() {

    private val REQUEST_PERRESULT = 100

    private lateinit var recyclerView: RecyclerView
    private lateinit var indicator: PageIndicator
    private lateinit var progressBar: ProgressBar
    /**
     * Taken from the "ProfileId" argument, or from the stored preferences when that argument is
     * missing, and sent with every request.
     */
    private var profileId: String = ""
    /**
     * Sent as "DetailId" in every request and embedded as the Id query parameter of the shared
     * deep link.
     */
    private var transitId: String = ""
    private var subscriptionDisplayType: String = ""
    /**
     * Starting sign from the arguments. It is compared with exact case against signArrays to
     * choose selectPos, so a value that matches none leaves the sheet on position 0.
     */
    private var sign: String = ""
    private var transitTitle: String = ""
    private var planet: String = ""
    private lateinit var share: TextView
    private lateinit var lay_button: RelativeLayout
    private lateinit var sign_image: ImageView
    private lateinit var img_next: ImageView
    private lateinit var img_prev: ImageView
    private lateinit var img_close: ImageView
    private lateinit var sign_title: TextView
    private lateinit var transit_title: TextView
    private lateinit var sign_content: TextView
    private lateinit var img_transit_sign: ImageView
    private lateinit var layout_transit_sign_share: RelativeLayout
    /**
     * LIST-type blocks from the most recently accepted response, cleared and refilled on each one;
     * the adapter draws them only on the selected page.
     */
    var doDontList: ArrayList<ZodiacDescriptionModel> = ArrayList()
    /**
     * One map per sign with keys "sign" and "desc", in the same order as signArrays, so an index
     * here is also a pager position. "desc" starts empty and is filled per page as responses
     * arrive.
     */
    lateinit var signArraysList: ArrayList<HashMap<String, String>>
    /**
     * Sign names in pager order; the index of a name is the page it appears on.
     */
    var signArrays: ArrayList<String> = ArrayList()
    var recyler_adapter = RecyclerAdapter()
    /**
     * Current page, kept between 0 and 11 by the arrow handlers; responses are applied only when
     * their request position still equals it.
     */
    private var selectPos: Int = 0
    /**
     * False means the next bind of the selected page must rebuild its do and don't blocks; that
     * bind sets it back to true.
     */
    private var listLoaded = false
    /**
     * Empty until a response is accepted, and overwritten by each accepted one, so sharing uses
     * the sign shown last.
     */
    var ShareTitle: String = ""
    var ShareDescription: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        event("transit_detail_allsigns")
        CIOScreenView("transit_detail_allsigns")
        // setStyle only takes effect before the dialog is created, which is why it runs here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.AppShareBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_sign_details, container, false)
        recyclerView = view.findViewById(R.id.recyclerView)
        indicator = view.findViewById(R.id.pageIndicator)
        progressBar = view.findViewById(R.id.progressBar)
        share = view.findViewById(R.id.share)
        lay_button = view.findViewById(R.id.lay_button)
        sign_image = view.findViewById(R.id.sign_image)
        img_next = view.findViewById(R.id.img_next)
        img_prev = view.findViewById(R.id.img_prev)
        img_close = view.findViewById(R.id.img_close)
        sign_title = view.findViewById(R.id.sign_title)
        transit_title = view.findViewById(R.id.share_transit_title)
        sign_content = view.findViewById(R.id.share_sign_content)
        img_transit_sign = view.findViewById(R.id.img_transit_sign)
        layout_transit_sign_share = view.findViewById(R.id.layout_transit_sign_share)
        // The order of these adds fixes the positions: Aries is 0, Leo is 4, Pisces is 11.
        signArrays.add("Aries")
        signArrays.add("Taurus")
        signArrays.add("Gemini")
        signArrays.add("Cancer")
        signArrays.add("Leo")
        signArrays.add("Virgo")
        signArrays.add("Libra")
        signArrays.add("Scorpio")
        signArrays.add("Sagittarius")
        signArrays.add("Capricorn")
        signArrays.add("Aquarius")
        signArrays.add("Pisces")

        // A failure while reading arguments is only logged, and the fields keep their empty
        // defaults.
        try {
            arguments?.let { bundle ->
                profileId = bundle.getString("ProfileId") ?: getPrefs().profileId
                transitId = bundle.getString("DetailId") ?: ""
                subscriptionDisplayType = bundle.getString("SubscriptionDisplayType") ?: ""
                sign = bundle.getString("Sign") ?: ""
                transitTitle = bundle.getString("TransitTitle") ?: ""
                planet = bundle.getString("Planets") ?: ""
                // The share card texts come straight from the arguments here, while ShareTitle and
                // ShareDescription are set only from responses.
                transit_title.text = bundle.getString("ShareTitle") ?: ""
                sign_content.text = bundle.getString("ShareDescription") ?: ""
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        // Builds one row per sign with an empty description and records the index of the argument
        // sign; for example "Leo" sets selectPos to 4.
        signArraysList = ArrayList()
        for (i in 0 until signArrays.size) {
            val casteHashMap = HashMap<String, String>()
            casteHashMap["sign"] = signArrays[i]
            casteHashMap["desc"] = ""
            signArraysList.add(casteHashMap)
            if (signArrays[i] == sign) {
                selectPos = i
            }
        }
        // Fixed at 12 to match the twelve entries in signArrays.
        indicator.count = 12
        val horizontalManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        // Layout Managers:
        recyclerView.layoutManager = horizontalManager
        // Snapping makes a fling settle on a single page, so the first visible item can be read as
        // the current page.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.adapter = recyler_adapter
        indicator.attachTo(recyclerView)

        // Shows the starting sign's images before any response arrives.
        setSignImage(sign)

        // First fetch, for the starting page.
        getTransitSignContentData(selectPos, sign)


        // The scroll state can change several times during one swipe. Because a fetch starts only
        // when the first visible position differs from selectPos, each new page is requested once.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (selectPos != getCurrentItem()) {
                    selectPos = getCurrentItem()
                    getTransitSignContentData(selectPos, signArrays[selectPos])
                }
            }
        })

        img_close.setOnClickListener {
            dismiss()
        }


        // Moves the indicator forward one step per page up to the starting position; for example,
        // selectPos 4 gives four swipeNext calls.
        for (i in 0 until selectPos) {
            indicator.swipeNext()
        }

        // After 1.5 seconds, jumps the list to the starting page and rebinds every page. The
        // Handler uses the looper of the thread running onCreateView.
        Handler().postDelayed({
            recyclerView.scrollToPosition(selectPos)
            recyler_adapter.notifyDataSetChanged()
        }, 1500)


        // selectPos is raised before scrolling, so if the scroll listener fires it finds the same
        // position and does not fetch again. At position 11 the tap does nothing.
        img_next.setOnClickListener {
            L.m("click before postion", "pos" + selectPos)
            if (selectPos < 11) {
                selectPos += 1
                L.m("select postion", "pos" + selectPos)
                L.m("select postion sign", signArrays[selectPos])
                getTransitSignContentData(selectPos, signArrays[selectPos])
                recyclerView.scrollToPosition(selectPos)
                indicator.swipeNext()
            }
        }

        // Mirrors the next button. At position 0 the tap does nothing, so selectPos never goes
        // below zero here.
        img_prev.setOnClickListener {
            if (selectPos >= 1) {
                selectPos -= 1
                L.m("select postion", "pos" + selectPos)
                L.m("select postion sign", signArrays[selectPos])
                getTransitSignContentData(selectPos, signArrays[selectPos])
                recyclerView.scrollToPosition(selectPos)
                indicator.swipePrevious()
            }
        }


        // Picks the share card background from the planet argument. Any other value, including an
        // empty one, gets the retrograde background.
        when (planet) {
            "Mars" -> layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_mars_bg)
            "Venus" -> layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_venus_bg)
            "Saturn" -> layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_saturn_bg)
            "Rahu" -> layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_rahu_bg)
            "Jupiter" -> layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_jupiter_bg)
            "Sun" -> layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_sun_bg)
            "Ketu" -> layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_ketu_bg)
            "Mercury" -> layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_mercury_bg)
            else -> layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_retrograde_bg)
        }

        lay_button.setOnClickListener {
            shareContent()
        }

        return view
    }

    /**
     * Returns the index of the first item that is at least partly visible, or
     * RecyclerView.NO_POSITION when no item is laid out.
     */
    private fun getCurrentItem(): Int {
        val currentlyPos =
            (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
        return currentlyPos
    }


    /**
     * Requests the content for one page. pos is captured at request time and checked against
     * selectPos when the response arrives. Without a network the method does nothing, so the page
     * keeps whatever description it already had. Any exception thrown while building the request
     * is only logged.
     */
    private fun getTransitSignContentData(pos: Int, sign: String) {
        try {
            if (NativeUtils.isNetworkAvailable(activity)) {
                // Shown here and hidden in both callbacks, so every request that is sent ends with
                // the bar gone.
                progressBar.visible()
                val bodyRequest = HashMap<String, String>()
                bodyRequest["ProfileId"] = profileId
                bodyRequest["DetailId"] = transitId
                bodyRequest["Sign"] = sign
                bodyRequest["Latitude"] = getPrefs().latitude
                bodyRequest["Longitude"] = getPrefs().longitude
                bodyRequest["LocationOffset"] = getPrefs().locationOffset
                bodyRequest["UpdatedVersionFlag"] = "F"
                // enqueue runs the call in the background; on Android, Retrofit delivers these
                // callbacks on the main thread, which is why they can touch the views directly.
                RetrofitService.api().getTransitSignContent(bodyRequest)
                    .enqueue(object : Callback<TransitDetailModel> {
                        // A failed call only hides the progress bar and logs; the page's stored
                        // description and the share fields stay unchanged.
                        override fun onFailure(call: Call<TransitDetailModel>, t: Throwable) {
                            progressBar.gone()
                            Timber.d(t)
                        }

                        override fun onResponse(
                            call: Call<TransitDetailModel>,
                            response: Response<TransitDetailModel>,
                        ) {
                            try {

                                progressBar.gone()
                                // A non-2xx response, an empty body or a successFlag other than
                                // "Y" changes nothing except hiding the progress bar.
                                if (response.isSuccessful) {
                                    response.body()?.let {
                                        // Example: the user taps next twice quickly from 3. The
                                        // request for 4 completes while selectPos is already 5, so
                                        // that response is discarded and the request for 5 fills
                                        // the page.
                                        if (it.successFlag == "Y" && pos == selectPos) {
                                            this@TransitSignContentFragment.ShareTitle =
                                                response.body()!!.details.shareTitle
                                            this@TransitSignContentFragment.ShareDescription =
                                                response.body()!!.details.shareDescription
                                            // Collects every DESCRIPTION item line by line with
                                            // appendLine, so the stored text ends with a line
                                            // break.
                                            val desSB = StringBuilder()
                                            // Resetting the flag and the list makes the next bind
                                            // of the current page rebuild the do and don't blocks
                                            // from this response.
                                            // Only that one bind rebuilds them; later binds leave
                                            // their containers as they are.
                                            listLoaded = false
                                            doDontList.clear()
                                            // Entries whose type is neither DESCRIPTION nor LIST
                                            // are ignored.
                                            it.details.zodiacDescription.forEach { item ->
                                                if (item.type == "DESCRIPTION") {
                                                    item.items.forEach { desc ->
                                                        desSB.appendLine(desc)
                                                    }
                                                } else if (item.type == "LIST") {
                                                    println(":// _des ${item}")
                                                    doDontList.add(item)
                                                }
                                            }
                                            // The description is stored under the position
                                            // captured when the request was made. A response that
                                            // arrives after the user has moved on is not applied;
                                            // the page is fetched again when shown.
                                            signArraysList[pos]["desc"] = desSB.toString()
                                            // Uses the server's sign name when it has one, and
                                            // otherwise the sign string this request was made for.
                                            if (it.details.signName.isNotEmpty()) {
                                                sign_title.text = it.details.signName
                                            } else {
                                                sign_title.text = sign
                                            }
                                            val mnuText = sign
                                            // Dims the arrow that cannot move: at 0 prev is at
                                            // half alpha, at 11 next is. The real bounds are
                                            // enforced in the click handlers, not by the alpha.
                                            if (selectPos == 0) {
                                                img_next.alpha = 1f
                                                img_prev.alpha = 0.5f
                                            } else if (selectPos == 11) {
                                                img_next.alpha = 0.5f
                                                img_prev.alpha = 1f
                                            } else {
                                                img_next.alpha = 1f
                                                img_prev.alpha = 1f
                                            }

                                            // Rebinds every page so the new description appears.
                                            // Because listLoaded was reset above, the selected
                                            // page also rebuilds its do and don't blocks during
                                            // this pass.
                                            recyler_adapter.notifyDataSetChanged()
                                            val subContent =
                                                "$mnuText - ${signArraysList[selectPos]["desc"]}"
                                            val spannable = SpannableStringBuilder(subContent)
                                            val typefaceMedium: Typeface? =
                                                TypefaceCompat.create(
                                                    requireContext(),
                                                    ResourcesCompat.getFont(
                                                        requireContext(),
                                                        R.font.inter_medium
                                                    ),
                                                    Typeface.BOLD
                                                )
                                            val typefaceRegular: Typeface? =
                                                TypefaceCompat.create(
                                                    requireContext(),
                                                    ResourcesCompat.getFont(
                                                        requireContext(),
                                                        R.font.inter_regular
                                                    ),
                                                    Typeface.NORMAL
                                                )
                                            spannable.setSpan(
                                                CustomTypefaceSpan(
                                                    "poppins_bold",
                                                    typefaceMedium!!
                                                ), 0, mnuText.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            spannable.setSpan(
                                                CustomTypefaceSpan(
                                                    "poppins_regular",
                                                    typefaceRegular!!
                                                ),
                                                mnuText.length,
                                                subContent.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            // Updates the header and share images to the sign this
                                            // response was for.
                                            setSignImage(sign)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }
                    })
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Sharing always goes through a freshly generated short link.
     */
    private fun shareContent() {
        getBranchLink()
    }

    /**
     * Matching is case-insensitive through lowercase, so "LEO" and "leo" pick the same images. A
     * name with no branch leaves both images as they were. Night mode changes only the header
     * image; the share card image is the same in both modes.
     */
    private fun setSignImage(sign: String) {
        when (sign.lowercase(Locale.getDefault())) {
            "aries" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_aries_dark)
                } else {
                    sign_image.setImageResource(R.drawable.ic_transit_aries)
                }
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_aries)
            }
            "taurus" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_taurus_dark)
                } else {
                    sign_image.setImageResource(R.drawable.ic_transit_taurus)
                }
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_taurus)
            }
            "gemini" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_gemini_dark)
                } else {
                    sign_image.setImageResource(R.drawable.ic_transit_gemini)
                }
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_gemini)
            }
            "cancer" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_cancer_dark)
                } else {
                    sign_image.setImageResource(R.drawable.ic_transit_cancer)
                }
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_cancer)
            }
            "leo" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_leo_dark)
                } else {
                    sign_image.setImageResource(R.drawable.ic_transit_leo)
                }
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_leo)
            }
            "virgo" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_virgo_dark)
                } else {
                    sign_image.setImageResource(R.drawable.ic_transit_virgo)
                }
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_virgo)
            }
            "libra" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_libra_dark)
                } else {
                    sign_image.setImageResource(R.drawable.ic_transit_libra)
                }
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_libra)
            }
            "scorpio" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_scorpio_dark)
                } else {
                    sign_image.setImageResource(R.drawable.ic_transit_scorpio)
                }
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_scorpion)
            }
            "sagittarius" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_sagittarus_dark)
                } else {
                    sign_image.setImageResource(R.drawable.ic_transit_sagittarus)
                }
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_sagittarus)
            }
            "capricorn" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_capricorn_dark)
                } else {
                    sign_image.setImageResource(R.drawable.ic_transit_capricorn)
                }
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_capricorn)
            }
            "aquarius" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_aquarius_dark)
                } else {
                    sign_image.setImageResource(R.drawable.ic_transit_aquarius)
                }
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_aquarius)
            }
            "pisces" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_pisces_dark)
                } else {
                    sign_image.setImageResource(R.drawable.ic_transit_pisces)
                }
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_pisces)
            }
        }
    }

    /**
     * Builds the shareable object from the current ShareTitle and ShareDescription and a deep link
     * path carrying transitId and subscriptionDisplayType as query parameters. Link generation is
     * asynchronous. When it succeeds, the share text is the description, a blank line and the URL.
     * When it reports an error or returns no URL, nothing is shared and nothing is shown.
     */
    private fun getBranchLink() {
        val buo: BranchUniversalObject = BranchUniversalObject()
            .setTitle(ShareTitle)
            .setContentDescription(ShareDescription)
        val lp: LinkProperties = LinkProperties()
            .setCampaign("Article Details")
            .setFeature("Article Details")
            .addControlParameter(
                "\$deeplink_path",
                "talledor://showtransitdetailspage?Id=$transitId&SubscriptionDisplayType=$subscriptionDisplayType"
            )
        buo.generateShortUrl(
            requireActivity(),
            lp
        ) { url, error ->
            if (error == null && url != null) activity?.shareContent(ShareTitle, "$ShareDescription\n\n$url")
        }
    }

    /**
     * One page per entry of signArraysList, drawn from the fragment's shared state rather than
     * from data passed in.
     */
    inner class RecyclerAdapter() :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflatedView = parent.inflate(R.layout.item_transit_sign_content)
            return ViewHolder(inflatedView)
        }

        /**
         * Twelve after onCreateView has built the rows.
         */
        override fun getItemCount(): Int = signArraysList.size

        /**
         * Every bind sets the page's description text, which is empty until that page's response
         * is accepted. The do and don't blocks are rebuilt only for the selected page, and only
         * once after each accepted response.
         */
        override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
            var desc = ""

            // Guards the lookups so an empty list binds an empty description instead of indexing
            // out of range.
            if (signArraysList.isNotEmpty()) {
                val signName = signArraysList[pos]["sign"].toString()
                desc = signArraysList[pos]["desc"].toString()
            }
            holder.signContent.text = desc


            println(":// doDontList ${doDontList.size}")
            // The flag is set before drawing, so any later bind, of this page or another, skips
            // the rebuild until the next accepted response clears it again.
            if (!listLoaded && pos == selectPos) {
                listLoaded = true
                // Clears the blocks already in this holder so a rebuild does not stack a second
                // copy under the first.
                holder.llForYouContainer.removeAllViews()
                doDontList.forEach { model ->

                    if (model.type == "LIST") {
                        println(":// item.Type ${model.type}")
                        println(":// item.Type color ${model.titleColorCode}")
                        val view: View =
                            holder.llForYouContainer.inflate(R.layout.item_transit_do_dont)

                        val llInnerContainer = view.findViewById<LinearLayout>(R.id.llInnerContainer)
                        val txtTitle =
                            view.findViewById<TextView>(R.id.txtTitle)
                        // mutate gives this title its own drawable copy, so the tint does not
                        // spread to other views that share the same background drawable.
                        // titleColorCode must be non-null and in a form Color.parseColor accepts,
                        // such as "#RRGGBB"; otherwise an exception is thrown during the bind.
                        val wrappedDrawable: Drawable =
                            DrawableCompat.wrap(txtTitle.background).mutate()
                        DrawableCompat.setTint(
                            wrappedDrawable,
                            Color.parseColor("${model.titleColorCode!!}")
                        )
                        txtTitle.text = model.title
                        holder.llForYouContainer.addView(view)

                        // Adds each string in the block as its own row inside that block's inner
                        // container, in the order the server sent them.
                        model.items.forEach { item ->
                            val view1: View =
                                holder.llForYouContainer.inflate(R.layout.item_transit_list)
                            val txtYours =
                                view1.findViewById<TextView>(R.id.txt_conent_yours)
                            val imgPointer = view1.findViewById<ImageView>(R.id.imgPointer)

                            txtYours.text = item

                            llInnerContainer.addView(view1)

                            // In night mode the pointer icon is tinted opaque white; in day mode
                            // it keeps its drawn color.
                            if (isNightModeEnabled(requireActivity())) {
                                println(":// transit details page ")
                                imgPointer.setColorFilter(Color.argb(255, 255, 255, 255))
                            }
                        }
                    }
                }
            }
        }

        /**
         * Looks up the description text and the block container once per inflated page, so binds
         * reuse them.
         */
        inner class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
                lateinit var signContent: TextView
                lateinit var llForYouContainer: LinearLayout

            init {
                signContent = itemView.findViewById(R.id.sign_content)
                llForYouContainer = itemView.findViewById(R.id.llForYouContainer)
            }
        }

    }
}
