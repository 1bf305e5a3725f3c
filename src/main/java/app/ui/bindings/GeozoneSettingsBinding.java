/*
 * Holds the geozone settings screen's views as fields; the constructor takes them already found
 * and does no lookup of its own. It stores the seven setting rows under their own names and again
 * under role fields, so code can reach, for example, the second click row without knowing it is
 * the push row. getRoot returns the FrameLayout root.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import binding.BindingHolder;
import eightbitlab.com.blurview.BlurView;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

/**
 * View binding of a geozone's settings (layout 0x7f0d0081): seven setting rows in layout order
 * (active, delete, name, push notifications, sharing, show on map, show on track), the title, the
 * save button on its blurred container, and the loading view. The rows are also reachable by role:
 * the click rows (name, push, delete) and the switch rows (active, sharing, map, track).
 */
public final class GeozoneSettingsBinding implements BindingHolder {
    public final FrameLayout rootLayout;
    public final BranotoButton saveButton;
    public final LinearLayout containerSettings;
    public final ProgressBar pb;
    public final BlurView saveButtonContainer;
    public final Space saveSpace;
    public final ScrollView scrollRoot;
    public final SettingsItemView sivActive;
    public final SettingsItemView sivDelete;
    public final SettingsItemView sivName;
    public final SettingsItemView sivPush;
    public final SettingsItemView sivSharing;
    public final SettingsItemView sivShowOnMap;
    public final SettingsItemView sivShowOnTrack;
    /**
     * The role fields are filled only in the constructor, by a fixed mapping: the first, second
     * and third click rows are sivName, sivPush and sivDelete. The click order therefore differs
     * from the layout order, where delete comes second.
     */
    public final SettingsItemView firstClickItem;
    public final SettingsItemView secondClickItem;
    public final SettingsItemView thirdClickItem;
    /**
     * The switch roles follow the layout order of the switch rows: sivActive, sivSharing,
     * sivShowOnMap, sivShowOnTrack. They are the same objects, so a listener set through
     * sivSharing is the one on secondSwitchItem.
     */
    public final SettingsItemView firstSwitchItem;
    public final SettingsItemView secondSwitchItem;
    public final SettingsItemView thirdSwitchItem;
    public final SettingsItemView fourthSwitchItem;
    public final TextView titleText;

    /**
     * Parameters come in layout order with titleText last. The seven rows share one type, so
     * swapping two of them at a call site still compiles and mislabels both the named field and
     * the role field.
     */
    public GeozoneSettingsBinding(FrameLayout rootLayout, BranotoButton saveButton, LinearLayout containerSettings,
            ProgressBar pb, BlurView saveButtonContainer, Space saveSpace, ScrollView scrollRoot,
            SettingsItemView sivActive, SettingsItemView sivDelete, SettingsItemView sivName, SettingsItemView sivPush,
            SettingsItemView sivSharing, SettingsItemView sivShowOnMap, SettingsItemView sivShowOnTrack,
            TextView titleText) {
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.containerSettings = containerSettings;
        this.pb = pb;
        this.saveButtonContainer = saveButtonContainer;
        this.saveSpace = saveSpace;
        this.scrollRoot = scrollRoot;
        this.sivActive = sivActive;
        this.sivDelete = sivDelete;
        this.sivName = sivName;
        this.sivPush = sivPush;
        this.sivSharing = sivSharing;
        this.sivShowOnMap = sivShowOnMap;
        this.sivShowOnTrack = sivShowOnTrack;
        this.firstClickItem = sivName;
        this.secondClickItem = sivPush;
        this.thirdClickItem = sivDelete;
        this.firstSwitchItem = sivActive;
        this.secondSwitchItem = sivSharing;
        this.thirdSwitchItem = sivShowOnMap;
        this.fourthSwitchItem = sivShowOnTrack;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
