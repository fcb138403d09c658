/*
 * Renders each inner personality item as a card with the item title, the profile's name and
 * avatar, and a nested vertical list of the item's inner content, drawn by
 * SignDetailsDynamicAdapter using the item's background color. Card margins depend on the screen
 * width and on how many items there are. The close button on any card finishes the hosting
 * activity. Transition names are copied onto the title and subtitle views so they can join
 * shared-element transitions.
 */
package com.talledor.personalityprofile.adapter

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.enterprise.listener.IClickListener
import com.talledor.personalityprofile.model.PersonalityProfileDetailsModel
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.loadCircleCache
import com.talledor.utils.visible

class PersonalityProfileDyanmicAdapter(val items: List<PersonalityProfileDetailsModel.DetailsModel.PersonalityDetailModel.InnerItem>,
                                       val fullContentItem: PersonalityProfileDetailsModel, val fullContent: String, val activity: BaseActivity, val listener: IClickListener, val profileName:String, val profileImage:String) :
  RecyclerView.Adapter<PersonalityProfileDyanmicAdapter.ViewHolder>() {
  /**
   * Set from the parent in onCreateViewHolder; binding reads it for the window service and the
   * nested layout manager, so a holder must be created before any bind.
   */
  lateinit var context: Context
  private val charts = ArrayList<HashMap<String, String>>()
  var isTableViewSelected: Boolean = true

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    context = parent.context
    return ViewHolder(parent.inflate(R.layout.item_personality_profile_dynamic_content))
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    try {

      val item = items[position]
      // Reads the full display width in pixels to size the margins; ninetypercent is 90% of that
      // width, truncated to Int.
      val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
      val display = wm.defaultDisplay
      val size = Point()
      display.getSize(size)
      val width = size.x
      val ninetypercent = (width * .9).toInt()
      val margin = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      // With several items each card gets 8 px on both sides. A single card gets only a start
      // margin of half the leftover 10%: width 1080 gives ninetypercent 972 and marginStart (1080
      // - 972) / 2 = 54.
      if (items!!.size > 1) {
        margin.marginStart = 8
        margin.marginEnd = 8
      } else {
        margin.marginStart = (width - ninetypercent) / 2
      }
      holder.llRootlayer.setLayoutParams(margin)

      holder.imgClose.setOnClickListener {
        activity.finish()
      }

      holder.txtProfileName.setText(item.title)
      holder.txtDescription.setText(profileName)

      // A null or empty image URL shows the name text; otherwise that text is hidden and the image
      // is loaded as a circle.
      if (profileImage == null || profileImage!!.isEmpty()) {
        holder.txtInitial.visible()
        holder.txtInitial.setText(profileName)
      } else {
        holder.txtInitial.gone()
        holder.imgOuterCircle.loadCircleCache(profileImage)
      }

      // Transition names are set only when the title name is non-empty; the subtitle name is
      // applied only inside that case and only when not null.
      if (!item.textTransitionName.isNullOrEmpty()) {
        holder.txtProfileName.transitionName = item.textTransitionName
        if (item.subtextTransitionName != null) {
          holder.txtDescription.transitionName = item.subtextTransitionName
        }
      }
      println(":// mycontent item.InnerContent $item")
      println(":// mycontent item.InnerContent ${item.innerContent}")
      println(":// mycontent item.InnerContent ${item.detailsBackgroundColor}")
      val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      holder.recyclerView.setLayoutManager(layoutManager)
      // A new nested adapter is built on every bind, so a recycled card shows the current item's
      // innerContent.
      val adapter = SignDetailsDynamicAdapter(item.innerContent, item.detailsBackgroundColor)
      holder.recyclerView.setAdapter(adapter)
      holder.recyclerView.visible()
    } catch (e: Exception) {
      // A failure while binding is only printed, and the row keeps whatever was set before the
      // exception.
      e.printStackTrace()
    }

  }

  override fun getItemCount(): Int {
    return items.size
  }


  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val txtProfileName: AppCompatTextView = itemView.findViewById(R.id.txtProfileName)
    val txtDescription: AppCompatTextView = itemView.findViewById(R.id.txtDescription)
    val imgOuterCircle: AppCompatImageView = itemView.findViewById(R.id.imgOuterCircle)
    val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    val llRootlayer: LinearLayoutCompat = itemView.findViewById(R.id.llRootlayer)
    val imgClose: AppCompatImageView = itemView.findViewById(R.id.imgClose)
    val txtInitial: AppCompatTextView = itemView.findViewById(R.id.txtInitial)
  }
}
