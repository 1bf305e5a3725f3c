package app.payment;

import ua.branoto.auto.R;

/**
 * Outcome of one payment in the history list; the row's status text is drawn in colorRes.
 * PaymentsMapper picks it from the payment's reason code (1100 success, 1131 pending, else fail).
 */
public enum PaymentStatus {
    SUCCESS(R.color.payment_status_success),
    PENDING(R.color.payment_status_pending),
    FAIL(R.color.payment_status_fail);

    public final int colorRes;

    PaymentStatus(int colorRes) {
        this.colorRes = colorRes;
    }
}
