/*
 * Shared single instance of an ItemCallback that accepts a SettingsItemViewState and returns Unit
 * without doing anything else.
 */
package app.devices.fetch;

import U4.ItemCallback;
import V4.Intrinsics;
import runtime.LambdaBase;
import kotlin.Unit;

public final class IgnoreClickAction extends LambdaBase implements ItemCallback {
    public static final IgnoreClickAction INSTANCE = new IgnoreClickAction(1);

    public IgnoreClickAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of any other type fails the cast with ClassCastException.
        Intrinsics.checkNotNullParameter("it", (SettingsItemViewState) obj);
        return Unit.INSTANCE;
    }
}
