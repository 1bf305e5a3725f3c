package H4;

/** Any Kotlin function value ({@link kotlin.Function}). */
public interface a_2 extends FunctionBase {
}
