package V4;

/** A reference to a function, bound or not; see {@link FunctionReferenceBase}. */
public abstract class FunctionReference extends FunctionReferenceBase {

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
