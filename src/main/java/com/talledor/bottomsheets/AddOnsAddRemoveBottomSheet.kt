/*
 * Shows a bottom sheet where the user reorders add-ons by dragging and switches each one between
 * added and removed, then sends the result to the server. onViewCreated sets up the drag-and-drop
 * list with myAdapter, wires the close and save buttons, then calls getListAddOns. That call
 * fetches the add-ons, stores the typed items in addonsList and turns each one into a JSONObject
 * row for myAdapter. Each row's button flips its "RemovedFlag" in place. Save copies the adapter's
 * current order into a JSONArray and passes it to saveAddons, which closes the sheet and asks the
 * home screen to reload once the server accepts it. addonsList is also read by RecyclerAdapter,
 * which binds straight from the typed items.
 */
package com.talledor.bottomsheets

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.App
import com.talledor.R
import com.talledor.databinding.ActivityAddOnsAddRemoveBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.home.fragment.HomeNewFragment
import com.talledor.models.Models.AddonsModel
import com.talledor.models.Models.BaseResponseModel
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.CIOScreenView
import com.talledor.utils.NativeUtils
import com.talledor.utils.YoutubePlayerActivity
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.load
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class AddOnsAddRemoveBottomSheet : BottomSheetDialogFragment() {

    private var _binding: ActivityAddOnsAddRemoveBinding? = null
    /**
     * Throws if read while _binding is still null, which is the case until onCreateView has
     * inflated the layout.
     */
    private val binding get() = _binding!!
    private var recyler_adapter = RecyclerAdapter()
    /**
     * Holds the typed items from the last successful fetch; getListAddOns replaces the whole
     * reference. myAdapter reads only its size, to place the divider, while RecyclerAdapter binds
     * and changes removedFlag on these items directly.
     */
    var addonsList =  ArrayList<AddonsModel.Details.Item>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both reporting calls get the same "addons_list" key before the style is applied.
        event("addons_list")
        CIOScreenView("addons_list")
        // The style has to be set before the dialog is built, and onCreate runs before
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before inflation, so whatever it sets on the context is in place when the layout is
        // built.
        NativeUtils.languageSet(requireContext())
        _binding = ActivityAddOnsAddRemoveBinding.inflate(inflater, container, false)
        return binding.root
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // When the dialog appears, this finds the sheet container by the Material
        // design_bottom_sheet id and forces it to STATE_EXPANDED, so the sheet opens at full
        // height instead of its peek height. The lambda parameter shadows the outer dialog, but
        // both refer to the same BottomSheetDialog.
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<FrameLayout>(
                R.id.design_bottom_sheet
            )
            BottomSheetBehavior.from(bottomSheet ?: FrameLayout(requireContext())).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // myAdapter is a property initialised when the fragment is constructed, so it already
        // exists here. itemLayoutId tells the drag-and-drop list which row layout to inflate
        // before it passes the view to MyAdapter.getViewHolder.
        _binding?.addonrecycler?.layoutManager = LinearLayoutManager((requireContext()))
        _binding?.addonrecycler?.orientation  = DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
        _binding?.addonrecycler?.itemLayoutId  = R.layout.list_item_addons_new
        _binding?.addonrecycler?.adapter = myAdapter

        _binding?.imgClose?.setOnClickListener {
            dismiss()
        }
        // Save sends rows in their current on-screen order, because dragging reorders the
        // adapter's dataSet. With an empty list it only shows a toast and sends nothing.
        _binding?.save?.setOnClickListener {
            if (myAdapter.dataSet.isEmpty())
            {
                toast(this, getString(R.string.str_empty_list))
            }else
            {


                // Example: row A (RemovedFlag "N") is dragged below row B (RemovedFlag "Y"). The
                // result is
                // [{"Type":B,"Title":…,"RemovedFlag":"Y"},{"Type":A,…,"RemovedFlag":"N"}].
                // Description, Link and DefaultFlag are left out.
                val jsonOrder = JSONArray()
                try {
                    for (i in myAdapter.dataSet) {
                        val jsonObject = JSONObject()
                        // opt returns null for a missing key, and org.json's put with a null value
                        // stores nothing, so that key is simply absent from the sent object.
                        jsonObject.put("Type", i.opt("Type"))
                        jsonObject.put("Title", i.opt("Title"))
                        jsonObject.put("RemovedFlag", i.opt("RemovedFlag"))
                        // Putting at index length() appends to the array.
                        jsonOrder.put(jsonOrder.length(), jsonObject)
                    }
                } catch (e: Exception) {

                    // An exception part-way through is only logged, and the array built up to that
                    // point is still passed on below.
                    Timber.d(e)
                }


                saveAddons(jsonOrder)

            }

        }


        // Rows are appended with addItem, so each call adds to whatever myAdapter's dataSet
        // already holds.
        getListAddOns()


    }

    /**
     * Starts empty and is filled by getListAddOns once the server replies.
     */
    private val myAdapter = MyAdapter(listOf())

    /**
     * Each row is a JSONObject with the keys Type, Title, RemovedFlag, Description, Link and
     * DefaultFlag. DragDropSwipeAdapter owns the dataSet and reorders it when a drag ends. Clicks
     * change the JSONObjects in place, so the save handler reads both the new order and the new
     * flags from dataSet.
     */
    inner class MyAdapter(dataSet: List<JSONObject> = listOf()) : DragDropSwipeAdapter<JSONObject, MyAdapter.ViewHolder>(dataSet) {
        inner class ViewHolder(itemView: View) : DragDropSwipeAdapter.ViewHolder(itemView) {
            /**
             * Looks up the row's views once per holder; dragIcon is the drag handle.
             */
            val tv_addons: TextView = itemView.findViewById(R.id.tv_addons)
            val txt_add_delete: TextView = itemView.findViewById(R.id.txt_add_delete)
            val tv_addons_desc: TextView = itemView.findViewById(R.id.tv_addons_desc)
            val txt_info: TextView = itemView.findViewById(R.id.txt_info)
            val iconAddDelete: ImageView = itemView.findViewById(R.id.iconAddDelete)
             val img_addons_type: ImageView = itemView.findViewById(R.id.img_addons_type)
            val divider: View = itemView.findViewById(R.id.divider)
            val dragIcon: AppCompatImageView = itemView.findViewById(R.id.drag_icon)
        }

        override fun getViewHolder(itemLayout: View): ViewHolder {
            // The library calls this with a view inflated from itemLayoutId.
            return ViewHolder(itemLayout)
        }

        // Rebinds after a drop so the divider follows the new last row.
        override fun onDragFinished(item: JSONObject, viewHolder: ViewHolder) {
            super.onDragFinished(item, viewHolder)
            notifyDataSetChanged()
        }


        // Only a touch on dragIcon starts a drag, so the rest of the row still receives normal
        // clicks.
        override fun getViewToTouchToStartDraggingItem(item: JSONObject, viewHolder: ViewHolder, position: Int) =

            // We return the view holder's view on which the user has to touch to drag the item
            viewHolder.dragIcon

        // getString throws JSONException if a key is absent. A DefaultFlag of "Y" hides the
        // add/remove button, so those add-ons cannot be switched here.
        override fun onBindViewHolder(item: JSONObject, holder: ViewHolder, position: Int) {
            // Here we update the contents of the view holder's views to reflect the item's data

            if(item.getString("DefaultFlag") == "Y"){
                gone(holder.txt_add_delete)
            }else{
                visible(holder.txt_add_delete)
            }
           // Picks the icon from Type. A Type not listed here leaves the image view as it was,
           // which for a recycled holder is the icon of the row bound before.
           when(item.getString("Type")){
               "PANCHAPAKSHI" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_panchapakshi)
               "ASK_YOUR_ASTROLOGER" ->holder.img_addons_type.setImageResource(R.drawable.ic_ask_astrology)
               "TOGETHER" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_together)
               "PANCHAK" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_panchak)
               "HORA" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_hora)
               "MUHURTA_FINDER" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_finddates)
               "CALENDAR" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_calendar)
               "NOW_SECTION" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_now)
               "TIMING_GRID" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_timinggrid)
               "2024_HOROSCOPE_REPORT" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_report)
               "PERSONALITY_PROFILE" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_addons_personality)
               "PANCHANG" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_panchang)
               "ASSISTANCE" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_assistant)
                "CHANDRASHTAMA" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_chandrastama)
           }
            holder.tv_addons.text =  item.getString("Title")
            holder.tv_addons_desc.text = item.getString("Description")

            // "Y" means the add-on is currently removed, so the button offers Add, with the
            // outline background and plus icon. Any other value offers Remove.
            if(item.getString("RemovedFlag") == "Y"){
                holder.txt_add_delete.text =  activity!!.getString(R.string.add)
                holder.txt_add_delete.background = resources.getDrawable(R.drawable.add_outer_line)
                holder.txt_add_delete.setTextColor(resources.getColor(R.color.txt_color_black))
                load(holder.iconAddDelete, R.drawable.ic_add)

            }else{
                holder.txt_add_delete.text =  getString(R.string.remove)
                holder.txt_add_delete.background = resources.getDrawable(R.drawable.add_remove_bg)
                holder.txt_add_delete.setTextColor(resources.getColor(R.color.txt_color_black))
                load(holder.iconAddDelete, R.drawable.ic_delete_circle)
            }
            // The info button appears only when Link is non-empty.
            if (item.getString("Link").length > 0) {
                visible(holder.txt_info)
            } else {
                gone(holder.txt_info)
            }

            // A click flips RemovedFlag: "Y" becomes "N", and any other value, or a missing key,
            // becomes "Y". For CALENDAR while calendarSyncFlag equals "Y" (ignoring case), a
            // non-cancelable dialog shows calendarSyncPopUpText first. In that case the flip
            // happens only when OK is tapped, because OK is the dialog's only button.
            holder.txt_add_delete.setOnClickListener {
                if (item.getString("Type") == "CALENDAR") {
                    if (prefs.calendarSyncFlag.equals("Y", true)) {
                        val builder = AlertDialog.Builder(activity)
                        builder.setMessage(prefs.calendarSyncPopUpText)
                            .setCancelable(false)
                            .setPositiveButton(
                                "OK"
                            ) { dialog, id ->
                                if (item.has("RemovedFlag") && item.getString("RemovedFlag") == "Y") {
                                    item.put("RemovedFlag", "N")

                                } else {
                                    item.put("RemovedFlag", "Y")
                                }
                                // Rebinding redraws the button from the updated flag.
                                this.notifyDataSetChanged()

                            }


                        val alert: AlertDialog = builder.create()
                        alert.show()
                    } else {
                        if (item.has("RemovedFlag") && item.getString("RemovedFlag") == "Y") {
                            item.put("RemovedFlag", "N")

                        } else {
                            item.put("RemovedFlag", "Y")

                        }
                        this.notifyDataSetChanged()
                    }
                } else {
                    if (item.has("RemovedFlag") && item.getString("RemovedFlag") == "Y") {
                        item.put("RemovedFlag", "N")

                    } else {
                        item.put("RemovedFlag", "Y")

                    }
                    this.notifyDataSetChanged()
                }

                // This runs straight after the click, even while the calendar dialog is still
                // open. In that case the rebind still shows the old state until OK triggers the
                // rebind inside the dialog.
                this.notifyDataSetChanged()

            }

            // Opens YoutubePlayerActivity with the row's Link as the "Url" extra. If Link is empty
            // the activity is still started, just without that extra.
            holder.txt_info.setOnClickListener {
                val i = Intent(
                    Intent(
                        activity,
                        YoutubePlayerActivity::class.java
                    )
                )
                if (item.getString("Link").length > 0) {
                    i.putExtra(
                        "Url", item.getString("Link")
                    )
                } else {
                    gone(holder.txt_info)
                }

                startActivity(i)

            }

            // The divider is hidden on the last row, measured against addonsList, which comes from
            // the same fetch as the rows. For example, with 5 items, position 4 has no divider.
            // onDragFinished rebinds so this moves with the order.
            if (addonsList.size - 1 == position) {

                gone(holder.divider)
            } else {
                visible(holder.divider)
            }
        }
    }


    /**
     * Does nothing on the network side without a connection, apart from a toast. Otherwise it
     * shows the progress HUD and enqueues the request, and both callbacks hide the HUD. A failure
     * only hides the HUD, with no message. The list is filled only when the response succeeds, has
     * a body and its successFlag is "Y".
     */
    private fun getListAddOns(){
        try {
            if (NativeUtils.isNetworkAvailable(activity)) {

                ProgressHUD.show(activity)

                GetRetrofit.api()
                    .callListAddOns("B")
                    .enqueue(object : Callback<AddonsModel> {
                        override fun onFailure(call: Call<AddonsModel>, t: Throwable) {
                            ProgressHUD.hide()
                        }

                        override fun onResponse(
                            call: Call<AddonsModel>,
                            response: Response<AddonsModel>
                        ) {
                            ProgressHUD.hide()
                            try {
                                if (response.isSuccessful && response.body() != null && response.body()!!.successFlag == "Y") {
                                    val item = response.body()!!
                                    // binding is used from the network callback, so this needs the
                                    // view still inflated when the reply arrives. An exception
                                    // here is caught below and logged.
                                    binding.txtTitle.text = item.details.title
                                    // The cast keeps the same list object the response holds; it
                                    // does not copy it.
                                    addonsList = item.details.items as ArrayList<AddonsModel.Details.Item>
                                    // Builds one JSONObject per item in server order, carrying all
                                    // six keys that onBindViewHolder reads.
                                    for (i in item.details.items) {
                                        val detailsJson = JSONObject()
                                        detailsJson.put("Type",i.type )
                                        detailsJson.put("Title",i.title )
                                        detailsJson.put("RemovedFlag",i.removedFlag )
                                        detailsJson.put("Description",i.description )
                                        detailsJson.put("Link",i.link )
                                        detailsJson.put("DefaultFlag",i.defaultFlag )
                                        myAdapter.addItem(
                                            detailsJson
                                        )
                                    }
                                    myAdapter.notifyDataSetChanged()
                                }
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }
                    })
            } else {
                toast(this, getString(R.string.str_make_sure_device))
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        // This runs as soon as the request is started, not when it finishes, and whether or not
        // the network was available. It clears the "showaddons" push link and marks the screen as
        // not opened from a notification.
        if (App.pushLink == "showaddons") {
            App.pushLink = ""

            App.isFromPushNotification = "N"
        }
    }
 /**
  * Posts the array as a JSON string. On a reply with details.successFlag "Y" it closes the sheet
  * and signals the home screen. On failure or any other reply the HUD is hidden and the sheet
  * stays open.
  */
 private fun saveAddons(jsonOrder:JSONArray =JSONArray())
 {
     try {
         if (NativeUtils.isNetworkAvailable(activity)) {

             // Prints the outgoing payload to standard output.
             println(":// json array "+jsonOrder)
             ProgressHUD.show(activity)

             GetRetrofit.api()
                 .callAddOn(jsonOrder.toString())
                 .enqueue(object : Callback<BaseResponseModel> {
                     override fun onFailure(call: Call<BaseResponseModel>, t: Throwable) {
                         ProgressHUD.hide()
                     }

                     override fun onResponse(
                         call: Call<BaseResponseModel>,
                         response: Response<BaseResponseModel>
                     ) {
                         ProgressHUD.hide()
                         try {
                             if (response.isSuccessful && response.body() != null && response.body()!!.details.successFlag == "Y") {
                                 println(":// added in list "+jsonOrder)

                                 dismiss()

                                 // The flag is set before the reload call, so HomeNewFragment can
                                 // see during the reload that it came from this sheet.
                                 HomeNewFragment.fromAddons = true
                                 // Stores the current time in milliseconds as a string, so the
                                 // value is different after every save.
                                 prefs.dummyQueryParamHome = "" + System.currentTimeMillis()
                                 // The safe call makes this a no-op when no listener is
                                 // registered.
                                 HomeNewFragment.onRefreshListener?.onReloadPage(true)

                             }
                         } catch (e: Exception) {
                             Timber.d(e)
                         }
                     }
                 })
         } else {
             toast(this, getString(R.string.str_make_sure_device))
         }
     } catch (e: Exception) {
         Timber.d(e)
     }
 }
    /**
     * A plain RecyclerView adapter that binds the list_item_addons layout straight from
     * addonsList, with no dragging. It shows the same button, icon, info and divider rules as
     * MyAdapter but changes the typed item's removedFlag.
     */
    inner class RecyclerAdapter : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        // Define ViewHolder
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tv_addons: TextView = view.findViewById(R.id.tv_addons)
            val txt_add_delete: TextView = view.findViewById(R.id.txt_add_delete)
            val tv_addons_desc: TextView = view.findViewById(R.id.tv_addons_desc)
            val txt_info: TextView = view.findViewById(R.id.txt_info)
            val iconAddDelete: ImageView = view.findViewById(R.id.iconAddDelete)
            val img_addons_type: ImageView = view.findViewById(R.id.img_addons_type)
            val divider: View = view.findViewById(R.id.divider)
        }

        // onCreateViewHolder: Inflate layout
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = parent.inflate(R.layout.list_item_addons)
            return ViewHolder(view)
        }

        // getItemCount: Return the number of items
        override fun getItemCount(): Int {
            // The count reads the addonsList property each time, so a list replaced by
            // getListAddOns shows up after the next notify.
            return addonsList.size
        }

        // onBindViewHolder: Bind data to the views
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // position is captured by the click listeners below and used again to index addonsList
            // when they fire.
            val addon = addonsList[position]
            if(addon.defaultFlag == "Y"){
                gone(holder.txt_add_delete)
            }else{
                visible(holder.txt_add_delete)
            }
            when(addon.type){
                "PANCHAPAKSHI" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_panchapakshi)
                "ASK_YOUR_ASTROLOGER" ->holder.img_addons_type.setImageResource(R.drawable.ic_ask_astrology)
                "TOGETHER" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_together)
                "PANCHAK" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_panchak)
                "HORA" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_hora)
                "MUHURTA_FINDER" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_finddates)
                "CALENDAR" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_calendar)
                "NOW_SECTION" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_now)
                "TIMING_GRID" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_timinggrid)
                "2024_HOROSCOPE_REPORT" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_report)
                "PERSONALITY_PROFILE" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_addons_personality)
                "PANCHANG" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_panchang)
                "ASSISTANCE" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_assistant)
                "CHANDRASHTAMA" ->holder.img_addons_type.setImageResource(R.drawable.ic_new_add_ons_chandrastama)
            }
            holder.tv_addons.text = addon.title
            holder.tv_addons_desc.text = addon.description

            if (addon.removedFlag =="Y"){
                holder.txt_add_delete.text =  getString(R.string.add)
                holder.txt_add_delete.background = resources.getDrawable(R.drawable.add_outer_line)
                holder.txt_add_delete.setTextColor(resources.getColor(R.color.txt_color_black))
                load(holder.iconAddDelete, R.drawable.ic_add)
            }else{
                holder.txt_add_delete.text =  getString(R.string.remove)
                holder.txt_add_delete.background = resources.getDrawable(R.drawable.add_remove_bg)
                holder.txt_add_delete.setTextColor(resources.getColor(R.color.txt_color_black))
                load(holder.iconAddDelete, R.drawable.ic_delete_circle)
            }
            if (addon.link.isNotEmpty() ){
                visible(holder.txt_info)
            }else{
                gone(holder.txt_info)
            }
            // Set click listener for txt_add_delete
            holder.txt_add_delete.setOnClickListener {
                // Toggle removedFlag and update the button to match
                if(addon.type == "CALENDAR")
                    // This if/else is the whole body of the CALENDAR check. The dialog appears
                    // only when calendarSyncFlag equals "Y" (ignoring case), and the flag changes
                    // only after OK.
                    if (prefs.calendarSyncFlag.equals("Y", true)) {
                        val builder = AlertDialog.Builder(requireContext())
                        builder.setMessage(prefs.calendarSyncPopUpText)
                            .setCancelable(false)
                            .setPositiveButton("OK") { dialog, id ->
                                if(addon.removedFlag == "Y"){
                                    // addon and addonsList[position] are the same object at bind
                                    // time. The views are updated right away for immediate
                                    // feedback, and notifyDataSetChanged then rebinds from the new
                                    // flag.
                                    addonsList[position].removedFlag = "N"
                                    load(holder.iconAddDelete, R.drawable.ic_delete_circle)
                                    holder.txt_add_delete.text =  getString(R.string.remove)
                                    holder.txt_add_delete.background = resources.getDrawable(R.drawable.add_remove_bg)
                                    holder.txt_add_delete.setTextColor(resources.getColor(R.color.txt_color_black))
                                }else{
                                    addonsList[position].removedFlag = "Y"
                                    load(holder.iconAddDelete, R.drawable.ic_add)
                                    holder.txt_add_delete.text =  getString(R.string.add)
                                    holder.txt_add_delete.setTextColor(resources.getColor(R.color.txt_color_black))
                                    holder.txt_add_delete.background = resources.getDrawable(R.drawable.add_outer_line)
                                }
                                notifyDataSetChanged()
                            }

                        val alert = builder.create()
                        alert.show()
                    }
                    else {
                        if(addon.removedFlag == "Y"){
                            addonsList[position].removedFlag = "N"
                            load(holder.iconAddDelete, R.drawable.ic_delete_circle)
                            holder.txt_add_delete.text =  getString(R.string.remove)
                            holder.txt_add_delete.background = resources.getDrawable(R.drawable.add_remove_bg)
                            holder.txt_add_delete.setTextColor(resources.getColor(R.color.txt_color_black))
                        }else{
                            addonsList[position].removedFlag = "Y"
                            load(holder.iconAddDelete, R.drawable.ic_add)
                            holder.txt_add_delete.text =  getString(R.string.add)
                            holder.txt_add_delete.setTextColor(resources.getColor(R.color.txt_color_black))
                            holder.txt_add_delete.background = resources.getDrawable(R.drawable.add_outer_line)
                        }
                        notifyDataSetChanged()
                    } else{
                    // This else belongs to the outer CALENDAR check, so every other type flips
                    // right away with no dialog.
                    if(addon.removedFlag == "Y"){
                        addonsList[position].removedFlag = "N"
                        load(holder.iconAddDelete, R.drawable.ic_delete_circle)
                        holder.txt_add_delete.text =  getString(R.string.remove)
                        holder.txt_add_delete.background = resources.getDrawable(R.drawable.add_remove_bg)
                        holder.txt_add_delete.setTextColor(resources.getColor(R.color.txt_color_black))
                    }else{
                        addonsList[position].removedFlag = "Y"
                        load(holder.iconAddDelete, R.drawable.ic_add)
                        holder.txt_add_delete.text =  getString(R.string.add)
                        holder.txt_add_delete.setTextColor(resources.getColor(R.color.txt_color_black))
                        holder.txt_add_delete.background = resources.getDrawable(R.drawable.add_outer_line)
                    }
                }
                // Runs after each branch, including while the calendar dialog is still open.
                notifyDataSetChanged()


            }
            // Same as MyAdapter: starts YoutubePlayerActivity with "Url" set only when link is
            // non-empty.
            holder.txt_info.setOnClickListener {
                val i = Intent(
                    Intent(
                        activity,
                        YoutubePlayerActivity::class.java
                    )
                )
                if (addon.link.length > 0) {
                    i.putExtra(
                        "Url",addon.link
                    )
                } else {
                    gone(holder.txt_info)
                }

                startActivity(i)

            }
            // Set visibility of the divider based on the item's position
            if (addonsList.size - 1 == position) {

                // With addonsList of size n, only position n-1 hides its divider.
                gone(holder.divider)
            } else {
                visible(holder.divider)
            }
        }
    }

}
