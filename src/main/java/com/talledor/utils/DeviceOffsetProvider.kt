/*
 * Supplies the default time zone's current UTC offset in seconds, daylight saving included.
 */
package com.talledor.utils

import java.util.Date
import java.util.TimeZone

object DeviceOffsetProvider : () -> Int {
    override fun invoke() =
        TimeZone.getDefault().getOffset(Date().time) / 1000
}
