/*
 * Gson-mapped data classes that hold one response listing enterprise profiles. The response is an
 * envelope of details, status and time-zone strings, with nested types for the enterprise's share
 * details, saved profiles, requested profiles, relationship choices and highlight text. Data goes
 * one way, from JSON through Gson into these objects, and nothing here parses, validates or
 * converts values. Every scalar stays a String, including dates, coordinates, offsets and counts,
 * so callers must parse numbers and dates themselves and handle failures there.
 */
package com.talledor.enterprise.model

import com.google.gson.annotations.SerializedName

/**
 * The envelope's fields are vals with no defaults, so Kotlin code creating it must pass all four.
 * Gson fills them from the JSON keys named in each annotation.
 */
data class EnterpriseUserListModel (
        @SerializedName("Details") val details: DetailsModel,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
) {
    /**
     * Because addProfileHighlightText has no default, Kotlin emits no no-argument constructor
     * here, so Gson does not run these defaults. A key absent from the JSON then leaves its field
     * null despite the non-null types. Fields typed Any or List<Any> come back as Gson's generic
     * values, such as String, Double, maps or lists. count, end, iOSPlaceAPIKey and start carry no
     * annotation, so under Gson's default naming they match JSON keys spelled exactly like the
     * property names.
     */
    data class DetailsModel (
        @SerializedName("AddButtonDisable") var addButtonDisable: String = "",
        @SerializedName("AddProfileDesc") var addProfileDesc: String = "",
        @SerializedName("AddProfileHighlightText") var addProfileHighlightText: List<Any>,
        @SerializedName("BirthChartTitle") var birthChartTitle: String = "",
        @SerializedName("BrowserAPIKey") var browserAPIKey: String = "",
        @SerializedName("EnterPriseDetails") var enterPriseDetails: EnterPriseDetailsModel = EnterPriseDetailsModel(),
        @SerializedName("EnterpriseProfileImage") var enterpriseProfileImage: Any = "",
        @SerializedName("EnterpriseProfileName") var enterpriseProfileName: String = "",
        @SerializedName("Items") var items: List<Item> = ArrayList(),
        @SerializedName("MaxProfileCount") var maxProfileCount: String = "",
        @SerializedName("NextFetchDateTime") var nextFetchDateTime: String = "",
        @SerializedName("ProfileDescription") var profileDescription: String = "",
        @SerializedName("ProfileDescriptionHightlightTxt") var profileDescriptionHightlightTxt: List<ProfileDescriptionHightlightTxtModel> = ArrayList(),
        @SerializedName("ProfilePackCount") var profilePackCount: String = "",
        @SerializedName("RelationshipOptions") var relationshipOptions: List<RelationshipOption> = ArrayList(),
        @SerializedName("RequestProfileCount") var requestProfileCount: String = "",
        @SerializedName("RequestProfileItems") var requestProfileItems: List<RequestProfileItem> = ArrayList(),
        @SerializedName("SuccessFlag") var successFlag: String = "",
        var count: String = "",
        var end: String = "",
        var iOSPlaceAPIKey: String = "",
        var start: String = ""
    ) {
        // Every parameter has a default, so Kotlin emits a no-argument constructor that Gson
        // calls, and share fields missing from the JSON stay "" rather than null.
        data class EnterPriseDetailsModel (
                @SerializedName("ProfileImage") val profileImage: String = "",
                @SerializedName("ProfileName") val profileName: String = "",
                @SerializedName("ShareButtonText") val shareButtonText: String = "",
                @SerializedName("ShareText") val shareText: String = "",
                @SerializedName("ShareUrl") val shareUrl: String = ""
        )

        // One saved profile in items. All parameters have defaults, so Gson builds it through the
        // no-argument constructor and missing keys stay "". The property createdDate is bound to
        // the key DateCreated through its annotation, so renaming the property keeps the mapping,
        // while editing the annotation string breaks it.
        data class Item (
                @SerializedName("BirthTimeZoneFormatted") var birthTimeZoneFormatted: String = "",
                @SerializedName("DashLatitude") var dashLatitude: String = "",
                @SerializedName("DashLocationOffset") var dashLocationOffset: String = "",
                @SerializedName("DashLongitude") var dashLongitude: String = "",
                @SerializedName("DashPlace") var dashPlace: String = "",
                @SerializedName("DashTimeZoneFormatted") var dashTimeZoneFormatted: String = "",
                @SerializedName("DateCreated") var createdDate: String = "",
                @SerializedName("DateOfBirth") var dateOfBirth: String = "",
                @SerializedName("DefaultLocationSetFlag") var defaultLocationSetFlag: String = "",
                @SerializedName("Gender") var gender: String = "",
                @SerializedName("Latitude") var latitude: String = "",
                @SerializedName("LocationOffset") var locationOffset: String = "",
                @SerializedName("LocationPreference") var locationPreference: String = "",
                @SerializedName("Longitude") var longitude: String = "",
                @SerializedName("MasterFlag") var masterFlag: String = "",
                @SerializedName("Place") var place: String = "",
                @SerializedName("ProfileId") var profileId: String = "",
                @SerializedName("ProfileImage") var profileImage: String = "",
                @SerializedName("ProfileName") var profileName: String="",
                @SerializedName("Relationship") var relationship: String = "",
                @SerializedName("ZodiacSign") var zodiacSign: String = "",
                @SerializedName("Type") var type: String = "",
        )

        // One entry of profileDescriptionHightlightTxt, and only the Text key is read from it.
        data class ProfileDescriptionHightlightTxtModel (
                @SerializedName("Text") val text: String
        )

        // Each option pairs a Key with a Description, and neither has a default, so Kotlin callers
        // must supply both.
        data class RelationshipOption (
                @SerializedName("Description") val description: String,
                @SerializedName("Key") val key: String
        )

        // One entry of requestProfileItems, with the same keys as Item except
        // BirthTimeZoneFormatted, DashTimeZoneFormatted, LocationPreference and Type. Here
        // DateCreated maps to dateCreated rather than createdDate. zodiacSign has no default, so
        // there is no no-argument constructor and Gson skips the "" defaults.
        data class RequestProfileItem (
                @SerializedName("DashLatitude") var dashLatitude: String = "",
                @SerializedName("DashLocationOffset") var dashLocationOffset: String = "",
                @SerializedName("DashLongitude") var dashLongitude: String = "",
                @SerializedName("DashPlace") var dashPlace: String = "",
                @SerializedName("DateCreated") var dateCreated: String = "",
                @SerializedName("DateOfBirth") var dateOfBirth: String = "",
                @SerializedName("DefaultLocationSetFlag") var defaultLocationSetFlag: String = "",
                @SerializedName("Gender") var gender: String = "",
                @SerializedName("Latitude") var latitude: String = "",
                @SerializedName("LocationOffset") var locationOffset: String = "",
                @SerializedName("Longitude") var longitude: String = "",
                @SerializedName("MasterFlag") var masterFlag: String = "",
                @SerializedName("Place") var place: String = "",
                @SerializedName("ProfileId") var profileId: String = "",
                @SerializedName("ProfileImage") var profileImage: String = "",
                @SerializedName("ProfileName") var profileName: String="",
                @SerializedName("Relationship") var relationship: String = "",
                @SerializedName("ZodiacSign") var zodiacSign: String
        )
    }
}
