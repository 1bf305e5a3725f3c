package androidx.lifecycle;

/**
 * Observer under the shrunk name the app's observers implement: b receives each value.
 */
public interface G_2<T> extends Observer<T> {
    void b(T value);

    @Override
    default void onChanged(T value) {
        b(value);
    }
}
