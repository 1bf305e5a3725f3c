/*
 * Wrapper whose single field carries the settings screen; with no @SerializedName, Gson matches it
 * to the key "data" by field name, which @Keep preserves.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import V4.Intrinsics;

import androidx.annotation.Keep;

@Keep
public final class CoreSettingsScreenWrapperEntity {

    private final CoreSettingsScreenEntity data;

    public CoreSettingsScreenWrapperEntity(CoreSettingsScreenEntity coreSettingsScreenEntity) {
        Intrinsics.checkParameterNotNull("data", coreSettingsScreenEntity);
        this.data = coreSettingsScreenEntity;
    }

    public final CoreSettingsScreenEntity getData() {
        return this.data;
    }
}
