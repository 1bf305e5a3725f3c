/*
 * A text watcher for the two inputs of the password login screen that copies each edit into the
 * view model and then refreshes the form state. Kind 0 handles the phone field and any other kind
 * handles the password field. Only afterTextChanged acts, and the other two callbacks are empty.
 */
package password.login;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.Y_2;

import app.coroutines.BuildersKt;

import text.StringUtils;

import phone.PhoneNumberUtils;

import ua.branoto.auto.presentation.features.auth.login.password.PasswordLoginFragment;

public final class PasswordTextWatcher implements TextWatcher {
    public final int kind;
    public final PasswordLoginFragment fragment;

    public PasswordTextWatcher(PasswordLoginFragment passwordLoginFragment, int kind) {
        this.kind = kind;
        this.fragment = passwordLoginFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                PasswordLoginViewModel viewModel = this.fragment.getViewModel();
                // A null editable, or a number that does not normalize, stores null, which keeps
                // the form in its ErrorEvent state.
                viewModel.phoneNumber = PhoneNumberUtils.normalize(editable != null ? editable.toString() : null);
                viewModel.updateLoginState();
                String str = viewModel.phoneNumber;
                // Only a normalized number calls k with null on phoneErrorLiveData and starts the
                // phone check coroutine. A null number leaves both untouched.
                if (str != null) {
                    viewModel.phoneErrorLiveData.k(null);
                    BuildersKt.launch(Y_2.h(viewModel), null, new CheckPhoneCoroutine(viewModel, str, null), 3);
                    return;
                }
                return;
            default:
                PasswordLoginViewModel viewModel2 = this.fragment.getViewModel();
                String obj = editable != null ? editable.toString() : null;
                // Blank text such as "   " is stored as null, so the view model holds a password
                // only when it has at least one non-blank character.
                if (obj != null && StringUtils.isBlank(obj)) {
                    obj = null;
                }
                viewModel2.password = obj;
                // This runs after the password is stored, so the form state reflects the current
                // edit.
                viewModel2.updateLoginState();
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
