/*
 * Tests place each home-screen widget through Robolectric's ShadowAppWidgetManager, then read the
 * views it holds for a widget id and check their texts or visibility. Purchases are set through
 * Pricing, and accounts are signed in through Launch. Every test starts from cleared session prefs
 * and purchases; some also shift the default time zone with clockAt or replace backend routes, and
 * restore them in finally. The text helper turns any view that is not a TextView into "shown" or
 * "hidden", so one table of predicates can check labels and layouts alike. Taps go to llBgLayer
 * and are checked by the activity they start.
 */
package com.talledor.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.talledor.Launch.started;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talledor.App;
import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.activities.RitualsDetailsActivity;
import com.talledor.activities.SplashActivity;
import com.talledor.service.NotificationService;
import com.talledor.standin.BackendStandIn;
import com.talledor.subscription.SubscriptionActivity;
import com.talledor.utils.NativeUtils;
import com.talledor.utils.Pricing;
import com.talledor.utils.UtilsKt;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Function;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widgets, placed as the launcher places them, against the backend stand-in. */
@RunWith(TestHost.class)
public class WidgetsJobTest {

  /**
   * Shadow of the app's AppWidgetManager. It creates widgets and returns the views each widget id
   * currently shows.
   */
  private ShadowAppWidgetManager widgets;

  @Before
  public void freshInstall() throws Exception {
    UtilsKt.getPrefs().clearSharedPrefSessions();
    Pricing.INSTANCE.clearAll();
    widgets = shadowOf(AppWidgetManager.getInstance(Launch.app()));
    // Picasso keeps the app of the test that first asked for it; a picture it pushes to a widget
    // (the rituals widget's) goes to that app's widgets. Each app on a device has its own.
    java.lang.reflect.Field picasso =
        com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
    picasso.setAccessible(true);
    // The field is static, so set is called with a null receiver. The next Picasso use then builds
    // a new instance for this test's app.
    picasso.set(null, null);
  }
  /** Lets what the test left scheduled run, so no half-drawn window outlives it. */
  @After
  public void settle() {
    // Runs the main looper for 200 ms of posted work after every test.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
  }


