package methodrefs;

import app.account.FragmentAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a method without arguments, under the name the map settings screen uses:
 * the work is the merged function-reference switch app.account.FragmentAction with the same case
 * number (12 shows the map engine selector, 13 the map layer selector).
 */
public final class NullaryMethodReference extends FunctionReferenceImpl implements Function0 {
    public final FragmentAction target;

    public NullaryMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.target = new FragmentAction(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public final Object invoke() {
        return this.target.invoke();
    }
}
