/*
 * Shows a drag-and-drop list of dashboard sections that the user can reorder and mark as removed
 * or kept, then sends that order to the server. onCreate sets up the list and the save button,
 * then calls callAPI with an empty array to load the current layout; each returned section is
 * added to the adapter. The save button copies the adapter's items into a fresh JSONArray and
 * passes it to the same callAPI, so saving and loading share one request and one response handler.
 * When launched by an ACTION_VIEW intent carrying data, the screen loads only with a subscription,
 * and going back rebuilds the dashboard as a new task.
 */
package com.talledor.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.App
import com.talledor.R
import com.talledor.databinding.ActivityReorderDashboardBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.home.DashboardNewActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CIOScreenView
import com.talledor.utils.Pricing
import com.talledor.utils.event
import com.talledor.utils.getPrefs
import com.talledor.utils.gotoActivity
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.toast
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ReorderDashboardActivity : BaseActivity() {
    private lateinit var binding: ActivityReorderDashboardBinding
    private lateinit var inflater: LayoutInflater
    /**
     * Set only in onCreate, and only for an ACTION_VIEW intent with data; it decides the
     * subscription gate and what back navigation does.
     */
    private var isOpenedFromPush = false
    /**
     * Starts empty and is filled only by callAPI's response, one addItem per returned section.
     */
    private val myAdapter = MyAdapter(emptyList())
    /**
     * Each row edits its JSONObject in place, so the dataSet read by the save button already holds
     * the user's toggles and drag order.
     */
    class MyAdapter(dataSet: List<JSONObject> = emptyList()) :
        DragDropSwipeAdapter<JSONObject, MyAdapter.ViewHolder>(dataSet) {

        class ViewHolder(itemView: View) : DragDropSwipeAdapter.ViewHolder(itemView) {
            // Referencing Views of list_item_layout:
            val itemText: AppCompatTextView = itemView.findViewById(R.id.item_text)
            val dragIcon: AppCompatImageView = itemView.findViewById(R.id.drag_icon)
            val iconAddDelete: AppCompatImageView = itemView.findViewById(R.id.iconAddDelete)
        }

        override fun getViewHolder(itemLayout: View): MyAdapter.ViewHolder {
            return MyAdapter.ViewHolder(itemLayout)
        }

        override fun onBindViewHolder(
            item: JSONObject,
            viewHolder: MyAdapter.ViewHolder,
            position: Int
        ) {
            // Update the views with the item's data
            viewHolder.itemText.text = item.getString("Title")
            // A missing RemovedFlag counts as kept; "Y" shows the add icon so the section can be
            // restored.
            if (item.has("RemovedFlag") && item.getString("RemovedFlag") == "Y") {
                viewHolder.iconAddDelete.setImageResource(R.drawable.ic_add)
            } else {
                viewHolder.iconAddDelete.setImageResource(R.drawable.ic_delete_circle)
            }

            // Toggles the flag on the same item object: "Y" becomes "N", and a missing or any
            // other value becomes "Y". notifyDataSetChanged rebinds every row so the icon matches
            // the new flag.
            viewHolder.iconAddDelete.setOnClickListener {
                if (item.has("RemovedFlag") && item.getString("RemovedFlag") == "Y") {
                    item.put("RemovedFlag", "N")
                } else {
                    item.put("RemovedFlag", "Y")
                }
                notifyDataSetChanged()
            }

        }

        // Dragging starts only from the drag icon, so taps on the add/delete icon stay clicks.
        override fun getViewToTouchToStartDraggingItem(
            item: JSONObject,
            viewHolder: MyAdapter.ViewHolder,
            position: Int
        ): View {
            return viewHolder.dragIcon
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReorderDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        event("rearrange_dashboard")
        CIOScreenView("rearrange_dashboard")
        setupSlider()
        // Both the local flag and the app-wide App.isFromPushNotification are set, and callAPI
        // resets the app-wide one later.
        if (intent != null && intent.data != null && intent.action != null) {
            if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
                App.isFromPushNotification = "Y"
            }
        }
        binding.back.setOnClickListener { onBackPressed() }
        inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.orientation =
            DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING

        binding.list.itemLayoutId = R.layout.list_item_layout

        // We can set an adapter exactly as it is done in the RecyclerView widget
        binding.list.adapter = myAdapter
        // With an empty list a toast is shown and no request is sent.
        binding.layButton.setOnClickListener {
            if (myAdapter.dataSet.isEmpty()) {
                toast(this, getString(R.string.str_empty_list))
                return@setOnClickListener
            }
            val jArray = JSONArray()
            try {
                // Copies only Type, Title and RemovedFlag, defaulting the flag to "N". A missing
                // Type or Title makes the get call throw, which ends the loop, and the array built
                // so far is still sent.
                for (item in myAdapter.dataSet) {
                    val json = JSONObject()
                    json.put("Type", item["Type"])
                    json.put("Title", item["Title"])
                    json.put("RemovedFlag", item.optString("RemovedFlag", "N"))
                    // Putting at index length() appends, so order in the array follows the
                    // adapter's current order.
                    jArray.put(jArray.length(), json)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
            callAPI(jArray)
        }

        // A subscriber loads the list; anyone else is sent to the subscription screen and this
        // activity finishes without loading.
        if (isOpenedFromPush) {
            if (Pricing.hasSubscription()) {
                callAPI()
            } else {
                gotoActivity(
                    SubscriptionActivity::class,
                    mapOf(
                        "from" to "pushNotification",
                        "Type" to "DASHBOARD",
                        "PremiumTagType" to "DASHBOARD",
                        "sectionName" to "REORDER_DASHBOARD"
                    )
                )
                finish()
            }
        } else {
            callAPI()
        }
    }

    /**
     * The default empty array means a load request with no jsonInput; a non-empty array turns the
     * request into a save.
     */
    private fun callAPI(jsonOrder: JSONArray = JSONArray()) {
        try {
            if (isNetworkAvailable(this)) {
                val request = Models.DashboardReorderModel()
                if (jsonOrder.length() > 0) {
                    // JSONArray's string form is embedded directly, giving e.g.
                    // {"Items":[{"Type":"...","Title":"...","RemovedFlag":"N"}]}.
                    request.jsonInput = "{\"Items\":$jsonOrder}"
                }
                // The HUD is hidden in both callbacks, so every enqueued call clears it whether it
                // succeeds or fails.
                ProgressHUD.show(this)
                GetRetrofit.api().callReorderDashboard(request)
                    .enqueue(object : Callback<Models.ReOrderModel> {
                        override fun onFailure(call: Call<Models.ReOrderModel>, t: Throwable) {
                            ProgressHUD.hide()
                        }

                        override fun onResponse(
                            call: Call<Models.ReOrderModel>,
                            response: Response<Models.ReOrderModel>
                        ) {
                            ProgressHUD.hide()
                            try {
                                if (response.isSuccessful) {
                                    val respModel = response.body()
                                    // Items are added only when the body exists, successFlag is
                                    // "Y" and the returned list is not empty; a non-successful
                                    // HTTP status does nothing beyond hiding the HUD.
                                    if (respModel != null && respModel.successFlag == "Y" && respModel.details.jsonInput.isNotEmpty()) {
                                        for (json in respModel.details.jsonInput) {
                                            var item = JSONObject()
                                            item.put("Type", json.type)
                                            item.put("Title", json.title)
                                            item.put("RemovedFlag", json.removedFlag)
                                            myAdapter.addItem(item)
                                        }
                                    } else {
                                        // Any other successful response, including a save that
                                        // returns no items, stores the current time in this
                                        // preference and leaves the screen.
                                        getPrefs().dummyQueryParamHome =
                                            System.currentTimeMillis().toString()
                                        onBackPressed()
                                    }
                                }
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }
                    })
            } else toast(
                this,
                getString(R.string.str_make_sure_device)
            )
            // Runs right after enqueue, before any response, and also when there is no network.
            if (App.isFromPushNotification == "Y") {
                App.isFromPushNotification = "N"
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * When opened from the intent, DashboardNewActivity is started with CLEAR_TASK and NEW_TASK so
     * it becomes the root of a fresh task; super then finishes this activity either way.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent =
                    Intent(this@ReorderDashboardActivity, DashboardNewActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
