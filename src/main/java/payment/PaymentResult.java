package payment;

/**
 * Outcome of a payment shown on the payment layout: whether it went through and the message to
 * show with it (null for none).
 */
public final class PaymentResult {
    public final boolean isSuccess;
    public final String message;

    public PaymentResult(boolean isSuccess, String message) {
        this.isSuccess = isSuccess;
        this.message = message;
    }
}
