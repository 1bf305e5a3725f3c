package app.clicks;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.account.GeozoneViewModel;
import app.auth.login.DeviceCodeFragment;
import app.auth.registration.CreatePasswordViewModel;
import app.mileage.ui.ChangeMileageViewModel;
import app.sms.verify.SmsCodeInputFragment;
import countrypicker.CountryAdapter;
import countrypicker.CountryPickerDialogFragment;
import countrypicker.SwitchListener;
import ua.branoto.auto.presentation.features.all_commands.disable_anti_hijack.DisableBrabeNiaFragment;
import ua.branoto.auto.presentation.features.auth.password_recovery.credentials.PasswordRecoveryCredentialsFragment;
import ua.branoto.auto.presentation.features.auth.registration.email.CreateEmailFragment;
import ua.branoto.auto.presentation.features.auth.registration.email_code.EmailCodeFragment;
import ua.branoto.auto.presentation.features.auth.registration.password.CreatePasswordFragment;
import ua.branoto.auto.presentation.features.auth.registration.phone_number.CreatePhoneNumberFragment;
import ua.branoto.auto.presentation.features.auth.registration.sms_code.SmsCodeFragment;
import ua.branoto.auto.presentation.features.model.RegistrationModel;
import ua.branoto.auto.presentation.features.settings.account_phone_number.change.ChangeAccountPhoneFragment;
import ua.branoto.auto.presentation.features.settings.change_email.ChangeEmailFragment;
import ua.branoto.auto.presentation.features.settings.device_change_name.ChangeDeviceNameFragment;
import ua.branoto.auto.presentation.features.settings.device_change_sim.ChangeDeviceSimFragment;
import ua.branoto.auto.presentation.features.settings.edit_mileage.ChangeMileageActionFragment;
import ua.branoto.auto.presentation.features.settings.password.AccountPasswordFragment;
import ua.branoto.auto.presentation.features.settings.share_device.change_name.SharingChangeNameFragment;
import ua.branoto.auto.presentation.features.settings.share_device.data.ShareDeviceDataFragment;
import ua.branoto.auto.presentation.features.settings.share_device.sms.ShareSmsCodeFragment;
import ua.branoto.auto.presentation.features.settings.tansfer_device.MelmeZaFragment;
import app.account.phone.ChangeAccountPhoneViewModel;
import app.sharedevice.nav.ShareDeviceDataViewModel;

/**
 * Text watcher shared by the input screens. {@code kind} names the screen that built it and
 * {@code owner} is that screen (a fragment); each kind hands the typed text to its screen's view
 * model once the text has changed.
 */
public final class DispatchingTextWatcher implements TextWatcher {
    public final int kind;
    public final Object owner;

