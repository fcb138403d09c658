/*
 * Shows a list of strings, each row with its text and one shared icon taken from imageLink. On
 * every bind, imageLink is parsed as a URL, only its path part is passed to gets3Imageurl, and the
 * result is loaded into the icon.
 */
package com.talledor.enterprise.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.inflate
import com.talledor.utils.load
import java.net.URL
import javax.inject.Singleton

@Singleton
class EnterpriseStrenthAndWeaknessAdapter constructor(
    val items: List<String>,
    val imageLink: String
) : RecyclerView.Adapter<EnterpriseStrenthAndWeaknessAdapter.ViewHolder>() {

    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_enterprise_strength_weakness))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item: String = items[position]
            holder.txtContent.text = item
            // If imageLink is not a full URL, the URL constructor throws and the catch below
            // handles it. The text is already set by then, so the row shows its text without a
            // fresh icon.
            holder.imgIcon.load(CreatePreSignedUrl.gets3Imageurl(URL(imageLink).file))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The row count follows items alone. imageLink is the same for every row.
     */
    override fun getItemCount(): Int {
        return items.size
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgIcon: AppCompatImageView = view.findViewById(R.id.imgIcon)
        val txtContent: AppCompatTextView = view.findViewById(R.id.txtContent)
    }
}
