/*
 * Holds the views of the push notifications settings screen under a FrameLayout root: two buttons,
 * a device area, a warning banner, a progress frame, a list and two settings rows. The
 * one-argument inflate delegates with no parent; the three-argument one inflates detached,
 * attaches on request, and passes the root to bind. bind finds the nine children in a fixed order
 * and throws on the first absent one. The constructor then files seven of them under second names,
 * each the same view as its counterpart, so code using either name acts on one view.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/push_notifications_layout.xml.
 */
public final class PushNotificationsBinding implements binding.BindingHolder {
    /**
     * The root given to bind, cast to FrameLayout once all nine children are found.
     */
    public final android.widget.FrameLayout rootView;
    /**
     * Found under the id button; changeButton is the same view.
     */
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton secondButton;
    public final android.widget.LinearLayout devicesContent;
    public final android.widget.FrameLayout devicesFrame;
    public final ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView warningView;
    public final android.widget.FrameLayout progress;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The two settings rows are told apart only by their ids, firstItem and secondItem.
     */
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView firstItem;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView secondItem;
    /** The same view as button, under another name its users read. */
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton changeButton;
    /** The same view as devicesContent, under another name its users read. */
    public final android.widget.LinearLayout settingsContainer;
    /** The same view as progress, under another name its users read. */
    public final android.widget.FrameLayout progressView;
    /** The same view as recyclerView, under another name its users read. */
    public final androidx.recyclerview.widget.RecyclerView devicesRecycler;
    /** The same view as devicesFrame, under the name the state collector reads. */
    public final android.widget.FrameLayout permissionContainer;
    /** The same view as firstItem (foreground notifications), under the name the state collector reads. */
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView foregroundSwitch;
    /** The same view as secondItem (update notifications), under the name the state collector reads. */
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView updateSwitch;

    /**
     * Stores each view and then the seven aliases from the same arguments; no lookup happens here,
     * so a directly built binding holds exactly what the caller passed.
     */
    public PushNotificationsBinding(android.widget.FrameLayout rootView, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton secondButton, android.widget.LinearLayout devicesContent, android.widget.FrameLayout devicesFrame, ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView warningView, android.widget.FrameLayout progress, androidx.recyclerview.widget.RecyclerView recyclerView, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView firstItem, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView secondItem) {
        this.rootView = rootView;
        this.button = button;
        this.secondButton = secondButton;
        this.devicesContent = devicesContent;
        this.devicesFrame = devicesFrame;
        this.warningView = warningView;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        // Aliases come from the parameters, not the fields, yet end up identical; a new alias must
        // be set the same way here, as every field is final and cannot be set later.
        this.changeButton = button;
        this.settingsContainer = devicesContent;
        this.progressView = progress;
        this.devicesRecycler = recyclerView;
        this.permissionContainer = devicesFrame;
        this.foregroundSwitch = firstItem;
        this.updateSwitch = secondItem;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * No parent and no attaching: the returned root is unattached and the caller must place it.
     */
    public static PushNotificationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the inflated root, not the parent, is what
     * bind receives; attachToParent true with a null parent makes addView throw.
     */
    public static PushNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ua.branoto.auto.R.layout.push_notifications_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order of the fields, reusing id so the message names the failing
     * resource. Example: if devicesFrame is absent, the three earlier lookups have succeeded, id
     * is R.id.devicesFrame and the five later ones are never tried.
     */
    public static PushNotificationsBinding bind(View root) {
        int id;
        id = ua.branoto.auto.R.id.button;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button = ViewFinder.findChildViewById(id, root);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.secondButton;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton secondButton = ViewFinder.findChildViewById(id, root);
        if (secondButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.devicesContent;
        android.widget.LinearLayout devicesContent = ViewFinder.findChildViewById(id, root);
        if (devicesContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.devicesFrame;
        android.widget.FrameLayout devicesFrame = ViewFinder.findChildViewById(id, root);
        if (devicesFrame == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.warningView;
        ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView warningView = ViewFinder.findChildViewById(id, root);
        if (warningView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.progress;
        android.widget.FrameLayout progress = ViewFinder.findChildViewById(id, root);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.recyclerView;
        androidx.recyclerview.widget.RecyclerView recyclerView = ViewFinder.findChildViewById(id, root);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.firstItem;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView firstItem = ViewFinder.findChildViewById(id, root);
        if (firstItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.secondItem;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView secondItem = ViewFinder.findChildViewById(id, root);
        if (secondItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The root cast comes last, so a root of another type fails with ClassCastException only
        // after every child was found.
        return new PushNotificationsBinding((android.widget.FrameLayout) root, button, secondButton, devicesContent, devicesFrame, warningView, progress, recyclerView, firstItem, secondItem);
    }
}
