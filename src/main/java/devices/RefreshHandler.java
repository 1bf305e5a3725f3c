package devices;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.branoto.auto.presentation.features.expired.ExpiredSubscriptionFragment;

/**
 * A screen's pull to refresh. kind 4: the expired-subscription screen reloads its subscription
 * and payment data through its view model (the spinner follows the loading state).
 */
public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public RefreshHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        ((ExpiredSubscriptionFragment) this.target).getViewModel().refresh();
    }
}
