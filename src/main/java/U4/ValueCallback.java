package U4;

/** A function of two arguments ({@link kotlin.jvm.functions.Function2}). */
public interface ValueCallback extends kotlin.jvm.functions.Function2<Object, Object, Object>, H4.a_2 {
}