  @Test
  public void widgetsAreLockedUnpaidThenRefreshFromTheStandInAndOpenTheApp() throws Exception {
    Launch.signedIn("Wen Dee");
    LocalDate today = LocalDate.now();
    String weekday = today.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    String affirmation = "Affirmation for "
        + today.format(DateTimeFormatter.ofPattern("EEEE, MMM d", Locale.ENGLISH));
    // Each value holds three things: the layout to place, the view to read, and the predicate that
    // view's text must pass once the widget is paid and refreshed. LinkedHashMap keeps placement
    // and refresh in insertion order.
    Map<Class<? extends AppWidgetProvider>, Object[]> shown = new LinkedHashMap<>();
    shown.put(AppAffirmationWidgets.class, new Object[] {R.layout.item_afirmation_widget,
        R.id.txtTitle, (Predicate<String>) affirmation::equals});
    shown.put(AppAffirmationBigWidgets.class, new Object[] {R.layout.item_afirmation_big_widget,
        R.id.txtTitle, (Predicate<String>) affirmation::equals});
    shown.put(AppDayAtGlanceWidgets.class, new Object[] {R.layout.item_glance_widget,
        R.id.txtTitle, (Predicate<String>) (weekday + " at a glance")::equals});
    shown.put(AppDayAtGlanceBigWidgets.class, new Object[] {R.layout.item_glance_big_widget,
        R.id.txtTitle, (Predicate<String>) (weekday + " at a glance")::equals});
    shown.put(AppMoonPhaseWidgets.class, new Object[] {R.layout.item_moonphase_widget,
        R.id.txtPlant, (Predicate<String>) text -> text.startsWith("Moon in ")});
    shown.put(AppMoonPhaseBigWidgets.class, new Object[] {R.layout.item_moonphase_big_widget,
        R.id.txtPlant, (Predicate<String>) text -> text.startsWith("Moon in ")});
    shown.put(AppNowWidgets.class, new Object[] {R.layout.item_now_widget,
        R.id.txtHora, (Predicate<String>) text -> text.endsWith(" Hora")});
    shown.put(AppUpcomingDaysWidget.class, new Object[] {R.layout.item_upcomingdays_widget,
        R.id.tvKey_1, (Predicate<String>) today.getDayOfWeek()
            .getDisplayName(TextStyle.SHORT, Locale.ENGLISH)::equals});
    // Which hora and bird rule depends on the hour: these two are checked as shown or hidden.
    shown.put(AppHoraWidgets.class, new Object[] {R.layout.item_hora_widget,
        R.id.lay_widget_data, (Predicate<String>) "shown"::equals});
    shown.put(AppPanchapakshiWidgets.class, new Object[] {R.layout.item_panchapakshi_widget,
        R.id.lay_widget_data, (Predicate<String>) "shown"::equals});
    shown.put(AppRitualsWidgets.class, new Object[] {R.layout.item_rituals_widget,
        R.id.tvItemTitle, (Predicate<String>) ("Golden ritual of " + weekday)::equals});
    Map<Class<? extends AppWidgetProvider>, Integer> placed = new LinkedHashMap<>();
    for (Map.Entry<Class<? extends AppWidgetProvider>, Object[]> widget : shown.entrySet()) {
      placed.put(widget.getKey(), widgets.createWidget(widget.getKey(),
          (Integer) widget.getValue()[0]));
    }
    // The timeline widget is placed and checked while unpaid, but it is not in shown, so the paid
    // refresh loop skips it.
    placed.put(AppTimeLineGraphWidget.class,
        widgets.createWidget(AppTimeLineGraphWidget.class, R.layout.widget_timeline));

    // Unpaid: the paid widgets show the stand-in's offer; a tap on them opens the purchase.
    for (Class<? extends AppWidgetProvider> paid : List.of(AppNowWidgets.class,
        AppUpcomingDaysWidget.class, AppRitualsWidgets.class, AppHoraWidgets.class,
        AppPanchapakshiWidgets.class, AppTimeLineGraphWidget.class)) {
      // Each paid widget's txtLogin must start with the offer text within 15 s. The class name in
      // the message says which one failed.
      assertTrue(paid.getSimpleName(), Launch.runUntil(() -> text(placed.get(paid), R.id.txtLogin)
          .startsWith("Subscribe to see"), 15_000));
    }
    tap(placed.get(AppNowWidgets.class));
    started(SubscriptionActivity.class);

    // Paid (the test's own purchase): each widget's refresh loads and shows its content.
    Pricing.INSTANCE.setAll(List.of(Pricing.Yearly, Pricing.PersonalizedTiming));
    for (Map.Entry<Class<? extends AppWidgetProvider>, Object[]> widget : shown.entrySet()) {
      int id = placed.get(widget.getKey());
      // Refresh is clicked on each widget after the purchase so that it reloads with the paid
      // state instead of its unpaid offer.
      widgets.getViewFor(id).findViewById(R.id.lay_refresh).performClick();
      @SuppressWarnings("unchecked")
      Predicate<String> expected = (Predicate<String>) widget.getValue()[2];
      assertTrue(widget.getKey().getSimpleName() + " showed "
          + text(id, (Integer) widget.getValue()[1]), Launch.runUntil(
          () -> expected.test(text(id, (Integer) widget.getValue()[1])), 15_000));
    }
    // The moon widget's tap follows the hora widget's paid state, which its refresh stored.
    tap(placed.get(AppMoonPhaseBigWidgets.class));
    // The Splash launch must carry PageName "Hora".
    assertEquals("Hora", started(SplashActivity.class).getStringExtra("PageName"));
    tap(placed.get(AppRitualsWidgets.class));
    // The rituals tap must pass a ritualType extra, which must be one of two planets.
    assertTrue(List.of("JUPITER", "VENUS").contains(
        started(RitualsDetailsActivity.class).getStringExtra("ritualType")));
  }

  @Test
  public void timelineWidgetDrawsTheDayForAPaidUser() throws Exception {
    Launch.signedIn("Tim Line");
    // Only the yearly plan is set; PersonalizedTiming is not needed for the timeline widget.
    Pricing.INSTANCE.setAll(List.of(Pricing.Yearly));

    int timeline = widgets.createWidget(AppTimeLineGraphWidget.class, R.layout.widget_timeline);

    assertTrue(Launch.runUntil(() -> ((ImageView) widgets.getViewFor(timeline)
        .findViewById(R.id.img_graph_view)).getDrawable() != null, 15_000));
    // Drawing the graph also stores the timeline purchase flag in prefs.
    assertTrue(UtilsKt.getPrefs().getWidget_timlinePurchaseFlag());
    // Drawn: no spinner stands beside the day (the widget never shows one).
    assertEquals(View.GONE, widgets.getViewFor(timeline).findViewById(R.id.pb_widget)
        .getVisibility());
  }

