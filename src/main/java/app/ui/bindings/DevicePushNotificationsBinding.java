/*
 * Binds the push-notification settings screen's layout to typed fields: the change button, the
 * blurred container around it, a progress bar and the list. bind looks each child up in turn
 * through ViewFinder.findChildViewById and throws a NullPointerException naming the first id it
 * cannot find, so no binding is built with a null view. The root must be a FrameLayout and is
 * stored under two names, rootView and root.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/fragment_device_push_notifications.xml.
 */
public final class DevicePushNotificationsBinding implements binding.BindingHolder {
    public final android.widget.FrameLayout rootView;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton changeButton;
    public final eightbitlab.com.blurview.BlurView changeButtonContainer;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /** The same view as rootView, under the name its screens read. */
    public final android.widget.FrameLayout root;


    public DevicePushNotificationsBinding(android.widget.FrameLayout rootView, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton changeButton, eightbitlab.com.blurview.BlurView changeButtonContainer, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.changeButton = changeButton;
        this.changeButtonContainer = changeButtonContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
            // Copied from rootView after that field is set, so both fields name the same
            // FrameLayout.
            this.root = this.rootView;
}

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and no attach, so the inflated root gets no layout params from a parent
     * and stays detached until the caller adds it.
     */
    public static DevicePushNotificationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DevicePushNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ua.branoto.auto.R.layout.fragment_device_push_notifications, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path or addView fails; the inflate call above never
            // attaches, so this is the only place the root is added.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DevicePushNotificationsBinding bind(View root) {
        int id;
        // Each lookup is checked at once, so the exception names exactly the view that failed. A
        // layout without blurView, for example, passes the button check and then throws with
        // R.id.blurView's name.
        id = ua.branoto.auto.R.id.button_160;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton changeButton = ViewFinder.findChildViewById(id, root);
        if (changeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.blurView;
        eightbitlab.com.blurview.BlurView changeButtonContainer = ViewFinder.findChildViewById(id, root);
        if (changeButtonContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.pbAgreement;
        android.widget.ProgressBar progressBar = ViewFinder.findChildViewById(id, root);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.recyclerView;
        androidx.recyclerview.widget.RecyclerView recyclerView = ViewFinder.findChildViewById(id, root);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The root is cast only after all four children are found, so a root that is not a
        // FrameLayout fails here with ClassCastException rather than with a missing-view error.
        return new DevicePushNotificationsBinding((android.widget.FrameLayout) root, changeButton, changeButtonContainer, progressBar, recyclerView);
    }
}
