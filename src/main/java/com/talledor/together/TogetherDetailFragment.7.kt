package com.talledor.together

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.App
import com.talledor.R
import com.talledor.databinding.ActivityTogetherBinding
import com.talledor.models.Models
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.NativeUtils
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.loadFromAws
import com.talledor.utils.visible
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TogetherDetailFragment : Fragment() {
    private var _binding: ActivityTogetherBinding? = null

    /**
     * Both must be assigned before dayDataPaidUserNew runs. Otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutContainer1:LinearLayout
    lateinit var imageSampleData:ImageView

    /**
     * These fields live in the companion object, so every instance of this fragment shares them,
     * and they keep their values after a fragment is destroyed. selectFilterKey also takes the
     * special values "TOGETHER" and "SPLIT", compared ignoring case.
     */
    companion object {
        private var calendar: Calendar = Calendar.getInstance()

        var profileId1: String? = null
        private var profileName1: String = ""
        private var profileImage1: String? = null

        var profileId2: String? = null
        private var profileName2: String = ""
        private var profileImage2: String? = null
        private var selectFilterKey: String = ""
        private var selectFilterName: String = ""
    }


    /**
     * Returns day 1 of the given month and year at the current time of day. month is zero-based,
     * as in Calendar.MONTH, so 0 means January. The day is set to the actual minimum, which is 1,
     * before the calendar resolves. Because of that, a current day such as the 31st cannot roll
     * the result into the following month.
     */
    private fun getFirstDateOf(month: Int, year:Int): Date {
        val calendar = Calendar.getInstance(Locale.US)
        calendar[Calendar.MONTH] = month
        calendar[Calendar.YEAR] = year
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        return calendar.time
    }

     private fun addDaysCount(item :MutableList<Models.CalendarModel.DetailsModel.CommonDayColorContentModel>){
         // A single try covers the whole loop. A malformed imageLink makes URL() throw, which
         // stops the loop, so rows added before the failure stay and the remaining rows are
         // skipped.
         try {

         // Old rows are cleared first so that repeated calls replace the list instead of appending
         // to it. If the binding is null, nothing is shown.
         _binding?.llDaysCountLayer?.removeAllViews()
         for (i in item) {
             val view: View? =_binding?.llDaysCountLayer?.inflate(R.layout.item_days_count)
             val ivImage: ImageView? =view?.findViewById(R.id.imgTotalGreen)
             val tvName: TextView? = view?.findViewById(R.id.txtTotalGreendays)
             // URL.file is the path plus the query of the link, without scheme or host. That path
             // is what gets turned into a pre-signed S3 URL.
             ivImage?.loadFromAws(CreatePreSignedUrl.gets3Imageurl(URL(i.imageLink).file))
             tvName?.text = i.description
             _binding?.llDaysCountLayer?.addView(view)
             }
         } catch (e: Exception) {
             e.printStackTrace()
         }
    }

    private fun horapanchaPakshi(horaList: MutableList<Models.CalendarModel.DetailsModel.HappeningNowModel>){
        // Cleared first so that re-rendering does not duplicate the sections.
        _binding?.layoutContainerHora?.removeAllViews()
        for (i in horaList){
            val view: View? =_binding?.layoutContainerHora?.inflate(R.layout.item_together_hora)
            val tvTitle: TextView? = view?.findViewById(R.id.tvMomentTitle)
            val recyclerView: RecyclerView? = view?.findViewById(R.id.recycler_view)
            tvTitle?.text = i.title
            // Nested scrolling is turned off so that each inner list does not scroll on its own
            // inside the outer scrolling container.
            recyclerView?.setNestedScrollingEnabled(false);
            // A section with more than one inner item uses a two-column grid. A section with a
            // single item, or with none, uses a plain vertical list.
            if(i.innerItems.size>1){
            recyclerView?.layoutManager = GridLayoutManager(requireActivity(), 2)
            }else{
                recyclerView?.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            }
            recyclerView?.adapter = HoraPanchapakhiAdapter(i.innerItems)
            _binding?.layoutContainerHora?.addView(view)
        }
    }
    fun dayDataPaidUserNew(dayModel: DayModel){
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val dateData = formatter.format(calendar.time)
        layoutContainer1.removeAllViews()
        for (i in 1..2) {
            val view1: View = layoutContainer1.inflate(R.layout.item_together_day_info)
            val tvSubTitle: TextView = view1.findViewById(R.id.tvDescription)
            val tvTitle: TextView = view1.findViewById(R.id.tvTitle)
            val cardView: CardView = view1.findViewById(R.id.lay_card_day_info)
            val relativeLayout: RelativeLayout = view1.findViewById(R.id.lay_bg)
            val imgProfile: ImageView = view1.findViewById(R.id.img_profile)
            val imgProfileBorder: ImageView = view1.findViewById(R.id.img_profile_border)
            val tvProfileName: TextView = view1.findViewById(R.id.tv_profile_name)

            val rlProfile2Section: RelativeLayout = view1.findViewById(R.id.rlProfile2Section)
            val layFields: LinearLayoutCompat = view1.findViewById(R.id.layFields)
            val img_profile_border2: ImageView = view1.findViewById(R.id.img_profile_border2)
            val imgProfile2: ImageView = view1.findViewById(R.id.img_profile2)
            val tvProfileName2: TextView = view1.findViewById(R.id.tv_profile_name2)


            // The sample-data overlay shows when the dummy flag is "Y" in any letter case.
            if(dayModel.getDummyDataFlag().equals("Y", true)){
                imageSampleData.visible()
            }else{
                imageSampleData.gone()
            }
            var isSameColorCode =  false
            val colorCode: String = if (i == 1){
                //profile1
                if (dayModel.getProfile1ColorCode() ==dayModel.getProfile2ColorCode()){
                    rlProfile2Section.visible()
                    isSameColorCode=true
                    if(profileImage2.isNullOrEmpty()){
                        //profile2
                        tvProfileName2.visible()
                        imgProfile2.setImageResource(NativeUtils.randomCircleImage())

                    }else{
                        imgProfile2.loadCircleNoCache(profileImage2)
                        //profileName
                        tvProfileName2.gone()
                    }
                    //profileName
                    tvProfileName2.text =profileName2
                    // The colour circle replaces the avatar image set just above. If the colour is
                    // anything other than these three, the image stays as it was.
                    if (dayModel.getProfile1ColorCode()=="GREEN"){
                        imgProfile2.setImageResource(NativeUtils.greenday_circle())
                        img_profile_border2.setImageResource(R.drawable.green_outline_circle)

                    }else if (dayModel.getProfile1ColorCode()=="RED"){
                        imgProfile2.setImageResource(NativeUtils.redday_circle())
                        img_profile_border2.setImageResource(R.drawable.red_outline_circle)
                    }
                    else if (dayModel.getProfile1ColorCode()=="AMBER"){
                        imgProfile2.setImageResource(NativeUtils.amberday_circle())
                        img_profile_border2.setImageResource(R.drawable.amber_outline_circle)
                    }
                    // Profile 1 matches the filter by display name, or by key equal to profileId1
                    // ignoring case. Profile 2 is only checked when profile 1 does not match.
                    if (selectFilterName == profileName1 || selectFilterKey.equals(profileId1, true)){
                        if(profileImage1.isNullOrEmpty()){
                            //profile1
                            tvProfileName.visible()
                            imgProfile.setImageResource(NativeUtils.randomCircleImage())
                        }else{
                            imgProfile.loadCircleNoCache(profileImage1)
                            //profileName
                            tvProfileName.gone()
                        }
                    }else if (selectFilterName == profileName2 || selectFilterKey.equals(profileId2, true)){
                        println(":// profile name 1 $selectFilterName")
                        println(":// profile name 1 $profileName2")
                        println(":// profile name 1 $profileImage2")

                        if(profileImage2.isNullOrEmpty()){
                            tvProfileName.visible()
                            imgProfile.setImageResource(NativeUtils.randomCircleImage())
                        }else{
                            imgProfile.loadCircleNoCache(profileImage2)
                            //profileName
                            tvProfileName.gone()
                        }
                    }

                }else{
                    rlProfile2Section.gone()
                }
                tvProfileName.text =profileName1
                // TOGETHER and SPLIT filters always put profile 1 on the first card's avatar.
                if (selectFilterName == profileName1 || selectFilterKey == profileId1
                    || selectFilterKey.equals("TOGETHER", true) || selectFilterKey.equals("SPLIT", true)){
                    if(profileImage1.isNullOrEmpty()){
                        tvProfileName.visible()
                        imgProfile.setImageResource(NativeUtils.randomCircleImage())
                    }else{
                        imgProfile.loadCircleNoCache(profileImage1)
                        tvProfileName.gone()
                    }
                }else if (selectFilterName == profileName2 || selectFilterKey == profileId2){
                    if(profileImage2.isNullOrEmpty()){
                        tvProfileName.visible()
                        tvProfileName.text =profileName2
                        imgProfile.setImageResource(NativeUtils.randomCircleImage())
                    }else{
                        imgProfile.loadCircleNoCache(profileImage2)
                        tvProfileName.gone()
                    }
                }
                // This colour circle replaces the avatar loaded above, as long as profile 1's
                // colour is one of the three known codes.
                if (dayModel.getProfile1ColorCode()=="GREEN"){
                    imgProfile.setImageResource(NativeUtils.greenday_circle())
                    imgProfileBorder.setImageResource(R.drawable.green_outline_circle)
                }else if (dayModel.getProfile1ColorCode()=="RED"){
                    imgProfile.setImageResource(NativeUtils.redday_circle())
                    imgProfileBorder.setImageResource(R.drawable.red_outline_circle)
                }
                else if (dayModel.getProfile1ColorCode()=="AMBER"){
                    imgProfile.setImageResource(NativeUtils.amberday_circle())
                    imgProfileBorder.setImageResource(R.drawable.amber_outline_circle)
                }
                dayModel.getProfile1ColorCode()

            }else{
                rlProfile2Section.gone()
                //profile2
                tvProfileName.text =profileName2
                // On card 2 the colour circle is used only when profile 2 has no image. Otherwise
                // the loaded photo stays and no outline drawable is set.
                if(profileImage2.isNullOrEmpty()){
                    tvProfileName.visible()
                    if (dayModel.getProfile2ColorCode()=="GREEN"){
                        imgProfile.setImageResource(NativeUtils.greenday_circle())
                        imgProfileBorder.setImageResource(R.drawable.green_outline_circle)
                    }else if (dayModel.getProfile2ColorCode()=="RED"){
                        imgProfile.setImageResource(NativeUtils.redday_circle())
                        imgProfileBorder.setImageResource(R.drawable.red_outline_circle)
                    }
                    else if (dayModel.getProfile2ColorCode()=="AMBER"){
                        imgProfile.setImageResource(NativeUtils.amberday_circle())
                        imgProfileBorder.setImageResource(R.drawable.amber_outline_circle)
                    }

                }else{
                    imgProfile.loadCircleNoCache(profileImage2)
                    //profileName
                    tvProfileName.gone()
                }

                dayModel.getProfile2ColorCode()
            }
            // Any code other than "GREEN" or "RED" falls into the amber branch, including an empty
            // or unexpected value.
            when (colorCode) {
                "GREEN" -> {
                    println("://  when (colorCode) $colorCode")
                    relativeLayout.setBackgroundResource(R.drawable.ic_planner_green)
                    val titleText: String = getTextTitle(colorCode)
                    val subTitleText :String = getTextSubText(colorCode)
                    // Card 1's title names both profiles only when the colours match and the
                    // filter is TOGETHER or SPLIT. Under TOGETHER or SPLIT with different colours
                    // it names profile 1 only. Any other filter uses the selected filter name and
                    // hides the second avatar. Card 2 always names profile 2.
                    tvTitle.text = if (i == 1 ) {
                        if (isSameColorCode &&(selectFilterKey.equals("TOGETHER", true) || selectFilterKey.equals("SPLIT", true))){
                            titleText.replace("##PROFILE_NAME##", "$profileName1${getString(R.string.str_and)}$profileName2" )
                        }else if(selectFilterKey.equals("TOGETHER", true)){
                             titleText.replace("##PROFILE_NAME##", profileName1 )

                        }else if(selectFilterKey.equals("SPLIT", true)){
                            titleText.replace("##PROFILE_NAME##", profileName1 )

                        }
                        else{
                            rlProfile2Section.gone()
                            titleText.replace("##PROFILE_NAME##", selectFilterName )

                        }
                    } else {
                        titleText.replace("##PROFILE_NAME##", profileName2 )

                    }
                    tvSubTitle.text = subTitleText
                    imgProfileBorder.setBackgroundResource(R.drawable.circle_day_green)
                }

                "RED" -> {
                    relativeLayout.setBackgroundResource(R.drawable.ic_planner_red)
                    val titleText: String = getTextTitle(colorCode)
                    val subTitleText :String = getTextSubText(colorCode)
                    tvTitle.text = if (i == 1 ) {
                        if (isSameColorCode &&(selectFilterKey.equals("TOGETHER", true)
                                    || selectFilterKey.equals("SPLIT", true))){
                            titleText.replace("##PROFILE_NAME##", "$profileName1" + " and " + "$profileName2" )
                        }else if(selectFilterKey.equals("TOGETHER", true)){
                            titleText.replace("##PROFILE_NAME##", profileName1 )

                        }else if(selectFilterKey.equals("SPLIT", true)){
                            titleText.replace("##PROFILE_NAME##", profileName1 )

                        }
                        else{
                            rlProfile2Section.gone()
                            titleText.replace("##PROFILE_NAME##", selectFilterName )

                        }
                    } else {
                        titleText.replace("##PROFILE_NAME##", profileName2 )

                    }
                    tvSubTitle.text = subTitleText
                    imgProfileBorder.setBackgroundResource(R.drawable.circle_day_red)
                }

                else -> {
                    relativeLayout.setBackgroundResource(R.drawable.ic_planner_amber)
                    val titleText: String = getTextTitle(colorCode)
                    val subTitleText :String = getTextSubText(colorCode)
                    tvTitle.text = if (i == 1 ) {
                        if (isSameColorCode &&(selectFilterKey.equals("TOGETHER", true)
                                    || selectFilterKey.equals("SPLIT", true))){
                            titleText.replace("##PROFILE_NAME##", "$profileName1" + " and " + "$profileName2" )
                        }else if(selectFilterKey.equals("TOGETHER", true)){
                            titleText.replace("##PROFILE_NAME##", profileName1 )

                        }else if(selectFilterKey.equals("SPLIT", true)){
                            titleText.replace("##PROFILE_NAME##", profileName1 )

                        }
                        else{
                            rlProfile2Section.gone()
                            titleText.replace("##PROFILE_NAME##", selectFilterName )

                        }
                    } else {
                        titleText.replace("##PROFILE_NAME##", profileName2 )

                    }
                    tvSubTitle.text = subTitleText
                    imgProfileBorder.setBackgroundResource(R.drawable.circle_day_amber)

                }
            }
            relativeLayout.viewTreeObserver.addOnGlobalLayoutListener(DayDataPaidUserNewListener(relativeLayout,layFields))
            // The card index and the shared-colour flag are passed along, so the click handler can
            // tell which card was tapped and whether it stands for both profiles.
            cardView.setOnClickListener {dayDataPaidUserNewLambda14(cardView, i, isSameColorCode, tvSubTitle, this, dayModel, it) }

            layoutContainer1.addView(view1)
            // The "showplanner" push link is consumed once the first card has been added. Later
            // calls see an empty link and isFromPushNotification set to "N".
            if(App.pushLink == "showplanner"){
                App.pushLink=""
                App.isFromPushNotification="N"
            }
            // both profiles share one card when their colours match
            if (dayModel.getProfile1ColorCode() ==dayModel.getProfile2ColorCode()){
                break
            }
        }
    }

}
