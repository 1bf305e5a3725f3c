package V4;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/** Kotlin class references ({@link kotlin.jvm.internal.Reflection}). */
public class q_2 {

    /** The factory the references are made by. */
    public static final ReflectionFactory a = new ReflectionFactory();
    public static final ReflectionFactory factory = a;
    public static final ReflectionFactory FACTORY = a;

    protected q_2() {
    }

    /** The Kotlin class of {@code javaClass}. */
    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return a(javaClass);
    }

    public static KClass classOf(Class javaClass) {
        return a(javaClass);
    }
}
