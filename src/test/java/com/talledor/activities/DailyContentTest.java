/*
 * Drives the daily-content screens: transits, daily horoscope, personal summary and weekly
 * forecast, panchang, hora, panchak, panchapakshi, chandrashtama, the muhurta finder, planets on
 * fingers and special transits. Each is reached through the dashboard, a deep link or an intent,
 * and answered by the routes held in Launch.routes(). Paid screens are unlocked by filling
 * Pricing. Failures are staged by swapping one route's handler and putting it back in finally, so
 * later tests see the normal answer. Every wait polls through Launch.runUntil with a timeout, and
 * private helpers gather view texts, click list rows and lay out lists that have no size.
 */
package com.talledor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.bottomsheets.InfoBottomDetail;
import com.talledor.bottomsheets.MuhurtaDetailFragment;
import com.talledor.dialogs.ProgressHUD;
import com.talledor.fragments.NewTransitsFragment;
import com.talledor.home.DashboardNewActivity;
import com.talledor.home.HomeJobsTest;
import com.talledor.hora.HoraActivity;
import com.talledor.hora.PanchangSheetFragment;
import com.talledor.standin.BackendStandIn;
import com.talledor.transit.ui.activity.HoroscopeSignDetailsActivity;
import com.talledor.transit.ui.activity.TransitSignDetailsBottomSheet;
import com.talledor.utils.Pricing;
import com.talledor.utils.UtilsKt;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** The daily content's jobs, each reached as the app reaches it, against the backend stand-in. */
@RunWith(TestHost.class)
public class DailyContentTest {

  /**
   * Each test starts signed out with no purchases, so every locked screen first leads to the
   * subscription screen until the test sets pricing.
   */
  @Before
  public void freshInstallUnpaid() {
    UtilsKt.getPrefs().clearSharedPrefSessions();
    Pricing.clearAll();
  }

  /**
   * The progress dialog is one static instance: closed here, while its screen still lives, so the
   * next test does not dismiss a window of a torn-down environment.
   */
  @After
  public void closeProgress() {
    ProgressHUD.Companion.hide();
    // Running the loop for 200 ms with a condition that never holds lets the hide take effect
    // before the environment is torn down.
    Launch.runUntil(() -> false, 200);
  }

  @Test
  public void transitsOfAFreshInstallShowTheErrorScreenWhenTheVersionCheckFails()
      throws Exception {
    AppCompatActivity home = (AppCompatActivity) dashboard();
    Map<String, Function<BackendStandIn.Request, Object>> routes = Launch.routes();
    // The normal handler is kept so finally can restore it; otherwise every later test would see
    // the dropped connection.
    Function<BackendStandIn.Request, Object> kept = routes.get("user/getlastcacheflag");
    // The connection drops.
    routes.put("user/getlastcacheflag", request -> {
      // Throwing from the handler makes the request fail as a dropped connection would.
      throw new IllegalStateException("Connection dropped");
    });
    try {
      home.findViewById(R.id.tabPrediction).performClick();
      // Passes only once the fragment in frameContainer is the transits page with its
      // connection-error layout visible; a blank page fails with the message.
      assertTrue("The transits page stayed blank", Launch.runUntil(() -> {
        Fragment page = home.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        return page instanceof NewTransitsFragment && page.getView() != null && page.requireView()
            .findViewById(R.id.lay_connection_error).getVisibility() == View.VISIBLE;
      }, 15_000));
    } finally {
      routes.put("user/getlastcacheflag", kept);
    }
  }

