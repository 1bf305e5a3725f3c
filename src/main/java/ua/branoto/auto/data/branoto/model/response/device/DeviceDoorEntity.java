/*
 * Holds name, state and hint strings that Gson reads from keys of the same names; the no-argument
 * constructor nulls all three, so absent keys remain null.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class DeviceDoorEntity {

    @SerializedName("name")
    private final String name;

    @SerializedName("state")
    private final String state;

    @SerializedName("hint")
    private final String hint;

    public DeviceDoorEntity() {
        // Mask 7 is binary 111, setting bits 1, 2 and 4, so name, state and hint all become null.
        this(null, null, null, 7, null);
    }

    public DeviceDoorEntity(
        String name,
        String state,
        String hint
    ) {
        this.name = name;
        this.state = state;
        this.hint = hint;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public DeviceDoorEntity(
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

    /**
     * Returns the "hint" text unchanged, or null when the JSON carried none.
     */
    public final String getHint() {
        return hint;
    }

    public final String getName() {
        return name;
    }

    public final String getState() {
        return state;
    }

}
