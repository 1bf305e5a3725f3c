/*
 * Code-entry screen for transferring a device. A lazily resolved CodesTransferViewModel is
 * returned by the base, digit-input and device-code getters alike. Back navigation tries two
 * back-stack destinations in turn and navigates up only when neither pop succeeds. On first
 * initialisation it builds a device identifier from the RequestDeviceTransferCodeModel in the
 * arguments, keeps that model as well, and starts the countdown. No code request is issued from
 * this screen's initialisation.
 */
package ua.branoto.auto.presentation.features.settings.double_codes.transfer;

import app.clicks.DefaultViewModelFactoryLambda;
import app.clicks.ViewModelStoreProvider;

import app.device.convert.BackPressedUtils;

import app.net.tls.ContextChecks;

import app.settings.codes.StoreOwnerSupplier;

import app.dialog.BaseViewModel2;

import lazy.LazyMode;
import lazy.LazyValue;

import app.auth.login.DeviceCodeViewModel;

import k0.NavAction;

import androidx.navigation.fragment.NavHostFragment;

import navutils.NavUtils;

import V4.Reflection;

import app.branoto.security.AppSecurityHelper;

import app.support.AppBarConfig;

import app.device.transfer.CodesTransferFragmentArgs;
import app.device.transfer.CodesTransferViewModel;
import app.device.transfer.FragmentArgumentProvider;
import app.device.transfer.HiltCodesTransferFragment;

import ua.branoto.auto.domain.model.request.device.RequestDeviceTransferCodeModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

import app.sms.verify.DigitInputViewModel;

public final class CodesTransferFragment extends HiltCodesTransferFragment {
    public final AppSecurityHelper viewModelLazy;
    public final AppBarConfig args;
    public final int titleRes;
    public final NavAction closeAction;

    public CodesTransferFragment() {
        FragmentArgumentProvider ownerProducer = new FragmentArgumentProvider(1, this);
        LazyMode[] modes = LazyMode.values();
        LazyValue ownerLazy = BackPressedUtils.lazy(new ViewModelStoreProvider(ownerProducer, 17));
        // The store, extras and factory suppliers share ownerLazy, so all three refer to the same
        // owner when the view model is resolved.
        viewModelLazy = ContextChecks.viewModels(this, Reflection.getOrCreateKotlinClass(CodesTransferViewModel.class),
                new StoreOwnerSupplier(ownerLazy, 4), new StoreOwnerSupplier(ownerLazy, 5),
                new DefaultViewModelFactoryLambda(this, ownerLazy, 17));
        // Typed navigation arguments; onInitialize reads the transfer request model from them.
        args = new AppBarConfig(Reflection.getOrCreateKotlinClass(CodesTransferFragmentArgs.class),
                new FragmentArgumentProvider(0, this));
        titleRes = 2132018367;
        closeAction = new NavAction(2131362013);
    }

    @Override
    public final BaseViewModel2 getBaseViewModel() {
        return (CodesTransferViewModel) viewModelLazy.getValue();
    }

    /**
     * popBackStack(id, false) returns false when that destination is not on the back stack. The
     * second destination is tried only after the first pop fails.
     */
    @Override
    public final void onBack() {
        // Pop back to the device list the user came from (my devices, or the device list); navigate up when neither is on the back stack
        if (!NavHostFragment.findNavController(this).popBackStack(2131362705, false) && !NavHostFragment.findNavController(this).popBackStack(2131362342, false)) {
            // Reached only when both pops returned false, for example when this screen was opened
            // from somewhere other than either device list.
            NavUtils.navigateUp(this);
        }
    }

    @Override
    public final void onInitialize() {
        super.onInitialize();
        CodesTransferViewModel codesTransferViewModel = (CodesTransferViewModel) viewModelLazy.getValue();
        // The arguments are read before the guard, so they are parsed even when the view model is
        // already set up and nothing is copied.
        RequestDeviceTransferCodeModel deviceTransferCodeModel = ((CodesTransferFragmentArgs) args.getValue()).model;
        // The view model outlives the view, so once device is set it is already filled in and
        // its countdown is running.
        if (codesTransferViewModel.device != null) {
            return;
        }
        // The identifier is derived from the request model's getId and getType, and its non-null
        // value marks the view model as filled in.
        codesTransferViewModel.device = new DeviceIdentifierModel(deviceTransferCodeModel.getId(), deviceTransferCodeModel.getType(), deviceTransferCodeModel.getType());
        // The full request model is kept next to the identifier built from it.
        codesTransferViewModel.transferModel = deviceTransferCodeModel;
        // The countdown starts only after both fields are set, the first time the view model is
        // filled in.
        codesTransferViewModel.startCountdown();
    }

    @Override
    public final DigitInputViewModel getViewModel() {
        return (CodesTransferViewModel) viewModelLazy.getValue();
    }

    @Override
    public final int getTitleRes() {
        return titleRes;
    }

    @Override
    public final NavAction getCloseAction() {
        return closeAction;
    }

    @Override
    public final DeviceCodeViewModel getDeviceCodeViewModel() {
        return (CodesTransferViewModel) viewModelLazy.getValue();
    }
}
