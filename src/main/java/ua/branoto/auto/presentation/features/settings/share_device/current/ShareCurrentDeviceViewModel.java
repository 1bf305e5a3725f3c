/*
 * Shares the currently selected device. It builds on BaseShareDeviceViewModel, passing the share
 * and delete use cases up, and keeps its own device list and update use case. submitShare launches
 * a ShareCurrentDeviceJob in the view model's scope only when a device is selected. On a failure,
 * the base class handles it first and then the current device list is reset.
 */
package ua.branoto.auto.presentation.features.settings.share_device.current;

import android.app.Application;

import collections.NoItems;

import coroutines.CoroutineLauncher;

import app.coroutines.DispatcherProvider;

import handler.ErrorHandler;

import failure.FailureModel;

import interactor.UpdateDeviceUseCase;

import java.util.List;

import repository.AppRepository;

import scope.ScopeProvider;

import sharebase.BaseShareDeviceViewModel;

import sharecurrent.ShareCurrentDeviceJob;

import usecase.PasswordUseCase;

public final class ShareCurrentDeviceViewModel extends BaseShareDeviceViewModel {

    public final UpdateDeviceUseCase updateDeviceUseCase;
    public List devices;

    public ShareCurrentDeviceViewModel(
        final Application application,
        final DispatcherProvider dispatcherProvider,
        final ErrorHandler errorHandler,
        final AppRepository appRepository,
        final PasswordUseCase shareUseCase,
        final PasswordUseCase deleteUseCase,
        final UpdateDeviceUseCase updateDeviceUseCase
    ) {
        super(application, dispatcherProvider, errorHandler, appRepository, shareUseCase, deleteUseCase);
        this.updateDeviceUseCase = updateDeviceUseCase;
        // Starting from the NoItems singleton keeps the list non-null from construction, before
        // any real list is assigned.
        this.devices = NoItems.INSTANCE;
    }

    @Override
    public void onFailure(final FailureModel failureModel) {
        super.onFailure(failureModel);
        // The reset comes after the base failure handling and works on whatever list is stored at
        // that moment.
        BaseShareDeviceViewModel.resetDevices(this.devices);
    }

    @Override
    public void submitShare() {
        // With nothing selected there is nothing to share, so the method returns without launching
        // a job.
        if (this.selectedDevice == null) {
            return;
        }
        CoroutineLauncher.launch(
            ScopeProvider.scopeOf(this),
            null,
            new ShareCurrentDeviceJob(this, null),
            3
        );
    }
}
