package app.auth.emailcode;

/** A job's result handed over as a future: future is what the job's end completes. */
public final class JobFuture {
    public final androidx.concurrent.futures.ResolvableFuture future;

    public JobFuture(androidx.concurrent.futures.ResolvableFuture future) {
        this.future = future;
    }
}
