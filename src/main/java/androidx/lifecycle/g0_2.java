package androidx.lifecycle;

/**
 * One-off event LiveData under the name its callers import; see SingleLiveEvent.
 */
public class g0_2<T> extends SingleLiveEvent<T> {
    public g0_2(int kind) {
        super(kind);
    }
}
