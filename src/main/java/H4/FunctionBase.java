package H4;

/** Any Kotlin function value ({@link kotlin.Function}). */
public interface FunctionBase extends kotlin.Function<Object> {
}
