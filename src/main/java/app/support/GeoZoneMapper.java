package app.support;

import app.map.GeozoneViewState;
import app.map.MapColors;
import app.map.MapItem;
import ua.branoto.auto.domain.model.response.geo.GeoZoneModel;

/** Turns a device's geozone into the item the map and track screens draw. */
public final class GeoZoneMapper {
    private GeoZoneMapper() {
    }

    /**
     * The zone's color index gives both its color resource and its marker icon; the item is
     * active when the zone's settings are.
     */
    public static MapItem toMapItem(GeoZoneModel model) {
        return new GeozoneViewState(model.getId(), MapColors.getColor(model.getColorIndex()), model.getColorIndex(),
                model.getRadius(), model.getPosition(), model.getSettings().isActive());
    }
}
