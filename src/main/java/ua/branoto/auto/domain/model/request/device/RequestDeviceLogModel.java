/*
 * Gson request body built around a required device id and int type, with an optional count,
 * "date_from"/"date_to" bounds and a list of event type strings, each of which may be null.
 */
package ua.branoto.auto.domain.model.request.device;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class RequestDeviceLogModel {

    @SerializedName("device_id")
    private final String deviceId;

    /**
     * Spelled evenType here and in getEvenType, while the constructor parameter is eventType and
     * the JSON key is "event_type".
     */
    @SerializedName("event_type")
    private final List<String> evenType;

    @SerializedName("date_from")
    private final Long fromDate;

    /**
     * Named size in Java but sent as "count".
     */
    @SerializedName("count")
    private final Integer size;

    @SerializedName("date_to")
    private final Long toDate;

    @SerializedName("type")
    private final int type;

    public RequestDeviceLogModel(String deviceId, int type, Integer size, Long fromDate, Long toDate, List<String> eventType) {
        Intrinsics.g("deviceId", deviceId);
        this.deviceId = deviceId;
        this.type = type;
        this.size = size;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.evenType = eventType;
    }

    public RequestDeviceLogModel(String deviceId, int type, Integer num, Long fromDate, Long toDate, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 4, 8, 0x10 and 0x20 match the third to sixth parameters, and each set bit nulls its
        // argument. Example: mask 0x1C nulls size, fromDate and toDate but keeps the list.
        this(deviceId, type, (mask & 4) != 0 ? null : num, (mask & 8) != 0 ? null : fromDate, (mask & 0x10) != 0 ? null : toDate, (mask & 0x20) != 0 ? null : list);
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final List<String> getEvenType() {
        return evenType;
    }

    public final Long getFromDate() {
        return fromDate;
    }

    public final Integer getSize() {
        return size;
    }

    public final Long getToDate() {
        return toDate;
    }

    public final int getType() {
        return type;
    }
}
