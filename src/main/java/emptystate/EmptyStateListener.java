package emptystate;

import U4.ActionCallback;

import app.crypto.keyset.DeviceSubscriptionHolder;
import app.emptystate.EmptyStateBinder;

/**
 * A screen that fills the shared empty-state views itself: the shared helper's showEmptyState
 * comes to onEmptyState with the same arguments.
 */
public interface EmptyStateListener extends EmptyStateBinder {
    void onEmptyState(DeviceSubscriptionHolder holder, Integer titleRes, Integer messageRes, String message,
            Integer actionTextRes, Integer filledActionTextRes, Integer imageRes, U4.a_2 callback);

    @Override
    default void showEmptyState(DeviceSubscriptionHolder emptyState, Integer titleRes, Integer messageRes, String message,
            Integer actionTextRes, Integer filledActionTextRes, Integer imageRes, ActionCallback callback) {
        onEmptyState(emptyState, titleRes, messageRes, message, actionTextRes, filledActionTextRes, imageRes, callback);
    }
}
