package ua.branoto.auto.data.branoto.model.response.device;

import V4.e_2;
import V4.i_2;

import androidx.annotation.Keep;

import b4.b_2;

/**
 * A text item with an optional title, text type, url and background flag.
 */
@Keep
public final class ViewTextEntity extends CoreSettingsViewEntity {

    @b_2("title")
    private final String title;

    @b_2("text_type")
    private final String textType;

    @b_2("url")
    private final String url;

    @b_2("has_background")
    private final Boolean hasBackground;

    public ViewTextEntity(Integer id, String type, Integer parentId, String title, String textType, String url, Boolean hasBackground, int mask, e_2 defaultConstructorMarker) {
        // A masked hasBackground becomes Boolean.FALSE rather than null, unlike every other masked
        // argument. Only the primary constructor can leave it null.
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
