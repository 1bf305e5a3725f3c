package runtime;

/** A Kotlin lambda of the given arity, under the name `runtime` callers import: {@link V4.j_2}. */
public abstract class LambdaBase extends V4.j_2 {

    public LambdaBase(int arity) {
        super(arity);
    }
}
