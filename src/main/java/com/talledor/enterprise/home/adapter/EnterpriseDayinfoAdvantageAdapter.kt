/*
 * Shows special profiles as RecyclerView rows, one row per item, all tinted by the single
 * colorCode passed to the adapter. Each bind sets the name, initial and description, and either
 * loads a cached circular image or shows a random light circle with the initial. It then picks an
 * icon from profileType. context is captured in onCreateViewHolder and read by onBindViewHolder,
 * which RecyclerView only calls after creating a holder. An exception during a bind is printed,
 * and the row keeps whatever it showed before.
 */
package com.talledor.enterprise.home.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.enterprise.model.EnterpriseDetailsModel
import com.talledor.utils.NativeUtils
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.loadCircleCache
import com.talledor.utils.visible
import javax.inject.Singleton

@Singleton
class EnterpriseDayinfoAdvantageAdapter(
    val items: List<EnterpriseDetailsModel.DetailsModel.Item.ProfileColorPercentageModel.SpecialProfile>,
    val colorCode: String = ""
) : RecyclerView.Adapter<EnterpriseDayinfoAdvantageAdapter.ViewHolder>() {

    /**
     * Assigned from the parent in onCreateViewHolder. Reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context

        return ViewHolder(parent.inflate(R.layout.itme_ep_dayinfo_list))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]

            holder.txt_profile_name.text = item.profileDisplayName
            holder.txtInitial.text = item.profileName

            // A null or empty path falls back to a random light circle with the initial text
            // shown. Otherwise the loaded image covers the row, and the initial is hidden.
            if (item.profileImagePath != null && item.profileImagePath!!.isNotEmpty()) {
                holder.imgProfile.loadCircleCache(item.profileImagePath)
                holder.txtInitial.gone()
            } else {
                holder.imgProfile.setImageResource(NativeUtils.randomLightCircleImage())
                holder.txtInitial.visible()
            }

            holder.txtAdvantageInfo.text = item.profileDisplayDesc
            println(":// ep profiledes ${item.profileDisplayDesc}")

            // Matching ignores case. Any other type clears the icon.
            if (item.profileType.equals("ADVANTAGE", true)) {
                holder.imgCurrentGolden.setImageResource(R.drawable.ep_advanced_icon)
            }else if (item.profileType.equals("TLC", true)) {
                holder.imgCurrentGolden.setImageResource(R.drawable.ep_tlc_icon)
            } else {
                holder.imgCurrentGolden.setImageDrawable(null)
            }

            // Every row gets the same outline, whatever its item holds.
            holder.imgProfileSelected.setImageResource(R.drawable.white_outline_circle)

            // Tint the card background according to the color code
            val wrappedDrawable: Drawable
            // The tint is set through the wrapped drawable, while the unwrapped one is the
            // drawable assigned as the background.
            val unwrappedDrawable: Drawable? = AppCompatResources.getDrawable(context, R.drawable.ep_rounded_cream)

            wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
            // colorCode is compared ignoring case, so "red" or "Red" both select the red card
            // color, and "CROWN" maps to the power color. Any other value, including the default
            // empty string, leaves rlSectionLayer's existing background untouched. A recycled row
            // may therefore keep a background set by an earlier bind.
            if (colorCode.equals("RED",true)) {
                DrawableCompat.setTint(wrappedDrawable, context.resources.getColor(R.color.ep_home_card_red))
                holder.rlSectionLayer.setBackgroundDrawable(unwrappedDrawable)
            } else if (colorCode.equals("AMBER",true)) {
                DrawableCompat.setTint(wrappedDrawable, context.resources.getColor(R.color.ep_home_card_amber))
                holder.rlSectionLayer.setBackgroundDrawable(unwrappedDrawable)
            } else if (colorCode.equals("GREEN",true)) {
                DrawableCompat.setTint(wrappedDrawable, context.resources.getColor(R.color.ep_home_card_green))
                holder.rlSectionLayer.setBackgroundDrawable(unwrappedDrawable)
            } else if (colorCode.equals("CROWN",true)) {
                DrawableCompat.setTint(wrappedDrawable, context.resources.getColor(R.color.ep_home_card_power))
                holder.rlSectionLayer.setBackgroundDrawable(unwrappedDrawable)
            }

        } catch (e: Exception) {
            // Any exception raised while binding lands here, for example from the !! on the
            // drawable. The row is left partly bound, with only the steps before the failure
            // applied.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // The adapter keeps the list it was given, so a change to that list shows only after the
        // caller notifies the adapter.
        return items.size
    }


    /**
     * Each view is looked up once, when the holder is created, and every later bind reuses these
     * references.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgProfile: ImageView = itemView.findViewById(R.id.imgProfile)
        val imgProfileSelected: ImageView = itemView.findViewById(R.id.imgProfileSelected)
        val imgCurrentGolden: AppCompatImageView = itemView.findViewById(R.id.imgCurrentGolden)
        val txtInitial: TextView = itemView.findViewById(R.id.txtInitial)
        val txt_profile_name: TextView = itemView.findViewById(R.id.txt_profile_name)
        val txtAdvantageInfo: AppCompatTextView = itemView.findViewById(R.id.txtAdvantageInfo)
        val view_divider: View = itemView.findViewById(R.id.view_divider)
        val rlSectionLayer: RelativeLayout = itemView.findViewById(R.id.rlSectionLayer)
    }
}
