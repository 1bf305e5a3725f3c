package actions;

import functionrefs.BoundMethodReference;

/**
 * A bound method reference of the screens (two arguments); see {@link BoundMethodReference}.
 */
public final class TwoArgFunctionReference extends BoundMethodReference {
    public TwoArgFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
