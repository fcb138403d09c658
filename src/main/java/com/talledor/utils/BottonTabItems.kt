/*
 * Declares five bottom tab entries, HOME through RITUALS, as enum constants.
 */
package com.talledor.utils

enum class BottonTabItems {
    HOME,
    PLANNER,
    DISCOVER,
    TRANSITS,
    RITUALS
}
