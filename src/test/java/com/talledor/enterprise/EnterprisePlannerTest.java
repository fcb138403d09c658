/*
 * One test of the planner tab, plus a helper that reads its timeline. After building the usual
 * workspace of an owner and one member, the dashboard switches to the planner and waits for the
 * current month's header and an eight-name timeline. The list view must then hold eight items.
 * Picking the member in the name picker must give a different eight-name timeline.
 */
package com.talledor.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The team planner's month, its timeline, its list and the member picker. */
@RunWith(TestHost.class)
public class EnterprisePlannerTest {

  @Before
  public void freshInstall() {
    Workspaces.clearSession();
  }

  @Test
  public void plannerShowsTheMonthAndTheTeamsTimelineThenAMembersOwn() throws Exception {
    JSONObject team = Workspaces.owned("Hal Ames", "West Bay", true);
    Workspaces.member("Ida Cole", "1991-09-30 10:00", team);
    Activity dashboard = Launch.open(Workspaces.tapLink(team));
    BottomNavigationView tabs = dashboard.findViewById(R.id.bottom_navigation);
    tabs.setSelectedItemId(R.id.ep_planner);

    // Short English month and four-digit year, so the expected header does not depend on the
    // device locale.
    String month = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH).format(new Date());
    assertTrue(Launch.runUntil(() -> Launch.texts(dashboard, false).contains(month)
        && timeline(dashboard).size() == 8, 20_000));
    List<String> teamDay = timeline(dashboard);

    // The day's moments as a list in place of the timeline.
    dashboard.findViewById(R.id.txtListView).performClick();
    ((ListView) shadowOf(Launch.app()).getLatestPopupWindow().getContentView()
        .findViewById(R.id.lstview)).performItemClick(null, 1, 1);
    RecyclerView list = dashboard.findViewById(R.id.rvEnterpriseList);
    assertEquals(8, list.getAdapter().getItemCount());

    dashboard.findViewById(R.id.ep_name_drop_down).performClick();
    PopupWindow popup = shadowOf(Launch.app()).getLatestPopupWindow();
    ListView choices = popup.getContentView().findViewById(R.id.lstview);
    // The team first, then each member.
    assertEquals(3, choices.getAdapter().getCount());
    // Position 2 is the member, as the name check below confirms; position 0 is the team.
    choices.performItemClick(null, 2, 0);
    assertEquals("Ida Cole",
        ((TextView) dashboard.findViewById(R.id.ep_name_drop_down)).getText().toString());
    // Eight names that differ from the team's show the timeline was rebuilt for the member.
    assertTrue(Launch.runUntil(() -> timeline(dashboard).size() == 8
        && !timeline(dashboard).equals(teamDay), 15_000));
  }

  /** The planet names the timeline shows, in order. */
  private static List<String> timeline(Activity dashboard) {
    View container = dashboard.findViewById(R.id.llWholeContainer);
    List<String> texts = new ArrayList<>();
    // Before the timeline is laid out the container may be absent, which yields an empty list.
    if (container != null) {
      Workspaces.collect(container, texts);
    }
    // Keeps only single capitalised words, so "Mars" stays while "10:00" or "West Bay" is dropped.
    return texts.stream().filter(text -> text.matches("[A-Z][a-z]+")).collect(Collectors.toList());
  }
}