  @Test
  public void dailyHoroscopeOpensFromTheTransitsTabBehindTheSubscription() throws Exception {
    Activity home = transitsTab();
    home.findViewById(R.id.lay_today_detail).performClick();
    // With no pricing the tap only starts the subscription screen.
    assertEquals(com.talledor.subscription.SubscriptionActivity.class.getName(), started());

    Pricing.INSTANCE.setAll(List.of(Pricing.Monthly));
    home.findViewById(R.id.lay_today_detail).performClick();
    // The horoscope opens from whatever intent is started next, waited for up to 5 seconds.
    Activity horoscope = Launch.open(Launch.nextStarted(5_000));
    // The header is built as the screen is expected to print it: for a date of 2026-03-10 this
    // gives Today Tuesday, Mar 10, 2026, in English whatever the device locale.
    String today = LocalDate.now().format(DateTimeFormatter.ofPattern("EEEE, MMM d, yyyy",
        Locale.ENGLISH));
    waitFor(horoscope, "Today " + today);

    horoscope.findViewById(R.id.lay_yesterday).performClick();
    // For yesterday only the prefix is checked, not the date.
    assertTrue(Launch.runUntil(() -> textStartingWith(horoscope, "Yesterday ") != null, 15_000));

    // shown lays out lists that have no size, so the sign image exists before it is clicked; the
    // first sign leads to Aries.
    shown(horoscope, R.id.img_sign_1).performClick();
    Intent sign = Launch.nextStarted(5_000);
    assertEquals(HoroscopeSignDetailsActivity.class.getName(), sign.getComponent().getClassName());
    waitFor(Launch.open(sign), "Aries");
  }

  @Test
  public void transitRowOpensItsDetailAndTheSignPages() throws Exception {
    Activity home = transitsTab();
    // The first text starting with Sun in names the row; the same text must show again on the
    // detail screen.
    String row = textStartingWith(home, "Sun in ");
    clickRow(home, row);
    assertEquals(com.talledor.subscription.SubscriptionActivity.class.getName(), started());

    Pricing.INSTANCE.setAll(List.of(Pricing.Yearly));
    clickRow(home, row);
    Activity detail = Launch.open(Launch.nextStarted(5_000));
    // With Yearly pricing the same row opens TransitDetailActivity instead of the purchase screen.
    assertEquals(TransitDetailActivity.class, detail.getClass());
    waitFor(detail, row);

    shown(detail, R.id.img_sign_2).performClick();
    Intent signs = Launch.nextStarted(5_000);
    assertEquals(TransitSignDetailsBottomSheet.class.getName(), signs.getComponent().getClassName());
    // The second sign image must pass Taurus in the Sign extra, and the pages must show a text
    // made of the row's text followed by is in the.
    assertEquals("Taurus", signs.getStringExtra("Sign"));
    Activity pages = Launch.open(signs);
    shown(pages, R.id.sign_title);
    assertTrue(Launch.runUntil(() -> textStartingWith(pages, row + " is in the") != null, 5_000));
  }

  @Test
  public void aProfileWithoutAPlacePickedOnTheTransitsTabGetsOneThenShows() throws Exception {
    Activity home = transitsTab();
    // The profile is inserted straight through the backend with a name and birth date but no place
    // fields, so picking it is expected to prompt for a place.
    Launch.post("user/insertprofile", "UserToken=" + UtilsKt.getPrefs().getUserToken()
        + "&ProfileName=Noa+Fern&DateOfBirth=1992-03-04+08:00");
    Pricing.INSTANCE.setAll(List.of(Pricing.Yearly));
    home.findViewById(R.id.frameContainer).findViewById(R.id.layoutProfilePicker).performClick();
    // placeAtThePrompt answers that prompt for the named profile; the name must then show on the
    // tab.
    HomeJobsTest.placeAtThePrompt(home, "Noa Fern");
    waitFor(home, "Noa Fern");
  }

