package androidx.lifecycle;

/**
 * MutableLiveData under its shrunk name, with the shrunk member names the app calls:
 * d getValue, e observe, f observeForever, j removeObserver, k setValue.
 */
public class F_2<T> extends MutableLiveData<T> {
    public F_2() {
        super();
    }

    public F_2(T value) {
        super(value);
    }

    public final T d() {
        return getValue();
    }

    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public final void f(Observer<? super T> observer) {
        observeForever(observer);
    }

    public final void j(Observer<? super T> observer) {
        removeObserver(observer);
    }

    public void k(T value) {
        setValue(value);
    }
}
