/*
 * Singleton payment state that PaymentHistoryViewModel starts its state flow with.
 */
package payment.history;

public final class EmptyState extends PaymentState {
  public static final EmptyState INSTANCE = new EmptyState();
}
