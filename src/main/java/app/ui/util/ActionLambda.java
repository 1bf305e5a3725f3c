package app.ui.util;

import U4.ActionCallback;
import U4.ItemCallback;

import kotlin.Unit;

import runtime.LambdaBase;

/**
 * Wraps a no-argument ActionCallback so it fits ItemCallback. The argument is ignored and Unit is
 * returned.
 */
public final class ActionLambda extends LambdaBase implements ItemCallback {
    public final int kind;
    public final ActionCallback callback;

    public ActionLambda(int i, ActionCallback actionCallback) {
        // Arity is fixed at 1 whatever kind is.
        super(1);
        this.kind = i;
        this.callback = actionCallback;
    }

    /**
     * Kind 18: the payment sheet's confirm action of the individual device-count screen: the chosen
     * count is submitted, as its continue button does.
     */
    public ActionLambda(int i, ua.branoto.auto.presentation.features.settings.subscription.individual_select_devices.IndividualSelectSubscriptionDevicesFragment fragment) {
        super(1);
        this.kind = i;
        this.target = fragment;
        this.callback = () -> {
            new app.devices2.DeviceClickListener(fragment, 0).onClick(null);
            return Unit.INSTANCE;
        };
    }

    /** The screen whose action this is, when it is not an ActionCallback itself (kind 16). */
    public Object target;

    /**
     * Kind 16: the action button of the single-subscription screen's warning (a payment that did
     * not go through): the payment is tried again, with the loading shown on that button.
     */
    public ActionLambda(int i, ua.branoto.auto.presentation.features.settings.single_subscription.RenvaRioFragment fragment) {
        super(1);
        this.kind = i;
        this.target = fragment;
        this.callback = () -> {
            fragment.getViewModel().retry();
            return Unit.INSTANCE;
        };
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0 -> {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            default -> {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
