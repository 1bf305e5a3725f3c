package mapsettings;

import java.util.Objects;

import app.calendarmap.MapProvider;
import app.map.MapType;

/**
 * The loaded map settings: the map engine and the Google map layer chosen on this phone, and the
 * device's two geozone switches (geozones shown on the map, geozones shown on the track).
 * isDataEnabled says whether the map-type row can be used (only the Google map has layers).
 */
public final class MapSettingsLoaded extends MapSettingsState {
    public final boolean isDataEnabled;
    public final MapProvider mapProvider;
    public final MapType mapType;
    public final boolean isFirstEnabled;
    public final boolean isSecondEnabled;

    public MapSettingsLoaded(MapProvider mapProvider, MapType mapType, boolean isFirstEnabled, boolean isSecondEnabled) {
        this.mapProvider = mapProvider;
        this.mapType = mapType;
        this.isDataEnabled = mapProvider == MapProvider.GOOGLE;
        this.isFirstEnabled = isFirstEnabled;
        this.isSecondEnabled = isSecondEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapSettingsLoaded)) {
            return false;
        }
        MapSettingsLoaded that = (MapSettingsLoaded) other;
        return mapProvider == that.mapProvider && mapType == that.mapType
                && isFirstEnabled == that.isFirstEnabled && isSecondEnabled == that.isSecondEnabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mapProvider, mapType, isFirstEnabled, isSecondEnabled);
    }

    @Override
    public String toString() {
        return "Loaded(mapProvider=" + mapProvider + ", mapType=" + mapType + ", isFirstEnabled="
                + isFirstEnabled + ", isSecondEnabled=" + isSecondEnabled + ")";
    }
}
