package app.util;

import kotlin.jvm.internal.Lambda;

/** A Kotlin function object of the given arity, for the callbacks written out as classes. */
public abstract class CallableBase extends Lambda<Object> {
    protected CallableBase(int arity) {
        super(arity);
    }
}
