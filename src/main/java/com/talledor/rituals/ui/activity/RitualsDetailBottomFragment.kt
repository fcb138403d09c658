package com.talledor.rituals.ui.activity

/**
 * Request code used to match the result of the calendar-write permission request.
 */
internal const val REQUEST_WRITE_CALENDAR = 3021