  @Test
  public void personalSummaryFiltersByPlanetAndWeeklyForecastShowsTheWeek() throws Exception {
    Activity home = transitsTab();
    Pricing.INSTANCE.setAll(List.of(Pricing.Monthly));
    // clickInRow taps the view with the given id inside the row labelled with that text, not the
    // row itself.
    clickInRow(home, "Your personal summary", R.id.lay_personal_summary_new);
    Activity summary = Launch.open(Launch.nextStarted(5_000));
    assertEquals(NewPersonalDetailActivity.class, summary.getClass());
    waitFor(summary, "Slow planets");
    String jupiter = textStartingWith(summary, "Jupiter in ");
    assertNotNull(jupiter);

    clickInRow(summary, "Fast planets", R.id.txtTag);
    // Switching to fast planets must drop the Jupiter line found under slow planets and show a Sun
    // line.
    assertTrue(Launch.runUntil(() -> !Launch.texts(summary, false).contains(jupiter)
        && textStartingWith(summary, "Sun in ") != null, 5_000));

    clickInRow(home, "Your weekly forecast", R.id.lay_personal_summary_new);
    Activity week = Launch.open(Launch.nextStarted(5_000));
    DateTimeFormatter shown = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH);
    // The week runs from today to six days on; for a today of 2026-03-10 this gives Mar 10, 2026 -
    // Mar 16, 2026.
    waitFor(week, LocalDate.now().format(shown) + " - " + LocalDate.now().plusDays(6)
        .format(shown));
  }

  @Test
  public void panchangSheetShowsTheDayForTheProfile() throws Exception {
    AppCompatActivity home = (AppCompatActivity) dashboard();
    // The sheet is shown directly with the arguments the app would pass; 2026-03-10 falls on a
    // Tuesday, so the vara row must say Tuesday and the date show as Mar 10, 2026.
    Bundle arguments = new Bundle();
    arguments.putString("ProfileId", UtilsKt.getPrefs().getProfileId());
    arguments.putString("profileName", "Noor Vale");
    arguments.putString("profileImage", "");
    arguments.putString("date", "2026-03-10");
    PanchangSheetFragment sheet = new PanchangSheetFragment();
    sheet.setArguments(arguments);
    sheet.show(home.getSupportFragmentManager(), "panchang");

    assertTrue(Launch.runUntil(() -> sheet.getView() != null
        && texts(sheet.getView()).contains("Vara - Tuesday"), 15_000));
    assertTrue(texts(sheet.getView()).contains("Mar 10, 2026"));
    // The tithi's single detail shows under its row.
    assertTrue(texts(sheet.getView()).stream().anyMatch(t -> t.startsWith("Lunar day ")));
  }

  @Test
  public void horaLinkShowsTheHoursAndMovesADayBack() throws Exception {
    Launch.signedIn("Ravi Kore");
    // link resolves the deep link to its activity through the package manager, as the system
    // would.
    Activity hora = Launch.open(link("talledor://showhorapage"));
    assertEquals(HoraActivity.class, hora.getClass());
    waitForHours(hora);
    // The current hour's panel shows its planet's picture and the explanation of that planet.
    View panel = hora.findViewById(R.id.layoutDescriptions);
    assertTrue(Launch.runUntil(() -> panel.findViewById(R.id.imagePlanet) != null
        && ((ImageView) panel.findViewById(R.id.imagePlanet)).getDrawable() != null, 5_000));
    // The description must follow the shape A word hour, ruled by word, with one word in each
    // slot.
    assertTrue(((TextView) panel.findViewById(R.id.txtDescription)).getText().toString()
        .matches("A \\w+ hour, ruled by \\w+\\."));
    // The date shown is kept so the move to the previous day can be detected by its change.
    String day = ((TextView) hora.findViewById(R.id.tvDate)).getText().toString();

    hora.findViewById(R.id.imageCalPrevious).performClick();
    assertTrue(Launch.runUntil(() -> !day.equals(
        ((TextView) hora.findViewById(R.id.tvDate)).getText().toString()), 5_000));
    waitForHours(hora);
  }

  @Test
  public void horaDayWhoseRequestFailsDropsTheOldDaysHoursAndSaysSo() throws Exception {
    Launch.signedIn("Ravi Kore");
    Activity hora = Launch.open(link("talledor://showhorapage"));
    waitForHours(hora);
    Map<String, Function<BackendStandIn.Request, Object>> routes = Launch.routes();
    Function<BackendStandIn.Request, Object> kept = routes.get("dashboard/gethoralist");
    // The connection drops.
    routes.put("dashboard/gethoralist", request -> {
      throw new IllegalStateException("Connection dropped");
    });
    try {
      hora.findViewById(R.id.imageCalPrevious).performClick();
      // After the failed request no HH:00 row may remain, so the earlier day's hours must be
      // dropped, and the toast must carry the oops string.
      assertTrue("The other day's hours stayed", Launch.runUntil(() -> Launch.texts(hora, false)
          .stream().noneMatch(t -> t.matches("\\d\\d:00")), 15_000));
      assertEquals(hora.getString(R.string.str_oops_try_later),
          ShadowToast.getTextOfLatestToast());
    } finally {
      routes.put("dashboard/gethoralist", kept);
    }
  }

  @Test
  public void panchakAndPanchapakshiNeedTheirAddOns() throws Exception {
    Launch.signedIn("Ravi Kore");
    // Without add-ons the panchak link starts the subscription screen and finishes itself; the
    // panchapakshi link starts PurchasePersonalized instead.
    Activity locked = Launch.open(link("talledor://showpanchank"));
    assertTrue(started().endsWith(".SubscriptionActivity"));
    assertTrue(locked.isFinishing());
    Launch.open(link("talledor://showpanchapakshi"));
    assertEquals(PurchasePersonalized.class.getName(), started());

    // With both add-ons both screens open; panchapakshi passes when either an Owl line or a line
    // ending in Ruling shows.
    Pricing.INSTANCE.setAll(List.of(Pricing.Pachak, Pricing.PersonalizedTiming));
    Activity panchak = Launch.open(link("talledor://showpanchank"));
    assertTrue(Launch.runUntil(() -> Launch.texts(panchak, false).stream()
        .anyMatch(t -> t.endsWith(" timings today")), 15_000));
    Activity panchapakshi = Launch.open(link("talledor://showpanchapakshi"));
    assertTrue(Launch.runUntil(() -> textStartingWith(panchapakshi, "Owl ") != null
        || Launch.texts(panchapakshi, false).stream().anyMatch(t -> t.endsWith(" Ruling")),
        15_000));
  }

  @Test
  public void chandrashtamaListsTheProfileAndTogglesItsReminder() throws Exception {
    Launch.signedIn("Lena Ash");
    Activity list = Launch.open(new Intent(Launch.app(), ChandrastamaActivity.class));
    waitFor(list, "Lena Ash");
    // The reminder setting is read before the tap, so the check holds whichever way it started:
    // the tap must flip it.
    boolean before = UtilsKt.getPrefs().isChandrastamaEnabled();

    list.findViewById(R.id.txtReminder).performClick();
    assertEquals(!before, UtilsKt.getPrefs().isChandrastamaEnabled());
  }

  @Test
  public void muhurtaCategoryOpensAMonthOfGoodDates() throws Exception {
    Launch.signedIn("Ila Moss");
    Activity finder = Launch.open(new Intent(Launch.app(), NewMuhurtaListActivity.class)
        .putExtra("profileId", UtilsKt.getPrefs().getProfileId())
        .putExtra("profileName", "Ila Moss").putExtra("profileImage", ""));
    waitFor(finder, "Family");
    // The list loads again once the cache version is checked; the tap comes after that load.
    Launch.runUntil(() -> "1".equals(UtilsKt.getPrefs().getFindDatesVersion()), 5_000);
    // The extra second lets the reload finish after the version is stored; neither of these waits
    // is asserted.
    Launch.runUntil(() -> false, 1_000);
    clickRow(finder, "Family");
    waitFor(finder, "Marriage");
    clickRow(finder, "Marriage");

    // Opening Marriage must start MuhurtaDetailFragment with the id MARRIAGE.
    Intent month = Launch.nextStarted(5_000);
    assertEquals(MuhurtaDetailFragment.class.getName(), month.getComponent().getClassName());
    assertEquals("MARRIAGE", month.getStringExtra("MuhurtaId"));
    Activity dates = Launch.open(month);
    String name = LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM", Locale.ENGLISH));
    // The sentence names the current month in full English, such as March for a date in March; an
    // empty prefix makes textStartingWith wait for any text at all.
    assertTrue(Launch.runUntil(() -> textStartingWith(dates, "") != null
        && Launch.texts(dates, false).stream().anyMatch(
            t -> t.endsWith("good dates for Marriage in " + name + ".")), 15_000));
  }

  @Test
  public void muhurtaSearchKeepsTheCategoriesNamingIt() throws Exception {
    Launch.signedIn("Ila Moss");
    Activity finder = Launch.open(new Intent(Launch.app(), NewMuhurtaListActivity.class));
    waitFor(finder, "Family");
    EditText search = finder.findViewById(R.id.search);
    // The filter is expected to match part of a name in any case: trav keeps only Travel, qqqq
    // keeps none, and an empty query brings back all four in order.
    search.setText("trav");
    assertTrue(Launch.runUntil(() -> categories(finder).equals(List.of("Travel")), 5_000));
    search.setText("qqqq");
    assertTrue(Launch.runUntil(() -> categories(finder).isEmpty(), 5_000));
    search.setText("");
    assertTrue(Launch.runUntil(() -> categories(finder).equals(
        List.of("Family", "Travel", "Property", "Work")), 5_000));

    // A row opened in the filtered list closes when another opens in the whole list.
    Launch.runUntil(() -> "1".equals(UtilsKt.getPrefs().getFindDatesVersion()), 5_000);
    Launch.runUntil(() -> false, 1_000);
    search.setText("trav");
    assertTrue(Launch.runUntil(() -> categories(finder).equals(List.of("Travel")), 5_000));
    clickRow(finder, "Travel");
    // opened counts only rows whose inner list is visible.
    assertTrue(Launch.runUntil(() -> opened(finder).equals(List.of("Travel")), 5_000));
    search.setText("");
    assertTrue(Launch.runUntil(() -> categories(finder).size() == 4, 5_000));
    clickRow(finder, "Family");
    assertTrue(Launch.runUntil(() -> opened(finder).equals(List.of("Family")), 5_000));
  }

  private static List<String> categories(Activity finder) {
    return rows(finder, false);
  }

  /** The names of the list's rows drawn open (their inner list shown). */
  private static List<String> opened(Activity finder) {
    return rows(finder, true);
  }

  /**
   * Reads only the rows attached to the RecyclerView, in child order; with openOnly it keeps just
   * those whose recyclerExpandList is visible.
   */
  private static List<String> rows(Activity finder, boolean openOnly) {
    RecyclerView list = finder.findViewById(R.id.recyclerView);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      if (!openOnly || row.findViewById(R.id.recyclerExpandList).getVisibility() == View.VISIBLE) {
        names.add(((TextView) row.findViewById(R.id.tvText)).getText().toString());
      }
    }
    return names;
  }

  @Test
  public void planetsOnFingersLinkGroupsThePlanetsBySign() throws Exception {
    Launch.signedIn("Oren Pike");
    Activity fingers = Launch.open(link("talledor://showfindplanetsonfinger?paid=N"));
    // paid=N opens the screen without the purchase gate; the screen must show the short names Ra
    // and Ke somewhere in its joined texts.
    assertTrue(Launch.runUntil(() -> String.join(",", Launch.texts(fingers, false)).contains("Ra")
        && String.join(",", Launch.texts(fingers, false)).contains("Ke"), 15_000));

    Launch.open(link("talledor://showfindplanetsonfinger"));
    // Without the paid parameter, an unpaid user's link starts SubscriptionActivity.
    assertEquals(SubscriptionActivity.class.getName(), started());
  }

  @Test
  public void planetsOnFingersShowEachPlanetsFingerAndMantras() throws Exception {
    Launch.signedIn("Oren Pike");
    Activity fingers = Launch.open(link("talledor://showfindplanetsonfinger?paid=N"));
    ViewGroup cards = fingers.findViewById(R.id.layoutContainer);
    // One card a planet, the Sun's first: its finger and part, then its mantras.
    assertTrue(Launch.runUntil(() -> cards.getChildCount() == 9, 15_000));
    List<String> sun = texts(cards.getChildAt(0));
    // The finger must be one of four and the part one of three.
    assertTrue(sun.toString(), sun.contains("Sun mantra") && sun.stream().anyMatch(t -> t.matches(
        "Your Sun is on your (index|middle|ring|little) finger - (first|second|third) part\\.")));
    // (?s) lets the mantra text span lines; the ordinal suffixes and the optional the cover each
    // planet's wording.
    assertTrue(sun.toString(), sun.stream().anyMatch(t -> t.matches("(?s)\\d+\\. .*This is the "
        + "\\d+(st|nd|rd|th) out of 108 mantras for (the )?Sun based on your birthchart\\.")));
    assertTrue(Launch.texts(fingers, true).contains("Mantras for Oren Pike"));
    assertEquals(View.VISIBLE, fingers.findViewById(R.id.topCard).getVisibility());
  }

  @Test
  public void planetsOnFingersInfoIconOpensTheFingersSheet() throws Exception {
    AppCompatActivity fingers = fingers();
    fingers.findViewById(R.id.imgInfo).performClick();
    // The sheet asks for the FINGERS info: its title, text, rows (a finger's three signs), footer.
    assertTrue(Launch.runUntil(() -> fingers.getSupportFragmentManager().getFragments().stream()
        .anyMatch(sheet -> sheet instanceof InfoBottomDetail && sheet.getView() != null
            && texts(sheet.getView()).contains("Index finger")), 15_000));
    View sheet = fingers.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof InfoBottomDetail).findFirst().get().getView();
    assertTrue(texts(sheet).toString(), texts(sheet).containsAll(List.of("Planets on fingers",
        "First part Aries, second Taurus, third Gemini.",
        "Touch the part while you chant its planet's mantra.")));
    assertTrue(texts(sheet).stream().anyMatch(t -> t.startsWith("Your hand holds the twelve")));
  }

  @Test
  public void infoSheetClosesWhenItsContentFailsAndOneClosedFirstStaysQuiet() throws Exception {
    AppCompatActivity fingers = fingers();
    Map<String, Function<BackendStandIn.Request, Object>> routes = Launch.routes();
    Function<BackendStandIn.Request, Object> kept = routes.get("dashboard/getcontentpopup");
    // A one-slot array lets the handler read the latch that the test replaces between the two
    // cases; each latch holds back the answer until countDown.
    CountDownLatch[] fail = new CountDownLatch[1];
    // The sheet's content request fails (an unreadable answer) when the test lets it.
    routes.put("dashboard/getcontentpopup", request -> {
      try {
        // await gives up after 15 seconds even if never released, so the handler cannot block
        // forever.
        fail[0].await(15, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      // An html page cannot be read as the expected answer, so the sheet's request fails.
      return "<html>";
    });
    try {
      fail[0] = new CountDownLatch(1);
      InfoBottomDetail open = infoSheet(fingers);
      fail[0].countDown();
      // The first sheet, still open when its answer fails, must close itself.
      assertTrue(Launch.runUntil(() -> !open.isAdded(), 15_000));

      fail[0] = new CountDownLatch(1);
      InfoBottomDetail closed = infoSheet(fingers);
      // The second sheet is closed before its answer fails; two more seconds run so the late
      // failure arrives, and the sheet must stay detached.
      closed.requireView().findViewById(R.id.img_close).performClick();
      fail[0].countDown();
      Launch.runUntil(() -> false, 2_000);
      assertFalse(closed.isAdded());
    } finally {
      routes.put("dashboard/getcontentpopup", kept);
    }
  }

  /** The planets-on-fingers screen of an unpaid user, once its nine cards show. */
  private static AppCompatActivity fingers() throws Exception {
    Launch.signedIn("Oren Pike");
    AppCompatActivity fingers = (AppCompatActivity) Launch.open(
        link("talledor://showfindplanetsonfinger?paid=N"));
    ViewGroup cards = fingers.findViewById(R.id.layoutContainer);
    // Nine cards mean every planet card is built, so later clicks do not race the load.
    assertTrue(Launch.runUntil(() -> cards.getChildCount() == 9, 15_000));
    return fingers;
  }

  /** The info icon's sheet, once it shows. */
  private static InfoBottomDetail infoSheet(AppCompatActivity activity) {
    activity.findViewById(R.id.imgInfo).performClick();
    // One-slot array so the lambda can hand back the sheet it found.
    InfoBottomDetail[] sheet = new InfoBottomDetail[1];
    assertTrue(Launch.runUntil(() -> {
      activity.getSupportFragmentManager().getFragments().stream()
          .filter(f -> f instanceof InfoBottomDetail && f.getView() != null).findFirst()
          .ifPresent(f -> sheet[0] = (InfoBottomDetail) f);
      return sheet[0] != null;
    }, 15_000));
    return sheet[0];
  }

  @Test
  public void specialTransitListsTheDaysRitualsAndKeepsATick() throws Exception {
    Launch.signedIn("Rhea Stone");
    // As the rituals search opens a special transit it found.
    Intent found = new Intent(Launch.app(), SpecialTransitsDetailsListActivity.class)
        .putExtra("profileId", UtilsKt.getPrefs().getProfileId()).putExtra("profileName", "Rhea")
        .putExtra("profileImage", "").putExtra("date", LocalDate.now().toString())
        .putExtra("ritualinnertype", "SPECIAL_TRANSITS_SATURN_PISCES")
        .putExtra("ritualType", "SPECIAL_TRANSITS");
    Activity transit = Launch.open(found);
    assertTrue(Launch.runUntil(() -> textStartingWith(transit, "Saturn in ") != null, 15_000));
    assertNotNull(textStartingWith(transit, "Until "));
    // The tick must last: opening the same intent again must show the box checked.
    shown(transit, R.id.imgCheckBox).performClick();

    Activity again = Launch.open(found);
    assertTrue(Launch.runUntil(() -> textStartingWith(again, "Saturn in ") != null, 15_000));
    assertTrue(((android.widget.CheckBox) shown(again, R.id.imgCheckBox)).isChecked());
  }

  private static Activity dashboard() throws Exception {
    Launch.signedIn("Noor Vale");
    // The app is started from its launcher intent, and the next activity started must be the
    // dashboard, the way a user reaches it.
    Launch.splash(Launch.launcher());
    Intent next = Launch.nextStarted(15_000);
    assertEquals(DashboardNewActivity.class.getName(), next.getComponent().getClassName());
    return Launch.open(next);
  }

  /** The dashboard with its transits tab chosen, once the transit list has come back. */
  private static Activity transitsTab() throws Exception {
    Activity home = dashboard();
    home.findViewById(R.id.tabPrediction).performClick();
    boolean shown = Launch.runUntil(() -> textStartingWith(home, "Sun in ") != null, 15_000);
    assertTrue("No transits shown but " + Launch.texts(home, false), shown);
    return home;
  }

  private static Intent link(String uri) {
    // Resolving the view intent through the package manager sets the explicit class, so
    // Launch.open gets the activity declared for the link.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    intent.setClassName(Launch.app(), Launch.app().getPackageManager().resolveActivity(intent, 0)
        .activityInfo.name);
    return intent;
  }

  private static String started() {
    // Waits up to 5 seconds for the next started intent and returns its class name, failing when
    // nothing starts.
    Intent next = Launch.nextStarted(5_000);
    assertNotNull("Nothing was started", next);
    return next.getComponent().getClassName();
  }

  private static void waitFor(Activity activity, String text) {
    // On failure the message lists every text on screen, to show what was there instead.
    boolean shown = Launch.runUntil(() -> Launch.texts(activity, false).contains(text), 15_000);
    assertTrue(activity.getClass().getSimpleName() + " never showed " + text + " but "
        + Launch.texts(activity, false), shown);
  }

  private static String textStartingWith(Activity activity, String start) {
    // Returns the first matching text or null; an empty prefix matches any text.
    return Launch.texts(activity, false).stream().filter(t -> t.startsWith(start)).findFirst()
        .orElse(null);
  }

  /** Clicks the list row (the child of a RecyclerView) that shows the text. */
  private static void clickRow(Activity activity, String text) {
    View view = Launch.find(activity.getWindow().getDecorView(), text, false);
    assertNotNull("No row shows " + text, view);
    // Climbs from the text to the RecyclerView's direct child, the row, because the click must
    // land on the row.
    while (!(view.getParent() instanceof RecyclerView)) {
      view = (View) view.getParent();
    }
    view.performClick();
  }

  /** In the list row showing the text, clicks the view with the given id. */
  private static void clickInRow(Activity activity, String text, int id) {
    for (View view : all(activity.getWindow().getDecorView())) {
      // contentEquals compares the characters exactly, whatever the text's spans.
      if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
        View row = view;
        // Stops at the row or at the top of the tree; a matching text whose row lacks the id is
        // skipped and the search goes on.
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
          row = (View) row.getParent();
        }
        if (row.findViewById(id) != null) {
          row.findViewById(id).performClick();
          return;
        }
      }
    }
    // Reached only when no matching text has the id inside its row.
    throw new AssertionError("No row with view " + id + " shows " + text);
  }

  /**
   * Depth-first, with each view before its children and the root included.
   */
  private static List<View> all(View view) {
    List<View> views = new ArrayList<>();
    views.add(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        views.addAll(all(((ViewGroup) view).getChildAt(i)));
      }
    }
    return views;
  }

  /**
   * The view with the id once the list holding it has laid it out. The placeholder layouts give
   * some lists no size of their own here; those are laid out at the window's size.
   */
  private static View shown(Activity activity, int id) {
    // Forces layout only after two seconds without the view, so lists that lay out normally are
    // left alone.
    if (!Launch.runUntil(() -> activity.findViewById(id) != null, 2_000)) {
      View window = activity.getWindow().getDecorView();
      for (View view : all(window)) {
        if (view instanceof RecyclerView) {
          // Each RecyclerView is measured exactly at the window's size and laid out at the origin
          // so it binds its rows.
          view.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(),
              View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(window.getHeight(),
              View.MeasureSpec.EXACTLY));
          view.layout(0, 0, window.getWidth(), window.getHeight());
        }
      }
    }
    assertNotNull(activity.findViewById(id));
    return activity.findViewById(id);
  }

  /** Waits for the hour rows (each shows its start, "HH:00"). */
  private static void waitForHours(Activity hora) {
    // Any two digits followed by :00 counts as an hour row.
    assertTrue(Launch.runUntil(() -> Launch.texts(hora, false).stream()
        .anyMatch(t -> t.matches("\\d\\d:00")), 15_000));
  }

  /**
   * Texts in depth-first order, the view itself first; views that are not TextViews add nothing.
   */
  private static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    if (view instanceof TextView) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return texts;
  }
}
