/*
 * Drives the phone-and-password login form on top of BaseLoginViewModel. Phone and password are
 * public fields set from outside. updateFormState turns them into FormComplete or a fresh
 * FormIncomplete and publishes it into the form state. A login failure marks the form complete
 * before the base class handles it. Whether a password is required is decided once, from the
 * settings argument.
 */
package ua.branoto.auto.presentation.features.auth.login.password;

import android.app.Application;

import androidx.lifecycle.g0_2;

import failure.Failure;

import flow.MutableState;
import flow.ReadOnlyState;
import flow.StateFactory;

import passwordlogin.BaseLoginViewModel;
import passwordlogin.FormComplete;
import passwordlogin.FormIncomplete;
import passwordlogin.FormState;
import passwordlogin.LoginProgressState;

import repository.AuthRepository;
import repository.SessionRepository;
import repository.TokenRepository;

import settings.SettingsRepository;

import text.TextChecks;

public final class PasswordLoginViewModel extends BaseLoginViewModel {

    public String phone;
    public String password;
    public int failedAttempts;

    public final boolean passwordRequired;

    public final g0_2 mutablePhoneError;
    public final g0_2 phoneError;

    public final g0_2 mutablePasswordError;
    public final g0_2 passwordError;

    public final g0_2 mutableSubmitEvent;
    public final g0_2 submitEvent;

    public final g0_2 mutableClearEvent;
    public final g0_2 clearEvent;

    public final g0_2 mutableRetryEvent;
    public final g0_2 retryEvent;

    public final g0_2 mutableNavigationEvent;
    public final g0_2 navigationEvent;

    public final MutableState mutableFormState;
    public final ReadOnlyState formState;

    public final AuthRepository authRepository;
    public final MutableState mutableLoginState;
    public final ReadOnlyState loginState;
    public final TokenRepository tokenStore;
    public final SettingsRepository resources;

    public PasswordLoginViewModel(
        Application application,
        AuthRepository authRepository,
        TokenRepository tokenStore,
        SettingsRepository resources,
        SessionRepository sessionRepository,
        SettingsRepository settings,
        SessionRepository analytics
    ) {
        super(application, sessionRepository, analytics);

        this.authRepository = authRepository;
        this.tokenStore = tokenStore;
        this.resources = resources;

        // Each public channel below is the same instance as its mutable partner, so a value set
        // through either name is seen through both.
        mutablePhoneError = new g0_2(1);
        phoneError = mutablePhoneError;

        mutablePasswordError = new g0_2(1);
        passwordError = mutablePasswordError;

        mutableSubmitEvent = new g0_2(1);
        submitEvent = mutableSubmitEvent;

        mutableClearEvent = new g0_2(1);
        clearEvent = mutableClearEvent;

        mutableRetryEvent = new g0_2(1);
        retryEvent = mutableRetryEvent;

        mutableNavigationEvent = new g0_2(1);
        navigationEvent = mutableNavigationEvent;

        // The form starts incomplete, the same value updateFormState publishes when phone or
        // password is missing.
        mutableFormState = StateFactory.create(new FormIncomplete(3, null, false));
        formState = new ReadOnlyState(mutableFormState);

        mutableLoginState = StateFactory.create(new LoginProgressState(0, 3));
        loginState = new ReadOnlyState(mutableLoginState);

        // This reads the settings argument, not resources, and inverts it: an optional password
        // makes passwordRequired false.
        passwordRequired = !settings.isPasswordOptional();
    }

    @Override
    public final void onLoginFailure(Failure failure) {
        // The form state is set before delegating, so the base class handling runs with the form
        // already marked complete.
        mutableFormState.setValue(FormComplete.INSTANCE);
        super.onLoginFailure(failure);
    }

    // The form is complete only when both phone and password are filled in.
    public final void updateFormState() {
        String phone = this.phone;
        MutableState mutableFormState = this.mutableFormState;
        String password;
        FormState state;
        // Null is tested before isBlank, and password is read only after phone passes. Example:
        // phone "123" with password "  " has a blank password, so a new FormIncomplete is
        // published.
        if (phone != null && !TextChecks.isBlank(phone) && (password = this.password) != null && !TextChecks.isBlank(password)) {
            state = FormComplete.INSTANCE;
        } else {
            state = new FormIncomplete(3, null, false);
        }
        mutableFormState.setValue(state);
    }
}
