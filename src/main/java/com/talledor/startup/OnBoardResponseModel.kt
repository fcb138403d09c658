package com.talledor.startup

/**
 * Every field has a default, so an absent value reads as "N", meaning not successful, rather than
 * null.
 */
data class OnBoardResponseModel(
    val SuccessFlag: String = "N",
    val Details: DetailModel = DetailModel()
) {

    data class DetailModel(
        val SuccessFlag: String = "N",
        val BoardUserToken: String = "",
        val Message: String = "Something went wrong, Please try again",
        var BoradTokenDetailsList: List<BoardTokenModel> = emptyList(),
        val FriendsWantedInputCaption: String = "",
        val FriendsWantedInputPlaceholderText: String = "",
        val FriendsWantedInputValidationText: String = "",
        val ShowFriendsWantedSectionFlag: String = "",
        val UserFriendsWanted: String = "",
    )

    data class BoardTokenModel(
        val Id: String = "",
        val BoardUserToken: String = "",
        val Name: String = "",
        val DateOfBirth: String = "",
        val Latitude: String = "",
        val Longitude: String = "",
        val LocationOffset: String = "",
        val Place: String = "",
        val CompletedUserToken: String = "",
        val Email: String = ""
    )
}
