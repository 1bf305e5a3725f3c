package device.actions;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout's refresh listener under the name its callers use: a pull to refresh calls
 * onRetry.
 */
public interface RetryListener extends SwipeRefreshLayout.OnRefreshListener {
    void onRetry();

    @Override
    default void onRefresh() {
        onRetry();
    }
}
