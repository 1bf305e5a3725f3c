package app.geozone.push;

/**
 * Injector interface that the fragment's generated component is cast to.
 */
public interface GeozonePushEntryPoint {
}
