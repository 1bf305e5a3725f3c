/*
 * Wraps a one-argument callback so that each value passes through a per-kind step first. Kinds 0
 * to 3 return Unit whatever the callback returns, while kind 4 and any other kind return the
 * callback's own result. The no-argument constructor fixes kind 4 around ResponseFactory.instance.
 */
package app.car.info;

import app.api.ResponseFactory;

public final class CallbackAdapter extends V4.j_2 implements U4.l_2 {
    public final int kind;
    public final U4.l_2 callback;

    public CallbackAdapter(int i, U4.l_2 itemCallback) {
        super(1);
        this.kind = i;
        this.callback = itemCallback;
    }

    /**
     * The same for a plain one-argument Kotlin function (such as a map marker's click handler).
     */
    public CallbackAdapter(int i, final kotlin.jvm.functions.Function1 function) {
        this(i, (U4.l_2) function::invoke);
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).getClass();
                U4.l_2 itemCallback = this.callback;
                if (itemCallback != null) {
                    itemCallback.j((Boolean) obj);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // Any Number is narrowed with intValue, so a Long, or a Double of 3.9, reaches the
                // callback as Integer 3.
                this.callback.j(Integer.valueOf(((Number) obj).intValue()));
                return kotlin.Unit.INSTANCE;
            case 2:
                if (obj != null) {
                    this.callback.j(obj);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                if (obj != null) {
                    this.callback.j(obj);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                return this.callback.j(obj);
            default:
                return this.callback.j(obj);
        }
    }

    public CallbackAdapter() {
        super(1);
        this.kind = 4;
        this.callback = ResponseFactory.instance;
    }
}
