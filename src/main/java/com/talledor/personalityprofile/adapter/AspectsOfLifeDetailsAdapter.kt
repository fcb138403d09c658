/*
 * Binds a list of detail entries into a RecyclerView, one card per entry, for the section named by
 * SectionType. onCreateViewHolder inflates item_soul_planet_details and keeps the parent's
 * context, which onBindViewHolder then uses to size the card and resolve resources. Each bind
 * sizes the card from the screen width and picks a background image and heading color by
 * SectionType and the entry's flags. It then fills the title, description and header images, and
 * hands the entry's innerContent to a nested vertical list driven by AspectsOfLifeContentAdapter.
 * hasHTMLTags uses a regex compiled once in init to decide whether text is rendered as HTML.
 */
package com.talledor.personalityprofile.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.enterprise.listener.IClickListener
import com.talledor.personalityprofile.model.AspectsOfYourLifeModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.invisible
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.loadGlideCache
import com.talledor.utils.visible
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern
import javax.inject.Singleton
import timber.log.Timber

/**
 * SectionType chooses the background and heading rules for every card, and items holds one element
 * per card. activity supplies the night-mode check and is finished by each card's close button.
 */
@Singleton
class AspectsOfLifeDetailsAdapter(
        val SectionType: String,
        val items: ArrayList<AspectsOfYourLifeModel.DetailsModel.PersonalityDetail.InnerItem>,
        val fullContentItem: AspectsOfYourLifeModel,
        val fullContent: String,
        public val activity: BaseActivity,
        val listener: IClickListener) : RecyclerView.Adapter<AspectsOfLifeDetailsAdapter.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder. If onBindViewHolder ran before any holder was created,
     * reading it would throw UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    private val charts = ArrayList<HashMap<String, String>>()
    /**
     * Matches '<', then any run of double-quoted strings, single-quoted strings or characters
     * other than quotes and '>', then '>'. So "<b>" matches, "<a title='x>y'>" matches as one tag,
     * and "3 < 5" has no closing '>' and does not match.
     */
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    /**
     * Set in the init block below. Kotlin runs initializers and init blocks in declaration order,
     * so HTML_PATTERN is already assigned when it is compiled.
     */
    private val pattern: Pattern


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_soul_planet_details))
    }

    /**
     * The whole bind sits in one try block. An exception, such as a malformed image URL, prints a
     * stack trace, and the remaining steps for that position are skipped.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            val item = items[position]
            // Card width comes from the physical screen width, not the parent's width.
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            val Screenwidth = size.x
            // yy is 90% of the screen width. For example, 1080 px gives 972, and the single-card
            // case below then starts (1080 - 972) / 2 = 54 px from the left edge.
            val yy = (Screenwidth * 0.9).toInt()
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT)
            // With more than one card, each card fills the width with 8 px margins (raw pixels,
            // not dp). A single card is narrowed to 90% and centered by its start margin.
            if (items.size > 1) {
                params.marginStart = 8
                params.marginEnd = 8
            } else {
                params.width = yy
                params.marginStart = (Screenwidth - yy) / 2
            }
            holder.llRootlayer.layoutParams = params

            println("DetailsBackgroundImage ==-> ${ item.detailsBackgroundImage.toString() }")
            println("DetailsBackgroundImage ==-> ${ item.sectionType.toString() }")

            // contains() also lets LUNAR_MANSION_WEAKNESS and LUNAR_MANSION_STRENGTH take this
            // path, while ASPECTS_OF_YOUR_LIFE must match exactly.
            if (SectionType == "ASPECTS_OF_YOUR_LIFE" || SectionType.contains("LUNAR_MANSION")) {
                if (item.detailsBackgroundImage != null && item.detailsBackgroundImage.isNotEmpty()) {
                    println("DetailsBackgroundImage ==> ${ item.detailsBackgroundImage.toString() }")

                    // In night mode, the "align/images" path segment is swapped for
                    // "align/dark_images" before the URL is signed.
                    var image: String = if (activity.isNightModeEnabled()) {
                        item.detailsBackgroundImage.replace("align/images", "align/dark_images")
                    } else {
                            item.detailsBackgroundImage
                    }
                    // URL.file keeps the path and query and drops the scheme and host. That part
                    // is passed to CreatePreSignedUrl.gets3Imageurl. A malformed string throws
                    // here and falls to the outer catch.
                    val url = URL(image).file

                    var imageUrl: String = CreatePreSignedUrl.gets3Imageurl(url)

                    holder.imgBackground.loadGlideCache(imageUrl)
                    holder.imgBackground.visible()

                    val paramsImg = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
                    val r = context.resources
                    // The nested list's top margin is 40 dp for ASPECTS_OF_YOUR_LIFE and 80 dp for
                    // the lunar mansion types. At a density of 2.0, that is 80 px and 160 px.
                    if (SectionType == "ASPECTS_OF_YOUR_LIFE") {
                        val dpInPixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                40F, r.displayMetrics).toInt()
                        paramsImg.setMargins(0, dpInPixel, 0, 0)
                    } else {
                        val dpInPixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                80F, r.displayMetrics).toInt()
                        paramsImg.setMargins(0, dpInPixel, 0, 0)
                    }
                    holder.recyclerView.setLayoutParams(paramsImg)
                } else {
                    holder.imgBackground.invisible()
                    // Holders are recycled, so the list's params are reset here. Without this, a
                    // holder that earlier showed a background image would keep its large top
                    // margin.
                    holder.recyclerView.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT))
                }
            } else if (SectionType.equals("SOUL_PLANET", ignoreCase = true)) {
                // Every section type outside the two above, SOUL_PLANET included, hides the
                // background image.
                holder.imgBackground.invisible()
            } else {
                holder.imgBackground.invisible()
            }

            holder.imgClose.setOnClickListener { activity.finish() }

            holder.txtProfileName.text = item.title
            // Visibility depends only on the description being empty. The text is still assigned
            // below in both cases.
            if (item.description != null && item.description.isNotEmpty()) {
                holder.txtDescription.visible()
            } else {
                holder.txtDescription.gone()
            }
            // Tagged text is parsed by Html.fromHtml; otherwise the raw string is shown.
            if (hasHTMLTags(item.description)) {
                holder.txtDescription.text = Html.fromHtml(item.description.toString())
            } else {
                holder.txtDescription.text = item.description
            }
            if (item.headerIconPath != null) {
                // S3-hosted icons go through the pre-signed URL path, and any other URL is loaded
                // as given.
                if (item.headerIconPath.contains("amazonaws.com")) {
                    holder.imgTopImage.visible()
                    val url = URL(item.headerIconPath).file
                    val imageUrl = CreatePreSignedUrl.gets3Imageurl(url)
                    holder.imgTopImage.loadGlideCache(imageUrl)
                } else {
                    holder.imgTopImage.visible()
                    holder.imgTopImage.loadGlideCache(item.headerIconPath)
                }
            } else {
                // Clearing the drawable keeps a recycled holder from showing the previous entry's
                // icon.
                holder.imgTopImage.setImageDrawable(null)
                holder.imgTopImage.gone()
            }

            // Reset on every bind, then shown only when the icon path is null or empty, so the
            // state never carries over between recycled items.
            holder.emptyTitleView.gone()
            if (item.headerIconPath == null || item.headerIconPath.isEmpty()){
                holder.emptyTitleView.visible()
            }


            println(":// header top image ${item.headerTopImage}")
            // The whole laySoulImage block is hidden when there is no header top image. The title
            // and description below are still assigned.
            if (item.headerTopImage != null && item.headerTopImage.isNotEmpty() ) {
                val url = URL(item.headerTopImage).file
                val imageUrl = CreatePreSignedUrl.gets3Imageurl(url)
                println(":// header top image ${imageUrl}")
                holder.laySoulImage.visible()
                holder.soulImage.visible()
                holder.soulEmptyView.visible()
                if (item.headerTopImage.contains("amazonaws.com")) {
                    val url = URL(item.headerTopImage).file
                    val imageUrl = CreatePreSignedUrl.gets3Imageurl(url)
                    holder.soulImage.loadGlideCache(imageUrl)
                } else {
                    holder.soulImage.loadGlideCache(item.headerTopImage)
                }
            } else {
                holder.laySoulImage.gone()
            }

            if (item.headerImageTitle != null && item.headerImageTitle.isNotEmpty()){
                holder.tvSoulTitle.text = item.headerImageTitle
            } else {
                // Texts are blanked, not left alone, so a recycled holder does not show another
                // entry's header text.
                holder.tvSoulTitle.text = ""
            }

            if (item.headerImageDescription != null && item.headerImageDescription.isNotEmpty()){
                holder.tvSoulDesc.text = item.headerImageDescription
                if (hasHTMLTags(item.headerImageDescription)) {
                    holder.tvSoulDesc.text = Html.fromHtml(item.headerImageDescription.toString())
                } else {
                    holder.tvSoulDesc.text = item.headerImageDescription
                }
            } else {
                holder.tvSoulDesc.text = ""
            }

            // The story layout appears only for the exact flag value "Y".
            if (item.headerImageStoryFlag != null && item.headerImageStoryFlag == "Y"){
                holder.lay_insta_storie.visible()
            } else {
                holder.lay_insta_storie.gone()
            }

            // This inner try contains only the heading coloring. An invalid backgroundColor makes
            // Color.parseColor throw IllegalArgumentException, and the rest of the bind still
            // runs. A valid value looks like "1A2B3C", which becomes "#1A2B3C".
            try {
                println(":// SectionType--1 $SectionType")
                if(activity.isNightModeEnabled()){
                    // In night mode, the heading gets color 0, which is fully transparent, and no
                    // other branch runs.
                    holder.llHeading.setBackgroundColor(0)

                } else if (SectionType == "ASPECTS_OF_YOUR_LIFE" || SectionType == "LUNAR_MANSION" || SectionType == "LUNAR_MANSION_WEAKNESS" || SectionType == "LUNAR_MANSION_STRENGTH") {
                    if (item.showDetailsHeaderFlag != null && item.showDetailsHeaderFlag == "Y") {
                        if (item.detailsBackgroundImage == null || item.detailsBackgroundImage.isEmpty()) {
                            holder.llHeading.setBackgroundColor(Color.parseColor("#" + item.backgroundColor))
                        }
                    } else if(item.showDetailsHeaderFlag == null || item.showDetailsHeaderFlag != "N"){
                        if (item.detailsBackgroundImage == null || item.detailsBackgroundImage.isEmpty()) {
                            holder.llHeading.setBackgroundColor(Color.parseColor("#" + item.backgroundColor))
                        }
                    }
                    // The three lunar mansion types then override any color with transparent, so
                    // in practice only ASPECTS_OF_YOUR_LIFE keeps a heading color.
                    if (SectionType.equals("LUNAR_MANSION", ignoreCase = true)
                            || SectionType == "LUNAR_MANSION_WEAKNESS" || SectionType == "LUNAR_MANSION_STRENGTH") {
                        holder.llHeading.setBackgroundColor(Color.TRANSPARENT)
                        println(":// SectionType--3 $SectionType")
                    }
                }else{
                    println(":// SectionType--4 $SectionType")
                    // For other types, the heading is colored unless the flag is "N", whether or
                    // not there is a background image.
                    if (item.showDetailsHeaderFlag != null && item.showDetailsHeaderFlag == "Y") {
                        holder.llHeading.setBackgroundColor(Color.parseColor("#" + item.backgroundColor))
                    }else if(item.showDetailsHeaderFlag == null || item.showDetailsHeaderFlag != "N"){
                        holder.llHeading.setBackgroundColor(Color.parseColor("#" + item.backgroundColor))
                    }
                    // Only a differently-cased "lunar_mansion" can reach this check, because exact
                    // matches took the branch above. In that case the heading is made transparent.
                    if (SectionType.equals("LUNAR_MANSION", ignoreCase = true)
                            || SectionType == "LUNAR_MANSION_WEAKNESS" || SectionType == "LUNAR_MANSION_STRENGTH") {
                        holder.llHeading.setBackgroundColor(Color.TRANSPARENT)
                        println(":// SectionType--5 $SectionType")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Transition names are set only when textTransitionName is non-empty. The
            // description's name also needs a non-null subtextTransitionName.
            if (item.textTransitionName != null && item.textTransitionName.isNotEmpty()) {
                holder.txtProfileName.transitionName = item.textTransitionName
                if (item.subtextTransitionName != null)
                    holder.txtDescription.transitionName = item.subtextTransitionName
            }

            // Every bind builds a new layout manager and a new content adapter, so the nested list
            // always reflects the current entry's innerContent and backgroundColor.
            holder.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val mAdapter = AspectsOfLifeContentAdapter(item.innerContent,item.backgroundColor)
            holder.recyclerView.adapter = mAdapter
            holder.recyclerView.visible()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // items is a non-null type, so this returns items.size, or 0 for an empty list.
        if(!items.isNullOrEmpty()){
            return items.size
        } else {
            return 0
        }

    }

    /**
     * All child views are looked up once, when the holder is created, and then reused on every
     * rebind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtProfileName: AppCompatTextView
        val txtDescription: AppCompatTextView
        val recyclerView: RecyclerView
        val llRootlayer: LinearLayoutCompat
        val imgClose: AppCompatImageView
        val imgBackground: AppCompatImageView
        val imgTopImage: AppCompatImageView
        val soulImage: AppCompatImageView
        val laySoulImage: RelativeLayout
        val lay_insta_storie: RelativeLayout
        val llHeading: LinearLayoutCompat
        val soulEmptyView : View
        val emptyTitleView : View
        val tvSoulTitle : AppCompatTextView
        val tvSoulDesc : AppCompatTextView

        init {
            txtProfileName = itemView.findViewById(R.id.txtProfileName)
            txtDescription = itemView.findViewById(R.id.txtDescription)
            recyclerView = itemView.findViewById(R.id.recyclerView)
            llRootlayer = itemView.findViewById(R.id.llRootlayer)
            imgClose = itemView.findViewById(R.id.imgClose)
            imgBackground = itemView.findViewById(R.id.imgBackground)
            imgTopImage = itemView.findViewById(R.id.imgTopImage)
            soulImage = itemView.findViewById(R.id.soulImage)
            laySoulImage = itemView.findViewById(R.id.laySoulImage)
            lay_insta_storie = itemView.findViewById(R.id.lay_insta_storie)
            llHeading = itemView.findViewById(R.id.llHeading)
            soulEmptyView = itemView.findViewById(R.id.soulEmptyView)
            emptyTitleView = itemView.findViewById(R.id.emptyTitleView)
            tvSoulTitle = itemView.findViewById(R.id.tvSoulTitle)
            tvSoulDesc = itemView.findViewById(R.id.tvSoulDesc)
        }
    }

    init {
        pattern = Pattern.compile(HTML_PATTERN)
    }

    /**
     * Returns true if any tag-shaped substring appears anywhere. For example, "Hi <br> there"
     * gives true and "a > b" gives false. For null text, Pattern.matcher throws
     * NullPointerException, which is logged and turned into false.
     */
    private fun hasHTMLTags(text: String?): Boolean {
        // Create a matcher with an input string
        return try {
            pattern.matcher(text).find()
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }
}
