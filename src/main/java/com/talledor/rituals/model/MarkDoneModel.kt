/*
 * Gson-mapped response to marking a ritual done, with a nested details object that carries its own
 * SuccessFlag. Every field defaults to an empty value.
 */
package com.talledor.rituals.model

import com.google.gson.annotations.SerializedName

class MarkDoneModel(
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("EmptyMsg")
        val emptyMsg: String = "",
        @SerializedName("Tz")
        val tz: String = "",
) {
    data class DetailsModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = ""
    )
}
