/*
 * Holds a name and a state string that Gson reads from the "name" and "state" keys; both start
 * null and stay null for any key the JSON omits.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class DeviceDashboardEntity {

    @SerializedName("name")
    private final String name;

    @SerializedName("state")
    private final String state;

    public DeviceDashboardEntity() {
        // Mask 3 is binary 11, so both name and state are passed on as null.
        this(null, null, 3, null);
    }

    public DeviceDashboardEntity(
        String name,
        String state
    ) {
        this.name = name;
        this.state = state;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public DeviceDashboardEntity(
        String name,
        String state,
        int i,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(
                (i & 1) != 0 ? null : name,
                (i & 2) != 0 ? null : state
        );
    }

    public final String getName() {
        return name;
    }

    /**
     * Returns the raw state text; no set of allowed values is checked here.
     */
    public final String getState() {
        return state;
    }

}
