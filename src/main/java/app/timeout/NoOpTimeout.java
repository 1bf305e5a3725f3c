package app.timeout;

import V4.Intrinsics;

import java.util.concurrent.TimeUnit;

/**
 * A FailureHandler that ignores every timeout setting. deadlineNanos and timeout return the same
 * instance unchanged, and cancel does nothing, so chained calls keep working while no limit is
 * ever applied.
 */
public final class NoOpTimeout extends FailureHandler {
    @Override
    public final FailureHandler deadlineNanos(long deadlineNanoTime) {
        return this;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final FailureHandler timeout(long timeout, TimeUnit unit) {
        // The unit must still be non-null, even though its value is otherwise ignored.
        Intrinsics.checkNotNullParameter("unit", unit);
        return this;
    }
}
