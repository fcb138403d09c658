/*
 * Shows a list of moment categories: each row has a header with a title, an icon and an optional
 * tinted highlight band, plus a nested vertical list of that category's moments. setData swaps in
 * a new category list and selection tag and redraws everything, and each bind of an outer row
 * builds a fresh RecyclerAdapter over that category's innerDetails. Inner rows show start and end
 * times split from their AM/PM part, a type marker with an optional tag, and a highlight
 * background chosen by position. A tap on an inner row is forwarded to the ICallBack. The inner
 * adapters share the outer sdf and cal fields for parsing times, and both levels log and swallow
 * any exception thrown while binding a row.
 */
package com.talledor.moments

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.communicator.ICallBack
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.load
import com.talledor.utils.visible
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Singleton
import timber.log.Timber

/**
 * The activity is the context for layout managers and colours, and listener receives the taps from
 * every nested row.
 */
@Singleton
class MomentsAdapter(private val activity: Activity, private var momentItemsModel: List<MomentsModel.DetailModel.ItemModel.CategoryModel>, private val listener: ICallBack, var selectionTag : String) : RecyclerView.Adapter<MomentsAdapter.ViewHolder>() {

    /**
     * Every inner adapter's bind uses this to parse start and end strings in the device's default
     * time zone with US digits, so both ends of one moment are read in the same zone.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    /**
     * Reused scratch calendar: each inner bind sets its time and reads the millis at once, before
     * the next parse overwrites it.
     */
    val cal = Calendar.getInstance()
    private var lastPosition = -1

    /**
     * Replaces the whole category list and tag, then notifyDataSetChanged redraws every row, which
     * also rebuilds every nested adapter on rebind.
     */
    fun setData(model: List<MomentsModel.DetailModel.ItemModel.CategoryModel>, selectionTag:String) {
        this.selectionTag = selectionTag
        this.momentItemsModel = model
        notifyDataSetChanged()
    }

