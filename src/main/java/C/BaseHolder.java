package C;

import kotlin.reflect.KProperty;

/**
 * kotlin.properties.ObservableProperty (a delegated property that reports every change to
 * afterChange) with the property-only getValue/setValue the adapters call.
 */
public abstract class BaseHolder extends kotlin.properties.ObservableProperty<Object> {
    public final int kind;

    public BaseHolder(int kind, Object initialValue) {
        super(initialValue);
        this.kind = kind;
    }

    public final Object getValue(KProperty<?> property) {
        return getValue(null, property);
    }

    public final void setValue(KProperty<?> property, Object value) {
        setValue(null, property, value);
    }
}
