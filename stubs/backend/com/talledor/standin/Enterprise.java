package com.talledor.standin;

import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The team workspace paths (enterprisegroup/...). A workspace is made from a recorded purchase's
 * master token, which the stand-in can't check with the store, so every workspace stays
 * unsubscribed and keeps the free member cap, unless a test's own call marks it paid. Members join through the workspace's invite link
 * token. A member's day follows Home's planetary periods, started at the member's birth hour: the
 * planet ruling a period is the one Home gives for the period's hour plus the birth hour.
 */
public final class Enterprise {

  private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
  /** How many profiles an unsubscribed workspace may hold. */
  static final int FREE_MEMBERS = 5;
  /** How many profiles a subscribed workspace may hold, unless a test names its plan. */
  static final int PAID_MEMBERS = 20;
  /** The kinds of dates the team may look for, each led by one planet. */
  private static final String[][] TOPICS = {{"1", "Launch", "Sun"}, {"2", "Meeting", "Mercury"},
      {"3", "Contract", "Jupiter"}, {"4", "Celebration", "Venus"}};
  private static final String[] NAKSHATRAS = {"Ashwini", "Bharani", "Krittika", "Rohini",
      "Mrigashira", "Ardra", "Punarvasu", "Pushya", "Ashlesha", "Magha", "Purva Phalguni",
      "Uttara Phalguni", "Hasta", "Chitra", "Swati", "Vishakha", "Anuradha", "Jyeshtha", "Mula",
      "Purva Ashadha", "Uttara Ashadha", "Shravana", "Dhanishta", "Shatabhisha",
      "Purva Bhadrapada", "Uttara Bhadrapada", "Revati"};

  static final class Workspace {
    String masterToken;
    String name = "";
    String image = "";
    String linkToken = UUID.randomUUID().toString();
    String created = LocalDateTime.now().withNano(0).format(Routes.DATE_TIME);
    /** Role by user token: OWNER, MANAGER or USER. */
    final Map<String, String> roles = new LinkedHashMap<>();
    /** The member profiles, each with its UserToken and UserRole. */
    final List<Map<String, String>> profiles = new ArrayList<>();
    final Set<String> pinned = new LinkedHashSet<>();
  }

  /** Ids of the profiles added to a workspace by hand, apart from the users' own. */
  private static final AtomicInteger NEXT_PROFILE_ID = new AtomicInteger(500000);

  /** Member caps of the workspaces that a test has marked paid, by master token. */
  private static final Map<String, Integer> PAID_BY_TEST = new ConcurrentHashMap<>();

  private Enterprise() {}

  /** For tests only: the workspace of this master token counts as subscribed. */
  public static void paidByTest(String masterToken) {
    paidByTest(masterToken, PAID_MEMBERS);
  }

  /** For tests only: the workspace counts as subscribed to a plan of this many members. */
  public static void paidByTest(String masterToken, int members) {
    PAID_BY_TEST.put(masterToken, members);
  }

  private static String subscribed(Workspace workspace) {
    return PAID_BY_TEST.containsKey(workspace.masterToken) ? "Y" : "N";
  }

  private static int cap(Workspace workspace) {
    return PAID_BY_TEST.getOrDefault(workspace.masterToken, FREE_MEMBERS);
  }

