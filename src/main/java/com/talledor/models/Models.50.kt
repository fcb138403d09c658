package com.talledor.models

import java.util.ArrayList

class Models {
    class NewCategoryModel {
        class DetailsModel {

            /**
             * No parameter has a default, so every field must be supplied. TitleHighlightText is
             * var and can be swapped after construction, which changes equals and hashCode.
             * InnerItems is a mutable ArrayList while the other lists are read-only.
             */
            data class RitualInnerItem(
                val Section: String,
                val Title: String,
                val SubTitle: String,
                val AndroidTitle: String,
                val Description: String,
                val Key: String,
                val BackgroundImage: String,
                val BackgroundColorCode: String,
                val CategoryIcon: String,
                val GenericText: String,
                val GenericButton: String,
                val RitualEmpty: String,
                val RemoveBGColorFlag: String,
                var TitleHighlightText: HighlightText,
                val InnerItems: ArrayList<InnerListItem>,
                val GenericHighlight: List<HighlightText>,
                val GridItems: List<GridItem>
            ) {

                /**
                 * Every field defaults to "", so GridItem() is valid. Flags are kept as strings,
                 * not booleans.
                 */
                data class GridItem(
                    val Title: String = "",
                    val BackgroundColorCode: String = "",
                    val Key: String = "",
                    val ShowPurchaseFlag: String = "",
                    val CategoryImage: String = ""
                )


                /**
                 * Not a data class, so equality is by identity and there is no copy(). Only Id,
                 * CompletedFlag, ColorCode and Image can be read outside this class; the private
                 * fields are kept but not exposed. CategoryFlag has no default and must always be
                 * passed.
                 */
                class InnerListItem
                    (
                    val Id: String = "",
                    val CompletedFlag: String = "",
                    val ColorCode: String = "",
                    val Image: String = "",

                    private val CategoryFlag: String,
                    private val CategoryDisplay: String = "",
                    private val OrderFlag: String = "",
                    private val TimingText: String = "",
                    private val DetailsFlag: String = "",
                    private val CheckTopRitualsFlag: String = "",
                    private val RitauslDisplayTags: String = "",
                    private val RitauslDisplayTagsEmoji: String = "",
                    private val TopRitualPinned: String = "",
                    private val AppendTextId: String = "",
                    private val EndTiming: String = "",
                    private val StartTiming: String = "",
                    private val Text: String = "",
                    private val HeaderTitle: String = "",
                    private val SubText: String = "",
                    private val DetailDate: String = "",
                    private val TimingDisplayText: String = "",
                    private val ShowRitualCheckBoxFlag: String = "",
                    private var RitualCompletedFlag: String = "",
                    private val OrderRanking: String = "",
                    private val Title: String = "",
                    private val Key: String = "",
                    private val RitauslDisplayTagsKey: String = "",
                    private val CategoryImage: String = "",
                    private val SubscriptionDisplayType: List<String> = emptyList()
                ) {

                }

                /**
                 * Every field defaults to "". Size and colour stay raw strings, so callers must
                 * parse them.
                 */
                data class HighlightText
                    (
                    val Text: String = "",
                    val Colour: String = "",
                    val FontSize: String = "",
                    val FontType: String = ""
                )
            }
        }
    }
}
