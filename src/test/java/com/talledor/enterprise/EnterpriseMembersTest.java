/*
 * Covers the owner's members tab on a paid workspace's dashboard. Each test creates a workspace,
 * adds members with a birth date and time, opens the owner dashboard, selects ep_members and waits
 * for a member's row by name through rowOf. From there the tests pin and then remove a member and
 * confirm the removal on the server, and open a member's day screen and change its place. Others
 * open a member's strengths and weaknesses story and step it forward with a synthetic tap, and
 * check that a full five-member plan offers the plans screen instead of adding a member.
 */
package com.talledor.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.enterprise.getstart.ui.activity.EnterpriseGetStartActivity;
import com.talledor.enterprise.home.ui.activity.EnterpriseMemberDetailsActivity;
import com.talledor.enterprise.home.ui.activity.EnterpriseStrengthWeaknesActvitiy;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * The owner's members tab lists the team's day (any day), pins and removes a
 * member, opens a member's day and story, and stops at the plan's cap.
 */
@RunWith(TestHost.class)
public class EnterpriseMembersTest {

  @Before
  public void freshInstall() {
    Workspaces.clearSession();
  }

  @Test
  public void ownerPinsThenRemovesAMember() throws Exception {
    JSONObject team = Workspaces.owned("Mae Holt", "Crest", true);
    // The birth moment is passed as "yyyy-MM-dd HH:mm".
    Workspaces.member("Ned Ruiz", "1984-03-03 10:00", team);
    Activity dashboard = Workspaces.ownerDashboard(team);
    ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation))
        .setSelectedItemId(R.id.ep_members);
    assertTrue(Launch.runUntil(() -> rowOf(dashboard, "Ned Ruiz") != null, 20_000));
    // A member's row shows the planet that leads the member's day.
    assertTrue(Launch.texts(dashboard, false).stream()
        .anyMatch(text -> text.matches("Mercury|Venus|Mars|Jupiter|Saturn|Sun|Moon")));

    // Another day's colours: the day picked in the calendar.
    LocalDate today = LocalDate.now();
    // The 1st of this month, or the 2nd when today is the 1st, so the picked day always differs
    // from today.
    LocalDate picked = today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1);
    dashboard.findViewById(R.id.layoutDataPicker).performClick();
    Workspaces.tapDay(String.valueOf(picked.getDayOfMonth()));
    // The header shows the picked date as short month, two-digit day and short weekday, and it is
    // checked at once.
    assertTrue(Launch.texts(dashboard, false).contains(
        picked.format(DateTimeFormatter.ofPattern("MMM dd, EEE", Locale.ENGLISH))));
    // The list reloads for the picked day, so the member's row is waited for again.
    assertTrue(Launch.runUntil(() -> rowOf(dashboard, "Ned Ruiz") != null, 15_000));

    // rowOf is called again on each step because the list may rebind its rows after each change.
    rowOf(dashboard, "Ned Ruiz").findViewById(R.id.layoutPin).performClick();
    String unpin = dashboard.getString(R.string.str_unpin);
    assertTrue(Launch.runUntil(() -> unpin.equals(((TextView) rowOf(dashboard, "Ned Ruiz")
        .findViewById(R.id.tv_pin)).getText().toString()), 15_000));

    // Removal asks for confirmation in an AlertDialog, and its positive button confirms.
    rowOf(dashboard, "Ned Ruiz").findViewById(R.id.layoutDelete).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
        .performClick();
    assertTrue(Launch.runUntil(() -> rowOf(dashboard, "Ned Ruiz") == null, 5_000));
    // The server's profile list must hold no members, so the row's disappearance is more than a
    // change on screen.
    JSONObject left = Launch.post("enterprisegroup/getprofilelist", "UserToken="
        + team.getString("OwnerToken") + "&MasterToken=" + team.getString("MasterToken"));
    assertEquals(0, left.getJSONObject("Details").getJSONArray("MemberList").length());
  }

  @Test
  public void aMembersDayShowsTheirColourAndTakesANewPlaceThenTheirStory() throws Exception {
    JSONObject team = Workspaces.owned("Vic Dane", "Pier", true);
    Workspaces.member("Wes Kim", "1986-11-23 10:00", team);
    Activity dashboard = Workspaces.ownerDashboard(team);
    ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation))
        .setSelectedItemId(R.id.ep_members);
    assertTrue(Launch.runUntil(() -> rowOf(dashboard, "Wes Kim") != null, 20_000));

    rowOf(dashboard, "Wes Kim").performClick();
    Intent next = Launch.nextStarted(5_000);
    assertEquals(EnterpriseMemberDetailsActivity.class.getName(),
        next.getComponent().getClassName());
    Activity day = Launch.open(next);
    // The day screen first lists timings for Paris, and after the picked result it lists them for
    // Lyon.
    assertTrue(Launch.runUntil(() -> Launch.texts(day, false).contains("Timings for Paris"),
        15_000));
    assertTrue(Launch.texts(day, false).stream()
        .anyMatch(text -> text.matches("A \\w+ day, led by \\w+")));
    day.findViewById(R.id.ep_change_loc).performClick();
    Intent search = shadowOf(day).getNextStartedActivityForResult().intent;
    shadowOf(day).receiveResult(search, Activity.RESULT_OK, new Intent()
        .putExtra("PLACE", "Lyon").putExtra("LATITUDE", "45.76").putExtra("LONGITUDE", "4.83"));
    assertTrue(Launch.runUntil(() -> Launch.texts(day, false).contains("Timings for Lyon"),
        15_000));

    // The dashboard's row is still reachable after the day screen was opened, so its info icon
    // opens the member's story.
    rowOf(dashboard, "Wes Kim").findViewById(R.id.imgInfo).performClick();
    Intent story = Launch.nextStarted(5_000);
    assertEquals(EnterpriseStrengthWeaknesActvitiy.class.getName(),
        story.getComponent().getClassName());
    Activity strengths = Launch.open(story);
    assertTrue(Launch.runUntil(() -> Launch.texts(strengths, false)
        .contains("Strengths of Wes Kim"), 15_000));
  }

  @Test
  public void aTapOnAMembersStoryShowsTheirWeaknessesAtOnce() throws Exception {
    JSONObject team = Workspaces.owned("Uma Roth", "Quay", true);
    Workspaces.member("Ivo Sand", "1991-05-05 10:00", team);
    Activity dashboard = Workspaces.ownerDashboard(team);
    ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation))
        .setSelectedItemId(R.id.ep_members);
    assertTrue(Launch.runUntil(() -> rowOf(dashboard, "Ivo Sand") != null, 20_000));
    rowOf(dashboard, "Ivo Sand").findViewById(R.id.imgInfo).performClick();
    Activity story = Launch.open(Launch.nextStarted(5_000));
    View screen = story.findViewById(R.id.mainLayout);
    assertTrue(Launch.runUntil(() -> Launch.texts(story, false)
        .contains("Strengths of Ivo Sand"), 15_000));
    // A tap on the right half shows the next item at once.
    tap(screen, screen.getWidth() * 0.75f);
    // This is checked at once, with no polling, because the tap must change the story item without
    // delay.
    assertTrue(Launch.texts(story, false).contains("Weaknesses of Ivo Sand"));
  }

  private static void tap(View view, float x) {
    // The down and up events share one time and one point, 10 px from the top, so the screen sees
    // a tap and not a drag. The caller picks x, here three quarters of the width.
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
  }

  @Test
  public void aFullPlanOffersTheLargerPlansInPlaceOfAddingAMember() throws Exception {
    // The plan holds five members. Four added members plus the owner fill it, which the tab shows
    // as "5/5".
    JSONObject team = Workspaces.owned("Rex Hale", "Tide", 5);
    for (String name : new String[] {"Sam A", "Sam B", "Sam C", "Sam D"}) {
      Workspaces.member(name, "1980-01-01 10:00", team);
    }
    Activity dashboard = Workspaces.ownerDashboard(team);
    ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation))
        .setSelectedItemId(R.id.ep_members);
    assertTrue(Launch.runUntil(() -> rowOf(dashboard, "Sam D") != null, 20_000));
    assertTrue(Launch.texts(dashboard, false).contains("5/5"));

    // Adding at the cap shows a dialog with the cap-reached text, and its positive text opens the
    // plans screen.
    dashboard.findViewById(R.id.rlAddProfile).performClick();
    String reached = dashboard.getString(R.string.str_ep_member_reached);
    assertTrue(Launch.runUntil(() -> Workspaces.dialogTexts().contains(reached), 15_000));
    ShadowDialog.getLatestDialog().findViewById(R.id.txtPositive).performClick();
    Intent plans = Launch.nextStarted(5_000);
    assertEquals(EnterpriseGetStartActivity.class.getName(), plans.getComponent().getClassName());
    // The plans screen is told to open on subscriptions, with the current count and the product id
    // of the five-member plan.
    assertEquals("SUBS", plans.getStringExtra("goto"));
    assertEquals("5", plans.getStringExtra("membercount"));
    assertEquals("team_5members", plans.getStringExtra("pid"));
  }

  private static View rowOf(Activity dashboard, String name) {
    // Returns null both before the list is inflated and when Workspaces.row fails with an
    // AssertionError for a name it cannot find, so callers can poll for a row to appear or to
    // vanish.
    RecyclerView members = dashboard.findViewById(R.id.recycler_members);
    try {
      return members == null ? null : Workspaces.row(members, name);
    } catch (AssertionError none) {
      return null;
    }
  }
}
