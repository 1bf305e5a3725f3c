/*
 * Holds the root layout and six child views of the device transfer screen as typed fields, so the
 * screen can read them from one object. The constructor only stores what it is given and does no
 * lookups or null checks, so the caller must pass views that exist.
 */
package layouts;

import android.view.View;

/**
 * View binding of the device transfer screen; the screen finds the views and builds it.
 */
public final class TransferDeviceBinding implements binding.BindingHolder {
    public final android.widget.LinearLayout root;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton actionButton;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView deletePhonesItem;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView allowTransferItem;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView showTransferItem;
    public final ua.branoto.auto.presentation.features.ui.text.PhoneTextInputLayout phoneLayout;
    public final android.widget.TextView deviceNameText;

    /**
     * Arguments are stored in order with no checks. A null passed here only shows up later, when
     * the screen uses that field.
     */
    public TransferDeviceBinding(android.widget.LinearLayout root, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton actionButton, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView deletePhonesItem, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView allowTransferItem, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView showTransferItem, ua.branoto.auto.presentation.features.ui.text.PhoneTextInputLayout phoneLayout, android.widget.TextView deviceNameText) {
        this.root = root;
        this.actionButton = actionButton;
        this.deletePhonesItem = deletePhonesItem;
        this.allowTransferItem = allowTransferItem;
        this.showTransferItem = showTransferItem;
        this.phoneLayout = phoneLayout;
        this.deviceNameText = deviceNameText;
    }

    @Override
    public View getRoot() {
        // Returns the outer LinearLayout passed in as root, never one of the child fields.
        return this.root;
    }
}
