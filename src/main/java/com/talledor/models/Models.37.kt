package com.talledor.models

class Models {

    class GuideDetailsModel{

        /**
         * As a data class with private properties, equals and copy still cover all four fields,
         * but no componentN functions are generated.
         */
        data class DetailsModel(
                private val InnerTitle: String,
                private val Question: String,
                private val HighlightText: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
                private val Title: String
        ) {
            class InnerItem(
                    private val IndexKey: String,
                    private val Key: String,
                    private val Question: String,
                    private val InnerTitle: String,
                    private val HighlightText: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>?,
                    private val AnswerSet: List<List<AnswerSetModel>>,
                    private val IconPath: String,
                    private val DetailIconPath: String,
                    private val AllQuestionFlag: String,
                    private val Title: String
            ) {
                data class AnswerSetModel (
                        val Description: String,
                        val HighlightText: List<HighlightTextModel?>,
                        val InnerColumn: List<InnerColumnModel?>,
                        val ButtonText: String,
                        val VideoPath: String,
                        val JsonName: String,
                        val Key: String,
                        val DeepLink: String,
                        val ImagePath: String,
                        val InnerImage: String,
                        val UrlType: String,
                        val Url: String,
                        val Type: String


                ){
                    /**
                     * The default lets code that builds this directly leave out HighlightText.
                     */
                    data class InnerColumnModel(
                            val Description: String,
                            val HighlightText: List<HighlightTextModel?> = emptyList(),
                            val InnerImage: String,
                            val Colour: String
                    )

                 data class HighlightTextModel(
                            val Colour: String,
                            val FontSize: String,
                            val FontType: String,
                            val Text: String


                    )
                }

                /**
                 * Each parameter defaults to the current value, so callers name only what changes.
                 * The lists are passed by reference, so the result shares them with this instance.
                 */
                fun copy(
                        IndexKey: String = this.IndexKey,
                        Key: String = this.Key,
                        Question: String = this.Question,
                        InnerTitle: String = this.InnerTitle,
                        HighlightText: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = this.HighlightText,
                        AnswerSet: List<List<AnswerSetModel>> = this.AnswerSet,
                        IconPath: String = this.IconPath,
                        DetailIconPath: String = this.DetailIconPath,
                        AllQuestionFlag: String = this.AllQuestionFlag,
                        Title: String = this.Title
                ): InnerItem {
                    return InnerItem(IndexKey, Key, Question, InnerTitle, HighlightText, AnswerSet, IconPath, DetailIconPath, AllQuestionFlag, Title)
                }

                /**
                 * Lists compare element by element. Nested AnswerSetModel entries are data
                 * classes, so two separately built items with equal contents are equal.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is InnerItem) return false
                    if (IndexKey != other.IndexKey) return false
                    if (Key != other.Key) return false
                    if (Question != other.Question) return false
                    if (InnerTitle != other.InnerTitle) return false
                    // A null HighlightText does not equal an empty list.
                    if (HighlightText != other.HighlightText) return false
                    if (AnswerSet != other.AnswerSet) return false
                    if (IconPath != other.IconPath) return false
                    if (DetailIconPath != other.DetailIconPath) return false
                    if (AllQuestionFlag != other.AllQuestionFlag) return false
                    if (Title != other.Title) return false
                    return true
                }

                /**
                 * Must hash the same fields as equals so equal items give equal hashes. Int
                 * overflow wraps silently, which is harmless here.
                 */
                override fun hashCode(): Int {
                    var result = IndexKey.hashCode()
                    result = 31 * result + Key.hashCode()
                    result = 31 * result + Question.hashCode()
                    result = 31 * result + InnerTitle.hashCode()
                    // Null contributes 0 while an empty list hashes to 1, matching how equals
                    // tells them apart.
                    result = 31 * result + (HighlightText?.hashCode() ?: 0)
                    result = 31 * result + AnswerSet.hashCode()
                    result = 31 * result + IconPath.hashCode()
                    result = 31 * result + DetailIconPath.hashCode()
                    result = 31 * result + AllQuestionFlag.hashCode()
                    result = 31 * result + Title.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "InnerItem(IndexKey=$IndexKey, " +
                            "Key=$Key, Question=$Question, " +
                            "InnerTitle=$InnerTitle, " +
                            "HighlightText=$HighlightText, " +
                            "AnswerSet=$AnswerSet," +
                            " IconPath=$IconPath, " +
                            "DetailIconPath=$DetailIconPath, " +
                            "AllQuestionFlag=$AllQuestionFlag, Title=$Title)"
                }
            }
        }
    }

    data class GuideModel(
            val Details: DetailsModel,
            val ServerCurrentTime: String,
            val SuccessFlag: String,
            val Timezone: String,
            val Tz: String)
}
