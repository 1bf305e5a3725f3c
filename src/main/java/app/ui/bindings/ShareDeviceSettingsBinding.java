/*
 * Holds the views of the share-device-settings layout: a confirm button, eight SettingsItemView
 * rows and a footer TextView. inflate creates the layout and passes its root to bind. bind looks
 * up each required child by id in a fixed order, throws a NullPointerException naming the first
 * missing resource, and casts the root to LinearLayout. The constructor stores the eleven views
 * and then sets ten alias fields, exactly one extra name for each view except the root. The alias
 * names do not follow the ids, so only the constructor's assignments decide which row an alias
 * reads.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/fragment_share_device_settings.xml.
 */
public final class ShareDeviceSettingsBinding implements binding.BindingHolder {
    /**
     * bind fills this by casting the inflated root, so the layout's root must be a LinearLayout or
     * bind throws a ClassCastException.
     */
    public final android.widget.LinearLayout rootView;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnConfirm;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView cardInfoSettings;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView siControl;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView siLocationTracking;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView siNotifyEvents;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView siSettings;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView siShowCurrentLocation;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView siShowCurrentZones;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView siSmsCmd;
    public final android.widget.TextView tvFooter;
    /** The same view as btnConfirm, under another name its users read. */
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton continueButton;
    /** The same view as siShowCurrentZones (the time row), under the name its users read. */
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView time;
    /** The same view as siNotifyEvents (the info switch), under the name its users read. */
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView isInfo;
    /** The same view as cardInfoSettings (the control switch), under the name its users read. */
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView isControl;
    /** The same view as siSettings (the location switch), under the name its users read. */
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView isLocation;
    /** The same view as siSmsCmd (the tracks switch), under the name its users read. */
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView isEvents;
    /** The same view as siLocationTracking (the geozones switch), under the name its users read. */
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView isTracks;
    /** The same view as siControl (the events switch), under the name its users read. */
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView isSettings;
    /** The same view as siShowCurrentLocation (the settings switch), under the name its users read. */
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView showSettings;
    /** The same view as tvFooter (the request title), under the name its users read. */
    public final android.widget.TextView requestTitle;

    /**
     * Stores every argument as given, with no null checks. Eight parameters share the
     * SettingsItemView type, so their position alone decides which field each fills; swapping two
     * of them compiles and silently binds rows to the wrong names.
     */
    public ShareDeviceSettingsBinding(android.widget.LinearLayout rootView, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnConfirm, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView cardInfoSettings, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView siControl, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView siLocationTracking, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView siNotifyEvents, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView siSettings, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView siShowCurrentLocation, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView siShowCurrentZones, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView siSmsCmd, android.widget.TextView tvFooter) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.cardInfoSettings = cardInfoSettings;
        this.siControl = siControl;
        this.siLocationTracking = siLocationTracking;
        this.siNotifyEvents = siNotifyEvents;
        this.siSettings = siSettings;
        this.siShowCurrentLocation = siShowCurrentLocation;
        this.siShowCurrentZones = siShowCurrentZones;
        this.siSmsCmd = siSmsCmd;
        this.tvFooter = tvFooter;
        // The aliases only copy references. Their names cross over the ids: for example, isControl
        // reads the card_info_settings row, isSettings reads si_control and isEvents reads
        // si_sms_cmd. When changing which row a screen drives, go by these assignments, not by the
        // names.
        this.continueButton = btnConfirm;
        this.time = siShowCurrentZones;
        this.isInfo = siNotifyEvents;
        this.isControl = cardInfoSettings;
        this.isLocation = siSettings;
        this.isEvents = siSmsCmd;
        this.isTracks = siLocationTracking;
        this.isSettings = siControl;
        this.showSettings = siShowCurrentLocation;
        this.requestTitle = tvFooter;
    }

    @Override
    public View getRoot() {
        // Returns the LinearLayout cast in bind, the parent of all ten looked-up views.
        return this.rootView;
    }

    public static ShareDeviceSettingsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static ShareDeviceSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated view and not parent; parent still
        // supplies layout params. With attachToParent true, parent must be non-null or addView
        // throws a NullPointerException.
        View root = inflater.inflate(ua.branoto.auto.R.layout.fragment_share_device_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShareDeviceSettingsBinding bind(View root) {
        // id is reassigned before each lookup so the error message names the resource of the view
        // just checked.
        int id;
        // The lookups run in the order of the constructor's parameters. The first missing view
        // ends the bind before later ones are checked, so one error names one view even if several
        // are missing.
        id = ua.branoto.auto.R.id.btn_confirm;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnConfirm = ViewFinder.findChildViewById(id, root);
        if (btnConfirm == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.card_info_settings;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView cardInfoSettings = ViewFinder.findChildViewById(id, root);
        if (cardInfoSettings == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.si_control;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView siControl = ViewFinder.findChildViewById(id, root);
        if (siControl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.si_location_tracking;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView siLocationTracking = ViewFinder.findChildViewById(id, root);
        if (siLocationTracking == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.si_notify_events;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView siNotifyEvents = ViewFinder.findChildViewById(id, root);
        if (siNotifyEvents == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.si_settings;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView siSettings = ViewFinder.findChildViewById(id, root);
        if (siSettings == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.si_show_current_location;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView siShowCurrentLocation = ViewFinder.findChildViewById(id, root);
        if (siShowCurrentLocation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.si_show_current_zones;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView siShowCurrentZones = ViewFinder.findChildViewById(id, root);
        if (siShowCurrentZones == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.si_sms_cmd;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView siSmsCmd = ViewFinder.findChildViewById(id, root);
        if (siSmsCmd == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.tv_footer;
        android.widget.TextView tvFooter = ViewFinder.findChildViewById(id, root);
        if (tvFooter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Arguments follow the constructor's parameter order exactly; because eight of them are
        // SettingsItemView, any reordering here still compiles and moves rows to the wrong fields.
        return new ShareDeviceSettingsBinding((android.widget.LinearLayout) root, btnConfirm, cardInfoSettings, siControl, siLocationTracking, siNotifyEvents, siSettings, siShowCurrentLocation, siShowCurrentZones, siSmsCmd, tvFooter);
    }
}
