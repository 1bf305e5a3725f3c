/*
 * Shows the user's devices in a RecyclerView inside a SwipeRefreshLayout, together with an empty
 * state and a SelectPaymentLayout. The adapter is created once with the fragment and reattached to
 * each new view. Its item, header and action clicks, the refresh paths and the bottom button call
 * back into this fragment through small callback objects. The view model's devicesFlow is
 * collected into the list, and loading changes drive the refresh spinner. Three view model events
 * are routed to navigateToAddDevice, showEmptySlotDialog and navigateToDevice. The navigation
 * arguments tell the view model whether the list was opened from the subscription.
 */
package ua.branoto.auto.presentation.features.settings.device_list;

import app.clicks.ClickActionListener;
import app.clicks.DefaultViewModelFactoryLambda;
import app.clicks.FragmentArgumentsProvider;
import app.clicks.NavigationHandler;
import app.clicks.ViewModelProducer;
import app.clicks.ViewModelStoreProvider;
import app.devices.HiltFragmentBase;
import app.devices.FragmentMenuProvider;
import app.devices.DeviceListRefreshAction;
import app.devices.DeviceListAdapter;
import app.devices.DeviceListCollectorLauncher;
import app.devices.DeviceListFragmentArgs;
import app.devices.CallbackDispatcher;
import app.devices.DeviceListViewModel;
import app.devices.DeviceSelectCallback;
import app.devices.EmptyStateViews;
import app.devices.EmptyStateRenderer;
import binding.BindingHolder;
import app.decoration.SpacingItemDecoration;
import views.ViewFinder;
import lazy.LazyValue;

import app.subscription.model.SubscriptionMergedModel;
import delegates.LazyViewModel;

import lazies.LazyFactory;
import androidx.navigation.NavArgsLazy;

import U4.ActionCallback;

import V4.ClassReferences;

import app.ui.bindings.EmptyStateBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.t_2;
import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.DisplayUtils;

import d1.RendererDefaults;

import app.dialog.BaseViewModel;

import app.subscription.payment.PaymentActions;
import app.subscription.payment.PaymentScreenCommands;
import app.subscription.payment.SelectPaymentRenderer;

import app.coroutines.CoroutineLauncher;

import navigation.NavigationUtils;

import app.ui.bindings.DeviceListBinding;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

import app.net.tls.ViewModelLazies;

