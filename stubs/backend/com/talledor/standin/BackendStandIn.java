package com.talledor.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's REST backend, which can't be had here. One HTTPS server on this machine
 * answers the paths that the app's Retrofit interfaces and PostHelper calls use, computing each
 * answer from the request and from what earlier requests stored (users, profiles, settings). The
 * build points the app's hosts at 127.0.0.1 (target/standin/hosts, handed to the JVM as
 * jdk.net.hosts.file) and trusts the stand-in's own certificate (target/standin/truststore.p12).
 */
public final class BackendStandIn {

  /**
   * What a handler gets: the path after the API prefix, query and form values, a JSON body, and
   * the files of a multipart body by part name (their file names are in params).
   */
  public static final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public JsonElement json;

    Request(String method, String path) {
      this.method = method;
      this.path = path;
    }

    public String param(String name, String fallback) {
      String value = params.get(name);
      if (value == null && json != null && json.isJsonObject() && json.getAsJsonObject().has(name)
          && json.getAsJsonObject().get(name).isJsonPrimitive()) {
        value = json.getAsJsonObject().get(name).getAsString();
      }
      return value == null ? fallback : value;
    }
  }

  private static final String[] PREFIXES =
      {"/v3/public/", "/v2/public/", "/v1/public/", "/node/", "/"};
  private static BackendStandIn running;
  private static final java.util.concurrent.atomic.AtomicInteger ACTIVE =
      new java.util.concurrent.atomic.AtomicInteger();
  private static volatile long lastAnswered;

  private final Map<String, Function<Request, Object>> routes = new ConcurrentHashMap<>();
  private final Gson gson = new Gson();
  private HttpsServer server;

  /** Starts the stand-in once per JVM, on the port the system property standin.port names. */
  public static synchronized BackendStandIn start() throws Exception {
    if (running == null) {
      BackendStandIn standIn = new BackendStandIn();
      standIn.listen(Integer.getInteger("standin.port", 443));
      running = standIn;
    }
    return running;
  }

  public void route(String path, Function<Request, Object> handler) {
    routes.put(path, handler);
  }

  /** Routes the path to the handler unless a handler already answers it. */
  public void routeIfAbsent(String path, Function<Request, Object> handler) {
    routes.putIfAbsent(path, handler);
  }

  private BackendStandIn() {
    Store store = new Store();
    Routes.register(this, store);
  }

  private void listen(int port) throws Exception {
    char[] password = System.getProperty("standin.password", "standin").toCharArray();
    KeyStore keyStore = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(System.getProperty("standin.keystore",
        "target/standin/standin.p12"))) {
      keyStore.load(in, password);
    }
    KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keys.init(keyStore, password);
    SSLContext tls = SSLContext.getInstance("TLS");
    tls.init(keys.getKeyManagers(), null, null);
    server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(tls));
    server.createContext("/", this::handle);
    server.start();
  }

  /**
   * Waits until no request has been open for the given quiet time (at most the given time), so
   * the answers to one test's requests have gone back before the next test begins.
   */
  public static void awaitQuiet(long quietMillis, long maxMillis) throws InterruptedException {
    long end = System.currentTimeMillis() + maxMillis;
    while (System.currentTimeMillis() < end && (ACTIVE.get() > 0
        || System.currentTimeMillis() - lastAnswered < quietMillis)) {
      Thread.sleep(20);
    }
  }

  private void handle(HttpExchange exchange) throws IOException {
    ACTIVE.incrementAndGet();
    try {
      answer(exchange);
    } finally {
      lastAnswered = System.currentTimeMillis();
      ACTIVE.decrementAndGet();
    }
  }

  private void answer(HttpExchange exchange) throws IOException {
    // Facebook's Graph paths begin with the API version (/v16.0/me): routed as graph/me.
    String rawPath =
        exchange.getRequestURI().getPath().replaceFirst("^/v\\d+\\.\\d+/", "/graph/");
    Request request = null;
    Function<Request, Object> handler = null;
    for (String prefix : PREFIXES) {
      if (rawPath.startsWith(prefix) && handler == null) {
        String path = rawPath.substring(prefix.length());
        handler = routes.get(path.toLowerCase());
        request = new Request(exchange.getRequestMethod(), path);
      }
    }
    byte[] body = exchange.getRequestBody().readAllBytes();
    int status = 200;
    Object answer;
    if (handler == null) {
      status = 404;
      answer = Map.of("SuccessFlag", "N", "Message", "No such path: " + rawPath);
    } else {
      readParams(request.params, exchange.getRequestURI().getRawQuery());
      String type = exchange.getRequestHeaders().getFirst("Content-Type");
      String text = new String(body, StandardCharsets.UTF_8);
      if (type == null || type.contains("application/x-www-form-urlencoded")) {
        readParams(request.params, text);
      } else if (type != null && type.contains("json") && !text.isEmpty()) {
        request.json = JsonParser.parseString(text);
      } else if (type.startsWith("multipart/form-data")) {
        readParts(request, body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
      }
      answer = handler.apply(request);
    }
    // An address answered sends the client there (a link's click, LinkService).
    if (answer instanceof URI) {
      exchange.getResponseHeaders().set("Location", answer.toString());
      exchange.sendResponseHeaders(302, -1);
      exchange.close();
      return;
    }
    String answerText = answer instanceof byte[] ? null
        : answer instanceof String ? (String) answer : gson.toJson(answer);
    byte[] out = answerText == null ? (byte[]) answer
        : answerText.getBytes(StandardCharsets.UTF_8);
    // The media files an answer names are served from then on.
    if (answerText != null) {
      Media.serveNamed(this, answerText);
    }
    String fileType = URLConnection.guessContentTypeFromName(rawPath);
    exchange.getResponseHeaders().set("Content-Type", answerText != null
        ? "application/json; charset=utf-8" : fileType != null ? fileType
        : "application/octet-stream");
    exchange.sendResponseHeaders(status, out.length);
    try (OutputStream os = exchange.getResponseBody()) {
      os.write(out);
    }
  }

  /**
   * Reads a multipart/form-data body: a part with a file name goes in files under its name (the
   * file name in params), any other part's text in params.
   */
  private static void readParts(Request request, byte[] body, String boundary) {
    String text = new String(body, StandardCharsets.ISO_8859_1);
    for (String part : text.split("--" + Pattern.quote(boundary))) {
      int end = part.indexOf("\r\n\r\n");
      Matcher name = Pattern.compile(" name=\"([^\"]*)\"").matcher(part);
      if (end < 0 || !name.find() || name.start() > end) {
        continue;
      }
      String content = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
      Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, end));
      if (file.find()) {
        request.files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        request.params.put(name.group(1), file.group(1));
      } else {
        request.params.put(name.group(1), new String(
            content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
      }
    }
  }

  private static void readParams(Map<String, String> into, String encoded) {
    if (encoded == null || encoded.isEmpty()) {
      return;
    }
    for (String pair : encoded.split("&")) {
      int eq = pair.indexOf('=');
      String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
      String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
      into.put(name, value);
    }
  }
}
