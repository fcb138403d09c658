/*
 * Holds a purchase-send response parsed by Gson, where @SerializedName maps capitalized JSON keys
 * to fields and the nested Details object carries order id, message and token.
 */
package com.talledor.enterprise.purchase.model

import com.google.gson.annotations.SerializedName

data class EnterpriseSubsSendData(@SerializedName("Details") val details:DetailsModel, @SerializedName("ServerCurrentTime") val serverCurrentTime:String, @SerializedName("SuccessFlag") val successFlag:String, @SerializedName("Timezone") val timezone:String, @SerializedName("Tz") val tz:String
) {
    /**
     * SuccessFlag appears both here and at the top level, and the two are kept as separate fields.
     */
    data class DetailsModel(@SerializedName("MasterToken") val masterToken:String, @SerializedName("Message") val message:String, @SerializedName("OrderId") val orderId:String, @SerializedName("SuccessFlag") val successFlag:String)
}
