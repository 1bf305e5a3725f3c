package mapsettings;

/**
 * What the map settings screen shows: MapSettingsLoading while the device's map settings are
 * fetched, then MapSettingsLoaded.
 */
public abstract class MapSettingsState {
}
