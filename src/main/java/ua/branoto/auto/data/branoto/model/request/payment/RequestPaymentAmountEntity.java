/*
 * Request body listing the slot ids to price; Gson writes the list as a JSON array under the
 * singular key "slot_id".
 */
package ua.branoto.auto.data.branoto.model.request.payment;

import V4.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class RequestPaymentAmountEntity {

    @SerializedName("slot_id")
    private final List<String> slotIds;

    /**
     * The given list is stored by reference, so later changes to it show in the body.
     */
    public RequestPaymentAmountEntity(List<String> slotIds) {
        Intrinsics.checkParameterNotNull("slotIds", slotIds);
        this.slotIds = slotIds;
    }

    public final List<String> getSlotIds() {
        return this.slotIds;
    }
}
