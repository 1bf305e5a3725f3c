package mapping;

import kotlin.jvm.functions.Function1;

/**
 * A mapper picked by kind that hands a value on to the mapper it wraps; kind 5 is the data mapper of
 * a call whose result is mapped with defaults.
 */
public final class MappingFunction implements Function1<Object, Object> {

    public final int kind;
    public final Function1 delegate;

    public MappingFunction(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object value) {
        return delegate.invoke(value);
    }
}
