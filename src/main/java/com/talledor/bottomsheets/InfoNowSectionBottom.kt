/*
 * Shows a bottom sheet with the "now" section for one profile and date, opened fully expanded.
 * onCreateView binds the views and reads profileId and date from the arguments. It then either
 * requests the section from the API through getMomentsDetails or, when Pricing.personalizedTiming
 * is false, calls gotoActivity for PurchasePersonalized. The asynchronous response fills up to six
 * title and subtitle slots, sets the day background through setDayBg, shows or hides the video row
 * and hands the descriptions to the inner RecyclerAdapter. The views must be bound before the
 * request starts, because the callback writes to them, and videoUrl is shared between that
 * callback and the video click handler.
 */
package com.talledor.bottomsheets

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.App
import com.talledor.R
import com.talledor.activities.PurchasePersonalized
import com.talledor.databinding.BottomInfoNowBinding
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.CIOScreenView
import com.talledor.utils.CustomTypefaceSpan
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.YoutubePlayerActivity
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class InfoNowSectionBottom : BottomSheetDialogFragment() {

    /**
     * Each of these is assigned by findViewById in onCreateView, so reading one before that call
     * throws because it is lateinit.
     */
    lateinit var recyclerview_moments: RecyclerView
    lateinit var lay_card_detail: LinearLayout
    lateinit var lay_now_details: LinearLayout
    lateinit var lay_video: LinearLayout
    lateinit var progress_bar: ProgressBar

    /**
     * The numbered pairs hold the title and the subtitle of the first four response items; items
     * five and six go to tvText5/tvText55 and tvText6/tvText66 through the binding instead.
     */
    lateinit var tvText1: TextView
    lateinit var tvText11: TextView
    lateinit var tvText2: TextView
    lateinit var tvText22: TextView
    lateinit var tvText3: TextView
    lateinit var tvText33: TextView
    lateinit var tvText4: TextView
    lateinit var tvText44: TextView

    lateinit var img_close: ImageView
    lateinit var img_info: ImageView
    lateinit var img_day_bg: ImageView
    /**
     * Both stay empty unless onCreateView finds arguments, and they are sent as they are to
     * getNowSection.
     */
    private var profileId = ""
    private var date = ""
    /**
     * Stays empty until a response carries a non-empty video URL, and the lay_video click handler
     * reads it.
     */
    private var videoUrl = ""

    private var _binding: BottomInfoNowBinding? = null

    /**
     * Throws a NullPointerException while _binding is null, which is why the response callback
     * uses _binding?. for slots five and six.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Open the sheet fully expanded
        bottomSheetDialog.setOnShowListener {
            // Runs in the show listener, so the sheet's container is looked up only after the
            // dialog has been shown.
            val parentLayout =
                bottomSheetDialog.findViewById<FrameLayout>(com.talledor.R.id.design_bottom_sheet)
            val bottomSheet =
                BottomSheetBehavior.from(parentLayout ?: FrameLayout(requireContext()))
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return bottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both calls run once per fragment creation, not on each view recreation.
        event("now")
        CIOScreenView("now")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = BottomInfoNowBinding.inflate(inflater, container, false)
        val view = binding.root

        // These lookups have to come first, because the click handlers and getMomentsDetails below
        // use the fields.
        recyclerview_moments = view.findViewById(R.id.recyclerview_moments)
        lay_card_detail = view.findViewById(R.id.lay_card_detail)
        lay_now_details = view.findViewById(R.id.lay_now_details)
        lay_video = view.findViewById(R.id.lay_video)
        tvText1 = view.findViewById(R.id.tvText1)
        tvText11 = view.findViewById(R.id.tvText11)
        tvText2 = view.findViewById(R.id.tvText2)
        tvText22 = view.findViewById(R.id.tvText22)
        tvText3 = view.findViewById(R.id.tvText3)
        tvText33 = view.findViewById(R.id.tvText33)
        tvText4 = view.findViewById(R.id.tvText4)
        tvText44 = view.findViewById(R.id.tvText44)
        progress_bar = view.findViewById(R.id.progress_bar)
        img_info = view.findViewById(R.id.img_info)
        img_close = view.findViewById(R.id.img_close)
        img_day_bg = view.findViewById(R.id.img_day_bg)

        try {
            println(":// InfoNowSectionBottom loaded ")

            // A missing profileId argument falls back to prefs.profileId, and a missing date falls
            // back to an empty string; with no arguments at all both stay empty. Any exception
            // here is only logged.
            if (arguments != null) {
                profileId = arguments?.getString("profileId") ?: prefs.profileId
                date = arguments?.getString("date") ?: ""
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        img_close.setOnClickListener {
            dismiss()
        }

        // Opens a second sheet, InfoBottomDetail, with the argument Type set to "NOW", on top of
        // this one.
        img_info.setOnClickListener {
            val args = Bundle()
            args.putString("Type", "NOW")
            val bottomSheetDialog = InfoBottomDetail()
            bottomSheetDialog.arguments = args
            bottomSheetDialog.show(
                requireActivity().supportFragmentManager,
                bottomSheetDialog.tag
            )
        }

        // Declares that the list's own size does not depend on how many description rows the
        // adapter supplies.
        recyclerview_moments.setHasFixedSize(true)
        recyclerview_moments.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Without personalizedTiming no request is made, so the sheet keeps its layout's initial
        // content.
        if (Pricing.personalizedTiming) {
            getMomentsDetails()
        } else {
            activity?.apply {
                gotoActivity(PurchasePersonalized::class, mapOf("PageName" to "TimingGrid","from" to "pushNotification"))
            }
        }

        // videoUrl can only be non-empty after a successful response, so a tap before then, or
        // after a response without a video, just hides the row.
        lay_video.setOnClickListener {
            val intent = Intent(activity, YoutubePlayerActivity::class.java)
            if (videoUrl.isNotEmpty()) {
                intent.putExtra("Url", videoUrl)
                startActivity(intent)
            } else {
                lay_video.gone()
            }
        }

        return view
    }

    /**
     * The call returns at once and the response arrives later in the Callback. Without a network
     * connection nothing is requested and the layouts are left as they are.
     */
    private fun getMomentsDetails() {
        try {
            if (NativeUtils.isNetworkAvailable(context)) {
                // The detail layouts are hidden and the spinner is shown until one of the
                // callbacks runs.
                lay_card_detail.gone()
                lay_now_details.gone()
                progress_bar.visible()
                GetRetrofit.api()
                    .getNowSection(profileId, date)
                    .enqueue(object : Callback<Models.MomentsModel> {
                        // On failure the spinner is hidden and the detail layouts stay hidden.
                        // Inside activity?.apply, fragmentManager resolves to the activity's
                        // manager, whose back stack is then popped.
                        override fun onFailure(call: Call<Models.MomentsModel>, t: Throwable) {
                            progress_bar.gone()
                            Timber.d(t)
                            activity?.apply {
                                fragmentManager?.popBackStack()
                            }
                        }

                        override fun onResponse(
                            call: Call<Models.MomentsModel>,
                            response: Response<Models.MomentsModel>
                        ) {
                            // The detail layouts become visible for any response, but the fields
                            // are filled only when the HTTP call succeeded and successFlag is "Y".
                            // Otherwise the layouts show their initial content.
                            try {
                                progress_bar.gone()
                                lay_card_detail.visible()
                                lay_now_details.visible()
                                if (response.isSuccessful) {
                                    val result = response.body()
                                    if (result != null && result.successFlag == "Y") {

                                        // When the URL is empty, videoUrl keeps its earlier value
                                        // and only the row is hidden.
                                        if (result.details.videoUrl.isNotEmpty()) {
                                            videoUrl = result.details.videoUrl
                                            lay_video.visible()
                                        } else {
                                            lay_video.gone()
                                        }

                                        // Each slot is filled when the list reaches its index and
                                        // cleared otherwise. For example, three items fill slots
                                        // one to three and blank slots four to six; items past the
                                        // sixth are never shown.
                                        if (result.details.items.size > 0) {
                                            tvText1.text = result.details.items[0].title
                                            tvText11.text = result.details.items[0].subTitle
                                            // setDayBg runs for every shown item, so when several
                                            // DAYCOLOR items fall within the first six, the last
                                            // one sets the background.
                                            setDayBg(result.details.items, 0)
                                        } else {
                                            tvText1.text = ""
                                            tvText11.text = ""
                                        }

                                        if (result.details.items.size > 1) {
                                            tvText2.text = result.details.items[1].title
                                            tvText22.text = result.details.items[1].subTitle
                                            setDayBg(result.details.items, 1)
                                        } else {
                                            tvText2.text = ""
                                            tvText22.text = ""
                                        }

                                        if (result.details.items.size > 2) {
                                            tvText3.text = result.details.items[2].title
                                            tvText33.text = result.details.items[2].subTitle
                                            setDayBg(result.details.items, 2)
                                        } else {
                                            tvText3.text = ""
                                            tvText33.text = ""
                                        }

                                        if (result.details.items.size > 3) {
                                            tvText4.text = result.details.items[3].title
                                            tvText44.text = result.details.items[3].subTitle
                                            setDayBg(result.details.items, 3)
                                        } else {
                                            tvText4.text = ""
                                            tvText44.text = ""
                                        }

                                        if (result.details.items.size > 4) {
                                            // Written through the nullable binding, so the text is
                                            // skipped when the view has already been destroyed.
                                            _binding?.tvText5?.text = result.details.items[4].title
                                            _binding?.tvText55?.text =
                                                result.details.items[4].subTitle
                                            setDayBg(result.details.items, 4)
                                        } else {
                                            _binding?.tvText5?.text = ""
                                            _binding?.tvText55?.text = ""
                                        }

                                        if (result.details.items.size > 5) {
                                            _binding?.tvText6?.text = result.details.items[5].title
                                            _binding?.tvText66?.text =
                                                result.details.items[5].subTitle
                                            setDayBg(result.details.items, 5)
                                        } else {
                                            _binding?.tvText6?.text = ""
                                            _binding?.tvText66?.text = ""
                                        }

                                        // Each successful response replaces the adapter, so old
                                        // rows are discarded rather than merged.
                                        recyclerview_moments.adapter =
                                            RecyclerAdapter(result.details.descriptions)
                                    }
                                }
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }

                    })
            }
            // Runs right after the request is enqueued, or right away when there is no network, so
            // the push-link state is reset before any response arrives.
            if (App.pushLink == "showritualsdetail") {
                App.pushLink = ""
                App.isFromPushNotification = "N"
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Only items whose subType is "DAYCOLOR" change the background. titleKey is compared without
     * regard to case, so "amber" and "AMBER" both select the amber drawable. Any other key, even
     * an empty one, selects green. An index out of range is caught and logged.
     */
    private fun setDayBg(items: List<Models.MomentsModel.DetailsModel.Item>, i: Int) {
        try {
            val item = items[i]
            if (item.subType == "DAYCOLOR") {
                if (item.titleKey.equals("Amber", true)) {
                    img_day_bg.setBackgroundResource(R.drawable.ic_dash_amber_day_bg)
                } else if (item.titleKey.equals("Red", true)) {
                    img_day_bg.setBackgroundResource(R.drawable.ic_dash_red_day_bg)
                } else {
                    img_day_bg.setBackgroundResource(R.drawable.ic_dash_green_day_bg)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Shows one row per description from the response, each row inflated from item_new_now.
     */
    private inner class RecyclerAdapter(
        val items: List<Models.MomentsModel.DetailsModel.Description>
    ) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            fun bind(item: Models.MomentsModel.DetailsModel.Description) {
                try {
                    // The text is the title, " - ", then the description. For example, title
                    // "Hora" with description "Good" gives "Hora - Good" (11 characters). The
                    // semibold span covers 0 to 4 and the regular span covers 4 to 11, separator
                    // included.
                    val builder = SpannableStringBuilder(item.title + " - " + item.description)

                    // Both typefaces are built again for every row bound, not cached.
                    val semiboldTypeface = TypefaceCompat.create(
                        itemView.context,
                        ResourcesCompat.getFont(itemView.context, R.font.inter_semibold),
                        Typeface.BOLD
                    )
                    val typeface = TypefaceCompat.create(
                        itemView.context,
                        ResourcesCompat.getFont(itemView.context, R.font.inter_regular),
                        Typeface.NORMAL
                    )

                    // Title in semibold, the rest in regular
                    builder.setSpan(
                        CustomTypefaceSpan("inter_semibold", semiboldTypeface),
                        0,
                        item.title.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The end is the length of the same concatenation, so the regular span always
                    // reaches the last character.
                    builder.setSpan(
                        CustomTypefaceSpan("inter_regular", typeface),
                        item.title.length,
                        (item.title + " - " + item.description).length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // The views are looked up on every bind, since the holder keeps no references
                    // to them.
                    val txt_description = itemView.findViewById<TextView>(R.id.txt_description)
                    val imageIcon = itemView.findViewById<ImageView>(R.id.imageIcon)
                    txt_description.text = builder

                    // Every known type sets the icon visible again, because a recycled row may
                    // still be hidden from an earlier unknown type. Any other type, including an
                    // empty one, hides the icon.
                    when (item.type) {
                        "MOMENTS" -> {
                            imageIcon.visible()
                            imageIcon.setBackgroundResource(R.drawable.ic_golden_moment)
                        }

                        "HORA" -> {
                            imageIcon.visible()
                            imageIcon.setBackgroundResource(R.drawable.ic_new_add_ons_hora)
                        }

                        "PANCHAK" -> {
                            imageIcon.visible()
                            imageIcon.setBackgroundResource(R.drawable.ic_new_add_ons_panchak)
                        }

                        "PANCHAPAKSHI" -> {
                            imageIcon.visible()
                            imageIcon.setBackgroundResource(R.drawable.ic_new_add_ons_panchapakshi)
                        }

                        "PANCHANG" -> {
                            imageIcon.visible()
                            imageIcon.setBackgroundResource(R.drawable.ic_new_add_ons_panchang)
                        }

                        else -> {
                            imageIcon.gone()
                        }
                    }

                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_new_now))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        /**
         * The count comes from the list passed to the constructor, which this adapter never
         * changes.
         */
        override fun getItemCount() = items.size
    }
}
