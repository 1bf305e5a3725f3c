package app.subscription.pay;

import android.app.Application;

import app.di.ComponentHolder;
import app.dialog.BaseViewModel;
import app.session.DeviceInitUseCase;
import app.support.ConfigStore;
import app.usecase.ClockProvider;
import app.usecase.UseCaseProvider;

/**
 * View model of paying the subscription for chosen devices: the same dependencies as the device
 * selection for a subscription (the local store, the devices use case, the payment container and
 * the two use cases that load the devices and the payment amount).
 */
public final class PaySubscriptionDevicesViewModel extends BaseViewModel {
    public final ComponentHolder localStore;
    public final UseCaseProvider devicesUseCase;
    public final DeviceInitUseCase loadDevicesUseCase;
    public final app.subscription.payment.SubscriptionViewModel paymentContainer;
    public final DeviceInitUseCase paymentAmountUseCase;
    public final DeviceInitUseCase subscriptionUseCase;

    public PaySubscriptionDevicesViewModel(Application application, ConfigStore configStore, ConfigStore secondConfigStore,
                                           ClockProvider clockProvider, ComponentHolder localStore,
                                           UseCaseProvider devicesUseCase, DeviceInitUseCase loadDevicesUseCase,
                                           app.subscription.payment.SubscriptionViewModel paymentContainer,
                                           DeviceInitUseCase paymentAmountUseCase, DeviceInitUseCase subscriptionUseCase) {
        super(application, configStore, secondConfigStore, clockProvider, null, 16);
        this.localStore = localStore;
        this.devicesUseCase = devicesUseCase;
        this.loadDevicesUseCase = loadDevicesUseCase;
        this.paymentContainer = paymentContainer;
        this.paymentAmountUseCase = paymentAmountUseCase;
        this.subscriptionUseCase = subscriptionUseCase;
    }
}
