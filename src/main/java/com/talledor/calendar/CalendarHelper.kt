package com.talledor.calendar

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import java.util.Hashtable
import java.util.TimeZone
import timber.log.Timber

/**
 * Reads the device calendars and adds or removes reminder events in them through the calendar
 * provider (READ_CALENDAR / WRITE_CALENDAR permissions).
 */
object CalendarHelper {

    /**
     * Each calendar's account name mapped to its id, as strings.
     */
    @JvmStatic
    fun listCalendarId(context: Context): Hashtable<String, String> {
        val table = Hashtable<String, String>()
        try {
            val projection = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME)
            context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, projection, null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    val id = cursor.getString(0)
                    val account = cursor.getString(1)
                    if (id != null && account != null) table[account] = id
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        return table
    }

    /**
     * Inserts the event, with a reminder selectedReminderValue minutes before it when hasAlarm, and
     * returns the new event's id as a string ("" when nothing was inserted).
     */
    @JvmStatic
    fun MakeNewCalendarEntry(
        context: Context?,
        title: String?,
        description: String?,
        location: String?,
        startTime: Long,
        endTime: Long,
        allDay: Boolean,
        hasAlarm: Boolean,
        calendarId: Int,
        selectedReminderValue: Int
    ): String {
        if (context == null) return ""
        try {
            val resolver = context.contentResolver
            val event = ContentValues()
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId)
            event.put(CalendarContract.Events.TITLE, title)
            event.put(CalendarContract.Events.DESCRIPTION, description)
            event.put(CalendarContract.Events.EVENT_LOCATION, location)
            event.put(CalendarContract.Events.DTSTART, startTime)
            event.put(CalendarContract.Events.DTEND, endTime)
            event.put(CalendarContract.Events.ALL_DAY, if (allDay) 1 else 0)
            event.put(CalendarContract.Events.HAS_ALARM, if (hasAlarm) 1 else 0)
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            val uri = resolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: return ""
            val eventId = uri.lastPathSegment ?: return ""
            if (hasAlarm) {
                val reminder = ContentValues()
                reminder.put(CalendarContract.Reminders.EVENT_ID, eventId.toLong())
                reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                reminder.put(CalendarContract.Reminders.MINUTES, selectedReminderValue)
                resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
            }
            return eventId
        } catch (e: Exception) {
            Timber.d(e)
        }
        return ""
    }

    /**
     * Deletes the event with that id; returns the number of rows deleted (1 when it existed).
     */
    @JvmStatic
    fun DeleteCalendarEntry(context: Context?, entryID: Int): Int {
        if (context == null) return 0
        return try {
            val uri = android.content.ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, entryID.toLong())
            context.contentResolver.delete(uri, null, null)
        } catch (e: Exception) {
            Timber.d(e)
            0
        }
    }
}
