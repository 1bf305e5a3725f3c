/*
 * Immutable snapshot of the live map screen: selected device, its position, a location hint,
 * geozone icon flags and the zones to draw. The constructors build an initial state with every
 * optional field empty. copy and copy$default derive a new state by replacing only the fields
 * whose mask bit is clear. Value-based equals, hashCode and toString cover all eight fields, so an
 * unchanged copy compares equal to its source.
 */
package app.map;

import app.device.DevicePosition;
import collections.EmptyItems;
import java.util.List;
import java.util.Objects;

public final class MapState extends BaseMapState {

    public final String deviceId;
    public final int deviceType;
    public final DevicePosition devicePosition;
    public final String locationHintText;
    public final boolean isHintQuestion;
    public final boolean isGeozoneIconActive;
    public final boolean isGeozoneIconVisible;
    public final List geoZones;

    /** No device yet: every field at its default. */
    public MapState() {
        // Mask 255 has bits 1 and 2 set, so deviceId is null and deviceType becomes 1, not the 0
        // passed.
        this(null, 0, 255);
    }

    // Bits of mask select the default for the matching argument.
    public MapState(String deviceId, int deviceType, int mask) {
        // Only deviceId and deviceType can be set here; position and hint start null, all three
        // flags false and the zone list empty.
        this((mask & 1) != 0 ? null : deviceId, (mask & 2) != 0 ? 1 : deviceType, null, null, false, false, false, EmptyItems.INSTANCE);
    }

    public MapState(String deviceId, int deviceType, DevicePosition devicePosition, String locationHintText, boolean isHintQuestion, boolean isGeozoneIconActive, boolean isGeozoneIconVisible, List geoZones) {
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.devicePosition = devicePosition;
        this.locationHintText = locationHintText;
        this.isHintQuestion = isHintQuestion;
        this.isGeozoneIconActive = isGeozoneIconActive;
        this.isGeozoneIconVisible = isGeozoneIconVisible;
        this.geoZones = geoZones;
    }

    // Bits of mask keep the current value instead of the matching argument.
    public static MapState copy$default(MapState mapState, String deviceId, int deviceType, DevicePosition devicePosition, String locationHintText, boolean isHintQuestion, boolean isGeozoneIconActive, boolean isGeozoneIconVisible, List geoZones, int mask) {
        // Bit map: 1 deviceId, 2 deviceType, 4 devicePosition, 8 locationHintText, 16
        // isHintQuestion, 32 isGeozoneIconActive, 64 isGeozoneIconVisible, 128 geoZones; mask 223
        // replaces only isGeozoneIconActive.
        String newDeviceId = (mask & 1) != 0 ? mapState.deviceId : deviceId;
        List newGeoZones = (mask & 128) != 0 ? mapState.geoZones : geoZones;
        return new MapState(newDeviceId, (mask & 2) != 0 ? mapState.deviceType : deviceType, (mask & 4) != 0 ? mapState.devicePosition : devicePosition, (mask & 8) != 0 ? mapState.locationHintText : locationHintText, (mask & 16) != 0 ? mapState.isHintQuestion : isHintQuestion, (mask & 32) != 0 ? mapState.isGeozoneIconActive : isGeozoneIconActive, (mask & 64) != 0 ? mapState.isGeozoneIconVisible : isGeozoneIconVisible, newGeoZones);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapState)) {
            return false;
        }
        MapState that = (MapState) other;
        // Split over two checks but still compares all eight fields; the zone lists compare
        // element by element through List.equals.
        if (!Objects.equals(this.deviceId, that.deviceId) || this.deviceType != that.deviceType || !Objects.equals(this.devicePosition, that.devicePosition) || !Objects.equals(this.locationHintText, that.locationHintText) || this.isHintQuestion != that.isHintQuestion) {
            return false;
        }
        return this.isGeozoneIconActive == that.isGeozoneIconActive && this.isGeozoneIconVisible == that.isGeozoneIconVisible && Objects.equals(this.geoZones, that.geoZones);
    }

    @Override
    public final int hashCode() {
        // Null deviceId, devicePosition and locationHintText hash as 0; geoZones is dereferenced
        // and must be non-null.
        int result = this.deviceId == null ? 0 : this.deviceId.hashCode();
        int hashCode = ((result * 31) + this.deviceType) * 31;
        DevicePosition devicePosition = this.devicePosition;
        int result16 = (hashCode + (devicePosition == null ? 0 : devicePosition.hashCode())) * 31;
        String str = this.locationHintText;
        int result2 = ((result16 + (str != null ? str.hashCode() : 0)) * 31) + (this.isHintQuestion ? 1 : 0);
        int i2 = ((result2 * 31) + (this.isGeozoneIconActive ? 1 : 0)) * 31;
        return ((i2 + (this.isGeozoneIconVisible ? 1 : 0)) * 31) + this.geoZones.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("Map(deviceId=").append((Object) this.deviceId).append(", deviceType=").append(this.deviceType).append(", devicePosition=").append(this.devicePosition).append(", locationHintText=").append((Object) this.locationHintText).append(", isHintQuestion=").append(this.isHintQuestion).append(", isGeozoneIconActive=").append(this.isGeozoneIconActive).append(", isGeozoneIconVisible=").append(this.isGeozoneIconVisible).append(", geoZones=").append(this.geoZones).append(')').toString();
    }

    /** copy$default under the name the track view model calls it by. */
    public static MapState copy(MapState mapState, String deviceId, int deviceType, DevicePosition devicePosition, String locationHintText, boolean isHintQuestion, boolean isGeozoneIconActive, boolean isGeozoneIconVisible, List geoZones, int mask) {
        // Passes the list through unchanged, unlike the TrackState and GeoZoneState versions,
        // which copy lists that are not ArrayLists.
        return copy$default(mapState, deviceId, deviceType, devicePosition, locationHintText, isHintQuestion, isGeozoneIconActive, isGeozoneIconVisible, geoZones, mask);
    }
}
