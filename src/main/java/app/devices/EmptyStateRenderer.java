package app.devices;

import U4.ActionCallback;

import app.ui.bindings.EmptyStateBinding;

/**
 * A screen that shows an empty state (view_empty_state). Null arguments leave that part hidden.
 */
public interface EmptyStateRenderer {
    void showEmptyState(EmptyStateBinding emptyState, Integer iconRes, Integer titleRes, String title,
            Integer subtitleRes, Integer buttonTextRes, Integer titleColorRes, ActionCallback callback);
}
