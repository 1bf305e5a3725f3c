/*
 * Keeps the agreement step's state: the registration model carried between steps, whether the user
 * agreed, and holders for the agreed flag and errors; no session is required.
 */
package ua.branoto.auto.presentation.features.auth.registration.policy;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import base.BaseViewModel;

import failure.Failure;

import repository.AuthRepository;

import ua.branoto.auto.presentation.features.model.RegistrationModel;

public final class AgreementViewModel extends BaseViewModel {

    public final AuthRepository repository;

    public AgreementViewModel(AuthRepository repository) {
        super(null);
        this.repository = repository;
    }

    public RegistrationModel registrationModel;
    public boolean isAgreed;

    public final i0_2 _agreedState = new i0_2(false);
    public final i0_2 agreedState = _agreedState;

    public final g0_2 _error = new g0_2(1);
    public final g0_2 error = _error;

    @Override
    public final void handleFailure(Failure failure) {
        super.handleFailure(failure);
        // Runs after the base handling, so a failure republishes the last isAgreed value and the
        // view returns to the user's previous choice.
        _agreedState.k(isAgreed);
    }

    @Override
    public final boolean isSessionRequired() {
        return false;
    }

}
