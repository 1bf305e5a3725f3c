package functionrefs;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a method of a screen or view model (for example
 * {@code fragment::showName} or {@code viewModel::onDeviceCheck}), taking as many arguments as it is
 * invoked with. Invoking it calls the method named by the reference on the bound receiver, looked
 * up by name and argument count in the owner class and its superclasses; a void method answers
 * Unit. {@code kind} tells the references of one call site apart.
 */
@SuppressWarnings("rawtypes")
public class BoundMethodReference extends FunctionReferenceImpl
        implements Function0, Function1, Function2, Function3 {
    public final int kind;
    private final Class<?> ownerClass;
    private Method method;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.ownerClass = owner;
    }

    @Override
    public Object invoke() {
        return callTarget();
    }

    @Override
    public Object invoke(Object p1) {
        return callTarget(p1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return callTarget(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return callTarget(p1, p2, p3);
    }

    private Object callTarget(Object... args) {
        try {
            Method m = target(args.length);
            Object result = m.invoke(getBoundReceiver(), args);
            return m.getReturnType() == void.class ? Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Method target(int argCount) {
        if (method == null || method.getParameterCount() != argCount) {
            Object receiver = getBoundReceiver();
            Class<?> type = ownerClass != null ? ownerClass : receiver.getClass();
            String name = getName();
            Method found = null;
            for (Class<?> c = type; c != null && found == null; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (m.getName().equals(name) && m.getParameterCount() == argCount) {
                        found = m;
                        break;
                    }
                }
            }
            if (found == null) {
                throw new IllegalStateException("No method " + getSignature() + " in " + type.getName());
            }
            found.setAccessible(true);
            method = found;
        }
        return method;
    }
}
