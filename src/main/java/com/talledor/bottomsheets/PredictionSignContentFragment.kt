/*
 * A bottom sheet that shows one prediction text per zodiac sign, in a horizontal list of twelve
 * snapping pages that opens on the sign passed in the arguments. onCreateView reads the arguments
 * and builds signArraysList with an empty description for each sign. It then wires the list, page
 * indicator, arrows, close and share buttons, and requests the text for the starting sign.
 * getTransitSignContentData fetches one sign's text over the network and stores it in
 * signArraysList. If that sign is still the selected one, it also refreshes the title, the styled
 * share text, the arrow alphas and both sign images. selectPos is the shared state: the arrows,
 * the scroll listener and each response read or change it, while the adapter reads only the
 * descriptions.
 */
package com.talledor.bottomsheets

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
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
import androidx.recyclerview.widget.SnapHelper
import com.chahinem.pageindicator.PageIndicator
import com.talledor.R
import com.talledor.models.Models
import com.talledor.retrofit.RetrofitService
import com.talledor.utils.CIOScreenView
import com.talledor.utils.CustomTypefaceSpan
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.prefs
import com.talledor.utils.store
import com.talledor.utils.visible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.util.Locale

/**
 * Arguments read: ProfileId, NakshatraId, Sign, TransitTitle and Planets. A missing string becomes
 * empty, except ProfileId, which falls back to prefs.profileId.
 */
