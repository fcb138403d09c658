package com.talledor.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Purchases around the store: the home's add-on tiles (their order and which are removed), promo
 * and referral codes, and the paywall tags the app sends with a purchase. Nothing here grants a
 * purchase: a promo code can't be checked with the store here, so none is accepted, and a
 * referral is only recorded. A trial comes only from a test's own call ({@link #trialByTest}).
 */
public final class Purchase {

  /** The add-on tiles in their first order, each type with its title and whether it is paid. */
  private static final String[][] ADD_ONS = {
      {"PANCHAPAKSHI", "Personalised timing", "Y"}, {"PANCHAK", "Panchak", "Y"},
      {"TOGETHER", "Together", "Y"}, {"ASK_YOUR_ASTROLOGER", "Ask an astrologer", "N"},
      {"HORA", "Hora", "N"}};

  private static final Map<String, List<Map<String, String>>> ADD_ON_LISTS =
      new ConcurrentHashMap<>();
  private static final Map<String, String> REFERRED_BY = new ConcurrentHashMap<>();
  /** The users a promotion was offered to: each is offered one, once. */
  private static final Set<String> PROMOTED = ConcurrentHashMap.newKeySet();

  /** The users a test put in a trial: when it began and when it ends. */
  private static final Map<String, LocalDateTime[]> TRIALS = new ConcurrentHashMap<>();

  private Purchase() {}

  /** A test's own call: the user of this token is in a trial that ends after the given seconds. */
  public static void trialByTest(String userToken, long seconds) {
    LocalDateTime now = LocalDateTime.now().withNano(0);
    TRIALS.put(userToken, new LocalDateTime[] {now, now.plusSeconds(seconds)});
  }

  /**
   * The unlocked packages' trial fields for the user: in a trial that has not ended, its end and
   * the time left (UserCountDown); otherwise none.
   */
  static void trial(Store.User user, Map<String, Object> details) {
    LocalDateTime[] trial = TRIALS.get(user.token);
    long left = trial == null ? 0 : Duration.between(LocalDateTime.now(), trial[1]).getSeconds();
    details.put("TrialStatusFlag", left > 0 ? "Y" : "N");
    details.put("ExpiredDateTime", left > 0 ? trial[1].format(Routes.DATE_TIME) : "");
    if (left > 0) {
      details.put("UserCountDown", Map.of("StartTime", trial[0].format(Routes.DATE_TIME),
          "EndTime", trial[1].format(Routes.DATE_TIME), "CoundDownSet", Map.of(
              "Hours", String.valueOf(left / 3600), "Minutes", String.valueOf(left % 3600 / 60),
              "Seconds", String.valueOf(left % 60))));
    }
  }

