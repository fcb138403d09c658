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
 * The daily content's paths: transits, hora, panchak, panchapakshi, chandrashtama, muhurta and
 * planets on fingers. The astrology a real server computes is not rebuilt: each body's sidereal
 * sign comes from its mean daily motion since 2000-01-01 12:00 UT less a linear ayanamsa, the day
 * starts at 06:00, and the rules below (hours, yamas, the panchaka remainder) run on those plain
 * values.
 */
final class Daily {

  static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra",
      "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
  private static final String[] NAKSHATRAS = {"Ashwini", "Bharani", "Krittika", "Rohini",
      "Mrigashira", "Ardra", "Punarvasu", "Pushya", "Ashlesha", "Magha", "Purva Phalguni",
      "Uttara Phalguni", "Hasta", "Chitra", "Swati", "Vishakha", "Anuradha", "Jyeshtha", "Mula",
      "Purva Ashadha", "Uttara Ashadha", "Shravana", "Dhanishta", "Shatabhisha",
      "Purva Bhadrapada", "Uttara Bhadrapada", "Revati"};
  /** Mean longitude at the epoch and degrees a day, geocentric for the Sun and Moon. */
  static final Object[][] BODIES = {{"Sun", 280.46, 0.9856474}, {"Moon", 218.316,
      13.176396}, {"Mercury", 252.25, 4.09233}, {"Venus", 181.98, 1.60213}, {"Mars", 355.43,
      0.52403}, {"Jupiter", 34.35, 0.08309}, {"Saturn", 50.08, 0.03346}, {"Rahu", 125.04,
      -0.05295}, {"Ketu", 305.04, -0.05295}};
  private static final String[] BIRDS = {"Vulture", "Owl", "Crow", "Cock", "Peacock"};
  private static final String[] BIRD_ACTS = {"Ruling", "Eating", "Walking", "Sleeping", "Dying"};
  private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
  private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("MMM d, yyyy",
      Locale.ENGLISH);
  private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("HH:mm");
  /** Muhurta kinds: id, category, and the lunar days (1 to 15 in each half) counted good. */
  private static final String[][] MUHURTAS = {{"MARRIAGE", "Family", "2 3 5 7 10 11 13"},
      {"HOUSE_WARMING", "Family", "2 3 5 7 10 11 13"}, {"TRAVEL", "Travel", "2 3 5 7 10 11 13"},
      {"VEHICLE", "Property", "1 2 3 5 6 7 10 11 13"}, {"PROPERTY", "Property", "1 5 6 10 11 15"},
      {"BUSINESS", "Work", "2 3 5 6 7 10 11 13"}};

  private Daily() {}

  static void register(BackendStandIn server, Store store) {
    server.route("dashboard/getdashboard", request -> horoscope(store, request));
    server.route("dashboard/getpanchang", request -> panchang(request));
    server.route("dashboard/getothertransits", request -> transits(store, request));
    server.route("transit/alltransitsigncontent", request -> signContent(request,
        request.param("DetailId", "")));
    server.route("transit/alltransitnakshatracontent", request -> signContent(request,
        "Moon-" + NAKSHATRAS[Math.floorMod(Integer.parseInt(request.param("NakshatraId", "1")
            .isEmpty() ? "1" : request.param("NakshatraId", "1")) - 1, 27)]));
    server.route("dashboard/gethoralist", request -> hora(store, request));
    server.route("dashboard/getpanchak", request -> panchak(store, request));
    server.route("dashboard/getpanchapakshi", request -> panchapakshi(store, request));
    server.route("profile/getchandrastamalist", request -> chandrashtama(store, request));
    server.route("muhurta/getmuhurtacategorylist", request -> muhurtaCategories(request));
    server.route("muhurta/getmuhurtadetail", request -> muhurtaMonth(request));
    server.route("rituals/getfingersonplanets", request -> fingers(store, request));
  }

  /** Sidereal longitude of a body at noon of the day, in degrees 0 to 360. */
  static double longitude(int body, LocalDate day) {
    double days = day.toEpochDay() - LocalDate.of(2000, 1, 1).toEpochDay();
    double ayanamsa = 23.85 + 0.0139 * days / 365.25;
    double tropical = (Double) BODIES[body][1] + (Double) BODIES[body][2] * days;
    return ((tropical - ayanamsa) % 360 + 360) % 360;
  }

