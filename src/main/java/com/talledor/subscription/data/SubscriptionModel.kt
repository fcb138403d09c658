/*
 * Describes the JSON payload of a subscription response so that Gson can map it by reflection onto
 * immutable Kotlin objects. A SubscriptionModel wraps one DetailsModel, and each of its items
 * carries inner items, rate details and description blocks. Inner items hold answer sets,
 * sub-items and highlight spans in turn. The classes have no behaviour, so the tree is built once
 * during deserialization and then only read. Flags, colours, times and indexes all arrive as
 * strings, and callers interpret them.
 */
package com.talledor.subscription.data

import com.google.gson.annotations.SerializedName

import com.talledor.articles.ArticleModel

/**
 * Root of the tree. Each SerializedName gives the exact, case-sensitive JSON key that Gson reads,
 * so renaming a Kotlin property keeps the mapping, but changing an annotation string breaks it.
 */
data class SubscriptionModel(
    @SerializedName("Details") val details: DetailsModel,
                         @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
                        @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    /**
     * Holds the header media and colours for the whole screen, plus the ordered list of items. Its
     * successFlag is read from this object's own SuccessFlag key, separately from the root-level
     * key of the same name.
     */
    data class DetailsModel(
        @SerializedName("HeaderImagePath") val headerImagePath: String,
        @SerializedName("ThumbnailImage") val thumbnailImage : String,
        @SerializedName("BackgroundColor") val backgroundColor: String,
                            @SerializedName("SubcriptionTypeVersion") val subcriptionTypeVersion: String,
        @SerializedName("NextFetchDateTime") val nextFetchDateTime: String,
                            @SerializedName("HeaderVideoLink") val headerVideoLink: String,
                            @SerializedName("Items") val items: ArrayList<Item>,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        /**
         * One section of content. The type string is kept exactly as sent, and nothing here limits
         * its values. Keys such as HightlightTitle must match the server's text letter for letter,
         * or the field is not filled.
         */
        data class Item(
            @SerializedName("InnerItems") val innerItems: ArrayList<InnerItemModel>,
            @SerializedName("RateDetails") val rateDetails: ArrayList<RateDetailItem>,
            @SerializedName("HightlightTitle") val hightlightTitle: ArrayList<String> = arrayListOf(),
            @SerializedName("Title") val title: String,
            @SerializedName("ContainerColor") val containerColor: String,
            @SerializedName("HeaderTitle") val headerTitle: String,
            @SerializedName("TitleColor") val titleColor: String,
            @SerializedName("SubText") val subText: String,
            @SerializedName("Image") val image: String,
            @SerializedName("ShowDividerFlag") val showDividerFlag: String,
            @SerializedName("Type") val type: String,
            @SerializedName("ThumbnailImage") val thumbnailImage : String,
            @SerializedName("HeaderImagePath") val headerImagePath: String,
            @SerializedName("HeaderVideoLink") val headerVideoLink: String,
            @SerializedName("Description") val description: ArrayList<DescriptionModel> = arrayListOf()
        ) {
            /**
             * TYPE has no annotation, so Gson looks for a JSON key named exactly TYPE. answerSet
             * is a list of lists, so a payload shaped like [[a,b],[c]] yields two rows: one with
             * two AnswerSetModel entries and one with a single entry.
             */
            data class InnerItemModel(
                @SerializedName("AnswerSet") val answerSet: List<List<AnswerSetModel>> = arrayListOf(),
            
                @SerializedName("AnswerSets") val answerSets: List<AnswerSetX> = arrayListOf(),
            
                @SerializedName("BackgroundColor") val backgroundColor: String,
                @SerializedName("BackGroundImagepath") val backGroundImagepath: String,
                @SerializedName("ButtonLink") val buttonLink: String,
                @SerializedName("ButtonText") val buttonText: String,
                @SerializedName("DetailIconPath") val detailIconPath: String,
                @SerializedName("HighlightText") val highlightText: List<HighlightTextModel>,
                @SerializedName("Image") val image: String = "",
                @SerializedName("ImageLink") val imageLink: String,
                val TYPE: String,
                @SerializedName("IndexKey") val indexKey: String,
                @SerializedName("Items") val items: ArrayList<ItemX>,
                @SerializedName("Link") val link: String = "",
                @SerializedName("Question") val question: String,
                @SerializedName("QuestionId") val questionId: String,
                @SerializedName("ShowDividerFlag") val showDividerFlag: String,
                @SerializedName("SubText") val subText: String,
                @SerializedName("TitleColor") val titleColor: String,
                @SerializedName("SubTextColor") val subTextColor: String,
                @SerializedName("SubTextHighlightText") val subTextHighlightText: List<String>,
                @SerializedName("Title") val title: String,
                @SerializedName("TitleHighlightText") val titleHighlightText: List<String>
            ) {
                
                // Leaf entry of InnerItemModel.items. Its highlightTitle holds plain strings
                // rather than the colour-and-text pairs used by HighlightTextModel.
                data class ItemX(
                    @SerializedName("Image") val image: String,
                    @SerializedName("Title") val title: String,
                    @SerializedName("HighlightTitle") val highlightTitle: ArrayList<String> = arrayListOf()
                )
              // Unannotated properties map to JSON keys with identical lowercase names, such as
              // value_font_family, while index alone reads the capitalized Index key.
              data class AnswerSetX(
                val type: String,
                val value: String,
                @SerializedName("Index") val index: String,
                val url: String,
                val redirectpath: String,
                val value_font_family: String
              )
                
                // highlightText is typed List<Any>, so Gson fills it with generic values: strings,
                // doubles, booleans, lists or LinkedTreeMap objects. Callers must cast each
                // element.
                data class AnswerSetModel(
                    @SerializedName("Colour") val colour: String,
                    @SerializedName("Description") val description: String,
                    @SerializedName("HighlightText") val highlightText: List<Any>,
                    @SerializedName("Type") val type: String,
                    @SerializedName("ImagePath") val imagePath: String,
                    @SerializedName("JsonName") val jsonName: String,
                    @SerializedName("Key") val key: String,
                    @SerializedName("DeepLink") val deepLink: String,
                    @SerializedName("ButtonText") val buttonText: String,
                    @SerializedName("VideoPath") val videoPath: String,
                    @SerializedName("InnerImage") val innerImage: String,
                    @SerializedName("UrlType") val urlType: String,
                    @SerializedName("Url") val url: String
                )
                // Pairs a colour with a text span and is the element type of
                // InnerItemModel.highlightText.
                data class HighlightTextModel(
                    @SerializedName("Colour") val colour: String,
                    @SerializedName("Text") val text: String
                )
            }

            /**
             * One row of rate information, with its own title colour and image. The image key is
             * Imagepath, spelled with a lowercase p.
             */
            data class RateDetailItem(
                @SerializedName("Title") val title: String,
                @SerializedName("TitleColor") val titleColor: String,
                @SerializedName("Imagepath") val imagepath: String
            )

            /**
             * A description block. score_value and valueInner let one block hold scored rows and
             * nested children. highlightText uses ArticleModel's highlight type, so the
             * HighlightTextModel nested below is a different class despite sharing the name.
             */
            data class DescriptionModel(
            
                val type: String = "",
            
                val value_font_family: String = "",
            
                val score_value: ArrayList<scoreValueModel> = arrayListOf(),
            
                val valueInner: List<ValueInner>,
            
                val bgcolor: String,
            
                val value: String = "",
            
                @SerializedName("Index") val index: String = "",
                
                val url: String = "",
            
                val redirectpath: String = "",
            
                @SerializedName("HighlightText") val highlightText: List<ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel> = emptyList()
            ) {
                
                /**
                 * Recursive node whose valueInner is again a list of ValueInner, so the depth is
                 * set by the JSON. A child with an empty list ends that branch, and code that
                 * walks the tree needs recursion or an explicit stack.
                 */
                data class ValueInner(
                    val type: String,
                    val url: String,
                    val value: String = "",
                    val value_font_family: String,
                    val bgcolor: String,
                    val colour: String,
                    val title: String = "",
                    val valueInner: List<ValueInner>,
                    @SerializedName("Index") val index: String = "",
                    val redirectpath: String = "",
                    @SerializedName("HighlightText") val highlightText: List<ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel> = emptyList()
                )
                
                /**
                 * Every parameter has a default, so Kotlin emits a no-argument constructor that
                 * Gson calls. Keys missing from the JSON therefore keep their empty-string
                 * defaults. percentValue stays a string, so callers must parse it before doing
                 * arithmetic.
                 */
                data class scoreValueModel(
                    @SerializedName("Title") val title: String = "",
                    @SerializedName("SubDesc") val subDesc: String = "",
                    @SerializedName("PercentValue") val percentValue: String = ""
                )
                /**
                 * Unlike the other classes, its properties are declared with var, so text and link
                 * can be changed after parsing. All parameters have defaults, so it also gets a
                 * no-argument constructor, and absent keys stay empty strings.
                 */
                data class HighlightTextModel(
                    @SerializedName("Text") var text: String = "",
                    @SerializedName("Link") var link: String = ""
                )
            }
        }
    }
}
