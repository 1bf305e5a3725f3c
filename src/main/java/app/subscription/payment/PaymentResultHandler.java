/*
 * One-argument callback that reacts to a payment-flow result for a fragment, running onSuccess
 * first whenever the result is non-null. Variant 0 takes an Integer and navigates twice with the
 * fragment's nav controller: first to the devices-select action, then to the individual
 * devices-select action, both carrying the number. Any other variant takes a PaymentPageModel and
 * starts AccountSettingsActivity with navigation extra 18 and the model as the payment extra. A
 * null result does nothing, and both paths return Unit.
 */
package app.subscription.payment;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.t_2;

import kotlin.Unit;
import app.di2.ActionIndividualSelectSubscriptionDevices;
import app.di2.SelectSubscriptionDevicesAction;
import U4.ActionCallback;
import U4.ItemCallback;
import app.navhost.BooleanUtils;
import w3.NavUtils;
import runtime.LambdaBase;
import ua.branoto.auto.presentation.features.model.payment.PaymentPageModel;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;

public final class PaymentResultHandler extends LambdaBase implements ItemCallback {
    public final int variant;
    public final ActionCallback onSuccess;
    public final t_2 fragment;

    @Override
    public Object invoke(Object intValue) {
        switch (this.variant) {
            case 0:
                Integer content = (Integer)intValue;
                // A null Integer skips both the callback and the navigation.
                if (content != null) {
                    int it = content.intValue();

                    this.onSuccess.invoke();
                    NavUtils.navigate(
                            BooleanUtils.findNavController(this.fragment),
                            new SelectSubscriptionDevicesAction(it)
                    );
                    // The second navigation is issued right after the first, from the same
                    // controller, so the two actions run in this order.
                    NavUtils.navigate(
                            BooleanUtils.findNavController(this.fragment),
                            new ActionIndividualSelectSubscriptionDevices(it)
                    );
                }
                return Unit.INSTANCE;
            default:
                PaymentPageModel model = (PaymentPageModel) intValue;
                if (model != null) {
                    this.onSuccess.invoke();
                    // b0 supplies the context, which serves both as the Intent's source and as the
                    // caller of startActivity.
                    Context context = this.fragment.b0();
                    context.startActivity((new Intent(context, AccountSettingsActivity.class)).putExtra("navigation", 18).putExtra("payment", model));
                }
                return Unit.INSTANCE;
        }
    }

    public PaymentResultHandler(ActionCallback onSuccess, t_2 fragment, int variant) {
        super(1);
        this.variant = variant;
        this.onSuccess = onSuccess;
        this.fragment = fragment;
    }
}
