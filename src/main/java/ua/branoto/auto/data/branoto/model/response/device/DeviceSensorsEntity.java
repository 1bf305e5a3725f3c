/*
 * Holds name, state and hint strings with the same three keys and shape as DeviceDoorEntity; Gson
 * fills them over the nulls set by the no-argument constructor.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class DeviceSensorsEntity {

    @SerializedName("name")
    private final String name;

    @SerializedName("state")
    private final String state;

    @SerializedName("hint")
    private final String hint;

    public DeviceSensorsEntity() {
        // Mask 7 is binary 111, so bits 1, 2 and 4 null name, state and hint respectively.
        this(null, null, null, 7, null);
    }

    public DeviceSensorsEntity(
        String name,
        String state,
        String hint
    ) {
        this.name = name;
        this.state = state;
        this.hint = hint;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public DeviceSensorsEntity(
        String name,
        String state,
        String hint,
        int i,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(
                (i & 1) != 0 ? null : name,
                (i & 2) != 0 ? null : state,
                (i & 4) != 0 ? null : hint
        );
    }

    public final String getHint() {
        return hint;
    }

    public final String getName() {
        return name;
    }

    /**
     * Returns the state text as received, or null if the key was missing.
     */
    public final String getState() {
        return state;
    }

}
