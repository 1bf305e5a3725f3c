package references;

import functionrefs.BoundMethodReference;

/**
 * A bound method reference (one-argument methods of the car screen and its view model); see
 * {@link BoundMethodReference}.
 */
public final class SingleArgFunctionRef extends BoundMethodReference {
    public SingleArgFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
