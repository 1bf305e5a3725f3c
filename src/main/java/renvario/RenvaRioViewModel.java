/*
 * Drives the single-subscription screen by publishing items into events, which stateFlow and
 * uiState expose. Without a selected slot it publishes a header item built from the subscription's
 * model; with a slot it publishes a details item for that slot. Nothing is published until
 * loadSubscription sets subscriptionLoaded and calls refreshSlot; after that, each
 * onSubscriptionLoaded callback repeats the refresh from the current userSubscriptionState value.
 * Every SubscriptionPresenter call is forwarded to the SubscriptionViewModel passed in, which the
 * constructor pauses, gives this model's scope and routes failures to handleFailure.
 */
package renvario;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;

import app.dialog.BaseViewModel;
import app.model.UserSubscriptionModel;
import app.network.LazyHolder;
import app.sharesms.CallbackHandler;
import app.subscription.model.RenvaRioModel;
import app.subscription.model.SubscriptionDeviceSlotModel;
import app.subscription.model.SubscriptionDiscountModel;
import app.subscription.model.SubscriptionMergedModel;
import app.subscription.payment.SubscriptionPresenter;
import app.subscription.payment.SubscriptionViewModel;
import app.support.ConfigStore;
import app.timeout2.TimedGapModel;
import app.timeout2.TimedLongModel;

import common.NavUtils;
import modelutil.ObjectUtils;
import bindings.AuthRepositoryHolder;
import app.usecase.ClockProvider;

import kotlinx.coroutines.CoroutineScope;
import distinct.u_2;
import distinct.w_2;
import kotlin.coroutines.Continuation;
import U4.l_2;
import V4.Intrinsics;

import java.util.List;

import ua.branoto.auto.R;
import ua.branoto.auto.domain.model.EmptyGapModel;
import ua.branoto.auto.domain.model.BranotoGapModel;
import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.subscription.SubscriptionSlotViewState;
import ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState;

public final class RenvaRioViewModel extends BaseViewModel implements SubscriptionPresenter, payment.PaymentViewModel {

    /**
     * Receives every forwarded SubscriptionPresenter call; the constructor configures it before
     * anything else uses it.
     */
    public final SubscriptionPresenter delegate;
    /**
     * Starts at InitialEvents.EMPTY and is written by refreshSlot and updateSubscriptionState,
     * each write replacing the previous item.
     */
    public final w_2 events;
    public final app.provider.ValueProvider analytics;
    public final ClockProvider subscriptionUseCase;
    public final AuthRepositoryHolder deviceUseCase;
    /**
     * Stays false until loadSubscription, which keeps refreshSlot and onSubscriptionLoaded from
     * publishing anything before the screen asks.
     */
    public boolean subscriptionLoaded;
    /**
     * Chooses the mode. Null shows the header item; non-null shows the details item for this slot
     * and lets checkAppState start a RefreshSlotJob.
     */
    public SubscriptionSlotViewState selectedSlot;
    /**
     * Wraps events, and uiState refers to this same object.
     */
    public final i5.o stateFlow;
    public final E_2 onBackClick;
    public final E_2 onSubscribeClick;
    public final E_2 onRestoreClick;
    /** Whether the screen's arguments were already taken over (only the first time counts). */
    public boolean argsApplied;
    /** The subscription the screen is about (from the arguments). */
    public String subscriptionId;
    /** The screen state, as the fragment collects it (= stateFlow). */
    public final i5.o uiState;
    /** Navigation to the subscription's devices, to the payment history, and the unsubscribed dialog. */
    public final E_2 navigateToDevicesEvent = new E_2(1);
    public final E_2 navigateToHistoryEvent = new E_2(1);
    public final E_2 unsubscribedEvent = new E_2(1);

