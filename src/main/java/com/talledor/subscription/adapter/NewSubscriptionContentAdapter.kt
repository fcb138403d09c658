/*
 * Renders a subscription screen as a vertical list of different sections, each described by a
 * SubscriptionModel.DetailsModel.Item whose type string picks a layout and a binding branch.
 * getItemViewType maps that string to an integer, onCreateViewHolder inflates the matching layout
 * into a holder that caches its views, and onBindViewHolder fills that holder from the item, often
 * by handing its inner items to a nested RecyclerView adapter. The plan card keeps the chosen plan
 * in selectedSubs. Binding sets it from the local currency and the promotion flag, and the
 * plan-row click handlers change it. The subscribe button reads it only at click time and calls
 * the matching IPurchase method. Prices come from the shared localprice values, and trial and
 * promotion choices come from prefs and Pricing.
 */
package com.talledor.subscription.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.chahinem.pageindicator.PageIndicator
import com.talledor.R
import com.talledor.activities.WebPageActivity
import com.talledor.models.Models.HighlightTextModel
import com.talledor.models.Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText
import com.talledor.subscription.data.SubscriptionModel
import com.talledor.subscription.listener.IPurchase
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.Pricing
import com.talledor.utils.YoutubePlayerActivity
import com.talledor.utils.canOpenUrl
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.invisible
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.localprice
import com.talledor.utils.prefs
import com.talledor.utils.setSpan
import com.talledor.utils.setSpanHightLightWithFont
import com.talledor.utils.visible
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.card.MaterialCardView

import java.util.Currency

import javax.inject.Singleton

import timber.log.Timber

/**
 * Adapter for the premium screen. The activity supplies strings, colors and navigation, models is
 * the ordered list of sections, and callBack receives purchase requests from the plan card and
 * from the bottom section's nested adapter. models defaults to null, but getItemCount and
 * getItemViewType dereference it with !!, so a list must be passed before the RecyclerView asks
 * for items.
 */
