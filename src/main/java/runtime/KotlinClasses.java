package runtime;

/** Kotlin class references; see {@link V4.ClassReferences}. */
public final class KotlinClasses extends V4.ClassReferences {

    private KotlinClasses() {
    }
}
