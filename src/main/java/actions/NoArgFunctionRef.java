package actions;

import functionrefs.BoundMethodReference;

/**
 * A bound method reference (no-argument methods of the car screen and its view model); see
 * {@link BoundMethodReference}.
 */
public final class NoArgFunctionRef extends BoundMethodReference {
    public NoArgFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
