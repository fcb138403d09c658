package com.talledor.startup

/**
 * Every field has a default, so a missing or partial response reads as failure ("N") and still
 * carries a fallback message for the user.
 */
data class BoardingResponseModel(
    val SuccessFlag: String = "N",
    val Details: DetailModel = DetailModel()
){
    data class DetailModel(
        val SuccessFlag: String = "N",
        val BoardUserToken: String = "",
        val Message: String = "Something went wrong, Please try again",
        val UserToken: String = "",
        val Email: String = "",
        val ProfileId: String = "",
        val ProfileName: String = "",
        val ProfileImage: String = "",
        val FriendsWantedInputCaption: String = "",
        val FriendsWantedInputPlaceholderText: String = "",
        val FriendsWantedInputValidationText: String = "",
        val ShowFriendsWantedSectionFlag: String = "",
        val UserFriendsWanted: String = ""
    )
}
