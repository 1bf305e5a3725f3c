package app.map;

/**
 * The three tabs of the map screen: the device's position, its track, and its geozones.
 */
public enum ScreenTab {
    MAP,
    TRACK,
    GEOZONE
}
