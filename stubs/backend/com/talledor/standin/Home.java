/*
 * Registers handlers on the given BackendStandIn for the home, planner, calendar, info-sheet and
 * inbox paths, and each one answers through Routes.answer (or Routes.failure for an unknown info
 * sheet). The handlers take the day from Routes.now on the request and build ordered maps from one
 * shared computation: ruler picks an hour's planet, and type, color, hex and score rank it.
 * periods and daySection lay out a day's equal spans, shown in the clock the user's TimeFormat
 * setting selects. The user's notification list is the state the handlers share: completedashboard
 * adds one planner reminder per day title, listallnotification pages the list, and push/pushdatas
 * flags entries whose RefValue matches the Link parameter as opened.
 */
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
 * The home screen's paths. The astrology a real server computes is not rebuilt: a day is split
 * evenly into periods, each ruled in turn by the seven classical planets in their old order,
 * starting from the weekday's ruler; Jupiter and Venus make a Golden (green) period, Saturn and
 * Mars a Silence (red) one, the rest a Productivity (amber) one.
 */
final class Home {

  private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
  private static final String[] PLANETS = {"Saturn", "Jupiter", "Mars", "Sun", "Venus",
      "Mercury", "Moon"};
  private static final String[] TOOLS = {"HORA", "PANCHANG", "PANCHAPAKSHI", "PANCHAK",
      "TIMING_GRID", "NOW_SECTION", "MUHURTA_FINDER", "CALENDAR", "ASSISTANCE", "CHANDRASHTAMA",
      "PERSONALITY_PROFILE", "ADD"};
  /**
   * The info sheets, by the Type a screen asks dashboard/getcontentpopup for: title, text and
   * footer, then rows as title and description pairs. The moment kinds, hours and fingers rows
   * are built by infoRows from the rules of this stand-in.
   */
  private static final String[][] INFO = {
      {"TIMELINE", "Cosmic timeline", "Your day hour by hour. Each hour is ruled by one of the"
          + " seven planets, and the line rises in Golden hours and falls in Silence ones.",
          "Times are for the place set in your profile."},
      {"MOMENTS", "Moments", "Your day is split into moments of three kinds, set by the planet"
          + " ruling each one.", "Plan what matters in your Golden moments."},
      {"TOGETHER_TIMELINE", "Together timeline", "Two profiles' days side by side: the hours that"
          + " are good for both are the ones to share.", "Pick the two profiles above the graph."},
      {"TODAY_AT_A_GLANCE", "Today at a glance", "The day in short: its ruling planet, its best"
          + " moments and what to keep for later.", "Open the planner for each hour."},
      {"HORA", "Hora", "Every hour of the day is ruled by a planet, starting with the weekday's"
          + " ruler and following the old order below.",
          "Pick an hour whose ruler suits what you plan."},
      {"FINGERS", "Planets on fingers", "Your hand holds the twelve signs, three on each finger."
          + " Each planet sits on the part of the sign it is in, and each has its mantra.",
          "Touch the part while you chant its planet's mantra."},
      {"ADD_ONS", "Add-ons", "Tools for planning your day beyond the timeline, each opened from"
          + " its tile.", "Some tools open for subscribers only.",
          "Hora", "The planet ruling each hour of the day.",
          "Panchang", "The almanac's five limbs of the day, and its times to avoid.",
          "Panchapakshi", "Five birds taking turns at five activities through day and night.",
          "Panchak", "Two-hour spans marked good or with a panchaka to avoid.",
          "Timing grid", "Hora, Panchapakshi and Panchak side by side, hour by hour.",
          "Now", "What the present moment holds, at a glance.",
          "Find dates", "Good dates in a month for a marriage, a journey, a business and more."},
      {"NOW", "Now", "What the present moment holds for you, from three tools at once.",
          "It changes through the day: open it again later.",
          "Hora", "the planet ruling this hour.",
          "Panchapakshi", "what your bird is doing now.",
          "Panchak", "whether this two-hour span is good."},
      {"TIMELINE_GRID", "Timing grid", "Hora, Panchapakshi and Panchak side by side for each"
          + " hour, so you can find the hours where all three agree.",
          "The best hours are good in every column.",
          "Hora", "the planet ruling the hour.",
          "Panchapakshi", "what your bird is doing in it.",
          "Panchak", "whether its span is good or has a panchaka."},
      {"PANCHANG", "Panchang", "The almanac of the day: its five limbs, read at sunrise, tell how"
          + " the day is made.", "Read at sunrise for your place.",
          "Vara", "The weekday and the planet ruling it.",
          "Tithi", "The lunar day, one of thirty from new moon to new moon.",
          "Nakshatra", "The Moon's mansion, one of twenty-seven.",
          "Yoga", "One of twenty-seven, from the Sun and the Moon together.",
          "Karana", "Half of a lunar day."},
      {"PANCHANG_TIMING", "Panchang timings", "Three parts of every day that the almanac counts"
          + " poor for new starts, each an eighth of the daytime, set by the weekday.",
          "Keep new starts outside these times.",
          "Rahu kalam", "Ruled by Rahu: begin nothing new.",
          "Yamaganda", "Ruled by Yama: put off journeys and new work.",
          "Gulika", "What starts now tends to repeat: fit for routine, not for losses."},
      {"PANCHAPAKSHI", "Panchapakshi", "Five birds, the Vulture, Owl, Crow, Cock and Peacock:"
          + " your bird comes from your birth star, and through day and night it takes turns at"
          + " five activities.", "Act while your bird is ruling or eating.",
          "Ruling", "Its strongest time: act on what matters.",
          "Eating", "Good for gains and steady work.",
          "Walking", "Fair for journeys and meetings.",
          "Sleeping", "Weak: keep to routine.",
          "Dying", "Its weakest time: begin nothing new."},
      {"PANCHAK", "Panchak", "The day split into two-hour spans, each marked by the lunar day,"
          + " the weekday and the Moon's star: good, or with one of five panchakas to avoid.",
          "Choose a good span for anything new.",
          "Good", "No panchaka: a clear time.",
          "Mrityu", "Danger: put off what is risky.",
          "Agni", "Fire: take care with heat and haste.",
          "Raja", "Trouble with those in charge.",
          "Chora", "Loss and theft: guard what you have.",
          "Roga", "Illness: rest rather than strain."},
      {"PERSONALITY_PROFILE", "Personality profile", "Your birth chart read as a portrait: the"
          + " signs your planets held when you were born, and what they say about you.",
          "Built from your birth date, time and place.",
          "Sun sign", "How you shine: your will and purpose.",
          "Moon sign", "How you feel: your moods and needs.",
          "Ascendant", "How you meet the world: the sign rising at your birth."},
      {"MUHURTA_FINDER", "Find dates", "Pick an event, such as a marriage, a journey or a new"
          + " business, and see the days of the month whose lunar day suits it.",
          "Dates are for the place set in your profile."},
      {"ASSISTANT", "Assistant", "Ask about your day in your own words: the assistant answers"
          + " from your timeline, your moments and your chart.",
          "Try: when is my best hour today?"}};

