/*
 * Request body for editing a device: a required id sent as "device_id", an int type, and an
 * optional name, phone and mileage that may each be null.
 */
package ua.branoto.auto.domain.model.request.device;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class RequestEditDeviceDataModel {

    @SerializedName("device_id")
    private final String id;

    private final Long mileage;

    private final String name;

    private final String phone;

    private final int type;

    public RequestEditDeviceDataModel(String id, int type, String name, String phone, Long mileage) {
        Intrinsics.g("id", id);
        this.id = id;
        this.type = type;
        this.name = name;
        this.phone = phone;
        this.mileage = mileage;
    }

    public RequestEditDeviceDataModel(String id, int type, String name, String phone, Long mileage, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 4, 8 and 0x10 match the third to fifth parameters, and each set bit nulls its
        // value. Example: mask 0x0C nulls name and phone and keeps mileage.
        this(id, type, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : phone, (mask & 0x10) != 0 ? null : mileage);
    }

    public final String getId() {
        return id;
    }

    public final Long getMileage() {
        return mileage;
    }

    public final String getName() {
        return name;
    }

    public final String getPhone() {
        return phone;
    }

    public final int getType() {
        return type;
    }
}
