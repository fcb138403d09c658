package com.talledor.standin;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The paths the backend stand-in answers, each computed from the request and the store. */
final class Routes {

  private Routes() {}

  static void register(BackendStandIn server, Store store) {
    server.route("user/userregister", request -> {
      Store.User user = store.register(request.param("Email", ""), request.param("Password", ""),
          request.param("Name", request.param("UserName", "")));
      Map<String, String> profile = new LinkedHashMap<>(request.params);
      profile.remove("Password");
      user.profiles.put("1", profile);
      return answer(request, Map.of("UserToken", user.token, "ProfileId", "1",
          "UserName", user.name == null ? "" : user.name));
    });
    server.route("user/userlogin", request -> {
      Store.User user = store.byEmail.get(request.param("Email", "").toLowerCase());
      if (user == null || !user.password.equals(request.param("Password", ""))) {
        return failure(request, "The email or password is not right.");
      }
      return answer(request, Map.of("UserToken", user.token, "UserName", user.name));
    });
    server.route("user/getsettings", request ->
        answer(request, new LinkedHashMap<>(store.user(request).settings)));
    server.route("user/setsettings", request -> {
      Store.User user = store.user(request);
      request.params.forEach((name, value) -> {
        if (Character.isUpperCase(name.charAt(0)) && !name.equals("UserToken")) {
          user.settings.put(name, value);
        }
      });
      return answer(request, new LinkedHashMap<>(user.settings));
    });
    server.route("dashboard/completedashboard", request -> {
      Store.User user = store.user(request);
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("SuccessFlag", "Y");
      details.put("ProfileName", user.name == null ? "" : user.name);
      details.put("CurrentProfileName", user.name == null ? "" : user.name);
      details.put("Email", user.email == null ? "" : user.email);
      details.put("DashPlace", request.param("Place", ""));
      details.put("TimeFormat", user.settings.getOrDefault("TimeFormat", "12"));
      details.put("UserMode", user.settings.getOrDefault("UserMode", ""));
      details.put("Items", List.of());
      return answer(request, details);
    });
  }

  /** The envelope every answer has: SuccessFlag, Details and the server's time for the request. */
  static Map<String, Object> answer(BackendStandIn.Request request, Object details) {
    Map<String, Object> body = new LinkedHashMap<>();
    body.put("SuccessFlag", "Y");
    body.put("Details", details);
    body.put("ServerCurrentTime",
        LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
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
