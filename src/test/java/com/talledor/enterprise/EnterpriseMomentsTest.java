package com.talledor.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talledor.Launch;
import com.talledor.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

/** Job 5: the team's moments of the day and a moment's reminder. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseMomentsTest {

  @Before
  public void freshInstall() {
    Workspaces.clearSession();
  }

  @Test
  public void momentsTabListsTheDayAndAddsAReminder() throws Exception {
    JSONObject team = Workspaces.owned("Jo Finch", "Harbor", true);
    Workspaces.member("Kai Lowe", "1979-12-01 11:00", team);
    Activity dashboard = Launch.open(Workspaces.tapLink(team));
    BottomNavigationView tabs = dashboard.findViewById(R.id.bottom_navigation);
    tabs.setSelectedItemId(R.id.ep_moments);

    assertTrue(Launch.runUntil(() -> {
      RecyclerView list = dashboard.findViewById(R.id.recycler_moments);
      return list != null && list.getChildCount() > 0
          && list.getChildAt(0).findViewById(R.id.tv_moment_title) != null;
    }, 20_000));
    View row = ((RecyclerView) dashboard.findViewById(R.id.recycler_moments)).getChildAt(0);
    String title = ((TextView) row.findViewById(R.id.tv_moment_title)).getText().toString();
    assertTrue(title, title.matches("(Golden|Silence|Productivity) moment of [A-Z][a-z]+"));

    row.findViewById(R.id.img_more_info).performClick();
    View popup = shadowOf(Launch.app()).getLatestPopupWindow().getContentView();
    popup.findViewById(R.id.tv_add_reminder).performClick();
    ShadowAlarmManager alarms = shadowOf((AlarmManager)
        dashboard.getSystemService(Context.ALARM_SERVICE));
    ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
    assertNotNull(alarm);
    assertEquals(title + " begins",
        shadowOf(alarm.operation).getSavedIntent().getStringExtra("text"));
    assertEquals(dashboard.getString(R.string.str_notification_scheduled),
        ShadowToast.getTextOfLatestToast());
  }
}
