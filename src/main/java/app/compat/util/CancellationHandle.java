/*
 * Keeps a one-way cancelled flag under the object's own monitor and passes cancellation on to an
 * optional listener and an optional platform CancellationSignal. cancel takes a copy of both under
 * the lock and calls them outside it while isDispatching is set. setOnCancelListener waits for
 * that dispatch to end before it swaps listeners.
 */
package app.compat.util;

import android.os.CancellationSignal;

public final class CancellationHandle {
    public CancellationSignal cancellationSignal;
    public boolean isCancelled;
    public boolean isDispatching;
    public CancelListener onCancelListener;

    public final void cancel() {
        CancelListener listener;
        CancellationSignal cancellationSignal;
        // Only the first cancel gets past this check, so later calls run no callbacks.
        synchronized (this) {
            if (this.isCancelled) {
                return;
            }
            this.isCancelled = true;
            this.isDispatching = true;
            listener = this.onCancelListener;
            cancellationSignal = this.cancellationSignal;
        }
        try {
            if (listener != null) {
                listener.onCancel();
            }
            if (cancellationSignal != null) {
                CancellationSignalHelper.cancel(cancellationSignal);
            }
        } finally {
            // Runs in finally, so a callback that throws still clears the flag and wakes any
            // thread waiting in setOnCancelListener.
            synchronized (this) {
                this.isDispatching = false;
                notifyAll();
            }
        }
    }

    public final void setOnCancelListener(CancelListener listener) {
        synchronized (this) {
            // An interrupt is swallowed and the wait resumes, so this call returns only once no
            // dispatch is running.
            while (this.isDispatching) {
                try {
                    wait();
                } catch (InterruptedException unused) {
                }
            }
            if (this.onCancelListener == listener) {
                return;
            }
            this.onCancelListener = listener;
            // After cancellation, a new non-null listener runs at once, outside the lock. Setting
            // the same listener again returns early and runs nothing.
            if (!this.isCancelled || listener == null) {
                return;
            }
        }
        listener.onCancel();
    }
}
