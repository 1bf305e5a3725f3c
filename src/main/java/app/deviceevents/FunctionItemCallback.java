package app.deviceevents;

import kotlin.jvm.functions.Function1;

/** A one-argument function (a bound method reference) handed on where an ItemCallback is taken. */
public final class FunctionItemCallback implements U4.ItemCallback {
    public final Function1 function;

    public FunctionItemCallback(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object invoke(Object p1) {
        return this.function.invoke(p1);
    }
}
