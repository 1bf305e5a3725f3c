package app.sharedevice;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;

import app.dialog.BaseViewModel;
import app.device.SharingUserDeviceSettingsModel;
import app.device.event.DeviceEvent;
import app.sharing2.SharingState;
import app.support.ConfigStore;
import app.usecase.DeviceEventsUseCase;
import app.usecase.UseCaseProvider;
import ua.branoto.auto.presentation.features.model.SharingDeviceSettingsModel;
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;

public final class ShareDeviceResponseViewModel extends BaseViewModel {
    public boolean needsRefresh;
    public final E_2 resultLiveData;
    public final E_2 errorLiveData;
    public boolean isPendingRequest;
    public final UseCaseProvider shareDeviceUseCase;
    public final DeviceEventsUseCase shareDeviceArgs;
    public String userDeviceIdValue;

    public ShareDeviceResponseViewModel(final Application application, final ConfigStore configStore, final ConfigStore secondaryProvider, final UseCaseProvider shareDeviceUseCase, final DeviceEventsUseCase shareDeviceArgs) {
        super(application, configStore, secondaryProvider, null, null, 24);
        this.shareDeviceUseCase = shareDeviceUseCase;
        this.shareDeviceArgs = shareDeviceArgs;
        this.resultLiveData = new E_2(1);
        this.errorLiveData = new E_2(1);
        // Starts as an empty string rather than null until a device id is set.
        this.userDeviceIdValue = "";
        this.periodEvent = this.resultLiveData;
        this.permissionsEvent = this.errorLiveData;
    }

    /** Opens the sharing-period screen for the shared device. */
    public final E_2 periodEvent;
    /** Opens the permissions screen with the device and its current permissions. */
    public final E_2 permissionsEvent;
    /** Set by the screen: the response is about the sharing period rather than the permissions. */
    public boolean isPeriod;
    /** Posted on app-state checks once the sharing was changed, so the screen reloads. */
    public final E_2 refreshEvent = new E_2(1);
    /** Set once the sharing was changed on the server. */
    public final F_2 sharingUpdated = new F_2();

    /**
     * The sharing to respond to: a period response opens the period screen with the device,
     * a permissions response opens the permissions screen with the device and its permissions.
     */
    public final void handleUserDetails(SharingUserDeviceSettingsModel details) {
        ShareDeviceDataModel state = new ShareDeviceDataModel(this.userDeviceIdValue, -1, details.userName, details.userPhone, null,
                details.deviceName, details.isDeviceSettingsAvailable);
        this.needsRefresh = true;
        if (this.isPeriod) {
            this.periodEvent.k(state);
        } else {
            this.permissionsEvent.k(new SharingState(state, new SharingDeviceSettingsModel(details.isDeviceInfo,
                    details.isDeviceLocation, details.isDeviceTracking, details.isDeviceGeozones, details.isDeviceEvents,
                    details.isDeviceControl, details.isDeviceSettings, details.isDeviceSettingsAvailable)));
        }
    }
    
    @Override
    public final void handleFailure2(final DeviceEvent serverState) {
        V4.i_2.g("failure", serverState);
        final Boolean b = Boolean.FALSE;
        this.loadingEvents.k(b);
    }

    @Override
    public final void checkAppState() {
        super.checkAppState();
        // needsRefresh is not cleared here, so every call re-fires refreshEvent while the flag
        // stays set.
        if (this.needsRefresh) {
            this.refreshEvent.k(null);
        }
    }
}