  static void register(BackendStandIn server, Store store) {
    Map<String, Workspace> workspaces = new ConcurrentHashMap<>();
    /** Master tokens of recorded purchases not yet made into a workspace, by user token. */
    Map<String, String> available = new ConcurrentHashMap<>();

    // Records the purchase; grants no subscription, as it can't be checked with the store.
    server.route("enterprisegroup/enterprisepurchasedata", request -> {
      Store.User user = store.user(request);
      String token = request.param("MasterToken", "");
      if (token.isEmpty()) {
        token = available.computeIfAbsent(user.token, t -> UUID.randomUUID().toString());
      }
      Map<String, String> purchase = new LinkedHashMap<>();
      for (String name : new String[] {"PurchaseId", "OrderId", "PurchaseToken"}) {
        purchase.put(name, request.param(name, ""));
      }
      purchase.put("MasterToken", token);
      user.purchases.add(purchase);
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "MasterToken", token,
          "OrderId", request.param("OrderId", ""), "Message", "The purchase was recorded."));
    });
    server.route("enterprisegroup/getcreateworkspace", request -> {
      Store.User user = store.user(request);
      String token = request.param("MasterToken", "");
      Workspace workspace = workspaces.get(token);
      if (workspace == null && token.equals(available.get(user.token))) {
        available.remove(user.token);
        workspace = new Workspace();
        workspace.masterToken = token;
        join(workspace, user, "OWNER");
        workspaces.put(token, workspace);
      }
      if (workspace == null || !"OWNER".equals(workspace.roles.get(user.token))) {
        return Routes.failure(request, "No workspace can be made with this token.");
      }
      workspace.name = request.param("OrganisationName", workspace.name);
      workspace.image = upload(server, request,
          request.param("OrganisationProfileImage", workspace.image));
      return Routes.answer(request, Map.of("SuccessFlag", "Y",
          "WorkspaceDetails", List.of(item(workspace, user))));
    });
    server.route("enterprisegroup/getworkspacelist", request -> {
      Store.User user = store.user(request);
      List<Map<String, Object>> items = new ArrayList<>();
      for (Workspace workspace : workspaces.values()) {
        if (workspace.roles.containsKey(user.token)) {
          items.add(item(workspace, user));
        }
      }
      return Routes.answer(request, list(items, available.getOrDefault(user.token, ""), ""));
    });
    server.route("enterprisegroup/getworkspacelinkdetails", request -> {
      Store.User user = store.user(request);
      Workspace workspace = byLink(workspaces, request.param("LinkToken", ""));
      if (workspace == null) {
        return Routes.failure(request, "This invite link is not valid.");
      }
      return Routes.answer(request, list(List.of(item(workspace, user)), "",
          workspace.roles.containsKey(user.token) ? "Y" : "N"));
    });
    server.route("enterprisegroup/useracceptrequest", request -> {
      Store.User user = store.user(request);
      Workspace workspace = byLink(workspaces, request.param("LinkToken", ""));
      if (workspace == null) {
        return Routes.failure(request, "This invite link is not valid.");
      }
      if (!workspace.roles.containsKey(user.token)) {
        if (workspace.profiles.size() >= cap(workspace)) {
          return Routes.failure(request, workspace.name + " has no room for more members.");
        }
        join(workspace, user, "USER");
      }
      return Routes.answer(request, Map.of("SuccessFlag", "Y",
          "WorkspaceDetails", List.of(item(workspace, user))));
    });
    server.route("enterprisegroup/enterprisepurchasevalidation", request -> {
      Workspace workspace = workspaces.get(request.param("MasterToken", ""));
      if (workspace == null) {
        return Routes.failure(request, "No such workspace.");
      }
      // The workspace's plan as its owner bought it: the product and the store's token.
      Map<String, String> bought = Map.of();
      Store.User owner = store.byToken.get(workspace.profiles.get(0).get("UserToken"));
      for (Map<String, String> purchase : owner.purchases) {
        if (workspace.masterToken.equals(purchase.get("MasterToken"))) {
          bought = purchase;
        }
      }
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("APId", bought.getOrDefault("PurchaseId", ""));
      item.put("PToken", bought.getOrDefault("PurchaseToken", ""));
      item.put("MasterToken", workspace.masterToken);
      item.put("MaxProfileCount", String.valueOf(cap(workspace)));
      item.put("ProdutType", "");
      item.put("PurchasePlatform", "");
      item.put("SubscriptionFlag", subscribed(workspace));
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items", List.of(item)));
    });
    // The team plans the store sells; their prices come from the store, not from here.
    server.route("enterprisegroup/subscriptions", request -> {
      List<Map<String, String>> plans = new ArrayList<>();
      for (int members : new int[] {5, 10, 20}) {
        plans.add(Map.of("AndroidProductId", "team_" + members + "members", "Title",
            members + " members", "SubTitle", "Plan together with up to " + members + " people",
            "DurationTxt", "per month", "Price", "", "iOSProductId", ""));
      }
      Map<String, Object> content = new LinkedHashMap<>();
      content.put("Title", "Plans for your team");
      content.put("SubTitle", "Pick how many members your workspace holds");
      content.put("Subscriptions", plans);
      content.put("ButtonText", "Continue");
      content.put("EmailLink", List.of());
      content.put("SubHighlight", List.of());
      content.put("TitleHighlight", List.of());
      Home.blank(content, "BottomDescription", "EmailContent", "DurationTxt", "Type");
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "SubscriptionContent", content,
          "EmailContent", ""));
    });
    // The first screens of a workspace, addressed to the user who is making one.
    server.route("enterprisegroup/getenterprisestart", request -> {
      String name = store.user(request).name == null ? "" : store.user(request).name;
      List<Map<String, Object>> pages = new ArrayList<>();
      for (String[] page : new String[][] {{"Team day", "See each member's day at a glance."},
          {"Team moments", "Find the hours that suit the whole team."}}) {
        pages.add(Map.of("Title", page[0], "Description", page[1], "Type", "", "ImagePath", "",
            "InnerDetails", List.of(), "DescriptionHighlight", List.of(),
            "TitleHighlight", List.of()));
      }
      Map<String, Object> start = new LinkedHashMap<>();
      start.put("Title", name.isEmpty() ? "Plan as a team" : name + ", plan as a team");
      start.put("SubTitle", "A workspace for your team's days");
      start.put("StartScreenButton", "Get started");
      start.put("ButtonText", "Get started");
      start.put("InnerItems", pages);
      start.put("SubHighlight", List.of());
      start.put("TitleHighlight", List.of());
      start.put("Type", "");
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "StartScreen", List.of(start),
          "LetsGoScreen", List.of(), "PriceScreen", List.of(), "StartScreenButton",
          "Get started"));
    });
    registerDays(server, store, workspaces);
    registerFindDates(server, workspaces);
    registerMembers(server, store, workspaces);
  }

  /** Adding, editing, pinning and removing members, their roles, notices and settings. */
  private static void registerMembers(BackendStandIn server, Store store,
      Map<String, Workspace> workspaces) {
    server.route("enterprisegroup/insertprofile", request -> {
      Workspace workspace = workspaces.get(request.param("MasterToken", ""));
      if (workspace == null) {
        return Routes.failure(request, "No such workspace.");
      }
      if (workspace.profiles.size() >= cap(workspace)) {
        return Routes.failure(request, workspace.name + " has no room for more members.");
      }
      Map<String, String> values = new LinkedHashMap<>();
      for (String name : new String[] {"ProfileName", "DateOfBirth", "Place", "Latitude",
          "Longitude", "LocationOffset", "Gender", "LocationPreference"}) {
        values.put(name, request.param(name, ""));
      }
      values.put("DateCreated", Routes.now(request).format(Routes.DATE_TIME));
      values.put("ProfileId", String.valueOf(NEXT_PROFILE_ID.incrementAndGet()));
      values.put("MasterFlag", "N");
      Map<String, String> profile = new LinkedHashMap<>(Routes.listed(values));
      profile.put("UserToken", "");
      profile.put("UserRole", "USER");
      profile.put("Email", "");
      profile.put("BirthTimeZoneFormatted", profile.get("DashTimeZoneFormatted"));
      profile.put("EnterpriseRelationship", "");
      profile.put("UserLinkedFlag", "N");
      workspace.profiles.add(profile);
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "ProfileId",
          profile.get("ProfileId"), "Data", Map.of("ProfileId", profile.get("ProfileId"),
          "Sign", profile.get("ZodiacSign"))));
    });
    // A member's picture, as the add-member screen uploads it once the member is saved.
    server.route("enterprise/uploadimage", request -> {
      Workspace workspace = workspaces.get(request.param("MasterToken", ""));
      Map<String, String> profile = workspace == null ? null
          : profile(workspace, request.param("ProfileId", ""));
      if (profile == null || !request.files.containsKey("file")) {
        return Routes.failure(request, "No picture came for such a member.");
      }
      profile.put("ProfileImagePath", upload(server, request, ""));
      return Routes.answer(request, Map.of("SuccessFlag", "Y",
          "ImageUrl", profile.get("ProfileImagePath")));
    });
    server.route("enterprisegroup/editprofile", request -> {
      Workspace workspace = workspaces.get(request.param("MasterToken", ""));
      Map<String, String> profile = workspace == null ? null : profile(workspace,
          request.param("WorkspaceProfileId", request.param("ProfileId", "")));
      if (profile == null) {
        return Routes.failure(request, "No such member.");
      }
      for (String name : new String[] {"ProfileName", "DateOfBirth", "Place", "Latitude",
          "Longitude", "LocationOffset", "Gender", "LocationPreference"}) {
        profile.put(name, request.param(name, profile.getOrDefault(name, "")));
      }
      profile.putAll(Routes.listed(profile));
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "ProfileId",
          profile.get("ProfileId"), "Data", Map.of("ProfileId", profile.get("ProfileId"),
          "Sign", profile.get("ZodiacSign"))));
    });
    server.route("enterprisegroup/pinnedprofile", request -> {
      Workspace workspace = workspaces.get(request.param("MasterToken", ""));
      String id = request.param("ProfileId", "");
      if (workspace == null || profile(workspace, id) == null) {
        return Routes.failure(request, "No such member.");
      }
      boolean pin = request.param("PinnedFlag", "N").equals("Y");
      if (pin) {
        workspace.pinned.add(id);
      } else {
        workspace.pinned.remove(id);
      }
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Message",
          profile(workspace, id).get("ProfileName") + (pin ? " is pinned." : " is unpinned.")));
    });
    server.route("enterprisegroup/getremovefromworkspace", request -> {
      Workspace workspace = workspaces.get(request.param("MasterToken", ""));
      Map<String, String> profile = workspace == null ? null
          : profile(workspace, request.param("ProfileId", ""));
      if (profile == null || "OWNER".equals(profile.get("UserRole"))) {
        return Routes.failure(request, "This member can't be removed.");
      }
      workspace.profiles.remove(profile);
      workspace.roles.remove(profile.get("UserToken"));
      workspace.pinned.remove(profile.get("ProfileId"));
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Message",
          profile.get("ProfileName") + " was removed from " + workspace.name + "."));
    });
    server.route("enterprisegroup/getupdateuserrole", request -> {
      Store.User user = store.user(request);
      Workspace workspace = workspaces.get(request.param("MasterToken", ""));
      if (workspace == null) {
        return Routes.failure(request, "No such workspace.");
      }
      List<String> ids = new ArrayList<>();
      if (!request.param("ProfileId", "").isEmpty()) {
        ids.add(request.param("ProfileId", ""));
      }
      String group = request.param("GroupProfileId", "");
      if (!group.isEmpty()) {
        JsonParser.parseString(group).getAsJsonArray().forEach(entry ->
            ids.add(entry.getAsJsonObject().get("ProfileId").getAsString()));
      }
      String role = request.param("RoleType", "MANAGER");
      for (String id : ids) {
        Map<String, String> profile = profile(workspace, id);
        if (profile != null && !"OWNER".equals(profile.get("UserRole"))) {
          profile.put("UserRole", role);
          if (!profile.get("UserToken").isEmpty()) {
            workspace.roles.put(profile.get("UserToken"), role);
          }
        }
      }
      return Routes.answer(request, list(List.of(item(workspace, user)), "", "Y"));
    });
    // A notice per other member: one who is not a manager yet may be made one from it.
    server.route("notification/getnotification", request -> {
      Store.User user = store.user(request);
      Workspace workspace = workspaces.get(request.param("MasterToken", ""));
      if (workspace == null) {
        return Routes.failure(request, "No such workspace.");
      }
      List<Map<String, Object>> items = new ArrayList<>();
      for (Map<String, String> profile : workspace.profiles) {
        if (profile.get("UserToken").equals(user.token)) {
          continue;
        }
        boolean member = profile.get("UserRole").equals("USER");
        String name = profile.get("ProfileName");
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("ProfileId", profile.get("ProfileId"));
        item.put("ProfileName", name);
        item.put("ProfileImage", "");
        item.put("Title", member ? name + " is in " + workspace.name + "."
            : name + " manages " + workspace.name + ".");
        item.put("HighlightText", List.of(name));
        item.put("AddManagerFlag", member ? "Y" : "N");
        item.put("ButtonText", member ? "Add as manager" : "");
        items.add(item);
      }
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items", items,
          "NotificationCount", String.valueOf(items.size())));
    });
    server.route("settings/getenterprisesettings", request -> {
      Store.User user = store.user(request);
      Workspace workspace = workspaces.get(request.param("MasterToken", ""));
      if (workspace == null || !workspace.roles.containsKey(user.token)) {
        return Routes.failure(request, "No such workspace.");
      }
      String role = workspace.roles.get(user.token);
      Map<String, String> own = Map.of();
      for (Map<String, String> profile : workspace.profiles) {
        if (profile.get("UserToken").equals(user.token)) {
          own = profile;
        }
      }
      List<Map<String, String>> items = new ArrayList<>();
      if (!role.equals("OWNER")) {
        items.add(Map.of("Title", "Leave " + workspace.name, "SubType", "Leave Team",
            "SubTitle", "", "Image", ""));
      }
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("OrganizationName", workspace.name);
      details.put("Role", role);
      details.put("PurchaseCount", workspace.profiles.size() + "/" + cap(workspace));
      details.put("Items", items);
      details.put("ProfileDetails", own);
      Home.blank(details, "EmailText", "EmailSubject", "HelpLink", "PrivacyLink", "AboutLink",
          "ContactEmail");
      return Routes.answer(request, details);
    });
    server.route("enterprisegroup/getleaveworkspace", request -> {
      Store.User user = store.user(request);
      Workspace workspace = workspaces.get(request.param("MasterToken", ""));
      String role = workspace == null ? null : workspace.roles.get(user.token);
      if (role == null || role.equals("OWNER")) {
        return Routes.answer(request, Map.of("SuccessFlag", "N", "Message",
            "The owner can't leave the workspace."));
      }
      workspace.roles.remove(user.token);
      workspace.profiles.removeIf(profile -> profile.get("UserToken").equals(user.token));
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Message",
          "You left " + workspace.name + "."));
    });
    server.route("enterprisegroup/getdeleteworkspace", request -> {
      Store.User user = store.user(request);
      Workspace workspace = workspaces.get(request.param("MasterToken", ""));
      if (workspace == null || !"OWNER".equals(workspace.roles.get(user.token))) {
        return Routes.failure(request, "Only the owner can delete the workspace.");
      }
      workspaces.remove(workspace.masterToken);
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Message",
          workspace.name + " was deleted."));
    });
    // Where a member's day is timed: the place shown and used for the member's timings.
    server.route("enterprisegroup/updateprofilelocation", request -> {
      Workspace workspace = workspaces.get(request.param("MasterToken", ""));
      Map<String, String> profile = workspace == null ? null
          : profile(workspace, request.param("PersonalProfileId", ""));
      if (profile == null) {
        return Routes.failure(request, "No such member.");
      }
      for (String name : new String[] {"DashLatitude", "DashLongitude", "DashLocationOffset",
          "DashPlace"}) {
        profile.put(name, request.param(name, profile.getOrDefault(name, "")));
      }
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items", List.of(),
          "DayColorData", List.of(dayColour(profile, day(request)))));
    });
    // A member's best and weakest hours of the day, from the member's own planets.
    server.route("enterprisegroup/getprofilestrengthweakness", request -> {
      Workspace workspace = workspaces.get(request.param("MasterToken", ""));
      String personal = request.param("PersonalToken", "");
      Map<String, String> profile = workspace == null || personal.isEmpty() ? null
          : profile(workspace, JsonParser.parseString(personal).getAsJsonObject()
              .get("ProfileId").getAsString());
      if (profile == null) {
        return Routes.failure(request, "No such member.");
      }
      LocalDate day = day(request);
      List<String> strong = new ArrayList<>();
      List<String> weak = new ArrayList<>();
      for (int hour = 0; hour < 24; hour += 3) {
        String planet = planet(profile, day, hour);
        String text = String.format("%02d:00 - %02d:00 %s", hour, hour + 3, planet);
        if (Home.type(planet).equals("Golden")) {
          strong.add(text);
        } else if (Home.type(planet).equals("Silence")) {
          weak.add(text);
        }
      }
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items", List.of(
          Map.of("Title", "Strengths of " + profile.get("ProfileName"), "InnerItems", strong,
              "TitleColorCode", hex("GREEN"), "BackgroundColorCode", "FFFFFF", "ImageUrl", ""),
          Map.of("Title", "Weaknesses of " + profile.get("ProfileName"), "InnerItems", weak,
              "TitleColorCode", hex("RED"), "BackgroundColorCode", "FFFFFF", "ImageUrl", ""))));
    });
  }

  /** A member's colour of the day, with the place the member's timings are for. */
  private static Map<String, Object> dayColour(Map<String, String> member, LocalDate day) {
    String planet = planet(member, day, 0);
    String type = Home.type(planet);
    Map<String, Object> colour = new LinkedHashMap<>();
    colour.put("Key", Home.color(planet));
    colour.put("ColorCode", Home.color(planet));
    colour.put("ColorText", type);
    colour.put("Type", type);
    colour.put("Date", day.format(DATE));
    colour.put("DateText", title(day));
    colour.put("Title", "A " + type + " day, led by " + planet);
    colour.put("SubTitle", member.get("ProfileName") + "'s day on " + title(day));
    colour.put("ProfileName", member.get("ProfileName"));
    colour.put("TextColor", hex(Home.color(planet)));
    colour.put("StripeColor", hex(Home.color(planet)));
    colour.put("TodayHighlightFlag", day.equals(LocalDate.now()) ? "Y" : "N");
    colour.put("LocationInfoText", "Timings for " + member.getOrDefault("DashPlace", ""));
    colour.put("LocationInfoButton", "Change");
    colour.put("HighlightText", List.of());
    Home.blank(colour, "CrownFlag", "ProfileImagePath", "CrownImagePath", "ImageType");
    return colour;
  }

  private static Map<String, String> profile(Workspace workspace, String profileId) {
    for (Map<String, String> profile : workspace.profiles) {
      if (profile.get("ProfileId").equals(profileId)) {
        return profile;
      }
    }
    return null;
  }

  private static void registerDays(BackendStandIn server, Store store,
      Map<String, Workspace> workspaces) {
    server.route("enterprisegroup/getworkspacedashboard", request -> {
      Workspace workspace = workspaces.get(request.param("MasterToken", ""));
      if (workspace == null) {
        return Routes.failure(request, "No such workspace.");
      }
      LocalDate day = day(request);
      Map<String, Object> colours = section("DAY_COLOR", "Your team on " + title(day));
      colours.put("ProfileColorPercentage", dayColours(workspace, day));
      Map<String, Object> moments = section("ENTERPRISE_TEAM_CURRENT_MOMENTS",
          "Team moments now");
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("EnterPriseDetails", Map.of("ProfileName", workspace.name, "ProfileImage",
          workspace.image, "TotalProfileCount", String.valueOf(workspace.profiles.size())));
      details.put("Items", List.of(colours, moments));
      details.put("NotificationCount", String.valueOf(store.user(request).notifications.size()));
      details.put("PickerStartDate", day.minusMonths(1).withDayOfMonth(1).format(DATE));
      details.put("PickerEndDate", day.plusMonths(2).withDayOfMonth(1).minusDays(1).format(DATE));
      return Routes.answer(request, details);
    });
    server.route("enterprisegroup/getenterprisedetailssection", request -> {
      Workspace workspace = workspaces.get(request.param("MasterToken", ""));
      if (workspace == null) {
        // The section models hold Items as a list: the failure carries an empty one.
        Map<String, Object> failure = Routes.failure(request, "No such workspace.");
        failure.put("Details", Map.of("SuccessFlag", "N", "Message", "No such workspace.",
            "Items", List.of()));
        return failure;
      }
      LocalDate day = day(request);
      DateTimeFormatter clock = Home.clock(store.user(request));
      List<Map<String, Object>> inner = new ArrayList<>();
      for (Map<String, Object> moment : moments(workspace, day, null)) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("Title", moment.get("Title"));
        row.put("Type", moment.get("Type"));
        row.put("SubTitle", moment.get("DisplayDateTime"));
        // The section's list shows the two times as they are, in the user's clock.
        row.put("StartTime", Home.shown(moment, "StartTime", clock));
        row.put("EndTime", Home.shown(moment, "EndTime", clock));
        row.put("CurrentMomentFlag", moment.get("HighlightFlag"));
        row.put("OrderTimeStamp", inner.size());
        row.put("PeakPerfomamceProfile", moment.get("PeakPerfomamceProfile"));
        row.put("InnerProfileList", List.of());
        Home.blank(row, "BirthTimeZoneNumber", "ChandrastamaTime", "DefaultLocationSetFlag",
            "Gender", "MasterFlag", "ProfileId", "ProfileName", "ImagePath", "ImageType",
            "Relationship", "TransitTimeZoneNumber", "UserProfileImage", "IconPath", "ColorCode");
        inner.add(row);
      }
      Map<String, Object> section = section(request.param("SectionType", ""),
          "Moments on " + title(day));
      section.put("InnerItems", inner);
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items", List.of(section)));
    });
    // The day's sheet asks for one colour (Key) and reads each section's InnerItems; the
    // workspace's Info sheet asks by Type, with no colour, so it gets every colour and reads
    // each section's Details.
    server.route("enterprisegroup/getinfopopup", request -> {
      Workspace workspace = workspaces.get(request.param("MasterToken", ""));
      if (workspace == null) {
        return Routes.failure(request, "No such workspace.");
      }
      LocalDate day = day(request);
      String key = request.param("Key", "");
      List<String> names = new ArrayList<>();
      List<Map<String, String>> members = new ArrayList<>();
      for (Map<String, String> profile : workspace.profiles) {
        String planet = planet(profile, day, 0);
        if (key.isEmpty() || Home.color(planet).equalsIgnoreCase(key)) {
          names.add(profile.get("ProfileName") + " (" + planet + ")");
          members.add(Map.of("Title", profile.get("ProfileName"), "Description",
              "A " + Home.type(planet) + " day, led by " + planet));
        }
      }
      List<String> periods = new ArrayList<>();
      List<Map<String, String>> spans = new ArrayList<>();
      for (Map<String, Object> period : Home.periods(day, 8)) {
        String planet = (String) period.get("Title");
        if (key.isEmpty() || Home.color(planet).equalsIgnoreCase(key)) {
          periods.add(period.get("DisplayTime") + " " + planet);
          spans.add(Map.of("Title", (String) period.get("DisplayTime"), "Description",
              Home.type(planet) + " moment of " + planet));
        }
      }
      String colour = key.isEmpty() ? "" : key + " ";
      // The Info sheet's members section links a video on the module it was opened from.
      String type = request.param("Type", "");
      String video = type.isEmpty() ? "" : "https://video.example/watch?v=" + type.toLowerCase();
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items", List.of(
          Map.of("Title", count(names.size(), colour + "member") + " on " + title(day),
              "InnerItems", names, "Details", members, "VideoUrl", video,
              "VideoButtonText", video.isEmpty() ? "" : "Watch video"),
          Map.of("Title", count(periods.size(), colour + "period"), "InnerItems", periods,
              "Details", spans))));
    });
    // Both the moments tab and the planner's timeline read this path, each its own fields.
    server.route("enterprisegroup/getenterprisemomentstimeline", request -> {
      Workspace workspace = workspaces.get(request.param("MasterToken", ""));
      if (workspace == null) {
        return Routes.failure(request, "No such workspace.");
      }
      LocalDate day = day(request);
      String personal = request.param("PersonalToken", "");
      String profileId = personal.isEmpty() ? null : JsonParser.parseString(personal)
          .getAsJsonObject().get("ProfileId").getAsString();
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("Items", moments(workspace, day, profileId));
      Map<String, String> member = profileId == null ? null : profile(workspace, profileId);
      details.put("DayColorData", member == null ? List.of() : List.of(dayColour(member, day)));
      details.put("NextFetchDateTime", day.plusDays(1).atStartOfDay().format(Routes.DATE_TIME));
      details.put("PickerStartDate", day.minusMonths(1).withDayOfMonth(1).format(DATE));
      details.put("PickerEndDate", day.plusMonths(2).withDayOfMonth(1).minusDays(1).format(DATE));
      return Routes.answer(request, details);
    });
    server.route("enterprisegroup/getworkspacedetailsplanner", request -> {
      Workspace workspace = workspaces.get(request.param("MasterToken", ""));
      if (workspace == null) {
        return Routes.failure(request, "No such workspace.");
      }
      LocalDate today = LocalDate.now();
      YearMonth month = YearMonth.of(Integer.parseInt(request.param("Year",
          String.valueOf(today.getYear()))), Integer.parseInt(request.param("Month",
          String.valueOf(today.getMonthValue()))));
      List<Map<String, Object>> days = new ArrayList<>();
      for (int i = 1; i <= month.lengthOfMonth(); i++) {
        LocalDate day = month.atDay(i);
        Map<String, Object> top = dayColours(workspace, day).get(0);
        Map<String, Object> item = new LinkedHashMap<>(top);
        item.put("Date", day.format(DATE));
        item.put("TodayHighlightFlag", day.equals(day(request)) ? "Y" : "N");
        item.put("DateFrameText", top.get("DateText"));
        days.add(item);
      }
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("Items", days);
      details.put("PickerStartDate", today.minusMonths(1).withDayOfMonth(1).format(DATE));
      details.put("PickerEndDate", today.plusMonths(2).withDayOfMonth(1).minusDays(1)
          .format(DATE));
      details.put("ProfileName", workspace.name);
      return Routes.answer(request, details);
    });
    server.route("enterprisegroup/getprofilelist", request -> {
      Store.User user = store.user(request);
      Workspace workspace = workspaces.get(request.param("MasterToken", ""));
      if (workspace == null) {
        return Routes.failure(request, "No such workspace.");
      }
      LocalDate day = day(request);
      List<Map<String, Object>> members = new ArrayList<>();
      List<Map<String, Object>> managers = new ArrayList<>();
      List<Map<String, String>> ordered = new ArrayList<>(workspace.profiles);
      ordered.sort((a, b) -> Boolean.compare(!workspace.pinned.contains(a.get("ProfileId")),
          !workspace.pinned.contains(b.get("ProfileId"))));
      for (Map<String, String> profile : ordered) {
        String planet = planet(profile, day, 0);
        Map<String, Object> member = new LinkedHashMap<>(profile);
        member.put("TextColor", hex(Home.color(planet)));
        member.put("ColorCode", Home.color(planet));
        member.put("ColorText", Home.type(planet));
        member.put("Title", planet);
        member.put("TotalScore", String.valueOf(Home.score(planet)));
        member.put("Date", day.format(DATE));
        member.put("PinnedFlag", workspace.pinned.contains(profile.get("ProfileId")) ? "Y" : "N");
        member.putIfAbsent("ProfileImagePath", "");
        (profile.get("UserRole").equals("USER") ? members : managers).add(member);
      }
      Map<String, Object> item = item(workspace, user);
      item.put("MasterUserToken", workspace.profiles.get(0).get("UserToken"));
      item.put("LinkDetails", link(workspace));
      item.put("ManagerList", managers);
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("Items", List.of(item));
      List<Map<String, Object>> all = new ArrayList<>(managers);
      all.addAll(members);
      details.put("Profiles", all);
      details.put("ManagerList", managers);
      details.put("MemberList", members);
      details.put("AddMemberDetails", List.of(addMember(workspace)));
      details.put("PickerStartDate", day.minusMonths(1).withDayOfMonth(1).format(DATE));
      details.put("PickerEndDate", day.plusMonths(2).withDayOfMonth(1).minusDays(1).format(DATE));
      details.put("AddManager", Map.of("Title", "Add a manager", "SubTitle",
          "Managers see the whole team.", "HighlightText", "", "Link", "", "Icon", ""));
      Home.blank(details, "CrownPath", "ImageType");
      return Routes.answer(request, details);
    });
  }

  private static void registerFindDates(BackendStandIn server,
      Map<String, Workspace> workspaces) {
    server.route("enterprisegroup/getfinddateslist", request -> {
      LocalDate day = day(request);
      List<Map<String, String>> items = new ArrayList<>();
      for (String[] topic : TOPICS) {
        String color = Home.color(topic[2]);
        items.add(Map.of("Id", topic[0], "Title", topic[1], "ColorCode", hex(color),
            "TextColor", hex(color), "ImageType", "JSON",
            "ImagePath", "https://app.example/finddates/" + topic[0] + ".json"));
      }
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items", items,
          "PickerStartDate", day.withDayOfMonth(1).format(DATE),
          "PickerEndDate", day.plusMonths(6).withDayOfMonth(1).minusDays(1).format(DATE)));
    });
    // A topic's days are those whose first hour at the request's place its planet rules.
    server.route("enterprisegroup/getfinddatesdetails", request -> {
      String[] topic = topic(request);
      if (topic == null) {
        return Routes.failure(request, "No such topic.");
      }
      YearMonth month = monthYear(request);
      // The first good day is flagged "Y", the day the screen opens on; the others come with
      // their circle's colour only. The app draws a good day's digits in the topic's colour on
      // that circle, so it is a shade the digits read on.
      List<Map<String, String>> dates = new ArrayList<>();
      boolean flagged = false;
      for (int i = 1; i <= month.lengthOfMonth(); i++) {
        LocalDate day = month.atDay(i);
        boolean good = ruler(request, day, 0).equals(topic[2]);
        dates.add(Map.of("Date", day.format(DATE), "HighlightFlag", good && !flagged ? "Y" : "N",
            "Colour_Code", good ? shade(Home.color(topic[2])) : "",
            "Text_Color", good ? hex(Home.color(topic[2])) : ""));
        flagged |= good;
      }
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("MuhurtaName", topic[1]);
      details.put("CalendarColor", hex(Home.color(topic[2])));
      details.put("CalendarData", dates);
      details.put("DescriptionText", List.of(topic[1] + " days are ruled by " + topic[2] + "."));
      details.put("Items", List.of());
      details.put("Categorize", List.of());
      Home.blank(details, "CategorizeText", "CategoryFlag");
      return Routes.answer(request, details);
    });
    // The day's hours at the request's place that the topic's planet rules, with the members
    // whose own hour is golden.
    server.route("enterprisegroup/getmuhurtadetailstimeline", request -> {
      String[] topic = topic(request);
      Workspace workspace = workspaces.get(request.param("MasterToken", ""));
      if (topic == null || workspace == null) {
        return Routes.failure(request, "No such topic.");
      }
      LocalDate day = day(request);
      int nakshatra = nakshatra(day);
      List<Map<String, Object>> items = new ArrayList<>();
      for (int hour = 0; hour < 24; hour++) {
        if (!ruler(request, day, hour).equals(topic[2])) {
          continue;
        }
        String time = String.format("%02d:00 - %02d:00", hour, hour + 1);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("Category", topic[1]);
        item.put("Day", String.valueOf(day.getDayOfMonth()));
        item.put("Day_Name", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
        item.put("Time", time);
        item.put("Main_Time", time);
        item.put("Start_Time", day.atTime(hour, 0).format(Routes.DATE_TIME));
        item.put("End_Time", day.atTime(hour, 59).format(Routes.DATE_TIME));
        item.put("Nakshatra", NAKSHATRAS[nakshatra]);
        item.put("Nakshatra_ID", String.valueOf(nakshatra + 1));
        item.put("Content_text", topic[1] + " in the hour of " + topic[2]);
        item.put("PeakPerfomamceProfile", peak(workspace, day, hour, null));
        item.put("Fav_Metals", List.of());
        item.put("Types_Available", List.of());
        item.put("Types_Available_URL", List.of());
        Home.blank(item, "Chandra_Bala", "Tara_Bala", "Nakshatra_Suffix", "Split_Flag");
        items.add(item);
      }
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items", items));
    });
  }

  /** Adds the user's master profile to the workspace under the given role. */
  private static void join(Workspace workspace, Store.User user, String role) {
    workspace.roles.put(user.token, role);
    Map<String, String> master = user.profiles.getOrDefault(user.masterProfileId, Map.of());
    Map<String, String> profile = new LinkedHashMap<>(Routes.listed(master));
    // Birth times are kept with seconds, as the screens parse them.
    if (profile.getOrDefault("DateOfBirth", "").length() == 16) {
      profile.put("DateOfBirth", profile.get("DateOfBirth") + ":00");
    }
    profile.put("UserToken", user.token);
    profile.put("UserRole", role);
    profile.put("Email", user.email == null ? "" : user.email);
    profile.put("BirthTimeZoneFormatted", profile.getOrDefault("DashTimeZoneFormatted", ""));
    profile.put("EnterpriseRelationship", "");
    profile.put("UserLinkedFlag", "Y");
    workspace.profiles.add(profile);
  }

  /**
   * Serves the request's uploaded file (its part "file") back at a URL of its own: that URL, or
   * the fallback when no file came.
   */
  private static String upload(BackendStandIn server, BackendStandIn.Request request,
      String fallback) {
    byte[] bytes = request.files.get("file");
    if (bytes == null) {
      return fallback;
    }
    String path = "uploads/" + UUID.randomUUID() + ".jpg";
    server.route(path, served -> bytes);
    return "https://media.example/" + path;
  }

  private static Workspace byLink(Map<String, Workspace> workspaces, String linkToken) {
    for (Workspace workspace : workspaces.values()) {
      if (workspace.linkToken.equals(linkToken)) {
        return workspace;
      }
    }
    return null;
  }

  /** The workspace as the lists show it to the given user. */
  private static Map<String, Object> item(Workspace workspace, Store.User user) {
    String count = String.valueOf(workspace.profiles.size());
    Map<String, Object> item = new LinkedHashMap<>();
    item.put("DateCreated", workspace.created);
    item.put("MasterToken", workspace.masterToken);
    item.put("SubscriptionFlag", subscribed(workspace));
    item.put("CreateFlag", workspace.name.isEmpty() ? "Y" : "N");
    item.put("MaxProfileCount", String.valueOf(cap(workspace)));
    item.put("OrganisationName", workspace.name);
    item.put("OrganisationProfileImage", workspace.image);
    item.put("OrganisationRole", workspace.roles.getOrDefault(user.token, ""));
    item.put("ProductType", "");
    item.put("TotalProfileCount", count);
    item.put("UserProfileCount", count);
    item.put("UserProfileList", workspace.profiles);
    String owner = workspace.profiles.get(0).get("ProfileName");
    item.put("JoinScreenDetails", List.of(Map.of("Title", "Join " + workspace.name,
        "SubTitle", owner + " invites you to plan with " + count + " members.",
        "TitleHighlight", List.of(Map.of("Text", workspace.name)),
        "SubHighlight", List.of(Map.of("Text", owner)))));
    item.put("LinkDetails", List.of(link(workspace)));
    return item;
  }

  private static Map<String, String> link(Workspace workspace) {
    Map<String, String> link = new LinkedHashMap<>();
    link.put("MasterToken", workspace.masterToken);
    link.put("LinkToken", workspace.linkToken);
    link.put("LinkMaxCount", String.valueOf(cap(workspace)));
    link.put("ExpireFlag", "N");
    link.put("DeleteFlag", "N");
    link.put("Sharelink", "https://app.example/join#LinkToken=" + workspace.linkToken);
    link.put("DateCreated", workspace.created);
    link.put("DateUpdated", workspace.created);
    return link;
  }

  private static Map<String, Object> addMember(Workspace workspace) {
    Map<String, Object> add = new LinkedHashMap<>();
    add.put("Type", "INVITE");
    add.put("Title", "Add members to " + workspace.name);
    add.put("SubTitle", "Share the invite link: " + link(workspace).get("Sharelink"));
    add.put("ButtonText", "Share link");
    add.put("BottomDescription", workspace.profiles.size() + " of " + cap(workspace)
        + " places taken");
    add.put("EmailLink", List.of());
    add.put("TitleHighlight", List.of(Map.of("Text", workspace.name)));
    add.put("SubHighlight", List.of());
    return add;
  }

  /** The workspace list's and the invite link's answer. */
  private static Map<String, Object> list(List<Map<String, Object>> items, String available,
      String alreadyMember) {
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("Items", items);
    List<Map<String, Object>> add = new ArrayList<>();
    if (!items.isEmpty()) {
      Map<String, Object> first = items.get(0);
      Map<String, Object> invite = new LinkedHashMap<>();
      invite.put("Type", "INVITE");
      invite.put("Title", "Add members to " + first.get("OrganisationName"));
      invite.put("SubTitle", "Share the invite link with your team.");
      invite.put("ButtonText", "Share link");
      invite.put("BottomDescription", "");
      invite.put("EmailLink", List.of());
      invite.put("TitleHighlight", List.of());
      invite.put("SubHighlight", List.of());
      add.add(invite);
    } else {
      add.add(Map.of("Type", "INVITE", "Title", "Make a workspace first", "SubTitle", "",
          "ButtonText", "", "BottomDescription", "", "EmailLink", List.of(),
          "TitleHighlight", List.of(), "SubHighlight", List.of()));
    }
    details.put("AddMemberDetails", add);
    details.put("AvailableMasterToken", available);
    details.put("WorkspacePurchaseAvailable", available.isEmpty() ? "N" : "Y");
    details.put("AddWorkspaceHideFlag", "N");
    details.put("UserAlreadyExist", alreadyMember);
    details.put("OwnerErrorMessage",
        "##TEAMNAME## has no subscription. Renew it to open the workspace.");
    details.put("UserErrorMessage",
        "##TEAMNAME## has no subscription. Ask its owner to renew it.");
    details.put("NonEnterprisePopup", Map.of());
    Home.blank(details, "LandingScreenDisplay", "EmailText", "EmailSubject", "ContactEmail");
    return details;
  }

  private static Map<String, Object> section(String name, String title) {
    Map<String, Object> section = new LinkedHashMap<>();
    section.put("Section", name);
    section.put("Title", title);
    section.put("SubTitle", "");
    section.put("InnerItems", List.of());
    section.put("ProfileColorPercentage", List.of());
    return section;
  }

  /**
   * The team's colours of the day, most members first: each with the share of members whose day
   * it is and those members.
   */
  private static List<Map<String, Object>> dayColours(Workspace workspace, LocalDate day) {
    Map<String, List<Map<String, String>>> byColour = new LinkedHashMap<>();
    for (Map<String, String> profile : workspace.profiles) {
      byColour.computeIfAbsent(Home.color(planet(profile, day, 0)), c -> new ArrayList<>())
          .add(profile);
    }
    List<Map<String, Object>> colours = new ArrayList<>();
    byColour.entrySet().stream()
        .sorted((a, b) -> b.getValue().size() - a.getValue().size())
        .forEach(entry -> {
          List<Map<String, Object>> special = new ArrayList<>();
          String type = "";
          for (Map<String, String> profile : entry.getValue()) {
            String planet = planet(profile, day, 0);
            type = Home.type(planet);
            Map<String, Object> member = new LinkedHashMap<>();
            member.put("ProfileId", profile.get("ProfileId"));
            member.put("ProfileName", profile.get("ProfileName"));
            member.put("ProfileDisplayName", profile.get("ProfileName"));
            member.put("ProfileDisplayDesc", planet + " leads the day");
            member.put("UserToken", profile.get("UserToken"));
            member.put("UserRole", profile.get("UserRole"));
            member.put("ColorCode", entry.getKey());
            member.put("ColorText", type);
            member.put("Title", planet);
            member.put("TotalScore", String.valueOf(Home.score(planet)));
            member.put("Date", day.format(DATE));
            member.put("ProfileImagePath", profile.getOrDefault("ProfileImagePath", ""));
            member.put("ProfileType", "MEMBER");
            special.add(member);
          }
          int share = entry.getValue().size() * 100 / workspace.profiles.size();
          Map<String, Object> colour = new LinkedHashMap<>();
          colour.put("Key", entry.getKey());
          colour.put("ColorCode", entry.getKey());
          colour.put("ColorText", type);
          colour.put("Title", "A " + type + " day for " + entry.getValue().size() + " of "
              + workspace.profiles.size() + " members");
          colour.put("SubTitle", "");
          colour.put("DateText", title(day));
          colour.put("Percentage", String.valueOf(share));
          colour.put("TotalCount", String.valueOf(entry.getValue().size()));
          colour.put("SpecialProfiles", special);
          Home.blank(colour, "CrownFlag", "CrownPath", "ImageType");
          colours.add(colour);
        });
    return colours;
  }

  /**
   * The day's moments, one per period: the team's, led by the period's planet, with the members
   * whose own hour is golden; or, for a profile id, that member's own, led by the member's planet.
   */
  private static List<Map<String, Object>> moments(Workspace workspace, LocalDate day,
      String profileId) {
    Map<String, String> member = null;
    for (Map<String, String> profile : workspace.profiles) {
      if (profile.get("ProfileId").equals(profileId)) {
        member = profile;
      }
    }
    List<Map<String, Object>> moments = new ArrayList<>();
    for (Map<String, Object> period : Home.periods(day, 8)) {
      LocalDateTime start = LocalDateTime.parse((String) period.get("StartTime"), Routes.DATE_TIME);
      String planet = member == null ? (String) period.get("Title")
          : planet(member, day, start.getHour());
      String type = Home.type(planet);
      Map<String, Object> moment = new LinkedHashMap<>();
      String key = (String) period.get("Key");
      moment.put("Id", day.format(DateTimeFormatter.BASIC_ISO_DATE) + key.substring(1));
      moment.put("Key", key);
      moment.put("Title", type + " moment of " + planet);
      moment.put("ShortTitle", planet);
      moment.put("Text", type + " period");
      moment.put("ReminderText", type + " moment of " + planet + " begins");
      moment.put("Type", type);
      moment.put("StartTime", period.get("StartTime"));
      moment.put("EndTime", period.get("EndTime"));
      moment.put("StartTimeFrmt", period.get("StartTimeFrmt"));
      moment.put("EndTimeStFrmt", period.get("EndTimeStFrmt"));
      moment.put("DisplayDateTime", period.get("DisplayTime"));
      moment.put("HighlightFlag", period.get("HighlightFlag"));
      moment.put("PeakPerfomamceProfile", peak(workspace, day, start.getHour(), profileId));
      moment.put("timeZoneId", "UTC");
      Home.blank(moment, "ImagePath", "ImageType");
      moments.add(moment);
    }
    return moments;
  }

  /** Members whose own hour is golden at the given hour of the day (one member if given). */
  private static List<Map<String, Object>> peak(Workspace workspace, LocalDate day, int hour,
      String profileId) {
    List<Map<String, Object>> peak = new ArrayList<>();
    for (Map<String, String> profile : workspace.profiles) {
      boolean wanted = profileId == null || profileId.equals(profile.get("ProfileId"));
      if (wanted && Home.type(planet(profile, day, hour)).equals("Golden")) {
        peak.add(Map.of("UserToken", profile.get("UserToken"), "ProfileId",
            profile.get("ProfileId"), "ProfileName", profile.get("ProfileName"),
            "ProfileDisplayName", profile.get("ProfileName"), "UserProfileImage", "",
            "InnerDateTime", day.atTime(hour, 0).format(Routes.DATE_TIME)));
      }
    }
    return peak;
  }

  /** The planet of the member's hour: Home's ruler of the hour plus the member's birth hour. */
  static String planet(Map<String, String> profile, LocalDate day, int hour) {
    String birth = profile.getOrDefault("DateOfBirth", "");
    int birthHour = birth.length() >= 13 ? Integer.parseInt(birth.substring(11, 13)) : 0;
    return Home.ruler(day, hour + birthHour);
  }

  /**
   * The planet of the hour that begins at the given hour of the day at the request's place. The
   * planets' hours run on UTC here, and the place's LocationOffset (seconds east of UTC, as the
   * app sends it; whole minutes count) sets them on its clock.
   */
  private static String ruler(BackendStandIn.Request request, LocalDate day, int hour) {
    long minutes;
    try {
      minutes = (long) Double.parseDouble(request.param("LocationOffset", "")) / 60;
    } catch (NumberFormatException noPlace) {
      minutes = 0;
    }
    LocalDateTime utc = day.atTime(hour, 0).minusMinutes(minutes);
    return Home.ruler(utc.toLocalDate(), utc.getHour());
  }

  /** The moon's nakshatra (0 to 26) at noon UTC, from its mean sidereal longitude. */
  private static int nakshatra(LocalDate day) {
    double days = day.toEpochDay() - LocalDate.of(2000, 1, 1).toEpochDay();
    double longitude = 218.316 + 13.176396 * days - 23.85;
    return (int) ((longitude % 360 + 360) % 360 / (360.0 / 27));
  }

  private static String[] topic(BackendStandIn.Request request) {
    for (String[] topic : TOPICS) {
      if (topic[0].equals(request.param("MuhurtaId", ""))) {
        return topic;
      }
    }
    return null;
  }

  /** The request's MonthYear ("MM-yyyy"), else the month of its date. */
  private static YearMonth monthYear(BackendStandIn.Request request) {
    String monthYear = request.param("MonthYear", "");
    if (monthYear.matches("\\d{2}-\\d{4}")) {
      return YearMonth.of(Integer.parseInt(monthYear.substring(3)),
          Integer.parseInt(monthYear.substring(0, 2)));
    }
    return YearMonth.from(day(request));
  }

  private static LocalDate day(BackendStandIn.Request request) {
    return Routes.now(request).toLocalDate();
  }

  private static String hex(String colour) {
    switch (colour) {
      case "GREEN": return "2E7D32";
      case "RED": return "C62828";
      default: return "9A5B00";
    }
  }

  /** A light shade of the colour, on which its own hex() reads. */
  private static String shade(String colour) {
    switch (colour) {
      case "GREEN": return "C8E6C9";
      case "RED": return "FFCDD2";
      default: return "FFF3E0";
    }
  }

  /** "1 member", "3 GREEN periods": the count with its word, plural past one. */
  private static String count(int count, String word) {
    return count + " " + word + (count == 1 ? "" : "s");
  }

  private static String title(LocalDate day) {
    return day.format(DateTimeFormatter.ofPattern("EEEE, MMM d", Locale.ENGLISH));
  }
}
