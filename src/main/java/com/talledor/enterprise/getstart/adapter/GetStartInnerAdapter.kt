/*
 * Binds a list of detail items into rows with a title, a description and either a static thumbnail
 * or a Lottie animation, chosen by imageType. For "JSON" rows, the animation text is downloaded on
 * a one-off background thread and applied on the UI thread. It is applied only if the recycled
 * holder still shows the same item, which the code checks by comparing the view's tag. For "IMAGE"
 * rows, a URL built by CreatePreSignedUrl is loaded into the thumbnail. The first and last rows
 * also show extra edge views.
 */
package com.talledor.enterprise.getstart.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.talledor.R
import com.talledor.enterprise.getstart.model.EnterpriseGroupGetStartModel.DetailsModel.StartScreenModel.InnerItemsModel.InnerDetailModels
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.load
import com.talledor.utils.visible
import java.net.URL
import java.util.concurrent.Executors
import javax.inject.Singleton

@Singleton
class GetStartInnerAdapter(
    private val activity: Activity,
    private val items: ArrayList<InnerDetailModels>? = null
) : RecyclerView.Adapter<GetStartInnerAdapter.ViewHolder>() {
    private var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_content_left_image))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding, such as a malformed imagePath rejected by URL(...), is
        // printed, and the row keeps whatever the recycled holder showed before.
        try {
            val item = items!![position]
            // The tag is set before the download starts, so the check on the UI thread can tell
            // whether this holder was rebound meanwhile.
            holder.animation_view.tag = item
            println("://" + " GetStartInnerAdapter " + item.title)
            holder.txtTitle.text = item.title
            holder.txtDes.text = item.description

            // The comparison is case-sensitive; an imageType matching neither "JSON" nor "IMAGE"
            // changes neither view's visibility.
            if (item.imageType.equals("JSON")) {
                holder.imgThumpnail.gone()
                holder.animation_view.visible()

                // URL(...).file keeps only the path and query of imagePath, dropping the scheme
                // and host before the URL is rebuilt.
                val awsImagePath = CreatePreSignedUrl.getPreSignedURL2(URL(item.imagePath).file)

                try {
                    // A fresh executor is made for every bind; the shutdown right after execute
                    // still lets the queued download finish before the thread ends.
                    val executor = Executors.newSingleThreadExecutor()
                    executor.execute {
                        try {
                            // readText blocks until the whole body arrives, which is why it runs
                            // off the main thread.
                            val response = URL(awsImagePath).readText(Charsets.UTF_8)
                            holder.animation_view.post {
                                // This is an identity check: if the holder was rebound to another
                                // item during the download, the stale animation is dropped.
                                if (holder.animation_view.tag === item) {
                                    holder.animation_view.setAnimationFromJson(response)
                                    holder.animation_view.playAnimation()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    executor.shutdown()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (item.imageType.equals("IMAGE")) {
                // With a null or empty path, nothing is loaded, yet the thumbnail below is still
                // made visible with whatever image it held.
                if (!item.imagePath.isNullOrEmpty()) {
                    holder.imgThumpnail.load(
                        CreatePreSignedUrl.gets3Imageurl(
                            URL(item.imagePath).file
                        )
                    )
                }

                holder.imgThumpnail.visible()
                holder.animation_view.gone()
            }

            // A single-item list shows both view_first and view_last on the same row.
            if (position == 0) {
                holder.view_first.visible()
            } else {
                holder.view_first.gone()
            }

            // For a list of size 3, only position 2 shows view_last.
            if (position == items.size - 1) {
                holder.view_last.visible()
            } else {
                holder.view_last.gone()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never asked to read from it.
        return items?.size ?: 0
    }

    /**
     * The child views are looked up once when the holder is created and reused on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgThumpnail: ImageView = itemView.findViewById(R.id.imgThumpnail)
        val animation_view: LottieAnimationView = itemView.findViewById(R.id.animation_view)
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        val txtDes: AppCompatTextView = itemView.findViewById(R.id.txtDes)
        val view_last: View = itemView.findViewById(R.id.view_last)
        val view_first: View = itemView.findViewById(R.id.view_first)
    }
}
