/*
 * Holds one text row: a title, a CursorAdapter type, an optional url and a background flag, all
 * fixed after construction, plus a settable background type. It has no separator handling. equals
 * compares type by reference and the strings through Intrinsics.areEqual.
 */
package app.ui.items;

import util.HashUtils;

import V4.Intrinsics;

import app.ui.ViewUtils;

public final class Text extends BaseItem {
    public final int id;
    public final String title;
    public final CursorAdapter type;
    public final String url;
    public final boolean hasBackground;
    public int bgType;

    public Text(int id, String title, CursorAdapter type, String url, boolean hasBackground) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.url = url;
        this.hasBackground = hasBackground;
        // Background type starts at 2.
        this.bgType = 2;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final int getBgType() {
        return this.bgType;
    }

    @Override
    public final void setBgType(int bgType) {
        this.bgType = bgType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Text)) {
            return false;
        }
        Text that = (Text) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        // type is compared by reference, not with equals, so only the same instance counts as a
        // match.
        if (this.type != that.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (this.hasBackground != that.hasBackground) {
            return false;
        }
        return this.bgType == that.bgType;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combineHash(this.id * 31, 31, this.title);
        // type must be non-null here because its hashCode is called directly, unlike url, which is
        // null-checked.
        int hash2 = (this.type.hashCode() + hash) * 31;
        String str = this.url;
        int hash3 = (hash2 + (str == null ? 0 : str.hashCode())) * 31;
        return (hash3 + (this.hasBackground ? 1 : 0)) * 31 + this.bgType;
    }

    @Override
    public final String toString() {
        return ViewUtils.appendIntChar(new StringBuilder("Text(id=").append(this.id).append(", title=").append(this.title).append(", type=").append(this.type).append(", url=").append(this.url).append(", hasBackground=").append(this.hasBackground).append(", bgType="), this.bgType, ')');
    }
}
