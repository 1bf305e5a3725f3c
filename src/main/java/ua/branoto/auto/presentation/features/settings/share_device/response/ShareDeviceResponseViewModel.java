/*
 * Backs the screen where a user answers a device-sharing offer. It holds a repository, a response
 * use case, separate accept and reject g0_2 objects and a response message that starts empty.
 * After isAccepted becomes true, each later resume calls k on closeEvent.
 */
package ua.branoto.auto.presentation.features.settings.share_device.response;

import android.app.Application;

import androidx.lifecycle.g0_2;

import device.DeviceRepository;
import device.DeviceUseCase;

import dispatchers.AppDispatchers;

import failure.Failure;

import logging.AppLogger;

import viewmodel.BaseViewModel;

public final class ShareDeviceResponseViewModel extends BaseViewModel {
    public final DeviceRepository deviceRepository;
    public final DeviceUseCase responseUseCase;
    public final g0_2 acceptResult;
    public final g0_2 rejectResult;
    public boolean isCloseRequested;
    public boolean isAccepted;
    public String responseMessage;

    public ShareDeviceResponseViewModel(Application application, AppDispatchers coroutineDispatchers, AppLogger logger, DeviceRepository deviceRepository, DeviceUseCase responseUseCase) {
        super(application, coroutineDispatchers, logger, null, null, 24);
        this.deviceRepository = deviceRepository;
        this.responseUseCase = responseUseCase;
        this.acceptResult = new g0_2(1);
        this.rejectResult = new g0_2(1);
        this.responseMessage = "";
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resume closes the screen only once isAccepted is set; before that it does nothing beyond
        // the base resume.
        if (this.isAccepted) {
            closeEvent.k(null);
        }
    }

    @Override
    public final void onFailure(Failure failure) {
        // Failures skip the base handler and only set loading to false.
        loading.k(Boolean.FALSE);
    }
}
