/*
 * Immutable data read by BottomSelectDialog: items, a title, an optional message, a title colour
 * resource and a position. Equality and hash cover all five fields, in the same order.
 */
package app.dialog2;

import V4.Intrinsics;
import app.ui.ViewUtils;
import java.util.List;

public final class CenterSelectDialogModel {
    public final List items;

    public final String title;

    public final String message;

    public final Integer position;

    public final int titleColor;

    // bits of i2 mark message and title color as defaulted
    public CenterSelectDialogModel(List list, String str, String str2, int i, int i2) {
        // Example: i2 = 40 has the 8 and 32 bits set, so message becomes null and the colour falls
        // back to android.R.color.black. Other bits are ignored, and the title is always taken
        // from str.
        String message = (i2 & 8) != 0 ? null : str2;
        int color = (i2 & 32) != 0 ? android.R.color.black : i;
        this.items = list;
        this.title = str;
        this.message = message;
        // No constructor argument sets position, so it is null in every instance and never changes
        // equality.
        this.position = null;
        this.titleColor = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CenterSelectDialogModel)) {
            return false;
        }
        CenterSelectDialogModel centerSelectDialogModel = (CenterSelectDialogModel) obj;
        if (!Intrinsics.areEqual(this.items, centerSelectDialogModel.items))
            return false;
        if (!Intrinsics.areEqual(this.title, centerSelectDialogModel.title))
            return false;
        if (!Intrinsics.areEqual(this.message, centerSelectDialogModel.message))
            return false;
        if (!Intrinsics.areEqual(this.position, centerSelectDialogModel.position))
            return false;
        if (this.titleColor != centerSelectDialogModel.titleColor)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // items is dereferenced without a null check, while title, message and position count as 0
        // when null.
        int hashCode = this.items.hashCode() * 31;
        String title = this.title;
        int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
        String message = this.message;
        int hashCode3 = (hashCode2 + (message == null ? 0 : message.hashCode())) * 31;
        Integer position = this.position;
        return ((hashCode3 + (position != null ? position.hashCode() : 0)) * 31) + this.titleColor;
    }

    @Override
    public final String toString() {
        // The id=0 part is fixed text. appendIntChar then adds titleColor and a closing
        // parenthesis.
        return ViewUtils.appendIntChar(new StringBuilder("CenterSelectDialogModel(id=0, list=")
                .append(this.items).append(", title=").append(this.title)
                .append(", message=").append(this.message).append(", position=")
                .append(this.position).append(", titleColor="), this.titleColor, ')');
    }
}
