package subscriptionbase;

import payment.PaymentLayoutHost;

/**
 * Base of the subscription screens that show a payment layout (change subscription, individual
 * device selection, single subscription): the named screen hooks of {@link ScreenFragment}, and the
 * screen binds its payment layout (attachLayout).
 */
public abstract class PaymentScreenFragment<T> extends ScreenFragment<T> implements PaymentLayoutHost {
}
