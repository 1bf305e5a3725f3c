package lazy;

/** A value computed on first use ({@link kotlin.Lazy}). */
public interface Lazy<T> extends lazy.LazyValue<T> {
}
