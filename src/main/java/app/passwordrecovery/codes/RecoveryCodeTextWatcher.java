/*
 * Copies typed text from the two code fields into the view model's recoveryModel: action 0 serves
 * the SMS code field and any other value the email code field. Only afterTextChanged does work; it
 * filters the text, stores the code or null, and calls updateCodesState so the screen state
 * follows every edit. recoveryModel must be set before the first edit, or an
 * uninitialized-property exception is thrown.
 */
package app.passwordrecovery.codes;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

import V4.Intrinsics;

import ua.branoto.auto.presentation.features.auth.password_recovery.codes.PasswordRecoveryCodesFragment;
import ua.branoto.auto.presentation.features.model.PasswordRecoveryModel;

public final class RecoveryCodeTextWatcher implements TextWatcher {
    public final int action;
    public final PasswordRecoveryCodesFragment fragment;

    public RecoveryCodeTextWatcher(PasswordRecoveryCodesFragment passwordRecoveryCodesFragment, int action) {
        this.action = action;
        this.fragment = passwordRecoveryCodesFragment;
    }

    private final void ignoreTextEvent(int start, int count, int after, CharSequence text) {
    }

    private final void ignoreTextEventAfter(int start, int count, int after, CharSequence text) {
    }

    private final void ignoreTextEventBefore(int start, int count, int after, CharSequence text) {
    }

    private final void ignoreTextEventChanged(int start, int count, int after, CharSequence text) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.action) {
            case 0:
                PasswordRecoveryCodesViewModel viewModel = this.fragment.getViewModel();
                String text = editable != null ? editable.toString() : null;
                PasswordRecoveryModel passwordRecoveryModel = viewModel.recoveryModel;
                if (passwordRecoveryModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recoveryModel");
                    throw null;
                }
                // a code is kept only when it is made of digits and longer than three characters
                String smsCode = null;
                // Character.isDigit also accepts non-ASCII digits. Examples: "123" and "12a4"
                // store null, "1234" is stored, and blank text is never scanned.
                if (text != null && !StringsKt.isBlank(text)) {
                    boolean allDigits = true;
                    for (int i = 0; i < text.length(); i++) {
                        if (!Character.isDigit(text.charAt(i))) {
                            allDigits = false;
                            break;
                        }
                    }
                    if (allDigits && text.length() > 3) {
                        smsCode = text;
                    }
                }
                // Storing null rather than the raw text means an invalid entry also removes a
                // previously stored code.
                passwordRecoveryModel.setSmsCode(smsCode);
                viewModel.updateCodesState();
                // The six-character check uses the raw text, not the filtered code, so "12345x"
                // fires submitEvent while the stored SMS code is null; submitEvent is the same
                // object as focusEmailCodeEvent.
                if ((text == null ? "" : text).length() == 6) {
                    viewModel.submitEvent.setValue(null);
                }
                return;
            default:
                PasswordRecoveryCodesViewModel viewModel2 = this.fragment.getViewModel();
                String emailCode = null;
                String text2 = editable != null ? editable.toString() : null;
                PasswordRecoveryModel passwordRecoveryModel2 = viewModel2.recoveryModel;
                if (passwordRecoveryModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recoveryModel");
                    throw null;
                }
                // Same filter as the SMS branch, but the email code has no six-character event.
                if (text2 != null && !StringsKt.isBlank(text2)) {
                    boolean allDigits2 = true;
                    for (int i = 0; i < text2.length(); i++) {
                        if (!Character.isDigit(text2.charAt(i))) {
                            allDigits2 = false;
                            break;
                        }
                    }
                    if (allDigits2 && text2.length() > 3) {
                        emailCode = text2;
                    }
                }
                passwordRecoveryModel2.setEmailCode(emailCode);
                viewModel2.updateCodesState();
                return;
        }
    }

    /**
     * Nothing happens before or during an edit; all work waits for afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        int action = this.action;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        int action = this.action;
    }
}