  static int sign(int body, LocalDate day) {
    return (int) (longitude(body, day) / 30);
  }

  /** The request's profile, else the user's master profile, else none. */
  private static Map<String, String> profile(Store store, BackendStandIn.Request request) {
    Store.User user = store.user(request);
    Map<String, String> profile = user.profiles.get(request.param("ProfileId", ""));
    return profile != null ? profile : user.profiles.getOrDefault(user.masterProfileId, Map.of());
  }

  static LocalDate birthDay(Map<String, String> profile) {
    String birth = profile.getOrDefault("DateOfBirth", "");
    try {
      return LocalDate.parse(birth.substring(0, 10));
    } catch (RuntimeException noDate) {
      return LocalDate.of(2000, 1, 1);
    }
  }

  private static LocalDate day(BackendStandIn.Request request) {
    return Routes.now(request).toLocalDate();
  }

  private static int nakshatra(LocalDate day) {
    return (int) (longitude(1, day) / (360.0 / 27));
  }

  /** The day TabType names from the request's Date, the Moon's place then and its house. */
  private static Map<String, Object> horoscope(Store store, BackendStandIn.Request request) {
    Map<String, String> profile = profile(store, request);
    String tab = request.param("TabType", "Today");
    LocalDate day = day(request).plusDays(tab.equalsIgnoreCase("Yesterday") ? -1
        : tab.equalsIgnoreCase("Tomorrow") ? 1 : 0);
    int birth = sign(1, birthDay(profile));
    int moon = sign(1, day);
    int star = nakshatra(day);
    List<Map<String, Object>> texts = new ArrayList<>();
    for (String[] line : new String[][] {{"Your day", "The Moon is in " + SIGNS[moon]
        + ", your " + ordinal(Math.floorMod(moon - birth, 12) + 1) + " house from "
        + SIGNS[birth] + "."}, {"Nakshatra", "The Moon is in " + NAKSHATRAS[star] + "."},
        {"Hours", "The day starts with the hour of " + Home.ruler(day, 0) + "."}}) {
      Map<String, Object> text = new LinkedHashMap<>();
      text.put("Title", line[0]);
      text.put("Text", line[1]);
      text.put("ContentType", "TEXT");
      text.put("NakshatraId", String.valueOf(star + 1));
      Home.blank(text, "HighlightArray[]", "ContentHighlightArray[]", "Image", "NakshatraImage",
          "PlanetImage", "SignImage", "TithiType");
      texts.add(text);
    }
    Map<String, Object> items = new LinkedHashMap<>();
    items.put("StartTime", day.atStartOfDay().format(Routes.DATE_TIME));
    items.put("EndTime", day.plusDays(1).atStartOfDay().format(Routes.DATE_TIME));
    items.put("HeadingTxt", tab + " " + day.format(DateTimeFormatter.ofPattern(
        "EEEE, MMM d, yyyy", Locale.ENGLISH)));
    items.put("TagLine", "Moon in " + SIGNS[moon] + " for " + profile.getOrDefault("ProfileName",
        ""));
    items.put("NakshatraTxt", NAKSHATRAS[star]);
    items.put("Text", texts);
    Home.blank(items, "FeedbackFlag", "FeedbackNakshatraId", "FeedbackSign");
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("ProfileName", profile.getOrDefault("ProfileName", ""));
    details.put("Email", store.user(request).email == null ? "" : store.user(request).email);
    details.put("Items", items);
    return Routes.answer(request, details);
  }

