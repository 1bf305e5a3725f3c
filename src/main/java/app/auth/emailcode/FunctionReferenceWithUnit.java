package app.auth.emailcode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A bound reference to a no-argument function of a screen or view model (for example
 * {@code CreatePhoneNumberFragment::navigateToPassword}) that returns Unit. Invoking it calls the
 * method named by the reference on the bound receiver, looked up in the owner class and its
 * superclasses. {@code kind} tells the references of this shape apart.
 */
public final class FunctionReferenceWithUnit extends V4.h_2 {
    public final int kind;
    private final Class<?> ownerClass;
    private Method method;

    public FunctionReferenceWithUnit(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.ownerClass = owner;
    }

    @Override
    public Object invoke() {
        try {
            target().invoke(this.n);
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
        return kotlin.Unit.INSTANCE;
    }

    private Method target() {
        if (method == null) {
            Class<?> type = ownerClass != null ? ownerClass : this.n.getClass();
            String name = getName();
            for (Class<?> c = type; c != null; c = c.getSuperclass()) {
                try {
                    Method m = c.getDeclaredMethod(name);
                    m.setAccessible(true);
                    method = m;
                    break;
                } catch (NoSuchMethodException ignored) {
                    // look in the superclass
                }
            }
            if (method == null) {
                throw new IllegalStateException("No method " + getSignature() + " in " + type.getName());
            }
        }
        return method;
    }
}
