package app.device.users;

import app.crypto.keyset.DeviceSubscriptionHolder;

/**
 * A screen that shows the subscription hint (title, message, action texts and image, all optional)
 * in the given hint view; the action runs when its button is clicked.
 */
public interface ConfirmDialogHost {
    void showConfirmDialog(DeviceSubscriptionHolder binding, Integer titleRes, Integer messageRes, String message, Integer actionTextRes, Integer filledActionTextRes, Integer imageRes, U4.a_2 action);
}
