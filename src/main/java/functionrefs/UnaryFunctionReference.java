package functionrefs;

import functionrefs.BoundMethodReference;

/**
 * A bound method reference of the screens (one argument); see {@link BoundMethodReference}.
 */
public final class UnaryFunctionReference extends BoundMethodReference {
    public UnaryFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
