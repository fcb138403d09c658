/*
 * Drives the home dashboard end to end under Robolectric: each test starts from the launcher, a
 * deep link or a screen intent. It then clicks views and waits with Launch.runUntil until the
 * backend's answers reach the screen. The private helpers at the bottom find views by id and text
 * prefix (withText, shownText), climb to the view that takes the click (clickable), find fragments
 * (shown, moments, birthChart) and read back backend or provider state (place, calendarTitles).
 * Tests that act as a subscriber set Pricing's lifetime flag, which is static and shared, and
 * clear it again in a finally block. signedIn runs before every test and settle after, so each
 * starts from a fresh sign-in and ends only after a fixed pause.
 */
package com.talledor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.tabs.TabLayout;

import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.activities.CalendarLoginActivity;
import com.talledor.activities.ChandrastamaActivity;
import com.talledor.activities.ChartLandscapeActivity;
import com.talledor.activities.CommonSearchActivity;
import com.talledor.activities.FirstTimeLineScreen;
import com.talledor.activities.NotificationsActivity;
import com.talledor.activities.PromotionActivity;
import com.talledor.activities.PurchasePersonalized;
import com.talledor.activities.SettingsActivity;
import com.talledor.activities.TimelineActivity;
import com.talledor.billing.PurchaseJobsTest;
import com.talledor.fragments.PlannerFragment;
import com.talledor.home.fragment.BirthChartLandingFragment;
import com.talledor.home.fragment.DashboardTabFragment;
import com.talledor.bottomsheets.DayInfoBottomSheet;
import com.talledor.enterprise.DeviceCalendar;
import com.talledor.hora.PanchangSheetFragment;
import com.talledor.location.LocationSearchActivity;
import com.talledor.models.Models;
import com.talledor.moments.MomentsBottomSheet;
import com.talledor.personalityprofile.ui.PersonalityProfileContentListActivity;
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment;
import com.talledor.standin.BackendStandIn;
import com.talledor.standin.Purchase;
import com.talledor.subscription.SubscriptionActivity;
import com.talledor.together.TogetherJobsTest;
import com.talledor.utils.CustomMarkerView;
import com.talledor.utils.Pricing;
import com.talledor.utils.UtilsKt;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

/** The home dashboard's jobs, from the app's start, against the backend stand-in. */
@RunWith(TestHost.class)
public class HomeJobsTest {

  /**
   * Read once when the class loads, so every test compares against the same date, even if the run
   * crosses midnight.
   */
  private static final LocalDate TODAY = LocalDate.now();
  /**
   * The long date the home's headings end with: full weekday, short month, unpadded day and
   * four-digit year. It is formatted in English so that the machine's default locale cannot change
   * the expected text.
   */
  private static final String DAY =
      TODAY.format(DateTimeFormatter.ofPattern("EEEE, MMM d, yyyy", Locale.ENGLISH));

  @Before
  public void signedIn() throws Exception {
    // Empties the stored session before signing in, so the new sign-in is not written on top of
    // the last test's session.
    UtilsKt.getPrefs().clearSharedPrefSessions();
    // The default user for every test; a few tests sign in again with their own name and extra
    // fields.
    Launch.signedIn("Mira Sol");
  }

  /** Lets the stand-in's answers to this test's screens arrive while the screens are alive. */
  @After
  public void settle() {
    // A condition that is never true makes runUntil pump for its whole 1.5 seconds. The same
    // idiom, with shorter times, serves as a plain timed wait elsewhere in this class.
    Launch.runUntil(() -> false, 1_500);
  }

  @Test
  public void homeShowsTheDayItsToolsAndTabsWhileOtherDaysStayForSubscribers() throws Exception {
    // The splash runs on the launcher intent, and the next activity it starts within 15 seconds is
    // taken to be home.
    Launch.splash(Launch.launcher());
    Activity home = Launch.open(Launch.nextStarted(15_000));

    // A fixed five-second pump before polling gives the home's first requests time to go out.
    Launch.runUntil(() -> false, 5000);
    // The failure message carries the home's texts, so a missing heading shows what was on screen
    // instead.
    assertTrue("Home never showed its chart: " + Launch.texts(home, false),
        Launch.runUntil(() -> Launch.texts(home, false).contains("Hours of " + DAY), 15_000));
    assertTrue(Launch.texts(home, false).contains("Tools for " + DAY));
    // The label found by text may not hold the click listener itself; clickable climbs to the
    // ancestor that does.
    clickable(Launch.find(home.getWindow().getDecorView(), "Chandrashtama", false)).performClick();
    Launch.started(ChandrastamaActivity.class);
    clickable(Launch.find(home.getWindow().getDecorView(), "Personality profile", false))
        .performClick();
    Launch.started(PersonalityProfileContentListActivity.class);
    // Unpaid: the sample-data banner stays and another day of the week opens the purchase.
    assertEquals(View.VISIBLE, home.findViewById(R.id.layoutSampleData).getVisibility());
    // Another day of the current week: its Monday, or Tuesday when today is Monday. On a Thursday,
    // for example, with(MONDAY) lands three days earlier.
    LocalDate other = TODAY.getDayOfWeek() == DayOfWeek.MONDAY ? TODAY.plusDays(1)
        : TODAY.with(DayOfWeek.MONDAY);
    // The day cell is found by the prefix of its day-number text among the tvDay views.
    clickable(withText(home.getWindow().getDecorView(), R.id.tvDay,
        String.valueOf(other.getDayOfMonth()))).performClick();
    // started returns only the class name, or null, so a missing start fails this equality instead
    // of throwing a NullPointerException.
    assertEquals(SubscriptionActivity.class.getName(), started(SubscriptionActivity.class));

    // Each bottom tab replaces the fragment in frameContainer; the 300 ms pump lets that
    // transaction commit before shown reads it.
    home.findViewById(R.id.tabPlanner).performClick();
    Launch.runUntil(() -> false, 300);
    assertTrue(shown(home) instanceof PlannerFragment);
    home.findViewById(R.id.tabHome).performClick();
    Launch.runUntil(() -> false, 300);
    assertTrue(shown(home) instanceof DashboardTabFragment);
  }

