/*
 * A one-argument Kotlin lambda with two shared instances chosen by mode: EMPTY (mode 0) and
 * DISMISS (mode 1). Both branches only check that the argument, a SwitchListener, is non-null and
 * return Unit. They serve as default callbacks for the adapter and the picker.
 */
package countrypicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import V4.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountryClickAction extends Lambda implements Function1 {

    public static final CountryClickAction EMPTY;

    public static final CountryClickAction DISMISS;

    public final int mode;

    static {
        EMPTY = new CountryClickAction(1, 0);
        DISMISS = new CountryClickAction(1, 1);
    }

    /**
     * param is the arity passed to Lambda (1 for both instances); mode picks the branch in invoke.
     */
    public CountryClickAction(int param, int i) {
        super(param);
        this.mode = i;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (mode) {
            case 0: {
                Intrinsics.g("it", (SwitchListener) p0);
                return Unit.INSTANCE;
            }
            // Every mode other than 0 lands here, so DISMISS and any other value behave the same.
            default: {
                SwitchListener it = (SwitchListener) p0;
                Intrinsics.g("it", it);
                return Unit.INSTANCE;
            }
        }
    }
}
