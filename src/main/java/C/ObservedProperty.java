package C;

import kotlin.reflect.KProperty;

/**
 * Kotlin's ObservableProperty (the delegate behind Delegates.observable) with the property-only
 * getValue/setValue the adapters call; every set hands the old and the new value to
 * {@link #onChange}. {@code kind} is the number the subclass passes for its own bookkeeping.
 */
public abstract class ObservedProperty extends kotlin.properties.ObservableProperty<Object> {
    public final int kind;

    public ObservedProperty(int kind, Object initialValue) {
        super(initialValue);
        this.kind = kind;
    }

    public final Object getValue(KProperty<?> property) {
        return getValue(null, property);
    }

    public final void setValue(KProperty<?> property, Object value) {
        setValue(null, property, value);
    }

    /** Shrunk name of getValue(property). */
    public final Object r(KProperty<?> property) {
        return getValue(property);
    }

    /** Shrunk name of setValue(property, value). */
    public final void u(KProperty<?> property, Object value) {
        setValue(property, value);
    }

    @Override
    protected final void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        onChange(asShrunk(property), oldValue, newValue);
    }

    /** Kotlin hands its own property reference (not a c5.c) to Delegates-style properties: view it as one. */
    private static c5.c asShrunk(KProperty<?> property) {
        if (property == null || property instanceof c5.c) return (c5.c) property;
        return (c5.c) java.lang.reflect.Proxy.newProxyInstance(c5.c.class.getClassLoader(), new Class<?>[]{c5.c.class},
                (proxy, method, args) -> method.invoke(property, args));
    }

    /** Called after every change with the property, the previous and the new value. */
    public abstract void onChange(c5.c property, Object oldValue, Object newValue);
}
