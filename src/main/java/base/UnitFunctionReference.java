package base;

import functionrefs.BoundMethodReference;

/**
 * A bound method reference of the screens (no argument, answers Unit); see {@link BoundMethodReference}.
 */
public final class UnitFunctionReference extends BoundMethodReference {
    public UnitFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
