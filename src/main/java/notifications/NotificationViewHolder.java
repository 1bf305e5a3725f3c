package notifications;

import android.view.View;

import app.devices.model.ListItemModel;

import q0.e0_2;

/**
 * A row of the in-app notifications list: a section header or a message.
 */
public abstract class NotificationViewHolder extends e0_2 {

    public NotificationViewHolder(View view) {
        super(view);
    }

    public abstract void bind(ListItemModel item);
}
