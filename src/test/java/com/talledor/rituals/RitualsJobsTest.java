/*
 * Drives the rituals screens end to end under Robolectric. Each test signs a user in and reaches a
 * screen the way the app does: through the splash and the dashboard's Rituals tab, or through a
 * link resolved by the manifest. It then taps views and checks the texts shown, the intents
 * started, alarms, toasts, files, calendar rows or stored preferences. The helpers build that path
 * in order: home launches the splash and builds the dashboard from the intent it starts,
 * ritualsTab opens the tab and waits for today's title, and onTab, section and category reach into
 * the tab's nested lists by position. Paid tests call storeOwnsYearly first, so the app's purchase
 * check finds a yearly subscription when the screens open. freshInstall clears preferences and
 * pricing before every test so no state leaks between them.
 */
package com.talledor.rituals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.activities.CategoryDetailActivity;
import com.talledor.activities.MantraDetailActivity;
import com.talledor.activities.RitualsDetailsActivity;
import com.talledor.activities.RitualsModeActivity;
import com.talledor.activities.RitualsTagActivity;
import com.talledor.activities.RitualsTagSearchActivity;
import com.talledor.activities.SpecialTransitListActivity;
import com.talledor.activities.SpecialTransitsDetailsListActivity;
import com.talledor.activities.WebPageActivity;
import com.talledor.download.DownloadIntentService;
import com.talledor.home.DashboardNewActivity;
import com.talledor.home.HomeJobsTest;
import com.talledor.rituals.ui.activity.RitualsConfirmationActivity;
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment;
import com.talledor.rituals.ui.activity.RitualsLandingActivity;
import com.talledor.subscription.SubscriptionActivity;
import com.talledor.utils.Pricing;
import com.talledor.utils.UtilsKt;
import com.talledor.utils.YoutubePlayerActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The rituals jobs, each reached as the app reaches it, with the backend stand-in running. */
@RunWith(TestHost.class)
public class RitualsJobsTest {

  /**
   * Runs before every test: without clearing the stored session and the pricing, a sign-in, a
   * chosen mode or a purchase left by one test would change what the next one sees.
   */
  @Before
  public void freshInstall() throws Exception {
    UtilsKt.getPrefs().clearSharedPrefSessions();
    Pricing.clearAll();
  }

  /**
   * Builds the date part of the titles the screens show, with English names so the result does not
   * depend on the host's locale. The weekday is written in full, the month as three letters, the
   * day without a leading zero and the year in four digits, so a Tuesday the 5th comes out as the
   * full weekday, a comma, the short month, 5, a comma and the year.
   */
  static String dayTitle(LocalDate day) {
    return day.format(DateTimeFormatter.ofPattern("EEEE, MMM d, yyyy", Locale.ENGLISH));
  }

  /** The home screen the splash opens for a signed-in user, kept to come back to. */
  static ActivityController<? extends Activity> home(String name) throws Exception {
    // Stores a signed-in session first, so the splash goes on to the dashboard and not to sign-in.
    Launch.signedIn(name);
    Launch.splash(Launch.launcher());
    // Waits up to 15 seconds for the activity the splash starts; null means it started nothing.
    Intent next = Launch.nextStarted(15_000);
    assertNotNull("The splash opened nothing", next);
    // Building the dashboard from the splash's own intent keeps any extras the splash put on it.
    return Robolectric.buildActivity(DashboardNewActivity.class, next).setup();
  }

  /** The dashboard on its Rituals tab with the day's rituals shown, for a user who chose a mode. */
  static ActivityController<? extends Activity> ritualsTab(String name) throws Exception {
    // Without this, the first tap on the tab opens the mode screen instead of the day's rituals,
    // as theModeIsChosenOnceFromTheTabAndSaved shows.
    UtilsKt.getPrefs().setShowRitualAlert(false);
    ActivityController<? extends Activity> home = home(name);
    home.get().findViewById(R.id.tabRituals).performClick();
    // The title with today's date appears only once the day's rituals have loaded, so later taps
    // find rows to act on.
    waitFor(home.get(), "Rituals for " + dayTitle(LocalDate.now()));
    return home;
  }

  /** A view of the tab the dashboard shows. */
  static <T extends View> T onTab(Activity home, int id) {
    // The search is limited to the tab's container, so an id that other parts of the dashboard
    // also use resolves to the view on the shown tab.
    return home.findViewById(R.id.frameContainer).findViewById(id);
  }

  /** The tab's section at a position (banner, top rituals, mantras, categories), laid out. */
  static View section(Activity home, int position) {
    // Launch.row lays out the row at that position of the tab's list, so a section off screen can
    // still be reached.
    return Launch.row(onTab(home, R.id.recyclerView), position);
  }

  /** The tab's category at a position: the tags, the special transits, then the planets. */
  static View category(Activity home, int position) {
    // Categories sit inside the fourth section of the tab. Position 2 is the first planet, which
    // the tests expect to be Sun.
    return Launch.row(section(home, 3).findViewById(R.id.recyler_category), position);
  }

