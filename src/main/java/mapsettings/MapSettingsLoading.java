package mapsettings;

/**
 * The device's map settings are being fetched; the screen shows its progress view.
 */
public final class MapSettingsLoading extends MapSettingsState {
    public static final MapSettingsLoading INSTANCE = new MapSettingsLoading();

    private MapSettingsLoading() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