  @Test
  public void nowWidgetHoraWidgetOngoingNotificationAndHoraListNameOneHora() throws Exception {
    // Not in an hour's last minutes, so every screen reads the same hour.
    Launch.runUntil(() -> LocalTime.now().getMinute() < 58, 150_000);
    Launch.signedIn("Hana Ora");
    Pricing.INSTANCE.setAll(List.of(Pricing.Yearly, Pricing.PersonalizedTiming));
    int now = widgets.createWidget(AppNowWidgets.class, R.layout.item_now_widget);
    int hora = widgets.createWidget(AppHoraWidgets.class, R.layout.item_hora_widget);
    assertTrue(Launch.runUntil(() -> text(now, R.id.txtHora).endsWith(" Hora")
        && !text(hora, R.id.txtEvent1).isEmpty(), 15_000));
    String planet = text(hora, R.id.txtEvent1);
    // The Now widget must name the same planet as the hora widget's first row, followed by "
    // Hora".
    assertEquals(planet + " Hora", text(now, R.id.txtHora));
    String hour = text(hora, R.id.txtTime1).trim();
    // The Now widget's bird is the one whose fifth of the day holds this moment.
    String[] fifth = text(now, R.id.txtPanchapakshiTime).split(" - ");
    assertTrue(!LocalTime.now().isBefore(LocalTime.parse(fifth[0])) && (fifth[1].equals("00:00")
        || LocalTime.now().isBefore(LocalTime.parse(fifth[1]))));

    // Opening the deep link must land on the hora list, whose first row must match the widget's
    // planet and time.
    Activity list = Launch.open(link("talledor://showhorapage"));
    assertTrue(Launch.runUntil(() -> list.findViewById(R.id.txtHoraName) != null, 15_000));
    assertEquals(planet, ((TextView) list.findViewById(R.id.txtHoraName)).getText().toString());
    assertEquals(hour, ((TextView) list.findViewById(R.id.txtHoraTime)).getText().toString());

    // Hora reminders on, the ongoing notification's service starts once they are fetched.
    App.Companion.setCombinedNotificationIsRunning(false);
    UtilsKt.getPrefs().setHoraEnabled(true);
    // An empty string is passed to the notification setter, and the service start is then awaited
    // below.
    NativeUtils.INSTANCE.setLocalNotifications("");
    Intent start = null;
    // Polls for up to 15 s, running the app 100 ms per round. Each round drains every started
    // service and keeps the last one aimed at NotificationService.
    for (long end = System.currentTimeMillis() + 15_000; start == null
        && System.currentTimeMillis() < end; Launch.runUntil(() -> false, 100)) {
      for (Intent next = shadowOf(Launch.app()).getNextStartedService(); next != null;
          next = shadowOf(Launch.app()).getNextStartedService()) {
        start = NotificationService.class.getName().equals(next.getComponent().getClassName())
            ? next : start;
      }
    }
    NotificationService service = Robolectric.buildService(NotificationService.class, start)
        .create().startCommand(0, 1).get();
    // The timer's first tick replaces the placeholder with the hora under way.
    Launch.runUntil(() -> shown(service).contains(" Hora "), 15_000);
    // The notification text is split into lines, and one line must read as the planet, " Hora ",
    // and the hour span from the widget.
    assertTrue(shown(service), List.of(shown(service).split("\n"))
        .contains(planet + " Hora " + hour));
    // Stopped, so its timer marks no service as running in a later test's app.
    service.onDestroy();
  }

