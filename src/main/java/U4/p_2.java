package U4;

/** A function of two arguments ({@link kotlin.jvm.functions.Function2}); {@link #f(Object, Object)} invokes it. */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, H4.a_2 {

    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
