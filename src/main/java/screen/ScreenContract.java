package screen;

import U4.ActionCallback;

import app.ui.bindings.EmptyStateBinding;

/**
 * A screen that shows the shared empty-state layout: title, message (resource or text), the
 * outlined and filled actions, the image and the actions' callback. A null argument leaves that
 * part hidden.
 */
public interface ScreenContract {
    void showDialog(EmptyStateBinding emptyState, Integer titleRes, Integer messageRes, String message,
            Integer actionTextRes, Integer filledActionTextRes, Integer imageRes, ActionCallback callback);
}
