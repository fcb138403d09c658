// Stand-in for the Places SDK's entry point; place search runs through the platform Geocoder (see widget.AutocompleteActivity).
package com.google.android.libraries.places.api;

import android.content.Context;

import java.util.Locale;

public final class Places {
    private static String apiKey;
    private static Locale locale;

    private Places() {
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static synchronized void initialize(Context context, String apiKey, Locale locale) {
        if (apiKey == null || apiKey.isEmpty()) throw new IllegalArgumentException("Places needs a non-empty API key");
        Places.apiKey = apiKey;
        Places.locale = locale;
    }

    /** The locale search results are given in. */
    public static synchronized Locale getLocale() {
        return locale == null ? Locale.getDefault() : locale;
    }
}
