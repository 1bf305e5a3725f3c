package app.menu;

import U4.ActionCallback;
import U4.a_2;
import app.crypto.keyset.DeviceSubscriptionHolder;
import app.emptystate.EmptyStateBinder;

/**
 * A screen that can show the empty-state block (image, title, message and an action button) in
 * place of its list, e.g. the car events screen when there are no events. The shared helper's
 * form (an ActionCallback) hands on to the screen's own.
 */
public interface BottomNavMenuView extends EmptyStateBinder {
    void showEmptyState(DeviceSubscriptionHolder holder, Integer imageRes, Integer titleRes, String message,
                        Integer messageRes, Integer buttonTextRes, Integer buttonIconRes, a_2 action);

    @Override
    default void showEmptyState(DeviceSubscriptionHolder holder, Integer titleRes, Integer messageRes, String message,
                                Integer actionTextRes, Integer filledActionTextRes, Integer imageRes, ActionCallback callback) {
        showEmptyState(holder, titleRes, messageRes, message, actionTextRes, filledActionTextRes, imageRes, (a_2) callback);
    }
}
