package com.talledor.fragments

import androidx.fragment.app.Fragment
import com.talledor.models.Models

/**
 * These suppressions cover the whole class, including the nested DayModel, so IDE and compiler
 * warnings of these kinds are not reported anywhere in it.
 */
@Suppress("SpellCheckingInspection", "DuplicatedCode", "NAME_SHADOWING", "ConstantConditionIf", "ImplicitArrayToString", "CanBeParameter", "LoggingSimilarMessage")
class PlannerFragment : Fragment() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. It is
     * separate from DayModel.GenericCosmicTimeline, because the nested data class is not inner and
     * cannot see this property.
     */
    private lateinit var GenericCosmicTimeline: String

    // ---------------------------------------------
    // DATA MODEL
    // ---------------------------------------------
    data class DayModel(
        val day: String = "",
        val month: String = "",
        val year: String = "",
        var layoutColorCode: String = "",
        var highlight: Boolean = false,
        var UnlockDays: String = "",
        var isWeekEnd: Boolean = false,
        var ColorCode: String = "",
        var Title: String = "",
        var SubTitle: String = "",
        var DateFrameText: String = "",
        var HighlightText: List<Models.HighlightTextModel> = emptyList(),
        val DummyDataFlag: String = "",
        val GenericCosmicTimeline: String = "",
        val GenericButtonText: String = "",
        var isExpanded: Boolean = false,
        var weekNumber: Int = 0,
        var GenericContent: String = "",
        var GenericHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = null,

        val TitleArray: List<Models.DashboardModel.DetailsModel.Item.Detail.TitleArrayModel> = emptyList(),
        var CrownImageLink: String = "",
        var CrownFlag: String = "",
        var Key: String = "",
        var Percentage: String = "",
        var ColorText: String = "",
        var ImageType: String = "",
        var SpecialProfiles: List<Models.CalendarModel.DetailsModel.SpecialProfilesModel> = emptyList(),
        var DateText: String = ""
    )

}
