package carinfo;

import functionrefs.BoundMethodReference;

/**
 * A bound method reference (car screen's methods of the car screen and its view model); see
 * {@link BoundMethodReference}.
 */
public final class FragmentFunctionRef extends BoundMethodReference {
    public FragmentFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
