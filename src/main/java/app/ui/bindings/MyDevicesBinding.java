/*
 * Holds the views of the my-devices screen, found once by id so the screen can reach them without
 * further lookups. inflate builds the layout detached, attaches it to the parent only if asked,
 * then hands the root to bind, which looks up each required view in turn and fails on the first
 * one absent. The constructor also files three views under second names, so each of those fields
 * points at the very same view as its counterpart.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.crypto.keyset.DeviceSubscriptionHolder;

import ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView;

import ua.branoto.auto.R;

/**
 * View binding of fragment_my_devices: the user's devices with a subscription warning, an add button, an empty state and a loading cover.
 */
public final class MyDevicesBinding implements ViewBinding, binding.BindingHolder {
    /**
     * The view bind received as the root, cast to SwipeRefreshLayout; swipeRefreshLayout holds the
     * same object.
     */
    public final SwipeRefreshLayout root;
    public final LinearLayout buttonAdd;
    public final FrameLayout emptyLayout;
    /**
     * Binding of the included empty-state layout, built by DeviceSubscriptionHolder.bind from the
     * view found under the id emptyStateLayout.
     */
    public final DeviceSubscriptionHolder emptyStateLayout;
    /**
     * Found under the id notificationLayout, not notificationView.
     */
    public final WarningNotificationView notificationView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final FrameLayout vLoading;
    /** The same view as emptyLayout, under the name the state collector reads. */
    public final FrameLayout emptyStateContainer;
    /** The same view as recyclerView (the device list), under the name the state collector reads. */
    public final RecyclerView dataContainer;
    /** The same view as notificationView, under the name the state collector reads. */
    public final WarningNotificationView warningView;

    /**
     * Nothing here checks for null, so a caller building one directly must pass views that exist.
     */
    public MyDevicesBinding(SwipeRefreshLayout root, LinearLayout buttonAdd, FrameLayout emptyLayout, DeviceSubscriptionHolder emptyStateLayout, WarningNotificationView notificationView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, FrameLayout vLoading) {
        this.root = root;
        this.buttonAdd = buttonAdd;
        this.emptyLayout = emptyLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.notificationView = notificationView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.vLoading = vLoading;
        // The alias fields take the same arguments rather than a second lookup, so each pair stays
        // one view for the life of the binding.
        this.emptyStateContainer = emptyLayout;
        this.dataContainer = recyclerView;
        this.warningView = notificationView;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return root;
    }

    /**
     * The inflater is always told not to attach, so bind sees the layout's own root rather than
     * the parent; attaching then happens by hand. With attachToParent true, parent must be
     * non-null or addView throws.
     */
    public static MyDevicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_devices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyDevicesBinding bind(View rootView) {
        // id always holds the last id tried, so a failed lookup falls out of the nested checks to
        // the message below with that id. Example: if buttonAdd and emptyLayout are found but
        // emptyStateLayout is not, id is R.id.emptyStateLayout and the message names that
        // resource.
        int id = 0;
        id = R.id.buttonAdd;
        LinearLayout buttonAdd = rootView.findViewById(id);
        if (buttonAdd != null) {
            id = R.id.emptyLayout;
            FrameLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout != null) {
                id = R.id.emptyStateLayout;
                View emptyStateLayoutView = rootView.findViewById(id);
                if (emptyStateLayoutView != null) {
                    DeviceSubscriptionHolder emptyStateLayout = DeviceSubscriptionHolder.bind(emptyStateLayoutView);
                    id = R.id.notificationLayout;
                    WarningNotificationView notificationView = rootView.findViewById(id);
                    if (notificationView != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = rootView.findViewById(id);
                        if (recyclerView != null) {
                            // The root itself is the swipe layout; this cast throws
                            // ClassCastException, not the missing-view error, when the root is
                            // another type, and it runs before vLoading is looked up.
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
                            id = R.id.vLoading;
                            FrameLayout vLoading = rootView.findViewById(id);
                            if (vLoading != null) {
                                return new MyDevicesBinding((SwipeRefreshLayout) rootView, buttonAdd, emptyLayout, emptyStateLayout, notificationView, recyclerView, swipeRefreshLayout, vLoading);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the id into
        // its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
