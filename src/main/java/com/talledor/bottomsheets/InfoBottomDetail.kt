/*
 * Shows a bottom-sheet info popup whose content is chosen by the "Type" argument, and expands it
 * fully as soon as it appears. onCreateView reads the Type, Content and Page arguments and logs an
 * analytics event and screen view for the type. For CHANDRASHTAMA it fills the sheet from the
 * passed content; for any other type it calls getMomentsDetails to fetch it. The network callback
 * fills the title, description, footer, video button, banner and a list of detail rows from the
 * first returned item, and RecyclerAdapter draws those rows with icons and fonts picked by the
 * same type field. The url field connects the callback, which writes it, to the watch-video click
 * handler, which reads it.
 */
package com.talledor.bottomsheets

import android.annotation.SuppressLint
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
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.CIOScreenView
import com.talledor.utils.CustomTypefaceSpan
import com.talledor.utils.NativeUtils
import com.talledor.utils.YoutubePlayerActivity
import com.talledor.utils.bold
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.load
import com.talledor.utils.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.internal.LinkedTreeMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * The lateinit view fields are bound in onCreateView, and that binding must happen before
 * getMomentsDetails, its callback or any click listener reads them, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
class InfoBottomDetail : BottomSheetDialogFragment() {
    lateinit var recyclerview_moments: RecyclerView
    lateinit var txt_info_title: TextView
    lateinit var txt_info_desc: TextView
    lateinit var txt_footer: TextView
    lateinit var img_banner_info: ImageView
    lateinit var img_close: ImageView
    lateinit var watchvideo: LinearLayout
    /**
     * Each of these stays an empty string when the arguments or their keys are missing. An empty
     * type matches no analytics branch and still goes on to the network request.
     */
    var type = ""
    var page = ""
    var contennt = ""
    lateinit var progressBar: ProgressBar
    /**
     * This is empty until a successful response sets it. While it is empty, the watch-video button
     * hides itself instead of launching the player.
     */
    var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, because the
        // dialog takes its theme from this style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast works because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            // design_bottom_sheet is the Material library's id for the sheet container inside the
            // dialog.
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet
                ?: FrameLayout(requireContext()))
            // The sheet is set to expanded on every show, so tall content opens fully rather than
            // at the peek height.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        val view = inflater.inflate(R.layout.info_bottom_detail, container, false)
        recyclerview_moments = view.findViewById(R.id.recyclerview_moments)
        txt_info_title = view.findViewById(R.id.txt_info_title)
        txt_info_desc = view.findViewById(R.id.txt_info_desc)
        img_banner_info = view.findViewById(R.id.img_banner_info)
        img_close = view.findViewById(R.id.img_close)
        watchvideo = view.findViewById(R.id.watchvideo)
        txt_footer = view.findViewById(R.id.txt_footer)
        progressBar = view.findViewById(R.id.progressBar)

        // requireArguments throws when there are no arguments, so the null check guards it. Any
        // other failure is only logged, and the three fields keep their empty defaults.
        try {
            if (arguments != null) {
                type = requireArguments().getString("Type") ?: ""
                contennt = requireArguments().getString("Content") ?: ""
                page = requireArguments().getString("Page") ?: ""

            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        // Type names are matched ignoring case, and each known type sends the same name to both
        // event and CIOScreenView. For example, Type "moments" with Page "planner" logs
        // "planner_moments_info". Types that are not listed log nothing.
        if (type.equals("TIMELINE", true)) {
            event("cosmictimeline_info")
            CIOScreenView("cosmictimeline_info")
        } else if (type.equals("ADD_ONS", true)) {
            event("addons_info")
            CIOScreenView("addons_info")
        } else if (type.equals("MOMENTS", true)) {
            if (page.equals("PLANNER", true)) {
                event("planner_moments_info")
                CIOScreenView("planner_moments_info")
            } else {
                event("moments_info")
                CIOScreenView("moments_info")
            }
        } else if (type.equals("PERSONALITY_PROFILE", true)) {
            event("birthchart_info")
            CIOScreenView("birthchart_info")
        } else if (type.equals("CHANDRASHTAMA", true)) {
            event("chandrashtama_info")
            CIOScreenView("chandrashtama_info")
        } else if (type.equals("HORA", true)) {
            event("hora_info")
            CIOScreenView("hora_info")
        } else if (type.equals("PANCHANG", true)) {
            event("panchang_info")
            CIOScreenView("panchang_info")
        } else if (type.equals("PANCHAPAKSHI", true)) {
            event("panchapakshi_info")
            CIOScreenView("panchapakshi_info")
        } else if (type.equals("PANCHAK", true)) {
            event("panchak_info")
            CIOScreenView("panchak_info")
        } else if (type.equals("TIMELINE_GRID", true)) {
            event("timinggrid_info")
            CIOScreenView("timinggrid_info")
        } else if (type.equals("MUHURTA_FINDER", true)) {
            event("finddates_info")
            CIOScreenView("finddates_info")
        } else if (type.equals("PANCHANG_TIMING", true)) {
            event("panchang_timings_info")
            CIOScreenView("panchang_timings_info")
        } else if (type.equals("ASSISTANT", true)) {
            event("assistant_info")
            CIOScreenView("assistant_info")
        }

        // Debug output to standard out with the resolved type.
        println(":// info popup ---> $type")

        // CHANDRASHTAMA is the only type that makes no request. Its description comes from the
        // Content argument, and the progress bar is hidden because nothing will load.
        if (type.equals("CHANDRASHTAMA", true)) {
            txt_info_title.text = getString(R.string.str_chandrashtama)
            txt_info_desc.text = contennt
            progressBar.gone()
        } else {
            getMomentsDetails()
        }

        // The url read here is whatever the latest response left in the field, which is the item's
        // videoUrl after a successful load.
        watchvideo.setOnClickListener {
            val youtube_player_intent = Intent(Intent(activity, YoutubePlayerActivity::class.java))
            if (url.isNotEmpty()) {
                // The same url value is passed under both the "Url" and "Type" extras.
                youtube_player_intent.putExtra("Url", url)
                youtube_player_intent.putExtra("Type", url)
                startActivity(youtube_player_intent)
            } else {
                // With no url, a tap just removes the button.
                watchvideo.gone()
            }
        }

        img_close.setOnClickListener { dismiss() }

        // The layout manager is set after getMomentsDetails starts. Retrofit delivers callbacks on
        // the Android main thread, so the response cannot be handled before this method returns
        // and the manager is in place.
        recyclerview_moments.setHasFixedSize(true)
        recyclerview_moments.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        return view
    }

    /**
     * Requests info content for the current type, sending the literal "A" as the second parameter.
     * When no network is available, nothing is requested and the progress bar keeps its layout
     * state. A failure to start the request is only logged.
     */
    private fun getMomentsDetails() {
        try {
            if (NativeUtils.isNetworkAvailable(context)) {
                progressBar.visible()
                GetRetrofit.api().getInfoPopupDetails(type, "A").enqueue(object : Callback<Models.MomentsModel?> {
                    override fun onResponse(call: Call<Models.MomentsModel?>, response: Response<Models.MomentsModel?>) {
                        // The progress bar is hidden before any parsing, so it disappears whatever
                        // the response holds.
                        progressBar.gone()
                        try {
                            if (response.isSuccessful) {
                                // Views are filled only for a successful HTTP response whose
                                // successFlag is "Y" and whose items list is non-empty. Only the
                                // first item is used, and in every other case the layout defaults
                                // stay.
                                if (response.body() != null && response.body()!!.successFlag == "Y") {
                                    if (response.body()!!.details.items.size > 0) {
                                        txt_info_title.text = response.body()!!.details.items.get(0).title
                                        // This plain subtitle stays in place when
                                        // subTitleHighlight is neither a String nor a List.
                                        txt_info_desc.text = response.body()!!.details.items.get(0).subTitle
                                        txt_footer.text = response.body()!!.details.items.get(0).downTitle
                                        url = response.body()!!.details.items.get(0).url
                                        val subTitle = response.body()!!.details.items.get(0).subTitle
                                        val subTitleHighlight = response.body()!!.details.items.get(0).subTitleHighlight
                                        // subTitleHighlight is untyped because Gson may parse it
                                        // as a String or as a list of LinkedTreeMap objects. For a
                                        // list, only the first entry's "Text" value goes to the
                                        // bold extension on the subtitle, and an empty list falls
                                        // back to the plain subtitle.
                                        if (subTitleHighlight is String) {
                                            txt_info_desc.text = subTitle
                                        } else if (subTitleHighlight is List<*>) {
                                            // This cast does not check element types. An element
                                            // that is not a map fails when it is read, and the
                                            // catch below logs the failure.
                                            subTitleHighlight as ArrayList<LinkedTreeMap<String, String>>
                                            if (subTitleHighlight.size > 0) {
                                                val text = subTitleHighlight[0]["Text"]
                                                txt_info_desc.text = subTitle.bold(text.orEmpty())
                                            } else {
                                                txt_info_desc.text = subTitle
                                            }
                                        }

                                        // The detail list appears only when the first item has
                                        // detail rows, and MOMENTS also gets its own list
                                        // background.
                                        if (response.body()!!.details.items.get(0).details.size > 0) {
                                            recyclerview_moments.visible()
                                            if (type.equals("MOMENTS", true)) {
                                                recyclerview_moments.setBackgroundResource(R.drawable.ic_info_moments_recycler_bg)
                                            }
                                            // The click listener passed to the adapter does
                                            // nothing, so the rows do not respond to taps.
                                            recyclerview_moments.adapter = RecyclerAdapter(response.body()!!.details.items.get(0).details) {
                                            }
                                        } else {
                                            recyclerview_moments.gone()
                                        }

                                        // This replaces the url assigned from the item's url a few
                                        // lines earlier, so the button and the click handler both
                                        // follow videoUrl.
                                        url = response.body()!!.details.items.get(0).videoUrl
                                        if (url.isNotEmpty()) {
                                            watchvideo.visible()
                                        } else {
                                            watchvideo.gone()
                                        }

                                        // These checks are case-sensitive, unlike the
                                        // case-insensitive checks in onCreateView. Types not
                                        // listed leave the banner as the layout sets it. TIMELINE
                                        // sets the drawable as a background instead of loading it,
                                        // and several types hide the banner while still loading an
                                        // image into it.
                                        if (type == "MOMENTS") {
                                            img_banner_info.visible()
                                            img_banner_info.load(R.drawable.ic_info_moments)
                                        } else if (type == "TIMELINE_GRID") {
                                            img_banner_info.gone()
                                            img_banner_info.load(R.drawable.ic_advance_tool_timing_grid)
                                        } else if (type == "ADVANCED_TOOLS") {
                                            img_banner_info.gone()
                                        } else if (type == "TIMELINE") {
                                            img_banner_info.visible()
                                            img_banner_info.setBackgroundResource(R.drawable.ic_info_timeline)
                                        } else if (type == "PANCHANG") {
                                            img_banner_info.gone()
                                            img_banner_info.load(R.drawable.ic_advance_tool_panchang)
                                        } else if (type == "PANCHANG_TIMING") {
                                            img_banner_info.gone()
                                            img_banner_info.load(R.drawable.ic_advance_tool_panchang)
                                        } else if (type == "PANCHAK") {
                                            img_banner_info.gone()
                                            img_banner_info.load(R.drawable.ic_advance_tool_panchak)
                                        } else if (type == "HORA") {
                                            img_banner_info.gone()
                                            img_banner_info.load(R.drawable.ic_advance_tool_hora)
                                        } else if (type == "PANCHAPAKSHI") {
                                            img_banner_info.gone()
                                            img_banner_info.load(R.drawable.ic_advance_tool_pakshi)
                                        } else if (type == "NOW") {
                                            img_banner_info.visible()
                                            img_banner_info.load(R.drawable.ic_info_now_banner)
                                        } else if (type == "TOGETHER_TIMELINE") {
                                            img_banner_info.gone()
                                        }

                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // A parsing or cast failure is logged and leaves the sheet only partly
                            // filled.
                            Timber.d(e)
                        }
                    }

                    // A transport failure closes the sheet, but only while the fragment is still
                    // added. dismissAllowingStateLoss avoids the IllegalStateException a normal
                    // dismiss throws after the state has been saved.
                    override fun onFailure(call: Call<Models.MomentsModel?>, t: Throwable) {
                        progressBar.gone()
                        Timber.d(t)
                        if (isAdded) dismissAllowingStateLoss()
                    }
                })
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Being an inner class lets the adapter read the outer type field and call getString when it
     * binds rows.
     */
    private inner class RecyclerAdapter(val items: List<Models.MomentsModel.DetailsModel.Item.Detail>, val listener: (Models.MomentsModel.DetailsModel.Item.Detail) -> Unit) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent.inflate(R.layout.item_info_moments))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position], listener)

        override fun getItemCount() = items.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            @SuppressLint("SetTextI18n")
            fun bind(item: Models.MomentsModel.DetailsModel.Item.Detail, listener: (Models.MomentsModel.DetailsModel.Item.Detail) -> Unit) = with(itemView) {
                itemView.findViewById<TextView>(R.id.txt_description).text = item.description
                itemView.findViewById<TextView>(R.id.txt_title).text = item.title
                if (type == "NOW" || type == "TIMELINE_GRID") {
                    // Double backslashes are removed before single ones. For example, title "Hora"
                    // and description "a\\b" become "Hora - ab".
                    var des = "${item.title} - ${item.description}".replace("\\\\", "").replace("\\", "")
                    val combinedText = des
                    val spannableString = SpannableStringBuilder(combinedText)
                    val fontFamilyMedium = TypefaceCompat.create(context, ResourcesCompat.getFont(context, R.font.inter_medium), Typeface.BOLD)
                    val fontFamilyRegular = TypefaceCompat.create(context, ResourcesCompat.getFont(context, R.font.inter_regular), Typeface.NORMAL)
                    val boldSpan = CustomTypefaceSpan("inter_medium", fontFamilyMedium)
                    val regularSpan = CustomTypefaceSpan("inter_regular", fontFamilyRegular)
                    // The spans split the text at the title's length. In "Hora - ab", offsets 0 to
                    // 4 ("Hora") get the medium font and 4 to 9 (" - ab") the regular one.
                    spannableString.setSpan(boldSpan, 0, item.title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(regularSpan, item.title.length, combinedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    itemView.findViewById<TextView>(R.id.txt_description).text = spannableString
                    // The padding is in raw pixels, not dp.
                    itemView.findViewById<ImageView>(R.id.img_moments).setPadding(12, 12, 12, 12)
                    // The icon is chosen by matching the title against localized strings, and the
                    // now icon is used when none match.
                    if (item.title == getString(R.string.str_hora)) {
                        itemView.findViewById<ImageView>(R.id.img_moments).setImageResource(R.drawable.ic_new_add_ons_hora)
                    } else if (item.title == getString(R.string.str_panchapakshi)) {
                        itemView.findViewById<ImageView>(R.id.img_moments).setImageResource(R.drawable.ic_new_add_ons_panchapakshi)
                    } else if (item.title == getString(R.string.str_panchak)) {
                        itemView.findViewById<ImageView>(R.id.img_moments).setImageResource(R.drawable.ic_new_add_ons_panchak)
                    } else {
                        itemView.findViewById<ImageView>(R.id.img_moments).setImageResource(R.drawable.ic_new_add_ons_now)
                    }
                } else {
                    // For MOMENTS, the icon is chosen from the item's type code. The matching
                    // branches call visible() again, because a recycled holder may have been
                    // hidden by an earlier row.
                    if (type == "MOMENTS") {
                        if (item.type == "GOLDEN") {
                            itemView.findViewById<ImageView>(R.id.img_moments).setImageResource(R.drawable.moments_golden_info)
                            itemView.findViewById<ImageView>(R.id.img_moments).visible()
                        } else if (item.type == "PRODUCTIVE") {
                            itemView.findViewById<ImageView>(R.id.img_moments).setImageResource(R.drawable.moments_productive_info)
                            itemView.findViewById<ImageView>(R.id.img_moments).visible()
                        } else if (item.type == "SILENCE") {
                            itemView.findViewById<ImageView>(R.id.img_moments).setImageResource(R.drawable.moments_silence_info)
                            itemView.findViewById<ImageView>(R.id.img_moments).visible()
                        } else {
                            // The image is cleared as well as hidden so a recycled holder does not
                            // keep the previous row's icon.
                            itemView.findViewById<ImageView>(R.id.img_moments).gone()
                            itemView.findViewById<ImageView>(R.id.img_moments).setImageDrawable(null)
                        }
                    } else {
                        // The golden case compares item.type with the localized string, while the
                        // productive and silence cases compare item.title. These branches never
                        // call visible() again.
                        if (item.type == getString(R.string.str_golden_moments))
                            itemView.findViewById<ImageView>(R.id.img_moments).setImageResource(R.drawable.ic_golden_moment)
                        else if (item.title == getString(R.string.str_productive_moments))
                            itemView.findViewById<ImageView>(R.id.img_moments).setImageResource(R.drawable.ic_productivity_moment)
                        else if (item.title == getString(R.string.str_silence_moments))
                            itemView.findViewById<ImageView>(R.id.img_moments).setImageResource(R.drawable.ic_silence_moment)
                        else {
                            itemView.findViewById<ImageView>(R.id.img_moments).gone()
                            itemView.findViewById<ImageView>(R.id.img_moments).setImageDrawable(null)
                        }
                    }
                }
            }
        }
    }
}
