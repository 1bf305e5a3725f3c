package app.map;

import H4.Unit;
import U4.Function0;
import V4.Lambda;

/**
 * No-op add handler, assigned by default until the adapter's addClickHandler is replaced.
 */
public final class DefaultAddClickHandler extends Lambda implements Function0 {
    public static final DefaultAddClickHandler INSTANCE = new DefaultAddClickHandler(0);

    public DefaultAddClickHandler(int i6) {
        super(i6);
    }

    @Override 
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
