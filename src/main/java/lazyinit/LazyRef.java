package lazyinit;

/** A value computed on first use ({@link kotlin.Lazy}). */
public interface LazyRef<T> extends lazy.LazyValue<T> {
}
