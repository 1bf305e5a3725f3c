/*
 * Shows one device's core settings as a spaced list with pull-to-refresh and a bottom container. A
 * DeviceCoreSettingsNavigationModel from the arguments goes into the view model, and the details
 * request is started only when the view model has none yet, so a rebuilt view reuses the data it
 * has. onAfterCreate collects the view model's settings flow, row taps go to onSettingClick, and
 * view model events go to navigateToChangeSettings and showSuccessChangeCallSnack. For a
 * whole-device screen, whose model has no section id, it also listens for "command_sent" results.
 */
package ua.branoto.auto.presentation.features.settings.device_settings;

import app.clicks.DefaultViewModelFactoryLambda;
import app.clicks.FragmentArgumentsProvider;
import app.clicks.NavigationHandler;
import app.clicks.ViewModelProducer;
import app.clicks.ViewModelStoreProvider;

import app.settings.device.DeviceCoreSettingsFragmentArgs;
import app.settings.device.DeviceCoreSettingsFragmentBase;
import app.settings.device.DeviceCoreSettingsResultListener;
import app.settings.device.DeviceCoreSettingsViewModel;
import app.settings.device.DeviceDetailsRequest;
import app.settings.device.DeviceSettingsLifecycleCollector;
import app.settings.device.SettingsItemsAdapter;

import binding.BindingHolder;

import app.decoration.SpacingItemDecoration;

import views.ViewFinder;

import lazy.LazyValue;

import app.branoto.security.AppSecurityHelper;

import lazies.LazyFactory;

import app.support.AppBarConfig;

import V4.Intrinsics;
import V4.Reflection;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.DisplayUtils;

import app.dialog.BaseViewModel;

import app.coroutines.BuildersKt;

import helpers.NavigationUtils;

import app.ui.bindings.DeviceCoreSettingsBinding;

import app.net.tls.ViewModelLazyFactory;

public final class DeviceCoreSettingsFragment extends DeviceCoreSettingsFragmentBase<DeviceCoreSettingsBinding> {
    /**
     * Read only through getViewModel; the constructor scopes it to a lazily built store owner.
     */
    public final AppSecurityHelper viewModelLazy;
    /**
     * getValue yields DeviceCoreSettingsFragmentArgs, whose model drives initViews.
     */
    public final AppBarConfig navigationArgs;
    public final SettingsItemsAdapter settingsAdapter;

    /**
     * The view model, the arguments and the adapter are each set up here, before any view exists.
     */
    public DeviceCoreSettingsFragment() {
        // The view model is scoped to this fragment as its store owner
        FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(11, this);
        LazyValue storeOwner = LazyFactory.lazy(new ViewModelStoreProvider(ownerProducer, 5));
        this.viewModelLazy = ViewModelLazyFactory.createViewModelLazy(this, Reflection.a(DeviceCoreSettingsViewModel.class), new ViewModelProducer(storeOwner, 10), new ViewModelProducer(storeOwner, 11), new DefaultViewModelFactoryLambda(this, storeOwner, 5));
        this.navigationArgs = new AppBarConfig(Reflection.a(DeviceCoreSettingsFragmentArgs.class), new FragmentArgumentsProvider(10, this));
        this.settingsAdapter = new SettingsItemsAdapter();
    }

