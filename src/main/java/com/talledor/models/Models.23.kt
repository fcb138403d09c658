package com.talledor.models

import com.google.gson.annotations.SerializedName

/**
 * This has no members of its own and only groups the nested model types.
 */
class Models {

/**
 * This maps the top-level JSON object, whose payload sits under the "Details" key.
 */
class DashboardModel(
	@SerializedName("Details")
	val Details : DetailsModel
) {
	/**
	 * Only DummyDataFlag is mapped here. Item and Detail are nested types, not properties, so Gson
	 * reads no items into DetailsModel itself.
	 */
	data class DetailsModel(
		@SerializedName("DummyDataFlag")
		val DummyDataFlag : String
	){

		/**
		 * Not every parameter has a default, so Kotlin makes no no-argument constructor and Gson
		 * fills the fields by reflection. A key missing from the JSON leaves its non-null property
		 * null, and the DayInfoDetails default list is never run.
		 */
		data class Item (
			@SerializedName("Type")
			val Type : String,
			@SerializedName("Caption")
			val Caption : String,
			@SerializedName("DisplayExplanationFlag")
			val DisplayExplanationFlag : String,
			@SerializedName("Title")
			val Title : String,
			@SerializedName("HeaderTitle")
			val HeaderTitle : String,
			@SerializedName("SubText")
			val SubText : String,
			@SerializedName("UrlType")
			val UrlType : String,
			@SerializedName("Url")
			val Url : String,
			@SerializedName("Link")
			val Link : String,
			@SerializedName("LinkType")
			val LinkType : String,
			@SerializedName("GraphTitle")
			val GraphTitle : String,
			@SerializedName("SubTitle")
			val SubTitle : String,
			@SerializedName("Description")
			val Description : String,
			@SerializedName("ButtonText")
			val ButtonText : String,
			@SerializedName("CategoryImage")
			val CategoryImage : String,
			@SerializedName("CategoryColour")
			val CategoryColour : String,
			@SerializedName("ColorText")
			val ColorText : String,
			@SerializedName("BackgroundImage")
			val BackgroundImage : String,
			@SerializedName("Icon")
			val Icon : String,
			@SerializedName("ImagePath")
			val ImagePath : String,
			@SerializedName("Image")
			val Image : String,
			@SerializedName("TextColor")
			val TextColor : String,
			@SerializedName("ButtonTextColor")
			val ButtonTextColor : String,
			@SerializedName("ReadText")
			val ReadText : String,
			@SerializedName("MoonSign")
			val MoonSign : String,
			@SerializedName("HighlightText")
			val HighlightText : List<HighlightTextModel>,
			@SerializedName("TitleHighlight")
			val TitleHighlight : List<TitleHighlightModel>,
			@SerializedName("ColorCode")
			val ColorCode : String,
			@SerializedName("GenericText")
			val GenericText : String,
			@SerializedName("CheckedFlag")
			val CheckedFlag : String,
			@SerializedName("DummyDataFlag")
			val DummyDataFlag : String,
			@SerializedName("GenericHighlight")
			val GenericHighlight : List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
			@SerializedName("Details")
			private var Details : ArrayList<Detail>,
			@SerializedName("ProfileDisplayCommonText")
			private var ProfileDisplayCommonText : ArrayList<ProfileDisplayCommonTextModel>,
			@SerializedName("InnerDetails")
			var InnerDetails : ArrayList<InnerDetailModel>,
			@SerializedName("NotificationText")
			val NotificationText : List<NotificationTextModel>,
			@SerializedName("AnimationText")
			val AnimationText: AnimationTextModel,
			@SerializedName("DayInfoDetails")
			val DayInfoDetails : List<DayInfoDetailsModel> = mutableListOf()
		){
			// Every parameter has a default, so Kotlin also emits a no-argument constructor, which
			// Gson calls. Keys missing from the JSON therefore keep these empty-string defaults
			// rather than null.
			data class AnimationTextModel(
				@SerializedName("Title")
				val Title : String="",
				@SerializedName("SubTitle")
				val SubTitle : String="",
				@SerializedName("JSON_ImagePath")
				val JSON_ImagePath : String="",
				@SerializedName("ButtonText")
				val ButtonText : String=""
			)

			// All parameters have defaults, so a missing InnerDetails key leaves an empty list
			// instead of null.
			data class DayInfoDetailsModel(
					@SerializedName("Title")
					val Title: String="",
					@SerializedName("InnerDetails")
					val InnerDetails: List<InnerDetailsModel> = emptyList()
			) {
				/**
				 * This is a separate type from InnerDetailModel, which Item.InnerDetails and
				 * Detail.InnerDetails use.
				 */
				data class InnerDetailsModel(
						@SerializedName("Type")
						val Type: String="",
						@SerializedName("Description")
						val Description: String=""
				)
			}

			// This is a plain class, not a data class, so equals and hashCode compare identity.
			// Its private properties are still filled by Gson through reflection but cannot be
			// read outside the class.
			class Detail(
					@SerializedName("Date")
					val Date : String,
					@SerializedName("TotalScore")
					val TotalScore : String,
					@SerializedName("ColorText")
					val ColorText : String,
					@SerializedName("HighLightColorText")
					val HighLightColorText : String,
					@SerializedName("Day")
					val Day : String,
					@SerializedName("UnlockDays")
					val UnlockDays : String,
					@SerializedName("TodayHighlightFlag")
					private var TodayHighlightFlag : String,
					@SerializedName("CrownFlag")
					private var CrownFlag : String,
					@SerializedName("CategoryColour")
					private var CategoryColour : String,
					@SerializedName("CategoryImage")
					private var CategoryImage : String,
					@SerializedName("Category")
					val Category : String,
					@SerializedName("CategoryName")
					val CategoryName : String,
					@SerializedName("InnerDetails")
					val InnerDetails : List<InnerDetailModel>,
					@SerializedName("InnerItems")
					val InnerItems : List<InnerItemsModel>,
					@SerializedName("StartTime")
					private val StartTime: String,
					@SerializedName("EndTime")
					private val EndTime: String,
					@SerializedName("SortTime")
					private val SortTime: Int,
					@SerializedName("Details")
					val Details : String,
					@SerializedName("SectionTitle")
					private var SectionTitle : String,
					@SerializedName("Type")
					private var Type : String,
					@SerializedName("Title")
					private var Title : String,
					@SerializedName("Timings")
					val Timings : List<TimingsModel>,
					@SerializedName("SubTitle")
					val SubTitle : String,
					@SerializedName("SubType")
					val SubType : String,
					@SerializedName("Id")
					val Id : String,
					@SerializedName("Image")
					val Image : String,
					@SerializedName("CategoryTextColor")
					val CategoryTextColor : String,
					@SerializedName("Description")
					val Description : String,
					@SerializedName("SectionColor")
					val SectionColor : String,
					@SerializedName("GenericHighlight")
					val GenericHighlight : List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
					@SerializedName("MoonSign")
					val MoonSign : String,
					@SerializedName("ReadText")
					val ReadText : String,
					@SerializedName("DateTimeTitle")
					val DateTimeTitle : String,
					@SerializedName("LeftText")
					val LeftText : String,
					@SerializedName("PlanetTags")
					val PlanetTags : List<String>,
					@SerializedName("SubscriptionDisplayType")
					val SubscriptionDisplayType : List<String>,
					@SerializedName("CycleHighlightedText")
					val CycleHighlightedText : List<HighlightTextModel>,
					@SerializedName("Planet")
					val Planet : String,
					@SerializedName("HighlightText")
					val HighlightText : List<HighlightTextModel>,
					@SerializedName("TitleArray")
					val TitleArray : List<TitleArrayModel>,
					@SerializedName("Url")
					val Url : String,
					@SerializedName("CompletedFlag")
					val CompletedFlag : String,
					@SerializedName("ColorCode")
					val ColorCode : String,
					@SerializedName("CategoryFlag")
					val CategoryFlag : String,
					@SerializedName("OrderFlag")
					val OrderFlag : String,
					@SerializedName("TimingText")
					val TimingText : String,
					@SerializedName("Text")
					val Text : String,
					@SerializedName("BackgroundImage")
					val BackgroundImage : String,
					@SerializedName("ImageLink")
					val ImageLink : String,
					@SerializedName("BottomDescription")
					val BottomDescription : String,
					@SerializedName("ButtonIcon")
					val ButtonIcon : String,
					@SerializedName("ButtonText")
					val ButtonText : String,
					@SerializedName("LinkType")
					val LinkType : String,
					@SerializedName("Link")
					val Link : String,
					@SerializedName("SubText")
					val SubText : String,
					@SerializedName("DetailsFlag")
					val DetailsFlag : String,
					@SerializedName("StartColor")
					val StartColor : String,
					@SerializedName("EndColor")
					val EndColor : String,
					@SerializedName("ButtonColor")
					val ButtonColor : String,
					@SerializedName("DayInfoDetails")
					val DayInfoDetails : List<DayInfoDetailsModel> = mutableListOf())
		}
	}
}

}
