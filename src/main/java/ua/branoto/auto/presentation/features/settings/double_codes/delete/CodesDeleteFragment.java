package ua.branoto.auto.presentation.features.settings.double_codes.delete;

import app.clicks.DefaultViewModelFactoryLambda;
import app.clicks.FragmentArgumentsProvider;
import app.clicks.ViewModelProducer;
import app.clicks.ViewModelStoreProvider;

import app.device.convert.BackPressedUtils;

import app.net.tls.ContextChecks;

import app.device.codes.CodesDeleteFragmentArgs;
import app.device.codes.CodesDeleteViewModel;
import app.device.codes.HiltFragmentBase;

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

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

import app.sms.verify.DigitInputViewModel;

/**
 * Code-entry screen for deleting a slot. The slot and the device both come from
 * CodesDeleteFragmentArgs.
 */
public final class CodesDeleteFragment extends HiltFragmentBase {
    public final AppSecurityHelper viewModelLazy;
    public final AppBarConfig args;
    public final int titleRes;
    public final NavAction closeAction;

    public CodesDeleteFragment() {
        FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(26, this);
        LazyMode[] modes = LazyMode.values();
        LazyValue ownerLazy = BackPressedUtils.lazy(new ViewModelStoreProvider(ownerProducer, 14));
        // All getters read this one holder, so the base, digit-input and device-code roles share
        // one CodesDeleteViewModel.
        viewModelLazy = ContextChecks.viewModels(this, Reflection.getOrCreateKotlinClass(CodesDeleteViewModel.class),
                new ViewModelProducer(ownerLazy, 28), new ViewModelProducer(ownerLazy, 29),
                new DefaultViewModelFactoryLambda(this, ownerLazy, 14));
        // Typed navigation arguments, read on demand through getValue().
        args = new AppBarConfig(Reflection.getOrCreateKotlinClass(CodesDeleteFragmentArgs.class),
                new FragmentArgumentsProvider(25, this));
        titleRes = 2132017519;
        closeAction = new NavAction(2131362013);
    }

    @Override
    public final BaseViewModel2 getBaseViewModel() {
        return (CodesDeleteViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onBack() {
        // Pop back to the device list the user came from (my devices, or the device list); navigate up when neither is on the back stack
        if (!NavHostFragment.findNavController(this).popBackStack(2131362705, false) && !NavHostFragment.findNavController(this).popBackStack(2131362342, false)) {
            NavUtils.navigateUp(this);
        }
    }

    @Override
    public final void onInitialize() {
        // The base setup runs before the view model is filled in.
        super.onInitialize();
        AppSecurityHelper viewModelLazy = this.viewModelLazy;
        CodesDeleteViewModel codesDeleteViewModel = (CodesDeleteViewModel) viewModelLazy.getValue();
        AppBarConfig args = this.args;
        // The view model outlives the view, so once device is set it is already filled in and
        // the codes have already been requested.
        if (codesDeleteViewModel.device != null) {
            return;
        }
        // slotId and device must both be set before startCountdown, so the countdown never runs
        // against a half-set view model.
        codesDeleteViewModel.slotId = ((CodesDeleteFragmentArgs) args.getValue()).slotId;
        // This is the same view model as above, typed as DeviceCodeViewModel only to reach device
        // and startCountdown.
        DeviceCodeViewModel deviceCodeViewModel = (CodesDeleteViewModel) viewModelLazy.getValue();
        DeviceIdentifierModel deviceIdentifierModel = ((CodesDeleteFragmentArgs) args.getValue()).identifier;
        deviceCodeViewModel.device = deviceIdentifierModel;
        // This runs only the first time the view model is filled in. The codes the screen asks
        // for are sent as it opens (the countdown is the
        // wait before they can be sent again).
        deviceCodeViewModel.startCountdown();
        codesDeleteViewModel.onResendCodes();
    }

    @Override
    public final DigitInputViewModel getViewModel() {
        return (CodesDeleteViewModel) viewModelLazy.getValue();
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
        return (CodesDeleteViewModel) viewModelLazy.getValue();
    }
}
