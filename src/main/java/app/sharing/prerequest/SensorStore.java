package app.sharing.prerequest;

import android.app.Application;

import androidx.lifecycle.E_2;

import app.device.SharingUserDeviceSettingsModel;
import app.dialog.BaseViewModel;
import app.support.ConfigStore;
import app.usecase.UseCaseProvider;
import kotlin.Pair;
import ua.branoto.auto.domain.model.response.device.SharingRequestModel;

/**
 * The screen shown before a permissions request for a shared device: it loads the device's
 * current sharing once, then opens the request screen with those settings as the starting point.
 */
public final class SensorStore extends BaseViewModel {
    public final UseCaseProvider apiProvider;
    /** The device the request is about; empty until the screen sets it and starts the load. */
    public String deviceId = "";
    /** Set once the request screen was opened. */
    public boolean isRequestSent;
    /** Opens the request screen with (mode, current settings). */
    public final E_2 navigationEvent = new E_2(1);
    /** The same event under the name the load result uses. */
    public final E_2 requestEvent = this.navigationEvent;

    public SensorStore(Application application, ConfigStore configStore, ConfigStore configStore2, UseCaseProvider apiProvider) {
        super(application, configStore, configStore2, null, null, 24);
        this.apiProvider = apiProvider;
    }

    /**
     * The device's current sharing becomes the request's starting settings, for this screen's
     * device. The flag is set before the event, so observers already see it set.
     */
    public final void handleUserDetails(SharingUserDeviceSettingsModel details) {
        this.isRequestSent = true;
        SharingRequestModel model = new SharingRequestModel(this.deviceId, null, details.userName, details.deviceName,
                details.userPhone, details.sharedToDate, details.isDeviceInfo, details.isDeviceControl,
                details.isDeviceLocation, details.isDeviceTracking, details.isDeviceEvents, details.isDeviceSettings,
                details.isDeviceSettingsAvailable, details.isDeviceGeozones);
        this.requestEvent.k(new Pair(1, model));
    }
}
