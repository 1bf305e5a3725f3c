package runtime;

/** Kotlin class references; see {@link V4.ClassReferences}. */
public final class ClassRefs extends V4.ClassReferences {

    private ClassRefs() {
    }
}
