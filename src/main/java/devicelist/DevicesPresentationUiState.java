/*
 * Value holding the device list the screen shows and a loading flag, with equality and hashing
 * based on both fields.
 */
package devicelist;

import java.util.ArrayList;
import java.util.List;

public final class DevicesPresentationUiState {
    public final List devices;
    public final boolean isLoading;

    /**
     * If bit 0 of mask is set, the passed list is replaced by an empty one, so new
     * DevicesPresentationUiState(1, null) has no devices; with bit 0 clear the list is used as
     * given. isLoading is always false for objects built here.
     */
    public DevicesPresentationUiState(int mask, ArrayList arrayList) {
        List deviceList = arrayList;
        if ((mask & 1) != 0) {
            deviceList = kotlin.collections.CollectionsKt.emptyList();
        }
        V4.i_2.g("devices", deviceList);
        this.devices = deviceList;
        this.isLoading = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DevicesPresentationUiState)) {
            return false;
        }
        DevicesPresentationUiState other = (DevicesPresentationUiState) o;
        if (!V4.i_2.b(this.devices, other.devices)) {
            return false;
        }
        if (this.isLoading != other.isLoading) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.devices.hashCode();
        // For an empty list, whose hash is 1, and isLoading false, the result is 1 * 31 + 0 = 31.
        return result * 31 + (this.isLoading ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DevicesPresentationUiState(devices=");
        sb.append(this.devices);
        sb.append(", isLoading=");
        return d1.a_2.o(sb, this.isLoading, ')');
    }
}
