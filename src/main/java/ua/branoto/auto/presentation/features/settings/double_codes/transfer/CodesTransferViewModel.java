/*
 * Runs the request and confirm steps for transferring a device's double codes on top of the shared
 * double-codes base. requestCodes starts the inherited timer and then launches
 * RequestTransferCodesTask in this view model's scope. confirmCodes launches
 * ConfirmTransferCodesTask with the user's confirmation model. onViewReady does nothing, so
 * nothing is requested until requestCodes is called.
 */
package ua.branoto.auto.presentation.features.settings.double_codes.transfer;

import account.AccountRepository;

import coroutines.CoroutineLauncher;

import devices.DeviceRepository;

import doublecodes.BaseDoubleCodesViewModel;

import interactors.SettingsInteractor;

import scopes.ViewModelScopes;

import transfercodes.ConfirmTransferCodesTask;
import transfercodes.RequestTransferCodesTask;

import ua.branoto.auto.domain.model.request.device.RequestConfirmDoubleCodesModel;
import ua.branoto.auto.domain.model.request.device.RequestDeviceTransferCodeModel;

public final class CodesTransferViewModel extends BaseDoubleCodesViewModel {
    public final SettingsInteractor sourceRepository;
    public final SettingsInteractor targetRepository;
    /**
     * Starts null and is not assigned anywhere in this class.
     */
    public RequestDeviceTransferCodeModel transferRequest;

    public CodesTransferViewModel(DeviceRepository deviceRepository, AccountRepository accountRepository, SettingsInteractor sourceRepository, SettingsInteractor targetRepository) {
        super(deviceRepository, accountRepository);
        this.sourceRepository = sourceRepository;
        this.targetRepository = targetRepository;
    }

    @Override
    public final void onViewReady() {
    }

    @Override
    public final void confirmCodes(RequestConfirmDoubleCodesModel requestConfirmDoubleCodesModel) {
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, new ConfirmTransferCodesTask(this, requestConfirmDoubleCodesModel, null), 3);
    }

    @Override
    public final void requestCodes() {
        // The timer is started before the launch, so it is already counting when the transfer
        // request begins.
        this.timer.start();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, new RequestTransferCodesTask(this, null), 3);
    }
}
