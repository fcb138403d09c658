package com.talledor.standin;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The paths the backend stand-in answers, each computed from the request and the store. */
final class Routes {

  static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

  /** Names the app's interceptor and PostHelper add to every request; they are not settings. */
  private static final Set<String> DEVICE_PARAMS = Set.of("SubscribedFlag", "PanchaPakshiFlag",
      "DeviceId", "Latitude", "Longitude", "LocationOffset", "UserToken", "Language",
      "DeviceOffset", "AppVersion", "Platform", "AdvertiserId", "FCMToken",
      "IsFromPushNotification", "OSVersion", "LocalCurrency", "DeviceName", "DeviceModel",
      "DeviceCountry", "AppSetId", "VersionNumber", "DeviceType", "UpdatedVersionFlag",
      "UpdateVersionFlag");

  /** The profile values a request may carry, as the profile list answers them. */
  private static final String[] PROFILE_FIELDS = {"ProfileName", "DateOfBirth", "Latitude",
      "Longitude", "LocationOffset", "Place", "Gender", "Relationship", "LocationPreference"};

  /** The reasons the sign-up's insights screen lists, as "Key words": the key is made from them. */
  private static final String[] REASONS = {"Future insights", "Relationship advice",
      "Career help", "Personal growth", "Just curious"};

  private Routes() {}

  static void register(BackendStandIn server, Store store) {
    registerOnboarding(server, store);
    registerAccount(server, store);
    registerProfiles(server, store);
    Home.register(server, store);
    Account.register(server, store);
    Rituals.register(server, store);
    Discover.register(server, store);
    Enterprise.register(server, store);
    Ask.register(server, store);
    Purchase.register(server, store);
    Daily.register(server, store);
    Personality.register(server, store);
    Together.register(server, store);
    Settings.register(server, store);
    Widgets.register(server, store);
    Facebook.register(server, store);
    LinkService.register(server, store);
  }

  private static void registerOnboarding(BackendStandIn server, Store store) {
    server.route("onboarding/registerboarding", request -> onboard(store, request));
    server.route("onboarding/createonboardingdetails", request -> onboard(store, request));
    server.route("user/userstartscreen", request -> {
      Store.User user = store.user(request);
      String name = user.name == null ? "" : user.name;
      return answer(request, Map.of("SuccessFlag", "Y", "Message", "", "Items", Map.of(
          "Title", name.isEmpty() ? "Welcome" : "Welcome, " + name,
          "Description", "Sign up to keep your profile and settings.", "Button", "Continue")));
    });
  }

  /** Onboarding: keeps the birth details sent under a board token, new unless the app sent one. */
  private static Map<String, Object> onboard(Store store, BackendStandIn.Request request) {
    String boardToken = request.param("BoardUserToken", request.param("OnBoardUserToken", ""));
    if (boardToken.isEmpty()) {
      boardToken = UUID.randomUUID().toString();
    }
    Map<String, String> board =
        store.boards.computeIfAbsent(boardToken, t -> new LinkedHashMap<>());
    board.putIfAbsent("Id", String.valueOf(store.boards.size()));
    board.put("BoardUserToken", boardToken);
    for (String name : new String[] {"Name", "DateOfBirth", "Latitude", "Longitude",
        "LocationOffset", "Place", "Email", "SNId", "GoogleId"}) {
      String value = request.param(name, null);
      if (value != null) {
        board.put(name, value);
      }
      board.putIfAbsent(name, "");
    }
    // The password given at the first step is kept for the account that registration makes.
    if (!request.param("Password", "").isEmpty()) {
      store.boardPasswords.put(boardToken, request.param("Password", ""));
    }
    // An existing account is reached by its Facebook or Google id, or by email and password.
    Store.User user = store.social(board.get("SNId"), board.get("GoogleId"), "");
    Store.User byEmail = store.byEmail.get(board.get("Email").toLowerCase());
    if (user == null && byEmail != null && !byEmail.password.isEmpty()
        && byEmail.password.equals(request.param("Password", ""))) {
      user = byEmail;
    }
    board.put("CompletedUserToken", user == null ? "" : user.token);
    Map<String, Object> details = user == null ? new LinkedHashMap<>() : session(user, request);
    details.put("SuccessFlag", "Y");
    details.put("BoardUserToken", boardToken);
    details.put("BoradTokenDetails", List.of(board));
    details.put("BoradTokenDetailsList", List.of(board));
    details.put("UserFriendsWanted", request.param("FriendsWantedKey", ""));
    return answer(request, details);
  }

