package functions;

/** A function of one argument ({@link kotlin.jvm.functions.Function1}). */
public interface ItemCallback extends kotlin.jvm.functions.Function1<Object, Object>, H4.a_2 {
}
