/*
 * A no-argument Kotlin lambda with a single shared instance, DEFAULT, that does nothing and
 * returns Unit; the picker uses it as its dismissListener.
 */
package countrypicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultUnitAction extends Lambda implements Function0 {

    public static final DefaultUnitAction DEFAULT;

    static {
        DEFAULT = new DefaultUnitAction(0);
    }

    public DefaultUnitAction(int param) {
        super(param);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
