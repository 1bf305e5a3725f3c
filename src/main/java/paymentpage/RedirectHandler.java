package paymentpage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The payment page's redirect handler before the screen binds its own: ignores the address. */
public final class RedirectHandler implements Function1<Object, Unit> {
    public static final RedirectHandler NONE = new RedirectHandler();

    private RedirectHandler() {
    }

    @Override
    public Unit invoke(Object uri) {
        return Unit.INSTANCE;
    }
}
