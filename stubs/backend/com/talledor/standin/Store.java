package com.talledor.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The backend stand-in's memory: users by token and by email, each with profiles, settings and
 * the purchase data the app posted, and the onboarding records by their board token.
 */
final class Store {

  static final class User {
    String token = UUID.randomUUID().toString();
    String email;
    String password;
    String name;
    String socialId = "";
    String googleId = "";
    String masterProfileId = "";
    int profileVersion = 1;
    final Map<String, String> settings = new LinkedHashMap<>();
    final Map<String, Map<String, String>> profiles = new LinkedHashMap<>();
    final List<Map<String, String>> purchases = new ArrayList<>();
    final List<Map<String, String>> notifications = new ArrayList<>();

    /** Keeps a notice of what changed for the user, newest first, as the list shows it. */
    void notify(String type, String title, String profileId, String refValue) {
      Map<String, String> notice = new LinkedHashMap<>();
      notice.put("Id", String.valueOf(notifications.size() + 1));
      notice.put("Type", type);
      notice.put("Title", title);
      notice.put("Message", title);
      notice.put("ProfileId", profileId);
      notice.put("RefValue", refValue);
      notice.put("DateCreated", java.time.LocalDateTime.now().withNano(0)
          .format(Routes.DATE_TIME));
      notifications.add(0, notice);
    }
  }

  final Map<String, User> byToken = new ConcurrentHashMap<>();
  final Map<String, User> byEmail = new ConcurrentHashMap<>();
  final Map<String, Map<String, String>> boards = new ConcurrentHashMap<>();
  final Map<String, String> boardPasswords = new ConcurrentHashMap<>();
  private final AtomicInteger nextId = new AtomicInteger(1000);

  User register(String email, String password, String name) {
    User user = new User();
    user.email = email;
    user.password = password;
    user.name = name;
    byToken.put(user.token, user);
    if (email != null && !email.isEmpty()) {
      byEmail.put(email.toLowerCase(), user);
    }
    return user;
  }

  /** The user signed in with this Facebook or Google id, else the one with this email. */
  User social(String socialId, String googleId, String email) {
    for (User user : byToken.values()) {
      if (!socialId.isEmpty() && socialId.equals(user.socialId)
          || !googleId.isEmpty() && googleId.equals(user.googleId)) {
        return user;
      }
    }
    return email.isEmpty() ? null : byEmail.get(email.toLowerCase());
  }

  /** Adds a profile built from the given values under a new id; the first is the master. */
  Map<String, String> addProfile(User user, Map<String, String> values) {
    Map<String, String> profile = new LinkedHashMap<>(values);
    String id = String.valueOf(nextId.incrementAndGet());
    profile.put("ProfileId", id);
    profile.put("MasterFlag", user.profiles.isEmpty() ? "Y" : "N");
    if (user.profiles.isEmpty()) {
      user.masterProfileId = id;
    }
    user.profiles.put(id, profile);
    user.profileVersion++;
    user.notify("PROFILE", "Profile " + profile.get("ProfileName") + " added", id, id);
    return profile;
  }

  /** The user of the request's UserToken; a token this stand-in never gave is a new guest. */
  User user(BackendStandIn.Request request) {
    String token = request.param("UserToken", "");
    User user = byToken.get(token);
    if (user == null) {
      user = new User();
      user.token = token;
      byToken.put(token, user);
    }
    return user;
  }
}
