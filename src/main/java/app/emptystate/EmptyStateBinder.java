package app.emptystate;

import U4.ActionCallback;
import app.crypto.keyset.DeviceSubscriptionHolder;

/**
 * A screen that fills the shared empty-state views: title, message (resource or text), the
 * outlined and filled actions, the image and the actions' callback. A null argument leaves that
 * part hidden.
 */
public interface EmptyStateBinder {
    void showEmptyState(DeviceSubscriptionHolder emptyState, Integer titleRes, Integer messageRes, String message,
            Integer actionTextRes, Integer filledActionTextRes, Integer imageRes, ActionCallback callback);

    /** The same, under the name the shared helper calls. */
    default void bind(DeviceSubscriptionHolder emptyState, Integer titleRes, Integer messageRes, String message,
            Integer actionTextRes, Integer filledActionTextRes, Integer imageRes, ActionCallback callback) {
        showEmptyState(emptyState, titleRes, messageRes, message, actionTextRes, filledActionTextRes, imageRes, callback);
    }
}
