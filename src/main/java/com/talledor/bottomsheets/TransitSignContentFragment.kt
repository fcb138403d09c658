/*
 * Shows a bottom sheet that pages horizontally through the twelve zodiac signs, loading one
 * transit description per sign from the server and letting the user share a card with a generated
 * Branch link. onCreateView reads the fragment arguments, builds signArraysList with one map per
 * sign, wires the snapping RecyclerView, page indicator, arrows and share button, then fetches the
 * starting sign. selectPos is the shared cursor: the scroll listener and both arrow buttons move
 * it and call getTransitSignContentData. That call's callback stores the description in
 * signArraysList and refreshes the adapter, but only a response for the current selectPos updates
 * the header, arrows, images and share text. Sharing checks storage permissions on API 23 and
 * above before building the link.
 */
package com.talledor.bottomsheets

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.chahinem.pageindicator.PageIndicator
import com.talledor.R
import com.talledor.models.Models
import com.talledor.retrofit.RetrofitService
import com.talledor.utils.CustomTypefaceSpan
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.prefs
import com.talledor.utils.store
import com.talledor.utils.visible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class TransitSignContentFragment : BottomSheetDialogFragment() {

    /**
     * Request code passed with the permission request made from the share button.
     */
    private val REQUEST_PERRESULT = 100

    private lateinit var share: MaterialButton
    private lateinit var recyclerView: RecyclerView
    private lateinit var indicator: PageIndicator
    private lateinit var progressBar: ProgressBar
    private lateinit var img_next: ImageView
    private lateinit var img_prev: ImageView
    private lateinit var img_close: ImageView
    private lateinit var img_transit_sign: ImageView
    private lateinit var transit_title: TextView
    private lateinit var sign_title: TextView
    private lateinit var sign_image: ImageView
    private lateinit var sign_content: TextView
    private lateinit var layout_transit_sign_share: RelativeLayout

    /**
     * These fields are filled from the arguments in onCreateView and stay empty strings when no
     * bundle is supplied.
     */
    private var profileId = ""
    private var transitId = ""
    private var subscriptionDisplayType = ""
    private var sign = ""
    private var transitTitle = ""
    private var planet = ""

    /**
     * Twelve display names in fixed order; an index here is both a page position and the value
     * sent as Sign.
     */
    var signArrays: ArrayList<String> = ArrayList()
    /**
     * Index of the current page, 0 to 11; the arrow handlers keep it in range, and the scroll
     * listener sets it from the layout manager.
     */
    private var selectPos = 0
    /**
     * One map per page with keys "sign" and "desc". It is assigned in onCreateView before the
     * adapter is attached, and the adapter reads it on every bind.
     */
    lateinit var signArraysList: ArrayList<HashMap<String, String>>
    var recyler_adapter = RecyclerAdapter()
    /**
     * Set only from a response for the currently selected sign, so they stay empty until the first
     * such response arrives.
     */
    var ShareTitle = ""
    var ShareDescription = ""

    // Builds a Branch short link and shares the card together with it
    private fun getBranchLink() {
        // The title and description become the link's preview metadata.
        val buo = BranchUniversalObject()
            .setTitle(ShareTitle)
            .setContentDescription(ShareDescription)

        val lp = LinkProperties()
            .setCampaign("Article Details")
            .setFeature("Article Details")
            .addControlParameter("\$deeplink_path", "exampleapp://showtransitdetailspage?Id=$transitId&SubscriptionDisplayType=$subscriptionDisplayType")

        // Link creation is asynchronous; the result arrives in onLinkCreate.
        buo.generateShortUrl(activity!!, lp, object : Branch.BranchLinkCreateListener{
            override fun onLinkCreate(url: String?, error: BranchError?) {

                // The fragment may have been detached by the time the callback runs, so the
                // activity is checked again; on an error or a null url nothing is shared.
                if (activity!= null && error == null && url != null){
                    // Hands the share layout, the title, and the description followed by a blank
                    // line and the url to the activity's store extension.
                    activity!!.store(layout_transit_sign_share, ShareTitle, "$ShareDescription\n\n$url")
                }
            }
        })
    }

    /**
     * With PagerSnapHelper, the first visible item after a settled scroll is the snapped page;
     * RecyclerView.NO_POSITION (-1) is returned when no item is visible.
     */
    private fun getCurrentItem(): Int {
        return (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

    /**
     * signIndex picks the slot in signArraysList to fill and signName is the value sent to the
     * server. Without a network nothing is requested and the progress bar stays hidden.
     */
    private fun getTransitSignContentData(signIndex: Int, signName: String) {
        try {
            if (NativeUtils.isNetworkAvailable(activity as Context)) {
                progressBar.visible()

                // Request body: the profile and detail ids from the arguments, the sign name, and
                // the stored location values from prefs.
                val map = HashMap<String, String>()
                map["ProfileId"] = profileId
                map["DetailId"] = transitId
                map["Sign"] = signName
                map["Latitude"] = prefs.latitude
                map["Longitude"] = prefs.longitude
                map["LocationOffset"] = prefs.locationOffset

                RetrofitService.api().getTransitSignContent(map)
                    .enqueue(object : Callback<Models.TransitDetailModel>{
                        // On failure the progress bar is hidden and the error is logged; that
                        // page's desc stays empty.
                        override fun onFailure(call: Call<Models.TransitDetailModel>, t: Throwable) {
                            progressBar.gone()
                            Timber.d(t)
                        }
                        override fun onResponse(
                            call: Call<Models.TransitDetailModel>,
                            response: Response<Models.TransitDetailModel>
                        ) {
                            try {
                                progressBar.gone()
                                if (response.isSuccessful) {
                                    val model = response.body()
                                    if (model != null) {
                                        if (model.successFlag == "Y") {
                                            // Responses can arrive out of order when the user
                                            // pages quickly. Example: tapping next twice moves
                                            // from 0 through 1 to 2; if the response for 1 lands
                                            // while selectPos is 2, only slot 1's description is
                                            // cached and the list rebound, leaving header and
                                            // share text for sign 2.
                                            if (signIndex != selectPos) {
                                                signArraysList[signIndex]["desc"] = model.details.description
                                                recyler_adapter.notifyDataSetChanged()
                                                return
                                            }
                                            // The share text follows the sign currently on screen.
                                            ShareTitle = model.details.shareTitle
                                            ShareDescription = model.details.shareDescription

                                            signArraysList[signIndex]["desc"] = model.details.description
                                            sign_title.text = signName

                                            // The arrow at an end is dimmed: at index 0 prev is
                                            // dimmed, and at 11, the last of twelve signs, next is
                                            // dimmed.
                                            if (selectPos == 0) {
                                                img_next.alpha = 1.0f
                                                img_prev.alpha = 0.5f
                                            } else if (selectPos == 11) {
                                                img_next.alpha = 0.5f
                                                img_prev.alpha = 1.0f
                                            } else {
                                                img_next.alpha = 1.0f
                                                img_prev.alpha = 1.0f
                                            }
                                            recyler_adapter.notifyDataSetChanged()

                                            // The bold span covers [0, signName.length) and the
                                            // regular span covers the rest; for "Leo" that is
                                            // characters 0 to 3, then 3 to the end of the text.
                                            val mText = "$signName - ${signArraysList[selectPos]["desc"]}"
                                            val spanTxt = SpannableStringBuilder(mText)
                                            spanTxt.setSpan(
                                                CustomTypefaceSpan(
                                                    "poppins_bold", TypefaceCompat.create(context!!, ResourcesCompat.getFont(context!!, R.font.poppins_bold), Typeface.BOLD)
                                                ), 0, signName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            spanTxt.setSpan(
                                                CustomTypefaceSpan(
                                                    "poppins_regular", TypefaceCompat.create(context!!, ResourcesCompat.getFont(context!!, R.font.poppins_regular), Typeface.NORMAL)
                                                ), signName.length, mText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )

                                            // Updates the title and both sign images for the shown
                                            // sign.
                                            setSignImage(signName)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // Any exception while reading the body or updating views is logged
                                // and swallowed; the progress bar is already hidden by then.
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
     * Matches the name case-insensitively and sets two drawables, the page's sign image and the
     * share card's sign image. An unknown name, including an empty one, still sets the title but
     * leaves both images unchanged.
     */
    private fun setSignImage(sign: String) {
        sign_title.text = sign
        when (sign.toLowerCase()) {
            "aries" -> {
                sign_image.setImageResource(R.drawable.ic_transit_aries)
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_aries)
            }
            "taurus" -> {
                sign_image.setImageResource(R.drawable.ic_transit_taurus)
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_taurus)
            }
            "gemini" -> {
                sign_image.setImageResource(R.drawable.ic_transit_gemini)
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_gemini)
            }
            "cancer" -> {
                sign_image.setImageResource(R.drawable.ic_transit_cancer)
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_cancer)
            }
            "leo" -> {
                sign_image.setImageResource(R.drawable.ic_transit_leo)
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_leo)
            }
            "virgo" -> {
                sign_image.setImageResource(R.drawable.ic_transit_virgo)
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_virgo)
            }
            "libra" -> {
                sign_image.setImageResource(R.drawable.ic_transit_libra)
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_libra)
            }
            "scorpio" -> {
                sign_image.setImageResource(R.drawable.ic_transit_scorpio)
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_scorpion)
            }
            "sagittarius" -> {
                sign_image.setImageResource(R.drawable.ic_transit_sagittarus)
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_sagittarus)
            }
            "capricorn" -> {
                sign_image.setImageResource(R.drawable.ic_transit_capricorn)
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_capricorn)
            }
            "aquarius" -> {
                sign_image.setImageResource(R.drawable.ic_transit_aquarius)
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_aquarius)
            }
            "pisces" -> {
                sign_image.setImageResource(R.drawable.ic_transit_pisces)
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_pisces)
            }
        }
    }

    /**
     * Sharing consists only of building the link; the share itself happens in the link callback.
     */
    private fun shareContent() {
        getBranchLink()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is created, which is why it runs
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppShareBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.bottom_sheet_sign_details, container, false)
        // Every lateinit view must be bound here, before setSignImage or getTransitSignContentData
        // can touch it.
        recyclerView = view.findViewById(R.id.recyclerView)
        indicator = view.findViewById(R.id.pageIndicator)
        progressBar = view.findViewById(R.id.progressBar)
        share = view.findViewById(R.id.share)
        sign_image = view.findViewById(R.id.sign_image)
        img_next = view.findViewById(R.id.img_next)
        img_prev = view.findViewById(R.id.img_prev)
        img_close = view.findViewById(R.id.img_close)
        sign_title = view.findViewById(R.id.sign_title)
        transit_title = view.findViewById(R.id.share_transit_title)
        sign_content = view.findViewById(R.id.share_sign_content)
        img_transit_sign = view.findViewById(R.id.img_transit_sign)
        layout_transit_sign_share = view.findViewById(R.id.layout_transit_sign_share)

        // This order defines page indices 0 to 11. It must match indicator.count and the bound of
        // 11 used by the arrows and the alpha logic.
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

        try {
            val bundle = arguments
            if (bundle != null) {
                // A missing ProfileId argument falls back to the stored profile id.
                profileId = bundle.getString("ProfileId") ?: prefs.profileId
                transitId = bundle.getString("DetailId") ?: ""
                subscriptionDisplayType = bundle.getString("SubscriptionDisplayType") ?: ""
                sign = bundle.getString("Sign") ?: ""
                transitTitle = bundle.getString("TransitTitle") ?: ""
                planet = bundle.getString("Planets") ?: ""

                // The share card's header text comes straight from the arguments rather than from
                // a server response.
                transit_title.text = bundle.getString("ShareTitle") ?: ""
                sign_content.text = bundle.getString("ShareDescription") ?: ""
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        // Every desc starts empty. selectPos becomes the index whose name equals the Sign argument
        // exactly, e.g. "Virgo" gives 5, while "virgo" or an empty value leaves it at 0.
        signArraysList = ArrayList()
        for (signInd in signArrays.indices) {
            val map = HashMap<String, String>()
            map["sign"] = signArrays[signInd]
            map["desc"] = ""
            signArraysList.add(map)

            if (signArrays[signInd] == sign) {
                selectPos = signInd
            }
        }

        // The dot count is fixed at twelve, one per entry of signArrays.
        indicator.count = 12
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // Snapping turns the horizontal list into a one-page-at-a-time pager.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.adapter = recyler_adapter
        indicator.attachTo(recyclerView)

        setSignImage(sign)
        // The first fetch sends the raw Sign argument rather than signArrays[selectPos].
        getTransitSignContentData(selectPos, sign)

        // Fires on every scroll state change. The comparison fetches only when the first visible
        // page differs from selectPos, so settling on the same page does not refetch.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (selectPos != getCurrentItem()) {
                        selectPos = getCurrentItem()
                        getTransitSignContentData(selectPos, signArrays[selectPos])
                    }
                }
            }
        )

        img_close.setOnClickListener {
            dismiss()
        }

        // The indicator starts at the first dot, so it is advanced selectPos times to match the
        // starting page; selectPos 5 means five swipeNext calls.
        for (pos in 0 until selectPos) {
            indicator.swipeNext()
        }

        // After 1.5 seconds the list jumps to the starting page and rebinds; the no-argument
        // Handler posts to the looper of the current thread.
        Handler().postDelayed({
            recyclerView.scrollToPosition(selectPos)
            recyler_adapter.notifyDataSetChanged()
        }, 1500)

        // Moves forward only below 11: fetches the new sign, scrolls the list, then moves the
        // indicator one dot.
        img_next.setOnClickListener {
            L.m("click before postion", "pos${selectPos}")
            if (selectPos < 11) {
                selectPos += 1

                L.m("select postion", "pos${selectPos}")
                L.m("select postion sign", signArrays[selectPos])
                getTransitSignContentData(selectPos, signArrays[selectPos])

                recyclerView.scrollToPosition(selectPos)
                indicator.swipeNext()
            }
        }
        // Mirror of next, bounded below by 0, moving the indicator back one dot.
        img_prev.setOnClickListener {
            if (selectPos >= 1) {
                selectPos -= 1
                L.m("select postion", "pos${selectPos}")
                L.m("select postion sign", signArrays[selectPos])
                getTransitSignContentData(selectPos, signArrays[selectPos])

                recyclerView.scrollToPosition(selectPos)
                indicator.swipePrevious()
            }
        }

        // Chooses the share card background by planet name; any other value, including an empty
        // one, gets the retrograde background.
        when (planet) {
            "Sun" -> {
                layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_sun_bg)
            }
            "Mars" -> {
                layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_mars_bg)
            }
            "Ketu" -> {
                layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_ketu_bg)
            }
            "Venus" -> {
                layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_venus_bg)
            }
            "Saturn" -> {
                layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_saturn_bg)
            }
            "Rahu" -> {
                layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_rahu_bg)
            }
            "Jupiter" -> {
                layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_jupiter_bg)
            }
            "Mercury" -> {
                layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_mercury_bg)
            }
            else -> {
                layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_retrograde_bg)
            }
        }

        //share content
        share.setOnClickListener {
            // On API 23 and above both storage permissions must already be granted. Otherwise the
            // permissions are requested with REQUEST_PERRESULT and nothing is shared on this tap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (context!!.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    context!!.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                ) {
                    shareContent()
                } else {
                    val permissions = arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                    requestPermissions(permissions, REQUEST_PERRESULT)
                }
            } else {
                // Below API 23 permissions are granted at install time, so sharing proceeds
                // directly.
                shareContent()
            }
        }

        return view
    }

    /**
     * Inner so it can read the fragment's signArraysList at bind time; after a desc changes,
     * notifyDataSetChanged rebinds pages with the new text.
     */
    inner class RecyclerAdapter : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
        override fun getItemCount(): Int {
            return signArraysList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            var sign = ""
            var desc = ""
            // Until a page's description has loaded, its desc is empty and the page shows blank
            // text.
            if (signArraysList.isNotEmpty()) {
                sign = signArraysList[position]["sign"].toString()
                desc = signArraysList[position]["desc"].toString()
            }
            holder.signContent.text = desc
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Each page is inflated from the item layout through the inflate extension.
            return ViewHolder(parent.inflate(R.layout.item_transit_sign_content))
        }

        /**
         * Holds the single text view that shows the page's description.
         */
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var signContent: TextView = view.findViewById(R.id.sign_content)
        }
    }
}
