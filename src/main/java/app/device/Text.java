/*
 * Immutable text item with a title, a type string, an optional url and a background flag. It is
 * identified through BaseSelector by textId and compared, hashed and printed across all six
 * fields.
 */
package app.device;

import V4.Intrinsics;

public final class Text extends BaseSelector {

    public final Integer dataGroupId;
    public final int textId;

    public final String title;
    public final String type;
    public final String url;
    public final boolean hasBackground;

    /**
     * Arguments follow the field order except that textId comes before dataGroupId.
     */
    public Text(
        int textId,
        Integer dataGroupId,
        String title,
        String type,
        String url,
        boolean hasBackground
    ) {
        this.textId = textId;
        this.dataGroupId = dataGroupId;
        this.title = title;
        this.type = type;
        this.url = url;
        this.hasBackground = hasBackground;
    }

    @Override
    public int getId() {
        return textId;
    }

    @Override
    public Integer getDataGroupId() {
        return dataGroupId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Text)) {
            return false;
        } else {
            Text that = (Text) other;
            if (textId != that.textId) return false;
            if (!Intrinsics.areEqual(dataGroupId, that.dataGroupId)) return false;
            if (!Intrinsics.areEqual(title, that.title)) return false;
            if (!Intrinsics.areEqual(type, that.type)) return false;
            if (!Intrinsics.areEqual(url, that.url)) return false;
            // hasBackground is a primitive, so it is compared with == after the reference fields.
            return hasBackground == that.hasBackground;
        }
    }

    @Override
    public int hashCode() {
        int result = textId;
        result = 31 * result + (dataGroupId == null ? 0 : dataGroupId.hashCode());
        // title and type must be non-null for hashing, while dataGroupId and url add 0 when null.
        // For example, id 1 with a null group gives 1*31+0 = 31 before title is mixed in.
        result = 31 * result + title.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + (url == null ? 0 : url.hashCode());
        // The flag adds 1 when true and 0 when false.
        result = 31 * result + (hasBackground ? 1 : 0);
        return result;
    }

    public String toString() {
        // textId prints under the label id.
        return "Text(id=" + textId + ", dataGroupId=" + dataGroupId + ", title=" + title + ", type=" + type + ", url=" + url + ", hasBackground=" + hasBackground + ")";
    }
}
