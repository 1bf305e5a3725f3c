package viewmodel;

import functionrefs.BoundMethodReference;

/**
 * A bound method reference of the screens (one-argument screen callbacks); see {@link BoundMethodReference}.
 */
public final class CallbackAdapter extends BoundMethodReference {
    public CallbackAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
