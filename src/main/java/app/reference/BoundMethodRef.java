package app.reference;

import functionrefs.BoundMethodReference;

/**
 * A bound method reference of the view models (e.g. {@code this::handleFailure} handed to a
 * delegate); see {@link BoundMethodReference}.
 */
public final class BoundMethodRef extends BoundMethodReference {
    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
