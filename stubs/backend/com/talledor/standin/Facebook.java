package com.talledor.standin;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A plain stand-in for Facebook's Graph "me" answer, the part of Facebook sign-in that the app's
 * own code asks for after the sign-in: the build points graph.facebook.com at this machine, and
 * the Graph paths come here without their API version (/v16.0/me as graph/me). Who signed in
 * with Facebook is handed in by a test's own call, as the sign-in screen would know it.
 */
public final class Facebook {

  /** The people signed in with Facebook, by their access token: the Graph fields of each. */
  private static final Map<String, Map<String, String>> PEOPLE = new ConcurrentHashMap<>();

  private Facebook() {}

  /** For tests only: the person this access token belongs to; the email may be null. */
  public static void person(String accessToken, String id, String firstName, String lastName,
      String email) {
    Map<String, String> fields = new LinkedHashMap<>();
    fields.put("id", id);
    fields.put("first_name", firstName);
    fields.put("last_name", lastName);
    if (email != null) {
      fields.put("email", email);
    }
    PEOPLE.put(accessToken, fields);
  }

  static void register(BackendStandIn server, Store store) {
    // The fields asked for that the token's person has, with the id, as the Graph API answers.
    server.route("graph/me", request -> {
      Map<String, String> person = PEOPLE.get(request.param("access_token", ""));
      if (person == null) {
        return Map.of("error", Map.of("message", "Invalid OAuth access token.",
            "type", "OAuthException", "code", 190));
      }
      Map<String, String> answer = new LinkedHashMap<>();
      answer.put("id", person.get("id"));
      for (String field : request.param("fields", "").split(",")) {
        if (person.containsKey(field.trim())) {
          answer.put(field.trim(), person.get(field.trim()));
        }
      }
      return answer;
    });
  }
}
