/*
 * Holds the views of a screen with a SwipeRefreshLayout root, two LinearLayout action areas, a
 * subscription FrameLayout and hint, a warning notification and a RecyclerView of users. It has no
 * inflate or bind, so a caller builds it through the constructor. The constructor stores each
 * view, then fills alias fields that point to the same objects; for example, recyclerView and
 * rvDeviceUsers are one view, as are refreshLayout and swipeRefreshLayout.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.crypto.keyset.DeviceSubscriptionHolder;

import binding.BindingHolder;

import ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView;

/**
 * Binding of the shared-users screen (fragment_device_users). The list and the subscription hint
 * are also reachable as recyclerView and emptyStateLayout, the names the sharing screens use.
 */
public final class SharingDataBinding implements BindingHolder {
    /**
     * root and swipeRefreshLayout come from separate parameters; nothing here makes them the same
     * view, and getRoot returns root.
     */
    public final SwipeRefreshLayout root;
    public final LinearLayout actionEmpty;
    public final LinearLayout actionNonEmpty;
    public final FrameLayout containerSubscription;
    public final DeviceSubscriptionHolder layoutSubscriptionHint;
    public final WarningNotificationView notificationView;
    public final RecyclerView rvDeviceUsers;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final DeviceSubscriptionHolder emptyStateLayout;
    // The same views under the names the state collector reads.
    public final LinearLayout dataContainer;
    public final LinearLayout emptyContainer;
    public final FrameLayout loadingContainer;
    public final WarningNotificationView warningView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Stores every argument with no null checks. Both LinearLayouts and both SwipeRefreshLayouts
     * share a type, so swapping actionEmpty with actionNonEmpty, or root with swipeRefreshLayout,
     * compiles and silently swaps the views behind their aliases.
     */
    public SharingDataBinding(SwipeRefreshLayout root, LinearLayout actionEmpty, LinearLayout actionNonEmpty, FrameLayout containerSubscription, DeviceSubscriptionHolder layoutSubscriptionHint, WarningNotificationView notificationView, RecyclerView rvDeviceUsers, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.actionEmpty = actionEmpty;
        this.actionNonEmpty = actionNonEmpty;
        this.containerSubscription = containerSubscription;
        this.layoutSubscriptionHint = layoutSubscriptionHint;
        this.notificationView = notificationView;
        this.rvDeviceUsers = rvDeviceUsers;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = rvDeviceUsers;
        this.emptyStateLayout = layoutSubscriptionHint;
        // dataContainer reads actionNonEmpty, emptyContainer reads actionEmpty, and
        // loadingContainer reads containerSubscription, so a swap in the constructor's arguments
        // would reach these names too.
        this.dataContainer = actionNonEmpty;
        this.emptyContainer = actionEmpty;
        this.loadingContainer = containerSubscription;
        this.warningView = notificationView;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
