package com.talledor.models

class Models {
    /**
     * Every field has a default, so this can be built with no arguments; Details then holds an
     * empty DetailsModel, never null.
     */
    data class FeelingsModel(
        val SuccessFlag: String = "",
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        data class DetailsModel(
            val SuccessFlag: String = "",
            val Items: List<String> = listOf(),
            val Title: String = ""
        )
    }

    /**
     * Names keep the snake_case keys of an OAuth token response; expires_in counts seconds.
     */
    data class GoogleSignInAccessTokenDataClass(
        val access_token : String,
        val expires_in : Int,
        val id_token : String,
        val token_type : String,
    )

    data class GuideDetailsModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * Not the same type as FeelingsModel.DetailsModel despite the shared name.
         */
        data class DetailsModel(
            val InnerTitle: String,
            val Items: InnerItem,
            val SubTitle: String,
            val Question: String,
            val SuccessFlag: String,
            val HighlightText: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
            val Title: String
        ) {
            /**
             * Title alone has no default, so every InnerItem must supply it; HighlightText alone
             * is nullable, so callers must handle null as well as empty.
             */
            data class InnerItem(
                val IndexKey: String = "",
                val Key: String = "",
                val Question: String = "",
                val InnerTitle: String = "",
                val HighlightText: MutableList<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = mutableListOf(),
                val AnswerSet: List<List<AnswerSetModel>> = mutableListOf(),
                val IconPath: String = "",
                val DetailIconPath: String = "",
                val AllQuestionFlag: String = "",
                val Title: String
            )
        }
    }

}
