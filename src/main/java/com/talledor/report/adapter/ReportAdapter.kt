/*
 * Shows report sections as rows whose layout depends on each item's type string, each row filled
 * with some of the item's texts and a nested vertical list. getItemViewType turns the string into
 * a view-type code, onCreateViewHolder builds the matching holder from that code, and
 * onBindViewHolder recomputes the code to decide how to fill the holder. Text, box and bullet rows
 * each get a new ReportInnerListAdapter, ReportBoxItemAdapter or ReportBulletsAdapter over the
 * item's items.
 */
package com.talledor.report.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.report.model.ReportsModel
import com.talledor.utils.inflate
import timber.log.Timber
import javax.inject.Singleton

@Singleton
class ReportAdapter(
    val detailsModel: List<ReportsModel.DetailsModel.Item>,
    val activity: FragmentActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder; it is lateinit, so a read before the first
     * holder is created throws.
     */
    private lateinit var context: Context
    private val CONTENT_WITH_LIST = 1
    private val CONTENT_BOX_LIST = 2
    private val CONTENT_BULLET_LIST = 3
    private val SECTION_THREE = 4
    private val EMPTY_VIEW = 5


    override fun getItemCount(): Int = detailsModel.size
    override fun getItemViewType(position: Int): Int {
        // Matching is exact and case-sensitive: "TEXT" gives CONTENT_WITH_LIST, while "text" or
        // any other string gives EMPTY_VIEW, whose row shows the empty layout and is never bound.
        return when (detailsModel[position].type) {
            "TEXT" -> CONTENT_WITH_LIST
            "BOX" -> CONTENT_BOX_LIST
            "BULLET" -> CONTENT_BULLET_LIST
            else -> EMPTY_VIEW
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return if (viewType == CONTENT_WITH_LIST) {
            ContentListView(parent.inflate(R.layout.item_report_content_with_list))
        } else if (viewType == CONTENT_BOX_LIST) {
            BoxItemView(parent.inflate(R.layout.item_report_content_box_list))
        } else if (viewType == CONTENT_BULLET_LIST) {
            BulletItemsView(parent.inflate(R.layout.item_report_content_bullet_list))
        } else if (viewType == EMPTY_VIEW) {
            ViewEmpty(parent.inflate(R.layout.item_empty))
        } else {
            // Used for any code getItemViewType does not produce, with the same empty layout as
            // EMPTY_VIEW.
            ViewEmpty(parent.inflate(R.layout.item_empty))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: ReportsModel.DetailsModel.Item = detailsModel[position]
        // The holder casts below assume this code matches the one the holder was built for; a
        // mismatch throws ClassCastException, which the catch logs at debug level, leaving the row
        // as it was.
        val viewType = getItemViewType(position)
        if (viewType == CONTENT_WITH_LIST) {
            // Content with list view
            try {
                with(holder as ContentListView) {
                    txtDescription.text = item.subTitle
                    txtTitle.text = item.title
                    // A new layout manager and adapter are set on every bind, so a recycled holder
                    // shows this item's entries, not those of the row it held before.
                    rvInnerListItem.setHasFixedSize(true)
                    rvInnerListItem.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    val homeAdapter =
                        ReportInnerListAdapter(item.items, activity)
                    rvInnerListItem.adapter = homeAdapter

                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        } else if (viewType == CONTENT_BOX_LIST) {
            // Box list view
            try {
                // Box rows bind only the nested list; the item's own title and subtitle are not
                // shown.
                with(holder as BoxItemView) {
                    recycler_view.setHasFixedSize(true)
                    recycler_view.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    val homeAdapter =
                        ReportBoxItemAdapter(item.items, activity)
                    recycler_view.adapter = homeAdapter
                    println(":// item.Items " + item.items.size)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        } else if (viewType == CONTENT_BULLET_LIST) {
            // Bullet list view
            try {
                with(holder as BulletItemsView) {
                    // Bullet rows show the title but not the subtitle.
                    txtTitle.text = item.title
                    rvBulletList.setHasFixedSize(true)
                    rvBulletList.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    val homeAdapter =
                        ReportBulletsAdapter(item.items, activity)
                    rvBulletList.adapter = homeAdapter
                    println(":// item.Items CONTENT_BULLET_LIST " + item.items)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Views are looked up once when the holder is made, so each bind reuses them without searching
     * the row's views again.
     */
    inner class ContentListView(v: View) : RecyclerView.ViewHolder(v) {
        val txtTitle: AppCompatTextView = v.findViewById(R.id.txtTitle)
        val txtDescription: AppCompatTextView = v.findViewById(R.id.txtDescription)
        val rvInnerListItem: RecyclerView = v.findViewById(R.id.rvInnerListItem)
    }

    inner class BoxItemView(v: View) : RecyclerView.ViewHolder(v) {
        val recycler_view: RecyclerView = v.findViewById(R.id.recycler_view)
    }

    inner class BulletItemsView(v: View) : RecyclerView.ViewHolder(v) {
        val txtTitle: AppCompatTextView = v.findViewById(R.id.txtTitle)
        val rvBulletList: RecyclerView = v.findViewById(R.id.rvBulletList)
    }

    /**
     * Holder for empty and unknown rows; onBindViewHolder sets nothing on it.
     */
    inner class ViewEmpty(v: View) : RecyclerView.ViewHolder(v) {

    }


}
