package V4;

/** Kotlin class references; see {@link q_2}. */
public final class Reflection extends q_2 {

    private Reflection() {
    }
}
