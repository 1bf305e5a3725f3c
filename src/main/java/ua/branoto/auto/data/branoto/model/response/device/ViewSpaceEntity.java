/*
 * Represents a view item with no JSON fields of its own, only the id and type kept by
 * CoreSettingsViewEntity.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.i_2;

import androidx.annotation.Keep;

@Keep
public final class ViewSpaceEntity extends CoreSettingsViewEntity {
    public ViewSpaceEntity(Integer id, String type, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : id, type);
    }

    // Checks the type parameter before it is handed to the superclass constructor.
    private static String checkType(String type) {
        i_2.g("type", type);
        return type;
    }

    public ViewSpaceEntity(Integer id, String type) {
        // No parentId is taken here; the superclass gets null in that slot, plus 4 and null as
        // extra arguments.
        super(id, checkType(type), null, 4, null);
    }
}
