package app.subscription.payment;

import U4.ActionCallback;

/** Payment-sheet confirm actions. */
public final class PaymentActions {
    /** The confirm action of a screen that does nothing beyond what the sheet itself does. */
    public static final ActionCallback DEFAULT_ACTION = () -> kotlin.Unit.INSTANCE;

    private PaymentActions() {
    }
}
