/*
 * Holds agreement-signing state on top of a base state view model: an interactor, an accepted flag
 * that starts false, an event LiveData, an in-progress flag, a button-enabled flag that starts
 * true, and a version string. A failure ends progress and restores the button state from
 * buttonEnabled.
 */
package ua.branoto.auto.presentation.features.agreement;

import androidx.lifecycle.MutableLiveData;

import app.dialog.BaseStateViewModel;

import xb.Interactor;

import zb.Failure;

public final class SignAgreementViewModel extends BaseStateViewModel {
    public boolean inProgress;
    public final Interactor signAgreementUseCase;
    public final MutableLiveData acceptedState;
    public final MutableLiveData accepted;
    public final MutableLiveData eventState;
    public final MutableLiveData event;
    public boolean buttonEnabled;
    public String version;

    public SignAgreementViewModel(Interactor signAgreementUseCase) {
        super(null);
        this.signAgreementUseCase = signAgreementUseCase;
        // acceptedState and accepted are the same LiveData object, so a value set through one is
        // seen through the other.
        MutableLiveData mutableLiveData = new MutableLiveData(Boolean.FALSE);
        this.acceptedState = mutableLiveData;
        this.accepted = mutableLiveData;
        // eventState and event share one object in the same way, and this one starts with no
        // value.
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.eventState = mutableLiveData2;
        this.event = mutableLiveData2;
        this.buttonEnabled = true;
        this.version = "1.0";
    }

    @Override
    public final void onFailure(Failure failure) {
        super.onFailure(failure);
        this.inProgress = false;
        // This publishes the stored flag rather than a fixed true, so a button that was disabled
        // before the failure stays disabled.
        this.buttonState.setValue(Boolean.valueOf(this.buttonEnabled));
    }
}