  /**
   * The five limbs of the day at sunrise (06:00) from the mean Sun and Moon, and the day's eight
   * parts with Rahu kalam, Yamaganda and Gulika by the weekday's usual part.
   */
  private static Map<String, Object> panchang(BackendStandIn.Request request) {
    LocalDate day = day(request);
    String weekday = day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    int tithi = Home.tithi(day);
    String half = tithi <= 15 ? "Shukla" : "Krishna";
    int yoga = (int) (((longitude(0, day) + longitude(1, day)) % 360) / (360.0 / 27)) + 1;
    String[] karanas = {"Bava", "Balava", "Kaulava", "Taitila", "Garaja", "Vanija", "Vishti"};
    List<Map<String, Object>> items = List.of(
        limb("VARA", "Vara", weekday, "Ruled by " + Home.ruler(day, 0)),
        limb("TITHI", "Tithi", half + " " + ((tithi - 1) % 15 + 1), "Lunar day " + tithi),
        limb("NAKSHATRA", "Nakshatra", NAKSHATRAS[nakshatra(day)], "Moon's mansion"),
        limb("YOGA", "Yoga", "Yoga " + yoga, "Of 27"),
        limb("KARANA", "Karana", karanas[(tithi * 2 - 2) % 7], "First half of the lunar day"),
        limb("LUNAR_MONTH", "Lunar month", SIGNS[sign(0, day)], "Sun's sign"));
    int weekdayIndex = day.getDayOfWeek().getValue() % 7;
    int[][] parts = {{8, 5, 7}, {2, 4, 6}, {7, 3, 5}, {5, 2, 4}, {6, 1, 3}, {4, 7, 2}, {3, 6, 1}};
    String[] names = {"Rahu kalam", "Yamaganda", "Gulika"};
    List<Map<String, String>> timing = new ArrayList<>();
    for (int i = 0; i < 3; i++) {
      LocalDateTime start = day.atTime(6, 0).plusMinutes(90L * (parts[weekdayIndex][i] - 1));
      timing.add(Map.of("CurrentFlag", span(start, start.plusMinutes(90), HOUR).get("CurrentFlag"),
          "Title", names[i], "Key", names[i].toUpperCase(Locale.ROOT).replace(' ', '_'),
          "Description", start.format(HOUR) + " - " + start.plusMinutes(90).format(HOUR)));
    }
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("Description", "Panchang for " + day.format(SHOWN));
    details.put("Items", items);
    details.put("TimingSection", timing);
    details.put("TimingDescription", "Sunrise 06:00, sunset 18:00.");
    return Routes.answer(request, details);
  }

  private static Map<String, Object> limb(String type, String caption, String value,
      String note) {
    return Map.of("Type", type, "Caption", caption, "Description", value, "Details", List.of(
        Map.of("Title", type.equals("VARA") ? value : caption + ": " + value,
            "HighLightText", type.equals("VARA") ? "" : caption, "Caption", "At sunrise",
            "Description", value, "SubText", note)));
  }

