package com.talledor.standin;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The discover paths. No editor writes here: the articles of a day are short texts, one about
 * each of the planets ruling that day's periods (Home.periods), in three categories, with the
 * reader's sun sign in the text. Bookmarks are kept per user.
 */
final class Discover {

  static final String[] CATEGORIES = {"Planets", "Signs", "Practices"};
  /** Which detail screen an article opens in: the default reader, wisdom, member exclusive. */
  private static final String[] PAGE_TYPES = {"Type1", "Type2", "Type5"};
  /**
   * The readers' colours, hex without '#' (the readers prepend it): the light theme's, then the
   * dark theme's. The boxes are light and the texts dark, or the reverse, so each text reads on
   * every box the readers put it on.
   */
  private static final String[][] COLOURS = {
      {"preloadBGColor", "E8E2F4", "1E1A2E"},
      {"descriptionBGColor", "F6F1E7", "16141F"},
      {"boxColor", "FFFFFF", "24212F"},
      {"titleTextColor", "1B1B2F", "F5F3FA"},
      {"titleDescriptionColor", "4A3F6B", "C9BEF0"},
      {"descriptionTextColor", "2B2B2B", "E6E3EE"}};

  private Discover() {}

  static void register(BackendStandIn server, Store store) {
    // "token id" of each bookmarked article.
    Set<String> bookmarks = ConcurrentHashMap.newKeySet();
    registerGuide(server, store);
    registerWebinars(server, store);
    server.route("articles/getdiscoverlist", request -> {
      if (!request.param("Id", "").isEmpty()) {
        return article(store, request, bookmarks);
      }
      List<Map<String, Object>> articles = recent(store, request, bookmarks);
      String category = request.param("CategoryType", "");
      if (!category.isEmpty()) {
        articles.removeIf(a -> !category.equalsIgnoreCase((String) a.get("CategoryKey")));
      }
      int limit = Math.max(1, Integer.parseInt(request.param("Limit", "15")));
      int page = Math.max(1, Integer.parseInt(request.param("Page", "1")));
      int start = Math.min(articles.size(), (page - 1) * limit);
      int end = Math.min(articles.size(), start + limit);
      List<Map<String, Object>> categories = new ArrayList<>();
      for (String name : CATEGORIES) {
        categories.add(Map.of("Id", name.toUpperCase(), "Title", name,
            "CategoryKey", name.toUpperCase(), "CategoryName", name,
            "Image", "https://media.example/categories/" + name.toLowerCase() + ".png",
            "BannerImage", "https://media.example/categories/" + name.toLowerCase() + ".png"));
      }
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("count", String.valueOf(articles.size()));
      details.put("end", String.valueOf(end));
      details.put("HeaderTitle", category.isEmpty() ? "Discover" : title(category));
      details.put("HeaderBannerImage", "https://media.example/categories/"
          + (category.isEmpty() ? "discover" : category.toLowerCase()) + ".png");
      details.put("SearchBoxText", "Search articles");
      // A category's page lists its articles under CATEGORIES, as that screen reads them.
      details.put("Items", !category.isEmpty() ? List.of(Map.of("Title", title(category),
          "Type", "CATEGORIES", "Details", new ArrayList<>(articles.subList(start, end))))
          : List.of(
          Map.of("Title", "Featured", "Type", "DISCOVER", "Details", articles.subList(0, 1)),
          Map.of("Title", "Categories", "Type", "CATEGORIES", "Details", categories),
          Map.of("Title", "Recent articles", "Type", "RECENT",
              "Details", new ArrayList<>(articles.subList(start, end)))));
      return Routes.answer(request, details);
    });
    // With an Id, one article; without, the see-all page of a category (CategoryType), of all
    // articles (General) or of the user's bookmarks (MY_BOOKMARKS).
    server.route("articles/getdiscoverdetails", request -> {
      if (!request.param("Id", "").isEmpty()) {
        return article(store, request, bookmarks);
      }
      List<Map<String, Object>> articles = recent(store, request, bookmarks);
      String type = request.param("CategoryType", "General");
      String header = type.equalsIgnoreCase("MY_BOOKMARKS") ? "My bookmarks"
          : type.equalsIgnoreCase("General") ? "All articles" : title(type);
      List<Map<String, Object>> rows = new ArrayList<>();
      for (Map<String, Object> article : articles) {
        boolean wanted = type.equalsIgnoreCase("MY_BOOKMARKS")
            ? "Y".equals(article.get("FavouriteFlag")) : type.equalsIgnoreCase("General")
            || type.equalsIgnoreCase((String) article.get("CategoryKey"));
        if (wanted) {
          Map<String, Object> row = new LinkedHashMap<>(article);
          row.put("ArticleId", article.get("Id"));
          row.put("Type", "ARTICLE");
          row.put("HighlightText", List.of());
          Home.blank(row, "BlogLink", "Description", "Iconpath", "Link", "LinkType",
              "WebBannerImage");
          rows.add(row);
        }
      }
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("HeaderTitle", header);
      details.put("HeaderSubTitle", rows.size() + " articles");
      details.put("HeaderBannerImage", "https://media.example/categories/discover.png");
      details.put("NextFetchDateTime", "");
      details.put("count", String.valueOf(rows.size()));
      details.put("start", "0");
      details.put("end", String.valueOf(rows.size()));
      details.put("EmptyMessage", "Nothing here yet.");
      details.put("Items", List.of(Map.of("Title", header, "Id", type, "Type", "LIST",
          "SeeAllFlag", "N", "SubscriptionTrigger", "N", "TrialContentTrigger", "N",
          "TrialContentTriggerText", "", "Details", rows)));
      Home.blank(details, "SearchBoxText", "ShareTitle", "ShareDescription");
      return Routes.answer(request, details);
    });
    // The home card's article: its texts as one HTML page.
    server.route("dashboard/getarticlesdetails", request -> {
      String id = request.param("Id", "");
      List<Map<String, Object>> items = new ArrayList<>();
      for (Map<String, Object> article : articles(store, request, bookmarks)) {
        if (article.get("Id").equals(id)) {
          StringBuilder html = new StringBuilder("<h1>" + article.get("Title") + "</h1>");
          for (Object content : (List<?>) article.get("Content")) {
            html.append("<p>").append(((Map<?, ?>) content).get("value")).append("</p>");
          }
          items.add(Map.of("Id", id, "Title", article.get("Title"), "Image",
              article.get("Image"), "Description", html.toString()));
        }
      }
      if (items.isEmpty()) {
        return Routes.failure(request, "No such article.");
      }
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items", items));
    });
    server.route("articles/addfavouritearticles", request -> {
      bookmarks.add(store.user(request).token + " " + request.param("ArticleId", ""));
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Message", "Bookmarked.",
          "Reason", ""));
    });
    server.route("articles/removefavouritearticles", request -> {
      bookmarks.remove(store.user(request).token + " " + request.param("ArticleId", ""));
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Message", "Bookmark removed.",
          "Reason", ""));
    });
    server.route("articles/getdiscoversearchlist", request -> {
      List<Map<String, Object>> items = new ArrayList<>();
      for (Map<String, Object> article : articles(store, request, bookmarks)) {
        String title = (String) article.get("Title");
        List<String> keywords = new ArrayList<>(List.of(title.split(" ")));
        keywords.add(title);
        keywords.add((String) article.get("CategoryName"));
        items.add(Map.of("Id", article.get("Id"), "Title", title,
            "pageType", article.get("pageType"), "SubTile", article.get("SubTitle"),
            "BannerImage", article.get("BannerImage"), "Image", article.get("Image"),
            "Keyword", keywords));
      }
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Message", "", "Items", items));
    });
  }

  /**
   * Webinars: one a week from the request's day, the next one open for RSVP, listed a page
   * (Page, Limit) at a time. Unpaid requests (SubscribedFlag N) get the subscription trigger, as
   * member content stays locked.
   */
  static void registerWebinars(BackendStandIn server, Store store) {
    // "token webinarId" of each RSVP.
    Set<String> rsvps = ConcurrentHashMap.newKeySet();
    server.route("articles/memberexclusivewebinar", request -> {
      String locked = request.param("SubscribedFlag", "N").equals("Y") ? "N" : "Y";
      List<Map<String, Object>> all = webinars(request);
      int limit = Math.max(1, Integer.parseInt(request.param("Limit", "15")));
      int page = Math.max(1, Integer.parseInt(request.param("Page", "1")));
      int start = Math.min(all.size(), (page - 1) * limit);
      int end = Math.min(all.size(), start + limit);
      List<Map<String, Object>> items = new ArrayList<>();
      for (Map<String, Object> webinar : all.subList(start, end)) {
        Map<String, Object> item = new LinkedHashMap<>(webinar);
        item.put("SubscriptionTrigger", locked);
        item.put("TrialContentTrigger", "N");
        item.put("TrialContentTriggerText", "");
        items.add(item);
      }
      Map<String, Object> next = all.get(0);
      String webinarId = (String) next.get("Id");
      Map<String, Object> rsvp = new LinkedHashMap<>();
      rsvp.put("Id", webinarId);
      rsvp.put("Title", "Next live session: " + next.get("Title"));
      rsvp.put("SubText", "");
      rsvp.put("RsvpTitle", "Join us live");
      rsvp.put("RsvpSubTitle", "Keep a seat for " + next.get("Title"));
      rsvp.put("ButtonText", "RSVP");
      rsvp.put("ShareButtonText", "Share");
      rsvp.put("WebinarId", webinarId);
      rsvp.put("ReportType", "WEBINAR");
      rsvp.put("ObjectId", webinarId);
      rsvp.put("ShareTitle", next.get("Title"));
      rsvp.put("ShareDescription", "");
      rsvp.put("NotificationButtonText", "Enable notifications");
      rsvp.put("HighlightRsvpTitle", List.of());
      rsvp.put("ZoomLink", "https://meet.example/" + webinarId);
      rsvp.put("Content", List.of());
      rsvp.put("RsvpCompletdFlag",
          rsvps.contains(store.user(request).token + " " + webinarId) ? "Y" : "N");
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("Title", "Webinars");
      details.put("Description", "");
      details.put("RSVP", rsvp);
      details.put("Items", items);
      details.put("count", String.valueOf(all.size()));
      details.put("start", String.valueOf(start));
      details.put("end", String.valueOf(end));
      details.put("SubscriptionTrigger", locked);
      details.put("TrialContentTrigger", "N");
      details.put("TrialContentTriggerText", "");
      Home.blank(details, "RsvpExistTitle", "SearchBoxText", "ShareTitle", "ShareDescription",
          "EmptyMessage");
      return Routes.answer(request, details);
    });
    server.route("articles/rsvpregister", request -> {
      String webinarId = request.param("WebinarId", "");
      Map<String, Object> webinar = webinars(request).stream()
          .filter(w -> w.get("Id").equals(webinarId)).findFirst().orElse(null);
      if (webinar == null) {
        return Routes.failure(request, "No such webinar.");
      }
      rsvps.add(store.user(request).token + " " + webinarId);
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "EmptyMessage", "",
          "Message", "You are registered for " + webinar.get("Title") + "."));
    });
    server.route("articles/memberexclusivewebinardetails", request -> {
      String id = request.param("Id", "");
      Map<String, Object> webinar = webinars(request).stream()
          .filter(w -> w.get("Id").equals(id)).findFirst().orElse(null);
      if (webinar == null) {
        return Routes.failure(request, "No such webinar.");
      }
      Map<String, Object> item = new LinkedHashMap<>(webinar);
      item.put("ShareTitle", webinar.get("Title"));
      item.put("ShareDescription", "");
      item.put("descriptionTextColor", "");
      item.put("SubscriptionTrigger",
          request.param("SubscribedFlag", "N").equals("Y") ? "N" : "Y");
      item.put("TrialContentTrigger", "N");
      item.put("TrialContentTriggerText", "");
      item.put("Content", List.of(Map.of("type", "text", "value", webinar.get("SubText"),
          "Index", "1", "textalignment", "", "url", "", "redirectpath", "",
          "HighlightText", List.of())));
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "ShareTitle", webinar.get("Title"),
          "ShareDescription", "", "Items", item));
    });
  }

  /** A webinar a week for twenty weeks from the request's day (its Date, else today). */
  private static List<Map<String, Object>> webinars(BackendStandIn.Request request) {
    LocalDate day = Rituals.day(request);
    List<Map<String, Object>> webinars = new ArrayList<>();
    for (int week = 0; week < 20; week++) {
      LocalDate on = day.plusWeeks(week);
      String planet = Home.ruler(on, 0);
      String id = "W" + on.toString().replace("-", "");
      webinars.add(Map.of("Id", id, "Title", "The week of " + planet + ", " + Rituals.dayTitle(on),
          "SubText", planet + " rules the first hour of " + Rituals.dayTitle(on) + ".",
          "Url", "https://video.example/watch?v=" + id,
          "Image", "https://media.example/webinars/" + id + ".png", "Type", "VIDEO"));
    }
    return webinars;
  }

  /** The guide, its questions and what's new: a few plain texts naming the user and version. */
  static void registerGuide(BackendStandIn server, Store store) {
    server.route("onboarding/getguidelistset", request -> {
      String name = store.user(request).name == null ? "" : store.user(request).name;
      List<Map<String, Object>> inner = List.of(
          guideItem("FAQ", "Questions", "", "Answers to what users ask most."),
          guideItem("MASTERCLASS", "Masterclass", "https://video.example/watch?v=masterclass",
              "A class on reading your day."),
          guideItem("PLANNER", "Your planner", "", "Your planner splits each day into eight"
              + " periods, each ruled by a planet: Golden, Productivity or Silence."));
      // An item's sheet asks for that one item (KeyType): its title and blocks of text.
      String key = request.param("KeyType", "");
      if (!key.isEmpty()) {
        Map<String, Object> item = inner.stream().filter(i -> i.get("Key").equals(key))
            .findFirst().orElse(null);
        if (item == null) {
          return Routes.failure(request, "No guide item " + key + ".");
        }
        Map<String, Object> detail = new LinkedHashMap<>(item);
        detail.put("Title", item.get("Question") + (name.isEmpty() ? "" : " for " + name));
        return Routes.answer(request, Map.of("SuccessFlag", "Y", "Title", detail.get("Title"),
            "SubTitle", "", "Question", "", "HighlightText", List.of(), "Items", detail));
      }
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("Title", "Guide for " + name);
      details.put("SubTitle", "");
      details.put("Question", "");
      details.put("HighlightText", List.of());
      details.put("Items", List.of(Map.of("Title", "Getting started", "SubTitle", "",
          "InnerItems", inner)));
      return Routes.answer(request, details);
    });
    server.route("guide/getlistquestions", request -> {
      List<Map<String, Object>> items = new ArrayList<>();
      String[] questions = {"How is my day split?", "What is a Golden period?",
          "Where do rituals come from?"};
      String[] answers = {"Into eight equal periods, each ruled by a planet.",
          "A period ruled by Jupiter or Venus.", "From the periods of your day."};
      for (int i = 0; i < questions.length; i++) {
        items.add(Map.of("QuestionId", String.valueOf(i + 1), "Question", questions[i],
            "AnswerSet", List.of(Map.of("type", "TEXT", "value", answers[i],
                "value_font_family", "", "DESCRIPTION", answers[i], "HighlightText", "",
                "url", "", "Index", String.valueOf(i + 1), "redirectpath", ""))));
      }
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("Title", "Questions");
      details.put("SubTitle", items.size() + " answers");
      details.put("TitleHighlight", List.of());
      details.put("Items", items);
      details.put("current_page", "1");
      details.put("last_page", "1");
      details.put("total", String.valueOf(items.size()));
      return Routes.answer(request, details);
    });
    server.route("dashboard/getwhatsnew", request -> {
      String version = request.param("VersionNumber", "");
      Map<String, Object> items = new LinkedHashMap<>();
      items.put("Title", "What's new in version " + version);
      items.put("UpdateDescription", "Changes up to " + Rituals.dayTitle(Rituals.day(request)));
      items.put("imagePath", "");
      items.put("ButtonText", "Update");
      items.put("AndroidVersion", version);
      items.put("JsonData", List.of(Map.of("Type", "TEXT", "Caption", "Rituals by tag",
          "SubText", "Find rituals by the kind of period.", "Icon", "", "ImagePath", "",
          "TextColor", "", "TextAlignment", "", "value_font_family", "")));
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items", items));
    });
  }

  private static Map<String, Object> guideItem(String key, String question, String video,
      String text) {
    return Map.of("Key", key, "Question", question, "VideoLink", video, "IconPath", "",
        "DetailIconPath", "", "HighlightText", List.of(), "AnswerSet",
        List.of(List.of(Map.of("Description", text,
            "HighlightText", List.of(), "ImagePath", "", "Type", "Text"))));
  }

  private static String title(String key) {
    return key.substring(0, 1).toUpperCase() + key.substring(1).toLowerCase();
  }

  /** The articles of the request's day, as the lists and the readers read them. */
  static List<Map<String, Object>> articles(Store store, BackendStandIn.Request request,
      Set<String> bookmarks) {
    return articles(store, request, bookmarks, Rituals.day(request));
  }

  /** The recent articles the lists page through: those of the request's day and the six before. */
  private static List<Map<String, Object>> recent(Store store, BackendStandIn.Request request,
      Set<String> bookmarks) {
    List<Map<String, Object>> articles = new ArrayList<>();
    for (int back = 0; back < 7; back++) {
      articles.addAll(articles(store, request, bookmarks, Rituals.day(request).minusDays(back)));
    }
    return articles;
  }

  private static List<Map<String, Object>> articles(Store store, BackendStandIn.Request request,
      Set<String> bookmarks, LocalDate day) {
    Store.User user = store.user(request);
    String sign = Routes.sign(user.profiles.getOrDefault(user.masterProfileId, Map.of())
        .getOrDefault("DateOfBirth", ""));
    List<Map<String, Object>> articles = new ArrayList<>();
    List<String> planets = new ArrayList<>();
    for (Map<String, Object> period : Home.periods(day, 8)) {
      if (!planets.contains(period.get("Title"))) {
        planets.add((String) period.get("Title"));
      }
    }
    for (int i = 0; i < planets.size(); i++) {
      String planet = planets.get(i);
      String id = day.toString().replace("-", "") + (i + 1);
      String image = "https://media.example/articles/" + id + ".png";
      Map<String, Object> article = new LinkedHashMap<>();
      article.put("Id", id);
      article.put("Title", planet + " on " + Rituals.dayTitle(day));
      article.put("SubTitle", "A " + Home.type(planet) + " influence"
          + (sign.isEmpty() ? "" : " for " + sign));
      article.put("TitleDescription", "");
      article.put("CategoryName", CATEGORIES[i % CATEGORIES.length]);
      article.put("CategoryKey", CATEGORIES[i % CATEGORIES.length].toUpperCase());
      article.put("pageType", PAGE_TYPES[i % PAGE_TYPES.length]);
      article.put("BannerImage", image);
      article.put("Image", image);
      article.put("ImagePath", image);
      article.put("imageBG", image);
      article.put("ReadTimeText", "2 min read");
      for (String[] colour : COLOURS) {
        article.put(colour[0], colour[request.param("DarkTheme", "N").equals("Y") ? 2 : 1]);
      }
      // Member-exclusive articles stay locked for unpaid requests.
      article.put("SubscriptionTrigger", PAGE_TYPES[i % PAGE_TYPES.length].equals("Type5")
          && !request.param("SubscribedFlag", "N").equals("Y") ? "Y" : "N");
      article.put("TrialContentTrigger", "N");
      article.put("FavouriteFlag", bookmarks.contains(user.token + " " + id) ? "Y" : "N");
      article.put("Content", List.of(
          Map.of("type", "text", "value", planet + " rules part of " + Rituals.dayTitle(day)
              + (sign.isEmpty() ? "." : ", a day " + sign + " may use with care."),
              "HighlightText", List.of()),
          Map.of("type", "text", "value", "Its hours are " + Home.type(planet) + " hours.",
              "HighlightText", List.of())));
      articles.add(article);
    }
    return articles;
  }

  /** One article by its Id (its day, then its place in the day), as the readers take it. */
  private static Map<String, Object> article(Store store, BackendStandIn.Request request,
      Set<String> bookmarks) {
    String id = request.param("Id", request.param("ArticleId", ""));
    LocalDate day;
    try {
      day = LocalDate.parse(id.substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE);
    } catch (RuntimeException notAnId) {
      return Routes.failure(request, "No such article.");
    }
    Map<String, Object> article = articles(store, request, bookmarks, day).stream()
        .filter(a -> a.get("Id").equals(id)).findFirst().orElse(null);
    if (article == null) {
      return Routes.failure(request, "No such article.");
    }
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("ShareTitle", article.get("Title"));
    details.put("ShareDescription", article.get("SubTitle"));
    details.put("Items", List.of(article));
    return Routes.answer(request, details);
  }
}
