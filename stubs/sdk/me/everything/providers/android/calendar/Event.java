// Stand-in for me.everything:providers-android's Event: one row of CalendarContract.Events.
package me.everything.providers.android.calendar;

import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.Set;

/**
 * Reads only five columns of the row, where the library's Event maps many more.
 */
public class Event {
    public long id;
    public String title;
    public String description;
    public long dTStart;
    public long dTend;

    static Event read(Cursor cursor, Set<String> columns) {
        Event event = new Event();
        event.id = CalendarProvider.getLong(cursor, columns, CalendarContract.Events._ID);
        event.title = CalendarProvider.getString(cursor, columns, CalendarContract.Events.TITLE);
        event.description = CalendarProvider.getString(cursor, columns, CalendarContract.Events.DESCRIPTION);
        event.dTStart = CalendarProvider.getLong(cursor, columns, CalendarContract.Events.DTSTART);
        event.dTend = CalendarProvider.getLong(cursor, columns, CalendarContract.Events.DTEND);
        return event;
    }
}