  /** The transit list, or one transit's detail when DetailId names one ("Planet-Sign"). */
  private static Map<String, Object> transits(Store store, BackendStandIn.Request request) {
    Map<String, String> profile = profile(store, request);
    int moon = sign(1, birthDay(profile));
    LocalDate today = day(request);
    String detail = request.param("DetailId", "");
    List<Map<String, Object>> rows = new ArrayList<>();
    for (int body = 0; body < BODIES.length; body++) {
      if (body == 1) {
        continue;
      }
      String planet = (String) BODIES[body][0];
      int sign = sign(body, today);
      LocalDate start = today;
      while (sign(body, start.minusDays(1)) == sign) {
        start = start.minusDays(1);
      }
      LocalDate end = today;
      while (sign(body, end.plusDays(1)) == sign) {
        end = end.plusDays(1);
      }
      int house = Math.floorMod(sign - moon, 12) + 1;
      Map<String, Object> row = new LinkedHashMap<>();
      row.put("Id", planet + "-" + SIGNS[sign]);
      row.put("Title", planet + " in " + SIGNS[sign]);
      row.put("SubTitle", planet + " passes your " + ordinal(house) + " house from the Moon in "
          + SIGNS[moon] + ".");
      row.put("DateTimeTitle", start.format(SHOWN) + " - " + end.format(SHOWN));
      row.put("StartTime", start.format(DAY));
      row.put("EndTime", end.format(DAY));
      row.put("Planet", planet);
      row.put("ColorText", house == 8 || house == 12 ? "C62828" : "2E7D32");
      row.put("LeftText", "");
      row.put("CycleHighlightedText", List.of());
      row.put("SubscriptionDisplayType", List.of());
      row.put("PlanetTags", List.of(planet));
      row.put("HighLightColorText", "");
      if (row.get("Id").equals(detail)) {
        row.put("Description", row.get("SubTitle"));
        row.put("YouDescription", List.of(SIGNS[moon]));
        row.put("BottomDescription", List.of("From " + row.get("DateTimeTitle") + "."));
        row.put("ForYouDescription", List.of(Map.of("Title", "For you", "TitleColorCode",
            "#2E7D32", "Type", "TEXT", "Items", List.of(row.get("SubTitle")))));
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("SuccessFlag", "Y");
        details.put("Items", List.of(row));
        details.put("ShareTitle", row.get("Title"));
        details.put("ShareDescription", row.get("SubTitle"));
        return Routes.answer(request, details);
      }
      rows.add(row);
    }
    if (!detail.isEmpty()) {
      return Routes.failure(request, "No such transit.");
    }
    String kind = request.param("TranistType", "");
    if (!kind.isEmpty()) {
      return summary(request, kind, rows, today, moon);
    }
    Map<String, Object> moonToday = new LinkedHashMap<>();
    int moonSign = sign(1, today);
    moonToday.put("Title", "Moon in " + SIGNS[moonSign]);
    moonToday.put("SubTitle", "The Moon passes your " + ordinal(Math.floorMod(moonSign - moon, 12)
        + 1) + " house today.");
    moonToday.put("Tagline", "");
    moonToday.put("TimeFrameTxt", today.format(SHOWN));
    moonToday.put("MoonSign", SIGNS[moonSign]);
    Map<String, Object> daily = new LinkedHashMap<>();
    daily.put("Details", List.of(moonToday));
    daily.put("Title", "Today");
    daily.put("Type", "DAILY");
    Home.blank(daily, "MoonPhaseImage", "MoonSignImage", "ButtonText", "GenericText");
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("DailyPredictions", List.of(daily));
    details.put("YourPersonalSummary", List.of(
        Map.of("Type", "YOUR_PERSONAL_SUMMARY", "Title", "Your personal summary", "Details",
            List.of(summaryCard(rows.size() + " planets pass your chart now."))),
        Map.of("Type", "YOUR_WEEKLY_FORCAST", "Title", "Your weekly forecast", "Details",
            List.of(summaryCard("The week from " + today.format(SHOWN) + ".")))));
    details.put("Description", "Transits for " + profile.getOrDefault("ProfileName", ""));
    details.put("SubTitle", "");
    details.put("ListItems", List.of(Map.of("Caption", "Current transits", "Details", rows)));
    details.put("count", String.valueOf(rows.size()));
    details.put("start", "0");
    details.put("end", String.valueOf(rows.size()));
    return Routes.answer(request, details);
  }

  private static Map<String, String> summaryCard(String text) {
    return Map.of("SubTitle", text, "Tagline", "", "TimeFrameTxt", "", "Title", text,
        "ButtonText", "");
  }

