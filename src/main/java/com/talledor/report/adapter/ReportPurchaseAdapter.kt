/*
 * Shows a list of pop-up content sections, each drawn as one of three row kinds chosen from the
 * section's type string: an image card, a card holding a nested vertical list, or an empty
 * placeholder. getItemViewType maps the type to a constant, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder computes the same constant again to pick which holder to
 * fill. Both card kinds fill title and subtitle the same way, hiding a field when its text is null
 * or empty. Each time a list section is bound, it gets a new ReportPurhcaseInnerListAdapter over
 * that section's items, and its holder keeps one snap helper.
 */
package com.talledor.report.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.report.model.ReportProductDetailsModel.DetailsModel.ItemsModel.ReportPopUpContentModel
import com.talledor.report.model.ReportProductDetailsModel.DetailsModel.ItemsModel.ReportPopUpContentModel.Item
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.load
import com.talledor.utils.visible
import javax.inject.Singleton

@Singleton
class ReportPurchaseAdapter constructor(
    private var activity: FragmentActivity,
    private val models: List<ReportPopUpContentModel>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes. They only need to differ from each other, because both the type lookup and
     * binding compare against them.
     */
    private val IMAGE = 1
    private val LIST = 2
    private val EMPTY_VIEW = 3

    /**
     * The list must be set before the adapter is attached: the count and the type lookup both
     * dereference it with !!, while binding reads it with a safe call.
     */
    override fun getItemCount() = models!!.size

    override fun getItemViewType(position: Int): Int {
        val model = models!!.get(position)

        // Matching is exact and case-sensitive, so a type of "image", a null type or any unlisted
        // value falls to EMPTY_VIEW.
        return when (model.type) {
            "IMAGE" -> IMAGE
            "LIST" -> LIST
            else -> EMPTY_VIEW;
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The last branch covers codes outside the three constants. Both it and EMPTY_VIEW inflate
        // the empty layout, which binding never fills.
        return if (viewType == IMAGE) {
            ImageViewHolder(parent.inflate(R.layout.report_item_premium_subs))
        } else if (viewType == LIST) {
            ListHolder(parent.inflate(R.layout.report_item_premium_list))
        }else if (viewType == EMPTY_VIEW) {
            ViewEmpty(parent.inflate(R.layout.item_empty))
        } else {
            ViewEmpty(parent.inflate(R.layout.item_empty))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = models?.get(position)
        // The type is taken from the position rather than from the holder. The casts below rely on
        // it matching the holder created for that position.
        val itemViewType = getItemViewType(position)

        if (itemViewType == IMAGE) {
            try {
                val viewHolder = holder as ImageViewHolder

                val txt = model?.title
                if (txt.isNullOrEmpty()) {
                    viewHolder.txtTitle.gone()
                } else {
                    viewHolder.txtTitle.visible()
                    viewHolder.txtTitle.text = txt
                }
                val sub = model?.subTitle
                if (sub.isNullOrEmpty()) {
                    viewHolder.txtSubTitle.gone()
                } else {
                    viewHolder.txtSubTitle.visible()
                    viewHolder.txtSubTitle.text = sub
                }
                // Unlike title and subtitle, the description is never hidden; a null description
                // just leaves the view without text.
                viewHolder.txtDes.text = model?.description

                // Every non-empty URL is loaded into the same image view. For items with URLs a,
                // empty and b, loads start for a and then for b.
                model?.items?.forEach { item: Item ->
                    item.imageUrl?.let {
                        if (!item.imageUrl.isNullOrEmpty()) {
                            viewHolder.imgPurchase.load(item.imageUrl)
                        }

                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else   if (itemViewType == LIST) {
            try {
                val viewHolder = holder as ListHolder

                val txt = model?.title
                if (txt.isNullOrEmpty()) {
                    viewHolder.txtTitle.gone()
                } else {
                    viewHolder.txtTitle.visible()
                    viewHolder.txtTitle.text = txt
                }
                val sub = model?.subTitle
                if (sub.isNullOrEmpty()) {
                    viewHolder.txtSubTitle.gone()
                } else {
                    viewHolder.txtSubTitle.visible()
                    viewHolder.txtSubTitle.text = sub
                }

                viewHolder.txtDes.text = model?.description

                // The helper may still be attached from an earlier bind, and attaching a
                // SnapHelper to a RecyclerView that already has a fling listener throws
                // IllegalStateException. Detaching first and clearing the listener lets the attach
                // below succeed on a recycled holder.
                val snapHelper = viewHolder.snapHelper
                snapHelper.attachToRecyclerView(null)
                holder.recyclerView.onFlingListener = null

                snapHelper.attachToRecyclerView(holder.recyclerView)

                // A null item list gives the inner adapter a count of 0, so the nested list shows
                // no rows.
                val chartAdapter = ReportPurhcaseInnerListAdapter(model?.items)
                viewHolder.recyclerView.setHasFixedSize(true)
                viewHolder.recyclerView.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                viewHolder.recyclerView.adapter = chartAdapter
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }



    inner class ImageViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtTitle: AppCompatTextView = v.findViewById(R.id.txtTitle)
        val txtSubTitle: AppCompatTextView = v.findViewById(R.id.txtSubTitle)
        val txtDes: AppCompatTextView = v.findViewById(R.id.txtDes)
        val imgPurchase: AppCompatImageView = v.findViewById(R.id.imgPurchase)

    }

    inner class ListHolder(v: View) : RecyclerView.ViewHolder(v) {
        val recyclerView: RecyclerView = v.findViewById(R.id.recyclerView)
        val txtTitle: AppCompatTextView = v.findViewById(R.id.txtTitle)
        val txtSubTitle: AppCompatTextView = v.findViewById(R.id.txtSubTitle)
        val txtDes: AppCompatTextView = v.findViewById(R.id.txtDes)
        /**
         * Created once per holder and reused across binds, which is why binding detaches it before
         * attaching it again.
         */
        val snapHelper = PagerSnapHelper()
     }


    inner class ViewEmpty(v: View) : RecyclerView.ViewHolder(v) {
     }
}
