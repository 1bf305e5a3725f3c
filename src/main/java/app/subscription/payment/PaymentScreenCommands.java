package app.subscription.payment;

import androidx.lifecycle.F_2;

import distinct.StateFlow;

/**
 * Commands and observable streams shared by the payment screens.
 */
public interface PaymentScreenCommands {
    F_2 observeLoading();

    F_2 observeError();

    F_2 observeSuccess();

    void onCancel();

    void refresh();

    void reset();

    void setEnabled(boolean isEnabled);

    void setLoading(boolean isLoading);

    StateFlow getScreenState();

    /** Drops the subscriptions the screen loaded; a screen that keeps none has nothing to drop. */
    default void clearSubscriptions() {
    }
}
