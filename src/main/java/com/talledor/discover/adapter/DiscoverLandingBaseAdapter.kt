/*
 * Renders a landing screen as a vertical list of sections, where each section's type string picks
 * a row layout and a nested RecyclerView filled by a section-specific adapter. getItemViewType
 * turns the string into an int constant. onCreateViewHolder inflates the matching layout and also
 * records the parent's context, which onBindViewHolder later uses for layout managers and
 * navigation. onBindViewHolder wires each nested list to its item's details and the shared click
 * listener. Strings not listed fall back to a placeholder row that binding never touches.
 */
package com.talledor.discover.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.discover.listener.DiscoverItemClickListener
import com.talledor.discover.model.DiscoverLandingModel
import com.talledor.discover.ui.DiscoverSeeAllActivity
import com.talledor.utils.inflate

/**
 * The constants run from 1 to 4, so none collides with the base adapter's default view type of 0,
 * which marks unknown sections.
 */
private const val TOP_SECTION_CATEGORIES = 1
private const val GRID_CAROUSEL = 2
private const val RECTANGULAR_STRIPS = 3
private const val CENTER_RECTANGULAR_STRIPS = 4


class DiscoverLandingBaseAdapter(
    private val activity: Activity,
    private val models: List<DiscoverLandingModel.DetailsModel.Item>? = null,
    val listener: DiscoverItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder call. It is lateinit, so reading it before the first
     * holder is created throws.
     */
    private lateinit var context: Context


    /**
     * models must be non-null here; the !! throws if the default null list is kept.
     */
    override fun getItemCount(): Int {
        return models!!.size
    }

    /**
     * For example, "GRID_CAROUSEL" maps to 2. Any other string, including a different letter case,
     * falls through to the base adapter, which returns 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (models!![position].type) {
            "TOP_SECTION_CATEGORIES" -> TOP_SECTION_CATEGORIES
            "GRID_CAROUSEL" -> GRID_CAROUSEL
            "RECTANGULAR_STRIPS" -> RECTANGULAR_STRIPS
            "CENTER_RECTANGULAR_STRIPS" -> CENTER_RECTANGULAR_STRIPS
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            // TOP_SECTION_CATEGORIES and RECTANGULAR_STRIPS share this holder class and layout.
            // CENTER_RECTANGULAR_STRIPS uses the same layout with MemberShipViewHolder. All three
            // expose only the nested RecyclerView.
            TOP_SECTION_CATEGORIES -> DiscoverCategoryViewHolder(parent.inflate(R.layout.item_discover_top))
            GRID_CAROUSEL -> DiscoverGridViewHolder(parent.inflate(R.layout.item_discover_section))
            RECTANGULAR_STRIPS -> DiscoverCategoryViewHolder(parent.inflate(R.layout.item_discover_top))
            CENTER_RECTANGULAR_STRIPS -> MemberShipViewHolder(parent.inflate(R.layout.item_discover_top))
            else -> DummyHolder(parent.inflate(R.layout.dummy_item))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = models?.get(position)
        // The type is recomputed from the position, so each cast below matches the holder built
        // for that type. View type 0 has no branch and stays unbound. Every branch catches any
        // exception, prints it and leaves the row as it is.
        when (getItemViewType(position)) {
            TOP_SECTION_CATEGORIES -> {
                try {
                    holder as DiscoverCategoryViewHolder
                    val categoryAdapter = DiscoverCategoryAdapter(item!!.details, listener)
                    holder.recylerView.setHasFixedSize(true)
                    // Category tiles are laid out two per row.
                    holder.recylerView.layoutManager = GridLayoutManager(context, 2)
                    holder.recylerView.adapter = categoryAdapter
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            GRID_CAROUSEL -> {
                try {
                    // If details is null, the safe call yields null and !! throws a
                    // NullPointerException, which the catch below absorbs. An empty list skips
                    // binding entirely, leaving the title, list and click handler untouched.
                    if (item?.details?.isNotEmpty()!!) {
                        holder as DiscoverGridViewHolder


                        holder.txtTitle.text = item!!.title
                        holder.txtTitle.text = item!!.title

                        val mAdapter = DiscoverGridSectionAdapter(item!!.details, listener)
                        holder.recylerView.setHasFixedSize(true)
                        // Grid sections scroll horizontally as a carousel inside the vertical
                        // landing list.
                        holder.recylerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                        holder.recylerView.adapter = mAdapter

                        // The lambda captures this item, so the see-all screen receives the id of
                        // the section that was tapped, under the "CategoryType" extra.
                        holder.txtSeeAll.setOnClickListener {
                            context.startActivity(
                                Intent(
                                    context,
                                    DiscoverSeeAllActivity::class.java
                                ).putExtra("CategoryType", item.id)
                            )
                        }

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            RECTANGULAR_STRIPS -> {
                try {
                    holder as DiscoverCategoryViewHolder
                    val bannerAdapter = BannerAdapter(item!!.details, listener)
                    holder.recylerView.setHasFixedSize(true)
                    // Banner strips stack vertically inside their row.
                    holder.recylerView.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    holder.recylerView.adapter = bannerAdapter

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            CENTER_RECTANGULAR_STRIPS -> {
                try {
                    holder as MemberShipViewHolder
                    // Same vertical setup as banner strips, but filled by RectangleAdapter.
                    val membershipAdapter = RectangleAdapter(item!!.details, listener)

                    holder.recylerView.setHasFixedSize(true)
                    holder.recylerView.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    holder.recylerView.adapter = membershipAdapter

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

    }


    inner class DiscoverCategoryViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val recylerView = v.findViewById<RecyclerView>(R.id.recylerView)
    }

    inner class BannerViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val imgSubs = v.findViewById<AppCompatImageView>(R.id.imgSubs)
        val txtTitle = v.findViewById<AppCompatTextView>(R.id.txtTitle)
        val txtDescription = v.findViewById<AppCompatTextView>(R.id.txtDescription)
    }

    inner class DiscoverGridViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val recylerView = v.findViewById<RecyclerView>(R.id.recylerView)
        val txtTitle = v.findViewById<AppCompatTextView>(R.id.txtTitle)
        val txtSeeAll = v.findViewById<AppCompatTextView>(R.id.txtSeeAll)
    }

    inner class MemberShipViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val recylerView = v.findViewById<RecyclerView>(R.id.recylerView)
    }

    /**
     * Holds the fallback layout for unrecognised section types. onBindViewHolder has no case for
     * it.
     */
    inner class DummyHolder(v: View) : RecyclerView.ViewHolder(v)
}