  @Test
  public void horaRitualsAndPanchapakshiWidgetsShowTheUsersClockAndABirdAtAnyHour()
      throws Exception {
    Launch.signedIn("Twel Vour");
    // A 12-hour time format is saved for the account before the widgets are placed, so they should
    // render AM/PM spans.
    Launch.post("user/setsettings", "UserToken=" + UtilsKt.getPrefs().getUserToken()
        + "&TimeFormat=12_HOUR");
    Pricing.INSTANCE.setAll(List.of(Pricing.Yearly, Pricing.PersonalizedTiming));
    int hora = widgets.createWidget(AppHoraWidgets.class, R.layout.item_hora_widget);
    int ritual = widgets.createWidget(AppRitualsWidgets.class, R.layout.item_rituals_widget);
    int bird = widgets.createWidget(AppPanchapakshiWidgets.class,
        R.layout.item_panchapakshi_widget);
    // Matches spans such as "07:00 PM - 08:00 PM", with two-digit hours and AM or PM on both ends.
    String span = "\\d\\d:\\d\\d [AP]M - \\d\\d:\\d\\d [AP]M";

    // The bird's first row is the yama under way: by day or by night, one always is.
    boolean shown = Launch.runUntil(() -> text(hora, R.id.txtTime1).trim().matches(span)
        && text(ritual, R.id.txtTime).matches(span)
        && text(bird, R.id.txtTime1).trim().matches(span), 15_000);
    assertTrue(text(hora, R.id.txtTime1) + ", " + text(ritual, R.id.txtTime) + ", "
        + text(bird, R.id.txtTime1), shown);
    // The bird's first event must be exactly two words separated by a space.
    assertTrue(text(bird, R.id.txtEvent1).matches("\\w+ \\w+"));
  }

  @Test
  public void horaWidgetShowsTheNextTwoHoursInTheDaysLastHour() throws Exception {
    TimeZone zone = clockAt(23, 30);
    try {
      Launch.signedIn("Late Hour");
      Pricing.INSTANCE.setAll(List.of(Pricing.Yearly, Pricing.PersonalizedTiming));
      int hora = widgets.createWidget(AppHoraWidgets.class, R.layout.item_hora_widget);

      assertTrue(Launch.runUntil(() -> !text(hora, R.id.txtEvent1).isEmpty(), 15_000));
      // At 23:30 the three rows cross midnight: the hour under way, then the next two, written as
      // 00:00 and 01:00.
      assertEquals("23:00 - 00:00", text(hora, R.id.txtTime1).trim());
      assertEquals("00:00 - 01:00", text(hora, R.id.txtTime2).trim());
      assertEquals("01:00 - 02:00", text(hora, R.id.txtTime3).trim());
      assertTrue(!text(hora, R.id.txtEvent2).isEmpty() && !text(hora, R.id.txtEvent3).isEmpty());
    } finally {
      TimeZone.setDefault(zone);
    }
  }

  @Test
  public void panchapakshiWidgetShowsTheNextTwoYamasBeforeSunrise() throws Exception {
    TimeZone zone = clockAt(4, 30);
    try {
      Launch.signedIn("Early Bird");
      Pricing.INSTANCE.setAll(List.of(Pricing.Yearly, Pricing.PersonalizedTiming));
      int bird = widgets.createWidget(AppPanchapakshiWidgets.class,
          R.layout.item_panchapakshi_widget);

      assertTrue(Launch.runUntil(() -> !text(bird, R.id.txtEvent1).isEmpty(), 15_000));
      // At 04:30 the first row is the span holding that time. Each span lasts 2 h 24 min (a fifth
      // of twelve hours), so the rows run 03:36, 06:00, 08:24 and 10:48.
      assertEquals("03:36 - 06:00", text(bird, R.id.txtTime1).trim());
      assertEquals("06:00 - 08:24", text(bird, R.id.txtTime2).trim());
      assertEquals("08:24 - 10:48", text(bird, R.id.txtTime3).trim());
    } finally {
      TimeZone.setDefault(zone);
    }
  }

