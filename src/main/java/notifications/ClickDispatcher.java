package notifications;

import android.view.View;

import androidx.lifecycle.Y_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.BuildersKt;
import app.device2.SettingsViewHolder;
import app.devicedelete.DeleteDeviceCodeRequester;
import app.devicedelete.DeleteDeviceViewModel;
import app.subscription.model.SubscriptionDeviceSlotModel;
import app.widget.settings.WidgetSettingsViewModel;

import calendar.CalendarDialogFragment;

import countrypicker.CountryPickerDialogFragment;

import melmeZa.MelmeZaViewModel;
import melmeZa.RequestTransferCodeHandler;

import ua.branoto.auto.domain.model.request.device.RequestDeviceTransferCodeModel;
import ua.branoto.auto.presentation.features.all_commands.disable_anti_hijack.DisableBrabeNiaFragment;
import ua.branoto.auto.presentation.features.auth.login.pin.PinCodeLoginFragment;
import ua.branoto.auto.presentation.features.notifications.InAppNotificationsFragment;
import ua.branoto.auto.presentation.features.settings.change_email.ChangeEmailFragment;
import ua.branoto.auto.presentation.features.settings.delete_device.DeleteDeviceFragment;
import ua.branoto.auto.presentation.features.settings.subscription.select_devices.SelectSubscriptionDevicesFragment;
import ua.branoto.auto.presentation.features.settings.tansfer_device.MelmeZaFragment;
import ua.branoto.auto.presentation.features.settings.widget.settings.WidgetSettingsFragment;
import ua.branoto.auto.presentation.features.sms.email.EmailSmsCodeFragment;
import ua.branoto.auto.presentation.features.sms.new_phone.NewPhoneSmsCodeFragment;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

/**
 * Click listener of a screen's single button; kind says which screen target is. 0: the card of
 * the in-app notifications list that marks every notification as read, 1: save of the subscription
 * devices, 2: transfer of a device (asks for the transfer code), 3: a toggle command row (flips
 * its switch), 4: submit of the account's new phone, 5: the account's delete row, 6: the widget's device row, 7: confirm of the code that turns anti-hijack off,
 * 8: submit of the new e-mail, 9: change address on the e-mail code screen (back to the e-mail),
 * 10: support on the new phone's code screen, 12: delete
 * a device (asks for the delete code), 14: the calendar's close button, 15: sign out on the PIN
 * screen, 17: the country picker's close icon.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NotificationsViewModel viewModel = ((InAppNotificationsFragment) this.target).getViewModel();
                BuildersKt.p(Y_2.h(viewModel), null, new NotificationsReadMarker(viewModel), 3);
                return;
            case 1:
                ((SelectSubscriptionDevicesFragment) this.target).getViewModel().onSaveClick();
                return;
            case 2: {
                MelmeZaViewModel melmeZaViewModel = ((MelmeZaFragment) this.target).getViewModel();
                // The typed phone is the recipient (as the app sends numbers); the slot goes along
                // only when its transfer is allowed.
                SubscriptionDeviceSlotModel slot = melmeZaViewModel.deviceSlot;
                RequestDeviceTransferCodeModel model = new RequestDeviceTransferCodeModel(melmeZaViewModel.device.getId(),
                        melmeZaViewModel.device.getType(), phone.PhoneNumberUtils.normalize(melmeZaViewModel.deviceNameText), false,
                        melmeZaViewModel.showDeletePhones, melmeZaViewModel.allowTransferSlot && slot != null ? slot.id : null);
                RequestTransferCodeHandler handler = new RequestTransferCodeHandler(melmeZaViewModel, model);
                BuildersKt.p(Y_2.h(melmeZaViewModel), null,
                        (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> handler.handle(continuation), 3);
                return;
            }
            case 3: {
                // The row flips its switch, whose listener sends the command.
                SettingsItemView settingsItemView = (SettingsItemView) ((SettingsViewHolder) this.target).binding.settingsItemView;
                settingsItemView.setSwitchChecked(!settingsItemView.isSwitchChecked());
                return;
            }
            case 4:
                app.account.phone.CheckPhoneLoaderKt.onSubmitClick((app.account.phone.ChangeAccountPhoneViewModel) ((ua.branoto.auto.presentation.features.settings.account_phone_number.change.ChangeAccountPhoneFragment) this.target).createViewModel());
                return;
            case 5: {
                // The account's delete row: the confirmation screen first; its "confirmation"
                // result leads on to the password (AccountSettingsFragment listens for it).
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.target;
                w3.NavUtils.navigate(app.navhost.BooleanUtils.findNavController(fragment),
                        new app.settings.accountnav.ActionAccountSettingsFragmentToAccountDeleteFragment(
                                new ua.branoto.auto.presentation.features.model.ConfirmationScreenModel(
                                        fragment.getString(ua.branoto.auto.R.string.account_delete_header),
                                        fragment.getString(ua.branoto.auto.R.string.account_delete_title),
                                        fragment.getString(ua.branoto.auto.R.string.account_delete_message),
                                        fragment.getString(ua.branoto.auto.R.string.account_delete_agree),
                                        fragment.getString(ua.branoto.auto.R.string.cancel))));
                return;
            }
            case 6: {
                WidgetSettingsViewModel widgetViewModel = ((WidgetSettingsFragment) this.target).getViewModel();
                widgetViewModel.iconClicks.k(Integer.valueOf(widgetViewModel.selectedWidgetId));
                return;
            }
            case 7:
                ((DisableBrabeNiaFragment) this.target).getBrabeNiaViewModel().onConfirmClick();
                return;
            case 8:
                ((ChangeEmailFragment) this.target).getViewModel().submitEmail();
                return;
            case 9:
                ((EmailSmsCodeFragment) this.target).navigateUp();
                return;
            case 10:
                ((NewPhoneSmsCodeFragment) this.target).getViewModel4().mutableNavigateToSupportEvent.k(null);
                return;
            case 12: {
                DeleteDeviceViewModel deleteViewModel = ((DeleteDeviceFragment) this.target).getViewModel();
                DeleteDeviceCodeRequester requester = new DeleteDeviceCodeRequester(deleteViewModel);
                BuildersKt.p(Y_2.h(deleteViewModel), null,
                        (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> requester.request(continuation), 3);
                return;
            }
            case 14: {
                CalendarDialogFragment calendarDialog = (CalendarDialogFragment) this.target;
                calendarDialog.onCloseAction.invoke();
                calendarDialog.dismiss();
                return;
            }
            case 15:
                ((PinCodeLoginFragment) this.target).getPinViewModel().resetPin();
                return;
            case 17:
                ((CountryPickerDialogFragment) this.target).dismiss();
                return;
            default:
                throw new IllegalStateException("No click action for kind " + this.kind);
        }
    }
}
