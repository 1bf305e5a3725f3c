/*
 * Keeps the phone number typed on an add-device step and decides whether it is complete enough:
 * onPhoneNumberChanged normalizes raw text, stores it in phoneNumber and calls validateInput,
 * which picks a ButtonState from the rules in addDeviceFlow and writes it to inputState.
 * countryCode and addDeviceFlow are set from outside and read on every validation, and
 * checkAppState and handleFailure rerun validation so the state follows the latest input.
 */
package adddevice;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;

import app.ui.buttons.ButtonState;
import app.ui.buttons.PrimaryButtonStyle;
import app.ui.buttons.SecondaryButtonStyle;

import app.dialog.BaseViewModel;

import app.device.event.DeviceEvent;

import distinct.o;
import distinct.w_2;

import app.support.ConfigStore;

import support.utils.MaskUtils;

import ua.branoto.auto.domain.model.response.device.AddDeviceFlowModel;

public final class AddDeviceViewModel extends BaseViewModel {
    public AddDeviceFlowModel addDeviceFlow;
    public String phoneNumber = "";
    /**
     * Starts as PrimaryButtonStyle, the same state validateInput falls back to whenever a check
     * fails; SecondaryButtonStyle is only chosen for input that passes.
     */
    public final w_2 inputState = i5.s_2.b(PrimaryButtonStyle.INSTANCE);
    public final F_2 screenState = new F_2();
    public final E_2 phoneResultEvent = new E_2(1);
    public final E_2 linkScreenEvent = new E_2(1);
    /**
     * The shown step's index in the flow (the "number" argument); starts at -1 and is emitted
     * with the value on confirm.
     */
    public int stepIndex = -1;
    public String countryCode = "";
    public final o inputStateHolder = new o(this.inputState);

    public AddDeviceViewModel(Application application, ConfigStore configStore, ConfigStore configStore2) {
        super(application, configStore, configStore2, null, null, 24);
    }

    @Override
    public final void checkAppState() {
        super.checkAppState();
        validateInput();
    }

    @Override
    public final void handleFailure(DeviceEvent deviceEvent) {
        V4.i_2.g("failure", deviceEvent);
        // Revalidating before the base handling recomputes the button state from the current
        // number after a failure.
        validateInput();
        super.handleFailure(deviceEvent);
    }

    public final void onPhoneNumberChanged(String str) {
        String str2;
        try {
            AddDeviceFlowModel addDeviceFlowModel = this.addDeviceFlow;
            // With a country picker every non-digit is dropped, e.g. "(67) 123-45-67" becomes
            // "671234567"; without one, applyMaskTail gets the flow's inputFieldMask, or null when
            // no flow is set.
            if (V4.i_2.b(addDeviceFlowModel != null ? Boolean.valueOf(addDeviceFlowModel.getHasCountryPicker()) : null, Boolean.TRUE)) {
                StringBuilder sb = new StringBuilder();
                int length = str.length();
                for (int i = 0; i < length; i++) {
                    char charAt = str.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                str2 = sb.toString();
                V4.i_2.f("toString(...)", str2);
            } else {
                AddDeviceFlowModel addDeviceFlowModel2 = this.addDeviceFlow;
                str2 = MaskUtils.applyMaskTail(str, addDeviceFlowModel2 != null ? addDeviceFlowModel2.getInputFieldMask() : null);
            }
            this.phoneNumber = str2;
            validateInput();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void validateInput() {
        boolean z;
        AddDeviceFlowModel addDeviceFlowModel = this.addDeviceFlow;
        // Without a flow nothing is validated and inputState keeps whatever it last held.
        if (addDeviceFlowModel == null) {
            return;
        }
        ButtonState buttonState = PrimaryButtonStyle.INSTANCE;
        if (addDeviceFlowModel.getHasCountryPicker()) {
            // With a picker, "+380" needs exactly 9 characters ("671234567" passes, "67123456"
            // fails), while any other code accepts 5 to 20 characters.
            if (V4.i_2.b(this.countryCode, "+380") && this.phoneNumber.length() == 9) {
                buttonState = SecondaryButtonStyle.INSTANCE;
            } else if (!V4.i_2.b(this.countryCode, "+380")) {
                int length = this.phoneNumber.length();
                if (5 <= length && length < 21) {
                    buttonState = SecondaryButtonStyle.INSTANCE;
                }
            } else {
                buttonState = PrimaryButtonStyle.INSTANCE;
            }
        } else {
            Integer minLength = addDeviceFlowModel.getMinLength();
            boolean z2 = true;
            // Lower bound: minLength when set; otherwise a mask size of 0 accepts any length and a
            // nonzero size needs an exact match, e.g. size 9 rejects "6712345".
            if (minLength != null ? this.phoneNumber.length() >= minLength.intValue() : addDeviceFlowModel.getInputMaskDataSize() == 0 || this.phoneNumber.length() == addDeviceFlowModel.getInputMaskDataSize()) {
                z = true;
            } else {
                z = false;
            }
            Integer maxLength = addDeviceFlowModel.getMaxLength();
            // Upper bound mirrors it: longer than maxLength fails, and without maxLength the same
            // exact-size rule applies.
            if (maxLength != null ? this.phoneNumber.length() > maxLength.intValue() : addDeviceFlowModel.getInputMaskDataSize() != 0 && this.phoneNumber.length() != addDeviceFlowModel.getInputMaskDataSize()) {
                z2 = false;
            }
            // Both length sides must pass and StringsKt.isBlank on the number must be false; any other case
            // resets to PrimaryButtonStyle.
            if (z && z2 && !kotlin.text.StringsKt.isBlank(this.phoneNumber)) {
                buttonState = SecondaryButtonStyle.INSTANCE;
            } else {
                buttonState = PrimaryButtonStyle.INSTANCE;
            }
        }
        w_2 mutableStateFlow = this.inputState;
        mutableStateFlow.getClass();
        // Every path through a present flow reaches this write, so inputState reflects the result
        // of the latest check.
        mutableStateFlow.i(null, buttonState);
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