    public RenvaRioViewModel(Application application, ConfigStore configStore, ConfigStore configStore2, ClockProvider clockProvider, LazyHolder lazyHolder, ClockProvider clockProvider2, AuthRepositoryHolder authRepositoryHolder, SubscriptionViewModel subscriptionViewModel, app.provider.ValueProvider analyticsTracker) {
        super(application, configStore, configStore2, clockProvider, lazyHolder);
        // The check runs after super has already received lazyHolder; a null value throws here.
        Intrinsics.checkNotNullParameter("mainComponentManager", lazyHolder);
        this.subscriptionUseCase = clockProvider2;
        this.deviceUseCase = authRepositoryHolder;
        this.delegate = subscriptionViewModel;
        this.analytics = analyticsTracker;
        this.events = i5.s_2.b(InitialEvents.EMPTY);
        this.stateFlow = new i5.o(events);
        this.uiState = this.stateFlow;
        this.onBackClick = new E_2(1);
        this.onSubscribeClick = new E_2(1);
        this.onRestoreClick = new E_2(1);
        // The delegate is set up here, before any forwarded call. It starts paused, uses
        // Y_2.h(this) as its scope and reports failures through this model's handleFailure.
        subscriptionViewModel.setPaused(true);
        subscriptionViewModel.setScope(Y_2.h(this));
        subscriptionViewModel.setFailureHandler((kotlin.jvm.functions.Function1) new CallbackHandler(1, this, RenvaRioViewModel.class, "handleFailure", "handleFailure(Lua/branoto/auto/presentation/core/exception/Failure;)V", 0, 9));
    }

    @Override
    public final void checkAppState() {
        super.checkAppState();
        // Always hands a CheckAppStateJob to f5.w_2.p, and hands it a RefreshSlotJob only when a
        // slot is selected.
        f5.w_2.p(Y_2.h(this), null, new CheckAppStateJob(this, null), 3);
        if (selectedSlot != null) {
            f5.w_2.p(Y_2.h(this), null, new RefreshSlotJob(this, null), 3);
        }
    }

    @Override
    public final void onSubscriptionLoaded(SubscriptionMergedModel userSubscription) {
        Intrinsics.checkNotNullParameter("userSubscription", userSubscription);
        // Callbacks that arrive before loadSubscription are dropped. The refresh reads the latest
        // userSubscriptionState value, not the userSubscription argument.
        if (subscriptionLoaded) {
            refreshSlot();
        }
    }

    public final void refreshSlot() {
        if (!subscriptionLoaded) {
            return;
        }
        // With a slot, the details item is published again with skipRegular false. An
        // UpdateSlotJob is started only when ObjectUtils.isGapSet reports the slot's gapToDate as
        // set.
        if (selectedSlot != null) {
            updateSubscriptionState((SubscriptionMergedModel) userSubscriptionState.a.getValue(), false);
            SubscriptionSlotViewState state = selectedSlot;
            Intrinsics.checkNotNull(state);
            if (ObjectUtils.isGapSet(state.getGapToDate())) {
                f5.w_2.p(Y_2.h(this), null, new UpdateSlotJob(this, state, null), 3);
                return;
            }
            return;
        }
        // Without a slot, the header item is built from the renvaRioModel of the current
        // subscription value, and devicesCount becomes its count.
        RenvaRioModel subscriptionModel = ((SubscriptionMergedModel) userSubscriptionState.a.getValue()).renvaRioModel;
        String name = subscriptionModel.name;
        SubscriptionDiscountModel subscriptionDiscountModel = subscriptionModel.discount;
        boolean discountActive = false;
        if (subscriptionDiscountModel != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // The discount counts as active only while its date is strictly after now. For
            // example, a date 60000 ms ahead gives true, while a past date or no discount gives
            // false; without a discount, the amount and date are null.
            if (subscriptionDiscountModel.date > currentTimeMillis) {
                discountActive = true;
            }
        }
        SubscriptionHeaderItem headerItem = new SubscriptionHeaderItem(name, subscriptionModel.price, discountActive, subscriptionDiscountModel != null ? subscriptionDiscountModel.amount : null, subscriptionDiscountModel != null ? Long.valueOf(subscriptionDiscountModel.date) : null, subscriptionModel.devicesCount);
        w_2 events = this.events;
        events.getClass();
        events.i(null, headerItem);
    }

