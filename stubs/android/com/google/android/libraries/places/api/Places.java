/*
 * Stand-in for com.google.android.libraries.places.api.Places (Google Places SDK, a Google service that
 * is not rebuilt here). Written from the app's caller, LocationPickerActivity:
 * `if (!Places.isInitialized()) Places.initialize(applicationContext, apiKey)`.
 * It only remembers that it was initialized (and with which key); it talks to no service.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        if (context == null || apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("Places needs a context and a non-empty API key");
        }
        Places.apiKey = apiKey;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }
}
