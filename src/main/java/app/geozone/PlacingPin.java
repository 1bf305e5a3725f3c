/*
 * Stateless selection marker with one shared instance, matched by instanceof in the UI collector.
 */
package app.geozone;

public final class PlacingPin implements GeozoneSelection {
    public static final PlacingPin instance = new PlacingPin();
}
