/*
 * Payment controller for the subscription screens. It forwards presenter and screen commands to a
 * SubscriptionViewModel delegate and adds its own payment-choice logic. It keeps a coroutine scope
 * that attachScope sets and clear drops; startPayment, applySelectedPayment and loadPayment launch
 * jobs only while a scope is set, and otherwise do nothing. applyPayment records the chosen
 * payment and, depending on the user's billing, posts the max device count, reloads payments,
 * launches a ClickListenerFactory job, or renders the payment and turns processing on.
 */
package app.subscription.payment;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;

import java.util.List;

import app.auth.emailcode.RegistrationUiHandler;
import app.provider.ValueProvider;
import kotlin.coroutines.Continuation;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import U4.ItemCallback;
import app.model.UserSubscriptionModel;
import app.session.DeviceInitUseCase;
import app.timeout2.TimedGapModel;
import app.view.ViewFinder;
import distinct.StateFlow;
import ua.branoto.auto.domain.model.BranotoGapModel;
import ua.branoto.auto.domain.model.response.payment.AvailablePaymentModel;
import ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState;

public final class SubscriptionPaymentController
        implements SubscriptionCallbacks, SubscriptionPresenter {

    public final ValueProvider gateway;
    public final DeviceInitUseCase mapper;
    public final ValueProvider billingRepository;
    public final SubscriptionPresenter delegate;

    /**
     * Failures go here. Until setSelectionCallback replaces it, this is the FAILURE_TO_UNIT
     * mapper, which accepts a Failure and returns Unit.
     */
    public kotlin.jvm.functions.Function1 selectionListener = PaymentPageMapper.FAILURE_TO_UNIT;

    /**
     * Keeps autoLoad to a single load. The device-limit and non-individual paths of applyPayment
     * clear it, so a later autoLoad loads again.
     */
    public boolean autoLoaded = false;

    /**
     * Receives the maximum device count when the current device count exceeds it, and is exposed
     * through observeSelected.
     */
    public final E_2 mutableSelected = new E_2(1);
    public final E_2 selected = mutableSelected;
    /**
     * The last payment passed to applyPayment. While it is set, applySelectedPayment applies it
     * again instead of launching the fetch job.
     */
    public AvailablePaymentModel selectedPayment = null;


    public CoroutineScope scope;

    /**
     * The individual payment amount's source, the remote data source of the billing repository's
     * user (taken on first use).
     */
    public final kotlin.Lazy<PaymentAmountGateway> paymentAmountGateway;

    /** The individual payment amount, once loaded (collectIndividualPaymentAmount). */
    public final E_2 individualPaymentAmount = new E_2(1);
    public SubscriptionPaymentController(ValueProvider gateway, DeviceInitUseCase mapper,
                                         ValueProvider billingRepository,
                                         SubscriptionViewModel vm) {
        this.gateway = gateway;
        this.mapper = mapper;
        this.billingRepository = billingRepository;
        // Lazy, so the gateway is built from billingRepository.payments on first access rather
        // than when the controller is created.
        this.paymentAmountGateway = kotlin.LazyKt.lazy(
                () -> new PaymentAmountGateway(billingRepository.payments));
        this.delegate = vm;
        // At construction, the view model's navigation handler is set to a RegistrationUiHandler
        // bound to this controller.
        vm.setOnNavigate((kotlin.jvm.functions.Function1) new RegistrationUiHandler(24, this));
    }

    // region SubscriptionPresenter

    @Override
    public void render(SubscriptionViewState state) {
        delegate.render(state);
    }

    /** The subscription the payment is for, by the name the devices-select screen uses: rendered. */
    public void setSubscription(SubscriptionViewState state) {
        render(state);
    }

    @Override
    public void showContent() {
        delegate.showContent();
    }

    @Override
    public void setProcessing(boolean isProcessing) {
        delegate.setProcessing(isProcessing);
    }

    @Override
    public void retry() {
        delegate.retry();
    }

    @Override
    public void dismiss() {
        delegate.dismiss();
    }

    @Override
    public void stopLoading() {
        delegate.stopLoading();
    }

    @Override
    public void clear() {
        // The scope is dropped before the delegate is cleared, so later payment calls do nothing
        // until attachScope runs again.
        this.scope = null;
        delegate.clear();
    }

    @Override
    public void attachScope(CoroutineScope scope) {
        this.scope = scope;
        delegate.attachScope(scope);
    }

    @Override
    public void setBilling(UserSubscriptionModel billing) {
        delegate.setBilling(billing);
    }

    @Override
    public UserSubscriptionModel getBilling() {
        return delegate.getBilling();
    }

    @Override
    public void setSelectionCallback(ItemCallback callback) {
        // The callback is stored here and not forwarded, so setFailureHandler, which delegates to
        // this method, also ends up replacing selectionListener.
        this.selectionListener = callback;
    }

    @Override
    public boolean canSubmit(boolean ignoreNoSelect) {
        return delegate.canSubmit(ignoreNoSelect);
    }

    @Override
    public SubscriptionViewState getViewState() {
        return delegate.getViewState();
    }

    @Override
    public Object loadPayments(List input,
                               boolean isAnnually,
                               Continuation output) {
        return delegate.loadPayments(input, isAnnually, output);
    }

    // endregion

    // region PaymentScreenCommands

    @Override
    public void onCancel() {
        delegate.onCancel();
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        delegate.setEnabled(isEnabled);
    }

    @Override
    public void refresh() {
        delegate.refresh();
    }

    @Override
    public void setLoading(boolean isLoading) {
        delegate.setLoading(isLoading);
    }

    @Override
    public F_2 observeLoading() {
        return delegate.observeLoading();
    }

    @Override
    public F_2 observeError() {
        return delegate.observeError();
    }

    @Override
    public F_2 observeSuccess() {
        return delegate.observeSuccess();
    }

    @Override
    public void reset() {
        delegate.reset();
    }

    @Override
    public StateFlow getScreenState() {
        return delegate.getScreenState();
    }

    // endregion

    // region SubscriptionStateProvider

    @Override
    public F_2 observeSelected() {
        // Returns this controller's own stream, not the delegate's.
        return selected;
    }

    // endregion

    @Override
    public void startPayment() {

        CoroutineScope supportRequirements = this.scope;

        // Without a scope, no payment starts and no error is reported.
        if (supportRequirements != null) {
            StartPaymentAction action = new StartPaymentAction(this, null);

            BuildersKt.launch(supportRequirements, null, action, 3);
        }
    }
    @Override
    public void autoLoad() {
        // Only the first call loads; later calls return early until autoLoaded is reset.
        if (autoLoaded) {
            return;
        }

        autoLoaded = true;
        loadPayment();

    }

    @Override
    public void applySelectedPayment() {
        AvailablePaymentModel selected = selectedPayment;

        // A remembered payment is applied synchronously; otherwise a CursorFilterClient job is
        // launched, provided a scope exists.
        if (selected != null) {
            applyPayment(selected);
            return;
        }
        CoroutineScope scope = this.scope;
        if (scope == null) {
            return;
        }

        CursorFilterClient job = new CursorFilterClient(this, null);

        BuildersKt.launch(scope, null, job, 3);
    }


    public void applyPayment(AvailablePaymentModel payment) {

        this.selectedPayment = payment;

        UserSubscriptionModel billing = getBilling();

        // Without billing, the payment is only remembered; nothing is rendered or loaded.
        if (billing == null) {
            return;
        }
        BranotoGapModel gap = billing.gapToDate;
        boolean isIndividual = billing.isIndividual;

        boolean timeLimit = isIndividual && gap instanceof TimedGapModel;

        // Device-limit case: an individual, time-limited billing with maxDevicesCount 2 and
        // currentDevicesCount 3 posts 2 to the selected stream and returns. Equal counts, such as
        // 3 and 3, do not trigger it.
        if (timeLimit &&
                (billing.maxDevicesCount < billing.currentDevicesCount)) {

            autoLoaded = false;
            mutableSelected.k(billing.maxDevicesCount);

            return;
        }

        // Any non-zero count is a change; for example, increaseCount 1 with decreaseCount 0 counts
        // as one.
        boolean hasChanges =
                billing.increaseCount != 0 ||
                        billing.decreaseCount != 0;

        // The checks run in order: a time-limited individual billing with changes reloads; any
        // other individual billing launches ClickListenerFactory; a non-individual billing renders
        // the payment directly.
        if (isIndividual && gap instanceof TimedGapModel && hasChanges) {

            loadPayment();

        } else if (isIndividual) {

            CoroutineScope supportRequirements = this.scope;

            if (supportRequirements != null) {
                ClickListenerFactory job = new ClickListenerFactory(this, null);

                BuildersKt.launch(supportRequirements, null, job, 3);
            }

        } else {

            autoLoaded = false;
            // The view state is built from the payment and its id, and then processing is switched
            // on.
            render(ViewFinder.toViewState(payment, payment.getId()));
            setProcessing(true);
        }


    }

    /** The devices the subscription covers were saved: the chosen payment goes on. */
    public void onDevicesUpdated() {
        // This only switches processing on through the delegate; nothing is reloaded here.
        setProcessing(true);
    }

    public void loadPayment() {
        CoroutineScope scope = this.scope;
        if (scope != null) {
            CursorAdapter job = new CursorAdapter(this, null);

            BuildersKt.launch(scope, null, job, 3);

        }
    }

    /** A failed load goes to the selection listener, as the payment loads' failures do. */
    public void handleFailure(app.device.event.DeviceEvent failure) {
        // The failure is passed unchanged to the current selection listener.
        selectionListener.invoke(failure);
    }

    /** The individual payment amount arrived: it is published for the screen. */
    public void handleIndividualPaymentAmount(Object amount) {
        // The amount is posted with k, so observers of individualPaymentAmount receive the latest
        // value.
        individualPaymentAmount.k(amount);
    }
}
