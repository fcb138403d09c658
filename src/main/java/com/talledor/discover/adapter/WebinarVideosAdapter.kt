/*
 * Binds a list of webinar video items into RecyclerView rows and opens a detail screen for the
 * tapped item. setData swaps the list and asks for a refresh. getItemViewType and getSpanSize both
 * read the item's type: an item of type RECTANGULAR_STRIPS gets the full-width layout and two grid
 * spans, and every other item gets the normal layout and one span. onBindViewHolder fills only
 * normal rows. It loads a light or dark image depending on night mode, hides fields that are
 * empty, and wires the tap that starts the detail screen.
 */
package com.talledor.discover.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.talledor.R
import com.talledor.discover.model.WebinarVideosModel
import com.talledor.discover.ui.WebinarVideosDetailActivity
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.visible

import java.net.URL

import timber.log.Timber

/**
 * activity serves both the night-mode check and the launch of the detail screen; sectionType is
 * only stored.
 */
class WebinarVideosAdapter(
        val activity: Activity,
        var items: List<WebinarVideosModel.DetailsModel.Item>,
        var sectionType: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var context: Context
    /**
     * -1 means no selection. setData asks for a full refresh whatever its value.
     */
    var selectedItem = -1

    /**
     * Replaces the list reference without copying it. Any exception raised during the refresh is
     * logged with Timber instead of being thrown.
     */
    fun setData(items: List<WebinarVideosModel.DetailsModel.Item>) {
        try {
            this.items = items
            println(":// setData sectionType $selectedItem")
            println(":// setData selecteditem ${items.size}")
            println(":// setData selecteditem ${items.size}")
            if (selectedItem == -1) {

                notifyDataSetChanged()

            } else {
                notifyDataSetChanged()
            }


        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * getItemViewType returns this value for strips and onCreateViewHolder matches it, so the two
     * constants must stay distinct.
     */
    private val VIEW_TYPE_FULL_WIDTH = 1
    private var VIEW_TYPE_NORMAL = 0

    /**
     * Chooses the layout by view type: 1 inflates the purchase-strip layout into
     * FullWidthViewHolder, and any other value inflates the list-detail layout into ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return if (viewType == VIEW_TYPE_FULL_WIDTH) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_discover_landing_purchase, parent, false)
            FullWidthViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_webinar_list_detail, parent, false)
            ViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ViewHolder rows are filled here; a FullWidthViewHolder returns without binding.
        val mHolder = holder as? ViewHolder ?: return
        val item = items[position]

        // A null image hides the view. Otherwise the URL's path is passed to
        // CreatePreSignedUrl.gets3Imageurl and the result is loaded with Coil using a crossfade.
        item.image?.let {
            // The view is made visible again because a recycled row may have been hidden by an
            // earlier bind.
            mHolder.articleImageView.visible()
            if (isNightModeEnabled(activity)) {
                // Only images with a dark variant are loaded in night mode
                if (it.contains("/align/images/")) {
                    val replacedImage =
                        it.replace("/align/images/", "/align/dark_images/")
                    val file = URL(replacedImage).file
                    val loadImage = CreatePreSignedUrl.gets3Imageurl(file)
                    println("LIST IMAGE DARK ==> $loadImage")
                    mHolder.articleImageView.load(loadImage) {
                        crossfade(true)
                    }
                } else mHolder.articleImageView.gone()
            } else {
                // In light mode the stored URL is used unchanged, reduced to its path and query in
                // the same way.
                val file = URL(it).file
                val loadImage = CreatePreSignedUrl.gets3Imageurl(file)
                println("LIST IMAGE LIGHT==> $loadImage")
                mHolder.articleImageView.load(loadImage) {
                    crossfade(true)
                }
            }
        } ?:
        kotlin.run {
            mHolder.articleImageView.gone()
        }
        // The title doubles as the transition name, so two rows with equal titles share one name.
        mHolder.articleTitle.transitionName = item.title
        mHolder.articleTitle.text = item.title

        // A null subText and an empty one both hide the description. visible() is needed because a
        // recycled row may still be hidden.
        item.subText?.let {
            if (it.isEmpty()) {
                mHolder.articleDescription.gone()
            } else {
                mHolder.articleDescription.visible()
                mHolder.articleDescription.text = item.subText
            }
        } ?: kotlin.run {
            mHolder.articleDescription.gone()
        }


        // A tap calls event with the item id appended to the name (id 42 gives
        // discover_member_exclusive_webinar_video42). It then starts the detail screen with the id
        // under the extra key Id.
        mHolder.itemView.setOnClickListener {
            event("discover_member_exclusive_webinar_video${item.id}", false)
            val intent = Intent(activity, WebinarVideosDetailActivity::class.java)
            intent.putExtra("Id", item.id)
            activity.startActivity(intent)


            println(":// video list value ${item.id}")
            println(":// video list value ${item.subscriptionTrigger}")
            println(":// video list value ${item.trialContentTriggerText}")
            println(":// video list value ${item.trialContentTrigger}")
        }
    }

    /**
     * Returns the size of the grid layout span for each item.
     * @param position The position of the item within the adapter's data set.
     * @return The size of the grid layout span for the item at the given position.
     */
    fun getSpanSize(position: Int): Int {
        // A null type and any type other than RECTANGULAR_STRIPS both give one span. This must
        // agree with getItemViewType so that full-width rows take two spans.
        val item = items[position]
        return if (item.type != null) {
            if (item.type == "RECTANGULAR_STRIPS") 2 else 1
        } else {
            1
        }
    }

    /**
     * Returns the view type of the item at the given position.
     * @param position The position of the item within the adapter's data set.
     * @return The view type of the item at the given position.
     */
    override fun getItemViewType(position: Int): Int {
        // Uses the same type test as getSpanSize.
        val item = items[position]
        return if (item.type != null) {
            if (item.type == "RECTANGULAR_STRIPS") VIEW_TYPE_FULL_WIDTH else VIEW_TYPE_NORMAL
        } else {
            VIEW_TYPE_NORMAL
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Caches the text and image views of the purchase-strip layout.
     */
    inner class FullWidthViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvContent: TextView = view.findViewById(R.id.tvContent)
        val imgView: AppCompatImageView = view.findViewById(R.id.img_diamond)
    }

    /**
     * Looks up the three row views once, when the holder is created, so later binds reuse them.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val articleImageView: ImageView = itemView.findViewById(R.id.articleImageView)
        val articleTitle: TextView = itemView.findViewById(R.id.articleTitle)
        val articleDescription: AppCompatTextView = itemView.findViewById(R.id.articleDescription)

    }

}