  /**
   * Polls for up to 15 seconds for the exact text. On failure the message lists every text the
   * activity showed, which shows what loaded instead.
   */
  static void waitFor(Activity activity, String text) {
    assertTrue(activity.getClass().getSimpleName() + " never showed " + text + " but "
        + Launch.texts(activity, false),
        Launch.runUntil(() -> Launch.texts(activity, false).contains(text), 15_000));
  }

  /** Days of this month other than today, to pick in a date picker. */
  static List<LocalDate> otherDays() {
    // Takes days 1 to 3 of the current month and drops today, so two or three days are left and
    // get(0) and get(1) always exist. On the 2nd it gives the 1st and the 3rd; on the 10th it
    // gives the 1st, 2nd and 3rd.
    return java.util.stream.IntStream.rangeClosed(1, 3).mapToObj(LocalDate.now()::withDayOfMonth)
        .filter(day -> !day.equals(LocalDate.now())).collect(java.util.stream.Collectors.toList());
  }

  /** Taps a day's cell in the date picker that is showing. */
  static void pick(LocalDate day) {
    // The picker is taken to be the most recent dialog, so call this right after tapping the view
    // that opens it.
    android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    // Counts the empty cells before day 1 in a grid whose weeks start on Sunday. getValue runs
    // from 1 for Monday to 7 for Sunday, and % 7 turns Sunday into 0. For a month that starts on a
    // Wednesday there are 3 blanks, so day 2 is cell 3 + 2 - 1 = 4.
    int blanks = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7;
    Launch.row(picker.findViewById(R.id.calRecyclerView), blanks + day.getDayOfMonth() - 1)
        .performClick();
  }

  @Test
  public void theTabShowsTheDayAndLocksItsPaidPartsForAnUnpaidUser() throws Exception {
    // No purchase is set up, so every paid control below must open the purchase screen.
    Activity home = ritualsTab("Ravi Dev").get();
    // Unpaid: the date picker, the profile picker and a planet's category open the purchase.
    onTab(home, R.id.layoutDataPicker).performClick();
    // The Type extra tells the purchase screen which control sent the user there.
    assertEquals("CALENDAR_SELECTION", Launch.started(SubscriptionActivity.class)
        .getStringExtra("Type"));
    onTab(home, R.id.layoutProfilePicker).performClick();
    Launch.started(SubscriptionActivity.class);
    // Category 2 is the first planet; the purchase screen receives its section name.
    category(home, 2).performClick();
    assertEquals("SUN", Launch.started(SubscriptionActivity.class).getStringExtra("sectionName"));
  }

  @Test
  public void aPaidUserPicksADayOnTheTab() throws Exception {
    // Set before the app starts, so its purchase check at launch finds the yearly subscription.
    storeOwnsYearly();
    Activity home = ritualsTab("Lena Ortiz").get();
    LocalDate day = otherDays().get(0);
    onTab(home, R.id.layoutDataPicker).performClick();
    pick(day);
    // The tab's title follows the picked day, which shows the pick was accepted for a paid user.
    waitFor(home, "Rituals for " + dayTitle(day));
  }

  @Test
  public void daysPickedInACategoryAndInTheMantrasShowOnTheTab() throws Exception {
    storeOwnsYearly();
    ActivityController<? extends Activity> tab = ritualsTab("Noor Hale");
    // Opens the Sun category, where another day is picked.
    category(tab.get(), 2).performClick();
    Activity sun = Launch.open(Launch.started(CategoryDetailActivity.class));
    waitFor(sun, "Rituals of Sun for " + dayTitle(LocalDate.now()));
    sun.findViewById(R.id.layoutDataPicker).performClick();
    pick(otherDays().get(0));
    // The day picked in the category reaches the tab only when the tab resumes, so pausing and
    // resuming it stands in for coming back to it.
    tab.pause().resume();
    waitFor(tab.get(), "Rituals for " + dayTitle(otherDays().get(0)));

    // Section 2 holds the mantras; tapping its item opens the mantras screen.
    section(tab.get(), 2).findViewById(R.id.lay_item).performClick();
    Activity mantras = Launch.open(Launch.started(MantraDetailActivity.class));
    // The mantras screen opens on the day picked in the category, so the pick is shared across
    // screens as well as with the tab.
    waitFor(mantras, "Mantras for " + dayTitle(otherDays().get(0)));
    mantras.findViewById(R.id.layoutDataPicker).performClick();
    pick(otherDays().get(1));
    tab.pause().resume();
    waitFor(tab.get(), "Rituals for " + dayTitle(otherDays().get(1)));
  }

