/*
 * Holds an onboarding reply as nested data classes that Gson fills by each @SerializedName key: a
 * success flag and one DetailModel carrying a list of BoardTokenModel entries. Every parameter has
 * a default, so Kotlin emits a no-argument constructor and absent keys keep their defaults.
 */
package com.talledor.startup

import com.google.gson.annotations.SerializedName

/**
 * Flags are strings, not booleans, and without a "SuccessFlag" key this one stays "N".
 */
data class OnBoardResponseModel(
    @SerializedName("SuccessFlag") val successFlag: String = "N",
    @SerializedName("Details") val details: DetailModel = DetailModel()
) {

    /**
     * boradTokenDetailsList is the only var here, so callers can replace the list after parsing,
     * and it starts empty when its key is missing.
     */
    data class DetailModel(
        @SerializedName("SuccessFlag") val successFlag: String = "N",
        @SerializedName("BoardUserToken") val boardUserToken: String = "",
        @SerializedName("Message") val message: String = "Something went wrong, Please try again",
        @SerializedName("BoradTokenDetailsList") var boradTokenDetailsList: List<BoardTokenModel> = emptyList(),
        @SerializedName("FriendsWantedInputCaption") val friendsWantedInputCaption: String = "",
        @SerializedName("FriendsWantedInputPlaceholderText") val friendsWantedInputPlaceholderText: String = "",
        @SerializedName("FriendsWantedInputValidationText") val friendsWantedInputValidationText: String = "",
        @SerializedName("ShowFriendsWantedSectionFlag") val showFriendsWantedSectionFlag: String = "",
        @SerializedName("UserFriendsWanted") val userFriendsWanted: String = "",
    )

    /**
     * Coordinates and date of birth are kept as strings, so callers must parse them themselves.
     */
    data class BoardTokenModel(
        @SerializedName("Id") val id: String = "",
        @SerializedName("BoardUserToken") val boardUserToken: String = "",
        @SerializedName("Name") val name: String = "",
        @SerializedName("DateOfBirth") val dateOfBirth: String = "",
        @SerializedName("Latitude") val latitude: String = "",
        @SerializedName("Longitude") val longitude: String = "",
        @SerializedName("LocationOffset") val locationOffset: String = "",
        @SerializedName("Place") val place: String = "",
        @SerializedName("CompletedUserToken") val completedUserToken: String = "",
        @SerializedName("Email") val email: String = ""
    )
}
