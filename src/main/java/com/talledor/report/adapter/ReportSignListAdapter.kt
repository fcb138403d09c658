/*
 * Shows a list of signs. Each row has the sign's name, an icon picked by sign key and theme, and a
 * purchased label driven by the sign's selected flag. Tapping a row shows a check mark and reports
 * the sign to an optional click listener, and the onlyBuy string decides whether already-selected
 * signs react. The two icon functions map the same twelve keys to light and dark drawables, and
 * binding chooses between them from the activity's night-mode state.
 */
package com.talledor.report.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.enterprise.listener.IClickListener
import com.talledor.report.model.ReportProductDetailsModel.DetailsModel.ItemsModel.Sign
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.invisible
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.visible
import javax.inject.Singleton

@Singleton
class ReportSignListAdapter constructor(
    val items: List<Sign>,
    val activity: FragmentActivity,
    val listener: IClickListener?,
    val onlyBuy: String,
) : RecyclerView.Adapter<ReportSignListAdapter.ViewHolder>() {
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_report_profile_list))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val data = items[position]
            holder.txtName.text = data.signName
            // The flag is compared ignoring case, so "y" or "Y" shows the label. Any other value
            // makes it invisible, which keeps its space in the layout instead of collapsing it as
            // gone would.
            if (data.selectedFlag.equals(
                    "Y",
                    true
                )
            ) {
                holder.tv_purchased.visible()
           } else {
               holder.tv_purchased.invisible()
           }

            // Binding hides the mark, so a mark shown by a tap lasts only until the row is
            // rebound.
            holder.img_clicked.gone()
            // A new listener is set on every bind and replaces the one from the row's previous
            // sign, so the captured data matches the sign the row shows.
            holder.rlRootLayer.setOnClickListener {
                // With onlyBuy "Y" in any case, only signs whose flag is exactly "N" respond. This
                // second check is case-sensitive, so a flag of "n" ignores the tap. With any other
                // onlyBuy value, every tap shows the mark and notifies the listener, which may be
                // null.
                if (onlyBuy.equals("Y", true)) {
                    if (data.selectedFlag.equals("N" )) {
                        // A tap shows the mark. Binding hides it again for the row's next sign.
                        holder.img_clicked.visible()
                        listener?.itemClick(data)
                    }
                }else{
                    holder.img_clicked.visible()
                    listener?.itemClick(data)
                }

            }

            // Unknown keys give 0 from either icon function, so the resource id passed here may be
            // 0.
            if (activity.isNightModeEnabled() ) {
                holder.imgIcon.setImageResource(getImageForSignDark(data.signKey))
            } else {
                holder.imgIcon.setImageResource(getImageForSign(data.signKey))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtName: AppCompatTextView = v.findViewById(R.id.name)
        val imgIcon: AppCompatImageView = v.findViewById(R.id.imgIcon)
        val rlRootLayer: RelativeLayout = v.findViewById(R.id.rlRootLayer)
        val checkbox: CheckBox = v.findViewById(R.id.checkbox)
        val img_clicked: AppCompatImageView = v.findViewById(R.id.img_clicked)
        val tv_purchased: AppCompatTextView = v.findViewById(R.id.tv_purchased)
    }

    /**
     * Maps a sign key to its light-theme icon; returns 0 for unknown keys.
     */
    fun getImageForSign(sign: String?): Int {
        // The match is exact and case-sensitive: "LEO" maps to the Leo drawable, while "leo" or
        // null falls through to 0.
        println(":// getImageForSign $sign")
        when (sign) {
            "GEMINI" -> return R.drawable.ic_predicition_gemini
            "CANCER" -> return R.drawable.ic_predicition_cancer
            "CAPRICORN" -> return R.drawable.ic_predicition_capricorn
            "VIRGO" -> return R.drawable.ic_predicition_virgo
            "LIBRA" -> return R.drawable.ic_predicition_libra
            "ARIES" -> return R.drawable.ic_predicition_aries
            "LEO" -> return R.drawable.ic_predicition_leo
            "SAGITTARIUS" -> return R.drawable.ic_predicition_sagittarius
            "AQUARIUS" -> return R.drawable.ic_predicition_aquarius
            "SCORPIO" -> return R.drawable.ic_predicition_scorpio
            "TAURUS" -> return R.drawable.ic_predicition_taurus
            "PISCES" -> return R.drawable.ic_predicition_pisces
        }
        return 0
    }

    /**
     * Dark-theme counterpart of getImageForSign. It covers the same twelve keys with the _dark
     * drawables and returns 0 for any other key or for null.
     */
    fun getImageForSignDark(sign: String?): Int {
        when (sign) {
            "GEMINI" -> return R.drawable.ic_predicition_gemini_dark
            "CANCER" -> return R.drawable.ic_predicition_cancer_dark
            "CAPRICORN" -> return R.drawable.ic_predicition_capricorn_dark
            "VIRGO" -> return R.drawable.ic_predicition_virgo_dark
            "LIBRA" -> return R.drawable.ic_predicition_libra_dark
            "ARIES" -> return R.drawable.ic_predicition_aries_dark
            "LEO" -> return R.drawable.ic_predicition_leo_dark
            "SAGITTARIUS" -> return R.drawable.ic_predicition_sagittarius_dark
            "AQUARIUS" -> return R.drawable.ic_predicition_aquarius_dark
            "SCORPIO" -> return R.drawable.ic_predicition_scorpio_dark
            "TAURUS" -> return R.drawable.ic_predicition_taurus_dark
            "PISCES" -> return R.drawable.ic_predicition_pisces_dark
        }
        return 0
    }

}
