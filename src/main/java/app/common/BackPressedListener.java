package app.common;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh listener under the name its implementers use: a refresh gesture calls
 * {@link #handleOnBackPressed()}, the implementer's reload.
 */
public interface BackPressedListener extends SwipeRefreshLayout.OnRefreshListener {
    void handleOnBackPressed();

    @Override
    default void onRefresh() {
        handleOnBackPressed();
    }
}
