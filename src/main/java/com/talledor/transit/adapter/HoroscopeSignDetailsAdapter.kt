/*
 * A RecyclerView adapter that shows each sign detail item as a card with a title, a background
 * image and body text. onCreateViewHolder stores the parent's context in a shared field, which
 * onBindViewHolder and setSignImage then read, so binding depends on at least one holder having
 * been created first. Each bind sizes the card from the screen width and picks where the image
 * comes from. It then fills the text, hides the button row and makes the close icon trigger a back
 * press in the hosting activity. setSignImage maps a sign name to its icon and share drawables,
 * with a dark variant for night mode.
 */
package com.talledor.transit.adapter

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.transit.model.TransitSignDetailsModel
import com.talledor.transit.ui.activity.HoroscopeSignDetailsActivity
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import java.net.URL
import java.util.Locale

class HoroscopeSignDetailsAdapter(
    val signArraysList: List<TransitSignDetailsModel.DetailsModel.Item>
) : RecyclerView.Adapter<HoroscopeSignDetailsAdapter.ViewHolder>() {

    /**
     * Assigned only in onCreateViewHolder, so reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * Each new holder overwrites the context with the context of the same parent RecyclerView, so
     * the value stays consistent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = parent.inflate(R.layout.item_transit_sign_details_content)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return signArraysList.size
    }

    /**
     * Rebuilds the layout params, image, text and click listener on every bind, so a recycled
     * holder keeps nothing from its previous item except what is explicitly reset here.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val signDetailsPageData = signArraysList[position]

        // Reads the display size in pixels through the WindowManager on every bind.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width: Int
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        width = size.x

        // Takes 90 percent of the screen width, for example a width of 1080 gives 972.
        val scaleWidth = (width * .90).toInt()
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)

        // With several items, each card fills the parent with margins of 8, in pixels rather than
        // dp. With a single item, the card is narrowed to scaleWidth and shifted right by half the
        // leftover space, for example (1080 - 972) / 2 = 54.
        if (signArraysList.size > 1){
            layoutParams.setMarginStart(8)
            layoutParams.setMarginEnd(8)
        }else{
            val dynamicMarginLeft = (width - scaleWidth) / 2  // for lowering width and returning to center
            layoutParams.width = scaleWidth
            layoutParams.setMarginStart(dynamicMarginLeft)
        }

        // Assigning fresh params replaces whatever size a recycled holder had for its earlier
        // position.
        holder.llRootlayer.layoutParams = layoutParams

        holder.sign_title.text = signDetailsPageData.signName

        val imgURL = signDetailsPageData.detailsBackgroundImage
        // Clears the previous image so a recycled card shows nothing while loading, or stays blank
        // when the URL is null or empty.
        holder.sign_image.setImageDrawable(null)
        if (imgURL != null && imgURL.isNotEmpty()) {
            // A URL containing this host is not loaded directly. Its path and query (URL.file) go
            // to CreatePreSignedUrl.gets3Imageurl, which supplies the URL that is actually loaded.
            if (imgURL.contains("us-west-2.amazonaws.com")){
                if (context.isNightModeEnabled()){
                    // In night mode only images from the day folder are loaded, from their dark folder
                    if (imgURL.contains("/align/images/")){
                        // For example, ".../align/images/a.png" becomes
                        // ".../align/dark_images/a.png". An S3 URL without "/align/images/" loads
                        // no image at all in night mode.
                        val darkImagesPath = imgURL.replace(
                            "/align/images/",
                            "/align/dark_images/"
                        )
                        // The URL constructor throws MalformedURLException on an invalid string,
                        // and nothing here catches it.
                        val convertedUrl = URL(darkImagesPath)
                        val filePath: String = convertedUrl.file
                        val finalURL = CreatePreSignedUrl.gets3Imageurl(filePath)
                        holder.sign_image.load(finalURL)
                    }

                }else{
                    val convertedUrl = URL(imgURL)
                    val filePath: String = convertedUrl.file
                    val finalURL = CreatePreSignedUrl.gets3Imageurl(filePath)
                    holder.sign_image.load(finalURL)
                }

            }else{
                // Any URL from another host is loaded exactly as given.
                val finalURL = imgURL
                holder.sign_image.load(finalURL)
            }
        }

        // Removes child views left in the container from an earlier bind; this method adds none
        // back.
        holder.llForYouContainer.removeAllViews()
        holder.signContent.text=signDetailsPageData.text

        // The button row is hidden for every item.
        holder.lay_button.gone()

        // The listener reads the context field when tapped and presses back only when that context
        // is a HoroscopeSignDetailsActivity; in any other host the tap does nothing.
        holder.imgClose.setOnClickListener {
            when (context) {
                is HoroscopeSignDetailsActivity -> {
                    (context as HoroscopeSignDetailsActivity).onBackPressed()
                }
            }
        }


    }

    /**
     * Lowercases the name with the default locale, then sets the day or dark icon according to
     * night mode. The share image does not depend on night mode. A name matching none of the
     * twelve branches leaves both ImageViews unchanged.
     */
    private fun setSignImage(
        signName: String,
        signImg: ImageView,
        shareSignImg: ImageView
    ) {
        when (signName.lowercase(Locale.getDefault())) {
            "aquarius" -> {
                if (context.isNightModeEnabled()){
                    signImg.setImageResource(R.drawable.ic_transit_aquarius_dark)
                }else{
                    signImg.setImageResource(R.drawable.ic_transit_aquarius)
                }

                shareSignImg.setImageResource(R.drawable.ic_share_sign_aquarius)
            }
            "capricorn" -> {
                if (context.isNightModeEnabled()){
                    signImg.setImageResource(R.drawable.ic_transit_capricorn_dark)
                }else{
                    signImg.setImageResource(R.drawable.ic_transit_capricorn)
                }
                shareSignImg.setImageResource(R.drawable.ic_share_sign_capricorn)
            }
            "cancer" -> {
                if (context.isNightModeEnabled()){
                    signImg.setImageResource(R.drawable.ic_transit_cancer_dark)
                }else{
                    signImg.setImageResource(R.drawable.ic_transit_cancer)
                }

                shareSignImg.setImageResource(R.drawable.ic_share_sign_cancer)
            }
            "gemini" -> {
                if (context.isNightModeEnabled()){
                    signImg.setImageResource(R.drawable.ic_transit_gemini_dark)
                }else{
                    signImg.setImageResource(R.drawable.ic_transit_gemini)
                }

                shareSignImg.setImageResource(R.drawable.ic_share_sign_gemini)
            }
            "pisces" -> {
                if (context.isNightModeEnabled()){
                    signImg.setImageResource(R.drawable.ic_transit_pisces_dark)
                }else{
                    signImg.setImageResource(R.drawable.ic_transit_pisces)
                }

                shareSignImg.setImageResource(R.drawable.ic_share_sign_pisces)
            }
            "taurus" -> {
                if (context.isNightModeEnabled()){
                    signImg.setImageResource(R.drawable.ic_transit_taurus_dark)
                }else{
                    signImg.setImageResource(R.drawable.ic_transit_taurus)
                }

                shareSignImg.setImageResource(R.drawable.ic_share_sign_taurus)
            }
            "leo" -> {
                if (context.isNightModeEnabled()){
                    signImg.setImageResource(R.drawable.ic_transit_leo_dark)
                }else{
                    signImg.setImageResource(R.drawable.ic_transit_leo)
                }

                shareSignImg.setImageResource(R.drawable.ic_share_sign_leo)
            }
            "aries" -> {
                if (context.isNightModeEnabled()){
                    signImg.setImageResource(R.drawable.ic_transit_aries_dark)
                }else{
                    signImg.setImageResource(R.drawable.ic_transit_aries)
                }

                shareSignImg.setImageResource(R.drawable.ic_share_sign_aries)
            }
            "libra" -> {
                if (context.isNightModeEnabled()){
                    signImg.setImageResource(R.drawable.ic_transit_libra_dark)
                }else{
                    signImg.setImageResource(R.drawable.ic_transit_libra)
                }

                shareSignImg.setImageResource(R.drawable.ic_share_sign_libra)
            }
            "virgo" -> {
                if (context.isNightModeEnabled()){
                    signImg.setImageResource(R.drawable.ic_transit_virgo_dark)
                }else{
                    signImg.setImageResource(R.drawable.ic_transit_virgo)
                }

                shareSignImg.setImageResource(R.drawable.ic_share_sign_virgo)
            }
            "scorpio" -> {
                if (context.isNightModeEnabled()){
                    signImg.setImageResource(R.drawable.ic_transit_scorpio_dark)
                }else{
                    signImg.setImageResource(R.drawable.ic_transit_scorpio)
                }

                shareSignImg.setImageResource(R.drawable.ic_share_sign_scorpion)
            }
            "sagittarius" -> {
                if (context.isNightModeEnabled()){
                    signImg.setImageResource(R.drawable.ic_transit_sagittarus_dark)
                }else{
                    signImg.setImageResource(R.drawable.ic_transit_sagittarus)
                }

                shareSignImg.setImageResource(R.drawable.ic_share_sign_sagittarus)
            }
        }
    }

    /**
     * Looks up the child views once per holder. Each cast throws if the id is missing from
     * item_transit_sign_details_content or names a view of another type.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
          var signContent: TextView
          var llForYouContainer: LinearLayout
          var llRootlayer: RelativeLayout
          var lay_button: RelativeLayout
          var sign_image: ImageView
          var img_transit_sign: ImageView
          var imgClose: ImageView
          var sign_title: TextView

        init {
            signContent = view.findViewById(R.id.sign_content) as TextView
            llForYouContainer = view.findViewById(R.id.llForYouContainer) as LinearLayout
            llRootlayer = view.findViewById(R.id.llRootlayer) as RelativeLayout
            lay_button = view.findViewById(R.id.lay_button) as RelativeLayout
            sign_image = view.findViewById(R.id.sign_image) as ImageView
            img_transit_sign = view.findViewById(R.id.img_transit_sign) as ImageView
            imgClose = view.findViewById(R.id.imgClose) as ImageView
            sign_title = view.findViewById(R.id.sign_title) as TextView
        }
    }
}
