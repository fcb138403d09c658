/*
 * Describes the shape of one JSON response for Gson to read into Kotlin objects: each
 * @SerializedName gives the exact, case-sensitive JSON key that fills the property beside it. The
 * root holds a few top-level strings plus one DetailsModel, which carries the lists of items,
 * profiles, managers and members along with small blocks of display text. No class declares
 * methods of its own, so the data-class equals, hashCode, toString and copy are all they offer,
 * and a changed value for a val property is made with copy(). Every scalar, including counts,
 * flags and coordinates, is kept as a String, so callers parse before doing arithmetic.
 */
package com.talledor.enterprise.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson uses it, and
 * a key absent from the JSON leaves its default in place. For example, a body with no "Details"
 * key still yields an empty DetailsModel. SuccessFlag here and DetailsModel.successFlag come from
 * different JSON levels and are filled independently, as are Timezone and Tz.
 */
data class EnterpriseProfileListModel(
    @SerializedName("Details") val details: DetailsModel = DetailsModel(),
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String = "",
    @SerializedName("SuccessFlag") val successFlag: String = "",
    @SerializedName("Timezone") val timezone: String = "",
    @SerializedName("Tz") val tz: String = ""
)  {

    /**
     * Nested, not inner, so it holds no reference to the enclosing response and can be built on
     * its own. profiles, managerList and memberList are var, so callers may swap in a new list
     * after parsing; their defaults are ArrayLists typed as read-only List. profiles and
     * memberList share ProfileModel, while managerList uses ManagerModel. That class has the same
     * keys but is a separate type, so elements can't move between the lists without copying field
     * by field.
     */
    data class DetailsModel(
        @SerializedName("AddMemberDetails") val addMemberDetails: List<AddMemberDetail> = arrayListOf(),
        @SerializedName("Items") val items: List<Item> = arrayListOf(),
        @SerializedName("Profiles") var profiles: List<ProfileModel> = arrayListOf(),
        @SerializedName("ManagerList") var managerList: List<ManagerModel> = arrayListOf(),
        @SerializedName("MemberList") var memberList: List<ProfileModel> = arrayListOf(),
        @SerializedName("PickerStartDate") val pickerStartDate: String = "",
        @SerializedName("PickerEndDate") val pickerEndDate: String = "",
        @SerializedName("SuccessFlag") val successFlag: String = "",
        @SerializedName("AddManager") val addManager: AddManagerModel = AddManagerModel(),
        @SerializedName("CrownPath") val crownPath: String = "",
        @SerializedName("ImageType") val imageType: String = ""
    ) {

        /**
         * No parameter has a default, so there is no no-argument constructor, and code that builds
         * an Item must pass every field. MaxProfileCount and UserProfileCount arrive as text, and
         * compared as strings "10" sorts before "9". Convert them with toInt() first, which throws
         * on a non-numeric value. This managerList holds ManagerListModel, not the ManagerModel
         * type that DetailsModel reads from a key of the same name.
         */
        data class Item(
            @SerializedName("LinkDetails") val linkDetails: LinkDetailsModel,
            @SerializedName("MasterToken") val masterToken: String,
            @SerializedName("MasterUserToken") val masterUserToken: String,
            @SerializedName("MaxProfileCount") val maxProfileCount: String,
            @SerializedName("OrganisationName") val organisationName: String,
            @SerializedName("OrganisationProfileImage") val organisationProfileImage: String,
            @SerializedName("OrganisationRole") val organisationRole: String,
            @SerializedName("UserProfileCount") val userProfileCount: String,
            @SerializedName("UserProfileList") val userProfileList: List<UserProfile>,
            @SerializedName("ManagerList") val managerList: List<ManagerListModel>
        ) {

            /**
             * Link data nested in each Item. Item also has a MasterToken, read from a separate key
             * at a different level, so nothing here keeps the two equal. LinkMaxCount is text,
             * like the other counts, and needs parsing before numeric use.
             */
            data class LinkDetailsModel(
                @SerializedName("DateCreated") val dateCreated: String,
                @SerializedName("DateUpdated") val dateUpdated: String,
                @SerializedName("DeleteFlag") val deleteFlag: String,
                @SerializedName("ExpireFlag") val expireFlag: String,
                @SerializedName("LinkMaxCount") val linkMaxCount: String,
                @SerializedName("LinkToken") val linkToken: String,
                @SerializedName("MasterToken") val masterToken: String,
                @SerializedName("Sharelink") val sharelink: String
            )

            data class ManagerListModel(
                @SerializedName("BirthTimeZoneFormatted") val birthTimeZoneFormatted: String,
                @SerializedName("DashLatitude") val dashLatitude: String,
                @SerializedName("DashLocationOffset") val dashLocationOffset: String,
                @SerializedName("DashLongitude") val dashLongitude: String,
                @SerializedName("UserToken") val userToken: String,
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
                @SerializedName("UserRole") val userRole: String,
                @SerializedName("UserLinkedFlag") val userLinkedFlag: String,
                @SerializedName("ZodiacSign") val zodiacSign: String
            )


            data class UserProfile(
                @SerializedName("BirthTimeZoneFormatted") val birthTimeZoneFormatted: String = "",
                @SerializedName("DashLatitude") val dashLatitude: String = "",
                @SerializedName("DashLocationOffset") val dashLocationOffset: String = "",
                @SerializedName("DashLongitude") val dashLongitude: String = "",
                @SerializedName("UserToken") val userToken: String = "",
                @SerializedName("DashPlace") val dashPlace: String = "",
                @SerializedName("DashTimeZoneFormatted") val dashTimeZoneFormatted: String = "",
                @SerializedName("DateCreated") val dateCreated: String = "",
                @SerializedName("DateOfBirth") val dateOfBirth: String = "",
                @SerializedName("DefaultLocationSetFlag") val defaultLocationSetFlag: String = "",
                @SerializedName("Email") val email: String = "",
                @SerializedName("Gender") val gender: String = "",
                @SerializedName("Latitude") val latitude: String = "",
                @SerializedName("LocationOffset") val locationOffset: String = "",
                @SerializedName("LocationPreference") val locationPreference: String = "",
                @SerializedName("Longitude") val longitude: String = "",
                @SerializedName("MasterFlag") val masterFlag: String = "",
                @SerializedName("Place") val place: String = "",
                @SerializedName("ProfileId") val profileId: String = "",
                @SerializedName("ProfileImage") val profileImage: String = "",
                @SerializedName("ProfileName") val profileName: String = "",
                @SerializedName("Relationship") val relationship: String = "",
                @SerializedName("EnterpriseRelationship") val enterpriseRelationship: String = "",
                @SerializedName("UserRole") val userRole: String = "",
                var isChecked: Boolean = false,
                @SerializedName("UserLinkedFlag") val userLinkedFlag: String = "",
                @SerializedName("ZodiacSign") val zodiacSign: String = ""
            )
        }


        /**
         * Shape shared by the Profiles and MemberList entries. isDeleted is the one mutable field
         * without a JSON name; like isChecked, it defaults to false and, being in the constructor,
         * takes part in equals, hashCode and copy. Colours, scores and time-zone numbers are
         * strings, so TotalScore, for example, must be parsed before summing.
         */
        data class ProfileModel(
            @SerializedName("BirthTimeZoneNumber") val birthTimeZoneNumber: String = "",
            @SerializedName("ColorCode") val colorCode: String = "",
            @SerializedName("ColorText") val colorText: String = "",
            @SerializedName("CrownFlag") val crownFlag: String = "",
            @SerializedName("Date") val date: String = "",
            @SerializedName("DefaultLocationSetFlag") val defaultLocationSetFlag: String = "",
            @SerializedName("Gender") val gender: String = "",
            @SerializedName("HighlightColor") val highlightColor: String = "",
            @SerializedName("MasterFlag") val masterFlag: String = "",
            @SerializedName("ProfileId") val profileId: String = "",
            @SerializedName("UserToken") val userToken: String = "",
            var isDeleted: Boolean = false,
            @SerializedName("ProfileImagePath") val profileImagePath: String = "",
            @SerializedName("ProfileName") val profileName: String = "",
            @SerializedName("Email") val email: String = "",
            @SerializedName("Relationship") val relationship: String = "",
            @SerializedName("TextColor") val textColor: String = "",
            @SerializedName("Title") val title: String = "",
            @SerializedName("TotalScore") val totalScore: String = "",
            @SerializedName("TransitTimeZoneNumber") val transitTimeZoneNumber: String = "",
            @SerializedName("Type") val type: String = "",
            @SerializedName("PinnedFlag") val pinnedFlag: String = "",
            @SerializedName("UserRole") val userRole: String = ""
        )

        /**
         * EmailLink is typed List<Any>, so Gson fills it with its generic types: a JSON object
         * becomes a LinkedTreeMap, a number a Double and a string a String. Callers therefore
         * check each element's type before use. No parameter has a default, so every field is
         * required when constructing one in code.
         */
        data class AddMemberDetail(
            @SerializedName("BottomDescription") val bottomDescription: String,
            @SerializedName("ButtonText") val buttonText: String,
            @SerializedName("EmailLink") val emailLink: List<Any>,
            @SerializedName("SubHighlight") val subHighlight: List<SubHighlight>,
            @SerializedName("SubTitle") val subTitle: String,
            @SerializedName("Title") val title: String,
            @SerializedName("TitleHighlight") val titleHighlight: List<TitleHighlight>,
            @SerializedName("Type") val type: String
        )

        /**
         * Has the same single Text field as TitleHighlight yet is a distinct class, so a
         * List<SubHighlight> can't be passed where a List<TitleHighlight> is expected.
         */
        data class SubHighlight(
            @SerializedName("Text") val text: String
        )

        /**
         * Read from the TitleHighlight array of an AddMemberDetail; data-class equality compares
         * only its text.
         */
        data class TitleHighlight(
            @SerializedName("Text") val text: String
        )

        /**
         * Field for field the same as ProfileModel, with the same JSON keys and the unannotated
         * isDeleted flag, but used for DetailsModel.managerList. A field added to or changed in
         * one class doesn't appear in the other.
         */
        data class ManagerModel(
            @SerializedName("BirthTimeZoneNumber") val birthTimeZoneNumber: String = "",
            @SerializedName("ColorCode") val colorCode: String = "",
            @SerializedName("ColorText") val colorText: String = "",
            @SerializedName("CrownFlag") val crownFlag: String = "",
            @SerializedName("Date") val date: String = "",
            @SerializedName("DefaultLocationSetFlag") val defaultLocationSetFlag: String = "",
            @SerializedName("Gender") val gender: String = "",
            @SerializedName("HighlightColor") val highlightColor: String = "",
            @SerializedName("MasterFlag") val masterFlag: String = "",
            @SerializedName("ProfileId") val profileId: String = "",
            @SerializedName("UserToken") val userToken: String = "",
            var isDeleted: Boolean = false,
            @SerializedName("ProfileImagePath") val profileImagePath: String = "",
            @SerializedName("ProfileName") val profileName: String = "",
            @SerializedName("Email") val email: String = "",
            @SerializedName("Relationship") val relationship: String = "",
            @SerializedName("TextColor") val textColor: String = "",
            @SerializedName("Title") val title: String = "",
            @SerializedName("TotalScore") val totalScore: String = "",
            @SerializedName("TransitTimeZoneNumber") val transitTimeZoneNumber: String = "",
            @SerializedName("Type") val type: String = "",
            @SerializedName("PinnedFlag") val pinnedFlag: String = "",
            @SerializedName("UserRole") val userRole: String = ""

        )


        /**
         * Every field defaults to an empty string, so a response without an AddManager key still
         * gives an object whose fields are all empty. Link and Icon are kept as plain text and are
         * not checked here.
         */
        data class AddManagerModel(
            @SerializedName("Title") val title: String = "",
            @SerializedName("SubTitle") val subTitle: String = "",
            @SerializedName("HighlightText") val highlightText: String = "",
            @SerializedName("Link") val link: String = "",
            @SerializedName("Icon") val icon: String = ""
        )
    }
}
