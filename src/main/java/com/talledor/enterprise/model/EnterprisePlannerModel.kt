package com.talledor.enterprise.model

/**
 * Every property is non-nullable and has no default, so an instance can only be built with all
 * values present. Flags such as SuccessFlag are held as text, not Boolean.
 */
data class EnterprisePlannerModel (

	val Details : DetailsModel,
	val SuccessFlag : String,
	val Timezone : String,
	val Tz : String
){
	/**
	 * GenericEmptyHeaderHighlight is List<Any>, so its elements carry no type and must be checked
	 * before use. Dates and counts such as PickerStartDate, NextFetchDateTime and
	 * GreenDayCountText are plain Strings that the caller has to parse.
	 */
	data class DetailsModel (

		val AuspiciousDayText : String,
		val CosmicTimelineGraphImage : String,
		val CrownImageLink : String,
		val DayEmojisList : List<DayEmojis>,
		val DummyDataFlag : String,
		val EmptyButtonText : String,
		val FilterData : List<FilterDataModel>,
		val GenericButtonText : String,
		val GenericContent : String,
		val GenericCosmicTimeline : String,
		val GenericEmptyHeader : String,
		val GenericEmptyHeaderHighlight : List<Any>,
		val GraphTitle : String,
		val GreenDayCountText : String,
		val HighlightText : List<HighlightTextModel>,
		val Items : List<Item>,
		val NextFetchDateTime : String,
		val PickerEndDate : String,
		val PickerStartDate : String,
		val ProfileColorCodeContent : List<ProfileColorCodeContentModel>,
		val ProfileName1 : String,
		val ProfileName2 : String,
		val ProfileNameTimeZone1 : String,
		val ProfileNameTimeZone2 : String,
		val ProfileVersion : String,
		val ShowDayInfoPopupFlag : String,
		val SuccessFlag : String
	){
		data class DayEmojis (
			val Description : String,
			val Key : String,
			val SubText : String
		)

		data class FilterDataModel (
			val DefaultFlag : String,
			val DisplaySection : List<String>,
			val Key : String,
			val ProfileId : String,
			val Value : String
		)
		data class HighlightTextModel (

			val Text : String
		)
		/**
		 * The generated equals and copy cover every field, including the nested lists, so two
		 * items are equal only when each list matches element by element. TotalScore and
		 * UnlockDays are Strings, not numbers.
		 */
		data class Item (

			val ColorCode : String,
			val ColorSummary : ColorSummaryModel,
			val ColorText : String,
			val CrownFlag : String,
			val Date : String,
			val DateFrameText : String,
			val DayArray : List<DayArrayModel>,
			val HappeningNow : List<HappeningNowMdel>,
			val HighlightText : List<HighlightTextX>,
			val Profile1ColorCode : String,
			val Profile1HoraName : String,
			val Profile1HoraNameHighlight : List<Profile1HoraNameHighlightModel>,
			val Profile1PanchaPakshiActivity : String,
			val Profile1PanchaPakshiActivityHighlight : List<Profile1PanchaPakshiActivityHighlightModel>,
			val Profile2ColorCode : String,
			val Profile2HoraName : String,
			val Profile2HoraNameHighlight : List<Profile2HoraNameHighlightModel>,
			val Profile2PanchaPakshiActivity : String,
			val Profile2PanchaPakshiActivityHighlight : List<Profile2PanchaPakshiActivityHighlightModel>,
			val ProfileStrongerText : String,
			val ProfileStrongerTextHighlight : List<ProfileStrongerTextHighlightModel>,
			val StrongerProfileId : String,
			val SubTitle : String,
			val Title : String,
			val TodayHighlightFlag : String,
			val TotalScore : String,
			val UnlockDays : String
		){
			data class ColorSummaryModel (
				val Description : String,
				val Key : String,
				val SubText : String,
				val Title : String
			)
			data class DayArrayModel (

				val HighlisghtFlag : String,
				val Text : String
			)
			data class HappeningNowMdel (
				val InnerItems : List<InnerItem>,
				val Title : String
			)
			// This class and the other single-Text highlight classes share one shape but are
			// distinct types, so a list of one cannot stand in for another.
			data class HighlightTextX (

				val Text : String
			)
			data class InnerItem (

				val ColorCode : String,
				val HoraName : String,
				val InnerText : String
			)
			data class Profile1HoraNameHighlightModel (
				val Text : String
			)
			data class Profile1PanchaPakshiActivityHighlightModel (

				val Text : String
			)
			data class Profile2HoraNameHighlightModel (

				val Text : String
			)
			data class Profile2PanchaPakshiActivityHighlightModel (
				val Text : String
			)
			data class ProfileStrongerTextHighlightModel (

				val Text : String
			)
		}
		data class ProfileColorCodeContentModel (

			val Key : String,
			val SubsText : String,
			val Title : String
		)
	}
}