  @Test
  public void aUserFromAnEarlierDayIsOfferedOnePromotionWhoseButtonOpensItsLink()
      throws Exception {
    // Signs in again, appending a Date of yesterday to the sign-in, which makes this user one from
    // an earlier day.
    Launch.signedIn("Pia Promo", "&Date=" + TODAY.minusDays(1));
    Launch.splash(Launch.launcher());
    Launch.open(Launch.nextStarted(15_000));
    // The promotion is expected among the activities the home started, not opened by the test.
    Activity promotion = Launch.open(Launch.started(PromotionActivity.class));
    assertTrue(Launch.texts(promotion, true).contains("Welcome back, Pia"));
    // Its picture, fetched through the address the AWS SDK presigns for it.
    android.widget.ImageView picture = promotion.findViewById(R.id.img_promo_bg);
    // The picture loads asynchronously, so the drawable is polled for instead of being read at
    // once.
    assertTrue(Launch.runUntil(() -> picture.getDrawable() != null, 15_000));
    TextView button = promotion.findViewById(R.id.tv_promo_link);
    assertEquals("See the tools", button.getText().toString());
    button.performClick();
    // Other activities may be started around the tap. Intents without data are skipped until the
    // one that carries the link turns up.
    Intent opened = Launch.nextStarted(5_000);
    while (opened != null && opened.getData() == null) {
      opened = Launch.nextStarted(5_000);
    }
    assertEquals(Uri.parse("talledor://showaddons"), opened.getData());

    // Offered once: the next home opens none.
    Launch.open(new Intent(Launch.app(), com.talledor.home.DashboardNewActivity.class));
    // startedWithin returns null when no PromotionActivity starts within five seconds, which here
    // shows that the promotion is not offered twice.
    assertEquals(null, Launch.startedWithin(PromotionActivity.class, 5_000));
  }

  @Test
  public void aPromotionSentWithoutAPictureStillClosesFromItsCloseButton() throws Exception {
    Launch.signedIn("Pia Plain");
    // Opened directly with only a title extra and no picture, so the close button is tested
    // without any image load.
    Activity promotion = Launch.open(new Intent(Launch.app(), PromotionActivity.class)
        .putExtra("PromotionTitle", "Welcome back, Pia"));
    promotion.findViewById(R.id.img_close).performClick();
    // isFinishing turns true once the close button's handler has called finish.
    assertTrue(promotion.isFinishing());
  }

  @Test
  public void drawerMenuItemsLeadToTheirScreens() throws Exception {
    Launch.splash(Launch.launcher());
    DashboardNewActivity home = (DashboardNewActivity) Launch.open(Launch.nextStarted(15_000));
    assertTrue(Launch.runUntil(() -> Launch.texts(home, false).contains("Hours of " + DAY), 15_000));

    // The menu button opens the drawer, whose settings row is then clicked.
    home.findViewById(R.id.layoutMenu).performClick();
    home.findViewById(R.id.tvSettings).performClick();
    Intent settings = Launch.startedWithin(SettingsActivity.class, 15_000);
    // The settings screen is expected to be opened with a type extra of "settings".
    assertEquals("settings", settings.getStringExtra("type"));
  }

  @Test
  public void linksOpenThePlannerTabAndForUnpaidTheNowAndDayInfoOffers() throws Exception {
    // Each link goes through link(), so it reaches the activity the manifest registers for its
    // scheme, as a tap from outside would.
    FragmentActivity planner = (FragmentActivity) Launch.open(link("talledor://showplanner"));
    Launch.runUntil(() -> false, 300);
    assertTrue(shown(planner) instanceof PlannerFragment);

    // The app marks a new link unhandled before it opens one (canOpenUrl).
    UtilsKt.getPrefs().setMessageOpened("N");
    Launch.open(link("talledor://shownow"));
    Intent offer = Launch.startedWithin(PurchasePersonalized.class, 15_000);
    assertNotNull("The now link opened no offer", offer);
    // The now link's offer names its page in the PageName extra.
    assertEquals("TimingGrid", offer.getStringExtra("PageName"));

    // Reset once more before the second link, so that link is also seen as unhandled.
    UtilsKt.getPrefs().setMessageOpened("N");
    Launch.open(link("talledor://showdayinfo"));
    Intent dayOffer = Launch.startedWithin(SubscriptionActivity.class, 15_000);
    assertNotNull("The day info link opened no offer", dayOffer);
    // The day-info offer is told its section through sectionName, unlike the now offer's PageName.
    assertEquals("DAY_DETAILS", dayOffer.getStringExtra("sectionName"));
  }

  /** A link as the host delivers it: to the activity the manifest names for it. */
  private static Intent link(String uri) {
    // resolveActivity with no flags returns the manifest's handler for the view intent. A scheme
    // that no activity handles makes it return null, and the dereference then throws.
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    // Setting the class name makes the intent explicit, so Launch.open can build that exact
    // activity.
    return link.setClassName(Launch.app(), Launch.app().getPackageManager()
        .resolveActivity(link, 0).activityInfo.name);
  }

