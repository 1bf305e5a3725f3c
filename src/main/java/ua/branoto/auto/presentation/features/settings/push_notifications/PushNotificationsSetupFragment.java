/*
 * Runs the push-notification setup screen, made of a device list, two buttons, two switch rows and
 * a warning panel. The fragment inflates and checks its layout, binds the list adapter so that
 * item clicks reach the view model's onDeviceClick, and routes the view model's events to
 * navigateToDevice. The view model is held lazily and read only through getViewModel2. UI state is
 * collected in the lifecycle scope, and showWarning fills the warning panel from resource ids and
 * two callbacks.
 */
package ua.branoto.auto.presentation.features.settings.push_notifications;

import app.account.ViewActionHandler;

import app.clicks.DefaultViewModelFactoryLambda;
import app.clicks.ViewModelStoreProvider;

import coroutines.CoroutineLauncher;

import app.dialog.BaseViewModel;

import app.device.convert.BackPressedUtils;
import app.device.transfer.FragmentArgumentProvider;

import lazy.LazyValue;

import navigation.NavigationUtils;

import app.net.tls.ContextChecks;

import app.util.HashUtils;

import app.settings.codes.StoreOwnerSupplier;

import app.settings.push.DeviceListAdapter;
import app.settings.push.HiltBaseFragment;
import app.settings.push.PushNotificationsSetupViewModel;
import app.settings.push.PushSettingsClickListener;
import app.settings.push.SettingsLifecycleCollector;
import app.settings.push.SwitchToggleClickListener;
import app.settings.push.ToggleListener;

import app.branoto.security.AppSecurityHelper;

import binding.BindingHolder;
import views.ViewFinder;

import app.ui.bindings.PushNotificationsBinding;

import app.ui.buttons.ButtonStyle;

import U4.ActionCallback;

