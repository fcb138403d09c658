/*
 * Shows question sections as a list in which the row at selectedPosition gets the highlighted
 * look. Each bind sets the title, loads the section image through CreatePreSignedUrl and paints
 * the title with a two-color gradient. A row click records the choice, reports it to the listener
 * and redraws the old and new rows, so onBindViewHolder switches the background, border image and
 * tick.
 */
package com.talledor.askquestion.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.askquestion.model.GetQuestionsModel
import com.talledor.enterprise.listener.IClickListener
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.invisible
import com.talledor.utils.load
import com.talledor.utils.visible
import java.net.URL
import javax.inject.Singleton

@Singleton
class QuestionSectionTypeAdapter(
    val items: List<GetQuestionsModel.DetailsModel.Item>,
    val listener: IClickListener
) :
    RecyclerView.Adapter<QuestionSectionTypeAdapter.ViewHolder>() {
    /**
     * Index of the highlighted row; because it starts at 0, the first item shows as selected
     * before any click.
     */
    var selectedPosition = 0
    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView runs before any bind of that
     * holder, so binding can load drawables and colors from it.
     */
    lateinit var context: Context
    /**
     * Title of the last clicked item; empty until a click.
     */
    var type = ""
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        context = parent.context
        return ViewHolder(inflate(parent, R.layout.item_question_section_list))

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        try {
            val item = items[position]
            // Both notify calls only schedule rebinds, so selectedPosition is already updated when
            // they run: the clicked row binds as selected and the previous one as plain.
            holder.llRootlayer.setOnClickListener(View.OnClickListener {
                type = item.title
                item.position=position
                listener.itemClick(item)
                notifyItemChanged(position)
                notifyItemChanged(selectedPosition)
                selectedPosition = position
            })
            holder.txtName.text=item.title
            // Only the file part of the URL (path and query) is passed on, so the scheme and host
            // of item.image are dropped; a malformed URL throws into the catch below.
            load(holder.imgSection, CreatePreSignedUrl.gets3Imageurl(URL(item.image).file))

            val textView: TextView = holder.txtName
            val paint: TextPaint = textView.paint
            val width = paint.measureText(textView.text.toString())

            // The gradient runs from x 0 to width / 2.2, and CLAMP holds the end color past that:
            // a 220 px title finishes blending at 100 px. The color fields are hex digits without
            // the # that parseColor needs.
            val textShader: Shader = LinearGradient(
                0f, 0f, width / 2.2f, textView.textSize, intArrayOf(
                    Color.parseColor("#"+item.buttonStartColor),
                    Color.parseColor("#"+item.buttonEndColor)
                ), null, Shader.TileMode.CLAMP
            )

            textView.paint.shader = textShader

            if (selectedPosition == position) {
                val linearShapeDrawable: Drawable =
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.askquestion_select_section_bg
                    )!!
                // mutate() gives this row its own drawable state, so the tint doesn't spread to
                // other users of the same resource.
                val wrappedDrawable = DrawableCompat.wrap(linearShapeDrawable.mutate())
                DrawableCompat.setTint(
                    wrappedDrawable,
                    Color.parseColor("#"+item.colorCode)
                )
                holder.llRootlayer.background = wrappedDrawable
                load(
                    holder.imgBorder,
                    CreatePreSignedUrl.gets3Imageurl(URL(item.borderImage).file)
                )
                visible(holder.imgHighlightTick)
                visible(holder.imgBorder)
            } else {
                var linearShapeDrawable =
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.askquestion_section_bg
                    )!!
                val wrappedDrawable = DrawableCompat.wrap(linearShapeDrawable.mutate())
                DrawableCompat.setTint(
                    wrappedDrawable,
                    ContextCompat.getColor(context, R.color.aq_yellow)
                )
                holder.llRootlayer.background = wrappedDrawable
                // gone drops the border from layout, while invisible keeps room for the tick.
                gone(holder.imgBorder)
                invisible(holder.imgHighlightTick)
            }

        } catch (e: Exception) {
            // A failure is only logged, and the row keeps whatever was set before it.
            e.printStackTrace()
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtName: AppCompatTextView = itemView.findViewById(R.id.txtName)
        val imgSection: AppCompatImageView = itemView.findViewById(R.id.imgSection)
        val imgBorder: AppCompatImageView = itemView.findViewById(R.id.imgBorder)
        val imgHighlightTick: AppCompatImageView = itemView.findViewById(R.id.imgHighlightTick)
        val llRootlayer: LinearLayoutCompat = itemView.findViewById(R.id.llRootlayer)

    }
}
