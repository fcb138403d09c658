package com.talledor.standin;

import java.util.Map;

/** Account paths beside sign-up and sign-in: deleting the account, and a place's time zone. */
final class Account {

  private Account() {}

  static void register(BackendStandIn server, Store store) {
    // Removes the request's user: its token and email sign in no more.
    server.route("user/getdeleteaccount", request -> {
      Store.User user = store.byToken.remove(request.param("UserToken", ""));
      if (user == null) {
        return Routes.failure(request, "No account to delete.");
      }
      if (user.email != null) {
        store.byEmail.remove(user.email.toLowerCase());
      }
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Message",
          "The account was deleted.", "Reason", ""));
    });
    // The offset in seconds of the place's solar time zone: an hour for each 15 degrees east.
    server.route("dashboard/getexternaltimezone", request -> {
      double longitude;
      try {
        longitude = Double.parseDouble(request.param("Longitude", ""));
      } catch (NumberFormatException noPlace) {
        return Map.of("status", "INVALID_REQUEST");
      }
      return Map.of("status", "OK", "rawOffset", Math.round(longitude / 15) * 3600,
          "dstOffset", 0);
    });
  }
}
