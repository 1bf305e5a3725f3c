/*
 * Immutable map item describing one geozone to draw: id, color, icon, radius, centre and whether
 * it is active. Equality, hashing and toString use all six fields, so two instances with identical
 * values compare equal.
 */
package app.map;

import java.util.Objects;
import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng;

public final class GeozoneViewState implements MapItem {

    public final String id;
    public final int color;
    public final int icon;
    public final int radius;
    public final MyLatLng position;
    public final boolean isActive;

    public GeozoneViewState(String id, int color, int icon, int radius, MyLatLng position, boolean isActive) {
        this.id = id;
        this.color = color;
        this.icon = icon;
        this.radius = radius;
        this.position = position;
        this.isActive = isActive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeozoneViewState)) {
            return false;
        }
        GeozoneViewState that = (GeozoneViewState) other;
        if (!Objects.equals(this.id, that.id) || this.color != that.color || this.icon != that.icon || this.radius != that.radius || !Objects.equals(this.position, that.position) || this.isActive != that.isActive) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences id and position, so both must be non-null for hashing, although equals
        // accepts nulls through Objects.equals.
        return ((this.position.hashCode() + (((((((this.id.hashCode() * 31) + this.color) * 31) + this.icon) * 31) + this.radius) * 31)) * 31) + (this.isActive ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("GeozoneViewState(id=").append(this.id).append(", color=").append(this.color).append(", icon=").append(this.icon).append(", radius=").append(this.radius).append(", position=").append(this.position).append(", isActive=").append(this.isActive).append(')').toString();
    }
}
