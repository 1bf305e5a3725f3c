package references;

import functionrefs.BoundMethodReference;

/**
 * A bound method reference (a view model's failure handler and the like); see
 * {@link BoundMethodReference}.
 */
public final class MethodReference extends BoundMethodReference {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
