package devicesettings;

import functionrefs.BoundMethodReference;

/**
 * A bound method reference of the screens (the core settings warning's navigation); see {@link BoundMethodReference}.
 */
public final class WarningNavigationCallback extends BoundMethodReference {
    public WarningNavigationCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
