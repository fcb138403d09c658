package com.talledor.standin;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The background part's paths: the local notifications the app schedules, the home-screen
 * widgets' content and a file to download. Timings come from Home's plain day split.
 */
final class Widgets {

  /** The five birds, each ruling one fifth of the day in turn. */
  private static final String[] BIRDS = {"Vulture", "Owl", "Crow", "Cock", "Peacock"};

  private static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
      "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
  private static final String[] TITHIS = {"Pratipada", "Dwitiya", "Tritiya", "Chaturthi",
      "Panchami", "Shashthi", "Saptami", "Ashtami", "Navami", "Dashami", "Ekadashi", "Dwadashi",
      "Trayodashi", "Chaturdashi", "Purnima"};
  /** The weekday names, Sunday first. */
  private static final String[] VARAS = {"Ravivara", "Somavara", "Mangalavara", "Budhavara",
      "Guruvara", "Shukravara", "Shanivara"};
  /** Home's day colours as the widgets' keys name them. */
  private static final Map<String, String> KEYS = Map.of("GREEN", "Green", "RED", "Red",
      "AMBER", "Amber");
  private static final String IMAGES = "https://media.example/";
  private static final DateTimeFormatter SHORT_DATE =
      DateTimeFormatter.ofPattern("EEEE, MMM d", Locale.ENGLISH);
  private static final DateTimeFormatter DAY_MONTH =
      DateTimeFormatter.ofPattern("MMM d", Locale.ENGLISH);

  private Widgets() {}

