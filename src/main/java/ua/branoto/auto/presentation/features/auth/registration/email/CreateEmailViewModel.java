/*
 * Holds the registration step where an email is entered: an email input channel, whose public
 * field is the same object as its mutable one, and a state that starts at EmailInitialState.
 * registrationModel is not set by the constructor and stays null until assigned. The screen works
 * without sign-in.
 */
package ua.branoto.auto.presentation.features.auth.registration.email;

import androidx.lifecycle.g0_2;

import base.BaseViewModel;

import createemail.EmailInitialState;

import flow.MutableState;
import flow.ReadOnlyState;
import flow.StateFactory;

import repository.AuthRepository;

import ua.branoto.auto.presentation.features.model.RegistrationModel;

public final class CreateEmailViewModel extends BaseViewModel {
    public final AuthRepository repository;

    public final g0_2 mutableEmailInput;
    public final g0_2 emailInput;

    public final MutableState mutableState;
    public final ReadOnlyState state;

    public RegistrationModel registrationModel;

    public CreateEmailViewModel(AuthRepository repository) {
        super(null);
        this.repository = repository;

        mutableEmailInput = new g0_2(1);
        emailInput = mutableEmailInput;

        mutableState = StateFactory.create(EmailInitialState.INSTANCE);
        state = new ReadOnlyState(mutableState);
    }

    @Override
    public final boolean isAuthorizationRequired() {
        return false;
    }
}