    public final void updateSubscriptionState(SubscriptionMergedModel subscription, boolean skipRegular) {
        boolean trialEnded;
        String title;
        SubscriptionSlotViewState subscriptionSlotViewState = this.selectedSlot;
        // Nothing is published without a selected slot, so calls through applySubscription have no
        // effect then.
        if (subscriptionSlotViewState == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        RenvaRioModel subscriptionModel = subscription.renvaRioModel;
        int regularCount = 0;
        // Counts the devices with regular enabled and collects their names, each after a new line
        // and a bullet. A missing device or name uses the unknown_device string. For example,
        // devices A and B give a regularCount of 2 and two bulleted lines.
        for (SubscriptionDeviceSlotModel subscriptionDeviceSlotModel : (List<SubscriptionDeviceSlotModel>) subscription.slotWithDevices) {
            if (subscriptionDeviceSlotModel.isRegularEnabled) {
                StringBuilder append = sb.append("\n• ");
                DeviceDataModel device = subscriptionDeviceSlotModel.device;
                String name = device != null ? device.getName() : null;
                if (name == null) {
                    name = getApplication().getString(R.string.unknown_device);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", name);
                }
                append.append(name);
                regularCount++;
            }
        }
        // trialEnded is true when the gap is set. Otherwise it depends on trialDate, which must
        // not be null: a TimedLongModel has ended once its millis are before now, with null millis
        // counted as 0 and so ended. Any other model counts as not ended.
        if (!ObjectUtils.isGapSet(subscriptionSlotViewState.getGapToDate())) {
            BranotoLongModel trialDate = subscriptionSlotViewState.getTrialDate();
            Intrinsics.checkNotNullParameter("trialDate", trialDate);
            if (trialDate instanceof TimedLongModel) {
                Long val = ObjectUtils.getMillis(trialDate);
                if ((val != null ? val.longValue() : 0L) >= System.currentTimeMillis()) {
                    trialEnded = false;
                } else {
                    trialEnded = true;
                }
            } else {
                trialEnded = false;
            }
        } else {
            trialEnded = true;
        }
        // An ended trial takes the trial_name string as its title; otherwise the subscription
        // model's name is used.
        if (trialEnded) {
            title = getApplication().getString(R.string.trial_name);
        } else {
            title = subscriptionModel.name;
        }
        Intrinsics.checkNotNull(title);
        double price = subscriptionModel.price;
        SubscriptionDiscountModel subscriptionDiscountModel = subscriptionModel.discount;
        boolean discountActive = false;
        if (subscriptionDiscountModel != null) {
            long currentTimeMillis = System.currentTimeMillis();
            if (subscriptionDiscountModel.date > currentTimeMillis) {
                discountActive = true;
            }
        }
        String discountAmount = subscriptionDiscountModel != null ? subscriptionDiscountModel.amount : null;
        Long discountDate = subscriptionDiscountModel != null ? Long.valueOf(subscriptionDiscountModel.date) : null;
        // trialActive and isTrial hold the same value, which is true only when skipRegular is
        // false and the slot has regular enabled.
        Boolean trialActive = !skipRegular && subscriptionSlotViewState.isRegularEnabled();
        boolean isTrial = !skipRegular && subscriptionSlotViewState.isRegularEnabled();
        // The tooltip appears only when the slot has regular enabled and more than one device
        // does. For example, 2 regular devices give the trial_tooltip_devices text with their
        // list, while 1 device gives null.
        String tooltipText = subscriptionSlotViewState.isRegularEnabled() && regularCount > 1 ? getApplication().getString(R.string.trial_tooltip_devices, sb) : null;
        BranotoGapModel gapToDate = subscriptionSlotViewState.getGapToDate();
        // An EmptyGapModel gives the unavailable text. A TimedGapModel gives slot_remaining with
        // its millis formatted by NavUtils.formatDuration. Any other gap gives a null description.
        String description = gapToDate instanceof EmptyGapModel ? getApplication().getString(R.string.unavailable)
                : gapToDate instanceof TimedGapModel
                ? getApplication().getString(R.string.slot_remaining, NavUtils.formatDuration(3, ((TimedGapModel) subscriptionSlotViewState.getGapToDate()).millis, null)) : null;
        // The trialEnded value fills the item's isRegularEnabled field.
        SubscriptionDetailsItem detailsItem = new SubscriptionDetailsItem(title, price, discountActive, discountAmount, discountDate, trialEnded, trialActive, isTrial, tooltipText, description);
        w_2 events = this.events;
        events.getClass();
        events.i(null, detailsItem);
    }

    /**
     * From here through reset, each SubscriptionPresenter method passes its arguments to delegate
     * and returns its result unchanged.
     */
    @Override
    public final void setBilling(UserSubscriptionModel userSubscriptionModel) {
        delegate.setBilling(userSubscriptionModel);
    }

    @Override
    public final F_2 observeLoading() {
        return delegate.observeLoading();
    }

    @Override
    public final UserSubscriptionModel getBilling() {
        return delegate.getBilling();
    }

    @Override
    public final void onCancel() {
        delegate.onCancel();
    }

    @Override
    public final boolean canSubmit(boolean enabled) {
        return delegate.canSubmit(enabled);
    }

    @Override
    public final void retry() {
        delegate.retry();
    }

    @Override
    public final SubscriptionViewState getViewState() {
        return delegate.getViewState();
    }

    @Override
    public final void setSelectionCallback(U4.ItemCallback callback) {
        delegate.setSelectionCallback(callback);
    }

    @Override
    public final void refresh() {
        delegate.refresh();
    }

    @Override
    public final Object loadPayments(List list, boolean enabled, Continuation continuation) {
        return delegate.loadPayments(list, enabled, continuation);
    }

    @Override
    public final void setLoading(boolean loading) {
        delegate.setLoading(loading);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        delegate.setEnabled(enabled);
    }

    @Override
    public final F_2 observeError() {
        return delegate.observeError();
    }

    @Override
    public final void render(SubscriptionViewState subscriptionViewState) {
        delegate.render(subscriptionViewState);
    }

    @Override
    public final void showContent() {
        delegate.showContent();
    }

    @Override
    public final void stopLoading() {
        delegate.stopLoading();
    }

    @Override
    public final void clear() {
        delegate.clear();
    }

    @Override
    public final distinct.StateFlow getScreenState() {
        return delegate.getScreenState();
    }

    @Override
    public final void attachScope(CoroutineScope scope) {
        delegate.attachScope(scope);
    }

    @Override
    public final void setProcessing(boolean processing) {
        delegate.setProcessing(processing);
    }

    @Override
    public final F_2 observeSuccess() {
        return delegate.observeSuccess();
    }

    @Override
    public final void dismiss() {
        delegate.dismiss();
    }

    @Override
    public final void reset() {
        delegate.reset();
    }

    /** The user's subscription state (BaseViewModel.userSubscriptionState), under the name the merged callbacks read. */
    public final i5.o subscriptionState = this.userSubscriptionState;

    /** Shows the selected slot's details for the given subscription (updateSubscriptionState). */
    public final void applySubscription(SubscriptionMergedModel subscription, boolean skipRegular) {
        // A skipRegular of true clears trialActive and isTrial in the published item.
        updateSubscriptionState(subscription, skipRegular);
    }

    /** Starts showing the subscription: later updates are taken, and the slot is shown now. */
    public final void loadSubscription() {
        // The flag must be set first, since refreshSlot returns at once while it is false.
        this.subscriptionLoaded = true;
        refreshSlot();
    }
}
