/*
 * Stand-in for com.google.android.libraries.places.api.model.Place (Google Places SDK, a Google service
 * that is not rebuilt here). Written from the app's callers: LocationPickerActivity lists the fields
 * it wants (Place.Field.ID, NAME, LAT_LNG, ADDRESS), LocationPickerPresenter reads name and latLng of
 * the place that Autocomplete.getPlaceFromIntent returns. A place is a plain value; a test that
 * answers the autocomplete request builds one with the public constructor (see Autocomplete).
 */
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class Place implements Parcelable {

    /** The parts of a place that a request may ask for. */
    public enum Field {
        ID,
        NAME,
        LAT_LNG,
        ADDRESS
    }

    private final String id;
    private final String name;
    private final LatLng latLng;
    private final String address;

    public Place(String id, String name, LatLng latLng, String address) {
        this.id = id;
        this.name = name;
        this.latLng = latLng;
        this.address = address;
    }

    /**
     * The getters return whatever was passed to the constructor, whichever fields the request
     * listed; the Places SDK leaves a field that was not requested null.
     */
    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(latLng == null ? 0 : 1);
        if (latLng != null) {
            dest.writeDouble(latLng.latitude);
            dest.writeDouble(latLng.longitude);
        }
        dest.writeString(address);
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel source) {
            String id = source.readString();
            String name = source.readString();
            LatLng latLng = source.readInt() == 0 ? null : new LatLng(source.readDouble(), source.readDouble());
            String address = source.readString();
            return new Place(id, name, latLng, address);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
