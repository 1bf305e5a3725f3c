package B0;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout's child-scroll-up callback under its shrunk name: the pull starts a refresh
 * only while the refreshing content can't scroll up any more (a answers whether it can).
 */
public interface i_2 extends SwipeRefreshLayout.OnChildScrollUpCallback {
    default boolean a(SwipeRefreshLayout parent, View child) {
        return child != null && child.canScrollVertically(-1);
    }

    @Override
    default boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
        return a(parent, child);
    }
}
