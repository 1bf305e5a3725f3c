package carinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.device.event.DeviceEvent;
import app.device.state.DeviceStateViewState;
import app.dialog.BaseBindingFragment;
import app.dialog.BaseViewModel;
import app.util.AppHelpers;

import dagger.hilt.android.flags.FragmentGetContextFix;

import v4.b_2;

/**
 * Hilt base of the device screen. It wraps the fragment's context once, builds the generated
 * component on demand, and maps the base binding fragment's steps onto the names the device screen
 * overrides: inflateBinding and getViewModel supply the binding and the view model,
 * onViewCreatedSetup and onLoadingStateChanged run when the views are ready, onViewBound (the base
 * observers) and onObserve attach the observers, and onDeviceEvent handles a failure event.
 */
public abstract class CarInfoBaseFragment<T> extends BaseBindingFragment<T> implements b_2 {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    /**
     * The screen's binding under its own type, set with the base binding in onCreateView and
     * cleared with it in onDestroyView.
     */
    public T binding;

    @Override
    public final void H(Activity activity) {
        P = true;
        dagger.hilt.android.internal.managers.i_2 manager = this.componentManager;
        // A repeated attach must come from the activity the wrapper already holds.
        AppHelpers.checkState(manager == null || dagger.hilt.android.internal.managers.g_2.b(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initComponentManager();
        inject();
    }

    /** Members are injected once, on whichever attach path runs first. */
    public final void inject() {
        if (!injected) {
            injected = true;
            e();
            injectMembers();
        }
    }

    /**
     * The members the device screen declares as injected (what Hilt's generated injector sets):
     * its pager adapter and its session and settings storages.
     */
    private void injectMembers() {
        if (this instanceof ua.branoto.auto.presentation.features.main.car.CarInfoFragment) {
            ua.branoto.auto.presentation.features.main.car.CarInfoFragment screen =
                    (ua.branoto.auto.presentation.features.main.car.CarInfoFragment) this;
            Context context = requireContext().getApplicationContext();
            if (screen.deviceInfoAdapter == null) {
                screen.deviceInfoAdapter = new DeviceInfoAdapter();
            }
            if (screen.sessionStorage == null) {
                screen.sessionStorage = new storage.SessionStorage(context);
            }
            if (screen.settingsStorage == null) {
                screen.settingsStorage = new storage.SettingsStorage(context);
            }
        }
    }

    @Override
    public final LayoutInflater O(Bundle savedInstanceState) {
        LayoutInflater inflater = super.O(savedInstanceState);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Object e() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponent.e();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.s(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }

    @Override
    public final Context s() {
        if (super.s() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    /** The screen's binding, inflated in onCreateView. */
    public abstract G0.a_2 inflateBinding();

    /** The screen's view model. */
    public abstract BaseViewModel getViewModel();

    @Override
    @SuppressWarnings("unchecked")
    public final G0.a_2 createBinding() {
        G0.a_2 created = inflateBinding();
        this.binding = (T) created;
        return created;
    }

    @Override
    public void M() {
        super.M();
        this.binding = null;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    public final void initViews() {
        onViewCreatedSetup();
    }

    @Override
    public final void onBindingReady() {
        onLoadingStateChanged();
    }

    @Override
    public final void observeViewModel() {
        onViewBound();
        onObserve();
    }

    @Override
    public final void showFailureDialog(DeviceEvent failure) {
        onDeviceEvent(failure);
    }

    /** Sets up the views once the binding exists. */
    public void onViewCreatedSetup() {
    }

    /** Binds the screen's shared layouts after the views are set up. */
    public void onLoadingStateChanged() {
    }

    /** Attaches the base observers; subclasses add theirs after calling super. */
    public void onViewBound() {
        super.observeViewModel();
    }

    /** Attaches the screen's own flow collectors. */
    public void onObserve() {
    }

    /** A failure or command event; by default shown in the base failure dialog. */
    public void onDeviceEvent(DeviceEvent event) {
        super.showFailureDialog(event);
    }

    /** The current device's state changed. */
    public void onStateChanged(DeviceStateViewState state) {
    }

    // ---- The device screen's event handlers. Its view model's streams are bound to these by name
    // (see CarInfoFragment.onViewBound), so they are looked up on the screen's class hierarchy.

    private ua.branoto.auto.presentation.features.main.car.CarInfoFragment screen() {
        return (ua.branoto.auto.presentation.features.main.car.CarInfoFragment) this;
    }

    private app.ui.bindings.PaymentScreenBinding screenBinding() {
        return (app.ui.bindings.PaymentScreenBinding) this.binding;
    }

    public void navigateToAddDevice() {
        startActivity(new android.content.Intent(requireContext(),
                ua.branoto.auto.presentation.features.add_device.AddDeviceActivity.class));
    }

    public void navigateToSettings() {
        screen().settingsLauncher.a(new android.content.Intent(requireContext(),
                ua.branoto.auto.presentation.features.settings.AccountSettingsActivity.class));
    }

    /** Asks before the command that puts the car into service mode is sent. */
    public void showServiceModeDialog(app.device.command.DeviceMainCommand command) {
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext())
                .setMessage(ua.branoto.auto.R.string.car_service_mode_confirm)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> screen().getCarDeviceViewModel().sendCommand(command))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Asks before anti-hijack is turned off; the all-commands screen then turns it off. */
    public void showAhjDisableDialog(ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel model) {
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext())
                .setMessage(ua.branoto.auto.R.string.car_ahj_disable_confirm)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        ua.branoto.auto.presentation.features.main.car.CarInfoFragment.openAllCommands$lambda$3(screen(), model, false))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void navigateToAllCommands(ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel model) {
        screen().commandLauncher.a(new android.content.Intent(requireContext(),
                ua.branoto.auto.presentation.features.all_commands.AllCommandsActivity.class).putExtra("model", model));
    }

    /**
     * The blocks of the action slider in the order the user saved: one row per known section of the
     * settings (control: the slider and side commands, geolocation, sensors: the indicator tiles,
     * analytics, settings, widget), each with its position; unknown sections are left out. The
     * rows shown follow the slider's state (SliderAdapter.applyFilter).
     */
    public void updateScreenSettings(java.util.List settings) {
        ua.branoto.auto.presentation.features.main.car.CarInfoFragment screen = screen();
        SwitchItemsAdapter adapter = screen.switchItemsAdapter;
        if (adapter == null || settings == null) {
            return;
        }
        app.car.info.CarInfoViewModel viewModel = screen.getCarDeviceViewModel();
        // New rows don't come up in edit mode.
        viewModel.setEditMode(false);
        U4.ActionCallback edit = () -> new FragmentCallback(screen, 9).invoke();
        java.util.ArrayList items = new java.util.ArrayList();
        for (Object entry : settings) {
            ua.branoto.auto.presentation.features.model.DeviceScreenSettingsModel section =
                    (ua.branoto.auto.presentation.features.model.DeviceScreenSettingsModel) entry;
            int position = section.getPosition();
            switch (section.getId()) {
                case "control":
                    items.add(new app.car.info.SliderAndCommandsItem(screen.sideCommandsAdapter, position, edit));
                    break;
                case "geolocation":
                    items.add(new app.car.info.LocationItem(position, edit));
                    break;
                case "sensors":
                    items.add(new app.car.info.IndicatorItem(screen.indicatorsAdapter, position, edit));
                    break;
                case "widget":
                    items.add(new app.car.info.Widget(position));
                    break;
                case "settings":
                    items.add(new app.car.info.DeviceSettingsItem(() -> {
                        Object device = ((app.device.control.DeviceDataCollector) viewModel.deviceDataCollector).getSelectedDevice();
                        if (device != null) {
                            viewModel.onDeviceSelected((ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel) device, false);
                        }
                        return kotlin.Unit.INSTANCE;
                    }, edit, position));
                    break;
                case "analytics":
                    items.add(new app.car.info.AnalyticsItem(() -> {
                        viewModel.openDeviceNavigation();
                        return kotlin.Unit.INSTANCE;
                    }, edit, position));
                    break;
                default:
                    break;
            }
        }
        adapter.fullCollectionDelegate.setValue(app.car.info.SliderAdapter.properties[1], items);
        adapter.applyFilter();
    }

    /** Opens the store page of the app. */
    public void updateApp() {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().getPackageName()));
        startActivity(intent);
    }

    /** A critical update can't be skipped: the store page opens and, if forced, the screen's activity closes. */
    public void navigateToCriticalUpdate(boolean isForced) {
        updateApp();
        if (isForced) {
            requireActivity().finish();
        }
    }

    public void requestNotificationsPermission() {
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
        }
    }

    public void showNoConnectionSmsDialog() {
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext())
                .setMessage(ua.branoto.auto.R.string.car_no_connection_sms)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** The device's phone number is unknown: the user may enter it (null: nothing to show). */
    public void showNoDevicePhoneNewDialog(Boolean show) {
        if (!Boolean.TRUE.equals(show)) {
            return;
        }
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext())
                .setMessage(ua.branoto.auto.R.string.car_no_device_phone)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        showEnterPhoneDialog(new kotlin.Pair(null, null)))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Asks for a phone number (second of the pair: the number known so far) and gives it to the view model. */
    public void showEnterPhoneDialog(kotlin.Pair deviceAndPhone) {
        android.widget.EditText input = new android.widget.EditText(requireContext());
        input.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
        Object known = deviceAndPhone != null ? deviceAndPhone.getSecond() : null;
        if (known != null) {
            input.setText(known.toString());
        }
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext())
                .setTitle(ua.branoto.auto.R.string.phone_dialog_title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        screen().getCarDeviceViewModel().setPhone(input.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void navigateToCall(String phone) {
        if (phone != null) {
            startActivity(new android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + phone)));
        }
    }

