/*
 * Holds deep-link constants as compile-time strings that callers compare against or pass along;
 * nothing here parses or routes them.
 */
package com.talledor.utils

interface DeepLinks {
    companion object {
        /**
         * Every value keeps literal double quotes around it and writes each slash as
         * backslash-slash, so it equals only text in that same escaped form, such as a quoted JSON
         * string value, never a bare URI.
         */
        const val APP_OPEN = "\"align27:\\/\\/showapp\""

        /**
         * Comparisons go by value, not by constant name: this one's path is momentsdetail.
         */
        const val SHOW_MOMENTS ="\"align27:\\/\\/momentsdetail\""

        const val SHOW_AURO = "\"align27:\\/\\/showauro\""

        const val SHOW_PLANNER = "\"align27:\\/\\/showplanner\""

        const val SHOW_HORA_PAGE = "\"align27:\\/\\/showhorapage\""

        const val SHOW_PANCHAPAKSHI = "\"align27:\\/\\/showpanchapakshi\""

        const val SHOW_MUHURTA_FINDER = "\"align27:\\/\\/showmuhurtafinder\""

        const val SHOW_TIMING_GRID = "\"align27:\\/\\/showtiminggrid\""

        const val SHOW_MUHURTA_FINDER_DETAIL = "\"align27:\\/\\/showmuhurtafinderdetail\""

        const val SHOW_DISCOVER = "\"align27:\\/\\/discover\""

        const val SHOW_PANCHANG = "\"align27:\\/\\/showpanchang\""

        const val SHOW_PANCHANK = "\"align27:\\/\\/showpanchank\""

        const val SHOW_FIND_PLANETS = "\"align27:\\/\\/showfindplanetsonfinger\""

        const val SHOW_TRANSIT_PAGE = "\"align27:\\/\\/showtransitspage\""

        const val SHOW_TRANSIT_DETAIL = "\"align27:\\/\\/showtransitdetailspage\""

        const val SHOW_PREDICTIONDETAIL = "\"align27:\\/\\/showpredictiondetail\""

        const val SHOW_ARTICLE_LIST = "\"align27:\\/\\/articlelist\""

        const val SHOW_ARTICLE_DETAILS = "\"align27:\\/\\/articledetails\""

        const val SHOW_RITUALS = "\"align27:\\/\\/showrituals\""

        const val SHOW_RITUALS_CATEGORY = "\"align27:\\/\\/showritualscategory\""

        const val SHOW_RITUAL_DETAIL = "\"align27:\\/\\/showritualsdetail\""

    }
}
