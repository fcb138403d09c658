/*
 * Registers five routes on the server, and all of them keep their state in the requesting user's
 * settings map from Store. The dashboard route stores the posted Items array as JSON text, or with
 * no input reads that text back, falling back to the fixed card list when nothing is stored. The
 * calendar sync route records its parameters under Calendar-prefixed keys plus a sync time. The
 * details route needs that sync time first and otherwise answers a failure. The FAQ route reads
 * the stored moments, and the token route stores JsonInput under the access-token key that the
 * details route echoes.
 */
package com.talledor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The settings part's paths: the dashboard card order and the calendar sync. A sync is kept as
 * the user's settings (Calendar* names); the calendar itself is not rebuilt.
 */
final class Settings {

  /** The home's cards in their first order: type and title. */
  private static final String[][] CARDS = {{"MOMENTS", "Moments"}, {"PANCHANG", "Panchang"},
      {"TIMELINE_CHART", "Timeline"}, {"RITUALS", "Rituals"}, {"TRANSITS", "Transits"}};

  private static final DateTimeFormatter SHOWN =
      DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH);

  private Settings() {}

  static void register(BackendStandIn server, Store store) {
    // Without JsonInput the stored order is answered; with it the order is stored and the
    // answer lists nothing, which the app takes as saved.
    server.route("dashboard/storeuserdashboardorder", request -> {
      Store.User user = store.user(request);
      String input = request.param("JsonInput", "");
      List<Map<String, String>> items = new ArrayList<>();
      if (input.isEmpty()) {
        String stored = user.settings.get("DashboardOrder");
        if (stored == null) {
          for (String[] card : CARDS) {
            items.add(Map.of("Type", card[0], "Title", card[1], "RemovedFlag", "N"));
          }
        } else {
          for (JsonElement item : JsonParser.parseString(stored).getAsJsonArray()) {
            JsonObject card = item.getAsJsonObject();
            items.add(Map.of("Type", text(card, "Type"), "Title", text(card, "Title"),
                "RemovedFlag", text(card, "RemovedFlag")));
          }
        }
      } else {
        JsonArray order = JsonParser.parseString(input).getAsJsonObject().getAsJsonArray("Items");
        user.settings.put("DashboardOrder", order.toString());
      }
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "JsonInput", items));
    });
    server.route("calendar/inserteventicsfile", request -> {
      Store.User user = store.user(request);
      for (String name : new String[] {"InputType", "Latitude", "Longitude", "LocationOffset",
          "Place", "MomentStartTime", "MomentEndTime", "Timezone"}) {
        user.settings.put("Calendar" + name, request.param(name, ""));
      }
      user.settings.put("CalendarSyncDateTime", LocalDateTime.now().withNano(0)
          .format(Routes.DATE_TIME));
      String moments = request.param("InputType", "").isEmpty() ? "no moments"
          : request.param("InputType", "").toLowerCase().replace(",", ", ");
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("Title", "Calendar synced");
      details.put("Message", "Now in your calendar: " + moments + ".");
      details.put("Description", "From " + request.param("MomentStartTime", "") + " to "
          + request.param("MomentEndTime", "") + " in " + request.param("Place", "") + ".");
      details.put("ButtonText", "Done");
      details.put("CalendarLink", "");
      return Routes.answer(request, details);
    });
    server.route("calendar/getcalendardetails", request -> {
      Store.User user = store.user(request);
      String synced = user.settings.get("CalendarSyncDateTime");
      if (synced == null) {
        return Routes.failure(request, "No calendar is synced.");
      }
      Map<String, String> master = user.profiles.getOrDefault(user.masterProfileId, Map.of());
      LocalDateTime time = LocalDateTime.parse(synced, Routes.DATE_TIME);
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("AccessToken", user.settings.getOrDefault("CalendarAccessToken", ""));
      details.put("SyncDateTime", synced);
      details.put("InputData", user.settings.get("CalendarInputType"));
      details.put("Latitude", user.settings.get("CalendarLatitude"));
      details.put("Longitude", user.settings.get("CalendarLongitude"));
      details.put("Place", user.settings.get("CalendarPlace"));
      details.put("ProfileId", user.masterProfileId);
      details.put("ProfileName", master.getOrDefault("ProfileName", ""));
      details.put("TitleText", "Your calendar is synced");
      details.put("LastEmailed", "Last synced on " + time.format(SHOWN));
      details.put("DateFormated", time.toLocalTime().toString());
      details.put("MomentStartTime", user.settings.get("CalendarMomentStartTime"));
      details.put("MomentEndTime", user.settings.get("CalendarMomentEndTime"));
      details.put("Button1", "Edit");
      details.put("Button2", "Resync");
      details.put("Button3", "Disconnect");
      return Routes.answer(request, details);
    });
    server.route("calendar/getcalendarfaqlist", request -> {
      Store.User user = store.user(request);
      String moments = user.settings.getOrDefault("CalendarInputType", "");
      List<Map<String, Object>> items = new ArrayList<>();
      items.add(faq("Which moments are synced?", moments.isEmpty() ? "None yet."
          : "These moments are synced: " + moments.toLowerCase().replace(",", ", ") + "."));
      items.add(faq("How do I disconnect the calendar?", "Remove the subscribed calendar in "
          + "your calendar app; it stops getting new moments."));
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items", items));
    });
    server.route("planner/addgoogleaccesstoken", request -> {
      store.user(request).settings.put("CalendarAccessToken", request.param("JsonInput", ""));
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Message", "Calendar connected."));
    });
  }

  private static Map<String, Object> faq(String question, String answer) {
    Map<String, Object> item = new LinkedHashMap<>();
    item.put("Title", question);
    item.put("Question", question);
    item.put("Answer", answer);
    item.put("AnswerSection", List.of());
    item.put("Content", List.of(Map.of("Index", "1", "redirectpath", "", "type", "TEXT",
        "url", "", "value", answer)));
    return item;
  }

  private static String text(JsonObject object, String name) {
    return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString()
        : "";
  }
}
