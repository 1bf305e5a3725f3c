package app.subscription;

import functionrefs.BoundMethodReference;

/**
 * A bound method reference of the screens (no argument); see {@link BoundMethodReference}.
 */
public final class NoArgMethodReference extends BoundMethodReference {
    public NoArgMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
