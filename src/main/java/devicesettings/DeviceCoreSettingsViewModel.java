/*
 * View model that hands its data sources on to BaseViewModel and keeps a RequestExecutor plus one
 * warning stream.
 */
package devicesettings;

import android.app.Application;

import androidx.lifecycle.E_2;

import app.usecase.ClockProvider;
import app.dialog.BaseViewModel;
import app.request.RequestExecutor;
import app.support.ConfigStore;

public final class DeviceCoreSettingsViewModel extends BaseViewModel {

    public final E_2 mutableDeviceWarning;

    public final E_2 deviceWarning;

    public final RequestExecutor settingsRepository;

    public DeviceCoreSettingsViewModel(Application application, ConfigStore prefsDataSource, ConfigStore networkDataSource, ClockProvider errorNetworkDataSource, RequestExecutor requestExecutor) {
        super(application, prefsDataSource, networkDataSource, errorNetworkDataSource, null, 16);
        this.settingsRepository = requestExecutor;
        // One instance backs both mutableDeviceWarning and deviceWarning, so values posted through
        // the first reach observers of the second.
        E_2 warningLiveData = new E_2(1);
        this.mutableDeviceWarning = warningLiveData;
        this.deviceWarning = warningLiveData;
    }
}
