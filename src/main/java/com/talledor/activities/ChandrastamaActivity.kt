/*
 * Fetches a list from the API, flattens it into one list of section titles and their entries, and
 * shows it in a RecyclerView whose current section title sticks to the top while scrolling.
 * onCreate builds the views and notes whether the screen was reached from a notification or a
 * link, then getData fetches. The response fills dataList and the button fields and installs
 * FloatingHeaderAdapter, which reads those fields and the isChandrastamaEnabled preference each
 * time it binds an entry row. Tapping an entry's reminder flips that preference and calls
 * setSettings, which rebinds every row.
 */
package com.talledor.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.bottomsheets.InfoBottomDetail
import com.talledor.databinding.ActivityChandrastamaBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.header.StickyHeaderItemDecoration
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.EmptyAdapter
import com.talledor.utils.NativeUtils
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class ChandrastamaActivity @Inject constructor() : BaseActivity() {
    private lateinit var binding: ActivityChandrastamaBinding
    /**
     * Set in onCreate by any of the three intent checks and read only by onBackPressed.
     */
    private var isOpenedFromPush = false

    private lateinit var viewAdapter: RecyclerView.Adapter<*>
    private lateinit var viewManager: RecyclerView.LayoutManager
    /**
     * Holds header titles and InnerItem entries in display order, and the element's class decides
     * the row type: a String is a header (type 0) and anything else is an entry (type 1). The
     * adapter is given this same list object, so the two must not diverge.
     */
    val dataList: ArrayList<Any> = ArrayList()
    /**
     * The next three fields keep the defaults until a response arrives. They are copied from the
     * response into fields because the adapter reads them each time a row is bound.
     */
    var buttonText: String = ""
    var showButton: String = "Y"
    var notifySuccessMessage: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChandrastamaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Opened from a local notification, a push or a deep link
        if (intent.hasExtra("IsFromLocalNotification") && intent != null && intent.extras != null && (intent.extras!!.get(
                "IsFromLocalNotification"
            ) as String?) == true.toString()
        ) {
            isOpenedFromPush = true
        }
        // This extra is read as a Boolean, while the local-notification extra above is compared as
        // the string "true".
        if (intent.hasExtra("fromPush") && intent != null && intent.extras != null && (intent.extras!!.get(
                "fromPush"
            ) as Boolean?) == true
        ) {
            isOpenedFromPush = true
        }

        // Any VIEW intent that carries a data URI counts, whatever that URI is.
        if (intent != null && intent.data != null && intent.action != null && intent.action.equals(
                Intent.ACTION_VIEW, ignoreCase = true
            )
        ) {
            isOpenedFromPush = true
        }
        event("chandrastama")
        CIOScreenView("chandrastama")

        binding.imageBack.setOnClickListener { onBackPressed() }

        // EmptyAdapter fills the list until a successful response replaces both the layout manager
        // and the adapter.
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = EmptyAdapter()

        getData()
    }

    /**
     * super runs first, so the activity is already finishing. Only sessions flagged as opened from
     * a push also start the default activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) {
            gotoDefaultActivity()
            finish()
        }
    }

    /**
     * Shows the progress bar and enqueues the request asynchronously, and both callbacks hide the
     * bar again. On failure the EmptyAdapter stays in place. The outer try covers only building
     * and enqueuing the call, not the callbacks.
     */
    private fun getData() {
        try {
            visible(binding.progressBar)
            GetRetrofit.api().getChandrastama()
                .enqueue(object : Callback<Models.ChandrastamaModel> {
                    override fun onFailure(
                        call: Call<Models.ChandrastamaModel>,
                        throwable: Throwable
                    ) {
                        gone(binding.progressBar)
                    }

                    override fun onResponse(
                        call: Call<Models.ChandrastamaModel>,
                        response: Response<Models.ChandrastamaModel>
                    ) {
                        try {
                            // On an unsuccessful response or an empty body, this returns after
                            // hiding the progress bar, and the list stays empty.
                            gone(binding.progressBar)
                            if (!response.isSuccessful)
                                return
                            val model = response.body() ?: return
                            // The title becomes visible only once a body has arrived.
                            visible(binding.txtTitle)
                            gone(binding.progressBar)
                            // Cleared first so the list holds only this response's rows.
                            dataList.clear()
                            binding.txtFeatureDes.text = model.details.infoTxt.shortDescription
                            binding.txtTitle.setText(model.details.infoTxt.title)

                            // Each item adds its title and then its inner items. For example, item
                            // A with entries a1 and a2, then B with b1, gives [A, a1, a2, B, b1],
                            // with headers at positions 0 and 3.
                            model.details.items.forEach {
                                dataList.add(it.title)
                                it.innerItems.forEach {
                                    dataList.add(it)
                                }
                            }
                            buttonText = model.details.notifyButtonText
                            showButton = model.details.showNotifyButtonFlag
                            notifySuccessMessage = model.details.notifySuccessMessage
                            // The listener captures this response's model, so the sheet shows its
                            // description text under the type CHANDRASHTAMA.
                            binding.imageInfo.setOnClickListener {
                                val bundle = Bundle()
                                bundle.putString("Type", "CHANDRASHTAMA")
                                bundle.putString("Content", model.details.infoTxt.description)
                                val bottomInfoDetail = InfoBottomDetail()
                                bottomInfoDetail.arguments = bundle
                                bottomInfoDetail.show(
                                    supportFragmentManager,
                                    bottomInfoDetail.tag
                                )

                            }
                            // getData is called only from onCreate, so one adapter and one
                            // sticky-header decoration are created per activity instance. The
                            // decoration is given this adapter as its StickyHeaderInterface.
                            viewManager = LinearLayoutManager(this@ChandrastamaActivity)
                            viewAdapter = FloatingHeaderAdapter(dataList, this@ChandrastamaActivity)
                            binding.recyclerView.apply {
                                setHasFixedSize(true)
                                layoutManager = viewManager
                                adapter = viewAdapter
                                addItemDecoration(
                                    StickyHeaderItemDecoration(
                                        binding.recyclerView,
                                        viewAdapter as FloatingHeaderAdapter
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                })
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * An inner class, so it reads the activity's showButton, buttonText and prefs at bind time. It
     * also answers the sticky-header decoration's questions about which positions are headers.
     */
    inner class FloatingHeaderAdapter(val dataList: List<Any>, val context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderItemDecoration.StickyHeaderInterface {

        /**
         * A position is a header exactly when its element is a String.
         */
        override fun isHeader(itemPosition: Int): Boolean {
            println(":// itemPosition ${dataList[itemPosition] is String}")
            return dataList[itemPosition] is String
        }

        /**
         * Assumes the view inflated from getHeaderLayout is a LinearLayout whose first child is a
         * TextView. Any other layout throws ClassCastException here.
         */
        override fun bindHeaderData(header: View, headerPosition: Int) {
            (header as LinearLayout).getChildAt(0).let {
                var itemViewHoduer = it as TextView
                itemViewHoduer.setText(dataList[headerPosition].toString())
            }
        }

        /**
         * Walks back from the given position to the nearest header. With [A, a1, a2, B, b1],
         * position 2 checks 2, 1 and 0 and returns 0, and position 4 returns 3. If no header sits
         * at or before the position, the walk drops below 0 and is clamped, so the result is 0.
         */
        override fun getHeaderPositionForItem(itemPosition: Int): Int {
            //find nearest header position when current is not header
            var itemPos = itemPosition
            while (!isHeader(itemPos)) {
                itemPos--
                if (itemPos < 0) {
                    itemPos = 0
                    break
                }
            }
            return itemPos
        }

        /**
         * The sticky copy uses its own layout, separate from the in-list header row inflated in
         * onCreateViewHolder.
         */
        override fun getHeaderLayout(headerPosition: Int): Int {
            return R.layout.item_chandrastama_header
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val vh: RecyclerView.ViewHolder
            // viewType 0 comes from getItemViewType for String elements. Every other element gets
            // the entry layout.
            if (viewType == 0) {
                //return your header holder here
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chandrasatam_detail_box, parent, false)
                vh = ViewHolderHeader(v)
            } else {
                //return your item holder here
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chandrastam_list, parent, false)
                vh = ViewHolderItem(v)
            }
            return vh
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        inner class ViewHolderHeader(view: View) : RecyclerView.ViewHolder(view) {
            val tvItemTitle: TextView = view.findViewById(R.id.tvItemTitle)
        }

        inner class ViewHolderItem(view: View) : RecyclerView.ViewHolder(view) {
            val txtTime: TextView = view.findViewById(R.id.txtTime)
            val txtName: TextView = view.findViewById(R.id.txtName)
            val imgSign: ImageView = view.findViewById(R.id.imgSign)
            val txtReminder: TextView = view.findViewById(R.id.txtReminder)
        }

        /**
         * Entry rows cast their element to InnerItem, so dataList may contain only Strings and
         * InnerItems.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val dataItem = dataList.get(position)

            if (holder is ViewHolderItem) {
                val itemViewHolder = holder
                itemViewHolder.txtName.text =
                    (dataItem as Models.ChandrastamaModel.DetailsModel.Item.InnerItem).profileName
                itemViewHolder.txtTime.text = dataItem.subText

                // Night mode picks the dark drawable set. A sign that matches no case yields 0
                // from either mapper.
                if (this@ChandrastamaActivity.isNightModeEnabled()) {

                    itemViewHolder.imgSign.load(getImageForSignDark(dataItem.sign))
                } else {
                    itemViewHolder.imgSign.load(getImageForSign(dataItem.sign))
                }

                // The reminder shows only when showButton equals "Y" in any case and the reminder
                // preference is off. For example, "y" with the preference off shows it, and "y"
                // with the preference on hides it.
                if (showButton.equals("Y", true)) {

                    if (prefs.isChandrastamaEnabled == false) {
                        visible(itemViewHolder.txtReminder)
                    } else {
                        gone(itemViewHolder.txtReminder)
                    }
                } else {
                    gone(itemViewHolder.txtReminder)
                }

                // An empty buttonText keeps whatever text the row layout already has.
                if (!buttonText.isNullOrEmpty()) {
                    itemViewHolder.txtReminder.text = buttonText
                }
                // The click flips the preference, resets the last-update timestamp to 0 and
                // reschedules local notifications. It requests battery-optimization handling only
                // when the reminder has just been turned on.
                itemViewHolder.txtReminder.setOnClickListener {
                    try {
                        println(":// itemViewHolder.txtReminder ")
                        event("chandrastama_reminder", false)
                        prefs.isChandrastamaEnabled = prefs.isChandrastamaEnabled.not()
                        prefs.localNotificationLastUpdateTimeStamp = 0
                        NativeUtils.setLocalNotifications("")

                        if (prefs.isChandrastamaEnabled) {
                            NativeUtils.batteryOptimizations(this@ChandrastamaActivity)
                        }

                        // The preference has already changed locally. setSettings sends the modes,
                        // and rebinds every row so the reminder visibility follows the new flag.
                        setSettings()
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }

            } else if (holder is ViewHolderHeader) {
                //set data for header.
                println(":// dataItem.toString() ${dataItem.toString()}")
                holder.tvItemTitle.text = dataItem.toString()
            }
        }

        /**
         * Must agree with isHeader and with onCreateViewHolder, which inflates the header layout
         * for 0 and the entry layout for 1.
         */
        override fun getItemViewType(position: Int): Int {
            return if (dataList[position] is String) {
                0
            } else {
                1
            }
        }
    }

    /**
     * Matches the twelve names exactly and case-sensitively. Null or any other string returns 0.
     */
    fun getImageForSign(sign: String?): Int {
        println(":// getImageForSign ${sign}")
        return when (sign) {

            "Aquarius" -> {
                R.drawable.ic_transit_aquarius
            }
            "Pisces" -> {
                R.drawable.ic_transit_pisces
            }
            "Taurus" -> {
                R.drawable.ic_transit_taurus
            }
            "Scorpio" -> {
                R.drawable.ic_transit_scorpio
            }
            "Sagittarius" -> {
                R.drawable.ic_transit_sagittarus
            }
            "Leo" -> {
                R.drawable.ic_transit_leo
            }
            "Aries" -> {
                R.drawable.ic_transit_aries
            }
            "Libra" -> {
                R.drawable.ic_transit_libra
            }
            "Virgo" -> {
                R.drawable.ic_transit_virgo
            }
            "Capricorn" -> {
                R.drawable.ic_transit_capricorn
            }
            "Cancer" -> {
                R.drawable.ic_transit_cancer
            }
            "Gemini" -> {
                R.drawable.ic_transit_gemini
            }
            else -> 0
        }
    }

    /**
     * Uses the same twelve keys as getImageForSign but returns the dark drawables, and it also
     * returns 0 for null or unknown input.
     */
    fun getImageForSignDark(sign: String?): Int {
        return when (sign) {

            "Aquarius" -> {
                R.drawable.ic_transit_aquarius_dark
            }
            "Pisces" -> {
                R.drawable.ic_transit_pisces_dark
            }
            "Taurus" -> {
                R.drawable.ic_transit_taurus_dark
            }
            "Scorpio" -> {
                R.drawable.ic_transit_scorpio_dark
            }
            "Sagittarius" -> {
                R.drawable.ic_transit_sagittarus_dark
            }
            "Leo" -> {
                R.drawable.ic_transit_leo_dark
            }
            "Aries" -> {
                R.drawable.ic_transit_aries_dark
            }

            "Libra" -> {
                R.drawable.ic_transit_libra_dark
            }
            "Virgo" -> {
                R.drawable.ic_transit_virgo_dark
            }


            "Capricorn" -> {
                R.drawable.ic_transit_capricorn_dark
            }
            "Cancer" -> {
                R.drawable.ic_transit_cancer_dark
            }
            "Gemini" -> {

                R.drawable.ic_transit_gemini_dark
            }

            else -> 0
        }
    }


    /**
     * Reached only from an entry row's click, so viewAdapter has already been assigned. Without a
     * network connection it skips the server call and only rebinds. Otherwise it shows the HUD
     * until either callback runs.
     */
    private fun setSettings() {
        try {
            if (isNetworkAvailable()) {
                ProgressHUD.show(this)
                GetRetrofit.api().setSettings(prefs.transitMode, prefs.userMode)
                    .enqueue(object : Callback<Models.SettingsModel> {

                        // A failure still rebinds, so the rows show the locally flipped preference
                        // even though the server was not updated.
                        override fun onFailure(call: Call<Models.SettingsModel>, throwable: Throwable) {
                            ProgressHUD.hide()
                            viewAdapter.notifyDataSetChanged()
                        }

                        override fun onResponse(
                            call: Call<Models.SettingsModel>,
                            response: Response<Models.SettingsModel>
                        ) {
                            try {
                                ProgressHUD.hide()
                                viewAdapter.notifyDataSetChanged()
                                // The success toast appears only for a successful response and a
                                // non-empty notifySuccessMessage.
                                if (response.isSuccessful) {
                                    if (notifySuccessMessage.isNullOrEmpty() == false) {
                                        toast(this@ChandrastamaActivity, notifySuccessMessage)
                                    }

                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
            } else {
                viewAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

}