  private Home() {}

  static void register(BackendStandIn server, Store store) {
    server.route("dashboard/completedashboard", request -> {
      Store.User user = store.user(request);
      Map<String, String> profile = profile(user, request);
      LocalDate day = day(request);
      DateTimeFormatter clock = clock(user);
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("SubscriptionFlag", request.param("SubscribedFlag", "N"));
      details.put("ProfileName", profile.getOrDefault("ProfileName", ""));
      details.put("CurrentProfileName", profile.getOrDefault("ProfileName", ""));
      details.put("MasterProfileId", user.masterProfileId);
      details.put("ProfileImage", "");
      details.put("Email", user.email == null ? "" : user.email);
      details.put("DashPlace", request.param("PlaceName", profile.getOrDefault("Place", "")));
      details.put("UserMode", user.settings.getOrDefault("UserMode", ""));
      details.put("TransitMode", user.settings.getOrDefault("TransitMode", ""));
      details.put("TimeFormat", user.settings.getOrDefault("TimeFormat", ""));
      details.put("UserLanguage", request.param("Language", "en"));
      // The calendar: synced once calendar/inserteventicsfile ran; access once a Google token
      // was added or a synced calendar file stands, which is the access the app's sync gives.
      boolean synced = user.settings.containsKey("CalendarSyncDateTime");
      details.put("CalenderAccessFlag",
          synced || user.settings.containsKey("CalendarAccessToken") ? "Y" : "N");
      details.put("CalendarSyncFlag", synced ? "Y" : "N");
      details.put("CalendarLandingTitle", "Your moments in your calendar");
      details.put("CalendarLandingSubText", "Sync your Golden, Productivity and Silence moments"
          + " to the calendar on this phone, for the hours and place you choose.");
      details.put("CalendarLandingButtonText", "Sync my calendar");
      details.put("CalendarICSTitle", "Sync your moments");
      details.put("CalendarICSSubText", "Pick the moments, the hours and the place to sync.");
      details.put("CalendarICSLocation", "Place");
      details.put("CalendarICSPreferences", "Only between");
      details.put("ShowMomentsText", "Moments to sync");
      details.put("MomentsToText", "to");
      details.put("CalendarICSButton", "Sync now");
      details.put("CalendarICSImport", "Import the calendar file");
      // The day's planner reminder, sent once a day as a push the inbox keeps.
      String reminder = "Your planner for " + dayTitle(day);
      if (user.notifications.stream().noneMatch(n -> reminder.equals(n.get("Title")))) {
        user.notify("deep_link", reminder, user.masterProfileId, "talledor://showplanner");
      }
      details.put("NotificationCount", String.valueOf(user.notifications.size()));
      // Team workspaces (Enterprise) are open to every user: the drawer shows its team section.
      details.put("ShowEnterpriseFlag", "Y");
      Map<String, Object> header = new LinkedHashMap<>();
      header.put("Type", "HEADER_SEACTION");
      header.put("Title", profile.getOrDefault("ProfileName", ""));
      header.put("SubTitle", dayTitle(day));
      header.put("ColorCode", color(ruler(day, 0)));
      List<Map<String, Object>> week = new ArrayList<>();
      LocalDate monday = day.minusDays(day.getDayOfWeek().getValue() - 1);
      for (int i = 0; i < 7; i++) {
        Map<String, Object> weekDay = daySection(monday.plusDays(i), 8, clock);
        weekDay.put("TodayHighlightFlag", monday.plusDays(i).equals(day) ? "Y" : "N");
        // A free day: today; other days open for subscribers only.
        weekDay.put("UnlockDays", "Y".equals(request.param("SubscribedFlag", "N"))
            || monday.plusDays(i).equals(LocalDate.now()) ? "Y" : "N");
        week.add(weekDay);
      }
      header.put("Details", week);
      // The two graphs fetch their own data: planner/gettimingsections, planner/gethourmoment.
      Map<String, Object> moments = new LinkedHashMap<>();
      moments.put("Type", "COSMIC_TIMELINE_CHART");
      moments.put("Title", "Timings for " + dayTitle(day));
      Map<String, Object> chart = new LinkedHashMap<>();
      chart.put("Type", "TIMELINE_CHART");
      chart.put("Title", "Hours of " + dayTitle(day));
      // The tools row: each tool the home screen opens, by the type it knows it under.
      List<Map<String, Object>> tools = new ArrayList<>();
      for (String tool : TOOLS) {
        tools.add(Map.of("Type", tool, "Title", tool.charAt(0)
            + tool.substring(1).toLowerCase(Locale.ROOT).replace('_', ' ')));
      }
      Map<String, Object> addOns = new LinkedHashMap<>();
      addOns.put("Type", "VIEW1_ADD_ONS");
      addOns.put("Title", "Tools for " + dayTitle(day));
      addOns.put("Details", tools);
      Map<String, Object> dayMoments = new LinkedHashMap<>();
      dayMoments.put("Type", "VIEW1_MOMENTS_DEFAULT");
      dayMoments.put("Title", "Moments of " + dayTitle(day));
      dayMoments.put("Details", List.of(daySection(day, 8, clock)));
      details.put("Items", List.of(header, moments, chart, addOns, dayMoments));
      return Routes.answer(request, details);
    });
    server.route("planner/gethourmoment", request -> {
      LocalDate day = day(request);
      List<Map<String, Object>> hours = new ArrayList<>();
      for (int hour = 0; hour < 24; hour++) {
        String planet = ruler(day, hour);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("Date", day.atTime(hour, 0).format(Routes.DATE_TIME));
        item.put("CurrentHora", planet);
        item.put("TotalScore", score(planet));
        item.put("Type", type(planet));
        item.put("Key", planet.toUpperCase(Locale.ROOT));
        hours.add(item);
      }
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("Title", "Hours of " + dayTitle(day));
      details.put("SubscriptionFlag", request.param("SubscribedFlag", "N"));
      // The timeline widget shows this to a user who has not paid.
      details.put("SubscriptionText", "Y".equals(request.param("SubscribedFlag", "N")) ? ""
          : "Subscribe to see the hours of your day");
      details.put("Items", hours);
      return Routes.answer(request, details);
    });
    server.route("dashboard/getdayinfocontent", request -> {
      LocalDate day = day(request);
      String planet = ruler(day, 0);
      DateTimeFormatter clock = clock(store.user(request));
      List<Map<String, String>> items = new ArrayList<>();
      for (Map<String, Object> period : periods(day, 8)) {
        items.add(Map.of("Description", displayTime(period, clock) + " " + period.get("Title"),
            "Score", String.valueOf(score((String) period.get("Title"))),
            "ColorText", (String) period.get("Type")));
      }
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("ColorCode", request.param("ColorCode", color(planet)));
      details.put("Title", dayTitle(day));
      details.put("Description", day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH)
          + " is ruled by " + planet + ".");
      details.put("HighlightText", List.of(Map.of("Text", planet, "IsBold", "Y")));
      details.put("Items", items);
      return Routes.answer(request, details);
    });
    // The info sheet a screen's info icon opens: one item, its rows in Details.
    server.route("dashboard/getcontentpopup", request -> {
      String type = request.param("Type", "");
      for (String[] info : INFO) {
        if (info[0].equals(type)) {
          Map<String, Object> item = new LinkedHashMap<>();
          item.put("Title", info[1]);
          item.put("SubTitle", info[2]);
          item.put("SubTitleHighlight", List.of(Map.of("Text", info[1])));
          item.put("DownTitle", info[3]);
          item.put("Details", infoRows(info));
          return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items", List.of(item)));
        }
      }
      return Routes.failure(request, "No info for " + type + ".");
    });
    server.route("planner/gettimingsections", request -> {
      LocalDate day = day(request);
      Map<String, Object> section = new LinkedHashMap<>();
      section.put("Type", "MOMENTS");
      section.put("Title", "Timings for " + dayTitle(day));
      section.put("TitleKey", "MOMENTS");
      section.put("SubTitle", profileName(store, request));
      section.put("Details", List.of(daySection(day, 8, clock(store.user(request)))));
      blank(section, "ButtonText", "HeaderTitle", "DisplayExplanationFlag", "NotificationText[]",
          "DayInfoDetails[]");
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("DummyDataFlag", "N");
      details.put("ProfileName", section.get("SubTitle"));
      details.put("SubscriptionFlag", request.param("SubscribedFlag", "N"));
      details.put("NextFetchTime", day.plusDays(1).atStartOfDay().format(Routes.DATE_TIME));
      details.put("NextFetchDateTime", details.get("NextFetchTime"));
      details.put("PickerStartDate", day.withDayOfMonth(1).format(DATE));
      details.put("PickerEndDate", day.withDayOfMonth(day.lengthOfMonth()).format(DATE));
      details.put("Descriptions", List.of());
      details.put("Items", List.of(section));
      return Routes.answer(request, details);
    });
    server.route("push/pushdatas", request -> noticeOpened(store, request));
    server.route("planner/getcalendar", request -> {
      LocalDate today = LocalDate.now();
      LocalDate first = LocalDate.of(Integer.parseInt(request.param("Year",
          String.valueOf(today.getYear()))), Integer.parseInt(request.param("Month",
          String.valueOf(today.getMonthValue()))), 1);
      List<Map<String, Object>> days = new ArrayList<>();
      for (LocalDate day = first; day.getMonth() == first.getMonth(); day = day.plusDays(1)) {
        String planet = ruler(day, 0);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("Date", day.format(DATE));
        item.put("Title", dayTitle(day));
        item.put("SubTitle", planet);
        item.put("ColorCode", color(planet));
        item.put("ColorText", type(planet));
        item.put("TotalScore", String.valueOf(score(planet)));
        item.put("TodayHighlightFlag", day.equals(today) ? "Y" : "N");
        item.put("CrownFlag", "N");
        // A free day: today; every day for a subscriber.
        item.put("UnlockDays",
            "Y".equals(request.param("SubscribedFlag", "N")) || day.equals(today) ? "Y" : "N");
        item.put("ChandrashtamaFlag", "N");
        item.put("OverAllSucessFlag", "Y");
        item.put("DateFrameText",
            day.format(DateTimeFormatter.ofPattern("MMM dd", Locale.ENGLISH)));
        item.put("EventType", List.of());
        item.put("SpecialEventList", List.of());
        item.put("HighlightText", List.of());
        item.put("DayArray", List.of());
        blank(item, "BirthBird", "EventUrl", "GenericContent", "GenericHighlight[]",
            "RulingBirdNight", "Profile1PanchaPakshiActivityHighlight[]",
            "Profile2PanchaPakshiActivityHighlight[]", "Profile1HoraNameHighlight[]",
            "Profile2HoraNameHighlight[]");
        days.add(item);
      }
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("ProfileName", profileName(store, request));
      details.put("Items", days);
      details.put("CalendarHint", List.of());
      details.put("EventTypeList", List.of());
      details.put("ColorCodeList", List.of());
      details.put("NextFetchDateTime", first.plusMonths(1).atStartOfDay().format(Routes.DATE_TIME));
      details.put("DummyDataFlag", "N");
      details.put("PickerStartDate", first.format(DATE));
      details.put("PickerEndDate", first.withDayOfMonth(first.lengthOfMonth()).format(DATE));
      details.put("ShowDayInfoPopupFlag", "Y");
      details.put("TogetherTrigger", Map.of());
      // The crown's picture lies on the app's image host; the app signs its path.
      details.put("CrownImageLink", "https://api.example/images/crown.png");
      // The title of the planner's timeline card.
      details.put("GenericCosmicTimeline", "Cosmic timeline of " + details.get("ProfileName"));
      blank(details, "CosmicTimelineGraphImage", "EmptyButtonText",
          "GenericButtonText", "GenericContent", "GenericEmptyHeader",
          "GenericEmptyHeaderHighlight[]", "GraphTitle", "HighlightText[]", "ProfileName1",
          "ProfileName2", "GreenDayCountText", "CommonDayColorContent[]", "AuspiciousDayText",
          "ProfileNameTimeZone1", "ProfileNameTimeZone2", "GenericHeader",
          "GenericHeaderHighlight[]", "GenericHighlight[]", "TitleArray[]",
          "Profile1PanchaPakshiActivityHighlight[]", "Profile2PanchaPakshiActivityHighlight[]",
          "Profile1HoraNameHighlight[]", "Profile2HoraNameHighlight[]", "ImageType",
          "ProfileColorCodeContent[]", "FilterData[]", "DayEmojisList[]");
      return Routes.answer(request, details);
    });
    server.route("dashboard/listallnotification", request -> {
      List<Map<String, String>> all = store.user(request).notifications;
      int limit = Math.max(1, Integer.parseInt(request.param("Limit", "20")));
      int page = Math.max(1, Integer.parseInt(request.param("Page", "1")));
      int start = Math.min(all.size(), (page - 1) * limit);
      int end = Math.min(all.size(), start + limit);
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      // The inbox reads its dates in 12-hour form.
      List<Map<String, String>> shownPage = new ArrayList<>();
      for (Map<String, String> notice : all.subList(start, end)) {
        Map<String, String> shown = new LinkedHashMap<>(notice);
        shown.put("DateCreated", LocalDateTime.parse(notice.get("DateCreated"), Routes.DATE_TIME)
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a", Locale.ENGLISH)));
        shownPage.add(shown);
      }
      details.put("Items", shownPage);
      details.put("count", String.valueOf(all.size()));
      details.put("start", String.valueOf(start));
      details.put("end", String.valueOf(end));
      return Routes.answer(request, details);
    });
  }

