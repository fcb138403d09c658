package com.talledor.home.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chahinem.pageindicator.PageIndicator
import com.talledor.R
import com.talledor.home.DashboardNewActivity
import com.talledor.models.Models
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.OnProfileSelectListener
import com.talledor.utils.canOpenUrl
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.visible
import com.google.android.material.card.MaterialCardView

class HomeNewFragment : Fragment(), OnHomeRefreshListener,
    OnProfileSelectListener {

    private var model: Models.DashboardModel? = null

    /**
     * The holder classes are inner, so each one keeps a reference to this adapter and to the
     * fragment.
     */
    inner class DashboardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class ViewHolderTimeLineFree(v: View) : RecyclerView.ViewHolder(v) {

            /**
             * The `!!` makes a layout without this id fail when the holder is created, not later
             * during binding.
             */
            val txt_Title = v.findViewById<TextView>(R.id.txt_Title)!!
            val txt_Description = v.findViewById<TextView>(R.id.txt_Description)!!
            val tv_button = v.findViewById<TextView>(R.id.tv_button)!!
            val lay_button = v.findViewById<RelativeLayout>(R.id.lay_button)!!
            val animation_view = v.findViewById<LottieAnimationView>(R.id.animation_view)!!
        }

        inner class ViewHolderTimeLineNew(v: View) : RecyclerView.ViewHolder(v) {

            /**
             * This holder uses the same txt_Title id as ViewHolderTimeLineFree, so its layout must
             * define that id too.
             */
            val tvTitle = v.findViewById<TextView>(R.id.txt_Title)!!
            val tv_button = v.findViewById<TextView>(R.id.tv_button)!!
            val lay_button = v.findViewById<RelativeLayout>(R.id.lay_button)!!
            val rootView = v.findViewById<MaterialCardView>(R.id.rootView)!!
        }

        inner class ViewHolderTodayGlance(v: View) : RecyclerView.ViewHolder(v) {

            val recycler_today_glance =
                v.findViewById<RecyclerView>(R.id.recycler_today_glance)!!
            val pageIndicator = v.findViewById<PageIndicator>(R.id.pageIndicator)!!
            val txtTitle = v.findViewById<TextView>(R.id.txtTitle)!!
            val imageInfo = v.findViewById<ImageView>(R.id.imageInfo)!!
        }

        inner class ViewHolderTodayGlanceOld(v: View) : RecyclerView.ViewHolder(v) {

            val txtRitualsName = v.findViewById<TextView>(R.id.txtRitualsName)!!
            val imgIcon = v.findViewById<AppCompatImageView>(R.id.imgIcon)!!
            val rlRootlayer = v.findViewById<RelativeLayout>(R.id.rlRootlayer)!!
        }

        inner class ViewHolderTodayHorscope(v: View) : RecyclerView.ViewHolder(v) {

            val imageView = v.findViewById<ImageView>(R.id.imageView)!!
            val tvTitle = v.findViewById<TextView>(R.id.tvTitle)!!
            val tvDescription = v.findViewById<TextView>(R.id.tvDescription)!!
            val lay_readmore = v.findViewById<RelativeLayout>(R.id.lay_readmore)!!
            val tv_button = v.findViewById<TextView>(R.id.tv_button)!!
        }

        inner class ViewHolderTransitForToday(v: View) : RecyclerView.ViewHolder(v) {

            val tvTitle = v.findViewById<TextView>(R.id.tvTitle)!!
            val tvDescription = v.findViewById<TextView>(R.id.tvDescription)!!
            val today_container = v.findViewById<LinearLayout>(R.id.today_container)!!
            val tvViewAll = v.findViewById<TextView>(R.id.tvViewAll)!!
            val imageInfo = v.findViewById<ImageView>(R.id.imageInfo)!!
        }

        inner class ViewHolderTriggerSection(v: View) : RecyclerView.ViewHolder(v) {

            val txtContent = v.findViewById<TextView>(R.id.txtContent)!!
            val tv_button = v.findViewById<TextView>(R.id.tv_button)!!
            val imgTriggerIcon = v.findViewById<ImageView>(R.id.imgTriggerIcon)!!
            val rlRootSections = v.findViewById<RelativeLayout>(R.id.rlRootSections)!!
        }

        inner class ViewHolderTriggerSectionFree(v: View) : RecyclerView.ViewHolder(v) {

            val txtContent = v.findViewById<TextView>(R.id.txtContent)!!
            val tv_button = v.findViewById<TextView>(R.id.tv_button)!!
            val tv_icon = v.findViewById<TextView>(R.id.tv_icon)!!
            val imgTriggerIcon = v.findViewById<ImageView>(R.id.imgTriggerIcon)!!
            val img_background = v.findViewById<ImageView>(R.id.img_background)!!
            val cardView = v.findViewById<LinearLayoutCompat>(R.id.cardView)!!
            val rlRootSections = v.findViewById<RelativeLayout>(R.id.rlRootSections)!!
        }
    }

    inner class KeyRitualsAdapter(
        val items: List<Models.KeyRitualsModel.DetailsModel.Detail>,
    ) :
        RecyclerView.Adapter<KeyRitualsAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * Assigning to a non-null TextView type checks the lookup at construction, so a
             * missing id throws here, just like `!!` above.
             */
            val txtRitualsName: TextView =
                itemView.findViewById<TextView>(R.id.txtRitualsName)
            val txtSubtitle: TextView = itemView.findViewById<TextView>(R.id.txtSubtitle)
            val txtDescription: TextView =
                itemView.findViewById<TextView>(R.id.txtDescription)

            val cardView: MaterialCardView =
                itemView.findViewById<MaterialCardView>(R.id.cardView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                parent inflate R.layout.item_key_rituals_list
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Positions come from getItemCount, so they stay within 0 until items.size. The list
            // must not shrink without notifying the adapter.
            val item = items[position]
            holder.txtRitualsName.text = item.title
            holder.txtSubtitle.text = item.subText
            holder.txtDescription.text = item.description

            // Holders are recycled, so visibility is set in both branches. Otherwise a row reused
            // from an item with a title could keep a stale visible or gone state. Null and empty
            // are treated alike.
            if (item.title.isNullOrEmpty()) holder.txtRitualsName.gone() else holder.txtRitualsName.visible()
            if (item.subText.isNullOrEmpty()) holder.txtSubtitle.gone() else holder.txtSubtitle.visible()

            // The listener is replaced on every bind, so a click always uses the item currently
            // bound rather than one from an earlier binding.
            holder.cardView.setOnClickListener {
                // The key rituals flag is cleared before the link is handed to canOpenUrl.
                DashboardNewActivity.setKeyRituals(false)
                // requireActivity throws IllegalStateException if the click arrives after the
                // fragment has been detached.
                canOpenUrl(requireActivity(), item.link, "N")
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    private inner class MomentsDescriptionAdapter(
        val items: List<Models.DashboardModel.DetailsModel.Item.Detail.InnerDetailModel>,
    ) :
        RecyclerView.Adapter<MomentsDescriptionAdapter.ViewHolder>() {

        /**
         * Provide a reference to the type of views that you are using (custom ViewHolder)
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * The id is resolved once per holder, and the holder is reused for every item it later
             * binds.
             */
            val tv_description: AppCompatTextView = itemView.findViewById(R.id.tv_description)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                parent inflate R.layout.item_moments_description
            )
        }

        // Replace the contents of a view (invoked by the layout manager)
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.tv_description.text = item.subText

            // Collects each highlight's text in its original order, keeping duplicates. It is
            // empty when subTextHighlight has no entries.
            val list =
                ArrayList<String>().apply { for (i in 0 until item.subTextHighlight.size) add(item.subTextHighlight[i].text) }
            // The highlighted text from highLight replaces the plain subText assigned above, so
            // the row ends up showing the highlighted version.
            holder.tv_description.text = item.subText.highLight(list)
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

}
