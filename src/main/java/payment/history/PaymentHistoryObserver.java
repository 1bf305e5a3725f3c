package payment.history;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.StateFlow;
import ua.branoto.auto.presentation.features.settings.payment_history.PaymentHistoryFragment;

/**
 * The coroutine a screen launches to collect the payment history state while started: it hands on to the suspend function of
 * PaymentHistoryObserver.kt with the arguments it was built with. The continuation argument of the constructor is
 * the one a suspend lambda gets when it is created; a fresh launch passes null.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PaymentHistoryObserver implements Function2 {
    private final Object p0;
    private final Object p1;
    private final Object p2;

    public PaymentHistoryObserver(Object p0, Object p1, Continuation completion, Object p2) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return PaymentHistoryObserverKt.observePaymentHistory((LifecycleOwner) p0, (StateFlow) p1, (PaymentHistoryFragment) p2, (Continuation) continuation);
    }
}
