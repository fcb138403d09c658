package com.talledor.models

class Models{
    class PredictionModel(val SuccessFlag: String) {

        /**
         * Only Items, ListItems and NoSubscriptionSet have defaults; every other field must be
         * passed.
         */
        data class DetailsModel(val DailyPredictions: List<DailyPrediction>, val YourPersonalSummary: List<YourPersonalSummary>, val Description: String, val SubTitle: String, val  Items: List<Item> = listOf() ,
                                val ListItems: List<ItemDetail> = listOf(),val NoSubscriptionSet: SubscriptionSet = SubscriptionSet(), val SuccessFlag: String, val count: String, val end: String , val start : String ) {

            /**
             * Times and Id stay strings; nothing here parses or checks them.
             */
            data class Item(val ColorText: String  ,val DateTimeTitle : String ,val EndTime : String ,val Id : String , val StartTime : String , val SubTitle: String , val Title : String)


        }
    }


}
