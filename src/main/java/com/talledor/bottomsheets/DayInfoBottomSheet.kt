/*
 * Shows one day's details in a bottom sheet that opens fully expanded, filling it from shared
 * companion state rather than from arguments. Callers set date, model, des and commonDayModel on
 * the companion before showing the sheet. onViewCreated uses the flat list from model when it has
 * items, and otherwise the grouped list from commonDayModel. Without a subscription it opens the
 * subscription screen and dismisses, though the rest of onViewCreated still runs. The "Page"
 * argument only chooses which analytics names are logged.
 */
package com.talledor.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talledor.R
import com.talledor.models.Models
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CIOScreenView
import com.talledor.utils.Pricing
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.prefs
import com.talledor.utils.setSpan
import com.talledor.utils.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DayInfoBottomSheet : BottomSheetDialogFragment() {
    /**
     * Holds the "Page" argument, and stays empty when there are no arguments or the key is absent.
     */
    var page = ""

    companion object {
        /**
         * Computed once, when the companion is first loaded, with the language code prefs holds at
         * that moment. It does not change on its own, so a caller must reassign it for any other
         * day. The pattern gives the abbreviated month, a two-digit day and the full weekday name.
         */
        var date: String = SimpleDateFormat("MMM dd, EEEE", Locale(prefs.selectlanguagecode)).format(Date())
        /**
         * Companion fields are shared by every instance and keep their values between showings.
         */
        var model = Models.DayModel()
        /**
         * Fallback description that both fill methods use when their model's description is null
         * or empty.
         */
        var des = ""
        var commonDayModel = Models.CommonDayModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The behaviour is looked up once the dialog is shown, when the design_bottom_sheet
        // container can be found. The elvis operator keeps a null result from reaching from().
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(
                com.talledor.R.id.design_bottom_sheet
            ) as FrameLayout?

            val behaviour: BottomSheetBehavior<FrameLayout?> =
                BottomSheetBehavior.from(bottomSheet ?: FrameLayout(requireContext()))
            // Expanded so the whole content is visible without dragging the sheet up.
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_sheet_day_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dismiss() does not return from this method, so the logging and content filling below
        // still run.
        if (!Pricing.hasSubscription()) {
            activity?.run {
                gotoActivity(SubscriptionActivity::class, mapOf("from" to "pushNotification"))
            }
            dismiss()
        }

        if (arguments != null) {
            page = arguments?.getString("Page") ?: ""
            // Matching ignores case, so "dash" also matches; any other value logs nothing.
            if (page.equals("DASH", true)) {
                event("day_info")
                CIOScreenView("day_info")
            } else if (page.equals("PLANNER", true)) {
                event("planner_day_info")
                CIOScreenView("planner_day_info")
            } else if (page.equals("TOGETHER", true)) {
                event("together_day_info")
                CIOScreenView("together_day_info")
            }
        }

        // model takes precedence. Clearing the shared commonDayModel items means a later showing
        // with an empty model fills neither list. When both lists are empty, the views keep their
        // layout defaults.
        if (model.details.items.size > 0) {
            dayInfo(view)
            if (commonDayModel.details.items.size > 0) {
                commonDayModel.details.items.clear()
            }
        } else if (commonDayModel.details.items.size > 0) {
            dayInfoCommonContent(view)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Fills the header from date and model. For the description it uses model's description with
     * highlightText spanned, then des, and otherwise hides the field.
     */
    fun dayInfo(view: View) {

        val tvDate = view.findViewById<TextView>(R.id.tvDate)
        tvDate.text = date

        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val imageView = view.findViewById<ImageView>(R.id.imageView)
        val tvDescription = view.findViewById<TextView>(R.id.tvDescription)
        val layoutContainer = view.findViewById<LinearLayout>(R.id.layoutContainer)

        tvTitle.text = model.details.title
        if (!model.details.description.isNullOrEmpty()) {
            tvDescription.text = model.details.description.setSpan(model.details.highlightText)
            tvDescription.visible()
        } else if (!des.isNullOrEmpty()) {
            tvDescription.text = des
            tvDescription.visible()
        } else {
            tvDescription.gone()
        }

        // Any colorCode other than GREEN or RED, including null or empty, gets the amber
        // background.
        when (model.details.colorCode) {
            "GREEN" -> imageView.setBackgroundResource(R.drawable.ic_info_green_day_bg)
            "RED" -> imageView.setBackgroundResource(R.drawable.ic_info_red_day_bg)
            else -> imageView.setBackgroundResource(R.drawable.ic_info_amber_day_bg)
        }

        view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dismiss()
        }

        // Appends one row per item to layoutContainer, in list order, without clearing whatever
        // the container already holds.
        for (item in model.details.items) {
            val view = layoutContainer.inflate(R.layout.item_day_popup)
            val tvDot = view.findViewById<TextView>(R.id.tvDot)
            val tvText = view.findViewById<TextView>(R.id.tvText)
            tvText.text = item.description
            // A colorText outside these three leaves the dot with its inflated background.
            when (item.colorText) {
                "RED" -> tvDot.setBackgroundResource(R.drawable.ic_circle_day_red)
                "AMBER" -> tvDot.setBackgroundResource(R.drawable.circle_day_amber)
                "GREEN" -> tvDot.setBackgroundResource(R.drawable.ic_circle_day_green)
            }
            layoutContainer.addView(view)

        }
    }

    /**
     * Grouped variant of dayInfo: each item contributes a title row followed by one row per inner
     * item. It uses the ic_dash background drawables instead of ic_info.
     */
    fun dayInfoCommonContent(view: View) {

        val tvDate = view.findViewById<TextView>(R.id.tvDate)
        tvDate.text = date

        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val imageView = view.findViewById<ImageView>(R.id.imageView)
        val tvDescription = view.findViewById<TextView>(R.id.tvDescription)
        val layoutContainer = view.findViewById<LinearLayout>(R.id.layoutContainer)

        println(":// dayInfo  DayInfoBottomSheet ${model.details.description}")
        println(":// dayInfo DayInfoBottomSheet ${model.details.highlightText}")
        println(":// dayInfo DayInfoBottomSheet ${commonDayModel}")
        // The description comes from commonDayModel with highlightText spanned, then from des, and
        // otherwise the field is hidden.
        if (!commonDayModel.details.description.isNullOrEmpty()) {
            tvDescription.text = commonDayModel.details.description.setSpan(commonDayModel.details.highlightText)

        } else if (!des.isNullOrEmpty()) {
            tvDescription.text = des
            tvDescription.visible()
        } else {
            tvDescription.gone()
        }
        tvTitle.text = commonDayModel.details.title
        when (commonDayModel.details.colorCode) {
            "GREEN" -> imageView.setBackgroundResource(R.drawable.ic_dash_green_day_bg)
            "RED" -> imageView.setBackgroundResource(R.drawable.ic_dash_red_day_bg)
            else -> imageView.setBackgroundResource(R.drawable.ic_dash_amber_day_bg)
        }

        view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dismiss()
        }

        // For example, two groups with two and one inner items produce title, row, row, title,
        // row.
        for (item in commonDayModel.details.items) {
            val view = layoutContainer.inflate(R.layout.item_profile_title)
            val tvProfile = view.findViewById<TextView>(R.id.tvProfile)
            tvProfile.text = item.title
            layoutContainer.addView(view)

            // The loop variable shadows the outer item. Dot colours map exactly as in dayInfo.
            for (item in item.innerItems) {
                val view = layoutContainer.inflate(R.layout.item_day_popup)
                val tvDot = view.findViewById<TextView>(R.id.tvDot)
                val tvText = view.findViewById<TextView>(R.id.tvText)
                tvText.text = item.description
                when (item.colorText) {
                    "RED" -> tvDot.setBackgroundResource(R.drawable.ic_circle_day_red)
                    "AMBER" -> tvDot.setBackgroundResource(R.drawable.circle_day_amber)
                    "GREEN" -> tvDot.setBackgroundResource(R.drawable.ic_circle_day_green)
                }
                layoutContainer.addView(view)
            }
        }
    }
}
