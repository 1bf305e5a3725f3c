package V4;

import kotlin.reflect.KClass;

/** Kotlin class references under the names the app calls them by. */
public class ClassReferences {

    protected ClassReferences() {
    }

    public static KClass of(Class javaClass) {
        return q_2.a(javaClass);
    }

    public static KClass classOf(Class javaClass) {
        return q_2.a(javaClass);
    }

    public static KClass createClass(Class javaClass) {
        return q_2.a(javaClass);
    }

    public static KClass kotlinClass(Class javaClass) {
        return q_2.a(javaClass);
    }
}