    /** Opens an SMS to the first of the pair (the number) with the second as its text. */
    public void sendSms(kotlin.Pair phoneAndText) {
        if (phoneAndText == null || phoneAndText.getFirst() == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SENDTO,
                android.net.Uri.parse("smsto:" + phoneAndText.getFirst()));
        Object text = phoneAndText.getSecond();
        if (text != null) {
            intent.putExtra("sms_body", text.toString());
        }
        startActivity(intent);
    }

    public void setCurrentPage(int page) {
        app.ui.bindings.PaymentScreenBinding views = screenBinding();
        if (views != null && views.vpDevices.getCurrentItem() != page) {
            views.vpDevices.setCurrentItem(page, false);
        }
    }

    public void swipeRefresh(boolean refreshing) {
        app.ui.bindings.PaymentScreenBinding views = screenBinding();
        if (views != null) {
            views.swipeRefresh.setRefreshing(refreshing);
        }
    }

    public void showPayLoading(boolean loading) {
        swipeRefresh(loading);
    }

    public void vibrate(Long millis) {
        if (millis == null) {
            return;
        }
        android.os.Vibrator vibrator = (android.os.Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(android.os.VibrationEffect.createOneShot(millis, android.os.VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    public void showCommandCompletedToast(Integer messageRes) {
        if (messageRes != null) {
            android.widget.Toast.makeText(requireContext(), messageRes, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    public void showCommandCompletedTextToast(String message) {
        if (message != null) {
            android.widget.Toast.makeText(requireContext(), message, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** The map state the device pages are drawn with; the pages are redrawn. */
    public void setMap(Object map) {
        DeviceInfoAdapter adapter = screen().getDeviceInfoAdapter();
        if (adapter != null) {
            adapter.mode = map;
            adapter.notifyDataSetChanged();
        }
    }

    private void selectTab(int tabId) {
        if (requireActivity() instanceof ua.branoto.auto.presentation.features.main.MainActivity) {
            ((ua.branoto.auto.presentation.features.main.MainActivity) requireActivity()).binding.bottomNavigation
                    .setSelectedItemId(tabId);
        }
    }

    /** The map tab shows the current device. */
    public void navigateToMap() {
        selectTab(ua.branoto.auto.R.id.mapTab);
    }

    /** The events tab shows the device's history. */
    public void navigateToHistory(Object navigation) {
        selectTab(ua.branoto.auto.R.id.eventsTab);
    }

    /** The in-app notifications are listed with the events. */
    public void navigateToNotifications() {
        selectTab(ua.branoto.auto.R.id.eventsTab);
    }

    /** Opens the help page about a device without connection (the type picks nothing yet). */
    public void navigateToNoConnectionFaq(Integer deviceType) {
        startActivity(new android.content.Intent(requireContext(),
                ua.branoto.auto.presentation.features.settings.AccountSettingsActivity.class)
                .putExtra("navigation", 5)
                .putExtra("url", "https://help.example/ufaq/no-connection/?webview=true")
                .putExtra("title", getString(ua.branoto.auto.R.string.slider_fragment_help)));
    }

    /** The device's details open in the account settings (navigation 10 with the device's model). */
    public void navigateToDeviceDetails(Object device) {
        if (device != null) {
            startActivity(new android.content.Intent(requireContext(),
                    ua.branoto.auto.presentation.features.settings.AccountSettingsActivity.class)
                    .putExtra("navigation", 10).putExtra("model", (android.os.Parcelable) device));
        }
    }

    /** Sharing asks for permissions in the account settings. */
    public void navigateToSharingPermissionsRequest(kotlin.Pair request) {
        navigateToSettings();
    }

    /** The device timer's state is shown by the device page itself; the pages are redrawn. */
    public void showTimer(Object timerState) {
        DeviceInfoAdapter adapter = screen().getDeviceInfoAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
