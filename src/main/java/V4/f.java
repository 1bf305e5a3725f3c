package V4;

/** Something that stands for a Kotlin function ({@link kotlin.jvm.internal.FunctionAdapter}); {@link #a()} returns it. */
public interface f extends kotlin.jvm.internal.FunctionAdapter {

    H4.a_2 a();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return a();
    }
}
