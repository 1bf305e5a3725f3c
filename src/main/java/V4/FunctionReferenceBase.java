package V4;

/**
 * A reference to a function, bound to a receiver or not ({@code kotlin.jvm.internal.FunctionReferenceImpl}).
 * A subclass writes its body under one of the names the app uses (invoke, b, get, produce, j, f or apply); the
 * others hand on to it. Two references are equal when they name the same function of the same
 * owner and receiver.
 */
public abstract class FunctionReferenceBase extends kotlin.jvm.internal.CallableReference
        implements kotlin.jvm.internal.FunctionBase<Object>, U4.ActionCallback, U4.ItemCallback, U4.ValueCallback {

    private final int arity;
    private final int flags;
    private final Class owner;

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = flags >> 1;
        this.owner = owner;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    protected kotlin.reflect.KCallable computeReflected() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FunctionReferenceBase)) {
            return false;
        }
        FunctionReferenceBase reference = (FunctionReferenceBase) other;
        return getName().equals(reference.getName()) && getSignature().equals(reference.getSignature())
                && flags == reference.flags && arity == reference.arity
                && kotlin.jvm.internal.Intrinsics.areEqual(receiver, reference.receiver)
                && kotlin.jvm.internal.Intrinsics.areEqual(owner, reference.owner);
    }

    @Override
    public int hashCode() {
        return ((owner == null ? 0 : owner.hashCode() * 31) + getName().hashCode()) * 31 + getSignature().hashCode();
    }

    @Override
    public String toString() {
        return "function " + getName() + " (Kotlin reflection is not available)";
    }

    // ---- one body, every name the app calls it by ----

    public Object invoke() {
        return b();
    }

    public Object b() {
        return get();
    }

    public Object get() {
        return produce();
    }

    public Object produce() {
        return invoke();
    }

    public Object invoke(Object p1) {
        return j(p1);
    }

    public Object j(Object p1) {
        return invoke(p1);
    }

    public Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }

    public Object f(Object p1, Object p2) {
        return apply(p1, p2);
    }

    public Object apply(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
