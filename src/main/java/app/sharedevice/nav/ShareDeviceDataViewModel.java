/*
 * Backs the share-device data screen. Phone-number and contact calls are forwarded to a delegate
 * view model, while this class keeps phoneNumber, deviceCode and shareSettings and turns them into
 * a screen state. validateInput publishes IdleState when all three are present and
 * LoadingState(false) otherwise, into a state flow that a LiveData wraps for the view.
 * handleUserData and handleNoUser update shareSettings from the phone check and then run
 * validation again.
 */
package app.sharedevice.nav;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.dialog.BaseViewModel;

import app.session.ClientProvider;

import app.sound.SoundSettingsViewModel;

import app.support.ConfigStore;

import app.ui2.ViewHolderBinding;

import auth.checkphone.CheckPhoneDataModel;

import distinct.GeozoneStateLiveData;
import distinct.MutableStateFlow;
import distinct.SharedFlowKt;

import text.StringUtils;

import java.lang.ref.WeakReference;

import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;

public final class ShareDeviceDataViewModel extends BaseViewModel implements SoundSettingsViewModel {

    @NonNull
    public final SoundSettingsViewModel delegate;

    public String phoneNumber;

    public String deviceCode;

    public ShareDeviceDataModel model;

    @NonNull
    public final ClientProvider errorHandler;
    @NonNull
    public final MutableStateFlow stateFlow;
    @NonNull
    public final GeozoneStateLiveData stateObservable;

    public final MutableLiveData errorLiveData;

    public final MutableLiveData eventLiveData;

    @NonNull
    public final MutableLiveData events;

    public ShareDeviceDataViewModel(@NonNull final Application application, @NonNull final ConfigStore limitation, @NonNull final ConfigStore history,
                                @NonNull final ViewHolderBinding mapViewModel,
                                @NonNull final ClientProvider errorHandler) {
        super(application, limitation, history, null, null, 24);
        this.delegate = mapViewModel;
        this.errorHandler = errorHandler;
        // The delegate gets only a weak reference to the app context, so it does not keep that
        // context alive.
        mapViewModel.owner = new WeakReference<>(getAppContext());
        // The state starts as LoadingState(false), the same value validateInput gives for
        // incomplete input.
        this.stateFlow = SharedFlowKt.createStateFlow(new LoadingState(false));
        this.stateObservable = new GeozoneStateLiveData(stateFlow);
        this.errorLiveData = new androidx.lifecycle.E_2(1);
        this.eventLiveData = new androidx.lifecycle.E_2(1);
        // events is the same object as eventLiveData, so observers of either one see the same
        // posts.
        this.events = eventLiveData;
    }

    @NonNull
    @Override
    public androidx.lifecycle.F_2 getContactName() {
        return delegate.getContactName();
    }

    @Override
    public void setContactUri(@Nullable final Uri uri) {
        delegate.setContactUri(uri);
    }

    public void setPhoneNumber(@NonNull final String phoneNumber) {
        // Forwards to the delegate's setDeviceId; this class's phoneNumber field is left
        // unchanged.
        delegate.setDeviceId(phoneNumber);
    }

    /** The phone number entered for the share, under the contract's name. */
    @Override
    public void setDeviceId(final String deviceId) {
        setPhoneNumber(deviceId);
    }

    public void reset() {
        // reset and clear both just clear the delegate.
        delegate.clear();
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @NonNull
    @Override
    public androidx.lifecycle.F_2 getErrorMessage() {
        return delegate.getErrorMessage();
    }

    @NonNull
    @Override
    public androidx.lifecycle.F_2 getPhoneNumber() {
        return delegate.getPhoneNumber();
    }

    public CheckPhoneDataModel shareSettings;

    public final void validateInput() {
        // A null or empty phone or device code, or no settings yet, each give the incomplete
        // state. For example, with a phone and code set but no user found (shareSettings null),
        // the result is still LoadingState(false).
        ShareDeviceState state = (phoneNumber == null || StringUtils.isEmpty(phoneNumber)
                || deviceCode == null || StringUtils.isEmpty(deviceCode)
                || shareSettings == null)
                ? new LoadingState(false)
                : IdleState.INSTANCE;
        stateFlow.updateState(null, state);
    }

    /**
     * The phone check answered with an error: an error that carries the user's data means the
     * phone belongs to a user, whose sharing settings are kept. The input is checked again.
     */
    public final void handleUserData(app.device.event.DeviceEvent event) {
        if (event instanceof app.device.commands.ErrorWithCause) {
            // Events of any other kind keep the earlier settings before validation runs again.
            this.shareSettings = ((app.device.commands.ErrorWithCause) event).cause;
        }
        validateInput();
    }

    /** No user has the phone: nothing can be shared with it, so the input stays incomplete. */
    public final void handleNoUser(Object result) {
        this.shareSettings = null;
        validateInput();
    }
}
