/*
 * Drives the Find dates screens from end to end. findDatesTab opens a paid workspace's owner
 * dashboard on that tab, and contract builds an intent for the contract topic with the same
 * MuhurtaId and MuhurtaTitle extras the tab sends, so tests can open the topic's details screen
 * directly. The helpers day, hours and answered read the rows of the details screen's
 * layoutContainer and compare them with what the server returns for the same day and location
 * offset. Each test begins after freshInstall, and most checks poll with Launch.runUntil because
 * the screens fill in asynchronously.
 */
package com.talledor.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.enterprise.findates.ui.activity.EnterpriseFindDatesDetailsActivity;
import com.talledor.location.LocationSearchActivity;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import sun.bob.mcalendarview.MCalendarView;

/**
 * The Find dates tab's topics, each row with its month view, and a topic's month with its
 * first good day's hours. The rows hold MCalendarView, which the tests' host (TestHost) loads.
 */
@RunWith(TestHost.class)
public class EnterpriseFindDatesTest {

  @Before
  public void freshInstall() {
    // Runs before each test so that no session left by an earlier test carries into this one.
    Workspaces.clearSession();
  }

  @Test
  public void theTabListsTheTopicsWithTheirMonthsAndATapOpensATopic() throws Exception {
    RecyclerView topics = findDatesTab();
    // A new paid workspace is expected to list four topics. Launch and Contract are two of them,
    // and Contract is opened by id "3" elsewhere in this class.
    assertEquals(4, topics.getAdapter().getItemCount());
    View row = Workspaces.row(topics, "Launch");
    assertTrue(row.findViewById(R.id.clanerarView) instanceof MCalendarView);
    // The topic's animation, fetched from its ImagePath, plays in the row.
    LottieAnimationView animation = row.findViewById(R.id.lottieAnim);
    // The animation loads asynchronously, and getComposition stays null until it has loaded, so
    // this polls for up to ten seconds instead of checking once.
    assertTrue(Launch.runUntil(() -> animation.getComposition() != null, 10_000));

    // rlTopLayer is the row's clickable layer. The intent it starts must carry the topic's id and
    // title as string extras, here "1" and "Launch".
    row.findViewById(R.id.rlTopLayer).performClick();
    Intent topic = Launch.nextStarted(5_000);
    assertEquals(EnterpriseFindDatesDetailsActivity.class.getName(),
        topic.getComponent().getClassName());
    assertEquals("1", topic.getStringExtra("MuhurtaId"));
    assertEquals("Launch", topic.getStringExtra("MuhurtaTitle"));
  }

