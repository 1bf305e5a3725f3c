/*
 * Shows a subscription's devices in a list, where clicking a user or checking a device reports to
 * a SelectSubscriptionDevicesViewModel. The subscription comes from SelectSubscriptionDevicesArgs
 * and is written into the view model only while the view model has none. The view model's uiState
 * and saveButtonState are collected in onAfterCreate, and its two limit signals either open a
 * dialog or navigate back. Attaching the payment layout and styling the button are both delegated
 * to HashUtils.
 */
package ua.branoto.auto.presentation.features.settings.subscription.select_devices;

import adddevice.DeviceActionCallback;

import android.view.View;

import androidx.fragment.app.t_2;
import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.RecyclerView;

import sharedevice.time.FragmentArgumentProvider;

import app.dialog.BaseViewModel;
import app.dialog.DeviceFlowActions;

import binding.BindingHolder;

import app.ui.buttons.ButtonStyle;

import app.subscription.change.ViewModelLazyProvider;

import notifications.ClickDispatcher;

import com.google.android.gms.internal.measurement.i1_2;

import app.device.convert.BackPressedUtils;

import app.decoration.SpacingItemDecoration;

import app.devicepush.DevicePushActionReference;
import app.devicepush.SettingsActionsLambda;

import U4.ActionCallback;

import helpers.HashUtils;

import distinct.w_2;

import app.ui.bindings.PaymentButtonListBinding;

import lazy.LazyValue;

import navigation.NavigationUtils;

import app.subscription.payment.PaymentScreenCommands;
import app.subscription.payment.SelectPaymentRenderer;

import app.branoto.security.AppSecurityHelper;

import app.subscription.BaseHiltFragment;
import app.subscription.DevicesAdapter;
import app.subscription.DevicesLifecycleCollector;
import app.subscription.DevicesStateLifecycleCollector;
import app.subscription.SelectSubscriptionDevicesArgs;
import app.subscription.SelectSubscriptionDevicesUi;
import app.subscription.SelectSubscriptionDevicesViewModel;
import app.subscription.UiActionFunction;

import app.support.AppBarConfig;

import app.net.tls.ContextChecks;

import app.viewmodel.DefaultFactoryProvider;
import app.viewmodel.StoreSupplier;

import views.ViewFinder;

import V4.i_2;
import V4.q_2;

import ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

