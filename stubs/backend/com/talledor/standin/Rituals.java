package com.talledor.standin;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The rituals paths. The astrology is not rebuilt: a ritual category is one of the seven planets
 * of Home's day, and a category's rituals for a day are that day's periods (Home.periods) the
 * planet rules. Which rituals a user ticked done is kept per user, profile and day.
 */
final class Rituals {

  private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
  private static final String[] PLANETS = {"Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus",
      "Saturn"};

  private Rituals() {}

  static void register(BackendStandIn server, Store store) {
    // "token profile date id" of each ritual marked done.
    Set<String> done = ConcurrentHashMap.newKeySet();
    server.route("rituals/getcategorylist", request -> {
      String ruler = Home.ruler(day(request), 0);
      List<Map<String, Object>> items = new ArrayList<>();
      List<Map<String, Object>> featured = new ArrayList<>();
      for (String planet : PLANETS) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("Id", planet.toUpperCase());
        item.put("Category", "Rituals of " + planet);
        item.put("Image", "https://media.example/categories/" + planet.toLowerCase() + ".png");
        item.put("SubText", Home.type(planet) + " rituals");
        items.add(item);
        if (planet.equals(ruler)) {
          Map<String, Object> feature = new LinkedHashMap<>(item);
          feature.put("FeaturedFlag", "Y");
          feature.put("ColorCode", "#FFC107");
          feature.put("LastUpdatedDate", day(request).format(DATE));
          featured.add(feature);
        }
      }
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("Items", items);
      details.put("FeaturedList", featured);
      return Routes.answer(request, details);
    });
    // The list is of rituals (the models read one ritual per item), MAIN gives the tab's one
    // section of them, and a RitualId gives that ritual's page.
    server.route("dashboard/getritualslist", request -> {
      LocalDate day = day(request);
      List<Map<String, Object>> rituals = rituals(day, "", done, store, request);
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("Description", "Rituals for " + dayTitle(day));
      String id = request.param("RitualId", "");
      if (!id.isEmpty()) {
        Map<String, Object> ritual = rituals(dayOf(id, day), "", done, store, request).stream()
            .filter(r -> r.get("Id").equals(id)).findFirst().orElse(null);
        if (ritual == null) {
          return Routes.failure(request, "No such ritual.");
        }
        details.put("Items", page(ritual, profileName(store, request)));
        return Routes.answer(request, details);
      }
      details.put("TotalRitualsCount", String.valueOf(rituals.size()));
      details.put("SubscriptionFlag", request.param("SubscribedFlag", "N"));
      details.put("Items", request.param("PageType", "").equals("MAIN")
          ? List.of(Map.of("Title", "Rituals for " + dayTitle(day), "Items", rituals))
          : rituals);
      return Routes.answer(request, details);
    });
    // A category's rituals for the day, or without one the month's golden ritual of each day left.
    server.route("rituals/keyritualsmonth", request -> {
      LocalDate day = day(request);
      String category = request.param("CategoryId", "");
      List<Map<String, Object>> rituals = new ArrayList<>();
      if (category.isEmpty()) {
        for (LocalDate d = day; d.getMonth() == day.getMonth(); d = d.plusDays(1)) {
          rituals(d, "", done, store, request).stream()
              .filter(r -> Home.type((String) r.get("Planet")).equals("Golden")).findFirst()
              .ifPresent(rituals::add);
        }
      } else {
        rituals.addAll(rituals(day, category, done, store, request));
      }
      // The widget (WidgetFlag Y) shows the first one under its own title and opens its category.
      boolean widget = request.param("WidgetFlag", "N").equals("Y");
      for (Map<String, Object> ritual : rituals) {
        String planet = (String) ritual.get("Planet");
        ritual.put("RitualCategoryKey", planet.toUpperCase());
        ritual.put("CategoryDisplay", "Rituals of " + planet);
        ritual.put("WidgetCategoryDisplay", widget ? Home.type(planet) + " ritual of "
            + LocalDate.parse((String) ritual.get("DetailDate")).getDayOfWeek()
            .getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH) : "");
      }
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("SubscriptionFlag", request.param("SubscribedFlag", "N"));
      details.put("SubscriptionText", "Subscribe to see your rituals");
      details.put("CategoryName", category.isEmpty() ? "" : "Rituals of " + title(category));
      details.put("Description", "Rituals for " + dayTitle(day));
      details.put("TotalRitualsCount", String.valueOf(rituals.size()));
      details.put("Items", rituals);
      return Routes.answer(request, details);
    });
    server.route("dashboard/completeritualsnakshatra", request -> {
      done.add(doneKey(store, request) + " " + request.param("Id", ""));
      List<Map<String, Object>> rituals =
          rituals(day(request), "", done, store, request);
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items", rituals));
    });
    registerSearch(server, store, done);
    registerTab(server, store, done);
    server.route("rituals/getcategoryritualdetaillist", request ->
        request.param("RitualType", "").equals("BY_TAG") ? byTag(store, request, done)
            : request.param("RitualType", "").equals("SPECIAL_TRANSITS")
            ? specialTransit(store, request, done) : category(store, request, done));
    // The three rituals of the day: its Golden ones first, then Productivity, then Silence.
    server.route("dashboard/getritualforday", request -> {
      LocalDate day = day(request);
      List<String> order = List.of("Golden", "Productivity", "Silence");
      List<Map<String, Object>> rituals = new ArrayList<>(
          rituals(day, "", done, store, request));
      rituals.sort(java.util.Comparator.comparing(
          r -> order.indexOf(Home.type((String) r.get("Planet")))));
      List<Map<String, Object>> set = new ArrayList<>();
      for (Map<String, Object> ritual : rituals.subList(0, 3)) {
        set.add(Map.of("Id", ritual.get("Id"), "StarTime", ritual.get("StartTiming"),
            "EndTime", ritual.get("EndTiming"), "CompletedFlag", ritual.get("CompletedFlag"),
            "ShowCompletedFlag", "Y", "ContentJson", List.of(
                Map.of("Type", "TITLE", "Caption", ritual.get("Title")),
                Map.of("Type", "DESCRIPTION", "Caption", "At " + ritual.get("TimingText")
                    + " on " + dayTitle(day) + ", for " + profileName(store, request) + "."),
                Map.of("Type", "MARK_DONE_BUTTON", "Caption", ""))));
      }
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "EmptyMsg", "", "RitualSet", set,
          "confirmationText", List.of(Map.of("Title", "Three rituals done",
              "ImagePath", "", "ButtonText", "Close",
              "Description", "All three rituals of " + dayTitle(day) + " are done."))));
    });
    // CompletedFlag Y marks the ritual done, anything else (R) takes the mark back.
    server.route("dashboard/updatecompleteritual", request -> {
      String ritual = doneKey(store, request) + " " + request.param("RitualId", "");
      if (request.param("CompletedFlag", "").equals("Y")) {
        done.add(ritual);
      } else {
        done.remove(ritual);
      }
      return Routes.answer(request, Map.of("SuccessFlag", "Y"));
    });
    // A to-do tick: CompleteType Y ticks the ritual, anything else unticks it.
    server.route("rituals/checktodolist", request -> {
      String ritual = doneKey(store, request) + " " + request.param("RitualId", "");
      String type = request.param("CompleteType", "");
      boolean tick = type.equalsIgnoreCase("CHECK") || type.equalsIgnoreCase("Y");
      if (tick) {
        done.add(ritual);
      } else {
        done.remove(ritual);
      }
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Message",
          tick ? "Marked done." : "Marked not done.", "Reason", ""));
    });
  }

  /** The search paths: rituals sections answer with the day's rituals the keyword names. */
  static void registerSearch(BackendStandIn server, Store store, Set<String> done) {
    server.route("rituals/getsearchlist", request -> search(store, request, done, "Rituals"));
    // Trending: the keyword is not a search here (the discover search sends "public").
    server.route("dashboard/getfeaturesearchlist",
        request -> search(store, request, done, "Trending now"));
  }

  private static Map<String, Object> search(Store store, BackendStandIn.Request request,
      Set<String> done, String title) {
    String keyword = title.equals("Rituals") ? request.param("KeyWord", "").trim().toLowerCase()
        : "";
    List<Map<String, Object>> rows = new ArrayList<>();
    if (request.param("PageType", "").equals("DISCOVER")) {
      for (Map<String, Object> article : Discover.articles(store, request, Set.of())) {
        rows.add(Map.of("Id", article.get("Id"), "Title", article.get("Title"),
            "SubTitle", article.get("CategoryName"), "Type", "DISCOVER",
            "pageType", article.get("pageType")));
      }
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items",
          List.of(Map.of("Title", title, "Type", "DISCOVER", "ListItems", rows))));
    }
    for (Map<String, Object> ritual : rituals(day(request), "", done, store, request)) {
      String planet = (String) ritual.get("Planet");
      boolean wanted = keyword.isEmpty() ? Home.type(planet).equals("Golden")
          : ((String) ritual.get("Text")).toLowerCase().contains(keyword);
      if (wanted) {
        rows.add(Map.of("Id", ritual.get("Id"), "Title", ritual.get("Text"),
            "SubTitle", "Rituals of " + planet, "Type", "RITUALS"));
      }
    }
    List<Map<String, Object>> sections = rows.isEmpty() ? List.of()
        : List.of(Map.of("Title", title, "Type", "RITUALS", "ListItems", rows));
    return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items", sections));
  }

  /**
   * A category of rituals for the day, with a to-do tick on each: RitualType names a planet,
   * a tag (Golden, Productivity, Silence) or, for anything else, all the day's rituals.
   */
  static Map<String, Object> category(Store store, BackendStandIn.Request request,
      Set<String> done) {
    LocalDate day = day(request);
    String type = request.param("RitualType", "");
    String inner = request.param("RitualInnerType", "");
    List<Map<String, Object>> items = new ArrayList<>();
    for (Map<String, Object> ritual : rituals(day, "", done, store, request)) {
      String planet = (String) ritual.get("Planet");
      boolean wanted = inner.isEmpty() ? type.isEmpty() || type.equalsIgnoreCase(planet)
          || !List.of(PLANETS).contains(title(type)) : Home.type(planet).equalsIgnoreCase(inner);
      if (wanted) {
        items.add(row(ritual));
      }
    }
    String name = inner.isEmpty() ? (List.of(PLANETS).contains(title(type))
        ? "Rituals of " + title(type) : type.toUpperCase().contains("MANTRA") ? "Mantras"
        : "Rituals") : title(inner) + " rituals";
    Map<String, Object> section = new LinkedHashMap<>();
    section.put("Section", type);
    section.put("Title", name + " for " + dayTitle(day));
    section.put("SubTitle", profileName(store, request));
    section.put("Description", items.size() + " rituals");
    section.put("Key", type);
    section.put("InnerItems", items);
    section.put("GenericHighlight", List.of());
    section.put("GridItems", List.of());
    Home.blank(section, "AndroidTitle", "BackgroundImage", "BackgroundColorCode", "CategoryIcon",
        "GenericText", "GenericButton", "RitualEmpty", "RemoveBGColorFlag");
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("PickerStartDate", day.withDayOfMonth(1).format(DATE));
    details.put("PickerEndDate", day.plusDays(90).format(DATE));
    details.put("Items", section);
    return Routes.answer(request, details);
  }

  /** A ritual as a list row with its to-do tick. */
  private static Map<String, Object> row(Map<String, Object> ritual) {
    String planet = (String) ritual.get("Planet");
    Map<String, Object> item = new LinkedHashMap<>(ritual);
    item.put("ShowRitualCheckBoxFlag", "Y");
    item.put("RitualCompletedFlag", ritual.get("CompletedFlag"));
    item.put("Key", ritual.get("Id"));
    item.put("HeaderTitle", "");
    item.put("SubText", "Rituals of " + planet);
    item.put("CategoryDisplay", "Rituals of " + planet);
    item.put("RitauslDisplayTags", Home.type(planet));
    item.put("RitauslDisplayTagsEmoji", Home.type(planet));
    item.put("RitauslDisplayTagsKey", Home.type(planet).toUpperCase());
    Home.blank(item, "CategoryFlag", "OrderFlag", "CheckTopRitualsFlag", "TopRitualPinned",
        "AppendTextId", "OrderRanking", "CategoryImage", "NextActionType");
    return item;
  }

  /**
   * A special transit (RitualInnerType SPECIAL_TRANSITS_PLANET_SIGN): the sign the planet is in
   * on the day, until when, and the day's rituals, each with its to-do tick.
   */
  static Map<String, Object> specialTransit(Store store, BackendStandIn.Request request,
      Set<String> done) {
    if (request.param("RitualInnerType", "").isEmpty()) {
      return transits(request);
    }
    LocalDate day = day(request);
    String[] words = request.param("RitualInnerType", "").split("_");
    String planet = title(words.length > 2 ? words[2] : "Sun");
    int body = 0;
    for (int i = 0; i < Daily.BODIES.length; i++) {
      body = Daily.BODIES[i][0].equals(planet) ? i : body;
    }
    int sign = Daily.sign(body, day);
    LocalDate end = day;
    while (Daily.sign(body, end.plusDays(1)) == sign && end.isBefore(day.plusYears(20))) {
      end = end.plusDays(1);
    }
    List<Map<String, Object>> items = new ArrayList<>();
    for (Map<String, Object> ritual : rituals(day, "", done, store, request)) {
      items.add(row(ritual));
    }
    Map<String, Object> section = new LinkedHashMap<>();
    section.put("Section", "SPECIAL_TRANSITS");
    section.put("Title", Daily.BODIES[body][0] + " in " + Daily.SIGNS[sign]);
    section.put("SubTitle", "Until " + dayTitle(end));
    section.put("Description", items.size() + " rituals for " + profileName(store, request)
        + " on " + dayTitle(day));
    section.put("Key", request.param("RitualInnerType", ""));
    section.put("InnerItems", items);
    section.put("GenericHighlight", List.of());
    section.put("GridItems", List.of());
    Home.blank(section, "AndroidTitle", "BackgroundImage", "BackgroundColorCode", "CategoryIcon",
        "GenericText", "GenericButton", "RitualEmpty", "RemoveBGColorFlag");
    return Routes.answer(request, Map.of("SuccessFlag", "Y", "PickerStartDate",
        day.format(DATE), "PickerEndDate", end.format(DATE), "Items", section));
  }

  /**
   * The rituals tab (rituals/getmasterritualscategory): its header, its sections and, for a
   * beginner (RITUALS N), the day's rituals in one list. The day's rituals, the tags and the
   * special transits are open to everyone; the planets' categories and the day's mantras unlock
   * for a subscriber, as the app's SubscribedFlag says. The mode choice is always offered: the
   * app asks once.
   */
  static void registerTab(BackendStandIn server, Store store, Set<String> done) {
    server.route("rituals/getmasterritualscategory", request -> {
      LocalDate day = day(request);
      String paid = request.param("SubscribedFlag", "N").equals("Y") ? "Y" : "N";
      List<Map<String, Object>> categories = new ArrayList<>();
      categories.add(Map.of("Key", "BY_TAG", "Title", "Rituals by tag", "UnlockFlag", "Y",
          "CategoryImage", "https://media.example/categories/tags.png"));
      categories.add(Map.of("Key", "SPECIAL_TRANSITS", "Title", "Special transits",
          "UnlockFlag", "Y", "CategoryImage", "https://media.example/categories/transits.png"));
      for (String planet : PLANETS) {
        categories.add(Map.of("Key", planet.toUpperCase(), "Title", "Rituals of " + planet,
            "UnlockFlag", paid, "CategoryImage",
            "https://media.example/categories/" + planet.toLowerCase() + ".png"));
      }
      List<Map<String, Object>> beginner = new ArrayList<>();
      if (request.param("RITUALS", "Y").equals("N")) {
        for (Map<String, Object> ritual : rituals(day, "", done, store, request)) {
          beginner.add(row(ritual));
        }
      }
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("HeaderSubTitle", "Rituals for " + dayTitle(day));
      details.put("HeaderSubTitleHighlight", List.of());
      details.put("RitualsVedicFlag", request.param("RITUALS", "Y"));
      details.put("ShowVedicPopupFlag", "Y");
      details.put("NoSubscriptionSet", Map.of("Title", "Every ritual of your day",
          "SubText", "Subscribe to open the categories and the day's mantras", "PremiumText", "",
          "ButtonText", "Try it free"));
      details.put("PickerStartDate", day.withDayOfMonth(1).format(DATE));
      details.put("PickerEndDate", day.plusDays(90).format(DATE));
      details.put("Items", List.of(
          Map.of("Section", "IMAGE_BANNER", "Title", "Three rituals for today", "GridList",
              List.of(Map.of("Title", "Three rituals for today", "SubTitle", dayTitle(day),
                  "ButtonText", "Start now", "TextColor", "212121", "ButtonTextColor", "1B008F",
                  "CategoryImageBackground", "https://media.example/rituals/today.png"))),
          Map.of("Section", "GRID_SECTION", "Title", "Top rituals", "GridList", List.of(
              Map.of("Section", "VIEW_ALL_RITUALS_SECTION", "Key", "VIEW_ALL_RITUALS",
                  "Title", "All rituals of the day", "UnlockFlag", "Y",
                  "CategoryImageBackground", "https://media.example/rituals/all.png"))),
          Map.of("Section", "MANTRA_FOR_TODAY_SECTION", "Key", "MANTRA_FOR_TODAY",
              "Title", "Mantras for today", "UnlockFlag", paid, "ColorCode", "FFC107",
              "CategoryImageBackground", "https://media.example/rituals/mantras.png"),
          Map.of("Section", "CATEGORY_LIST", "Title", "Categories", "InnerList", categories)));
      details.put("VedicRitualsList", beginner);
      return Routes.answer(request, details);
    });
  }

  /** The special transits of the day: each body but the Moon, in the sign it is in. */
  static Map<String, Object> transits(BackendStandIn.Request request) {
    List<Map<String, Object>> items = new ArrayList<>();
    for (int body = 0; body < Daily.BODIES.length; body++) {
      String planet = (String) Daily.BODIES[body][0];
      String sign = Daily.SIGNS[Daily.sign(body, day(request))];
      if (body != 1) {
        items.add(Map.of("Key", ("SPECIAL_TRANSITS_" + planet + "_" + sign).toUpperCase(),
            "Title", planet + " in " + sign, "SignImageName", sign.toLowerCase(),
            "BackgroundColorCode", "FFC107",
            "CategoryImage", "https://media.example/signs/" + sign.toLowerCase() + ".png"));
      }
    }
    Map<String, Object> section = new LinkedHashMap<>();
    section.put("Title", "Special transits");
    section.put("SubTitle", dayTitle(day(request)));
    section.put("Description", "Where the planets stand, with the day's rituals for each.");
    section.put("InnerItems", items);
    Home.blank(section, "BackgroundColorCode", "BackgroundImage", "CategoryIcon");
    return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items", section));
  }

  /**
   * BY_TAG: without a RitualInnerType the tags (the tag screens), with one that tag's rituals of
   * the day with their to-do ticks, as the tag's list (SpecialTransitsDetailsListActivity) reads a
   * category.
   */
  static Map<String, Object> byTag(Store store, BackendStandIn.Request request,
      Set<String> done) {
    return request.param("RitualInnerType", "").isEmpty() ? tags(request)
        : category(store, request, done);
  }

  /** Ritual tags: one per kind of period, Golden, Productivity and Silence. */
  static Map<String, Object> tags(BackendStandIn.Request request) {
    List<Map<String, Object>> tags = new ArrayList<>();
    for (String kind : new String[] {"Golden", "Productivity", "Silence"}) {
      tags.add(Map.of("Key", kind.toUpperCase(), "Name", kind + " rituals", "ColorCode",
          "#FFC107", "Image", "https://media.example/tags/" + kind.toLowerCase() + ".png",
          "BannerImage", ""));
    }
    Map<String, Object> items = new LinkedHashMap<>();
    items.put("Title", "Rituals by tag for " + dayTitle(day(request)));
    items.put("SubTitle", "");
    items.put("Description", "Rituals grouped by the kind of period they fall in.");
    items.put("CategoryIcon", "");
    items.put("BackgroundColorCode", "");
    items.put("BackgroundImage", "");
    items.put("InnerItems", tags);
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("NextFetchDateTime", day(request).plusDays(1).atStartOfDay().format(Routes.DATE_TIME));
    details.put("PickerStartDate", day(request).withDayOfMonth(1).format(DATE));
    details.put("PickerEndDate", day(request).plusDays(90).format(DATE));
    details.put("Items", items);
    return Routes.answer(request, details);
  }

  /** One ritual's page: its texts, a chant with audio, a video, a link and a picture to keep. */
  private static Map<String, Object> page(Map<String, Object> ritual, String profileName) {
    String planet = (String) ritual.get("Planet");
    String slug = planet.toLowerCase();
    Map<String, Object> page = new LinkedHashMap<>(ritual);
    page.put("BackgroundColorCode", "");
    page.put("CategoryDisplay", "Rituals of " + planet);
    page.put("RitauslDisplayTagsEmoji", "Rituals of " + planet);
    page.put("ReminderText", "Time for the ritual of " + planet);
    page.put("CheckTopRitualsFlag", "N");
    page.put("TopRitualPinned", "N");
    page.put("Description", List.of(
        item("DESCRIPTION", "Caption", "For " + profileName + " on " + ritual.get("DetailDate")
            + ", during " + ritual.get("TimingText") + ", a " + Home.type(planet) + " period."),
        item("CHANT", "Title", "Om " + planet, "Caption", "Chant nine times",
            "AudioLinkTitle", "Play", "AudioLink", "https://media.example/chants/" + slug + ".mp3"),
        item("video", "Caption", "How to do the ritual of " + planet, "ButtonText", "Watch",
            "Url", "https://video.example/watch?v=" + slug),
        item("weblink", "Caption", "About " + planet, "ButtonText", "Open", "ExternalFlag", "N",
            "Url", "https://service.example/rituals/" + slug),
        item("DOWNLOAD", "Caption", "The sign of " + planet, "ButtonText", "Download",
            "Message", "Saved to your pictures",
            "Image", "https://media.example/rituals/" + slug + ".jpg",
            "DownloadUrl", "https://media.example/rituals/" + slug + ".jpg")));
    return page;
  }

  private static Map<String, Object> item(String type, String... values) {
    Map<String, Object> item = new LinkedHashMap<>();
    item.put("Type", type);
    for (int i = 0; i < values.length; i += 2) {
      item.put(values[i], values[i + 1]);
    }
    item.put("HighlightText", List.of());
    item.put("LinkText", List.of());
    return item;
  }

  /** Whose ticks a request reads or writes: the user's token, the profile and the day. */
  private static String doneKey(Store store, BackendStandIn.Request request) {
    return store.user(request).token + " " + request.param("ProfileId", "") + " "
        + day(request).format(DATE);
  }

  private static String profileName(Store store, BackendStandIn.Request request) {
    Store.User user = store.user(request);
    Map<String, String> profile = user.profiles.getOrDefault(request.param("ProfileId", ""),
        user.profiles.getOrDefault(user.masterProfileId, Map.of()));
    return profile.getOrDefault("ProfileName", "");
  }

  /** The day a ritual id (yyyyMMdd and its period) names, else the given day. */
  private static LocalDate dayOf(String id, LocalDate fallback) {
    try {
      return LocalDate.parse(id.substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE);
    } catch (RuntimeException notAnId) {
      return fallback;
    }
  }

  private static String title(String planet) {
    return planet.isEmpty() ? "" : planet.substring(0, 1).toUpperCase()
        + planet.substring(1).toLowerCase();
  }

  /**
   * The rituals of one day: a ritual per period, of the category's planet when one is asked,
   * timed in the user's clock, ticked as the request's user ticked them.
   */
  static List<Map<String, Object>> rituals(LocalDate day, String category, Set<String> done,
      Store store, BackendStandIn.Request request) {
    String doneKey = doneKey(store, request);
    DateTimeFormatter clock = Home.clock(store.user(request));
    List<Map<String, Object>> rituals = new ArrayList<>();
    for (Map<String, Object> period : Home.periods(day, 8)) {
      String planet = (String) period.get("Title");
      if (!category.isEmpty() && !category.equalsIgnoreCase(planet)) {
        continue;
      }
      String timing = Home.displayTime(period, clock);
      String id = day.format(DateTimeFormatter.BASIC_ISO_DATE)
          + ((String) period.get("Key")).substring(1);
      Map<String, Object> ritual = new LinkedHashMap<>();
      ritual.put("Id", id);
      ritual.put("Planet", planet);
      ritual.put("Title", "Ritual of " + planet);
      ritual.put("Text", "Ritual of " + planet + " at " + timing);
      ritual.put("ColorCode", "FFC107");
      ritual.put("Image", "https://media.example/rituals/" + planet.toLowerCase() + ".png");
      ritual.put("TimingText", timing);
      ritual.put("TimingDisplayText", timing);
      ritual.put("StartTiming", period.get("StartTime"));
      ritual.put("EndTiming", period.get("EndTime"));
      ritual.put("DetailDate", day.format(DATE));
      ritual.put("DetailsFlag", "Y");
      ritual.put("CompletedFlag", done.contains(doneKey + " " + id) ? "Y" : "N");
      ritual.put("SubscriptionDisplayType", List.of("MONTHLY", "YEARLY", "LIFETIME"));
      rituals.add(ritual);
    }
    return rituals;
  }

  static String dayTitle(LocalDate day) {
    return day.format(DateTimeFormatter.ofPattern("EEEE, MMM d, yyyy", Locale.ENGLISH));
  }

  static LocalDate day(BackendStandIn.Request request) {
    return Routes.now(request).toLocalDate();
  }
}
