package V0;

import androidx.concurrent.futures.ResolvableFuture;

/** Shrunk name of a settable future; hands on to androidx ResolvableFuture (k = setException). */
public final class k_2<V> {
    public final ResolvableFuture<V> future = ResolvableFuture.create();

    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    public boolean isDone() {
        return future.isDone();
    }

    public boolean k(Throwable error) {
        return future.setException(error);
    }
}
