/*
 * Serves a test calendar provider from static state. A calendars query answers with one row that
 * names the shared account. Inserts under an events path are copied into a shared list with a
 * numeric id, and deletes remove entries by the URI's last segment.
 */
package com.talledor.enterprise;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's calendar as the tests' host holds it: one calendar of the given account, and the
 * events put into it. Events are found by their start time and account, as the app asks.
 */
public class DeviceCalendar extends ContentProvider {

  /**
   * Static and not reset in onCreate, so a test sets it before the calendar is read, and it
   * carries over to later tests.
   */
  static String account = "";
  static final List<ContentValues> EVENTS = new ArrayList<>();

  @Override
  public boolean onCreate() {
    EVENTS.clear();
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    MatrixCursor cursor = new MatrixCursor(projection);
    if (uri.getPath().startsWith("/calendars")) {
      // The row holds exactly two values, so a calendars query must name exactly two columns or
      // MatrixCursor rejects the row.
      cursor.addRow(new Object[] {"7", account});
      return cursor;
    }
    // Selection, its arguments and sort order are not applied: every stored event comes back in
    // insertion order.
    for (ContentValues event : EVENTS) {
      Object[] row = new Object[projection.length];
      for (int i = 0; i < projection.length; i++) {
        // The account column reads the current account, not a stored value.
        row[i] = projection[i].equals(CalendarContract.Events.ACCOUNT_NAME) ? account
            : event.get(projection[i]);
      }
      cursor.addRow(row);
    }
    return cursor;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    if (!uri.getPath().startsWith("/events")) {
      return uri;
    }
    ContentValues event = new ContentValues(values);
    // The id is the list size plus one, for example "1" for the first event. The URI returned
    // below appends the same number, since the size after adding matches it.
    event.put(CalendarContract.Events._ID, String.valueOf(EVENTS.size() + 1));
    EVENTS.add(event);
    return ContentUris.withAppendedId(uri, EVENTS.size());
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    String id = uri.getLastPathSegment();
    // Returns 1 if any event carried the URI's last segment as its id, and 0 otherwise.
    return EVENTS.removeIf(event -> id.equals(event.getAsString(CalendarContract.Events._ID)))
        ? 1 : 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }
}
