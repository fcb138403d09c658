package com.talledor.models

class Models {


  data class FeatureSearchListModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
  ) {
    data class DetailsModel(
      val Items: List<Item>,
      val MainTitle: String,
      val SuccessFlag: String
    ) {
      data class Item(
        val ListItems: List<Items>,
        val Title: String,
        val Type: String
      ) {
        data class Items(
          val BlogLink: String,
          val EndTime: EndTimeModel,
          val Id: String,
          var Type: String,
          val Image: String,
          val StartTime: StartTimeModel,
          val SubTitle: String,
          val Title: String
        ) {
          /**
           * Same fields as StartTimeModel but a separate type, so the two are never equal to each
           * other.
           */
          data class EndTimeModel(
              val date: String,
              val timezone: String,
              val timezone_type: Int
          )

          data class StartTimeModel(
              val date: String,
              val timezone: String,
              val timezone_type: Int
          )
        }
      }
    }
  }

}
