/*
 * Marker type with no methods for entries drawn on the map.
 */
package app.map;

public interface MapItem {
}
