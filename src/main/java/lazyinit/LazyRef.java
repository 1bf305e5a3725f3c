package lazyinit;

/** A value computed on first use ({@link kotlin.Lazy}). */
public interface LazyRef<T> extends H4.d_2<T> {
}
