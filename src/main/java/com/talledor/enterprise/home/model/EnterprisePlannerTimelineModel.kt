/*
 * Describes a planner timeline response for Gson. An outer envelope with timezone fields wraps a
 * details block. That block holds the list of timeline items and the next fetch time. Each item
 * nests its start and end time objects and a list of profiles.
 */
package com.talledor.enterprise.home.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection rather than through this constructor, so a key absent
 * from the JSON leaves its property null even though the type is non-null.
 */
data class EnterprisePlannerTimelineModel(
    @SerializedName("Details") val details: DetailsModel,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    data class DetailsModel(
        @SerializedName("Items") val items: ArrayList<Item>,
        @SerializedName("NextFetchDateTime") val nextFetchDateTime: String,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        /**
         * timeZoneId has no SerializedName, so Gson reads it only from a JSON key spelled exactly
         * timeZoneId.
         */
        data class Item(
            @SerializedName("DisplayDateTime") val displayDateTime: String,
            @SerializedName("EndTime") val endTime: String,
            @SerializedName("EndTimeStFrmt") val endTimeStFrmt: EndTimeStFrmtModel,
            @SerializedName("HighlightFlag") val highlightFlag: String,
            @SerializedName("ImagePath") val imagePath: String,
            @SerializedName("ImageType") val imageType: String,
            @SerializedName("PeakPerfomamceProfile") val peakPerfomamceProfile: List<PeakPerfomamceProfileModel>,
            @SerializedName("StartTime") val startTime: String,
            @SerializedName("StartTimeFrmt") val startTimeFrmt: StartTimeFrmtModel,
            @SerializedName("Title") val title: String,
            @SerializedName("Type") val type: String,
            @SerializedName("ShortTitle") val shortTitle: String,
            @SerializedName("Key") val key: String,
            val timeZoneId: String
        ) {
            /**
             * Without annotations these fields bind to the lowercase keys date, timezone and
             * timezone_type, the same shape as StartTimeFrmtModel.
             */
            data class EndTimeStFrmtModel(
                val date: String,
                val timezone: String,
                val timezone_type: Int
            )

            data class PeakPerfomamceProfileModel(
                @SerializedName("UserToken") val userToken: String,
                @SerializedName("ProfileId") val profileId: String,
                @SerializedName("ProfileName") val profileName: String,
                @SerializedName("UserProfileImage") val userProfileImage: String,
                @SerializedName("ProfileDisplayName") val profileDisplayName: String
            )

            data class StartTimeFrmtModel(
                val date: String,
                val timezone: String,
                val timezone_type: Int
            )
        }
    }
}