  private static void registerAccount(BackendStandIn server, Store store) {
    server.route("user/userregister", request -> {
      String email = request.param("Email", "");
      if (!email.isEmpty() && store.byEmail.containsKey(email.toLowerCase())) {
        return failure(request, "An account with this email already exists.");
      }
      Store.User user = store.register(email, request.param("Password",
          store.boardPasswords.getOrDefault(request.param("OnBoardUserToken", ""), "")),
          profileName(request));
      user.socialId = request.param("SNId", "");
      user.googleId = request.param("GoogleId", "");
      store.addProfile(user, profileValues(request, Map.of()));
      Map<String, String> board = store.boards.get(request.param("OnBoardUserToken", ""));
      if (board != null) {
        board.put("CompletedUserToken", user.token);
      }
      Map<String, Object> details = session(user, request);
      details.put("ShowPremiumPopupFlag", "Y");
      // What the insights screen offers next: a few reasons, of which one to three are picked.
      String first = user.name.contains(" ") ? user.name.substring(0, user.name.indexOf(' '))
          : user.name;
      details.put("WhatBringsYouHerePopup", Map.of("Title", "What brings you here, " + first
          + "?", "SubText", "Pick one to three."));
      details.put("WhatBringsYouHereLimit", Map.of("Min", "1", "Max", "3"));
      List<Map<String, String>> reasons = new ArrayList<>();
      for (String reason : REASONS) {
        reasons.add(Map.of("Key", reason.toUpperCase().replace(' ', '_'), "Value", reason,
            "ImagePath", ""));
      }
      details.put("WhatBringsYouHereList", reasons);
      return answer(request, details);
    });
    server.route("user/userlogin", request -> {
      Store.User user = store.byEmail.get(request.param("Email", "").toLowerCase());
      if (user == null || user.password.isEmpty()
          || !user.password.equals(request.param("Password", ""))) {
        return failure(request, "The email or password is not right.");
      }
      return answer(request, session(user, request));
    });
    server.route("user/fbsignin", request -> signIn(store, request));
    server.route("user/googlesignid", request -> signIn(store, request));
    server.route("user/forgotpassword", request -> {
      String email = request.param("Email", "");
      if (!store.byEmail.containsKey(email.toLowerCase())) {
        return failure(request, "No account uses " + email + ".");
      }
      return answer(request, Map.of("SuccessFlag", "Y", "Title", "Check your mail",
          "Message", "A link to reset the password was sent to " + email + "."));
    });
    server.route("user/changepassword", request -> {
      Store.User user = store.user(request);
      if (user.password == null || !user.password.equals(request.param("OldPassword", ""))) {
        return failure(request, "The old password is not right.");
      }
      user.password = request.param("NewPassword", "");
      return answer(request, Map.of("SuccessFlag", "Y", "Message", "The password was changed."));
    });
    server.route("user/getsettings", request -> settings(store.user(request), request));
    server.route("user/setsettings", request -> {
      Store.User user = store.user(request);
      request.params.forEach((name, value) -> {
        if (!DEVICE_PARAMS.contains(name)) {
          user.settings.put(name, value);
        }
      });
      // The language the app sends its settings in is the one the user picked.
      user.settings.put("Language", request.param("Language", "en"));
      return settings(user, request);
    });
    server.route("push/getonboardpushtokens", request -> {
      Store.User user = store.user(request);
      user.settings.put("PushToken", request.param("PushToken", ""));
      return answer(request, Map.of("SuccessFlag", "Y", "Message", "", "Reason", ""));
    });
    server.route("dashboard/getenableuserdetails", request -> {
      String trigger = request.param("NotificationTriggerType", "");
      store.user(request).settings.put(trigger.isEmpty() ? "NotificationStatus" : trigger,
          request.param("NotificationStatus", "N"));
      return answer(request, Map.of("SuccessFlag", "Y", "Message", "", "Reason", ""));
    });
    // Ad attribution is not rebuilt: the referral the app reports is taken and nothing follows.
    server.route("ads/getadcampaigndetails", request ->
        answer(request, Map.of("SuccessFlag", "Y", "Message", "", "Reason", "")));
    server.route("popup/subscriptionupdated", request -> {
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("Items", Purchase.paywallItems(request));
      details.put("NextFetchDateTime", now(request).plusDays(1).format(DATE_TIME));
      Home.blank(details, "HeaderImagePath", "ThumbnailImage", "BackgroundColor",
          "SubcriptionTypeVersion", "HeaderVideoLink");
      return answer(request, details);
    });
    server.route("user/getlastcacheflag", request -> {
      Store.User user = store.user(request);
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("PromoDetails", Purchase.promotion(user, request));
      details.put("Items", Map.of("MasterClearFlag", "N"));
      details.put("ProfileVersion", String.valueOf(user.profileVersion));
      details.put("DashboardVersion", String.valueOf(user.settings.hashCode()));
      details.put("PurchaseVersion", String.valueOf(user.purchases.size()));
      for (String name : new String[] {"ArticleVersion", "MomentsVersion", "TogetherVersion",
          "TransitVersion", "FindDatesVersion", "GuideVersion", "RitualsMasterVersion",
          "ByTagVersion"}) {
        details.put(name, "1");
      }
      return answer(request, details);
    });
    // Unpaid: the stand-in can't check a purchase with the store, so it unlocks nothing; a trial
    // is only a test's.
    server.route("dashboard/getunlockedpackages", request -> {
      Store.User user = store.user(request);
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("SubscriptionStatus", "");
      details.put("SubscriptionFlag", "N");
      Purchase.trial(user, details);
      details.put("AutoRenewingFlag", "N");
      details.put("Products", Map.of("PanchaPakshi", "N", "Panchak", "N", "Together", "N",
          "AddButtonDisable", "N", "count", String.valueOf(user.profiles.size())));
      details.put("PremiumArray", List.of());
      details.put("AndroidBundleId", List.of());
      return answer(request, details);
    });
    server.route("user/profilepurchasedata", request -> {
      Store.User user = store.user(request);
      String name = user.name == null ? "" : user.name;
      int space = name.indexOf(' ');
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("FirstName", space < 0 ? name : name.substring(0, space));
      details.put("LastName", space < 0 ? "" : name.substring(space + 1));
      details.put("ConnectFBFlag", user.socialId.isEmpty() ? "N" : "Y");
      details.put("ProfileCount", String.valueOf(user.profiles.size()));
      details.put("MaxProfileCount", "");
      details.put("PurchasedPackFlag", "N");
      details.put("SubscriptionStatus", "");
      details.put("DisplaySubscriptionStatus", "");
      details.put("helpLink", "");
      return answer(request, details);
    });
    // Records what the app posts; grants nothing, as the purchase can't be checked here.
    server.route("user/purchasedata", request -> {
      Store.User user = store.user(request);
      Map<String, String> purchase = new LinkedHashMap<>();
      for (String name : new String[] {"PurchaseId", "OrderId", "PurchaseToken"}) {
        purchase.put(name, request.param(name, ""));
      }
      boolean known = user.purchases.contains(purchase);
      if (!known) {
        user.purchases.add(purchase);
        user.notify("PURCHASE", "Purchase " + purchase.get("PurchaseId") + " recorded", "",
            purchase.get("OrderId"));
      }
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("SubscriptionFlag", "N");
      details.put("SubscriptionStaus", "");
      details.put("SubscriptionUserToken", user.token);
      details.put("ProductExistFlag", known ? "Y" : "N");
      details.put("PurchaseId", purchase.get("PurchaseId"));
      details.put("ExpiredDateTime", "");
      return answer(request, details);
    });
  }

