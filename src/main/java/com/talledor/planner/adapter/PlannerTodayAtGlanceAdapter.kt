/*
 * Binds the day's glance details into cards with an optional section title, a title, a description
 * and an optional underlined button, and opens a card's link on tap. Once the title has been laid
 * out, the card height is recomputed from the title's line count. Top-level helpers convert
 * between dp and px using the system display density; dpToPx also feeds setHeight, which maps a
 * measured value to one of a ladder of fixed heights. The context kept at holder creation is what
 * launches links.
 */
package com.talledor.planner.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.planner.model.TimingModel
import com.talledor.utils.canOpenUrl
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.visible
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class PlannerTodayAtGlanceAdapter(val items: List<TimingModel.DetailsModel.Item.Detail>) :
        RecyclerView.Adapter<PlannerTodayAtGlanceAdapter.ViewHolder>() {

    /**
     * Set in onCreateViewHolder and cast to Activity on tap, so links only open when the parent's
     * context is an Activity.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(inflate(parent, R.layout.item_today_glance_new))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items[position]
        holder.tv_sec_title.text = item.sectionTitle
        // Hidden first and shown only for a non-empty title, so a recycled card never keeps a
        // previous section header.
        holder.tv_sec_title.gone()
        if(!item.sectionTitle.isNullOrEmpty()){
            holder.tv_sec_title.visible()
        }
        holder.tv_title.text = item.title
        holder.tv_desc.text = item.description
        holder.itemView.setOnClickListener {
            try {
                // The event is logged on every tap, even when the item has no link.
                event("planner_today_at_a_glance", true)

                if (!item.link.isNullOrEmpty()) {
                    // Exact, case-sensitive match; any other link type opens the link as a plain
                    // VIEW intent.
                    if (item.linkType.equals("deep_link")) {
                        canOpenUrl((context as Activity), item.link, "Y")
                    } else {
                        (context as Activity).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.link)))
                    }
                }

            } catch (e: Exception) {
                // Failures such as a non-Activity context or no app able to handle the intent are
                // logged here instead of crashing the tap.
                Timber.e(e)
            }
        }

        if (!item.buttonText.isNullOrEmpty()) {
            holder.tv_button.text = item.buttonText
            // OR keeps the view's existing paint flags and adds the underline.
            holder.tv_button.paintFlags =
                    holder.tv_button.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            holder.lay_button.visible()
        } else {
            holder.lay_button.gone()
        }

        // Once laid out, size the card to the title's line count plus a fixed margin
        holder.tv_title.post {
            println(":// holder.tv_title " + holder.tv_title.lineCount)
            println(":// holder.tv_title " + holder.tv_title.lineHeight)
            println(":// holder.tv_title " + pxToDp(holder.tv_title.lineHeight))
            // With 3 title lines of 50 px and a density factor of 3.0, the height is 3*50 + 420 =
            // 570 px; the width is reset to fill the parent.
            val params = holder.layCardBg.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = holder.tv_title.lineCount*holder.tv_title.lineHeight + dpToPx(140)
            holder.layCardBg.layoutParams = params
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_sec_title: AppCompatTextView = itemView.findViewById(R.id.tv_sec_title)
        val tv_title: AppCompatTextView = itemView.findViewById(R.id.tv_title)
        val tv_desc: AppCompatTextView = itemView.findViewById(R.id.tv_desc)
        val tv_button: TextView = itemView.findViewById(R.id.tv_button)
        val lay_button: RelativeLayout = itemView.findViewById(R.id.lay_button)
        val layCardBg: LinearLayoutCompat = itemView.findViewById(R.id.layCardBg)

    }
}
/**
 * Picks a px height from a step table keyed by max; max 100 falls in the 80 to 109 step and gives
 * dpToPx(230), and anything under 60 gives dpToPx(195).
 */
private fun setHeight(max: Int): Int{
    println(":// layer height $max")

    return if(max<60){
        dpToPx(195)
    }else if(max>=60 && max<80){
        dpToPx(220)
    }else if(max>=80 && max<110){
        dpToPx(230)
    }else if(max>=110 && max<140){
        dpToPx(250)
    }else if(max>=140 && max<170){
        dpToPx(270)
    }else if(max>=170 && max<200){
        dpToPx(290)
    }else if(max>=200 && max<235){
        dpToPx(310)
    }else if(max>=235 && max<270){
        dpToPx(330)
    }else if(max>=270 && max<310){
        dpToPx(350)
    }else if(max>=310 && max<340){
        dpToPx(370)
    }else if(max>=340 && max<370){
        dpToPx(390)
    }else if(max>=400 && max<430){
        dpToPx(410)
    }else {
        dpToPx(430)
    }
}

/**
 * Divides px by densityDpi/160 and rounds; at 480 dpi, 90 px becomes 30 dp.
 */
fun pxToDp(px: Int): Int {
    val displayMetrics = Resources.getSystem().displayMetrics
    val densityDpi = displayMetrics.densityDpi.toFloat()
    return Math.round(px / (densityDpi / DisplayMetrics.DENSITY_DEFAULT))
}

/**
 * Multiplies dp by densityDpi/160 and rounds, so dpToPx(140) is 420 px at 480 dpi; it reads the
 * system display metrics, not a view's context.
 */
fun dpToPx(dp: Int): Int {
    val displayMetrics = Resources.getSystem().displayMetrics
    val densityDpi = displayMetrics.densityDpi.toFloat()
    return Math.round(dp * (densityDpi / DisplayMetrics.DENSITY_DEFAULT))
}
