/*
 * Two Robolectric tests of a workspace's moments tab. Each clears the session prefs and has
 * Workspaces.owned make a paid workspace for a new owner. Workspaces.member then signs a second
 * user in and joins them through the invite link, and that member opens the dashboard from the
 * same link and switches to the moments tab. The first test reads the first row's title, schedules
 * its reminder and moves the list to another day. The second sends calendar writes to
 * DeviceCalendar, then adds and removes the same moment's event.
 */
package com.talledor.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.utils.UtilsKt;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The team's moments of the day, a moment's reminder and its device calendar entry. */
@RunWith(TestHost.class)
public class EnterpriseMomentsTest {

  @Before
  public void freshInstall() {
    // Drops the stored session so that no user or token from an earlier test is still signed in
    // when the workspace is built.
    Workspaces.clearSession();
  }

  @Test
  public void momentsTabListsTheDayAndAddsAReminder() throws Exception {
    JSONObject team = Workspaces.owned("Jo Finch", "Harbor", true);
    Workspaces.member("Kai Lowe", "1979-12-01 11:00", team);
    Activity dashboard = Launch.open(Workspaces.tapLink(team));
    BottomNavigationView tabs = dashboard.findViewById(R.id.bottom_navigation);
    tabs.setSelectedItemId(R.id.ep_moments);

    // The condition holds only once the list exists and its first child has a title view, so the
    // title read below never meets a missing row.
    assertTrue(Launch.runUntil(() -> {
      RecyclerView list = dashboard.findViewById(R.id.recycler_moments);
      return list != null && list.getChildCount() > 0
          && list.getChildAt(0).findViewById(R.id.tv_moment_title) != null;
    }, 20_000));
    View row = ((RecyclerView) dashboard.findViewById(R.id.recycler_moments)).getChildAt(0);
    String title = ((TextView) row.findViewById(R.id.tv_moment_title)).getText().toString();
    // The title doubles as the failure message; "Golden moment of Mars" matches, while a two-word
    // name or a fourth kind of moment does not.
    assertTrue(title, title.matches("(Golden|Silence|Productivity) moment of [A-Z][a-z]+"));

    row.findViewById(R.id.img_more_info).performClick();
    View popup = shadowOf(Launch.app()).getLatestPopupWindow().getContentView();
    popup.findViewById(R.id.tv_add_reminder).performClick();
    ShadowAlarmManager alarms = shadowOf((AlarmManager)
        dashboard.getSystemService(Context.ALARM_SERVICE));
    // The reminder is checked on the shadow alarm manager: the next alarm must exist, and its
    // pending intent's "text" extra must be the row's title plus " begins".
    ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
    assertNotNull(alarm);
    assertEquals(title + " begins",
        shadowOf(alarm.operation).getSavedIntent().getStringExtra("text"));
    assertEquals(dashboard.getString(R.string.str_notification_scheduled),
        ShadowToast.getTextOfLatestToast());

    // Another date's moments: the date picked in the calendar.
    LocalDate today = LocalDate.now();
    // Day 1 of the current month, or day 2 when today is the 1st; the 15th gives the 1st and the
    // 1st gives the 2nd, so the picked day always differs from today and stays in the month.
    LocalDate picked = today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1);
    dashboard.findViewById(R.id.layoutDataPicker).performClick();
    Workspaces.tapDay(String.valueOf(picked.getDayOfMonth()));
    // Formatted in English so the expected header does not depend on the device locale.
    assertTrue(Launch.texts(dashboard, false).contains(
        picked.format(DateTimeFormatter.ofPattern("MMM dd, EEE", Locale.ENGLISH))));
  }

  @Test
  public void aMomentGoesIntoTheDeviceCalendarAndComesOut() throws Exception {
    JSONObject team = Workspaces.owned("Lou Grant", "Quay", true);
    Workspaces.member("Mo Ito", "1982-04-14 10:00", team);
    // Registers DeviceCalendar under the calendar authority, so the app's calendar inserts and
    // deletes land in its EVENTS list.
    Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
    DeviceCalendar.account = UtilsKt.getPrefs().getEmail();
    shadowOf(Launch.app()).grantPermissions(Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR);
    Activity dashboard = Launch.open(Workspaces.tapLink(team));
    ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation))
        .setSelectedItemId(R.id.ep_moments);
    assertTrue(Launch.runUntil(() -> {
      RecyclerView list = dashboard.findViewById(R.id.recycler_moments);
      return list != null && list.getChildCount() > 0
          && list.getChildAt(0).findViewById(R.id.img_more_info) != null;
    }, 20_000));
    View row = ((RecyclerView) dashboard.findViewById(R.id.recycler_moments)).getChildAt(0);

    row.findViewById(R.id.img_more_info).performClick();
    shadowOf(Launch.app()).getLatestPopupWindow().getContentView()
        .findViewById(R.id.tv_add_remove_calendar).performClick();
    // Exactly one insert is expected, with a title ending in " period".
    assertEquals(1, DeviceCalendar.EVENTS.size());
    assertTrue(DeviceCalendar.EVENTS.get(0).getAsString(CalendarContract.Events.TITLE)
        .endsWith(" period"));

    // The same moment again asks to take the entry out.
    row.findViewById(R.id.img_more_info).performClick();
    shadowOf(Launch.app()).getLatestPopupWindow().getContentView()
        .findViewById(R.id.tv_add_remove_calendar).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
        .performClick();
    // Removal is polled for because it follows the dialog's confirm button, not the tap on the
    // row.
    assertTrue(Launch.runUntil(DeviceCalendar.EVENTS::isEmpty, 5_000));
  }
}