  /**
   * The personal summary (the transits by speed, each tagged with its planet for the filters) or
   * the weekly forecast (the Moon's signs through the coming seven days).
   */
  private static Map<String, Object> summary(BackendStandIn.Request request, String kind,
      List<Map<String, Object>> rows, LocalDate today, int moon) {
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    if (kind.equals("YOUR_PERSONAL_SUMMARY")) {
      List<Map<String, Object>> slow = new ArrayList<>();
      List<Map<String, Object>> fast = new ArrayList<>();
      List<String> planets = new ArrayList<>();
      for (Map<String, Object> row : rows) {
        Map<String, Object> item = new LinkedHashMap<>(row);
        item.put("PlanetFilter", List.of(row.get("Planet")));
        item.put("YourTranistText", row.get("SubTitle"));
        planets.add((String) row.get("Planet"));
        (List.of("Jupiter", "Saturn", "Rahu", "Ketu").contains(row.get("Planet")) ? slow : fast)
            .add(item);
      }
      details.put("Title", "Your personal summary");
      details.put("PlanetsFilter", planets);
      details.put("ListItems", List.of(Map.of("Caption", "Slow planets", "Details", slow),
          Map.of("Caption", "Fast planets", "Details", fast)));
      return Routes.answer(request, details);
    }
    StringBuilder week = new StringBuilder();
    for (int i = 0; i < 7; i++) {
      LocalDate day = today.plusDays(i);
      week.append(day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH))
          .append(": Moon in your ").append(ordinal(Math.floorMod(sign(1, day) - moon, 12) + 1))
          .append(" house. ");
    }
    details.put("Title", "Your weekly forecast");
    details.put("Items", Map.of("Title", "Your weekly forecast", "Date", today.format(SHOWN)
        + " - " + today.plusDays(6).format(SHOWN), "Description", week.toString().trim()));
    return Routes.answer(request, details);
  }

  /** Twelve pages, one a sign, for "Planet-Place": where the place falls from each sign. */
  private static Map<String, Object> signContent(BackendStandIn.Request request, String key) {
    int dash = key.indexOf('-');
    if (dash < 0) {
      return Routes.failure(request, "No such transit.");
    }
    String planet = key.substring(0, dash);
    String place = key.substring(dash + 1);
    int index = List.of(SIGNS).indexOf(place);
    if (index < 0) {
      index = List.of(NAKSHATRAS).indexOf(place) * 4 / 9;
    }
    List<Map<String, Object>> items = new ArrayList<>();
    for (int sign = 0; sign < 12; sign++) {
      String text = planet + " in " + place + " is in the " + ordinal(Math.floorMod(index - sign,
          12) + 1) + " house from " + SIGNS[sign] + ".";
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("SignName", SIGNS[sign]);
      item.put("Text", text);
      item.put("Description", text);
      item.put("ShareTitle", planet + " in " + place + " for " + SIGNS[sign]);
      item.put("ShareDescription", text);
      item.put("ZodiacDescription", List.of(Map.of("Title", SIGNS[sign], "TitleColorCode",
          "#2E7D32", "Type", "DESCRIPTION", "Items", List.of(text), "BackGroundCode", "#FFFFFF",
          "BackGroundOpacity", "1")));
      Home.blank(item, "ShareLink", "DetailsBackgroundImage", "DetailsBackgroundColor",
          "SignSubTitle");
      items.add(item);
    }
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("Items", items);
    details.put("ZodiacDescription", List.of());
    details.put("NextFetchDateTime", day(request).plusDays(1).atStartOfDay()
        .format(Routes.DATE_TIME));
    return Routes.answer(request, details);
  }

  /**
   * The day's twenty-four horas as Home splits the day and the night's that follow up to the next
   * sunrise (06:00), so hours follow any moment of the day; the one under way (Home.hora)
   * current, in the user's clock.
   */
  private static Map<String, Object> hora(Store store, BackendStandIn.Request request) {
    LocalDate day = day(request);
    DateTimeFormatter clock = Home.clock(store.user(request));
    Object current = Home.hora(LocalDateTime.now()).get("StartTime");
    List<Map<String, Object>> items = new ArrayList<>();
    Map<String, List<Map<String, String>>> byPlanet = new LinkedHashMap<>();
    List<Map<String, Object>> hours = new ArrayList<>(Home.periods(day, 24));
    hours.addAll(Home.periods(day.plusDays(1), 24).subList(0, 6));
    for (Map<String, Object> hour : hours) {
      String planet = (String) hour.get("Title");
      LocalDateTime start = LocalDateTime.parse((String) hour.get("StartTime"), Routes.DATE_TIME);
      Map<String, String> span = new LinkedHashMap<>(span(start, start.plusHours(1), clock));
      span.put("CurrentFlag", hour.get("StartTime").equals(current) ? "Y" : "N");
      Map<String, Object> item = new LinkedHashMap<>(span);
      item.put("HoraName", planet);
      item.put("HoraNameKey", planet);
      item.put("TopColorCode", Home.type(planet).equals("Golden") ? "2E7D32" : "37474F");
      item.put("BottomColorCode", "263238");
      items.add(item);
      byPlanet.computeIfAbsent(planet, p -> new ArrayList<>()).add(span);
    }
    List<Map<String, Object>> groups = new ArrayList<>();
    List<Map<String, String>> explained = new ArrayList<>();
    byPlanet.forEach((planet, spans) -> {
      groups.add(Map.of("HoraName", planet, "InnerItems", spans));
      explained.add(Map.of("Title", planet, "TitleKey", planet,
          "Description", "A " + Home.type(planet) + " hour, ruled by " + planet + "."));
    });
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("SubscriptionFlag", request.param("SubscribedFlag", "N"));
    details.put("SubscriptionText", "Y".equals(request.param("SubscribedFlag", "N")) ? ""
        : "Subscribe to see the hours of your day");
    details.put("AllItems", items);
    details.put("GroupItems", groups);
    details.put("Explaination", explained);
    details.put("ContentDescription", "Hours of " + day.format(SHOWN));
    return Routes.answer(request, details);
  }

  /** Twelve two-hour spans; each is flagged by (lunar day + weekday + nakshatra + span) % 9. */
  private static Map<String, Object> panchak(Store store, BackendStandIn.Request request) {
    LocalDate day = day(request);
    DateTimeFormatter clock = Home.clock(store.user(request));
    int base = Home.tithi(day) + day.getDayOfWeek().getValue() % 7 + 1
        + (int) (longitude(1, day) / (360.0 / 27)) + 1;
    Map<Integer, String> kinds = Map.of(1, "Mrityu", 2, "Agni", 4, "Raja", 6, "Chora", 8, "Roga");
    List<Map<String, Object>> items = new ArrayList<>();
    Map<String, List<Map<String, String>>> byKind = new LinkedHashMap<>();
    for (int span = 0; span < 12; span++) {
      String kind = kinds.getOrDefault((base + span + 1) % 9, "Good");
      LocalDateTime start = day.atTime(6, 0).plusHours(2L * span);
      Map<String, String> times = span(start, start.plusHours(2), clock);
      Map<String, Object> item = new LinkedHashMap<>(times);
      item.put("CalcData", kind);
      item.put("CalcDataKey", kind.toUpperCase(Locale.ROOT));
      item.put("Key", kind.toUpperCase(Locale.ROOT));
      items.add(item);
      byKind.computeIfAbsent(kind, k -> new ArrayList<>()).add(times);
    }
    List<Map<String, Object>> groups = new ArrayList<>();
    List<Map<String, String>> explained = new ArrayList<>();
    byKind.forEach((kind, spans) -> {
      groups.add(Map.of("CalcData", kind, "CalcDataKey", kind.toUpperCase(Locale.ROOT), "Key",
          kind.toUpperCase(Locale.ROOT), "InnerItems", spans));
      explained.add(Map.of("Title", kind, "Description", kind.equals("Good")
          ? "No panchaka." : kind + " panchaka."));
    });
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("AllItems", items);
    details.put("GroupItems", groups);
    details.put("Explaination", explained);
    details.put("ContentDescription", "Panchak for " + day.format(SHOWN));
    return Routes.answer(request, details);
  }

  /**
   * The ten yamas, five by day and five by night, of the day from sunrise (06:00) to sunrise that
   * holds the request's moment; the profile's bird takes the activities in turn from the weekday.
   * The widget's list (WidgetFlag Y) goes on with the next day's first two yamas, so its two rows
   * after the one under way are filled before sunrise too; the screens show the day alone.
   */
  private static Map<String, Object> panchapakshi(Store store, BackendStandIn.Request request) {
    LocalDate day = Routes.now(request).minusHours(6).toLocalDate();
    DateTimeFormatter clock = Home.clock(store.user(request));
    String bird = BIRDS[(int) (longitude(1, birthDay(profile(store, request))) / (360.0 / 27))
        % 5];
    boolean widget = request.param("WidgetFlag", "N").equals("Y");
    List<Map<String, Object>> items = new ArrayList<>();
    Map<String, List<Map<String, String>>> byActivity = new LinkedHashMap<>();
    for (int yama = 0; yama < (widget ? 12 : 10); yama++) {
      String act = BIRD_ACTS[(day.plusDays(yama / 10).getDayOfWeek().getValue() + yama % 10) % 5];
      LocalDateTime start = day.atTime(6, 0).plusMinutes(144L * yama);
      Map<String, String> times = span(start, start.plusMinutes(144), clock);
      Map<String, Object> item = new LinkedHashMap<>(times);
      item.put("Activity", bird + " " + act);
      item.put("CalcDataKey", act.toUpperCase(Locale.ROOT));
      item.put("Key", act.toUpperCase(Locale.ROOT));
      items.add(item);
      byActivity.computeIfAbsent(act, a -> new ArrayList<>()).add(times);
    }
    List<Map<String, Object>> groups = new ArrayList<>();
    byActivity.forEach((act, spans) -> groups.add(Map.of("Activity", act, "Key",
        act.toUpperCase(Locale.ROOT), "InnerItems", spans)));
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("AllItems", items);
    details.put("GroupItems", groups);
    details.put("Explaination", List.of(Map.of("Title", bird, "Description",
        "Your bird is the " + bird + ".")));
    details.put("ContentDescription", "Pancha pakshi for " + day.format(SHOWN));
    details.put("SubscriptionFlag", request.param("PanchaPakshiFlag", "N"));
    details.put("SubscriptionText", "Y".equals(request.param("PanchaPakshiFlag", "N")) ? ""
        : "Subscribe to see your bird's day");
    details.put("Bird", bird);
    return Routes.answer(request, details);
  }

  /** For each profile, the coming 60 days when the Moon is in the 8th sign from its birth sign. */
  private static Map<String, Object> chandrashtama(Store store, BackendStandIn.Request request) {
    LocalDate today = day(request);
    Map<String, Map<String, Object>> months = new LinkedHashMap<>();
    for (LocalDate day = today; day.isBefore(today.plusDays(60)); day = day.plusDays(1)) {
      for (Map<String, String> profile : store.user(request).profiles.values()) {
        int birth = sign(1, birthDay(profile));
        if (sign(1, day) != (birth + 7) % 12) {
          continue;
        }
        String month = day.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " "
            + day.getYear();
        Map<String, Object> section = months.computeIfAbsent(month, m -> {
          Map<String, Object> s = new LinkedHashMap<>();
          s.put("Title", m);
          s.put("MonthTimeStamp", 0);
          s.put("InnerItems", new ArrayList<Map<String, Object>>());
          return s;
        });
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("ChandraAstamaDate", day.format(DAY));
        item.put("DateString", day.getDayOfMonth());
        item.put("DaysLeft", String.valueOf(day.toEpochDay() - today.toEpochDay()));
        item.put("ProfileId", profile.get("ProfileId"));
        item.put("ProfileName", profile.getOrDefault("ProfileName", ""));
        item.put("RemindarText", "Remind me");
        item.put("Sign", SIGNS[birth]);
        item.put("SubText", day.format(SHOWN) + ": Moon in " + SIGNS[sign(1, day)]);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> inner = (List<Map<String, Object>>) section.get("InnerItems");
        inner.add(item);
      }
    }
    Map<String, Object> info = new LinkedHashMap<>();
    info.put("Title", "Chandrashtama");
    info.put("ShortDescription", "Days when the Moon is in the 8th sign from your birth Moon.");
    info.put("Description", info.get("ShortDescription"));
    Home.blank(info, "Image", "SubTitle", "Weblink");
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("InfoTxt", info);
    details.put("Items", new ArrayList<>(months.values()));
    details.put("ShowNotifyButtonFlag", "Y");
    details.put("NotifyButtonText", "Remind me");
    details.put("NotifySuccessMessage", "Your reminder setting was saved.");
    return Routes.answer(request, details);
  }

  private static Map<String, Object> muhurtaCategories(BackendStandIn.Request request) {
    Map<String, Map<String, Object>> categories = new LinkedHashMap<>();
    for (String[] muhurta : MUHURTAS) {
      Map<String, Object> category = categories.computeIfAbsent(muhurta[1], name -> {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("CategoryName", name);
        c.put("Type", name.toUpperCase(Locale.ROOT));
        c.put("CategoryImage", "");
        c.put("InnerItems", new ArrayList<Map<String, String>>());
        return c;
      });
      @SuppressWarnings("unchecked")
      List<Map<String, String>> inner = (List<Map<String, String>>) category.get("InnerItems");
      inner.add(Map.of("Id", muhurta[0], "Title", title(muhurta[0])));
    }
    LocalDate today = LocalDate.now();
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("MinDate", today.withDayOfMonth(1).format(DAY));
    details.put("MaxDate", today.plusYears(1).format(DAY));
    details.put("Items", new ArrayList<>(categories.values()));
    return Routes.answer(request, details);
  }

  /** The month (MonthYear "MM-yyyy") of good dates: a good lunar day on a Golden weekday. */
  private static Map<String, Object> muhurtaMonth(BackendStandIn.Request request) {
    String id = request.param("MuhurtaId", "");
    String[] muhurta = null;
    for (String[] known : MUHURTAS) {
      if (known[0].equals(id)) {
        muhurta = known;
      }
    }
    if (muhurta == null) {
      return Routes.failure(request, "No such muhurta.");
    }
    LocalDate first;
    try {
      String[] monthYear = request.param("MonthYear", "").split("-");
      first = LocalDate.of(Integer.parseInt(monthYear[1]), Integer.parseInt(monthYear[0]), 1);
    } catch (RuntimeException noMonth) {
      first = LocalDate.now().withDayOfMonth(1);
    }
    List<String> goodDays = List.of(muhurta[2].split(" "));
    List<Map<String, Object>> items = new ArrayList<>();
    List<Map<String, String>> calendar = new ArrayList<>();
    for (LocalDate day = first; day.getMonth() == first.getMonth(); day = day.plusDays(1)) {
      String lunarDay = String.valueOf((Home.tithi(day) - 1) % 15 + 1);
      if (!goodDays.contains(lunarDay) || Home.type(Home.ruler(day, 0)).equals("Silence")) {
        continue;
      }
      List<String> golden = new ArrayList<>();
      for (Map<String, Object> period : Home.periods(day, 8)) {
        if (period.get("Type").equals("Golden")) {
          golden.add((String) period.get("DisplayTime"));
        }
      }
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("Day", String.valueOf(day.getDayOfMonth()));
      item.put("Day_Name", day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
      item.put("Time", golden.isEmpty() ? "06:00 - 18:00" : String.join(", ", golden));
      item.put("Nakshatra", NAKSHATRAS[(int) (longitude(1, day) / (360.0 / 27))]);
      item.put("Nakshatra_Suffix", "nakshatra");
      item.put("Types_Available", List.of());
      items.add(item);
      calendar.add(Map.of("Date", day.format(DAY), "Colour_Code", "2E7D32"));
    }
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("MuhurtaName", title(id));
    details.put("Items", items);
    details.put("CalendarData", calendar);
    details.put("DescriptionText", List.of(items.size() + " good dates for " + title(id)
        + " in " + first.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + "."));
    details.put("CategoryFlag", "N");
    details.put("CategorizeText", "");
    details.put("Categorize", List.of());
    return Routes.answer(request, details);
  }

  /**
   * Each body's sign on the request's Date, as the finger chart groups them, and each body's
   * mantra: of the 108 (27 nakshatras of four parts each), the part the body stood in at the
   * profile's birth.
   */
  private static Map<String, Object> fingers(Store store, BackendStandIn.Request request) {
    LocalDate day = day(request);
    Map<String, String> profile = profile(store, request);
    List<Map<String, String>> items = new ArrayList<>();
    List<Map<String, Object>> mantras = new ArrayList<>();
    for (int body = 0; body < BODIES.length; body++) {
      String planet = (String) BODIES[body][0];
      items.add(Map.of("Planet", planet, "Sign", SIGNS[sign(body, day)]));
      int part = (int) (longitude(body, birthDay(profile)) / (360.0 / 108));
      mantras.add(Map.of("Planet", planet, "Title", planet + " mantra", "Details", List.of(
          Map.of("Title", planet + " at birth", "Description", (part + 1) + ". " + NAKSHATRAS[
          part / 4] + ", part " + (part % 4 + 1), "SubDesc", planet + " stood in "
          + SIGNS[part / 9] + " at birth."))));
    }
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("Title", "Planets on fingers, " + day.format(SHOWN));
    details.put("Description", "Where the planets stand on " + day.format(SHOWN) + ", by sign.");
    details.put("ImageUrl", "https://media.example/fingers/hand.png");
    details.put("InfoFlag", "Y");
    details.put("UseTitle", "Mantras for " + profile.getOrDefault("ProfileName", ""));
    details.put("UseDescription", "Each card names a planet's finger and part, and its mantras.");
    details.put("Items", items);
    details.put("Mantras", mantras);
    return Routes.answer(request, details);
  }

  /** A span's times in the given clock, current while now is within it (past midnight too). */
  private static Map<String, String> span(LocalDateTime start, LocalDateTime end,
      DateTimeFormatter clock) {
    LocalDateTime now = LocalDateTime.now();
    boolean current = !now.isBefore(start) && now.isBefore(end);
    return Map.of("StartTime", start.format(clock), "EndTime", end.format(clock), "CurrentFlag",
        current ? "Y" : "N");
  }

  private static String title(String id) {
    String words = id.replace('_', ' ').toLowerCase(Locale.ROOT);
    return Character.toUpperCase(words.charAt(0)) + words.substring(1);
  }

  private static String ordinal(int n) {
    return n + (n == 1 ? "st" : n == 2 ? "nd" : n == 3 ? "rd" : "th");
  }
}
