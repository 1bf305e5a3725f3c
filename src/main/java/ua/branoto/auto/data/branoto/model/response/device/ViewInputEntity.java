/*
 * Carries the settings of a text input item read from JSON: its initial value, min and max
 * numbers, a keyboard_type string, a reg_exp pattern and a has_country_picker flag. The shared id,
 * type and parentId are passed up to CoreSettingsViewEntity after type goes through checkType. The
 * mask constructor substitutes null for skipped optional arguments.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.i_2;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ViewInputEntity extends CoreSettingsViewEntity {

    @SerializedName("value")
    private final String value;

    @SerializedName("min")
    private final Integer minSize;

    @SerializedName("max")
    private final Integer maxSize;

    @SerializedName("keyboard_type")
    private final String keyboardType;

    /**
     * Kept as raw text, and this class never compiles or validates the pattern, so a malformed
     * expression only shows up where a caller uses it.
     */
    @SerializedName("reg_exp")
    private final String regExp;

    @SerializedName("has_country_picker")
    private final Boolean hasCountryPicker;

    /**
     * Bits 1 and 8 through 256 map to id, value, minSize, maxSize, keyboardType, regExp and
     * hasCountryPicker. For example, mask 48 = 16 + 32 clears both size limits.
     */
    public ViewInputEntity(Integer id, String type, Integer parentId, String value, Integer minSize, Integer maxSize, String keyboardType, String regExp, Boolean hasCountryPicker, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : id, type, parentId, (mask & 8) != 0 ? null : value, (mask & 16) != 0 ? null : minSize, (mask & 32) != 0 ? null : maxSize, (mask & 64) != 0 ? null : keyboardType, (mask & 128) != 0 ? null : regExp, (mask & 256) != 0 ? null : hasCountryPicker);
    }

    // Checks the type parameter before it is handed to the superclass constructor.
    private static String checkType(String type) {
        i_2.g("type", type);
        return type;
    }

    public final Boolean getHasCountryPicker() {
        return this.hasCountryPicker;
    }

    public final String getKeyboardType() {
        return this.keyboardType;
    }

    public final Integer getMaxSize() {
        return this.maxSize;
    }

    public final Integer getMinSize() {
        return this.minSize;
    }

    public final String getRegExp() {
        return this.regExp;
    }

    public final String getValue() {
        return this.value;
    }

    public ViewInputEntity(Integer id, String type, Integer parentId, String value, Integer minSize, Integer maxSize, String keyboardType, String regExp, Boolean hasCountryPicker) {
        super(id, checkType(type), parentId);
        this.value = value;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.keyboardType = keyboardType;
        this.regExp = regExp;
        this.hasCountryPicker = hasCountryPicker;
    }
}
