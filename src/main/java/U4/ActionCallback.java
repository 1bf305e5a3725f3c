package U4;

/**
 * A function of no arguments ({@link kotlin.jvm.functions.Function0}) under both of the app's
 * names for it: {@code invoke}, {@link a_2#b}, {@code get} and {@code produce}.
 */
public interface ActionCallback extends a_2, functions.ActionCallback {

    @Override
    Object invoke();

    @Override
    default Object b() {
        return invoke();
    }

    default Object get() {
        return invoke();
    }

    default Object produce() {
        return invoke();
    }
}
