/*
 * Exercises a member's team home, opened through the workspace's invite link. It covers the today
 * list's day card and the day-info bottom sheet it opens, the tomorrow and calendar tabs, the
 * moments section with its See all link, and a dashboard that stays open after the owner deletes
 * the workspace on the server. Each test creates an owned workspace and one member, opens the
 * dashboard from Workspaces.tapLink and waits for today's date text before acting. infoSections
 * searches the fragment manager for the shown sheet.
 */
package com.talledor.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.enterprise.home.ui.fragment.EnterpriseDayInfoBottomSheet;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The team home's day card, its day-info sheet and the tomorrow tab. */
@RunWith(TestHost.class)
public class EnterpriseHomeTest {

  /**
   * The date form the day card shows: the full weekday, the short month and an unpadded day.
   * English is fixed so the expected text does not depend on the device locale.
   */
  private static final DateTimeFormatter DAY =
      DateTimeFormatter.ofPattern("EEEE, MMM d", Locale.ENGLISH);

  @Before
  public void freshInstall() {
    // Runs before each test so that no session from an earlier test leaks into this one.
    Workspaces.clearSession();
  }

  /** How many info sections the day sheet lists, or -1 while none is shown. */
  private static int infoSections(FragmentActivity host) {
    // Checks only a day-info sheet whose view exists. An adapter that is not set yet also gives
    // -1, so polls keep waiting until the sections arrive.
    for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof EnterpriseDayInfoBottomSheet && fragment.getView() != null) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) fragment.getView()
            .findViewById(R.id.rvHighlightMembers)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
      }
    }
    return -1;
  }

  @Test
  public void todayShowsTheTeamsDayAndItsSheetTomorrowTheNextDay() throws Exception {
    JSONObject team = Workspaces.owned("Fay Lund", "North Desk", true);
    // With the owner and one member, the card's line reads "for 1 of 2" or "for 2 of 2", as the
    // pattern below allows.
    Workspaces.member("Gus Hale", "1985-02-11 10:00", team);
    Activity dashboard = Launch.open(Workspaces.tapLink(team));
    String today = LocalDate.now().format(DAY);
    assertTrue(Launch.runUntil(() -> Launch.texts(dashboard, true).contains(today), 20_000));
    // The quality word is any single word, so the check passes whatever kind of day the server
    // gives.
    assertTrue(Launch.texts(dashboard, true).stream()
        .anyMatch(text -> text.matches("A \\w+ day for [12] of 2 members")));
    // The members the day favours are named under the card.
    assertTrue(Launch.runUntil(() -> Launch.texts(dashboard, true).stream()
        .anyMatch(text -> text.equals("Fay Lund") || text.equals("Gus Hale")), 5_000));

    RecyclerView list = dashboard.findViewById(R.id.recycler_view_today);
    // The first row of the today list holds the team's day card, and tapping cardTop opens the
    // sheet.
    View card = list.getChildAt(0).findViewById(R.id.cardTop);
    card.performClick();
    // The sheet shows the day and lists the day's info sections that the stand-in answers.
    FragmentActivity host = (FragmentActivity) dashboard;
    // Exactly two sections are expected, and the poll allows time for the sheet's list to be
    // filled.
    assertTrue(Launch.runUntil(() -> infoSections(host) == 2, 15_000));
    assertTrue(Workspaces.sheetTexts(host).stream()
        .anyMatch(text -> text.matches("A \\w+ day for [12] of 2 members")));

    // The tomorrow tab must show the date one day later in the same format.
    dashboard.findViewById(R.id.tv_tomorrow).performClick();
    String tomorrow = LocalDate.now().plusDays(1).format(DAY);
    assertTrue(Launch.runUntil(() -> Launch.texts(dashboard, true).contains(tomorrow), 15_000));
  }

  @Test
  public void todayListsTheTeamsMomentsAndSeeAllOpensTheMomentsTab() throws Exception {
    JSONObject team = Workspaces.owned("Ida Marsh", "Cove", true);
    Workspaces.member("Jon Reyes", "1990-03-05 10:00", team);
    Activity dashboard = Launch.open(Workspaces.tapLink(team));
    // The section lists the day's moments under the team's day card, the list's second row,
    // brought to the top (a day that names both members fills the window with its card).
    assertTrue(Launch.runUntil(() -> {
      // The layout manager may not be set on the first polls, and the scroll is repeated on each
      // try so the second row stays in view even if the list is rebuilt.
      RecyclerView today = dashboard.findViewById(R.id.recycler_view_today);
      if (today.getLayoutManager() != null) {
        ((LinearLayoutManager) today.getLayoutManager()).scrollToPositionWithOffset(1, 0);
      }
      // Matches one of the three moment kinds followed by a capitalised single-word name.
      return Launch.texts(dashboard, true).stream().anyMatch(
          text -> text.matches("(Golden|Silence|Productivity) moment of [A-Z][a-z]+"));
    }, 20_000));

    dashboard.findViewById(R.id.txtSeeAll).performClick();
    // See all must switch the bottom navigation's selected item to ep_moments.
    assertEquals(R.id.ep_moments,
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).getSelectedItemId());
  }

  @Test
  public void aMemberScrollsToTheMomentsAfterTheOwnerDeletedTheWorkspace() throws Exception {
    JSONObject team = Workspaces.owned("Pia Lorne", "Harbor", true);
    Workspaces.member("Rex Vale", "1988-09-14 10:00", team);
    Activity dashboard = Launch.open(Workspaces.tapLink(team));
    String today = LocalDate.now().format(DAY);
    assertTrue(Launch.runUntil(() -> Launch.texts(dashboard, true).contains(today), 20_000));

    // The workspace is deleted through the server with the owner's tokens while the dashboard that
    // the link opened stays on screen.
    Launch.post("enterprisegroup/getdeleteworkspace", "UserToken="
        + team.getString("OwnerToken") + "&MasterToken=" + team.getString("MasterToken"));
    // The team's moments, the list's second row, ask for their section of the workspace that is
    // gone: the stand-in answers SuccessFlag N, and the day stays on screen.
    Launch.row(dashboard.findViewById(R.id.recycler_view_today), 1);
    // The condition never holds, so this simply lets three seconds pass for the answer to arrive
    // before the screen is checked.
    Launch.runUntil(() -> false, 3_000);
    assertFalse(dashboard.isFinishing());
    assertTrue(Launch.texts(dashboard, true).contains(today));
  }

  @Test
  public void calendarTabShowsThePickedDay() throws Exception {
    JSONObject team = Workspaces.owned("Nia Cole", "Ridge", true);
    Workspaces.member("Oz Park", "1981-06-30 10:00", team);
    Activity dashboard = Launch.open(Workspaces.tapLink(team));
    assertTrue(Launch.runUntil(() -> Launch.texts(dashboard, true)
        .contains(LocalDate.now().format(DAY)), 20_000));

    LocalDate today = LocalDate.now();
    // Picks the 1st of this month, or the 2nd when today is the 1st, so the picked day always
    // differs from today and its date text is new on screen.
    LocalDate picked = today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1);
    dashboard.findViewById(R.id.tv_calendar).performClick();
    // The day in the calendar is chosen by its day-of-month number as text.
    Workspaces.tapDay(String.valueOf(picked.getDayOfMonth()));
    assertTrue(Launch.runUntil(() -> Launch.texts(dashboard, true)
        .contains(picked.format(DAY)), 15_000));
  }
}
