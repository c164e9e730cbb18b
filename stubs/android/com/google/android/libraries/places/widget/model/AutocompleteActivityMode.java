/*
 * Stand-in for com.google.android.libraries.places.widget.model.AutocompleteActivityMode (Google Places
 * SDK, a Google service that is not rebuilt here). The app asks only for OVERLAY.
 */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    /**
     * Only OVERLAY is defined here; the Places SDK also has FULLSCREEN.
     */
    OVERLAY
}
