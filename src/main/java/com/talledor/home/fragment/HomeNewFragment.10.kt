package com.talledor.home.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.bottomsheets.InfoNowSectionBottom
import com.talledor.home.IPermissions
import com.talledor.models.Models
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.OnProfileSelectListener
import com.talledor.utils.canOpenUrl
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.prefs
import com.talledor.utils.visible
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class HomeNewFragment : Fragment(), OnHomeRefreshListener, OnProfileSelectListener {

    private var listener: IPermissions? = null
    private var lay_main: RelativeLayout? = null

    /**
     * These fields live on the class, so every instance of the fragment shares them.
     */
    companion object {
        var isRefresh = false
        var isFromAddons = false
        var onRefreshListener: OnHomeRefreshListener? = null
        var onProfileSelectListener: OnProfileSelectListener? = null
        var fromLocationSettings = false
    }

    inner class DashboardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Header dates are formatted in the user's chosen language, unlike the fixed US format
         * sent to the info sheet.
         */
        private val localFormat = SimpleDateFormat("EEE, MMM dd", Locale(prefs.selectlanguagecode))

        private val TIMING_DETAILS: Int
        private val TODAY_HOROSCOPE: Int
        private val MOMENTS: Int
        private val NOW: Int
        private val GOOD_READS: Int
        private val UPCOMING_TRANSITS: Int
        private val RITUALS: Int
        private val UPDATES: Int
        private val ADVANCED_TOOLS: Int
        private val TIMELINE_CHART: Int
        private val CALENDAR_EVENTS: Int
        private val VIEW1_HEADER_SEACTION: Int
        private val VIEW1_BUTTON1: Int
        private val VIEW1_BUTTON2: Int
        private val VIEW1_TIMING_DETAILS: Int
        private val VIEW1_TODAY_HOROSCOPE: Int
        private val VIEW1_RITUALS: Int
        private val VIEW1_MOMENTS: Int
        private val VIEW1_UPCOMING_TRANSITS: Int
        private val VIEW1_ADD_ONS: Int
        private val VIEW1_MOMENTS_DEFAULT: Int
        private val VIEW1_TIMELINE_CHART: Int
        private val VIEW1_GUIDE_TRIGGER: Int
        private val KEY_RITUALS_BANNER: Int
        private val COMMONTRIGGER: Int
        private val VIEW1_COMMONTRIGGER: Int
        private val VIEW1_GUIDETRIGGER: Int
        private val VIEW1_TIMELINECHART: Int
        private val FREE_VIEW1_TIMING_DETAILS: Int
        private val FREE_MOMENTS: Int
        private val KEY_DASHBOARD_BANNER: Int
        private val VIEW1_EMPTY: Int
        private val TODAY_AT_A_GLANCE_OLD: Int
    }

    inner class CommonTriggerAdapter(val items: List<Models.KeyRitualsModel.DetailsModel.Detail>) : RecyclerView.Adapter<CommonTriggerAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtRitualsName = itemView.findViewById<TextView>(R.id.txtRitualsName)
            val txtSubtitle = itemView.findViewById<TextView>(R.id.txtSubtitle)
            val txtDescription = itemView.findViewById<TextView>(R.id.txtDescription)
            val cardView = itemView.findViewById<LinearLayoutCompat>(R.id.cardView)
            val imgRituals = itemView.findViewById<ImageView>(R.id.imgRituals)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_common_trigger_list))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val response = items[position]
            holder.txtRitualsName.text = response.title

            val paint = holder.txtRitualsName.paint
            // The gradient ends at width / 1.1 of the measured title, so the second colour is
            // reached before the text ends. CLAMP holds that colour for the rest. For example, 220
            // px of text reaches the end colour at 200 px.
            val width = paint.measureText(holder.txtRitualsName.text.toString())
            // Night mode and day mode use different colour pairs so the title keeps contrast
            // against each theme.
            if (requireContext().isNightModeEnabled()) {
                val textShader: Shader = LinearGradient(
                    0f, 0f, width / 1.1f, holder.txtRitualsName.textSize,
                    intArrayOf(
                        Color.parseColor("#a48fff"),
                        Color.parseColor("#ffd41f")
                    ), null, Shader.TileMode.CLAMP
                )
                holder.txtRitualsName.paint.setShader(textShader)
            } else {
                val textShader: Shader = LinearGradient(
                    0f, 0f, width / 1.1f, holder.txtRitualsName.textSize,
                    intArrayOf(
                        Color.parseColor("#1b008f"),
                        Color.parseColor("#F7CB6B")
                    ), null, Shader.TileMode.CLAMP
                )
                holder.txtRitualsName.paint.setShader(textShader)
            }
            // The shader changes the paint directly, so the view is invalidated to redraw with it.
            holder.txtRitualsName.invalidate()
            if (response.description == null || response.description!!.isEmpty()) {
                gone(holder.txtDescription)
            } else {
                holder.txtDescription.text = response.description
            }
            if (response.subText == null || response.subText!!.isEmpty()) {
                gone(holder.txtSubtitle)
            } else {
                holder.txtSubtitle.text = response.subText
            }
            holder.cardView.setOnClickListener {
                // The !! throws NullPointerException when linkType is null. Only the exact value
                // "DEEPLINK" is treated as a deep link.
                if (response.linkType!! == "DEEPLINK") {
                    requireActivity().canOpenUrl(response.link, "Y")
                } else {
                    if (activity != null) requireActivity().startActivity(
                        Intent(Intent.ACTION_VIEW,
                            Uri.parse(response.link))
                    )
                }
            }
            if (response.imageLink == null || response.imageLink!!.isEmpty()) {
                gone(holder.imgRituals)
            } else {
                visible(holder.imgRituals)
                // URL(...) throws MalformedURLException for a value that is not an absolute URL.
                // .file keeps only the path and query, which are passed on to build the image
                // address.
                holder.imgRituals.load(CreatePreSignedUrl.gets3Imageurl(URL(response.imageLink).file))
            }
        }
    }

    private inner class AddOnsNewAdapter : RecyclerView.Adapter<AddOnsNewAdapter.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val imageTool: ImageView = v.findViewById(R.id.imageTool)
            val imageToolLock: ImageView = v.findViewById(R.id.imageToolLock)
            val tvToolName: TextView = v.findViewById(R.id.tvToolName)
        }

        private fun openInfoNowSection(fragment: HomeNewFragment) {
            val args = Bundle()
            args.putString("profileId", fragment.profileId)
            args.putString("profileName", fragment.profileName)
            args.putString("profileImage", fragment.profileImage)
            args.putString(
                "date",
                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(fragment.calendar.time)
            )

            val dialog = InfoNowSectionBottom()
            dialog.arguments = args
            // profileId, profileName, profileImage and calendar are lateinit; reading any of them
            // before it is set throws UninitializedPropertyAccessException.
            dialog.show(fragment.requireActivity().supportFragmentManager, dialog.tag)
        }
    }

    class ColoredUnderlineSpan constructor(private val mColor: String) : CharacterStyle(),
        UpdateAppearance {
        /**
         * The two-argument setUnderlineText is looked up by reflection to draw an underline 8 px
         * thick in mColor.
         */
        override fun updateDrawState(tp: TextPaint) {
            try {
                val method1 = TextPaint::class.java.getMethod(
                    "setUnderlineText", Int::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType
                )
                method1.invoke(tp, Color.parseColor(mColor), 8.0f)
            } catch (ex: Exception) {
                tp.isUnderlineText = true
            }
        }
    }

    private inner class CardStackAdapter constructor(val items: ArrayList<Models.DashboardModel.DetailsModel.Item.Detail>) :
        RecyclerView.Adapter<CardStackAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_recycler_stack))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The adapter reports Integer.MAX_VALUE items, so positions wrap onto the real list to
            // loop it endlessly. For example, with 3 items, position 7 binds item 7 % 3 = 1. The
            // list must not be empty, or the modulo divides by zero.
            val pos = if (position >= items.size) {
                position % items.size
            } else {
                position
            }
            val response = items[pos]
            holder.tv_sec_title.setText(response.sectionTitle)
            // Views are recycled, so the section title is hidden first and shown again only when
            // this item has one. Otherwise a title from an earlier item could stay visible.
            gone(holder.tv_sec_title)
            if (response.sectionTitle?.isNotEmpty() == true) visible(holder.tv_sec_title)
            holder.tv_title.text = response.title
            holder.tv_desc.text = response.description

            holder.itemView.setOnClickListener {
                try {
                    if (response.link?.isNotEmpty() == true) {
                        // The link type must equal "deep_link" exactly; any other value, null
                        // included, opens the link with ACTION_VIEW.
                        if (response.linkType == "deep_link") {
                            requireActivity().canOpenUrl(response.link, "Y")
                        } else {
                            if (activity != null) requireActivity().startActivity(
                                Intent(Intent.ACTION_VIEW,
                                    Uri.parse(response.link)))
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            // Both branches set the button's visibility, because a recycled holder may carry the
            // previous item's state.
            if (response.buttonText?.isNotEmpty() == true) {
                holder.tv_button.text = response.buttonText
                holder.tv_button.paintFlags = holder.tv_button.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                visible(holder.lay_button)
            } else {
                gone(holder.lay_button)
            }

            lateinit var gradientDrawable : GradientDrawable
            // The colour follows the wrapped index, not the raw position: 0 is green, 1 amber, 2
            // red, and 3 or more falls back to green. With 3 items, position 5 gives pos 2 and a
            // red card.
            when (pos) {
                0 -> {
                    gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            ContextCompat.getColor(requireContext(), R.color.green_day),
                            ContextCompat.getColor(requireContext(), R.color.green_day)
                        )
                    )
                }
                1 -> {
                    gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            ContextCompat.getColor(requireContext(), R.color.amber_day),
                            ContextCompat.getColor(requireContext(), R.color.amber_day)
                        )
                    )
                }
                2 -> {
                    gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            ContextCompat.getColor(requireContext(), R.color.red_day),
                            ContextCompat.getColor(requireContext(), R.color.red_day)
                        )
                    )
                }
                else -> {
                    gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            ContextCompat.getColor(requireContext(), R.color.green_day),
                            ContextCompat.getColor(requireContext(), R.color.green_day)
                        )
                    )
                }
            }

            // There are eight values, an x and y radius for each of the four corners, all 16 px.
            gradientDrawable.cornerRadii = floatArrayOf(
                16f, 16f,
                16f, 16f,
                16f, 16f,
                16f, 16f
            )

            holder.layCardBg.background = gradientDrawable

            val size = holder.tv_title.text.length
            val height = setHeight(size)

            System.out.println(":// final height $height")

            // Long titles produce a tall card; past 800 px the title font drops from 18sp to 14sp.
            if (height > 800) {
                holder.tv_title.setTextSize(14f)
            } else {
                holder.tv_title.setTextSize(18f)
            }


            // set the item's height and side margins
            val param = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height + 30
            )
            param.setMargins(dpToPx(16), 0, dpToPx(16), 0)
            holder.lay_main.layoutParams = param

        }

        override fun getItemCount(): Int {
            // The count is effectively unbounded so the stack never runs out; see the wrap in
            // onBindViewHolder.
            return Integer.MAX_VALUE
        }

        private fun calculateItemHeight(data: String): Int {


            val mTextView = TextView(context)
            val height: Int // height will contain final height of the item

            mTextView.setText(data)

            // Passing 0 for both specs measures with UNSPECIFIED mode, so the text lays out on one
            // line at its natural size.
            mTextView.measure(
                0,
                0
            ) // to calculate width and height of textview for any text dynamically
            // The result is five times one measured line. For example, a 40 px line gives 200.
            height = mTextView.measuredHeight * 5
            println("height size ==> $height")
            return height
        }

        inner class ViewHolder internal constructor(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val lay_main = itemView.findViewById<LinearLayoutCompat>(R.id.lay_main)
            val layCardBg = itemView.findViewById<LinearLayoutCompat>(R.id.layCardBg)
            val tv_sec_title = itemView.findViewById<AppCompatTextView>(R.id.tv_sec_title)
            val tv_title = itemView.findViewById<AppCompatTextView>(R.id.tv_title)
            val tv_desc = itemView.findViewById<AppCompatTextView>(R.id.tv_desc)
            val tv_button = itemView.findViewById<TextView>(R.id.tv_button)
            val lay_button = itemView.findViewById<RelativeLayout>(R.id.lay_button)

        }
    }

    /**
     * These must be assigned before openInfoNowSection runs.
     */
    lateinit var profileName: String
    lateinit var profileId: String
    lateinit var profileImage: String
    lateinit var calendar: Calendar

}
