package com.talledor.standin;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The backend stand-in's memory: users by token and by email, each with profiles and settings. */
final class Store {

  static final class User {
    final String token = UUID.randomUUID().toString();
    String email;
    String password;
    String name;
    final Map<String, String> settings = new LinkedHashMap<>();
    final Map<String, Map<String, String>> profiles = new LinkedHashMap<>();
  }

  final Map<String, User> byToken = new ConcurrentHashMap<>();
  final Map<String, User> byEmail = new ConcurrentHashMap<>();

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

  /** The user of the request's UserToken; a token this stand-in never gave is a new guest. */
  User user(BackendStandIn.Request request) {
    String token = request.param("UserToken", "");
    User user = byToken.get(token);
    if (user == null) {
      user = new User();
      byToken.put(token, user);
    }
    return user;
  }
}
