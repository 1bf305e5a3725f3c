/*
 * Screen command set that also exposes the selected-value stream.
 */
package app.subscription.payment;

import androidx.lifecycle.F_2;

public interface SubscriptionStateProvider extends PaymentScreenCommands {
    F_2 observeSelected();
}