  private static void registerProfiles(BackendStandIn server, Store store) {
    server.route("user/listprofiles", request -> {
      Store.User user = store.user(request);
      List<Map<String, String>> items = new ArrayList<>();
      user.profiles.values().forEach(profile -> items.add(listed(profile)));
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("Items", items);
      details.put("CreatedProfileCount", String.valueOf(items.size()));
      details.put("count", String.valueOf(items.size()));
      details.put("start", "0");
      details.put("end", String.valueOf(items.size()));
      details.put("AddButtonDisable", "N");
      List<Map<String, String>> relations = new ArrayList<>();
      for (String relation : new String[] {"Partner", "Friend", "Family"}) {
        relations.add(Map.of("Key", relation.toUpperCase(), "Description", relation));
      }
      details.put("RelationshipOptions", relations);
      details.put("MaxProfileCount", "10");
      details.put("ProfileDescription", items.size() + " profiles");
      details.put("AddProfileDesc", "Add up to " + (10 - items.size()) + " more profiles.");
      details.put("TogetherSectionContent", Together.content(user));
      details.put("TogetherSelectedProfiles", Together.pair(user));
      details.put("ProfileDescriptionHightlightTxt", List.of(Map.of("Text", items.size() + "")));
      return answer(request, details);
    });
    server.route("user/insertprofile", request -> {
      Store.User user = store.user(request);
      Map<String, String> profile = store.addProfile(user, profileValues(request, Map.of()));
      return answer(request, Map.of("SuccessFlag", "Y", "Message", "The profile was added.",
          "Data", listed(profile)));
    });
    server.route("user/editprofile", request -> {
      Store.User user = store.user(request);
      Map<String, String> profile = user.profiles.get(request.param("ProfileId", ""));
      if (profile == null) {
        return failure(request, "No such profile.");
      }
      profile.putAll(profileValues(request, profile));
      user.profileVersion++;
      user.notify("PROFILE", "Profile " + profile.get("ProfileName") + " updated",
          profile.get("ProfileId"), profile.get("ProfileId"));
      return answer(request, Map.of("SuccessFlag", "Y", "Message", "The profile was updated.",
          "Data", listed(profile)));
    });
    // The place the app asks for when a picked profile has none.
    server.route("user/updateprofilelocation", request -> {
      Store.User user = store.user(request);
      Map<String, String> profile = user.profiles.get(request.param("ProfileId", ""));
      if (profile == null) {
        return failure(request, "No such profile.");
      }
      for (String name : new String[] {"Place", "Latitude", "Longitude", "LocationOffset"}) {
        profile.put(name, request.param(name, ""));
      }
      user.profileVersion++;
      return answer(request, Map.of("SuccessFlag", "Y", "Message", "The place was saved."));
    });
    server.route("user/deleteprofiles", request -> {
      Store.User user = store.user(request);
      String id = request.param("ProfileId", "");
      if (id.equals(user.masterProfileId) || user.profiles.remove(id) == null) {
        return failure(request, "This profile can't be deleted.");
      }
      user.profileVersion++;
      user.notify("PROFILE", "A profile was deleted", id, id);
      return answer(request, Map.of("SuccessFlag", "Y", "Message", "The profile was deleted."));
    });
  }

