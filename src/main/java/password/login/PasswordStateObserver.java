/*
 * A flow collector for the password login screen that turns emitted state into view changes on the
 * fragment's binding. The kind given at construction decides which stream it expects. Kind 0 takes
 * LoginUiEvents and shows the title and subtitle only when changeMode is 1. Any other kind takes a
 * LoginEvent: BackEvent and ErrorEvent restyle the submit button with true or false, ErrorEvent
 * also updates the phone text and the password error, and DismissEvent puts the button into its
 * loading state.
 */
package password.login;

import android.view.View;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import distinct.FlowCollector;

import bindings.FragmentPasswordLoginBinding;

import app.util.HashUtils;

import kotlin.Unit;

import V4.Intrinsics;

import auth.BackEvent;
import auth.DismissEvent;
import auth.ErrorEvent;
import auth.LoginEvent;
import auth.LoginUiEvents;

import ua.branoto.auto.presentation.features.auth.login.password.PasswordLoginFragment;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public final class PasswordStateObserver implements FlowCollector {
    public final int kind;
    public final PasswordLoginFragment fragment;

    public PasswordStateObserver(CoroutineScope dispatcherProvider, PasswordLoginFragment passwordLoginFragment, int kind) {
        this.kind = kind;
        this.fragment = passwordLoginFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {

        switch (this.kind) {
            case 0:
                LoginUiEvents loginUiEvents = (LoginUiEvents) obj;
                PasswordLoginFragment passwordLoginFragment = this.fragment;
                // The binding is read at emit time, so values must arrive while the fragment's
                // view binding is set.
                FragmentPasswordLoginBinding passwordLoginBinding = (FragmentPasswordLoginBinding) passwordLoginFragment.binding;
                View titleView = passwordLoginBinding.tvTitle;
                Intrinsics.checkNotNullExpressionValue("tvTitle", titleView);
                // 0 and 8 are View.VISIBLE and View.GONE. changeMode 1 shows both texts, and any
                // other value hides them without leaving space.
                int visibility = loginUiEvents.changeMode == 1 ? 0 : 8;
                titleView.setVisibility(visibility);
                View subtitleView = passwordLoginBinding.tvSubtitle;
                Intrinsics.checkNotNullExpressionValue("tvSubtitle", subtitleView);
                subtitleView.setVisibility(visibility);
                return Unit.INSTANCE;
            default:
                LoginEvent loginEvent = (LoginEvent) obj;
                PasswordLoginFragment passwordLoginFragment2 = this.fragment;
                // A LoginEvent of any type other than these three leaves the views unchanged.
                if (loginEvent instanceof BackEvent) {
                    BranotoButton branotoButton = ((FragmentPasswordLoginBinding) passwordLoginFragment2.binding).submitButton;
                    Intrinsics.checkNotNullExpressionValue("btnEnter", branotoButton);
                    // BackEvent is the ready state set by updateLoginState, so the style helper
                    // gets true here.
                    HashUtils.applyStyle(passwordLoginFragment2, true, branotoButton);
                } else if (loginEvent instanceof ErrorEvent) {
                    BranotoButton branotoButton2 = ((FragmentPasswordLoginBinding) passwordLoginFragment2.binding).submitButton;
                    Intrinsics.checkNotNullExpressionValue("btnEnter", branotoButton2);
                    HashUtils.applyStyle(passwordLoginFragment2, false, branotoButton2);
                    // A null message leaves the phone text as it is, and a non-null one (the phone
                    // the screen was opened with) replaces it. Error text is shown only for
                    // retryable errors; otherwise null clears it.
                    ErrorEvent errorEvent = (ErrorEvent) loginEvent;
                    String str = errorEvent.message;
                    if (str != null) {
                        ((FragmentPasswordLoginBinding) passwordLoginFragment2.binding).phoneInput.setText(str);
                    }
                    ((FragmentPasswordLoginBinding) passwordLoginFragment2.binding).passwordInput.setError(errorEvent.retryable ? passwordLoginFragment2.getString(2132017676) : null);
                } else if (loginEvent instanceof DismissEvent) {
                    // The submit click emits DismissEvent just before launching the login request,
                    // so the button shows loading while the request runs.
                    BranotoButton branotoButton3 = ((FragmentPasswordLoginBinding) passwordLoginFragment2.binding).submitButton;
                    Intrinsics.checkNotNullExpressionValue("btnEnter", branotoButton3);
                    branotoButton3.setLoading(true);
                }
                // Returns Unit without suspending, so the collector moves on to the next value at
                // once.
                return Unit.INSTANCE;
        }
    }
}
