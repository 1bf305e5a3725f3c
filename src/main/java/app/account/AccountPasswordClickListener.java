/*
 * Handles two clicks on the account password screen, chosen by index: index 0 submits the typed
 * text, and any other index asks for a password reset. Both paths first swap the view model's
 * uiState to a copy with isLoading set to true, using a compare-and-set loop. They then launch a
 * request coroutine on the view model through BuildersKt.launch. On the submit path, the view
 * model's stepState decides which request is sent.
 */
package app.account;

import android.view.View;

import androidx.lifecycle.Y_2;

import kotlin.text.StringsKt;

import distinct.MutableStateFlow;

import app.coroutines.BuildersKt;

import app.device.commands.MessageError;

import V4.Intrinsics;

import ua.branoto.auto.presentation.features.settings.password.AccountPasswordFragment;

public final class AccountPasswordClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 is the submit path, and every other value is the reset path.
     */
    public final int index;
    public final AccountPasswordFragment fragment;

    public AccountPasswordClickListener(AccountPasswordFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (index) {
            case 0 -> {
                AccountPasswordFragment passwordFragment = fragment;
                Intrinsics.checkNotNullParameter("this$0", passwordFragment);
                GeozoneViewModel viewModel = passwordFragment.getViewModel();
                String str = viewModel.inputText;
                // Null or blank input does nothing at all, so loading is never switched on and no
                // request goes out.
                if (str != null && !StringsKt.isBlank(str)) {
                    // Switch the UI state to loading, retrying until the update wins
                    MutableStateFlow state;
                    Object value;
                    // Mask 61 is 1+4+8+16+32, so copy keeps isEnabled and the three flags from the
                    // current value and takes only isLoading from the arguments, here true. Each
                    // pass rereads the current value, so a state written in between is not lost.
                    do {
                        state = viewModel.uiState;
                    } while (!state.compareAndSet(value = state.getValue(), AccountPasswordUiState.copy((AccountPasswordUiState) value, false, true, false, false, false, 61)));
                    // stepState 0 deletes the user, 4 changes the password from committedText to
                    // inputText, and any other value logs in.
                    int i = viewModel.stepState;
                    if (i != 0) {
                        if (i != 4) {
                            BuildersKt.launch(Y_2.h(viewModel), null, new LoginRequest(viewModel, null), 3);
                        } else {
                            String str2 = viewModel.committedText;
                            String str3 = viewModel.inputText;
                            // Both texts must be non-blank; otherwise a MessageError goes to
                            // handleFailure, after loading has already been set to true.
                            if (str2 != null && !StringsKt.isBlank(str2) && str3 != null && !StringsKt.isBlank(str3)) {
                                BuildersKt.launch(Y_2.h(viewModel), null, new ChangePasswordRequest(viewModel, str2, str3, null), 3);
                            } else {
                                viewModel.handleFailure(new MessageError(null));
                            }
                        }
                    } else {
                        BuildersKt.launch(Y_2.h(viewModel), null, new DeleteUserRequest(viewModel, null), 3);
                    }
                }
            }
            // Reset path: sets loading the same way but sends ForgotPasswordRequest without
            // checking inputText.
            default -> {
                AccountPasswordFragment passwordFragment = fragment;
                Intrinsics.checkNotNullParameter("this$0", passwordFragment);
                GeozoneViewModel viewModel = passwordFragment.getViewModel();
                MutableStateFlow state;
                Object value;
                do {
                    state = viewModel.uiState;
                } while (!state.compareAndSet(value = state.getValue(), AccountPasswordUiState.copy((AccountPasswordUiState) value, false, true, false, false, false, 61)));
                BuildersKt.launch(Y_2.h(viewModel), null, new ForgotPasswordRequest(viewModel, null), 3);
            }
        }
    }
}
