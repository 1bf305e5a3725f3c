/*
 * Executor that posts runnables to an Android Handler; the no-argument constructor uses the main
 * looper in mode 1. In mode 0 a null runnable is rejected, and a false return from post, such as
 * when the looper is quitting, throws RejectedExecutionException. Every other mode ignores what
 * post returns.
 */
package app.compat.util;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public final Handler handler;
    public final int mode;

    public MainThreadExecutor(Handler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                Objects.requireNonNull(runnable);
                if (!this.handler.post(runnable)) {
                    throw new RejectedExecutionException(this.handler + " is shutting down");
                }
                return;
            default:
                this.handler.post(runnable);
                return;
        }
    }

    public MainThreadExecutor() {
        this.mode = 1;
        this.handler = new Handler(Looper.getMainLooper());
    }
}
