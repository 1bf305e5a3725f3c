package payment;

import U4.ActionCallback;

/** The payment layout callback of screens that need no action after a payment: does nothing. */
public final class NoOpPaymentCallback implements ActionCallback {
    public static final NoOpPaymentCallback INSTANCE = new NoOpPaymentCallback();

    private NoOpPaymentCallback() {
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
