/*
 * Drives the settings screens end to end: it signs a user in, opens screens with the intents the
 * app itself starts, clicks their views, and then checks both the views and what the backend
 * holds. Before each test, freshInstall clears the stored sessions and the purchase state. After
 * each test, settle runs the main looper for 200 ms. The static server helper reads the signed-in
 * user's settings over HTTP, and it is how the tests check what reached the backend. The private
 * helpers read text and checked state, feed wheels and time dialogs, and wait for the calendar
 * bottom sheet.
 */
package com.talledor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.bottomsheets.CalendarSyncNowBottomSheet;
import com.talledor.home.DashboardNewActivity;
import com.talledor.location.LocationSearchActivity;
import com.talledor.subscription.SubscriptionActivity;
import com.talledor.utils.Prefs;
import com.talledor.utils.Pricing;
import com.talledor.utils.UtilsKt;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

/** The settings part's jobs, each reached as the app reaches it, against the backend stand-in. */
@RunWith(TestHost.class)
public class SettingsJobsTest {

  /**
   * The app's preferences, fetched anew before each test. Assertions read the same store that the
   * screens write.
   */
  private Prefs prefs;

  @Before
  public void freshInstall() {
    prefs = UtilsKt.getPrefs();
    // Clears the stored session, so each test starts with nothing stored and has to sign in
    // itself.
    prefs.clearSharedPrefSessions();
    // Also clears the purchase state, so users count as unpaid unless a test sets a plan, as the
    // reorder and calendar tests do.
    Pricing.INSTANCE.clearAll();
  }
  /** Lets what the test left scheduled run, so no half-drawn window outlives it. */
  @After
  public void settle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
  }

  /**
   * Changes transit mode, user mode, rituals, time format and look from home's settings row. It
   * checks that the backend holds each value, and that reopening restores them even after the
   * local preferences are set back.
   */
  @Test
  public void settingsChangesReachTheServerAndShowAgainAfterReopening() throws Exception {
    Launch.signedIn("Lea Hart");
    Activity home = Launch.open(new Intent(Launch.app(), DashboardNewActivity.class));
    home.findViewById(R.id.tvSettings).performClick();
    // The intent that the settings row started is kept and reused below, so the second opening
    // carries the same extras as the first.
    Intent opened = Launch.started(SettingsActivity.class);

    Activity settings = Launch.open(opened);
    // Nothing stored yet: the server's empty transit mode shows as Moon once loaded.
    assertTrue(Launch.runUntil(() -> checked(settings, R.id.tvMoon), 15_000));
    // Each click picks one option of a group. The later check that the old options are unchecked
    // shows that each group holds a single choice.
    settings.findViewById(R.id.tvAsc).performClick();
    settings.findViewById(R.id.tvAdvanced).performClick();
    settings.findViewById(R.id.tvAdvancedRituals).performClick();
    ((CompoundButton) settings.findViewById(R.id.radioTwelveForamt)).setChecked(true);
    // The default look needs a subscription; the new one doesn't.
    settings.findViewById(R.id.tvDefault).performClick();
    // While unpaid, picking the default look opens the subscription screen. The new look, chosen
    // next, is the one the backend should then hold.
    Launch.started(SubscriptionActivity.class);
    settings.findViewById(R.id.tvNew).performClick();
    // Polls the backend for up to 15 seconds until all five values are there at once, so the order
    // in which the requests finish does not matter.
    assertTrue(Launch.runUntil(() -> "12_HOUR".equals(server("TimeFormat"))
        && "Ascendant".equals(server("TransitMode")) && "ADVANCED".equals(server("UserMode"))
        && "Y".equals(server("RitualsVedicFlag")) && "NEW".equals(server("UIMode")), 15_000));

    // What this device holds is put back; reopening shows what the server kept.
    prefs.setTransitMode("Moon");
    prefs.setUserMode("BEGINNER");
    prefs.setTimeFormat("24_HOUR");
    prefs.setAdvanceRitualEnabled(false);
    prefs.setUiMode("DEFAULT");
    // The preferences were just set back, so these checks pass only if the reopened screen takes
    // the backend's values. The time format is read from preferences because the loaded value is
    // written back there.
    Activity again = Launch.open(opened);
    assertTrue(Launch.runUntil(() -> checked(again, R.id.tvAsc) && checked(again, R.id.tvAdvanced)
        && checked(again, R.id.tvAdvancedRituals) && checked(again, R.id.tvNew)
        && "12_HOUR".equals(prefs.getTimeFormat()), 15_000));
    // This runs after the positive conditions hold, so the old choices are known to be cleared
    // rather than not yet loaded.
    assertTrue(!checked(again, R.id.tvMoon) && !checked(again, R.id.tvBeginner)
        && !checked(again, R.id.tvBasicRituals) && !checked(again, R.id.tvDefault));
  }

  /**
   * Sets a daily reminder on the alarm wheels, then checks the scheduled repeating alarm and the
   * time shown in settings.
   */
  @Test
  public void dailyReminderTimeIsScheduledAndShownInSettings() throws Exception {
    Launch.signedIn("Rhea Time");
    // Settings opens with the same ShowLayout extra that the hub's notification row sends, as the
    // hub test checks.
    Activity settings = Launch.open(new Intent(Launch.app(), SettingsActivity.class)
        .putExtra("ShowLayout", "Notification"));
    // Loaded, the server's empty time format leaves the 12-hour clock.
    assertTrue(Launch.runUntil(
        () -> settings.findViewById(R.id.dailyToggle).hasOnClickListeners(), 15_000));
    settings.findViewById(R.id.tvAlertsChange).performClick();
    Activity reminder = Launch.open(Launch.started(CreateAlarm.class));

    // 9:30 PM on the 12-hour wheels.
    pick(reminder, R.id.main_wheel_left, 8);
    pick(reminder, R.id.main_wheel_center, 30);
    pick(reminder, R.id.wheelType, 1);
    reminder.findViewById(R.id.reminder_add_tv).performClick();

    // Saving closes the reminder screen.
    assertTrue(reminder.isFinishing());
    // The next alarm recorded by the shadowed AlarmManager must fire at 21:30 local time and
    // repeat every INTERVAL_DAY.
    ScheduledAlarm daily = shadowOf(Launch.app().getSystemService(AlarmManager.class))
        .getNextScheduledAlarm();
    Calendar at = Calendar.getInstance();
    at.setTimeInMillis(daily.getTriggerAtMs());
    assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
    assertEquals(30, at.get(Calendar.MINUTE));
    assertEquals(AlarmManager.INTERVAL_DAY, daily.getIntervalMs());
    Activity again = Launch.open(new Intent(Launch.app(), SettingsActivity.class)
        .putExtra("ShowLayout", "Notification"));
    // Settings shows the stored reminder in 24-hour form, even though it was picked on the 12-hour
    // wheels.
    assertEquals("21:30", ((TextView) again.findViewById(R.id.tvValueAlerts)).getText().toString());
  }

  /**
   * The snooze window is chosen in two time dialogs, start and then end. 10:15 PM and 6:30 AM must
   * show as 22:15 - 06:30.
   */
  @Test
  public void snoozeWindowIsPickedInTwoStepsAndShownAgain() throws Exception {
    Launch.signedIn("Sno Oze");
    Activity settings = Launch.open(new Intent(Launch.app(), SettingsActivity.class)
        .putExtra("ShowLayout", "Notification"));
    assertTrue(Launch.runUntil(
        () -> settings.findViewById(R.id.dailyToggle).hasOnClickListeners(), 15_000));

    settings.findViewById(R.id.tvSnoozeChange).performClick();
    // The start is 10:15 with spinner index 1, PM under the helper's convention, which gives
    // 22:15.
    setTime(ShadowDialog.getLatestDialog(), "10", "15", 1);
    // The end is asked for half a second later.
    Launch.runUntil(() -> false, 700);
    // The end is 6:30 with index 0, AM, which gives 06:30. The window crosses midnight and is
    // shown start first, as it was entered.
    setTime(ShadowDialog.getLatestDialog(), "6", "30", 0);

    assertEquals("22:15 - 06:30", text(settings, R.id.tvValueSnooze));
    // A freshly opened settings screen shows the same window, so the window was stored and not
    // just drawn on the first screen.
    Activity again = Launch.open(new Intent(Launch.app(), SettingsActivity.class)
        .putExtra("ShowLayout", "Notification"));
    assertEquals("22:15 - 06:30", text(again, R.id.tvValueSnooze));
  }

  @Test
  public void locationComesFromTheDeviceThenFromThePlaceSearch() throws Exception {
    Launch.signedIn("Lou Cate");
    // Permissions are granted and GPS is enabled before opening, so the screen can ask the device
    // for a fix right away.
    shadowOf(Launch.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager locations = Launch.app().getSystemService(LocationManager.class);
    shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    Activity settings = Launch.open(new Intent(Launch.app(), SettingsActivity.class)
        .putExtra("ShowLayout", "Location"));

    // Device location is on until the user picks a place: the screen asks the device at once.
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(45.75);
    here.setLongitude(4.85);
    here.setTime(System.currentTimeMillis());
    // The simulated fix reaches the screen's listener, and its latitude lands in the preferences
    // as the string 45.75.
    shadowOf(locations).simulateLocation(here);
    assertTrue(Launch.runUntil(() -> "45.75".equals(prefs.getLatitude()), 5_000));
    assertEquals("On", text(settings, R.id.tvValueUsePhoneLocation));

    // Turning it off opens the place search.
    settings.findViewById(R.id.usePhoneLocationToggle).performClick();
    // Answers the place search that the toggle started, with the extras that search returns. The
    // screen then stores the place and its coordinates and turns device location off.
    shadowOf(settings).receiveResult(Launch.started(LocationSearchActivity.class), Activity.RESULT_OK,
        new Intent().putExtra("PLACE", "Lyon").putExtra("LATITUDE", "45.76")
            .putExtra("LONGITUDE", "4.84"));
    assertEquals("Lyon", text(settings, R.id.tvValueSetLocation));
    assertEquals("Off", text(settings, R.id.tvValueUsePhoneLocation));
    assertEquals("45.76", prefs.getLatitude());
    assertTrue(!prefs.isDeviceLocationEnabled());
  }

  /**
   * Settings is opened from home's subscription row. It must show an unpaid plan as one profile of
   * one, and a tap on the plan must lead to the subscription screen.
   */
  @Test
  public void subscriptionPageShowsAnUnpaidPlanThatLeadsToThePurchase() throws Exception {
    Launch.signedIn("Sub Scribe");
    Activity home = Launch.open(new Intent(Launch.app(), DashboardNewActivity.class));
    home.findViewById(R.id.tvSubscription).performClick();
    Activity settings = Launch.open(Launch.started(SettingsActivity.class));

    // Unpaid: one profile of one, whatever the account holds.
    assertTrue(Launch.runUntil(() -> "1/1".equals(text(settings, R.id.txtProfileCount)),
        15_000));
    settings.findViewById(R.id.tvValuePlan).performClick();
    // Called for its check that the plan row started the subscription screen.
    Launch.started(SubscriptionActivity.class);
  }

  /**
   * Each support row starts a view intent. viewed consumes the next started activity, so each row
   * is clicked and checked before the next.
   */
  @Test
  public void supportRowsOpenTheirPagesFromTheDrawer() throws Exception {
    Launch.signedIn("Sue Port");
    // The FAQ address is read from preferences, so it is set before the screen opens.
    prefs.setAlignFaq("https://app.example/help");
    Activity home = Launch.open(new Intent(Launch.app(), DashboardNewActivity.class));
    home.findViewById(R.id.tvSupport).performClick();
    Activity settings = Launch.open(Launch.started(SettingsActivity.class));

    settings.findViewById(R.id.layoutFAQ).performClick();
    assertEquals("https://app.example/help", viewed());
    settings.findViewById(R.id.layoutTermsofService).performClick();
    assertEquals("https://app.example/terms", viewed());
    settings.findViewById(R.id.layoutPrivacyPolicy).performClick();
    assertEquals("https://app.example/privacy-policy", viewed());
    settings.findViewById(R.id.layoutManageYourSubscription).performClick();
    assertEquals("https://play.google.com/store/account/subscriptions", viewed());
    settings.findViewById(R.id.layoutReportaProblem).performClick();
    // The started intent wraps the mail intent in EXTRA_INTENT, as a chooser does. The test checks
    // the mail's first recipient.
    Intent mail = shadowOf(Launch.app()).getNextStartedActivity()
        .getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    assertEquals("info@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
  }

  /**
   * Switching to dark sends the theme, restarts at home, and leaves the app-wide night mode on.
   * The test then resets it.
   */
  @Test
  public void darkThemeIsSentAndTheAppReopensInIt() throws Exception {
    Launch.signedIn("Ivo Dark");
    Activity settings = Launch.open(new Intent(Launch.app(), SettingsActivity.class)
        .putExtra("ShowLayout", "Customization"));
    // Light is stored first, so choosing dark changes the stored theme.
    prefs.setSelectedMode("LIGHT");

    settings.findViewById(R.id.radioDarkmode).performClick();

    assertTrue(Launch.runUntil(() -> "DARK".equals(server("AndroidThemeName")), 15_000));
    Launch.started(DashboardNewActivity.class);
    // Runs the queued main-looper work, so the settings screen has handled its finish before
    // isFinishing is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(settings.isFinishing());
    assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES,
        androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode());
    // The next test's app starts as a new install does: no stored theme, no night mode.
    prefs.setSelectedMode("");
    // AppCompatDelegate's default night mode is static state for the whole process. Without this
    // reset, later tests in the same run would start in dark mode.
    androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(
        androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
  }

  /**
   * The hub shows its version and routes its rows. Rearranging the dashboard is gated behind a
   * plan, and once paid it saves a hidden card to the backend.
   */
  @Test
  public void settingsHubShowsItsRowsAndReorderSavesTheHiddenCardForAPaidUser() throws Exception {
    Launch.signedIn("Noa Reed");
    Activity hub = Launch.open(new Intent(Launch.app(), PersonalSettingsActivity.class));
    // The server's current version is the one running: no update is offered.
    assertTrue(Launch.runUntil(() -> "Version Name".equals(
        ((TextView) hub.findViewById(R.id.tvVersionAvailable)).getText().toString()), 15_000));
    assertEquals("4.3.9.6",
        ((TextView) hub.findViewById(R.id.tv_app_version_name)).getText().toString());
    hub.findViewById(R.id.lay_notification).performClick();
    // The hub's notification row opens settings with the Notification section extra, the same one
    // the reminder tests pass.
    assertEquals("Notification", Launch.started(SettingsActivity.class).getStringExtra("ShowLayout"));

    // While unpaid, the reorder row opens subscription with REORDER_DASHBOARD as the section name.
    hub.findViewById(R.id.lay_rearrange_dashboard).performClick();
    assertEquals("REORDER_DASHBOARD",
        Launch.started(SubscriptionActivity.class).getStringExtra("sectionName"));

    // A yearly plan makes the user paid, so the same row now opens the reorder screen.
    Pricing.INSTANCE.setAll(List.of(Pricing.Yearly));
    hub.findViewById(R.id.lay_rearrange_dashboard).performClick();
    Activity reorder = Launch.open(Launch.started(ReorderDashboardActivity.class));
    RecyclerView list = reorder.findViewById(R.id.list);
    // Waits for the cards to load before position 1 is looked up, because
    // findViewHolderForAdapterPosition returns null for rows not yet laid out.
    assertTrue(Launch.runUntil(() -> Launch.texts(reorder, false).contains("Panchang"), 15_000));

    // The second card is hidden and the order saved; the screen closes once the server has it.
    list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iconAddDelete)
        .performClick();
    reorder.findViewById(R.id.lay_button).performClick();
    assertTrue(Launch.runUntil(reorder::isFinishing, 15_000));
    Activity reopened = Launch.open(new Intent(Launch.app(), ReorderDashboardActivity.class));
    assertTrue(Launch.runUntil(() -> Launch.texts(reopened, false).contains("Panchang"), 15_000));
    // The saved order is kept as JSON text, and the card at position 1, Panchang, must carry
    // RemovedFlag Y.
    assertTrue(server("DashboardOrder").contains(
        "{\"Type\":\"PANCHANG\",\"Title\":\"Panchang\",\"RemovedFlag\":\"Y\"}"));
  }

  /**
   * Picks the second language in the settings dialog, then checks that the backend stores its code
   * and that reopened settings shows its name.
   */
  @Test
  @SuppressWarnings("unchecked")
  public void languagePickedInSettingsIsSentAndShownAgain() throws Exception {
    Launch.signedIn("Lin Gua");
    Activity home = Launch.open(new Intent(Launch.app(), DashboardNewActivity.class));
    home.findViewById(R.id.tvSettings).performClick();
    Activity settings = Launch.open(Launch.started(SettingsActivity.class));

    settings.findViewById(R.id.tv_change_languages).performClick();
    // The dialog that the click opened is the latest one the shadow recorded.
    Dialog languages = ShadowDialog.getLatestDialog();
    RecyclerView list = languages.findViewById(R.id.recycler_view);
    // The languages the server offers, once the settings have loaded.
    assertTrue(Launch.runUntil(() -> list.getAdapter().getItemCount() > 1, 15_000));
    // The dialog's window is not laid out under the test: the second row is bound as it would.
    RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
        (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
    RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
    adapter.bindViewHolder(row, 1);
    // Tapping the bound row selects its language, and Set then sends the choice.
    row.itemView.performClick();
    languages.findViewById(R.id.ButtonSet).performClick();

    assertTrue(Launch.runUntil(() -> "hi".equals(server("Language")), 15_000));
    // Saving the language restarts the app at home.
    Launch.started(DashboardNewActivity.class);
    // The screen is reopened with the type extra, and the language row is awaited before its text
    // is read.
    Activity reopened = Launch.open(new Intent(Launch.app(), SettingsActivity.class)
        .putExtra("type", "settings"));
    assertTrue(Launch.runUntil(
        () -> reopened.findViewById(R.id.llChangeLanguage).getVisibility() == View.VISIBLE,
        15_000));
    assertEquals("\u0939\u093f\u0928\u094d\u0926\u0940", text(reopened, R.id.tv_sel_language));
  }

  /**
   * Choosing advanced and saving must close the mode screen, and the backend must then hold
   * ADVANCED.
   */
  @Test
  public void userModeChoiceIsSaved() throws Exception {
    Launch.signedIn("Ada Mode");
    Activity mode = Launch.open(new Intent(Launch.app(), UserModeActivity.class));

    mode.findViewById(R.id.tvAdvanced).performClick();
    mode.findViewById(R.id.tvSave).performClick();

    assertTrue(Launch.runUntil(mode::isFinishing, 15_000));
    assertEquals("ADVANCED", server("UserMode"));
  }

  @Test
  public void notificationControllerNotNowTurnsEveryReminderOff() throws Exception {
    Launch.signedIn("Eli Quiet");
    // Hora reminders are turned on first, so that Not now has something to turn off.
    prefs.setHoraEnabled(true);
    Activity controller = Launch.open(
        new Intent(Launch.app(), NotificationControllerActivity.class));

    controller.findViewById(R.id.tvNotNow).performClick();

    // Both the global notification flag and the HORA flag reach the backend as N, and the local
    // hora preference is cleared.
    assertTrue(Launch.runUntil(() -> "N".equals(server("NotificationEnableFlag")), 15_000));
    assertEquals("N", server("HORA"));
    assertTrue(!prefs.isHoraEnabled());
  }

  /**
   * While unpaid, the calendar row leads to subscription. Once paid, it runs through the landing
   * page, the bottom sheet and the success screen, then edit, resync and the calendar FAQ.
   */
  @Test
  public void calendarSyncRunsFromTheDrawerForAPaidUser() throws Exception {
    Launch.signedIn("Cal Sync");
    // The stored city is the device's own place. Resync later sends it instead of the place picked
    // in the sheet.
    prefs.setCity("Paris");
    Activity home = dayShown();
    home.findViewById(R.id.lay_Calendar).performClick();
    assertEquals("CALENDAR", Launch.started(SubscriptionActivity.class).getStringExtra("sectionName"));

    // The home's dashboard answer says that no calendar is synced yet, and gives the texts.
    Pricing.INSTANCE.setAll(List.of(Pricing.Yearly));
    home.findViewById(R.id.lay_Calendar).performClick();
    FragmentActivity landing = (FragmentActivity) Launch.open(Launch.started(CalendarLoginActivity.class));
    assertEquals("Sync my calendar", text(landing, R.id.btnClendarSync));
    landing.findViewById(R.id.btnClendarSync).performClick();
    // The sheet is a fragment that shows up asynchronously, and sheet waits up to 5 seconds for
    // its view.
    View sheet = sheet(landing);
    sheet.findViewById(R.id.shwstarttime).performClick();
    // A noon value of -1 skips the AM/PM spinner, as on a 24-hour clock. 7:30 then reaches the
    // backend as 07:30:00.
    setTime(ShadowDialog.getLatestDialog(), "7", "30", -1);
    sheet.findViewById(R.id.edtLocation).performClick();
    // The location field starts the place search, and its result makes Lyon the calendar place.
    shadowOf(landing).receiveResult(Launch.started(LocationSearchActivity.class), Activity.RESULT_OK,
        new Intent().putExtra("PLACE", "Lyon").putExtra("LATITUDE", "45.76")
            .putExtra("LONGITUDE", "4.84"));
    ((CompoundButton) sheet.findViewById(R.id.chkGoldenMoments)).setChecked(true);
    ((CompoundButton) sheet.findViewById(R.id.chkSilenceeMoments)).setChecked(true);
    sheet.findViewById(R.id.btnSyncNow).performClick();

    Activity done = Launch.open(Launch.started(CalendarSuncSuccessfulActivity.class));
    assertTrue(Launch.texts(done, false).toString(), Launch.texts(done, false)
        .contains("Now in your calendar: golden, silence."));
    assertEquals("07:30:00", server("CalendarMomentStartTime"));
    assertEquals("Lyon", server("CalendarPlace"));

    // Synced: the home, opened again, learns it, and its calendar entry opens the edit screen.
    dayShown().findViewById(R.id.lay_Calendar).performClick();
    // Now that the user is synced, the calendar row opens the edit screen, which loads the sync
    // and shows Lyon.
    Activity edit = Launch.open(Launch.started(CalendarEditActivity.class));
    assertTrue(Launch.runUntil(() -> Launch.texts(edit, false).contains("Lyon"), 15_000));
    // Resync sends again what the server says was synced, from the device's own place.
    edit.findViewById(R.id.llReSync).performClick();
    Launch.started(CalendarSuncSuccessfulActivity.class);
    // Resync sends both moment types joined by a comma, and the city from preferences in place of
    // Lyon.
    assertEquals("GOLDEN,SILENCE", server("CalendarInputType"));
    assertEquals("Paris", server("CalendarPlace"));
    // Disconnect leads to the calendar FAQ, whose questions are awaited.
    edit.findViewById(R.id.llDisconnnect).performClick();
    Activity faq = Launch.open(Launch.started(CalendarFaqActivity.class));
    assertTrue(Launch.runUntil(
        () -> Launch.texts(faq, false).contains("Which moments are synced?"), 15_000));
  }

  /** The home, once its dashboard answer has come: it shows the day's hours. */
  private static Activity dayShown() throws Exception {
    Activity home = Launch.open(new Intent(Launch.app(), DashboardNewActivity.class));
    assertTrue(Launch.runUntil(() -> Launch.texts(home, true).stream()
        .anyMatch(text -> text.startsWith("Hours of ")), 15_000));
    return home;
  }

  /** A wheel's pick, as the wheel reports it to its listener. */
  private static void pick(Activity activity, int wheelId, int position) {
    WheelPicker wheel = activity.findViewById(wheelId);
    // Hands the listener the data item at the position, together with the position itself. A
    // position past the end of the data throws IndexOutOfBoundsException.
    wheel.getOnItemSelectedListener().onItemSelected(wheel, wheel.getData().get(position),
        position);
  }

  /** Fills the time dialog as the user does (12-hour clock: 0 AM, 1 PM; -1 on a 24-hour one). */
  private static void setTime(Dialog dialog, String hours, String minutes, int noon) {
    ((EditText) dialog.findViewById(R.id.editTextHours)).setText(hours);
    ((EditText) dialog.findViewById(R.id.editTextMinutes)).setText(minutes);
    // A negative value leaves the spinner as it is, for dialogs shown on a 24-hour clock.
    if (noon >= 0) {
      ((Spinner) dialog.findViewById(R.id.spinnerNoon)).setSelection(noon);
    }
    // Set reads the fields and the spinner, so it is clicked last.
    dialog.findViewById(R.id.ButtonSet).performClick();
  }

  /** The address the next started activity views. */
  private static String viewed() {
    // Each call takes the next started activity from the shadow's queue, so two calls read two
    // different starts. It returns null when the intent carries no data.
    return shadowOf(Launch.app()).getNextStartedActivity().getDataString();
  }

  private static String text(Activity activity, int id) {
    // A missing id gives a NullPointerException, and a view that is not a TextView gives a
    // ClassCastException.
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static boolean checked(Activity activity, int id) {
    // Radio buttons and toggles both extend CompoundButton, so one cast reads either kind.
    return ((CompoundButton) activity.findViewById(id)).isChecked();
  }

  private static View sheet(FragmentActivity activity) {
    // The one-slot array lets the lambda store the found view, since the locals it captures must
    // be effectively final.
    View[] view = new View[1];
    Launch.runUntil(() -> {
      for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
        // A bottom sheet counts only once its view exists. Until then the poll goes on.
        if (fragment instanceof CalendarSyncNowBottomSheet && fragment.getView() != null) {
          view[0] = fragment.getView();
        }
      }
      return view[0] != null;
    }, 5_000);
    // Returns null if no sheet appears within 5 seconds, and the caller's first findViewById then
    // fails.
    return view[0];
  }

  /** A setting as the stand-in keeps it for the signed-in user ("" when it has none). */
  static String server(String name) {
    // Requests the settings endpoint with the stored user token. The values sit under Details,
    // then Items.
    try (InputStream in = new URL("https://api.example/v3/public/user/getsettings?UserToken="
        + UtilsKt.getPrefs().getUserToken()).openStream()) {
      JSONObject items = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
          .getJSONObject("Details").getJSONObject("Items");
      // optString with a default returns an empty string for an absent key, which matches the
      // empty values the tests expect before anything is set.
      return items.optString(name, "");
    } catch (Exception e) {
      // Failures are rethrown unchecked, so lambdas passed to runUntil can call this helper
      // without declaring checked exceptions.
      throw new AssertionError(e);
    }
  }
}
