package alvivan;

import android.app.Application;
import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import V4.Intrinsics;
import app.device.event.DeviceEvent;
import app.dialog.BaseViewModel;
import app.ui.buttons.ButtonState;
import app.ui.buttons.PrimaryButtonStyle;
import app.ui.buttons.SecondaryButtonStyle;
import app.usecase.DeviceEventsUseCase;
import app.support.ConfigStore;
import ua.branoto.auto.domain.model.response.device.AddDeviceFlowModel;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan.DcsChangeDataNavigationModel;

/**
 * State for the change-data screen. model must be assigned before validation, clicks or dialogs
 * use it.
 */
public final class DcsChangeDataViewModel extends BaseViewModel {
    public final E_2 infoScreenEvent;
    public final E_2 loadingEvent;
    public final E_2 navigationEvent;
    public final E_2 navigationEvents;
    public final i5.w_2 validationFlow;
    public final i5.o validation;
    public final i5.w_2 continueState;
    public final i5.o continueStateView;
    public final F_2 uiState;
    public final E_2 uiEvent;
    public DcsChangeDataNavigationModel model;
    public final DeviceEventsUseCase deviceEventsUseCase;
    public String inputValue;
    public String countryCode;
    /** The continue button's state, as the screen collects it (= continueStateView). */
    public final i5.o stateFlow;
    /** The value the merged input callbacks set before updateState (null: keep inputValue). */
    public String value;

    public DcsChangeDataViewModel(Application application, ConfigStore firstDependency, ConfigStore secondDependency, DeviceEventsUseCase deviceEventsUseCase) {
        super(application, firstDependency, secondDependency, null, null, 24);
        this.deviceEventsUseCase = deviceEventsUseCase;
        this.uiState = new F_2();
        this.infoScreenEvent = new E_2(1);
        this.uiEvent = new E_2(1);
        // Validation starts as PrimaryButtonStyle, which the collector shows as a disabled button.
        // SecondaryButtonStyle marks valid input.
        i5.w_2 validationStateFlow = i5.s_2.b(PrimaryButtonStyle.INSTANCE);
        this.validationFlow = validationStateFlow;
        this.validation = new i5.o(validationStateFlow);
        // Continue starts as SecondaryButtonStyle, which the collector shows as an enabled button.
        i5.w_2 continueStateFlow = i5.s_2.b(SecondaryButtonStyle.INSTANCE);
        this.continueState = continueStateFlow;
        this.continueStateView = new i5.o(continueStateFlow);
        this.stateFlow = this.continueStateView;
        this.navigationEvent = new E_2(1);
        // Both fields refer to the same object.
        this.navigationEvents = navigationEvent;
        this.navigationEvents2 = navigationEvent;
        this.loadingEvent = new E_2(1);
        this.inputValue = "";
        this.countryCode = "";
    }

    /**
     * Puts continue back to SecondaryButtonStyle before the base handling. Without this, the
     * button would stay in the loading state set on confirm.
     */
    @Override // app.dialog.BaseViewModel
    public final void handleFailure(DeviceEvent failure) {
        Intrinsics.g("failure", failure);
        this.continueState.i(null, SecondaryButtonStyle.INSTANCE);
        super.handleFailure(failure);
    }

    public final void validateInput() {
        DcsChangeDataNavigationModel dcsChangeDataNavigationModel = this.model;
        if (dcsChangeDataNavigationModel == null) {
            Intrinsics.m("model");
            throw null;
        }
        AddDeviceFlowModel screenModel = dcsChangeDataNavigationModel.getScreenModel();
        boolean hasCountryPicker = screenModel.getHasCountryPicker();
        ButtonState state = PrimaryButtonStyle.INSTANCE;
        SecondaryButtonStyle validState = SecondaryButtonStyle.INSTANCE;
        i5.w_2 mutableStateFlow = this.validationFlow;
        // With a country picker, only the country code and the length count. minLength, maxLength
        // and the mask size are ignored.
        if (hasCountryPicker) {
            int length;
            // Ukrainian numbers need exactly 9 digits, other countries 5 to 20
            if ((Intrinsics.b(this.countryCode, "+380") && this.inputValue.length() == 9) || (!Intrinsics.b(this.countryCode, "+380") && 5 <= (length = this.inputValue.length()) && length < 21)) {
                state = validState;
            }
            mutableStateFlow.i(null, state);
            return;
        }
        // Without an explicit limit, a mask size of 0 accepts any length; otherwise the length
        // must equal the mask size. For example, with mask size 10, 9 characters fail and 10 pass.
        boolean minLengthOk = screenModel.getMinLength() != null ? this.inputValue.length() >= screenModel.getMinLength().intValue() : screenModel.getInputMaskDataSize() == 0 || this.inputValue.length() == screenModel.getInputMaskDataSize();
        boolean maxLengthOk = screenModel.getMaxLength() != null ? this.inputValue.length() <= screenModel.getMaxLength().intValue() : screenModel.getInputMaskDataSize() == 0 || this.inputValue.length() == screenModel.getInputMaskDataSize();
        // All three checks must pass to publish SecondaryButtonStyle. Anything else publishes
        // PrimaryButtonStyle.
        if (minLengthOk && maxLengthOk && !kotlin.text.StringsKt.isBlank(this.inputValue)) {
            mutableStateFlow.i(null, validState);
        } else {
            mutableStateFlow.i(null, state);
        }
    }

    /** Posted when the changed value was saved, just before the screen is left. */
    public final E_2 resultEvent = new E_2(1);

    /** The navigation event the screen observes for its OK result (the same as navigationEvents). */
    public final E_2 navigationEvents2;

    /** The application context, for the screen's texts. */
    public final android.content.Context getContext() {
        return getApplication();
    }

    /** The input (value) or the country code changed: the input is taken over and checked again. */
    public final void updateState() {
        if (this.value != null) {
            this.inputValue = this.value;
        }
        validateInput();
    }

    /**
     * The sheet's save button: a setting that asks for confirmation shows its dialog first
     * (loadingEvent); otherwise the entered value is sent as the dialog's positive button does.
     */
    public final void onSaveClick() {
        DcsChangeDataNavigationModel navigationModel = this.model;
        if (navigationModel != null && navigationModel.getEditableSetting() != null) {
            this.loadingEvent.k(navigationModel.getEditableSetting());
            return;
        }
        String entered = this.inputValue != null ? this.inputValue : "";
        this.continueState.i(null, app.ui.buttons.OutlinedButtonStyle.INSTANCE);
        f5.w_2.p(androidx.lifecycle.Y_2.h(this), null, new SendCoreSettingsContinuation(this, entered, null), 3);
    }
}
