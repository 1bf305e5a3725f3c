package androidx.lifecycle;

/**
 * Holds the current step: every observer sees the latest value, including one set before it
 * subscribed.
 */
public class StateLiveData<T> extends F_2<T> {
    public StateLiveData() {
        super();
    }
}