public final class DeviceListFragment extends HiltFragmentBase<DeviceListBinding>
        implements EmptyStateRenderer, SelectPaymentRenderer {
    public boolean isRefreshing;
    public final LazyViewModel viewModelLazy;
    /**
     * Created once per fragment instance, so it outlives each view. initViews attaches it to each
     * new RecyclerView, and the attach listener keeps it linked.
     */
    public final DeviceListAdapter adapter;
    public final NavArgsLazy argsLazy;
    public final FragmentMenuProvider deviceClickListener;

    public DeviceListFragment() {
        FragmentArgumentsProvider fragmentProducer = new FragmentArgumentsProvider(3, this);
        // One owner lazy is shared by both StoreOwnerSupplier instances and the factory lambda, so
        // all three resolve against one owner.
        LazyValue ownerLazy = LazyFactory.create(new producers.OwnerProducer(fragmentProducer, 1));
        viewModelLazy = ViewModelLazies.createViewModelLazy(this, ClassReferences.of(DeviceListViewModel.class),
                new app.settings.codes.StoreOwnerSupplier(ownerLazy, 10), new app.settings.codes.StoreOwnerSupplier(ownerLazy, 11),
                new DefaultViewModelFactoryLambda(this, ownerLazy, 1));
        adapter = new DeviceListAdapter();
        // Only its fromSubscription flag is used, read in initViews.
        argsLazy = new NavArgsLazy(ClassReferences.of(DeviceListFragmentArgs.class),
                new FragmentArgumentsProvider(2, this));
        deviceClickListener = new FragmentMenuProvider(0, this);
    }

    public final DeviceListViewModel getViewModel() {
        return (DeviceListViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void showEmptyState(EmptyStateBinding emptyState, Integer firstValue, Integer secondValue,
            String text, Integer thirdValue, Integer fourthValue, Integer fifthValue, ActionCallback callback) {
        // Fills the empty-state views by passing the same arguments on to EmptyStateViews.
        EmptyStateViews.showEmptyState(emptyState, firstValue, secondValue, text, thirdValue, fourthValue,
                fifthValue, callback);
    }

    @Override
    public final BindingHolder createBinding() {
        // The lookup works like a chain, with i tracking the id under test. If, for example, the
        // RecyclerView is missing, the exception names its resource and not an earlier one.
        View view = t().inflate(2131558522, null, false);
        int i = 2131362181;
        BranotoButton button = (BranotoButton) ViewFinder.findChildViewById(2131362181, view);
        if (button != null) {
            i = 2131362383;
            FrameLayout emptyStateContainer = (FrameLayout) ViewFinder.findChildViewById(2131362383, view);
            if (emptyStateContainer != null) {
                i = 2131362384;
                View emptyStateView = ViewFinder.findChildViewById(2131362384, view);
                if (emptyStateView != null) {
                    // The empty state is a nested layout, bound as its own EmptyStateBinding once
                    // its root view is found.
                    EmptyStateBinding emptyStateLayout = EmptyStateBinding.bind(emptyStateView);
                    i = 2131362595;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(2131362595, view);
                    if (linearLayout != null) {
                        i = 2131362760;
                        FrameLayout paymentContainer = (FrameLayout) ViewFinder.findChildViewById(2131362760, view);
                        if (paymentContainer != null) {
                            i = 2131362762;
                            SelectPaymentLayout paymentLayout =
                                    (SelectPaymentLayout) ViewFinder.findChildViewById(2131362762, view);
                            if (paymentLayout != null) {
                                i = 2131362815;
                                RecyclerView recyclerView =
                                        (RecyclerView) ViewFinder.findChildViewById(2131362815, view);
                                if (recyclerView != null) {
                                    // The inflated root is the SwipeRefreshLayout, and it fills
                                    // both the root slot and the swipeRefresh field of the
                                    // binding.
                                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view;
                                    i = 2131363312;
                                    FrameLayout viewPin = (FrameLayout) ViewFinder.findChildViewById(2131363312, view);
                                    if (viewPin != null) {
                                        return new DeviceListBinding(swipeRefresh, button, emptyStateContainer,
                                                emptyStateLayout, linearLayout, paymentContainer, paymentLayout,
                                                recyclerView, swipeRefresh, viewPin);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    public final void initPaymentLayout(t_2 fragment, SelectPaymentLayout layout, PaymentScreenCommands commands,
            ActionCallback callback) {
        RendererDefaults.initPaymentLayout(fragment, layout, commands, callback);
    }

    @Override
    public final void initViews() {
        SelectPaymentLayout paymentLayout = ((DeviceListBinding) this.binding).paymentLayout;
        // The view model doubles as the payment commands, and PaymentActions.DEFAULT_ACTION serves
        // as the callback.
        initPaymentLayout(this, paymentLayout, getViewModel(), PaymentActions.DEFAULT_ACTION);
        DeviceListViewModel viewModel = getViewModel();
        // Back on the list (it was shown before): the devices are loaded again, as a pull does, so a
        // device deleted or handed on meanwhile leaves it.
        if (!(viewModel.devicesState.getValue() instanceof app.devices.DeviceListLoading)) {
            new CallbackDispatcher(0, this).onRefresh();
        }
        // The argument (opened from the subscription: one row per plan slot) is set before
        // onSubscriptionChanged. That call applies the subscription's current value once, right here.
        viewModel.isFirstLoad = ((DeviceListFragmentArgs) argsLazy.getValue()).fromSubscription;
        viewModel.onSubscriptionChanged((SubscriptionMergedModel) viewModel.subscriptionState.flow.getValue());
        EmptyStateBinding emptyStateLayout = ((DeviceListBinding) this.binding).emptyStateLayout;
        // The empty state's texts and picture come from resource ids.
        EmptyStateViews.setupEmptyState(this, emptyStateLayout, 2132017926, 2132017925, null, null, 2132017924,
                2131231432, new DeviceListRefreshAction(this, 0), 24);
        DeviceListBinding binding = (DeviceListBinding) this.binding;
        RecyclerView recyclerView = binding.recyclerView;
        DeviceListAdapter adapter = this.adapter;
        // The adapter is set now and set again on each attach if the RecyclerView no longer holds
        // it. The identity check skips a repeated setAdapter, which would drop and rebind the rows
        // already shown.
        recyclerView.setAdapter(adapter);
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (recyclerView.getAdapter() != adapter) {
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // On detach, the RecyclerView lets go of the long-lived adapter, so the adapter
                // stops tracking this view while it is off the window.
                recyclerView.setAdapter(null);
            }
        });
        // Adds 8dp of spacing, converted to pixels, and passes the other arguments as they stand.
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(0, 0, DisplayUtils.dpToPx(8), 0, 11);
        binding.recyclerView.addItemDecoration(spacingItemDecoration);
        CallbackDispatcher refreshListener = new CallbackDispatcher(0, this);
        // The pull listener is a new CallbackDispatcher built with selector 0, the same
        // construction whose onRefresh initViews calls directly.
        binding.swipeRefresh.setOnRefreshListener(refreshListener);
        ClickActionListener clickActionListener = new ClickActionListener(2, this);
        // Clicks on the bottom button go to ClickActionListener, which holds this fragment.
        binding.button.setOnClickListener(clickActionListener);
        // Item clicks and action clicks use the same callback class with selectors 0 and 1. Header
        // clicks use DeviceListRefreshAction with selector 1, while the empty-state action above uses
        // selector 0.
        DeviceSelectCallback deviceSelectCallback = new DeviceSelectCallback(this, 0);
        adapter.onItemClick = deviceSelectCallback;
        adapter.onHeaderClick = new DeviceListRefreshAction(this, 1);
        adapter.onActionClick = new DeviceSelectCallback(this, 1);
    }

    @Override
    public final void observeState() {
        DeviceListViewModel viewModel = getViewModel();
        // Collects the list state (loading, empty or the devices) into the list views.
        CoroutineLauncher.launch(Y_2.f(this), null,
                new DeviceListCollectorLauncher(this, viewModel.devicesFlow, null, this), 3);
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
        ((DeviceListBinding) binding).swipeRefresh.setRefreshing(loading);
    }

    @Override
    public final void observeViewModel() {
        // The base class's observations are set up first.
        super.observeViewModel();
        DeviceListViewModel viewModel = getViewModel();
        // Each handler names its target method and JVM signature as strings, so renaming
        // navigateToAddDevice, showEmptySlotDialog or navigateToDevice means updating these
        // strings too.
        NavigationHandler addDeviceHandler = new NavigationHandler(1, this, DeviceListFragment.class,
                "navigateToAddDevice", "navigateToAddDevice(Ljava/lang/String;)V", 0, 1);
        NavigationUtils.observeEvent(this, viewModel.addDeviceEvent, addDeviceHandler);
        // By its signature, the empty-slot handler takes a nullable Integer.
        NavigationHandler emptySlotHandler = new NavigationHandler(1, this, DeviceListFragment.class,
                "showEmptySlotDialog", "showEmptySlotDialog(Ljava/lang/Integer;)V", 0, 2);
        NavigationUtils.observeEvent(this, viewModel.emptySlotEvent, emptySlotHandler);
        // The device screen receives the whole DeviceDataModel, the same model type that
        // ChangeDeviceNameFragmentArgs carries.
        NavigationHandler navigateToDeviceHandler = new NavigationHandler(1, this, DeviceListFragment.class,
                "navigateToDevice",
                "navigateToDevice(Lua/branoto/auto/presentation/features/model/DeviceDataModel;)V", 0, 3);
        NavigationUtils.observeEvent(this, viewModel.navigateToDeviceEvent, navigateToDeviceHandler);
    }
}
