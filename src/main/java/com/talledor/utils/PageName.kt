/*
 * Holds string identifiers for screens and components in the companion object of an interface, so
 * they are read as PageName.home and so on without an instance. Each value is upper-case text
 * joined by underscores. The enterprise and ask-a-question groups share a prefix in their values.
 */
package com.talledor.utils

interface PageName {

    companion object {

        /**
         * Each entry is a mutable var rather than a const, so it is not a compile-time constant
         * and cannot be used as an annotation argument. Any reassignment is seen by every reader.
         */
        var dashboard                     =   "DASHBOARD"
        var home                   =   "HOME"
        var enterprise               =   "ENTERPRISE"

        var together                       =   "TOGETHER"
        var moments                    =   "MOMENTS"
        var appIcon                    =   "APPICON"
        var muhurtaFinder                    =   "MUHURTA_FINDER"
        var rituals                = "RITUALS"
        var search                      =   "SEARCH"
        var planner              =   "PLANNER"
        var transits              =   "TRANSITS"
        var profiles              =   "PROFILES"
        var settings = "SETTINGS"
        var personalizedSummary                =   "PERSONALIZED_SUMMARY"
        var prediction                 =   "PREDICTION"
        var widget                 =   "WIDGET"
        var subscription                =   "SUBSCRIPTION"
        var sideMenu  ="SIDE_MENU"
        var yourBirthChart  ="YOUR_BIRTH_CHART"

        var calendar                =   "CALENDAR"
        var guides                  = "GUIDES"


        //Enterprise component Pages
        var enterpriseTimeline               =   "ENTERPRISE_TIMELINE"
        var enterprisePlanner                = "ENTERPRISE_PLANNER"
        var enterpriseFindDates              = "ENTERPRISE_FIND_DATES"
        var enterpriseMembers                = "ENTERPRISE_MEMBERS"
        var enterpriseMemberPicker           = "ENTERPRISE_MEMBER_PICKER"
        var enterpriseMemberPopup            = "ENTERPRISE_MEMBER_POPUP"
        var enterpriseUserMoments            = "ENTERPRISE_USER_MOMENTS"

        //ask a question components
        var aaqLanding                = "ASKAQUESTION_LANDING"
        var aaqChatHistory            = "ASKAQUESTION_CHATHISTORY"
        var aaqQuestionDetails        = "ASKAQUESTION_QUESTIONDETAILS"

        var weeklyForecast              ="WEEKLY_FORECAST"

    }

}
