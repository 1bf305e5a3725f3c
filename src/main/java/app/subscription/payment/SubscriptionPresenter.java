package app.subscription.payment;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import U4.ItemCallback;
import app.model.UserSubscriptionModel;
import ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState;

/**
 * Screen presenter contract for subscription payments.
 */
public interface SubscriptionPresenter extends PaymentScreenCommands {
    void render(SubscriptionViewState state);

    void showContent();

    void setProcessing(boolean isProcessing);

    void retry();

    void stopLoading();

    void clear();

    void attachScope(CoroutineScope scope);

    void setBilling(UserSubscriptionModel billing);

    UserSubscriptionModel getBilling();

    void setSelectionCallback(ItemCallback callback);

    /**
     * The owner's failure handler: a payment request that fails hands its failure to handler. The
     * presenters report failures through the selection callback, so this sets that one.
     */
    default void setFailureHandler(U4.l_2 handler) {
        setSelectionCallback(handler::invoke);
    }

    /**
     * Suspending load: output is the continuation, and the return value may be a suspension marker
     * instead of a result.
     */
    Object loadPayments(List input, boolean isAnnually, Continuation output);

    boolean canSubmit(boolean ignoreNoSelect);

    SubscriptionViewState getViewState();

    /** Closes the payment choice without paying. */
    void dismiss();
}
