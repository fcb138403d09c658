package com.talledor.standin;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the backend stand-in answers about "together", two profiles compared: the together
 * pages' texts and the pair of profiles last connected, which the profile list hands on, and
 * the shared calendar. The astrology is not rebuilt: each profile's day is the kind of the planet that rules
 * the day at the profile's birth hour (Home's plain hours); a day is green for the two when both
 * are golden, red when either is silent; the golden moments are the hours whose ruler is golden,
 * and a day's info names each profile's planet and pancha pakshi bird (a plain turn through the
 * five). The add-on itself is never granted here.
 */
final class Together {

  private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
  private static final DateTimeFormatter SHORT = DateTimeFormatter.ofPattern("MMM dd",
      Locale.ENGLISH);
  private static final String[] BIRDS = {"Vulture", "Owl", "Crow", "Cock", "Peacock"};
  private static final String[] ACTIVITIES = {"ruling", "eating", "walking", "sleeping", "dying"};
  /** The two profile ids each user last connected, by user token. */
  private static final Map<String, Map<String, String>> PAIRS = new ConcurrentHashMap<>();

  private Together() {}

  static void register(BackendStandIn server, Store store) {
    server.route("together/getprofilecommonlist", request -> {
      Store.User user = store.user(request);
      Map<String, String> first = user.profiles.get(request.param("ProfileId1", ""));
      Map<String, String> second = user.profiles.get(request.param("ProfileId2", ""));
      if (first == null || second == null) {
        return Routes.failure(request, "Choose two of your profiles.");
      }
      PAIRS.put(user.token, Map.of("ProfileId1", first.get("ProfileId"), "ProfileId2",
          second.get("ProfileId")));
      return Routes.answer(request, calendar(first, second, request));
    });
    server.route("together/getcommonhourmoment", request -> {
      Store.User user = store.user(request);
      Map<String, String> first = user.profiles.getOrDefault(request.param("ProfileId1", ""),
          Map.of());
      Map<String, String> second = user.profiles.getOrDefault(request.param("ProfileId2", ""),
          Map.of());
      LocalDate day = Routes.now(request).toLocalDate();
      List<Map<String, Object>> both = new ArrayList<>();
      List<Map<String, Object>> one = new ArrayList<>();
      List<Map<String, Object>> two = new ArrayList<>();
      for (int hour = 0; hour < 24; hour++) {
        one.add(hour(day, hour, Home.ruler(day, (hour + birthHour(first)) % 24)));
        two.add(hour(day, hour, Home.ruler(day, (hour + birthHour(second)) % 24)));
        Map<String, Object> common = hour(day, hour, Home.ruler(day, hour));
        common.put("TotalScore", ((int) one.get(hour).get("TotalScore")
            + (int) two.get(hour).get("TotalScore")) / 2);
        both.add(common);
      }
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("Title", "Hours of " + day.format(DATE) + " for "
          + first.getOrDefault("ProfileName", "") + " and " + second.getOrDefault("ProfileName", ""));
      details.put("SubscriptionFlag", request.param("SubscribedFlag", "N"));
      details.put("SubscriptionText", "");
      details.put("DummyDataFlag", "N");
      details.put("Items", both);
      details.put("ProfileGraph1", one);
      details.put("ProfileGraph2", two);
      return Routes.answer(request, details);
    });
    server.route("together/getcommonmomentsdetailssection", request -> {
      Store.User user = store.user(request);
      Map<String, String> first = user.profiles.getOrDefault(request.param("ProfileId1", ""),
          Map.of());
      Map<String, String> second = user.profiles.getOrDefault(request.param("ProfileId2", ""),
          Map.of());
      LocalDate day = day(request);
      // The hours of the day whose shared ruler is golden, one moment an hour.
      List<Map<String, Object>> hours = new ArrayList<>();
      for (int hour = 0; hour < 24; hour++) {
        if (Home.type(Home.ruler(day, hour)).equals("Golden")) {
          hours.add(moment(day, hour));
        }
      }
      Map<String, Object> golden = new LinkedHashMap<>();
      golden.put("Category", "Golden");
      golden.put("CategoryColour", Home.hex("Venus"));
      golden.put("CategoryImage", "https://media.example/moments/golden.png");
      golden.put("HighlightText", List.of());
      golden.put("SubTitle", hours.size() + " golden hours shared");
      golden.put("Type", "Golden");
      golden.put("InnerDetails", hours);
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("Type", "MOMENTS");
      item.put("Title", "Golden moments of " + day.format(SHORT) + " for "
          + first.getOrDefault("ProfileName", "") + " and "
          + second.getOrDefault("ProfileName", ""));
      item.put("SubTitle", "");
      item.put("ProfileName", "");
      item.put("ButtonText", "");
      item.put("Details", List.of(golden));
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "DummyDataFlag", "N", "Items",
          List.of(item)));
    });
    server.route("together/getcommondayinfocontent", request -> {
      Store.User user = store.user(request);
      LocalDate day = day(request);
      List<Map<String, Object>> items = new ArrayList<>();
      for (String id : new String[] {request.param("ProfileId", ""),
          request.param("ProfileId1", ""), request.param("ProfileId2", "")}) {
        Map<String, String> profile = user.profiles.get(id);
        if (profile != null) {
          String planet = Home.ruler(day, birthHour(profile));
          items.add(Map.of("Title", profile.get("ProfileName") + " on " + day.format(SHORT),
              "InnerItems", List.of(
                  Map.of("ColorText", Home.color(planet), "Description", "Hora of the day: "
                      + planet, "Score", String.valueOf(Home.score(planet))),
                  Map.of("ColorText", Home.color(planet), "Description", "Bird of the day: "
                      + bird(day, profile), "Score", String.valueOf(Home.score(planet))))));
        }
      }
      if (items.isEmpty()) {
        return Routes.failure(request, "Choose one of your profiles.");
      }
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("ColorCode", request.param("ColorCode", request.param("ColorCodeProfile1", "")));
      details.put("Title", day.format(SHORT));
      details.put("Description", "");
      details.put("HighlightText", List.of());
      details.put("Items", items);
      return Routes.answer(request, details);
    });
  }

  /** The request's Date (yyyy-MM-dd), else today. */
  private static LocalDate day(BackendStandIn.Request request) {
    String date = request.param("Date", "");
    return date.isEmpty() ? LocalDate.now() : LocalDate.parse(date, DATE);
  }

  /** A golden hour of the day as the moments list reads it. */
  private static Map<String, Object> moment(LocalDate day, int hour) {
    DateTimeFormatter clock = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    Map<String, Object> moment = new LinkedHashMap<>();
    moment.put("DaySection", hour < 12 ? "MORNING" : "EVENING");
    moment.put("StartTime", day.atTime(hour, 0).format(clock));
    moment.put("EndTime", day.atTime(hour, 59).format(clock));
    moment.put("InnerDetail", List.of());
    moment.put("TimeStamp", day.atTime(hour, 0).format(Routes.DATE_TIME));
    moment.put("Type", "Golden");
    moment.put("start_24", String.format(Locale.ROOT, "%02d:00", hour));
    moment.put("end_24", String.format(Locale.ROOT, "%02d:59", hour));
    moment.put("highlightFlag", "N");
    moment.put("StartTimeFrmt", Map.of("date", day.atTime(hour, 0).format(Routes.DATE_TIME)));
    moment.put("EndTimeFrmt", Map.of("date", day.atTime(hour, 59).format(Routes.DATE_TIME)));
    moment.put("Title", "Golden");
    return moment;
  }

  /**
   * The profile's pancha pakshi bird and its activity on the day: a plain turn through the five
   * birds and activities by the day and the birth hour, not the real reckoning.
   */
  private static String bird(LocalDate day, Map<String, String> profile) {
    return BIRDS[(day.getDayOfYear() + birthHour(profile)) % 5] + ", "
        + ACTIVITIES[(day.getDayOfMonth() + birthHour(profile)) % 5];
  }

  /** The month of the request (Month, Year) for the two profiles, a day an item. */
  private static Map<String, Object> calendar(Map<String, String> first,
      Map<String, String> second, BackendStandIn.Request request) {
    LocalDate today = LocalDate.now();
    LocalDate month = LocalDate.of(Integer.parseInt(request.param("Year",
        String.valueOf(today.getYear()))), Integer.parseInt(request.param("Month",
        String.valueOf(today.getMonthValue()))), 1);
    String names = first.get("ProfileName") + " and " + second.get("ProfileName");
    List<Map<String, Object>> days = new ArrayList<>();
    int green = 0;
    for (LocalDate day = month; day.getMonth() == month.getMonth(); day = day.plusDays(1)) {
      String one = Home.type(Home.ruler(day, birthHour(first)));
      String two = Home.type(Home.ruler(day, birthHour(second)));
      String color = one.equals("Golden") && two.equals("Golden") ? "GREEN"
          : one.equals("Silence") || two.equals("Silence") ? "RED" : "AMBER";
      green += color.equals("GREEN") ? 1 : 0;
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("Date", day.format(DATE));
      item.put("Title", first.get("ProfileName") + ": " + one + ", " + second.get("ProfileName")
          + ": " + two);
      item.put("SubTitle", color);
      item.put("ColorCode", color);
      item.put("ColorText", color);
      item.put("TotalScore", color.equals("GREEN") ? "80" : color.equals("RED") ? "30" : "55");
      item.put("TodayHighlightFlag", day.equals(today) ? "Y" : "N");
      item.put("CrownFlag", "N");
      item.put("ChandrashtamaFlag", "N");
      item.put("OverAllSucessFlag", "Y");
      item.put("UnlockDays", "Y");
      item.put("DateFrameText", day.format(DateTimeFormatter.ofPattern("MMM dd", Locale.ENGLISH)));
      item.put("Key", color);
      item.put("Profile1ColorCode", Home.color(Home.ruler(day, birthHour(first))));
      item.put("Profile2ColorCode", Home.color(Home.ruler(day, birthHour(second))));
      item.put("Profile1HoraName", Home.ruler(day, birthHour(first)));
      item.put("Profile2HoraName", Home.ruler(day, birthHour(second)));
      item.put("Profile1PanchaPakshiActivity", bird(day, first));
      item.put("Profile2PanchaPakshiActivity", bird(day, second));
      item.put("HappeningNow", happening(day, first, second));
      item.put("ColorSummary", Map.of("Key", color, "Title", color, "Description",
          item.get("Title"), "SubText", "", "CrownLink", "", "ImageLink", ""));
      Home.blank(item, "EventType[]", "SpecialEventList[]", "HighlightText[]", "DayArray[]",
          "BirthBird", "EventUrl", "GenericContent", "GenericHighlight[]", "RulingBirdNight",
          "Profile1PanchaPakshiActivityHighlight[]", "Profile2PanchaPakshiActivityHighlight[]",
          "Profile1HoraNameHighlight[]", "Profile2HoraNameHighlight[]", "HappeningNow[]",
          "SpecialProfiles[]", "CrownImageLink", "ImageType", "ProfileStrongerText",
          "ProfileStrongerTextHighlight[]", "StrongerProfileId", "Profile1PanchaPakshiActivity",
          "Profile2PanchaPakshiActivity", "Percentage");
      days.add(item);
    }
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("Items", days);
    details.put("ProfileName1", first.get("ProfileName"));
    details.put("ProfileName2", second.get("ProfileName"));
    details.put("ProfileNameTimeZone1", zone(first));
    details.put("ProfileNameTimeZone2", zone(second));
    details.put("AuspiciousDayText", green + " days of " + month.format(DateTimeFormatter
        .ofPattern("MMMM", Locale.ENGLISH)) + " suit " + names + ".");
    details.put("CommonDayColorContent", List.of(
        Map.of("Key", "GREEN", "Description", "Good for both",
            "ImageLink", "https://media.example/together/green.png"),
        Map.of("Key", "RED", "Description", "Quiet for one of you",
            "ImageLink", "https://media.example/together/red.png")));
    // The calendar's filter: both together, each profile alone, or side by side (calendar only).
    List<String> both = List.of("CALENDAR", "MOMENT");
    details.put("FilterData", List.of(
        Map.of("Key", "TOGETHER", "Value", "Together", "ProfileId", "", "DisplaySection", both),
        Map.of("Key", first.get("ProfileId"), "Value", first.get("ProfileName"),
            "ProfileId", first.get("ProfileId"), "DisplaySection", both),
        Map.of("Key", second.get("ProfileId"), "Value", second.get("ProfileName"),
            "ProfileId", second.get("ProfileId"), "DisplaySection", both),
        Map.of("Key", "SPLIT", "Value", "Side by side", "ProfileId", "",
            "DisplaySection", List.of("CALENDAR"))));
    // What a day's pair of colours means, as the strike card's popup lists it.
    List<Map<String, String>> pairs = new ArrayList<>();
    for (String[] pair : new String[][] {{"GREEN_GREEN", "Both golden", "Plan the big things."},
        {"AMBER_GREEN", "One golden, one busy", "Agree on what matters."},
        {"GREEN_RED", "One golden, one quiet", "Let the golden one lead."},
        {"AMBER_AMBER", "Both busy", "Same wavelength; share the load."},
        {"AMBER_RED", "One busy, one quiet", "Keep plans light."},
        {"RED_RED", "Both quiet", "Rest and recharge together."},
        {"CROWN", "A crowned day", "The best day of the month for both."}}) {
      pairs.add(Map.of("Key", pair[0], "Description", pair[1], "SubText", pair[2]));
    }
    details.put("DayEmojisList", pairs);
    List<Map<String, String>> kinds = new ArrayList<>();
    for (String[] kind : new String[][] {{"GREEN", "A golden day"}, {"AMBER", "A busy day"},
        {"RED", "A quiet day"}}) {
      kinds.add(Map.of("Key", kind[0], "Title", kind[1], "SubsText", kind[1] + " for one of "
          + names + ".", "ProfileId", ""));
    }
    details.put("ProfileColorCodeContent", kinds);
    details.put("DummyDataFlag", "N");
    details.put("PickerStartDate", month.minusMonths(12).format(DATE));
    details.put("PickerEndDate", month.plusMonths(12).withDayOfMonth(1).format(DATE));
    details.put("NextFetchDateTime", month.plusMonths(1).atStartOfDay().format(Routes.DATE_TIME));
    details.put("ShowDayInfoPopupFlag", "Y");
    details.put("GenericCosmicTimeline", "Hour by hour for " + names);
    details.put("TogetherTrigger", Map.of());
    details.put("CrownImageLink", "https://api.example/images/crown.png");
    Home.blank(details, "CalendarHint[]", "EventTypeList[]", "ColorCodeList[]",
        "CosmicTimelineGraphImage", "CrownImageLink", "EmptyButtonText", "GenericButtonText",
        "GenericContent", "GenericCosmicTimeline", "GenericEmptyHeader",
        "GenericEmptyHeaderHighlight[]", "GraphTitle", "HighlightText[]", "GreenDayCountText",
        "GenericHeader", "GenericHeaderHighlight[]", "GenericHighlight[]", "TitleArray[]",
        "Profile1PanchaPakshiActivityHighlight[]", "Profile2PanchaPakshiActivityHighlight[]",
        "Profile1HoraNameHighlight[]", "Profile2HoraNameHighlight[]", "ImageType");
    return details;
  }

  /** The day's hora and pancha pakshi of each of the two profiles, as the day's cards show. */
  private static List<Map<String, Object>> happening(LocalDate day, Map<String, String> first,
      Map<String, String> second) {
    List<Map<String, String>> horas = new ArrayList<>();
    List<Map<String, String>> birds = new ArrayList<>();
    for (Map<String, String> profile : List.of(first, second)) {
      String planet = Home.ruler(day, birthHour(profile));
      horas.add(Map.of("HoraName", planet, "ColorCode", Home.hex(planet), "InnerText",
          profile.get("ProfileName") + ": " + planet));
      birds.add(Map.of("HoraName", "", "ColorCode", Home.hex(planet), "InnerText",
          profile.get("ProfileName") + ": " + bird(day, profile)));
    }
    return List.of(Map.of("Title", "Hora on " + day.format(SHORT), "InnerItems", horas),
        Map.of("Title", "Pancha pakshi on " + day.format(SHORT), "InnerItems", birds));
  }

  /** One hour of a day for the chart, scored by the planet that rules it for a profile. */
  private static Map<String, Object> hour(LocalDate day, int hour, String planet) {
    Map<String, Object> item = new LinkedHashMap<>();
    item.put("Date", day.atTime(hour, 0).format(Routes.DATE_TIME));
    item.put("CurrentHora", planet);
    item.put("TotalScore", Home.score(planet));
    item.put("Type", Home.type(planet));
    item.put("Key", planet.toUpperCase(Locale.ROOT));
    return item;
  }

  /** The pair the user last connected; empty ids before the first. */
  static Map<String, String> pair(Store.User user) {
    return PAIRS.getOrDefault(user.token, Map.of("ProfileId1", "", "ProfileId2", ""));
  }

  private static int birthHour(Map<String, String> profile) {
    String date = profile.getOrDefault("DateOfBirth", "");
    return date.length() >= 13 ? Integer.parseInt(date.substring(11, 13)) : 6;
  }

  private static String zone(Map<String, String> profile) {
    String offset = profile.getOrDefault("LocationOffset", "");
    return "GMT " + (offset.isEmpty() || offset.startsWith("-") ? "" : "+") + offset;
  }

  /** The landing, profile list and progress pages' texts, for the user's master profile. */
  static Map<String, Object> content(Store.User user) {
    String name = user.profiles.getOrDefault(user.masterProfileId, Map.of())
        .getOrDefault("ProfileName", "you");
    return Map.of(
        "LandingPage", page("Together", "Two charts, one calendar",
            "See the days that suit " + name + " and someone close.", "Get started"),
        "ProfileListPage", page("Choose two profiles", name + " and one more",
            "Pick the profiles to compare.", "Connect"),
        "ProgressPage", page("Connecting", "Reading both charts",
            "Comparing " + name + "'s chart with the other profile.", ""));
  }

  private static Map<String, String> page(String title, String subText, String description,
      String button) {
    Map<String, String> page = new LinkedHashMap<>();
    page.put("Title", title);
    page.put("SubText", subText);
    page.put("Description", description);
    page.put("ButtonText", button);
    return page;
  }
}
