/*
 * Holds the widget list screen's views: a FrameLayout root, the views passed as empty and
 * scrollEmptyStateBody, and the RecyclerView. There is no inflate or bind here, so callers pass
 * every view already found, and the constructor checks none of them for null.
 */
package databinding;

import android.view.View;

/**
 * View binding of the widget list screen; the screen finds the views and builds it.
 */
public final class WidgetListBinding implements binding.BindingHolder {
    public final android.widget.FrameLayout root;
    public final app.crypto.keyset.DeviceSubscriptionHolder empty;
    public final android.widget.LinearLayout scrollEmptyStateBody;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public WidgetListBinding(android.widget.FrameLayout root, app.crypto.keyset.DeviceSubscriptionHolder empty, android.widget.LinearLayout scrollEmptyStateBody, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.root = root;
        this.empty = empty;
        this.scrollEmptyStateBody = scrollEmptyStateBody;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the FrameLayout given as root.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
