package com.talledor.models

class Models {
    data class UserRegister(
        val `Details`: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * Only the popup and limit fields have defaults, so every other field, including
         * WhatBringsYouHereList, must be passed at construction.
         */
        data class DetailsModel(
            val Email: String,
            val ProfileId: String,
            val ProfileImage: String,
            val ProfileName: String,
            val BucketName: String,
            val AccessKey: String,
            val SecretKey: String,
            val SuccessFlag: String,
            val ShowPremiumPopupFlag: String,
            val UserToken: String,
            val WhatBringsYouHerePopup: WhatBringsYouHerePopupModel = WhatBringsYouHerePopupModel(),
            val WhatBringsYouHereList: ArrayList<WhatBringsYouHere>,
            val WhatBringsYouHereLimit: WhatBringsYouHereLimitModel = WhatBringsYouHereLimitModel()
        ) {
            data class WhatBringsYouHerePopupModel(
                val Title: String = "",
                val SubText: String = ""
            )

            /**
             * Min and Max are strings, so parse them before comparing counts. Both are empty in
             * the default instance.
             */
            data class WhatBringsYouHereLimitModel(
                val Min: String = "",
                val Max: String = ""
            )

            data class WhatBringsYouHere(
                val Key: String,
                val Value: String,
                val ImagePath: String
            )
        }
    }
}
