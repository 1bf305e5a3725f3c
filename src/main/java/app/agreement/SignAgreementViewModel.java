/*
 * Keeps the agreement screen's state: whether the agreement box is checked, a message, a
 * navigation event and submission flags. Three fields share one F_2 instance that starts at false,
 * so a write through any of them is visible through the other two.
 */
package app.agreement;

import V4.Intrinsics;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;

import app.device.event.DeviceEvent;
import app.dialog.BaseViewModel2;
import app.session.DeviceInitUseCase;

public final class SignAgreementViewModel extends BaseViewModel2 {

    public final F_2 acceptedState;
    /** The agreement checkbox's state, under the name the checkbox listener uses: the same object as acceptedState. */
    public final F_2 agreementCheckedState;

    public final F_2 accepted;

    public boolean isSubmitting;

    public final F_2 messageState;

    public final F_2 message;

    public final E_2 navigation;
    public final DeviceInitUseCase repository;

    // Loading state restored after a failure
    public boolean keepLoading;

    public String version;

    @Override
    public final void handleFailure(DeviceEvent failure) {
        Intrinsics.g("failure", failure);
        super.handleFailure(failure);
        isSubmitting = false;
        // With keepLoading at its initial true, a failure leaves mutableDone TRUE rather than
        // clearing it.
        this.mutableDone.k(Boolean.valueOf(keepLoading));
    }

    public SignAgreementViewModel(DeviceInitUseCase initializeUseCase) {
        super(null);
        this.repository = initializeUseCase;
        this.acceptedState = new F_2(false);
        this.agreementCheckedState = this.acceptedState;
        this.accepted = this.acceptedState;
        // Built with no initial value, unlike acceptedState.
        this.messageState = new F_2();
        this.message = this.messageState;
        this.navigation = new E_2(1);
        this.keepLoading = true;
        // Default version string, used until something assigns another.
        this.version = "1.0";
    }
}
