package com.talledor.standin;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the backend stand-in answers about "together", two profiles compared: the together
 * pages' texts, built from the user's profiles, which the profile list hands on. The add-on
 * itself is never granted here.
 */
final class Together {

  private Together() {}

  /** The landing, profile list and progress pages' texts, for the user's master profile. */
  static Map<String, Object> content(Store.User user) {
    String name = user.profiles.getOrDefault(user.masterProfileId, Map.of())
        .getOrDefault("ProfileName", "you");
    return Map.of(
        "LandingPage", page("Together", "Two charts, one calendar",
            "See the days that suit " + name + " and someone close.", "Get started"),
        "ProfileListPage", page("Choose two profiles", name + " and one more",
            "Pick the profiles to compare.", "Connect"),
        "ProgressPage", page("Connecting", "Reading both charts",
            "Comparing " + name + "'s chart with the other profile.", ""));
  }

  private static Map<String, String> page(String title, String subText, String description,
      String button) {
    Map<String, String> page = new LinkedHashMap<>();
    page.put("Title", title);
    page.put("SubText", subText);
    page.put("Description", description);
    page.put("ButtonText", button);
    return page;
  }
}
