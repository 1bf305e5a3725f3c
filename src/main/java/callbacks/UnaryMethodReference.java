package callbacks;

import app.fenvidex.SharingCallbackAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a method of one argument, under the name the map and track settings
 * screens use: the work is the merged function-reference switch app.fenvidex.SharingCallbackAdapter
 * with the same case number (13 opens the track settings, 16 and 17 the track settings' pickers).
 */
public final class UnaryMethodReference extends FunctionReferenceImpl implements Function1 {
    public final SharingCallbackAdapter target;

    public UnaryMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.target = new SharingCallbackAdapter(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public final Object invoke(Object value) {
        this.target.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