  @Test
  public void theModeIsChosenOnceFromTheTabAndSaved() throws Exception {
    // Unlike ritualsTab, this does not turn off the ritual alert, so the tab's first tap opens the
    // mode screen.
    ActivityController<? extends Activity> tab = home("Ora Bell");
    tab.get().findViewById(R.id.tabRituals).performClick();
    Activity mode = Launch.open(Launch.started(RitualsModeActivity.class));
    mode.findViewById(R.id.tvBeginner).performClick();
    mode.findViewById(R.id.tvSave).performClick();
    // Save closes the screen; waiting for it to finish makes sure the choice has been stored
    // before the flag is read.
    assertTrue(Launch.runUntil(mode::isFinishing, 15_000));
    assertFalse(UtilsKt.getPrefs().isAdvanceRitualEnabled());

    // Back on the tab: the beginner's list of the day's rituals.
    tab.pause().resume();
    // The beginner's layout has its own list of the day's rituals, and the first row's title shows
    // it loaded.
    View first = Launch.row(onTab(tab.get(), R.id.recycler_beginner), 0);
    assertTrue(((TextView) first.findViewById(R.id.tv_text)).getText().toString()
        .startsWith("Ritual of "));
    // After resuming, the mode screen must not open again within a second, because the choice was
    // saved.
    assertNull(Launch.startedWithin(RitualsModeActivity.class, 1_000));
  }

  @Test
  public void savingTheModeUntouchedKeepsTheBeginnersMode() throws Exception {
    Launch.signedIn("Ora Vale");
    // The stored mode is beginner before the screen opens, so saving without a tap must leave it
    // that way.
    UtilsKt.getPrefs().setAdvanceRitualEnabled(false);
    Activity mode = Launch.open(new Intent(Launch.app(), RitualsModeActivity.class));
    mode.findViewById(R.id.tvSave).performClick();
    assertTrue(Launch.runUntil(mode::isFinishing, 15_000));
    assertFalse(UtilsKt.getPrefs().isAdvanceRitualEnabled());
  }