  static void register(BackendStandIn server, Store store) {
    server.route("dashboard/listadons", request -> {
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("Title", "Add or remove home tools");
      details.put("Items", addOns(store.user(request)));
      return Routes.answer(request, details);
    });
    // Keeps the order and the removed flags the app sends; types it doesn't know are refused.
    server.route("dashboard/addadonslist", request -> {
      JsonElement input;
      try {
        input = JsonParser.parseString(request.param("JsonInput", ""));
      } catch (RuntimeException notJson) {
        return Routes.failure(request, "The list could not be read.");
      }
      if (!input.isJsonArray() || input.getAsJsonArray().isEmpty()) {
        return Routes.failure(request, "The list is empty.");
      }
      List<Map<String, String>> known = addOns(store.user(request));
      List<Map<String, String>> ordered = new ArrayList<>();
      for (JsonElement element : input.getAsJsonArray()) {
        String type = element.getAsJsonObject().get("Type").getAsString();
        Map<String, String> addOn = known.stream().filter(a -> a.get("Type").equals(type))
            .findFirst().orElse(null);
        if (addOn == null) {
          return Routes.failure(request, "No add-on " + type + ".");
        }
        addOn.put("RemovedFlag", element.getAsJsonObject().get("RemovedFlag").getAsString());
        ordered.add(addOn);
      }
      known.stream().filter(a -> !ordered.contains(a)).forEach(ordered::add);
      ADD_ON_LISTS.put(store.user(request).token, ordered);
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Message", "Your tools were saved."));
    });
    server.route("user/validatepromocode", request -> {
      String code = request.param("PromoCode", "").trim();
      return Routes.answer(request, Map.of("SuccessFlag", "N", "Message",
          "The promo code " + code + " is not valid."));
    });
    // A referral code is the start of another user's token; it is recorded once per user.
    server.route("friendswanted/getvalidatefriendswanted", request -> {
      Store.User user = store.user(request);
      String code = request.param("FriendsWantedKey", "").trim().toLowerCase();
      Store.User friend = code.length() < 6 ? null : store.byToken.values().stream()
          .filter(other -> other != user && other.token.toLowerCase().startsWith(code))
          .findFirst().orElse(null);
      if (friend == null) {
        return Routes.answer(request, Map.of("SuccessFlag", "N", "Message",
            "No friend has the code " + code.toUpperCase() + "."));
      }
      if (REFERRED_BY.putIfAbsent(user.token, friend.token) != null) {
        return Routes.answer(request, Map.of("SuccessFlag", "N", "Message",
            "You already used a friend's code."));
      }
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Message",
          "You joined through " + (friend.name == null ? "a friend" : friend.name) + "."));
    });
    // The paywall a purchase came from; kept with the user's settings, nothing follows.
    server.route("dashboard/getstoretriggerclicks", request -> {
      Store.User user = store.user(request);
      for (String name : new String[] {"PremiumType", "PremiumTagType", "PremiumTagText"}) {
        user.settings.put(name, request.param(name, ""));
      }
      return Map.of("SuccessFlag", "Y", "ServerCurrentTime", Routes.now(request)
          .format(Routes.DATE_TIME), "Timezone", "UTC", "Tz", "0");
    });
  }

  /**
   * The promotion the home opens: offered once to a user whose account is from an earlier day
   * than the request's, so a new user's first screens stay as they are. Its picture is one of the
   * media files the stand-in serves (Media).
   */
  static List<Map<String, String>> promotion(Store.User user, BackendStandIn.Request request) {
    String created = user.profiles.getOrDefault(user.masterProfileId, Map.of())
        .getOrDefault("DateCreated", "");
    if (created.length() < 10 || created.substring(0, 10).compareTo(
        Routes.now(request).toLocalDate().toString()) >= 0 || !PROMOTED.add(user.token)) {
      return List.of();
    }
    String name = user.name == null ? "" : user.name.split(" ")[0];
    Map<String, String> promotion = new LinkedHashMap<>();
    promotion.put("Id", String.valueOf(Math.abs(user.token.hashCode())));
    promotion.put("Title", "Welcome back" + (name.isEmpty() ? "" : ", " + name));
    promotion.put("SubTitle", "You joined on " + created.substring(0, 10)
        + ". Add the tools you use most to your home.");
    promotion.put("ButtonText", "See the tools");
    promotion.put("Image", "https://media.example/promotions/" + promotion.get("Id") + ".png");
    promotion.put("Link", "talledor://showaddons");
    return List.of(promotion);
  }

  /**
   * The paywall's closing section: restore (which reads the server's unlocked packages) and the
   * terms and privacy links, under the page the app names.
   */
  static List<Map<String, Object>> paywallItems(BackendStandIn.Request request) {
    List<Map<String, String>> rows = new ArrayList<>();
    String[][] kinds = {{"RESTORE_PURCHASE", "Restore purchases", ""},
        {"TERMS_OF_SERVICE", "Terms of service", "https://vendor.example/terms"},
        {"PRIVACY_POLICY", "Privacy policy", "https://vendor.example/privacy-policy"}};
    for (String[] kind : kinds) {
      rows.add(Map.of("TYPE", kind[0], "Title", kind[1], "Link", kind[2], "ImageLink", ""));
    }
    Map<String, Object> section = new LinkedHashMap<>();
    section.put("Type", "BOTTOM_SECTION");
    section.put("Title", request.param("PageName", ""));
    section.put("InnerItems", rows);
    return List.of(section);
  }

  private static List<Map<String, String>> addOns(Store.User user) {
    return ADD_ON_LISTS.computeIfAbsent(user.token, token -> {
      List<Map<String, String>> list = new ArrayList<>();
      for (String[] addOn : ADD_ONS) {
        Map<String, String> item = new LinkedHashMap<>();
        item.put("Type", addOn[0]);
        item.put("Title", addOn[1]);
        item.put("Description", addOn[2].equals("Y") ? addOn[1] + " is a paid add-on."
            : addOn[1] + " comes with the app.");
        item.put("Link", "");
        item.put("DefaultFlag", addOn[2].equals("Y") ? "N" : "Y");
        item.put("RemovedFlag", "N");
        list.add(item);
      }
      return list;
    });
  }
}
