package app.payment.history;

import payment.history.PaymentHistoryFragmentInjector;

/**
 * The fragment component's side of PaymentHistoryFragmentInjector.
 */
public interface PaymentHistoryComponent extends PaymentHistoryFragmentInjector {
}
