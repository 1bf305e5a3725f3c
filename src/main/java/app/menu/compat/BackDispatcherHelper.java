/*
 * Wraps the platform `OnBackInvokedDispatcher` in static calls: get an activity's dispatcher,
 * register a callback built around a `DelegateImpl`, and later remove it using the same dispatcher
 * and callback objects.
 */
package app.menu.compat;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatcherHelper {
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * Keep the returned callback, because `unregisterBackCallback` needs that exact object; a
     * `dispatcher` of another type fails the cast with ClassCastException.
     */
    public static OnBackInvokedCallback registerBackCallback(Object dispatcher, DelegateImpl delegate) {
        // A null delegate throws NullPointerException before any callback is created or
        // registered.
        Objects.requireNonNull(delegate);
        androidx.activity.m_2 callback = new androidx.activity.m_2(1, delegate);
        S.f.h((OnBackInvokedDispatcher) dispatcher, callback);
        return callback;
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
