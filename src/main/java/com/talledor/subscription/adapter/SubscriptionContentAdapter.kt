/*
 * Renders a subscription page as a vertical list of sections, each described by a model item whose
 * type string picks one of thirteen section kinds. getItemViewType turns that string into an
 * integer constant, onCreateViewHolder inflates the matching layout into an inner holder, and
 * onBindViewHolder fills it, most often by giving the holder's own RecyclerView a nested adapter
 * built from the item's inner items. The plan rows on the SUBSCRIPTION card write selectedSubs,
 * and the subscribe button reads it at tap time to call one IPurchase method. Header video
 * playback runs through the shared player and PlayerListener, and videoStartPlaying limits the
 * automatic start to the first bind.
 */
package com.talledor.subscription.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.chahinem.pageindicator.PageIndicator
import com.talledor.R
import com.talledor.activities.WebPageActivity
import com.talledor.models.Models
import com.talledor.subscription.data.SubscriptionModel
import com.talledor.subscription.listener.IPurchase
import com.talledor.subscription.listener.PlayerListener
import com.talledor.utils.*
import com.talledor.utils.YoutubePlayerActivity
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.card.MaterialCardView

import java.net.URL

import javax.inject.Singleton

import timber.log.Timber

/**
 * Takes the section list and the hosts for purchases and playback. models defaults to null, yet
 * getItemCount and getItemViewType read it with !!, so a non-null list must be passed before the
 * RecyclerView asks for a count. callBack receives the purchase call from the subscribe button and
 * is also handed to the bottom section's nested adapter. mediaPlayer is attached to the header
 * video's PlayerView, and playerListener is asked to start playback and toggle mute for it. The
 * Activity supplies strings, colors and night mode checks, and it starts other screens.
 */
