package androidx.lifecycle;

/**
 * One-off event LiveData under the name its callers import; see SingleLiveEvent.
 */
public class E_2<T> extends SingleLiveEvent<T> {
    public E_2(int kind) {
        super(kind);
    }

    /** Posts value to the observers from any thread (postValue). */
    public final void post(T value) {
        postValue(value);
    }
}
