/*
 * Binds a list of enterprise member profiles into rows that show the name, email, a role label, an
 * avatar or initial, and a divider. Whether the role label shows, and in what colour, depends on
 * the organisation role in EnterpriseDashboardActivity.epListDetailModel, checked against each
 * member's userRole and the stored master profile id. Tapping the row whose profileId matches
 * prefs.masterProfileId opens EnterpriseAddProfileActivity in edit mode with that member's fields.
 * Tapping any other non-owner row sends the member, serialised by Gson, to
 * EnterpriseInfoEditFragment.
 */
package com.talledor.enterprise.settings.adapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.enterprise.home.ui.fragment.EnterpriseInfoEditFragment
import com.talledor.enterprise.model.EnterpriseProfileListModel.DetailsModel.Item.UserProfile
import com.talledor.enterprise.ui.activity.EnterpriseAddProfileActivity
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.loadCircleCache
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Rows are read by position and size on every bind. organisationRole is only forwarded to the edit
 * fragment; the role-label rules read the dashboard's static model instead.
 */
class EnterpriseManageMembersAdapter(
    private val activity: FragmentActivity,
    private val enterpriseUsersListModel: List<UserProfile>,
    val organisationRole: String
) : RecyclerView.Adapter<EnterpriseManageMembersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_ep_manage_profiles))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val epMemberDetItem = enterpriseUsersListModel[position]
        holder.tvEpMemberName.text = epMemberDetItem.profileName
        holder.tvEpMemberDayInfo.text = epMemberDetItem.email
        holder.txtRole.text = epMemberDetItem.userRole

        // The viewer-role check is case-sensitive, while the member-role checks below ignore case.
        // For an OWNER viewer, owners get blue, managers get the muted colour, and any other role
        // hides the label.
        if (EnterpriseDashboardActivity.epListDetailModel.organisationRole.equals("OWNER")) {
            visible(holder.txtRole)
            if (epMemberDetItem.userRole.equals("owner", true))
                holder.txtRole.setTextColor(ContextCompat.getColor(activity, R.color.ep_blue))
            else if (epMemberDetItem.userRole.equals("Manager", true))
                holder.txtRole.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.ep_black_30
                    )
                )
            else
                gone(holder.txtRole)
        } else if (EnterpriseDashboardActivity.epListDetailModel.organisationRole.equals("MANAGER")) {
            // A MANAGER viewer sees the label only on the row matching their own master profile
            // id.
            if (epMemberDetItem.profileId.equals(prefs.masterProfileId))
                visible(holder.txtRole)
            else
                gone(holder.txtRole)
        }

        // A non-empty image value is loaded as a circular image, and the initial placeholder is
        // hidden so it doesn't overlap the image.
        if (epMemberDetItem.profileImage.isNotEmpty()) {
            holder.tvEpMemberImage.loadCircleCache(epMemberDetItem.profileImage)
            println("ProfileImage ==> ${epMemberDetItem.profileImage}")

            gone(holder.tvEpUserInitial)
        } else {
            // With no image, a fixed circle drawable acts as the background for the text initial.
            holder.tvEpMemberImage.setImageResource(R.drawable.home_circle_highlights_unactive)
            visible(holder.tvEpUserInitial)
            // Names longer than two characters show only the first character, so "Maria" becomes
            // "M". Names of zero to two characters show whole, so "Al" stays "Al" and an empty
            // name shows nothing.
            if (epMemberDetItem.profileName.length > 2)
                holder.tvEpUserInitial.text = epMemberDetItem.profileName.substring(0, 1)
            else
                holder.tvEpUserInitial.text = epMemberDetItem.profileName
        }

        // Only the last row hides its divider: with size 5, position 4 matches. The else branch is
        // needed because recycled holders keep their earlier visibility.
        if (enterpriseUsersListModel.size - 1 == position) {
            gone(holder.view_divider)
        } else {
            visible(holder.view_divider)
        }

        holder.itemView.setOnClickListener {
            // The listener captures this bind's item, so a tap acts on the member shown at bind
            // time.
            if (epMemberDetItem.profileId.equals(prefs.masterProfileId)) {
                // dateOfBirth must match "yyyy-MM-dd HH:mm:ss". For example, "1990-04-12 08:30:00"
                // gives Date "12-04-1990" and Time "08:30:00". A value that doesn't match makes
                // parse throw inside the click handler.
                val fromServer = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val toServer = SimpleDateFormat("dd-MM-yyyy", Locale.US)
                val date = toServer.format(fromServer.parse(epMemberDetItem.dateOfBirth))
                val toServerTime = SimpleDateFormat("HH:mm:ss", Locale.US)
                val time = toServerTime.format(fromServer.parse(epMemberDetItem.dateOfBirth))
                activity.gotoActivity(
                    EnterpriseAddProfileActivity::class,
                    mapOf(
                        "IsEdit" to "Y",
                        "ProfileName" to epMemberDetItem.profileName,
                        "ProfileImage" to epMemberDetItem.profileImage,
                        "Place" to epMemberDetItem.place,
                        "Latitude" to epMemberDetItem.latitude,
                        "Longitude" to epMemberDetItem.longitude,
                        "LocationOffset" to epMemberDetItem.locationOffset,
                        "DashLatitude" to epMemberDetItem.dashLatitude,
                        "DashLongitude" to epMemberDetItem.dashLongitude,
                        "DashLocationOffset" to epMemberDetItem.dashLocationOffset,
                        "DashPlace" to epMemberDetItem.dashPlace,
                        "Relationship" to epMemberDetItem.enterpriseRelationship,
                        "MasterFlag" to epMemberDetItem.masterFlag,
                        "ProfileId" to epMemberDetItem.profileId,
                        "Gender" to epMemberDetItem.gender,
                        "UserToken" to epMemberDetItem.userToken,
                        "LocationPreference" to epMemberDetItem.locationPreference,
                        "Date" to date,
                        "MasterToken" to EnterpriseDashboardActivity.selectedMasterToken,
                        "Time" to time
                    ),
                )
            } else {
                // When the viewer is not this member, tapping an owner's row does nothing.
                if (!epMemberDetItem.userRole.equals("OWNER", true)) {
                    val gson = Gson()
                    // The whole member object travels as one JSON string under "userItemString",
                    // so the fragment must decode it into the same model.
                    val json = gson.toJson(epMemberDetItem) // Convert the object to a JSON string
                    val infoEditFragment = EnterpriseInfoEditFragment()
                    val arguments = Bundle()
                    arguments.putString("userItemString", json)
                    arguments.putString("organisationRole", organisationRole)
                    infoEditFragment.arguments = arguments
                    // A newly created fragment passes its own tag here.
                    infoEditFragment.show(
                        activity.supportFragmentManager,
                        infoEditFragment.tag
                    )
                }
            }
        }

    }

    override fun getItemCount() = enterpriseUsersListModel.size

    /**
     * Each view is looked up once when the holder is created and reused on every rebind.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tvEpMemberName: AppCompatTextView = v.findViewById(R.id.ep_member_name)
        val tvEpUserInitial: AppCompatTextView = v.findViewById(R.id.ep_user_initial)
        val tvEpMemberImage: AppCompatImageView = v.findViewById(R.id.ep_member_image)
        val tvEpMemberDayInfo: AppCompatTextView = v.findViewById(R.id.ep_member_day_info)
        val imgProfileSelected: AppCompatImageView = v.findViewById(R.id.imgProfileSelected)
        val view_divider: AppCompatTextView = v.findViewById(R.id.view_divider)
        val txtRole: AppCompatTextView = v.findViewById(R.id.txtRole)
    }
}