  @Test
  public void aPaidBeginnerOpensARitualFromTheDayWithReminderVideoAndLink() throws Exception {
    storeOwnsYearly();
    // The beginner mode makes the tab show the list the test taps into.
    UtilsKt.getPrefs().setAdvanceRitualEnabled(false);
    Activity home = ritualsTab("Lena Ortiz").get();
    Launch.row(onTab(home, R.id.recycler_beginner), 0).performClick();
    Activity detail = Launch.open(Launch.started(RitualsDetailBottomFragment.class));

    // The page names the signed-in user, today's date in the yyyy-MM-dd form that
    // LocalDate.toString gives, and the first ritual's time window.
    String page = "For Lena Ortiz on " + LocalDate.now() + ", during 00:00 - 03:00";
    assertTrue(Launch.runUntil(() -> Launch.texts(detail, false).stream()
        .anyMatch(t -> t.startsWith(page)), 15_000));
    View first = Launch.row(detail.findViewById(R.id.recyclerView), 0);
    assertEquals(View.VISIBLE, first.findViewById(R.id.ritual_catagory_image).getVisibility());
    first.findViewById(R.id.lay_add_reminder).performClick();
    // Adding a reminder schedules an alarm with the system and confirms with the toast read below.
    assertNotNull(shadowOf(detail.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    assertEquals(detail.getString(R.string.str_notification_scheduled),
        ShadowToast.getTextOfLatestToast());

    // The first ritual's content children are checked by index: 1 is the chant, 2 the video, 3 the
    // link and 4 the picture.
    ViewGroup content = first.findViewById(R.id.layoutContainer);
    // The chant plays: its control turns to pause.
    content.getChildAt(1).findViewById(R.id.rlMantra).performClick();
    android.widget.ImageView control = content.getChildAt(1).findViewById(R.id.imgPlayMantra);
    assertEquals(R.drawable.exo_icon_pause,
        shadowOf(control.getDrawable()).getCreatedFromResId());
    // Once it is ready the page is drawn again, and the playing chant still shows pause.
    Launch.runUntil(() -> false, 300);
    // The view is looked up again because the redraw may have replaced the one read before.
    assertEquals(R.drawable.exo_icon_pause, shadowOf(((android.widget.ImageView) content
        .getChildAt(1).findViewById(R.id.imgPlayMantra)).getDrawable()).getCreatedFromResId());
    content.getChildAt(2).performClick();
    assertTrue(Launch.started(YoutubePlayerActivity.class).getStringExtra("Url")
        .startsWith("https://video.example/watch?v="));
    content.getChildAt(3).performClick();
    assertTrue(Launch.started(WebPageActivity.class).getStringExtra("URL")
        .startsWith("https://service.example/rituals/"));
    // The picture to save shows on its card.
    android.widget.ImageView picture = content.getChildAt(4).findViewById(R.id.imageRitual);
    assertTrue(Launch.runUntil(() -> picture.getDrawable() != null, 15_000));
    content.getChildAt(4).findViewById(R.id.txt_download).performClick();
    // Started services are queued, so the loop drains the queue and keeps the last
    // DownloadIntentService start, skipping any other service the page started.
    Intent download = null;
    for (Intent service = shadowOf(Launch.app()).getNextStartedService(); service != null;
        service = shadowOf(Launch.app()).getNextStartedService()) {
      if (service.getComponent() != null && DownloadIntentService.class.getName()
          .equals(service.getComponent().getClassName())) {
        download = service;
      }
    }
    assertNotNull("The download was not started", download);
    assertTrue(download.getStringExtra("FILE_URL").startsWith("https://media.example/rituals/"));
    // The service saves the picture the stand-in serves at that address.
    Robolectric.buildService(DownloadIntentService.class, download).create().startCommand(0, 1);
    java.io.File saved = new java.io.File(download.getStringExtra("DOWNLOAD_PATH"),
        download.getStringExtra("FILE_NAME"));
    // The file can exist before it holds a whole image, so this polls until it decodes.
    assertTrue("No picture saved", Launch.runUntil(() -> picture(saved) != null, 15_000));

    // The device calendar: the ritual's event is added, then removed.
    shadowOf(Launch.app()).grantPermissions(android.Manifest.permission.READ_CALENDAR,
        android.Manifest.permission.WRITE_CALENDAR);
    // Registered under the calendar provider's authority, so the app's calendar queries, inserts
    // and deletes reach this in-memory database.
    DeviceCalendar calendar = Robolectric.buildContentProvider(DeviceCalendar.class)
        .create(android.provider.CalendarContract.AUTHORITY).get();
    first.findViewById(R.id.llAddCalendar).performClick();
    assertEquals(1, calendar.events());
    // Gives the page time to redraw after the insert; row 0 is then fetched again, because the
    // earlier row view may no longer be the one on screen.
    Launch.runUntil(() -> false, 500);
    Launch.row(detail.findViewById(R.id.recyclerView), 0).findViewById(R.id.llAddCalendar)
        .performClick();
    ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
        .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    assertTrue("The event was not removed", Launch.runUntil(() -> calendar.events() == 0, 5_000));

    // Next stops at the last of the day's eight rituals; Previous steps back from it.
    for (int i = 0; i < 8; i++) {
      detail.findViewById(R.id.txtNext).performClick();
    }
    assertEquals(View.GONE, detail.findViewById(R.id.txtNext).getVisibility());
    detail.findViewById(R.id.txtPre).performClick();
    assertEquals(View.VISIBLE, detail.findViewById(R.id.txtNext).getVisibility());
  }

  @Test
  public void theCategoryListLinkOpensTheDaysListAndCategoriesBehindTheLock() throws Exception {
    // Signed in without a purchase, so a category must lead to the purchase screen.
    Launch.signedIn("Ravi Dev");
    // The link's arguments are RitualsFragment's: its categories, its day and its arrows.
    Activity categories = openLink("talledor://ritualscategorylist");
    waitFor(categories, "Rituals of Sun");
    // Clears the activities started while the screen loaded, so the check below sees only what the
    // tap started.
    shadowOf(Launch.app()).clearNextStartedActivities();
    // Unpaid: a category opens the purchase screen, not its rituals.
    Launch.row(categories.findViewById(R.id.recyclerView), 4).performClick();
    Launch.started(SubscriptionActivity.class);
    categories.findViewById(R.id.tabToday).performClick();
    waitFor(categories, "Rituals for " + dayTitle(LocalDate.now()));
    // The arrow moves the list forward by one day, which the title shows as tomorrow.
    categories.findViewById(R.id.imageCalNext).performClick();
    waitFor(categories, "Rituals for " + dayTitle(LocalDate.now().plusDays(1)));
  }

  @Test
  public void aPaidUserSeesThisMonthsKeyRitualsFromTheCategoryListLink() throws Exception {
    storeOwnsYearly();
    Launch.signedIn("Lena Ortiz");
    Activity categories = openLink("talledor://ritualscategorylist");
    waitFor(categories, "Rituals of Sun");
    // This month's key rituals, each day's first Golden one.
    categories.findViewById(R.id.tabThisMonth).performClick();
    // The first Golden ritual of each day is either Jupiter's or Venus's, so either one proves
    // this month's list loaded.
    assertTrue(Launch.runUntil(() -> Launch.texts(categories, false).stream()
        .anyMatch(t -> t.matches("Ritual of (Jupiter|Venus) at .*")), 15_000));
  }

  @Test
  public void aCategorysRitualsForADayAndOneRitualByDeepLink() throws Exception {
    storeOwnsYearly();
    Launch.signedIn("Noor Hale");
    // This link opens a list of one category's rituals.
    Activity list = openLink("talledor://showritualscategory?Id=JUPITER");
    waitFor(list, "Rituals of Jupiter");
    assertTrue(Launch.runUntil(() -> Launch.texts(list, false).stream()
        .anyMatch(t -> t.startsWith("Ritual of Jupiter at ")), 15_000));

    // This link opens the category screen for a single day, today.
    Activity category = openLink("talledor://ritualscategory?type=JUPITER");
    waitFor(category, "Rituals of Jupiter for " + dayTitle(LocalDate.now()));

    String today = LocalDate.now().toString();
    // The ritual id is the date without dashes followed by the ritual's index, here 1; the date is
    // also passed on its own.
    openLink("talledor://showritualsdetail?Id=" + today.replace("-", "") + "1&RitualDate=" + today);
    Activity detail = Launch.open(Launch.started(RitualsDetailBottomFragment.class));
    assertTrue(Launch.runUntil(() -> Launch.texts(detail, false).stream().anyMatch(
        t -> t.startsWith("For Noor Hale on " + today + ", during 00:00 - 03:00")), 15_000));
  }

  @Test
  public void theTagsFromTheTabOpenATagsRituals() throws Exception {
    Activity home = ritualsTab("Ivo Marr").get();
    // Category 0 is the tags.
    category(home, 0).performClick();
    Activity tags = Launch.open(Launch.started(RitualsTagActivity.class));
    ViewGroup flow = tags.findViewById(R.id.flowLayout);
    // The failure message includes how many tags were drawn and every text shown.
    assertTrue("Tags: " + flow.getChildCount() + " " + Launch.texts(tags, false), Launch.runUntil(
        () -> Launch.texts(tags, false).contains("Golden rituals"), 15_000));
    // Tapping the first tag, Golden, opens its list with GOLDEN as the type extra.
    flow.getChildAt(0).findViewById(R.id.llRootlayer).performClick();
    assertEquals("GOLDEN", Launch.started(SpecialTransitsDetailsListActivity.class)
        .getStringExtra("ritualinnertype"));
  }

  @Test
  public void theTagsTheTabLoadedShowOffline() throws Exception {
    Activity home = ritualsTab("Ivo Marr").get();
    // Waits until the tab has stored the tags in preferences; only then is the network cut, so the
    // tags screen must show what was stored.
    Launch.runUntil(() -> !UtilsKt.getPrefs().getRitualsTagData().isEmpty(), 15_000);
    shadowOf(Launch.app().getSystemService(android.net.ConnectivityManager.class))
        .setDefaultNetworkActive(false);
    category(home, 0).performClick();
    waitFor(Launch.open(Launch.started(RitualsTagActivity.class)), "Golden rituals");
  }

  @Test
  public void theSearchFromTheTabOpensAFoundRitualBehindTheLock() throws Exception {
    Activity home = ritualsTab("Ivo Marr").get();
    onTab(home, R.id.edtSearchTag).performClick();
    Activity search = Launch.open(Launch.started(RitualsTagSearchActivity.class));
    // The trending list answers first, as it has by the time a user types.
    RecyclerView results = search.findViewById(R.id.recyclerView);
    // Waits for the trending list's adapter before typing. Otherwise the trending answer could
    // arrive after the search and replace its results.
    assertTrue(Launch.runUntil(() -> results.getAdapter()
        instanceof RitualsTagSearchActivity.FloatingHeaderAdapter, 15_000));
    ((android.widget.EditText) search.findViewById(R.id.edtSearch)).setText("jupiter");
    waitFor(search, "Rituals");
    // Row 0 is the results' header, so the first found ritual is at row 1.
    View found = Launch.row(results, 1);
    assertTrue(((TextView) found.findViewById(R.id.txtName)).getText().toString()
        .startsWith("Ritual of Jupiter at "));
    found.findViewById(R.id.layoutItem).performClick();
    Activity detail = Launch.open(Launch.started(RitualsDetailBottomFragment.class));
    // Unpaid: the ritual's page sends the user to the purchase screen, from the search.
    assertEquals("search", Launch.started(SubscriptionActivity.class).getStringExtra("from"));
    // Unpaid, the ritual's page closes itself as soon as it sends the user to the purchase screen.
    assertTrue(detail.isFinishing());
  }

  @Test
  public void theDaysRitualsFromTheTabAreTickedDoneAndStayTicked() throws Exception {
    Activity home = ritualsTab("Pia Lund").get();
    // Section 1 holds the top rituals; its first row opens the list of the day's rituals.
    Launch.row(section(home, 1).findViewById(R.id.recycler_top_rituals), 0).performClick();
    Intent all = Launch.started(RitualsDetailsActivity.class);
    Activity list = Launch.open(all);
    waitFor(list, "Rituals for " + dayTitle(LocalDate.now()));
    CompoundButton tick = Launch.row(list.findViewById(R.id.recycler_mantras), 0)
        .findViewById(R.id.imgCheckBox);
    assertFalse(tick.isChecked());
    tick.performClick();
    // Gives the tick time to be stored before the list is opened again.
    Launch.runUntil(() -> false, 1_500);

    // Opening the same intent builds a new activity, so a checked box here can only come from
    // stored state.
    Activity again = Launch.open(all);
    waitFor(again, "Rituals for " + dayTitle(LocalDate.now()));
    assertTrue("The tick was not kept", ((CompoundButton) Launch.row(
        again.findViewById(R.id.recycler_mantras), 0).findViewById(R.id.imgCheckBox)).isChecked());
  }

  @Test
  public void aProfileWithoutAPlacePickedInTheDaysRitualsGetsOneThenShows() throws Exception {
    storeOwnsYearly();
    Activity home = ritualsTab("Eli Moss").get();
    // Adds a profile that has a birth date but no place, straight through the backend; the plus
    // signs are form-encoded spaces.
    Launch.post("user/insertprofile", "UserToken=" + UtilsKt.getPrefs().getUserToken()
        + "&ProfileName=Noa+Fern&DateOfBirth=1992-03-04+08:00");
    Launch.row(section(home, 1).findViewById(R.id.recycler_top_rituals), 0).performClick();
    Activity list = Launch.open(Launch.started(RitualsDetailsActivity.class));
    waitFor(list, "Rituals for " + dayTitle(LocalDate.now()));
    list.findViewById(R.id.layoutProfilePicker).performClick();
    // Picking the profile asks for its place first; the helper answers that prompt, after which
    // the profile's name shows.
    HomeJobsTest.placeAtThePrompt(list, "Noa Fern");
    waitFor(list, "Noa Fern");
  }

  @Test
  public void aProfileWithoutAPlacePickedOnTheTagsGetsOneThenShows() throws Exception {
    storeOwnsYearly();
    Activity home = ritualsTab("Eli Rowe").get();
    Launch.post("user/insertprofile", "UserToken=" + UtilsKt.getPrefs().getUserToken()
        + "&ProfileName=Noa+Fern&DateOfBirth=1992-03-04+08:00");
    category(home, 0).performClick();
    Activity tags = Launch.open(Launch.started(RitualsTagActivity.class));
    waitFor(tags, "Golden rituals");
    tags.findViewById(R.id.layoutProfilePicker).performClick();
    HomeJobsTest.placeAtThePrompt(tags, "Noa Fern");
    waitFor(tags, "Noa Fern");
  }

  @Test
  public void aProfileWithoutAPlacePickedInThreeRitualsTodayGetsOneThenShows() throws Exception {
    storeOwnsYearly();
    Activity home = ritualsTab("Eli Cole").get();
    Launch.post("user/insertprofile", "UserToken=" + UtilsKt.getPrefs().getUserToken()
        + "&ProfileName=Noa+Fern&DateOfBirth=1992-03-04+08:00");
    // The mark-done tip was closed before, so the profile popup is the one that opens.
    UtilsKt.getPrefs().setThreeRitualsMarkDoneTooltip(true);
    // Section 0's card opens the three rituals of today.
    section(home, 0).findViewById(R.id.cardView).performClick();
    Activity landing = Launch.open(Launch.started(RitualsLandingActivity.class));
    landing.findViewById(R.id.layoutProfilePicker).performClick();
    HomeJobsTest.placeAtThePrompt(landing, "Noa Fern");
    waitFor(landing, "Noa Fern");
  }

  @Test
  public void aRitualsTagListsThatTagsRitualsWithTheirTicks() throws Exception {
    Activity home = ritualsTab("Tia Gaal").get();
    Launch.row(section(home, 1).findViewById(R.id.recycler_top_rituals), 0).performClick();
    Activity list = Launch.open(Launch.started(RitualsDetailsActivity.class));
    waitFor(list, "Rituals for " + dayTitle(LocalDate.now()));
    View first = Launch.row(list.findViewById(R.id.recycler_mantras), 0);
    // Keeps the first ritual's tag and title, to find the same ritual again on the tag's own list.
    String tag = ((TextView) first.findViewById(R.id.tv_subtext)).getText().toString();
    String ritual = ((TextView) first.findViewById(R.id.tv_text)).getText().toString();
    first.findViewById(R.id.imgCheckBox).performClick();
    Launch.runUntil(() -> false, 1_500);

    // Tapping the ritual's tag opens the list of that tag's rituals for the day.
    first.findViewById(R.id.tagLayer).performClick();
    Activity tagged = Launch.open(Launch.started(SpecialTransitsDetailsListActivity.class));
    waitFor(tagged, tag + " rituals for " + dayTitle(LocalDate.now()));
    RecyclerView rituals = tagged.findViewById(R.id.recycler_mantras);
    View ticked = Launch.row(rituals, 0);
    // The ritual ticked on the day's list must be first on its tag's list and still ticked there.
    assertEquals(ritual, ((TextView) ticked.findViewById(R.id.tv_text)).getText().toString());
    assertTrue(((CompoundButton) ticked.findViewById(R.id.imgCheckBox)).isChecked());
    // Every row on the tag's list carries that tag and a tick box.
    for (int i = 0; i < rituals.getAdapter().getItemCount(); i++) {
      View row = Launch.row(rituals, i);
      assertEquals(tag, ((TextView) row.findViewById(R.id.tv_subtext)).getText().toString());
      assertEquals(View.VISIBLE, row.findViewById(R.id.imgCheckBox).getVisibility());
    }
  }

  @Test
  public void anUnpaidTapOnARitualOfTheListOrOfItsTagOpensTheMonthlyPurchase() throws Exception {
    Activity home = ritualsTab("Ada Voss").get();
    Launch.row(section(home, 1).findViewById(R.id.recycler_top_rituals), 0).performClick();
    Activity list = Launch.open(Launch.started(RitualsDetailsActivity.class));
    waitFor(list, "Rituals for " + dayTitle(LocalDate.now()));
    // Unpaid, the profile picker opens the purchase screen with its own Type.
    list.findViewById(R.id.layoutProfilePicker).performClick();
    assertEquals("PROFILE_PICKER", Launch.started(SubscriptionActivity.class)
        .getStringExtra("Type"));
    View first = Launch.row(list.findViewById(R.id.recycler_mantras), 0);
    // Tapping the ritual itself asks for the monthly purchase.
    first.findViewById(R.id.item_card_bg).performClick();
    assertEquals("Monthly", Launch.started(SubscriptionActivity.class)
        .getStringExtra("NeedPurchase"));

    first.findViewById(R.id.tagLayer).performClick();
    Activity tagged = Launch.open(Launch.started(SpecialTransitsDetailsListActivity.class));
    RecyclerView rituals = tagged.findViewById(R.id.recycler_mantras);
    // Waits for the tag list's adapter, since the list fills only after its data loads.
    assertTrue(Launch.runUntil(() -> rituals.getAdapter() != null, 15_000));
    Launch.row(rituals, 0).performClick();
    assertEquals("Monthly", Launch.started(SubscriptionActivity.class)
        .getStringExtra("NeedPurchase"));
  }

  @Test
  public void threeRitualsTodayFromTheTabAreMarkedDoneAndConfirmed() throws Exception {
    storeOwnsYearly();
    Activity home = ritualsTab("Kai Dune").get();
    section(home, 0).findViewById(R.id.cardView).performClick();
    Activity landing = Launch.open(Launch.started(RitualsLandingActivity.class));
    RecyclerView pages = landing.findViewById(R.id.recylerView);
    // Each of the three pages is marked done in turn. The page's view holder appears only after
    // the list lays it out, hence the wait. After the third Next the confirmation screen opens.
    for (int i = 0; i < 3; i++) {
      // A final copy of the index, which the lambda below needs.
      int page = i;
      assertTrue("Ritual " + (i + 1) + " never showed its mark", Launch.runUntil(() ->
          pages.findViewHolderForAdapterPosition(page) != null && pages
              .findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.chkDone) != null,
          15_000));
      View mark = pages.findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.chkDone);
      mark.performClick();
      Launch.runUntil(() -> false, 1_000);
      landing.findViewById(R.id.txtNext).performClick();
    }
    Intent confirmation = Launch.started(RitualsConfirmationActivity.class);
    Activity done = Launch.open(confirmation);
    assertTrue(Launch.texts(done, false).contains("Three rituals done"));
  }

