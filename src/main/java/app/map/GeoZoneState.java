/*
 * Immutable snapshot of the geozone screen: selected device, its position, the zones to show and
 * two display flags. The mask constructor builds an initial state with an empty zone list, no add
 * button and GPS marked available. copy and copy$default derive new states by replacing only the
 * fields whose mask bit is clear. equals, hashCode and toString cover all six fields, so two
 * snapshots with the same values compare equal.
 */
package app.map;

import app.device.DevicePosition;
import collections.EmptyItems;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class GeoZoneState extends BaseMapState {

    public final String deviceId;
    public final int deviceType;
    public final DevicePosition devicePosition;
    public final List geoZones;
    public final boolean showAddGeozones;
    public final boolean isGpsAvailable;

    // Bits of mask select the default for the matching argument.
    public GeoZoneState(String deviceId, int deviceType, DevicePosition devicePosition, int mask) {
        // Example: mask 7 gives deviceId null, deviceType 1 and no position; the last three fields
        // are always an empty list, false and true here.
        this((mask & 1) != 0 ? null : deviceId, (mask & 2) != 0 ? 1 : deviceType, (mask & 4) != 0 ? null : devicePosition, EmptyItems.INSTANCE, false, true);
    }

    public GeoZoneState(String deviceId, int deviceType, DevicePosition devicePosition, List geoZones, boolean showAddGeozones, boolean isGpsAvailable) {
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.devicePosition = devicePosition;
        this.geoZones = geoZones;
        this.showAddGeozones = showAddGeozones;
        this.isGpsAvailable = isGpsAvailable;
    }

    // Bits of mask keep the current value instead of the matching argument.
    public static GeoZoneState copy$default(GeoZoneState geoZoneState, String deviceId, int deviceType, DevicePosition devicePosition, ArrayList geoZones, boolean showAddGeozones, boolean isGpsAvailable, int mask) {
        // Bit map: 1 deviceId, 2 deviceType, 4 devicePosition, 8 geoZones, 16 showAddGeozones, 32
        // isGpsAvailable; mask 55 replaces only geoZones, and mask 63 returns an equal copy.
        String newDeviceId = (mask & 1) != 0 ? geoZoneState.deviceId : deviceId;
        List newGeoZones = (mask & 8) != 0 ? geoZoneState.geoZones : geoZones;
        return new GeoZoneState(newDeviceId, (mask & 2) != 0 ? geoZoneState.deviceType : deviceType, (mask & 4) != 0 ? geoZoneState.devicePosition : devicePosition, newGeoZones, (mask & 16) != 0 ? geoZoneState.showAddGeozones : showAddGeozones, (mask & 32) != 0 ? geoZoneState.isGpsAvailable : isGpsAvailable);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoZoneState)) {
            return false;
        }
        GeoZoneState that = (GeoZoneState) other;
        if (!Objects.equals(this.deviceId, that.deviceId) || this.deviceType != that.deviceType || !Objects.equals(this.devicePosition, that.devicePosition) || !Objects.equals(this.geoZones, that.geoZones) || this.showAddGeozones != that.showAddGeozones || this.isGpsAvailable != that.isGpsAvailable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null deviceId and devicePosition hash as 0; geoZones is dereferenced, so a state holding
        // a null list cannot be hashed.
        int result = this.deviceId == null ? 0 : this.deviceId.hashCode();
        int hashCode = ((result * 31) + this.deviceType) * 31;
        DevicePosition devicePosition = this.devicePosition;
        int result2 = ((((hashCode + (devicePosition == null ? 0 : devicePosition.hashCode())) * 31) + this.geoZones.hashCode()) * 31) + (this.showAddGeozones ? 1 : 0);
        return (result2 * 31) + (this.isGpsAvailable ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("GeoZone(deviceId=").append((Object) this.deviceId).append(", deviceType=").append(this.deviceType).append(", devicePosition=").append(this.devicePosition).append(", geoZones=").append(this.geoZones).append(", showAddGeozones=").append(this.showAddGeozones).append(", isGpsAvailable=").append(this.isGpsAvailable).append(')').toString();
    }

    /** copy$default under the name the track view model calls it by, for any list. */
    public static GeoZoneState copy(GeoZoneState geoZoneState, String deviceId, int deviceType, DevicePosition devicePosition, List geoZones, boolean showAddGeozones, boolean isGpsAvailable, int mask) {
        // A null list passes through as null and an ArrayList as itself; any other list is copied
        // into a new ArrayList, so later changes to the caller's list do not reach the new state.
        return copy$default(geoZoneState, deviceId, deviceType, devicePosition, geoZones == null || geoZones instanceof ArrayList ? (ArrayList) geoZones : new ArrayList(geoZones), showAddGeozones, isGpsAvailable, mask);
    }
}
