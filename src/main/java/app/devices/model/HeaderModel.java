/*
 * List item that carries only a title string; equality and hash both come from the title, so two
 * headers with the same text compare equal.
 */
package app.devices.model;

import java.util.Objects;

public final class HeaderModel extends ListItemModel {
    public final String title;

    public HeaderModel(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HeaderModel)) return false;

        HeaderModel other = (HeaderModel) obj;
        return Objects.equals(this.title, other.title);
    }

    @Override
    public int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return "Header(title=" + title + ')';
    }
}
