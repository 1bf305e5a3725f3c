package app.presentation.state;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.changeemail.ChangeEmailUiState;
import app.devicedelete.DeleteDeviceUi;
import app.devicedetails.args.DeviceDetailsWithNumberAction;
import app.meldalix.TrackAdapter;
import app.notifications.details.InAppNotificationDetailsUi;
import app.ui.bindings.CountryCodeBinding;
import app.ui.bindings.DefaultCallbacks;
import app.ui.bindings.NotificationDetailsBinding;
import app.ui.bindings.SettingsGroupBinding;
import app.ui.widget.EmptyWidgetListState;
import app.ui.widget.WidgetListAdapter;
import app.ui.widget.WidgetListState;
import app.widget.devices.DeviceListAdapter;
import app.widget.devices.WidgetDevicesUiState;

import appSecurity.AppSecurityUiState;

import bindings.DeleteDeviceBinding;

import buttonstate.ButtonStates;

import collections.EmptyList;

import databinding.ChangeEmailBinding;
import databinding.WidgetListBinding;

import distinct.FlowCollector;

import layouts.TransferDeviceBinding;

import melmeZa.MelmeZaUiState;

import notifications.NotificationsEmpty;
import notifications.NotificationsLoaded;

import support.utils.MaskUtils;

import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel;
import ua.branoto.auto.presentation.features.add_device.send_sms.AddDeviceSendSmsFragment;
import ua.branoto.auto.presentation.features.notifications.InAppNotificationsFragment;
import ua.branoto.auto.presentation.features.notifications.details.InAppNotificationDetailsFragment;
import ua.branoto.auto.presentation.features.security.app_security.AppSecurityFragment;
import ua.branoto.auto.presentation.features.settings.change_email.ChangeEmailFragment;
import ua.branoto.auto.presentation.features.settings.delete_device.DeleteDeviceFragment;
import ua.branoto.auto.presentation.features.settings.tansfer_device.MelmeZaFragment;
import ua.branoto.auto.presentation.features.settings.widget.WidgetListFragment;
import ua.branoto.auto.presentation.features.settings.widget.select_device.WidgetSelectDeviceFragment;

/**
 * Collects a screen's state flow while the screen is started and shows each state on the screen's
 * views; kind says which screen the fragment is. 2: the in-app notifications list, 4: one
 * notification's details, 6: app security, 7: device transfer, 8: the add-device SMS phone,
 * 11: the widget list, 16: the widget's device choice, 19: change e-mail, 21: delete a device,
 * 22: the PIN screen.
 */
public final class StateCollector implements FlowCollector {
    public final CoroutineScope scope;
    public final Object fragment;
    public final int kind;

