/*
 * Shows the items of one Discover section as a grid of article cards and full-width subscription
 * strips, choosing each row's layout from the item's type. getItemViewType and getSpanSize apply
 * the same type check, so the grid's span lookup and the adapter agree on which rows are strips.
 * Article cards load a banner from a pre-signed image address. On tap, a card routes by
 * sectionType, the item's trigger flags, its category and its page type to a subscription screen,
 * an alert dialog or one of four detail screens. Strips show a title with an optional highlighted
 * span and open the subscription screen. setData swaps the list, and the activity passed in runs
 * every navigation and dialog.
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

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.talledor.R
import com.talledor.articles.ArticleDetailActivity
import com.talledor.discover.model.DiscoverLandingModel
import com.talledor.discover.ui.ArticleDeatilsWisdomActivity
import com.talledor.discover.ui.MemberExclusiveDetailActivity
import com.talledor.discover.ui.WisdomDetailsActivity
import com.talledor.models.Models
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.setSpan

import java.net.URL

import timber.log.Timber

class DiscoverSeeAllAdapter(
    val activity: Activity,
    var items: MutableList<DiscoverLandingModel.DetailsModel.Item.Detail>,
    var sectionType: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type values returned by getItemViewType: 0 for article cards and 1 for full-width
     * strips.
     */
    private val VIEW_TYPE_NORMAL = 0
    private val VIEW_TYPE_FULL_WIDTH = 1
    private lateinit var context: Context
    /**
     * -1 means no row has been tapped yet. A tap stores that row's bind-time position.
     */
    var selectedItem = -1

    /**
     * Replaces the list reference without copying it. notifyDataSetChanged runs whatever
     * selectedItem is. Any exception here is logged through Timber and not rethrown.
     */
    fun setData(items: MutableList<DiscoverLandingModel.DetailsModel.Item.Detail>) {
        try {
            this.items = items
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
     * Strips inflate the purchase layout into FullWidthViewHolder, and every other type inflates
     * the list-detail layout into ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return if (viewType == VIEW_TYPE_FULL_WIDTH) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_discover_landing_purchase, parent, false)
            FullWidthViewHolder(itemView)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_discovery_list_detail, parent, false)
            ViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        // The holder cast matches the branch because onCreateViewHolder built the holder from the
        // same view type.
        if (getItemViewType(position) == VIEW_TYPE_NORMAL) {
            (holder as ViewHolder).apply {
                val item = items[position]


                val url = URL(item.bannerImage)
                // url.file is the path plus any query of the banner address. gets3Imageurl turns
                // it into the address Coil loads. When it returns null, nothing is loaded and no
                // transition name is set on the image.
                val keyName = CreatePreSignedUrl.gets3Imageurl(url.file)
                if (keyName != null) {
                    articleImageView.transitionName = keyName
                    articleImageView.load(keyName) { crossfade(true) }

                }

                // The title also serves as the text view's transition name.
                articleTitle.transitionName = item.title
                articleTitle.text = item.title


                itemView.setOnClickListener {
                    // position is the value captured when this row was bound, not one read again
                    // at tap time.
                    selectedItem = position
                    println(":// page type ${item.pageType}");
                    println(":// CategoryName ${item.subscriptionTrigger}" );
                    println(":// CategoryName TrialContentTrigger ${item.trialContentTrigger}" );

                    // Both comparisons ignore case, so sectionType "member_exclusive" with
                    // subscriptionTrigger "y" also opens the subscription screen. The Type extra
                    // joins a prefix to articleId, so articleId 42 gives "ARTICLE42".
                    if(sectionType.equals("MEMBER_EXCLUSIVE",true) && item.subscriptionTrigger.equals("Y", true))
                    {
                        if (activity != null)
                        {
                            activity.gotoActivity(
                                SubscriptionActivity::class,
                                mapOf("PremiumTagType" to "DISCOVER",
                                    "sectionName" to "MEMBER_EXCLUSIVE",
                                    "FILTER_EVENT" to "Y",
                                    "Type" to "ARTICLE${item.articleId}",
                                    "MODULE" to "MEMBER_EXCLUSIVE"
                                )
                            )
                        }
                    }else if(sectionType.equals("MEMBER_EXCLUSIVE",true) && item.trialContentTrigger.equals("Y", true))
                    {
                        // The trial trigger is checked only when the subscription trigger is not
                        // "Y". The dialog shows trialContentTriggerText.
                        succcessAlert(item.trialContentTriggerText)
                    }
                    else{
                        // From here on, the comparisons are exact and case-sensitive. Every detail
                        // screen receives item.id under "articleId", while the subscription extras
                        // above use item.articleId.
                        if( item.categoryName == "Transits")
                        {
                            val intent = Intent(activity, ArticleDetailActivity::class.java)
                            intent.putExtra("articleId", item.id)
                            activity.startActivity(intent)
                        }
                        else{

                            // Type2 opens WisdomDetailsActivity and Type5 opens
                            // MemberExclusiveDetailActivity. Any other page type falls through to
                            // ArticleDeatilsWisdomActivity.
                            if( item.pageType== "Type2")
                            {
                                val intent = Intent(activity, WisdomDetailsActivity::class.java)
                                intent.putExtra("articleId", item.id)
                                activity.startActivity(intent)
                            }
                            else if( item.pageType== "Type5")
                            {
                                val intent = Intent(activity, MemberExclusiveDetailActivity::class.java)
                                intent.putExtra("articleId", item.id)
                                activity.startActivity(intent)
                            }else
                            {
                                val intent = Intent(activity, ArticleDeatilsWisdomActivity::class.java)
                                intent.putExtra("articleId", item.id)
                                activity.startActivity(intent)
                            }

                        }

                    }


                }
            }
        } else {
            (holder as FullWidthViewHolder).apply {
                val model = items[position]

                tvContent.text = model.title
                // A failure while building the URL or the key is logged through Timber and does
                // not stop the rest of the bind, so the title is still shown.
                try {
                    val url = URL(model.iconpath)
                    val keyName = CreatePreSignedUrl.gets3Imageurl(url.file)
                    if (keyName != null) {
                        imgView.load(keyName)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
                // Only the first highlight entry is used. The spanned text replaces the plain
                // title set just above when there is one.
                if (model.highlightText.isNotEmpty()) {
                    val list: MutableList<Models.HighlightTextModel> = ArrayList()
                    list.add(Models.HighlightTextModel(model.highlightText[0].text))
                    tvContent.setText(setSpan(model.title, list))
                }

                itemView.setOnClickListener {

                    // Strips open the subscription screen with no extras, whatever the section.
                    activity.gotoActivity(SubscriptionActivity::class)
                }
            }
        }
    }

    /**
     * This is an exact, case-sensitive match on the type. Any other value, including null, gives a
     * normal card.
     */
    override fun getItemViewType(position: Int): Int {
        val model = items[position]
        return if (model.type== "RECTANGULAR_STRIPS") VIEW_TYPE_FULL_WIDTH else VIEW_TYPE_NORMAL
    }

    override fun getItemCount() = items.size


    // Full-width strips take both grid columns.
    fun getSpanSize(position: Int): Int {
        val model = items[position]

        return if (model.type== "RECTANGULAR_STRIPS") 2 else 1
    }

    inner class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {


        val articleImageView: ImageView = itemView.findViewById(R.id.articleImageView)
        val articleTitle: TextView = itemView.findViewById(R.id.articleTitle)


    }

    inner class FullWidthViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        val tvContent: TextView = view.findViewById(R.id.tvContent)
        val imgView: AppCompatImageView = view.findViewById(R.id.img_diamond)

    }

    /**
     * Shows a custom alert whose text is msg, with the header image passed to gone(). The dialog
     * can't be closed by back or by an outside touch, so only the OK button dismisses it. The
     * transparent window background is set after show(). Any exception is logged at debug level.
     */
    private fun succcessAlert(msg: String?) {
        try {
            val inflater = activity.layoutInflater
            val view = inflater.inflate(R.layout.layout_custom_common_alert, null)
            AlertDialog.Builder(activity).apply {
                view.findViewById<TextView>(R.id.txt).text=msg
                val okButton = view.findViewById<TextView>(R.id.ok)
                val imgHeader= view.findViewById<ImageView>(R.id.imgHeader)
                imgHeader.gone()

                val dialog = this.setView(view).setCancelable(false).create()
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                okButton.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            }

        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
