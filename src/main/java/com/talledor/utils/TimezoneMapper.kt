package com.talledor.utils

import kotlin.math.roundToInt

/**
 * Stand-in for the coordinate-to-time-zone lookup, whose polygon table is not to be had here:
 * it answers the nautical zone of the longitude ("Etc/GMT-5" for 75 degrees east, which is
 * UTC+05:00; POSIX ids invert the sign). Zones with half-hour offsets or daylight saving are not
 * told apart.
 */
object TimezoneMapper {
    @JvmStatic
    fun latLngToTimezoneString(lat: Double, lng: Double): String {
        val hours = (lng / 15.0).roundToInt().coerceIn(-12, 14)
        return when {
            hours == 0 -> "Etc/GMT"
            hours > 0 -> "Etc/GMT-$hours"
            else -> "Etc/GMT+${-hours}"
        }
    }
}
