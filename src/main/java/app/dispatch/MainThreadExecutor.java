package app.dispatch;

import E1.RunnableWrapper;

import L1.CursorFilterClient;

import app.ui.bindings.SliderBinding;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    public final int mode;
    public final Object target;

    /**
     * The no-argument form always takes the default branch of execute, so runnables are posted
     * through a client built on the main looper.
     */
    public MainThreadExecutor() {
        this.mode = 2;
        this.target = new CursorFilterClient(Looper.getMainLooper(), 3);
    }

    /**
     * The target's type must match the mode: a SliderBinding for 0, an Executor for 1, a
     * CursorFilterClient otherwise, or execute throws ClassCastException.
     */
    public MainThreadExecutor(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    // mode 0 posts to the target's handler, mode 1 hands a wrapped runnable to the target executor,
    // any other mode posts to the target handler itself
    @Override
    public void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ((Handler) ((SliderBinding) this.target).handler).post(runnable);
                return;
            case 1:
                ((Executor) this.target).execute(new RunnableWrapper(runnable, 1));
                return;
            default:
                ((CursorFilterClient) this.target).post(runnable);
                return;
        }
    }
}