  /** The Find dates tab of a new owner's paid workspace, picked in the dashboard's drawer. */
  private static RecyclerView findDatesTab() throws Exception {
    Activity dashboard = Workspaces.ownerDashboard(Workspaces.owned("Lea Marsh", "Summit", true));
    ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation))
        .setSelectedItemId(R.id.ep_find_dates);
    // Selecting the tab fills in its content asynchronously. The poll looks up recycler_view again
    // on each try because it may not exist yet, and it waits until at least one row has been laid
    // out.
    assertTrue(Launch.runUntil(() -> dashboard.findViewById(R.id.recycler_view) != null
        && ((RecyclerView) dashboard.findViewById(R.id.recycler_view)).getChildCount() > 0,
        15_000));
    return dashboard.findViewById(R.id.recycler_view);
  }

  @Test
  public void aTopicOpenedFromTheTabShowsTheMonthMovedToWithItsDaysAndHours() throws Exception {
    // This opens Contract through the tab itself, so the details screen gets the extras the tab
    // really sets rather than the ones contract builds.
    Workspaces.row(findDatesTab(), "Contract").findViewById(R.id.rlTopLayer).performClick();
    Activity details = Launch.open(Launch.nextStarted(5_000));
    // layoutContainer gains one row per listed hour once a month's answer is shown, so any child
    // means the first answer has arrived.
    assertTrue(Launch.runUntil(() -> ((ViewGroup) details.findViewById(R.id.layoutContainer))
        .getChildCount() > 0, 20_000));

    // Two taps on next before the first month is answered.
    details.findViewById(R.id.cal_next).performClick();
    details.findViewById(R.id.cal_next).performClick();
    // Two taps on next from the current month land on the month after next. From any day in month
    // M, month is the first of month M+2.
    LocalDate month = LocalDate.now().plusMonths(2).withDayOfMonth(1);
    // The expected day is that month's first Thursday, as an unpadded number, which is how
    // tvDayNumber shows it.
    String thursday = String.valueOf(month
        .with(TemporalAdjusters.firstInMonth(DayOfWeek.THURSDAY)).getDayOfMonth());
    // The header is expected as an English short month name and a four-digit year. The check
    // passes only when this title and that month's first Thursday are shown together, so an answer
    // left over for an earlier month fails it.
    String title = DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH).format(month);
    assertTrue(Launch.runUntil(() -> Launch.texts(details, true).contains(title)
        && thursday.equals(((TextView) details.findViewById(R.id.tvDayNumber)).getText()
        .toString()), 20_000));
  }

  @Test
  public void aTopicShowsItsFirstGoodDayOfTheMonthAndTakesANewPlace() throws Exception {
    // The workspace is created here so that answered can use its OwnerToken and MasterToken to ask
    // the server directly.
    JSONObject team = Workspaces.owned("Lea Marsh", "Summit", true);
    Activity details = Launch.open(contract(team));

    // The stand-in's contract days are those whose first hour Jupiter rules: Thursdays.
    String firstThursday = String.valueOf(LocalDate.now()
        .with(TemporalAdjusters.firstInMonth(DayOfWeek.THURSDAY)).getDayOfMonth());
    // This waits for any hours row of the form "HH:00 - HH:00", which shows the first answer has
    // been drawn before the title and the day are checked.
    assertTrue(Launch.runUntil(() -> Launch.texts(details, false).stream()
        .anyMatch(text -> text.matches("\\d{2}:00 - \\d{2}:00")), 20_000));
    assertTrue(Launch.texts(details, false).contains("Contract"));
    // The first good day shown is the current month's first Thursday, even when that day has
    // already passed.
    assertTrue(Launch.texts(details, false).contains(firstThursday));

    // The picker is started for a result. The test returns a place name, a latitude and a
    // longitude, each as a string extra.
    details.findViewById(R.id.layoutLocationPicker).performClick();
    Intent search = shadowOf(details).getNextStartedActivityForResult().intent;
    assertEquals(LocationSearchActivity.class.getName(), search.getComponent().getClassName());
    shadowOf(details).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("PLACE",
        "Kathmandu").putExtra("LATITUDE", "27.72").putExtra("LONGITUDE", "85.32"));
    // The place name is checked without waiting, while the hours change only after a new request
    // returns, so those are polled next.
    assertTrue(Launch.texts(details, false).contains("Kathmandu"));
    // The day and hours shown are then those the stand-in answers for Kathmandu (six hours east
    // of UTC by its time zone answer, 21600 s), not for the user's Paris.
    assertTrue(Launch.runUntil(() -> hours(details).equals(answered(team, details, "21600")),
        20_000));
    // The answer for offset "1" must differ from the hours shown, so the equality checked above
    // cannot hold just because every offset gives the same hours.
    assertNotEquals(answered(team, details, "1"), hours(details));
  }

  @Test
  public void aSecondGoodDayTappedShowsItsOwnHours() throws Exception {
    JSONObject team = Workspaces.owned("Lea Marsh", "Summit", true);
    Activity details = Launch.open(contract(team));
    // The screen selects the month's first Thursday by itself, before any tap.
    LocalDate first = LocalDate.now().with(TemporalAdjusters.firstInMonth(DayOfWeek.THURSDAY));
    assertTrue(Launch.runUntil(() -> day(details).equals(String.valueOf(first.getDayOfMonth())),
        20_000));

    // The second good day is one week later; a first Thursday on the 3rd gives "10". That text
    // picks the row in calRecyclerView to tap.
    String second = String.valueOf(first.plusWeeks(1).getDayOfMonth());
    Workspaces.row(details.findViewById(R.id.calRecyclerView), second)
        .findViewById(R.id.select_date).performClick();
    assertTrue(Launch.runUntil(() -> day(details).equals(second), 20_000));
    // answered reads the day now shown, so it asks the server about the second Thursday, at offset
    // "1".
    assertEquals(answered(team, details, "1"), hours(details));
  }

  @Test
  public void aTopicsPreviousMonthArrowTakesTheTopicsColour() throws Exception {
    // The Robolectric shadow gives the resource id the drawable was created from, which tells
    // which arrow image was set. The tint colour itself is not checked.
    Activity details = Launch.open(contract(Workspaces.owned("Lea Marsh", "Summit", true)));
    // The arrow the screen tints, not the layout's plain one.
    assertEquals(R.drawable.ic_new_cal_prev, shadowOf(((ImageView) details
        .findViewById(R.id.cal_prev)).getDrawable()).getCreatedFromResId());
  }

  /** The contract topic of the workspace, opened as the tab opens it. */
  private static Intent contract(JSONObject team) throws Exception {
    // minDate is the first of the current month and maxDate is six months from today, both in ISO
    // form. The colours are hex without '#', and MuhurtaId "3" matches the id that answered posts.
    return new Intent(Launch.app(), EnterpriseFindDatesDetailsActivity.class)
        .putExtra("MuhurtaId", "3").putExtra("MuhurtaTitle", "Contract")
        .putExtra("dateHighlightColor", "2E7D32").putExtra("dateHighlightShadow", "2E7D32")
        .putExtra("masterToken", team.getString("MasterToken"))
        .putExtra("minDate", LocalDate.now().withDayOfMonth(1).toString())
        .putExtra("maxDate", LocalDate.now().plusMonths(6).toString());
  }

  /** The day whose hours the topic's screen lists, "" before any. */
  private static String day(Activity details) {
    // Only the first row's day number is read. Returning "" for an empty container lets polls
    // compare before the list fills.
    ViewGroup rows = details.findViewById(R.id.layoutContainer);
    return rows.getChildCount() == 0 ? "" : ((TextView) rows.getChildAt(0)
        .findViewById(R.id.tvDayNumber)).getText().toString();
  }

  /** The hours the topic's screen lists. */
  private static List<String> hours(Activity details) {
    // Collects each row's tvTimings in screen order, so comparing with answered also checks the
    // order. An empty container gives an empty list.
    ViewGroup rows = details.findViewById(R.id.layoutContainer);
    List<String> hours = new ArrayList<>();
    for (int i = 0; i < rows.getChildCount(); i++) {
      hours.add(((TextView) rows.getChildAt(i).findViewById(R.id.tvTimings)).getText().toString());
    }
    return hours;
  }

  /** The hours the stand-in answers for the contract topic on the day shown, at this offset. */
  private static List<String> answered(JSONObject team, Activity details, String offset) {
    // The day number on screen is placed in the current month to build the ISO date that is asked
    // about.
    ViewGroup rows = details.findViewById(R.id.layoutContainer);
    List<String> hours = new ArrayList<>();
    try {
      String day = LocalDate.now().withDayOfMonth(Integer.parseInt(((TextView) rows.getChildAt(0)
          .findViewById(R.id.tvDayNumber)).getText().toString())).toString();
      // Posts the timeline request with the team's tokens, topic 3, that date and the offset in
      // seconds, then keeps each item's Time in the order returned.
      JSONArray items = Launch.post("enterprisegroup/getmuhurtadetailstimeline", "UserToken="
          + team.getString("OwnerToken") + "&MasterToken=" + team.getString("MasterToken")
          + "&MuhurtaId=3&Date=" + day + "&LocationOffset=" + offset)
          .getJSONObject("Details").getJSONArray("Items");
      for (int i = 0; i < items.length(); i++) {
        hours.add(items.getJSONObject(i).getString("Time"));
      }
    } catch (Exception e) {
      // Parse and network failures become an AssertionError, so this can be called inside runUntil
      // lambdas, which cannot throw checked exceptions.
      throw new AssertionError(e);
    }
    return hours;
  }
}
