package notifications;

import android.view.View;
import android.widget.TextView;

import app.crypto.keyset.DeviceSubscriptionHolder;
import app.devices.ViewClickListener;
import app.devices.model.ListItemModel;
import app.devices.model.NotificationMessage;

import U4.l_2;

import time.DateFormatUtils;

/**
 * A message row: its title, tag and time, and a mark while it is unread. A tap hands the message to
 * onClick.
 */
public final class NotificationItemViewHolder extends NotificationViewHolder {
    public final DeviceSubscriptionHolder binding;
    public final l_2 onClick;

    /**
     * The binding holds the row's views in layout order: root (delegate), unread mark (store),
     * card (prefs), date (state), tag (listener) and title (model).
     */
    public NotificationItemViewHolder(DeviceSubscriptionHolder binding, l_2 onClick) {
        super((View) binding.delegate);
        V4.i_2.g("onClick", onClick);
        this.binding = binding;
        this.onClick = onClick;
    }

    @Override
    public final void bind(ListItemModel item) {
        V4.i_2.g("item", item);
        NotificationMessage message = (NotificationMessage) item;
        ((TextView) this.binding.model).setText(message.title);
        TextView tag = (TextView) this.binding.listener;
        tag.setText(message.tag);
        // A message without a tag takes no room for it.
        tag.setVisibility(message.tag.length() == 0 ? View.GONE : View.VISIBLE);
        ((TextView) this.binding.state).setText(DateFormatUtils.format(2, message.date, "dd.MM.yyyy HH:mm"));
        ((View) this.binding.store).setVisibility(message.isRead ? View.INVISIBLE : View.VISIBLE);
        ((View) this.binding.delegate).setOnClickListener(new ViewClickListener(this, 27, message));
    }
}
