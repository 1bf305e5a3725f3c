package auth;

import android.app.Application;

import androidx.lifecycle.E_2;

import app.device.event.DeviceEvent;
import app.di.ComponentHolder;
import app.dialog.BaseViewModel;
import app.session.DeviceInitUseCase;

/**
 * Shared base of the login screens' view models (password and PIN). It keeps the use cases a
 * finished login needs and the one-off events that leave the login flow: to the main screen, to
 * the user agreement (with the agreement version to sign) and the status event a re-check mode
 * ends with.
 */
public abstract class BasePinCodeViewModel extends BaseViewModel {
    public final DeviceInitUseCase userDataUseCase;
    public final ComponentHolder componentHolder;
    public final DeviceInitUseCase agreementUseCase;
    public final E_2 mainNavigationLiveData = new E_2(1);
    /** Each ...Event field is the same object as its ...LiveData field, under a second name. */
    public final E_2 mainNavigationEvent = mainNavigationLiveData;
    public final E_2 agreementLiveData = new E_2(1);
    public final E_2 agreementEvent = agreementLiveData;
    /** The agreement event and the main navigation under the names the settings check uses. */
    public final E_2 mutableEvent = agreementLiveData;
    public final E_2 mutableLoading = mainNavigationLiveData;
    public final E_2 statusLiveData = new E_2(1);
    public final E_2 statusEvent = statusLiveData;

    public BasePinCodeViewModel(Application application, DeviceInitUseCase userDataUseCase, ComponentHolder componentHolder, DeviceInitUseCase agreementUseCase) {
        // None of the base providers is used by the login screens: 30 leaves all four unset.
        super(application, null, null, null, null, 30);
        this.userDataUseCase = userDataUseCase;
        this.componentHolder = componentHolder;
        this.agreementUseCase = agreementUseCase;
    }

    /**
     * The login screens run before there is a session: no session check (which would send the
     * user back to the start) and no push-token registration.
     */
    @Override
    public boolean isObserveEnabled() {
        return false;
    }

    /**
     * Failures of the login requests go to the failure events, where the screen shows them.
     */
    public void handleFailure2(DeviceEvent deviceEvent) {
        this.failureEvents.k(deviceEvent);
    }

    /**
     * The user is signed in: the session is loaded, then the main screen opens.
     */
    public void finishLogin() {
        app.coroutines.BuildersKt.launch(androidx.lifecycle.Y_2.h(this), null, new FinishLoginCoroutine(this), 3);
    }
}
