/*
 * Builds and runs a screen listing one device's push-notification settings, with a change button
 * shown over a blurred container. The view model is held lazily and scoped to this fragment. The
 * navigation arguments give the group id and device, which initViews copies into the view model
 * before calling loadSettings. Two collectors follow the view model's items and view state, and
 * observeViewModel sends the navigation and unsaved-changes events to this fragment's handlers.
 * Row clicks and switch toggles go straight to the view model, and M detaches the adapter before
 * delegating to its parent.
 */
package ua.branoto.auto.presentation.features.settings.device_push_notifications;

import app.clicks.ClickActionListener;
import app.clicks.DefaultViewModelFactoryLambda;
import app.clicks.FragmentArgumentsProvider;
import app.clicks.NavigationHandler;
import app.clicks.ViewModelProducer;
import app.clicks.ViewModelStoreProvider;

import app.auth.emailcode.FunctionReferenceWithUnit;

import app.devicepush.DevicePushActionReference;
import app.devicepush.DevicePushNotificationsHiltFragment;
import app.devicepush.DevicePushNotificationsSetupFragmentArgs;
import app.devicepush.DevicePushNotificationsSetupViewModel;
import app.devicepush.DevicePushSetupLifecycleCollector;
import app.devicepush.DevicePushSetupStateLifecycleCollector;
import app.devicepush.SettingsAdapter;

import binding.BindingHolder;

import views.ViewFinder;

import lazy.LazyValue;

import app.branoto.security.AppSecurityHelper;

import lazies.LazyFactory;

import app.support.AppBarConfig;
import app.support.BlurViewHelper;

import V4.Intrinsics;
import V4.Reflection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.HashUtils;

import app.dialog.BaseViewModel;

import eightbitlab.com.blurview.BlurView;

import app.coroutines.BuildersKt;

import eventobservers.NavigationUtils;

import app.account.settings.AccountSettingsNavigator;

import app.ui.buttons.ButtonStyle;

import app.ui.bindings.DevicePushNotificationsBinding;

