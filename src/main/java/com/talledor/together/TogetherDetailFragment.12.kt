package com.talledor.together

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.databinding.ActivityTogetherBinding
import com.talledor.models.Models
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.Pricing
import com.talledor.utils.gone
import com.talledor.utils.invisible
import com.talledor.utils.load
import com.talledor.utils.loadFromAws
import com.talledor.utils.setSpanHightLightWithFont
import com.talledor.utils.visible
import java.net.URL

class TogetherDetailFragment : Fragment() {
    private var _binding: ActivityTogetherBinding? = null
    private var listItem: List<Models.CalendarModel.DetailsModel.DayEmojisListModel> = arrayListOf()

    /*--------------------- Calendar Related Code---------------------------*/
    private inner class CalendarAdapter(private val listener: (DayModel) -> Unit) :
        RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


            fun bind(item: DayModel, pos: Int, listener: (DayModel) -> Unit) {
                val imgCrown = itemView.findViewById<ImageView>(R.id.imgCrown)

                   val tvDay = itemView.findViewById<TextView>(R.id.tvDay)
                val tvDot = itemView.findViewById<TextView>(R.id.tvDot)
                val imgLockIcon = itemView.findViewById<ImageView>(R.id.imgLockIcon)
                val selectDate = itemView.findViewById<ImageView>(R.id.select_date)
                val imgDayColor = itemView.findViewById<ImageView>(R.id.imgDayColor)


                // Rows are recycled, so the previous row's backgrounds and ring bitmap are cleared
                // first. Otherwise an unlocked or uncoloured day could show another day's ring or
                // marker.
                tvDay.background = null
                tvDot.background = null
                selectDate.background = null
                imgDayColor.setImageBitmap(null)

                // A day of "0" is drawn as a blank cell with every indicator hidden. It still runs
                // the highlight and crown steps below.
                if (item.day == "0") {
                    tvDay.text = ""
                    gone(tvDot)
                    gone(imgLockIcon)
                    invisible(selectDate)
                    gone(imgDayColor)

                } else {

                    tvDay.text = item.day
                    if (Pricing.hasSubscription()) {
                        gone(tvDot)
                        gone(imgLockIcon)
                        visible(selectDate)

                    } else {
                        println(":// day = 2 ")
                        if (item.unlockDays.equals("Y", true)) {
                            gone(tvDot)
                            gone(imgLockIcon)
                        }

                    }

                    visible(imgDayColor)

                    if (Pricing.hasSubscription()) {
                        gone(tvDot)
                        gone(imgLockIcon)
                        visible(selectDate)
                    } else {
                        println(":// day = 2 ")
                        if (item.unlockDays.equals("Y", true)) {
                            gone(imgLockIcon)
                        }
                    }

                }



                // A highlighted day also fills the fragment-wide views: strike card, profile
                // circles and stronger text. If several highlighted rows bind, the last one bound
                // decides what those views show.
                if (item.highlight) {


                    horapanchaPakshi(item.happeningNow)

                   // An empty summary key hides the whole strike card.
                   if( item.colorSummary.key.length>0){
                       visible(binding.rlStrike)
                       binding.tvShowTime.setText(item.colorSummary.title)
                       binding.tvTitle.setText(item.colorSummary.description)
                       binding.tvDescription.setText(item.colorSummary.subText)

                       if(item.colorSummary.crownLink.isNullOrEmpty()){
                           gone(binding.imgDaysCrown)
                       }else{
                           loadFromAws(binding.imgDaysCrown,  CreatePreSignedUrl.gets3Imageurl(URL(item.colorSummary.crownLink).file))
                           visible(binding.imgDaysCrown)
                       }

                       // A key not listed here keeps whichever animation was set last, and it is
                       // still played.
                       when(item.colorSummary.key){
                           "GREEN_GREEN"->{
                               binding.lottieAnim.setAnimation("strikeoff.lottie")
                           }
                           "GREEN_RED"->{
                               binding.lottieAnim.setAnimation("heart.lottie")
                           }
                           "CROWN"->{
                               binding.lottieAnim.setAnimation("crown.lottie")

                           }
                           "RED_RED"->{
                               binding.lottieAnim.setAnimation("aeroplanemode.lottie")
                           }
                           "AMBER_RED"->{
                               binding.lottieAnim.setAnimation("binge.lottie")


                           }
                           "AMBER_GREEN"->{
                               binding.lottieAnim.setAnimation("aggree.lottie")

                           }
                           "AMBER_AMBER"->{
                               binding.lottieAnim.setAnimation("wavelength.lottie")
                               }
                       }
                       binding.lottieAnim.playAnimation()



                   }else{
                       gone(binding.rlStrike)
                   }
                    // The popup reads listItem when clicked, not when bound.
                    binding.rlStrike.setOnClickListener {
                        showPopup (listItem)
                    }


                    //------------strong card profile highlight bg------------
                    if(item.strongerProfileId.equals(profileId1,true)){

                        // These steps need the fragment view to exist, since _binding!! throws
                        // once it is null.
                        _binding!!.llProfile2Circle?.let { gone(it) }
                        visible(_binding!!.rippleProfile1)
                        gone(_binding!!.rippleProfile2)
                        gone(_binding!!.layCenterCricle)

                    }else if(item.strongerProfileId.equals(profileId2,true)){

                        gone(_binding!!.llProfile1Circle)
                        gone(_binding!!.rippleProfile1)
                        visible(_binding!!.rippleProfile2)
                        gone(_binding!!.layCenterCricle)

                    }else{

                        gone(_binding!!.llProfile1Circle)
                        gone(_binding!!.llProfile2Circle)
                        gone(_binding!!.rippleProfile1)
                        gone(_binding!!.rippleProfile2)
                        visible(_binding!!.layCenterCricle)
                    }
                    tvDay.alpha = 1.0f


                    selectDate.setBackgroundResource(R.drawable.ic_calender_select_date_highlighter)
                    if (item.profileStrongerText.isNullOrEmpty()) {
                        gone( _binding!!.llStrongerLayer)
                        gone( _binding!!.llStrongerLayerDummy)
                    } else {
                        visible( _binding!!.llStrongerLayer)
                        visible( _binding!!.llStrongerLayerDummy)
                        _binding!!.txtStrongerInfo.setText(item.profileStrongerText.setSpanHightLightWithFont(item.profileStrongerTextHighlight,itemView.context!!))
                        _binding!!.txtStrongerInfoDummy.setText(item.profileStrongerText.setSpanHightLightWithFont(item.profileStrongerTextHighlight,itemView.context!!))
                    }


                    // The ring is drawn with the highlight flag set. An unlisted colour code
                    // leaves the ring empty after the reset above.
                    when (item.layoutColorCode) {
                        "GREEN" -> {


                            imgDayColor.setImageBitmap(drawCircle300(item.profile1ColorCode,item.profile2ColorCode,true))
                            tvDot.setBackgroundResource(R.drawable.circle_day_green)

                        }

                        "AMBER" -> {

                            imgDayColor.setImageBitmap(drawCircle300(item.profile1ColorCode,item.profile2ColorCode,true))
                            tvDot.setBackgroundResource(R.drawable.circle_day_amber)

                        }

                        "RED" -> {

                            imgDayColor.setImageBitmap(drawCircle300(item.profile1ColorCode,item.profile2ColorCode,true))
                            tvDot.setBackgroundResource(R.drawable.circle_day_red)

                        }
                    }
                    // unlockDays "Y", in any case, removes the lock even without a subscription. A
                    // locked day for a non-subscriber hides the dot and the selection marker.
                    // Subscribers keep what was set earlier.
                    if (item.unlockDays.equals("Y", ignoreCase = true)) {

                        gone(imgLockIcon)
                    } else if(!Pricing.hasSubscription()) {
                        gone(tvDot)
                        invisible(selectDate)

                        visible(imgLockIcon)
                        imgLockIcon.setImageResource(R.drawable.ic_circle_lock)
                        // Opaque grey tint, #FF889092.
                        imgLockIcon.setColorFilter(Color.argb(255, 136, 144, 146))
                    }

                    // This runs after the lock step on purpose. A crown day shows the selection
                    // marker even when the lock step hid it.
                    if (item.crownFlag.equals("Y", ignoreCase = true)) {

                        gone(tvDot)
                        visible(selectDate)
                        imgCrown?.let { visible(it) }
                    }

//-----------not Highligthed cell------------------
                } else {

                    // Ordinary days get the ring without the highlight flag.
                    when (item.layoutColorCode) {

                        "RED" -> {

                            imgDayColor.setImageBitmap(drawCircle300(item.profile1ColorCode,item.profile2ColorCode,false))

                        }

                        "GREEN" -> {
                            imgDayColor.setImageBitmap(drawCircle300(item.profile1ColorCode,item.profile2ColorCode,false))

                        }

                        "AMBER" -> {


                            imgDayColor.setImageBitmap(drawCircle300(item.profile1ColorCode,item.profile2ColorCode,false))

                        }
                    }

                    // A day with no colour code gets greyed text and keeps its lock state
                    // unchanged.
                    if (item.layoutColorCode.isNullOrEmpty()) {
                        tvDay.setTextColor(
                            itemView.resources.getColor(R.color.arrow_icon_tint)
                        )

                    } else {
                        tvDay.alpha = 1.0f
                        if (item.unlockDays.equals("Y", ignoreCase = true)) {
                            gone(imgLockIcon)
                        } else if(!Pricing.hasSubscription()) {
                            gone(tvDot)

                            visible(imgLockIcon)
                            imgLockIcon.setImageResource(R.drawable.ic_circle_lock)

                            imgLockIcon.setColorFilter(Color.argb(255, 136, 144, 146))
                        }
                    }

                    // Unlike highlighted days, a crown on an ordinary day keeps the selection
                    // marker hidden.
                    if (item.crownFlag.equals("Y", ignoreCase = true)) {

                        gone(tvDot)
                        invisible(selectDate)
                        visible(imgCrown)
                    }


                }


                //------------ set crown image-------------
                if (item.crownImageLink.isNotEmpty()) {
                    itemView.findViewById<ImageView>(R.id.imgCrown).load(item.crownImageLink)
                } else {
                    invisible(itemView.findViewById<ImageView>(R.id.imgCrown))
                }

                // The listener is replaced on every bind, so a recycled row reports its current
                // day.
                itemView.setOnClickListener { listener(item) }
            }
        }
    }

    /**
     * Shared by every instance of this fragment. Bind compares strongerProfileId against these
     * ids, ignoring case.
     */
    companion object {
        var profileId1 :  String? = null
        var profileId2 :  String? = null
    }
}
