package notifications;

import java.util.List;

/**
 * The rows of the list (headers and messages, unread first) and whether any message is unread,
 * which shows the card that marks them all as read.
 */
public final class NotificationsLoaded extends StatusLevel {
    public final List items;
    public final boolean hasUnread;

    public NotificationsLoaded(List items, boolean hasUnread) {
        V4.i_2.g("items", items);
        this.items = items;
        this.hasUnread = hasUnread;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationsLoaded)) {
            return false;
        }
        NotificationsLoaded other = (NotificationsLoaded) o;
        return this.items.equals(other.items) && this.hasUnread == other.hasUnread;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() * 31 + (this.hasUnread ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "NotificationsLoaded(items=" + this.items + ", hasUnread=" + this.hasUnread + ')';
    }
}
