package androidx.lifecycle;

/**
 * MutableLiveData under its second shrunk name; same members as F_2.
 */
public class i0_2<T> extends F_2<T> {
    public i0_2() {
        super();
    }

    public i0_2(T value) {
        super(value);
    }
}
