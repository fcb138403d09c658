/*
 * Renders a personality profile section as a RecyclerView of mixed content blocks, picking one of
 * several row layouts from each item's type string. getItemViewType maps that string to an int
 * code, onCreateViewHolder inflates the matching layout, and onBindViewHolder derives the code
 * again and fills the holder. Most text rows share one pipeline: turn the apostrophe entity into a
 * quote, apply textColor and then the night-mode white, render through setTextViewHTML when
 * hasHTMLTags finds a tag or through highLight otherwise, and finish with updateFont. Image rows
 * choose a loader from the URL's host and a gif suffix. The context captured at view creation and
 * the public textColor are shared by every bind.
 */
package com.talledor.personalityprofile.adapter

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.articles.ArticleModel
import com.talledor.personalityprofile.model.AspectsOfYourLifeModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.canOpenUrl
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.loadGif
import com.talledor.utils.loadGlideCache
import com.talledor.utils.openDeeplinkFromWeb
import com.talledor.utils.visible
import com.google.android.material.button.MaterialButton

import java.net.URL
import java.util.regex.Pattern

import javax.inject.Singleton

import timber.log.Timber

/**
 * Items are rendered in list order. bgColor is a hex colour without the leading '#', because every
 * use prepends one; it only tints the dot of LIST rows.
 */