    public final DeviceCoreSettingsViewModel getViewModel() {
        return (DeviceCoreSettingsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    @Override
    public final BindingHolder inflateBinding() {
        View view = t().inflate(2131558516, null, false);
        // Holds the ID being looked up, so the exception names the first required view not found.
        int missingId = 2131362494;
        FrameLayout container = (FrameLayout) ViewFinder.findView(2131362494, view);
        if (container != null) {
            missingId = 2131362822;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(2131362822, view);
            if (recyclerView != null) {
                // The inflated root is itself the SwipeRefreshLayout, so it is passed to the
                // binding twice: as root and as the refresh view.
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view;
                missingId = 2131363312;
                FrameLayout bottomContainer = (FrameLayout) ViewFinder.findView(2131363312, view);
                if (bottomContainer != null) {
                    return new DeviceCoreSettingsBinding(swipeRefresh, container, recyclerView, swipeRefresh, bottomContainer);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        DeviceCoreSettingsBinding databinding = (DeviceCoreSettingsBinding) binding;
        RecyclerView recyclerView = databinding.recyclerView;
        SettingsItemsAdapter settingsAdapter = this.settingsAdapter;
        recyclerView.setAdapter(settingsAdapter);
        // Every item gets a spacing of 16 dp converted to pixels in one slot, with the other
        // offsets 0.
        databinding.recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, DisplayUtils.dpToPx(16), 0, 11));
        // A pull to refresh is handled by a DeviceCoreSettingsResultListener built with this
        // fragment; the same class is used for the result listener below.
        databinding.swipeRefresh.setOnRefreshListener(new DeviceCoreSettingsResultListener(this));
        // Row taps call the view model's onSettingClick with that row's
        // DeviceCoreSettingsViewState.
        NavigationHandler navigationHandler = new NavigationHandler(1, getViewModel(), DeviceCoreSettingsViewModel.class, "onSettingClick", "onSettingClick(Lua/branoto/auto/presentation/features/model/device/DeviceCoreSettingsViewState;)V", 0, 22);
        settingsAdapter.onItemClick = navigationHandler;
        DeviceCoreSettingsViewModel vmSettings = getViewModel();
        AppBarConfig argsConfig = this.navigationArgs;
        DeviceCoreSettingsNavigationModel model = ((DeviceCoreSettingsFragmentArgs) argsConfig.getValue()).model;
        Intrinsics.g("model", model);
        // Loads the settings only on the first setup of the view model
        if (vmSettings.navigationModel == null) {
            // A view model kept across view rebuilds already has its model, so the arguments are
            // applied and the request started just once.
            vmSettings.navigationModel = model;
            BuildersKt.p(Y_2.h(vmSettings), null, new DeviceDetailsRequest(vmSettings, null), 3);
        }
        // Only a model with no section id registers for "command_sent" results, tied to this
        // fragment; section screens never get that callback.
        if (((DeviceCoreSettingsFragmentArgs) argsConfig.getValue()).model.getSectionId() == null) {
            v().setFragmentResultListener("command_sent", this, new DeviceCoreSettingsResultListener(this));
        }
    }

    @Override
    public final void onAfterCreate() {
        DeviceCoreSettingsViewModel vm = getViewModel();
        // Just one stream is collected here: the view model's settingsFlow, wrapped before being
        // given to the collector.
        BuildersKt.p(Y_2.f(this), null, new DeviceSettingsLifecycleCollector(this, new i5.o(vm.settingsFlow), null, this), 3);
    }

    @Override
    public final void observeViewModel() {
        // Parent observers are set up first, then the two events this screen handles.
        super.observeViewModel();

        DeviceCoreSettingsViewModel vm = getViewModel();
        NavigationHandler navigationHandler = new NavigationHandler(1, this, DeviceCoreSettingsFragment.class, "navigateToChangeSettings", 
            "navigateToChangeSettings(Lua/branoto/auto/presentation/features/settings/device_settings/settings_custom/DeviceCoreSettingsCustomNavigationModel;)V", 0, 23);
        // Values of navigateToChangeSettingsEvent open the change screen with a
        // DeviceCoreSettingsCustomNavigationModel.
        NavigationUtils.collectValue(this, vm.navigateToChangeSettingsEvent, navigationHandler);
        NavigationHandler navigationHandler2 = new NavigationHandler(1, this, DeviceCoreSettingsFragment.class, "showSuccessChangeCallSnack", 
            "showSuccessChangeCallSnack(Ljava/lang/String;)V", 0, 24);
        // Each successChangeCallEvent value is a String passed to showSuccessChangeCallSnack.
        NavigationUtils.collectValue(this, vm.successChangeCallEvent, navigationHandler2);
    }
}
