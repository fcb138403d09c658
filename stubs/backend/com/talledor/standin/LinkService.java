package com.talledor.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A plain stand-in for the server of the app's link service (Branch, whose SDK the app calls): the
 * build points its API host (api2.branch.io) and the host of the links it makes (LINK_HOST) at
 * this machine. It answers the calls the SDK makes to open a session (v1/install, v1/open) and to
 * make a short link (v1/url), and the click on such a link. A link keeps the data it was made
 * with; a click on it (its query values added) sends the browser to the app's URI scheme with a
 * click id, and a session opened with that click id gets that data back.
 */
public final class LinkService {

  /** The host of the short links this stand-in makes. */
  public static final String LINK_HOST = "standin.app.link";

  /** A link made for data: its address and that data, with the link's labels. */
  private static final class Link {
    final String url;
    final JsonObject data;

    Link(String url, JsonObject data) {
      this.url = url;
      this.data = data;
    }
  }

  /** A click on a link: the link, the address clicked (its query values too) and when. */
  private static final class Click {
    final Link link;
    final String clicked;
    final Map<String, String> query;
    final long time = System.currentTimeMillis() / 1000;

    Click(Link link, String clicked, Map<String, String> query) {
      this.link = link;
      this.clicked = clicked;
      this.query = query;
    }
  }

  private static final Map<String, Click> CLICKS = new ConcurrentHashMap<>();
  private static volatile String appScheme;

  private LinkService() {}

  /**
   * For tests only: the URI scheme the app opens the service's links with, as the service keeps
   * it in the app's link settings.
   */
  public static void appScheme(String scheme) {
    appScheme = scheme;
  }

  static void register(BackendStandIn server, Store store) {
    server.route("v1/install", request -> session(request, true));
    server.route("v1/open", request -> session(request, false));
    // A short link for the data sent, with the labels the SDK sends beside it.
    server.route("v1/url", request -> {
      JsonObject body = request.json.getAsJsonObject();
      JsonObject data = body.has("data") && body.get("data").isJsonObject()
          ? body.getAsJsonObject("data").deepCopy() : new JsonObject();
      for (String label : new String[] {"channel", "feature", "stage", "campaign", "tags"}) {
        if (body.has(label)) {
          data.add("~" + label, body.get(label));
        }
      }
      long id = UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE;
      String code = Long.toString(id, 36);
      Link link = new Link("https://" + LINK_HOST + "/" + code, data);
      data.addProperty("~id", id);
      server.route(code, click -> click(link, click));
      return Map.of("url", link.url);
    });
  }

  /**
   * A click: the browser is sent to the app with the click's id (and the clicked link, encoded,
   * as the referrer); the query values of the click are kept with it.
   */
  private static Object click(Link link, BackendStandIn.Request request) {
    StringBuilder clicked = new StringBuilder(link.url);
    request.params.forEach((name, value) -> clicked.append(clicked.indexOf("?") < 0 ? '?' : '&')
        .append(URLEncoder.encode(name, StandardCharsets.UTF_8)).append('=')
        .append(URLEncoder.encode(value, StandardCharsets.UTF_8)));
    String id = UUID.randomUUID().toString().replace("-", "");
    CLICKS.put(id, new Click(link, clicked.toString(), new LinkedHashMap<>(request.params)));
    return URI.create(appScheme + "://open?_branch_referrer=" + Base64.getUrlEncoder()
        .encodeToString(clicked.toString().getBytes(StandardCharsets.UTF_8)) + "&link_click_id="
        + id);
  }

  /**
   * An install or open: a new session of the device's tokens (new ones on a first install), with
   * the data of the link whose click it was opened from, if any.
   */
  private static Object session(BackendStandIn.Request request, boolean install) {
    String bundle = request.param("randomized_bundle_token", "bnc_no_value");
    if (bundle.equals("bnc_no_value")) {
      bundle = UUID.randomUUID().toString();
    }
    String device = request.param("randomized_device_token", "bnc_no_value");
    if (device.equals("bnc_no_value")) {
      device = UUID.randomUUID().toString();
    }
    Click click = CLICKS.remove(request.param("link_identifier", ""));
    JsonObject data = new JsonObject();
    if (click != null) {
      for (Map.Entry<String, JsonElement> entry : click.link.data.entrySet()) {
        data.add(entry.getKey(), entry.getValue());
      }
      click.query.forEach(data::addProperty);
      data.addProperty("~referring_link", click.clicked);
      data.addProperty("+click_timestamp", click.time);
    }
    data.addProperty("+clicked_branch_link", click != null);
    data.addProperty("+is_first_session", install);
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("session_id", UUID.randomUUID().toString());
    answer.put("randomized_bundle_token", bundle);
    answer.put("randomized_device_token", device);
    answer.put("link", "https://" + LINK_HOST + "/a/" + request.param("branch_key", "")
        + "?%24identity_id=" + bundle);
    answer.put("data", data.toString());
    return answer;
  }
}
