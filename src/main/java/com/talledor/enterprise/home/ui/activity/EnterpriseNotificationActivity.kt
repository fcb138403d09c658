/*
 * Shows a list of enterprise notifications for the master token passed in the launching intent.
 * onCreate sets up the screen and calls getNotificationData, which shows a progress HUD, asks
 * EnterpriseViewModel for notifications and rebuilds the RecyclerView adapter on each LiveData
 * emission. Each row bolds its highlight phrases through highLight and may show an add-manager
 * button. That button sends a role update and, when the update answers, reloads the whole list.
 * The progressShowing flag is shared by the fetch and the button paths to decide when the HUD is
 * shown or hidden.
 */
package com.talledor.enterprise.home.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityEnterpriseNotificationBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.model.EnterpriseNotificationModel
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.loadCircleCache
import com.talledor.utils.prefs
import com.talledor.utils.visible
import timber.log.Timber

class EnterpriseNotificationActivity : BaseActivity() {

    private lateinit var binding: ActivityEnterpriseNotificationBinding
    var progressShowing = false
    lateinit var epViewModel: EnterpriseViewModel
    var masterToken: String = ""
    var enterpriseNotificaionModel: EnterpriseNotificationModel = EnterpriseNotificationModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterpriseNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imageBack.setOnClickListener {
            finish()
        }

        // A missing extra becomes an empty string, which is still sent as the MasterToken request
        // value.
        masterToken = intent.getStringExtra("MasterToken") ?: ""

        getNotificationData()
    }

    fun getNotificationData() {
        if (!progressShowing) {
            progressShowing = true
            ProgressHUD.show(this)
        }

        // ViewModelProvider keyed to this activity returns the same instance on repeated calls, so
        // every reload reuses the same LiveData objects.
        epViewModel = ViewModelProvider(this).get(EnterpriseViewModel::class.java)

        val map = HashMap<String, String>()
        map["MasterToken"] = masterToken

        epViewModel.epNotication(map)
        // The observer is attached only on the first call. Later calls just trigger a new request
        // and rely on it. Without this check, each reload would add another observer, and each
        // emission would be handled once per observer.
        if (!epViewModel.enterpriseNotificationLiveData.hasObservers())
        epViewModel.enterpriseNotificationLiveData.observe(this@EnterpriseNotificationActivity) {
            if (progressShowing) {
                ProgressHUD.hide()
            }

            // Any response sets the epNotificationCountShow preference to false.
            prefs.epNotificationCountShow = false

            println("ep List data ==> $it")
            // The non-null assertion throws if the LiveData emits null.
            enterpriseNotificaionModel = it!!
            binding.rvNotification.setHasFixedSize(true)
            binding.rvNotification.layoutManager =
                LinearLayoutManager(this@EnterpriseNotificationActivity, RecyclerView.VERTICAL, false)

            // Each emission builds a new adapter over the latest model, so the rows are replaced
            // wholesale rather than diffed.
            binding.rvNotification.adapter =
                RecyclerNotificatioAdapter(enterpriseNotificaionModel)
        }
    }

    inner class RecyclerNotificatioAdapter(var enterpriseNotificaionModel: EnterpriseNotificationModel?) :
        RecyclerView.Adapter<RecyclerNotificatioAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_ep_notification_list))
        }

        /**
         * The row count is the size of details.items, so the model must be non-null when the
         * adapter is queried.
         */
        override fun getItemCount(): Int = enterpriseNotificaionModel!!.details.items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val model = enterpriseNotificaionModel!!.details.items[position]

                holder.tv_content.text = model.title
                // This replaces the plain title set just above with the styled version of the same
                // text.
                val hl = highLight(model.title, model.highlightText)
                holder.tv_content.text = hl

                if (model.profileImage.isNotEmpty()) {
                    holder.img_ep_user.loadCircleCache(model.profileImage)
                }

                holder.tvAddManager.text = model.buttonText
                // The button appears only for the exact value "Y". Any other value, including
                // lowercase or empty, hides it.
                if (model.addManagerFlag == "Y") {
                    holder.tvAddManager.visible()
                } else {
                    holder.tvAddManager.gone()
                }

                holder.tvAddManager.setOnClickListener {
                    progressShowing = true
                    ProgressHUD.show(this@EnterpriseNotificationActivity)
                    val map: HashMap<String, String> = HashMap()
                    // The token comes from EnterpriseDashboardActivity's shared
                    // selectedMasterToken, not from this screen's masterToken field.
                    map["MasterToken"] = EnterpriseDashboardActivity.selectedMasterToken
                    map["ProfileId"] = model.profileId
                    map["RoleType"] = "MANAGER"
                    epViewModel.epManagerRoleUpdate(map)
                    // As with the notification observer, it is registered once. Each role-update
                    // response then calls getNotificationData, which requests the list again.
                    if (!epViewModel.enterpriseManagerRolerLiveData.hasObservers())
                    epViewModel.enterpriseManagerRolerLiveData.observe(this@EnterpriseNotificationActivity) {
                        println("success data ==> $it")
                        getNotificationData()
                    }
                }


            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        inner class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val img_ep_user: AppCompatImageView = itemView.findViewById(R.id.img_ep_user)
            val tv_content: AppCompatTextView = itemView.findViewById(R.id.tv_content)
            val tvAddManager: AppCompatTextView = itemView.findViewById(R.id.txtAddManager)
        }
    }

    /**
     * Bolds only the first case-sensitive occurrence of each phrase. For example, with source "Ana
     * asked Ana" and highlights ["Ana", "Bo"], only characters 0 to 3 become bold. "Bo" is not
     * found, so indexOf returns -1 and the phrase is skipped.
     */
    private fun highLight(source: String, highLights: List<String>): SpannableStringBuilder {
        val spanString = SpannableStringBuilder()
        spanString.append(source)

        try {
            for (w in highLights) {
                // Blank entries are skipped, but the untrimmed phrase is what gets searched, so
                // any surrounding spaces must also match.
                if (w.trim().isNotEmpty()) {

                    val start = source.indexOf(w)
                    val end = start + w.length
                    if (start >= 0 && end >= 0) {
                        spanString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return spanString
    }
}