  /** Facebook or Google sign-in: a known user is signed in, anyone else is new. */
  private static Map<String, Object> signIn(Store store, BackendStandIn.Request request) {
    Store.User user = store.social(request.param("SNId", ""), request.param("GoogleId", ""),
        request.param("Email", ""));
    if (user == null) {
      return answer(request, Map.of("SuccessFlag", "Y", "NewUserFlag", "Y"));
    }
    if (user.socialId.isEmpty()) {
      user.socialId = request.param("SNId", "");
    }
    if (user.googleId.isEmpty()) {
      user.googleId = request.param("GoogleId", "");
    }
    Map<String, Object> details = session(user, request);
    details.put("NewUserFlag", "N");
    return answer(request, details);
  }

  /** What sign-up and sign-in answer about the signed-in user and the master profile. */
  private static Map<String, Object> session(Store.User user, BackendStandIn.Request request) {
    Map<String, String> master = user.profiles.getOrDefault(user.masterProfileId, Map.of());
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("UserToken", user.token);
    details.put("Email", user.email == null ? "" : user.email);
    details.put("ProfileId", user.masterProfileId);
    details.put("ProfileName",
        master.getOrDefault("ProfileName", user.name == null ? "" : user.name));
    details.put("ProfileImage", "");
    details.put("UserMode", user.settings.getOrDefault("UserMode", ""));
    details.put("UserLanguage", user.settings.getOrDefault("Language",
        request.param("Language", "en")));
    details.put("TimeFormat", user.settings.getOrDefault("TimeFormat", ""));
    details.put("BucketName", "");
    details.put("AccessKey", "");
    details.put("SecretKey", "");
    return details;
  }

