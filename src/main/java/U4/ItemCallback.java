package U4;

/**
 * A function of one argument ({@link kotlin.jvm.functions.Function1}) under both of the app's
 * names for it: {@code invoke} and {@link l_2#j}.
 */
public interface ItemCallback extends l_2, functions.ItemCallback {

    @Override
    Object invoke(Object p1);

    @Override
    default Object j(Object p1) {
        return invoke(p1);
    }
}
