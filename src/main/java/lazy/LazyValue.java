package lazy;

/** A value computed on first use ({@link kotlin.Lazy}); every lazy type of the app is one. */
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
