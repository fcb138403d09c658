/*
 * Tests drive the home screen's third tab through Robolectric. Each test opens
 * DashboardNewActivity, waits for its day view, selects tab index 2, then clicks the get-started
 * card, the second-profile popup and the connect button. Purchases are set directly through
 * Pricing, and which codes are set decides where the flow ends: at SubscriptionActivity, at
 * TogetherSubscriptionActivity, or on the shared calendar. Private helpers find the calendar
 * fragment in the fragment tree, a day cell among the RecyclerView's laid-out children, the texts
 * under a view, and the latest popup's ListView.
 */
package com.talledor.together;

import static com.talledor.personalityprofile.PersonalityProfileJobsTest.post;
import static com.talledor.personalityprofile.PersonalityProfileJobsTest.shows;
import static com.talledor.Launch.started;
import static com.talledor.personalityprofile.PersonalityProfileJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.bottomsheets.DayInfoBottomSheet;
import com.talledor.home.DashboardNewActivity;
import com.talledor.subscription.SubscriptionActivity;
import com.talledor.utils.Pricing;
import com.talledor.utils.UtilsKt;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The together tab's jobs on the home screen, as the home's tab pager shows its third page
 * (DashboardTabsAdapter's TogetherTabFragment), against the backend stand-in.
 */
@RunWith(TestHost.class)
public class TogetherJobsTest {

  /**
   * Clears saved session prefs and purchase flags so nothing carries over from an earlier test. It
   * then signs in Mira Sol and posts a second profile as PARTNER, so the profile popup has more
   * than one entry, which pick waits for. The body is URL-encoded, so %20 becomes a space: the
   * name is "Teo Sol" and the birth time is "1988-11-02 06:10".
   */
  @Before
  public void unpaidUserWithTwoProfiles() throws Exception {
    UtilsKt.getPrefs().clearSharedPrefSessions();
    Pricing.INSTANCE.clearAll();
    Launch.signedIn("Mira Sol");
    post("user/insertprofile", "ProfileName=Teo%20Sol&DateOfBirth=1988-11-02%2006:10"
        + "&Latitude=41.9&Longitude=12.5&LocationOffset=1&Place=Rome&Relationship=PARTNER");
  }

  @Test
  public void newUserLandsThenPickingAProfileNeedsASubscription() throws Exception {
    // With no purchases set, choosing the second profile must lead straight to
    // SubscriptionActivity.
    FragmentActivity home = togetherTab();
    assertTrue(shows(home, "See the days that suit Mira Sol and someone close."));

    home.findViewById(R.id.relativelayout_get_started).performClick();
    assertTrue(shows(home, "Mira Sol and one more"));
    home.findViewById(R.id.imgProfile2).performClick();
    pick("Teo Sol");
    // started yields the intent that launched the activity, and its component names the launched
    // class.
    assertEquals(SubscriptionActivity.class.getName(),
        started(SubscriptionActivity.class).getComponent().getClassName());
  }

  @Test
  public void subscriberWithoutTheAddOnIsOfferedItAndTheStoreGrantsNothing() throws Exception {
    FragmentActivity home = togetherTab();
    assertTrue(shows(home, "See the days that suit Mira Sol and someone close."));
    // Set once the home has asked the store, which answers unpaid.
    Pricing.INSTANCE.setAll(List.of("1092"));
    home.findViewById(R.id.relativelayout_get_started).performClick();
    assertTrue(shows(home, "Mira Sol and one more"));
    home.findViewById(R.id.imgProfile2).performClick();
    pick("Teo Sol");
    // Only 1092 is set here, while connected() sets 1092 and 1010. With this list, connect opens
    // TogetherSubscriptionActivity instead of the calendar.
    home.findViewById(R.id.txtConnect).performClick();

    Activity addOn = Launch.open(started(TogetherSubscriptionActivity.class));
    addOn.findViewById(R.id.rlPurchase).performClick();
    // The store stand-in answers unpaid: no purchase comes back and the add-on stays locked.
    Launch.runUntil(() -> false, 2_000);
    // Both checks must hold: the add-on screen is still open, and Pricing still reports the
    // together add-on as not bought.
    assertFalse(addOn.isFinishing());
    assertFalse(Pricing.INSTANCE.getTogether());
  }

  @Test
  public void connectedProfilesShareACalendarThatSwipesByMonth() throws Exception {
    FragmentActivity home = connected();
    // The first of the current month, formatted as a three-letter English month and a four-digit
    // year, must be the calendar's title.
    LocalDate month = LocalDate.now().withDayOfMonth(1);
    DateTimeFormatter title = DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH);
    assertTrue(shows(home, month.format(title)));
    // Waits up to 15 s for the header that names both profiles, which appears only once the shared
    // calendar data has loaded.
    assertTrue(Launch.runUntil(() -> Launch.texts(home, true).stream()
        .anyMatch(text -> text.endsWith(" suit Mira Sol and Teo Sol.")), 15_000));
    assertTrue(shows(home, "Good for both"));
    // The filter shows one profile's days.
    home.findViewById(R.id.llFilter).performClick();
    pick("Teo Sol");
    // After the popup choice, the filter label must read the chosen profile's name.
    assertEquals("Teo Sol",
        ((TextView) home.findViewById(R.id.txtProfileFilter)).getText().toString());
    home.findViewById(R.id.cal_next).performClick();
    // plusMonths(1) also rolls December into January of the next year, so the expected title stays
    // right at a year's end.
    assertTrue(shows(home, month.plusMonths(1).format(title)));
  }

  @Test
  public void tappingADayOfTheSharedCalendarShowsItsCardsAndItsDayInfo() throws Exception {
    FragmentActivity home = connected();
    assertTrue(Launch.runUntil(() -> Launch.texts(home, true).stream()
        .anyMatch(text -> text.endsWith(" suit Mira Sol and Teo Sol.")), 15_000));
    LocalDate today = LocalDate.now();
    // Picks the 10th, or the 11th when today is the 10th, so the tapped cell is never today's.
    // Every month has both days.
    LocalDate day = today.withDayOfMonth(today.getDayOfMonth() == 10 ? 11 : 10);
    String date = day.format(DateTimeFormatter.ofPattern("MMM dd", Locale.ENGLISH));
    // Found by a recursive walk, since the calendar sits among child fragments rather than in the
    // activity's own list.
    TogetherDetailFragment calendar = detail(home.getSupportFragmentManager());
    assertTrue("No together calendar", calendar != null);
    RecyclerView cells = calendar.getCalRecyclerView();
    // Waits up to 15 s because RecyclerView lays out its children after the data arrives, and cell
    // returns null until then.
    assertTrue(Launch.runUntil(() -> cell(cells, day.getDayOfMonth()) != null, 15_000));
    cell(cells, day.getDayOfMonth()).performClick();

    assertTrue(shows(home, "Golden moments of " + date + " for Mira Sol and Teo Sol"));
    assertTrue(shows(home, "Hora on " + date));
    assertTrue(shows(home, "Pancha pakshi on " + date));
    // rlStrike opens a dialog. Its texts are read from the latest dialog's decor view, because the
    // dialog is not part of the activity's view tree.
    home.findViewById(R.id.rlStrike).performClick();
    assertTrue(Launch.runUntil(() -> texts(ShadowDialog.getLatestDialog().getWindow()
        .getDecorView()).contains("Both golden"), 5_000));
    calendar.getLayoutContainer1().findViewById(R.id.lay_card_day_info).performClick();
    // The sheet's view is null until it is shown, so the check waits for a DayInfoBottomSheet
    // whose view exists and whose texts include the main profile's line for that date.
    assertTrue(Launch.runUntil(() -> home.getSupportFragmentManager().getFragments().stream()
        .anyMatch(sheet -> sheet instanceof DayInfoBottomSheet && sheet.getView() != null
            && texts(sheet.getView()).contains("Mira Sol on " + date)), 15_000));
  }

  @Test
  public void theDayInfoSheetShowsTheDaysDescription() throws Exception {
    FragmentActivity home = connected();
    assertTrue(Launch.runUntil(() -> Launch.texts(home, true).stream()
        .anyMatch(text -> text.endsWith(" suit Mira Sol and Teo Sol.")), 15_000));
    LocalDate today = LocalDate.now();
    LocalDate day = today.withDayOfMonth(today.getDayOfMonth() == 10 ? 11 : 10);
    TogetherDetailFragment calendar = detail(home.getSupportFragmentManager());
    RecyclerView cells = calendar.getCalRecyclerView();
    assertTrue(Launch.runUntil(() -> cell(cells, day.getDayOfMonth()) != null, 15_000));
    cell(cells, day.getDayOfMonth()).performClick();
    assertTrue(shows(home, "Hora on "
        + day.format(DateTimeFormatter.ofPattern("MMM dd", Locale.ENGLISH))));
    calendar.getLayoutContainer1().findViewById(R.id.lay_card_day_info).performClick();
    // The stand-in's day subtitle, its colour, is the day's description.
    assertTrue(Launch.runUntil(() -> home.getSupportFragmentManager().getFragments().stream()
        .anyMatch(sheet -> sheet instanceof DayInfoBottomSheet && sheet.getView() != null
            && sheet.getView().findViewById(R.id.tvDescription).getVisibility() == View.VISIBLE
            && ((TextView) sheet.getView().findViewById(R.id.tvDescription)).getText().toString()
                .matches("GREEN|AMBER|RED")), 15_000));
  }

  @Test
  public void connectedProfilesCompareHourByHour() throws Exception {
    FragmentActivity home = connected();
    tap(home, "Hour by hour for Mira Sol and Teo Sol");
    Activity chart = Launch.open(started(TogetherGraphActivity.class));
    // The screen asks for landscape and loads on the turn, which the host hands it as a
    // configuration change (the manifest's configChanges="orientation|screenSize").
    Configuration landscape = new Configuration(chart.getResources().getConfiguration());
    landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
    // Calling onConfigurationChanged directly delivers the turn to the running activity without
    // recreating it.
    chart.onConfigurationChanged(landscape);
    assertTrue(shows(chart, "Hours of " + LocalDate.now() + " for Mira Sol and Teo Sol"));
  }

  @Test
  public void hourByHourOpenedInLandscapeLoadsAtOnce() throws Exception {
    FragmentActivity home = connected();
    tap(home, "Hour by hour for Mira Sol and Teo Sol");
    // Already in landscape: the screen's request for it changes no configuration.
    RuntimeEnvironment.setQualifiers("+land");
    Activity chart = Launch.open(started(TogetherGraphActivity.class));
    assertTrue(shows(chart, "Hours of " + LocalDate.now() + " for Mira Sol and Teo Sol"));
  }

  @Test
  public void leavingTheHomeLetsGoOfItsTogetherTab() throws Exception {
    // Built through a controller rather than Launch.open, so the test can drive the lifecycle down
    // to destroy.
    ActivityController<DashboardNewActivity> controller = Robolectric.buildActivity(
        DashboardNewActivity.class, new Intent(Launch.app(), DashboardNewActivity.class)).setup();
    FragmentActivity home = togetherTab(controller.get());
    assertTrue(shows(home, "See the days that suit Mira Sol and someone close."));
    controller.pause().stop().destroy();
    // After destroy, both static references held on the fragment's companion must be null.
    assertNull(TogetherTabFragment.Companion.getFlTogetherTab());
    assertNull(TogetherTabFragment.Companion.getTabReferesh());
  }

  /** A subscriber with the add-on (set by the test) who connected Mira Sol and Teo Sol. */
  private static FragmentActivity connected() throws Exception {
    FragmentActivity home = togetherTab();
    assertTrue(shows(home, "See the days that suit Mira Sol and someone close."));
    // Set only after the home has loaded, as in the add-on test, but with both codes. With these,
    // connect goes on to the shared calendar.
    Pricing.INSTANCE.setAll(List.of("1092", "1010"));
    home.findViewById(R.id.relativelayout_get_started).performClick();
    assertTrue(shows(home, "Mira Sol and one more"));
    home.findViewById(R.id.imgProfile2).performClick();
    pick("Teo Sol");
    home.findViewById(R.id.txtConnect).performClick();
    return home;
  }

  /** The home screen with the together tab's page shown in its frame. */
  private static FragmentActivity togetherTab() throws Exception {
    // Launch.open returns an Activity, and the cast is needed for getSupportFragmentManager and
    // findViewById on FragmentActivity.
    return togetherTab((FragmentActivity) Launch.open(
        new Intent(Launch.app(), DashboardNewActivity.class)));
  }

  private static FragmentActivity togetherTab(FragmentActivity home) {
    // The home shows its day first; its dashboard answer names the main profile.
    assertTrue(Launch.runUntil(() -> Launch.texts(home, true).stream()
        .anyMatch(text -> text.startsWith("Hours of ")), 15_000));
    ((TabLayout) home.findViewById(R.id.dashboardTab)).getTabAt(2).select();
    return home;
  }

  /** The calendar page the together tab shows, among its fragments' children. */
  private static TogetherDetailFragment detail(FragmentManager manager) {
    // A depth-first search that returns the first TogetherDetailFragment found, or null if there
    // is none. A child manager is read only for added fragments, because getChildFragmentManager
    // fails on a fragment that is not attached.
    for (Fragment fragment : manager.getFragments()) {
      if (fragment instanceof TogetherDetailFragment) {
        return (TogetherDetailFragment) fragment;
      }
      TogetherDetailFragment inner = fragment.isAdded()
          ? detail(fragment.getChildFragmentManager()) : null;
      if (inner != null) {
        return inner;
      }
    }
    return null;
  }

  /** The calendar's cell of the day of the month, once laid out. */
  private static View cell(RecyclerView cells, int day) {
    // Only children that are already laid out are scanned. A tvDay text must equal the number's
    // string (10 gives "10"), so a day scrolled off screen yields null.
    for (int i = 0; i < cells.getChildCount(); i++) {
      TextView text = cells.getChildAt(i).findViewById(R.id.tvDay);
      if (text != null && text.getText().toString().equals(String.valueOf(day))) {
        return cells.getChildAt(i);
      }
    }
    return null;
  }

  private static List<String> texts(View view) {
    // Depth-first, with a view's own text added before its children's. Non-TextView views add
    // nothing but are still descended if they are ViewGroups.
    List<String> texts = new ArrayList<>();
    if (view instanceof TextView) {
      texts.add(((TextView) view).getText().toString());
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
    }
    return texts;
  }

  /** Picks the named profile in the profile popup once its list has loaded. */
  public static void pick(String name) {
    // Waits up to 15 s for the latest popup's list to hold more than one item, because the
    // profiles load after the popup opens.
    assertTrue(Launch.runUntil(() -> list() != null && list().getCount() > 1, 15_000));
    ListView list = list();
    for (int i = 0; i < list.getCount(); i++) {
      // Matches on the item's string form containing the name, then clicks it with a null view,
      // using the same number as both position and id.
      if (String.valueOf(list.getItemAtPosition(i)).contains(name)) {
        list.performItemClick(null, i, i);
        return;
      }
    }
    throw new AssertionError("The popup lists no " + name);
  }

  private static ListView list() {
    // Reads the last popup window the app showed. It returns null before any popup exists, which
    // the wait above relies on.
    PopupWindow popup = shadowOf(Launch.app()).getLatestPopupWindow();
    return popup == null ? null : popup.getContentView().findViewById(R.id.lstview);
  }
}