import app.net.tls.ViewModelLazyFactory;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public final class DevicePushNotificationsSetupFragment extends DevicePushNotificationsHiltFragment<DevicePushNotificationsBinding> implements ButtonStyle {
    /**
     * Read only through getViewModel, which casts getValue to the screen's view model; the
     * constructor wires it to the lazily built store owner.
     */
    public final AppSecurityHelper viewModelLazy;
    public final SettingsAdapter settingsAdapter;
    /**
     * Yields DevicePushNotificationsSetupFragmentArgs from getValue, as the casts in initViews
     * show, built from this fragment's arguments.
     */
    public final AppBarConfig navArgs;
    /**
     * Always true, so interceptsBackPress reports that this screen takes over back presses.
     */
    public final boolean backPressIntercepted;

    public DevicePushNotificationsSetupFragment() {
        // The view model is scoped to this fragment as its store owner
        FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(7, this);
        // The store owner is created only when first needed, then shared by both producers and the
        // default factory below.
        LazyValue storeOwner = LazyFactory.lazy(new ViewModelStoreProvider(ownerProducer, 3));
        this.viewModelLazy = ViewModelLazyFactory.createViewModelLazy(this, Reflection.a(DevicePushNotificationsSetupViewModel.class), new ViewModelProducer(storeOwner, 6), new ViewModelProducer(storeOwner, 7), new DefaultViewModelFactoryLambda(this, storeOwner, 3));
        this.settingsAdapter = new SettingsAdapter();
        this.navArgs = new AppBarConfig(Reflection.a(DevicePushNotificationsSetupFragmentArgs.class), new FragmentArgumentsProvider(6, this));
        this.backPressIntercepted = true;
    }

    public final DevicePushNotificationsSetupViewModel getViewModel() {
        return (DevicePushNotificationsSetupViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    @Override
    public final boolean interceptsBackPress() {
        return this.backPressIntercepted;
    }

    @Override
    public final BindingHolder inflateBinding() {
        // Inflated with no parent and not attached, so the returned root is then wrapped by the
        // binding.
        View view = t().inflate(2131558523, null, false);
        // Holds the ID being looked up at each step, so a failed lookup names that view: if the
        // button is found but the blur view is not, missingId is 2131362239 when the exception is
        // thrown.
        int missingId = 2131362144;
        BranotoButton button = (BranotoButton) ViewFinder.findView(2131362144, view);
        if (button != null) {
            missingId = 2131362239;
            BlurView blurView = (BlurView) ViewFinder.findView(2131362239, view);
            if (blurView != null) {
                missingId = 2131362781;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findView(2131362781, view);
                if (progressBar != null) {
                    missingId = 2131362822;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(2131362822, view);
                    if (recyclerView != null) {
                        // Reached only when all four children exist; the root is cast to
                        // FrameLayout.
                        return new DevicePushNotificationsBinding((FrameLayout) view, button, blurView, progressBar, recyclerView);
                    }
                }
            }
        }
        // Reached only after a lookup returned null, so the binding is never built with a null
        // child.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAfterCreate() {
        // Items and view state each get their own collector, both built with this fragment, so
        // list content and screen state are handled apart.
        DevicePushNotificationsSetupViewModel viewModel = getViewModel();
        BuildersKt.p(Y_2.f(this), null, new DevicePushSetupLifecycleCollector(this, viewModel.items, null, this), 3);
        DevicePushNotificationsSetupViewModel stateViewModel = getViewModel();
        BuildersKt.p(Y_2.f(this), null, new DevicePushSetupStateLifecycleCollector(this, stateViewModel.viewState, null, this), 3);
    }

    /**
     * Runs once the binding exists; the change button's listener holds this fragment.
     */
    @Override
    public final void onBindingReady() {
        ((DevicePushNotificationsBinding) binding).changeButton.setOnClickListener(new ClickActionListener(3, this));
    }

    @Override
    public final void initViews() {
        // The arguments go into the view model before loadSettings, and unlike the one-time guard
        // in DeviceCoreSettingsFragment, this load runs on every initViews call.
        DevicePushNotificationsSetupViewModel viewModel = getViewModel();
        AppBarConfig appBarConfig = this.navArgs;
        DevicePushNotificationsSetupFragmentArgs args = (DevicePushNotificationsSetupFragmentArgs) appBarConfig.getValue();
        DeviceDataModel deviceDataModel = ((DevicePushNotificationsSetupFragmentArgs) appBarConfig.getValue()).device;
        Intrinsics.g("device", deviceDataModel);
        viewModel.parentGroupId = args.groupId;
        viewModel.device = deviceDataModel;
        viewModel.loadSettings();
        ((AccountSettingsNavigator) a0()).setToolbarTitle(((DevicePushNotificationsSetupFragmentArgs) appBarConfig.getValue()).device.getName());
        SettingsAdapter settingsAdapter = this.settingsAdapter;
        // setHasStableIds throws once the adapter has registered observers, so it is called only
        // while none exist, before the adapter is attached below or after M has detached it.
        if (!settingsAdapter.hasObservers()) settingsAdapter.setHasStableIds(true);
        RecyclerView recyclerView = ((DevicePushNotificationsBinding) binding).recyclerView;
        b0();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal item order.
        recyclerView.setLayoutManager(new LinearLayoutManager(b0(), 1, false));
        recyclerView.setAdapter(settingsAdapter);
        DevicePushNotificationsSetupViewModel clickViewModel = getViewModel();
        // A row tap calls the view model's onSettingsClick with that row's PushSettingViewState.
        settingsAdapter.setClickListener((kotlin.jvm.functions.Function1) new NavigationHandler(1, clickViewModel, DevicePushNotificationsSetupViewModel.class, "onSettingsClick", "onSettingsClick(Lua/branoto/auto/presentation/features/settings/device_push_notifications/PushSettingViewState;)V", 0, 9));
        DevicePushNotificationsSetupViewModel switchViewModel = getViewModel();
        // A toggle calls onSettingsSwitch with the row's state and the new boolean value, per the
        // reference's signature.
        settingsAdapter.setSwitchListener((kotlin.jvm.functions.Function2) new DevicePushActionReference(2, switchViewModel, DevicePushNotificationsSetupViewModel.class, "onSettingsSwitch", "onSettingsSwitch(Lua/branoto/auto/presentation/features/settings/device_push_notifications/PushSettingViewState;Z)V", 0, 0));
        BlurView blurView = ((DevicePushNotificationsBinding) binding).changeButtonContainer;
        Intrinsics.f("changeButtonContainer", blurView);
        // The button container blurs what lies behind it, using the binding's root as the blur
        // source.
        BlurViewHelper.setupBlur(blurView, a0(), ((DevicePushNotificationsBinding) binding).root);
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        DevicePushNotificationsSetupViewModel viewModel = getViewModel();
        // navigateToGroupEvent values are sent to this fragment's navigateToGroup; the
        // unsaved-changes event carries no value and just opens showUnsavedChangesDialog.
        NavigationHandler navigateToGroup = new NavigationHandler(1, this, DevicePushNotificationsSetupFragment.class, "navigateToGroup", "navigateToGroup(Lua/branoto/auto/presentation/features/model/notifications/NotificationSettingsNavigationModel;)V", 0, 10);
        NavigationUtils.collectEvent(this, viewModel.navigateToGroupEvent, navigateToGroup);
        FunctionReferenceWithUnit showUnsavedChangesDialog = new FunctionReferenceWithUnit(0, this, DevicePushNotificationsSetupFragment.class, "showUnsavedChangesDialog", "showUnsavedChangesDialog()V", 0, 1);
        NavigationUtils.collectUnitEvent(this, viewModel.unsavedChangesEvent, showUnsavedChangesDialog);
    }

    /**
     * The adapter field lives as long as the fragment, so it is detached from the RecyclerView
     * here; this also removes its observers, which lets setHasStableIds run again on the next
     * initViews.
     */
    @Override
    public final void M() {
        ((DevicePushNotificationsBinding) binding).recyclerView.setAdapter(null);
        super.M();
    }

    /**
     * Part of ButtonStyle; the button is handed on with the flag false.
     */
    @Override // app.ui.buttons.ButtonStyle
    public final void apply(BranotoButton branotoButton) {
        HashUtils.applyStyle(false, branotoButton);
    }

    /** Leaving with unsaved changes: save them, or leave without saving. */
    public final void showUnsavedChangesDialog() {
        // The dialog is built from the current context and shown at once; it gives two ways out.
        dialogs.AlertDialogBuilder builder = app.util.AppHelpers.createConfigured(requireContext());
        builder.setMessage(ua.branoto.auto.R.string.unsaved_changes_message);
        // Saving asks the view model to save; this callback does not navigate.
        builder.setPositiveButton(ua.branoto.auto.R.string.car_switch_items_save, (dialog, which) -> getViewModel().onSaveClick());
        // Discarding navigates up, and the unsaved changes are not written.
        builder.setNegativeButton(ua.branoto.auto.R.string.unsaved_changes_discard, (dialog, which) ->
                androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp());
        builder.show();
    }
}