  @Test
  public void panchangLinkOpensTheDaysPanchangOverHome() throws Exception {
    // The two waits split the check: first the sheet has a view, then its dialog shows today's
    // weekday.
    FragmentActivity home = (FragmentActivity) Launch.open(link("talledor://showpanchang"));

    assertTrue("The link opened no panchang", Launch.runUntil(() -> home
        .getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof PanchangSheetFragment && f.getView() != null), 15_000));
    // An id of 0 lets withText match any TextView in the sheet's dialog window whose text starts
    // with the full English weekday name.
    assertTrue(Launch.runUntil(() -> home.getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof PanchangSheetFragment
            && withText(((PanchangSheetFragment) f).requireDialog().getWindow().getDecorView(),
                0, TODAY.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH)) != null),
        15_000));
  }

  @Test
  public void plannerShowsTheMonthsDaysAndTurnsToTheNextMonth() throws Exception {
    Launch.splash(Launch.launcher());
    Activity home = Launch.open(Launch.nextStarted(15_000));
    home.findViewById(R.id.tabPlanner).performClick();

    // Month titles read as a short English month and a four-digit year, the format the planner's
    // monthName is compared with.
    DateTimeFormatter monthTitle = DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH);
    // Unpaid: today is open with its colour, the other days are locked.
    assertTrue("The planner never coloured today", Launch.runUntil(() -> {
      View calendar = home.findViewById(R.id.calRecyclerView);
      View today = calendar == null ? null : withText(calendar, R.id.tvDay, String.valueOf(TODAY.getDayOfMonth()));
      // The colour and lock icons are siblings of the day number inside one cell, so they are
      // looked up from the number's parent.
      return today != null && ((View) today.getParent()).findViewById(R.id.imgDayColor)
          .getVisibility() == View.VISIBLE;
    }, 15_000));
    // Another day of the month: the 1st, or the 2nd when today is the 1st.
    View other = withText(home.findViewById(R.id.calRecyclerView), R.id.tvDay, TODAY.getDayOfMonth() == 1 ? "2" : "1");
    assertEquals(View.VISIBLE,
        ((View) other.getParent()).findViewById(R.id.imgLockIcon).getVisibility());
    assertEquals(TODAY.format(monthTitle),
        ((TextView) home.findViewById(R.id.monthName)).getText().toString());
    // A locked day opens the planner's purchase.
    clickable(other).performClick();
    // A locked day's purchase screen gets the Type extra PREMIUM_PLANNER.
    assertEquals("PREMIUM_PLANNER",
        Launch.started(SubscriptionActivity.class).getStringExtra("Type"));

    // The arrow turns the planner one month on; plusMonths(1) gives the title to expect.
    home.findViewById(R.id.cal_next).performClick();
    assertTrue(Launch.runUntil(() -> TODAY.plusMonths(1).format(monthTitle).equals(
        ((TextView) home.findViewById(R.id.monthName)).getText().toString()), 15_000));
  }

  @Test
  public void inboxListsTheDaysReminderAndATapOpensItsLink() throws Exception {
    Launch.splash(Launch.launcher());
    Activity home = Launch.open(Launch.nextStarted(15_000));
    assertTrue(Launch.runUntil(() -> Launch.texts(home, false).contains("Hours of " + DAY), 15_000));

    // The notifications button in the header opens the inbox as a separate activity.
    home.findViewById(R.id.rlNotif).performClick();
    Activity inbox = Launch.open(Launch.started(NotificationsActivity.class));

    String reminder = "Your planner for " + DAY;
    // The reminder's title ends with the same long date that the home's headings use.
    assertTrue("The inbox never listed the reminder", Launch.runUntil(() ->
        withText(inbox.getWindow().getDecorView(), R.id.txtTitle, reminder) != null, 15_000));
    clickable(withText(inbox.getWindow().getDecorView(), R.id.txtTitle, reminder)).performClick();
    // getNextStartedActivity takes the next intent that the application started off Robolectric's
    // queue.
    Intent opened = shadowOf(Launch.app()).getNextStartedActivity();
    assertEquals(Uri.parse("talledor://showplanner"), opened.getData());
    // Resolving the link shows that it lands back on DashboardNewActivity.
    assertEquals(DashboardNewActivity.class.getName(), Launch.app().getPackageManager()
        .resolveActivity(opened, 0).activityInfo.name);
  }

  @Test
  public void searchFindsTheDaysRitualByWordAndOpensIt() throws Exception {
    Launch.splash(Launch.launcher());
    Activity home = Launch.open(Launch.nextStarted(15_000));
    // The header's buttons answer once the home has loaded its day.
    assertTrue(Launch.runUntil(DashboardNewActivity.Companion::isClickable, 15_000));
    home.findViewById(R.id.imageViewSearch).performClick();
    // The search screen is an activity started by the header button.
    Activity search = Launch.open(Launch.started(CommonSearchActivity.class));
    // Before a word is typed the day's trending rituals are listed: the Golden ones.
    assertTrue(Launch.runUntil(() -> withText(search.getWindow().getDecorView(), R.id.txtName,
        "Ritual of Venus") != null, 15_000));

    ((TextView) search.findViewById(R.id.edtSearch)).setText("saturn");
    // Both halves are needed: the typed word must bring up Saturn and also drop Venus, which shows
    // that a real search replaced the trending list.
    assertTrue("The word found no ritual alone", Launch.runUntil(() -> withText(search
        .getWindow().getDecorView(), R.id.txtName, "Ritual of Saturn") != null
        && withText(search.getWindow().getDecorView(), R.id.txtName, "Ritual of Venus") == null,
        15_000));

    clickable(withText(search.getWindow().getDecorView(), R.id.txtName, "Ritual of Saturn"))
        .performClick();
    // The ritual's detail is started as an activity of that class.
    Intent ritual = Launch.startedWithin(RitualsDetailBottomFragment.class, 15_000);
    assertNotNull("The ritual did not open", ritual);
    // IsFromSearch "Y" tells the detail screen it was opened from search.
    assertEquals("Y", ritual.getStringExtra("IsFromSearch"));
  }

  @Test
  public void searchRunsAgainWhenALetterIsDeleted() throws Exception {
    // Opened directly with Type DASHBOARD, skipping the home and its load.
    Activity search = Launch.open(new Intent(Launch.app(), CommonSearchActivity.class)
        .putExtra("Type", "DASHBOARD"));
    assertTrue(Launch.runUntil(() -> withText(search.getWindow().getDecorView(), R.id.txtName,
        "Ritual of Venus") != null, 15_000));
    EditText field = search.findViewById(R.id.edtSearch);
    // Typing "saturns" matches no ritual.
    field.setText("saturns");
    // The result label showing marks that the search for the seven letters has run.
    assertTrue(Launch.runUntil(() -> search.findViewById(R.id.txtSearchResult).getVisibility()
        == View.VISIBLE, 15_000));
    // delete(6, 7) removes the character at index 6, the final s of "saturns", leaving "saturn".
    // The search must run again on that edit to find Saturn.
    field.getText().delete(6, 7);
    assertTrue("Deleting a letter searched nothing", Launch.runUntil(() -> withText(search
        .getWindow().getDecorView(), R.id.txtName, "Ritual of Saturn") != null, 15_000));
  }

  @Test
  public void momentsLinkOpensTheDaysMomentsForASubscriberWithFiltersAndDays() throws Exception {
    // Makes the app treat the user as a subscriber. The flag is static, so the finally block
    // clears it for later tests.
    Pricing.INSTANCE.setLifeTimeFromOtherPlatform(true);
    try {
      FragmentActivity home = (FragmentActivity) Launch.open(link("talledor://momentsdetail"));

      // Either title may end the text view, depending on how the sheet labels its rows, so both
      // are accepted.
      assertTrue("The link opened no moments", Launch.runUntil(() -> sheetText(home,
          "Ritual of Venus") != null || sheetText(home, "Venus") != null, 15_000));
      assertNotNull(sheetText(home, "Saturn"));
      View sheet = moments(home).requireView();
      // The Golden filter hides Saturn's row and keeps Venus's. shownText ignores hidden views, so
      // Saturn's absence can be polled.
      sheet.findViewById(R.id.layoutGolden).performClick();
      assertTrue(Launch.runUntil(() -> sheetText(home, "Saturn") == null, 5_000));
      assertNotNull(sheetText(home, "Venus"));

      // Another day of the month, from the sheet's date picker.
      LocalDate other = TODAY.withDayOfMonth(TODAY.getDayOfMonth() == 1 ? 2 : 1);
      sheet.findViewById(R.id.layoutDataPicker).performClick();
      // A one-element array lets the polling lambda hand the found view out, since a lambda cannot
      // assign a local variable.
      View[] day = new View[1];
      assertTrue(Launch.runUntil(() -> (day[0] = withText(ShadowDialog.getLatestDialog()
          .getWindow().getDecorView(), R.id.tvDay, String.valueOf(other.getDayOfMonth())))
          != null, 5_000));
      clickable(day[0]).performClick();
      // The sheet's date reads as a short month and a two-digit day, with a leading zero on
      // single-digit days.
      assertEquals(other.format(DateTimeFormatter.ofPattern("MMM dd", Locale.ENGLISH)),
          ((TextView) sheet.findViewById(R.id.tvDate)).getText().toString());
    } finally {
      Pricing.INSTANCE.setLifeTimeFromOtherPlatform(false);
    }
  }

  @Test
  public void timingsAndTheMomentsSheetReadTheUsersClock() throws Exception {
    Launch.splash(Launch.launcher());
    Activity home = Launch.open(Launch.nextStarted(15_000));
    // The decor view is taken once and searched again on each poll as the rows fill in.
    View shown = home.getWindow().getDecorView();
    // Unset, the clock is the app's 24 hours: the day's first period reads 00:00 - 03:00.
    assertTrue(Launch.runUntil(() -> withText(shown, R.id.tvStartTime, "00:00") != null
        && withText(shown, R.id.tvEndTime, "03:00") != null, 15_000));

    // Changes the time format on the backend rather than in local preferences. The sheet opened
    // next reads it from there.
    Launch.post("user/setsettings", "UserToken=" + UtilsKt.getPrefs().getUserToken()
        + "&TimeFormat=12_HOUR");
    Pricing.INSTANCE.setLifeTimeFromOtherPlatform(true);
    try {
      FragmentActivity again = (FragmentActivity) Launch.open(link("talledor://momentsdetail"));
      assertTrue(Launch.runUntil(() -> moments(again) != null
          && withText(moments(again).requireView(), R.id.txtStartAMPM, "AM") != null, 15_000));
      // The first row marked AM is the day's first period. Its start, 00:00 in 24-hour form, reads
      // 12:00 on a 12-hour clock.
      View row = (View) withText(moments(again).requireView(), R.id.txtStartAMPM, "AM")
          .getParent();
      assertEquals("12:00", ((TextView) row.findViewById(R.id.tvStartTime)).getText().toString());
    } finally {
      Pricing.INSTANCE.setLifeTimeFromOtherPlatform(false);
    }
  }

  @Test
  public void aMomentTappedInTheSheetGoesIntoTheDeviceCalendarAndComesOut() throws Exception {
    // Registers DeviceCalendar as the provider for the calendar authority, so the app's calendar
    // reads and writes go to it.
    Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
    // Granted up front so that adding an event needs no permission prompt.
    shadowOf(Launch.app()).grantPermissions(Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR);
    Pricing.INSTANCE.setLifeTimeFromOtherPlatform(true);
    try {
      FragmentActivity home = (FragmentActivity) Launch.open(link("talledor://momentsdetail"));
      // An empty prefix matches every tvText view, so this waits for the first moment row,
      // whatever its text.
      assertTrue("The link opened no moments", Launch.runUntil(() -> moments(home) != null
          && withText(moments(home).requireView(), R.id.tvText, "") != null, 15_000));
      TextView moment = (TextView) withText(moments(home).requireView(), R.id.tvText, "");

      // The first tap adds the moment as one event.
      clickable(moment).performClick();
      assertEquals(1, calendarTitles().length);
      // The event's title is the ending of the moment's text.
      assertTrue(moment.getText().toString().endsWith(calendarTitles()[0]));

      // The same moment again asks to take the entry out.
      clickable(moment).performClick();
      ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
          .performClick();
      // Removal is polled for, since the event may be deleted after the dialog's callback returns.
      assertTrue(Launch.runUntil(() -> calendarTitles().length == 0, 5_000));
    } finally {
      Pricing.INSTANCE.setLifeTimeFromOtherPlatform(false);
    }
  }

  /**
   * Reads every event title from the calendar provider, in cursor order.
   */
  private static String[] calendarTitles() {
    // Try-with-resources closes the cursor even when an assertion or a read fails.
    try (Cursor events = Launch.app().getContentResolver().query(CalendarContract.Events.CONTENT_URI,
        new String[] {CalendarContract.Events.TITLE}, null, null, null)) {
      // The array is sized from getCount before the loop, and moveToNext fills it row by row; an
      // empty table gives an empty array.
      String[] titles = new String[events.getCount()];
      for (int i = 0; events.moveToNext(); i++) {
        titles[i] = events.getString(0);
      }
      return titles;
    }
  }

  @Test
  public void firstHomeAsksForLocationThenNotificationsAndConfirmsTheGrant() throws Exception {
    // Marks the first-time location screen as not yet done, so the home asks for location on its
    // first start.
    UtilsKt.getPrefs().setFirstTimeLocationScreen(false);
    Launch.splash(Launch.launcher());
    DashboardNewActivity home = (DashboardNewActivity) Launch.open(Launch.nextStarted(15_000));
    // The request comes after the home has loaded, so it is polled for.
    assertTrue("Home asked for no location", Launch.runUntil(() ->
        shadowOf(home).getLastRequestedPermission() != null, 15_000));
    PermissionsRequest location = shadowOf(home).getLastRequestedPermission();
    assertTrue(java.util.Arrays.asList(location.requestedPermissions)
        .contains(Manifest.permission.ACCESS_FINE_LOCATION));

    // Location refused: the notification prompt follows all the same.
    home.onRequestPermissionsResult(location.requestCode, location.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
    // Two denials answer the two requested permissions. The home then asks for notifications next
    // all the same.
    PermissionsRequest notifications = shadowOf(home).getLastRequestedPermission();
    assertEquals(Manifest.permission.POST_NOTIFICATIONS, notifications.requestedPermissions[0]);

    // Granted before the result is delivered, so a check of the permission's state in the result
    // handler finds it granted.
    shadowOf(Launch.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    home.onRequestPermissionsResult(notifications.requestCode, notifications.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED});
    // The confirmation dialog is found by the scheduled-notification string anywhere in its
    // window.
    assertNotNull("The grant was not confirmed", withText(ShadowDialog.getLatestDialog()
        .getWindow().getDecorView(), 0, home.getString(R.string.str_notification_scheduled)));
  }

  @Test
  public void homeChartsHoursReadInTheUsersTimeFormat() throws Exception {
    Launch.splash(Launch.launcher());
    // With no format set, the first hour label is two digits, a colon and two digits.
    String label = hourLabel(Launch.open(Launch.nextStarted(15_000)));
    assertTrue(label, label.matches("\\d\\d:\\d\\d"));

    // Both the pattern and the 12-hour flag are set before home is reopened, so its chart is built
    // with them.
    UtilsKt.getPrefs().setSelectedTimeFormat("hh:mm a");
    UtilsKt.getPrefs().setTimeFormat("12_HOUR");
    label = hourLabel(Launch.open(new Intent(Launch.app(), DashboardNewActivity.class)));
    // The label should now end in AM or PM.
    assertTrue(label, label.matches("\\d\\d:\\d\\d [AP]M"));
  }

  @Test
  public void homeChartStopsItsSpinnerWhenItsHoursFail() throws Exception {
    // The routes map is shared by the backend for the whole run; the original handler is kept so
    // the finally block can restore it.
    Map<String, Function<BackendStandIn.Request, Object>> routes = Launch.routes();
    Function<BackendStandIn.Request, Object> kept = routes.get("planner/gethourmoment");
    AtomicInteger asked = new AtomicInteger();
    // The connection drops.
    routes.put("planner/gethourmoment", request -> {
      asked.incrementAndGet();
      throw new IllegalStateException("Connection dropped");
    });
    try {
      Launch.splash(Launch.launcher());
      Activity home = Launch.open(Launch.nextStarted(15_000));
      // Waits until the hours were actually asked for, so the spinner is not checked before the
      // request.
      assertTrue(Launch.runUntil(() -> asked.get() > 0, 15_000));
      // The progress bar is a sibling of the chart, found through their common parent.
      View row = (View) home.findViewById(R.id.chart1).getParent();
      assertTrue("The chart's progress bar kept spinning", Launch.runUntil(() ->
          row.findViewById(R.id.ProgressBar).getVisibility() == View.GONE, 5_000));
    } finally {
      routes.put("planner/gethourmoment", kept);
    }
  }

  /** The home chart's x-axis label at its first point, once the chart has its hours. */
  private static String hourLabel(Activity home) {
    // A one-element array lets the polling lambda keep the chart it found.
    LineChart[] chart = new LineChart[1];
    assertTrue("The home drew no chart", Launch.runUntil(() ->
        (chart[0] = home.findViewById(R.id.chart1)) != null && chart[0].getData() != null
            && chart[0].getData().getDataSetCount() > 0, 15_000));
    // Formats the x value of the first data set's first point through the chart's x-axis
    // formatter, the same way the home labels it.
    return chart[0].getXAxis().label(chart[0].getData().getDataSetByIndex(0).getValues().get(0)
        .getX());
  }

  @Test
  public void timelineColoursTheMonthFromTheStandInWithoutACalendarSignIn() throws Exception {
    // buildActivity().setup() creates, starts and resumes the first-time timeline screen.
    Activity first = Robolectric.buildActivity(FirstTimeLineScreen.class).setup().get();
    // Not now skips the calendar sign-in and goes on to the timeline.
    first.findViewById(R.id.tvNotNow).performClick();
    Activity timeline = Launch.open(Launch.started(TimelineActivity.class));

    // The timeline's month title uses US English, as against the planner's ENGLISH locale.
    assertEquals(TODAY.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.US)),
        ((TextView) timeline.findViewById(R.id.monthName)).getText().toString());
    // The stand-in's colours reach the days of the week shown.
    assertTrue("No day was coloured", Launch.runUntil(() -> {
      View day = withText(timeline.findViewById(R.id.calRecyclerView), R.id.tvDay,
          String.valueOf(TODAY.getDayOfMonth()));
      View parent = day == null ? null : (View) day.getParent();
      // A day counts as coloured through its own background or through the background of its dot.
      return parent != null && (day.getBackground() != null
          || parent.findViewById(R.id.tvDot).getBackground() != null);
    }, 15_000));
    // A zero timeout only checks the intents already started; no calendar sign-in was opened.
    assertTrue(Launch.startedWithin(CalendarLoginActivity.class, 0) == null);
  }

  @Test
  public void plannersTimelineCardOpensTheDaysHourlyChartForASubscriber() throws Exception {
    Launch.splash(Launch.launcher());
    Activity home = Launch.open(Launch.nextStarted(15_000));
    // Set after home has loaded but before the planner opens, so the planner's cards are built for
    // a subscriber.
    Pricing.INSTANCE.setLifeTimeFromOtherPlatform(true);
    try {
      home.findViewById(R.id.tabPlanner).performClick();
      assertTrue("The planner showed no timeline card", Launch.runUntil(() ->
          home.findViewById(R.id.layoutContainer) != null
              && home.findViewById(R.id.layoutContainer).findViewById(R.id.txtContent) != null,
          15_000));
      // The timeline card's title ends with the user's signed-in name.
      assertEquals("Cosmic timeline of Mira Sol", ((TextView) home.findViewById(
          R.id.layoutContainer).findViewById(R.id.txtContent)).getText().toString());
      clickable(home.findViewById(R.id.layoutContainer).findViewById(R.id.txtContent))
          .performClick();
      Intent chartIntent = Launch.startedWithin(ChartLandscapeActivity.class, 15_000);
      // LocalDate.toString gives the ISO form, year-month-day, which is the chart's date extra.
      assertEquals(TODAY.toString(), chartIntent.getStringExtra("date"));

      Activity chart = Launch.open(chartIntent);
      // The chart's title uses a short month and a two-digit day.
      assertEquals("Timeline for " + TODAY.format(DateTimeFormatter.ofPattern("MMM dd",
          Locale.ENGLISH)), ((TextView) chart.findViewById(R.id.tvTitle)).getText().toString());
      LineChart hours = chart.findViewById(R.id.chart1);
      assertTrue("The chart drew no hours", Launch.runUntil(() -> hours.getData() != null
          && hours.getData().getDataSetCount() > 0, 15_000));
    } finally {
      Pricing.INSTANCE.setLifeTimeFromOtherPlatform(false);
    }
  }

  @Test
  public void theChartsMarkerStartsAFallFromNeutralWhereTheScoreEntersItsBand() {
    UtilsKt.getPrefs().setTimeFormat("24_HOUR");
    // The earlier point's time in epoch milliseconds, read in the default time zone.
    long previous = java.sql.Timestamp.valueOf(TODAY.atTime(10, 0)).getTime();
    CustomMarkerView marker = new CustomMarkerView(Launch.app(), R.layout.markerview_with_time);
    // 0 at 10:00 to -30 at 10:30 falls a point a minute and passes -25 into "be aware" at 10:26.
    marker.refreshContent(new Entry(0f, -30f, new Models.TimeEntries("", "", -30, 0, -30,
        previous + 30 * 60_000, previous, previous + 60 * 60_000, "")), null);
    // The first line is the computed crossing, 10:26. The second, 11:00, is the entry's last
    // timestamp, previous plus sixty minutes.
    assertEquals("10:26\n11:00",
        ((TextView) marker.findViewById(R.id.txtTime)).getText().toString());
  }

  @Test
  public void aDayTappedInThePlannerMovesItsCardMomentsAndTimelineToThatDay() throws Exception {
    Launch.splash(Launch.launcher());
    Activity home = Launch.open(Launch.nextStarted(15_000));
    Pricing.INSTANCE.setLifeTimeFromOtherPlatform(true);
    try {
      home.findViewById(R.id.tabPlanner).performClick();
      assertTrue("The planner showed no day card", Launch.runUntil(() ->
          home.findViewById(R.id.layoutContainer1) != null
              && home.findViewById(R.id.layoutContainer1).findViewById(R.id.tvDate) != null,
          15_000));
      // A mid-test settle gives the month's colours time to arrive before the cells are polled.
      settle();
      // A neighbouring day inside the month: tomorrow when today is the 1st, yesterday otherwise.
      LocalDate day = TODAY.getDayOfMonth() == 1 ? TODAY.plusDays(1) : TODAY.minusDays(1);
      // A subscriber's other days show their colour too.
      assertTrue("The planner never coloured another day", Launch.runUntil(() -> {
        View cell = (View) withText(home.findViewById(R.id.calRecyclerView), R.id.tvDay,
            String.valueOf(day.getDayOfMonth())).getParent();
        return cell.findViewById(R.id.imgDayColor).getVisibility() == View.VISIBLE;
      }, 15_000));
      clickable(withText(home.findViewById(R.id.calRecyclerView), R.id.tvDay,
          String.valueOf(day.getDayOfMonth()))).performClick();

      // The day card's date reads as a short weekday, short month and two-digit day.
      assertEquals(day.format(DateTimeFormatter.ofPattern("EEE, MMM dd", Locale.ENGLISH)),
          ((TextView) home.findViewById(R.id.layoutContainer1).findViewById(R.id.tvDate))
              .getText().toString());
      // The day's moments card lists its periods from the weekday's ruler on.
      String ruler = new String[] {"Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus",
          "Saturn"}[day.getDayOfWeek().getValue() % 7];
      // The rulers are listed from Sunday at index 0. getValue runs from 1 for Monday to 7 for
      // Sunday, so % 7 maps Sunday to 0 and, for example, Wednesday's 3 to Mercury.
      assertTrue("The planner showed no moments card for that day", Launch.runUntil(() -> {
        View moments = home.findViewById(R.id.layoutContainer)
            .findViewById(R.id.recyclerViewMomentsInner);
        return moments != null && withText(moments, R.id.tvText, ruler) != null;
      }, 15_000));
      clickable(home.findViewById(R.id.layoutContainer).findViewById(R.id.txtContent))
          .performClick();
      // The timeline card now opens the chart for the tapped day, not today.
      assertEquals(day.toString(),
          Launch.started(ChartLandscapeActivity.class).getStringExtra("date"));
    } finally {
      Pricing.INSTANCE.setLifeTimeFromOtherPlatform(false);
    }
  }

  @Test
  public void plannersStripCountsDownTheTrialOfAnUnpaidUser() throws Exception {
    // PurchaseJobsTest.storeOwnsNothing and Purchase.trialByTest set up an unpaid user on a trial
    // of 3 * 3600 - 60 = 10740 seconds, which is 2 h 59 min.
    PurchaseJobsTest.storeOwnsNothing();
    Purchase.trialByTest(UtilsKt.getPrefs().getUserToken(), 3 * 3600 - 60);
    // The sign-up's last screen reads the user's packages, the trial's countdown with them.
    Launch.moveTo(Launch.onboarding(), R.id.prepareDataLoadingFragment);
    // The countdown is stored in preferences by the sign-up's last screen; the home reads it from
    // there.
    assertTrue(Launch.runUntil(() -> UtilsKt.getPrefs().getUserCountTotalSeconds() > 0, 15_000));

    Launch.splash(Launch.launcher());
    Activity home = Launch.open(Launch.nextStarted(15_000));
    home.findViewById(R.id.tabPlanner).performClick();
    assertTrue(Launch.runUntil(() -> shown(home) instanceof PlannerFragment, 5_000));
    TextView strip = ((PlannerFragment) shown(home)).requireView().findViewById(R.id.txtPremium);
    assertTrue("The strip shows no countdown: " + strip.getText(), Launch.runUntil(() ->
        strip.getText().toString().startsWith("Expires in 2h "), 15_000));
    String before = strip.getText().toString();
    // Advancing the main looper's clock by two minutes runs the countdown's ticks. The remaining
    // time, about 2 h 57 min, still starts "Expires in 2h " but with different minutes.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
    assertTrue(before + " stayed", strip.getText().toString().startsWith("Expires in 2h ")
        && !strip.getText().toString().equals(before));
  }

  @Test
  public void aProfileWithoutAPlacePickedInThePlannerGetsOneThenShows() throws Exception {
    // The new profile is sent with no place, which is what makes the picker prompt for one.
    Launch.post("user/insertprofile", "UserToken=" + UtilsKt.getPrefs().getUserToken()
        + "&ProfileName=Noa+Fern&DateOfBirth=1992-03-04+08:00");
    Launch.splash(Launch.launcher());
    Activity home = Launch.open(Launch.nextStarted(15_000));
    Pricing.INSTANCE.setLifeTimeFromOtherPlatform(true);
    try {
      home.findViewById(R.id.tabPlanner).performClick();
      assertTrue(Launch.runUntil(() -> shown(home) instanceof PlannerFragment, 5_000));
      View planner = ((PlannerFragment) shown(home)).requireView();
      // Opening the picker shows the profile popup that placeAtThePrompt works through.
      planner.findViewById(R.id.layoutProfilePicker).performClick();
      placeAtThePrompt(home, "Noa Fern");
      // The name is shown once the place has been saved and the planner has switched to that
      // profile.
      assertTrue(Launch.runUntil(() -> "Noa Fern".equals(((TextView) planner
          .findViewById(R.id.tvProfileName)).getText().toString()), 15_000));
    } finally {
      Pricing.INSTANCE.setLifeTimeFromOtherPlatform(false);
    }
  }

  @Test
  public void thePlaceSearchLeftWithBackClosesItsScreen() throws Exception {
    Activity search = Launch.open(new Intent(Launch.app(), LocationSearchActivity.class));
    // Returning a cancelled result to the place autocomplete that the search started makes the
    // search finish itself.
    shadowOf(search).receiveResult(Launch.started(AutocompleteActivity.class),
        Activity.RESULT_CANCELED, null);
    assertTrue("The emptied place search stayed open", search.isFinishing());
  }

  @Test
  public void backFromAnotherTabMarksTheHomeTabAgain() throws Exception {
    Launch.splash(Launch.launcher());
    DashboardNewActivity home = (DashboardNewActivity) Launch.open(Launch.nextStarted(15_000));
    home.findViewById(R.id.tabPlanner).performClick();
    assertTrue(Launch.runUntil(() -> shown(home) instanceof PlannerFragment, 5_000));
    // Back from the planner returns to the home tab.
    home.onBackPressed();
    assertTrue(shown(home) instanceof DashboardTabFragment);
    // The home tab's label takes the selected colour again, not just its fragment.
    assertEquals(ContextCompat.getColor(home, R.color.bottom_tab_selected_color),
        ((TextView) home.findViewById(R.id.tabHomeText)).getCurrentTextColor());
  }

  @Test
  public void aProfileWithoutAPlacePickedOnTheBirthChartTabGetsOneThenShows() throws Exception {
    Launch.post("user/insertprofile", "UserToken=" + UtilsKt.getPrefs().getUserToken()
        + "&ProfileName=Noa+Fern&DateOfBirth=1992-03-04+08:00");
    Launch.splash(Launch.launcher());
    FragmentActivity home = (FragmentActivity) Launch.open(Launch.nextStarted(15_000));
    ((TabLayout) home.findViewById(R.id.dashboardTab)).getTabAt(1).select();
    // A one-element array lets the polling lambda keep the page it found.
    Fragment[] page = new Fragment[1];
    // The page may sit inside another fragment's child manager, so birthChart searches the whole
    // tree.
    assertTrue(Launch.runUntil(() -> (page[0] = birthChart(home.getSupportFragmentManager()))
        != null && page[0].getView() != null, 15_000));
    View chart = page[0].requireView();
    Pricing.INSTANCE.setLifeTimeFromOtherPlatform(true);
    try {
      chart.findViewById(R.id.layoutProfilePicker).performClick();
      placeAtThePrompt(home, "Noa Fern");
      assertTrue(Launch.runUntil(() -> "Noa Fern".equals(((TextView) chart
          .findViewById(R.id.tvProfileName)).getText().toString()), 15_000));
    } finally {
      Pricing.INSTANCE.setLifeTimeFromOtherPlatform(false);
    }
  }

  /** The birth chart page among the fragments and their children. */
  private static Fragment birthChart(FragmentManager manager) {
    // Depth first in manager order; the first BirthChartLandingFragment found wins.
    for (Fragment fragment : manager.getFragments()) {
      // Only added fragments are descended into, since a fragment that is not attached has no
      // usable child manager.
      Fragment found = fragment instanceof BirthChartLandingFragment ? fragment
          : fragment.isAdded() ? birthChart(fragment.getChildFragmentManager()) : null;
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /**
   * In the profile popup a screen opened: picks the profile that has no place, says Enter at the
   * prompt for its place and picks Lyon in the place search; the stand-in then keeps Lyon for it.
   */
  public static void placeAtThePrompt(Activity screen, String name) {
    // TogetherJobsTest.pick chooses the named profile in the popup the screen opened.
    TogetherJobsTest.pick(name);
    AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
    // The prompt's message must end with " for " and the name, which shows that it asks for this
    // profile's place.
    assertTrue(((TextView) prompt.findViewById(android.R.id.message)).getText().toString()
        .endsWith(" for " + name + "."));
    // Enter opens LocationSearchActivity, whose started intent is then answered with the place and
    // its coordinates as strings.
    prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(screen).receiveResult(Launch.started(LocationSearchActivity.class),
        Activity.RESULT_OK, new Intent().putExtra("PLACE", "Lyon").putExtra("LATITUDE", "45.76")
            .putExtra("LONGITUDE", "4.84"));
    // Polls the backend until it holds Lyon for the profile, which shows that the result was sent
    // and saved.
    assertTrue("Lyon was not saved for " + name,
        Launch.runUntil(() -> "Lyon".equals(place(name)), 15_000));
  }

  /** The stand-in's place for the signed-in user's profile of that name. */
  private static String place(String name) {
    try {
      // Lists the signed-in user's profiles from the backend's Details.Items array.
      JSONArray profiles = Launch.post("user/listprofiles", "UserToken="
          + UtilsKt.getPrefs().getUserToken()).getJSONObject("Details").getJSONArray("Items");
      for (int i = 0; i < profiles.length(); i++) {
        if (name.equals(profiles.getJSONObject(i).getString("ProfileName"))) {
          // Returns the DashPlace of the first profile with that name; null when none has it.
          return profiles.getJSONObject(i).getString("DashPlace");
        }
      }
      return null;
    } catch (Exception e) {
      // Any failure, including the checked JSONException, becomes an AssertionError, so callers
      // need no throws clause.
      throw new AssertionError(e);
    }
  }

  @Test
  public void inboxLoadsTheNextPageWhenScrolledToItsEnd() throws Exception {
    // Twenty more notices than the one of the sign-up: a page and a half.
    for (int i = 1; i <= 20; i++) {
      // Each new profile adds a notice. With the sign-up's one that makes 21: a first page of 20
      // and one more on the second.
      Launch.post("user/insertprofile", "UserToken=" + UtilsKt.getPrefs().getUserToken()
          + "&ProfileName=Friend+" + i);
    }
    Activity inbox = Launch.open(new Intent(Launch.app(), NotificationsActivity.class));
    RecyclerView list = inbox.findViewById(R.id.ritualCatContainer);
    // The first page holds 20 items.
    assertTrue(Launch.runUntil(() -> list.getAdapter().getItemCount() == 20, 15_000));

    // Scrolling to index 19, the last loaded item, reaches the end of the list, which asks for the
    // next page.
    list.smoothScrollToPosition(19);
    assertTrue("The second page never came", Launch.runUntil(() ->
        list.getAdapter().getItemCount() == 21, 15_000));
  }

  @Test
  public void plannersDayCardOpensTheDaysInfoForASubscriber() throws Exception {
    Launch.splash(Launch.launcher());
    FragmentActivity home = (FragmentActivity) Launch.open(Launch.nextStarted(15_000));
    Pricing.INSTANCE.setLifeTimeFromOtherPlatform(true);
    try {
      home.findViewById(R.id.tabPlanner).performClick();
      assertTrue("The planner showed no day card", Launch.runUntil(() ->
          home.findViewById(R.id.layoutContainer1) != null
              && home.findViewById(R.id.layoutContainer1).findViewById(R.id.lay_day) != null,
          15_000));
      // The day card opens the day's info as a bottom sheet over the planner.
      home.findViewById(R.id.layoutContainer1).findViewById(R.id.lay_day).performClick();

      // The sheet's first period starts "00:00 - 03:00 ", in the default 24-hour form.
      assertTrue("The day's info never showed", Launch.runUntil(() ->
          home.getSupportFragmentManager().getFragments().stream().anyMatch(f ->
              f instanceof DayInfoBottomSheet && f.getView() != null
                  && shownText(f.getView(), t -> t.startsWith("00:00 - 03:00 ")) != null),
          15_000));
    } finally {
      Pricing.INSTANCE.setLifeTimeFromOtherPlatform(false);
    }
  }

  /**
   * The first MomentsBottomSheet that already has a view; null when none is shown yet.
   */
  private static MomentsBottomSheet moments(FragmentActivity home) {
    return (MomentsBottomSheet) home.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof MomentsBottomSheet && f.getView() != null).findFirst()
        .orElse(null);
  }

  /** The moments sheet's text view whose text ends with the given words; null if none. */
  private static View sheetText(FragmentActivity home, String words) {
    // Returns null while no sheet is open, so callers can poll it.
    MomentsBottomSheet sheet = moments(home);
    return sheet == null ? null : shownText(sheet.requireView(), t -> t.endsWith(words));
  }

  /** The first shown text view under view whose text passes the test; null if none. */
  private static View shownText(View view, Predicate<String> test) {
    // isShown needs the view and all its ancestors to be visible and attached, which leaves out
    // rows a filter has hidden.
    if (view instanceof TextView && view.isShown()
        && test.test(((TextView) view).getText().toString())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = shownText(((ViewGroup) view).getChildAt(i), test);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * The fragment the bottom tabs put in frameContainer; the cast needs the activity to be a
   * FragmentActivity.
   */
  private static Object shown(Activity home) {
    return ((FragmentActivity) home).getSupportFragmentManager()
        .findFragmentById(R.id.frameContainer);
  }

  private static String started(Class<?> type) {
    Intent intent = Launch.startedWithin(type, 15_000);
    // Null when no activity of that type starts within 15 seconds.
    return intent == null ? null : intent.getComponent().getClassName();
  }

  /** The first TextView under view showing text, with the given id unless id is 0. */
  private static View withText(View view, int id, String text) {
    // Matches by prefix, and an id of 0 accepts any TextView. The search is depth first, in child
    // order, so the first match in layout order wins.
    if ((id == 0 || view.getId() == id) && view instanceof TextView
        && ((TextView) view).getText().toString().startsWith(text)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), id, text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static View clickable(View view) {
    // Climbs until some view has a click listener. If none does, the climb reaches the window
    // root, whose parent is not a View, and the cast fails with an exception instead of returning
    // null.
    while (!view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    return view;
  }
}
