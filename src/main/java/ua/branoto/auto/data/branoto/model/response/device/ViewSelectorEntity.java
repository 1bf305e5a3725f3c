/*
 * Holds a selector item from JSON. It carries text (title, subtitle, hint, selector_title, unit),
 * a numeric value with from_value, to_value and step, an optional custom_value string, a
 * custom_array of SelectorArrayValue entries, and an is_wheel flag. The shared id, type and
 * parentId go to CoreSettingsViewEntity after checkType. The numbers are stored as given; nothing
 * here ties value to the from/to range or to step.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.i_2;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class ViewSelectorEntity extends CoreSettingsViewEntity {

    @SerializedName("title")
    private final String title;

    @SerializedName("sub_title")
    private final String subTitle;

    @SerializedName("hint")
    private final String hint;

    @SerializedName("selector_title")
    private final String selectorTitle;

    /**
     * All four numbers are Float wrappers. A JSON integer such as 5 is read as 5.0f, and a missing
     * key gives null.
     */
    @SerializedName("value")
    private final Float value;

    @SerializedName("from_value")
    private final Float fromValue;

    @SerializedName("to_value")
    private final Float toValue;

    @SerializedName("step")
    private final Float step;

    @SerializedName("unit")
    private final String unit;

    @SerializedName("custom_value")
    private final String customValue;

    /**
     * Null when custom_array is absent, which differs from the empty list Gson produces for [].
     */
    @SerializedName("custom_array")
    private final List<SelectorArrayValue> customArray;

    @SerializedName("is_wheel")
    private final Boolean isWheel;

    /**
     * isWheel comes fourth here, right after parentId, though its field is declared last; mask bit
     * 8 belongs to it and bit 16384 to the list. For example, mask 3840 = 256 + 512 + 1024 + 2048
     * nulls value, fromValue, toValue and step.
     */
    public ViewSelectorEntity(Integer id, String type, Integer parentId, Boolean isWheel, String title, String subTitle, String hint, String selectorTitle, Float value, Float fromValue, Float toValue, Float step, String unit, String customValue, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : id, type, parentId, (mask & 8) != 0 ? null : isWheel, (mask & 16) != 0 ? null : title, (mask & 32) != 0 ? null : subTitle, (mask & 64) != 0 ? null : hint, (mask & 128) != 0 ? null : selectorTitle, (mask & 256) != 0 ? null : value, (mask & 512) != 0 ? null : fromValue, (mask & 1024) != 0 ? null : toValue, (mask & 2048) != 0 ? null : step, (mask & 4096) != 0 ? null : unit, (mask & 8192) != 0 ? null : customValue, (mask & 16384) != 0 ? null : list);
    }

    // Checks the type parameter before it is handed to the superclass constructor.
    private static String checkType(String type) {
        i_2.g("type", type);
        return type;
    }

    public final List<SelectorArrayValue> getCustomArray() {
        return this.customArray;
    }

    public final String getCustomValue() {
        return this.customValue;
    }

    public final Float getFromValue() {
        return this.fromValue;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getSelectorTitle() {
        return this.selectorTitle;
    }

    public final Float getStep() {
        return this.step;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Float getToValue() {
        return this.toValue;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final Float getValue() {
        return this.value;
    }

    public final Boolean isWheel() {
        return this.isWheel;
    }

    public ViewSelectorEntity(Integer id, String type, Integer parentId, Boolean isWheel, String title, String subTitle, String hint, String selectorTitle, Float value, Float fromValue, Float toValue, Float step, String unit, String customValue, List<SelectorArrayValue> customArray) {
        super(id, checkType(type), parentId);
        this.isWheel = isWheel;
        this.title = title;
        this.subTitle = subTitle;
        this.hint = hint;
        this.selectorTitle = selectorTitle;
        this.value = value;
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.step = step;
        this.unit = unit;
        this.customValue = customValue;
        this.customArray = customArray;
    }
}
