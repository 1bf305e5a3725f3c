package paymentpage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The payment page's return-address actions before the screen binds its own: they do nothing. */
public final class ClickListenerFactory implements Function0<Unit> {
    public static final ClickListenerFactory SUCCESS_REDIRECT = new ClickListenerFactory();
    public static final ClickListenerFactory RESULT_REDIRECT = new ClickListenerFactory();

    private ClickListenerFactory() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
