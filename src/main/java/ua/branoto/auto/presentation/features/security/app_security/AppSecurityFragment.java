/*
 * Builds a security settings screen from a three-item settings group and connects it to a lazily
 * created AppSecurityViewModel. The constructor only prepares the lazy view model delegate, and
 * every accessor resolves that same delegate. Once the binding exists, onBindingReady wires clicks
 * on the second and third items and a switch handler on the first item. observeViewModel routes
 * four view model event streams to four navigation methods of this fragment, and onAfterCreate
 * starts collecting the view model's uiState.
 */
package ua.branoto.auto.presentation.features.security.app_security;

import app.auth.emailcode.RegistrationUiHandler;

import binding.BindingHolder;

import views.ViewFinder;

import lazy.LazyValue;

import app.branoto.security.AppSecurityHelper;

import V4.Reflection;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Y_2;

import app.dialog.BaseViewModel;

import app.coroutines.BuildersKt;

import navigation.NavigationUtils;

import app.subscription.UiActionFunction;

import appSecurity.AppSecurityArgsProvider;
import appSecurity.AppSecurityClickListener;
import appSecurity.AppSecurityLauncher;
import appSecurity.AppSecurityViewModel;
import appSecurity.HiltBaseFragment;

import app.ui.bindings.SettingsGroupBinding;

import app.device.convert.BackPressedUtils;

import producers.LazyFunction;

import producers.FactoryProducer;
import app.viewmodel.StoreSupplier;

import app.net.tls.ContextChecks;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class AppSecurityFragment extends HiltBaseFragment<SettingsGroupBinding> {
    /**
     * Lazy holder for the screen's view model; nothing is created until getSecurityViewModel first
     * calls getValue, and later calls return that same object.
     */
    public final AppSecurityHelper viewModelDelegate;

    public AppSecurityFragment() {
        // The store, extras and factory producers are all built around the one viewModel$delegate.
        // createViewModelLazy therefore resolves owner, extras and factory from the same source
        // when the view model is first requested.
        AppSecurityArgsProvider argsProvider = new AppSecurityArgsProvider(0, this);

        LazyValue viewModel$delegate = BackPressedUtils.createLazy(new StoreSupplier(argsProvider, 27));

        LazyFunction storeProducer = new LazyFunction(viewModel$delegate, 22);
        LazyFunction extrasProducer = new LazyFunction(viewModel$delegate, 23);
        FactoryProducer factoryProducer = new FactoryProducer(this, viewModel$delegate, 26);

        this.viewModelDelegate = ContextChecks.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppSecurityViewModel.class), storeProducer, extrasProducer, factoryProducer);
    }

    @Override
    public final void onBindingReady() {
        // The cast assumes createBinding has already produced a SettingsGroupBinding, so this
        // method must run only after the binding is ready.
        SettingsGroupBinding binding = (SettingsGroupBinding) this.binding;

        // The two click listeners differ only by the index passed in (0 or 1), which is how
        // AppSecurityClickListener tells the items apart.
        binding.third.setOnClickListener(new AppSecurityClickListener(this, 0));
        binding.second.setOnClickListener(new AppSecurityClickListener(this, 1));
        binding.first.setOnSwitchListener((kotlin.jvm.functions.Function1) new RegistrationUiHandler(29, this));
    }

    @Override
    public final void observeViewModel() {
        // After the base class does its own observation, each UiActionFunction names one of this
        // fragment's navigate methods, and collectEvents calls that method for every event on the
        // matching view model stream.
        super.observeViewModel();

        AppSecurityViewModel securityViewModel = getSecurityViewModel();
        UiActionFunction m = new UiActionFunction(0, this, AppSecurityFragment.class, "navigateToCreateBiometric", "navigateToCreateBiometric()V", 0, 1);
        NavigationUtils.collectEvents(this, securityViewModel.createBiometricEvent, m);
        UiActionFunction m2 = new UiActionFunction(0, this, AppSecurityFragment.class, "navigateToCreatePin", "navigateToCreatePin()V", 0, 2);
        NavigationUtils.collectEvents(this, securityViewModel.createPinEvent, m2);
        UiActionFunction m3 = new UiActionFunction(0, this, AppSecurityFragment.class, "navigateToChangePin", "navigateToChangePin()V", 0, 3);
        NavigationUtils.collectEvents(this, securityViewModel.changePinEvent, m3);
        UiActionFunction m4 = new UiActionFunction(0, this, AppSecurityFragment.class, "navigateToChangePassword", "navigateToChangePassword()V", 0, 4);
        NavigationUtils.collectEvents(this, securityViewModel.changePasswordEvent, m4);
    }

    @Override
    public final void onAfterCreate() {
        AppSecurityViewModel securityViewModel = getSecurityViewModel();
        // The collector gets both the fragment and the view model's uiState, and BuildersKt.p
        // launches it once per onAfterCreate call.
        AppSecurityLauncher collector = new AppSecurityLauncher(this, securityViewModel.uiState, null, this);

        BuildersKt.p(Y_2.f(this), null, collector, 3);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Returns the same lazily resolved instance, so the base class and this fragment work on
        // one view model.
        return getSecurityViewModel();
    }

    @Override
    public final BindingHolder createBinding() {
        View root = getLayoutInflater().inflate(R.layout.view_setting_group_no_shadow, null, false);
        // i always holds the id being looked up, so the throw below names the first missing view;
        // for example, if second_item is absent, i is second_item when the chain falls through.
        int i = R.id.first_item;

        SettingsItemView firstItem = (SettingsItemView) ViewFinder.findChildViewById(R.id.first_item, root);
        if (firstItem != null) {
            i = R.id.second_item;
            SettingsItemView secondItem = (SettingsItemView) ViewFinder.findChildViewById(R.id.second_item, root);
            if (secondItem != null) {
                i = R.id.third_item;
                SettingsItemView thirdItem = (SettingsItemView) ViewFinder.findChildViewById(R.id.third_item, root);
                if (thirdItem != null) {
                    return new SettingsGroupBinding((LinearLayout) root, firstItem, secondItem, thirdItem);
                }
            }
        }

        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final AppSecurityViewModel getSecurityViewModel() {
        return (AppSecurityViewModel) this.viewModelDelegate.getValue();
    }

    /** The screen's view model, under the name the switch handler uses. */
    public final AppSecurityViewModel getViewModel() {
        return getSecurityViewModel();
    }
}