  private static Map<String, Object> settings(Store.User user, BackendStandIn.Request request) {
    Map<String, Object> items = new LinkedHashMap<>(user.settings);
    items.putIfAbsent("AndroidVersion", request.param("AppVersion", ""));
    // The languages the app's settings list offers, the user's own (else the device's) selected.
    String language = user.settings.getOrDefault("Language", request.param("Language", "en"));
    List<Map<String, String>> languages = new ArrayList<>();
    for (String[] offered : new String[][] {{"English", "en"},
        {"\u0939\u093f\u0928\u094d\u0926\u0940", "hi"}, {"Spanish", "es"}}) {
      languages.add(Map.of("Title", offered[0], "Key", offered[1],
          "SelectedFlag", offered[1].equals(language) ? "Y" : "N"));
    }
    items.put("ShowUserLanguage", "Y");
    // The promo-code and referral rows: a code is checked when entered (Purchase).
    items.put("PromotionalSection", "Y");
    items.put("ShowFriendsWantedSectionFlag", "Y");
    items.put("FriendsWantedInputCaption", "Joined through a friend? Enter their code");
    items.put("FriendsWantedInputPlaceholderText", "Friend's code");
    items.put("FriendsWantedInputValidationText", "Enter your friend's code.");
    items.put("UserLanguage", languages);
    // The settings' delete-account sheet: the user types the word to confirm.
    items.put("DeleteAccountSet", Map.of(
        "Step1", Map.of("Title", "Delete " + (user.email == null ? "" : user.email) + "?",
            "Description", "Your profiles and settings will be removed.", "ButtonText", "Delete"),
        "Step2", Map.of("Title", "Type DELETE to confirm", "Description",
            "This can't be undone.", "MatchingText", "DELETE", "MismatchText",
            "Type DELETE to delete the account.")));
    return answer(request, Map.of("SuccessFlag", "Y", "Items", items));
  }

  private static String profileName(BackendStandIn.Request request) {
    String name = request.param("ProfileName", request.param("Name", ""));
    if (name.isEmpty()) {
      name = (request.param("FirstName", "") + " " + request.param("LastName", "")).trim();
    }
    return name;
  }

