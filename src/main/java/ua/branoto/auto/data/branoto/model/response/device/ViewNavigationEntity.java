/*
 * Holds the JSON data of a navigation-type view item: title, subtitle, hint and value text, a
 * section_id, a dont_override_parent_id flag and a current_id of any JSON type. The id, type and
 * parentId belong to CoreSettingsViewEntity, with type passed through checkType inside the super
 * call. The mask constructor replaces each flagged optional argument with null and then delegates
 * to the full constructor.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.i_2;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ViewNavigationEntity extends CoreSettingsViewEntity {

    @SerializedName("title")
    private final String title;

    @SerializedName("sub_title")
    private final String subTitle;

    @SerializedName("hint")
    private final String hint;

    @SerializedName("value")
    private final String value;

    @SerializedName("section_id")
    private final Integer sectionId;

    /**
     * The JSON key ends in _id while the field name does not. As a Boolean wrapper it is null when
     * the key is absent.
     */
    @SerializedName("dont_override_parent_id")
    private final Boolean dontOverrideParent;

    /**
     * Typed Object, so Gson chooses the runtime class from the JSON token, and callers must check
     * the class before casting.
     */
    @SerializedName("current_id")
    private final Object currentValue;

    /**
     * Example: mask 512 nulls only currentValue, while type and parentId ignore the mask.
     */
    public ViewNavigationEntity(Integer id, String type, Integer parentId, String title, String subTitle, String hint, String value, Integer sectionId, Boolean dontOverrideParent, Object currentValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : id, type, parentId, (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? null : subTitle, (mask & 32) != 0 ? null : hint, (mask & 64) != 0 ? null : value, (mask & 128) != 0 ? null : sectionId, (mask & 256) != 0 ? null : dontOverrideParent, (mask & 512) != 0 ? null : currentValue);
    }

    // Checks the type parameter before it is handed to the superclass constructor.
    private static String checkType(String type) {
        i_2.g("type", type);
        return type;
    }

    public final Object getCurrentValue() {
        return this.currentValue;
    }

    public final Boolean getDontOverrideParent() {
        return this.dontOverrideParent;
    }

    public final String getHint() {
        return this.hint;
    }

    public final Integer getSectionId() {
        return this.sectionId;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    public ViewNavigationEntity(Integer id, String type, Integer parentId, String title, String subTitle, String hint, String value, Integer sectionId, Boolean dontOverrideParent, Object currentValue) {
        super(id, checkType(type), parentId);
        this.title = title;
        this.subTitle = subTitle;
        this.hint = hint;
        this.value = value;
        this.sectionId = sectionId;
        this.dontOverrideParent = dontOverrideParent;
        this.currentValue = currentValue;
    }
}