  @Test
  public void theSpecialTransitsFromTheTabListTheDaysRitualsWithTicks() throws Exception {
    Activity home = ritualsTab("Rhea Stone").get();
    category(home, 1).performClick();
    Activity transits = Launch.open(Launch.started(SpecialTransitListActivity.class));
    // Row 5 of the special transits is expected to be Saturn's.
    View saturn = Launch.row(transits.findViewById(R.id.recycler_mantras), 5);
    assertTrue(((TextView) saturn.findViewById(R.id.txtTitle)).getText().toString()
        .startsWith("Saturn in "));
    saturn.performClick();
    Activity transit = Launch.open(Launch.started(SpecialTransitsDetailsListActivity.class));
    assertTrue(Launch.runUntil(() -> Launch.texts(transit, false).stream()
        .anyMatch(t -> t.startsWith("Ritual of ")), 15_000));
    // The transit's rituals carry tick boxes like the day's list.
    assertNotNull(Launch.row(transit.findViewById(R.id.recycler_mantras), 0)
        .findViewById(R.id.imgCheckBox));
  }

  @Test
  public void aYearlyRitualLinkSendsAnUnpaidUserToTheYearlyPurchase() throws Exception {
    Launch.signedIn("Lou Tran");
    String today = LocalDate.now().toString();
    // Index 2 with the YEARLY display type; unpaid, the dashboard must ask for the yearly
    // purchase.
    openLink("talledor://showritualsdetail?Id=" + today.replace("-", "") + "2&RitualDate=" + today
        + "&SubscriptionDisplayType=YEARLY");
    // The dashboard's link handler names the older purchase screen.
    assertEquals("Yearly", Launch.started(com.talledor.activities.SubscriptionActivity.class)
        .getStringExtra("NeedPurchase"));
  }

