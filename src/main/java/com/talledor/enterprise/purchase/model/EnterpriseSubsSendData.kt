package com.talledor.enterprise.purchase.model

/**
 * Both this type and DetailsModel carry their own separate SuccessFlag field.
 */
data class EnterpriseSubsSendData(val Details:DetailsModel, val ServerCurrentTime:String, val SuccessFlag:String, val Timezone:String, val Tz:String
) {
    data class DetailsModel(val MasterToken:String, val Message:String, val OrderId:String, val SuccessFlag:String)
}
