/*
 * Wraps one DeviceStateResponse as data; the constructor passes it with the name "data" to
 * Intrinsics.checkNotNullParameter before storing it, and getData returns it unchanged.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import V4.Intrinsics;

import androidx.annotation.Keep;

@Keep
public final class DeviceStateResponseWrapperEntity {

    private final DeviceStateResponse data;

    public DeviceStateResponseWrapperEntity(DeviceStateResponse data) {
        Intrinsics.checkNotNullParameter("data", data);
        this.data = data;
    }

    public final DeviceStateResponse getData() {
        return data;
    }
}
