package runtime;

/** A reference to a function, bound or not; see {@link V4.FunctionReferenceBase}. */
public abstract class ReferenceBase extends V4.FunctionReferenceBase {

    public ReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