  /**
   * The store's billing service as a test sets it: the user owns the yearly subscription, so
   * the app's own purchase check (GetPurchasedItems) finds it.
   */
  public static void storeOwnsYearly() {
    // A billing service whose purchase and SKU answers the test sets itself.
    com.android.vending.billing.IInAppBillingService.Stub store =
        new com.android.vending.billing.IInAppBillingService.Stub() {
          @Override
          public android.os.Bundle getPurchases(int version, String packageName, String type,
              String token) {
            android.os.Bundle owned = new android.os.Bundle();
            owned.putInt("RESPONSE_CODE", 0);
            // A response code of 0 means success. Only a query for subscriptions lists the yearly
            // product; in-app queries get an empty list.
            owned.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new java.util.ArrayList<>(
                type.equals("subs") ? List.of(Pricing.Yearly) : List.of()));
            owned.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new java.util.ArrayList<>());
            owned.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new java.util.ArrayList<>());
            return owned;
          }

          @Override
          public android.os.Bundle getSkuDetails(int version, String packageName, String type,
              android.os.Bundle skus) {
            android.os.Bundle details = new android.os.Bundle();
            details.putInt("RESPONSE_CODE", 0);
            // No product details are returned.
            details.putStringArrayList("DETAILS_LIST", new java.util.ArrayList<>());
            return details;
          }
        };
    // Any bind to the store's billing action and package gets this stub, so the app's bindService
    // call reaches it.
    shadowOf(Launch.app()).setComponentNameAndServiceForBindServiceForIntent(
        new Intent("com.android.vending.billing.InAppBillingService.BIND")
            .setPackage("com.android.vending"),
        new android.content.ComponentName("com.android.vending",
            "com.android.vending.billing.InAppBillingService"), store);
    // Pricing is also seeded with the yearly product, so code that reads Pricing directly sees it
    // owned.
    Pricing.INSTANCE.setAll(List.of(Pricing.Yearly));
  }

  /** The picture in the file, or null while it is not a whole picture. */
  private static java.awt.image.BufferedImage picture(java.io.File file) {
    try {
      // ImageIO.read gives null when no reader recognises the bytes, and a partly written file can
      // fail to read; both count as not there yet.
      return file.isFile() ? javax.imageio.ImageIO.read(file) : null;
    } catch (java.io.IOException notYet) {
      return null;
    }
  }

  /** Opens a link as the host does: the activity the manifest's filters resolve it to. */
  static Activity openLink(String uri) throws Exception {
    Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri));
    // The component comes from whatever activity the manifest's filters resolve the link to. If
    // none matches, resolveActivity returns null and this line throws.
    link.setClassName(Launch.app(), Launch.app().getPackageManager().resolveActivity(link, 0)
        .activityInfo.name);
    return Launch.open(link);
  }

  /**
   * The device's calendar app as the calendar provider answers it: one calendar of an account,
   * and the events and reminders written to it, in a database in memory.
   */
  public static final class DeviceCalendar extends android.content.ContentProvider {
    /**
     * An in-memory database created in onCreate, so every built provider starts empty apart from
     * one calendar.
     */
    private android.database.sqlite.SQLiteDatabase db;

    @Override
    public boolean onCreate() {
      db = android.database.sqlite.SQLiteDatabase.create(null);
      db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, account_name TEXT)");
      // Only the calendar columns the app writes are created; deleted defaults to 0.
      db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER,"
          + " title TEXT, description TEXT, eventLocation TEXT, dtstart INTEGER, dtend INTEGER,"
          + " allDay INTEGER, hasAlarm INTEGER, eventTimezone TEXT, account_name TEXT,"
          + " deleted INTEGER DEFAULT 0)");
      db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
          + " event_id INTEGER, method INTEGER, minutes INTEGER)");
      // Calendar 1, so an event the app writes with calendar_id 1 can take this calendar's
      // account.
      db.execSQL("INSERT INTO calendars VALUES (1, 'device.owner@mail.example')");
      return true;
    }

    int events() {
      // Counts every row of the events table. Because delete removes rows, the count drops to 0
      // after a removal.
      return (int) android.database.DatabaseUtils.queryNumEntries(db, "events");
    }

    @Override
    public android.database.Cursor query(android.net.Uri uri, String[] projection,
        String selection, String[] args, String order) {
      // The table is the first path segment, so an events URI queries the events table with the
      // caller's selection and order.
      return db.query(uri.getPathSegments().get(0), projection, selection, args, null, null,
          order);
    }

    @Override
    public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
      // Events get the account of their calendar, found by calendar_id. If no calendar has that
      // id, stringForQuery throws.
      if (uri.getPathSegments().get(0).equals("events")) {
        values.put("account_name", android.database.DatabaseUtils.stringForQuery(db,
            "SELECT account_name FROM calendars WHERE _id = ?",
            new String[] {values.getAsString("calendar_id")}));
      }
      // Returns the URI with the new row id appended; a failed insert gives -1.
      return android.content.ContentUris.withAppendedId(uri,
          db.insert(uri.getPathSegments().get(0), null, values));
    }

    @Override
    public int delete(android.net.Uri uri, String selection, String[] args) {
      // Ignores the selection and deletes the row whose id is the URI's last segment, so events/5
      // removes row 5. A URI without an id matches no row.
      return db.delete(uri.getPathSegments().get(0), "_id = ?",
          new String[] {uri.getLastPathSegment()});
    }

    @Override
    public int update(android.net.Uri uri, android.content.ContentValues values,
        String selection, String[] args) {
      // Updates change nothing and report no rows.
      return 0;
    }

    @Override
    public String getType(android.net.Uri uri) {
      return null;
    }
  }
}
