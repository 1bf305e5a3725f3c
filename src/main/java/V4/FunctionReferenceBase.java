package V4;

/** A reference to a function, bound or not ({@link kotlin.jvm.internal.FunctionReferenceImpl}). */
public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
