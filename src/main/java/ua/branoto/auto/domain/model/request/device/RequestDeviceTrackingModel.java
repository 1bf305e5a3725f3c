/*
 * Gson request body for one device id with a "date_from"/"date_to" range held as primitive longs
 * and an int type.
 */
package ua.branoto.auto.domain.model.request.device;

import V4.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class RequestDeviceTrackingModel {

    @SerializedName("device_id")
    private final String id;

    @SerializedName("date_from")
    private final long dateFrom;

    @SerializedName("date_to")
    private final long dateTo;
    private final int type;

    /**
     * The constructor order is id, type, dateFrom, dateTo; both dates are longs, so swapping them
     * still compiles.
     */
    public RequestDeviceTrackingModel(String id, int type, long dateFrom, long dateTo) {
        Intrinsics.g("id", id);
        this.id = id;
        this.type = type;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    public final String getId() {
        return id;
    }

    public final int getType() {
        return type;
    }

    public final long getDateFrom() {
        return dateFrom;
    }

    public final long getDateTo() {
        return dateTo;
    }
}
