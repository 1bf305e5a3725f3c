package holders;

import java.util.Random;

/**
 * A value kept per thread. Kind 4 holds each thread's own {@link Random}, made on the thread's
 * first {@link #get()}.
 */
public final class ValueHolder extends ThreadLocal<Object> {

    public final int kind;

    public ValueHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return kind == 4 ? new Random() : null;
    }
}
