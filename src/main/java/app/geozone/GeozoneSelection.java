package app.geozone;

/**
 * Where adding a geozone stands: the pin still being placed ({@link PlacingPin}) or a zone with
 * its name and radius ({@link GeozoneData}).
 */
public interface GeozoneSelection {
}
