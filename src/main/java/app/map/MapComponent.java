package app.map;

/**
 * The fragment component's side of ScanStore.
 */
public interface MapComponent extends ScanStore {
}
