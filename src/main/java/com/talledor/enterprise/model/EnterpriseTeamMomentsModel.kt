/*
 * Describes the JSON shape of a team moments response so that Gson can fill these objects by
 * reflection. The outer object holds a success flag and time zone strings, and wraps one
 * DetailsModel with the Item list, the per-day DayColorDataModel rows and the picker and
 * next-fetch date strings. Every property has a default, so Kotlin generates a no-argument
 * constructor that Gson calls first. Keys missing from the JSON keep those defaults, but a key
 * sent as JSON null is written as null into a non-null property.
 */
package com.talledor.enterprise.model

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so it gets no generated equals, copy or toString. Its
 * SuccessFlag is read separately from the one inside DetailsModel.
 */
class EnterpriseTeamMomentsModel(
    @SerializedName("Details") val details: DetailsModel = DetailsModel(),
    @SerializedName("SuccessFlag") val successFlag: String = "",
    @SerializedName("Timezone") val timezone: String = "",
    @SerializedName("Tz") val tz: String = ""
) {
    data class DetailsModel(
        @SerializedName("Items") val items: List<Item> = ArrayList(),
        @SerializedName("DayColorData") val dayColorData : List<DayColorDataModel> = ArrayList(),
        @SerializedName("NextFetchDateTime") val nextFetchDateTime: String = "",
        @SerializedName("PickerStartDate") val pickerStartDate: String = "",
        @SerializedName("PickerEndDate") val pickerEndDate: String = "",
        @SerializedName("SuccessFlag") val successFlag: String = ""
    ) {
        data class Item(
            @SerializedName("EndTime") val endTime: String = "",
            @SerializedName("EndTimeStFrmt") val endTimeStFrmt: EndTimeStFrmtModel = EndTimeStFrmtModel(),
            @SerializedName("HighlightFlag") val highlightFlag: String = "",
            @SerializedName("ImagePath") val imagePath: String = "",
            @SerializedName("ImageType") val imageType: String = "",
            @SerializedName("Id") val id: String = "",
            @SerializedName("StartTime") val startTime: String = "",
            @SerializedName("ReminderText") val reminderText: String = "",
            @SerializedName("StartTimeFrmt") val startTimeFrmt: StartTimeFrmtModel = StartTimeFrmtModel(),
            @SerializedName("Title") val title: String = "",
            @SerializedName("Text") val text: String = "",
            @SerializedName("DisplayDateTime") val displayDateTime: String = "",
            @SerializedName("Type") val type: String = "",
            @SerializedName("PeakPerfomamceProfile") val peakPerfomamceProfile: List<PeakPerfomamceProfileModel> = ArrayList(),
            val timeZoneId: String = "",
        ) {
            /**
             * Unlike the PascalCase keys elsewhere, these lowercase keys are matched by the Kotlin
             * property names themselves.
             */
            data class EndTimeStFrmtModel(
                val date: String = "",
                val timezone: String = "",
                val timezone_type: Int = 0
            )

            /**
             * Has the same fields as EndTimeStFrmtModel but is a distinct type, so a value of one
             * can't be passed where the other is expected.
             */
            data class StartTimeFrmtModel(
                val date: String = "",
                val timezone: String = "",
                val timezone_type: Int = 0
            )

            /**
             * One entry per profile attached to an item. An absent key leaves the empty default
             * list.
             */
            data class PeakPerfomamceProfileModel(
                @SerializedName("UserToken") val userToken: String = "",
                @SerializedName("ProfileId") val profileId: String = "",
                @SerializedName("ProfileName") val profileName: String = "",
                @SerializedName("ProfileDisplayName") val profileDisplayName: String = "",
                @SerializedName("UserProfileImage") val userProfileImage: String = ""
            )
        }

        /**
         * HighlightText is declared as ArrayList, so Gson builds that concrete type for it. Colour
         * fields are kept as text.
         */
        data class DayColorDataModel(
            @SerializedName("Key") val key: String = "",
            @SerializedName("Date") val date: String= "",
            @SerializedName("ColorText") val colorText : String = "",
            @SerializedName("Title") val title: String = "",
            @SerializedName("SubTitle") val subTitle : String = "",
            @SerializedName("StripeColor") val stripeColor: String = "",
            @SerializedName("DateText") val dateText : String = "",
            @SerializedName("TodayHighlightFlag") val todayHighlightFlag : String = "",
            @SerializedName("LocationInfoText") val locationInfoText: String  = "",
            @SerializedName("LocationInfoButton") val locationInfoButton: String  = "",
            @SerializedName("Type") val type: String  = "",
            @SerializedName("ColorCode") val colorCode : String = "",
            @SerializedName("HighlightText") val highlightText : ArrayList<String> = ArrayList(),
            @SerializedName("CrownFlag") val crownFlag : String = "",
            @SerializedName("ProfileImagePath") val profileImagePath : String = "",
            @SerializedName("TextColor") val textColor : String = "",
            @SerializedName("ProfileName") val profileName : String = "",
            @SerializedName("CrownImagePath") val crownImagePath : String = "",
            @SerializedName("ImageType") val imageType : String = ""
        )
    }
}
