package com.talledor.home.fragment

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.models.Models.DashboardModel
import com.talledor.planner.adapter.dpToPx
import com.talledor.planner.adapter.pxToDp
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.OnProfileSelectListener
import com.talledor.utils.canOpenUrl
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.loadWithCornersNoCache
import com.talledor.utils.visible
import java.net.URL
import java.util.ArrayList
import timber.log.Timber

class HomeNewFragment : Fragment(), OnHomeRefreshListener, OnProfileSelectListener {

    private inner class View1CommonTriggerAdapter(
        val items: ArrayList<DashboardModel.DetailsModel.Item.Detail>
    ) :
        RecyclerView.Adapter<View1CommonTriggerAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtRitualsName: TextView = itemView.findViewById(R.id.txtRitualsName)
            val txtSubtitle: TextView = itemView.findViewById(R.id.txtSubtitle)
            val txtDescription: TextView = itemView.findViewById(R.id.txtDescription)
           val cardView: LinearLayoutCompat = itemView.findViewById(R.id.cardView)
            val imgRituals: ImageView = itemView.findViewById(R.id.imgRituals)
            val img_background: ImageView = itemView.findViewById(R.id.img_background)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                parent.inflate(R.layout.item_common_trigger_list_new)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]

            holder.txtRitualsName.text = item.title

            val textPaint = holder.txtRitualsName.paint

            val textWidth = textPaint.measureText(holder.txtRitualsName.text.toString())

            holder.txtRitualsName.invalidate()


            // A null or empty description hides the view instead of showing blank space; subtitle
            // below follows the same rule.
            if (item.description!=null && item.description.length > 0){
                holder.txtDescription.text = item.description
            }else{
                holder.txtDescription.gone()
            }


            if (item.subText!=null && item.subText.length > 0) {
                holder.txtSubtitle.text = item.subText
            }else{
                holder.txtSubtitle.gone()
            }


            holder.cardView.setOnClickListener {
                event("predicition_banner_dashboard")
                println(":// event click  predicition_banner_dashboard ")
                // This card expects linkType to be set, and only the exact string "DEEPLINK"
                // routes through canOpenUrl; every other value opens the link with ACTION_VIEW.
                if (item.linkType!!.equals("DEEPLINK")) {
                    requireActivity().canOpenUrl(
                        item.link,
                        "Y"
                    )
                } else {
                    activity?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(item.link)
                        )
                    )
                }

            }
            // Hidden on every bind; only the background image is shown on this card.
            holder.imgRituals.gone()

            println("item.BackgroundImage ==> ${item.backgroundImage}")
            println("item.ImageLink ==> ${item.imageLink}")
            // Without a background image the view is hidden, so the card shows no image at all.
            if (item.backgroundImage != null && item.backgroundImage.length > 0) {
                holder.img_background.visible()

                // URL.file keeps the path and query but drops scheme and host, so a path
                // /img/a.png with query v=2 passes /img/a.png?v=2 to gets3Imageurl. A string that
                // is not a valid URL throws MalformedURLException here, during bind.
                holder.img_background.loadWithCornersNoCache(
                    CreatePreSignedUrl.gets3Imageurl(
                        URL(item.backgroundImage).file),
                    24,
                    0
                )
            } else {
                holder.img_background.gone()
            }



        }

        override fun getItemCount(): Int {
            return items.size
        }
    }
    private inner class TodayAtGlanceAdapter(
        val items: ArrayList<DashboardModel.DetailsModel.Item.Detail>
    ) :
        RecyclerView.Adapter<TodayAtGlanceAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tv_sec_title: AppCompatTextView = itemView.findViewById(R.id.tv_sec_title)
            val tv_title: AppCompatTextView = itemView.findViewById(R.id.tv_title)
            val tv_desc: AppCompatTextView = itemView.findViewById(R.id.tv_desc)
            val tv_button: TextView = itemView.findViewById(R.id.tv_button)
            val lay_button: RelativeLayout = itemView.findViewById(R.id.lay_button)
            val layCardBg: LinearLayoutCompat = itemView.findViewById(R.id.layCardBg)
        }

        private fun calculateItemHeight(data: String): Int {

            val textView = TextView(context)
            textView.text = data
            val widthSpecs = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
            val heightSpecs = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
            textView.measure(widthSpecs, heightSpecs)
            // Measures the text on one unconstrained line, so wrapping is not counted, then scales
            // by 5: a measured height of 40px returns 200.
            val contentHeight: Int = textView.measuredHeight*5
            println("height size ==> $contentHeight")
            return contentHeight
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                parent.inflate(R.layout.item_today_glance_new)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.tv_sec_title.text = item.sectionTitle
            // Hidden first so a recycled holder does not keep the previous row's visibility; shown
            // again only for a non-empty title.
            holder.tv_sec_title.gone()
            if (item.sectionTitle!=null && item.sectionTitle.isNotEmpty()){

                holder.tv_sec_title.visible()
            }
            holder.tv_title.text = item.title
            holder.tv_desc.text = item.description

            holder.itemView.setOnClickListener {
                // Covers requireActivity throwing once detached and startActivity finding no
                // handler; either is logged and the tap does nothing.
                try {
                    event("dashboard_today_at_a_glance", true)
                    // A null or empty link makes the tap only log the event.
                    if (item.link!= null && item.link.isNotEmpty()){
                        // Case-sensitive match on "deep_link"; any other linkType, including null,
                        // opens the link with ACTION_VIEW.
                        if (item.linkType.equals("deep_link")) {
                            requireActivity().canOpenUrl(
                                item.link,
                                "Y"
                            )
                        }else{
                            activity?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(item.link)
                                )
                            )
                        }
                    }
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
            }
            if (item.buttonText!=null && item.buttonText.isNotEmpty()){
                holder.tv_button.text = item.buttonText
                // OR keeps the existing paint flags, and rebinding the same holder sets the
                // underline again without side effects.
                holder.tv_button.setPaintFlags(holder.tv_button.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG);
                holder.lay_button.visible()
            }else{
                holder.lay_button.gone()
            }

            holder.tv_title.post {
                println(":// holder.tv_title ${holder.tv_title.lineCount}")
                println(":// holder.tv_title ${holder.tv_title.lineHeight}")
                println(":// holder.tv_title ${holder.tv_title.lineHeight.pxToDp()}")
                // Runs inside post so the title has been laid out; before layout its lineCount is
                // 0. The card grows with the title: 3 lines at a lineHeight of 50px give 150px
                // plus 140.dpToPx().
                holder.layCardBg.updateLayoutParams {
                    width = RelativeLayout.LayoutParams.MATCH_PARENT
                    height = (holder.tv_title.lineCount*holder.tv_title.lineHeight) + 140.dpToPx()
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }
}
