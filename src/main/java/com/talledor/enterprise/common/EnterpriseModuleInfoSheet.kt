/*
 * Shows a full-height bottom sheet of information sections fetched from the server for the module
 * type passed in the fragment arguments. onCreateView binds the views, reads the arguments and
 * starts getInfoDetails. That method sends the type with
 * EnterpriseDashboardActivity.selectedMasterToken and, when the reply is flagged "Y", fills the
 * outer list. RecyclerMainAdapter draws one row per section, with a title, a subtitle, an optional
 * watch-video button and a nested list built by RecyclerAdapter. Each nested row can carry phrases
 * bolded by highLight, circular images and a gradient title background.
 */
package com.talledor.enterprise.common

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.databinding.EpInfoBottomDetailBinding
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.NativeUtils
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.loadCircleCache
import com.talledor.utils.visible
import com.talledor.utils.YoutubePlayerActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class EnterpriseModuleInfoSheet : BottomSheetDialogFragment() {
    private var _binding: EpInfoBottomDetailBinding? = null
    private val binding get() = _binding!!
    /**
     * Module type read from the "Type" argument. It is sent as the first parameter of the info
     * request and is empty when no argument is given.
     */
    var type: String = ""
    var contennt: String = ""
    var page: String = ""
    var url: String = ""
    /**
     * These views are bound in onCreateView before the request starts, so the response callbacks
     * can use them.
     */
    lateinit var img_close: ImageView
    lateinit var recyclerview_main: RecyclerView
    lateinit var progressBar: ProgressBar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the sheet theme before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.EpAppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs once the dialog is shown, when the design_bottom_sheet container can
        // be found. The container is stretched to match its parent and expanded, so the sheet
        // opens at full height instead of its peek height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View?>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    /**
     * Sets the sheet's height to MATCH_PARENT. Assigning layoutParams back makes the view request
     * a new layout with that height.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view =  inflater.inflate(R.layout.ep_info_bottom_detail,container,false)
        recyclerview_main = view.findViewById(R.id.recyclerview)
        img_close = view.findViewById(R.id.img_close)
        progressBar = view.findViewById(R.id.progressBar)
        // Missing keys fall back to empty strings, so type is never null when the request is
        // built.
        try {
            if (arguments != null) {
                type = arguments?.getString("Type") ?: ""
                contennt = arguments?.getString("Content") ?: ""
                page = arguments?.getString("Page") ?: ""
            }
        }catch (e:Exception){
            Timber.d(e)
        }
        // enqueue returns at once, so the layout manager set below is in place before the callback
        // fills the list.
        getInfoDetails()
        img_close.setOnClickListener {
            dismiss()
        }
        recyclerview_main.setHasFixedSize(true)
        recyclerview_main.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        return view
    }

    private fun getInfoDetails() {
        try {
            // Without a connection no request is made and the list is never filled.
            if (NativeUtils.isNetworkAvailable(context)) {
                progressBar.visible()
                val call: Call<Models.EpInfoModel> = GetRetrofit.api().getEpInfoPopupDetails(
                        type,EnterpriseDashboardActivity.selectedMasterToken)
                call.enqueue(object : Callback<Models.EpInfoModel> {
                    override fun onResponse(
                        call: Call<Models.EpInfoModel>,
                        response: Response<Models.EpInfoModel>
                    ) {
                        // The spinner is hidden first, whatever the outcome. The list is filled
                        // only for a successful HTTP status, a non-null body and successFlag "Y".
                        // Any other reply leaves the sheet unchanged.
                        progressBar.gone()
                        try {
                            if (response.isSuccessful) {
                                if (response != null && response.body() != null) {
                                    val homeModel: Models.EpInfoModel? = response.body()
                                    if (homeModel != null) {
                                        if (homeModel.successFlag == "Y") {
                                            // An empty section list hides the outer list instead
                                            // of showing a blank one.
                                            if(homeModel.details.items.isNotEmpty()) {
                                                recyclerview_main.visible()
                                                recyclerview_main.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
                                                val adapter =
                                                    RecyclerMainAdapter(homeModel.details.items) {
                                                    }
                                                recyclerview_main.adapter = adapter
                                            }else{
                                                recyclerview_main.gone()
                                            }

                                        }
                                    }
                                }
                            }
                        }catch (ex: Exception) {
                            Timber.d(ex)
                        }
                    }
                    // On a network failure, the progress bar is hidden and the sheet, if still
                    // shown, is dismissed.
                    override fun onFailure(call: Call<Models.EpInfoModel>, t: Throwable) {
                        progressBar.gone()
                        Timber.d(t)
                        if (isAdded) dismissAllowingStateLoss()
                    }
                })
            }
        }catch (ex:Exception){
            Timber.d(ex)
        }
    }
    /**
     * Bolds the first occurrence of each non-blank phrase inside txt. For txt "Team Moments" and
     * the phrase "Moments", indexOf gives 5 and end becomes 12, so characters 5 to 11 are bolded.
     * A phrase that is not found gives -1 and is skipped. Entries that are empty or contain only
     * spaces or control characters are ignored. If an exception occurs, the text is returned with
     * only the spans set so far.
     */
    private fun highLight(txt: String,highlightTxts:List<String>): SpannableStringBuilder {
        val text = SpannableStringBuilder()
        text.append(txt)
        try {
            for(i in highlightTxts.indices) {
                if(highlightTxts[i].trim { it <= ' ' }.isNotEmpty()) {
                    val start = txt.indexOf(highlightTxts[i])
                    val end = start + highlightTxts[i].length
                    if (start >= 0 && end >= 0)
                        text.setSpan(
                            StyleSpan(android.graphics.Typeface.BOLD),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                }
            }
        }catch (ex:Exception){
            Timber.e(ex)
        }
        return text
    }
    /**
     * Lists one section's detail rows. type holds the section title, and it only decides whether
     * dividers are drawn.
     */
    private inner class RecyclerAdapter(var type:String="",val items: List<Models.EpInfoModel.DetailsModel.ItemsModel.DetailItem>, val listener: (Models.EpInfoModel.DetailsModel.ItemsModel.DetailItem) -> Unit) :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerAdapter.ViewHolder {
            return ViewHolder(
                inflate(parent, R.layout.item_ep_info_moments)
            )
        }

        override fun onBindViewHolder(holder: RecyclerAdapter.ViewHolder, position: Int) =
            holder.bind(items[position], position, listener)

        override fun getItemCount() = items.size


        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Every view is set on each bind, on both the show and the hide branch. Holders are
             * recycled and would otherwise keep the previous row's images, background or
             * visibility.
             */
            fun bind(item: Models.EpInfoModel.DetailsModel.ItemsModel.DetailItem, position: Int, listener: (Models.EpInfoModel.DetailsModel.ItemsModel.DetailItem) -> Unit) = with(itemView) {
                itemView.findViewById<TextView>(R.id.txt_title).text=item.title
                // The plain title set above is replaced by the bolded version only when highlight
                // phrases exist.
                if (item.highlightText!= null && item.highlightText.isNotEmpty()) {
                    itemView.findViewById<TextView>(R.id.txt_title).text =
                        highLight(item.title, item.highlightText)
                }
                if (item.image!=null && item.image.isNotEmpty()) {
                    itemView.findViewById<ImageView>(R.id.img_moments).visible()
                    loadCircleCache(itemView.findViewById<ImageView>(R.id.img_moments),item.image)
                }else{
                    itemView.findViewById<ImageView>(R.id.img_moments).gone()
                }
                if (item.titleImage!=null && item.titleImage.isNotEmpty()) {
                    itemView.findViewById<ImageView>(R.id.img_title).visible()
                    loadCircleCache(itemView.findViewById<ImageView>(R.id.img_title),item.titleImage)
                }else{
                    itemView.findViewById<ImageView>(R.id.img_title).gone()
                }
                // The color code is stored without a leading '#', so one is added before parsing.
                // For example, "FF5722" becomes "#FF5722". The background fades from left to
                // right, from that color to white. The code must be in a form Color.parseColor
                // accepts.
                if (item.titleColorCode!=null && item.titleColorCode.isNotEmpty()) {
                    val gd = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            Color.parseColor("#"+item.titleColorCode),
                            Color.WHITE
                        )
                    )
                    itemView.findViewById<TextView>(R.id.txt_title).background =gd
                }else{
                    itemView.findViewById<TextView>(R.id.txt_title).setBackgroundColor(Color.WHITE)
                }
                itemView.findViewById<TextView>(R.id.tv_desc).text =item.description
                if (item.description!=null && item.description.isNotEmpty()) {
                    itemView.findViewById<TextView>(R.id.tv_desc).visible()
                }else{
                    itemView.findViewById<TextView>(R.id.tv_desc).gone()
                }
                // The divider is reset to gone. It is shown only in a section titled "Moments"
                // (any case) and never after the section's last row. With three rows, positions 0
                // and 1 show it and position 2 hides it.
                itemView.findViewById<View>(R.id.view_divider_1).gone()
                if (type.equals("Moments",true)) {
                    itemView.findViewById<View>(R.id.view_divider_1).visible()
                    if (position==items.size-1) {
                        itemView.findViewById<View>(R.id.view_divider_1).gone()
                    }
                }
            }
        }
    }
    /**
     * Draws the top-level sections returned by the info request, each as a header row with its own
     * nested list.
     */
    inner class RecyclerMainAdapter(val items: List<Models.EpInfoModel.DetailsModel.ItemsModel>, val listener: (Models.EpInfoModel.DetailsModel.ItemsModel) -> Unit) :
        RecyclerView.Adapter<RecyclerMainAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerMainAdapter.ViewHolder {
            return ViewHolder(
                inflate(parent, R.layout.item_ep_info_header)
            )
        }

        override fun onBindViewHolder(holder: RecyclerMainAdapter.ViewHolder, position: Int) =
            holder.bind(items[position], position, listener)

        override fun getItemCount() = items.size


        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind(item: Models.EpInfoModel.DetailsModel.ItemsModel, position: Int, listener: (Models.EpInfoModel.DetailsModel.ItemsModel) -> Unit) = with(itemView) {
                // Both text views are hidden first, so a recycled row does not keep a previous
                // section's text when this section has no title.
                itemView.findViewById<TextView>(R.id.txt_info_title).gone()
                itemView.findViewById<TextView>(R.id.txt_info_desc).gone()
                if (item.title.isNotEmpty()) {
                    itemView.findViewById<TextView>(R.id.txt_info_title).visible()
                    itemView.findViewById<TextView>(R.id.txt_info_title).text = item.title
                }
                if (item.title.isNotEmpty()) {
                    itemView.findViewById<TextView>(R.id.txt_info_desc).visible()
                    itemView.findViewById<TextView>(R.id.txt_info_desc).text =item.subTitle
                }
                // The watch-video button appears only for sections that have a video URL, and it
                // is labelled with videoButtonText.
                if (item.videoUrl.isNotEmpty()) {
                    itemView.findViewById<TextView>(R.id.tvvideo).text = item.videoButtonText
                    itemView.findViewById<LinearLayout>(R.id.watchvideo).visible()
                }else{
                    itemView.findViewById<LinearLayout>(R.id.watchvideo).gone()
                }
                // Both extras carry the section's video URL. When it is empty, the button is
                // hidden and no player starts.
                itemView.findViewById<LinearLayout>(R.id.watchvideo).setOnClickListener {
                    var intent = Intent(Intent(activity,YoutubePlayerActivity::class.java))
                    if (item.videoUrl.isNotEmpty()) {
                        intent.putExtra("Url", item.videoUrl)
                        intent.putExtra("Type", item.videoUrl)
                        startActivity(intent)
                    }else{
                        itemView.findViewById<LinearLayout>(R.id.watchvideo).gone()
                    }
                }
                // Separates sections from each other. The last section has no divider below it.
                itemView.findViewById<View>(R.id.view_divider).visible()
                if (position==items.size-1) {
                    itemView.findViewById<View>(R.id.view_divider).gone()
                }
                // The section title becomes the nested adapter's type, so only a section titled
                // "Moments" gets dividers between its detail rows.
                val title=if (item.title.isNotEmpty()) item.title else ""

                itemView.findViewById<RecyclerView>(R.id.recyclerview_inner).visible()
                itemView.findViewById<RecyclerView>(R.id.recyclerview_inner).layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
                // A new layout manager and adapter are created on every bind, so a recycled row
                // shows only the current section's details.
                val adapter2 = RecyclerAdapter(title,item.details) {
                }
                itemView.findViewById<RecyclerView>(R.id.recyclerview_inner).adapter = adapter2
            }
        }
    }
}
