/*
 * Pair of final id and title strings, with equality, hashing and text over both.
 */
package app.device;

import runtime.Checks;
import app.ui.ViewUtils;

public final class SelectorArrayItemModel {
    public final String id;
    public final String title;

    public SelectorArrayItemModel(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectorArrayItemModel)) {
            return false;
        }
        SelectorArrayItemModel selectorArrayItemModel = (SelectorArrayItemModel) obj;
        // The title is compared only after the ids match.
        if (Checks.areEqual(this.id, selectorArrayItemModel.id)) {
            return Checks.areEqual(this.title, selectorArrayItemModel.title);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Both strings are dereferenced, so hashing needs them non-null. Example: id "a" (hash 97)
        // and title "b" (hash 98) give 97 × 31 + 98 = 3105.
        return this.title.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SelectorArrayItemModel(id=");
        sb.append(this.id);
        sb.append(", title=");
        return ViewUtils.closeWithString(sb, this.title, ')');
    }
}
