/*
 * Lists the user's devices in a pull-to-refresh RecyclerView and shows the subscription's device
 * limit in a warning banner. The constructor sets up two lazily read view models:
 * MyDevicesViewModel holds the device state and the navigation events, and
 * AccountSettingsComponent's stateHolder event only triggers a reload. Once the binding exists,
 * initViews connects the adapter's clicks to the view model, onAfterCreate starts collecting
 * devicesState, and observeViewModel routes each view-model event to one of the dialog or
 * navigation methods at the end. One back-press callback is handed over by U only if the current
 * devicesState value is a DevicesListState, and V always takes it back.
 */
package ua.branoto.auto.presentation.features.settings.my_devices;

import app.clicks.DefaultViewModelFactoryLambda;
import app.clicks.ViewModelStoreProvider;

import app.devices.CallbackDispatcher;
import app.devices.FragmentMenuProvider;

import handlers.BackPressHandler;

import views.ViewFinder;

import lazy.LazyValue;

import app.model.UserSubscriptionModel;

import app.branoto.security.AppSecurityHelper;

import app.car.info.CarInfoHandler;

import devicesettings2.DevicesAdapter;
import devicesettings2.DevicesListState;
import devicesettings2.HiltDevicesFragment;
import devicesettings2.MyDevicesClickAction;
import devicesettings2.MyDevicesViewModel;
import devicesettings2.ObserveDevicesWhenStarted;

import V4.Intrinsics;
import V4.Reflection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import text.StringUtils;

import app.dialog.BaseViewModel;

import app.coroutines.CoroutineLauncher;

import app.ui.ViewUtils;

import app.ui.bindings.MyDevicesBinding;

import app.crypto.keyset.DeviceSubscriptionHolder;

import app.device.convert.BackPressedUtils;

import app.device.transfer.FragmentArgumentProvider;

import app.settings.codes.StoreOwnerSupplier;

import app.subscription.model.SubscriptionMergedModel;

import app.auth.emailcode.FunctionReferenceWithUnit;

import app.account.settings.AccountSettingsComponent;

import binding.BindingHolder;

import navigation.NavigationUtils;

import U4.ActionCallback;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView;

import app.net.tls.ContextChecks;