  /**
   * What a search word finds for the request's day, in groups: the day's rituals and the
   * planets' transits whose titles hold the word (all of them for no word).
   */
  /** A tap on an inbox notice: marks it opened. */
  private static Object noticeOpened(Store store, BackendStandIn.Request request) {
    String link = request.param("Link", "");
    store.user(request).notifications.stream().filter(n -> link.equals(n.get("RefValue")))
        .forEach(n -> n.put("OpenedFlag", "Y"));
    return Routes.answer(request, new LinkedHashMap<>(Map.of("SuccessFlag", "Y")));
  }

  /**
   * An info sheet's rows: its table's pairs, or the three moment kinds with the planets ruling
   * each, the seven hours in their order, the four fingers with their signs. MOMENTS rows carry
   * the kind's key, the others the row's title, as each sheet picks its icons.
   */
  private static List<Map<String, String>> infoRows(String[] info) {
    List<Map<String, String>> rows = new ArrayList<>();
    for (int i = 4; i + 1 < info.length; i += 2) {
      rows.add(Map.of("Title", info[i], "Description", info[i + 1], "Type", info[i]));
    }
    if (info[0].equals("HORA")) {
      for (String planet : PLANETS) {
        rows.add(Map.of("Title", planet, "Description", "A " + type(planet) + " hour: "
            + use(type(planet)) + ".", "Type", planet));
      }
    } else if (info[0].equals("FINGERS")) {
      String[] fingers = {"Index", "Ring", "Little", "Middle"};
      for (int f = 0; f < fingers.length; f++) {
        rows.add(Map.of("Title", fingers[f] + " finger", "Description", "First part "
            + Daily.SIGNS[3 * f] + ", second " + Daily.SIGNS[3 * f + 1] + ", third "
            + Daily.SIGNS[3 * f + 2] + ".", "Type", fingers[f]));
      }
    } else if (List.of("TIMELINE", "MOMENTS", "TOGETHER_TIMELINE", "TODAY_AT_A_GLANCE")
        .contains(info[0])) {
      for (String kind : new String[] {"Golden", "Productivity", "Silence"}) {
        List<String> rulers = new ArrayList<>();
        for (String planet : PLANETS) {
          if (type(planet).equals(kind)) {
            rulers.add(planet);
          }
        }
        String title = (kind.equals("Productivity") ? "Productive" : kind) + " moments";
        int last = rulers.size() - 1;
        rows.add(Map.of("Title", title, "Description", "Ruled by "
            + String.join(", ", rulers.subList(0, last)) + " and " + rulers.get(last) + ": "
            + use(kind) + ".", "Type", info[0].equals("MOMENTS")
            ? title.split(" ")[0].toUpperCase(Locale.ROOT) : title));
      }
    }
    return rows;
  }

