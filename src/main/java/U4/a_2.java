package U4;

/** A function of no arguments ({@link kotlin.jvm.functions.Function0}); {@link #b()} invokes it. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object>, H4.a_2 {

    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