  static void register(BackendStandIn server, Store store) {
    // The requested kinds for the rest of the request's day and the next, as AlarmReceiver and
    // the ongoing notification read them; the one under way is kept when IncludeCurrentFlag is Y.
    server.route("dashboard/getcombinednotifications", request -> {
      List<String> kinds = List.of(request.param("NotificationType", "").split(","));
      LocalDateTime now = LocalDateTime.parse(request.param("CurrentDateTime",
          LocalDateTime.now().withNano(0).format(Routes.DATE_TIME)), Routes.DATE_TIME);
      boolean current = request.param("IncludeCurrentFlag", "N").equals("Y");
      DateTimeFormatter clock = Home.clock(store.user(request));
      List<Map<String, Object>> items = new ArrayList<>();
      for (LocalDate day = now.toLocalDate(); !day.isAfter(now.toLocalDate().plusDays(1));
          day = day.plusDays(1)) {
        if (kinds.contains("Hora")) {
          for (Map<String, Object> period : Home.periods(day, 24)) {
            items.add(alert("HORA", period.get("Title") + " Hora", period, clock));
          }
        }
        if (kinds.contains("Golden")) {
          for (Map<String, Object> period : Home.periods(day, 24)) {
            if ("Golden".equals(period.get("Type"))) {
              items.add(alert("GOLDEN_MOMENTS", "Golden moment", period, clock));
            }
          }
        }
        if (kinds.contains("Panchapakshi")) {
          List<Map<String, Object>> fifths = Home.periods(day, BIRDS.length);
          for (int i = 0; i < fifths.size(); i++) {
            items.add(alert("PANCHAPAKSHI", BIRDS[i] + " rules", fifths.get(i), clock));
          }
        }
      }
      if (kinds.contains("Chandrashtama")) {
        for (Map<String, String> profile : store.user(request).profiles.values()) {
          items.addAll(chandrashtama(profile, now.toLocalDate(), clock));
        }
      }
      items.removeIf(item -> !LocalDateTime.parse((String) item.get("EndTime"), Routes.DATE_TIME)
          .isAfter(now) || !current && !LocalDateTime.parse((String) item.get("StartTime"),
          Routes.DATE_TIME).isAfter(now));
      items.sort((a, b) -> ((String) a.get("StartTime")).compareTo((String) b.get("StartTime")));
      for (int i = 0; i < items.size(); i++) {
        items.get(i).put("OrderObj", i + 1);
      }
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("NextFetchDate", now.toLocalDate().plusDays(1).atStartOfDay()
          .format(Routes.DATE_TIME));
      details.put("Items", items);
      return Routes.answer(request, details);
    });
    server.route("dashboard/getaffirmationcontent", request -> {
      Map<String, String> profile = profile(store.user(request), request);
      Map<String, Object> now = current(request);
      DateTimeFormatter clock = Home.clock(store.user(request));
      String line = profile.getOrDefault("ProfileName", "") + ", in this " + now.get("Title")
          + " hour I act with care.";
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("Title", "Affirmation for " + day(request).format(SHORT_DATE));
      item.put("SubText", line);
      item.put("Description", line);
      item.put("TimingDisplayText", Home.displayTime(now, clock));
      item.put("BgSmallImage", IMAGES + "affirmation/" + now.get("Type") + "-small.png");
      item.put("BgMediumImage", IMAGES + "affirmation/" + now.get("Type") + "-medium.png");
      Home.blank(item, "BgColorCode", "TextBgColour", "Link", "LinkType");
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items", List.of(item)));
    });
    server.route("dashboard/gettodayglancecontent", request -> {
      LocalDate day = day(request);
      List<Map<String, Object>> periods = Home.periods(day, 24);
      DateTimeFormatter clock = Home.clock(store.user(request));
      long golden = periods.stream().filter(p -> "Golden".equals(p.get("Type"))).count();
      long silence = periods.stream().filter(p -> "Silence".equals(p.get("Type"))).count();
      String next = periods.stream().filter(p -> "Golden".equals(p.get("Type"))
              && LocalDateTime.parse((String) p.get("EndTime"), Routes.DATE_TIME)
              .isAfter(Routes.now(request)))
          .map(p -> "Next golden hour " + Home.displayTime(p, clock)).findFirst()
          .orElse("No golden hour left today");
      Map<String, Object> text = new LinkedHashMap<>();
      text.put("Title", day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH)
          + " at a glance");
      text.put("Description", golden + " golden and " + silence + " silence hours today");
      text.put("TimingDisplayText", next);
      text.put("Position", "1");
      text.put("Type", "TEXT");
      text.put("Url", "");
      // No picture item: the large widget would fetch it and show nothing if that failed.
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items", List.of(text)));
    });
    server.route("dashboard/getmoonphasewidget", request -> {
      LocalDate day = day(request);
      int tithi = Home.tithi(day);
      // The moon is 12 degrees further from the sun each lunar day: a sign every 2.5 of them.
      String sun = Routes.sign(day.toString());
      int sunIndex = List.of(SIGNS).indexOf(sun);
      String moonSign = SIGNS[(sunIndex + (tithi - 1) * 12 / 30) % 12];
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("MoonPhase", phase(tithi));
      item.put("TithiId", String.valueOf(tithi));
      item.put("TithiName", TITHIS[(tithi - 1) % 15] + (tithi == 30 ? " (new moon)" : ""));
      item.put("Planet", "Moon");
      item.put("SignName", moonSign);
      item.put("VedicDay", VARAS[day.getDayOfWeek().getValue() % 7]);
      item.put("DisplayDate", day.format(SHORT_DATE));
      item.put("TitleColorCode", "FFFFFF");
      item.put("MoonPhaseImage", IMAGES + "moon/" + tithi + ".png");
      item.put("BackgroundImageLarge", IMAGES + "moon/background-large.png");
      item.put("BackgroundImageSmall", IMAGES + "moon/background-small.png");
      item.put("SignNameImage", IMAGES + "signs/" + moonSign + ".png");
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items", List.of(item),
          "RefreshDateTime", day.plusDays(1).atStartOfDay().format(Routes.DATE_TIME)));
    });
    // Paid content answers as the app says it is paid (SubscribedFlag), like the dashboard.
    server.route("dashboard/getcalendarwidget", request -> {
      LocalDate day = day(request);
      List<Map<String, String>> items = new ArrayList<>();
      for (int i = 0; i < 7; i++) {
        LocalDate next = day.plusDays(i);
        String planet = Home.ruler(next, 0);
        items.add(Map.of("Date", next.toString(), "ColorText", Home.type(planet) + " day",
            "ColorCode", KEYS.get(Home.color(planet)), "TodayHighlightFlag", i == 0 ? "Y" : "N",
            "Day", next.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH),
            "Dina", VARAS[next.getDayOfWeek().getValue() % 7]));
      }
      return Routes.answer(request, paid(request, items, "Subscribe to see your coming days",
          day.plusDays(1).atStartOfDay()));
    });
    server.route("dashboard/getnowsection", request -> {
      LocalDate day = day(request);
      Map<String, Object> now = current(request);
      DateTimeFormatter clock = Home.clock(store.user(request));
      String dayKey = KEYS.get(Home.color(Home.ruler(day, 0)));
      List<Map<String, Object>> items = new ArrayList<>();
      items.add(nowItem("DAYCOLOR", dayKey + " Day", day.getDayOfWeek().getDisplayName(
          TextStyle.FULL, Locale.ENGLISH) + " " + day.getDayOfMonth(), dayKey,
          day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH)));
      items.add(nowItem("HORA", now.get("Title") + " Hora", Home.displayTime(now, clock), "", ""));
      int fifth = Routes.now(request).toLocalTime().toSecondOfDay() * BIRDS.length / 86_400;
      Map<String, Object> bird = Home.periods(day, BIRDS.length).get(fifth);
      items.add(nowItem("PANCHAPAKSHI", BIRDS[fifth] + " rules", Home.displayTime(bird, clock),
          "", ""));
      items.add(nowItem("MOMENTS", now.get("Type") + " moment", Home.displayTime(now, clock), "",
          ""));
      return Routes.answer(request, paid(request, items, "Subscribe to see what rules now",
          LocalDateTime.parse((String) now.get("EndTime"), Routes.DATE_TIME)));
    });
    // A file to save: a few lines naming what was asked for, as plain text.
    server.route("media/download", request -> "File " + request.param("Name", "") + " of "
        + LocalDate.now() + "\n");
  }

  private static Map<String, Object> paid(BackendStandIn.Request request, Object items,
      String locked, LocalDateTime nextFetch) {
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("SubscriptionFlag", request.param("SubscribedFlag", "N"));
    details.put("SubscriptionText", locked);
    details.put("NextFetchTime", nextFetch.format(Routes.DATE_TIME));
    details.put("Items", items);
    return details;
  }

  private static Map<String, Object> nowItem(String subType, String title, String subTitle,
      String titleKey, String shortTitle) {
    Map<String, Object> item = new LinkedHashMap<>();
    item.put("SubType", subType);
    item.put("Title", title);
    item.put("SubTitle", subTitle);
    item.put("TitleKey", titleKey);
    item.put("C_Title", shortTitle);
    item.put("Details", List.of());
    Home.blank(item, "DownTitle", "Url", "VideoUrl", "SubTitleHighlight");
    return item;
  }

  /** The hora under way at the request's moment (Home.hora). */
  private static Map<String, Object> current(BackendStandIn.Request request) {
    return Home.hora(Routes.now(request));
  }

  private static LocalDate day(BackendStandIn.Request request) {
    return Routes.now(request).toLocalDate();
  }

  /** The request's profile, else the user's master profile. */
  private static Map<String, String> profile(Store.User user, BackendStandIn.Request request) {
    Map<String, String> profile = user.profiles.get(request.param("ProfileId", ""));
    return profile != null ? profile : user.profiles.getOrDefault(user.masterProfileId, Map.of());
  }

  private static String phase(int tithi) {
    if (tithi == 15) {
      return "Full Moon";
    }
    if (tithi == 30) {
      return "New Moon";
    }
    if (tithi == 8) {
      return "First Quarter";
    }
    if (tithi == 23) {
      return "Last Quarter";
    }
    return (tithi < 15 ? "Waxing " : "Waning ")
        + (tithi < 8 || tithi > 23 ? "Crescent" : "Gibbous");
  }

  /**
   * A profile's Chandrashtama periods from a few days back to a lunar month ahead: the runs of
   * days the Chandrashtama screen (Daily) lists, each from the first day's start to the end of
   * its last.
   */
  private static List<Map<String, Object>> chandrashtama(Map<String, String> profile,
      LocalDate today, DateTimeFormatter clock) {
    int eighth = (Daily.sign(1, Daily.birthDay(profile)) + 7) % 12;
    String name = profile.getOrDefault("ProfileName", "");
    List<Map<String, Object>> periods = new ArrayList<>();
    LocalDate first = null;
    for (LocalDate day = today.minusDays(3); !day.isAfter(today.plusDays(30));
        day = day.plusDays(1)) {
      boolean in = Daily.sign(1, day) == eighth;
      if (in && first == null) {
        first = day;
      } else if (!in && first != null) {
        Map<String, Object> span = Map.of("StartTime", first.atStartOfDay().format(
            Routes.DATE_TIME), "EndTime", day.atStartOfDay().format(Routes.DATE_TIME));
        Map<String, Object> item = alert("CHANDRASHTAMA", "Chandrashtama for " + name, span,
            clock);
        item.put("AlertSubTitle", "Moon in " + SIGNS[eighth] + " from " + first.format(
            DAY_MONTH) + " to " + day.minusDays(1).format(DAY_MONTH));
        periods.add(item);
        first = null;
      }
    }
    return periods;
  }

  /** An alarm for the period; its text, which the notification shows, in the user's clock. */
  private static Map<String, Object> alert(String type, String title, Map<String, Object> period,
      DateTimeFormatter clock) {
    Map<String, Object> item = new LinkedHashMap<>();
    item.put("Type", type);
    item.put("Title", title);
    item.put("AlertTitle", title);
    item.put("AlertSubTitle", title + " from " + Home.shown(period, "StartTime", clock) + " to "
        + Home.shown(period, "EndTime", clock));
    item.put("StartTime", period.get("StartTime"));
    item.put("EndTime", period.get("EndTime"));
    return item;
  }
}
