/*
 * Request body naming a single slot to unsubscribe, sent as a string under "slot_id"; the same key
 * holds a list in the payment amount request.
 */
package ua.branoto.auto.data.branoto.model.request.payment;

import V4.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class RequestUnsubscribeEntity {

    @SerializedName("slot_id")
    private final String slotId;

    public RequestUnsubscribeEntity(String slotId) {
        Intrinsics.checkParameterNotNull("slotId", slotId);
        this.slotId = slotId;
    }

    public final String getSlotId() {
        return this.slotId;
    }
}
