package H4;

/** A value computed on first use ({@link kotlin.Lazy}). */
public interface d_2<T> extends lazy.LazyValue<T> {
}
