package com.talledor.activities

/**
 * The calendar sign-in that TimelineActivity opens when no known calendar is picked.
 */
typealias CalendarWebLoginActivity = CalendarLoginActivity
