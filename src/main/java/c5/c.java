package c5;

/** A property reference of a delegated property ({@link kotlin.reflect.KProperty}). */
public interface c<V> extends kotlin.reflect.KProperty<V> {
}
