/*
 * Backs the password recovery screen where the phone is entered. It exposes phone input and error
 * channels, each the same object as its mutable partner, plus a credentials state. That state is
 * seeded once at construction from the "phone_number" preference in local storage and normalized
 * when present.
 */
package ua.branoto.auto.presentation.features.auth.password_recovery.credentials;

import androidx.lifecycle.g0_2;

import base.BaseViewModel;

import db.LocalStorage;

import flow.MutableState;
import flow.ReadOnlyState;
import flow.StateFactory;

import recoverycredentials.CredentialsState;

import repository.AuthRepository;

import settings.SettingsRepository;

import text.TextTransforms;

public final class PasswordRecoveryCredentialsViewModel extends BaseViewModel {
    public final g0_2 mutablePhoneInput;
    public final g0_2 phoneInput;

    public final g0_2 mutableError;
    public final g0_2 error;

    public final MutableState mutableState;
    public final ReadOnlyState state;

    public final AuthRepository repository;
    public String phone;

    public PasswordRecoveryCredentialsViewModel(
        AuthRepository repository,
        SettingsRepository dependencies
    ) {
        super(null);
        this.repository = repository;

        mutablePhoneInput = new g0_2(1);
        phoneInput = mutablePhoneInput;

        mutableError = new g0_2(1);
        error = mutableError;

        String phoneNumber;
        // A missing preference yields a CredentialsState holding null, and normalize is not
        // called. Later changes to the preference are not picked up by this state.
        mutableState = StateFactory.create(
            new CredentialsState(
                (phoneNumber = ((LocalStorage) dependencies.storage).store.preferences.getString("phone_number", null)) != null
                    ? TextTransforms.normalize(phoneNumber) : null
            )
        );
        state = new ReadOnlyState(mutableState);
    }

    @Override
    public final boolean isAuthorizationRequired() {
        return false;
    }
}
