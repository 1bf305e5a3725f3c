package androidx.lifecycle;

/**
 * One-off event LiveData under the name its callers import; see SingleLiveEvent.
 */
public class EventLiveData<T> extends SingleLiveEvent<T> {
    public EventLiveData(int kind) {
        super(kind);
    }
}
