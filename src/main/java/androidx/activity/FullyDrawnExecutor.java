/*
 * Defers a runnable until the activity's decor view next draws, then stops listening for draws.
 * execute stores the runnable and either forces a redraw, when the draw listener is already
 * attached, or posts work for the next animation frame. onDraw runs the stored runnable on that
 * draw. Listening ends once the activity's FullyDrawnReporter says it has reported, or once ten
 * seconds of uptime pass with nothing pending. The listener is then removed by run, which is
 * posted to the decor view.
 */
package androidx.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.IndexedRunnable;

import java.util.concurrent.Executor;

public final class FullyDrawnExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    /**
     * Only the latest runnable is kept: a second execute before the next draw replaces the first.
     */
    public Runnable pendingRunnable;
    public final ComponentActivity activity;
    public boolean listenerAttached;
    public final long deadlineMillis;

    public FullyDrawnExecutor(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
        // Measured in uptime, 10000 ms after construction, so time the device spends asleep does
        // not count toward the deadline.
        this.deadlineMillis = SystemClock.uptimeMillis() + 10000;
        this.listenerAttached = false;
    }

    public final void registerOnDraw(View view) {
        if (!this.listenerAttached) {
            // The flag is set before the listener is added, so repeated calls never add this
            // listener twice.
            this.listenerAttached = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    // Stops watching draws once the fully drawn report is done, or once the deadline has passed with nothing pending.
    @Override
    public final void onDraw() {
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            runnable.run();
            this.pendingRunnable = null;
            FullyDrawnReporter fullyDrawnReporter = this.activity.fullyDrawnReporter;
            boolean reported = false;
            synchronized (fullyDrawnReporter.lock) {
                reported = fullyDrawnReporter.reportedFullyDrawn;
            }
            if (!reported) {
                return;
            }
        } else if (SystemClock.uptimeMillis() <= this.deadlineMillis) {
            return;
        }
        this.listenerAttached = false;
        // The removal is posted rather than done here because ViewTreeObserver does not allow
        // removing an OnDrawListener while it is dispatching onDraw.
        this.activity.getWindow().getDecorView().post(this);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.pendingRunnable = runnable;
        final View decorView = this.activity.getWindow().getDecorView();
        if (this.listenerAttached) {
            // invalidate must run on the main thread; from other threads postInvalidate queues the
            // redraw instead.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new IndexedRunnable(11, this));
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
