/*
 * Holds the state of the password login screen: the phone number and password typed so far,
 * whether this device has logged in before, and the live data and state flows the screen reacts
 * to. Input changes call updateLoginState, which sets the form flow to BackEvent when both fields
 * are non-blank and to a new ErrorEvent otherwise. A failure also resets the form to BackEvent
 * before the base handler runs. handleLogin takes the successful result and chooses between the
 * status event, PIN setup and finishing the login.
 */
package password.login;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.E_2;

import text.StringUtils;

import distinct.GeozoneStateLiveData;
import distinct.MutableStateFlow;
import distinct.StateFlowImpl;
import distinct.SharedFlowKt;

import app.device.remote.SessionRepository;

import app.device.event.DeviceEvent;

import app.coroutines.steps.EmptyModel;

import app.di.ComponentHolder;

import app.session.ClientProvider;
import app.session.DeviceInitUseCase;
import app.session.LoginAndSetTimezoneUseCase;

import app.request.RequestExecutor;

import auth.BackEvent;
import auth.BasePinCodeViewModel;
import auth.ErrorEvent;
import auth.LoginEvent;
import auth.LoginUiEvents;

import V4.Intrinsics;

import phone.PhoneNumberUtils;

import ua.branoto.auto.presentation.features.model.PinNavigationModel;

public final class PasswordLoginViewModel extends BasePinCodeViewModel {
    public final ClientProvider authUseCase;
    /**
     * Read by handleLogin, where the value 5 selects the status event branch.
     */
    public int attemptCount;
    public final LoginAndSetTimezoneUseCase passwordUseCase;
    /**
     * The text watcher stores null here for blank input, and a dialog action resets it to null.
     */
    public String password;
    /**
     * Holds the normalized form of the typed phone, or null when the text does not normalize.
     */
    public String phoneNumber;
    public final RequestExecutor sessionRepository;
    public final E_2 phoneErrorLiveData = new E_2(1);
    /**
     * Each ...State field is the very same object as its ...LiveData field, so the two names refer
     * to one holder.
     */
    public final E_2 phoneErrorState = phoneErrorLiveData;
    public final E_2 passwordErrorLiveData = new E_2(1);
    public final E_2 passwordErrorState = passwordErrorLiveData;
    public final E_2 loginSuccessLiveData = new E_2(1);
    public final E_2 loginSuccessState = loginSuccessLiveData;
    public final E_2 navigateLiveData = new E_2(1);
    public final E_2 navigateState = navigateLiveData;
    public final E_2 errorLiveData = new E_2(1);
    public final E_2 errorState = errorLiveData;
    public final E_2 sessionLiveData = new E_2(1);
    public final E_2 sessionState = sessionLiveData;
    /**
     * Starts with the same ErrorEvent that updateLoginState uses for an incomplete form. Its null
     * message and false retryable flag leave the phone text alone and show no password error.
     */
    public final StateFlowImpl loginFormState = SharedFlowKt.create(new ErrorEvent(null, 3, false));
    public final GeozoneStateLiveData loginFormFlow = new GeozoneStateLiveData(this.loginFormState);
    public final StateFlowImpl phoneInputState = SharedFlowKt.create(new LoginUiEvents(0, 3));
    public final GeozoneStateLiveData phoneInputFlow = new GeozoneStateLiveData(this.phoneInputState);
    public final boolean isFirstLaunch;

    public PasswordLoginViewModel(Application application, ClientProvider clientProvider, LoginAndSetTimezoneUseCase loginAndSetTimezoneUseCase, RequestExecutor requestExecutor, ComponentHolder componentHolder, DeviceInitUseCase deviceInitUseCase, RequestExecutor requestExecutor2, DeviceInitUseCase deviceInitUseCase2) {
        super(application, deviceInitUseCase, componentHolder, deviceInitUseCase2);
        this.authUseCase = clientProvider;
        this.passwordUseCase = loginAndSetTimezoneUseCase;
        this.sessionRepository = requestExecutor;
        // The stored logged-in flag is read once, at construction. A missing key counts as not
        // logged in, so a fresh install is treated as a first launch.
        this.isFirstLaunch = !((SharedPreferences) ((SessionRepository) requestExecutor2.repository).getPreferences().sharedPreferences).getBoolean("is_user_logged_in", false);
    }

    @Override
    public final void handleFailure2(DeviceEvent deviceEvent) {
        Intrinsics.checkNotNullParameter("failure", deviceEvent);
        BackEvent backEvent = BackEvent.INSTANCE;
        MutableStateFlow mutableStateFlow = this.loginFormState;
        // The getClass call serves only as a null check before updateState.
        mutableStateFlow.getClass();
        // The form is set back to BackEvent before the base class handles the failure, so the
        // observer restyles the submit button with true again.
        mutableStateFlow.updateState(null, backEvent);
        super.handleFailure2(deviceEvent);
    }

    public final void updateLoginState() {
        LoginEvent loginEvent;
        String str = this.phoneNumber;
        MutableStateFlow mutableStateFlow = this.loginFormState;
        String str2;
        // Both fields must be non-null and not blank. For example, phone null with password "x"
        // takes the ErrorEvent branch.
        if (str != null && !StringUtils.isBlank(str) && (str2 = this.password) != null && !StringUtils.isBlank(str2)) {
            loginEvent = BackEvent.INSTANCE;
        } else {
            loginEvent = new ErrorEvent(null, 3, false);
        }
        // The getClass call only null-checks the flow.
        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, loginEvent);
    }

    /**
     * A successful login. Mode 5 (the password is asked again) ends with statusEvent. Otherwise the
     * normalized phone number is kept for the session; on the first login on this device the
     * password goes on to the PIN setup, later logins finish at once. A phone number that does not
     * normalize ends the attempt with no event.
     */
    public final void handleLogin(EmptyModel model) {
        Intrinsics.checkNotNullParameter("p0", model);
        if (this.attemptCount == 5) {
            this.statusEvent.k(Boolean.TRUE);
            return;
        }
        // The stored number is passed through normalize again, and only a non-null result goes on.
        String phone = PhoneNumberUtils.normalize(this.phoneNumber);
        if (phone != null) {
            ((SessionRepository) this.sessionRepository.repository).setPhoneNumber(phone);
            if (this.isFirstLaunch) {
                this.passwordErrorLiveData.k(new PinNavigationModel(this.password));
            } else {
                finishLogin();
            }
        }
    }
}
