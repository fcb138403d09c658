/*
 * Maps one JSON planner response onto immutable Kotlin values through Gson, which matches each
 * property to the JSON key in its @SerializedName annotation, not to the Kotlin name. The root
 * holds a DetailsModel, which holds the day Items, and each Item nests its own summary, day texts,
 * happening-now groups and highlight lists, so the class nesting follows the JSON nesting level by
 * level. Flags, dates, scores and counts all stay as strings, so callers compare or parse them
 * themselves.
 */
package com.talledor.enterprise.model

import com.google.gson.annotations.SerializedName

/**
 * Root of the response; its successFlag is read from the top level and is separate from the
 * SuccessFlag inside Details. As a data class, its equality and copy cover all four properties.
 */
data class EnterprisePlannerModel (

	@SerializedName("Details") val details : DetailsModel,
	@SerializedName("SuccessFlag") val successFlag : String,
	@SerializedName("Timezone") val timezone : String,
	@SerializedName("Tz") val tz : String
){
	/**
	 * Nested classes here are not declared inner, so they hold no reference to an outer instance
	 * and Gson can build each on its own. genericEmptyHeaderHighlight is typed List<Any>, so Gson
	 * gives each element its default type for that JSON value, such as String, Double or a map for
	 * an object.
	 */
	data class DetailsModel (

		@SerializedName("AuspiciousDayText") val auspiciousDayText : String,
		@SerializedName("CosmicTimelineGraphImage") val cosmicTimelineGraphImage : String,
		@SerializedName("CrownImageLink") val crownImageLink : String,
		@SerializedName("DayEmojisList") val dayEmojisList : List<DayEmojis>,
		@SerializedName("DummyDataFlag") val dummyDataFlag : String,
		@SerializedName("EmptyButtonText") val emptyButtonText : String,
		@SerializedName("FilterData") val filterData : List<FilterDataModel>,
		@SerializedName("GenericButtonText") val genericButtonText : String,
		@SerializedName("GenericContent") val genericContent : String,
		@SerializedName("GenericCosmicTimeline") val genericCosmicTimeline : String,
		@SerializedName("GenericEmptyHeader") val genericEmptyHeader : String,
		@SerializedName("GenericEmptyHeaderHighlight") val genericEmptyHeaderHighlight : List<Any>,
		@SerializedName("GraphTitle") val graphTitle : String,
		@SerializedName("GreenDayCountText") val greenDayCountText : String,
		@SerializedName("HighlightText") val highlightText : List<HighlightTextModel>,
		@SerializedName("Items") val items : List<Item>,
		@SerializedName("NextFetchDateTime") val nextFetchDateTime : String,
		@SerializedName("PickerEndDate") val pickerEndDate : String,
		@SerializedName("PickerStartDate") val pickerStartDate : String,
		@SerializedName("ProfileColorCodeContent") val profileColorCodeContent : List<ProfileColorCodeContentModel>,
		@SerializedName("ProfileName1") val profileName1 : String,
		@SerializedName("ProfileName2") val profileName2 : String,
		@SerializedName("ProfileNameTimeZone1") val profileNameTimeZone1 : String,
		@SerializedName("ProfileNameTimeZone2") val profileNameTimeZone2 : String,
		@SerializedName("ProfileVersion") val profileVersion : String,
		@SerializedName("ShowDayInfoPopupFlag") val showDayInfoPopupFlag : String,
		@SerializedName("SuccessFlag") val successFlag : String
	){
		// One entry of dayEmojisList; it uses the same Description, Key and SubText keys as
		// ColorSummaryModel, but has no Title.
		data class DayEmojis (
			@SerializedName("Description") val description : String,
			@SerializedName("Key") val key : String,
			@SerializedName("SubText") val subText : String
		)

		// DisplaySection is expected as a JSON array of strings, while defaultFlag stays text like
		// every other flag.
		data class FilterDataModel (
			@SerializedName("DefaultFlag") val defaultFlag : String,
			@SerializedName("DisplaySection") val displaySection : List<String>,
			@SerializedName("Key") val key : String,
			@SerializedName("ProfileId") val profileId : String,
			@SerializedName("Value") val value : String
		)
		// Holds a single Text value; Details.highlightText holds these, while Item.highlightText
		// uses HighlightTextX, which has the same shape.
		data class HighlightTextModel (

			@SerializedName("Text") val text : String
		)
		// One entry of Details.items. The Profile1 and Profile2 fields come in matching pairs
		// under parallel keys, and each hora name and activity string has its own list of
		// highlight texts.
		data class Item (

			@SerializedName("ColorCode") val colorCode : String,
			@SerializedName("ColorSummary") val colorSummary : ColorSummaryModel,
			@SerializedName("ColorText") val colorText : String,
			@SerializedName("CrownFlag") val crownFlag : String,
			@SerializedName("Date") val date : String,
			@SerializedName("DateFrameText") val dateFrameText : String,
			@SerializedName("DayArray") val dayArray : List<DayArrayModel>,
			@SerializedName("HappeningNow") val happeningNow : List<HappeningNowMdel>,
			@SerializedName("HighlightText") val highlightText : List<HighlightTextX>,
			@SerializedName("Profile1ColorCode") val profile1ColorCode : String,
			@SerializedName("Profile1HoraName") val profile1HoraName : String,
			@SerializedName("Profile1HoraNameHighlight") val profile1HoraNameHighlight : List<Profile1HoraNameHighlightModel>,
			@SerializedName("Profile1PanchaPakshiActivity") val profile1PanchaPakshiActivity : String,
			@SerializedName("Profile1PanchaPakshiActivityHighlight") val profile1PanchaPakshiActivityHighlight : List<Profile1PanchaPakshiActivityHighlightModel>,
			@SerializedName("Profile2ColorCode") val profile2ColorCode : String,
			@SerializedName("Profile2HoraName") val profile2HoraName : String,
			@SerializedName("Profile2HoraNameHighlight") val profile2HoraNameHighlight : List<Profile2HoraNameHighlightModel>,
			@SerializedName("Profile2PanchaPakshiActivity") val profile2PanchaPakshiActivity : String,
			@SerializedName("Profile2PanchaPakshiActivityHighlight") val profile2PanchaPakshiActivityHighlight : List<Profile2PanchaPakshiActivityHighlightModel>,
			@SerializedName("ProfileStrongerText") val profileStrongerText : String,
			@SerializedName("ProfileStrongerTextHighlight") val profileStrongerTextHighlight : List<ProfileStrongerTextHighlightModel>,
			@SerializedName("StrongerProfileId") val strongerProfileId : String,
			@SerializedName("SubTitle") val subTitle : String,
			@SerializedName("Title") val title : String,
			@SerializedName("TodayHighlightFlag") val todayHighlightFlag : String,
			@SerializedName("TotalScore") val totalScore : String,
			@SerializedName("UnlockDays") val unlockDays : String
		){
			// Read from ColorSummary, which is a single object rather than a list.
			data class ColorSummaryModel (
				@SerializedName("Description") val description : String,
				@SerializedName("Key") val key : String,
				@SerializedName("SubText") val subText : String,
				@SerializedName("Title") val title : String
			)
			// Gson matches the key by the annotation string, so "HighlisghtFlag" must stay spelled
			// exactly as the JSON sends it, while the Kotlin property can be renamed freely.
			data class DayArrayModel (

				@SerializedName("HighlisghtFlag") val highlisghtFlag : String,
				@SerializedName("Text") val text : String
			)
			// A titled group whose innerItems come from the InnerItems array.
			data class HappeningNowMdel (
				@SerializedName("InnerItems") val innerItems : List<InnerItem>,
				@SerializedName("Title") val title : String
			)
			data class HighlightTextX (

				@SerializedName("Text") val text : String
			)
			// Each inner entry pairs a hora name with its own colour code and text.
			data class InnerItem (

				@SerializedName("ColorCode") val colorCode : String,
				@SerializedName("HoraName") val horaName : String,
				@SerializedName("InnerText") val innerText : String
			)
			data class Profile1HoraNameHighlightModel (
				@SerializedName("Text") val text : String
			)
			data class Profile1PanchaPakshiActivityHighlightModel (

				@SerializedName("Text") val text : String
			)
			data class Profile2HoraNameHighlightModel (

				@SerializedName("Text") val text : String
			)
			data class Profile2PanchaPakshiActivityHighlightModel (
				@SerializedName("Text") val text : String
			)
			data class ProfileStrongerTextHighlightModel (

				@SerializedName("Text") val text : String
			)
		}
		// Its key is SubsText, not the SubText used by DayEmojis, so the two cannot share one
		// class without changing an annotation.
		data class ProfileColorCodeContentModel (

			@SerializedName("Key") val key : String,
			@SerializedName("SubsText") val subsText : String,
			@SerializedName("Title") val title : String
		)
	}
}
