/*
 * Runs the request and confirm steps for deleting a device's double codes on top of the shared
 * double-codes base. requestCodes starts the inherited timer and then launches
 * RequestDeleteCodesTask in this view model's scope. confirmCodes launches ConfirmDeleteCodesTask
 * with the user's confirmation model. onViewReady does nothing, so no request starts until
 * requestCodes is called.
 */
package ua.branoto.auto.presentation.features.settings.double_codes.delete;

import account.AccountRepository;

import coroutines.CoroutineLauncher;

import deletecodes.ConfirmDeleteCodesTask;
import deletecodes.RequestDeleteCodesTask;

import devices.DeviceRepository;

import doublecodes.BaseDoubleCodesViewModel;

import interactors.DeviceInteractor;

import scopes.ViewModelScopes;

import ua.branoto.auto.domain.model.request.device.RequestConfirmDoubleCodesModel;

public final class CodesDeleteViewModel extends BaseDoubleCodesViewModel {
    public final DeviceInteractor repository;
    public final DeviceInteractor secondRepository;
    public final DeviceInteractor thirdRepository;

    public CodesDeleteViewModel(DeviceRepository deviceRepository, AccountRepository accountRepository, DeviceInteractor repository, DeviceInteractor secondRepository, DeviceInteractor thirdRepository) {
        super(deviceRepository, accountRepository);
        this.repository = repository;
        this.secondRepository = secondRepository;
        this.thirdRepository = thirdRepository;
    }

    @Override
    public final void onViewReady() {
    }

    @Override
    public final void confirmCodes(RequestConfirmDoubleCodesModel requestConfirmDoubleCodesModel) {
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, new ConfirmDeleteCodesTask(this, requestConfirmDoubleCodesModel, null), 3);
    }

    @Override
    public final void requestCodes() {
        // The timer is started first, so it is already running when the request task begins.
        this.timer.start();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, new RequestDeleteCodesTask(this, null), 3);
    }
}
