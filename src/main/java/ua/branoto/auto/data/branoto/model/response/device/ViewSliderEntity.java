/*
 * Describes a slider item from JSON: a title, current_value and saved_value as separate fields, a
 * from/to range, a step, a unit, a multiplier and a description. The shared id, type and parentId
 * go to CoreSettingsViewEntity via checkType. The mask constructor defaults skipped arguments to
 * null and delegates to the full constructor, which only assigns.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.i_2;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ViewSliderEntity extends CoreSettingsViewEntity {

    @SerializedName("title")
    private final String title;

    /**
     * Both values are nullable Float objects, so compare them with equals after null checks, not
     * with ==, which compares references.
     */
    @SerializedName("current_value")
    private final Float currentValue;

    @SerializedName("saved_value")
    private final Float savedValue;

    @SerializedName("from_value")
    private final Float fromValue;

    @SerializedName("to_value")
    private final Float toValue;

    @SerializedName("step")
    private final Float step;

    @SerializedName("unit")
    private final String unit;

    /**
     * Stored as received; nothing in this class applies it to the other values.
     */
    @SerializedName("multiplier")
    private final Float multiplier;

    @SerializedName("description")
    private final String description;

    /**
     * Bits 8 through 2048 cover title to description in parameter order. For example, mask 1024
     * nulls only multiplier, and mask 4095 nulls id and every optional field after parentId.
     */
    public ViewSliderEntity(Integer id, String type, Integer parentId, String title, Float currentValue, Float savedValue, Float fromValue, Float toValue, Float step, String unit, Float multiplier, String description, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : id, type, parentId, (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? null : currentValue, (mask & 32) != 0 ? null : savedValue, (mask & 64) != 0 ? null : fromValue, (mask & 128) != 0 ? null : toValue, (mask & 256) != 0 ? null : step, (mask & 512) != 0 ? null : unit, (mask & 1024) != 0 ? null : multiplier, (mask & 2048) != 0 ? null : description);
    }

    // Checks the type parameter before it is handed to the superclass constructor.
    private static String checkType(String type) {
        i_2.g("type", type);
        return type;
    }

    public final Float getCurrentValue() {
        return this.currentValue;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Float getFromValue() {
        return this.fromValue;
    }

    public final Float getMultiplier() {
        return this.multiplier;
    }

    public final Float getSavedValue() {
        return this.savedValue;
    }

    public final Float getStep() {
        return this.step;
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

    public ViewSliderEntity(Integer id, String type, Integer parentId, String title, Float currentValue, Float savedValue, Float fromValue, Float toValue, Float step, String unit, Float multiplier, String description) {
        super(id, checkType(type), parentId);
        this.title = title;
        this.currentValue = currentValue;
        this.savedValue = savedValue;
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.step = step;
        this.unit = unit;
        this.multiplier = multiplier;
        this.description = description;
    }
}
