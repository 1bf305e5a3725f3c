/*
 * Maps button states arriving from a flow onto buttons of DcsChangeDataFragment, choosing the
 * target by the action code. Code 0 enables the phone-entry dialog's button only for
 * SecondaryButtonStyle. Any other code drives the fragment's continue button: OutlinedButtonStyle
 * shows loading, SecondaryButtonStyle enables it and PrimaryButtonStyle disables it. This matches
 * DcsChangeDataViewModel, which sets SecondaryButtonStyle for valid input and OutlinedButtonStyle
 * while a send runs.
 */
package alvivan;

import V4.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import bindings.PhoneEntryDialogBinding;
import layouts.DcsChangeDataBinding;
import app.ui.buttons.ButtonState;
import app.ui.buttons.OutlinedButtonStyle;
import app.ui.buttons.PrimaryButtonStyle;
import app.ui.buttons.SecondaryButtonStyle;
import app.ui.buttons.TextButtonStyle;
import util.HashUtils;
import distinct.FlowCollector;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan.DcsChangeDataFragment;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public final class DcsChangeDataStateCollector implements FlowCollector {
    public final int action;
    public final DcsChangeDataFragment fragment;

    public DcsChangeDataStateCollector(kotlinx.coroutines.CoroutineScope scope, DcsChangeDataFragment dcsChangeDataFragment, int action) {
        this.action = action;
        this.fragment = dcsChangeDataFragment;
    }

    @Override // distinct.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Any value that is not a ButtonState fails this cast with ClassCastException.
        ButtonState buttonState = (ButtonState) obj;
        switch (this.action) {
            case 0:
                PhoneEntryDialogFragment phoneEntryDialogFragment = this.fragment.navigator;
                // With no dialog or no binding yet, the state is dropped; this code keeps no copy
                // of it.
                if (phoneEntryDialogFragment != null) {
                    boolean isSecondary = buttonState instanceof SecondaryButtonStyle;
                    PhoneEntryDialogBinding fragmentChangePhonePropertyBinding = phoneEntryDialogFragment.binding;
                    if (fragmentChangePhonePropertyBinding != null) {
                        if (fragmentChangePhonePropertyBinding == null) {
                            Intrinsics.m("binding");
                            throw null;
                        }
                        ((BranotoButton) fragmentChangePhonePropertyBinding.button).setEnabled(isSecondary);
                    }
                }
                // Returning Unit.INSTANCE without suspending lets the flow go on to its next
                // value.
                return Unit.INSTANCE;
            default:
                DcsChangeDataFragment dcsChangeDataFragment = this.fragment;
                // TextButtonStyle and any other state fall through to the last branch and leave
                // the button untouched.
                if (buttonState instanceof OutlinedButtonStyle) {
                    BranotoButton branotoButton = ((DcsChangeDataBinding) dcsChangeDataFragment.binding).continueButton;
                    Intrinsics.f("btnContinue", branotoButton);
                    branotoButton.setLoading(true);
                } else if (buttonState instanceof SecondaryButtonStyle) {
                    BranotoButton branotoButton2 = ((DcsChangeDataBinding) dcsChangeDataFragment.binding).continueButton;
                    Intrinsics.f("btnContinue", branotoButton2);
                    HashUtils.setButtonEnabled(dcsChangeDataFragment, true, branotoButton2);
                } else if (buttonState instanceof PrimaryButtonStyle) {
                    BranotoButton branotoButton3 = ((DcsChangeDataBinding) dcsChangeDataFragment.binding).continueButton;
                    Intrinsics.f("btnContinue", branotoButton3);
                    HashUtils.setButtonEnabled(dcsChangeDataFragment, false, branotoButton3);
                } else {
                    boolean isText = buttonState instanceof TextButtonStyle;
                }
                return Unit.INSTANCE;
        }
    }
}
