/*
 * Maps the JSON of an enterprise list response onto nested Kotlin data classes, matching each
 * field to its key through @SerializedName for Gson. The top class holds the server time, timezone
 * and a success flag, plus a DetailsModel. DetailsModel carries the add-member screen texts, a
 * list of Item entries with their profiles, join screens and share links, and a popup description.
 * Every flag, count and date arrives and stays a String, and nothing here parses or checks them.
 */
package com.talledor.enterprise.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor. Gson therefore
 * starts from the defaults, and a key absent from the JSON leaves an empty string or a fresh
 * DetailsModel. An explicit JSON null still overwrites the default with null. SuccessFlag here is
 * a separate key from the one inside Details.
 */
data class EnterpriseListDetailModel(
    @SerializedName("Details") val details: DetailsModel = DetailsModel(),
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String = "",
    @SerializedName("SuccessFlag") val successFlag: String = "",
    @SerializedName("Timezone") val timezone: String = "",
    @SerializedName("Tz") val tz: String = ""
) {
    /**
     * All parameters have defaults, so a missing list comes back empty rather than null. Callers
     * can then iterate items or addMemberDetails without a null check when those keys are absent.
     */
    data class DetailsModel(
        @SerializedName("AddMemberDetails") val addMemberDetails: List<AddMemberDetail> = arrayListOf(),
        @SerializedName("Items") val items: List<Item> = arrayListOf(),
        @SerializedName("SuccessFlag") val successFlag: String = "",
        @SerializedName("AvailableMasterToken") val availableMasterToken: String = "",
        @SerializedName("AddWorkspaceHideFlag") val addWorkspaceHideFlag: String = "",
        @SerializedName("LandingScreenDisplay") val landingScreenDisplay: String = "",
        @SerializedName("EmailText") val emailText: String = "",
        @SerializedName("EmailSubject") val emailSubject: String = "",
        @SerializedName("ContactEmail") val contactEmail: String = "",
        @SerializedName("WorkspacePurchaseAvailable") val workspacePurchaseAvailable: String = "",
        @SerializedName("UserAlreadyExist") val userAlreadyExist: String = "",
        @SerializedName("UserErrorMessage") val userErrorMessage: String = "",
        @SerializedName("OwnerErrorMessage") val ownerErrorMessage: String = "",
        @SerializedName("NonEnterprisePopup") val nonEnterprisePopup: NonEnterprisePopupModel = NonEnterprisePopupModel()
    ) {
        /**
         * EmailLink is typed List<Any>, so Gson fills it with whatever the JSON holds: maps for
         * objects, strings, doubles for numbers, booleans or nested lists.
         */
        data class AddMemberDetail(
            @SerializedName("BottomDescription") val bottomDescription: String = "",
            @SerializedName("ButtonText") val buttonText: String = "",
            @SerializedName("EmailLink") val emailLink: List<Any> = arrayListOf(),
            @SerializedName("SubHighlight") val subHighlight: List<SubHighlightModel> = arrayListOf(),
            @SerializedName("SubTitle") val subTitle: String = "",
            @SerializedName("Title") val title: String = "",
            @SerializedName("TitleHighlight") val titleHighlight: List<TitleHighlightModel> = arrayListOf(),
            @SerializedName("Type") val type: String = ""
        ) {
            /**
             * Unlike the enclosing classes, these one-field classes declare no defaults. There is
             * no no-argument constructor, and Text must be given whenever one is built in code.
             */
            data class SubHighlightModel(
                @SerializedName("Text") val text: String
            )

            /**
             * Same one-field shape as SubHighlightModel but a distinct type, so the two highlight
             * lists are not interchangeable.
             */
            data class TitleHighlightModel(
                @SerializedName("Text") val text: String
            )
        }

        /**
         * MaxProfileCount, TotalProfileCount and UserProfileCount are strings, so any numeric
         * comparison needs a conversion first. Compared as text, "10" sorts before "5".
         */
        data class Item(
            @SerializedName("DateCreated") val dateCreated: String = "",
            @SerializedName("MasterToken") val masterToken: String = "",
            @SerializedName("SubscriptionFlag") val subscriptionFlag: String = "",
            @SerializedName("CreateFlag") val createFlag: String = "",
            @SerializedName("MaxProfileCount") val maxProfileCount: String = "",
            @SerializedName("OrganisationName") val organisationName: String = "",
            @SerializedName("OrganisationProfileImage") val organisationProfileImage: String = "",
            @SerializedName("OrganisationRole") val organisationRole: String = "",
            @SerializedName("ProductType") val productType: String = "",
            @SerializedName("TotalProfileCount") val totalProfileCount: String = "",
            @SerializedName("UserProfileCount") val userProfileCount: String = "",
            @SerializedName("UserProfileList") val userProfileList: List<UserProfileItemModel> = arrayListOf(),
            @SerializedName("JoinScreenDetails") val joinScreenDetails: List<JoinScreenDetailModel> = arrayListOf(),
            @SerializedName("LinkDetails") val linkDetails: List<LinkDetailsItemModel> = arrayListOf()

        ) {

            /**
             * Inside this class, SubHighlightModel and TitleHighlightModel resolve to its own
             * nested classes below, not to the ones under AddMemberDetail. The two sets of
             * highlight types stay separate even though each has only Text.
             */
            data class JoinScreenDetailModel(
                @SerializedName("SubHighlight") val subHighlight: List<SubHighlightModel>,
                @SerializedName("SubTitle") val subTitle: String,
                @SerializedName("Title") val title: String,
                @SerializedName("TitleHighlight") val titleHighlight: List<TitleHighlightModel>
            ) {
                data class SubHighlightModel(
                    @SerializedName("Text") val text: String
                )

                data class TitleHighlightModel(
                    @SerializedName("Text") val text: String
                )
            }

            /**
             * Holds one share link. Its MasterToken repeats the key used at Item level, so a link
             * can be matched to its item by comparing the two strings.
             */
            data class LinkDetailsItemModel(
                @SerializedName("MasterToken") val masterToken: String,
                @SerializedName("LinkToken") val linkToken: String,
                @SerializedName("LinkMaxCount") val linkMaxCount: String,
                @SerializedName("ExpireFlag") val expireFlag: String,
                @SerializedName("DeleteFlag") val deleteFlag: String,
                @SerializedName("Sharelink") val sharelink: String,
                @SerializedName("DateCreated") val dateCreated: String,
                @SerializedName("DateUpdated") val dateUpdated: String
            )

            /**
             * One profile under an Item. Coordinates, offsets and dates are kept as the raw
             * strings the JSON carries. With no defaults, the constructor needs all twenty-two
             * values.
             */
            data class UserProfileItemModel(
                @SerializedName("BirthTimeZoneFormatted") val birthTimeZoneFormatted: String,
                @SerializedName("DashLatitude") val dashLatitude: String,
                @SerializedName("DashLocationOffset") val dashLocationOffset: String,
                @SerializedName("DashLongitude") val dashLongitude: String,
                @SerializedName("DashPlace") val dashPlace: String,
                @SerializedName("DashTimeZoneFormatted") val dashTimeZoneFormatted: String,
                @SerializedName("DateCreated") val dateCreated: String,
                @SerializedName("DateOfBirth") val dateOfBirth: String,
                @SerializedName("DefaultLocationSetFlag") val defaultLocationSetFlag: String,
                @SerializedName("Email") val email: String,
                @SerializedName("Gender") val gender: String,
                @SerializedName("Latitude") val latitude: String,
                @SerializedName("LocationOffset") val locationOffset: String,
                @SerializedName("LocationPreference") val locationPreference: String,
                @SerializedName("Longitude") val longitude: String,
                @SerializedName("MasterFlag") val masterFlag: String,
                @SerializedName("Place") val place: String,
                @SerializedName("ProfileId") val profileId: String,
                @SerializedName("ProfileImage") val profileImage: String,
                @SerializedName("ProfileName") val profileName: String,
                @SerializedName("Relationship") val relationship: String,
                @SerializedName("ZodiacSign") val zodiacSign: String
            )
        }

        /**
         * Holds the popup content, with every field defaulting to an empty string. When the
         * NonEnterprisePopup key is missing, DetailsModel supplies an instance whose seven fields
         * are all empty.
         */
        data class NonEnterprisePopupModel(
            @SerializedName("Title") val title: String = "",
            @SerializedName("SubTitle") val subTitle: String = "",
            @SerializedName("Description") val description: String = "",
            @SerializedName("ImageType") val imageType: String = "",
            @SerializedName("Image") val image: String = "",
            @SerializedName("LinkType") val linkType: String = "",
            @SerializedName("Link") val link: String = ""
        )
    }
}
