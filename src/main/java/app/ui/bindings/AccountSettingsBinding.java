/*
 * Keeps a LinearLayout root and one SettingsItemView exactly as the caller passed them, and
 * getRoot hands back that root.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import binding.BindingHolder;

import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class AccountSettingsBinding implements BindingHolder {
    public final LinearLayout root;
    public final SettingsItemView settingsItem;

    /**
     * Neither argument is checked, so a null passed here reaches the field unchanged.
     */
    public AccountSettingsBinding(LinearLayout linearLayout, SettingsItemView settingsItemView) {
        this.root = linearLayout;
        this.settingsItem = settingsItemView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
