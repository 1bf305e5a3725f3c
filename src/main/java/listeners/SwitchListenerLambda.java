package listeners;

import app.subscription.payment.SubscriptionPresenter;
import app.subscription.payment.SubscriptionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.branoto.auto.presentation.features.settings.single_subscription.RenvaRioFragment;

/**
 * A settings row's switch, told apart by kind. Kind 21: the regular-payment (autopay) switch of
 * the single-subscription screen: with the switch off the regular payments are paused, so the
 * payment delegate closes instead of opening a payment page (see SubscriptionViewModel.paused).
 */
public final class SwitchListenerLambda implements Function1<Boolean, Object> {
    public final int kind;
    public final Object target;

    public SwitchListenerLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Boolean checked) {
        SubscriptionPresenter delegate = ((RenvaRioFragment) this.target).getViewModel().delegate;
        if (delegate instanceof SubscriptionViewModel) {
            ((SubscriptionViewModel) delegate).setPaused(!Boolean.TRUE.equals(checked));
        }
        return Unit.INSTANCE;
    }
}
