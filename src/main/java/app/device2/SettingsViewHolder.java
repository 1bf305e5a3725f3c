/*
 * Draws a toggle command as a SettingsItemView row with a switch. bind copies the title, hint and
 * row type into the view. While a change is loading, it shows a loader instead of the switch, and
 * it sets the switch's checked and enabled state from the model. Row click and switch handling are
 * wired only for commands that are active, not loading and not blocked.
 */
package app.device2;

import android.widget.LinearLayout;
import android.widget.Space;

import app.devicesettings.SwitchLambda;

import notifications.ClickDispatcher;

import app.support.ViewModelProviderHelper;

import U4.ValueCallback;

import devicecommands.DeviceCommandModel;
import devicecommands.DeviceCommandViewWrapper;
import devicecommands.DeviceToggleCommandModel;
import devicecommands.ListItem;

import V4.Intrinsics;

import buttons.ToggleState;

import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class SettingsViewHolder extends CommandViewHolder {

    public final ViewModelProviderHelper binding;
    public final ValueCallback commandListener;

    public SettingsViewHolder(ViewModelProviderHelper viewModelProviderHelper, ValueCallback valueCallback) {
        super((LinearLayout) viewModelProviderHelper.root);
        Intrinsics.g("commandListener", valueCallback);
        Intrinsics.f("getRoot(...)", viewModelProviderHelper.root);
        this.binding = viewModelProviderHelper;
        this.commandListener = valueCallback;
    }

    @Override
    public final void bind(ListItem listItem) {
        DeviceCommandViewWrapper deviceCommandViewWrapper;
        Intrinsics.g("wrapper", listItem);
        if (listItem instanceof DeviceCommandViewWrapper) {
            deviceCommandViewWrapper = (DeviceCommandViewWrapper) listItem;
        } else {
            deviceCommandViewWrapper = null;
        }
        if (deviceCommandViewWrapper == null) {
            return;
        }
        ViewModelProviderHelper viewModelProviderHelper = this.binding;
        Space space = (Space) viewModelProviderHelper.space;
        Intrinsics.f("space", space);
        space.setVisibility(deviceCommandViewWrapper.space ? 0 : 8);
        DeviceCommandModel deviceCommandModel = deviceCommandViewWrapper.deviceCommandModel;
        SettingsItemView settingsItemView = (SettingsItemView) viewModelProviderHelper.settingsItemView;
        settingsItemView.setTitle(deviceCommandModel.getName());
        settingsItemView.setHint(deviceCommandModel.getDescription());
        int type = deviceCommandViewWrapper.type;
        settingsItemView.setType(type);
        boolean z = true;
        // The divider shows for types 1 and 2 only, as in the plain command row.
        if (type != 1) {
            z = type == 2;
        }
        settingsItemView.setDividerVisible(z);
        boolean isLoading = deviceCommandViewWrapper.isLoading;
        settingsItemView.setSwitchVisible(!isLoading);
        // Only toggle models set the checked state; other models leave the switch as the recycled
        // view had it.
        if (deviceCommandModel instanceof DeviceToggleCommandModel) {
            DeviceToggleCommandModel deviceToggleCommandModel = (DeviceToggleCommandModel) deviceCommandModel;
            ToggleState on = ToggleState.ON;
            boolean z4 = deviceToggleCommandModel.state == on;
            // While loading, the switch shows the opposite of the model's state. A toggle that is
            // ON and loading is drawn unchecked; any other state while loading is drawn checked.
            settingsItemView.setSwitchChecked(isLoading ? !z4 : z4);
        }
        settingsItemView.setLoading(isLoading);
        boolean isBlocked = deviceCommandViewWrapper.isBlocked;
        // The switch is usable only when the command is active, not blocked and not loading.
        // Blocked or inactive commands are also drawn in the blocked style.
        settingsItemView.setSwitchEnabled(deviceCommandModel.isActive() && !isBlocked && !isLoading);
        settingsItemView.setBlocked(isBlocked || !deviceCommandModel.isActive());
        // Called after the other setters, so it sees their final values.
        settingsItemView.adjustTextContainer();
        LinearLayout linearLayout = (LinearLayout) viewModelProviderHelper.root;
        // Same condition as the enabled state above. Otherwise row click and long click are
        // cleared, so a recycled row does not keep a previous row's handlers.
        if (deviceCommandModel.isActive() && !isLoading && !isBlocked) {
            linearLayout.setOnClickListener(new ClickDispatcher(3, this));
            settingsItemView.setOnSwitchListener(new SwitchLambda(this, 14, deviceCommandViewWrapper));
            return;
        }
        linearLayout.setOnClickListener(null);
        linearLayout.setOnLongClickListener(null);
    }
}
