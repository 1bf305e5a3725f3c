/*
 * Describes a check-type settings view item parsed from JSON. It holds a title and subtitle, its
 * checked state, a radio_button_id, separate values under value and unchecked_value, and integer
 * lists for group and unchecked_group. The common id, type and parentId go to
 * CoreSettingsViewEntity, with type routed through checkType first. The mask constructor fills
 * null defaults and delegates to the full constructor, which assigns fields without further
 * checks.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.i_2;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class ViewCheckEntity extends CoreSettingsViewEntity {

    @SerializedName("title")
    private final String title;

    @SerializedName("sub_title")
    private final String subTitle;

    @SerializedName("is_checked")
    private final Boolean isChecked;

    @SerializedName("radio_button_id")
    private final Integer radioButtonId;

    /**
     * Declared as Object, so Gson picks the Java type from the JSON token; a JSON number, for
     * example, arrives as a Double rather than an Integer.
     */
    @SerializedName("value")
    private final Object responseId;

    @SerializedName("unchecked_value")
    private final Object uncheckedResponseId;

    @SerializedName("group")
    private final List<Integer> group;

    @SerializedName("unchecked_group")
    private final List<Integer> uncheckedGroup;

    /**
     * Bits 2 and 4 are never tested, so type and parentId pass through unchanged. Other set bits
     * null their argument; for example, mask 9 = 1 + 8 nulls id and title.
     */
    public ViewCheckEntity(Integer id, String type, Integer parentId, String title, String subTitle, Boolean isChecked, Integer radioButtonId, Object responseId, Object uncheckedResponseId, List list, List uncheckedList, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : id, type, parentId, (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? null : subTitle, (mask & 32) != 0 ? null : isChecked, (mask & 64) != 0 ? null : radioButtonId, (mask & 128) != 0 ? null : responseId, (mask & 256) != 0 ? null : uncheckedResponseId, (mask & 512) != 0 ? null : list, (mask & 1024) != 0 ? null : uncheckedList);
    }

    // Checks the type parameter before it is handed to the superclass constructor.
    private static String checkType(String type) {
        i_2.g("type", type);
        // Returning the argument lets the call sit inside the super(...) argument list, the only
        // place code can run before the superclass constructor in Java.
        return type;
    }

    public final List<Integer> getGroup() {
        return this.group;
    }

    public final Integer getRadioButtonId() {
        return this.radioButtonId;
    }

    public final Object getResponseId() {
        return this.responseId;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<Integer> getUncheckedGroup() {
        return this.uncheckedGroup;
    }

    public final Object getUncheckedResponseId() {
        return this.uncheckedResponseId;
    }

    public final Boolean isChecked() {
        return this.isChecked;
    }

    public ViewCheckEntity(Integer id, String type, Integer parentId, String title, String subTitle, Boolean isChecked, Integer radioButtonId, Object responseId, Object uncheckedResponseId, List<Integer> group, List<Integer> uncheckedGroup) {
        super(id, checkType(type), parentId);
        this.title = title;
        this.subTitle = subTitle;
        this.isChecked = isChecked;
        this.radioButtonId = radioButtonId;
        this.responseId = responseId;
        this.uncheckedResponseId = uncheckedResponseId;
        this.group = group;
        this.uncheckedGroup = uncheckedGroup;
    }
}
