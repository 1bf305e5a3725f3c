package app.geozone.push;

/**
 * Which geozone push is edited: entering the zone or leaving it. Stored by name in parcels.
 */
public enum GeoPushType {
    IN,
    OUT
}
