/*
 * Holds an immutable snapshot of one settings row: an id, a title, optional subtitle, data and
 * hint texts, navigation and separator flags and a background type. withoutSeparator builds a copy
 * that differs only in hasSeparator. equals, hashCode and toString each cover every field, so two
 * rows built from the same values compare equal and hash alike.
 */
package app.devices.fetch;

import app.ui.ViewUtils;

import app.util.HashUtils;

// 设置项视图状态
public final class SettingsItemViewState {
    public final int itemId;
    public final String title;
    public final String subTitle;
    public final String data;
    public final String hint;
    public final boolean hasNavigation;
    public final boolean hasSeparator;
    public final int bgType;

    // 全参构造（按字段顺序）
    public SettingsItemViewState(int itemId, String title,
                                 String subTitle, String data, String hint,
                                 boolean hasNavigation, boolean hasSeparator, int bgType) {
        // The title is passed to V4.i_2.g under the name "title" before any field is assigned;
        // subTitle, data and hint get no such call.
        V4.i_2.g("title", title);
        this.itemId = itemId;
        this.title = title;
        this.subTitle = subTitle;
        this.data = data;
        this.hint = hint;
        this.hasNavigation = hasNavigation;
        this.hasSeparator = hasSeparator;
        this.bgType = bgType;
    }

    // 复制去分隔符视图状态（仅修改hasSeparator）
    public static SettingsItemViewState withoutSeparator(SettingsItemViewState original) {
        final String title = original.title;
        V4.i_2.g("title", title);
        // Every field is taken from original except hasSeparator, which is fixed to false; a row
        // that already has no separator yields a copy equal to it.
        return new SettingsItemViewState(
                original.itemId,     // 保留原ID
                title,               // 保留原标题
                original.subTitle,   // 保留原副标题
                original.data,       // 保留原附加数据
                original.hint,       // 保留原提示
                original.hasNavigation, // 保留原导航状态
                false,               // 强制去除分隔符
                original.bgType      // 保留原背景类型
        );
    }

    // equals方法
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SettingsItemViewState)) return false;
        final SettingsItemViewState other = (SettingsItemViewState) o;

        // Fields are compared in declaration order: ints and booleans with !=, strings through
        // V4.i_2.b. The first field that differs ends the check.
        if (this.itemId != other.itemId) return false;
        if (!V4.i_2.b(this.title, other.title)) return false;
        if (!V4.i_2.b(this.subTitle, other.subTitle)) return false;
        if (!V4.i_2.b(this.data, other.data)) return false;
        if (!V4.i_2.b(this.hint, other.hint)) return false;
        if (this.hasNavigation != other.hasNavigation) return false;
        if (this.hasSeparator != other.hasSeparator) return false;
        if (this.bgType != other.bgType) return false;

        return true;
    }

    // hashCode方法
    @Override
    public final int hashCode() {
        // The hash is a running value multiplied by 31 after each field; the first step folds
        // itemId * 31 and title through HashUtils.combineHash.
        int result = HashUtils.combineHash(itemId * 31, 31, title);
        String subTitle = this.subTitle;
        // A null subTitle, data or hint adds 0 before the multiply by 31.
        result = (result + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        String data = this.data;
        result = (result + (data == null ? 0 : data.hashCode())) * 31;
        String hint = this.hint;
        result = (result + (hint != null ? hint.hashCode() : 0)) * 31;
        int navigation = this.hasNavigation ? 1 : 0;
        // Each boolean adds 1 when true and 0 when false; for example, a running value of 10 with
        // hasNavigation true becomes (10 + 1) * 31 = 341.
        result = (result + (navigation != 0 ? 1 : navigation)) * 31;
        int separator = this.hasSeparator ? 1 : 0;
        // bgType is added after the last multiply, so it is not scaled by 31.
        return (result + (separator == 0 ? separator : 1)) * 31 + bgType;
    }

    // toString方法
    @Override
    public final String toString() {
        // ViewUtils.appendIntChar receives the built prefix, bgType and ')' to finish the text.
        return ViewUtils.appendIntChar(new StringBuilder("SettingsItemViewState(id=").append(this.itemId).append(", title=").append(this.title)
                .append(", subTitle=").append(this.subTitle).append(", data=").append(this.data).append(", hint=").append(this.hint)
                .append(", hasNavigation=").append(this.hasNavigation).append(", hasSeparator=").append(this.hasSeparator).append(", bgType="), this.bgType, ')');
    }
}
