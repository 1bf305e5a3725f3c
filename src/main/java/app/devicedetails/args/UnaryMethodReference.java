package app.devicedetails.args;

import functionrefs.BoundMethodReference;

/**
 * A bound method reference of the screens (one argument); see {@link BoundMethodReference}.
 */
public final class UnaryMethodReference extends BoundMethodReference {
    public UnaryMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
