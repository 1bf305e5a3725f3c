package V4;

/** A reference to a function; {@link #n} is the bound receiver. See {@link FunctionReferenceBase}. */
public abstract class h_2 extends FunctionReferenceBase {

    public final Object n;

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.n = receiver;
    }
}
