/*
 * Gson request body naming one device, sent as "device_id", with an optional Integer type.
 */
package ua.branoto.auto.domain.model.request.device;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class RequestByDeviceIdModel {

    @SerializedName("device_id")
    private final String id;
    private final Integer type;

    public RequestByDeviceIdModel(String id, Integer type) {
        Intrinsics.g("id", id);
        this.id = id;
        this.type = type;
    }

    public RequestByDeviceIdModel(String id, Integer type, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask stands for the second parameter; when it is set, type becomes null.
        // Example: mask 2 gives null, mask 0 keeps type.
        this(id, (mask & 2) != 0 ? null : type);
    }

    public final String getId() {
        return id;
    }

    public final Integer getType() {
        return type;
    }
}
