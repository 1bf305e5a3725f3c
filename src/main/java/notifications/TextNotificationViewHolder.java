package notifications;

import app.devices.model.HeaderModel;
import app.devices.model.ListItemModel;
import app.ui.bindings.ActionButtonBinding;

/**
 * Section header of the notifications list ("unread" / "read"): one line of text.
 */
public final class TextNotificationViewHolder extends NotificationViewHolder {
    public final ActionButtonBinding binding;

    public TextNotificationViewHolder(ActionButtonBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    @Override
    public final void bind(ListItemModel item) {
        V4.i_2.g("item", item);
        // Only headers are given to this holder (TrackAdapter pairs row type 0 with it).
        this.binding.text.setText(((HeaderModel) item).title);
    }
}
