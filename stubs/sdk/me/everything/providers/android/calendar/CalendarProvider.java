// Stand-in for me.everything:providers-android's CalendarProvider: reads calendars and events through the ContentResolver.
package me.everything.providers.android.calendar;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.Set;

import me.everything.providers.core.Data;

public class CalendarProvider {
    private final ContentResolver resolver;

    public CalendarProvider(Context context) {
        this.resolver = context.getContentResolver();
    }

    public Data<Calendar> getCalendars() {
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        return new Data<>(cursor, Calendar::read);
    }

    /** The calendar's events that start within [from, to], in milliseconds, earliest first. */
    public Data<Event> getEvents(long calendarId, long from, long to) {
        Cursor cursor = resolver.query(CalendarContract.Events.CONTENT_URI, null,
                CalendarContract.Events.CALENDAR_ID + " = ? AND " + CalendarContract.Events.DTSTART + " >= ? AND "
                        + CalendarContract.Events.DTSTART + " <= ?",
                new String[]{String.valueOf(calendarId), String.valueOf(from), String.valueOf(to)},
                CalendarContract.Events.DTSTART + " ASC");
        return new Data<>(cursor, Event::read);
    }

    static long getLong(Cursor cursor, Set<String> columns, String column) {
        int index = columns == null || columns.contains(column) ? cursor.getColumnIndex(column) : -1;
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getLong(index);
    }

    static String getString(Cursor cursor, Set<String> columns, String column) {
        int index = columns == null || columns.contains(column) ? cursor.getColumnIndex(column) : -1;
        return index < 0 ? null : cursor.getString(index);
    }
}
