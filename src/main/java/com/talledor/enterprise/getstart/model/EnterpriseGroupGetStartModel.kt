/*
 * Describes the JSON shape of a get-start response so that Gson can build it. The top level
 * carries the server time, the timezone and a success flag around a Details object. Details holds
 * three screen lists, and their entries share title, subtitle, highlight and type fields. Each
 * property is bound to its JSON key by @SerializedName, so a Kotlin property name can change
 * freely, but the annotation string must match the server's key exactly.
 */
package com.talledor.enterprise.getstart.model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds these classes by reflection rather than through the constructor, so a key absent
 * from the JSON leaves its property null even though the Kotlin types are non-null.
 */
data class EnterpriseGroupGetStartModel(
    @SerializedName("Details") val details: DetailsModel,
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    /**
     * Its SuccessFlag is a separate key inside the Details object and is read independently of the
     * top-level flag of the same name.
     */
    data class DetailsModel(
        @SerializedName("LetsGoScreen") val letsGoScreen: ArrayList<LetsGoScreenModel>,
        @SerializedName("PriceScreen") val priceScreen: ArrayList<PriceScreenModel>,
        @SerializedName("StartScreen") val startScreen: ArrayList<StartScreenModel>,
        @SerializedName("StartScreenButton") val startScreenButton: String,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        data class LetsGoScreenModel(
            @SerializedName("ButtonText") val buttonText: String,
            @SerializedName("SubHighlight") val subHighlight: List<Any>,
            @SerializedName("SubTitle") val subTitle: String,
            @SerializedName("Title") val title: String,
            @SerializedName("TitleHighlight") val titleHighlight: List<TitleHighlight>,
            @SerializedName("Type") val type: String
        )

        data class PriceScreenModel(
            @SerializedName("BottomDescription") val bottomDescription: String,
            @SerializedName("ButtonText") val buttonText: String,
            @SerializedName("EmailLink") val emailLink: List<EmailLink>,
            @SerializedName("SubHighlight") val subHighlight: List<Any>,
            @SerializedName("SubTitle") val subTitle: String,
            @SerializedName("Title") val title: String,
            @SerializedName("TitleHighlight") val titleHighlight: List<TitleHighlight>,
            @SerializedName("Type") val type: String
        )

        data class StartScreenModel(
            @SerializedName("ButtonText") val buttonText: String,
            @SerializedName("InnerItems") val innerItems: ArrayList<InnerItemsModel>,
            @SerializedName("SubHighlight") val subHighlight: ArrayList<SubHighlight>,
            @SerializedName("SubTitle") val subTitle: String,
            @SerializedName("StartScreenButton") val startScreenButton: String,
            @SerializedName("Title") val title: String,
            @SerializedName("TitleHighlight") val titleHighlight: List<Any>,
            @SerializedName("Type") val type: String
        ) {
            data class InnerItemsModel(
                @SerializedName("Description") val description: String,
                @SerializedName("DescriptionHighlight") val descriptionHighlight: List<Any>,
                @SerializedName("ImagePath") val imagePath: String,
                @SerializedName("Title") val title: String,
                @SerializedName("InnerDetails") val innerDetails: ArrayList<InnerDetailModels>,
                @SerializedName("Type") val type: String,
                @SerializedName("TitleHighlight") val titleHighlight: List<Any>
            ){
                data class InnerDetailModels(
                    @SerializedName("Description") val description: String,
                    @SerializedName("ImageType") val imageType: String,
                    @SerializedName("DescriptionHighlight") val descriptionHighlight: List<Any>,
                    @SerializedName("ImagePath") val imagePath: String,
                    @SerializedName("Title") val title: String,
                    @SerializedName("TitleHighlight") val titleHighlight: List<Any>
                )
            }
        }

    }

    /**
     * These one-field types sit on the outer class and are shared by the nested screen models,
     * which refer to them by simple name; each maps a JSON object with a Text key.
     */
    data class EmailLink(
        @SerializedName("Text") val text: String
    )

    data class SubHighlight(
        @SerializedName("Text") val text: String
    )

    data class TitleHighlight(
        @SerializedName("Text") val text: String
    )
}