  @Test
  public void widgetsShowRefreshAgainWhenTheServerAnswersNo() throws Exception {
    Launch.signedIn("Nora No");
    Map<Class<? extends AppWidgetProvider>, Integer> layouts = new LinkedHashMap<>();
    layouts.put(AppAffirmationWidgets.class, R.layout.item_afirmation_widget);
    layouts.put(AppAffirmationBigWidgets.class, R.layout.item_afirmation_big_widget);
    layouts.put(AppDayAtGlanceWidgets.class, R.layout.item_glance_widget);
    layouts.put(AppDayAtGlanceBigWidgets.class, R.layout.item_glance_big_widget);
    layouts.put(AppMoonPhaseWidgets.class, R.layout.item_moonphase_widget);
    layouts.put(AppMoonPhaseBigWidgets.class, R.layout.item_moonphase_big_widget);
    layouts.put(AppNowWidgets.class, R.layout.item_now_widget);
    layouts.put(AppUpcomingDaysWidget.class, R.layout.item_upcomingdays_widget);
    layouts.put(AppHoraWidgets.class, R.layout.item_hora_widget);
    layouts.put(AppPanchapakshiWidgets.class, R.layout.item_panchapakshi_widget);
    layouts.put(AppRitualsWidgets.class, R.layout.item_rituals_widget);
    Map<String, Function<BackendStandIn.Request, Object>> routes = Launch.routes();
    // A copy taken before the routes are changed. The finally block puts every earlier handler
    // back, whatever the assertions do.
    Map<String, Function<BackendStandIn.Request, Object>> kept = new LinkedHashMap<>(routes);
    try {
      for (String path : List.of("getaffirmationcontent", "gettodayglancecontent",
          "getmoonphasewidget", "getnowsection", "getcalendarwidget", "gethoralist",
          "getpanchapakshi")) {
        // Each listed dashboard path now answers with SuccessFlag "N" and nothing else.
        routes.put("dashboard/" + path, request -> Map.of("SuccessFlag", "N"));
      }
      routes.put("rituals/keyritualsmonth", request -> Map.of("SuccessFlag", "N"));
      for (Map.Entry<Class<? extends AppWidgetProvider>, Integer> widget : layouts.entrySet()) {
        int id = widgets.createWidget(widget.getKey(), widget.getValue());
        // Once a widget has handled the refusal, its spinner must be hidden and its refresh icon
        // shown, both read through text's visibility strings.
        assertTrue(widget.getKey().getSimpleName(), Launch.runUntil(() -> "hidden".equals(
            text(id, R.id.pb_widget)) && "shown".equals(text(id, R.id.img_refresh)), 15_000));
      }
    } finally {
      routes.putAll(kept);
    }
  }

  @Test
  public void signedOutWidgetAsksToSignInAndOpensTheStart() {
    int now = widgets.createWidget(AppNowWidgets.class, R.layout.item_now_widget);

    // Signed out, the Now widget must show the app's own sign-in string.
    assertEquals(Launch.app().getString(R.string.str_widget_tab_signin), text(now, R.id.txtLogin));
    tap(now);
    // The tap must open the Splash screen with no extras at all.
    assertTrue(started(SplashActivity.class).getExtras() == null);
  }

  /** Sets the zone to the offset that makes the device's clock read the time; the old zone. */
  private static TimeZone clockAt(int hour, int minute) {
    TimeZone zone = TimeZone.getDefault();
    // The offset in seconds between the UTC clock and the wanted time. For example, with UTC at
    // 10:00 and 23:30 wanted, the offset is 48,600.
    int offset = hour * 3600 + minute * 60 - LocalTime.now(ZoneOffset.UTC).toSecondOfDay();
    TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(
        (Math.floorMod(offset + 43_200, 86_400) - 43_200) / 60 * 60)));
    return zone;
  }

  private String text(int widgetId, int viewId) {
    View view = widgets.getViewFor(widgetId).findViewById(viewId);
    // A view that exists but is not a TextView, such as a progress bar, layout or image, reads as
    // "shown" when VISIBLE and "hidden" otherwise.
    if (view != null && !(view instanceof TextView)) {
      return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }
    // A view missing from the widget's layout reads as an empty string.
    return view == null ? "" : ((TextView) view).getText().toString();
  }

  private static String shown(NotificationService service) {
    Notification shown = shadowOf(service).getLastForegroundNotification();
    // Reads the text of the last foreground notification, or an empty string before one has been
    // posted.
    return shown == null ? "" : String.valueOf(shown.extras.getCharSequence(
        Notification.EXTRA_TEXT));
  }

  /** A link opened as the host opens it: in the activity the manifest's filters name. */
  private static Intent link(String uri) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    // resolveActivity finds the activity whose filters accept the VIEW intent, and setClassName
    // makes the intent explicit for Launch.open.
    intent.setClassName(Launch.app(), Launch.app().getPackageManager().resolveActivity(intent, 0)
        .activityInfo.name);
    return intent;
  }

  private void tap(int widgetId) {
    // Clicks the widget's background layer, which carries the widget's own tap action.
    widgets.getViewFor(widgetId).findViewById(R.id.llBgLayer).performClick();
  }
}
