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
 * are golden, red when either is silent. The add-on itself is never granted here.
 */
final class Together {

  private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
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
    server.route("together/getcommonmomentsdetailssection", request -> Routes.answer(request,
        Map.of("SuccessFlag", "Y", "DummyDataFlag", "N", "Items", List.of())));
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
        Map.of("Key", "GREEN", "Description", "Good for both", "ImageLink", ""),
        Map.of("Key", "RED", "Description", "Quiet for one of you", "ImageLink", "")));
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
    Home.blank(details, "CalendarHint[]", "EventTypeList[]", "ColorCodeList[]",
        "CosmicTimelineGraphImage", "CrownImageLink", "EmptyButtonText", "GenericButtonText",
        "GenericContent", "GenericCosmicTimeline", "GenericEmptyHeader",
        "GenericEmptyHeaderHighlight[]", "GraphTitle", "HighlightText[]", "GreenDayCountText",
        "GenericHeader", "GenericHeaderHighlight[]", "GenericHighlight[]", "TitleArray[]",
        "Profile1PanchaPakshiActivityHighlight[]", "Profile2PanchaPakshiActivityHighlight[]",
        "Profile1HoraNameHighlight[]", "Profile2HoraNameHighlight[]", "ImageType",
        "FilterData[]", "DayEmojisList[]");
    return details;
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
