package com.talledor.models

class Models {
    /**
     * No field here has a default, so every value must be supplied.
     */
    data class ProfileUserModel(
        val Details: Detail,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {

        /**
         * Every field has a default, so Detail() builds with no arguments. Default expressions run
         * per construction, so each instance gets its own empty lists. CreatedProfileCount alone
         * defaults to "0" rather than "".
         */
        data class Detail(
            val AddButtonDisable: String = "",
            val AddProfileDesc: String = "",
            val BrowserAPIKey: String = "",
            val Items: MutableList<Item> = mutableListOf(),
            val MaxProfileCount: String = "",
            val CreatedProfileCount: String = "0",
            val ProfileDescription: String = "",
            val ProfileDescriptionHightlightTxt: MutableList<ProfileDescriptionHightlightText> = mutableListOf(),
            val ProfilePackCount: String = "",
            val RelationshipOptions: MutableList<RelationshipOption> = mutableListOf(),
            val SuccessFlag: String = "",
            val TogetherSectionContent: TogetherSectionContents = TogetherSectionContents(),
            val count: String = "",
            val end: String = "",
            val iOSPlaceAPIKey: String = "",
            val start: String = "",
            val IsTogetherProfilesAddedOnce: String = "",
            val TogetherSelectedProfiles: TogetherSelectedProfilesModel = TogetherSelectedProfilesModel()
        )
    }

}