  /** The profile values of the request, over the given ones. */
  private static Map<String, String> profileValues(BackendStandIn.Request request,
      Map<String, String> before) {
    Map<String, String> values = new LinkedHashMap<>();
    for (String name : PROFILE_FIELDS) {
      values.put(name, request.param(name, before.getOrDefault(name, "")));
    }
    values.put("DateOfBirth", birthDate(values.get("DateOfBirth")));
    String name = profileName(request);
    values.put("ProfileName", name.isEmpty() ? before.getOrDefault("ProfileName", "") : name);
    values.putIfAbsent("DateCreated", before.getOrDefault("DateCreated",
        now(request).format(DATE_TIME)));
    return values;
  }

  /**
   * A birth date as the app sends it, "yyyy-M-d" and a time (the sign-up form pads neither
   * month nor day), kept as "yyyy-MM-dd" and the time; any other value as it came.
   */
  static String birthDate(String value) {
    Matcher date = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})(.*)").matcher(value);
    return !date.matches() ? value : String.format(Locale.ROOT, "%s-%02d-%02d%s",
        date.group(1), Integer.parseInt(date.group(2)), Integer.parseInt(date.group(3)),
        date.group(4));
  }

  /** A stored profile as the profile list shows it, with its current place and sign. */
  static Map<String, String> listed(Map<String, String> profile) {
    Map<String, String> item = new LinkedHashMap<>(profile);
    item.put("DashLatitude", profile.getOrDefault("Latitude", ""));
    item.put("DashLongitude", profile.getOrDefault("Longitude", ""));
    item.put("DashLocationOffset", profile.getOrDefault("LocationOffset", ""));
    item.put("DashPlace", profile.getOrDefault("Place", ""));
    String offset = profile.getOrDefault("LocationOffset", "");
    item.put("DashTimeZoneFormatted",
        "UTC" + (offset.isEmpty() || offset.startsWith("-") ? "" : "+") + offset);
    item.put("ZodiacSign", sign(profile.getOrDefault("DateOfBirth", "")));
    item.put("ProfileImage", "");
    item.put("DefaultLocationSetFlag", profile.getOrDefault("Place", "").isEmpty() ? "N" : "Y");
    return item;
  }

  private static final String[] SIGNS = {"Capricorn", "Aquarius", "Pisces", "Aries", "Taurus",
      "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius"};
  /** The day of each month on which the next sign begins. */
  private static final int[] SIGN_STARTS = {20, 19, 21, 20, 21, 21, 23, 23, 23, 23, 22, 22};

  /** The sun sign of a "yyyy-MM-dd..." date by the plain calendar ranges; "" for no date. */
  static String sign(String date) {
    if (date.length() < 10 || !date.substring(0, 10).matches("\\d{4}-\\d{2}-\\d{2}")) {
      return "";
    }
    int month = Integer.parseInt(date.substring(5, 7));
    int day = Integer.parseInt(date.substring(8, 10));
    return SIGNS[(day >= SIGN_STARTS[month - 1] ? month : month - 1) % 12];
  }

  /** The request's moment: its Date if it has one, else now. */
  static LocalDateTime now(BackendStandIn.Request request) {
    String date = request.param("Date", "");
    try {
      return LocalDate.parse(date.substring(0, 10)).atTime(LocalDateTime.now().toLocalTime())
          .withNano(0);
    } catch (RuntimeException notADate) {
      return LocalDateTime.now().withNano(0);
    }
  }

  /** The envelope every answer has: SuccessFlag, Details and the server's time for the request. */
  static Map<String, Object> answer(BackendStandIn.Request request, Object details) {
    Map<String, Object> body = new LinkedHashMap<>();
    body.put("SuccessFlag", "Y");
    body.put("Details", details);
    body.put("ServerCurrentTime", LocalDateTime.now().format(DATE_TIME));
    body.put("Timezone", request.param("Timezone", "UTC"));
    body.put("Tz", request.param("DeviceOffset", "0"));
    return body;
  }

  static Map<String, Object> failure(BackendStandIn.Request request, String message) {
    Map<String, Object> body = answer(request, Map.of("SuccessFlag", "N", "Message", message));
    body.put("SuccessFlag", "N");
    body.put("Message", message);
    return body;
  }
}
