package ua.branoto.auto.data.branoto.model.response.device;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a selector's custom_array. Either key may be missing; the mapper turns a missing
 * id or title into an empty string.
 */
@Keep
public final class SelectorArrayValue {

    @SerializedName("id")
    private final String id;

    @SerializedName("title")
    private final String title;

    public SelectorArrayValue(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}
