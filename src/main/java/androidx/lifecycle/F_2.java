package androidx.lifecycle;

/**
 * MutableLiveData under its shrunk name, with the shrunk member names the app calls:
 * d getValue, e observe, f observeForever, i postValue, j removeObserver, k setValue.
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

    /** postValue: the value is set on the main thread later, so any thread may call this. */
    public void i(T value) {
        postValue(value);
    }

    /** setValue by the name the edit screens use. */
    public final void update(T value) {
        setValue(value);
    }
}
