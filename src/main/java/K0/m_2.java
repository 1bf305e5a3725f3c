package K0;

/** A job's result handed over as a future: m is the future that the job's end completes. */
public final class m_2 {
    public final androidx.concurrent.futures.ResolvableFuture m;

    public m_2(androidx.concurrent.futures.ResolvableFuture future) {
        this.m = future;
    }
}
