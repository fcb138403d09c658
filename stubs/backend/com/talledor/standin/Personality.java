package com.talledor.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The personality profile, birth chart and horoscope report paths of the backend stand-in. The
 * astrology is not rebuilt: each planet's sign is counted plainly from the profile's birth date,
 * and the texts are built from the profile's name, date, place and those signs. Which sections
 * are free and which are paid is the stand-in's own choice; the report's signs open only once
 * reports/getprofileselected named them (the call the app makes after a purchase), and only as
 * many as the user bought, which nothing here grants: a test's own call does
 * (reportsByTest).
 */
public final class Personality {

  private static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
      "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
  private static final String[] PLANETS = {"Ascendant", "Sun", "Moon", "Mars", "Mercury",
      "Jupiter", "Venus", "Saturn", "Rahu", "Ketu"};
  private static final String[] ASPECTS = {"Self", "Wealth", "Siblings", "Home", "Children",
      "Health", "Partnership", "Longevity", "Fortune", "Career", "Gains", "Losses"};
  private static final String[] CHAKRAS = {"Root", "Sacral", "Solar plexus", "Heart", "Throat",
      "Third eye", "Crown"};
  private static final String REPORT_PRODUCT = "astrology.horoscope";

  /** The signs each user's reports were opened for, by user token. */
  private static final Map<String, Set<String>> SELECTED_SIGNS = new ConcurrentHashMap<>();
  /** How many reports each user bought, by user token; only a test's own call sets it. */
  private static final Map<String, Integer> REPORTS_BY_TEST = new ConcurrentHashMap<>();

  private Personality() {}

  /** For tests only: the user counts as having bought this many horoscope reports. */
  public static void reportsByTest(String userToken, int reports) {
    REPORTS_BY_TEST.put(userToken, reports);
  }