public final class SelectSubscriptionDevicesFragment
        extends BaseHiltFragment<PaymentButtonListBinding>
        implements ButtonStyle, SelectPaymentRenderer {

    /**
     * Lazy holder read through getViewModel, which casts its value to
     * SelectSubscriptionDevicesViewModel.
     */
    public final AppSecurityHelper viewModel;
    /**
     * Lazy holder whose SelectSubscriptionDevicesArgs value supplies the subscription that
     * initViews uses.
     */
    public final AppBarConfig subscriptionStateModel;
    /**
     * One adapter per fragment; initViews sets it on the recycler and assigns its click and check
     * callbacks.
     */
    public final DevicesAdapter devicesAdapter;

    public SelectSubscriptionDevicesFragment() {
        FragmentArgumentProvider argumentProvider = new FragmentArgumentProvider(20, this);
        LazyValue lazyStore = BackPressedUtils.lazy(new StoreSupplier(argumentProvider, 23));
        this.viewModel = ContextChecks.createViewModelLazy(
                this,
                q_2.a(SelectSubscriptionDevicesViewModel.class),
                new ViewModelLazyProvider(lazyStore, 14),
                new ViewModelLazyProvider(lazyStore, 15),
                new DefaultFactoryProvider(this, lazyStore, 22));
        this.subscriptionStateModel = new AppBarConfig(
                q_2.a(SelectSubscriptionDevicesArgs.class),
                new FragmentArgumentProvider(19, this));
        this.devicesAdapter = new DevicesAdapter();
    }

    /**
     * Forwards its arguments unchanged to HashUtils; initViews calls the same helper directly,
     * with this fragment as the first argument.
     */
    @Override
    public final void attachLayout(t_2 fragment, SelectPaymentLayout layout,
                                   PaymentScreenCommands viewModel, ActionCallback callback) {
        HashUtils.attachLayout(fragment, layout, viewModel, callback);
    }

    /**
     * Styles the button by passing false and the button to HashUtils.applyStyle.
     */
    @Override
    public final void apply(BranotoButton button) {
        HashUtils.applyStyle(false, button);
    }

    /**
     * Looks up the action button, then the recycler, with id following the lookup in progress so
     * the exception names the missing view. The root is cast to SelectPaymentLayout, so the
     * inflated layout's root must be of that type.
     */
    @Override
    public final BindingHolder createBinding() {
        View v = t().inflate(2131558545, null, false);
        int id = 2131362144;
        BranotoButton button = (BranotoButton) ViewFinder.findView(2131362144, v);
        if (button != null) {
            id = 2131362815;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(2131362815, v);
            if (recyclerView != null) {
                return new PaymentButtonListBinding((SelectPaymentLayout) v, button, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    public final SelectSubscriptionDevicesViewModel getViewModel() {
        return (SelectSubscriptionDevicesViewModel) viewModel.getValue();
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    public final void initViews() {
        // The payment selector is the binding's root. It is attached with a SettingsActionsLambda
        // that captures this fragment as the callback.
        SelectPaymentLayout paymentLayout = ((PaymentButtonListBinding) binding).paymentSelector;
        i_2.f("getRoot(...)", paymentLayout);
        HashUtils.attachLayout(this, paymentLayout, getViewModel(), new SettingsActionsLambda(20, this));

        SelectSubscriptionDevicesViewModel viewModel = getViewModel();
        SubscriptionViewState subscription = ((SelectSubscriptionDevicesArgs) subscriptionStateModel.getValue()).subscription;
        i_2.g("subscription", subscription);

        // Seeding happens only while the view model has no subscription. The first call stores the
        // subscription, passes it to baseViewModel and puts an initial SelectSubscriptionDevicesUi
        // into uiStateFlow. Later calls on the same view model leave that state alone.
        if (viewModel.subscription == null) {
            viewModel.subscription = subscription;
            viewModel.baseViewModel.setSubscription(subscription);
            SelectSubscriptionDevicesUi initialState = new SelectSubscriptionDevicesUi(I4.s_2.m);
            w_2 uiStateFlow = viewModel.uiStateFlow;
            uiStateFlow.i(null, initialState);
        }

        PaymentButtonListBinding binding = (PaymentButtonListBinding) this.binding;
        RecyclerView itemRecycler = binding.itemRecycler;
        DevicesAdapter adapter = this.devicesAdapter;
        itemRecycler.setAdapter(adapter);
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(0, 0, i1_2.f(16), 0, 11);
        binding.itemRecycler.addItemDecoration(spacingItemDecoration);

        // The adapter's callbacks point at the view model. A user click calls onUsersClick with a
        // SubscriptionUserViewState, and a device check calls onDeviceCheck with the
        // SubscriptionDeviceViewState and a boolean.
        DeviceActionCallback onUsersClick = new DeviceActionCallback(1, getViewModel(), SelectSubscriptionDevicesViewModel.class, "onUsersClick", "onUsersClick(Lua/branoto/auto/presentation/features/model/subscription/SubscriptionUserViewState;)V", 0, 11);
        adapter.onItemClick = onUsersClick;
        adapter.onDeviceCheck = new DevicePushActionReference(2, getViewModel(), SelectSubscriptionDevicesViewModel.class, "onDeviceCheck", "onDeviceCheck(Lua/branoto/auto/presentation/features/model/subscription/SubscriptionDeviceViewState;Z)V", 0, 14);
    }

    /**
     * Starts two collectors, each given this fragment: DevicesLifecycleCollector over the view
     * model's uiState and DevicesStateLifecycleCollector over saveButtonState.
     */
    @Override
    public final void onAfterCreate() {
        SelectSubscriptionDevicesViewModel viewModel = getViewModel();
        f5.w_2.p(Y_2.f(this),
                null, new DevicesLifecycleCollector(this, viewModel.uiState, null, this), 3);

        SelectSubscriptionDevicesViewModel viewModel2 = getViewModel();
        f5.w_2.p(Y_2.f(this),
                null, new DevicesStateLifecycleCollector(this, viewModel2.saveButtonState, null, this), 3);
    }

    /**
     * Clicks on the action button go to a ClickDispatcher built with 1 and this fragment.
     */
    @Override
    public final void onBindingReady() {
        ((PaymentButtonListBinding) binding).actionButton.setOnClickListener(new ClickDispatcher(1, this));
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();

        SelectSubscriptionDevicesViewModel viewModel = getViewModel();
        // A signal on usersLimitLiveData calls showLimitDialog, while a signal on
        // devicesLimitLiveData calls goBackToSubscriptionDetails instead of showing a dialog.
        DeviceFlowActions showLimitAction = new DeviceFlowActions(0, this, SelectSubscriptionDevicesFragment.class, "showLimitDialog", "showLimitDialog()V", 0, 29);
        NavigationUtils.observeSignal(this, viewModel.usersLimitLiveData, showLimitAction);

        UiActionFunction goBackAction = new UiActionFunction(0, this, SelectSubscriptionDevicesFragment.class, "goBackToSubscriptionDetails", "goBackToSubscriptionDetails()V", 0, 0);
        NavigationUtils.observeSignal(this, viewModel.devicesLimitLiveData, goBackAction);
    }
}
