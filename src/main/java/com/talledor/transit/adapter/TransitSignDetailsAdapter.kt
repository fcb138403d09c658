/*
 * Binds a list of sign detail items into cards inside a RecyclerView. onCreateViewHolder stores
 * the parent's context, and onBindViewHolder later uses it for night-mode checks, the window
 * service and casts to the host screen. Each bind sizes the card from the display width and fills
 * the title and subtitle. It then loads the background image, either through a pre-signed S3 URL
 * or directly, and rebuilds the list sections from zodiacDescription. The share and close buttons
 * act on whichever host type the stored context turns out to be.
 */
package com.talledor.transit.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.transit.model.TransitSignDetailsModel
import com.talledor.transit.ui.activity.HoroscopeSignDetailsActivity
import com.talledor.transit.ui.activity.TransitSignDetailsBottomSheet
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import java.net.URL
import java.util.Locale

/**
 * Items are read by position only, so the list must not change size without a matching notify call
 * on the adapter.
 */
class TransitSignDetailsAdapter(
    val signArraysList: List<TransitSignDetailsModel.DetailsModel.Item>
) : RecyclerView.Adapter<TransitSignDetailsAdapter.ViewHolder>() {
    /**
     * Set in onCreateViewHolder, so binding or calling setSignImage before any holder is created
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private  var shareTitle:String?=""
    private  var shareDesc:String?=""

    /**
     * Lowercases the name with the device locale and then matches it exactly, so "Leo" and "LEO"
     * both pick the leo case. sign_image gets the dark or light transit drawable, and
     * img_transit_sign gets the share drawable. A name with no case leaves both views unchanged.
     */
    private fun setSignImage(sign: String, sign_image: ImageView,img_transit_sign: ImageView) {
        when (sign.lowercase(Locale.getDefault())) {
            "gemini" -> {
                if (context.isNightModeEnabled()) sign_image.setImageResource(R.drawable.ic_transit_gemini_dark) else sign_image.setImageResource(
                    R.drawable.ic_transit_gemini
                )
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_gemini)
            }
            "pisces" -> {
                if (context.isNightModeEnabled()) sign_image.setImageResource(R.drawable.ic_transit_pisces_dark) else sign_image.setImageResource(R.drawable.ic_transit_pisces)
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_pisces)
            }
            "sagittarius" -> {
                if (context.isNightModeEnabled()) sign_image.setImageResource(R.drawable.ic_transit_sagittarus_dark) else sign_image.setImageResource(
                    R.drawable.ic_transit_sagittarus
                )
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_sagittarus)
            }
            "libra" -> {
                if (context.isNightModeEnabled()) sign_image.setImageResource(R.drawable.ic_transit_libra_dark) else sign_image.setImageResource(R.drawable.ic_transit_libra)
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_libra)
            }
            "leo" -> {
                if (context.isNightModeEnabled()) sign_image.setImageResource(R.drawable.ic_transit_leo_dark) else sign_image.setImageResource(R.drawable.ic_transit_leo)
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_leo)
            }
            "cancer" -> {
                if (context.isNightModeEnabled()) sign_image.setImageResource(R.drawable.ic_transit_cancer_dark) else sign_image.setImageResource(R.drawable.ic_transit_cancer)
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_cancer)
            }
            "taurus" -> {
                if (context.isNightModeEnabled()) sign_image.setImageResource(R.drawable.ic_transit_taurus_dark) else sign_image.setImageResource(R.drawable.ic_transit_taurus)
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_taurus)
            }
            "virgo" -> {
                if (context.isNightModeEnabled()) sign_image.setImageResource(R.drawable.ic_transit_virgo_dark) else sign_image.setImageResource(R.drawable.ic_transit_virgo)
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_virgo)
            }
            "aquarius" -> {
                if (context.isNightModeEnabled()) sign_image.setImageResource(R.drawable.ic_transit_aquarius_dark) else sign_image.setImageResource(
                    R.drawable.ic_transit_aquarius
                )
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_aquarius)
            }
            "scorpio" -> {
                if (context.isNightModeEnabled()) sign_image.setImageResource(R.drawable.ic_transit_scorpio_dark) else sign_image.setImageResource(R.drawable.ic_transit_scorpio)
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_scorpion)
            }
            "aries" -> {
                if (context.isNightModeEnabled()) sign_image.setImageResource(R.drawable.ic_transit_aries_dark) else sign_image.setImageResource(R.drawable.ic_transit_aries)
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_aries)
            }
            "capricorn" -> {
                if (context.isNightModeEnabled()) sign_image.setImageResource(R.drawable.ic_transit_capricorn_dark) else sign_image.setImageResource(
                    R.drawable.ic_transit_capricorn
                )
                img_transit_sign.setImageResource(R.drawable.ic_share_sign_capricorn)
            }
        }
    }


    /**
     * Views are looked up once per holder. Every id must exist in the inflated layout, because the
     * non-null property types make a missing view fail when the holder is built.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var signContent: TextView = view.findViewById(R.id.sign_content)
        var llForYouContainer: LinearLayout = view.findViewById(R.id.llForYouContainer)
        var llRootlayer: RelativeLayout = view.findViewById(R.id.llRootlayer)
        var lay_button: RelativeLayout = view.findViewById(R.id.lay_button)
        var sign_image: ImageView = view.findViewById(R.id.sign_image)
        var imgClose: ImageView = view.findViewById(R.id.imgClose)
        var img_transit_sign: ImageView = view.findViewById(R.id.img_transit_sign)
        var sign_title: TextView = view.findViewById(R.id.sign_title)
        var signSubTitle : TextView = view.findViewById(R.id.signSubTitle)

    }

    /**
     * Each new holder overwrites the stored context with its parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent inflate R.layout.item_transit_sign_details_content)
    }

    override fun getItemCount(): Int {
        return signArraysList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = signArraysList[position]
        // The width is the display width in pixels. For example, a width of 1080 gives wid 972,
        // and a single card then gets a start margin of (1080 - 972) / 2 = 54.
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        val wid = (width * 0.9).toInt()
        // New params are built and assigned on every bind, so a recycled holder never keeps the
        // margins or width from its previous item.
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // With several items, each card gets 8 px margins on both sides. A single item is 90% wide
        // with a start margin of half the unused 10% of the width.
        if(signArraysList.size > 1) {
            params.marginStart = 8
            params.marginEnd = 8
        }
        else {
            params.width = wid
            params.marginStart = (width-wid)/2
        }

        holder.llRootlayer?.layoutParams = params

        holder.sign_title.text = item.signName

        // An empty subtitle clears the view's current text.
        if(item.signSubTitle.isNotEmpty())
        {
            holder.signSubTitle.text=item.signSubTitle
        }
        else
        {
            holder.signSubTitle.text=""
        }
        // Holders are recycled, so the sections added for the previous item are removed before
        // this item's sections are added.
        holder.llForYouContainer.removeAllViews()

        // These fields hold the title and description of whichever item was bound most recently;
        // the share listener uses this holder's own item.
        shareTitle= item.shareTitle
        shareDesc= item.shareDescription

        // Clearing first stops a recycled holder from showing the previous item's image. That
        // matters when there is no URL, when the URL is empty, or when a night-mode S3 URL does
        // not match.
        holder.sign_image.setImageDrawable(null)
        item.detailsBackgroundImage?.let {
            if (it.isNotEmpty()) {
                // S3 images are loaded through a pre-signed URL built from the object path. In
                // night mode, only URLs containing "/align/images/" load anything; any other S3
                // URL leaves the image empty.
                if (it.contains("us-west-2.amazonaws.com")) {
                    if (context.isNightModeEnabled()) {
                        // Night mode loads the dark variant of the S3 image
                        if (it.contains("/align/images/")) {
                            val darkImageUrl = it.replace("/align/images/", "/align/dark_images/")
                            // URL.file returns the path after the host plus any query string, and
                            // that is passed to gets3Imageurl as the object name.
                            val fileName = URL(darkImageUrl).file

                            val preSignedUrl = CreatePreSignedUrl.gets3Imageurl(fileName)

                            holder.sign_image.load(preSignedUrl)

                        }
                    } else {

                        val fileName = URL(it).file

                        val preSignedUrl = CreatePreSignedUrl.gets3Imageurl(fileName)

                        holder.sign_image.load(
                            preSignedUrl
                        )
                    }
                } else {
                    // Non-S3 URLs are loaded as they are, in both day and night mode.
                    holder.sign_image.load(it)

                }
            }
        }

        // DESCRIPTION is matched ignoring case, and each of its items overwrites signContent, so
        // the last item is what shows. LIST must match exactly. Any other type is skipped. If no
        // DESCRIPTION section is present, signContent keeps whatever text the holder already had.
        item.zodiacDescription.forEach {
            if(it.type.equals("DESCRIPTION",true)){
                it.items.forEach {
                    holder.signContent.text = it

                }
            }else if (it.type == "LIST"){

                println(":// item.Type ${it.type}")
                println(":// item.Type color ${it.titleColorCode}")
                // Each LIST section adds one header view to llForYouContainer. Its rows go into
                // the header's own llInnerContainer, not directly into llForYouContainer.
                val headerView = holder.llForYouContainer.inflate(R.layout.item_transit_do_dont)
                val lliner = headerView.findViewById<LinearLayout>(R.id.llInnerContainer)
                val imgIcon = headerView.findViewById<TextView>(R.id.txtTitle)
                // mutate() gives this view its own drawable state, so the tint does not spread to
                // other views that share the same background resource.
                val bck = DrawableCompat.wrap(imgIcon.background).mutate()
                // A null titleColorCode throws at the !!. A string parseColor does not accept,
                // such as one without a leading "#", throws IllegalArgumentException and stops the
                // bind.
                DrawableCompat.setTint(bck, Color.parseColor("${it.titleColorCode!!}"))
                imgIcon.text = it.title
                holder.llForYouContainer.addView(headerView)

                it.items.forEach {
                    // A fresh row is inflated for every string in the section and appended in list
                    // order under the header.
                    val v = holder.llForYouContainer.inflate(R.layout.item_transit_list)
                    val txt_content = v.findViewById<TextView>(R.id.txt_conent_yours)
                    val imgpointer = v.findViewById<ImageView>(R.id.imgPointer)
                    txt_content.text = it
                    lliner.addView(v)

                    // In night mode the pointer icon is tinted opaque white. In day mode no filter
                    // is set, and that is enough because rows are newly inflated on every bind.
                    if(context.isNightModeEnabled()){
                        println(":// transit details page ")
                         imgpointer.setColorFilter(Color.argb(255, 255, 255, 255));
                    }
                }
            }
        }

        // The share button is hidden only when the host is HoroscopeSignDetailsActivity. In any
        // other host, its visibility is left as the layout defines it.
        if((context is HoroscopeSignDetailsActivity)) holder.lay_button.gone()

        // The listener uses this holder's own item, not the shared fields. It does something only
        // when the context is a TransitSignDetailsBottomSheet; in any other host, a tap does
        // nothing.
        holder.lay_button.setOnClickListener {
            (context as? TransitSignDetailsBottomSheet)?.getBranchLink(item.shareTitle,item.shareDescription)
        }
        // Both casts are tried, so closing works in either host screen. A context of any other
        // type makes the tap do nothing.
        holder.imgClose.setOnClickListener {
            (context as? TransitSignDetailsBottomSheet)?.onBackPressed()

            (context as? HoroscopeSignDetailsActivity)?.onBackPressed()
        }

    }
}
