/*
 * Shows a carousel of feature cards, each with a logo, a title, a description and a tinted card
 * background. In night mode, S3 logos are loaded from the parallel dark_images path through a
 * pre-signed URL. Non-S3 links load unchanged. The background tint comes from the item's hex
 * backgroundColor and is made faint when either system night mode or the saved DARK preference is
 * active.
 */
package com.talledor.subscription.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.subscription.data.SubscriptionModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.getPrefs
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import java.net.URL
import java.util.ArrayList

class CarosalAdapter(
    private val activity: Activity,
    private val guideModel: ArrayList<SubscriptionModel.DetailsModel.Item.InnerItemModel>
) : RecyclerView.Adapter<CarosalAdapter.CarosalHolder>() {

    override fun getItemCount(): Int = guideModel.size

    inner class CarosalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgLogo: AppCompatImageView = itemView.findViewById(R.id.imgLogo)
        val txtFeatureTitle: AppCompatTextView = itemView.findViewById(R.id.txtFeatureTitle)
        val txtFeatureDes: AppCompatTextView = itemView.findViewById(R.id.txtFeatureDes)
        val llRootlayer: LinearLayoutCompat = itemView.findViewById(R.id.llRootlayer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarosalHolder =
        CarosalHolder(parent.inflate(R.layout.layout_carosal_item))

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CarosalHolder, position: Int) {
        guideModel[position].run {
            // Only system night mode chooses the dark logo, while the background tint below also
            // honours the saved DARK preference.
            if (activity.isNightModeEnabled()) {
                if (image.contains("us-west-2.amazonaws.com")) {
                    // Night mode swaps in the dark variant of the S3 image
                    if (image.contains("/align/images/")) {
                        // For example, .../align/images/x.png becomes .../align/dark_images/x.png,
                        // so the key is /align/dark_images/x.png.
                        val key = URL(image.replace("/align/images/", "/align/dark_images/")).file
                        val url = CreatePreSignedUrl.gets3Imageurl(key)
                        holder.imgLogo.load(url)
                    } else {
                        // An S3 logo outside /align/images/ has no known dark variant, so the
                        // image is cleared. This also stops a recycled holder from showing the
                        // previous item's logo.
                        holder.imgLogo.setImageDrawable(null)
                    }
                } else {
                    holder.imgLogo.load(image)
                }
            } else {
                if (image.contains("us-west-2.amazonaws.com")) {
                    val key = URL(image).file
                    val url = CreatePreSignedUrl.gets3Imageurl(key)
                    holder.imgLogo.load(url)
                } else {
                    holder.imgLogo.load(image)
                }
            }

            // Removes any tint left by the previous binding, so items with a null or empty
            // backgroundColor show the plain background.
            holder.llRootlayer.background?.let { DrawableCompat.setTintList(it, null) }
            backgroundColor?.let {
                if (it.isNotEmpty()) {
                    // mutate() gives this row its own drawable state, so tinting it does not
                    // change other views that share the same background resource.
                    val drawable: Drawable = DrawableCompat.wrap(holder.llRootlayer.background).mutate()

                    // Dark mode uses the colour with a low alpha prefix
                    if (activity.isNightModeEnabled() || getPrefs().selectedMode.equals("DARK", true)) {
                        // backgroundColor must be bare RRGGBB hex with no '#'. For example, FF8800
                        // becomes #1AFF8800 here and #FF8800 in the light branch. Other input
                        // makes Color.parseColor throw.
                        DrawableCompat.setTint(drawable, Color.parseColor("#1A" + backgroundColor))
                    } else {
                        DrawableCompat.setTint(drawable, Color.parseColor("#" + backgroundColor))
                    }
                    holder.llRootlayer.background = drawable
                }
            }

            holder.txtFeatureTitle.text = title
            holder.txtFeatureDes.text = subText
            holder.llRootlayer.setOnClickListener {
            }
        }
    }
}
