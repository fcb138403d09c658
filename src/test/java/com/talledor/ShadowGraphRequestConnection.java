package com.talledor;

import com.facebook.FacebookSdk;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Under Robolectric the Facebook SDK reaches its Graph API through the JVM's HttpURLConnection,
 * which, unlike Android's, reads no answer to a GET in chunked streaming mode (it opens the body
 * that a GET does not have). The SDK sets that mode on each Graph connection it opens; here it
 * opens them with the same headers and without the mode, so its GET requests are answered.
 */
@Implements(className = "com.facebook.GraphRequest$Companion", isInAndroidSdk = false)
public class ShadowGraphRequestConnection {

  @Implementation
  protected HttpURLConnection createConnection(URL url) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    connection.setRequestProperty("User-Agent", "FBAndroidSDK." + FacebookSdk.getSdkVersion());
    connection.setRequestProperty("Accept-Language", Locale.getDefault().toString());
    return connection;
  }
}
