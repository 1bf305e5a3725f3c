package passwordrecovery;

import androidx.lifecycle.E_2;

import app.device.remote.SessionRepository;

import app.dialog.BaseStateViewModel;

import app.session.ClientProvider;

import distinct.GeozoneStateLiveData;
import distinct.MutableStateFlow;
import distinct.SharedFlowKt;

import kotlin.text.StringsKt;

import app.request.RequestExecutor;

import app.model.PasswordRecoveryCodesModel;

import ua.branoto.auto.presentation.features.model.PasswordRecoveryModel;

/**
 * The initial state is a TextChangedEvent holding the phone number stored in the session, passed
 * through StringsKt.trim, or null when none is stored.
 */
public final class PasswordRecoveryCredentialsViewModel extends BaseStateViewModel {
    public final ClientProvider repository;
    public final MutableStateFlow stateFlow;
    public final GeozoneStateLiveData uiState;
    public final E_2 errorMutable;
    public final E_2 error;
    public final E_2 loadingMutable;
    public final E_2 loading;
    public String phoneNumber;

    public PasswordRecoveryCredentialsViewModel(RequestExecutor requestExecutor, ClientProvider clientProvider) {
        super(null);
        this.repository = clientProvider;
        this.errorMutable = new E_2(1);
        // error and loading are the same objects as their mutable counterparts, not separate
        // read-only copies.
        this.error = this.errorMutable;
        this.loadingMutable = new E_2(1);
        this.loading = this.loadingMutable;
        String storedPhone = ((SessionRepository) requestExecutor.sessionSource).getPhoneNumber();
        this.stateFlow = SharedFlowKt.b(new TextChangedEvent(storedPhone != null ? StringsKt.trim((CharSequence) storedPhone).toString() : null));
        this.uiState = new GeozoneStateLiveData(this.stateFlow);
    }

    @Override
    public final boolean isFeatureEnabled() {
        // Always false for this screen.
        return false;
    }

    /**
     * The codes were sent: the screen leaves its sending state and goes on to the codes screen
     * with the recovery id, the phone and the email the codes went to.
     */
    public final void handleRequestCodeSuccess(PasswordRecoveryCodesModel codes) {
        String phone = this.phoneNumber;
        this.stateFlow.i(null, new TextChangedEvent(phone));
        this.errorMutable.k(new PasswordRecoveryModel(codes.id, phone != null ? phone : "", codes.email, null, null));
    }
}
