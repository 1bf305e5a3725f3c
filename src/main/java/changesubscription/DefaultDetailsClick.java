package changesubscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The subscription list's details click before the screen binds its view model's handler
 * (initViews replaces it): a click that arrives that early is ignored.
 */
public final class DefaultDetailsClick implements Function0<Object> {
    public static final DefaultDetailsClick INSTANCE = new DefaultDetailsClick();

    private DefaultDetailsClick() {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