@Singleton
class NewSubscriptionContentAdapter (
    private val activity: Activity,
    private val models: ArrayList<SubscriptionModel.DetailsModel.Item>? = null,
    private val callBack: IPurchase
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType. They are only compared with each other in
     * onCreateViewHolder and onBindViewHolder, so each must stay distinct and must differ from 0,
     * which is the fallback type.
     */
    private val SUBSCRIPTION = 1
    private val GUIDE = 2
    private val FEATURED = 4
    private val VIDEO = 5
    private val FAQ = 6
    private val WEALTH = 7
    private val FEEDBACK = 8
    private val BOTTOM_SECTION = 9
    private val JOURNEY = 10
    private val FULFILLED_LIFE = 11
    private val RATING = 12
    private val GENERAL = 13
    private val LIST_BOX = 15
    private val HEADERIMAGE = 16
    private val CAROSAL = 17

    // Selected plan: MONTHLY, YEARLY, SIXMONTH, PROMOTEYEARLY or LIFETIME
    var selectedSubs = "YEARLY"

    /**
     * Row count is the section count; a null models list throws NullPointerException here rather
     * than showing an empty screen.
     */
    override fun getItemCount(): Int {
        return models!!.size
    }

    /**
     * Translates the item's type string into a view-type code by exact, case-sensitive match, so
     * "Subscription" or any unlisted string is not recognised.
     */
    override fun getItemViewType(position: Int): Int {
        when(models!![position].type) {
            "SUBSCRIPTION"->return SUBSCRIPTION
            "GUIDE"->return GUIDE
            "FEATURED"->return FEATURED
            "FAQ"->return FAQ
            "VIDEO"->return VIDEO
            "FEEDBACK"->return FEEDBACK
            "HEADERIMAGE"->return HEADERIMAGE
            "CAROSAL"->return CAROSAL
            "WEALTH"->return WEALTH
            "BOTTOM_SECTION"->return BOTTOM_SECTION
            "JOURNEY"->return JOURNEY
            "FULFILLED_LIFE"->return FULFILLED_LIFE
            "RATING"->return RATING
            "GENERAL"->return GENERAL
            "LIST_BOX"->return LIST_BOX
        }
        // Unmatched strings reach RecyclerView.Adapter's default, which returns 0; no constant
        // equals 0, so such rows get a DummyHolder in onCreateViewHolder and no branch in
        // onBindViewHolder binds them.
        return super.getItemViewType(position)
    }

    /**
     * Inflates one layout per view type and wraps it in the holder whose findViewById lookups
     * match that layout; a holder paired with the wrong layout would fail with a null view as soon
     * as it is constructed. Any other code, including the fallback 0, gets the day-info box layout
     * in a DummyHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == SUBSCRIPTION)
            return SubsHolder(parent.inflate(R.layout.item_premium_subs_new))
        else if (viewType == GUIDE)
            return GuideHolder(parent.inflate(R.layout.item_premium_guide))
        else if (viewType == FEATURED)
            return FeaturedHolder(parent.inflate(R.layout.item_premium_featured))

        else if (viewType == VIDEO)
            return VideoHolder(parent.inflate(R.layout.item_premium_video))

        else if (viewType == FAQ)
            return FaqHolder(parent.inflate(R.layout.item_premium_faq))

        else if (viewType == WEALTH)
            return WealthHolder(parent.inflate(R.layout.item_premium_wealth))

        else if (viewType == FEEDBACK)
            return FeedbackHolder(parent.inflate(R.layout.item_premium_feedback))

        else if (viewType == BOTTOM_SECTION)
            return BottomViewHolder(parent.inflate(R.layout.item_premium_bottomsection))

        else if (viewType == JOURNEY)
            return JourneyViewHolder(parent.inflate(R.layout.item_premium_journey))

        else if (viewType == FULFILLED_LIFE)
            return FulfilledViewHolder(parent.inflate(R.layout.item_premium_ful_filled))

        else if (viewType == RATING)
            return RatingViewHolder(parent.inflate(R.layout.item_premium_rating))

        else if (viewType == GENERAL)
            // GENERAL reuses the bottom-section layout; MultiContentSupport, like
            // BottomViewHolder, only looks up recyclerView, so the same layout serves both.
            return MultiContentSupport(parent.inflate(R.layout.item_premium_bottomsection))
        else if (viewType == LIST_BOX)
            return ListImageHolder(parent.inflate(R.layout.layout_premium_list_image))

        else if (viewType == HEADERIMAGE)
            return LargeImageHolder(parent.inflate(R.layout.layout_premium_large_image))

        else if (viewType == CAROSAL)
            return CarosalHolder(parent.inflate(R.layout.item_premium_carosuel))

        else
            return DummyHolder(parent.inflate(R.layout.item_dashboard_day_info_box))
    }

    /**
     * Fills a recycled holder for one section. The branch is chosen by the same mapping used in
     * onCreateViewHolder, so the cast inside each branch matches the holder that was created for
     * this position. Most branches run inside try/catch and only print the stack trace, so a
     * missing field or failed cast leaves the row partly bound instead of ending the app.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Nullable because models is nullable; branches that need the item use model!! and depend
        // on their catch for the null case.
        val model = models?.get(position)
        val itemType = getItemViewType(position)

        // Plan card: sets texts and prices, computes savings labels, wires the row and subscribe
        // click handlers, then chooses which plan rows are shown and which plan is preselected
        // from the local currency and promotion settings.
        if (itemType == SUBSCRIPTION){
            try {
                val holder = holder as SubsHolder
                // Each inner item overwrites the same views and listeners, so with several inner
                // items only the last one's title, subtext and button text remain.
                model?.innerItems?.forEach {
                    holder.txtPageTitle.text = it?.title


                    // Converts each raw highlight entry into a HighlightText so
                    // setSpanHightLightWithFont can style those parts of subText.
                    val highLight = ArrayList<HighlightText>()
                    it.subTextHighlightText?.forEach {
                        highLight.add(HighlightText(it))
                    }

                    holder.txtDescription.text = setSpanHightLightWithFont(it.subText,highLight,activity,"w6")

                    // Html.fromHtml with <u> renders the button text underlined so the toggle
                    // reads as a link; the same wrapping is restored when details are hidden
                    // again.
                    holder.tvTermCondition.text = Html.fromHtml("<u>"+it.buttonText+"</u>")
                    holder.tvMonthlyPrice.text = localprice.monthly
                    holder.tvYearlyPrice.text = localprice.yearly
                    holder.tvSixMonthPrice.text = localprice.sixmonth
                    holder.tvPromteYearlyPrice.text = localprice.promoteyearly
                    holder.tvPromteYearlyOfferPrice.text = localprice.promoteyearlyOfferPrice
                    // OR-ing the flag keeps the view's other paint flags while adding a
                    // strike-through to the regular promoted yearly price, shown next to the offer
                    // price.
                    holder.tvPromteYearlyPrice.paintFlags = holder.tvPromteYearlyPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    println("localprice.monthly Before == > ${localprice.monthly}")

                    // Savings are derived from the displayed price strings: strip the symbol, drop
                    // grouping commas, parse to Double, then compare against the monthly price
                    // scaled up. Any parse failure lands in the catch below.
                    try {
                        // Remove the currency symbol
                        val currencysymbol  = getCurrencySymbol(localprice.monthly)

                        // The monthly price is the base for both savings figures; the symbol for
                        // both labels is also taken from the monthly string.
                        val monthyOnly= removeCurrencySymbol(localprice.monthly)
                        val monthly = parseStringToNumber(monthyOnly)

                        val sixmonthonly =removeCurrencySymbol(localprice.sixmonth)
                        val sixmonth = parseStringToNumber(sixmonthonly)

                        val yearonly = removeCurrencySymbol(localprice.yearly)
                        val year = parseStringToNumber(yearonly)

                        // Example: monthly "₹1,000" and six-month "₹5,000" parse to 1000.0 and
                        // 5000.0, so sixMonth is 6000.0 and the saving is 1000.0.
                        val sixMonth = (monthly * 6)
                        val sixMonthDouble = (sixmonth.toDouble() );
                        val saveSixMonthPrice = sixMonth - sixMonthDouble;


                        // Example: monthly 1000.0 and yearly "₹8,000" give yearPrice 12000.0 and a
                        // saving of 12000.0 - 8000.0 = 4000.0.
                        val yearPrice = (monthly*12)
                        val yearPriceDouble = (year.toDouble())
                        val saveYearPrice = yearPrice - yearPriceDouble

                        println("localprice.monthly After == > ${monthly}")
                        println("sixMonth Actual Price == > ${sixMonth}")
                        println("saveSixMonthPrice  == > ${saveSixMonthPrice}")
                        println("year Actual Price == > ${yearPrice}")
                        println("saveYearPrice  == > ${saveYearPrice}")
                        println("currency Symbol  == > ${currencysymbol}")

                        // Double's default toString is used, so the example values produce "Save
                        // ₹1000.0" and "Save ₹4000.0" with no rounding or grouping.
                        holder.tvSaveSixMonth.text = "Save $currencysymbol"+"$saveSixMonthPrice"
                        holder.tvSaveYearly.text = "Save $currencysymbol"+"$saveYearPrice"


                    } catch (e: Exception) {
                        // When parsing fails, for example because a symbol other than ₹, $ or € is
                        // left in the string, both save labels keep whatever text they had before.
                        e.printStackTrace()
                    }



                    // Toggles the details text: when it is visible, hide it and show the item's
                    // button text again; otherwise show it and relabel the toggle with the
                    // hide-details string. The listener captures the current inner item for the
                    // button text.
                    holder.tvTermCondition.setOnClickListener { _ ->
                        if (holder.tvDescription.isVisible) {
                            holder.tvDescription.gone()
                            holder.tvTermCondition.text = Html.fromHtml("<u>"+it.buttonText+"</u>")
                        } else {
                            holder.tvTermCondition.text = Html.fromHtml("<u>"+activity.getString(R.string.str_hide_details)+"</u>")
                            holder.tvDescription.visible()
                        }
                    }

                    // For an INR currency type (trimmed, case-insensitive), the lifetime price
                    // label is replaced with a fixed amount prefixed by the rupee symbol resource
                    // instead of a value from localprice.
                    if (localprice.localCurrencyType != null && localprice.localCurrencyType.isNotEmpty() && localprice.localCurrencyType.trim().toString().equals("INR",true)){
                        holder.tvLifetimePrice.text = activity.getString(R.string.rupee_symbol)+"36,800"
                    }

                }

                // Reads selectedSubs when tapped, not when bound, so the latest row selection or
                // preselection decides the purchase. Each IPurchase method receives an empty
                // string, and a value outside the five listed leaves the tap with no effect.
                holder.txtSubscribe.setOnClickListener {
                    if(selectedSubs == "MONTHLY"){
                        callBack.monthlyPurchase("")
                    }else if(selectedSubs == "YEARLY"){
                        callBack.yearlyPurchase("")
                    }else if(selectedSubs == "SIXMONTH"){
                        callBack.sixmonthPurchase("")
                    }else if(selectedSubs == "PROMOTEYEARLY"){
                        callBack.promoteYearlyPurhcase("")
                    }
                    else if(selectedSubs == "LIFETIME"){
                        callBack.lifetimePurchase("")
                    }
                }

                // Each row handler follows one pattern: record the plan in selectedSubs, give its
                // own row the selected background and every other row the unselected one, and show
                // only its own tick. Because setOnClickListener replaces the listener, rebinding
                // the holder does not stack handlers.
                holder.layoutOneMonth.setOnClickListener {
                    selectedSubs = "MONTHLY"
                    holder.layoutOneMonth.setBackgroundResource(R.drawable.purchase_selected_bg)
                    holder.layoutPromoteYearly.setBackgroundResource(R.drawable.purchase_unselectd_bg)
                    holder.layoutOneYear.setBackgroundResource(R.drawable.purchase_unselectd_bg)
                    holder.layoutSixMonth.setBackgroundResource(R.drawable.purchase_unselectd_bg)
                    holder.layoutLifeTime.setBackgroundResource(R.drawable.purchase_unselectd_bg)


                     holder.imgTickMonth.visible()
                     holder.imgTickYear.invisible()
                     holder.imgTickLifeTime.invisible()
                      holder.imgTickSixMonth.invisible()
                     holder.imgTickPromoteYearly.invisible()


                    // Monthly never offers a trial, so the button always shows the plain subscribe
                    // text here.
                    holder.txtSubscribe.text = activity.getString(R.string.subscribe)
                    // Every label is reset to the same color in every handler that resets colors,
                    // so the selection shows only through background and tick.
                    holder.txtMonthly.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))


                    holder.tvFreeTrial.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.tvSixMonthFreeTrial1.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))


                    holder.txtLifeTime.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.tvMonthlyPrice.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))

                    holder.tvYearlyPrice.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))

                    holder.tvSixMonthPrice.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))

                    holder.tvLifetimePrice.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.txtMonthDes.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.txtYearDes.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.txtSixMonthDes.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.txtLifeTimeDes.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                }

                // Yearly selection uses the same background and tick pattern as the monthly row.
                holder.layoutOneYear.setOnClickListener {
                    selectedSubs = "YEARLY"
                    holder.layoutOneYear.setBackgroundResource(R.drawable.purchase_selected_bg)
                    holder.layoutPromoteYearly.setBackgroundResource(R.drawable.purchase_unselectd_bg)
                    holder.layoutOneMonth.setBackgroundResource(R.drawable.purchase_unselectd_bg)
                    holder.layoutSixMonth.setBackgroundResource(R.drawable.purchase_unselectd_bg)
                    holder.layoutLifeTime.setBackgroundResource(R.drawable.purchase_unselectd_bg)


                    holder.imgTickMonth.invisible()
                    holder.imgTickYear.visible()
                    holder.imgTickLifeTime.invisible()
                    holder.imgTickSixMonth.invisible()
                    holder.imgTickPromoteYearly.invisible()


                    // Yearly and six-month selections show the three-day-trial text until prefs
                    // reports the trial as used; monthly, promoted yearly and lifetime always show
                    // plain subscribe.
                    if(!prefs.isTrailExpires) {
                        holder.txtSubscribe.text =
                            activity.getString(R.string.str_start_3_dat_trail)
                    }else {
                        holder.txtSubscribe.text = activity.getString(R.string.subscribe)
                    }


                    holder.txtMonthly.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))

                    holder.tvFreeTrial.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.tvSixMonthFreeTrial1.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))


                    holder.txtLifeTime.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.tvMonthlyPrice.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))

                    holder.tvYearlyPrice.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))

                    holder.tvSixMonthPrice.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))

                    holder.tvLifetimePrice.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.txtMonthDes.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.txtYearDes.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.txtSixMonthDes.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.txtLifeTimeDes.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                }

                // The promoted yearly handler changes backgrounds, ticks and button text but,
                // unlike the others, does not reset the label colors.
                holder.layoutPromoteYearly.setOnClickListener {
                    selectedSubs = "PROMOTEYEARLY"
                    holder.layoutPromoteYearly.setBackgroundResource(R.drawable.purchase_selected_bg)
                    holder.layoutOneMonth.setBackgroundResource(R.drawable.purchase_unselectd_bg)
                    holder.layoutOneYear.setBackgroundResource(R.drawable.purchase_unselectd_bg)
                    holder.layoutLifeTime.setBackgroundResource(R.drawable.purchase_unselectd_bg)
                    holder.layoutSixMonth.setBackgroundResource(R.drawable.purchase_unselectd_bg)


                    holder.imgTickMonth.invisible()
                    holder.imgTickYear.invisible()
                    holder.imgTickLifeTime.invisible()
                    holder.imgTickSixMonth.invisible()
                    holder.imgTickYear.invisible()
                    holder.imgTickPromoteYearly.visible()

                    // The promoted yearly plan has no trial text, whatever the trial flag says.
                    holder.txtSubscribe.text = activity.getString(R.string.subscribe)
                }

                // Six-month selection mirrors the yearly handler, including the trial-dependent
                // button text.
                holder.layoutSixMonth.setOnClickListener {
                    selectedSubs = "SIXMONTH"
                    holder.layoutSixMonth.setBackgroundResource(R.drawable.purchase_selected_bg)
                    holder.layoutPromoteYearly.setBackgroundResource(R.drawable.purchase_unselectd_bg)
                    holder.layoutOneMonth.setBackgroundResource(R.drawable.purchase_unselectd_bg)
                    holder.layoutOneYear.setBackgroundResource(R.drawable.purchase_unselectd_bg)
                    holder.layoutLifeTime.setBackgroundResource(R.drawable.purchase_unselectd_bg)

                    holder.imgTickMonth.invisible()
                    holder.imgTickYear.invisible()
                    holder.imgTickLifeTime.invisible()
                    holder.imgTickSixMonth.visible()
                    holder.imgTickPromoteYearly.invisible()


                    if(!prefs.isTrailExpires) {
                        holder.txtSubscribe.text =
                            activity.getString(R.string.str_start_3_dat_trail)
                    }else{
                        holder.txtSubscribe.text = activity.getString(R.string.subscribe)

                    }


                    holder.txtMonthly.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))


                    holder.tvFreeTrial.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.tvSixMonthFreeTrial1.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))


                    holder.txtLifeTime.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.tvMonthlyPrice.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))

                    holder.tvYearlyPrice.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))

                    holder.tvSixMonthPrice.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))

                    holder.tvLifetimePrice.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.txtMonthDes.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.txtYearDes.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.txtSixMonthDes.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.txtLifeTimeDes.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))

                }
                // Lifetime selection always shows plain subscribe text and resets the label colors
                // like the monthly handler.
                holder.layoutLifeTime.setOnClickListener {
                    selectedSubs = "LIFETIME"
                    holder.layoutLifeTime.setBackgroundResource(R.drawable.purchase_selected_bg)
                    holder.layoutPromoteYearly.setBackgroundResource(R.drawable.purchase_unselectd_bg)
                    holder.layoutOneMonth.setBackgroundResource(R.drawable.purchase_unselectd_bg)
                    holder.layoutOneYear.setBackgroundResource(R.drawable.purchase_unselectd_bg)
                    holder.layoutSixMonth.setBackgroundResource(R.drawable.purchase_unselectd_bg)

                    holder.imgTickMonth.invisible()
                    holder.imgTickYear.invisible()
                    holder.imgTickLifeTime.visible()
                    holder.imgTickSixMonth.invisible()
                    holder.imgTickPromoteYearly.invisible()

                    holder.txtSubscribe.text = activity.getString(R.string.subscribe)
                    holder.txtMonthly.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))


                    holder.tvFreeTrial.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.tvSixMonthFreeTrial1.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))


                    holder.txtLifeTime.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.tvMonthlyPrice.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))

                    holder.tvYearlyPrice.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))

                    holder.tvSixMonthPrice.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))

                    holder.tvLifetimePrice.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.txtMonthDes.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.txtYearDes.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.txtSixMonthDes.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))
                    holder.txtLifeTimeDes.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black))

                }

                // Runs on every bind and overrides selectedSubs, so a rebind replaces a selection
                // the user made with the default for the currency. INR shows the six-month or
                // promoted yearly path; every other currency shows the yearly path.
                if (localprice.localCurrencyType != null && localprice.localCurrencyType.isNotEmpty() && localprice.localCurrencyType.equals("INR",true)){
                    // Promotion on (prefs flag "Y", any case): show the promoted yearly row, hide
                    // the six-month and yearly rows and both savings labels, and preselect
                    // PROMOTEYEARLY without a trial.
                    if (prefs.showPromotionYearly.equals("Y",true)){
                        holder.layoutPromoteYearly.visible()
                        holder.layoutSixMonth.gone()
                        holder.layoutOneYear.gone()
                        holder.tvSaveSixMonth.gone()
                        holder.tvSaveYearly.gone()
                        selectedSubs = "PROMOTEYEARLY"
                        holder.txtSubscribe.text = activity.getString(R.string.subscribe)
                    }else{
                        // INR without promotion shows six-month as the default plan with its
                        // savings label and hides the yearly row and offer label; the promoted
                        // row's visibility is not set here.
                        holder.layoutSixMonth.visible()
                        holder.layoutOneYear.gone()
                        holder.tvSaveSixMonth.visible()
                        holder.tvSaveYearly.gone()
                        holder.tvSavePromoteYearlyOffer.gone()
                        selectedSubs = "SIXMONTH"
                        if(!prefs.isTrailExpires) {
                            holder.txtSubscribe.text = activity.getString(R.string.str_start_3_dat_trail)
                        } else {
                            holder.txtSubscribe.text = activity.getString(R.string.subscribe)
                        }
                    }
                }else{
                    // Non-INR currencies default to yearly with the yearly savings label; the
                    // promoted row's visibility is not set here, only its offer label is hidden.
                    holder.layoutSixMonth.gone()
                    holder.layoutOneYear.visible()
                    holder.tvSaveSixMonth.gone()
                    holder.tvSaveYearly.visible()
                    holder.tvSavePromoteYearlyOffer.gone()
                    selectedSubs = "YEARLY"
                    if(!prefs.isTrailExpires) {
                        holder.txtSubscribe.text = activity.getString(R.string.str_start_3_dat_trail)
                    } else {
                        holder.txtSubscribe.text = activity.getString(R.string.subscribe)

                    }
                }
                // Chooses the details text, which runs after the visibility block so it can show
                // the offer label again. If both Pricing flags are false, INR uses the stored
                // Indian yearly description when one exists, and everything else uses the
                // three-day-trial string. If either flag is true, the after-trial string is used.
                if (!Pricing.yearlyFreeTrial && !Pricing.yearly) {
                    if (localprice.localCurrencyType != null && localprice.localCurrencyType.isNotEmpty() && localprice.localCurrencyType.trim().toString().equals("INR",true)){
                        if (!prefs.indianYearlyDes.isNullOrEmpty()) {
                            println(":// localprice.localCurrencyType--3 ${localprice.localCurrencyType}")
                            println(":// localprice.localCurrencyType--3 ${prefs.indianYearlyDes}")
                            holder.tvDescription.text =  prefs.indianYearlyDes
                            // The offer label appears only when the Indian description is used and
                            // an offer text is stored, so the INR promotion branch above can hide
                            // it and this step can show it again.
                            if (!prefs.promotionYearlyOfferTxt.isNullOrEmpty()) {
                                holder.tvSavePromoteYearlyOffer.text = prefs.promotionYearlyOfferTxt
                                holder.tvSavePromoteYearlyOffer.visible()
                            }
                        } else {
                            println(":// localprice.localCurrencyType--4 ${localprice.localCurrencyType}")
                            // The trial string is filled with the yearly then the monthly price,
                            // in that order, matching its two format arguments.
                            holder.tvDescription.text = activity.getString(R.string.str_subscription_bottom_3day_trial, localprice.yearly, localprice.monthly)
                        }
                    }else{
                        holder.tvDescription.text = activity.getString(R.string.str_subscription_bottom_3day_trial, localprice.yearly, localprice.monthly)
                        println(":// localprice.localCurrencyType-2 ${localprice.localCurrencyType}")
                    }
                } else {
                    // The after-trial string takes four arguments: yearly, monthly, yearly,
                    // monthly.
                    holder.tvDescription.text =
                        activity.getString(R.string.str_subscription_bottom_after_3day_trial, localprice.yearly, localprice.monthly, localprice.yearly, localprice.monthly)
                    println(":// localprice.localCurrencyType-1 ${localprice.localCurrencyType}")
                }
            }catch (e: Exception){
                // An exception anywhere in the card, including a failed cast or a null localprice
                // field, stops binding at that point and leaves the remaining views as they were.
                e.printStackTrace()
            }
        } else if (itemType == GUIDE) {
            try {
                // Guide section: a nested vertical list of the inner items plus an optional
                // header, a title and one button.
                val holder = holder as GuideHolder

                // A new adapter and layout manager are created on every bind, replacing whatever
                // the recycled holder showed before.
                val adapter =
                    PremiumGuideDetailsAdapter(
                        activity,
                        model!!.innerItems
                    )
                // setHasFixedSize tells RecyclerView that adapter changes do not alter its own
                // size, so it can skip a full relayout when the nested list updates.
                holder.recyclerView.setHasFixedSize(true)
                holder.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                holder.recyclerView.adapter = adapter


                // The header is hidden when empty so a recycled holder does not keep a previous
                // section's header; the length check adds nothing beyond isNotEmpty.
                if(model.headerTitle.isNotEmpty() && model.headerTitle.length>0) {
                    holder.txtHeaderTitle.visible()
                    holder.txtHeaderTitle.setText(model.headerTitle)
                } else {
                    holder.txtHeaderTitle.gone()
                }

                // Each iteration replaces the button listener and texts, so the last inner item
                // decides the link opened by canOpenUrl, the button label and the title.
                model.innerItems.forEach {
                    holder.lay_button.setOnClickListener { _ ->
                        canOpenUrl(activity, it.buttonLink, "Y")
                    }
                    holder.tv_button.text = it.buttonText
                    holder.txtTitle.text = it.title

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (itemType == FEATURED) {
            // Featured section: a nested vertical FeatureAdapter list of the inner items under the
            // item's title.
            try {
                val holder = holder as FeaturedHolder

                val adapter =
                    FeatureAdapter(
                        activity,
                        model!!.innerItems
                    )
                holder.recyclerView.setHasFixedSize(true)
                holder.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                holder.recyclerView.adapter = adapter

                holder.txtTitle.text = model.title

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else if (itemType == VIDEO) {
            try {

                // Video section: one thumbnail card that opens the player, plus a button label.
                val holder = holder as VideoHolder

                holder.txtTitle.text = model?.title
                println(":// VIDEO ==> ${model?.title}")
                holder.txtTitle.text = model?.title

                // As in the other loops, the last inner item decides the thumbnail, the click
                // target and the label.
                model?.innerItems?.forEach {
                    if (it.image.isNotEmpty()) {
                        // Images whose URL contains that region host are not loaded directly; the
                        // path and query part from java.net.URL.file go through
                        // CreatePreSignedUrl.gets3Imageurl and its result is loaded. An empty
                        // image leaves the previous thumbnail in place.
                        if (it.image.contains("us-west-2.amazonaws.com")) {
                            holder.imgThumpnail.load(CreatePreSignedUrl.gets3Imageurl(java.net.URL(it.image).file))
                        } else {
                            holder.imgThumpnail.load(it.image)
                        }
                    }

                    // Tapping the card starts YoutubePlayerActivity with the link under the key
                    // "Url"; a failure to launch is only logged through Timber.
                    holder.cardView.setOnClickListener { _ ->
                        try {
                            println(":// vidoe link ${it.link}")
                            activity.gotoActivity(YoutubePlayerActivity::class, mapOf("Url" to it.link))
                        } catch (e: java.lang.Exception) {
                            Timber.d(e)
                        }
                    }


                    // The label falls back to the link when there is no button text; when both are
                    // empty it keeps the text from an earlier bind.
                    if (it.buttonText != null && it.buttonText.isNotEmpty()) {
                        holder.tv_button.text = it.buttonText
                    } else {
                        if (it.buttonLink != null && it.buttonLink.isNotEmpty())
                            holder.tv_button.text = it.buttonLink

                    }
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        else if (itemType == FAQ) {
            // FAQ section: optional header, title and a nested FaqInnerAdapter list of the inner
            // items.
            println(":// faq item.InnerItems ${model?.innerItems}")
            try {
                val holder = holder as FaqHolder

                // model!! throws NullPointerException for a null item, which the catch below
                // absorbs before any view changes.
                if(model!!.headerTitle.isNotEmpty() && model.headerTitle.length>0) {
                    holder.txtHeaderTitle.visible()
                    holder.txtHeaderTitle.setText(model.headerTitle)
                }
                else{
                    holder.txtHeaderTitle.gone()
                }
                holder.txtTitle.text = model!!.title

                val adapter =
                    FaqInnerAdapter(
                        activity, model.innerItems
                    )
                holder.recyclerView.setHasFixedSize(true)
                holder.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                holder.recyclerView.adapter = adapter
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        else if (itemType == BOTTOM_SECTION) {
            println(":// faq item.InnerItems ${model?.innerItems}")
            try {
                // Bottom section: the inner items go to BottomSectionAdapter together with the
                // purchase callback, so purchases can also start from inside that nested list.
                val holder = holder as BottomViewHolder

                val adapter =
                    BottomSectionAdapter(
                        activity, model!!.innerItems,callBack
                    )
                holder.recyclerView.setHasFixedSize(true)
                holder.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                holder.recyclerView.adapter = adapter
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        else if (itemType == JOURNEY) {
            println(":// JOURNEY item.InnerItems ${model?.innerItems}")
            try {
                // Journey section: header and title from the item, and a nested list built from
                // the first inner item's own items.
                val holder = holder as JourneyViewHolder

                // The header is only written when non-empty; otherwise the recycled view keeps its
                // previous text.
                if(model!!.headerTitle.isNotEmpty() && model.headerTitle.length>0) {
                    holder.tv_header_title.text = model.headerTitle
                }
                if (model.innerItems.size > 0) {
                    holder.tv_title.text = model.innerItems[0].title
                }


                // Indexes innerItems[0] without the size check above, so an empty list throws
                // IndexOutOfBoundsException here and the catch leaves the nested list unbound
                // while the titles stay set.
                val adapater =
                    JourneyDataAdapater(activity,model.innerItems[0].items)
                holder.recycler_journey.setHasFixedSize(true)
                holder.recycler_journey.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                holder.recycler_journey.adapter = adapater
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        else if (itemType == FULFILLED_LIFE) {
            println(":// FULFILLED_LIFE item.InnerItems ${model?.innerItems}")
            try {
                // Fulfilled-life section: same shape as the journey branch, with the first inner
                // item's title and its items in a nested JourneyDataAdapater list.
                val holder = holder as FulfilledViewHolder
                if (model!!.innerItems.size > 0) {
                    holder.tv_title.text = model.innerItems[0].title
                }


                // Like the journey branch, an empty innerItems list throws here and the catch
                // stops the bind.
                val adapater =
                    JourneyDataAdapater(activity,model.innerItems[0].items)
                holder.recycler_ful_filled.setHasFixedSize(true)
                holder.recycler_ful_filled.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                holder.recycler_ful_filled.adapter = adapater
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        else if (itemType == RATING) {

            println(":// RATING item.InnerItems ${model?.innerItems}")
            try {
                // Rating section: a rating image and title from the first rateDetails entry, and a
                // background card from the first inner item.
                val holder = holder as RatingViewHolder
                // A null rateDetails makes !! throw and the catch skips the whole section; an
                // empty list just leaves the rating image and text unset.
                if (model?.rateDetails!!.size > 0) {
                    val image = model.rateDetails[0].imagepath
                    // The same host check as the video branch decides whether the image URL is
                    // signed through CreatePreSignedUrl or loaded as given.
                    if(image.contains("us-west-2.amazonaws.com")) {
                        val file = java.net.URL(image).file
                        val s3SignedUrl = CreatePreSignedUrl.gets3Imageurl(file)
                        holder.img_rating.load(s3SignedUrl)
                    }
                    else {
                        holder.img_rating.load(image)
                    }
                    holder.tv_rating.text = model.rateDetails[0].title
                }

                // The background card is shown only when there is at least one inner item, and
                // hidden otherwise so recycled holders do not keep an old card.
                if (model.innerItems.size > 0) {
                    holder.cardRating.visible()
                    val image = model.innerItems[0].backGroundImagepath
                    if(image.contains("us-west-2.amazonaws.com")) {
                        val file = java.net.URL(image).file
                        val s3SignedUrl = CreatePreSignedUrl.gets3Imageurl(file)
                        holder.img_bg.load(s3SignedUrl)
                    }
                    else {
                        holder.img_bg.load(image)
                    }
                    holder.tv_rating_content.text = model.innerItems[0].title
                }else {
                    holder.cardRating.gone()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        else if (itemType == WEALTH){
            println(":// faq item.InnerItems ${model?.innerItems}")
            try {
                // Wealth section: header, title, a highlighted description, a nested
                // WealthInnerAdapter list and a link button.
                val holder = holder as WealthHolder

                if(model!!.headerTitle.isNotEmpty() && model.headerTitle.length>0) {
                    holder.txtHeaderTitle.visible()
                    holder.txtHeaderTitle.setText(model.headerTitle)
                }
                else{
                    holder.txtHeaderTitle.gone()
                }

                // This title is a default; the loop below replaces it with each inner item's
                // title, or hides the view when that title is empty.
                holder.txtTitle.text = model.title

                // One holder has one set of views, so every inner item overwrites the title,
                // description, nested adapter and button, and the last item is what shows.
                model.innerItems?.forEach {

                    if (!it.title.isNullOrEmpty()){
                        holder.txtTitle.visible()
                        holder.txtTitle.text = it.title
                    }else{
                        holder.txtTitle.gone()
                    }

                    // Each raw highlight string is wrapped as a HighlightText so the description
                    // styles those parts with the font tag passed below.
                    val highLight = ArrayList<HighlightText>()
                    it.subTextHighlightText?.forEach {
                        highLight.add(HighlightText(it))
                    }
                    holder.txtDes.text = setSpanHightLightWithFont(it.subText,highLight,activity,"w6")

                    val adapter =
                        WealthInnerAdapter(
                            activity, it.items
                        )
                    holder.recyclerView.setHasFixedSize(true)
                    holder.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    holder.recyclerView.adapter = adapter

                    holder.tv_button.text = it.buttonText


                    holder.tv_button.setOnClickListener { _ ->
                        if(it.buttonLink.contains("https://") || it.buttonLink.contains("http://")) {
                            activity.gotoActivity(WebPageActivity::class, mapOf("URL" to it.buttonLink))
                        }
                        else {
                            canOpenUrl(activity, it.buttonLink, "Y")
                        }

                    }

                }





            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        else if (itemType == FEEDBACK){
            try {
                // Feedback section: a horizontal, one-page-at-a-time carousel of the inner items
                // with a page indicator.
                val holder = holder as FeedbackHolder

                if(model!!.headerTitle.isNotEmpty() && model.headerTitle.length>0) {
                    holder.txtHeaderTitle.visible()
                    holder.txtHeaderTitle.setText(model.headerTitle)
                }
                else{
                    holder.txtHeaderTitle.gone()
                }

                println(":// feedback items ${model.innerItems}")
                val snapHelper = PagerSnapHelper()
                // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when a fling
                // listener is already set, and a recycled holder still has the one from its last
                // bind, so listeners are cleared first.
                holder.recyclerView.onFlingListener = null
                holder.recyclerView.clearOnScrollListeners()
                snapHelper.attachToRecyclerView(holder.recyclerView)

                var adapter = FeedbackAdapter(activity, model.innerItems)
                holder.recyclerView.setHasFixedSize(true)
                // Horizontal orientation is what makes the snap helper page sideways through the
                // feedback cards.
                holder.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                holder.recyclerView.adapter = adapter
                val size = model.innerItems.size
                holder.txtTitle.text = model.title
                // The indicator's count is set from the inner items before it is attached, so it
                // has as many dots as there are pages.
                holder.pageIndicator.count = size

                holder.pageIndicator.attachTo(holder.recyclerView)


            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        else if(itemType == GENERAL){

            println(":// GENERAL faq item.InnerItems ${model?.description}")
            try {
                // General section: the item's description, not its inner items, feeds a nested
                // SubscriptionMultiContentAdapter list.
                val holder = holder as MultiContentSupport
                val adapter = SubscriptionMultiContentAdapter(activity, model!!.description)
                holder.recyclerView.setHasFixedSize(true)
                holder.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                holder.recyclerView.adapter = adapter
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        else if (itemType == LIST_BOX){
            // List-box section: optional highlighted title, optional tinted background and a
            // nested ListImageAdapter list. This branch has no try/catch, so a null item or an
            // unparsable color string propagates out of onBindViewHolder.
            val viewHolder = holder as ListImageHolder

            // The title is shown only when headerTitle is non-empty and hidden otherwise.
            if (!model?.headerTitle.isNullOrEmpty()){

                val listHightLightText = model?.hightlightTitle
                // With highlight entries, each is wrapped as a HighlightTextModel and setSpan
                // styles those parts of the header; without any, the plain header is shown.
                if (listHightLightText != null && listHightLightText.size > 0) {
                    val highLight = ArrayList<HighlightTextModel>()
                    listHightLightText?.forEach {
                        highLight.add(HighlightTextModel(it))
                    }
                    viewHolder.txtTitle.text = model?.headerTitle?.let { setSpan(it, highLight) }
                } else {
                    viewHolder.txtTitle.text = model?.headerTitle
                }
                viewHolder.txtTitle.visible()
            }else{
                viewHolder.txtTitle.gone()
            }

            // A custom title color applies only in day mode and only when one is given; it is
            // parsed as "#" plus the stored value, so "FF0000" becomes red.
            if (!activity.isNightModeEnabled()) {
                if (!model!!.titleColor.isNullOrEmpty()) {
                    viewHolder.txtTitle.setTextColor(Color.parseColor("#" + model.titleColor))
                }
            }

            /*items background color*/
            if (!model?.containerColor.isNullOrEmpty()){

                (viewHolder.recyclerView.background ?: ColorDrawable(Color.WHITE)).let {
                    // If the RecyclerView has no background, a white ColorDrawable is used as the
                    // base. Wrapping and mutating lets the tint apply to this view's drawable
                    // alone, not to other views sharing the same drawable state.
                    val wrapDrawable = DrawableCompat.wrap(it).mutate()

                    // Day mode, with no DARK preference, tints with the color at full strength.
                    // Otherwise "#1A" is prefixed, which Color.parseColor reads as #AARRGGBB, so a
                    // six-digit color becomes a mostly transparent tint.
                    if (!activity.isNightModeEnabled() && !prefs.selectedMode.equals("DARK", true)) DrawableCompat.setTint(wrapDrawable, Color.parseColor("#"+model!!.containerColor)) else DrawableCompat.setTint(wrapDrawable, Color.parseColor("#1A"+model!!.containerColor))

                    viewHolder.recyclerView.setBackgroundDrawable(wrapDrawable)

                }
            }else{
                // Without a container color the background is removed, so a recycled holder does
                // not keep a tint from an earlier section.
                viewHolder.recyclerView.setBackgroundDrawable(null)
            }

            // The nested list is rebuilt on each bind from the item's inner items, which uses
            // model!! again and throws for a null item.
            val adapter =
                ListImageAdapter(
                     (activity),model!!.innerItems
                )
            viewHolder.recyclerView.setHasFixedSize(true)
            viewHolder.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            viewHolder.recyclerView.adapter = adapter


        }

        else if (itemType == HEADERIMAGE){
            println(":// HEADERIMAGE  called ")
            // Header-image section: a single large image from the item.
            val viewHolder = holder as LargeImageHolder
            val image = model!!.image
            // Unlike the other image branches, there is no host check: every image goes through
            // java.net.URL, which throws MalformedURLException for a string without a protocol,
            // and through CreatePreSignedUrl. No catch surrounds this branch.
            viewHolder.imgLargeImage.load(CreatePreSignedUrl.gets3Imageurl(java.net.URL(image).file))
            println(":// HEADERIMAGE  called-- ")
        } else if (itemType == CAROSAL) {
            try {
                // Carousel section: the same pager setup as the feedback branch, with
                // CarosalAdapter for the pages.
                val holder = holder as CarosalHolder

                if(model!!.headerTitle.isNotEmpty() && model.headerTitle.length>0) {
                    holder.txtHeaderTitle.visible()
                    holder.txtHeaderTitle.setText(model.headerTitle)
                }
                else{
                    holder.txtHeaderTitle.gone()
                }

                println(":// feedback items ${model.innerItems}")
                // The fling listener is cleared before attaching a new PagerSnapHelper for the
                // same reason as in the feedback branch: attaching a second helper to a recycled
                // holder would otherwise throw.
                val snapHelper = PagerSnapHelper()
                holder.recyclerView.onFlingListener = null
                holder.recyclerView.clearOnScrollListeners()
                snapHelper.attachToRecyclerView(holder.recyclerView)

                var adapter = CarosalAdapter(activity, model.innerItems)
                holder.recyclerView.setHasFixedSize(true)
                holder.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                holder.recyclerView.adapter = adapter
                val size = model.innerItems.size
                holder.txtTitle.text = model.title
                // The indicator gets one dot per inner item before attachTo links it to the
                // horizontal list.
                holder.pageIndicator.count = size

                holder.pageIndicator.attachTo(holder.recyclerView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Caches the plan card views from item_premium_subs_new. Besides the price and description
     * labels, it holds a row layout, a tick image and labels for each plan, which the click
     * handlers in onBindViewHolder switch between.
     */
    internal inner class SubsHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtPageTitle: TextView = v.findViewById(R.id.txtPageTitle)
        val txtDescription: TextView = v.findViewById(R.id.txtDescription)
        val tvMonthlyPrice: TextView = v.findViewById(R.id.tvMonthlyPrice)
        val tvYearlyPrice: TextView = v.findViewById(R.id.tvYearlyPrice)
        val tvLifetimePrice: TextView = v.findViewById(R.id.tvLifetimePrice)
        val tvSixMonthPrice: TextView = v.findViewById(R.id.tvSixMonthPrice)
        val tvDescription: TextView = v.findViewById(R.id.tvDescription)
        val tvTermCondition: TextView = v.findViewById(R.id.tvTermCondition)
        val tvSaveYearly: TextView = v.findViewById(R.id.tvSaveYearly)
        val tvSaveSixMonth: TextView = v.findViewById(R.id.tvSaveSixMonth)
        val txtMonthly: TextView = v.findViewById(R.id.txtMonthly)
        val tvFreeTrial: TextView = v.findViewById(R.id.tvFreeTrial)
        val tvSixMonthFreeTrial1: TextView = v.findViewById(R.id.tvSixMonthFreeTrial1)
        val txtLifeTime: TextView = v.findViewById(R.id.txtLifeTime)
        val txtMonthDes: TextView = v.findViewById(R.id.txtMonthDes)
        val txtYearDes: TextView = v.findViewById(R.id.txtYearDes)
        val txtSixMonthDes: TextView = v.findViewById(R.id.txtSixMonthDes)
        val txtLifeTimeDes: TextView = v.findViewById(R.id.txtLifeTimeDes)
        val layoutOneMonth: LinearLayout = v.findViewById(R.id.layoutOneMonth)
        val layoutOneYear: LinearLayout = v.findViewById(R.id.layoutOneYear)
        val layoutSixMonth: RelativeLayout = v.findViewById(R.id.layoutSixMonth)
        val layoutLifeTime: LinearLayout = v.findViewById(R.id.layoutLifeTime)
        val txtSubscribe: AppCompatTextView = v.findViewById(R.id.txtSubscribe)

        val imgTickLifeTime: AppCompatImageView = v.findViewById(R.id.imgTickLifeTime)
        val imgTickMonth: AppCompatImageView = v.findViewById(R.id.imgTickMonth)
        val imgTickYear: AppCompatImageView = v.findViewById(R.id.imgTickYear)
        val imgTickSixMonth: AppCompatImageView = v.findViewById(R.id.imgTickSixMonth)

        val layoutPromoteYearly: RelativeLayout = v.findViewById(R.id.layoutPromteYearly)
        val tvPromteYearly: TextView = v.findViewById(R.id.tvPromteYearly)
        val imgTickPromoteYearly: AppCompatImageView = v.findViewById(R.id.imgTickPromoteYearly)
        val tvPromteYearlyPrice: TextView = v.findViewById(R.id.tvPromteYearlyPrice)
        val txtPromoteYearlyDes: TextView = v.findViewById(R.id.txtPromoteYearlyDes)
        val tvSavePromoteYearlyOffer: TextView = v.findViewById(R.id.tvSavePromoteYearlyOffer)
        val tvPromteYearlyOfferPrice: TextView = v.findViewById(R.id.tvPromteYearlyOfferPrice)

    }

    /**
     * Views of item_premium_guide: the nested list, the header and title, and the button container
     * whose click opens the link.
     */
    internal inner class GuideHolder(v: View) : RecyclerView.ViewHolder(v) {
        val recyclerView: RecyclerView = v.findViewById(R.id.recyclerView)
        val lay_button: RelativeLayout = v.findViewById(R.id.lay_button)
        val tv_button: AppCompatTextView = v.findViewById(R.id.tv_button)
        val txtHeaderTitle: AppCompatTextView = v.findViewById(R.id.txtHeaderTitle)
        val txtTitle: AppCompatTextView = v.findViewById(R.id.txtTitle)
    }


    /**
     * Views of item_premium_featured; onBindViewHolder uses only the nested list and the title.
     */
    internal inner class FeaturedHolder(v: View) : RecyclerView.ViewHolder(v) {
        val recyclerView: RecyclerView = v.findViewById(R.id.recyclerView)
        val llRootlayer: LinearLayoutCompat = v.findViewById(R.id.llRootlayer)
        val txtTitle: AppCompatTextView = v.findViewById(R.id.txtTitle)
    }

    internal inner class VideoConetntHolder(v: View) : RecyclerView.ViewHolder(v) {

        val playerView: PlayerView = v.findViewById(R.id.playerView)
        val imgThumpnail: AppCompatImageView = v.findViewById(R.id.imgThumpnail)
        val imgPlayPause: AppCompatImageView = v.findViewById(R.id.imgPlayPause)
        val muteBg: AppCompatImageView = v.findViewById(R.id.muteBg)
        val imgMuteOnOff: AppCompatImageView = v.findViewById(R.id.imgMuteOnOff)

    }


    /**
     * Views of item_premium_faq: nested answer list, title and optional header.
     */
    internal inner class FaqHolder(v: View) : RecyclerView.ViewHolder(v) {
        val recyclerView: RecyclerView = v.findViewById(R.id.recyclerView)
        val txtTitle: AppCompatTextView = v.findViewById(R.id.txtTitle)
        val txtHeaderTitle: AppCompatTextView = v.findViewById(R.id.txtHeaderTitle)
    }


    /**
     * Views of item_premium_video: thumbnail, title, button label and the card that receives the
     * tap.
     */
    internal inner class VideoHolder(v: View) : RecyclerView.ViewHolder(v) {
        val imgThumpnail: AppCompatImageView = v.findViewById(R.id.imgThumpnail)
        val txtTitle: AppCompatTextView = v.findViewById(R.id.txtTitle)
        val tv_button: AppCompatTextView = v.findViewById(R.id.tv_button)
        val cardView: MaterialCardView = v.findViewById(R.id.cardView)
    }


    /**
     * Holds only the nested list of item_premium_bottomsection.
     */
    internal inner class BottomViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val recyclerView: RecyclerView = v.findViewById(R.id.recyclerView)
    }

    /**
     * Views of item_premium_journey: title, header and the nested list.
     */
    internal inner class JourneyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tv_title: AppCompatTextView = v.findViewById(R.id.tv_title)
        val tv_header_title: AppCompatTextView = v.findViewById(R.id.tv_header_title)
        val recycler_journey: RecyclerView = v.findViewById(R.id.recycler_journey)
    }

    /**
     * Views of item_premium_ful_filled: title and the nested list.
     */
    internal inner class FulfilledViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tv_title: AppCompatTextView = v.findViewById(R.id.tv_title)
        val recycler_ful_filled: RecyclerView = v.findViewById(R.id.recycler_ful_filled)
    }

    /**
     * Views of item_premium_rating: the rating image and text, plus the card holding the
     * background image and content text.
     */
    internal inner class RatingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val img_rating: AppCompatImageView = v.findViewById(R.id.img_rating)
        val cardRating: CardView = v.findViewById(R.id.cardRating)
        val img_bg: AppCompatImageView = v.findViewById(R.id.img_bg)
        val tv_rating: AppCompatTextView = v.findViewById(R.id.tv_rating)
        val tv_rating_content: AppCompatTextView = v.findViewById(R.id.tv_rating_content)
    }

    /**
     * Views of item_premium_wealth; binding fills the header, title, description, nested list and
     * button label.
     */
    internal inner class WealthHolder(v: View) : RecyclerView.ViewHolder(v) {
        val recyclerView: RecyclerView = v.findViewById(R.id.recyclerView)
        val txtTitle: AppCompatTextView = v.findViewById(R.id.txtTitle)
        val txtHeaderTitle: AppCompatTextView = v.findViewById(R.id.txtHeaderTitle)
        val txtDes: AppCompatTextView = v.findViewById(R.id.txtDes)
        val lay_button: RelativeLayout = v.findViewById(R.id.lay_button)
        val tv_button: AppCompatTextView = v.findViewById(R.id.tv_button)
        val rlRootLayer: RelativeLayout = v.findViewById(R.id.rlRootLayer)
    }

    /**
     * Views of item_premium_feedback: horizontal pager list, its page indicator, title and header.
     */
    internal inner class FeedbackHolder(v: View) : RecyclerView.ViewHolder(v) {
        val recyclerView: RecyclerView = v.findViewById(R.id.recyclerView)
        val pageIndicator: PageIndicator = v.findViewById(R.id.pageIndicator)
        val txtTitle: AppCompatTextView = v.findViewById(R.id.txtTitle)
        val txtHeaderTitle: AppCompatTextView = v.findViewById(R.id.txtHeaderTitle)
    }

    /**
     * Holder for GENERAL rows, built on the bottom-section layout and using only its nested list.
     */
    internal inner class MultiContentSupport(v: View) : RecyclerView.ViewHolder(v) {
        val recyclerView: RecyclerView = v.findViewById(R.id.recyclerView)
    }

    /**
     * Views of layout_premium_list_image: the title and the nested list whose background can be
     * tinted.
     */
    internal inner class ListImageHolder(v: View) : RecyclerView.ViewHolder(v) {
        val recyclerView: RecyclerView = v.findViewById(R.id.recyclerView)
        val txtTitle: AppCompatTextView = v.findViewById(R.id.txtTitle)
    }

    /**
     * Holds the single image of layout_premium_large_image.
     */
    internal inner class LargeImageHolder(v: View) : RecyclerView.ViewHolder(v) {
        val imgLargeImage: AppCompatImageView = v.findViewById(R.id.imgLargeImage)
    }

    /**
     * Wraps the fallback view for unmapped type strings; it has no fields because no bind branch
     * handles that view type.
     */
    internal inner class DummyHolder(v: View) : RecyclerView.ViewHolder(v) {

    }

    /**
     * Views of item_premium_carosuel: pager list, page indicator, title and header.
     */
    internal inner class CarosalHolder(v: View) : RecyclerView.ViewHolder(v) {
        val layCarosel: LinearLayoutCompat = v.findViewById(R.id.layCarosel)
        val recyclerView: RecyclerView = v.findViewById(R.id.recyclerView)
        val pageIndicator: PageIndicator = v.findViewById(R.id.pageIndicator)
        val txtTitle: AppCompatTextView = v.findViewById(R.id.txtTitle)
        val txtHeaderTitle: AppCompatTextView = v.findViewById(R.id.txtHeaderTitle)
    }


    // Helper function to remove the currency symbol
    private fun removeCurrencySymbol(priceString: String): String {
        // Matches the rupee, dollar and euro signs
        val regex = "[₹$€]".toRegex()
        // Removes every occurrence of the three signs, wherever it appears, so "₹1,000" becomes
        // "1,000" and any other symbol stays in the string.
        return priceString.replace(regex, "")
    }

    /**
     * Returns the first character as it stands, so "₹1,000" gives "₹". An empty string throws
     * StringIndexOutOfBoundsException, which the caller's catch absorbs.
     */
    private fun getCurrencySymbol(priceString: String): String {

        return priceString[0].toString()

    }

    // Helper function to parse the numeric string to a number
    private fun parseStringToNumber(priceString: String): Double {
        // Drops every comma before parsing, so "1,000.50" becomes 1000.5. Anything else that is
        // not numeric throws NumberFormatException.
        return priceString.replace(",".toRegex(), "").toDouble()
    }


    /**
     * Returns the symbol for the currency of the configuration's primary locale, as that locale
     * writes it. Currency.getInstance throws IllegalArgumentException when the locale has no
     * supported country, for example a language-only locale.
     */
    fun getLocalCurrencySymbol(context: Context): String {
        val locale = context.resources.configuration.locale
        return Currency.getInstance(locale).getSymbol(locale)
    }


}