    public StateCollector(CoroutineScope scope, Object fragment, int kind) {
        this.scope = scope;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 2:
                showNotifications((InAppNotificationsFragment) this.fragment, value);
                return Unit.INSTANCE;
            case 4:
                showNotificationDetails((InAppNotificationDetailsFragment) this.fragment, (InAppNotificationDetailsUi) value);
                return Unit.INSTANCE;
            case 6:
                showAppSecurity((AppSecurityFragment) this.fragment, (AppSecurityUiState) value);
                return Unit.INSTANCE;
            case 7:
                showTransfer((MelmeZaFragment) this.fragment, (MelmeZaUiState) value);
                return Unit.INSTANCE;
            case 8: {
                // A typed number enables the send button; otherwise the screen's own style
                // (disabled) applies.
                AddDeviceSendSmsFragment sendSmsFragment = (AddDeviceSendSmsFragment) this.fragment;
                CountryCodeBinding countryCodeBinding = (CountryCodeBinding) sendSmsFragment.binding;
                if (value instanceof DeviceDetailsWithNumberAction) {
                    ButtonStates.setState(true, countryCodeBinding.actionButton);
                } else {
                    sendSmsFragment.apply(countryCodeBinding.actionButton);
                }
                return Unit.INSTANCE;
            }
            case 11:
                showWidgets((WidgetListFragment) this.fragment, value);
                return Unit.INSTANCE;
            case 16: {
                DeviceListAdapter deviceListAdapter = ((WidgetSelectDeviceFragment) this.fragment).adapter;
                deviceListAdapter.collectionDelegate.setValue(DeviceListAdapter.properties[0], ((WidgetDevicesUiState) value).list);
                return Unit.INSTANCE;
            }
            case 19: {
                ChangeEmailUiState emailState = (ChangeEmailUiState) value;
                ChangeEmailBinding changeEmailBinding = (ChangeEmailBinding) ((ChangeEmailFragment) this.fragment).binding;
                changeEmailBinding.button.setEnabled(emailState.isButtonEnabled);
                changeEmailBinding.button.setLoading(emailState.isLoading);
                // The "not confirmed" warning shows until the account's address is confirmed.
                changeEmailBinding.warningView.setVisibility(emailState.isEmailConfirmed ? View.GONE : View.VISIBLE);
                return Unit.INSTANCE;
            }
            case 21: {
                // The subscription slot row shows only when the slot may change with the delete.
                DeleteDeviceBinding deleteDeviceBinding = (DeleteDeviceBinding) ((DeleteDeviceFragment) this.fragment).binding;
                deleteDeviceBinding.deviceItem.setVisibility(((DeleteDeviceUi) value).allowChangeDeleteSlot ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
            case 22:
                app.pincode.PinCodeUiRenderer.render((ua.branoto.auto.presentation.features.auth.login.pin.PinCodeLoginFragment) this.fragment, (app.pincode.PinCodeUiState) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No state renderer for kind " + this.kind);
        }
    }

    /**
     * Loaded rows fill the list, and the card that marks all as read shows while any row is
     * unread. With no notifications the empty state takes the list's place. The initial state
     * leaves the views as they are.
     */
    public static void showNotifications(InAppNotificationsFragment fragment, Object state) {
        DefaultCallbacks binding = (DefaultCallbacks) fragment.binding;
        TrackAdapter adapter = fragment.adapter;
        View emptyView = (View) binding.emptyLayout.delegate;
        if (state instanceof NotificationsLoaded) {
            NotificationsLoaded loaded = (NotificationsLoaded) state;
            adapter.items = loaded.items;
            adapter.notifyDataSetChanged();
            binding.recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            binding.actionCard.setVisibility(loaded.hasUnread ? View.VISIBLE : View.GONE);
        } else if (state instanceof NotificationsEmpty) {
            adapter.items = EmptyList.INSTANCE;
            adapter.notifyDataSetChanged();
            binding.recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            binding.actionCard.setVisibility(View.GONE);
        }
    }

    /**
     * The title goes to the title view and the message, which is HTML, to the web view. Each of
     * the three buttons shows the notification's button at its position and is hidden when there
     * is none.
     */
    public static void showNotificationDetails(InAppNotificationDetailsFragment fragment, InAppNotificationDetailsUi ui) {
        NotificationDetailsBinding binding = (NotificationDetailsBinding) fragment.binding;
        binding.textView.setText(ui.title);
        String html = MaskUtils.buildHtmlBase64(fragment.requireContext(), ui.message, "14", "20");
        binding.webView.setBackgroundColor(0);
        binding.webView.loadData(html, "text/html", "base64");
        List buttons = ui.buttons;
        View[] views = {binding.firstButton, binding.secondButton, binding.thirdButton};
        for (int i = 0; i < views.length; i++) {
            if (i < buttons.size()) {
                InAppNotificationDetailsFragment.bindButton(fragment, (com.google.android.material.button.MaterialButton) views[i], (InAppNotificationButtonModel) buttons.get(i));
            } else {
                views[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * The protection switch follows whether a PIN (or biometrics) guards the app. A switch already
     * in that position fires no change, so showing the state starts nothing.
     */
    public static void showAppSecurity(AppSecurityFragment fragment, AppSecurityUiState state) {
        SettingsGroupBinding binding = (SettingsGroupBinding) fragment.binding;
        binding.first.setSwitchChecked(state.isBiometricChecked);
    }

    /**
     * The device's name and the rows of the options the transfer offers for this device (the
     * master phones of type 1, the unpaid subscription slot).
     */
    public static void showTransfer(MelmeZaFragment fragment, MelmeZaUiState state) {
        TransferDeviceBinding binding = (TransferDeviceBinding) fragment.binding;
        binding.deviceNameText.setText(state.deviceName);
        binding.actionButton.setEnabled(state.isButtonEnabled);
        binding.deletePhonesItem.setVisibility(state.showDeletePhones ? View.VISIBLE : View.GONE);
        binding.showTransferItem.setVisibility(state.showTransferSlot ? View.VISIBLE : View.GONE);
        binding.allowTransferItem.setVisibility(state.allowTransferSlot ? View.VISIBLE : View.GONE);
    }

    /** The widgets fill the list; with no widgets the empty state takes the list's place. */
    public static void showWidgets(WidgetListFragment fragment, Object state) {
        WidgetListBinding binding = (WidgetListBinding) fragment.binding;
        WidgetListAdapter adapter = fragment.adapter;
        if (state instanceof WidgetListState) {
            adapter.itemsProperty.setValue(WidgetListAdapter.delegatedProperties[0], ((WidgetListState) state).widgets);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.scrollEmptyStateBody.setVisibility(View.GONE);
        } else if (state instanceof EmptyWidgetListState) {
            adapter.itemsProperty.setValue(WidgetListAdapter.delegatedProperties[0], EmptyList.INSTANCE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.scrollEmptyStateBody.setVisibility(View.VISIBLE);
        }
    }
}
