/*
 * Immutable list item for one notification message with value semantics: equals and hashCode both
 * use all five fields, and toString prints them in a Message(...) form.
 */
package app.devices.model;

import util.HashUtils;

public final class NotificationMessage extends ListItemModel {
    public final String id;
    public final String tag;
    public final String title;
    public final long date;
    public final boolean isRead;

    public NotificationMessage(final String id, final String tag, final String title, final long date, final boolean isRead) {
        V4.i_2.g("id", id);
        this.id = id;
        this.tag = tag;
        this.title = title;
        this.date = date;
        this.isRead = isRead;
    }

    /**
     * Checks identity first, then type, where null fails the instanceof test. Then it compares the
     * three strings through V4.i_2.b and the date and read flag directly; any difference returns
     * false.
     */
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationMessage)) {
            return false;
        }
        final NotificationMessage notificationMessage = (NotificationMessage)o;
        if (!V4.i_2.b(this.id, notificationMessage.id)) {
            return false;
        }
        if (!V4.i_2.b(this.tag, notificationMessage.tag)) {
            return false;
        }
        if (!V4.i_2.b(this.title, notificationMessage.title)) {
            return false;
        }
        if (this.date != notificationMessage.date) {
            return false;
        }
        if (this.isRead != notificationMessage.isRead) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the long date into an int by XORing its high and low halves before the final
        // multiply. For example, a date of 2^32 + 2 contributes (int)(0x100000002 ^ 1) = 3.
        return (HashUtils.addHash(HashUtils.addHash(this.id.hashCode() * 31, 31, this.tag), 31, this.title) + (int)(this.date ^ this.date >>> 32)) * 31 + (this.isRead ? 1 : 0);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Message(id=");
        sb.append(this.id);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", isRead=");
        sb.append(this.isRead);
        sb.append(')');
        return sb.toString();
    }
}
