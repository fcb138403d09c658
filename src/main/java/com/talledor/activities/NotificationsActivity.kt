/*
 * Shows the user's notifications as a paged list from the API and loads another page when the list
 * is scrolled to its end. Setup happens in onCreate: it wires the buttons, clears the stored
 * notification badge count, attaches the adapter, requests the first page and installs the scroll
 * listener. Each successful response appends its items to the shared notificationsItems list and
 * advances pageNo. The scroll listener compares that list with the server's totalCount to decide
 * whether to fetch again. Tapping a row either reports the click and opens a deep link, or opens a
 * web page.
 */
package com.talledor.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.databinding.ActivityNotificationsBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.CIOScreenView
import com.talledor.utils.NativeUtils
import com.talledor.utils.canOpenUrl
import com.talledor.utils.event
import com.talledor.utils.getPrefs
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class NotificationsActivity : BaseActivity() {
    private lateinit var binding: ActivityNotificationsBinding
    /**
     * Backing list read by the adapter and filled by getNotifications; it is only appended to, so
     * rows appear in the order the pages arrived.
     */
    private val notificationsItems =
        ArrayList<Models.NotificationsModel.Details.Item>()
    var flag_loading: Boolean = false
    // Set when the screen was opened through a VIEW intent (push notification)
    private var isOpenedFromPush: Boolean = false
    private var statsflagLoading: Boolean = false
    /**
     * Total number of notifications reported by the server in details.count; the scroll listener
     * stops paging once the list reaches this size.
     */
    var totalCount = 0
    private var page = 1
    /**
     * Next page to request, starting at 1; it advances only after a successful response, so after
     * two loaded pages it holds 3.
     */
    var pageNo = 1
    var limit = 20
    /**
     * The whole setup is inside one try block, so an exception at any step is logged and the
     * remaining steps are skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityNotificationsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            event("notification")
            CIOScreenView("notification")
            // Resets the stored badge count to the string "0" when this screen is shown.
            getPrefs().displayNotifCount = "0"
            binding.back.setOnClickListener {
                onBackPressed()
            }
            binding.tvConsume.gone()
            binding.tvConsume.setOnClickListener {

            }
            binding.imgSettings.setOnClickListener {
                gotoActivity(
                    SettingsActivity::class,
                    mapOf("ShowLayout" to "Notification")
                )
            }
            // The push flag is set only when the intent carries data and its action equals
            // ACTION_VIEW, ignoring case; any other launch leaves the flag false.
            try {
                if (intent != null) {
                    if (intent.data != null) {
                        if (intent.action != null && intent.action!!.equals(
                                Intent.ACTION_VIEW,
                                ignoreCase = true
                            )
                        ) {
                            isOpenedFromPush = true
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
            binding.ritualCatContainer.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
            binding.ritualCatContainer.setAdapter(NotificationsAdapter())
            // The first page is requested before the scroll listener is attached, so the list
            // starts filling without any scrolling.
            getNotifications()
            updateViewWhileScroll()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * The super call runs first and normally finishes this screen; when the screen came from a
     * push, the default activity is then started in its place.
     */
    override fun onBackPressed() {
        try {
            super.onBackPressed()
            // Opened from a push: return to the default screen instead of closing the app
            if (isOpenedFromPush) {
                gotoDefaultActivity()
                finish()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Does nothing when no network is available. Otherwise it shows the progress HUD and requests
     * page pageNo with a page size of "20" and an empty third argument. If the response is
     * unsuccessful or the call fails, pageNo stays the same, so the next trigger asks for the same
     * page again.
     */
    private fun getNotifications() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            GetRetrofit.api().getNotifications(pageNo.toString(), "20", "")
                    .enqueue(object : Callback<Models.NotificationsModel> {
                        override fun onResponse(
                            call: Call<Models.NotificationsModel>,
                            response: Response<Models.NotificationsModel>
                        ) {
                            ProgressHUD.hide()
                            try {
                                if (response.isSuccessful) {
                                    val model = response.body()
                                    model?.let {
                                        // If count is not numeric, toInt throws, and the catch
                                        // below logs the error before any items are added.
                                        totalCount = model.details.count.toInt()
                                        binding.ritualCatContainer.setHasFixedSize(true)
                                        notificationsItems.addAll(model.details.items)
                                        pageNo++
                                        binding.ritualCatContainer.adapter?.notifyDataSetChanged()
                                    }
                                }
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }

                        override fun onFailure(
                            call: Call<Models.NotificationsModel>,
                            t: Throwable
                        ) {
                            ProgressHUD.hide()
                            Timber.d(t)
                        }
                    })
        }
    }

    /**
     * Registers two listeners on the list; only the first one affects paging, while the second
     * just passes onScrolled to its superclass.
     */
    private fun updateViewWhileScroll() {
        binding.ritualCatContainer
            .addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    try {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Load the next page once the last item is visible and more are available
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // For example, with 20 items loaded and totalCount 45, stopping with
                            // index 19 visible requests page 2. The same check fires at 39 and
                            // requests page 3. At 45 items, 45 < 45 is false and paging stops.
                            if ((binding.ritualCatContainer.layoutManager as LinearLayoutManager?)!!
                                    .findLastVisibleItemPosition() == notificationsItems.size - 1
                            ) {
                                if (notificationsItems.size < totalCount) {
                                    getNotifications()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        binding.ritualCatContainer
            .addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    view: RecyclerView, dx: Int,
                    dy: Int
                ) {
                    try {
                        super.onScrolled(view, dx, dy)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Reports a tap on a list entry to the server as a map of strings. The map holds the title,
     * type, link, the item serialized to JSON by Gson, a FromPushFlag of "N", and the click time.
     * The response is received, but nothing in this screen changes because of it.
     */
    private fun trackLocalNotification(
        title: String, type: String,
        link: String, item: Models.NotificationsModel.Details.Item
    ) {
        val map = HashMap<String, String>()
        val calendar = Calendar.getInstance()
        // The time is formatted with Locale.US so the digits and layout do not depend on the
        // device language; it uses the device's default time zone.
        val currentDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.time)
        val json = Gson().toJson(item)
        print("Item Json ==> $json")
        map["Title"] = title
        map["Type"] = type
        map["Link"] = link
        map["FromPushFlag"] = "N"
        map["PushJson"] = json
        map["ClickDate"] = currentDate
        GetRetrofit.api().callNoticationCLick(map).enqueue(object : Callback<Models.BaseResponseModel> {
            override fun onResponse(call: Call<Models.BaseResponseModel>, response: Response<Models.BaseResponseModel>) {
                ProgressHUD.hide()
                try {
                    if (response.isSuccessful) {
                        val model = response.body()
                        model?.let {
                            model.details.successFlag == "Y"
                        }
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }

            override fun onFailure(call: Call<Models.BaseResponseModel>, t: Throwable) {
                ProgressHUD.hide()
            }
        })
    }

    private inner class NotificationsAdapter : RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                parent.inflate(R.layout.item_notifications)
            )
        }

        /**
         * The date text is produced by passing item.dateCreated with an input pattern and an
         * output pattern to NativeUtils.dateTimeFormatConversion. If any step throws, the row is
         * left partly filled and the error is logged.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = notificationsItems[position]
                holder.txtMessage.setText(item.message)
                holder.txtTitle.setText(item.title)

                holder.txtDate.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd hh:mm a", "E, dd MMM yyyy hh:mm a", item.dateCreated))

                holder.llRootlayer.setOnClickListener {
                    // The type is compared ignoring case. "deep_link" sends the click report and
                    // then calls canOpenUrl with refValue and "Y". "WEBPAGE" opens refValue in a
                    // viewer. Any other type does nothing when tapped.
                    if (item.type.equals("deep_link", true)) {
                        trackLocalNotification(item.title, item.type, item.refValue, item)
                        canOpenUrl(this@NotificationsActivity, item.refValue,"Y")
                    }else if (item.type.equals("WEBPAGE", true)) {
                        try {
                            // When no installed app can handle the parsed URI,
                            // ActivityNotFoundException is caught and logged instead of crashing
                            // the screen.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.refValue)))
                        } catch (e: ActivityNotFoundException) {
                            Timber.e(e)
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        /**
         * The row count follows the shared list, so notifyDataSetChanged after each appended page
         * shows the new rows.
         */
        override fun getItemCount(): Int {
            return notificationsItems.size
        }

        /**
         * Looks up the row's views once, when the holder is created, so that binding a recycled
         * row only sets text and the click listener.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val txtMessage: TextView
            val txtDate: TextView
            val txtTitle: TextView
            val llRootlayer: LinearLayout
            init {
                txtMessage = itemView.findViewById(R.id.txtMessage)
                txtDate = itemView.findViewById(R.id.txtDate)
                txtTitle = itemView.findViewById(R.id.txtTitle)
                llRootlayer = itemView.findViewById(R.id.llRootlayer)
            }
        }
    }
}
