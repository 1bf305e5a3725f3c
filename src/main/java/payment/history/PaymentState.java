package payment.history;

/**
 * State of the payment history screen: EmptyState before loading, PaymentsLoaded with the list.
 */
public abstract class PaymentState {
}