@Singleton
class AspectOfLifeBoxAdapter(private val activity: Activity,
                             val items: List<AspectsOfYourLifeModel.DetailsModel.PersonalityDetail.InnerItem.InnerContentModel.DescriptionModel.ValueInner>,
                             val bgColor: String = "FFF8E2") : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the parent on every onCreateViewHolder, so it is initialised before RecyclerView
     * binds any row; binding reads it for the night-mode check and the white colour resource.
     */
    private lateinit var contex: Context
    lateinit var context: Context
    private var lastPosition = -1

    /**
     * View type codes. They only need to be distinct and non-zero, because 0 is what the fallback
     * in getItemViewType returns and that value lands in the plain text branch.
     */
    private val LAYOUT_TYPE_IMAGE = 11
    private val LAYOUT_TYPE_BUTTON = 12
    private val LAYOUT_TYPE_LIST = 13
    private val LAYOUT_TYPE_LIST_NUMBERS = 14
    private val TEXT = 16
    private val LIST_IMAGE = 17
    private val COLUMN_IMAGE_RIGHT = 18
    private val COLUMN_IMAGE_LEFT = 19
    private val LIST_BULT = 20
    /**
     * Hex colour without '#', applied to every text view when non-empty; set it before rows bind,
     * because rows that are already bound are not recoloured.
     */
    var textColor = ""


    /**
     * The two column codes share ColumnImageViewHolder but inflate different layouts, so the image
     * side comes from the XML alone; any code not listed here, including 0, gets the plain
     * TextViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        contex = parent.context
        return when (viewType) {
            LAYOUT_TYPE_IMAGE -> ImageTypeViewHolder(inflate(parent, R.layout.item_article_detail_image))
            LAYOUT_TYPE_BUTTON -> ButtonViewHolder(inflate(parent, R.layout.item_article_detail_button))
            LAYOUT_TYPE_LIST -> ListViewHolder(inflate(parent, R.layout.item_article_detail_list_text))
            LAYOUT_TYPE_LIST_NUMBERS -> ListNumberViewHolder(inflate(parent, R.layout.item_article_detail_list_text_number))
            TEXT -> TextContentHolder(inflate(parent, R.layout.item_text_content))
            LIST_IMAGE -> ListImageViewHolder(inflate(parent, R.layout.item_aspect_box_list))
            COLUMN_IMAGE_RIGHT -> ColumnImageViewHolder(inflate(parent, R.layout.item_column_image_right))
            COLUMN_IMAGE_LEFT -> ColumnImageViewHolder(inflate(parent, R.layout.item_column_image_left))
            LIST_BULT -> ListBultViewHolder(inflate(parent, R.layout.item_list_bullet))
            else -> TextViewHolder(inflate(parent, R.layout.item_article_text))
        }
    }

    /**
     * Type strings are matched exactly and are case-sensitive, so a value such as "text" is not
     * TEXT and falls through to the default.
     */
    override fun getItemViewType(position: Int): Int {
        when (items[position].type) {
            "TEXT" -> {
                return TEXT
            }
            "COLUMN_IMAGE_LEFT" -> {
                return COLUMN_IMAGE_LEFT
            }
            "LIST_IMAGE" -> {
                return LIST_IMAGE
            }
            "LIST_BULT" -> {
                return LIST_BULT
            }
            "BUTTON" -> {
                return LAYOUT_TYPE_BUTTON
            }
            "COLUMN_IMAGE_RIGHT" -> {
                return COLUMN_IMAGE_RIGHT
            }
            "IMAGE" -> {
                return LAYOUT_TYPE_IMAGE
            }
            "LIST" -> {
                return LAYOUT_TYPE_LIST
            }
            "LIST_NUMBERS" -> {
                return LAYOUT_TYPE_LIST_NUMBERS
            }
        }
        // RecyclerView.Adapter's default returns 0, which matches no constant, so unknown types
        // render with TextViewHolder in both onCreateViewHolder and onBindViewHolder.
        return super.getItemViewType(position)

    }

    /**
     * lastPosition ends up holding the position of the most recent bind, not the highest one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        lastPosition = position
        // The code is derived again from the item instead of being read from the holder; the casts
        // below hold only while this mapping and onCreateViewHolder stay in step.
        when (getItemViewType(position)) {

            COLUMN_IMAGE_RIGHT -> {
                holder as ColumnImageViewHolder
                val innerItem = items[position]
                // wrap plus mutate gives this row its own drawable state, so tinting it does not
                // recolour other rows that inflated the same background resource.
                val wraped = DrawableCompat.wrap(holder.llRootLayer.background).mutate()
                var lay_height = 0
                // colour must be 6 or 8 hex digits without '#'; Color.parseColor throws on
                // anything else, and nothing here catches it.
                DrawableCompat.setTint(wraped, Color.parseColor("#" + innerItem.colour))
                holder.llRootLayer.setBackgroundDrawable(wraped)
                // The title is always overwritten, even with an empty string, so a recycled holder
                // never keeps the previous row's title.
                if (innerItem.title.isNotEmpty()) {
                    holder.txtBoxTitle.text = innerItem.title
                } else {
                    holder.txtBoxTitle.text = ""
                }
                if (innerItem.value.isNotEmpty()) {

                    // For example "don&#39;t" becomes "don't". The plain text path would otherwise
                    // show the entity as written.
                    var value = innerItem.value.replace("&#39;", "\'")
                    if (textColor.isNotEmpty()) {
                        holder.txtBoxValue.setTextColor(Color.parseColor("#" + textColor))
                    }

                    visible(holder.txtBoxValue)
                    // The HTML path takes textColor again because link spans get their own
                    // foreground colour in makeLinkClickable.
                    if (hasHTMLTags(value)) {
                        setTextViewHTML(holder.txtBoxValue, value, textColor)
                    } else {
                        holder.txtBoxValue.text = highLight(value, innerItem.highlightText)
                    }
                    // The font comes from the item's value_font_family name; updateFont falls back
                    // to regular 16sp when the name is unknown.
                    updateFont(holder.txtBoxValue, innerItem.value_font_family)

                } else {
                    gone(holder.txtBoxValue)
                }

                try {
                    // This posted read runs after the next layout pass, but the global layout
                    // listener below overwrites lay_height before using it, so the listener
                    // decides the image size.
                    holder.lay_data.post {
                        lay_height = holder.lay_data.height
                    }

                    // Stretch the image to the text block's height once it has been laid out
                    holder.lay_data.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        // Runs after layout has measured the text column. For a 400 px text block
                        // the image is set to 580 px, the height plus 180.
                        override fun onGlobalLayout() {
                            lay_height = holder.lay_data.height
                            println("lay_height ==> $lay_height")
                            val layoutParams = holder.imgView_left_rght.layoutParams
                            layoutParams.height = lay_height + 180
                            holder.imgView_left_rght.layoutParams = layoutParams
                            // The listener removes itself after its first call, so the image is
                            // resized once per bind and not on every later layout.
                            holder.lay_data.viewTreeObserver.removeOnGlobalLayoutListener(this);
                        }
                    })

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (innerItem.url.isNotEmpty()) {
                    // Only URLs that contain this regional storage host take this path. Their path
                    // is passed to CreatePreSignedUrl.gets3Imageurl, and the string it returns is
                    // what gets loaded.
                    if (innerItem.url.contains("us-west-2.amazonaws.com")) {
                        val url = URL(innerItem.url)
                        // URL.getFile returns the path together with any query, for example
                        // "/folder/pic.png" for a plain object URL.
                        val key: String = url.getFile()
                        val imageUrl = CreatePreSignedUrl.gets3Imageurl(key)
                        // A ".gif" anywhere in the string selects the animated loader; everything
                        // else goes through load.
                        if (imageUrl.contains(".gif")) {
                            loadGif(holder.imgView_left_rght, imageUrl)
                            println(":// imageUrl $imageUrl")
                        } else {
                            load(holder.imgView_left_rght, imageUrl)
                            println(":// imageUrl $imageUrl")
                        }

                    } else if (innerItem.url.contains(".gif")) {
                        // URLs on other hosts go through NativeUtils.getDarkImages with the
                        // activity before they are loaded.
                        loadGif(holder.imgView_left_rght, NativeUtils.getDarkImages(activity, innerItem.url))
                    } else {
                        load(holder.imgView_left_rght, NativeUtils.getDarkImages(activity, innerItem.url))
                    }
                } else {
                    // With no URL the drawable is cleared, so a recycled holder does not show the
                    // previous row's image.
                    holder.imgView_left_rght.setImageDrawable(null)
                }
            }

            COLUMN_IMAGE_LEFT -> {
                holder as ColumnImageViewHolder
                val innerItem = items[position]
                // Same binding as the right-hand column except for the height adjustment, so here
                // the image keeps the size its layout gives it.
                val wraped = DrawableCompat.wrap(holder.llRootLayer.background).mutate()

                DrawableCompat.setTint(wraped, Color.parseColor("#" + innerItem.colour))
                holder.llRootLayer.setBackgroundDrawable(wraped)

                if (innerItem.title.isNotEmpty()) {
                    holder.txtBoxTitle.text = innerItem.title
                } else {
                    holder.txtBoxTitle.text = ""
                }
                if (innerItem.value.isNotEmpty()) {
                    var value = innerItem.value.replace("&#39;", "\'")
                    if (textColor.isNotEmpty()) {
                        holder.txtBoxValue.setTextColor(Color.parseColor("#" + textColor))
                    }

                    visible(holder.txtBoxValue)
                    if (hasHTMLTags(value)) {
                        setTextViewHTML(holder.txtBoxValue, value, textColor)
                    } else {
                        holder.txtBoxValue.text = highLight(value, innerItem.highlightText)
                    }
                    updateFont(holder.txtBoxValue, innerItem.value_font_family)
                } else {
                    gone(holder.txtBoxValue)
                }
                if (innerItem.url.isNotEmpty()) {
                    if (innerItem.url.contains("us-west-2.amazonaws.com")) {
                        val url = URL(innerItem.url)
                        val key: String = url.getFile()
                        val imageUrl = CreatePreSignedUrl.gets3Imageurl(key)
                        if (imageUrl.contains(".gif")) {
                            loadGif(holder.imgView_left_rght, imageUrl)
                            println(":// imageUrl $imageUrl")
                        } else {
                            load(holder.imgView_left_rght, imageUrl)
                            println(":// imageUrl $imageUrl")
                        }

                    } else if (innerItem.url.contains(".gif")) {
                        loadGif(holder.imgView_left_rght, NativeUtils.getDarkImages(activity, innerItem.url))
                    } else {
                        load(holder.imgView_left_rght, NativeUtils.getDarkImages(activity, innerItem.url))
                    }
                } else {
                    holder.imgView_left_rght.setImageDrawable(null)
                }
            }


            LAYOUT_TYPE_IMAGE -> {
                holder as ImageTypeViewHolder
                val innerItem = items[position]
                if (innerItem.url.isNotEmpty()) {
                    // The click listener is attached only when there is an image, and a tap does
                    // something only when redirectpath is neither null nor empty.
                    holder.innerImage.setOnClickListener {
                        if (!innerItem.redirectpath.isNullOrEmpty()) {
                            canOpenUrl(activity, innerItem.redirectpath, "Y")
                        }
                    }
                    if (innerItem.url.contains("us-west-2.amazonaws.com")) {
                        val url = URL(innerItem.url)
                        val key: String = url.getFile()
                        val imageUrl = CreatePreSignedUrl.gets3Imageurl(key)
                        if (imageUrl.contains(".gif")) {
                            loadGif(holder.innerImage, imageUrl)
                            println(":// imageUrl $imageUrl")
                        } else {
                            load(holder.innerImage, imageUrl)
                            println(":// imageUrl $imageUrl")
                        }

                    } else if (innerItem.url.contains(".gif")) {
                        loadGif(holder.innerImage, NativeUtils.getDarkImages(activity, innerItem.url))
                    } else {
                        load(holder.innerImage, NativeUtils.getDarkImages(activity, innerItem.url))
                    }

                } else {
                    // Clearing both the drawable and the listener stops a recycled holder from
                    // showing or opening the previous item's image.
                    holder.innerImage.setImageDrawable(null)
                    holder.innerImage.setOnClickListener(null)
                }
            }
            LAYOUT_TYPE_BUTTON -> {
                holder as ButtonViewHolder
                val innerItem = items[position]
                if (innerItem.value.isNotEmpty()) {
                    // Button text never goes through the HTML path; only highlighting is applied.
                    holder.innerButton.text = highLight(innerItem.value, innerItem.highlightText)
                } else {
                }

                // A tap always passes the item's url to canOpenUrl, with "Y" as the third
                // argument, even when the url is empty.
                holder.innerButton.setOnClickListener {
                    canOpenUrl(activity, innerItem.url, "Y")
                }
            }
            TEXT -> {
                holder as TextContentHolder
                val innerItem = items[position]
                if (innerItem.value.isNotEmpty()) {
                    var value = innerItem.value
                    value = value.replace("&#39;", "\'")



                    if (textColor.isNotEmpty()) {
                        holder.txtContent.setTextColor(Color.parseColor("#" + textColor))
                    }
                    // The night-mode colour is set after textColor, so in night mode the text is
                    // always white whatever textColor says.
                    if (isNightModeEnabled(contex)) {
                        holder.txtContent.setTextColor(contex.resources.getColor(R.color.color_both_white))
                    }
                    visible(holder.txtContent)
                    if (hasHTMLTags(value)) {
                        setTextViewHTML(holder.txtContent, value, textColor)
                    } else {
                        holder.txtContent.text = highLight(value, innerItem.highlightText)
                    }
                    updateFont(holder.txtContent, innerItem.value_font_family)
                } else {
                    gone(holder.txtContent)
                }
            }
            // Bullet rows are bound exactly like TEXT rows; only their inflated layout differs.
            LIST_BULT -> {
                holder as ListBultViewHolder
                val innerItem = items[position]
                if (innerItem.value.isNotEmpty()) {
                    var value = innerItem.value
                    value = value.replace("&#39;", "\'")



                    if (textColor.isNotEmpty()) {
                        holder.txtContent.setTextColor(Color.parseColor("#" + textColor))
                    }

                    if (isNightModeEnabled(contex)) {
                        holder.txtContent.setTextColor(contex.resources.getColor(R.color.color_both_white))
                    }
                    visible(holder.txtContent)
                    if (hasHTMLTags(value)) {
                        setTextViewHTML(holder.txtContent, value, textColor)
                    } else {
                        holder.txtContent.text = highLight(value, innerItem.highlightText)
                    }
                    updateFont(holder.txtContent, innerItem.value_font_family)
                } else {
                    gone(holder.txtContent)
                }
            }
            LAYOUT_TYPE_LIST -> {
                holder as ListViewHolder
                val innerItem = items[position]

                // Unlike the other text rows, the apostrophe entity is not replaced here, and the
                // caption stays visible even when the value is empty.
                if (textColor.isNotEmpty()) {
                    holder.innerCaption.setTextColor(Color.parseColor("#" + textColor))
                }
                if (isNightModeEnabled(contex)) {
                    holder.innerCaption.setTextColor(contex.resources.getColor(R.color.color_both_white))
                }
                // The bullet dot is tinted with the adapter-wide bgColor, not a colour taken from
                // the item.
                holder.innerDot.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + bgColor)))
                if (innerItem.value.isNotEmpty()) {
                    if (hasHTMLTags(innerItem.value)) {
                        setTextViewHTML(holder.innerCaption, innerItem.value, textColor)
                    } else {
                        holder.innerCaption.text = highLight(innerItem.value, innerItem.highlightText)
                    }
                    updateFont(holder.innerCaption, innerItem.value_font_family)

                } else {
                    // Clearing the caption keeps a recycled holder from showing the previous row's
                    // text.
                    holder.innerCaption.text = ""
                }
            }
            LAYOUT_TYPE_LIST_NUMBERS -> {
                holder as ListNumberViewHolder
                val innerItem = items[position]
                if (innerItem.value.isNotEmpty()) {
                    // The index is shown only when it is non-empty; an index of "3" is displayed
                    // as "3.".
                    if (innerItem.index.isNotEmpty()) {
                        holder.innerIndex.visibility = View.VISIBLE
                        updateFont(holder.innerIndex, innerItem.value_font_family)
                        holder.innerIndex.text = innerItem.index + "."
                    } else {
                        holder.innerIndex.visibility = View.GONE
                    }
                    if (textColor.isNotEmpty()) {
                        holder.innerCaption.setTextColor(Color.parseColor("#" + textColor))
                    }
                    if (isNightModeEnabled(contex)) {
                        holder.innerCaption.setTextColor(contex.resources.getColor(R.color.color_both_white))
                    }
                    // The index number follows textColor but not the night-mode override, so in
                    // night mode it can differ from its caption.
                    if (textColor.isNotEmpty()) {
                        holder.innerIndex.setTextColor(Color.parseColor("#" + textColor))
                    }
                    if (hasHTMLTags(innerItem.value)) {
                        setTextViewHTML(holder.innerCaption, innerItem.value, textColor)
                    } else {
                        holder.innerCaption.text = highLight(innerItem.value, innerItem.highlightText)
                    }

                    updateFont(holder.innerCaption, innerItem.value_font_family)
                } else {

                    // With no value, the whole row is blanked: the index is hidden and the caption
                    // is cleared.
                    holder.innerIndex.visibility = View.GONE
                    holder.innerCaption.text = ""
                }
            }
            LIST_IMAGE -> {
                holder as ListImageViewHolder

                val innerItem = items[position]
                holder.txtTitle.text = innerItem.value
                // The icon is loaded through loadGlideCache for both URL kinds, with no gif check;
                // an empty url still goes through the else branch and is passed on as it is.
                if (innerItem.url != null) {
                    if (innerItem.url.contains("us-west-2.amazonaws.com")) {
                        val url = URL(innerItem.url)
                        val key: String = url.getFile()
                        val imageUrl = CreatePreSignedUrl.gets3Imageurl(key)
                        // For storage-host URLs the path is turned into a URL by
                        // CreatePreSignedUrl.gets3Imageurl, as in the column rows.
                        loadGlideCache(holder.imgIcon, imageUrl)
                    } else {
                        val img_url = innerItem.url
                        loadGlideCache(holder.imgIcon, img_url)
                    }
                }

                if (innerItem.value.isNotEmpty()) {
                    var value = innerItem.value
                    value = value.replace("&#39;", "\'")

                    if (textColor.isNotEmpty()) {
                        holder.txtTitle.setTextColor(Color.parseColor("#" + textColor))
                    }
                    if (isNightModeEnabled(contex)) {
                        holder.txtTitle.setTextColor(contex.resources.getColor(R.color.color_both_white))
                    }
                    // The title was already set to the raw value above; it is replaced here by the
                    // cleaned text, either as HTML or highlighted.
                    visible(holder.txtTitle)
                    if (hasHTMLTags(value)) {
                        setTextViewHTML(holder.txtTitle, value, textColor)
                    } else {
                        holder.txtTitle.text = highLight(value, innerItem.highlightText)
                    }
                    updateFont(holder.txtTitle, innerItem.value_font_family)
                } else {
                    gone(holder.txtTitle)
                }
            }

            else -> {
                // Reached for code 0 and any other code without a branch above, which matches the
                // TextViewHolder chosen by onCreateViewHolder.
                holder as TextViewHolder
                val innerItem = items[position]
                if (innerItem.value.isNotEmpty()) {
                    var value = innerItem.value
                    value = value.replace("&#39;", "\'")

                    if (textColor.isNotEmpty()) {
                        holder.innerCaption.setTextColor(Color.parseColor("#" + textColor))
                    }
                    if (isNightModeEnabled(contex)) {
                        holder.innerCaption.setTextColor(contex.resources.getColor(R.color.color_both_white))
                    }
                    visible(holder.innerCaption)
                    if (hasHTMLTags(value)) {
                        setTextViewHTML(holder.innerCaption, value, textColor)
                    } else {
                        holder.innerCaption.text = highLight(value, innerItem.highlightText)
                    }
                    updateFont(holder.innerCaption, innerItem.value_font_family)
                } else {
                    gone(holder.innerCaption)
                }
            }
        }
    }

    /**
     * Row count follows the list passed in; the adapter never changes it.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Maps a style name to a font, a size and line spacing. setTextSize(float) is in sp, and
     * setLineSpacing adds its first argument in pixels and multiplies by the second, so 1.4f, 1f
     * means 1.4 px of extra space and no scaling.
     */
    private fun updateFont(textView: TextView, style: String) {

        when (style) {
            "Headline1" -> {
                textView.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_medium))
                textView.setTextSize(26.0.toFloat())
                textView.setLineSpacing(1f, 1f)
            }
            "Headline2" -> {
                textView.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_medium))
                textView.setTextSize(24.0.toFloat())
                textView.setLineSpacing(1f, 1f)
                // Only this style replaces the view's layout params, with MATCH_PARENT width and
                // margins of 10 px on the left, top and right.
                val MyParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                MyParams.setMargins(10, 10, 10, 0);
                textView.setLayoutParams(MyParams);
            }
            "Headline3" -> {
                textView.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_medium))
                textView.setTextSize(22.0.toFloat())
                textView.setLineSpacing(1.1f, 1f)
            }
            "Headline4" -> {
                textView.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_semibold))
                textView.setTextSize(20.0.toFloat())
                textView.setLineSpacing(1.1f, 1f)
            }
            "Headline5" -> {
                textView.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_semibold))
                textView.setTextSize(18.0.toFloat())
                textView.setLineSpacing(1.2f, 1f)
            }
            "Headline6" -> {
                textView.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_semibold))
                textView.setTextSize(16.0.toFloat())
                textView.setLineSpacing(1.2f, 1f)
            }
            "Caption" -> {
                textView.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_regular))
                textView.setTextSize(16.0.toFloat())
                textView.setLineSpacing(1.4f, 1f)
            }
            "Overline" -> {
                textView.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_medium))
                textView.setTextSize(18.0.toFloat())
                textView.setLineSpacing(1.4f, 1f)
            }
            "Subtitle1" -> {
                textView.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_semibold))
                textView.setTextSize(22.0.toFloat())
                textView.setLineSpacing(1.4f, 1f)
            }
            "Subtitle2" -> {
                textView.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_semibold))
                textView.setTextSize(20.0.toFloat())
                textView.setLineSpacing(1.4f, 1f)
            }
            "Button" -> {
                textView.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_regular))
                textView.setTextSize(16.0.toFloat())
                textView.setLineSpacing(1.4f, 1f)
            }
            "Body1" -> {
                textView.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_semibold))
                textView.setTextSize(18.0.toFloat())
                textView.setLineSpacing(1.4f, 1f)
            }
            "Body2" -> {
                textView.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_semibold))
                textView.setTextSize(16.0.toFloat())
                textView.setLineSpacing(1.4f, 1f)
            }
            else -> {
                // Unknown names and empty strings get regular weight at 16sp, the same as Caption
                // and Button.
                textView.setTypeface(ResourcesCompat.getFont(activity, R.font.inter_regular))
                textView.setTextSize(16.0.toFloat())
                textView.setLineSpacing(1.4f, 1f)
            }
        }


    }


    /**
     * Holder for IMAGE rows; innerImage gets the picture and the optional redirect tap.
     */
    class ImageTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerImage: ImageView = itemView.findViewById<View>(R.id.innerImage) as ImageView


    }

    /**
     * Holder for BUTTON rows, which show highlighted text and open the item url when tapped.
     */
    class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerButton: MaterialButton = itemView.findViewById<View>(R.id.innerButton) as MaterialButton


    }

    /**
     * Holder for LIST rows; innerDot is the bullet tinted with bgColor and innerCaption holds the
     * text.
     */
    class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerDot: TextView = itemView.findViewById<View>(R.id.innerDot) as TextView
        var innerCaption: TextView = itemView.findViewById<View>(R.id.innerCaption) as TextView

    }

    /**
     * Holder for LIST_NUMBERS rows; innerIndex shows the number with a trailing dot beside the
     * caption.
     */
    class ListNumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerIndex: TextView = itemView.findViewById<View>(R.id.innerIndex) as TextView
        var innerCaption: TextView = itemView.findViewById<View>(R.id.innerCaption) as TextView

    }

    /**
     * Holder for the fallback row type, with a single caption view.
     */
    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerCaption: TextView = itemView.findViewById<View>(R.id.innerCaption) as TextView
    }

    /**
     * Binds a root layout, a nested RecyclerView and a title view from its layout.
     */
    class ColorBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llRootLayer: LinearLayoutCompat = itemView.findViewById<View>(R.id.llRootLayer) as LinearLayoutCompat
        var recyclerView: RecyclerView = itemView.findViewById<View>(R.id.recyclerView) as RecyclerView
        var txtBoxTitle: AppCompatTextView = itemView.findViewById<View>(R.id.txtBoxTitle) as AppCompatTextView


    }

    /**
     * Shared by both column layouts, so both XML files must define all five ids, or findViewById
     * returns null and the cast throws.
     */
    inner class ColumnImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lay_data = itemView.findViewById<View>(R.id.lay_data) as LinearLayoutCompat
        val llRootLayer = itemView.findViewById<View>(R.id.llRootLayer) as LinearLayoutCompat
        val imgView_left_rght = itemView.findViewById<View>(R.id.imgView_left_rght) as AppCompatImageView
        val txtBoxTitle = itemView.findViewById<View>(R.id.txtBoxTitle) as AppCompatTextView
        val txtBoxValue = itemView.findViewById<View>(R.id.txtBoxValue) as AppCompatTextView


    }

    /**
     * Holder for LIST_IMAGE rows: an icon beside a title that holds the item's value.
     */
    inner class ListImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgIcon = itemView.findViewById<View>(R.id.imgIcon) as AppCompatImageView
        val txtTitle = itemView.findViewById<View>(R.id.txtTitle) as AppCompatTextView


    }

    /**
     * Binds the same two ids as ListImageViewHolder.
     */
    inner class LargeListImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgIcon = itemView.findViewById<View>(R.id.imgIcon) as AppCompatImageView
        val txtTitle = itemView.findViewById<View>(R.id.txtTitle) as AppCompatTextView


    }

    /**
     * Holder for TEXT rows, with a single content view.
     */
    class TextContentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtContent: AppCompatTextView = itemView.findViewById<View>(R.id.txtContent) as AppCompatTextView


    }

    /**
     * Holder for LIST_BULT rows; it uses the same txtContent id as TextContentHolder, in the
     * bullet layout.
     */
    inner class ListBultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtContent: AppCompatTextView = itemView.findViewById<View>(R.id.txtContent) as AppCompatTextView


    }

    /**
     * Matches a '<', then any run of double-quoted strings, single-quoted strings or characters
     * other than quotes and '>', then a '>'. So "a <b>x</b>" matches, while "3 < 4" has no closing
     * '>' and does not.
     */
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    private val pattern: Pattern = Pattern.compile(HTML_PATTERN)
    /**
     * Any single tag-shaped match routes the whole value through Html.fromHtml; an error while
     * matching is logged and the text is treated as plain.
     */
    private fun hasHTMLTags(text: String): Boolean {
        return try {
            val matcher = pattern.matcher(text)
            matcher.find()
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    /**
     * Replaces one URLSpan with a ClickableSpan over the same range and flags, so taps go to the
     * handler below instead of the span's default behaviour.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?, textColor: String) {
        try {
            val start: Int = strBuilder.getSpanStart(span)
            val end: Int = strBuilder.getSpanEnd(span)
            val flags: Int = strBuilder.getSpanFlags(span)
            // The target is read from the original span when tapped; the span object is still
            // referenced here after it has been removed from the builder.
            val clickable: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    println(":// span url ${span?.url}")

                    // App deeplinks are routed in-app, everything else is opened as a URL
                    if (span?.url!!.startsWith("exampleapp://")) {
                        // Splitting on "://" puts everything after the scheme in localpath[1].
                        var localpath = span?.url.toString().split("://")
                        // Takes this branch only when a '?' appears after the first character. For
                        // "article?id=42", splitting on '=' gives "article?id" and "42", so the
                        // type is "article" and the id is "42"; with no '=' the id becomes "".
                        if (localpath[1].indexOf("?") > 0) {
                            localpath = localpath[1].split("=")
                            L.m("deeplink value", localpath[0])
                            L.m("id value", localpath.getOrElse(1) { "" })
                            val type = localpath[0].split("?")
                            openDeeplinkFromWeb(activity, span!!.url, type[0], localpath.getOrElse(1) { "" })
                        } else {
                            // Without a query, everything after the scheme is passed as the
                            // deeplink target.
                            openDeeplinkFromWeb(activity, span!!.url, localpath[1])
                        }
                    } else {
                        // Every other URL goes to canOpenUrl; a null url would become an empty
                        // string here.
                        canOpenUrl(activity, span?.url ?: "")
                    }
                }
            }
            // The new span reuses the original flags, so it keeps the same behaviour when text is
            // inserted at its ends.
            strBuilder.setSpan(clickable, start, end, flags)
            // The link colour is added only when textColor is set; otherwise links keep the colour
            // the TextView gives them.
            if (textColor.isNotEmpty()) {
                strBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#$textColor")),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The URLSpan is removed after its range has been read and reused, so only the
            // replacement reacts to taps.
            strBuilder.removeSpan(span)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Parses the HTML, turns each URLSpan into an in-app click handler, and sets the result with
     * LinkMovementMethod so those spans receive taps.
     */
    fun setTextViewHTML(text: TextView, html: String?, textColor: String) {
        // On API 24 and above the legacy mode flag is passed explicitly; older devices use the
        // single-argument form.
        val sequence: CharSequence = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
        // A mutable copy is needed because the parsed result cannot have spans added or removed.
        val strBuilder = SpannableStringBuilder(sequence)
        // getSpans returns an array taken before the loop, so removing spans inside
        // makeLinkClickable does not affect the iteration.
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span, textColor)
        }
        text.text = strBuilder
        // Without a movement method, taps on the clickable spans would not reach their onClick.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Bolds only the first occurrence of each non-blank highlight string. For "stay calm, calm
     * down" with "calm", characters 5 to 9 are bold and the second "calm" is not.
     */
    private fun highLight(
            text: String,
            highlightArray: List<ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel>?
    ): SpannableStringBuilder {

        // The spans are set on a copy of the same string they are searched in, so the indexes from
        // indexOf line up with the builder.
        val builder = SpannableStringBuilder()
        builder.append(text)
        try {
            highlightArray?.let {
                for (value in it) {
                    // Blank highlight entries are skipped; a null list returns the text with no
                    // spans.
                    if (value.text.trim().isNotEmpty()) {
                        val firstIndex = text.indexOf(value.text)
                        val lastIndex = firstIndex + value.text.length
                        // indexOf returns -1 when the text is absent, so entries that are not
                        // found add no span.
                        if (firstIndex >= 0 && lastIndex >= 0) {
                            val boldSpan = StyleSpan(Typeface.BOLD)
                            builder.setSpan(boldSpan, firstIndex, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // If setting a span fails, the error is logged and the builder is returned with
            // whatever spans were already added.
            Timber.e(e)
        }

        return builder
    }


}
