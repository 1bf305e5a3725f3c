/*
 * Callback that CancellationHandle runs when it is cancelled, or when the callback is registered
 * after cancellation.
 */
package app.compat.util;

public interface CancelListener {
    void onCancel();
}
