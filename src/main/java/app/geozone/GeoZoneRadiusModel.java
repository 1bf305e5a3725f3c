/*
 * Value object for the zone circle the map draws: its centre, radius, colour, marker icon and
 * whether the camera should move to it. In the view model shown here, each change of centre,
 * radius or name builds a new one, and moveCamera is true only in the publish made by setup.
 * equals, hashCode and toString cover all five fields.
 */
package app.geozone;

import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng;
import V4.Intrinsics;
import strings.HashUtils;

public final class GeoZoneRadiusModel {
    public final MyLatLng latLng;
    public final int radius;
    public final int color;
    public final int icon;
    public final boolean moveCamera;

    public GeoZoneRadiusModel(MyLatLng myLatLng, int radius, int color, int icon, boolean moveCamera) {
        Intrinsics.checkNotNullParameter("latLng", myLatLng);
        this.latLng = myLatLng;
        this.radius = radius;
        this.color = color;
        this.icon = icon;
        this.moveCamera = moveCamera;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoZoneRadiusModel)) {
            return false;
        }
        GeoZoneRadiusModel geoZoneRadiusModel = (GeoZoneRadiusModel) obj;
        if (!Intrinsics.areEqual(this.latLng, geoZoneRadiusModel.latLng)) {
            return false;
        }
        if (this.radius != geoZoneRadiusModel.radius) {
            return false;
        }
        if (this.color != geoZoneRadiusModel.color) {
            return false;
        }
        if (this.icon != geoZoneRadiusModel.icon) {
            return false;
        }
        return this.moveCamera == geoZoneRadiusModel.moveCamera;
    }

    public final int hashCode() {
        // A 31-multiplier chain over the fields, with moveCamera counted as 1 or 0; a latLng hash
        // of 1, radius 50, colour 0, icon 0 and moveCamera true give ((81 * 31) * 31) * 31 + 1 =
        // 2413072.
        return (((((((this.latLng.hashCode() * 31) + this.radius) * 31) + this.color) * 31) + this.icon) * 31) + (this.moveCamera ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GeoZoneRadiusModel(latLng=");
        sb.append(this.latLng);
        sb.append(", radius=");
        sb.append(this.radius);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", moveCamera=");
        return HashUtils.appendToString(sb, this.moveCamera, ')');
    }
}
