package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData for one-off events (navigation, errors, dialogs). Each value set is handed to
 * observers once: after one observer has received it, a later subscriber (for example a view
 * recreated on rotation) does not get it again. Kind 0 is a plain holder that keeps delivering
 * its latest value like MutableLiveData.
 */
public class SingleLiveEvent<T> extends F_2<T> {
    public final int kind;
    private final AtomicBoolean pending = new AtomicBoolean(false);
    private final Map<Observer<?>, Observer<T>> wrappers = new HashMap<>();

    public SingleLiveEvent(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        if (kind == 0) {
            super.observe(owner, observer);
            return;
        }
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(final Observer<? super T> observer) {
        if (kind == 0) {
            super.observeForever(observer);
            return;
        }
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper == null) {
            wrappers.values().remove(observer);
        }
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    private Observer<T> wrap(final Observer<? super T> observer) {
        Observer<T> wrapper = new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
            }
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }
}