    override fun getItemCount() = momentItemsModel.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent inflate R.layout.item_moment_detail)
    }

    /**
     * Stops any animation still running on the row when it leaves the window.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.clearAnimation()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception, such as a bad colour or an unparsable URL, aborts the rest of this row's
        // bind and is only logged, so the row can keep views from its earlier binding.
        try {
            lastPosition = position
            val model = momentItemsModel[position]
            holder.tvTitle.text = model.category
            holder.recyclerView.setHasFixedSize(true)
            // Nested scrolling is off so the outer list does the scrolling; a new layout manager
            // and inner adapter are made on every bind, so a recycled holder never keeps the
            // previous category's moments.
            holder.recyclerView.setNestedScrollingEnabled(false)
            holder.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            holder.recyclerView.adapter = RecyclerAdapter(model.innerDetails,selectionTag)
            println(" CategoryImage   ==>"+model?.categoryImage)
            // Colour values are stored without '#': FF8800 becomes #FF8800 for parseColor, and a
            // malformed value throws, which skips the image and icon loads below.
            if(!model?.categoryColour.isNullOrEmpty()){
                // wrap plus mutate gives this row its own drawable state, so the tint does not
                // spread to other views sharing the same background resource.
                val drawable =
                    DrawableCompat.wrap(holder.llHighLightBg.background).mutate()
                DrawableCompat.setTint(drawable, Color.parseColor("#" + model?.categoryColour!!))
                holder.llHighLightBg.background = drawable
                holder.imgSession.load(CreatePreSignedUrl.gets3Imageurl(URL(model.categoryImage).file));

                holder.txtHighlightMoment.text = model.category
            } else {
                // Clears any tint, image and text left over from a recycled row that had a colour.
                DrawableCompat.setTintList(holder.llHighLightBg.background, null)
                holder.imgSession.setImageDrawable(null)
                holder.txtHighlightMoment.text = ""
            }

            // URL.file keeps only the path and query of the stored URL before it is passed to
            // gets3Imageurl.
            holder.imgCategoryIcon.load(CreatePreSignedUrl.gets3Imageurl(URL(model?.categoryUrl).file));
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    /**
     * Parses this string in the given zone, UTC by default, with a default-locale parser; a string
     * that does not match the pattern throws ParseException.
     */
    fun String.toDate(
        dateFormat: String = "yyyy-MM-dd HH:mm:ss",
        timeZone: TimeZone = TimeZone.getTimeZone("UTC")
    ): Date {
        val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
        parser.timeZone = timeZone
        println(":// String.toDate ${parser.calendar}")
        return parser.parse(this)
    }

    /**
     * Binds one category's moments and reads listener, activity, sdf and cal from the enclosing
     * adapter.
     */
    private inner class RecyclerAdapter(val items: List<MomentsModel.DetailModel.ItemModel.CategoryModel.InnerDetailModel>,  val selectionTag: String) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent inflate R.layout.layout_moments_details_inner)

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val model = items[position]
                // A tap hands the moment to the sheet, which adds it to or removes it from the
                // device calendar; its UTC start and end are read as yyyy-MM-dd HH:mm:ss.
                holder.itemView.setOnClickListener {
                    // Id joins key and start string with a space, so the same key at two start
                    // times gives two different Ids; the type is passed alongside the map.
                    listener.itemClick(hashMapOf("Id" to model.key + " " + model.startTimeFrmt.date, "Title" to model.title,
                        "StartTime" to model.startTimeFrmt.date, "EndTime" to model.endTimeStFrmt.date), model.type)
                }
                // Start and end both pass through the shared cal: 10:00:00 to 10:45:00 on the same
                // day gives diffMilis 2,700,000 and difMin 45. A failed parse jumps to the catch
                // after the click listener is already set.
                cal.time = sdf.parse(model.startTimeFrmt.date)
                val start = cal.timeInMillis
                cal.time =
                    sdf.parse(model.endTimeStFrmt.date)
                val end = cal.timeInMillis
                val diffMilis = end - start
                val difMin: Long = diffMilis / 1000 / 60

                // Highlighted rows get a shape by position so that a run forms one rounded block:
                // with three items, position 0 takes the top shape, 1 the plain middle shape and 2
                // the bottom shape, while a single item gets all corners.
                if (model.highlightFlag == "Y") {
                    if (position == items.lastIndex) {
                        if(position == 0 && items.size == 1){
                            holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter_corners)
                        }
                        else{
                            holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter_bottom)
                        }
                    } else if (position == 0) {
                        holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter_top)
                    } else if(position!= items.lastIndex && position != 0){
                        holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter)
                    }else   {
                        holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter)
                    }
                } else {
                    // Non-highlighted rows are reset to transparent, which also clears a highlight
                    // left on a recycled holder.
                    holder.layoutItem.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                }

                // Times are split on a space into value and AM/PM part. Without a second part the
                // AM/PM text is cleared.
                if(model.startTime.split(" ").size > 1) {
                    holder.txtStartAMPM.text= model.startTime.split(" ").get(1)
                } else {
                    holder.txtStartAMPM.text = ""
                }
                if(model.endTime.split(" ").size > 1) {
                    holder.txtEndAMPM.text = model.endTime.split(" ").get(1)
                } else {
                    holder.txtEndAMPM.text = ""
                }

                // Index 0 always exists after split, so the value part is set even when there is
                // no space: 14:00 shows 14:00 with an empty AM/PM field, and 09:30 AM shows 09:30
                // and AM.
                holder.tvStartTime.text = model.startTime.split(" ").get(0)
                holder.tvEndTime.text = model.endTime.split(" ").get(0)
                holder.img_right_arrow.gone()


                // Only the three listed types get a marker; any other type, compared
                // case-sensitively, leaves the marker empty.
                var momentsTypeTag = ""
                if(model.type.equals("Golden"))
                {
                    momentsTypeTag = "⭐"
                }
                else if(model.type.equals("Productivity"))
                {
                    momentsTypeTag = "⏳"
                }
                else if(model.type.equals("Silence"))
                {
                    momentsTypeTag = "\uD83E\uDD2B"
                }



                // Without a marker the tag line is hidden even when momentTag is set; with one,
                // the title is prefixed by the marker and a space, and the tag shows only if it is
                // non-empty.
                if(momentsTypeTag.isEmpty())
                {
                    holder.txtBestMoment.gone()
                    holder.tvText.text = model.title
                }
                else
                {
                    if(!model.momentTag.isNullOrEmpty()) {
                        holder.tvText.text = momentsTypeTag+" "+model.title
                        holder.txtBestMoment.text= model.momentTag
                        holder.txtBestMoment.visible()
                    }
                    else
                    {
                        holder.tvText.text = momentsTypeTag+" "+model.title
                        holder.txtBestMoment.gone()
                    }
                }

                // The divider separates rows, so the last row hides it.
                if(position != items.lastIndex) {
                    holder.tvDivider.visible()
                }
                else
                {
                    holder.tvDivider.gone()
                }
                // The image is hidden when there is no categoryUrl, so a recycled row does not
                // keep an older image.
                if(!model.categoryUrl.isNullOrEmpty()) {
                    holder.imgSession.load(CreatePreSignedUrl.gets3Imageurl(URL(model.categoryUrl).file));

                    holder.imgSession.visible()
                }else{
                    holder.imgSession.gone()

                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        override fun getItemCount() = items.size

        /**
         * Looks up every row view once when the holder is created, so each bind reuses the
         * references.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val layoutItem: LinearLayout = itemView.findViewById(R.id.layoutItem)
            val llRootlayer: LinearLayout = itemView.findViewById(R.id.llRootlayer)
            val tvStartTime: TextView = itemView.findViewById(R.id.tvStartTime)
            val tvEndTime: TextView = itemView.findViewById(R.id.tvEndTime)
            val imageView: ImageView = itemView.findViewById(R.id.imageView)
            val tvText: TextView = itemView.findViewById(R.id.tvText)
            val tvDivider: TextView = itemView.findViewById(R.id.tvDivider)
            val img_right_arrow: ImageView = itemView.findViewById(R.id.img_right_arrow)
            val txtBestMoment: TextView = itemView.findViewById(R.id.txtBestMoment)
            val txtEndAMPM: TextView = itemView.findViewById(R.id.txtEndAMPM)
            val txtStartAMPM: TextView = itemView.findViewById(R.id.txtStartAMPM)
            val imgSession: ImageView = itemView.findViewById(R.id.imgSession)
        }
    }

    /**
     * Holds the category header views and the nested list of one outer row.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val imgCategoryIcon: AppCompatImageView = itemView.findViewById(R.id.imgCategoryIcon)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView_Moments)
        val txtHighlightMoment: AppCompatTextView = itemView.findViewById(R.id.txtHighlightMoment)
        val imgSession: ImageView = itemView.findViewById(R.id.imgSession)
        val llHighLightBg: LinearLayoutCompat = itemView.findViewById(R.id.llHighLightBg)
    }
}
