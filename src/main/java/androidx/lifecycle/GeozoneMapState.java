package androidx.lifecycle;

/**
 * One-off event LiveData under the name its callers import; see SingleLiveEvent.
 */
public class GeozoneMapState<T> extends SingleLiveEvent<T> {
    public GeozoneMapState(int kind) {
        super(kind);
    }
}
