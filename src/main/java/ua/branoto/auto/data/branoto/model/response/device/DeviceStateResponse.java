/*
 * Groups four nested objects that Gson parses from the "state", "last_event", "buttons" and
 * "position" keys of one JSON object, each into its own entity type, and exposes them through
 * getters. The no-argument constructor nulls all four, so a reply that omits any section leaves
 * that getter returning null. DeviceStateResponseWrapperEntity holds one instance of this class as
 * its data.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class DeviceStateResponse {

    @SerializedName("state")
    private final DeviceStateEntity state;

    @SerializedName("last_event")
    private final DeviceLogEntity lastEvent;

    @SerializedName("buttons")
    private final DeviceButtonsEntity buttons;

    @SerializedName("position")
    private final DevicePositionEntity position;

    public DeviceStateResponse() {
        // Mask 15 sets bits 1, 2, 4 and 8; each bit nulls one section, so no nested object exists
        // until Gson parses one.
        this(null, null, null, null, 15, null);
    }

    public DeviceStateResponse(
        DeviceStateEntity state,
        DeviceLogEntity lastEvent,
        DeviceButtonsEntity buttons,
        DevicePositionEntity position
    ) {
        this.state = state;
        this.lastEvent = lastEvent;
        this.buttons = buttons;
        this.position = position;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public DeviceStateResponse(
        DeviceStateEntity deviceStateEntity,
        DeviceLogEntity deviceLogEntity,
        DeviceButtonsEntity deviceButtonsEntity,
        DevicePositionEntity devicePositionEntity,
        int i,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(
                (i & 1) != 0 ? null : deviceStateEntity,
                (i & 2) != 0 ? null : deviceLogEntity,
                (i & 4) != 0 ? null : deviceButtonsEntity,
                (i & 8) != 0 ? null : devicePositionEntity
        );
    }

    public final DeviceButtonsEntity getButtons() {
        return buttons;
    }

    /**
     * Returns what was parsed from the "last_event" key, not from a key called lastEvent.
     */
    public final DeviceLogEntity getLastEvent() {
        return lastEvent;
    }

    public final DevicePositionEntity getPosition() {
        return position;
    }

    public final DeviceStateEntity getState() {
        return state;
    }

}
