/*
 * Handles the reply to a request for one day's details. On a successful reply whose successFlag is
 * "Y", it fills the returned details from the tapped day: colour, title, subtitle as description,
 * and highlight words. It passes the details to DayInfoBottomSheet through that sheet's static
 * fields and shows the sheet. It then inflates a day-info card and styles it by colour. Success
 * and failure both hide the fragment's progress bar and make the tapped card clickable again. The
 * card's own tap reopens the sheet, or the subscription screen, only in ADVANCED mode.
 */
package com.talledor.together

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.talledor.R
import com.talledor.bottomsheets.DayInfoBottomSheet
import com.talledor.models.Models
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Pricing
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.prefs
import com.talledor.utils.setSpan
import com.talledor.utils.visible
import com.talledor.utils.gotoActivity

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.collections.mapOf

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * The card is clickable again on every reply. bothSame, pickProfile and des decide which profile's
 * colour is used and what description text the sheet receives.
 */
class DayInfoDataCardCallback(
    private val layDay: CardView,
    private val fragment: TogetherDetailFragment,
    private val bothSame: Boolean,
    private val dayModel: TogetherDetailFragment.DayModel,
    private val pickProfile: String,
    private val des: String
) : Callback<Models.CommonDayModel> {
    /**
     * On network failure the error is only logged, and the card becomes tappable again so the user
     * can retry.
     */
    override fun onFailure(call: Call<Models.CommonDayModel>, t: Throwable) {
        layDay.isClickable = true
        fragment.progressBar.gone()
        Timber.d(t)
    }
    override fun onResponse(call: Call<Models.CommonDayModel>, response: Response<Models.CommonDayModel>) {
        // Everything runs inside try, so an exception while filling the model or the views is
        // logged instead of thrown. Any steps after the failing one are skipped.
        try {
            fragment.progressBar.gone()
            layDay.isClickable = true
            if (response.isSuccessful) {
                val model = response.body()
                if (model !=null && model.successFlag == "Y"){
                    // When both profiles agree, profile 1's colour and the day's own title are
                    // used. Otherwise the picked profile's colour is used with a fixed title. If
                    // pickProfile matches neither profile ID, the server's colour and title stay
                    // as sent. A colour other than GREEN, AMBER or RED is copied over but keeps
                    // the server's title.
                    if (bothSame){
                        model.details.colorCode = dayModel.profile1ColorCode
                        model.details.title = dayModel.title
                    }else{
                        if (pickProfile == TogetherDetailFragment.profileId1){
                            model.details.colorCode = dayModel.profile1ColorCode
                            if ((dayModel.profile1ColorCode) == "GREEN")
                                model.details.title = fragment.resources.getString(R.string.str_green_day)
                            else if (dayModel.profile1ColorCode == "AMBER")
                                model.details.title = fragment.resources.getString(R.string.str_amber_day)
                            else if (dayModel.profile1ColorCode == "RED")
                                model.details.title = fragment.resources.getString(R.string.str_red_day)
                        }else if (pickProfile == TogetherDetailFragment.profileId2){
                            model.details.colorCode = dayModel.profile2ColorCode
                            if ((dayModel.profile2ColorCode) == "GREEN")
                                model.details.title = fragment.resources.getString(R.string.str_green_day)
                            else if (dayModel.profile2ColorCode == "AMBER")
                                model.details.title = fragment.resources.getString(R.string.str_amber_day)
                            else if (dayModel.profile2ColorCode == "RED")
                                model.details.title = fragment.resources.getString(R.string.str_red_day)
                        }
                    }
                    model.details.description = dayModel.subTitle
                    // Words are appended to the server's list rather than replacing it, so both
                    // sets end up highlighted.
                    model.details.highlightText.addAll(dayModel.highlightText)
                    println(":// dayinfo  des $des")
                    // Clears items held in the sheet's previous static model before a new model is
                    // assigned.
                    if (DayInfoBottomSheet.model.details.items.size >0){
                        DayInfoBottomSheet.model.details.items.clear()
                    }
                    // The sheet reads date, commonDayModel and des from static fields, so all
                    // three are set before show is called. The date uses the language code stored
                    // in prefs.
                    DayInfoBottomSheet.date = SimpleDateFormat("EEE, MMM dd", Locale(prefs.selectlanguagecode))
                        .format(TogetherDetailFragment.calendar.time)
                    DayInfoBottomSheet.commonDayModel = model
                    val dialogFragement = DayInfoBottomSheet()
                    val bundle = Bundle();
                    bundle.putString("Page","TOGETHER")
                    dialogFragement.arguments = bundle
                    DayInfoBottomSheet.des = des
                    dialogFragement.show(fragment.requireActivity().supportFragmentManager, dialogFragement.tag)
                    val v: View = fragment.layoutContainer1.inflate(R.layout.item_planner_day_info_box)
                    val imageSampleData = v.findViewById<ImageView>(R.id.imageSampleData)
                    // The sample-data marker is visible only to users without a subscription.
                    if (Pricing.hasSubscription()){
                        imageSampleData.gone()
                    }else{
                        imageSampleData.visible()
                    }
                    val tvDate: TextView = v.findViewById(R.id.tvDate)
                    val date = SimpleDateFormat("EEE, MMM dd", Locale(prefs.selectlanguagecode))
                        .format(TogetherDetailFragment.calendar.time)
                    tvDate.text = date
                    val layoutInflater = v.findViewById<RelativeLayout>(R.id.lay_day)

                    val tvLine: TextView = v.findViewById(R.id.tvLine)
                    val tvTitle: TextView = v.findViewById(R.id.tvTitle)
                    val tvDescription: TextView = v.findViewById(R.id.tvDescription)
                    val layoutParams = tvLine.layoutParams
                    val colorcode = model.details.colorCode
                    // The bar width and backgrounds follow the colour: GREEN gives 200, RED gives
                    // 135, and anything else, AMBER or an unknown value, gives 222 with amber
                    // styling. Width is assigned in raw pixels.
                    when (colorcode) {
                        "GREEN" -> {
                            layoutParams.width = (200)
                            tvLine.setBackgroundColor(fragment.resources.getColor(R.color.green_day))
                            layoutInflater.setBackgroundResource(R.drawable.ic_planner_green_day_bg)
                        }

                        "RED" -> {
                            layoutParams.width = (135)
                            tvLine.setBackgroundColor(fragment.resources.getColor(R.color.red_day))
                            layoutInflater.setBackgroundResource(R.drawable.ic_planner_red_day_bg)
                        }
                        else -> {
                            layoutParams.width = (222)
                            tvLine.setBackgroundColor(fragment.resources.getColor(R.color.amber_day))
                            layoutInflater.setBackgroundResource(R.drawable.ic_planner_amber_day_bg)
                        }
                    }
                    tvLine.layoutParams = layoutParams
                    tvDate.text = ("" + tvDate.text.toString())
                    tvTitle.text = model.details.title
                    tvDescription.text = model.details.description
                    // With highlight words present, the plain description is replaced by the
                    // spanned text from setSpan.
                    if (model.details.highlightText.isNotEmpty()){
                        tvDescription.text = setSpan(model.details.description, model.details.highlightText)
                    }
                    // Only ADVANCED mode gets a tap action. Other modes clear any listener left
                    // from an earlier reply.
                    if (prefs.userMode == "ADVANCED")
                    {
                        layoutInflater.setOnClickListener{
                            openDetailPopup(model, fragment)
                        }
                    }
                    else
                    {
                        layoutInflater.setOnClickListener(null)
                    }
                }
            }
        }catch (e: Exception){
            Timber.d(e)
        }
    }
    /**
     * Subscribers see the sheet again with the same model, dated from the shared calendar at tap
     * time. Other users go to the subscription screen with TOGETHER tags.
     */
    private fun openDetailPopup(body: Models.CommonDayModel, fragment: TogetherDetailFragment) {
        if (Pricing.hasSubscription() ) {
            DayInfoBottomSheet.date = SimpleDateFormat("EEE, MMM dd", Locale(prefs.selectlanguagecode))
                .format(TogetherDetailFragment.calendar.time)
            DayInfoBottomSheet.commonDayModel = body
            DayInfoBottomSheet.des = des
            val dialogFragement = DayInfoBottomSheet()
            val bundle = Bundle();
            bundle.putString("Page","TOGETHER")
            dialogFragement.arguments = bundle
            dialogFragement.show(fragment.requireActivity().supportFragmentManager, dialogFragement.tag)
        }else{
            fragment.activity?.gotoActivity(
                SubscriptionActivity::class,
                mapOf(
                    "Type" to "TOGETHER",
                    "PremiumTagType" to "TOGETHER",
                    "sectionName" to "TOGETHER"
                )
            )
        }
    }

}
