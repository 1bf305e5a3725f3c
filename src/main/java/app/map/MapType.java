package app.map;

/**
 * The Google map's layer. GoogleMapController.setMapType maps the ordinal to the Google map type
 * id (NORMAL 1, SATELLITE 2, TERRAIN 3), so the order here must stay as it is.
 */
public enum MapType {
    NORMAL,
    SATELLITE,
    TERRAIN
}