public final class MyDevicesListFragment extends HiltDevicesFragment<MyDevicesBinding> implements BackPressHandler {
    /**
     * Must be assigned before initViews runs, or initViews throws an uninitialized-property
     * exception; its onItemClick and onAddClick are set there.
     */
    public DevicesAdapter devicesAdapter;
    /**
     * Tracks whether backPressedCallback was last passed to a0().k, so setBackCallbackEnabled
     * never passes it to k twice in a row and never passes it to t when it was not added.
     */
    public boolean isBackCallbackEnabled;
    /**
     * Read only in observeViewModel, where its stateHolder event calls notifyDeviceAdded.
     */
    public final AppSecurityHelper devicesViewModel = ContextChecks.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountSettingsComponent.class), new FragmentArgumentProvider(11, this), new FragmentArgumentProvider(12, this), new FragmentArgumentProvider(13, this));
    public final AppSecurityHelper viewModel$delegate;
    /**
     * One instance for the fragment's lifetime, so the object passed to a0().t is the same one
     * that was passed to a0().k.
     */
    public final FragmentMenuProvider backPressedCallback;

    /**
     * One LazyValue is shared by both StoreOwnerSupplier instances and the factory lambda, so all
     * three work from the same resolved value.
     */
    public MyDevicesListFragment() {
        FragmentArgumentProvider viewModelProvider = new FragmentArgumentProvider(14, this);
        LazyValue lazyValue = BackPressedUtils.createLazy(new ViewModelStoreProvider(viewModelProvider, 20));
        this.viewModel$delegate = ContextChecks.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyDevicesViewModel.class), new StoreOwnerSupplier(lazyValue, 10), new StoreOwnerSupplier(lazyValue, 11), new DefaultViewModelFactoryLambda(this, lazyValue, 20));
        this.backPressedCallback = new FragmentMenuProvider(2, this);
    }

    /**
     * Returns early when the flag already matches, which keeps the k and t calls paired; for
     * example, calling this twice with true passes the callback to a0().k only once.
     */
    public final void setBackCallbackEnabled(boolean enabled) {
        if (this.isBackCallbackEnabled == enabled) {
            return;
        }
        this.isBackCallbackEnabled = enabled;
        FragmentMenuProvider backPressedCallback = this.backPressedCallback;
        if (enabled) {
            a0().k(backPressedCallback, this);
        } else {
            a0().t(backPressedCallback);
        }
    }

    /**
     * The parent runs first; the devicesState value is read once, at this moment, and any state
     * other than a DevicesListState leaves the callback off until a later call.
     */
    @Override
    public final void U() {
        super.U();
        setBackCallbackEnabled(getViewModel().devicesState.flow.getValue() instanceof DevicesListState);
    }

    /**
     * The callback is dropped after the parent's work, whatever the flag was.
     */
    @Override
    public final void V() {
        super.V();
        setBackCallbackEnabled(false);
    }

    /**
     * Looks up each required child of fragment_my_devices in a fixed order; i3 and then i2 hold
     * the id being looked up, so when a lookup fails the exception names that view. For example,
     * if notificationLayout is absent, i2 is R.id.notificationLayout when the nested ifs fall
     * through to the throw.
     */
    @Override
    public final BindingHolder createBinding() {
        int i2;
        View viewInflate = t().inflate(R.layout.fragment_my_devices, null, false);
        int i3 = R.id.buttonAdd;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.buttonAdd, viewInflate);
        if (linearLayout != null) {
            i2 = R.id.emptyLayout;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.emptyLayout, viewInflate);
            if (frameLayout != null) {
                i2 = R.id.emptyStateLayout;
                View emptyStateView = ViewFinder.findChildViewById(R.id.emptyStateLayout, viewInflate);
                if (emptyStateView != null) {
                    // The empty state's views, as ViewUtils.bindEmptyState reads them.
                    DeviceSubscriptionHolder emptyStateHolder = new DeviceSubscriptionHolder((android.view.ViewGroup) emptyStateView, emptyStateView.findViewById(R.id.btnEmptyAction), emptyStateView.findViewById(R.id.btnEmptyActionFilled), emptyStateView.findViewById(R.id.ivEmpty), emptyStateView.findViewById(R.id.tvEmptyMessage), emptyStateView.findViewById(R.id.tvEmptyTitle), 6);
                    i2 = R.id.notificationLayout;
                    WarningNotificationView warningNotificationView = (WarningNotificationView) ViewFinder.findChildViewById(R.id.notificationLayout, viewInflate);
                    if (warningNotificationView != null) {
                        i2 = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerView, viewInflate);
                        if (recyclerView != null) {
                            // The root is cast, not looked up, and is passed twice to the binding,
                            // as its root and as swipeRefreshLayout; a root of another type fails
                            // here with a ClassCastException rather than the missing-view message.
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) viewInflate;
                            i2 = R.id.vLoading;
                            FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildViewById(R.id.vLoading, viewInflate);
                            if (frameLayout2 != null) {
                                return new MyDevicesBinding(swipeRefreshLayout, linearLayout, frameLayout, emptyStateHolder, warningNotificationView, recyclerView, swipeRefreshLayout, frameLayout2);
                            }
                        }
                    }
                }
            }
            // Copies the id of whichever inner lookup failed; when buttonAdd itself is missing,
            // this line is skipped and i3 keeps R.id.buttonAdd.
            i3 = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i3)));
    }

    /**
     * The base class receives the same object that getViewModel returns.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel();
    }

    /**
     * Casts the delegate's value; every use of MyDevicesViewModel in this class goes through here.
     */
    public final MyDevicesViewModel getViewModel() {
        return (MyDevicesViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Hands the arguments to ViewUtils.bindEmptyState unchanged.
     */
    @Override
    public final void bindDeviceItem(DeviceSubscriptionHolder viewHolder, Integer iconRes, Integer titleRes, String title, Integer subtitleRes, Integer titleColor, Integer colorRes, ActionCallback clickCallback) {
        ViewUtils.bindEmptyState(viewHolder, iconRes, titleRes, title, subtitleRes, titleColor, colorRes, clickCallback);
    }

    /**
     * The adapter field is checked before each of its three uses. The item click is bound to
     * MyDevicesViewModel.onDeviceClick and the add click to onEmptyDeviceClick, both on the view
     * model returned when initViews runs. The empty-state layout then gets fixed resources and a
     * MyDevicesClickAction of case 0 for its button.
     */
    @Override
    public final void initViews() {
        MyDevicesBinding binding = (MyDevicesBinding) this.binding;
        RecyclerView recyclerView = binding.recyclerView;
        DevicesAdapter devicesAdapter = this.devicesAdapter;
        if (devicesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("devicesAdapter");
            throw null;
        }
        recyclerView.setAdapter(devicesAdapter);
        binding.swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(8, this));
        DevicesAdapter devicesAdapter2 = this.devicesAdapter;
        if (devicesAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("devicesAdapter");
            throw null;
        }
        devicesAdapter2.onItemClick = new CarInfoHandler(1, getViewModel(), MyDevicesViewModel.class, "onDeviceClick", "onDeviceClick(Lua/branoto/auto/presentation/features/model/DeviceDataModel;)V", 0, 18);
        DevicesAdapter devicesAdapter3 = this.devicesAdapter;
        if (devicesAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("devicesAdapter");
            throw null;
        }
        devicesAdapter3.onAddClick = new FunctionReferenceWithUnit(0, getViewModel(), MyDevicesViewModel.class, "onEmptyDeviceClick", "onEmptyDeviceClick()V", 0, 22);
        DeviceSubscriptionHolder deviceSubscriptionHolder = ((MyDevicesBinding) this.binding).emptyStateLayout;
        ViewUtils.callEmptyStateWithDefaults(this, deviceSubscriptionHolder, 2132017926, 2132017925, null, null, 2132017924, 2131231432, new MyDevicesClickAction(this, 0), 24);
    }

    /**
     * Starts one coroutine, in the scope that Y_2.f(this) returns, that collects
     * getViewModel().devicesState through ObserveDevicesWhenStarted.
     */
    @Override
    public final void onAfterCreate() {
        CoroutineLauncher.launch(Y_2.f(this), null, new ObserveDevicesWhenStarted(this, getViewModel().devicesState, null, this), 3);
    }

    /**
     * When currentDevicesCount has reached or passed maxDevicesCount, the text is the limit
     * message passed to x with both counts if isChangeable, or the contact-support string from w
     * if not. Otherwise the remaining count picks one of three resource pairs: one pair for 1, one
     * for 2 to 4, and one for any other value. isChangeable chooses within the pair, and the count
     * goes to x. For example, max 5 and current 3 leave 2, which falls in the second pair.
     */
    @Override
    public final void onSubscriptionStateChanged(SubscriptionMergedModel state) {
        UserSubscriptionModel subscription = state.userSubscriptionModel;
        int remainingDevices = subscription.maxDevicesCount - subscription.currentDevicesCount;
        // Compared as text, so only the exact strings 1 to 4 match; for example, max 30 and
        // current 8 leave 22, which matches none of the literals and falls in the third pair.
        String remainingText = String.valueOf(remainingDevices);
        String string = subscription.maxDevicesCount <= subscription.currentDevicesCount ? subscription.isChangeable ? x(R.string.msg_connect_limit_reached_chenge_sub, subscription.currentDevicesCount, subscription.maxDevicesCount) : w(R.string.msg_connect_limit_reached_contact_support) : x(StringUtils.areEqual(remainingText, "1") ? subscription.isChangeable ? 2132017932 : 2132017933 : (StringUtils.areEqual(remainingText, "2") || StringUtils.areEqual(remainingText, "3") || StringUtils.areEqual(remainingText, "4")) ? subscription.isChangeable ? 2132017934 : 2132017935 : subscription.isChangeable ? 2132017936 : 2132017937, remainingDevices);
        ((MyDevicesBinding) this.binding).notificationView.setTitle(string);
        ((MyDevicesBinding) this.binding).notificationView.setActionVisibility(subscription.isChangeable);
    }

    /**
     * Gives the banner MyDevicesClickAction case 1 for its action and case 2 for ignore; whether
     * the action is shown is set in onSubscriptionStateChanged.
     */
    @Override
    public final void onBindingReady() {
        WarningNotificationView warningNotificationView = ((MyDevicesBinding) this.binding).notificationView;
        warningNotificationView.setAction(new MyDevicesClickAction(this, 1));
        warningNotificationView.setIgnoreAction(new MyDevicesClickAction(this, 2));
    }

    /**
     * After the parent's subscriptions, each event is bound to a method here. A device-added event
     * reloads the list, a device selection passes its DeviceDataModel to navigateToDevice, and the
     * subscription, support and add events open their dialogs or screens. The refreshing state is
     * passed to showRefresh.
     */
    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        NavigationUtils.collectEvent(this, ((AccountSettingsComponent) this.devicesViewModel.getValue()).stateHolder, new FunctionReferenceWithUnit(0, this, MyDevicesListFragment.class, "notifyDeviceAdded", "notifyDeviceAdded()V", 0, 23));
        MyDevicesViewModel viewModel = getViewModel();
        NavigationUtils.collectValueEvent(this, viewModel.navigateToDeviceEvent, new CarInfoHandler(1, this, MyDevicesListFragment.class, "navigateToDevice", "navigateToDevice(Lua/branoto/auto/presentation/features/model/DeviceDataModel;)V", 0, 19));
        NavigationUtils.collectEvent(this, viewModel.changeSubscriptionEvent, new FunctionReferenceWithUnit(0, this, MyDevicesListFragment.class, "navigateToChangeSubscription", "navigateToChangeSubscription()V", 0, 24));
        NavigationUtils.collectEvent(this, viewModel.changeSubscriptionDialogEvent, new FunctionReferenceWithUnit(0, this, MyDevicesListFragment.class, "showChangeSubscriptionDialog", "showChangeSubscriptionDialog()V", 0, 25));
        NavigationUtils.collectEvent(this, viewModel.maxDevicesGoSupportEvent, new FunctionReferenceWithUnit(0, this, MyDevicesListFragment.class, "showMaxDevicesGoSupportDialog", "showMaxDevicesGoSupportDialog()V", 0, 26));
        NavigationUtils.collectEvent(this, viewModel.addDeviceEvent, new FunctionReferenceWithUnit(0, this, MyDevicesListFragment.class, "navigateToAddDevice", "navigateToAddDevice()V", 0, 27));
        NavigationUtils.collectState(this, viewModel.refreshing, new CarInfoHandler(1, this, MyDevicesListFragment.class, "showRefresh", "showRefresh(Z)V", 0, 20));
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE, so the hidden overlay takes no layout space.
     */
    @Override
    public final void onLoadingChanged(boolean isLoading) {
        View vLoading = ((MyDevicesBinding) this.binding).vLoading;
        vLoading.setVisibility(isLoading ? 0 : 8);
    }

    /** A device was added elsewhere: the list is loaded again. */
    public final void notifyDeviceAdded() {
        getViewModel().loadDevices(false);
    }

    /** Opens the subscription change screen of the account settings. */
    public final void navigateToChangeSubscription() {
        // Opens the activity with the key "navigation" and the value 9;
        // showMaxDevicesGoSupportDialog opens the same activity with 3 instead.
        intents.HashUtils.openActivity(requireContext(), ua.branoto.auto.presentation.features.settings.AccountSettingsActivity.class, "navigation", 9);
    }

    /** The subscription has no free place: offers to change it. */
    public final void showChangeSubscriptionDialog() {
        dialogs.AlertDialogBuilder builder = app.util.AppHelpers.createConfigured(requireContext());
        builder.setMessage(ua.branoto.auto.R.string.device_shared_with_subscription_changeable);
        // The positive button reuses navigateToChangeSubscription; the negative button has no
        // listener of its own.
        builder.setPositiveButton(ua.branoto.auto.R.string.main_subscription, (dialog, which) -> navigateToChangeSubscription());
        builder.setNegativeButton(ua.branoto.auto.R.string.cancel, null);
        builder.show();
    }

    /** The device limit is reached and the subscription cannot change: offers to contact support. */
    public final void showMaxDevicesGoSupportDialog() {
        dialogs.AlertDialogBuilder builder = app.util.AppHelpers.createConfigured(requireContext());
        builder.setMessage(ua.branoto.auto.R.string.msg_connect_limit_reached_contact_support);
        builder.setPositiveButton(ua.branoto.auto.R.string.login_error_dialog_support, (dialog, which) ->
                intents.HashUtils.openActivity(requireContext(), ua.branoto.auto.presentation.features.settings.AccountSettingsActivity.class, "navigation", 3));
        builder.setNegativeButton(ua.branoto.auto.R.string.cancel, null);
        builder.show();
    }

    /** Opens the add-device flow. */
    public final void navigateToAddDevice() {
        // Started with a plain intent and no extras; no result is read back here, and the reload
        // on a new device comes from the AccountSettingsComponent event wired in observeViewModel.
        startActivity(new android.content.Intent(requireContext(), ua.branoto.auto.presentation.features.add_device.AddDeviceActivity.class));
    }
}
