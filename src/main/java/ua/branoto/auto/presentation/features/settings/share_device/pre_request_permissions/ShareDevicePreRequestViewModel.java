/*
 * Backs a screen shown before a device-sharing permission request, keeping a repository, a g0_2
 * instance, an initially empty message and a requested flag. On resume it calls k on closeEvent
 * once requested is true, and a failure only clears loading.
 */
package ua.branoto.auto.presentation.features.settings.share_device.pre_request_permissions;

import android.app.Application;

import androidx.lifecycle.g0_2;

import device.DeviceRepository;

import dispatchers.AppDispatchers;

import failure.Failure;

import logging.AppLogger;

import viewmodel.BaseViewModel;

public final class ShareDevicePreRequestViewModel extends BaseViewModel {
    public final DeviceRepository deviceRepository;
    public final g0_2 permissionsLiveData;
    public String message;
    public boolean requested;

    public ShareDevicePreRequestViewModel(Application application, AppDispatchers coroutineDispatchers, AppLogger logger, DeviceRepository deviceRepository) {
        super(application, coroutineDispatchers, logger, null, null, 24);
        this.deviceRepository = deviceRepository;
        this.permissionsLiveData = new g0_2(1);
        this.message = "";
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.requested) {
            closeEvent.k(null);
        }
    }

    @Override
    public final void onFailure(Failure failure) {
        // The failure is not passed to super; only loading is set to false.
        loading.k(Boolean.FALSE);
    }
}