  /** What a moment or an hour of the given kind is good for. */
  private static String use(String kind) {
    switch (kind) {
      case "Golden": return "the best time to begin what matters";
      case "Silence": return "best kept for rest, thought and routine";
      default: return "good for steady work and errands";
    }
  }

  /**
   * One section of the day's periods, in the shape the timing lists read: they show StartTime,
   * EndTime and DisplayTime as they come (or split off the AM/PM) in the user's clock, and
   * place the periods by the dates of StartTimeFrmt and EndTimeStFrmt.
   */
  private static Map<String, Object> daySection(LocalDate day, int count,
      DateTimeFormatter clock) {
    Map<String, Object> section = new LinkedHashMap<>();
    String planet = ruler(day, 0);
    section.put("Date", day.format(DATE));
    section.put("Day", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
    section.put("Category", "Timings");
    section.put("Title", dayTitle(day));
    section.put("Type", type(planet));
    section.put("Description", "The day split into " + count + " equal parts.");
    section.put("TotalScore", String.valueOf(score(planet)));
    section.put("ColorText", color(planet));
    section.put("TodayHighlightFlag", day.equals(LocalDate.now()) ? "Y" : "N");
    List<Map<String, Object>> periods = periods(day, count);
    for (Map<String, Object> period : periods) {
      period.put("DisplayTime", displayTime(period, clock));
      period.put("StartTime", shown(period, "StartTime", clock));
      period.put("EndTime", shown(period, "EndTime", clock));
    }
    section.put("InnerDetails", periods);
    section.put("Id", day.format(DATE));
    section.put("SelectedFlag", "Y");
    // The moments list tints its category with this colour, as hex digits.
    section.put("CategoryColour", hex(planet));
    section.put("SectionTitle", dayTitle(day));
    blank(section, "ButtonText", "TabText", "ImageLink", "CategoryImage", "Link", "LinkType",
        "SectionColor", "SubText", "CategoryUrl");
    return section;
  }

  /** The day split evenly into count periods, each named by the planet ruling its first hour. */
  static List<Map<String, Object>> periods(LocalDate day, int count) {
    List<Map<String, Object>> periods = new ArrayList<>();
    LocalDateTime now = LocalDateTime.now();
    int minutes = 24 * 60 / count;
    for (int i = 0; i < count; i++) {
      LocalDateTime start = day.atStartOfDay().plusMinutes((long) i * minutes);
      LocalDateTime end = start.plusMinutes(minutes);
      String planet = ruler(day, start.getHour());
      Map<String, Object> period = new LinkedHashMap<>();
      period.put("Key", "P" + (i + 1));
      period.put("Title", planet);
      period.put("Type", type(planet));
      period.put("SubText", type(planet) + " period");
      period.put("StartTime", start.format(Routes.DATE_TIME));
      period.put("EndTime", end.format(Routes.DATE_TIME));
      period.put("DisplayTime", start.toLocalTime() + " - " + end.toLocalTime());
      period.put("StartTimeFrmt", moment(start));
      period.put("EndTimeStFrmt", moment(end));
      period.put("HighlightFlag", !now.isBefore(start) && now.isBefore(end) ? "Y" : "N");
      period.put("Category", "Timings");
      blank(period, "MomentTag", "CategoryUrl", "ShowReminderOption", "ImagePath",
          "SubTextHighlight[]");
      periods.add(period);
    }
    return periods;
  }

  /** The clock the user picked in the settings (TimeFormat 12_HOUR), else the app's 24 hours. */
  static DateTimeFormatter clock(Store.User user) {
    return DateTimeFormatter.ofPattern("12_HOUR".equals(user.settings.get("TimeFormat"))
        ? "hh:mm a" : "HH:mm", Locale.ENGLISH);
  }

  /** A period's span in the given clock: "00:00 - 03:00", "12:00 AM - 03:00 AM". */
  static String displayTime(Map<String, Object> period, DateTimeFormatter clock) {
    return shown(period, "StartTime", clock) + " - " + shown(period, "EndTime", clock);
  }

  static String shown(Map<String, Object> period, String name, DateTimeFormatter clock) {
    return LocalDateTime.parse((String) period.get(name), Routes.DATE_TIME).format(clock);
  }

  /**
   * The hora under way at the given time, the one answer for every screen that names it: the
   * hour of the day's twenty-four periods that holds the time.
   */
  static Map<String, Object> hora(LocalDateTime at) {
    return periods(at.toLocalDate(), 24).get(at.getHour());
  }

  /**
   * Gives each named value the app's models read but this stand-in has nothing for an empty
   * value, so no non-null field is left null: a name ending in [] an empty list, else "".
   */
  static void blank(Map<String, Object> map, String... names) {
    for (String name : names) {
      if (name.endsWith("[]")) {
        map.putIfAbsent(name.substring(0, name.length() - 2), List.of());
      } else {
        map.putIfAbsent(name, "");
      }
    }
  }

  private static Map<String, Object> moment(LocalDateTime time) {
    return Map.of("date", time.format(Routes.DATE_TIME) + ".000000", "timezone_type", 3,
        "timezone", "UTC");
  }

  /** The planet of the given hour of the day: the weekday's ruler first, then the old order. */
  static String ruler(LocalDate day, int hour) {
    int first = List.of(3, 6, 2, 5, 1, 4, 0).get(day.getDayOfWeek().getValue() % 7);
    return PLANETS[(first + hour) % 7];
  }

  static String type(String planet) {
    switch (planet) {
      case "Jupiter": case "Venus": return "Golden";
      case "Saturn": case "Mars": return "Silence";
      default: return "Productivity";
    }
  }

  static String color(String planet) {
    switch (type(planet)) {
      case "Golden": return "GREEN";
      case "Silence": return "RED";
      default: return "AMBER";
    }
  }

  static String hex(String planet) {
    switch (type(planet)) {
      case "Golden": return "2E7D32";
      case "Silence": return "C62828";
      default: return "F9A825";
    }
  }

  static int score(String planet) {
    switch (type(planet)) {
      case "Golden": return 80;
      case "Silence": return 30;
      default: return 55;
    }
  }

  /** The lunar day (1 to 30) at noon UTC, from the mean synodic month since a known new moon. */
  static int tithi(LocalDate day) {
    double days = (day.toEpochDay() + 0.5) - (LocalDate.of(2000, 1, 6).toEpochDay() + 0.76);
    double age = ((days % 29.530588) + 29.530588) % 29.530588;
    return (int) (age / 29.530588 * 30) + 1;
  }

  private static String dayTitle(LocalDate day) {
    return day.format(DateTimeFormatter.ofPattern("EEEE, MMM d, yyyy", Locale.ENGLISH));
  }

  private static LocalDate day(BackendStandIn.Request request) {
    return Routes.now(request).toLocalDate();
  }

  private static String profileName(Store store, BackendStandIn.Request request) {
    return profile(store.user(request), request).getOrDefault("ProfileName", "");
  }

  /** The request's profile, else the user's master profile, else none. */
  private static Map<String, String> profile(Store.User user, BackendStandIn.Request request) {
    Map<String, String> profile = user.profiles.get(request.param("ProfileId", ""));
    if (profile == null) {
      profile = user.profiles.getOrDefault(user.masterProfileId, Map.of());
    }
    return profile;
  }
}
