package functions;

/** A function of two arguments ({@link kotlin.jvm.functions.Function2}); {@link #apply} invokes it. */
public interface ValueCallback extends kotlin.jvm.functions.Function2<Object, Object, Object>, H4.a_2 {

    Object apply(Object p1, Object p2);
}
