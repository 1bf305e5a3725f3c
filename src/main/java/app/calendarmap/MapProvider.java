package app.calendarmap;

/**
 * Which map engine draws the map screens: Google Maps or osmdroid (OpenStreetMap). Only the Google
 * map offers the map-type (normal, satellite, terrain) button.
 */
public enum MapProvider {
    GOOGLE,
    OSM
}
