package fenvidex;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.device.event.DeviceEvent;
import app.dialog.BaseBindingFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body the pay-devices screen launches once it is created: every alert its view
 * model posts (a payment or sync failure, as a DeviceEvent) is shown with the screen's failure
 * dialog while the owner is alive. The third constructor argument is the launching continuation,
 * always null. The body only subscribes, it does not suspend.
 */
public final class PaymentDevicesCollector implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BaseBindingFragment<?> fragment;
    public final LiveData<Object> alerts;
    public final LifecycleOwner owner;

    @SuppressWarnings("unchecked")
    public PaymentDevicesCollector(BaseBindingFragment<?> fragment, Object alerts, Continuation<?> continuation, LifecycleOwner owner) {
        this.fragment = fragment;
        this.alerts = (LiveData<Object>) alerts;
        this.owner = owner;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        this.alerts.observe(this.owner, alert -> {
            if (alert instanceof DeviceEvent) {
                this.fragment.showFailureDialog((DeviceEvent) alert);
            }
        });
        return Unit.INSTANCE;
    }
}
