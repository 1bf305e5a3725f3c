package app.data.command;

import L4.d_2;
import N4.c;

/**
 * State of a suspended AuthApi.register call, resumed through k.
 */
public final class RegisterContinuation extends c {
    public Object result;
    public final AuthApi owner;
    public int label;

    public RegisterContinuation(AuthApi authApi, d_2 continuation) {
        super(continuation);
        this.owner = authApi;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // the high bit tells the owner method that it is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        // The argument is null; a resumed call cannot rely on it.
        return this.owner.register(null, this);
    }
}
