/*
 * Code-entry screen for the phone-change flow. It resolves one HistoryStore view model lazily and
 * returns that same instance from the base, digit-input and device-code getters, so all the
 * base-class logic works on one shared state. After the base observers are attached, it also
 * subscribes to the view model's newPhoneEvents. Each event calls navigateToNewPhone, which opens
 * the account settings activity.
 */
package ua.branoto.auto.presentation.features.settings.double_codes.change_phone;

import changephone.BaseCodesFragment;
import history.HistoryStore;

import app.clicks.DefaultViewModelFactoryLambda;
import app.clicks.FragmentArgumentsProvider;
import app.clicks.ViewModelProducer;
import app.clicks.ViewModelStoreProvider;

import app.device.convert.BackPressedUtils;

import app.net.tls.ContextChecks;

import app.dialog.BaseViewModel2;

import app.auth.emailcode.FunctionReferenceWithUnit;

import lazy.LazyMode;
import lazy.LazyValue;

import app.auth.login.DeviceCodeViewModel;

import k0.NavAction;

import observing.NavigationUtils;

import V4.Reflection;

import app.branoto.security.AppSecurityHelper;

import app.sms.verify.DigitInputViewModel;

public final class CodesChangePhoneFragment extends BaseCodesFragment {
    public final AppSecurityHelper viewModelLazy;
    public final int titleRes;
    public final NavAction closeAction;

    public CodesChangePhoneFragment() {
        FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(24, this);
        LazyMode[] modes = LazyMode.values();
        LazyValue ownerLazy = BackPressedUtils.lazy(new ViewModelStoreProvider(ownerProducer, 13));
        // The store, extras and factory suppliers are all built on the same ownerLazy, so the view
        // model is looked up against one owner. Only the HistoryStore class is passed, and each
        // getter below casts getValue() back to it.
        viewModelLazy = ContextChecks.viewModels(this, Reflection.getOrCreateKotlinClass(HistoryStore.class),
                new ViewModelProducer(ownerLazy, 26), new ViewModelProducer(ownerLazy, 27),
                new DefaultViewModelFactoryLambda(this, ownerLazy, 13));
        titleRes = 2132017666;
        closeAction = new NavAction(2131362013);
    }

    @Override
    public final BaseViewModel2 getBaseViewModel() {
        return (HistoryStore) viewModelLazy.getValue();
    }

    @Override
    public final void observeViewModel() {
        // super runs first so the base observers are attached before the new-phone subscription is
        // added.
        super.observeViewModel();
        HistoryStore viewModel = (HistoryStore) viewModelLazy.getValue();
        // Bound reference to navigateToNewPhone on this instance; the "()V" signature means it
        // takes no value from the event.
        FunctionReferenceWithUnit onNewPhone = new FunctionReferenceWithUnit(0, this, CodesChangePhoneFragment.class,
                "navigateToNewPhone", "navigateToNewPhone()V", 0, 11);
        // Observed with this fragment as owner; each emission on newPhoneEvents triggers one
        // navigation.
        NavigationUtils.observeUnit(this, viewModel.newPhoneEvents, onNewPhone);
    }

    @Override
    public final DigitInputViewModel getViewModel() {
        return (HistoryStore) viewModelLazy.getValue();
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
        return (HistoryStore) viewModelLazy.getValue();
    }

    /** The codes were confirmed: the new phone number is entered next. */
    public final void navigateToNewPhone() {
        // requireContext() throws when the fragment is not attached, so this callback must only
        // fire while the fragment is attached.
        intents.HashUtils.openActivity(requireContext(), ua.branoto.auto.presentation.features.settings.AccountSettingsActivity.class, "navigation", 6);
    }
}
