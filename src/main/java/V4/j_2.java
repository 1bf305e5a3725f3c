package V4;

/** A Kotlin lambda of the given arity ({@link kotlin.jvm.internal.Lambda}). */
public abstract class j_2 extends kotlin.jvm.internal.Lambda<Object> {

    public j_2(int arity) {
        super(arity);
    }
}
