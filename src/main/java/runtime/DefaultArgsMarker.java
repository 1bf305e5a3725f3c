package runtime;

/**
 * Marks the synthetic constructors that fill in default arguments; callers always pass null
 * (the role of {@link kotlin.jvm.internal.DefaultConstructorMarker}).
 */
public final class DefaultArgsMarker {

    private DefaultArgsMarker() {
    }
}
