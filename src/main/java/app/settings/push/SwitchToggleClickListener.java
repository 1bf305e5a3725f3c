/*
 * Click listener over the notifications screen binding that flips a switch row: action 0 toggles
 * firstItem, and every other code toggles secondItem. Each click reads the row's current checked
 * state and sets the opposite, so repeated clicks alternate, whichever view the listener is set
 * on.
 */
package app.settings.push;

import android.view.View;

import app.ui.bindings.PushNotificationsBinding;

import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

import V4.Intrinsics;

public final class SwitchToggleClickListener implements View.OnClickListener {
    public final int action;
    public final PushNotificationsBinding binding;

    public SwitchToggleClickListener(PushNotificationsBinding binding, int action) {
        this.action = action;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PushNotificationsBinding binding = this.binding;
                Intrinsics.checkNotNull("$this_run", binding);
                SettingsItemView item = binding.firstItem;
                // The row's own checked value is the only record of the state; this listener
                // stores nothing between clicks.
                item.setSwitchChecked(!item.isSwitchChecked());
                return;
            }
            default: {
                PushNotificationsBinding binding = this.binding;
                Intrinsics.checkNotNull("$this_run", binding);
                SettingsItemView item = binding.secondItem;
                item.setSwitchChecked(!item.isSwitchChecked());
                return;
            }
        }
    }
}
