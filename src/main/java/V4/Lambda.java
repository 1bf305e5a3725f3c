package V4;

/** A Kotlin lambda of the given arity; see {@link j_2}. */
public abstract class Lambda extends j_2 {

    public Lambda(int arity) {
        super(arity);
    }
}
