/*
 * Describes the shape of a rituals response so Gson can map JSON onto it. A wrapper holds a
 * details block, which holds confirmation texts and a list of ritual sets. Each set holds content
 * entries, each entry holds inner items, and each inner item holds mantra entries. Every scalar is
 * kept as a String, including flags, indexes and times. JSON keys come from each @SerializedName,
 * and properties without one are matched by their Kotlin name exactly, underscores included.
 */
package com.talledor.rituals.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * None of these properties has a default, so unlike the nested data classes this one gets no
 * no-argument constructor, and Gson assigns only the keys the JSON carries.
 */
class RitualsModel(
    @SerializedName("Details")
    val details: DetailsModel,
    @SerializedName("SuccessFlag")
    val successFlag: String,
    @SerializedName("Timezone")
    val timezone: String,
    @SerializedName("EmptyMsg")
    val emptyMsg: String,
    @SerializedName("Tz")
    val tz: String
) {

    /**
     * Every property has a default, so Kotlin generates a no-argument constructor and Gson keeps
     * the empty strings and empty lists for any missing key. confirmationText has no annotation,
     * so its JSON key is "confirmationText" exactly.
     */
    data class DetailsModel(
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("EmptyMsg")
        val emptyMsg: String = "",
        @SerializedName("RitualSet")
        val ritualSet: ArrayList<RitualSetModel> = arrayListOf(),
        val confirmationText: ArrayList<ConfirmationTextModel> = arrayListOf()
    ) {
        data class ConfirmationTextModel(
            @SerializedName("Title")
            val title: String = "",
            @SerializedName("ImagePath")
            val imagePath: String = "",
            @SerializedName("Description")
            val description: String = "",
            @SerializedName("ButtonText")
            val buttonText: String = ""
        )

        /**
         * completedFlag is the one var here, so it can be changed after parsing. Data class
         * equality includes it, so changing it also changes the set's equals and hashCode. The
         * JSON key behind starTime is "StarTime" as written.
         */
        data class RitualSetModel(
            @SerializedName("Id")
            val id: String = "",
            @SerializedName("StarTime")
            val starTime: String = "",
            @SerializedName("EndTime")
            val endTime: String = "",
            @SerializedName("CompletedFlag")
            var completedFlag: String = "",
            @SerializedName("ShowCompletedFlag")
            val showCompletedFlag: String = "",
            @SerializedName("ContentJson")
            val contentJson: ArrayList<ContentJsonModel> = arrayListOf()
        ) {
            /**
             * Index arrives as text, so when compared without parsing, "10" sorts before "9". url,
             * audioOnly and value_font_family take their JSON keys from the property names
             * unchanged.
             */
            data class ContentJsonModel(
                @SerializedName("Caption")
                val caption: String = "",
                @SerializedName("Index")
                val index: String = "",
                @SerializedName("BackgroundColor")
                val backgroundColor: String = "",
                @SerializedName("ImagePath")
                val imagePath: String = "",
                @SerializedName("ButtonText")
                val buttonText: String = "",
                val url: String = "",
                val audioOnly: String = "",
                @SerializedName("TextAlignment")
                val textAlignment: String = "",
                @SerializedName("ExternalFlag")
                val externalFlag: String = "",
                val value_font_family: String = "",
                @SerializedName("InnerItems")
                val innerItems: ArrayList<InnerItemsModel> = arrayListOf(),
                @SerializedName("Type")
                val type: String = "",
            ) {
                /**
                 * The same kind of entry one level deeper. An item with no MantraInner key keeps
                 * an empty list rather than null.
                 */
                data class InnerItemsModel(
                    @SerializedName("Caption")
                    val caption: String = "",
                    @SerializedName("SubText")
                    val subText: String = "",
                    @SerializedName("ImagePath")
                    val imagePath: String = "",
                    @SerializedName("ExternalFlag")
                    val externalFlag: String = "",
                    @SerializedName("ButtonText")
                    val buttonText: String = "",
                    @SerializedName("Index")
                    val index: String = "",
                    @SerializedName("Id")
                    val id: String = "",
                    @SerializedName("Type")
                    val type: String = "",
                    val audioOnly: String = "",
                    @SerializedName("TextColor")
                    val textColor: String = "",
                    @SerializedName("MantraInner")
                    val mantraInner: ArrayList<MantraInnerModel> = arrayListOf(),
                    val url: String = "",
                    val value_font_family: String = "",
                ) {
                    /**
                     * The leaf of the tree, holding only strings. Unlike InnerItemsModel it has no
                     * audioOnly property, so Gson ignores that key here if it is sent.
                     */
                    data class MantraInnerModel(
                        @SerializedName("Caption")
                        val caption: String = "",
                        @SerializedName("SubText")
                        val subText: String = "",
                        @SerializedName("ImagePath")
                        val imagePath: String = "",
                        @SerializedName("ExternalFlag")
                        val externalFlag: String = "",
                        @SerializedName("ButtonText")
                        val buttonText: String = "",
                        @SerializedName("Index")
                        val index: String = "",
                        @SerializedName("Id")
                        val id: String = "",
                        @SerializedName("Type")
                        val type: String = "",
                        @SerializedName("TextColor")
                        val textColor: String = "",
                        val url: String = "",
                        val value_font_family: String = "",
                    )
                }
            }
        }
    }
}
