/*
 * Holds the phone-number step of registration: loading, error and phone-result holders, the last
 * typed phone, and a view state that starts as PhoneNumberState(null). Every failure resets the
 * view state, then a PhoneNumberFailure is routed to the phone-result holder with the stored
 * phone, while any other failure goes to the base class handling.
 */
package ua.branoto.auto.presentation.features.auth.registration.phone_number;

import authfailure.PhoneNumberFailure;

import androidx.lifecycle.g0_2;

import base.BaseViewModel;

import failure.Failure;

import flow.MutableStateHolder;
import flow.ReadOnlyStateHolder;
import flow.StateFlows;

import phone.PhoneNumberState;

import repository.AuthRepository;

import settings.AppSettings;

public final class CreatePhoneNumberViewModel extends BaseViewModel {

    public final AuthRepository repository;
    public final AppSettings registrationUseCase;

    public CreatePhoneNumberViewModel(AuthRepository repository, AppSettings registrationUseCase) {
        super(null);
        this.repository = repository;
        this.registrationUseCase = registrationUseCase;
    }

    public final g0_2 _loading = new g0_2(1);
    public final g0_2 loading = _loading;

    public final g0_2 _error = new g0_2(1);
    public final g0_2 error = _error;

    public final g0_2 _phoneResult = new g0_2(1);
    public final g0_2 phoneResult = _phoneResult;

    /**
     * The last phone entered; it may still be null, in which case handleFailure passes an empty
     * string instead.
     */
    public String phone;

    public final MutableStateHolder _viewState = StateFlows.create(new PhoneNumberState(null));
    public final ReadOnlyStateHolder viewState = new ReadOnlyStateHolder(_viewState);

    @Override
    public final void handleFailure(Failure failure) {
        // The reset comes before the branch, so both kinds of failure clear the view state.
        _viewState.setValue(new PhoneNumberState(null));
        if (failure instanceof PhoneNumberFailure) {
            String p = phone;
            _phoneResult.k(p == null ? "" : p);
        } else {
            super.handleFailure(failure);
        }
    }

    @Override
    public final boolean isSessionRequired() {
        return false;
    }

}
