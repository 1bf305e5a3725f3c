package listeners;

import functionrefs.BoundMethodReference;

/**
 * A bound method reference of two arguments (for example the car screen view model's
 * onDeviceStatusClick); see {@link BoundMethodReference}.
 */
public final class TwoArgFunctionRef extends BoundMethodReference {
    public TwoArgFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
