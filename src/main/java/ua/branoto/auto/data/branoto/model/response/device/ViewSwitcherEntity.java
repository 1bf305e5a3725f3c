/*
 * Holds a switch item from JSON: title, hint, current and saved Boolean states, group and
 * unchecked_group integer lists, and the values under checked__value and unchecked__value. The
 * shared id, type and parentId go to CoreSettingsViewEntity through checkType. The mask
 * constructor nulls skipped arguments before delegating.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.i_2;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class ViewSwitcherEntity extends CoreSettingsViewEntity {

    @SerializedName("title")
    private final String title;

    @SerializedName("hint")
    private final String hint;

    /**
     * Both states are Boolean wrappers; unboxing a null one throws NullPointerException, so check
     * for absence first.
     */
    @SerializedName("current_value")
    private final Boolean currentValue;

    @SerializedName("saved_value")
    private final Boolean savedValue;

    @SerializedName("group")
    private final List<Integer> group;

    @SerializedName("unchecked_group")
    private final List<Integer> uncheckedGroup;

    /**
     * The key has two underscores and is matched literally. This pair is typed Object, so Gson
     * picks the runtime class from the JSON token.
     */
    @SerializedName("checked__value")
    private final Object responseCheckedId;

    @SerializedName("unchecked__value")
    private final Object responseUncheckedId;

    /**
     * The raw List parameters receive the group lists; for example, mask 384 = 128 + 256 nulls
     * both of them, while type and parentId ignore the mask.
     */
    public ViewSwitcherEntity(Integer id, String type, Integer parentId, String title, String hint, Boolean currentValue, Boolean savedValue, List list, List uncheckedList, Object responseCheckedId, Object responseUncheckedId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : id, type, parentId, (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? null : hint, (mask & 32) != 0 ? null : currentValue, (mask & 64) != 0 ? null : savedValue, (mask & 128) != 0 ? null : list, (mask & 256) != 0 ? null : uncheckedList, (mask & 512) != 0 ? null : responseCheckedId, (mask & 1024) != 0 ? null : responseUncheckedId);
    }

    // Checks the type parameter before it is handed to the superclass constructor.
    private static String checkType(String type) {
        i_2.g("type", type);
        return type;
    }

    public final Boolean getCurrentValue() {
        return this.currentValue;
    }

    public final List<Integer> getGroup() {
        return this.group;
    }

    public final String getHint() {
        return this.hint;
    }

    public final Object getResponseCheckedId() {
        return this.responseCheckedId;
    }

    public final Object getResponseUncheckedId() {
        return this.responseUncheckedId;
    }

    public final Boolean getSavedValue() {
        return this.savedValue;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<Integer> getUncheckedGroup() {
        return this.uncheckedGroup;
    }

    public ViewSwitcherEntity(Integer id, String type, Integer parentId, String title, String hint, Boolean currentValue, Boolean savedValue, List<Integer> group, List<Integer> uncheckedGroup, Object responseCheckedId, Object responseUncheckedId) {
        // checkType runs inside the argument list because Java allows no statement before the
        // super call.
        super(id, checkType(type), parentId);
        this.title = title;
        this.hint = hint;
        this.currentValue = currentValue;
        this.savedValue = savedValue;
        this.group = group;
        this.uncheckedGroup = uncheckedGroup;
        this.responseCheckedId = responseCheckedId;
        this.responseUncheckedId = responseUncheckedId;
    }
}
