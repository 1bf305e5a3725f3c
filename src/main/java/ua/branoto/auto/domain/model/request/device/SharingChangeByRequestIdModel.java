/*
 * Holds a single request id, which Gson writes under the JSON key "request_id". The no-argument
 * constructor goes through the Kotlin default-argument constructor.
 */
package ua.branoto.auto.domain.model.request.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class SharingChangeByRequestIdModel {

    @SerializedName("request_id")
    private final String requestId;

    public SharingChangeByRequestIdModel() {
        // Mask 1 marks requestId as defaulted, so an object built this way has a null id.
        this(null, 1, null);
    }

    public SharingChangeByRequestIdModel(String requestId) {
        this.requestId = requestId;
    }

    // Fills in defaults for the parameters whose bits are set in mask.
    public SharingChangeByRequestIdModel(String requestId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : requestId);
    }

    public final String getRequestId() {
        return this.requestId;
    }
}
