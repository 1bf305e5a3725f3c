package lambdas;

import functionrefs.BoundMethodReference;

/**
 * A bound method reference of the screens (two arguments); see {@link BoundMethodReference}.
 */
public final class BinaryFunctionReference extends BoundMethodReference {
    public BinaryFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
