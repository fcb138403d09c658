package com.talledor.models

import java.util.ArrayList

/**
 * Only a namespace for the nested model types, with no state of its own.
 */
class Models {

    class SettingsModel {
        class DetailsModel {

            /**
             * All properties are required and non-null, with no defaults, so callers must pass the
             * nested DeleteAccountSet and a UserLanguage list (which may be empty). Flags are
             * plain strings, not booleans.
             */
            data class Item(
                var HORA: String,
                var MOMENTS: String,
                var ChandrastamaNotificationFlag: String,
                var MemberExclusiveFlag: String,
                var PANCHAPAKSHI: String,
                var NakshatraNotification: String,
                var TalleDorFlag: String,
                var TransitMode: String,
                var UserMode: String,
                var UIMode: String,
                var RahuNode: String,
                var RitualsVedicFlag: String,
                var DeleteAccountSet: DeleteAccountSetModel,
                var ShowCalendarTriggerFlag: String,
                var PromotionalSection: String,
                var TimeFormat: String,
                var ShowUserLanguage: String,
                var AndroidVersion: String,
                var FriendsWantedInputCaption: String,
                var FriendsWantedInputPlaceholderText: String,
                var FriendsWantedInputValidationText: String,
                var ShowFriendsWantedSectionFlag: String,
                var UserFriendsWanted: String,
                var ShowMemberExclusiveFlag: String,
                var UserLanguage: ArrayList<LanguageModel>,
            ) {
                /**
                 * Both steps default to empty-string models, so DeleteAccountSetModel() needs no
                 * arguments.
                 */
                data class DeleteAccountSetModel(
                    var Step1: Step1Model = Step1Model(),
                    var Step2: Step2Model = Step2Model()
                ) {
                    data class Step1Model(
                        var Title: String = "",
                        var Description: String = "",
                        var ButtonText: String = "",
                    )

                    data class Step2Model(
                        var Title: String = "",
                        var Description: String = "",
                        var MatchingText: String = "",
                        var MismatchText: String = "",
                    )
                }

                /**
                 * Every field defaults to an empty string, and SelectedFlag stays a string.
                 */
                data class LanguageModel(
                    var Title: String = "",
                    var Key: String = "",
                    var SelectedFlag: String = "",
                )
            }

        }
    }
}
