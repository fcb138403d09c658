package com.talledor.home.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.models.Models
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.OnProfileSelectListener
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.load
import com.talledor.utils.visible
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class HomeNewFragment : Fragment(), OnHomeRefreshListener, OnProfileSelectListener {

    private lateinit var model: Models.DashboardModel

    /**
     * Adapter for the moment categories: one row per Detail, each holding a vertical list of its
     * innerDetails.
     */
    private inner class MomentsInnerAdapter(
        val tvDescription: TextView,
        val items: List<Models.DashboardModel.DetailsModel.Item.Detail>
    ) : RecyclerView.Adapter<MomentsInnerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_dashboard_moments_inneritem))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = items[position]

            holder.tvTitle.text = model.category
            // tvDescription is one view shared by every row, so each bind overwrites its text. It
            // ends up visible only when the last row binds with a non-empty subTitle, and any
            // other bind hides it again.
            tvDescription.text = model.subTitle

            if (position == items.lastIndex && model.subTitle.isNotEmpty()) {
                tvDescription.visible()
            } else
                tvDescription.gone()

            // The nested list is rebuilt on every bind. Nested scrolling is off so the inner list
            // scrolls with the outer one instead of on its own.
            holder.recyclerView_Moments.setHasFixedSize(true)
            holder.recyclerView_Moments.isNestedScrollingEnabled = false
            holder.recyclerView_Moments.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

            val adapter = RecyclerAdapter(model.innerDetails)
            holder.recyclerView_Moments.adapter = adapter
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            val recyclerView_Moments: RecyclerView = itemView.findViewById(R.id.recyclerView_Moments)
        }

        private inner class RecyclerAdapter(
            val items: List<Models.DashboardModel.DetailsModel.Item.Detail.InnerDetailModel>
        ) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): ViewHolder {
                return ViewHolder(parent.inflate(R.layout.item_dashboard_moments_inner_old))
            }

            override fun getItemCount(): Int {
                return items.size
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val model = items[position]

                // Both branches set a background because holders are recycled. Without the
                // transparent reset, a highlight would carry over to non-highlighted rows.
                if(model.highlightFlag == "Y"){
                    holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter)
                } else{
                    holder.layoutItem.setBackgroundColor(
                        ContextCompat.getColor(requireActivity(), android.R.color.transparent)
                    )
                }

                if (!model.momentTag.isNullOrEmpty()) {
                    holder.txtBestMoment.text = model.momentTag
                    holder.txtBestMoment.visible()
                } else {
                    holder.txtBestMoment.gone()
                }

                holder.tvStartTime.text = model.startTime
                holder.tvEndTime.text = model.endTime

                // Cleared first so a recycled row does not keep the previous icon. Types other
                // than the three below end up with no icon.
                holder.imageView.setImageResource(0)
                holder.tvText.text = model.title

                when (model.type) {
                    "Silence" -> {
                        holder.imageView.setImageResource(R.drawable.ic_silence_moment)
                    }
                    "Golden" -> {
                        holder.imageView.setImageResource(R.drawable.ic_golden_moment)
                    }
                    "Productivity" -> {
                        holder.imageView.setImageResource(R.drawable.ic_productivity_moment)
                    }
                }

                holder.itemView.setOnClickListener {
                    openMomentDetails()
                }

                // A divider shows under every row except the last.
                if (position != items.lastIndex) {
                    holder.tvDivider.visible()
                } else {
                    holder.tvDivider.gone()
                }
            }

            inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

                val layoutItem: LinearLayout = itemView.findViewById(R.id.layoutItem)
                val tvStartTime: TextView = itemView.findViewById(R.id.tvStartTime)
                val tvEndTime: TextView = itemView.findViewById(R.id.tvEndTime)
                val imageView: ImageView = itemView.findViewById(R.id.imageView)
                val tvText: TextView = itemView.findViewById(R.id.tvText)
                val tvDivider: TextView = itemView.findViewById(R.id.tvDivider)
                val txtBestMoment: TextView = itemView.findViewById(R.id.txtBestMoment)
            }
        }
    }



    /**
     * Flat list of moments, each showing an image, a title and a display time.
     */
    private inner class MomentsListAdapter(
        val items: List<Models.DashboardModel.DetailsModel.Item.Detail.InnerDetailModel>
    ) : RecyclerView.Adapter<MomentsListAdapter.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_moments_list_new))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = items[position]

            var url = CreatePreSignedUrl.gets3Imageurl(URL(model.imagePath).file)
            holder.img_moment_icon.load(url)
            holder.tv_moment_title.text = model.title
            holder.tv_moment_time.text = model.displayTime

            if (position == items.size - 1){
                holder.view_divider.gone()
            }
            else{
                holder.view_divider.visible()
            }

        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val img_moment_icon: AppCompatImageView = itemView.findViewById(R.id.img_moment_icon)
            val tv_moment_title: AppCompatTextView = itemView.findViewById(R.id.tv_moment_title)
            val tv_moment_time: AppCompatTextView = itemView.findViewById(R.id.tv_moment_time)

            val view_divider: View = itemView.findViewById(R.id.view_divider)
        }
    }

    /**
     * Category adapter that hides empty rows, tints each card with its category colour and passes
     * notifications to the nested list.
     */
    private inner class MomentsNewInnerAdapter(
        val tvDescription: TextView,
        val items: List<Models.DashboardModel.DetailsModel.Item.Detail>,
        val notifications : List<Models.DashboardModel.DetailsModel.Item.NotificationTextModel>
    ) : RecyclerView.Adapter<MomentsNewInnerAdapter.ViewHolder>() {

         val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US)
         val cal = Calendar.getInstance()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_dashboard_moments_new_inneritem))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = items[position]
            // Any exception in this bind is logged and the rest of the bind is skipped. The row
            // then keeps whatever the holder showed before.
            try {

                // A row is shown when it has a category or at least one inner detail, and
                // collapsed otherwise.
                if (model.category.isNotEmpty() || model.innerDetails.size != 0){
                    holder.layData.visible()
                    holder.tvTitle.text = model.category
                    tvDescription.text = model.subTitle

                    if (position == items.lastIndex && model.subTitle.isNotEmpty()) {
                        tvDescription.visible()
                    } else
                        tvDescription.gone()

                    holder.recyclerView_Moments.setHasFixedSize(true)
                    holder.recyclerView_Moments.isNestedScrollingEnabled = false
                    holder.recyclerView_Moments.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

                    val adapter =
                        RecyclerAdapter(model.innerDetails,notifications,position)
                    holder.recyclerView_Moments.adapter = adapter

                    // Highlight card tinted with the category colour
                    if (!model.categoryColour.isNullOrEmpty()){
                        // mutate() gives this view its own drawable state, so the tint does not
                        // spread to other views sharing the same background resource.
                        val drawable = DrawableCompat.wrap(holder.llHighLightBg.background).mutate()
                        // categoryColour is stored without '#', e.g. "FF8800" becomes "#FF8800".
                        // Anything that is not #RRGGBB or #AARRGGBB throws
                        // IllegalArgumentException, which the catch above logs.
                        DrawableCompat.setTint(drawable, Color.parseColor("#" + model!!.categoryColour!!))
                        holder.llHighLightBg.setBackgroundDrawable(drawable)
                        // A malformed categoryImage throws here. The catch skips the image and the
                        // highlight title.
                        val url = CreatePreSignedUrl.gets3Imageurl(URL(model!!.categoryImage).file)
                        holder.imgSession.load(url)

                        holder.txtHighlightMoment.text = model!!.category
                    }
                }else{
                    holder.layData.gone()
                }
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }

        /**
         * Nested moment list for one category row. hightlightPosition defaults to 0.
         */
        private inner class RecyclerAdapter(
            val items: List<Models.DashboardModel.DetailsModel.Item.Detail.InnerDetailModel>,
            val notifications : List<Models.DashboardModel.DetailsModel.Item.NotificationTextModel>,
            val hightlightPosition :Int = 0
        ) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): ViewHolder {
                return ViewHolder(parent.inflate(R.layout.item_moment_details_inner))
            }
        }

    }


}
