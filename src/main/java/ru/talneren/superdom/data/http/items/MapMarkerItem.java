/*
 * An immutable map point: both coordinates are set once in the constructor and are only read
 * afterwards.
 */
package ru.talneren.superdom.data.http.items;

/**
 * A point on the map.
 */
public class MapMarkerItem {

    private final double latitude;
    private final double longitude;

    public MapMarkerItem(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
