/*
 * Holds a text item from JSON: a title, a text_type string, an optional url and a has_background
 * flag. The id, type and parentId are passed to CoreSettingsViewEntity after checkType.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.i_2;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ViewTextEntity extends CoreSettingsViewEntity {

    @SerializedName("title")
    private final String title;

    @SerializedName("text_type")
    private final String textType;

    /**
     * Kept as a plain String; nothing here parses or checks it.
     */
    @SerializedName("url")
    private final String url;

    @SerializedName("has_background")
    private final Boolean hasBackground;

    public ViewTextEntity(Integer id, String type, Integer parentId, String title, String textType, String url, Boolean hasBackground, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Unlike the other optional arguments, a set 64 bit gives hasBackground Boolean.FALSE, not
        // null. That default only applies to calls through this constructor.
        this((mask & 1) != 0 ? null : id, type, parentId, (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? null : textType, (mask & 32) != 0 ? null : url, (mask & 64) != 0 ? Boolean.FALSE : hasBackground);
    }

    // Checks the type parameter before it is handed to the superclass constructor.
    private static String checkType(String type) {
        i_2.g("type", type);
        return type;
    }

    public final Boolean getHasBackground() {
        return this.hasBackground;
    }

    public final String getTextType() {
        return this.textType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public ViewTextEntity(Integer id, String type, Integer parentId, String title, String textType, String url, Boolean hasBackground) {
        super(id, checkType(type), parentId);
        this.title = title;
        this.textType = textType;
        this.url = url;
        this.hasBackground = hasBackground;
    }
}
