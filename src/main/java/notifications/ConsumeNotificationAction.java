package notifications;

import U4.l_2;

import kotlin.Unit;

/**
 * The list's click handler until the screen's views are bound: a click on a row is taken and
 * dropped.
 */
public final class ConsumeNotificationAction implements l_2 {
    public static final ConsumeNotificationAction INSTANCE = new ConsumeNotificationAction();

    private ConsumeNotificationAction() {
    }

    @Override
    public final Object j(Object item) {
        return Unit.INSTANCE;
    }
}
