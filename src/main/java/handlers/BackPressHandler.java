package handlers;

import U4.ActionCallback;

import app.crypto.keyset.DeviceSubscriptionHolder;
import app.emptystate.EmptyStateBinder;

/**
 * A screen that shows the shared empty-state card itself: ViewUtils' empty-state helpers reach it
 * through {@link #showEmptyState}, which hands on to the screen's {@link #bindDeviceItem}.
 */
public interface BackPressHandler extends EmptyStateBinder {

    void bindDeviceItem(DeviceSubscriptionHolder holder, Integer iconRes, Integer titleRes, String title,
            Integer subtitleRes, Integer titleColor, Integer colorRes, ActionCallback clickCallback);

    @Override
    default void showEmptyState(DeviceSubscriptionHolder emptyState, Integer titleRes, Integer messageRes, String message,
            Integer actionTextRes, Integer filledActionTextRes, Integer imageRes, ActionCallback callback) {
        bindDeviceItem(emptyState, titleRes, messageRes, message, actionTextRes, filledActionTextRes, imageRes, callback);
    }
}