  static void register(BackendStandIn server, Store store) {
    server.route("user/getpersonalityprofile", request -> {
      Map<String, String> profile = profile(store, request);
      String section = request.param("DetailSectionType", "");
      return Routes.answer(request, details(profile, section,
          request.param("FormatContentFlag", "N").equals("Y")));
    });
    server.route("user/getupdateprofilefeedback", request -> {
      Map<String, String> profile = profile(store, request);
      profile.put("FeedbackType", request.param("FeedbackType", ""));
      profile.put("Feedback", request.param("Feedback", profile.getOrDefault("Feedback", "")));
      return Routes.answer(request, Map.of("SuccessFlag", "Y",
          "FeedbackType", profile.get("FeedbackType"), "Message", "Thank you for your feedback."));
    });
    server.route("user/updateprofilegender", request -> {
      Map<String, String> profile = profile(store, request);
      profile.put("Gender", request.param("Gender", ""));
      return Routes.answer(request, Map.of("SuccessFlag", "Y",
          "Message", profile.get("ProfileName") + "'s gender was saved."));
    });
    server.route("dashboard/getfingersonplanets", request -> fingers(profile(store, request),
        request));
    server.route("reports/getreportproductdetails", request -> product(store, request));
    server.route("reports/getreportprofilelist", request -> {
      Store.User user = store.user(request);
      Set<String> signs = selected(user);
      List<Map<String, String>> profiles = new ArrayList<>();
      user.profiles.values().forEach(profile -> {
        Map<String, String> item = Routes.listed(profile);
        item.put("BirthTimeZoneFormatted", item.get("DashTimeZoneFormatted"));
        item.put("Selected", signs.contains(item.get("ZodiacSign").toUpperCase()) ? "Y" : "N");
        profiles.add(item);
      });
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "ProfileList", profiles,
          "SelectedProfileCount", String.valueOf(signs.size())));
    });
    server.route("reports/getprofileselected", request -> {
      Store.User user = store.user(request);
      Set<String> signs = selected(user);
      Matcher sign = Pattern.compile("\"Sign\"\\s*:\\s*\"([^\"]+)\"")
          .matcher(request.param("SignKey", ""));
      while (sign.find() && signs.size() < REPORTS_BY_TEST.getOrDefault(user.token, 0)) {
        signs.add(sign.group(1));
      }
      return Routes.answer(request, Map.of("SuccessFlag", "Y",
          "Message", String.join(", ", signs)));
    });
    server.route("reports/gethoroscopereportdetails", request -> {
      String sign = request.param("SignKey", "");
      if (!selected(store.user(request)).contains(sign)) {
        // A sign not bought has no reports to list.
        return Routes.answer(request, Map.of("SuccessFlag", "N",
            "Message", "The report for " + sign + " is not purchased.", "Items", List.of()));
      }
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items", report(sign, request)));
    });
  }

  private static Set<String> selected(Store.User user) {
    return SELECTED_SIGNS.computeIfAbsent(user.token, token -> new LinkedHashSet<>());
  }

  /** The request's profile of the signed-in user; the master profile when it names none. */
  private static Map<String, String> profile(Store store, BackendStandIn.Request request) {
    Store.User user = store.user(request);
    Map<String, String> profile = user.profiles.get(request.param("ProfileId", ""));
    if (profile == null) {
      profile = user.profiles.getOrDefault(user.masterProfileId, new LinkedHashMap<>());
    }
    return profile;
  }

  /** Each planet's sign, counted plainly from the birth date: the sun by the calendar. */
  static String[] planetSigns(Map<String, String> profile) {
    String date = profile.getOrDefault("DateOfBirth", "");
    String sun = Routes.sign(date);
    int base = sun.isEmpty() ? 0 : List.of(SIGNS).indexOf(sun);
    int day = date.length() >= 10 ? Integer.parseInt(date.substring(8, 10)) : 1;
    int hour = date.length() >= 13 ? Integer.parseInt(date.substring(11, 13)) : 6;
    String[] signs = new String[PLANETS.length];
    for (int i = 0; i < PLANETS.length; i++) {
      int offset = i == 0 ? hour / 2 : i == 1 ? 0 : i == 2 ? day % 12 : (i * 5 + day) % 12;
      signs[i] = SIGNS[(base + offset) % 12];
    }
    signs[9] = SIGNS[(List.of(SIGNS).indexOf(signs[8]) + 6) % 12];
    return signs;
  }

  /** Formatted content gives the profile's description as blocks, else as plain text. */
  private static Map<String, Object> details(Map<String, String> profile, String section,
      boolean formatted) {
    String name = profile.getOrDefault("ProfileName", "");
    String[] signs = planetSigns(profile);
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    Map<String, Object> header = chartDetails(profile, signs);
    String description = "Sun in " + signs[1] + ", ascendant " + signs[0] + ".";
    header.put("Description", formatted ? List.of(Map.of("type", "TEXT", "value_font_family",
        "regular", "value", description)) : description);
    details.put("Details", header);
    details.put("ChartData", List.of(chart(signs)));
    details.put("FeedbackText", List.of(Map.of("Title", "Is " + name + "'s chart right?",
        "Description", "Tell us whether the reading fits.")));
    details.put("Feedback", profile.getOrDefault("Feedback", ""));
    details.put("FeedbackType", profile.getOrDefault("FeedbackType", ""));
    details.put("FeedbackCharacterLimit", "500");
    details.put("ShowFeedbackOption", "Y");
    details.put("GenericText", "");
    details.put("GenericButtonText", "");
    List<Map<String, Object>> sections = new ArrayList<>();
    if (section.equals("ASPECTS_OF_YOUR_LIFE") || section.equals("YOUR_SOUL_PURPOSE")
        || section.equals("YOUR_STRENGTHS_WEAKNESSES")) {
      List<Map<String, Object>> aspects = new ArrayList<>();
      for (int house = 0; house < ASPECTS.length; house++) {
        String sign = SIGNS[(List.of(SIGNS).indexOf(signs[0]) + house) % 12];
        aspects.add(item(section, ASPECTS[house] + " in " + sign, house == 0 ? "FREE" : "PAID",
            name + "'s house " + (house + 1) + " falls in " + sign + ".", List.of()));
      }
      Map<String, Object> box = item(section, section, "FREE", "", List.of());
      box.put("Planet", signs[1]);
      box.put("iOSBundleId", "");
      box.put("InnerItems", aspects);
      sections.add(box);
    } else {
      List<Map<String, Object>> items = new ArrayList<>();
      items.add(item("BIRTH_CHART", "Birth chart of " + name, "FREE",
          "Born " + profile.getOrDefault("DateOfBirth", "") + " in "
              + profile.getOrDefault("Place", ""), List.of()));
      items.add(item("SUN_SIGN", name + "'s sun sign: " + signs[1], "FREE",
          "The sun was in " + signs[1] + ".", List.of(content("Sun in " + signs[1],
              "Sun", name + " was born with the sun in " + signs[1] + "."))));
      items.add(item("ASPECTS_OF_YOUR_LIFE", "Aspects of " + name + "'s life", "PAID",
          "Twelve houses from " + signs[0] + ".", List.of()));
      List<Map<String, Object>> chakras = new ArrayList<>();
      for (int i = 0; i < CHAKRAS.length; i++) {
        chakras.add(content(CHAKRAS[i] + " chakra", PLANETS[i + 1],
            PLANETS[i + 1] + " in " + signs[i + 1] + " keeps its karma here."));
      }
      items.add(item("KARMAS_STORED_IN_CHAKRAS", "Karma stored in " + name + "'s chakras",
          "PAID", "Seven chakras read from the planets.", chakras));
      Map<String, Object> module = item("MOON_MIND", name + "'s moon and mind", "PAID",
          "The moon was in " + signs[2] + ".", List.of(content("Moon in " + signs[2], "Moon",
              "The moon in " + signs[2] + " shapes the mind.")));
      module.put("GridFlag", "N");
      module.put("SectionBoxType", "SPECIAL_GRAPH");
      items.add(module);
      items.add(item("FINGER_REPORT", "Planets on " + name + "'s fingers", "PAID",
          "Where each planet sits on the hand.", List.of()));
      items.add(item("2024_REPORT", "Horoscope report", "PAID",
          "A year ahead for each sign.", List.of()));
      sections.add(Map.of("BoxType", "RECTANGLE", "SectionType", "PERSONALITY",
          "InnerItems", items));
    }
    details.put("PersonalityDetails", sections);
    return details;
  }

  /** The profile's header, the planets table and the house texts. */
  private static Map<String, Object> chartDetails(Map<String, String> profile, String[] signs) {
    String name = profile.getOrDefault("ProfileName", "");
    List<Map<String, Object>> planets = new ArrayList<>();
    List<Map<String, Object>> content = new ArrayList<>();
    int ascendant = List.of(SIGNS).indexOf(signs[0]);
    for (int i = 0; i < PLANETS.length; i++) {
      String house = String.valueOf((List.of(SIGNS).indexOf(signs[i]) - ascendant + 12) % 12 + 1);
      Map<String, Object> planet = new LinkedHashMap<>();
      planet.put("Planet", PLANETS[i]);
      planet.put("DisplayText", PLANETS[i] + " in " + signs[i]);
      planet.put("HighlightPlanet", PLANETS[i]);
      planet.put("PlanetKey", PLANETS[i].toUpperCase());
      planet.put("ImageKey", PLANETS[i].toLowerCase());
      planet.put("FillColorCode", "FFFFFF");
      planet.put("Sign", signs[i]);
      planet.put("House", house);
      planet.put("SectionType", "BIRTH_CHART");
      planets.add(planet);
      content.add(Map.of("Title", PLANETS[i] + " in house " + house, "Description",
          PLANETS[i] + " in " + signs[i] + ".", "Image", "", "PlanetKey",
          PLANETS[i].toUpperCase()));
    }
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("HeaderTitle", name + "'s personality profile");
    details.put("Title", name);
    details.put("ProfileName", name);
    details.put("DateOfBirth", profile.getOrDefault("DateOfBirth", ""));
    details.put("Place", profile.getOrDefault("Place", ""));
    details.put("HeadingTxt", name + "'s birth chart");
    details.put("HouseRedirectText", "Houses counted from " + signs[0] + ".");
    details.put("VedicSignDescription", "Sun in " + signs[1] + ", moon in " + signs[2] + ".");
    details.put("Image", "");
    details.put("ProfileHeaderArray", Map.of("Title", name, "HighlightText", List.of()));
    details.put("TopGridSection", List.of(Map.of("Title", "Sun sign " + signs[1], "ImageSign",
        signs[1], "ImagePath", "", "ImageType", "", "HighlightText", List.of())));
    details.put("PlanetsList", planets);
    details.put("Content", content);
    return details;
  }

  /** The north (and south) chart: each house's sign number and the planets that stand in it. */
  private static Map<String, Object> chart(String[] signs) {
    int ascendant = List.of(SIGNS).indexOf(signs[0]);
    List<Map<String, Object>> houses = new ArrayList<>();
    for (int house = 0; house < 12; house++) {
      int sign = (ascendant + house) % 12;
      List<String> planets = new ArrayList<>();
      for (int i = 1; i < PLANETS.length; i++) {
        if (signs[i].equals(SIGNS[sign])) {
          planets.add(PLANETS[i].substring(0, 2));
        }
      }
      houses.add(Map.of("SignNumber", sign + 1, "Planets", planets, "InnerPlanets", List.of(),
          "LagnaFlag", house == 0 ? "Y" : "N", "RetroFlag", "N"));
    }
    return Map.of("ChartType", "NORTH", "NorthChartData", houses, "SouthChartData", houses);
  }

  /** One box of a section, with every field the app's models read. */
  private static Map<String, Object> item(String section, String title, String paid,
      String description, List<Map<String, Object>> innerContent) {
    Map<String, Object> item = new LinkedHashMap<>();
    item.put("SectionType", section);
    item.put("Title", title);
    item.put("Description", description);
    item.put("GridDescription", description);
    item.put("BoxPaidType", paid);
    item.put("BoxType", "RECTANGLE");
    item.put("GridFlag", innerContent.isEmpty() ? "" : "Y");
    item.put("SectionBoxType", "");
    item.put("BackgroundColor", "3949AB");
    // Light, as the app's own default: the section pages draw their dark texts on it.
    item.put("DetailsBackgroundColor", "FFF8E2");
    item.put("ShowProfilePictureFlag", "Y");
    item.put("ShowDetailsHeaderFlag", "Y");
    item.put("IndividualPageFlag", "N");
    item.put("SelectedIndex", 0);
    item.put("HeaderImageStoryFlag", "N");
    item.put("InnerContent", innerContent);
    Home.blank(item, "BackgroundImage", "DetailsBackgroundImage", "PresignedBackgroundImage",
        "HeaderIconPath", "AndroidBundleId", "Link", "LinkType", "HeaderTopImage",
        "HeaderImageTitle", "HeaderImageDescription", "ImageTransitionName",
        "TextTransitionName", "SubtextTransitionName");
    return item;
  }

  private static Map<String, Object> content(String title, String planet, String text) {
    Map<String, Object> description = new LinkedHashMap<>();
    description.put("type", "TEXT");
    description.put("value", text);
    description.put("value_font_family", "regular");
    description.put("bgcolor", "");
    description.put("title", title);
    description.put("valueInner", List.of());
    Map<String, Object> content = new LinkedHashMap<>();
    content.put("Title", title);
    content.put("PlanetKey", planet.toUpperCase());
    content.put("Image", "");
    content.put("Description", List.of(description));
    content.put("PageTitle", title);
    content.put("PageSubTitle", text);
    content.put("PlanetHouseNumber", "");
    return content;
  }

  private static Map<String, Object> fingers(Map<String, String> profile,
      BackendStandIn.Request request) {
    String[] signs = planetSigns(profile);
    List<Map<String, Object>> items = new ArrayList<>();
    List<Map<String, Object>> mantras = new ArrayList<>();
    for (int i = 0; i < PLANETS.length; i++) {
      items.add(Map.of("Planet", PLANETS[i], "ShowPlanet", PLANETS[i], "Sign", signs[i]));
      if (i > 0) {
        mantras.add(Map.of("Planet", PLANETS[i], "ShowPlanet", PLANETS[i], "Title",
            "Mantra for " + PLANETS[i], "Details", List.of(Map.of("Title", PLANETS[i] + " mantra",
                "Description", "Chant for " + PLANETS[i] + " in " + signs[i] + ".", "SubDesc",
                "", "MantraId", String.valueOf(i), "AudioLink", ""))));
      }
    }
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("Items", items);
    details.put("Mantras", mantras);
    details.put("FingerDescription", List.of(Map.of("type", "TEXT", "value_font_family",
        "regular", "url", "", "value", profile.getOrDefault("ProfileName", "")
            + "'s planets on the fingers, from the ascendant in " + signs[0] + ".")));
    return Routes.answer(request, details);
  }

  private static Map<String, Object> product(Store store, BackendStandIn.Request request) {
    Store.User user = store.user(request);
    Set<String> chosen = selected(user);
    String year = String.valueOf(Routes.now(request).getYear());
    List<Map<String, String>> signList = new ArrayList<>();
    for (String sign : SIGNS) {
      String key = sign.toUpperCase();
      signList.add(Map.of("SignKey", key, "SignName", sign, "SelectedFlag",
          chosen.contains(key) ? "Y" : "N"));
    }
    List<String> profileSigns = new ArrayList<>();
    user.profiles.values().forEach(profile -> profileSigns.add(profile.get("ProfileName") + ": "
        + Routes.sign(profile.getOrDefault("DateOfBirth", ""))));
    Map<String, Object> items = new LinkedHashMap<>();
    items.put("Title", "Horoscope " + year);
    items.put("SubTitle", "A year ahead for your sign");
    items.put("Description", "Twelve months of " + year + " for each sign.");
    items.put("ReportDescription", "Choose the sign to read for " + year + ".");
    items.put("ProductDetails", List.of(Map.of("AndroidProductId", REPORT_PRODUCT,
        "ProductPriceUS", "9.99", "ProductQuantity", "1", "iOSProductId", "")));
    items.put("ProfileSignDetails", profileSigns);
    items.put("PurchasePopUpContent", Map.of("Title", "Horoscope " + year, "SubTitle",
        "One report a sign", "NewButtonText", "Buy a report", "ExistButtonText", "My reports"));
    items.put("PurchasedCount", String.valueOf(chosen.size()));
    items.put("SelectedCount", String.valueOf(chosen.size()));
    items.put("ReportPopUpContent", List.of(Map.of("Title", "Horoscope " + year, "SubTitle",
        "Love, work and health", "Description", "What " + year + " holds for each sign.",
        "Type", "IMAGE", "Items", List.of(Map.of("Title", "Month by month", "SubTitle",
            "Each month of " + year, "ImageUrl", "", "Type", "TEXT")))));
    items.put("SignList", signList);
    return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items", items));
  }

  /** The year's report for a sign: one text section a quarter. */
  private static List<Map<String, Object>> report(String sign, BackendStandIn.Request request) {
    int year = Routes.now(request).getYear();
    String[] quarters = {"January to March", "April to June", "July to September",
        "October to December"};
    List<Map<String, Object>> items = new ArrayList<>();
    int start = 0;
    while (start < 11 && !SIGNS[start].equalsIgnoreCase(sign)) {
      start++;
    }
    sign = SIGNS[start];
    for (int i = 0; i < quarters.length; i++) {
      items.add(Map.of("Title", sign + ", " + quarters[i] + " " + year, "SubTitle",
          "Jupiter moves through " + SIGNS[(start + i * 3) % 12] + ".", "Type", "TEXT",
          "Items", List.of(Map.of("Title", "Work", "SubTitle", "Steady", "ColourCode",
              "#3949AB"))));
    }
    return items;
  }
}
