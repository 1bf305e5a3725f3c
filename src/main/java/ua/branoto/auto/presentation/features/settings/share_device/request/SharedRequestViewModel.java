/*
 * Holds the dependencies and state for reviewing a device-sharing request: two repositories of the
 * same type, approve and reject use cases, a page index and the current request. uiState starts
 * from an empty request model, and uiStateFlow is built from that same holder object. Four
 * separate g0_2 objects hold the approve, reject, error and close results.
 */
package ua.branoto.auto.presentation.features.settings.share_device.request;

import android.app.Application;

import androidx.lifecycle.g0_2;

import common.ErrorHandler;

import device.DeviceRepository;
import device.DeviceUseCase;

import dispatchers.AppDispatchers;

import flow.MutableStateHolder;
import flow.ReadOnlyStateHolder;
import flow.StateHolders;

import logging.AppLogger;

import sharedrequest.SharedRequestState;

import ua.branoto.auto.domain.model.response.device.SharingRequestModel;

import viewmodel.BaseViewModel;

public final class SharedRequestViewModel extends BaseViewModel {
    public final DeviceRepository deviceRepository;
    public final DeviceRepository sharingRepository;
    public final DeviceUseCase approveUseCase;
    public final DeviceUseCase rejectUseCase;
    public int pageIndex;
    public SharingRequestModel sharingRequest;
    public final MutableStateHolder uiState;
    public final ReadOnlyStateHolder uiStateFlow;
    public final g0_2 approveResult;
    public final g0_2 rejectResult;
    public final g0_2 errorEvent;
    public final g0_2 closeEvent;

    public SharedRequestViewModel(Application application, AppDispatchers coroutineDispatchers, AppLogger logger, DeviceUseCase approveUseCase, DeviceUseCase rejectUseCase, DeviceRepository deviceRepository, DeviceRepository sharingRepository, ErrorHandler errorHandler) {
        // Unlike the other sharing screens here, this one passes the error handler to the base
        // class, with 16 as the last argument.
        super(application, coroutineDispatchers, logger, errorHandler, null, 16);
        this.deviceRepository = deviceRepository;
        this.approveUseCase = approveUseCase;
        this.sharingRepository = sharingRepository;
        this.rejectUseCase = rejectUseCase;
        // A request model with every text field null and every boolean false is the first content
        // of uiState.
        SharingRequestModel sharingRequestModel = new SharingRequestModel(null, null, null, null, null, null, false, false, false, false, false, false, false, 8191, null);
        MutableStateHolder state = StateHolders.create(new SharedRequestState(sharingRequestModel, null, 6));
        this.uiState = state;
        this.uiStateFlow = new ReadOnlyStateHolder(state);
        this.approveResult = new g0_2(1);
        this.rejectResult = new g0_2(1);
        this.errorEvent = new g0_2(1);
        this.closeEvent = new g0_2(1);
    }
}
