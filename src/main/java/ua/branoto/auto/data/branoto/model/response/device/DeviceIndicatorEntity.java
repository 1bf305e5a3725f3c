/*
 * Holds three strings, name, value and state, that Gson fills from keys of the same names; value
 * and state are kept as text, with no parsing or range check.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class DeviceIndicatorEntity {

    @SerializedName("name")
    private final String name;

    @SerializedName("value")
    private final String value;

    @SerializedName("state")
    private final String state;

    public DeviceIndicatorEntity() {
        // Mask 7 sets bits 1, 2 and 4, so the chained constructor gets null for name, value and
        // state alike.
        this(null, null, null, 7, null);
    }

    public DeviceIndicatorEntity(
        String name,
        String value,
        String state
    ) {
        this.name = name;
        this.value = value;
        this.state = state;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public DeviceIndicatorEntity(
        String name,
        String value,
        String state,
        int i,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(
                (i & 1) != 0 ? null : name,
                (i & 2) != 0 ? null : value,
                (i & 4) != 0 ? null : state
        );
    }

    public final String getName() {
        return name;
    }

    public final String getState() {
        return state;
    }

    /**
     * Returns the "value" key as received; callers that need a number must parse it themselves and
     * handle null.
     */
    public final String getValue() {
        return value;
    }

}
