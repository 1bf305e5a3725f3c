package lazyref;

/** A value computed on first use ({@link kotlin.Lazy}). */
public interface LazyReference<T> extends lazy.LazyValue<T> {
}
