package com.talledor.models

import com.google.gson.annotations.SerializedName

class Models {

    class ProfileUserModel {
        class Detail {

            /**
             * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps
             * the defaults for absent keys. Without SerializedName, property names must match the
             * JSON keys exactly.
             */
            data class TogetherSectionContents(
                val LandingPage : LandingPage_ = LandingPage_(),
                val ProfileListPage : ProfileListPage_ = ProfileListPage_(),
                val ProgressPage : ProgressPage_ = ProgressPage_(),
            ) {
                data class LandingPage_(
                    val Title: String = "",
                    val SubText: String = "",
                    val Description: String = "",
                    val ButtonText: String = "",
                )

                data class ProfileListPage_(
                    val Title: String = "",
                    val SubText: String = "",
                    val Description: String = "",
                    val ButtonText: String = "",
                )

                data class ProgressPage_(
                    val Title: String = "",
                    val SubText: String = "",
                    val Description: String = "",
                    val ButtonText: String = "",
                )
            }

            data class TogetherSelectedProfilesModel (
                val ProfileId1:String = "",
                val ProfileId2:String = "",
            )
        }
    }

    /**
     * Gson maps the capitalized JSON keys onto these fields. With no no-arg constructor, Gson
     * skips Kotlin's null checks, so a missing key leaves a non-null String holding null.
     */
    data class PromoCodeModel(

        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
    ) {
        data class Details(
            @SerializedName("Message") val message: String,
            @SerializedName("SuccessFlag") val successFlag: String
        )
    }
}
