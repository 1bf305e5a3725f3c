/*
 * One-argument callback with four shared instances chosen by variant. Variants 1 and 2 turn a
 * SingleStringModel into a PaymentPageModel of its value. Variants 0 and 3, and any unknown value,
 * accept a Failure and return Unit. The instances keep no state beyond the variant, so the static
 * constants can be shared.
 */
package app.subscription.payment;

import kotlin.Unit;
import app.device.commands.Failure;
import U4.ItemCallback;
import app.payment.SingleStringModel;
import V4.Intrinsics;
import runtime.LambdaBase;
import ua.branoto.auto.presentation.features.model.payment.PaymentPageModel;

public final class PaymentPageMapper extends LambdaBase implements ItemCallback {
    public static final PaymentPageMapper FAILURE_TO_UNIT = new PaymentPageMapper(1, 0);
    public static final PaymentPageMapper TO_PAYMENT_PAGE = new PaymentPageMapper(1, 1);
    public static final PaymentPageMapper TO_PAYMENT_PAGE_ALT = new PaymentPageMapper(1, 2);
    public static final PaymentPageMapper TO_UNIT_DEFAULT = new PaymentPageMapper(1, 3);
    public final int variant;

    @Override
    public Object invoke(Object it) {
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException for an argument that is not a Failure; a null
                // passes the cast and is then rejected by the null check.
                Intrinsics.checkNotNull("it", (Failure) it);
                return Unit.INSTANCE;
            case 1:
                SingleStringModel content = (SingleStringModel)it;
                Intrinsics.checkNotNull("it", content);


                // Only the model's string value is carried into the page model.
                return new PaymentPageModel(content.value);
            case 2:
                content = (SingleStringModel)it;
                Intrinsics.checkNotNull("it", content);
                return new PaymentPageModel(content.value);
            case 3:
            default:
                // Unknown variants behave like variant 3.
                Intrinsics.checkNotNull("it", (Failure) it);
                return Unit.INSTANCE;
        }
    }


    public PaymentPageMapper(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }
}
