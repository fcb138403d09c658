/*
 * Holds a Gson-parsed JSON response with an outer success flag and a nested details object
 * carrying tokens, profile fields and the caption, placeholder and validation texts for a
 * friends-wanted input. Every parameter has a default, so Kotlin gives each class a no-argument
 * constructor and keys missing from the JSON keep these defaults.
 */
package com.talledor.startup

import com.google.gson.annotations.SerializedName

data class BoardingResponseModel(
    @SerializedName("SuccessFlag") val successFlag: String = "N",
    @SerializedName("Details") val details: DetailModel = DetailModel()
){
    /**
     * Carries its own SuccessFlag, separate from the outer one, and a Message that defaults to a
     * generic retry text.
     */
    data class DetailModel(
        @SerializedName("SuccessFlag") val successFlag: String = "N",
        @SerializedName("BoardUserToken") val boardUserToken: String = "",
        @SerializedName("Message") val message: String = "Something went wrong, Please try again",
        @SerializedName("UserToken") val userToken: String = "",
        @SerializedName("Email") val email: String = "",
        @SerializedName("ProfileId") val profileId: String = "",
        @SerializedName("ProfileName") val profileName: String = "",
        @SerializedName("ProfileImage") val profileImage: String = "",
        @SerializedName("FriendsWantedInputCaption") val friendsWantedInputCaption: String = "",
        @SerializedName("FriendsWantedInputPlaceholderText") val friendsWantedInputPlaceholderText: String = "",
        @SerializedName("FriendsWantedInputValidationText") val friendsWantedInputValidationText: String = "",
        @SerializedName("ShowFriendsWantedSectionFlag") val showFriendsWantedSectionFlag: String = "",
        @SerializedName("UserFriendsWanted") val userFriendsWanted: String = ""
    )
}