@Singleton
class SubscriptionContentAdapter(
    private val activity: Activity,
    private val models: ArrayList<SubscriptionModel.DetailsModel.Item>? = null,
    private val callBack: IPurchase,
    val mediaPlayer: SimpleExoPlayer?, val playerListener: PlayerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type constants returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder. They must stay distinct and non-zero, because 0 is what the base
     * getItemViewType returns for an unknown type string, and that value has to keep falling
     * through to the dummy holder.
     */
    private val SUBSCRIPTION: Int = 1
    private val GUIDE: Int = 2
    private val FEATURED: Int = 4
    private val VIDEO: Int = 5
    private val FAQ: Int = 6
    private val WEALTH: Int = 7
    private val FEEDBACK: Int = 8
    private val BOTTOM_SECTION: Int = 9
    private val GENERAL: Int = 10
    private val HEADERVIDEO: Int = 11
    private val LIST_BOX: Int = 12
    private val HEADERIMAGE: Int = 13
    private val CAROSAL: Int = 14
    /**
     * Plan chosen on the SUBSCRIPTION card, one of MONTHLY, YEARLY, SIXMONTH, PROMOTEYEARLY or
     * LIFETIME. Each SUBSCRIPTION bind overwrites it with a default picked from the local
     * currency, and tapping a plan row overwrites it again. The subscribe button reads it only
     * when tapped, and any other value makes that tap call nothing.
     */
    var selectedSubs: String = "YEARLY"
    /**
     * Set to true on the first HEADERVIDEO bind so that playback starts automatically only once
     * per adapter. Nothing in this class sets it back, so later binds of the header show the play
     * button instead. It is public, so outside code can clear it to allow another automatic start.
     */
    var videoStartPlaying = false


    /**
     * Throws a NullPointerException when models is null, because the safe call yields null and !!
     * rejects it. An empty list gives 0 and an empty page.
     */
    override fun getItemCount(): Int {
        return models?.size!!
    }

    /**
     * Compares the item's type with each string exactly and case-sensitively. For example, "FAQ"
     * gives 6, while "faq" or an unknown type falls through to the base value below.
     */
    override fun getItemViewType(position: Int): Int {
        when (models!![position].type) {
            "SUBSCRIPTION" -> return SUBSCRIPTION
            "GUIDE" -> return GUIDE
            "FEATURED" -> return FEATURED
            "VIDEO" -> return VIDEO
            "FAQ" -> return FAQ
            "WEALTH" -> return WEALTH
            "FEEDBACK" -> return FEEDBACK
            "CAROSAL" -> return CAROSAL
            "GENERAL" -> return GENERAL
            "BOTTOM_SECTION" -> return BOTTOM_SECTION
            "HEADERVIDEO" -> return HEADERVIDEO
            "LIST_BOX" -> return LIST_BOX
            "HEADERIMAGE" -> return HEADERIMAGE
        }
        // The base RecyclerView.Adapter returns 0 here, which matches no constant. Such rows get a
        // DummyHolder, and onBindViewHolder binds nothing for them.
        return super.getItemViewType(position)
    }

    /**
     * Holds a placeholder view for unmatched types. It looks up no children.
     */
    inner class DummyHolder(v: View) : RecyclerView.ViewHolder(v) {}

    /**
     * Views for a guide section: the nested list of guide rows, a header that is hidden when
     * empty, and a title and button filled from the inner items.
     */
    inner class GuideHolder(v: View) : RecyclerView.ViewHolder(v) {
        val recyclerView = v.findViewById<RecyclerView>(R.id.recyclerView)
        val lay_button = v.findViewById<RelativeLayout>(R.id.lay_button)
        val tv_button = v.findViewById<AppCompatTextView>(R.id.tv_button)
        val txtHeaderTitle = v.findViewById<AppCompatTextView>(R.id.txtHeaderTitle)
        val txtTitle = v.findViewById<AppCompatTextView>(R.id.txtTitle)
    }

    /**
     * Views for a featured section. Binding fills the nested list and the title.
     */
    inner class FeaturedHolder(v: View) : RecyclerView.ViewHolder(v) {
        val recyclerView = v.findViewById<RecyclerView>(R.id.recyclerView)
        val llRootlayer = v.findViewById<LinearLayoutCompat>(R.id.llRootlayer)
        val txtTitle = v.findViewById<AppCompatTextView>(R.id.txtTitle)
    }

    /**
     * Views for a video card: the thumbnail, title and button label. The card itself is the tap
     * target that opens the player screen.
     */
    inner class VideoHolder(v: View) : RecyclerView.ViewHolder(v) {
        val imgThumpnail = v.findViewById<AppCompatImageView>(R.id.imgThumpnail)
        val txtTitle = v.findViewById<AppCompatTextView>(R.id.txtTitle)
        val tv_button = v.findViewById<AppCompatTextView>(R.id.tv_button)
        val cardView = v.findViewById<MaterialCardView>(R.id.cardView)
    }

    /**
     * Views for a FAQ section: an optional header, a title and the nested list of questions.
     */
    inner class FaqHolder(v: View) : RecyclerView.ViewHolder(v) {
        val recyclerView = v.findViewById<RecyclerView>(R.id.recyclerView)
        val txtTitle = v.findViewById<AppCompatTextView>(R.id.txtTitle)
        val txtHeaderTitle = v.findViewById<AppCompatTextView>(R.id.txtHeaderTitle)
    }
    /**
     * Holder for GENERAL sections. It reads only the nested list, which lets it reuse the bottom
     * section layout.
     */
    inner class MultiContentSupport(v: View) : RecyclerView.ViewHolder(v) {
        val recyclerView = v.findViewById<RecyclerView>(R.id.recyclerView)
    }
    /**
     * Views for the header video. The PlayerView receives the shared player, and the thumbnail and
     * play button are passed to PlayerListener when playback starts. The mute image is passed to
     * it on each mute tap.
     */
    inner class VideoConetntHolder(v: View) : RecyclerView.ViewHolder(v) {
        val playerView=v.findViewById<PlayerView>(R.id.playerView)
        val imgThumpnail=v.findViewById<AppCompatImageView>(R.id.imgThumpnail)
        val imgPlayPause=v.findViewById<AppCompatImageView>(R.id.imgPlayPause)
        val muteBg=v.findViewById<AppCompatImageView>(R.id.muteBg)
        val imgMuteOnOff=v.findViewById<AppCompatImageView>(R.id.imgMuteOnOff)
    }

    /**
     * Views for the plan picker. Each plan has a clickable row, a tick, a label, a price and a
     * description line, and the row click handlers restyle all of them. A new plan therefore has
     * to be added to each click handler below as well as here.
     */
    inner class SubsHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtPageTitle = v.findViewById<TextView>(R.id.txtPageTitle)
        val txtDescription = v.findViewById<TextView>(R.id.txtDescription)
        val tvMonthlyPrice = v.findViewById<TextView>(R.id.tvMonthlyPrice)
        val tvYearlyPrice=v.findViewById<TextView>(R.id.tvYearlyPrice)
        val tvLifetimePrice=v.findViewById<TextView>(R.id.tvLifetimePrice)
        val tvSixMonthPrice=v.findViewById<TextView>(R.id.tvSixMonthPrice)
        val tvDescription = v.findViewById<TextView>(R.id.tvDescription)
        val tvTermCondition = v.findViewById<TextView>(R.id.tvTermCondition)
        val txtMonthly = v.findViewById<TextView>(R.id.txtMonthly)
        val tvFreeTrial = v.findViewById<TextView>(R.id.tvFreeTrial)
        val tvSixMonthFreeTrial1 = v.findViewById<TextView>(R.id.tvSixMonthFreeTrial1)
        val txtLifeTime = v.findViewById<TextView>(R.id.txtLifeTime)
        val txtMonthDes = v.findViewById<TextView>(R.id.txtMonthDes)
        val txtYearDes = v.findViewById<TextView>(R.id.txtYearDes)
        val txtSixMonthDes = v.findViewById<TextView>(R.id.txtSixMonthDes)
        val txtLifeTimeDes = v.findViewById<TextView>(R.id.txtLifeTimeDes)
        /**
         * The generic types must match each view's class in item_premium_subs, since the result of
         * findViewById is cast to them. The six-month and promotional rows are RelativeLayouts,
         * while the other rows are LinearLayouts.
         */
        val layoutOneMonth = v.findViewById<LinearLayout>(R.id.layoutOneMonth)
        val layoutOneYear=v.findViewById<LinearLayout>(R.id.layoutOneYear)
        val layoutSixMonth=v.findViewById<RelativeLayout>(R.id.layoutSixMonth)
        val layoutLifeTime=v.findViewById<LinearLayout>(R.id.layoutLifeTime)
        /**
         * Subscribe button. Its tap routes to the IPurchase method that matches selectedSubs.
         */
        val txtSubscribe = v.findViewById<AppCompatTextView>(R.id.txtSubscribe)
        val imgTickLifeTime=v.findViewById<AppCompatImageView>(R.id.imgTickLifeTime)
        val imgTickMonth=v.findViewById<AppCompatImageView>(R.id.imgTickMonth)
        val imgTickYear=v.findViewById<AppCompatImageView>(R.id.imgTickYear)
        val imgTickSixMonth=v.findViewById<AppCompatImageView>(R.id.imgTickSixMonth)
        val layoutPromoteYearly=v.findViewById<RelativeLayout>(R.id.layoutPromoteYearly)
        val tvPromoteYearlyTrial1=v.findViewById<AppCompatTextView>(R.id.tvPromoteYearlyTrial1)
        val imgTickPromoteYearly=v.findViewById<AppCompatImageView>(R.id.imgTickPromoteYearly)
        val tvPromoteYearlyPrice=v.findViewById<AppCompatTextView>(R.id.tvPromoteYearlyPrice)
        /**
         * Discounted promotional yearly price, shown beside the struck-through regular one in
         * tvPromoteYearlyPrice.
         */
        val tvPromoteYearlyOfferPrice=v.findViewById<AppCompatTextView>(R.id.tvPromoteYearlyOfferPrice)
        val txtPromoteYearlyDes = v.findViewById<AppCompatTextView>(R.id.txtPromoteYearlyDes)
        /**
         * Offer label. Only the INR promotional path with a non-empty offer text makes it visible.
         */
        val txtOfferPrice = v.findViewById<AppCompatTextView>(R.id.txtOfferPrice)
    }

    /**
     * Views for a wealth section: header, title, highlighted description, a nested list of an
     * inner item's entries and a link button.
     */
    inner class WealthHolder(v: View) : RecyclerView.ViewHolder(v) {
        val recyclerView = v.findViewById<RecyclerView>(R.id.recyclerView)
        val txtTitle = v.findViewById<AppCompatTextView>(R.id.txtTitle)
        val txtHeaderTitle = v.findViewById<AppCompatTextView>(R.id.txtHeaderTitle)
        val txtDes = v.findViewById<AppCompatTextView>(R.id.txtDes)
        val lay_button = v.findViewById<RelativeLayout>(R.id.lay_button)
        val tv_button = v.findViewById<AppCompatTextView>(R.id.tv_button)
        val rlRootLayer=v.findViewById<RelativeLayout>(R.id.rlRootLayer)

    }
    /**
     * Views for a list box section. The nested list's background is tinted from the item's
     * container color.
     */
    inner class ListImageHolder(v: View) : RecyclerView.ViewHolder(v) {
        val recyclerView = v.findViewById<RecyclerView>(R.id.recyclerView)
        val txtTitle=v.findViewById<AppCompatTextView>(R.id.txtTitle)
    }
    /**
     * Single large header image, loaded from a signed link.
     */
    inner class LargeImageHolder(v: View) : RecyclerView.ViewHolder(v) {
        val imgLargeImage=v.findViewById<AppCompatImageView>(R.id.imgLargeImage)
    }

    /**
     * Views for a carousel: a horizontal, snapping nested list with a page indicator attached to
     * it, plus a title and an optional header.
     */
    inner class CarosalHolder(v: View) : RecyclerView.ViewHolder(v) {
        val layCarosel = v.findViewById<LinearLayoutCompat>(R.id.layCarosel)
        val recyclerView = v.findViewById<RecyclerView>(R.id.recyclerView)
        val pageIndicator = v.findViewById<PageIndicator>(R.id.pageIndicator)
        val txtTitle = v.findViewById<AppCompatTextView>(R.id.txtTitle)
        val txtHeaderTitle = v.findViewById<AppCompatTextView>(R.id.txtHeaderTitle)
    }

    /**
     * Views for the feedback carousel, laid out and bound like the carousel section.
     */
    inner class FeedbackHolder(v: View) : RecyclerView.ViewHolder(v) {
        val recyclerView = v.findViewById<RecyclerView>(R.id.recyclerView)
        val pageIndicator = v.findViewById<PageIndicator>(R.id.pageIndicator)
        val txtTitle = v.findViewById<AppCompatTextView>(R.id.txtTitle)
        val txtHeaderTitle = v.findViewById<AppCompatTextView>(R.id.txtHeaderTitle)
    }

    /**
     * Holder for the bottom section, which is only a nested list.
     */
    inner class BottomViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val recyclerView = v.findViewById<RecyclerView>(R.id.recyclerView)
    }

    /**
     * Inflates one layout per view type and wraps it in the holder that onBindViewHolder later
     * casts to. The branch order does not matter because the constants are distinct. The holder
     * created here for a type must be the one that type's bind branch expects, or the cast there
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SUBSCRIPTION) {
            SubsHolder(parent.inflate(R.layout.item_premium_subs))
        } else if (viewType == GUIDE) {
            GuideHolder(parent.inflate(R.layout.item_premium_guide))
        } else if (viewType == FEATURED) {
            FeaturedHolder(parent.inflate(R.layout.item_premium_featured))
        } else if (viewType == VIDEO) {
            VideoHolder(parent.inflate(R.layout.item_premium_video))
        } else if (viewType == FAQ) {
            FaqHolder(parent.inflate(R.layout.item_premium_faq))
        } else if (viewType == WEALTH) {
            WealthHolder(parent.inflate(R.layout.item_premium_wealth))
        } else if (viewType == FEEDBACK) {
            FeedbackHolder(parent.inflate(R.layout.item_premium_feedback))
        } else if (viewType == BOTTOM_SECTION) {
            BottomViewHolder(parent.inflate(R.layout.item_premium_bottomsection))
        }else if (viewType == GENERAL) {
            // GENERAL shares the bottom section layout, and MultiContentSupport only needs its
            // recyclerView id.
            MultiContentSupport(parent.inflate(R.layout.item_premium_bottomsection))
        }else if (viewType == HEADERVIDEO) {
            VideoConetntHolder(parent.inflate(R.layout.item_premium_headervideo))
        } else if (viewType == LIST_BOX) {
            ListImageHolder(parent.inflate(R.layout.layout_premium_list_image))
        }else if (viewType == HEADERIMAGE) {
            // On Android, System.out output reaches logcat. This and the other println calls only
            // log.
            System.out.println("ENTERED  ==> HEADERIMAGE")
            LargeImageHolder(parent.inflate(R.layout.layout_premium_large_image))
        }else if (viewType == CAROSAL) {
            CarosalHolder(parent.inflate(R.layout.item_premium_carosuel))
        }

        else {
            // Catches type 0 from getItemViewType and any other unmatched value.
            DummyHolder(parent.inflate(R.layout.dummy_item))
        }
    }

    /**
     * Fetches the item, recomputes its view type and runs one branch per type, and each branch
     * casts the holder to the class onCreateViewHolder made for that type. Most branches sit in a
     * try block that prints any exception and leaves the row partly filled. The HEADERVIDEO video
     * start, LIST_BOX and HEADERIMAGE have no such block, so a bad link or color there is thrown
     * out of this method. Type 0 matches no branch and binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // models is non-null here, since getItemCount would already have thrown, so the safe calls
        // on item below never meet a null list.
        val item = models?.get(position)
        val viewType = getItemViewType(position)

        when (viewType) {
            // Fills the plan card in four steps: texts and prices from the inner items, click
            // handlers for the subscribe button and each plan row, the visible rows and default
            // selection from the local currency, and the description text from the Pricing flags.
            // Because every bind runs the currency step, rebinding the card replaces a plan the
            // user tapped earlier with the currency default.
            SUBSCRIPTION -> {
                try {
                    (holder as SubsHolder)
                    System.out.println(":// SUBSCRIPTION "+prefs.showPromotionYearly)

                    // Each inner item writes into the same views, so with several inner items the
                    // last one's title, description and button text are what remain. The toggle
                    // listener set below also uses the last one's buttonText.
                    if (item?.innerItems != null) {
                        for (model in item.innerItems){
                            if(!TextUtils.isEmpty(model.title)){
                                holder.txtPageTitle.text=model.title
                            }else{
                                holder.txtPageTitle.gone()
                            }
                            if(!TextUtils.isEmpty(model.subText)){
                                holder.txtDescription.text=model.subText
                            }else{
                                holder.txtDescription.gone()
                            }

                            // Wraps each string in subTextHighlightText as a HighlightText, the
                            // list type that setSpanHightLightWithFont takes along with subText.
                            val list = ArrayList<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>()
                            for (text in model.subTextHighlightText) {
                                list.add(Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText(text))
                            }
                            // Replaces the plain description set above with the version built by
                            // setSpanHightLightWithFont. Both assignments run under the same
                            // emptiness test.
                            if(!TextUtils.isEmpty(model.subText)) {
                                holder.txtDescription.setText(
                                    setSpanHightLightWithFont(
                                        model.subText,
                                        list,
                                        activity!!,
                                        "w6"
                                    )
                                )
                            }

                            // The term link starts with buttonText underlined, by wrapping it in a
                            // u tag and parsing it with Html.fromHtml. The same label is restored
                            // when the details are hidden again.
                            holder.tvTermCondition.setText(
                                Html.fromHtml("<u>" + model.buttonText + "</u>")
                            )
                            // Prices are copied from localprice at bind time, so a later change to
                            // localprice shows only after this row is bound again.
                            holder.tvMonthlyPrice.setText(localprice.monthly)
                            holder.tvYearlyPrice.setText(localprice.yearly)
                            holder.tvSixMonthPrice.setText(localprice.sixmonth)
                            holder.tvPromoteYearlyPrice.setText(localprice.promoteyearly)
                            holder.tvPromoteYearlyOfferPrice.setText(localprice.promoteyearlyOfferPrice)
                            // OR-ing STRIKE_THRU_TEXT_FLAG into the existing flags keeps the other
                            // paint flags and strikes through the regular promotional price.
                            // Repeating it on a rebind leaves the flags unchanged.
                            holder.tvPromoteYearlyPrice.setPaintFlags(
                                holder.tvPromoteYearlyPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                            );



                            // Toggles the details text. When tvDescription is visible, it is
                            // hidden and the label goes back to buttonText; otherwise it is shown
                            // and the label reads the hide-details string. The state lives only in
                            // the view's visibility, so the first tap depends on how the layout or
                            // an earlier bind left it.
                            holder.tvTermCondition.setOnClickListener {
                                if (holder.tvDescription.visibility==View.VISIBLE){
                                    holder.tvDescription.gone()
                                    holder.tvTermCondition.setText(
                                        Html.fromHtml("<u>" + model.buttonText + "</u>")
                                    )
                                }else{
                                    holder.tvTermCondition.setText(
                                        Html.fromHtml("<u>"+activity.getString(R.string.str_hide_details)+"</u>")
                                    )
                                    holder.tvDescription.visible()
                                }
                            }
                            // Only an INR currency, compared after trimming and ignoring case,
                            // replaces the lifetime price with a rupee sign and a fixed amount.
                            // For other currencies, this adapter never sets tvLifetimePrice.
                            if(!TextUtils.isEmpty(localprice.localCurrencyType)){
                                if(localprice.localCurrencyType.trim().equals("INR",true)){
                                    holder.tvLifetimePrice.setText(activity.getString(R.string.rupee_symbol)+"36,800")
                                }
                            }

                        }
                    }


                    // Reads selectedSubs when tapped, not when bound, so it follows the last plan
                    // row tapped or the currency default set below. Each IPurchase method gets an
                    // empty string. The comparison is case-sensitive, so a value outside the five
                    // plan names calls nothing.
                    holder.txtSubscribe.setOnClickListener{
                        if(selectedSubs.equals("MONTHLY")){
                            callBack.monthlyPurchase("")
                        }else if(selectedSubs.equals("YEARLY")){
                            callBack.yearlyPurchase("")
                        } else if(selectedSubs.equals("SIXMONTH")){
                            callBack.sixmonthPurchase("")
                        }
                        else if(selectedSubs.equals("PROMOTEYEARLY")){
                            callBack.promoteYearlyPurhcase("")
                        }
                        else if(selectedSubs.equals("LIFETIME")){
                            callBack.lifetimePurchase("")
                        }
                    }

                    // Selects the monthly plan. It stores MONTHLY, gives this row the
                    // purchase_yearly_bg background and the others purchase_bg, and shows only the
                    // monthly tick. It colors this row's label sun_yellow, its price
                    // color_both_white and its description white_80, and returns the other rows to
                    // the plain colors. setOnClickListener replaces any listener from an earlier
                    // bind, so recycled rows never stack handlers.
                    holder.layoutOneMonth.setOnClickListener{
                        selectedSubs="MONTHLY"
                        holder.layoutOneMonth.setBackgroundResource(R.drawable.purchase_yearly_bg)
                        holder.layoutOneYear.setBackgroundResource(R.drawable.purchase_bg)
                        holder.layoutPromoteYearly.setBackgroundResource(R.drawable.purchase_bg)
                        holder.layoutSixMonth.setBackgroundResource(R.drawable.purchase_bg)
                        holder.layoutLifeTime.setBackgroundResource(R.drawable.purchase_bg)

                        holder.imgTickMonth.visible()
                        holder.imgTickYear.invisible()
                        holder.imgTickLifeTime.invisible()
                        holder.imgTickSixMonth.invisible()
                        holder.imgTickPromoteYearly.invisible()

                        // ContextCompat.getColor resolves each color resource against the
                        // Activity's current configuration.
                        holder.txtMonthly.setTextColor(ContextCompat.getColor(activity!!, R.color.sun_yellow))
                        holder.tvFreeTrial.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.tvSixMonthFreeTrial1.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.tvPromoteYearlyTrial1.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.txtLifeTime.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))

                        holder.tvMonthlyPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.color_both_white))
                        holder.tvYearlyPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))
                        holder.tvPromoteYearlyPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))
                        holder.tvPromoteYearlyPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))
                        holder.tvPromoteYearlyOfferPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))
                        holder.txtPromoteYearlyDes.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.tvSixMonthPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))
                        holder.tvLifetimePrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))

                        holder.txtMonthDes.setTextColor(ContextCompat.getColor(activity!!, R.color.white_80))
                        holder.txtYearDes.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.txtSixMonthDes.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.txtLifeTimeDes.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                    }

                    // Selects the yearly plan with the same kind of restyling. YEARLY is also the
                    // default for non-INR currencies, but that default sets only selectedSubs and
                    // leaves the row styling as it was.
                    holder.layoutOneYear.setOnClickListener{
                        selectedSubs="YEARLY"
                        holder.layoutOneYear.setBackgroundResource(R.drawable.purchase_yearly_bg)
                        holder.layoutOneMonth.setBackgroundResource(R.drawable.purchase_bg)
                        holder.layoutPromoteYearly.setBackgroundResource(R.drawable.purchase_bg)
                        holder.layoutSixMonth.setBackgroundResource(R.drawable.purchase_bg)
                        holder.layoutLifeTime.setBackgroundResource(R.drawable.purchase_bg)

                        holder.imgTickMonth.invisible()
                        holder.imgTickYear.visible()
                        holder.imgTickLifeTime.invisible()
                        holder.imgTickSixMonth.invisible()
                        holder.imgTickPromoteYearly.invisible()

                        holder.txtMonthly.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.tvFreeTrial.setTextColor(ContextCompat.getColor(activity!!, R.color.sun_yellow))
                        holder.tvSixMonthFreeTrial1.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.tvPromoteYearlyTrial1.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.txtLifeTime.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))

                        holder.tvMonthlyPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))
                        holder.tvYearlyPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.color_both_white))
                        holder.tvSixMonthPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))
                        holder.tvLifetimePrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))

                        holder.txtMonthDes.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.txtYearDes.setTextColor(ContextCompat.getColor(activity!!, R.color.white_80))
                        holder.txtSixMonthDes.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.txtLifeTimeDes.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.tvPromoteYearlyPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))
                        holder.tvPromoteYearlyOfferPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))
                        holder.txtPromoteYearlyDes.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))

                    }

                    // Selects the six-month plan, which is the INR default when the promotional
                    // yearly plan is off.
                    holder.layoutSixMonth.setOnClickListener{
                        selectedSubs="SIXMONTH"
                        holder.layoutSixMonth.setBackgroundResource(R.drawable.purchase_yearly_bg)
                        holder.layoutPromoteYearly.setBackgroundResource(R.drawable.purchase_bg)
                        holder.layoutOneMonth.setBackgroundResource(R.drawable.purchase_bg)
                        holder.layoutOneYear.setBackgroundResource(R.drawable.purchase_bg)
                        holder.layoutLifeTime.setBackgroundResource(R.drawable.purchase_bg)

                        holder.imgTickMonth.invisible()
                        holder.imgTickYear.invisible()
                        holder.imgTickLifeTime.invisible()
                        holder.imgTickSixMonth.visible()
                        holder.imgTickPromoteYearly.visible()

                        holder.txtMonthly.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.tvFreeTrial.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.tvSixMonthFreeTrial1.setTextColor(ContextCompat.getColor(activity!!, R.color.sun_yellow))
                        holder.tvPromoteYearlyTrial1.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.txtLifeTime.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))

                        holder.tvMonthlyPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))
                        holder.tvYearlyPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))
                        holder.tvSixMonthPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.color_both_white))
                        holder.tvLifetimePrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))

                        holder.txtMonthDes.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.txtYearDes.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.txtSixMonthDes.setTextColor(ContextCompat.getColor(activity!!, R.color.white_80))
                        holder.txtLifeTimeDes.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.tvPromoteYearlyPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))
                        holder.tvPromoteYearlyOfferPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))
                        holder.txtPromoteYearlyDes.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))

                    }
                    // Selects the promotional yearly plan, which is the INR default when
                    // prefs.showPromotionYearly is "Y". Its struck and offer prices and its
                    // description take the highlight colors.
                    holder.layoutPromoteYearly.setOnClickListener{
                        selectedSubs="PROMOTEYEARLY"
                        holder.layoutPromoteYearly.setBackgroundResource(R.drawable.purchase_yearly_bg)
                        holder.layoutOneMonth.setBackgroundResource(R.drawable.purchase_bg)
                        holder.layoutOneYear.setBackgroundResource(R.drawable.purchase_bg)
                        holder.layoutLifeTime.setBackgroundResource(R.drawable.purchase_bg)

                        holder.imgTickMonth.invisible()
                        holder.imgTickYear.invisible()
                        holder.imgTickLifeTime.invisible()
                        holder.imgTickSixMonth.visible()
                        holder.imgTickPromoteYearly.visible()

                        holder.txtMonthly.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.tvFreeTrial.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.tvPromoteYearlyTrial1.setTextColor(ContextCompat.getColor(activity!!, R.color.sun_yellow))
                        holder.tvSixMonthFreeTrial1.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.txtLifeTime.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))

                        holder.tvMonthlyPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))
                        holder.tvYearlyPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))
                        holder.tvSixMonthPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.color_both_white))
                        holder.tvLifetimePrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))

                        holder.txtMonthDes.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.txtYearDes.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.txtSixMonthDes.setTextColor(ContextCompat.getColor(activity!!, R.color.white_80))
                        holder.txtLifeTimeDes.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))

                        holder.tvPromoteYearlyPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.color_both_white))
                        holder.tvPromoteYearlyOfferPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.color_both_white))
                        holder.txtPromoteYearlyDes.setTextColor(ContextCompat.getColor(activity!!, R.color.white_80))

                    }
                    // Selects the lifetime plan, which no currency branch below picks as a
                    // default.
                    holder.layoutLifeTime.setOnClickListener{
                        selectedSubs="LIFETIME"
                        holder.layoutLifeTime.setBackgroundResource(R.drawable.purchase_yearly_bg)
                        holder.layoutOneMonth.setBackgroundResource(R.drawable.purchase_bg)
                        holder.layoutPromoteYearly.setBackgroundResource(R.drawable.purchase_bg)
                        holder.layoutOneYear.setBackgroundResource(R.drawable.purchase_bg)
                        holder.layoutSixMonth.setBackgroundResource(R.drawable.purchase_bg)

                        holder.imgTickMonth.invisible()
                        holder.imgTickYear.invisible()
                        holder.imgTickLifeTime.visible()
                        holder.imgTickSixMonth.invisible()
                        holder.imgTickPromoteYearly.invisible()

                        holder.txtMonthly.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.tvFreeTrial.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.tvPromoteYearlyTrial1.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.tvSixMonthFreeTrial1.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.txtLifeTime.setTextColor(ContextCompat.getColor(activity!!, R.color.sun_yellow))

                        holder.tvMonthlyPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))
                        holder.tvYearlyPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))
                        holder.tvSixMonthPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))
                        holder.tvLifetimePrice.setTextColor(ContextCompat.getColor(activity!!, R.color.color_both_white))

                        holder.txtMonthDes.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.txtYearDes.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.txtSixMonthDes.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                        holder.txtLifeTimeDes.setTextColor(ContextCompat.getColor(activity!!, R.color.white_80))

                        holder.tvPromoteYearlyPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))
                        holder.tvPromoteYearlyOfferPrice.setTextColor(ContextCompat.getColor(activity!!, R.color.blue_opacity3))
                        holder.txtPromoteYearlyDes.setTextColor(ContextCompat.getColor(activity!!, R.color.txt_color_black))
                    }


                    // INR users get the six-month or promotional yearly plan in place of the yearly one
                    if(!TextUtils.isEmpty(localprice.localCurrencyType) && localprice.localCurrencyType.equals("INR",true)){
                        // "Y" in any case shows the promotional row and selects it; any other
                        // value, empty included, shows the six-month row and selects that instead.
                        // For example, currency "inr" with the pref "y" gives PROMOTEYEARLY and
                        // hides both the six-month and yearly rows.
                        if (prefs.showPromotionYearly.equals("Y",true)) {
                            holder.layoutPromoteYearly.visible()
                            holder.layoutSixMonth.gone()
                            holder.layoutOneYear.gone()
                            selectedSubs="PROMOTEYEARLY"
                        } else {
                            holder.layoutSixMonth.visible()
                            holder.layoutOneYear.gone()
                            selectedSubs="SIXMONTH"
                        }

                    }else{
                        // Any non-INR or empty currency shows the yearly row, hides the six-month
                        // row and selects YEARLY.
                        holder.layoutSixMonth.gone()
                        holder.layoutOneYear.visible()
                        selectedSubs="YEARLY"
                    }
                    System.out.println(":// localprice.localCurrencyType-7 "+localprice.localCurrencyType)

                    // When either Pricing flag is true, the yearly plan gets the most-popular
                    // label. The description format is then filled with the yearly, monthly,
                    // yearly and monthly prices, in that order. Otherwise the text depends on the
                    // currency and promotion checks below.
                    if (Pricing.yearlyFreeTrial || Pricing.yearly) {
                        holder.tvFreeTrial.setText(activity.getString(R.string.most_popular))
                        holder.tvDescription.setText(activity.getString(R.string.str_subscription_bottom_after_3day_trial,localprice.yearly,localprice.monthly,localprice.yearly,localprice.monthly))
                        System.out.println(":// localprice.localCurrencyType-1 "+localprice.localCurrencyType)
                    }else{


                        // Chooses the description when neither Pricing flag is set. An empty or
                        // non-INR currency uses the three-day trial text with yearly and monthly
                        // prices. INR with the promotion on and a non-empty prefs.indianYearlyDes
                        // uses that text as it is, and INR with the promotion on but no such text
                        // falls back to the three-day trial text. INR with the promotion off uses
                        // the Indian-user text with six-month and monthly prices.
                        if(!TextUtils.isEmpty(localprice.localCurrencyType)){
                            if(localprice.localCurrencyType.trim().equals("INR",true)){
                                if (prefs.showPromotionYearly.equals("Y",true)) {
                                    if(!TextUtils.isEmpty(prefs.indianYearlyDes)){
                                        System.out.println(":// localprice.localCurrencyType--3 "+localprice.localCurrencyType)
                                        System.out.println(":// localprice.localCurrencyType--3 "+prefs.indianYearlyDes)
                                        holder.tvDescription.setText(prefs.indianYearlyDes)
                                        // The offer label appears only when both the promotional
                                        // description and the offer text are set.
                                        if(!TextUtils.isEmpty(prefs.promotionYearlyOfferTxt)){
                                            holder.txtOfferPrice.setText(prefs.promotionYearlyOfferTxt)
                                            holder.txtOfferPrice.visible()
                                        }
                                    } else{

                                        System.out.println(":// localprice.localCurrencyType--4 "+localprice.localCurrencyType)
                                        holder.tvDescription.setText(activity.getString(R.string.str_subscription_bottom_3day_trial,localprice.yearly,localprice.monthly))
                                    }

                                } else{
                                    System.out.println(":// localprice.localCurrencyType-0 "+localprice.localCurrencyType)
                                    holder.tvDescription.setText(activity.getString(R.string.str_subscription_bottom_3day_trial_indian_user,localprice.sixmonth,localprice.monthly))
                                }
                            } else{
                                holder.tvDescription.setText(activity.getString(R.string.str_subscription_bottom_3day_trial,localprice.yearly,localprice.monthly))
                                System.out.println(":// localprice.localCurrencyType-2 "+localprice.localCurrencyType)
                            }
                        }else{
                            holder.tvDescription.setText(activity.getString(R.string.str_subscription_bottom_3day_trial,localprice.yearly,localprice.monthly))
                            System.out.println(":// localprice.localCurrencyType-2 "+localprice.localCurrencyType)
                        }

                    }
                } catch (e: Exception) {
                    // Any failure in this card, such as a failed cast or a missing value, is
                    // printed, and the rest of the card's setup after that point is skipped.
                    e.printStackTrace()
                }
            }
            // Builds a vertical nested list of all inner items with PremiumGuideDetailsAdapter. A
            // null item fails at !! and lands in the catch below.
            GUIDE -> try {
                (holder as GuideHolder)
                val adapter = PremiumGuideDetailsAdapter(activity!!, item!!.innerItems)
                // A new adapter and layout manager are created on each bind. setHasFixedSize(true)
                // tells RecyclerView that its own size does not depend on the adapter contents.
                holder.recyclerView.setHasFixedSize(true)
                holder.recyclerView.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                holder.recyclerView.adapter = adapter
                if (item.headerTitle.isNotEmpty()) {
                    holder.txtHeaderTitle.visible()
                    holder.txtHeaderTitle.text = item.headerTitle
                } else {
                    holder.txtHeaderTitle.gone()
                }

                // Each pass replaces the button listener, button text and title, so the last inner
                // item supplies them. Each lambda captures that pass's model, so the link opened
                // is the last item's buttonLink.
                for (model in item.innerItems) {

                    holder.lay_button.setOnClickListener{
                        activity?.let { canOpenUrl(it,model.buttonLink,"Y") }
                    }
                    holder.tv_button.setText(model.buttonText)
                    holder.txtTitle.text = model.title
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Nested vertical list from FeatureAdapter. The title comes from item.title, not
            // headerTitle.
            FEATURED -> try {
                (holder as FeaturedHolder)
                val adapter = FeatureAdapter(activity!!, item!!.innerItems)
                holder.recyclerView.setHasFixedSize(true)
                holder.recyclerView.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                holder.recyclerView.adapter = adapter
                holder.txtTitle.text = item.title


            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Horizontal pager of the inner items, with snapping, a page indicator and an optional
            // header.
            CAROSAL -> try {
                (holder as CarosalHolder)

                if (item!!.headerTitle.isNotEmpty()) {
                    holder.txtHeaderTitle.visible()
                    holder.txtHeaderTitle.text = item.headerTitle
                } else {
                    holder.txtHeaderTitle.gone()
                }

                System.out.println(":// feedback items "+item.innerItems)
                val snapHelper: PagerSnapHelper = PagerSnapHelper()
                // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when the
                // RecyclerView already has a fling listener. A recycled holder still carries the
                // helper from the previous bind, so the listener is cleared first.
                holder.recyclerView.onFlingListener = null;
                snapHelper.attachToRecyclerView(holder.recyclerView)
                val adapter = CarosalAdapter(activity!!, item.innerItems)
                holder.recyclerView.setHasFixedSize(true)
                holder.recyclerView.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                holder.recyclerView.adapter = adapter

                // The indicator is given one page per inner item, so 5 slides give a count of 5.
                // It is then attached to the pager list.
                val count = item.innerItems.size
                holder.txtTitle.text = item.title
                holder.pageIndicator.setCount(count)
                holder.pageIndicator.attachTo(holder.recyclerView)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Fills the video card from its inner items. Each pass sets the thumbnail, the tap
            // target and the button text, so the last inner item's values remain.
            VIDEO -> try {
                (holder as VideoHolder)
                holder.txtTitle.text = item?.title
                System.out.println(":// VIDEO ==> "+item?.title)
                holder.txtTitle.text = item?.title
                // When innerItems is null, the loop is skipped and only the title set above shows.
                if (item?.innerItems != null) {
                    for (model in item.innerItems) {
                        if (!TextUtils.isEmpty(model.image)) {
                            // Only images on that S3 host go through the signer; other image links
                            // load as given. URL throws MalformedURLException for a link it cannot
                            // parse, which ends this branch in the catch below.
                            if(model.image.contains("us-west-2.amazonaws.com")){
                                System.out.println(":// item?.InnerItems---2 "+model.image)
                                val url = model.image
                                val imageUrl = URL(url).file
                                val url2=CreatePreSignedUrl.gets3Imageurl(imageUrl)
                                holder.imgThumpnail.load(url2)
                                System.out.println(":// item?.InnerItems "+url2)

                            }else{
                                holder.imgThumpnail.load(model.image)
                                System.out.println(":// item?.InnerItems--2 "+model.image)
                            }

                        }else{
                            System.out.println(":// item?.InnerItems--1 "+model.image)
                        }
                        // Opens YoutubePlayerActivity with the model's link under the key "Url".
                        // The listener runs later, on the tap, so a failure to start the screen is
                        // logged through Timber and never reaches the outer catch.
                        holder.cardView.setOnClickListener{
                            try{
                                System.out.println(":// vidoe link "+model.link)
                                activity!!.gotoActivity(YoutubePlayerActivity::class,mapOf("Url" to model.link))

                            }catch (e:Exception) { Timber.d(e) }
                        }
                        // Uses buttonText, falls back to showing buttonLink, and leaves the
                        // previous label when both are empty.
                        if (!TextUtils.isEmpty(model.buttonText)) {
                            holder.tv_button.text = model.buttonText
                        } else if (!TextUtils.isEmpty(model.buttonLink)) {
                            holder.tv_button.text = model.buttonLink
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The header is shown only when non-empty, and the questions go into a vertical
            // FaqInnerAdapter list built from the inner items.
            FAQ -> {
                System.out.println(":// faq item.InnerItems "+item?.innerItems)

                try {
                    (holder as FaqHolder)
                    if (item!!.headerTitle.isNotEmpty()) {
                        holder.txtHeaderTitle.visible()
                        holder.txtHeaderTitle.text = item.headerTitle
                    } else {
                        holder.txtHeaderTitle.gone()
                    }

                    holder.txtTitle.text = item.title
                    val adapter = FaqInnerAdapter(activity!!, item.innerItems)
                    holder.recyclerView.setHasFixedSize(true)
                    holder.recyclerView.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    holder.recyclerView.adapter = adapter

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Builds the nested list from item.description through
            // SubscriptionMultiContentAdapter, rather than from innerItems.
            GENERAL -> {
                System.out.println(":// GENERAL faq item.InnerItems "+item?.description)
                try {
                    (holder as MultiContentSupport)
                    val adapter = SubscriptionMultiContentAdapter(activity!!, item!!.description)
                    holder.recyclerView.setHasFixedSize(true)
                    holder.recyclerView.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    holder.recyclerView.adapter = adapter

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Binds the header video. The shared player is attached first and the thumbnail is
            // loaded from a signed link. On the very first bind playback starts at once; later
            // binds wait for the play button.
            HEADERVIDEO ->{
                (holder as VideoConetntHolder)
                holder.playerView.player = mediaPlayer

                var headerVideoLink = item?.headerVideoLink
                var thumbnailImage = item?.thumbnailImage
                // In night mode, both links have their align/images segment switched to
                // align/dark_images. For example, .../align/images/intro.mp4 becomes
                // .../align/dark_images/intro.mp4, and links without that segment stay unchanged.
                if (activity.isNightModeEnabled()) {
                    headerVideoLink=headerVideoLink?.replace("align/images", "align/dark_images")
                    thumbnailImage=thumbnailImage?.replace("align/images", "align/dark_images")

                }

                val url = thumbnailImage
                // URL(...).file keeps only the path and query, which CreatePreSignedUrl turns into
                // a signed link. A null or malformed thumbnailImage loads no thumbnail.
                try {
                    val imageUrl = URL(url).file
                    val url2=CreatePreSignedUrl.gets3Imageurl(imageUrl)
                    System.out.println(":// imageUrl "+url2)
                    holder.imgThumpnail.load(url2)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The thumbnail and play button are made visible on every bind, and the automatic
                // start below then hides the play button at once.
                holder.imgThumpnail.visible()
                holder.imgPlayPause.visible()

                // The flag is set before the link is parsed. If headerVideoLink is null or
                // malformed, URL throws out of onBindViewHolder with the flag already true, and no
                // later bind retries the automatic start.
                if(!videoStartPlaying){
                    videoStartPlaying=true

                    val url = headerVideoLink

                    // The video link is signed with gets3Mediaurl, while images use gets3Imageurl.
                    val imageUrl = URL(url).file
                    val url2=CreatePreSignedUrl.gets3Mediaurl(imageUrl)
                    holder.imgPlayPause.gone()
                    var uri2: Uri? = null
                    if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {
                        uri2 = Uri.parse(url2)
                    } else {
                        uri2 = Uri.parse(url2)

                    }
                    // Playback itself is left to playerListener.playAudio, which receives the uri
                    // and both image views.
                    uri2?.let { playerListener.playAudio(it,holder.imgPlayPause,holder.imgThumpnail) }

                }

                // Each tap signs headerVideoLink again, as captured for this bind, so every tap
                // asks for a freshly signed link, and the play button is hidden before playAudio
                // is called. A malformed link throws from this handler, outside any catch.
                holder.imgPlayPause.setOnClickListener{
                    var uri: Uri? = null

                    var url = headerVideoLink
                    val imageUrl = URL(url).file
                    val url2=CreatePreSignedUrl.gets3Mediaurl(imageUrl)

                    holder.imgPlayPause.gone()
                    if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {
                        uri = Uri.parse(url2)
                    } else {
                        uri = Uri.parse(url2)

                    }
                    uri?.let { playerListener.playAudio(it,holder.imgPlayPause,holder.imgThumpnail) }
                }
                // Each tap passes the mute image to playerListener.muteAudio. No mute state is
                // kept in this adapter.
                holder.imgMuteOnOff.setOnClickListener{
                    playerListener.muteAudio(holder.imgMuteOnOff)
                }

            }
            // Nested list from BottomSectionAdapter, which also receives callBack, the same
            // IPurchase that the subscribe button uses.
            BOTTOM_SECTION -> {
                System.out.println(":// faq item.InnerItems "+item?.innerItems)

                try {
                    (holder as BottomViewHolder)
                    val adapter = BottomSectionAdapter(activity!!, item!!.innerItems,callBack)
                    holder.recyclerView.setHasFixedSize(true)
                    holder.recyclerView.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    holder.recyclerView.adapter = adapter

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Shows the header when present and fills the rest from the inner items. item.title is
            // written first; then each inner item with a title replaces it, and one without a
            // title hides it, so the last inner item decides the title. The description, nested
            // list and button likewise end up with the last item's values.
            WEALTH -> {
                System.out.println(":// faq item.InnerItems "+item?.innerItems)
                try {
                    (holder as WealthHolder)

                    if (item!!.headerTitle.isNotEmpty()) {
                        holder.txtHeaderTitle.visible()
                        holder.txtHeaderTitle.text = item.headerTitle
                    } else {
                        holder.txtHeaderTitle.gone()
                    }


                    holder.txtTitle.text = item.title


                    if (item.innerItems != null) {
                        for (model in item.innerItems) {
                            if (!TextUtils.isEmpty(model.title)) {
                                holder.txtTitle.visible()
                                holder.txtTitle.text = model.title
                            } else {
                                holder.txtTitle.gone()
                            }
                            val list = java.util.ArrayList<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>()
                            for (text in model.subTextHighlightText) {
                                list.add(Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText(text))
                            }
                            // subText is rendered with its highlight strings through
                            // setSpanHightLightWithFont, using the same font tag as the plan card.
                            holder.txtDes.setText(
                                setSpanHightLightWithFont(
                                    model.subText,
                                    list,
                                    activity!!,
                                    "w6"
                                )
                            )
                            // Nested list of this inner item's items, not of the section's inner
                            // items.
                            val adapter = WealthInnerAdapter(activity!!, model.items)
                            holder.recyclerView.setHasFixedSize(true)
                            holder.recyclerView.layoutManager =
                                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                            holder.recyclerView.adapter = adapter
                            holder.tv_button.setText(model.buttonText)

                            holder.tv_button.setOnClickListener{
                                if(model.buttonLink.contains("https://") || model.buttonLink.contains("http://")){
                                    activity!!.gotoActivity(WebPageActivity::class,mapOf("URL" to model.buttonLink))

                                } else{
                                    canOpenUrl(activity, model.buttonLink,"Y")
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Same structure as the carousel branch, with FeedbackAdapter supplying the slides.
            // The fling listener is cleared for the same reason before a new PagerSnapHelper
            // attaches.
            FEEDBACK ->

                try {
                    (holder as FeedbackHolder)
                    if (item!!.headerTitle.isNotEmpty()) {
                        holder.txtHeaderTitle.visible()
                        holder.txtHeaderTitle.text = item.headerTitle
                    } else {
                        holder.txtHeaderTitle.gone()
                    }

                    System.out.println(":// feedback items "+item.innerItems)
                    val snapHelper: PagerSnapHelper = PagerSnapHelper()
                    holder.recyclerView.onFlingListener = null;
                    snapHelper.attachToRecyclerView(holder.recyclerView)
                    val adapter = FeedbackAdapter(activity!!, item.innerItems)
                    holder.recyclerView.setHasFixedSize(true)
                    holder.recyclerView.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    holder.recyclerView.adapter = adapter

                    val count = item.innerItems.size
                    holder.txtTitle.text = item.title
                    holder.pageIndicator.setCount(count)
                    holder.pageIndicator.attachTo(holder.recyclerView)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            // Binds a list box section without a try block, so a bad color string or a null item
            // throws out of this method.
            LIST_BOX ->{


                    (holder as ListImageHolder)
                    // A non-empty headerTitle is shown, with spans from setSpan when
                    // hightlightTitle has entries and as plain text otherwise. An empty one hides
                    // the title.
                    if (!TextUtils.isEmpty(item?.headerTitle)) {
                        if (item?.hightlightTitle != null && item.hightlightTitle.size > 0) {
                            val highlightList = ArrayList<Models.HighlightTextModel>()
                            for (text in item!!.hightlightTitle) {
                                highlightList.add(Models.HighlightTextModel(text))
                            }
                            holder.txtTitle.setText(item?.headerTitle?.let { setSpan(it, highlightList) })
                        } else {
                            holder.txtTitle.setText(item?.headerTitle)
                        }
                        holder.txtTitle.visible()
                    } else {
                        holder.txtTitle.gone()
                    }
                    // The title color applies only outside night mode and is expected as hex
                    // without a leading hash; for example, "1E88E5" becomes "#1E88E5".
                    // Color.parseColor throws IllegalArgumentException for anything it cannot
                    // read.
                    if (!activity!!.isNightModeEnabled() && !TextUtils.isEmpty(item!!.titleColor)) {
                        holder.txtTitle.setTextColor(Color.parseColor("#" + item!!.titleColor))
                    }
                    if (!TextUtils.isEmpty(item?.containerColor)) {

                        // This reads the current background, or a plain one when the layout set
                        // none or an earlier bind cleared it.
                        var unwrappedDrawable: Drawable = holder.recyclerView.getBackground() ?: ColorDrawable(Color.WHITE)
                        // wrap and mutate give this view its own drawable state, so the tint does
                        // not spread to other views that share the same background drawable.
                        val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable).mutate()
                        // Dark mode, whether from night mode or from prefs.selectedMode "DARK" in
                        // any case, prefixes an alpha byte of 1A. For example, "1E88E5" becomes
                        // "#1A1E88E5", the same color at low opacity. An eight-digit
                        // containerColor would then make ten digits, and parseColor would throw.
                        if (activity!!.isNightModeEnabled() || prefs.selectedMode.equals("DARK",true)) {
                            DrawableCompat.setTint(wrappedDrawable, Color.parseColor("#1A" + (item!!.containerColor)))
                        }else{
                            DrawableCompat.setTint(wrappedDrawable, Color.parseColor("#" + (item!!.containerColor)))

                        }
                        holder.recyclerView.setBackgroundDrawable(wrappedDrawable)
                    } else {
                        // Without a container color the background is cleared, so a recycled
                        // holder does not keep the previous section's tint.
                        holder.recyclerView.setBackgroundDrawable(null)
                    }
                    // Nested vertical list of the inner items, through ListImageAdapter.
                    val adapter = ListImageAdapter(activity!!, item!!.innerItems)
                    holder.recyclerView.setHasFixedSize(true)
                    holder.recyclerView.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    holder.recyclerView.adapter = adapter


            }
            // Loads the header image from a signed link built from item.image. This branch is
            // outside any try block, so a null item or an unparsable link throws out of
            // onBindViewHolder.
            HEADERIMAGE->{
                System.out.println(":// HEADERIMAGE  called ")
                holder as LargeImageHolder
                val url = item!!.image

                val imageUrl = URL(url).file
                val url2=CreatePreSignedUrl.gets3Imageurl(imageUrl)
                holder.imgLargeImage.load(url2)
                System.out.println(":// HEADERIMAGE  called-- ")
            }
        }
    }


}
