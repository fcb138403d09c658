// Stand-in for me.everything:providers-android's Calendar: one row of CalendarContract.Calendars.
package me.everything.providers.android.calendar;

import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.Set;

/**
 * Reads only three columns of the row, where the library's Calendar maps many more.
 */
public class Calendar {
    public long id;
    public String displayName;
    public String ownerAccount;

    static Calendar read(Cursor cursor, Set<String> columns) {
        Calendar calendar = new Calendar();
        calendar.id = CalendarProvider.getLong(cursor, columns, CalendarContract.Calendars._ID);
        calendar.displayName = CalendarProvider.getString(cursor, columns, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME);
        calendar.ownerAccount = CalendarProvider.getString(cursor, columns, CalendarContract.Calendars.OWNER_ACCOUNT);
        return calendar;
    }
}
