package references;

import functionrefs.BoundMethodReference;

/**
 * A bound method reference of the screens (a fragment's no-argument methods); see {@link BoundMethodReference}.
 */
public final class FragmentFunctionReference extends BoundMethodReference {
    public FragmentFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
