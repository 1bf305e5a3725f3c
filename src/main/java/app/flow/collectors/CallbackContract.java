package app.flow.collectors;

import app.subscription.payment.PaymentScreenCommands;
import distinct.GeozoneStateLiveData;

/**
 * What a payment screen needs from its view model: the payment commands (bound to the screen's
 * buttons) and the reminder state the screen collects while started.
 */
public interface CallbackContract extends PaymentScreenCommands {
    GeozoneStateLiveData getStateLiveData();

    /** The same holder as getStateLiveData, under the name some view models implement. */
    default GeozoneStateLiveData getFlowHolder() {
        return getStateLiveData();
    }
}
