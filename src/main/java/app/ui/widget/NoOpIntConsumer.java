/*
 * Callback that takes a number, reads its int value and returns Unit, doing nothing else.
 * WidgetListAdapter starts with the shared INSTANCE as its click callback.
 */
package app.ui.widget;

import kotlin.Unit;

import U4.ItemCallback;

import runtime.LambdaBase;

public final class NoOpIntConsumer extends LambdaBase implements ItemCallback {
    public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer(1);

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }

    public NoOpIntConsumer(int i) {
        super(i);
    }
}
