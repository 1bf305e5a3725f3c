/*
 * Immutable view state for one logged route: id, route text, start and end address and time,
 * distance, and the isSelected and isToday flags; isDetailed returns true. All nine fields take
 * part in equals, hashCode and toString. copy builds a new instance that can change only the two
 * addresses and the selection, with every other field taken from the source.
 */
package route.state;

import V4.Intrinsics;
import util.HashUtils;

public final class RouteLogViewState implements RouteViewState {
    public final String endAddress;
    public final long endTime;
    public final float distance;
    public final boolean isToday;
    public final int id;
    public final String route;
    public final String startAddress;
    public final long startTime;
    public final boolean isSelected;

    public RouteLogViewState(int id, String route, String startAddress, long startTime, String endAddress, long endTime, float distance, boolean isSelected, boolean isToday) {
        this.id = id;
        this.route = route;
        this.startAddress = startAddress;
        this.startTime = startTime;
        this.endAddress = endAddress;
        this.endTime = endTime;
        this.distance = distance;
        this.isSelected = isSelected;
        this.isToday = isToday;
    }

    /**
     * The mask marks which arguments to ignore: bit 4 keeps the source's startAddress, bit 16 its
     * endAddress and bit 128 its isSelected, while a clear bit takes the argument instead.
     * Example: mask 20 (4|16) keeps both addresses and takes isSelected from the argument, so
     * copy(s, null, null, true, 20) returns s marked as selected.
     */
    public static RouteLogViewState copy(RouteLogViewState routeLogViewState, String startAddress, String endAddress, boolean isSelected, int mask) {
        int id = routeLogViewState.id;
        String route = routeLogViewState.route;
        if ((mask & 4) != 0) {
            startAddress = routeLogViewState.startAddress;
        }
        long startTime = routeLogViewState.startTime;
        if ((mask & 16) != 0) {
            endAddress = routeLogViewState.endAddress;
        }
        long endTime = routeLogViewState.endTime;
        float distance = routeLogViewState.distance;
        if ((mask & 128) != 0) {
            isSelected = routeLogViewState.isSelected;
        }
        boolean isToday = routeLogViewState.isToday;
        routeLogViewState.getClass();

        // The checks run after the mask is applied, so a null address passes only when its bit
        // swaps in the source's value.
        Intrinsics.checkParameterNotNull("route", route);
        Intrinsics.checkParameterNotNull("startAddress", startAddress);
        Intrinsics.checkParameterNotNull("endAddress", endAddress);

        return new RouteLogViewState(id, route, startAddress, startTime, endAddress, endTime, distance, isSelected, isToday);
    }

    @Override
    public final boolean isDetailed() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteLogViewState)) {
            return false;
        }
        RouteLogViewState routeLogViewState = (RouteLogViewState) obj;
        if (this.id != routeLogViewState.id) {
            return false;
        }

        if (!Intrinsics.areEqual(this.route, routeLogViewState.route)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.startAddress, routeLogViewState.startAddress)) {
            return false;
        }

        if (this.startTime != routeLogViewState.startTime) {
            return false;
        }

        if (!Intrinsics.areEqual(this.endAddress, routeLogViewState.endAddress)) {
            return false;
        }

        if (this.endTime != routeLogViewState.endTime) {
            return false;
        }

        // Float.compare is used rather than ==, so NaN equals NaN here and 0.0f differs from
        // -0.0f, in line with floatToIntBits in hashCode.
        if (Float.compare(this.distance, routeLogViewState.distance) != 0) {
            return false;
        }

        if (this.isSelected == routeLogViewState.isSelected) {
            if (this.isToday == routeLogViewState.isToday) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31 in the order equals checks them. Longs are
        // folded as high word XOR low word, as Long.hashCode does, and the float by its bit
        // pattern.
        int hash = HashUtils.addHash(HashUtils.addHash(this.id * 31, 31, this.route), 31, this.startAddress);
        long startTime = this.startTime;
        int hashWithEnd = HashUtils.addHash((hash + ((int) (startTime ^ (startTime >>> 32)))) * 31, 31, this.endAddress);
        long endTime = this.endTime;
        int hashWithDistance = (Float.floatToIntBits(this.distance) + ((hashWithEnd + ((int) (endTime ^ (endTime >>> 32)))) * 31)) * 31;
        int selected = this.isSelected ? 1 : 0;
        // Each flag adds 1 when true and 0 when false, with a multiplication by 31 between them.
        // With hashWithDistance as h, selected-but-not-today gives (h+1)*31, and
        // today-but-not-selected gives h*31+1.
        int hashWithSelected = (hashWithDistance + (selected != 0 ? 1 : selected)) * 31;
        int today = this.isToday ? 1 : 0;
        return hashWithSelected + (today == 0 ? today : 1);
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order as name=value pairs; the last call appends isToday
        // and the ')' it is given.
        StringBuilder builder = new StringBuilder("RouteLogViewState(id=");
        builder.append(this.id);
        builder.append(", route=");
        builder.append(this.route);
        builder.append(", startAddress=");
        builder.append(this.startAddress);
        builder.append(", startTime=");
        builder.append(this.startTime);
        builder.append(", endAddress=");
        builder.append(this.endAddress);
        builder.append(", endTime=");
        builder.append(this.endTime);
        builder.append(", distance=");
        builder.append(this.distance);
        builder.append(", isSelected=");
        builder.append(this.isSelected);
        builder.append(", isToday=");
        return HashUtils.appendBooleanAndClose(builder, this.isToday, ')');
    }
}
