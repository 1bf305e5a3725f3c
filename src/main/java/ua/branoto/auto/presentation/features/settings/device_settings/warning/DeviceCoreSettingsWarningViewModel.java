/*
 * Holds the device repository and one LiveData holder for a core-settings warning screen.
 * warningLiveData and warningData are the same object, so observers of either field see every
 * value written through the other.
 */
package ua.branoto.auto.presentation.features.settings.device_settings.warning;

import android.app.Application;

import androidx.lifecycle.g0_2;

import account.AccountManager;

import app.dialog.BaseViewModel;

import devices.DeviceRepository;

import dispatchers.DispatcherProvider;

import resources.ResourceProvider;

public final class DeviceCoreSettingsWarningViewModel extends BaseViewModel {
    public final DeviceRepository dataSource;
    public final g0_2 warningLiveData;
    public final g0_2 warningData;

    public DeviceCoreSettingsWarningViewModel(Application application, ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider, AccountManager accountManager, DeviceRepository dataSource) {
        super(application, resourceProvider, dispatcherProvider, accountManager, null, 16);
        this.dataSource = dataSource;
        g0_2 warningHolder = new g0_2(1);
        this.warningLiveData = warningHolder;
        this.warningData = warningHolder;
    }
}
