/*
 * Describes the JSON response that Gson fills in: a root object holding a Details block, which
 * holds a profile summary and a list of sections. Each section carries its own profile entries and
 * colour-percentage groups, and each group has a further list of profiles. Every JSON key is bound
 * through @SerializedName, so a Kotlin property can be renamed without changing which key it
 * reads. All scalar values, including flags, counts and percentages, stay as strings, so callers
 * must convert any numeric or yes/no meaning themselves.
 */
package com.talledor.enterprise.model

import com.google.gson.annotations.SerializedName

/**
 * Root of the response. The SuccessFlag here and the one inside DetailsModel are mapped
 * separately, so each must be read from its own level.
 */
data class EnterpriseDetailsModel(
    @SerializedName("Details") val details: DetailsModel,
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    /**
     * PickerStartDate and PickerEndDate are kept as raw text. No date parsing happens here, and
     * nothing checks that the start comes before the end.
     */
    data class DetailsModel(
        @SerializedName("EnterPriseDetails") val enterPriseDetails: EnterPriseDetailsModel,
        @SerializedName("Items") val items: List<Item>,
        @SerializedName("PickerStartDate") val pickerStartDate: String,
        @SerializedName("NotificationCount") val notificationCount: String,
        @SerializedName("PickerEndDate") val pickerEndDate: String,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        /**
         * This type differs from the outer EnterpriseDetailsModel only by the capital P, yet it is
         * a separate nested type, reached as DetailsModel.EnterPriseDetailsModel.
         * TotalProfileCount arrives as a string, not a number.
         */
        data class EnterPriseDetailsModel(
            @SerializedName("ProfileImage") val profileImage: String,
            @SerializedName("ProfileName") val profileName: String,
            @SerializedName("TotalProfileCount") val totalProfileCount: String
        )

        /**
         * A section holds two independent lists, innerItems and profileColorPercentage. Nothing
         * here ties their lengths or their order together.
         */
        data class Item(
            @SerializedName("InnerItems") val innerItems: List<InnerItem>,
            @SerializedName("ProfileColorPercentage") val profileColorPercentage: List<ProfileColorPercentageModel>,
            @SerializedName("Section") val section: String,
            @SerializedName("SubTitle") val subTitle: String,
            @SerializedName("Title") val title: String
        ) {

            /**
             * Percentage and TotalCount are text, so a value such as "42" must be converted by the
             * reader before any arithmetic. CrownFlag and CrownPath are likewise plain strings
             * with no check that they agree.
             */
            data class ProfileColorPercentageModel(
                @SerializedName("ColorText") val colorText: String,
                @SerializedName("CrownFlag") val crownFlag: String,
                @SerializedName("ColorCode") val colorCode: String,
                @SerializedName("DateText") val dateText: String,
                @SerializedName("CrownPath") val crownPath: String,
                @SerializedName("ImageType") val imageType: String,
                @SerializedName("Key") val key: String,
                @SerializedName("Percentage") val percentage: String,
                @SerializedName("SpecialProfiles") val specialProfiles: List<SpecialProfile>,
                @SerializedName("SubTitle") val subTitle: String,
                @SerializedName("Title") val title: String,
                @SerializedName("TotalCount") val totalCount: String
            ) {

                /**
                 * Every parameter has a default, so Kotlin on the JVM also generates a no-argument
                 * constructor. Gson can therefore start from these empty strings, and a key
                 * missing from the JSON leaves its field as "". An explicit JSON null still
                 * replaces the default with null.
                 */
                data class SpecialProfile(
                    @SerializedName("BirthTimeZoneNumber") val birthTimeZoneNumber: String="",
                    @SerializedName("ColorCode") val colorCode: String="",
                    @SerializedName("ColorText") val colorText: String="",
                    @SerializedName("CrownFlag") val crownFlag: String="",
                    @SerializedName("Date") val date: String="",
                    @SerializedName("DefaultLocationSetFlag") val defaultLocationSetFlag: String="",
                    @SerializedName("Gender") val gender: String="",
                    @SerializedName("HighlightColor") val highlightColor: String="",
                    @SerializedName("MasterFlag") val masterFlag: String="",
                    @SerializedName("ProfileDisplayName") val profileDisplayName: String="",
                    @SerializedName("ProfileId") val profileId: String="",
                    @SerializedName("ProfileImagePath") val profileImagePath: String="",
                    @SerializedName("ProfileDisplayDesc") val profileDisplayDesc: String="",
                    @SerializedName("ProfileName") val profileName: String="",
                    @SerializedName("ProfileType") val profileType: String="",
                    @SerializedName("Relationship") val relationship: String="",
                    @SerializedName("TextColor") val textColor: String="",
                    @SerializedName("Title") val title: String="",
                    @SerializedName("TotalScore") val totalScore: String="",
                    @SerializedName("TransitTimeZoneNumber") val transitTimeZoneNumber: String="",
                    @SerializedName("Type") val type: String="",
                    @SerializedName("UserRole") val userRole: String=""
                )
            }

            /**
             * This type has the same keys as SpecialProfile except ProfileDisplayName,
             * ProfileDisplayDesc and ProfileType. It has no defaults, so there is no no-argument
             * constructor, and Gson cannot fall back to empty strings for keys that are absent.
             */
            data class InnerItem(
                @SerializedName("BirthTimeZoneNumber") val birthTimeZoneNumber: String,
                @SerializedName("ColorCode") val colorCode: String,
                @SerializedName("ColorText") val colorText: String,
                @SerializedName("CrownFlag") val crownFlag: String,
                @SerializedName("Date") val date: String,
                @SerializedName("DefaultLocationSetFlag") val defaultLocationSetFlag: String,
                @SerializedName("Gender") val gender: String,
                @SerializedName("HighlightColor") val highlightColor: String,
                @SerializedName("MasterFlag") val masterFlag: String,
                @SerializedName("ProfileId") val profileId: String,
                @SerializedName("ProfileImagePath") val profileImagePath: String,
                @SerializedName("ProfileName") val profileName: String,
                @SerializedName("Relationship") val relationship: String,
                @SerializedName("TextColor") val textColor: String,
                @SerializedName("Title") val title: String,
                @SerializedName("TotalScore") val totalScore: String,
                @SerializedName("TransitTimeZoneNumber") val transitTimeZoneNumber: String,
                @SerializedName("Type") val type: String,
                @SerializedName("UserRole") val userRole: String
            )
        }
    }
}
