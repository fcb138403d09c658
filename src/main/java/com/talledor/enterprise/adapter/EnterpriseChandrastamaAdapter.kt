/*
 * Shows a list of profile names as RecyclerView rows built from item_enterprise_chandrastama_list.
 * onCreateViewHolder inflates each row and records the parent's context. ViewHolder looks up the
 * row's views once. onBindViewHolder then fills them for each position from items.
 */
package com.talledor.enterprise.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.enterprise.model.EnterpriseDetailsModel
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.visible
import javax.inject.Singleton

@Singleton
class EnterpriseChandrastamaAdapter(val items: List<EnterpriseDetailsModel.DetailsModel.Item.InnerItem>,val dayType: String="") :
    RecyclerView.Adapter<EnterpriseChandrastamaAdapter.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder from the parent, so it holds a value only after the first
     * holder has been created; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context!!
        return ViewHolder(parent.inflate(R.layout.item_enterprise_chandrastama_list))
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]

            holder.txt_profile_name.text = item.profileName
            holder.txtInitial.text = item.profileName
            // The divider gets gone() on the last row and on index 6, the seventh row, and
            // visible() everywhere else. The else branch is needed because RecyclerView reuses
            // holders: a holder last bound as row 6 must get its divider back when it is rebound
            // to, say, row 2.
            if (position == items.size - 1 || position == 6) {
                holder.view_divider.gone()

            } else {
                holder.view_divider.visible()

            }

            // Every row gets the same green outline whatever the item or dayType.
            holder.imgProfileSelected.setImageResource(R.drawable.green_outline_circle)


        } catch (e: Exception) {
            // Any exception while binding, such as an out-of-range position, is only printed, and
            // the holder keeps whatever it showed before.
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder. Each cast throws if the layout lacks that id or the
         * view has a different type.
         */
        val imgProfile = itemView.findViewById(R.id.imgProfile) as ImageView
        val imgProfileSelected = itemView.findViewById(R.id.imgProfileSelected) as ImageView
        val txtInitial = itemView.findViewById(R.id.txtInitial) as TextView
        val txt_profile_name = itemView.findViewById(R.id.txt_profile_name) as TextView
        val txtDateTime = itemView.findViewById(R.id.txtDateTime) as TextView
        val view_divider = itemView.findViewById(R.id.view_divider) as View

    }
}
