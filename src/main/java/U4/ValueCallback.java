package U4;

/**
 * A function of two arguments ({@link kotlin.jvm.functions.Function2}) under all of the app's
 * names for it: {@code invoke}, {@link p_2#f} and {@link functions.ValueCallback#apply}.
 */
public interface ValueCallback extends p_2, functions.ValueCallback {

    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object apply(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
