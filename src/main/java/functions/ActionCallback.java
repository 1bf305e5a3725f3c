package functions;

/** A function of no arguments ({@link kotlin.jvm.functions.Function0}). */
public interface ActionCallback extends kotlin.jvm.functions.Function0<Object>, H4.a_2 {
}
