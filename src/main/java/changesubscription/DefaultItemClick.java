package changesubscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The subscription list's item click before the screen binds its view model's handler (initViews
 * replaces it): a click that arrives that early is ignored.
 */
public final class DefaultItemClick implements Function1<Object, Object> {
    public static final DefaultItemClick INSTANCE = new DefaultItemClick();

    private DefaultItemClick() {
    }

    @Override
    public Object invoke(Object item) {
        return Unit.INSTANCE;
    }
}
