package com.talledor.models

class Models {
    /**
     * Every parameter has a default, so this can be built with no arguments and Details starts
     * non-null.
     */
    data class SettingsModel(
        var SuccessFlag: String = "",
        var Details: DetailsModel = DetailsModel(),
        var ServerCurrentTime: String = "",
        var Timezone: String = "",
        var Tz: String = ""
    ) {

        /**
         * Items likewise starts non-null, and UserLanguage starts as an empty list.
         */
        data class DetailsModel(
            var SuccessFlag: String = "",
            var Items: Item = Item()
        ) {
            /**
             * Only TalleDorFlag ("Y") and RahuNode ("TrueNode") default to non-empty values;
             * every other string defaults to "", so an Item built without arguments keeps those
             * two set. Flags are plain strings, so checks compare text, not booleans.
             */
            data class Item(
                var HORA: String = "",
                var MOMENTS: String = "",
                var ChandrastamaNotificationFlag: String = "",
                var MemberExclusiveFlag: String = "",
                var PANCHAPAKSHI: String = "",
                var NakshatraNotification: String = "",
                var TalleDorFlag: String = "Y",
                var TransitMode: String = "",
                var UserMode: String = "",
                var UIMode: String = "",
                var RahuNode: String = "TrueNode",
                var RitualsVedicFlag: String = "",
                var DeleteAccountSet: DeleteAccountSetModel = DeleteAccountSetModel(),
                var ShowCalendarTriggerFlag: String = "",
                var PromotionalSection: String = "",
                var TimeFormat: String = "",
                var ShowUserLanguage: String = "",
                var AndroidVersion: String = "",
                var FriendsWantedInputCaption: String = "",
                var FriendsWantedInputPlaceholderText: String = "",
                var FriendsWantedInputValidationText: String = "",
                var ShowFriendsWantedSectionFlag: String = "",
                var UserFriendsWanted: String = "",
                var ShowMemberExclusiveFlag: String = "",
                var UserLanguage: ArrayList<LanguageModel> = arrayListOf()
            )
        }
    }
}