import V4.ClassReferences;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class PushNotificationsSetupFragment
        extends HiltBaseFragment<PushNotificationsBinding>
        implements ButtonStyle {

    public final AppSecurityHelper viewModel30;
    public final DeviceListAdapter adapter;
    /**
     * Final and set to true in the constructor, so hasBackPressHandler always returns true.
     */
    public final boolean showBackButton;

    public PushNotificationsSetupFragment() {
        FragmentArgumentProvider argsProvider = new FragmentArgumentProvider(29, this);
        LazyValue lazy = BackPressedUtils.createLazy(new ViewModelStoreProvider(argsProvider, 26));
        this.viewModel30 = ContextChecks.createViewModelLazy(
                this,
                ClassReferences.kotlinClass(PushNotificationsSetupViewModel.class),
                new StoreOwnerSupplier(lazy, 22),
                new StoreOwnerSupplier(lazy, 23),
                new DefaultViewModelFactoryLambda(this, lazy, 26)
        );
        this.adapter = new DeviceListAdapter();
        this.showBackButton = true;
    }

    @Override
    public final boolean hasBackPressHandler() {
        return this.showBackButton;
    }

    @Override
    public final void apply(BranotoButton branotoButton) {
        // Every button passed here is styled through a single shared helper, with a fixed false
        // flag.
        HashUtils.styleButton(false, branotoButton);
    }

    @Override
    public final BindingHolder createBinding() {
        // The view is inflated detached from any parent, and the binding root is cast to
        // FrameLayout below.
        View view = getLayoutInflater().inflate(R.layout.push_notifications_layout, null, false);
        // id follows the lookup in progress so the exception names the first view not found.
        int id = R.id.button;
        BranotoButton button = (BranotoButton) ViewFinder.findView(R.id.button, view);
        if (button != null) {
            id = R.id.secondButton;
            BranotoButton secondButton = (BranotoButton) ViewFinder.findView(R.id.secondButton, view);
            if (secondButton != null) {
                id = R.id.devicesContent;
                LinearLayout devicesContent = (LinearLayout) ViewFinder.findView(R.id.devicesContent, view);
                if (devicesContent != null) {
                    // The devicesFrame view is kept in the local itemProgress and is passed to the
                    // binding in the fifth position.
                    id = R.id.devicesFrame;
                    FrameLayout itemProgress = (FrameLayout) ViewFinder.findView(R.id.devicesFrame, view);
                    if (itemProgress != null) {
                        id = R.id.warningView;
                        WarningNotificationView warningView = (WarningNotificationView) ViewFinder.findView(R.id.warningView, view);
                        if (warningView != null) {
                            id = R.id.progress;
                            FrameLayout progress = (FrameLayout) ViewFinder.findView(R.id.progress, view);
                            if (progress != null) {
                                id = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(R.id.recyclerView, view);
                                if (recyclerView != null) {
                                    id = R.id.firstItem;
                                    SettingsItemView firstItem = (SettingsItemView) ViewFinder.findView(R.id.firstItem, view);
                                    if (firstItem != null) {
                                        id = R.id.secondItem;
                                        SettingsItemView secondItem = (SettingsItemView) ViewFinder.findView(R.id.secondItem, view);
                                        if (secondItem != null) {
                                            id = R.id.tvTitleRecycling;
                                            // tvTitleRecycling and textView only have to exist;
                                            // neither is passed to the binding.
                                            if ((TextView) ViewFinder.findView(R.id.tvTitleRecycling, view) != null) {
                                                id = R.id.textView;
                                                if ((TextView) ViewFinder.findView(R.id.textView, view) != null) {
                                                    return new PushNotificationsBinding(
                                                            (FrameLayout) view,
                                                            button,
                                                            secondButton,
                                                            devicesContent,
                                                            itemProgress,
                                                            warningView,
                                                            progress,
                                                            recyclerView,
                                                            firstItem,
                                                            secondItem
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eleven lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The base class receives the same lazily resolved view model that the rest of this
        // fragment uses.
        return getViewModel2();
    }

    @Override
    public final void initViews() {
        RecyclerView recyclerView = ((PushNotificationsBinding) binding).recyclerView;
        Context context = requireContext();
        // The default LinearLayoutManager lays the device rows out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DeviceListAdapter adapter = this.adapter;
        recyclerView.setAdapter(adapter);
        PushNotificationsSetupViewModel viewModel = getViewModel2();
        // The handler targets the view model and names onDeviceClick with its JVM descriptor,
        // which takes one DeviceDataModel and returns void.
        ViewActionHandler handler = new ViewActionHandler(
                1, viewModel, PushNotificationsSetupViewModel.class,
                "onDeviceClick",
                "onDeviceClick(Lua/branoto/auto/presentation/features/model/DeviceDataModel;)V",
                0, 26
        );
        // Setting this in initViews connects the adapter's item clicks before any data arrives.
        adapter.onItemClick = handler;
    }

    @Override
    public final void onAfterCreate() {
        PushNotificationsSetupViewModel viewModel = getViewModel2();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // uiStateFlow is collected in the lifecycle scope, so collection stops when the fragment
        // is destroyed.
        CoroutineLauncher.launch(lifecycleScope, null, new SettingsLifecycleCollector(
                this, viewModel.uiStateFlow, null, this
        ), 3);
    }

    @Override
    public final void onBindingReady() {
        PushNotificationsBinding binding = (PushNotificationsBinding) this.binding;
        // The same listener classes serve both buttons and both rows, told apart by index 0 or 1.
        // The switch listeners get the fragment, while the row click listeners get the binding.
        binding.button.setOnClickListener(new PushSettingsClickListener(this, 0));
        binding.secondButton.setOnClickListener(new PushSettingsClickListener(this, 1));
        binding.firstItem.setOnSwitchListener(new ToggleListener(this, 0));
        binding.firstItem.setOnClickListener(new SwitchToggleClickListener(binding, 0));
        binding.secondItem.setOnSwitchListener(new ToggleListener(this, 1));
        binding.secondItem.setOnClickListener(new SwitchToggleClickListener(binding, 1));
    }

    @Override
    public final void observeViewModel() {
        // The base observation is kept by calling super first; the event routing below is added
        // after it.
        super.observeViewModel();
        PushNotificationsSetupViewModel viewModel = getViewModel2();
        // The receiver here is the fragment, not the view model, so each event is handled by
        // navigateToDevice with one DeviceDataModel.
        ViewActionHandler handler = new ViewActionHandler(
                1, this, PushNotificationsSetupFragment.class,
                "navigateToDevice",
                "navigateToDevice(Lua/branoto/auto/presentation/features/model/DeviceDataModel;)V",
                0, 27
        );
        NavigationUtils.collectEvents(this, viewModel.events, handler);
    }

    /**
     * This is the only access point to the lazy holder, so each caller gets the view model through
     * getValue.
     */
    public final PushNotificationsSetupViewModel getViewModel2() {
        return (PushNotificationsSetupViewModel) this.viewModel30.getValue();
    }

    /**
     * i and i2 are the title and message resources, and num is an optional action label. The
     * callbacks are crossed: actionCallback runs on the Cancel (ignore) control and
     * actionCallback2 on the action control. For example, showWarning(t, m, null, a, b) shows the
     * title and message, hides the action, and binds a to Cancel.
     */
    public final void showWarning(int i, int i2, Integer num, ActionCallback actionCallback, ActionCallback actionCallback2) {
        PushNotificationsBinding pushNotificationsBinding = (PushNotificationsBinding) this.binding;
        pushNotificationsBinding.warningView.setTitle(i);
        pushNotificationsBinding.warningView.setTitleVisibility(true);
        pushNotificationsBinding.warningView.setMessage(i2);
        pushNotificationsBinding.warningView.setMessageVisibility(true);
        // With a null num the action text is left as it was, and the next line hides the action
        // instead.
        if (num != null) {
            pushNotificationsBinding.warningView.setActionText(num);
        }
        pushNotificationsBinding.warningView.setActionVisibility(num != null);
        pushNotificationsBinding.warningView.setIgnoreVisibility(true);
        // The ignore control always reads as the cancel string, whatever the caller passes.
        pushNotificationsBinding.warningView.setIgnoreText(R.string.cancel);
        pushNotificationsBinding.warningView.setAction(actionCallback2);
        pushNotificationsBinding.warningView.setIgnoreAction(actionCallback);
    }
}