class PredictionSignContentFragment : BottomSheetDialogFragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var indicator: PageIndicator
    private lateinit var progressBar: ProgressBar
    /**
     * Created with the fragment so it exists before onCreateView attaches it. Its item count is
     * the size of signArraysList, so that list must be assigned before the RecyclerView lays out.
     */
    var recyler_adapter = RecyclerAdapter()
    /**
     * The index of each name is its page position, its indicator dot and the value selectPos takes
     * for that sign.
     */
    var signArrays = ArrayList<String>()
    /**
     * One map per sign with the keys "sign" and "desc". A desc is filled only when that sign's
     * response succeeds.
     */
    lateinit var signArraysList:ArrayList<HashMap<String,String>>
    private lateinit var img_next: ImageView
    private lateinit var img_prev: ImageView
    private var profileId = ""
    private var nakshatraId = ""
    private var sign = ""
    /**
     * Index 0..11 of the sign whose header, share card and images are shown. It stays 0 when the
     * Sign argument matches none of the names.
     */
    private var selectPos = 0
    private var transitTitle = ""
    private var planet = ""
    private lateinit var sign_image: ImageView
    private lateinit var sign_title: TextView
    private lateinit var sign_content: TextView
    private lateinit var transit_title: TextView
    private lateinit var share: MaterialButton
    private lateinit var img_close: ImageView
    private lateinit var img_transit_sign: ImageView
    /**
     * Request code sent with the permission request made by the share button.
     */
    private val REQUEST_PERRESULT = 100
    private lateinit var layout_transit_sign_share: RelativeLayout

    /**
     * Logs the screen under one key through both event and CIOScreenView, then sets the sheet
     * theme. setStyle has to run here, before the dialog is created, to take effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        event("prediction_sign_details")
        CIOScreenView("prediction_sign_details")
        setStyle(STYLE_NORMAL, R.style.AppShareBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_prediction_sign_details, container, false)
        recyclerView = view.findViewById(R.id.recyclerView)
        indicator = view.findViewById(R.id.pageIndicator)
        progressBar = view.findViewById(R.id.progressBar)
        share = view.findViewById(R.id.share)
        sign_image = view.findViewById(R.id.sign_image)
        img_next = view.findViewById(R.id.img_next)
        img_prev = view.findViewById(R.id.img_prev)
        sign_title = view.findViewById(R.id.sign_title)
        transit_title = view.findViewById(R.id.share_transit_title)
        sign_content = view.findViewById(R.id.share_sign_content)
        img_transit_sign = view.findViewById(R.id.img_transit_sign)
        img_close = view.findViewById(R.id.img_close)
        layout_transit_sign_share = view.findViewById(R.id.layout_transit_sign_share)
        // These names must equal the Sign argument exactly for the starting page to be found, and
        // their order fixes positions 0 to 11.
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
        // Any exception while reading arguments is only logged, so the fields keep their empty
        // defaults and the sheet opens on Aries.
        try {
            if (arguments != null) {
                profileId = requireArguments().getString("ProfileId") ?: prefs.profileId
                // getString with a default returns that default for a missing key, so a missing
                // argument yields "" here.
                nakshatraId = requireArguments().getString("NakshatraId","")!!
                sign = requireArguments().getString("Sign","")!!
                transitTitle = requireArguments().getString("TransitTitle","")!!
                planet = requireArguments().getString("Planets","")!!
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        // Every page starts with an empty desc, so a page shows blank until a response for its
        // sign stores text.
        signArraysList = ArrayList()
        transit_title.text = transitTitle
        for (i in signArrays.indices) {
            val hashMap = HashMap<String,String>()
            hashMap["sign"] = signArrays[i]
            hashMap["desc"] = ""
            signArraysList.add(hashMap)

            // Exact, case-sensitive match: Sign "Leo" gives selectPos 4, while "leo" leaves it at
            // 0, although setSignImage lowercases and would still show the Leo image.
            if (signArrays[i] == sign) {
                selectPos = i
            }
        }
        // Fixed at twelve to match signArrays; the dot is moved only by swipeNext and
        // swipePrevious calls below.
        indicator.setCount(12)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // PagerSnapHelper settles every fling on one whole page, so after snapping the first
        // visible position is the page on screen.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.adapter = recyler_adapter

        indicator.attachTo(recyclerView)
        setSignImage(sign)
        // The first fetch is for the starting sign; the page itself is reached by the delayed
        // scroll below.
        getTransitSignContentData(selectPos, sign)
        img_close.setOnClickListener { dismiss() }
        // Runs on each scroll state change. When the first visible page differs from selectPos,
        // selectPos follows the list and that sign is fetched. The arrow handlers update selectPos
        // before scrolling, so a later comparison finds the two equal and does not fetch again.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (selectPos != currentItem) {
                    selectPos = currentItem
                    getTransitSignContentData(selectPos, signArrays[selectPos])
                }
            }
        })

        // The indicator starts on dot 0 and is stepped forward to match the starting sign, e.g.
        // selectPos 4 gives four swipeNext calls.
        for (m in 0 until selectPos) {
            indicator.swipeNext()
        }
        // Waits 1500 ms, then jumps the list to the starting page and rebinds all pages. The
        // Handler posts to the looper of the thread building the view.
        Handler().postDelayed({
            recyclerView.scrollToPosition(selectPos)
            recyler_adapter.notifyDataSetChanged()
        }, 1500)

            // Next arrow: fetches the following sign, jumps the list there and moves the indicator
            // one dot. At 11 (Pisces) nothing happens.
            img_next.setOnClickListener {
                L.m("click before postion", "pos$selectPos")
                if (selectPos < 11) {
                    selectPos = selectPos + 1
                    L.m("select postion", "pos$selectPos")
                    L.m("select postion sign", signArrays[selectPos])
                    getTransitSignContentData(selectPos, signArrays[selectPos])
                    recyclerView.scrollToPosition(selectPos)
                    indicator.swipeNext()
                }
            }


            // Previous arrow: the mirror of the next arrow, with nothing happening at 0 (Aries).
            img_prev.setOnClickListener {
                if (selectPos >= 1) {
                    selectPos = selectPos - 1
                    L.m("select postion", "pos$selectPos")
                    L.m("select postion sign", signArrays[selectPos])
                    getTransitSignContentData(selectPos, signArrays[selectPos])
                    recyclerView.scrollToPosition(selectPos)
                    indicator.swipePrevious()
                }
            }
        // Picks the share card background from the Planets argument. Any other value, the empty
        // string included, gets the retrograde background.
        when (planet) {
            "Saturn" -> {
                layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_saturn_bg)
            }
            "Mercury" -> {
                layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_mercury_bg)
            }
            "Sun" -> {
                layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_sun_bg)

            }
            "Ketu" -> {
                layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_ketu_bg)

            }
            "Mars" -> {
                layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_mars_bg)
            }
            "Rahu" -> {
                layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_rahu_bg)
            }
            "Venus" -> {
                layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_venus_bg)
            }
            "Jupiter" -> {
                layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_jupiter_bg)
            }

            else -> {
                layout_transit_sign_share.setBackgroundResource(R.drawable.ic_share_retrograde_bg)
            }
        }

        // Sharing needs both read and write storage permissions. If either is missing, the click
        // only asks for both plus camera under REQUEST_PERRESULT, and no share happens on that
        // click.
        share.setOnClickListener {
            if (requireContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                requireContext().checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ), REQUEST_PERRESULT
                )
            }else{
                shareContent()
            }

        }


        return view
    }

    /**
     * First visible position of the horizontal LinearLayoutManager. It reads the layout manager
     * set in onCreateView, so it is valid only after that.
     */
    private val currentItem: Int
        get() {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            return layoutManager!!.findFirstVisibleItemPosition()
        }


    /**
     * Fetches the text for signName and stores it at signIndex. With no network nothing happens:
     * no spinner, no request, and the page keeps whatever desc it had.
     */
    private fun getTransitSignContentData(signIndex: Int, signName: String) {
        try {
            if (NativeUtils.isNetworkAvailable(activity)) {
                // Shown once per request. With overlapping requests, the first response or failure
                // hides it.
                progressBar.visible()

                val hashMap = HashMap<String, String>()

                hashMap["ProfileId"] = profileId
                hashMap["NakshatraId"] = nakshatraId
                hashMap["Sign"] = signName
                hashMap["Latitude"] = prefs.latitude
                hashMap["Longitude"] = prefs.longitude
                hashMap["LocationOffset"] = prefs.locationOffset
                // The body carries profile, nakshatra, sign name and the stored location. enqueue
                // is asynchronous, and Retrofit on Android delivers the callbacks on the main
                // thread, so views are touched directly in them.
                RetrofitService.api().getPredictionSignContent(hashMap)
                    .enqueue(object : Callback<Models.PredictionSheetModel> {
                        override fun onResponse(
                            call: Call<Models.PredictionSheetModel>,
                            response: Response<Models.PredictionSheetModel>
                        ) {
                            try {
                                // Hidden before any check, so it also disappears for error codes,
                                // null bodies and other flags.
                                progressBar.gone()

                                if (response.isSuccessful) {
                                    val transitSheetModel = response.body()
                                    if (transitSheetModel != null) {
                                        // Only a successFlag of "Y" stores text; any other value
                                        // leaves the page unchanged.
                                        if (transitSheetModel.successFlag == "Y") {
                                            try {
                                                // The text is stored at the index captured when the
                                                // request was made. first() throws on an empty items
                                                // list, and the inner catch then leaves desc as it
                                                // was.
                                                signArraysList[signIndex]["desc"] = transitSheetModel.details.items.first().text
                                                // A response can arrive after the user has moved to
                                                // another sign. It then only rebinds the list so its
                                                // own page shows the text, leaving the header, share
                                                // card and images on the current sign.
                                                if (signIndex != selectPos) {
                                                    recyler_adapter.notifyDataSetChanged()
                                                    return
                                                }
                                                sign_title.text = signName
                                                // Overwrites the line above, so the title shows the
                                                // sign name returned by the server.
                                                sign_title.text = transitSheetModel.details.items.first().signName
                                                // dim the arrow that has no further sign in its direction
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

                                                // Rebinds every page so the stored desc appears on
                                                // the current page.
                                                recyler_adapter.notifyDataSetChanged()
                                                // The share text joins the sign and its desc, e.g.
                                                // "Leo - text". The first signName.length characters
                                                // (0..3 for Leo) get the bold span, and the rest,
                                                // including " - ", gets the regular span.
                                                val raw = "$signName - ${signArraysList[signIndex]["desc"]}"
                                                val builder = SpannableStringBuilder(raw)
                                                val fontTypefaceBold = TypefaceCompat.create(
                                                    requireContext(),
                                                    ResourcesCompat.getFont(
                                                        requireContext(),
                                                        R.font.inter_medium
                                                    ), Typeface.BOLD
                                                )
                                                val fontTypefaceNormal = TypefaceCompat.create(
                                                    requireContext(),
                                                    ResourcesCompat.getFont(
                                                        requireContext(),
                                                        R.font.inter_regular
                                                    ), Typeface.NORMAL
                                                )
                                                builder.setSpan(
                                                    CustomTypefaceSpan(
                                                        "poppins_bold",
                                                        fontTypefaceBold
                                                    ),
                                                    0,
                                                    signName.length,
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                )
                                                builder.setSpan(
                                                    CustomTypefaceSpan(
                                                        "poppins_regular",
                                                        fontTypefaceNormal
                                                    ),
                                                    signName.length,
                                                    raw.length,
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                )
                                                sign_content.setText(
                                                    builder,
                                                    TextView.BufferType.SPANNABLE
                                                )

                                                // Switches both the header image and the share card
                                                // image to the sign just loaded.
                                                setSignImage(signName)
                                            } catch (x: Exception) {
                                                Timber.d(x)
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }

                        // On failure only the spinner and the log change; the desc, title and
                        // arrows stay as they were.
                        override fun onFailure(call: Call<Models.PredictionSheetModel>, t: Throwable) {
                            progressBar.gone()
                            Timber.d(t)
                        }
                    })

            }
        } catch (e: Exception) {
            Timber.d(e)

        }
    }

    /**
     * One page per entry of signArraysList. As an inner class, it reads the fragment's list
     * directly, so changing that list must be followed by a notify call to show up.
     */
    inner class RecyclerAdapter :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_transit_sign_content))
        }

        override fun getItemCount(): Int {
            return signArraysList.size
        }

        /**
         * Shows the stored desc for this position, which is an empty string until that sign's
         * response succeeds.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            var signContent = ""
            if(signArraysList.isNotEmpty()) {
                signContent = signArraysList[position]["desc"].toString()

            }
             holder.signContent.text = signContent
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var signContent:TextView = itemView.findViewById(R.id.sign_content)
        }
    }

    /**
     * Passes the share card layout, with its background, sign image and styled text, to store
     * along with two empty strings. It does nothing when the fragment has no activity.
     */
    private fun shareContent() {
        activity?.let { store(it, layout_transit_sign_share,"","") }
    }

    /**
     * Matches the lowercased name, so "Leo" and "leo" both work. A name matching no branch leaves
     * both images unchanged. Night mode picks the dark variant for the header image only, while
     * the share card image is the same in both modes.
     */
    private fun setSignImage(sign: String) {
        when (sign.lowercase(Locale.getDefault())) {
            "aquarius" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_aquarius_dark)
                } else
                    sign_image.setImageResource(R.drawable.ic_transit_aquarius)

                img_transit_sign.setImageResource(R.drawable.ic_share_sign_aquarius)
            }
            "capricorn" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_capricorn_dark)
                } else
                    sign_image.setImageResource(R.drawable.ic_transit_capricorn)

                img_transit_sign.setImageResource(R.drawable.ic_share_sign_capricorn)
            }
            "cancer" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_cancer_dark)
                } else
                    sign_image.setImageResource(R.drawable.ic_transit_cancer)

                img_transit_sign.setImageResource(R.drawable.ic_share_sign_cancer)
            }
            "gemini" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_gemini_dark)
                } else
                    sign_image.setImageResource(R.drawable.ic_transit_gemini)

                img_transit_sign.setImageResource(R.drawable.ic_share_sign_gemini)
            }
            "pisces" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_pisces_dark)
                } else
                    sign_image.setImageResource(R.drawable.ic_transit_pisces)

                img_transit_sign.setImageResource(R.drawable.ic_share_sign_pisces)
            }
            "taurus" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_taurus_dark)
                } else
                    sign_image.setImageResource(R.drawable.ic_transit_taurus)

                img_transit_sign.setImageResource(R.drawable.ic_share_sign_taurus)
            }
            "leo" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_leo_dark)
                } else
                    sign_image.setImageResource(R.drawable.ic_transit_leo)

                img_transit_sign.setImageResource(R.drawable.ic_share_sign_leo)
            }
            "aries" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_aries_dark)
                } else
                    sign_image.setImageResource(R.drawable.ic_transit_aries)

                img_transit_sign.setImageResource(R.drawable.ic_share_sign_aries)
            }
            "libra" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_libra_dark)
                } else
                    sign_image.setImageResource(R.drawable.ic_transit_libra)

                img_transit_sign.setImageResource(R.drawable.ic_share_sign_libra)
            }
            "virgo" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_virgo_dark)
                } else
                    sign_image.setImageResource(R.drawable.ic_transit_virgo)

                img_transit_sign.setImageResource(R.drawable.ic_share_sign_virgo)
            }
            "scorpio" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_scorpio_dark)
                } else
                    sign_image.setImageResource(R.drawable.ic_transit_scorpio)

                img_transit_sign.setImageResource(R.drawable.ic_share_sign_scorpion)
            }
            "sagittarius" -> {
                if (isNightModeEnabled(requireActivity())) {
                    sign_image.setImageResource(R.drawable.ic_transit_sagittarus_dark)
                } else
                    sign_image.setImageResource(R.drawable.ic_transit_sagittarus)

                img_transit_sign.setImageResource(R.drawable.ic_share_sign_sagittarus)
            }
        }
    }
}
