/*
 * Binds percentage entries into rows that each show a title, the value text and a progress bar
 * whose fill is tinted with the entry's color. Any parse failure is printed, and the rest of that
 * row's binding is skipped.
 */
package com.talledor.personalityprofile.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.personalityprofile.model.PersonalityProfileDetailsModel
import com.talledor.utils.inflate

class PersonalityProfileProgressAdapter(
  val activity: Activity,
  val items: kotlin.collections.ArrayList<PersonalityProfileDetailsModel.DetailsModel.PersonalityDetailModel.InnerItem.InnerContentModel.DescriptionModel.PercentInnerItems>
) :
  RecyclerView.Adapter<PersonalityProfileProgressAdapter.ViewHolder>() {
  lateinit var context: Context

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    context = parent.context
    return ViewHolder(parent.inflate(R.layout.item_personality_percentage_layer))
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    try {
      val item = items[position]
      holder.txtName.text = item.title
      holder.txtPercent.text = item.value
      // value must be an integer string such as "72". A decimal like "72.5" makes toInt throw, so
      // neither the bar's progress nor its tint is updated.
      holder.progressBar.progress = item.value.toInt()
      val progressBar = holder.progressBar
      // mutate gives this bar its own drawable state, so tinting it does not recolor other bars
      // that share the drawable. color is hex without the leading '#': "FF8800" becomes "#FF8800".
      val drawable = progressBar.progressDrawable.mutate()
      drawable.setColorFilter(Color.parseColor("#" + item.color), PorterDuff.Mode.SRC_IN);
      progressBar.progressDrawable = drawable
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun getItemCount(): Int {
    return items.size
  }


  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val txtName: AppCompatTextView = itemView.findViewById(R.id.txtName)
    val txtPercent: AppCompatTextView = itemView.findViewById(R.id.txtPercent)
    val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
  }
}