    public DispatchingTextWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable is handed on as an empty string.
        String text = editable != null ? editable.toString() : "";
        switch (this.kind) {
            case 0: {
                // Registration e-mail: kept in the registration model the next step sends.
                CreateEmailViewModel viewModel = ((CreateEmailFragment) this.owner).getViewModel();
                RegistrationModel model = viewModel.registrationModel;
                if (model != null) {
                    model.setEmail(text.trim());
                }
                // An e-mail address enables Next (DefaultState), as the change-e-mail screen checks it; anything else disables it.
                viewModel.mutableState.h(android.util.Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches() ? DefaultState.instance : IdleState.instance);
                return;
            }
            case 1:
                ((EmailCodeFragment) this.owner).getViewModel().updateCode(text);
                return;
            case 2: {
                CreatePasswordViewModel viewModel = ((CreatePasswordFragment) this.owner).getPasswordViewModel();
                RegistrationModel model = viewModel.registrationModel;
                if (model != null) {
                    model.setPassword(text);
                }
                return;
            }
            case 3: {
                // The field's mask shows the nine local digits; the number goes on as "+380XXXXXXXXX" (null until complete).
                app.registration.phone.PhoneNumberViewModel viewModel = ((CreatePhoneNumberFragment) this.owner).getPhoneViewModel();
                viewModel.phoneNumber = phonecheck.PhoneValidator.toValidPhone(text);
                // A complete number enables Continue (DefaultState); an incomplete one disables it again.
                viewModel.mutableUiState.setValue(viewModel.phoneNumber != null ? app.registration.phone.DefaultState.INSTANCE : new app.registration.phone.MessageState(null));
                return;
            }
            case 4:
                ((SmsCodeFragment) this.owner).getViewModel().updateCode(text);
                return;
            case 5:
                // The second field of the device-code dialog holds the e-mail code; both codes are checked again, as the SMS field's watcher does.
                ((DeviceCodeFragment) this.owner).getViewModel3().emailCode = text;
                ((DeviceCodeFragment) this.owner).getViewModel3().validateCodes();
                return;
            case 7: {
                // Only the digits count: the field shows the mileage with separators and a unit.
                StringBuilder digits = new StringBuilder();
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    if (Character.isDigit(c)) {
                        digits.append(c);
                    }
                }
                ChangeMileageViewModel viewModel = ((ChangeMileageActionFragment) this.owner).getMileageViewModel();
                long mileage = 0L;
                if (digits.length() > 0) {
                    try {
                        mileage = Long.parseLong(digits.toString());
                    } catch (NumberFormatException tooLong) {
                        mileage = 0L;
                    }
                }
                viewModel.mileage = mileage;
                // A mileage other than the one the screen opened with enables the confirm button (SecondaryButtonStyle).
                viewModel.deviceFlow.i(null, viewModel.getStartValue() != mileage ? app.ui.buttons.SecondaryButtonStyle.INSTANCE : app.ui.buttons.PrimaryButtonStyle.INSTANCE);
                return;
            }
            case 8: {
                GeozoneViewModel viewModel = ((AccountPasswordFragment) this.owner).getViewModel();
                viewModel.inputText = text;
                // The enter button takes a non-blank password, the one its click hands on.
                viewModel.uiState.h(app.account.AccountPasswordUiState.copy((app.account.AccountPasswordUiState) viewModel.uiState.getValue(), text != null && !text.trim().isEmpty(), false, false, false, false, 62));
                return;
            }
            case 9: {
                app.sharing.SharingChangeNameViewModel viewModel = ((SharingChangeNameFragment) this.owner).getViewModel();
                viewModel.newDeviceName = text;
                // The confirm button takes a non-blank name, the one its click hands on (AltTransition enables it).
                viewModel.stateFlow.h(text == null || text.trim().isEmpty() ? app.sharing.DefaultTransition.INSTANCE : app.sharing.AltTransition.INSTANCE);
                return;
            }
            case 10: {
                ShareDeviceDataViewModel viewModel = ((ShareDeviceDataFragment) this.owner).getViewModel();
                viewModel.deviceCode = text;
                viewModel.validateInput();
                return;
            }
            case 11:
                ((ShareSmsCodeFragment) this.owner).getViewModel().updateCode(text);
                return;
            case 13: {
                melmeZa.MelmeZaViewModel viewModel = ((MelmeZaFragment) this.owner).getViewModel();
                viewModel.deviceNameText = text;
                // Transfer goes on only with a complete number, the one its click sends (ClickDispatcher kind 2).
                melmeZa.MelmeZaUiState state = (melmeZa.MelmeZaUiState) viewModel.uiStateFlow.getValue();
                viewModel.uiStateFlow.h(melmeZa.MelmeZaUiState.copy(state, phone.PhoneNumberUtils.normalize(text) != null, null, false, false, false, 30));
                return;
            }
            case 15: {
                ChangeAccountPhoneViewModel viewModel =
                        (ChangeAccountPhoneViewModel) ((ChangeAccountPhoneFragment) this.owner).viewModelLazy.getValue();
                // The same mask as registration's: the number goes on as "+380XXXXXXXXX" (null until complete).
                viewModel.phone = phonecheck.PhoneValidator.toValidPhone(text);
                viewModel.validatePhone();
                return;
            }
            case 16:
                ((DisableBrabeNiaFragment) this.owner).getBrabeNiaViewModel().code = text;
                return;
            case 17:
                ((ChangeEmailFragment) this.owner).getViewModel().onEmailChanged(text);
                return;
            case 18:
                ((SmsCodeInputFragment) this.owner).getViewModel4().updateCode(text);
                return;
            case 19: {
                app.devicedetails.args.DeviceNameViewModel viewModel = ((ChangeDeviceNameFragment) this.owner).getViewModel();
                viewModel.deviceName = text;
                // A non-blank name, the one its click saves, enables the confirm button (DeviceDetailsWithNumberAction).
                viewModel.state.h(text.trim().isEmpty() ? app.devicedetails.args.DeviceDetailsNoArgsAction.INSTANCE : app.devicedetails.args.DeviceDetailsWithNumberAction.INSTANCE);
                return;
            }
            case 20:
                filterCountries((CountryPickerDialogFragment) this.owner, text);
                return;
            case 21:
                // draftValue holds the picker's country code; the typed number is the other draft.
                ((ChangeDeviceSimFragment) this.owner).getViewModel().draftName = text;
                // A number entered, the one its click saves, enables the save button (DeviceDetailsWithNumberAction).
                ((ChangeDeviceSimFragment) this.owner).getViewModel().stateFlow0.h(text.trim().isEmpty() ? app.devicedetails.args.DeviceDetailsNoArgsAction.INSTANCE : app.devicedetails.args.DeviceDetailsWithNumberAction.INSTANCE);
                return;
            default: {
                passwordrecovery.PasswordRecoveryCredentialsViewModel viewModel = ((PasswordRecoveryCredentialsFragment) this.owner).getViewModel();
                viewModel.phoneNumber = phone.PhoneNumberUtils.normalize(text);
                // A complete number enables Next (DismissEvent); an incomplete one disables it again.
                viewModel.stateFlow.h(viewModel.phoneNumber != null ? passwordrecovery.DismissEvent.instance : new passwordrecovery.TextChangedEvent(null));
            }
        }
    }

    /**
     * Shows the countries whose name, letter code or dialling code contains the query; a leading
     * "+" of a dialling code is ignored and an empty query shows them all.
     */
    private static void filterCountries(CountryPickerDialogFragment fragment, String text) {
        String query = text.trim().toLowerCase(Locale.ROOT);
        if (query.startsWith("+")) {
            query = query.substring(1);
        }
        List shown = new ArrayList();
        for (Object item : fragment.countries) {
            SwitchListener country = (SwitchListener) item;
            if (query.isEmpty()
                    || contains(country.countryName, query)
                    || contains(country.nameCode, query)
                    || contains(country.phoneCode, query)) {
                shown.add(country);
            }
        }
        CountryAdapter adapter = fragment.adapter;
        adapter.collection.u(CountryAdapter.properties[0], shown);
    }

    private static boolean contains(Object value, String query) {
        return value != null && String.valueOf(value).toLowerCase(Locale.ROOT).contains(query);
    }
}
