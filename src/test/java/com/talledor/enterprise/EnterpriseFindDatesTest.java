package com.talledor.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.enterprise.findates.ui.activity.EnterpriseFindDatesDetailsActivity;
import com.talledor.location.LocationSearchActivity;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 6: the Find dates tab's topics, a topic's month and its first good day's hours. The rows
 * hold MCalendarView, which the tests' host (TestHost) loads inside its sandbox.
 */
@RunWith(TestHost.class)
public class EnterpriseFindDatesTest {

  @Before
  public void freshInstall() {
    Workspaces.clearSession();
  }

  @Test
  public void aTopicShowsItsFirstGoodDayOfTheMonthAndTakesANewPlace() throws Exception {
    JSONObject team = Workspaces.owned("Lea Marsh", "Summit", true);
    Activity dashboard = Workspaces.ownerDashboard(team);
    ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation))
        .setSelectedItemId(R.id.ep_find_dates);
    assertTrue(Launch.runUntil(() -> dashboard.findViewById(R.id.recycler_view) != null
        && ((RecyclerView) dashboard.findViewById(R.id.recycler_view)).getChildCount() > 0, 15_000));
    Workspaces.row(dashboard.findViewById(R.id.recycler_view), "Launch")
        .findViewById(R.id.rlTopLayer).performClick();
    Intent topic = Launch.nextStarted(5_000);
    assertEquals(EnterpriseFindDatesDetailsActivity.class.getName(),
        topic.getComponent().getClassName());
    Activity details = Launch.open(topic);

    // The stand-in's launch days are those whose first hour the Sun rules: Sundays.
    String firstSunday = String.valueOf(LocalDate.now()
        .with(TemporalAdjusters.firstInMonth(DayOfWeek.SUNDAY)).getDayOfMonth());
    assertTrue(Launch.runUntil(() -> Launch.texts(details, false).stream()
        .anyMatch(text -> text.matches("\\d{2}:00 - \\d{2}:00")), 20_000));
    assertTrue(Launch.texts(details, false).contains("Launch"));
    assertTrue(Launch.texts(details, false).contains(firstSunday));

    details.findViewById(R.id.layoutLocationPicker).performClick();
    Intent search = shadowOf(details).getNextStartedActivityForResult().intent;
    assertEquals(LocationSearchActivity.class.getName(), search.getComponent().getClassName());
    shadowOf(details).receiveResult(search, Activity.RESULT_OK, new Intent()
        .putExtra("PLACE", "Lyon").putExtra("LATITUDE", "45.76").putExtra("LONGITUDE", "4.83"));
    assertTrue(Launch.texts(details, false).contains("Lyon"));
  }
}
