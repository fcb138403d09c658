/*
 * Lists the enterprise's profiles and lets the user add, edit or delete them. onCreate asks the
 * view model for the list, and each emission of profileListLiveData installs a new RecyclerAdapter
 * built from the returned items. A delete tap in a row calls deleteProfile. Its result arrives
 * through deleteProfileLiveData, whose observer requests the list again, so the list observer
 * rebuilds the adapter. The EnterpriseListener callbacks show and hide a progress overlay.
 */
package com.talledor.enterprise.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityEnterpriseProfileApprovalBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.listener.IClickListener
import com.talledor.enterprise.model.EnterpriseUserListModel
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.load
import com.talledor.utils.toast
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class EnterpriseProfileApprovalActivity: BaseActivity(), EnterpriseListener, IClickListener {
    private lateinit var binding: ActivityEnterpriseProfileApprovalBinding
    /**
     * The view model is created on first access and scoped to this activity through
     * ViewModelProvider, so it lasts across configuration changes.
     */
    @get:Inject val viewModel: EnterpriseViewModel by lazy {
        ViewModelProvider(this)[EnterpriseViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterpriseProfileApprovalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        event("enterprise_profile_approval")
        CIOScreenView("enterprise_profile_approval")

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this,  RecyclerView.VERTICAL, false)

        // The list request is sent with an empty parameter map.
        val map = HashMap<String, String>()
        viewModel.getProfileList(map)
        // Every emission replaces the whole adapter rather than updating the existing one, so the
        // rows always match the latest response.
        viewModel.profileListLiveData.observe(this) {
            println(":// getProfiles $it")
            binding.recyclerView.adapter = RecyclerAdapter(it.details.items)
        }

        binding.floatingUp.setOnClickListener {
            gotoActivity(this, EnterpriseAddProfileActivity::class)
        }

        viewModel.deleteProfileLiveData.observe(this) {
            // The toast appears only when successFlag is exactly "Y". Any other flag shows
            // nothing, but the list is still fetched again.
            if (it.details.successFlag == "Y"){
                toast(this, this.getString(R.string.str_successfully_deleted))
            }

            // Refresh the profile list after a delete attempt
            val map = HashMap<String, String>()
            viewModel.getProfileList(map)
        }

    }

    /**
     * The overlay shown here is hidden in onSuccess.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure(message: String) {

    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun onShowToast(message: String) {
    }

    override fun itemClick(obj: Any?) {
        TODO("Not yet implemented")
    }

    override fun itemClick(value: String) {
    }

    override fun itemClick(values: HashMap<String, String>) {
    }

    /**
     * The list is fixed for the adapter's lifetime. Being an inner class lets rows reach the
     * activity's viewModel and start activities from it.
     */
    private inner class RecyclerAdapter(val items: List<EnterpriseUserListModel.DetailsModel.Item>) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent.inflate(R.layout.item_enterprise_manage_profile))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]

            holder.txt_profile_name.text = item.profileName
            holder.txt_profile_relation.text = item.relationship

            // Every row except the last shows a divider. With three items, positions 0 and 1 show
            // it and position 2 hides it.
            if (position != (items.size - 1)) {
                holder.tvDivider.visible()
            }else {
                holder.tvDivider.gone()
            }

            // A sign that matches none of these strings does not call load, so the view keeps
            // whatever image it already had.
            when (item.zodiacSign) {
                "Aquarius" -> holder.image_profile.load(R.drawable.ic_transit_aquarius)
                "Pisces" -> holder.image_profile.load(R.drawable.ic_transit_pisces)
                "Taurus" -> holder.image_profile.load(R.drawable.ic_transit_taurus)
                "Scorpio" -> holder.image_profile.load(R.drawable.ic_transit_scorpio)
                "Sagittarius" -> holder.image_profile.load(R.drawable.ic_transit_sagittarus)
                "Leo" -> holder.image_profile.load(R.drawable.ic_transit_leo)
                "Aries" -> holder.image_profile.load(R.drawable.ic_transit_aries)
                "Libra" -> holder.image_profile.load(R.drawable.ic_transit_libra)
                "Virgo" -> holder.image_profile.load(R.drawable.ic_transit_virgo)
                "Capricorn" -> holder.image_profile.load(R.drawable.ic_transit_capricorn)
                "Cancer" -> holder.image_profile.load(R.drawable.ic_transit_cancer)
                "Gemini" -> holder.image_profile.load(R.drawable.ic_transit_gemini)
            }

            holder.imageAddDelete.setImageResource(R.drawable.ic_profile_edit)

            // Only ProfileId is sent. The outcome is handled by the deleteProfileLiveData observer
            // in onCreate, not here.
            holder.imgDelete.setOnClickListener {
                val map = HashMap<String, String>()
                map["ProfileId"] = item.profileId
                viewModel.deleteProfile(map)
            }

            // Tapping a row opens the add-profile screen in edit mode, with IsEdit set to "Y" and
            // the profile's fields passed as extras.
            holder.itemView.setOnClickListener {
                val intent = Intent(this@EnterpriseProfileApprovalActivity, EnterpriseAddProfileActivity::class.java)
                intent.putExtra("ProfileImage", item.profileImage)
                intent.putExtra("ProfileId", item.profileId)
                intent.putExtra("ProfileName", item.profileName)
                intent.putExtra("Latitude", item.latitude)
                intent.putExtra("Longitude", item.longitude)
                intent.putExtra("LocationOffset", item.locationOffset)
                intent.putExtra("Place", item.place)
                intent.putExtra("IsEdit", "Y")

                // dateOfBirth must match "yyyy-MM-dd HH:mm:ss", or parse throws a ParseException.
                // For example, "1990-04-05 13:20:00" becomes Date "05-04-1990" and Time
                // "13:20:00".
                val readableFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val parsedDate = readableFormat.parse(item.dateOfBirth)

                val df = SimpleDateFormat("dd-MM-yyyy", Locale.US)
                val tf = SimpleDateFormat("HH:mm:ss", Locale.US)
                intent.putExtra("Date", df.format(parsedDate))
                intent.putExtra("Time", tf.format(parsedDate))

                startActivity(intent)
            }
        }

        override fun getItemCount() = items.size

        /**
         * Each child view is looked up once, when the holder is created, so binding a recycled row
         * does not repeat findViewById.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val image_profile: ImageView = itemView.findViewById(R.id.image_profile)
            val imgDelete: ImageView = itemView.findViewById(R.id.imgDelete)
            val txt_profile_name: TextView = itemView.findViewById(R.id.txt_profile_name)
            val txt_profile_relation: TextView = itemView.findViewById(R.id.txt_profile_relation)
            val imageAddDelete: ImageView = itemView.findViewById(R.id.imageAddDelete)
            val tvDivider: TextView = itemView.findViewById(R.id.tvDivider)
        }
    }
}
