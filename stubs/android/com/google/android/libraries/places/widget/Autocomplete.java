/*
 * Stand-in for com.google.android.libraries.places.widget.Autocomplete (Google Places SDK, a Google
 * service that is not rebuilt here). Written from the app's caller, LocationPickerActivity:
 * `Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).build(this)` is started for a
 * result, and `Autocomplete.getPlaceFromIntent(data)` reads the chosen place from the result.
 *
 * No search screen exists here: the built intent carries ACTION_AUTOCOMPLETE with the mode and the
 * field names, and nothing in the app handles it. A test plays the search screen by answering the
 * request with RESULT_OK and an intent holding the chosen place under EXTRA_PLACE, e.g.
 * `Intent().putExtra(Autocomplete.EXTRA_PLACE, Place("id", "Barcelona", LatLng(41.39, 2.17), "Barcelona, Spain"))`.
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {

    public static final String ACTION_AUTOCOMPLETE = "com.google.android.libraries.places.widget.AUTOCOMPLETE";
    public static final String EXTRA_MODE = "places/mode";
    public static final String EXTRA_FIELDS = "places/fields";
    public static final String EXTRA_PLACE = "places/place";

    private Autocomplete() {
    }

    /** The place held by an autocomplete result intent. */
    public static Place getPlaceFromIntent(Intent intent) {
        Place place = intent.getParcelableExtra(EXTRA_PLACE);
        if (place == null) {
            throw new IllegalArgumentException("The intent holds no place");
        }
        return place;
    }

    public static class IntentBuilder {

        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = new ArrayList<>(fields);
        }

        public Intent build(Context context) {
            ArrayList<String> fieldNames = new ArrayList<>();
            for (Place.Field field : fields) {
                fieldNames.add(field.name());
            }
            // The intent names an action in the app's own package rather than the SDK's
            // autocomplete activity, so starting it with nothing to resolve it throws
            // ActivityNotFoundException unless a test intercepts it.
            return new Intent(ACTION_AUTOCOMPLETE)
                    .setPackage(context.getPackageName())
                    .putExtra(EXTRA_MODE, mode.name())
                    .putStringArrayListExtra(EXTRA_FIELDS, fieldNames);
        }
    }
}
