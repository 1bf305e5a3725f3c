/*
 * A no-op click handler that takes no arguments and returns Unit; the adapter uses its single
 * instance until the screen sets its own add handler.
 */
package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
