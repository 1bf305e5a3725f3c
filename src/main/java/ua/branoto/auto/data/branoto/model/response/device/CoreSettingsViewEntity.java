/*
 * Base model for a settings view: a nullable id, a required type and a nullable data group. It is
 * not final, so other view models can extend it, and id and type are matched to JSON by field
 * name.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CoreSettingsViewEntity {

    @SerializedName("data_group")
    private final Integer dataGroup;

    private final Integer id;
    private final String type;

    public CoreSettingsViewEntity(Integer num, String str, Integer num2) {
        Intrinsics.checkParameterNotNull("type", str);
        this.id = num;
        this.type = str;
        this.dataGroup = num2;
    }

    /**
     * Only bits 1 and 4 of i are read, nulling id and the data group; type is always passed
     * through, since it has no default.
     */
    public CoreSettingsViewEntity(Integer num, String str, Integer num2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : num, str, (i & 4) != 0 ? null : num2);
    }

    public final Integer getDataGroup() {
        return this.dataGroup;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }
}
