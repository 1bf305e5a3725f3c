/*
 * Backs the registration step where a password is created. It holds a submit event channel, whose
 * public field is the same object as its mutable one, and a password form state. The state is
 * first built with 0 in the position that handleFailure later fills from passwordStrength. After
 * the base class processes a failure, the state is rebuilt from the current passwordStrength with
 * a different second argument. registrationModel is not set here and stays null until assigned.
 */
package ua.branoto.auto.presentation.features.auth.registration.password;

import androidx.lifecycle.g0_2;

import base.BaseViewModel;

import createpassword.PasswordFormState;

import failure.Failure;

import flow.MutableState;
import flow.ReadOnlyState;
import flow.StateFactory;

import repository.AuthRepository;
import repository.TokenRepository;

import settings.SettingsRepository;

import ua.branoto.auto.presentation.features.model.RegistrationModel;

public final class CreatePasswordViewModel extends BaseViewModel {
    public final SettingsRepository resources;
    public final TokenRepository tokenStore;

    public RegistrationModel registrationModel;
    public int passwordStrength;

    public final AuthRepository authRepository;
    public final AuthRepository userRepository;
    public final g0_2 mutableSubmitEvent;
    public final g0_2 submitEvent;

    public final MutableState mutableState;
    public final ReadOnlyState state;

    public CreatePasswordViewModel(
        SettingsRepository resources,
        AuthRepository authRepository,
        AuthRepository userRepository,
        TokenRepository tokenStore
    ) {
        super(null);
        this.resources = resources;
        this.authRepository = authRepository;
        this.userRepository = userRepository;
        this.tokenStore = tokenStore;

        this.mutableSubmitEvent = new g0_2(1);
        this.submitEvent = this.mutableSubmitEvent;

        this.mutableState = StateFactory.create(new PasswordFormState(0, 31));
        this.state = new ReadOnlyState(this.mutableState);
    }

    @Override
    public final void handleFailure(Failure failure) {
        // Base handling runs first and the state is set after it, so this value is the one left
        // published once the failure is processed.
        super.handleFailure(failure);
        PasswordFormState formState = new PasswordFormState(this.passwordStrength, 30);
        this.mutableState.setValue(formState);
    }

    @Override
    public final boolean isAuthorizationRequired() {
        return false;
    }
}
