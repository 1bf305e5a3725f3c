/*
 * Immutable selection value that holds a geozone name, a radius, an optional hint string resource
 * and a flag for the hint icon. One constructor takes the icon flag directly. The other takes a
 * bit mask and always leaves the flag false. withHint derives a copy with a fixed hint and the
 * icon shown.
 */
package app.geozone;

import app.hash.HashUtils;
import V4.Intrinsics;

public final class GeozoneData implements GeozoneSelection {
    public final String name;
    public final int radius;
    public final Integer hint;
    public final boolean showHintIcon;

    public GeozoneData(String str, int i, Integer num, int i2) {
        // Bit 4 of the mask drops the given hint: mask 4 gives a null hint, and mask 8 keeps it,
        // since 8 & 4 is 0.
        this(str, i, (i2 & 4) != 0 ? null : num, false);
    }

    public static GeozoneData withHint(GeozoneData geozoneData) {
        String str = geozoneData.name;
        Intrinsics.checkNotNullParameter("name", str);
        // Only name and radius carry over; any earlier hint is replaced by this fixed resource.
        return new GeozoneData(str, geozoneData.radius, 2132017270, true);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeozoneData)) {
            return false;
        }
        GeozoneData geozoneData = (GeozoneData) obj;
        return Intrinsics.areEqual(this.name, geozoneData.name) && this.radius == geozoneData.radius && Intrinsics.areEqual(this.hint, geozoneData.hint) && this.showHintIcon == geozoneData.showHintIcon;
    }

    public final int hashCode() {
        // With a null hint and showHintIcon false, the result is ((name hash * 31 + radius) * 31)
        // * 31.
        int hashCode = ((this.name.hashCode() * 31) + this.radius) * 31;
        Integer num = this.hint;
        return ((hashCode + (num == null ? 0 : num.hashCode())) * 31) + (this.showHintIcon ? 1 : 0);
    }

    public final String toString() {
        StringBuilder m = new StringBuilder("Geozone(name=");
        m.append(this.name);
        m.append(", radius=");
        m.append(this.radius);
        m.append(", hint=");
        m.append(this.hint);
        m.append(", showHintIcon=");
        return HashUtils.appendBooleanChar(m, this.showHintIcon, ')');
    }

    public GeozoneData(String str, int i, Integer num, boolean z) {
        Intrinsics.checkNotNullParameter("name", str);
        this.name = str;
        this.radius = i;
        this.hint = num;
        this.showHintIcon = z;
    }
}
