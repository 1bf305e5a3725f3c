package U4;

/** A function of one argument ({@link kotlin.jvm.functions.Function1}); {@link #j(Object)} invokes it. */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object>, H4.a_2 {

    Object j(Object p1);

    @Override
    default Object invoke(Object p1) {
        return j(p1);
    }
}
