/*
 * Builds a holder for the in-app notifications screen: a FrameLayout root, a nested view wrapped
 * by DeviceSubscriptionHolder, a card, a progress bar, a list and a pull-to-refresh view. inflate
 * creates the root and passes it to bind. bind looks up each required child in a fixed order and
 * either builds the holder or throws.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import app.crypto.keyset.DeviceSubscriptionHolder;

import views.ViewFinder;

/**
 * View binding of layout/fragment_in_app_notifications.xml.
 */
public final class DefaultCallbacks implements binding.BindingHolder {
    /**
     * getRoot returns this field. bind fills it by casting the view it was given, so a root of
     * another type throws ClassCastException.
     */
    public final FrameLayout rootView;
    public final DeviceSubscriptionHolder emptyLayout;
    public final MaterialCardView actionCard;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Stores its arguments as given, with no checks. Only bind guarantees that each one is
     * non-null.
     */
    public DefaultCallbacks(FrameLayout rootView, DeviceSubscriptionHolder emptyLayout, MaterialCardView actionCard,
            ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.actionCard = actionCard;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The view is inflated with attach set to false and added here when asked, so it is attached
     * at most once. When attachToParent is true, parent must be non-null because addView is called
     * on it.
     */
    public static DefaultCallbacks inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ua.branoto.auto.R.layout.fragment_in_app_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefaultCallbacks bind(View root) {
        // The lookups nest, so the first null skips the rest and falls through to the throw with
        // id still naming that view. For example, if mcvReadAll is absent, the message names it
        // and the last three IDs are never searched.
        int id = ua.branoto.auto.R.id.emptyNotifications;
        View emptyView = ViewFinder.findChildViewById(id, root);
        if (emptyView != null) {
            // emptyLayout is built only once the empty view is found. An exception thrown inside
            // DeviceSubscriptionHolder.bind propagates as is, not as the missing-view error.
            DeviceSubscriptionHolder emptyLayout = DeviceSubscriptionHolder.bind(emptyView);
            id = ua.branoto.auto.R.id.mcvReadAll;
            MaterialCardView actionCard = ViewFinder.findChildViewById(id, root);
            if (actionCard != null) {
                id = ua.branoto.auto.R.id.progressBar;
                ProgressBar progressBar = ViewFinder.findChildViewById(id, root);
                if (progressBar != null) {
                    id = ua.branoto.auto.R.id.rvNotifications;
                    RecyclerView recyclerView = ViewFinder.findChildViewById(id, root);
                    if (recyclerView != null) {
                        id = ua.branoto.auto.R.id.srlNotifications;
                        SwipeRefreshLayout swipeRefresh = ViewFinder.findChildViewById(id, root);
                        if (swipeRefresh != null) {
                            // The root is cast only after all five children are found, so a wrong
                            // root type surfaces as ClassCastException, not as a missing-view
                            // error.
                            return new DefaultCallbacks((FrameLayout) root, emptyLayout, actionCard, progressBar, recyclerView, swipeRefresh);
                        }
                    }
                }
            }
        }
        // This is reached only after a lookup returned null. getResourceName turns the int ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
