package lazy;

/** A value computed on first use ({@link kotlin.Lazy}). */
public interface LazyHolder<T> extends lazy.LazyValue<T> {
}
