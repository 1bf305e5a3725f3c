package K0;

/** A job's result handed over as a future: m is the future that the job's end completes. */
public final class m_2 {
    public final V0.k_2 m;

    public m_2(V0.k_2 future) {
        this.m = future;
    }
}
