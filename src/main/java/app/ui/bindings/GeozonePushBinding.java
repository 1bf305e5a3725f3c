package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import binding.BindingHolder;
import eightbitlab.com.blurview.BlurView;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

/**
 * View binding of a geozone's push-notification settings (layout 0x7f0d0080): three switch rows
 * (entering, leaving, both), the save button on its blurred container, and the loading view.
 */
public final class GeozonePushBinding implements BindingHolder {
    public final FrameLayout rootLayout;
    public final BranotoButton saveButton;
    public final ProgressBar pb;
    public final BlurView saveButtonContainer;
    public final ScrollView scrollRoot;
    public final SettingsItemView firstSwitchItem;
    public final SettingsItemView secondSwitchItem;
    public final SettingsItemView thirdSwitchItem;
    // The same views under the names the state collector reads (the switches in the order
    // GeozonePushSettingsLambda's kinds give them: general, alarm, sound).
    public final ProgressBar progressView;
    public final SettingsItemView generalItem;
    public final SettingsItemView alarmItem;
    public final SettingsItemView soundItem;

    public GeozonePushBinding(FrameLayout rootLayout, BranotoButton saveButton, ProgressBar pb, BlurView saveButtonContainer,
            ScrollView scrollRoot, SettingsItemView firstSwitchItem, SettingsItemView secondSwitchItem,
            SettingsItemView thirdSwitchItem) {
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.pb = pb;
        this.saveButtonContainer = saveButtonContainer;
        this.scrollRoot = scrollRoot;
        this.firstSwitchItem = firstSwitchItem;
        this.secondSwitchItem = secondSwitchItem;
        this.thirdSwitchItem = thirdSwitchItem;
        this.progressView = pb;
        this.generalItem = firstSwitchItem;
        this.alarmItem = secondSwitchItem;
        this.soundItem = thirdSwitchItem;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
